// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class PlayerInventory {
    private final Player holder;
    private final List<ItemStack> items = new ArrayList<>();

    public PlayerInventory(Player holder) { this.holder = holder; }
    /**
     * Filled slots only; Bukkit returns a fixed-size array with nulls.
     */
    public ItemStack[] getContents() { return items.toArray(new ItemStack[0]); }

    public void clear() {
        items.clear();
        System.out.println(holder.getName() + ": inventory cleared");
    }

    public void addItem(ItemStack... stacks) {
        for (ItemStack stack : stacks) {
            items.add(stack);
            System.out.println(holder.getName() + ": given " + stack);
        }
    }

    /** The first slot is the one held; an empty hand holds AIR. */
    public ItemStack getItemInMainHand() { return items.isEmpty() ? new ItemStack(Material.AIR) : items.get(0); }
}
