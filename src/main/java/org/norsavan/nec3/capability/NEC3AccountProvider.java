/*
 * Attaches one NEC3Account to a capability holder and saves it as NBT. CreateCapabiliy builds the
 * account on first use, with Locality "Earth" and Balance 0, and then returns that same instance.
 * The LazyOptional handed out by getCapability and the NBT methods therefore all work on one
 * object.
 */
package org.norsavan.nec3.capability;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NEC3AccountProvider implements ICapabilityProvider, INBTSerializable<CompoundTag>
{
    public static Capability<NEC3Account> CAPABILITY = CapabilityManager.get(new CapabilityToken<NEC3Account>() {});

    public NEC3Account ACCOUNT = null;
    public LazyOptional<NEC3Account> optional = LazyOptional.of(this::CreateCapabiliy);

    private NEC3Account CreateCapabiliy()
    {
        if(ACCOUNT == null)
        {
            ACCOUNT = new NEC3Account();
            ACCOUNT.Locality = "Earth";
            ACCOUNT.Balance = 0f;
        }
        return ACCOUNT;
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side)
    {
        // Only the NEC3Account capability is served; any other capability gets an empty
        // LazyOptional.
        if(cap == CAPABILITY)
        {
            return optional.cast();
        }
        return LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT()
    {
        CompoundTag tag = new CompoundTag();
        CreateCapabiliy().saveNBT(tag);
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt)
    {
        // Loading before any other access first creates the default account, then overwrites its
        // fields from the tag.
        CreateCapabiliy().loadNBT(nbt);
    }
}
