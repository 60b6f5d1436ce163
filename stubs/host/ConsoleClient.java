// Stand-in for a player's Minecraft client: its own copy of the game in a class loader of its own, as on its own machine; it takes the payloads the server sends and presses the buttons of its screen and resizes its window.
package host;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.IntConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class ConsoleClient implements BiConsumer<String, byte[]>, IntConsumer, Runnable
{
    private final Minecraft Client;

    public ConsoleClient(String Name, BiConsumer<String, byte[]> ToServer) throws Exception
    {
        ConsoleServer.Boot();
        Client = new Minecraft(Name, ToServer);
    }

    @Override
    public void accept(String Id, byte[] Bytes)
    {
        PayloadRegistrar.Receive(Id, Bytes, Client.player);
    }

    @Override
    public void accept(int Number)
    {
        List<Button> Buttons = Client.screen == null ? List.of() : Client.screen.Renderables().stream().filter(Button.class::isInstance).map(Button.class::cast).toList();
        if (Number < 1 || Number > Buttons.size())
            Client.player.Print("no button " + Number + " on the screen");
        else
            Buttons.get(Number - 1).onPress();
    }

    @Override
    public void run()
    {
        if (Client.screen == null)
            Client.player.Print("no screen open");
        else
            Client.resizeDisplay();
    }
}
