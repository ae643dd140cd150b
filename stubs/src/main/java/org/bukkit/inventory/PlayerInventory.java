/* Stand-in for the Bukkit server API (see README): a player's slots, the first of them the one in hand. */
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

public class PlayerInventory {
	private final ItemStack[] slots = new ItemStack[36];

	/**
	 * Stores copies, at most 64 to a slot: each fills the stacks of the same type, durability and meta,
	 * then the empty slots from the first on. Returns what did not fit, by the index of its item.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> leftover = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			ItemStack item = items[i];
			int left = item.amount;
			for (boolean empty : new boolean[] { false, true }) {
				for (int slot = 0; slot < slots.length && left > 0; slot++) {
					if (empty && slots[slot] == null) {
						slots[slot] = copy(item, 0);
					}
					if (slots[slot] != null && slots[slot].isSimilar(item)) {
						int put = Math.min(left, 64 - slots[slot].amount);
						left -= put;
						slots[slot].amount += put;
					}
				}
			}
			if (left > 0) {
				leftover.put(i, copy(item, left));
			}
		}
		return leftover;
	}

	/** Takes each amount from the stacks of the same type, durability and meta, from the first slot on. */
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

	private static ItemStack copy(ItemStack item, int amount) {
		ItemStack copy = new ItemStack(item.type, amount);
		copy.durability = item.durability;
		copy.meta = item.meta;
		return copy;
	}

	public ItemStack getItemInHand() {
		return slots[0] == null ? new ItemStack(Material.AIR, 0) : slots[0];
	}

	/** The stacks by slot, with a durability that is not 0, as "0=STONE x 6 2=WOOD_SWORD:5 x 1", or "empty". */
	@Override
	public String toString() {
		StringBuilder text = new StringBuilder();
		for (int slot = 0; slot < slots.length; slot++) {
			if (slots[slot] != null) {
				text.append(text.length() == 0 ? "" : " ").append(slot).append('=').append(slots[slot].type)
						.append(slots[slot].durability == 0 ? "" : ":" + slots[slot].durability).append(" x ").append(slots[slot].amount);
			}
		}
		return text.length() == 0 ? "empty" : text.toString();
	}
}
