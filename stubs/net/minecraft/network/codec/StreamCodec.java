// Stand-in for Minecraft's StreamCodec: writes a payload into a buffer and reads it back.
package net.minecraft.network.codec;

public interface StreamCodec<B, V>
{
    V decode(B buffer);

    void encode(B buffer, V value);

    static <B, V> StreamCodec<B, V> ofMember(StreamMemberEncoder<B, V> encoder, StreamDecoder<B, V> decoder)
    {
        return new StreamCodec<>()
        {
            public V decode(B buffer)
            {
                return decoder.decode(buffer);
            }

            public void encode(B buffer, V value)
            {
                encoder.encode(value, buffer);
            }
        };
    }

    @FunctionalInterface
    interface StreamMemberEncoder<B, V>
    {
        void encode(V value, B buffer);
    }

    @FunctionalInterface
    interface StreamDecoder<B, V>
    {
        V decode(B buffer);
    }
}
