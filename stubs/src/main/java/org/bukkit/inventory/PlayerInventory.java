/* Stand-in for the Bukkit server API (see README): a player's slots, the first of them the one in hand. */
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
	private final ItemStack[] slots = new ItemStack[36];

	/** Stores copies: each joins a stack of the same type and durability, else takes the first empty slot. */
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			int slot = find(item);
			if (slot < 0) {
				slot = find(null);
				slots[slot] = new ItemStack(item.type, 0);
				slots[slot].durability = item.durability;
			}
			slots[slot].amount += item.amount;
		}
	}

	/** Takes each amount from the stacks of the same type and durability, from the first slot on. */
	public void removeItem(ItemStack... items) {
		for (ItemStack item : items) {
			int left = item.amount;
			for (int slot = 0; slot < slots.length && left > 0; slot++) {
				if (slots[slot] != null && slots[slot].isSimilar(item)) {
					int taken = Math.min(left, slots[slot].amount);
					left -= taken;
					slots[slot].amount -= taken;
					if (slots[slot].amount == 0) {
						slots[slot] = null;
					}
				}
			}
		}
	}

	public ItemStack getItemInHand() {
		return slots[0] == null ? new ItemStack(Material.AIR, 0) : slots[0];
	}

	private int find(ItemStack like) {
		for (int slot = 0; slot < slots.length; slot++) {
			if (like == null ? slots[slot] == null : slots[slot] != null && slots[slot].isSimilar(like)) {
				return slot;
			}
		}
		return -1;
	}

	/** The stacks by slot, as "0=STONE x 6 2=DIAMOND x 1", or "empty". */
	@Override
	public String toString() {
		StringBuilder text = new StringBuilder();
		for (int slot = 0; slot < slots.length; slot++) {
			if (slots[slot] != null) {
				text.append(text.length() == 0 ? "" : " ").append(slot).append('=').append(slots[slot].type).append(" x ").append(slots[slot].amount);
			}
		}
		return text.length() == 0 ? "empty" : text.toString();
	}
}
