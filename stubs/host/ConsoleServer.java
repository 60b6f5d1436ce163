// Stand-in for the NeoForge host: a console server that loads the mod, starts, logs in the players named, runs what they type, and stops.
package host;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.IntConsumer;
import java.util.stream.Stream;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.network.event.RegisterClientPayloadHandlersEvent;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ConsoleServer
{
    private static IEventBus GAME_BUS;
    private static final List<ModContainer> MODS = new ArrayList<>();
    private static final List<URL> ROOTS = new ArrayList<>();
    private final Path Folder;
    private final CommandDispatcher<CommandSourceStack> Dispatcher = new CommandDispatcher<>();
    private final Map<String, ServerPlayer> Players = new LinkedHashMap<>();
    private final Map<String, Object> Clients = new LinkedHashMap<>();
    private final List<IGlobalLootModifier> LootModifiers = new ArrayList<>();

    public ConsoleServer(Path Folder)
    {
        this.Folder = Folder;
    }

    public static void main(String[] Arguments) throws Exception
    {
        ConsoleServer Server = new ConsoleServer(Path.of(System.getProperty("console.folder", "run")));
        Server.Start(List.of(Arguments));
        Server.Run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
        Server.Stop();
    }

    public static synchronized void Boot() throws Exception
    {
        if (GAME_BUS != null)
            return;
        GAME_BUS = BusBuilder.builder().build();
        IEventBus ModBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        ClassLoader Loader = ConsoleServer.class.getClassLoader();
        ROOTS.add(ConsoleServer.class.getProtectionDomain().getCodeSource().getLocation());
        Language.Load("minecraft");
        for (String Key : List.copyOf(Language.TRANSLATIONS.keySet()))
        {
            String[] Parts = Key.split("\\.");
            if (Parts.length == 3 && Parts[1].equals("minecraft") && (Parts[0].equals("item") || Parts[0].equals("block")))
            {
                // Every vanilla item and block here is a plain Item made from its language key;
                // the game registers them with their own classes and properties.
                ResourceLocation Id = ResourceLocation.parse(Parts[2]);
                BuiltInRegistries.ITEM.Register(Id, new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Id)).overrideDescription(Key)));
            }
        }
        for (URL Toml : Resources("META-INF/neoforge.mods.toml"))
        {
            Path Root = Path.of(Toml.toURI()).getParent().getParent();
            ROOTS.add(Root.toUri().toURL());
            for (Config Entry : Read(Toml, In -> new TomlParser().parse(In)).<List<Config>>get("mods"))
            {
                ModContainer Container = new ModContainer(Entry.get("modId"));
                MODS.add(Container);
                Language.Load(Container.ModId);
                try (Stream<Path> Classes = Files.walk(Root))
                {
                    for (Path File : Classes.filter(Name -> Name.toString().endsWith(".class")).toList())
                    {
                        String Name = Root.relativize(File).toString().replace(File.getFileSystem().getSeparator(), ".");
                        Class<?> Type = Class.forName(Name.substring(0, Name.length() - 6), false, Loader);
                        EventBusSubscriber Subscriber = Type.getAnnotation(EventBusSubscriber.class);
                        // The Dist side in @EventBusSubscriber is not checked, so client-only
                        // subscribers are registered on both sides; NeoForge registers them only
                        // on their own side.
                        if (Subscriber != null && Subscriber.modid().equals(Container.ModId))
                            for (Method Listener : Type.getDeclaredMethods())
                                if (Listener.isAnnotationPresent(SubscribeEvent.class))
                                    (IModBusEvent.class.isAssignableFrom(Listener.getParameterTypes()[0]) ? ModBus : GAME_BUS).register(Listener);
                        if (Type.isAnnotationPresent(Mod.class) && Type.getAnnotation(Mod.class).value().equals(Container.ModId))
                            Type.getConstructor(IEventBus.class, ModContainer.class).newInstance(ModBus, Container);
                    }
                }
            }
        }
        // RegisterEvent is posted only for these four registries, and no common setup event
        // follows; NeoForge posts RegisterEvent for every registry and fires setup events.
        for (Registry<?> Registry : List.of(BuiltInRegistries.ITEM, BuiltInRegistries.CREATIVE_MODE_TAB, NeoForgeRegistries.ATTACHMENT_TYPES, NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS))
            ModBus.post(new RegisterEvent(Registry));
        ModBus.post(new RegisterPayloadHandlersEvent());
        ModBus.post(new RegisterClientPayloadHandlersEvent());
        BuiltInRegistries.CREATIVE_MODE_TAB.Entries.forEach((Id, Tab) -> ModBus.post(new BuildCreativeModeTabContentsEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB, Id), Tab)));
    }

    public void Start(List<String> Names) throws Exception
    {
        Boot();
        for (ModContainer Container : MODS)
        {
            ModConfigSpec Spec = Container.Configs.get(ModConfig.Type.SERVER);
            if (Spec != null)
                Spec.Load(Folder.resolve("serverconfig").resolve(Container.ModId + "-server.toml"));
        }
        for (URL Global : Resources("data/neoforge/loot_modifiers/global_loot_modifiers.json"))
        {
            // Entries from every global_loot_modifiers.json are appended in resource order, and
            // NeoForge's replace flag is not read.
            for (JsonElement Entry : Read(Global, JsonParser::parseReader).getAsJsonObject().getAsJsonArray("entries"))
            {
                ResourceLocation Id = ResourceLocation.parse(Entry.getAsString());
                URL File = ConsoleServer.class.getClassLoader().getResource("data/" + Id.Namespace() + "/loot_modifiers/" + Id.Path() + ".json");
                JsonObject Json = Read(File, JsonParser::parseReader).getAsJsonObject();
                LootModifiers.add(NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getValue(ResourceLocation.parse(Json.get("type").getAsString())).Decode(Json));
            }
        }
        ArgumentType<Item> ItemArgument = Word ->
        {
            Item Value = BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(Word));
            if (Value == null)
                throw new CommandSyntaxException("Unknown item '" + Word + "'");
            return Value;
        };
        // The count is capped at a fixed 6400 for every item; vanilla's limit is a hundred times
        // the item's maximum stack size.
        Dispatcher.register(Commands.literal("give").then(Commands.argument("targets", EntityArgument.player()).then(Commands.argument("item", ItemArgument)
                .then(Commands.argument("count", IntegerArgumentType.integer(1, 6400)).executes(ConsoleServer::Give)))));
        GAME_BUS.post(new RegisterCommandsEvent(Dispatcher));
        GAME_BUS.post(new ServerStartedEvent());
        for (String Name : Names)
            Login(Name);
    }

    private static int Give(CommandContext<CommandSourceStack> Context) throws CommandSyntaxException
    {
        ServerPlayer Target = EntityArgument.getPlayer(Context, "targets");
        int Count = IntegerArgumentType.getInteger(Context, "count");
        ItemStack Stack = new ItemStack(Context.getArgument("item", Item.class), Count);
        Component Name = Stack.getHoverName();
        // The whole stack goes through drop; vanilla's give first adds it to the inventory and
        // drops only what does not fit.
        Target.drop(Stack, false);
        Context.getSource().getPlayerOrException().sendSystemMessage(Component.translatable("commands.give.success.single", Count, Name, Target.getDisplayName()));
        return Count;
    }

    @SuppressWarnings("unchecked")
    private void Login(String Name) throws Exception
    {
        ServerPlayer Player = new ServerPlayer(Name);
        // Player data is kept as attachment JSON in playerdata/<name>.json; the game keeps NBT
        // files named by UUID in the world folder and also saves while running.
        Path Save = SaveFile(Name);
        if (Files.exists(Save))
            Player.LoadAttachments(JsonParser.parseString(Files.readString(Save)).getAsJsonObject());
        BiConsumer<String, byte[]> ToServer = (Id, Bytes) -> PayloadRegistrar.Receive(Id, Bytes, Player);
        Object Client = new ClientLoader(ROOTS.toArray(URL[]::new), ConsoleServer.class.getClassLoader()).loadClass(ConsoleClient.class.getName())
                .getConstructor(String.class, BiConsumer.class).newInstance(Name, ToServer);
        Player.Connection = (BiConsumer<String, byte[]>) Client;
        Players.put(Name, Player);
        Clients.put(Name, Client);
        System.out.println(Component.translatable("multiplayer.player.joined", Player.getDisplayName()).getString());
        GAME_BUS.post(new PlayerEvent.PlayerLoggedInEvent(Player));
    }

    public void Run(BufferedReader In) throws Exception
    {
        for (String Line = In.readLine(); Line != null && !Line.trim().equals("stop"); Line = In.readLine())
        {
            try
            {
                Handle(Line.trim());
            }
            catch (Exception Error)
            {
                System.out.println("Error: " + Error);
            }
        }
    }

    private void Handle(String Line) throws Exception
    {
        String[] Parts = Line.split(" ", 2);
        ServerPlayer Player = Players.get(Parts[0]);
        if (Line.isEmpty())
            return;
        if (Player == null || Parts.length < 2)
        {
            System.out.println("Type <player> <input>, or stop; online: " + String.join(", ", Players.keySet()));
            return;
        }
        String Input = Parts[1];
        if (Input.startsWith("/"))
        {
            try
            {
                Dispatcher.execute(Input.substring(1), new CommandSourceStack(Player, Players));
            }
            catch (CommandSyntaxException Error)
            {
                Player.Print(Error.getMessage());
            }
        }
        else if (Input.equals("inv"))
        {
            List<String> Slots = new ArrayList<>();
            for (int Slot = 0; Slot < Inventory.SIZE; Slot++)
            {
                ItemStack Stack = Player.getInventory().getItem(Slot);
                if (!Stack.isEmpty())
                    Slots.add("slot " + (Slot + 1) + ": " + Describe(Stack));
            }
            Player.Print(Slots.isEmpty() ? "inventory empty" : String.join("; ", Slots));
        }
        else if (Input.startsWith("click "))
        {
            ((IntConsumer) Clients.get(Parts[0])).accept(Integer.parseInt(Input.substring(6).trim()));
        }
        else if (Input.equals("resize"))
        {
            ((Runnable) Clients.get(Parts[0])).run();
        }
        else if (Input.startsWith("loot "))
        {
            ResourceLocation Table = ResourceLocation.parse(Input.substring(5).trim());
            // Loot starts from an empty list and only the global modifiers fill it; in the game
            // they run on the items the loot table has already rolled.
            LootContext Context = new LootContext(RandomSource.create(), Table);
            ObjectArrayList<ItemStack> Loot = new ObjectArrayList<>();
            for (IGlobalLootModifier Modifier : LootModifiers)
                Loot = Modifier.apply(Loot, Context);
            Player.Print("loot " + Table + ": " + (Loot.isEmpty() ? "nothing" : String.join(", ", Loot.stream().map(ConsoleServer::Describe).toList())));
        }
        else
        {
            Player.Print("Unknown input: " + Input + " (a /command, inv, click <n>, resize or loot <table>)");
        }
    }

    public void Stop() throws Exception
    {
        // Players are saved without PlayerLoggedOutEvent, and no ServerStoppedEvent follows; a
        // real server stop posts both.
        GAME_BUS.post(new ServerStoppingEvent());
        for (Map.Entry<String, ServerPlayer> Entry : Players.entrySet())
        {
            Files.createDirectories(SaveFile(Entry.getKey()).getParent());
            Files.writeString(SaveFile(Entry.getKey()), Entry.getValue().SaveAttachments().toString());
        }
    }

    private Path SaveFile(String Name)
    {
        return Folder.resolve("playerdata").resolve(Name + ".json");
    }

    private static String Describe(ItemStack Stack)
    {
        return Stack.getCount() + " x " + Stack.getHoverName().getString();
    }

    private static List<URL> Resources(String Name) throws Exception
    {
        Map<String, URL> Found = new LinkedHashMap<>();
        Collections.list(ConsoleServer.class.getClassLoader().getResources(Name)).forEach(Url -> Found.putIfAbsent(Url.toString(), Url));
        return List.copyOf(Found.values());
    }

    private static <T> T Read(URL File, ReaderFunction<T> Parser) throws Exception
    {
        try (Reader In = new InputStreamReader(File.openStream(), StandardCharsets.UTF_8))
        {
            return Parser.apply(In);
        }
    }

    private interface ReaderFunction<T>
    {
        T apply(Reader In) throws Exception;
    }

    private static final class ClientLoader extends URLClassLoader
    {
        ClientLoader(URL[] Roots, ClassLoader Parent)
        {
            super(Roots, Parent);
        }

        @Override
        protected Class<?> loadClass(String Name, boolean Resolve) throws ClassNotFoundException
        {
            synchronized (getClassLoadingLock(Name))
            {
                Class<?> Loaded = findLoadedClass(Name);
                if (Loaded != null)
                    return Loaded;
                try
                {
                    return findClass(Name);
                }
                catch (ClassNotFoundException Missing)
                {
                    return super.loadClass(Name, Resolve);
                }
            }
        }
    }
}
