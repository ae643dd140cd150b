/*
 * Checks the plugin's /send command end to end by typing console lines at a fresh server and
 * comparing what it prints. console runs a script on a new server, asAlice puts the join and op
 * setup in front, inventoriesAfter appends inv lines and keeps the last two printed, and
 * assertRefused checks Alice's red refusal and Bob's empty inventory. Each server prints its
 * Loaded line first and the setup verbs print nothing, so outputs can be matched by position.
 */
package me.galdalor.Send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.junit.Test;

/** Runs /send through the stand-in server, which loads the plugin from plugin.yml. */
public class SendTest {

	/** Types the lines at a new server's console and returns what it printed. */
	private static List<String> console(String... lines) throws Exception {
		// UTF-8 on both ends keeps ChatColor's section sign intact, and splitting on any line
		// break gives one entry per printed line.
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		new Server(new PrintStream(printed, true, "UTF-8")).run(new BufferedReader(new StringReader(String.join("\n", lines))));
		return Arrays.asList(printed.toString("UTF-8").split("\\R"));
	}

	/** Alice, an operator, and Bob join, and Alice does the lines. */
	private static List<String> asAlice(String... lines) throws Exception {
		List<String> all = new ArrayList<>(Arrays.asList("join Alice", "join Bob", "op Alice"));
		all.addAll(Arrays.asList(lines));
		return console(all.toArray(new String[0]));
	}

	/** After Alice does the lines, what Alice and then Bob hold. */
	private static List<String> inventoriesAfter(String... lines) throws Exception {
		List<String> all = new ArrayList<>(Arrays.asList(lines));
		all.addAll(Arrays.asList("inv Alice", "inv Bob"));
		List<String> printed = asAlice(all.toArray(new String[0]));
		// Each inv prints exactly one line, so the last two entries are Alice's and then Bob's
		// inventory.
		return printed.subList(printed.size() - 2, printed.size());
	}

	/** Alice does the lines; she reads the refusal, and Bob gets nothing. */
	private static void assertRefused(String refusal, String... lines) throws Exception {
		List<String> all = new ArrayList<>(Arrays.asList(lines));
		all.add("inv Bob");
		List<String> printed = asAlice(all.toArray(new String[0]));
		assertTrue(printed.toString(), printed.contains("[Alice] " + ChatColor.DARK_RED + refusal));
		// The appended inv Bob is the last line typed, so its output is the last entry.
		assertEquals("Bob: empty", printed.get(printed.size() - 1));
	}

	@Test
	public void sendsPartOfAStack() throws Exception {
		List<String> printed = console("join Alice", "join Bob", "op Alice", "give Alice STONE 10", "Alice /send Bob 4", "inv Alice", "inv Bob");
		// The setup lines print nothing, so only the load line, the two chat messages and the two
		// inventories appear.
		assertEquals(Arrays.asList("Loaded Send 1.0",
				"[Alice] " + ChatColor.GREEN + "The items where send!",
				"[Bob] " + ChatColor.GREEN + "Alice Gave you STONE x 4",
				"Alice: 0=STONE x 6",
				"Bob: 0=STONE x 4"), printed);
		// Durability 3 shows as STONE:3 on both sides, so the part that is sent keeps its damage
		// value.
		assertEquals(Arrays.asList("Alice: 0=STONE:3 x 6", "Bob: 0=STONE:3 x 4"), inventoriesAfter("give Alice STONE 10 3", "Alice /send Bob 4"));
		assertEquals(Arrays.asList("Alice: 0=STONE x 59", "Bob: 0=STONE x 4"), inventoriesAfter("give Alice STONE 63", "Alice /send Bob 4"));
		// 2304 is 36 slots times 64, so Bob's inventory is full, and Alice keeps all 10
		// cobblestone.
		assertEquals("Alice: 0=COBBLESTONE x 10", inventoriesAfter("give Bob STONE 2304", "give Alice COBBLESTONE 10", "Alice /send Bob 4").get(0));
	}

	@Test
	public void sendsAToolOnlyWhole() throws Exception {
		List<String> printed = console("join Alice", "join Bob", "op Alice", "give Alice WOOD_SWORD 2",
				"Alice /send Bob 1", "inv Bob", "Alice /send Bob 2", "inv Alice", "inv Bob");
		// Index 0 is the load line; asking to send 1 of 2 swords is refused, and Bob still has
		// nothing.
		assertEquals("[Alice] " + ChatColor.DARK_RED + "You can't give more then one from this item!", printed.get(1));
		assertEquals("Bob: empty", printed.get(2));
		assertTrue(printed.contains("[Bob] " + ChatColor.GREEN + "Alice Gave you WOOD_SWORD x 2"));
		assertTrue(printed.contains("Alice: empty"));
		assertEquals("Bob: 0=WOOD_SWORD x 2", printed.get(printed.size() - 1));
		assertEquals(Arrays.asList("Alice: empty", "Bob: 0=WOOD_SWORD:7 x 1"), inventoriesAfter("give Alice WOOD_SWORD 1 7", "Alice /send Bob 1"));
		assertEquals(Arrays.asList("Alice: empty", "Bob: 0=COMPASS x 2"), inventoriesAfter("give Alice COMPASS 2", "Alice /send Bob 2"));
	}

	@Test
	public void refusesWithoutPermissionOrToAPlayerNotOnline() throws Exception {
		// Without op, hasPermission is false and nothing is printed at all; the second case sends
		// to Bob, who never joined, and Alice keeps her 10 stone.
		assertEquals(Arrays.asList("Loaded Send 1.0", "Bob: empty"),
				console("join Alice", "join Bob", "give Alice STONE 10", "Alice /send Bob 4", "inv Bob"));
		assertEquals(Arrays.asList("Loaded Send 1.0", "Alice: 0=STONE x 10"),
				console("join Alice", "op Alice", "give Alice STONE 10", "Alice /send Bob 4", "inv Alice"));
	}

	@Test
	public void refusesBadArgumentsAndItems() throws Exception {
		String usage = "Usage: /send <Player> <Amount>";
		assertRefused(usage, "give Alice STONE 10", "Alice /send Bob");
		assertRefused(usage, "give Alice STONE 10", "Alice /send Bob 0");
		assertRefused(usage, "give Alice STONE 10", "Alice /send Bob four");
		// With nothing given, the hand holds an AIR stack of 0.
		assertRefused("Please put your item in your hand!", "Alice /send Bob 1");
		assertRefused("You dont have enough from this item to send this much of items!", "give Alice STONE 3", "Alice /send Bob 4");
		assertRefused("The item may be fix in the next version!", "give Alice RAW_FISH 3", "Alice /send Bob 1");
		assertRefused("The item may be fix in the next version!", "give Alice COOKED_FISH 3 1", "Alice /send Bob 1");
		// getPlayer ignores case, so lowercase alice still finds Alice herself.
		assertRefused("You can't send it to your self!", "give Alice STONE 3", "Alice /send alice 1");
	}
}
