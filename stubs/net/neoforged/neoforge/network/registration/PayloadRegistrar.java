// Stand-in for NeoForge's PayloadRegistrar: keeps each payload type's codec and handler, and carries payloads as the bytes their codec writes.
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar
{
    private static final Map<ResourceLocation, StreamCodec<? super FriendlyByteBuf, ? extends CustomPacketPayload>> CODECS = new HashMap<>();
    public static final Map<ResourceLocation, IPayloadHandler<?>> HANDLERS = new HashMap<>();

    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<? super FriendlyByteBuf, T> reader)
    {
        CODECS.put(type.id(), reader);
        return this;
    }

    public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super FriendlyByteBuf, T> reader, IPayloadHandler<T> handler)
    {
        CODECS.put(type.id(), reader);
        HANDLERS.put(type.id(), handler);
        return this;
    }

    @SuppressWarnings("unchecked")
    public static byte[] Encode(CustomPacketPayload Payload)
    {
        ByteBuf Buffer = Unpooled.buffer();
        ((StreamCodec<FriendlyByteBuf, CustomPacketPayload>) CODECS.get(Payload.type().id())).encode(new FriendlyByteBuf(Buffer), Payload);
        return ByteBufUtil.getBytes(Buffer);
    }

    @SuppressWarnings("unchecked")
    public static void Receive(String Id, byte[] Bytes, Player Receiver)
    {
        ResourceLocation Type = ResourceLocation.parse(Id);
        CustomPacketPayload Payload = CODECS.get(Type).decode(new FriendlyByteBuf(Unpooled.wrappedBuffer(Bytes)));
        ((IPayloadHandler<CustomPacketPayload>) HANDLERS.get(Type)).handle(Payload, new Context(Receiver));
    }

    private record Context(Player player) implements IPayloadContext
    {
        @Override
        public void enqueueWork(Runnable task)
        {
            // Runs the task at once on the calling thread, unlike NeoForge, which queues it to run
            // later on the game's main thread.
            task.run();
        }
    }
}
