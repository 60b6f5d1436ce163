// Stand-in for NeoForge's ModContainer: a loaded mod, its id and the configs it registers.
package net.neoforged.fml;

import java.util.EnumMap;
import java.util.Map;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer
{
    public final String ModId;
    public final Map<ModConfig.Type, ModConfigSpec> Configs = new EnumMap<>(ModConfig.Type.class);

    public ModContainer(String ModId)
    {
        this.ModId = ModId;
    }

    public void registerConfig(ModConfig.Type type, ModConfigSpec configSpec)
    {
        Configs.put(type, configSpec);
    }
}
