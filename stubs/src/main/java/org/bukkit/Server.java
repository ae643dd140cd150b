/*
 * Stand-in for a Minecraft server running the Bukkit API (see README), and the project's start:
 * loads the plugin that plugin.yml names, then reads console lines until they end.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PrintStream console;
	private final List<Player> players = new ArrayList<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final JavaPlugin plugin;

	/** Loads the plugin as a server does: plugin.yml from the classpath, an instance of its main class, its commands. */
	public Server(PrintStream console) throws ReflectiveOperationException {
		this.console = console;
		Map<String, Object> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put(name.toString().toLowerCase(), new Command(name.toString()));
		}
		Bukkit.setServer(this);
		console.println("Loaded " + description.get("name") + " " + description.get("version"));
	}

	public static void main(String[] args) throws Exception {
		new Server(new PrintStream(System.out, true, "UTF-8")).run(new BufferedReader(new InputStreamReader(System.in, "UTF-8")));
	}

	/** The online player of that name, ignoring case, else null. */
	public Player getPlayer(String name) {
		for (Player player : players) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	/**
	 * Reads console lines until they end: "join NAME", "op NAME", "give NAME MATERIAL AMOUNT [DURABILITY]",
	 * "inv NAME", or "NAME /COMMAND ARGS..." for that player typing the command.
	 */
	public void run(BufferedReader lines) throws IOException {
		for (String line = lines.readLine(); line != null; line = lines.readLine()) {
			String[] words = line.trim().split("\\s+");
			try {
				perform(words);
			} catch (NoSuchElementException e) {
				console.println(e.getMessage());
			} catch (RuntimeException e) {
				console.println("Error: " + e);
			}
		}
	}

	private void perform(String[] words) {
		if (words.length > 1 && words[1].startsWith("/")) {
			Player player = online(words[0]);
			String label = words[1].substring(1);
			Command command = commands.get(label.toLowerCase());
			if (command == null) {
				throw new NoSuchElementException("Unknown command: /" + label);
			}
			plugin.onCommand(player, command, label, Arrays.copyOfRange(words, 2, words.length));
			return;
		}
		switch (words[0]) {
			case "":
				break;
			case "join":
				players.add(new Player(words[1], console));
				break;
			case "op":
				online(words[1]).setOp(true);
				break;
			case "give":
				ItemStack item = new ItemStack(material(words[2]), Integer.parseInt(words[3]));
				item.setDurability(words.length > 4 ? Short.parseShort(words[4]) : 0);
				online(words[1]).getInventory().addItem(item);
				break;
			case "inv":
				Player player = online(words[1]);
				console.println(player.getName() + ": " + player.getInventory());
				break;
			default:
				console.println("Unknown verb: " + words[0]);
		}
	}

	private Player online(String name) {
		Player player = getPlayer(name);
		if (player == null) {
			throw new NoSuchElementException("Unknown player: " + name);
		}
		return player;
	}

	private static Material material(String name) {
		for (Material material : Material.values()) {
			if (material.name().equalsIgnoreCase(name)) {
				return material;
			}
		}
		throw new NoSuchElementException("Unknown material: " + name);
	}
}
