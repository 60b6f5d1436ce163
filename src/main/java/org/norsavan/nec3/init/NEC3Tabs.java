/*
 * Registers one creative mode tab whose title comes from a translation key and whose icon is a
 * NOTE_100 stack.
 */
package org.norsavan.nec3.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.norsavan.nec3.NEC3;

public class NEC3Tabs
{
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, NEC3.MODID);

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MONEY = TABS.register("money", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.nec3.money"))
            .icon(() -> new ItemStack(NEC3Items.NOTE_100.get()))
            .build());
}
