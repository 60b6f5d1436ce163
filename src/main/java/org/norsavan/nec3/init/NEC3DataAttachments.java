/*
 * Registers a float data attachment that starts at 0.0f on any holder that lacks it, is saved
 * through the codec as a "balance" field, and is carried over to the new player entity when a
 * player dies.
 */
package org.norsavan.nec3.init;

import com.mojang.serialization.Codec;

import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.norsavan.nec3.NEC3;

public class NEC3DataAttachments
{
    public static final DeferredRegister<AttachmentType<?>> ATTACHMENTS = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, NEC3.MODID);

    public static final DeferredHolder<AttachmentType<?>, AttachmentType<Float>> PLAYER_ACCOUNT = ATTACHMENTS.register("player_account", () -> AttachmentType.builder(() -> 0.0f)
            .serialize(Codec.FLOAT.fieldOf("balance"))
            .copyOnDeath()
            .build());
}
