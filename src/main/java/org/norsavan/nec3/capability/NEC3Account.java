/*
 * Holds one balance and locality, changes the balance through deposits and guarded withdrawals,
 * and reads and writes both as NBT.
 */
package org.norsavan.nec3.capability;

import net.minecraft.nbt.CompoundTag;

import org.norsavan.nec3.util.currency.Formatting;

public class NEC3Account
{
    public float Balance;
    public String Locality;

    public void Deposit(float Amount)
    {
        Balance += Amount;
        Balance = Formatting.Apply(Balance);
    }

    public boolean Withdraw(float Amount)
    {
        // Amount is taken only if it is at most Balance: with Balance 10 and Amount 15 the min is
        // 10, which differs from 15, so false is returned and Balance stays 10.
        float MV = Math.min(Balance,Amount);
        if(MV == Amount)
        {
            Balance -= Amount;
            Balance = Formatting.Apply(Balance);
            return true;
        }
        else return false;
    }

    public void Payee(float Amount)
    {
        Balance += Amount;
        Balance = Formatting.Apply(Balance);
    }

    /**
     * Same check and balance update as Withdraw.
     */
    public boolean Payor(float Amount)
    {
            float MV = Math.min(Balance,Amount);
            if(MV == Amount)
            {
                Balance -= Amount;
                Balance = Formatting.Apply(Balance);
                return true;
            }
            else return false;
    }

    /**
     * Clears only Balance; Locality is left as it was.
     */
    public void Reset()
    {
        Balance = 0f;
    }

    public void copyFrom(NEC3Account acc)
    {
        this.Balance = acc.Balance;
        this.Locality = acc.Locality;
    }

    public void saveNBT(CompoundTag nbt)
    {
        // Keys "balance" and "locality" must match the keys read in loadNBT.
        nbt.m_128350_("balance",Balance);
        nbt.m_128359_("locality",Locality);
    }

    public void loadNBT(CompoundTag nbt)
    {
        Balance = nbt.m_128457_("balance");
        Locality = nbt.m_128461_("locality");
    }
}
