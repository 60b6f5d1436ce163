// Stand-in for Minecraft's Player: a named player with an inventory whose main hand is hotbar slot 1; with no world, what it drops is picked up at once, and what does not fit is reported as left on the ground; its chat is printed with its name.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.attachment.AttachmentHolder;

public abstract class Player extends AttachmentHolder
{
    private final String Name;
    private final Inventory Inventory = new Inventory();

    protected Player(String Name)
    {
        this.Name = Name;
    }

    public String getScoreboardName()
    {
        return Name;
    }

    public Component getDisplayName()
    {
        return Component.literal(Name);
    }

    public Inventory getInventory()
    {
        return Inventory;
    }

    public ItemStack getMainHandItem()
    {
        return Inventory.getItem(0);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack)
    {
        // The hand is ignored, while Minecraft puts an OFF_HAND item in the offhand slot.
        Inventory.setItem(0, stack);
    }

    public boolean addItem(ItemStack stack)
    {
        return Inventory.add(stack);
    }

    public void drop(ItemStack droppedItem, boolean includeThrowerName)
    {
        if (!addItem(droppedItem))
            Print("dropped " + droppedItem.getCount() + " x " + droppedItem.getHoverName().getString());
    }

    public void sendSystemMessage(Component component)
    {
        Print(component.getString());
    }

    public void Print(String Text)
    {
        System.out.println("[" + Name + "] " + Text);
    }
}
