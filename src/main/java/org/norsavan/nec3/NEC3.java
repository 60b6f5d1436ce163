/*
 * Mod entry point: NeoForge constructs this class with the mod event bus. The constructor hooks
 * the item, creative tab, data attachment and loot modifier registers onto that bus, registers a
 * server-type config spec, and then runs Formatting.Setup once at load.
 */
package org.norsavan.nec3;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

import org.norsavan.nec3.config.NEC3Config;
import org.norsavan.nec3.init.NEC3DataAttachments;
import org.norsavan.nec3.init.NEC3Items;
import org.norsavan.nec3.init.NEC3Tabs;
import org.norsavan.nec3.loot.NEC3LootModifiers;
import org.norsavan.nec3.util.Formatting;
import org.slf4j.Logger;

@Mod(NEC3.MODID)
public class NEC3
{

    public static final String MODID = "nec3";

    public static final Logger LOG = LogUtils.getLogger();

    public NEC3(IEventBus modEventBus, ModContainer modContainer) {
        NEC3Items.ITEMS.register(modEventBus);
        NEC3Tabs.TABS.register(modEventBus);
        NEC3DataAttachments.ATTACHMENTS.register(modEventBus);
        NEC3LootModifiers.MODIFIERS.register(modEventBus);

        // A SERVER config is loaded per world rather than globally, so NEC3Config values are only
        // available once a world's server side has started.
        modContainer.registerConfig(ModConfig.Type.SERVER, NEC3Config.SPEC);

        Formatting.Setup();
    }


}
