/* Stand-in for the Bukkit server API (see README): an online player, whose messages print on the console. */
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	private final String name;
	private final PrintStream console;
	private final PlayerInventory inventory = new PlayerInventory();
	private boolean op;

	public Player(String name, PrintStream console) {
		this.name = name;
		this.console = console;
	}

	public String getName() {
		return name;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	/** No plugin.yml here declares permissions, and an undeclared permission is held by operators. */
	@Override
	public boolean hasPermission(String name) {
		return op;
	}

	@Override
	public void sendMessage(String message) {
		console.println("[" + name + "] " + message);
	}
}
