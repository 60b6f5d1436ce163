// Stand-in for Minecraft's FriendlyByteBuf: the reads and writes of a payload over a Netty buffer.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public class FriendlyByteBuf
{
    private final ByteBuf Source;

    public FriendlyByteBuf(ByteBuf source)
    {
        this.Source = source;
    }

    public int readInt()
    {
        return Source.readInt();
    }

    public FriendlyByteBuf writeInt(int value)
    {
        Source.writeInt(value);
        return this;
    }

    public float readFloat()
    {
        return Source.readFloat();
    }

    public FriendlyByteBuf writeFloat(float value)
    {
        Source.writeFloat(value);
        return this;
    }

    public String readUtf()
    {
        // The length is a four-byte int with no limit; Minecraft uses a VarInt prefix and a
        // 32767-character cap.
        byte[] Bytes = new byte[Source.readInt()];
        Source.readBytes(Bytes);
        return new String(Bytes, StandardCharsets.UTF_8);
    }

    public FriendlyByteBuf writeUtf(String string)
    {
        byte[] Bytes = string.getBytes(StandardCharsets.UTF_8);
        Source.writeInt(Bytes.length);
        Source.writeBytes(Bytes);
        return this;
    }
}
