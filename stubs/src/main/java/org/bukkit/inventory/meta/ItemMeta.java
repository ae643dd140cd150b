/* Stand-in for the Bukkit server API (see README): what a stack carries beside its type, amount and damage. None is made here. */
package org.bukkit.inventory.meta;

public class ItemMeta {
}
