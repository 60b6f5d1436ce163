// Stand-in for NeoForge's AttachmentType: data attached to a holder, with its default, its codec and whether it outlives death.
package net.neoforged.neoforge.attachment;

import com.mojang.serialization.MapCodec;

import java.util.function.Supplier;

public final class AttachmentType<T>
{
    final Supplier<T> DefaultValue;
    final MapCodec<T> Serializer;
    final boolean CopyOnDeath;

    private AttachmentType(Builder<T> Builder)
    {
        DefaultValue = Builder.DefaultValue;
        Serializer = Builder.Serializer;
        CopyOnDeath = Builder.CopyOnDeath;
    }

    public static <T> Builder<T> builder(Supplier<T> defaultValueSupplier)
    {
        return new Builder<>(defaultValueSupplier);
    }

    public static class Builder<T>
    {
        private final Supplier<T> DefaultValue;
        private MapCodec<T> Serializer;
        private boolean CopyOnDeath;

        private Builder(Supplier<T> DefaultValue)
        {
            this.DefaultValue = DefaultValue;
        }

        public Builder<T> serialize(MapCodec<T> codec)
        {
            Serializer = codec;
            return this;
        }

        public Builder<T> copyOnDeath()
        {
            // No codec is required here, while NeoForge's copyOnDeath throws when no serializer
            // has been set.
            CopyOnDeath = true;
            return this;
        }

        public AttachmentType<T> build()
        {
            return new AttachmentType<>(this);
        }
    }
}
