/*
 * Handles a chat command that moves part or all of the sender's held stack into another online
 * player's inventory. The sender must be a player with the SendItems.send permission and must give
 * a player name and a count. The count is checked against the held stack, and a copy of the held
 * item is built with the same type, durability and meta but the requested count. Tools, bows,
 * flint and steel and compasses go through their own blocks, which only move the whole held stack.
 * Every other item goes through one of three generic transfer blocks, chosen by the held amount.
 * The player and target fields are rewritten by commands and read again at the end, and they keep
 * their values from one command to the next.
 */
package me.galdalor.Send;

import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * JavaPlugin subclass whose only behaviour is the overridden onCommand; it defines no enable or
 * disable hooks and keeps the current sender and recipient in instance fields rather than locals.
 */
public class Main extends JavaPlugin {
	/**
	 * Set to the command sender at the start of every command run by a player. One plugin instance
	 * serves every player, so each new command overwrites it.
	 */
	Player player;
	/**
	 * Assigned only when a command has exactly two arguments, and never cleared. The null and self
	 * checks at the end of onCommand read it on every run, so a run with the wrong argument count
	 * or no permission sees the recipient from the most recent two-argument command, or null if
	 * there has been none.
	 */
	Player target;
	
  /**
   * The suppression covers the deprecated Bukkit calls used below: getItemInHand, getTypeId,
   * Material.getMaterial(int) and setDurability. Returning false from onCommand makes Bukkit show
   * the command's registered usage text. Returning true means the command was handled, even when
   * the only outcome was an error message.
   */
  @SuppressWarnings("deprecation")
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// Console and other non-player senders have no inventory or held item. They get false
		// right away, with no message and without touching either field.
		if (!(sender instanceof Player)) {
			return false;
		}
		// The cast is safe after the instanceof test, and the sender is stored in the field so the
		// end-of-method checks can compare names with it.
		player = (Player) sender;
	// Without the permission no message is sent and nothing is moved. Control goes straight to the
	// target checks at the end, which act on whatever the target field already holds.
	if (player.hasPermission("SendItems.send")) {
    // The command name is compared without regard to case. Any other command routed here gets the
    // usage line and false.
    if(!cmd.getName().equalsIgnoreCase("send")){
      player.sendMessage(ChatColor.DARK_RED + "Usage: /send <Player> <Amount>");
      return false;
    }
      // With zero or one argument only the usage line is sent. Control then falls through to the
      // end checks rather than returning here. With three or more arguments none of these branches
      // match, so nothing is sent from this block at all.
      if (args.length == 0) {
        player.sendMessage(ChatColor.DARK_RED + "Usage: /send <Player> <Amount>");
	  } else if (args.length == 1) {
		  player.sendMessage(ChatColor.DARK_RED + "Usage: /send <Player> <Amount>");
	  } else if (args.length == 2) {
		  // An empty hand only produces this message. The code keeps going, looks up the target
		  // and parses the count before any later check ends the command.
		  if (player.getItemInHand().getType() == Material.AIR) {
          player.sendMessage(ChatColor.DARK_RED + "Please put your item in your hand!");
		} 
		  
          // The first argument is looked up among online players by name. The result is null when
          // no online player matches, and in that case the transfer block below is skipped.
          target = Bukkit.getServer().getPlayer(args[0]);
          
		// The whole transfer runs only for a found recipient whose name differs from the sender's.
		// When the lookup fails, the end checks return false with no message. When the name
		// matches the sender, the end checks send the self-send message.
		if (target != null && !target.getName().equals(player.getName())) {
		  int requested;
		  // The count is parsed once here for validation. Later lines call Integer.parseInt again
		  // on the same text, and this first call guarantees those calls succeed. Input such as
		  // "ten" or "1.5" gets the usage line and false.
		  try {
			  requested = Integer.parseInt(args[1]);
		  } catch (NumberFormatException e) {
			  player.sendMessage(ChatColor.DARK_RED + "Usage: /send <Player> <Amount>");
			  return false;
		  }
		  // Zero and negative counts are rejected with the usage line, so from here on requested
		  // is at least 1.
		  if (requested < 1) {
			  player.sendMessage(ChatColor.DARK_RED + "Usage: /send <Player> <Amount>");
			  return false;
		  }
		  // The upper bound is the size of the held stack only, not every matching item in the
		  // inventory. For example, holding 16 and asking for 20 is refused even if more of the
		  // item sits in other slots. After this check, 1 ≤ requested ≤ held amount.
		  if (requested > player.getItemInHand().getAmount()) {
			  player.sendMessage(ChatColor.DARK_RED + "You dont have enough from this item to send this much of items!");
			  return false;
		  }
		  // Builds the copy used by the generic transfer blocks: the held stack's material, looked
		  // up by its numeric id, with the requested count. The tool blocks below build their own
		  // stack instead. Asking for 10 from a held stack of 64 dirt gives a dirt stack of 10.
		  ItemStack itemstack = new ItemStack(Material.getMaterial(player.getItemInHand().getTypeId()), Integer.parseInt(args[1]));
		  // Durability is copied so the copy matches the held item exactly. This matters because
		  // removeItem later takes matching items from the sender, and the recipient should get
		  // the same damage or variant value.
		  itemstack.setDurability(player.getItemInHand().getDurability());
		  // Meta, such as display name, lore and enchantments, is copied so the recipient gets the
		  // same item and the removal from the sender matches the held stack.
		  itemstack.setItemMeta(player.getItemInHand().getItemMeta());
					
    	// Raw fish of any kind is refused with a message and false before anything is moved. The
    	// copy built above is simply dropped.
    	if (player.getItemInHand().getType() == Material.RAW_FISH){
				player.sendMessage(ChatColor.DARK_RED + "The item may be fix in the next version!");
             return false;
	    		}
    	// Cooked fish is refused only when its durability value is 1. Cooked fish with any other
    	// durability value continues to the transfer logic.
    	if (player.getItemInHand().getType() == Material.COOKED_FISH){
    		// The durability is read from the held stack, which the copy mirrors, so this test and
    		// the copy agree.
    		if (player.getItemInHand().getDurability() == 1) {
			player.sendMessage(ChatColor.DARK_RED + "The item may be fix in the next version!");
		         return false;
    		}
    		}
      		
    	// The first of the per-material tool blocks. Each block tests one material, and the blocks
    	// are separate if statements, so at most the one matching the held type runs. The move
    	// happens only when the requested count equals the whole held amount. Because requested is
    	// already no larger than the stack, the message branch fires whenever fewer than the whole
    	// stack is asked for. No block returns, so the checks after all the blocks still run and
    	// read the hand again afterwards.
    	if (player.getItemInHand().getType() == Material.WOOD_SWORD){
       		// Integer.parseInt cannot throw here because the same text was parsed above. The
       		// else-if condition is the exact opposite of this one, so one of the two branches
       		// always runs.
       		if (player.getItemInHand().getAmount() != Integer.parseInt(args[1])) {
       			player.sendMessage(ChatColor.DARK_RED + "You can't give more then one from this item!");
       		} else if (player.getItemInHand().getAmount() == Integer.parseInt(args[1])) {
							// For this material the new stack takes the requested count. Inside
							// this branch that count equals the held amount, so a held stack of 1
							// gives a stack of 1.
							ItemStack item = new ItemStack(Material.WOOD_SWORD, Integer.parseInt(args[1]));
							item.setDurability(player.getItemInHand().getDurability());
							item.setItemMeta(player.getItemInHand().getItemMeta());
							// addItem returns a map of the parts that did not fit in the
							// recipient's inventory. The map is empty when everything fit.
							Map<Integer, ItemStack> leftover = target.getInventory().addItem(new ItemStack[] { item });
							// The full requested item is removed from the sender first. Anything
							// that did not fit is then handed back on the next line, so the net
							// loss is the amount that actually arrived.
							player.getInventory().removeItem(new ItemStack[] { item });
							// Returns any leftover to the sender. For example, if 10 were
							// requested and the recipient had room for only 4, the leftover holds
							// 6, the sender loses 10 and regains 6, and 4 move in total.
							player.getInventory().addItem(leftover.values().toArray(new ItemStack[0]));

							player.sendMessage(ChatColor.GREEN + "The items where send!");
							// The recipient's message uses the stack's text form with the word
							// "ItemStack" turned into a space and the braces removed, so a text
							// such as ItemStack{WOOD_SWORD x 1} becomes " WOOD_SWORD x 1" after
							// "Gave you". The sender's success message is sent even when part of
							// the stack came back as leftover.
							target.sendMessage(ChatColor.GREEN + player.getName() + " Gave you" + item.toString().replace("ItemStack", " ").replace("{", "").replace("}", ""));
						}
					}
       		
    	// Same whole-stack rule and move sequence as the wooden sword block, for stone swords.
    	if (player.getItemInHand().getType() == Material.STONE_SWORD){
       		if (player.getItemInHand().getAmount() != Integer.parseInt(args[1])) {
       			player.sendMessage(ChatColor.DARK_RED + "You can't give more then one from this item!");
       		} else if (player.getItemInHand().getAmount() == Integer.parseInt(args[1])) {
							ItemStack item = new ItemStack(Material.STONE_SWORD, Integer.parseInt(args[1]));
							item.setDurability(player.getItemInHand().getDurability());
							item.setItemMeta(player.getItemInHand().getItemMeta());
							Map<Integer, ItemStack> leftover = target.getInventory().addItem(new ItemStack[] { item });
							player.getInventory().removeItem(new ItemStack[] { item });
							player.getInventory().addItem(leftover.values().toArray(new ItemStack[0]));

							player.sendMessage(ChatColor.GREEN + "The items where send!");
							target.sendMessage(ChatColor.GREEN + player.getName() + " Gave you" + item.toString().replace("ItemStack", " ").replace("{", "").replace("}", ""));
						}
					}
       		
    	if (player.getItemInHand().getType() == Material.IRON_SWORD){
       		if (player.getItemInHand().getAmount() != Integer.parseInt(args[1])) {
       			player.sendMessage(ChatColor.DARK_RED + "You can't give more then one from this item!");
       		} else if (player.getItemInHand().getAmount() == Integer.parseInt(args[1])) {
							// This block and the other iron, gold and diamond tool blocks build
							// the stack with a fixed count of 1 instead of the parsed count. The
							// two agree when the held stack holds a single tool, which is the case
							// that reaches this branch with requested 1.
							ItemStack item = new ItemStack(Material.IRON_SWORD, 1);
							item.setDurability(player.getItemInHand().getDurability());
							item.setItemMeta(player.getItemInHand().getItemMeta());
							Map<Integer, ItemStack> leftover = target.getInventory().addItem(new ItemStack[] { item });
							player.getInventory().removeItem(new ItemStack[] { item });
							player.getInventory().addItem(leftover.values().toArray(new ItemStack[0]));

							player.sendMessage(ChatColor.GREEN + "The items where send!");
							target.sendMessage(ChatColor.GREEN + player.getName() + " Gave you" + item.toString().replace("ItemStack", " ").replace("{", "").replace("}", ""));
						}
					}
       		
    	if (player.getItemInHand().getType() == Material.GOLD_SWORD){
       		if (player.getItemInHand().getAmount() != Integer.parseInt(args[1])) {
       			player.sendMessage(ChatColor.DARK_RED + "You can't give more then one from this item!");
       		} else if (player.getItemInHand().getAmount() == Integer.parseInt(args[1])) {
							ItemStack item = new ItemStack(Material.GOLD_SWORD, 1);
							item.setDurability(player.getItemInHand().getDurability());
							item.setItemMeta(player.getItemInHand().getItemMeta());
							Map<Integer, ItemStack> leftover = target.getInventory().addItem(new ItemStack[] { item });
							player.getInventory().removeItem(new ItemStack[] { item });
							player.getInventory().addItem(leftover.values().toArray(new ItemStack[0]));

							player.sendMessage(ChatColor.GREEN + "The items where send!");
							target.sendMessage(ChatColor.GREEN + player.getName() + " Gave you" + item.toString().replace("ItemStack", " ").replace("{", "").replace("}", ""));
						}
					}
       		
    	if (player.getItemInHand().getType() == Material.DIAMOND_SWORD){
       		if (player.getItemInHand().getAmount() != Integer.parseInt(args[1])) {
       			player.sendMessage(ChatColor.DARK_RED + "You can't give more then one from this item!");
       		} else if (player.getItemInHand().getAmount() == Integer.parseInt(args[1])) {
							ItemStack item = new ItemStack(Material.DIAMOND_SWORD, 1);
							item.setDurability(player.getItemInHand().getDurability());
							item.setItemMeta(player.getItemInHand().getItemMeta());
							Map<Integer, ItemStack> leftover = target.getInventory().addItem(new ItemStack[] { item });
							player.getInventory().removeItem(new ItemStack[] { item });
							player.getInventory().addItem(leftover.values().toArray(new ItemStack[0]));

							player.sendMessage(ChatColor.GREEN + "The items where send!");
							target.sendMessage(ChatColor.GREEN + player.getName() + " Gave you" + item.toString().replace("ItemStack", " ").replace("{", "").replace("}", ""));
						}
					}
       		
    	// Pickaxe blocks follow the same pattern. Wood and stone use the parsed count, while iron,
    	// gold and diamond use a fixed 1.
    	if (player.getItemInHand().getType() == Material.WOOD_PICKAXE){
       		if (player.getItemInHand().getAmount() != Integer.parseInt(args[1])) {
       			player.sendMessage(ChatColor.DARK_RED + "You can't give more then one from this item!");
       		} else if (player.getItemInHand().getAmount() == Integer.parseInt(args[1])) {
							ItemStack item = new ItemStack(Material.WOOD_PICKAXE, Integer.parseInt(args[1]));
							item.setDurability(player.getItemInHand().getDurability());
							item.setItemMeta(player.getItemInHand().getItemMeta());
							Map<Integer, ItemStack> leftover = target.getInventory().addItem(new ItemStack[] { item });
							player.getInventory().removeItem(new ItemStack[] { item });
							player.getInventory().addItem(leftover.values().toArray(new ItemStack[0]));

							player.sendMessage(ChatColor.GREEN + "The items where send!");
							target.sendMessage(ChatColor.GREEN + player.getName() + " Gave you" + item.toString().replace("ItemStack", " ").replace("{", "").replace("}", ""));
						}
					}
       		
    	if (player.getItemInHand().getType() == Material.STONE_PICKAXE){
       		if (player.getItemInHand().getAmount() != Integer.parseInt(args[1])) {
       			player.sendMessage(ChatColor.DARK_RED + "You can't give more then one from this item!");
       		} else if (player.getItemInHand().getAmount() == Integer.parseInt(args[1])) {
							ItemStack item = new ItemStack(Material.STONE_PICKAXE, Integer.parseInt(args[1]));
							item.setDurability(player.getItemInHand().getDurability());
							item.setItemMeta(player.getItemInHand().getItemMeta());
							Map<Integer, ItemStack> leftover = target.getInventory().addItem(new ItemStack[] { item });
							player.getInventory().removeItem(new ItemStack[] { item });
							player.getInventory().addItem(leftover.values().toArray(new ItemStack[0]));

							player.sendMessage(ChatColor.GREEN + "The items where send!");
							target.sendMessage(ChatColor.GREEN + player.getName() + " Gave you" + item.toString().replace("ItemStack", " ").replace("{", "").replace("}", ""));
						}
					}
       		
    	if (player.getItemInHand().getType() == Material.IRON_PICKAXE){
       		if (player.getItemInHand().getAmount() != Integer.parseInt(args[1])) {
       			player.sendMessage(ChatColor.DARK_RED + "You can't give more then one from this item!");
       		} else if (player.getItemInHand().getAmount() == Integer.parseInt(args[1])) {
							ItemStack item = new ItemStack(Material.IRON_PICKAXE, 1);
							item.setDurability(player.getItemInHand().getDurability());
							item.setItemMeta(player.getItemInHand().getItemMeta());
							Map<Integer, ItemStack> leftover = target.getInventory().addItem(new ItemStack[] { item });
							player.getInventory().removeItem(new ItemStack[] { item });
							player.getInventory().addItem(leftover.values().toArray(new ItemStack[0]));

							player.sendMessage(ChatColor.GREEN + "The items where send!");
							target.sendMessage(ChatColor.GREEN + player.getName() + " Gave you" + item.toString().replace("ItemStack", " ").replace("{", "").replace("}", ""));
						}
					}
       		
    	if (player.getItemInHand().getType() == Material.GOLD_PICKAXE){
       		if (player.getItemInHand().getAmount() != Integer.parseInt(args[1])) {
       			player.sendMessage(ChatColor.DARK_RED + "You can't give more then one from this item!");
       		} else if (player.getItemInHand().getAmount() == Integer.parseInt(args[1])) {
							ItemStack item = new ItemStack(Material.GOLD_PICKAXE, 1);
							item.setDurability(player.getItemInHand().getDurability());
							item.setItemMeta(player.getItemInHand().getItemMeta());
							Map<Integer, ItemStack> leftover = target.getInventory().addItem(new ItemStack[] { item });
							player.getInventory().removeItem(new ItemStack[] { item });
							player.getInventory().addItem(leftover.values().toArray(new ItemStack[0]));

							player.sendMessage(ChatColor.GREEN + "The items where send!");
							target.sendMessage(ChatColor.GREEN + player.getName() + " Gave you" + item.toString().replace("ItemStack", " ").replace("{", "").replace("}", ""));
						}
					}
       		
    	if (player.getItemInHand().getType() == Material.DIAMOND_PICKAXE){
       		if (player.getItemInHand().getAmount() != Integer.parseInt(args[1])) {
       			player.sendMessage(ChatColor.DARK_RED + "You can't give more then one from this item!");
       		} else if (player.getItemInHand().getAmount() == Integer.parseInt(args[1])) {
							ItemStack item = new ItemStack(Material.DIAMOND_PICKAXE, 1);
							item.setDurability(player.getItemInHand().getDurability());
							item.setItemMeta(player.getItemInHand().getItemMeta());
							Map<Integer, ItemStack> leftover = target.getInventory().addItem(new ItemStack[] { item });
							player.getInventory().removeItem(new ItemStack[] { item });
							player.getInventory().addItem(leftover.values().toArray(new ItemStack[0]));

							player.sendMessage(ChatColor.GREEN + "The items where send!");
							target.sendMessage(ChatColor.GREEN + player.getName() + " Gave you" + item.toString().replace("ItemStack", " ").replace("{", "").replace("}", ""));
						}
					}
       		
    	// Axe blocks follow the same pattern and the same split between the parsed count and a
    	// fixed 1.
    	if (player.getItemInHand().getType() == Material.WOOD_AXE){
       		if (player.getItemInHand().getAmount() != Integer.parseInt(args[1])) {
       			player.sendMessage(ChatColor.DARK_RED + "You can't give more then one from this item!");
       		} else if (player.getItemInHand().getAmount() == Integer.parseInt(args[1])) {
							ItemStack item = new ItemStack(Material.WOOD_AXE, Integer.parseInt(args[1]));
							item.setDurability(player.getItemInHand().getDurability());
							item.setItemMeta(player.getItemInHand().getItemMeta());
							Map<Integer, ItemStack> leftover = target.getInventory().addItem(new ItemStack[] { item });
							player.getInventory().removeItem(new ItemStack[] { item });
							player.getInventory().addItem(leftover.values().toArray(new ItemStack[0]));

							player.sendMessage(ChatColor.GREEN + "The items where send!");
							target.sendMessage(ChatColor.GREEN + player.getName() + " Gave you" + item.toString().replace("ItemStack", " ").replace("{", "").replace("}", ""));
						}
					}
       		
    	if (player.getItemInHand().getType() == Material.STONE_AXE){
       		if (player.getItemInHand().getAmount() != Integer.parseInt(args[1])) {
       			player.sendMessage(ChatColor.DARK_RED + "You can't give more then one from this item!");
       		} else if (player.getItemInHand().getAmount() == Integer.parseInt(args[1])) {
							ItemStack item = new ItemStack(Material.STONE_AXE, Integer.parseInt(args[1]));
							item.setDurability(player.getItemInHand().getDurability());
							item.setItemMeta(player.getItemInHand().getItemMeta());
							Map<Integer, ItemStack> leftover = target.getInventory().addItem(new ItemStack[] { item });
							player.getInventory().removeItem(new ItemStack[] { item });
							player.getInventory().addItem(leftover.values().toArray(new ItemStack[0]));

							player.sendMessage(ChatColor.GREEN + "The items where send!");
							target.sendMessage(ChatColor.GREEN + player.getName() + " Gave you" + item.toString().replace("ItemStack", " ").replace("{", "").replace("}", ""));
						}
					}
       		 
    	if (player.getItemInHand().getType() == Material.IRON_AXE){
       		if (player.getItemInHand().getAmount() != Integer.parseInt(args[1])) {
       			player.sendMessage(ChatColor.DARK_RED + "You can't give more then one from this item!");
       		} else if (player.getItemInHand().getAmount() == Integer.parseInt(args[1])) {
							ItemStack item = new ItemStack(Material.IRON_AXE, 1);
							item.setDurability(player.getItemInHand().getDurability());
							item.setItemMeta(player.getItemInHand().getItemMeta());
							Map<Integer, ItemStack> leftover = target.getInventory().addItem(new ItemStack[] { item });
							player.getInventory().removeItem(new ItemStack[] { item });
							player.getInventory().addItem(leftover.values().toArray(new ItemStack[0]));

							player.sendMessage(ChatColor.GREEN + "The items where send!");
							target.sendMessage(ChatColor.GREEN + player.getName() + " Gave you" + item.toString().replace("ItemStack", " ").replace("{", "").replace("}", ""));
						}
					}
       		 
    	if (player.getItemInHand().getType() == Material.GOLD_AXE){
       		if (player.getItemInHand().getAmount() != Integer.parseInt(args[1])) {
       			player.sendMessage(ChatColor.DARK_RED + "You can't give more then one from this item!");
       		} else if (player.getItemInHand().getAmount() == Integer.parseInt(args[1])) {
							ItemStack item = new ItemStack(Material.GOLD_AXE, 1);
							item.setDurability(player.getItemInHand().getDurability());
							item.setItemMeta(player.getItemInHand().getItemMeta());
							Map<Integer, ItemStack> leftover = target.getInventory().addItem(new ItemStack[] { item });
							player.getInventory().removeItem(new ItemStack[] { item });
							player.getInventory().addItem(leftover.values().toArray(new ItemStack[0]));

							player.sendMessage(ChatColor.GREEN + "The items where send!");
							target.sendMessage(ChatColor.GREEN + player.getName() + " Gave you" + item.toString().replace("ItemStack", " ").replace("{", "").replace("}", ""));
						}
					}
       		 
    	if (player.getItemInHand().getType() == Material.DIAMOND_AXE){
       		if (player.getItemInHand().getAmount() != Integer.parseInt(args[1])) {
       			player.sendMessage(ChatColor.DARK_RED + "You can't give more then one from this item!");
       		} else if (player.getItemInHand().getAmount() == Integer.parseInt(args[1])) {
							ItemStack item = new ItemStack(Material.DIAMOND_AXE, 1);
							item.setDurability(player.getItemInHand().getDurability());
							item.setItemMeta(player.getItemInHand().getItemMeta());
							Map<Integer, ItemStack> leftover = target.getInventory().addItem(new ItemStack[] { item });
							player.getInventory().removeItem(new ItemStack[] { item });
							player.getInventory().addItem(leftover.values().toArray(new ItemStack[0]));

							player.sendMessage(ChatColor.GREEN + "The items where send!");
							target.sendMessage(ChatColor.GREEN + player.getName() + " Gave you" + item.toString().replace("ItemStack", " ").replace("{", "").replace("}", ""));
						}
					}
       		 
    	// Spade blocks follow the same pattern and the same split between the parsed count and a
    	// fixed 1.
    	if (player.getItemInHand().getType() == Material.WOOD_SPADE){
       		if (player.getItemInHand().getAmount() != Integer.parseInt(args[1])) {
       			player.sendMessage(ChatColor.DARK_RED + "You can't give more then one from this item!");
       		} else if (player.getItemInHand().getAmount() == Integer.parseInt(args[1])) {
							ItemStack item = new ItemStack(Material.WOOD_SPADE, Integer.parseInt(args[1]));
							item.setDurability(player.getItemInHand().getDurability());
							item.setItemMeta(player.getItemInHand().getItemMeta());
							Map<Integer, ItemStack> leftover = target.getInventory().addItem(new ItemStack[] { item });
							player.getInventory().removeItem(new ItemStack[] { item });
							player.getInventory().addItem(leftover.values().toArray(new ItemStack[0]));

							player.sendMessage(ChatColor.GREEN + "The items where send!");
							target.sendMessage(ChatColor.GREEN + player.getName() + " Gave you" + item.toString().replace("ItemStack", " ").replace("{", "").replace("}", ""));
						}
					}
       		 
    	if (player.getItemInHand().getType() == Material.STONE_SPADE){
       		if (player.getItemInHand().getAmount() != Integer.parseInt(args[1])) {
       			player.sendMessage(ChatColor.DARK_RED + "You can't give more then one from this item!");
       		} else if (player.getItemInHand().getAmount() == Integer.parseInt(args[1])) {
							ItemStack item = new ItemStack(Material.STONE_SPADE, Integer.parseInt(args[1]));
							item.setDurability(player.getItemInHand().getDurability());
							item.setItemMeta(player.getItemInHand().getItemMeta());
							Map<Integer, ItemStack> leftover = target.getInventory().addItem(new ItemStack[] { item });
							player.getInventory().removeItem(new ItemStack[] { item });
							player.getInventory().addItem(leftover.values().toArray(new ItemStack[0]));

							player.sendMessage(ChatColor.GREEN + "The items where send!");
							target.sendMessage(ChatColor.GREEN + player.getName() + " Gave you" + item.toString().replace("ItemStack", " ").replace("{", "").replace("}", ""));
						}
					}
       		 
    	if (player.getItemInHand().getType() == Material.IRON_SPADE){
       		if (player.getItemInHand().getAmount() != Integer.parseInt(args[1])) {
       			player.sendMessage(ChatColor.DARK_RED + "You can't give more then one from this item!");
       		} else if (player.getItemInHand().getAmount() == Integer.parseInt(args[1])) {
							ItemStack item = new ItemStack(Material.IRON_SPADE, 1);
							item.setDurability(player.getItemInHand().getDurability());
							item.setItemMeta(player.getItemInHand().getItemMeta());
							Map<Integer, ItemStack> leftover = target.getInventory().addItem(new ItemStack[] { item });
							player.getInventory().removeItem(new ItemStack[] { item });
							player.getInventory().addItem(leftover.values().toArray(new ItemStack[0]));

							player.sendMessage(ChatColor.GREEN + "The items where send!");
							target.sendMessage(ChatColor.GREEN + player.getName() + " Gave you" + item.toString().replace("ItemStack", " ").replace("{", "").replace("}", ""));
						}
					}
       		 
    	if (player.getItemInHand().getType() == Material.GOLD_SPADE){
       		if (player.getItemInHand().getAmount() != Integer.parseInt(args[1])) {
       			player.sendMessage(ChatColor.DARK_RED + "You can't give more then one from this item!");
       		} else if (player.getItemInHand().getAmount() == Integer.parseInt(args[1])) {
							ItemStack item = new ItemStack(Material.GOLD_SPADE, 1);
							item.setDurability(player.getItemInHand().getDurability());
							item.setItemMeta(player.getItemInHand().getItemMeta());
							Map<Integer, ItemStack> leftover = target.getInventory().addItem(new ItemStack[] { item });
							player.getInventory().removeItem(new ItemStack[] { item });
							player.getInventory().addItem(leftover.values().toArray(new ItemStack[0]));

							player.sendMessage(ChatColor.GREEN + "The items where send!");
							target.sendMessage(ChatColor.GREEN + player.getName() + " Gave you" + item.toString().replace("ItemStack", " ").replace("{", "").replace("}", ""));
						}
					}
       		 
    	if (player.getItemInHand().getType() == Material.DIAMOND_SPADE){
       		if (player.getItemInHand().getAmount() != Integer.parseInt(args[1])) {
       			player.sendMessage(ChatColor.DARK_RED + "You can't give more then one from this item!");
       		} else if (player.getItemInHand().getAmount() == Integer.parseInt(args[1])) {
							ItemStack item = new ItemStack(Material.DIAMOND_SPADE, 1);
							item.setDurability(player.getItemInHand().getDurability());
							item.setItemMeta(player.getItemInHand().getItemMeta());
							Map<Integer, ItemStack> leftover = target.getInventory().addItem(new ItemStack[] { item });
							player.getInventory().removeItem(new ItemStack[] { item });
							player.getInventory().addItem(leftover.values().toArray(new ItemStack[0]));

							player.sendMessage(ChatColor.GREEN + "The items where send!");
							target.sendMessage(ChatColor.GREEN + player.getName() + " Gave you" + item.toString().replace("ItemStack", " ").replace("{", "").replace("}", ""));
						}
					}
       		 
    	// Hoe blocks follow the same pattern and the same split between the parsed count and a
    	// fixed 1.
    	if (player.getItemInHand().getType() == Material.WOOD_HOE){
       		if (player.getItemInHand().getAmount() != Integer.parseInt(args[1])) {
       			player.sendMessage(ChatColor.DARK_RED + "You can't give more then one from this item!");
       		} else if (player.getItemInHand().getAmount() == Integer.parseInt(args[1])) {
							ItemStack item = new ItemStack(Material.WOOD_HOE, Integer.parseInt(args[1]));
							item.setDurability(player.getItemInHand().getDurability());
							item.setItemMeta(player.getItemInHand().getItemMeta());
							Map<Integer, ItemStack> leftover = target.getInventory().addItem(new ItemStack[] { item });
							player.getInventory().removeItem(new ItemStack[] { item });
							player.getInventory().addItem(leftover.values().toArray(new ItemStack[0]));

							player.sendMessage(ChatColor.GREEN + "The items where send!");
							target.sendMessage(ChatColor.GREEN + player.getName() + " Gave you" + item.toString().replace("ItemStack", " ").replace("{", "").replace("}", ""));
						}
					}
       		 
    	if (player.getItemInHand().getType() == Material.STONE_HOE){
       		if (player.getItemInHand().getAmount() != Integer.parseInt(args[1])) {
       			player.sendMessage(ChatColor.DARK_RED + "You can't give more then one from this item!");
       		} else if (player.getItemInHand().getAmount() == Integer.parseInt(args[1])) {
							ItemStack item = new ItemStack(Material.STONE_HOE, Integer.parseInt(args[1]));
							item.setDurability(player.getItemInHand().getDurability());
							item.setItemMeta(player.getItemInHand().getItemMeta());
							Map<Integer, ItemStack> leftover = target.getInventory().addItem(new ItemStack[] { item });
							player.getInventory().removeItem(new ItemStack[] { item });
							player.getInventory().addItem(leftover.values().toArray(new ItemStack[0]));

							player.sendMessage(ChatColor.GREEN + "The items where send!");
							target.sendMessage(ChatColor.GREEN + player.getName() + " Gave you" + item.toString().replace("ItemStack", " ").replace("{", "").replace("}", ""));
						}
					}
       		 
    	if (player.getItemInHand().getType() == Material.IRON_HOE){
       		if (player.getItemInHand().getAmount() != Integer.parseInt(args[1])) {
       			player.sendMessage(ChatColor.DARK_RED + "You can't give more then one from this item!");
       		} else if (player.getItemInHand().getAmount() == Integer.parseInt(args[1])) {
							ItemStack item = new ItemStack(Material.IRON_HOE, 1);
							item.setDurability(player.getItemInHand().getDurability());
							item.setItemMeta(player.getItemInHand().getItemMeta());
							Map<Integer, ItemStack> leftover = target.getInventory().addItem(new ItemStack[] { item });
							player.getInventory().removeItem(new ItemStack[] { item });
							player.getInventory().addItem(leftover.values().toArray(new ItemStack[0]));

							player.sendMessage(ChatColor.GREEN + "The items where send!");
							target.sendMessage(ChatColor.GREEN + player.getName() + " Gave you" + item.toString().replace("ItemStack", " ").replace("{", "").replace("}", ""));
						}
					}
       		 
    	if (player.getItemInHand().getType() == Material.GOLD_HOE){
       		if (player.getItemInHand().getAmount() != Integer.parseInt(args[1])) {
       			player.sendMessage(ChatColor.DARK_RED + "You can't give more then one from this item!");
       		} else if (player.getItemInHand().getAmount() == Integer.parseInt(args[1])) {
							ItemStack item = new ItemStack(Material.GOLD_HOE, 1);
							item.setDurability(player.getItemInHand().getDurability());
							item.setItemMeta(player.getItemInHand().getItemMeta());
							Map<Integer, ItemStack> leftover = target.getInventory().addItem(new ItemStack[] { item });
							player.getInventory().removeItem(new ItemStack[] { item });
							player.getInventory().addItem(leftover.values().toArray(new ItemStack[0]));

							player.sendMessage(ChatColor.GREEN + "The items where send!");
							target.sendMessage(ChatColor.GREEN + player.getName() + " Gave you" + item.toString().replace("ItemStack", " ").replace("{", "").replace("}", ""));
						}
					}
       		 
    	if (player.getItemInHand().getType() == Material.DIAMOND_HOE){
       		if (player.getItemInHand().getAmount() != Integer.parseInt(args[1])) {
       			player.sendMessage(ChatColor.DARK_RED + "You can't give more then one from this item!");
       		} else if (player.getItemInHand().getAmount() == Integer.parseInt(args[1])) {
							ItemStack item = new ItemStack(Material.DIAMOND_HOE, 1);
							item.setDurability(player.getItemInHand().getDurability());
							item.setItemMeta(player.getItemInHand().getItemMeta());
							Map<Integer, ItemStack> leftover = target.getInventory().addItem(new ItemStack[] { item });
							player.getInventory().removeItem(new ItemStack[] { item });
							player.getInventory().addItem(leftover.values().toArray(new ItemStack[0]));

							player.sendMessage(ChatColor.GREEN + "The items where send!");
							target.sendMessage(ChatColor.GREEN + player.getName() + " Gave you" + item.toString().replace("ItemStack", " ").replace("{", "").replace("}", ""));
						}
					}
       		 
    	// Flint and steel uses the fixed count of 1 and the same whole-stack rule as the tools.
    	if (player.getItemInHand().getType() == Material.FLINT_AND_STEEL){
       		if (player.getItemInHand().getAmount() != Integer.parseInt(args[1])) {
       			player.sendMessage(ChatColor.DARK_RED + "You can't give more then one from this item!");
       		} else if (player.getItemInHand().getAmount() == Integer.parseInt(args[1])) {
							ItemStack item = new ItemStack(Material.FLINT_AND_STEEL, 1);
							item.setDurability(player.getItemInHand().getDurability());
							item.setItemMeta(player.getItemInHand().getItemMeta());
							Map<Integer, ItemStack> leftover = target.getInventory().addItem(new ItemStack[] { item });
							player.getInventory().removeItem(new ItemStack[] { item });
							player.getInventory().addItem(leftover.values().toArray(new ItemStack[0]));

							player.sendMessage(ChatColor.GREEN + "The items where send!");
							target.sendMessage(ChatColor.GREEN + player.getName() + " Gave you" + item.toString().replace("ItemStack", " ").replace("{", "").replace("}", ""));
						}
					}
       		 
    	// The bow is excluded from the single-item and final generic lists but not from the
    	// exactly-63 list. Those two lists are the only generic blocks that can act on a bow still
    	// held after this block.
    	if (player.getItemInHand().getType() == Material.BOW){
       		if (player.getItemInHand().getAmount() != Integer.parseInt(args[1])) {
       			player.sendMessage(ChatColor.DARK_RED + "You can't give more then one from this item!");
       		} else if (player.getItemInHand().getAmount() == Integer.parseInt(args[1])) {
							ItemStack item = new ItemStack(Material.BOW, 1);
							item.setDurability(player.getItemInHand().getDurability());
							item.setItemMeta(player.getItemInHand().getItemMeta());
							Map<Integer, ItemStack> leftover = target.getInventory().addItem(new ItemStack[] { item });
							player.getInventory().removeItem(new ItemStack[] { item });
							player.getInventory().addItem(leftover.values().toArray(new ItemStack[0]));

							player.sendMessage(ChatColor.GREEN + "The items where send!");
							target.sendMessage(ChatColor.GREEN + player.getName() + " Gave you" + item.toString().replace("ItemStack", " ").replace("{", "").replace("}", ""));
						}
					}
       		 
    	// The compass block uses the parsed count. Compass appears only in the last generic
    	// exclusion list, so the single-item and exactly-63 generic blocks below still test a held
    	// compass.
    	if (player.getItemInHand().getType() == Material.COMPASS){
       		if (player.getItemInHand().getAmount() != Integer.parseInt(args[1])) {
       			player.sendMessage(ChatColor.DARK_RED + "You can't give more then one from this item!");
       		} else if (player.getItemInHand().getAmount() == Integer.parseInt(args[1])) {
							ItemStack item = new ItemStack(Material.COMPASS, Integer.parseInt(args[1]));
							item.setDurability(player.getItemInHand().getDurability());
							item.setItemMeta(player.getItemInHand().getItemMeta());
							Map<Integer, ItemStack> leftover = target.getInventory().addItem(new ItemStack[] { item });
							player.getInventory().removeItem(new ItemStack[] { item });
							player.getInventory().addItem(leftover.values().toArray(new ItemStack[0]));

							player.sendMessage(ChatColor.GREEN + "The items where send!");
							target.sendMessage(ChatColor.GREEN + player.getName() + " Gave you" + item.toString().replace("ItemStack", " ").replace("{", "").replace("}", ""));
						}
					}

		  // Generic block for a held stack of exactly one item whose type is not in the list.
		  // Since requested lies between 1 and the held amount, it must be 1 here. For example,
		  // holding one diamond and asking for 1 sends that diamond and returns true. The hand is
		  // read again, so this block sees the hand as it stands after any tool block above.
		  if (player.getItemInHand().getAmount() == 1 && player.getItemInHand().getType() != Material.WOOD_SWORD
         	 	&& player.getItemInHand().getType() != Material.STONE_SWORD
         	 	&& player.getItemInHand().getType() != Material.IRON_SWORD
         	 	&& player.getItemInHand().getType() != Material.GOLD_SWORD
         	 	&& player.getItemInHand().getType() != Material.DIAMOND_SWORD
         	 	&& player.getItemInHand().getType() != Material.WOOD_PICKAXE
         	 	&& player.getItemInHand().getType() != Material.STONE_PICKAXE
         	 	&& player.getItemInHand().getType() != Material.IRON_PICKAXE
         	 	&& player.getItemInHand().getType() != Material.GOLD_PICKAXE
         	 	&& player.getItemInHand().getType() != Material.DIAMOND_PICKAXE
         	 	&& player.getItemInHand().getType() != Material.WOOD_AXE
         	 	&& player.getItemInHand().getType() != Material.STONE_AXE 
         	 	&& player.getItemInHand().getType() != Material.IRON_AXE
         	 	&& player.getItemInHand().getType() != Material.GOLD_AXE
         	 	&& player.getItemInHand().getType() != Material.DIAMOND_AXE
                && player.getItemInHand().getType() != Material.WOOD_SPADE
         	 	&& player.getItemInHand().getType() != Material.STONE_SPADE
         	 	&& player.getItemInHand().getType() != Material.IRON_SPADE
         	 	&& player.getItemInHand().getType() != Material.GOLD_SPADE
         	 	&& player.getItemInHand().getType() != Material.DIAMOND_SPADE
         	 	&& player.getItemInHand().getType() != Material.WOOD_HOE
         	 	&& player.getItemInHand().getType() != Material.STONE_HOE
         	 	&& player.getItemInHand().getType() != Material.IRON_HOE 
		        && player.getItemInHand().getType() != Material.GOLD_HOE
		        && player.getItemInHand().getType() != Material.DIAMOND_HOE
		        && player.getItemInHand().getType() != Material.FLINT_AND_STEEL
		        && player.getItemInHand().getType() != Material.BOW) {
				// Moves the prepared copy, which has the requested count, durability and meta,
				// using the same add, remove and return-leftover order as the tool blocks.
				Map<Integer, ItemStack> leftover = target.getInventory().addItem(new ItemStack[] { itemstack });
          		// Removal matches the copy, which is why its durability and meta were copied from
          		// the held stack before this point.
          		player.getInventory().removeItem(new ItemStack[] { itemstack });
				// Any part the recipient could not hold goes back to the sender, so nothing is
				// lost when the recipient's inventory is full.
				player.getInventory().addItem(leftover.values().toArray(new ItemStack[0]));

					player.sendMessage(ChatColor.GREEN + "The items where send!");
					// Same stripped text form as the tool messages, here built from the generic
					// copy and so showing the requested count.
					target.sendMessage(ChatColor.GREEN + player.getName() + " Gave you" + itemstack.toString().replace("ItemStack", " ").replace("{", "").replace("}", ""));
					// Returning here skips the later generic blocks and the end checks, so the
					// item is not sent a second time.
					return true;
					}			
		  
		  // Generic block for a held stack of exactly 63 of a type not in this list. Any count
		  // from 1 to 63 is allowed. For example, 63 arrows with a request for 5 moves 5 and
		  // leaves 58. The list here omits BOW, unlike the single-item list.
		  if (player.getItemInHand().getAmount() == 63 && player.getItemInHand().getType() != Material.WOOD_SWORD
         	 	&& player.getItemInHand().getType() != Material.STONE_SWORD
         	 	&& player.getItemInHand().getType() != Material.IRON_SWORD
         	 	&& player.getItemInHand().getType() != Material.GOLD_SWORD
         	 	&& player.getItemInHand().getType() != Material.DIAMOND_SWORD
         	 	&& player.getItemInHand().getType() != Material.WOOD_PICKAXE
         	 	&& player.getItemInHand().getType() != Material.STONE_PICKAXE
         	 	&& player.getItemInHand().getType() != Material.IRON_PICKAXE
         	 	&& player.getItemInHand().getType() != Material.GOLD_PICKAXE
         	 	&& player.getItemInHand().getType() != Material.DIAMOND_PICKAXE
         	 	&& player.getItemInHand().getType() != Material.WOOD_AXE
         	 	&& player.getItemInHand().getType() != Material.STONE_AXE 
         	 	&& player.getItemInHand().getType() != Material.IRON_AXE
         	 	&& player.getItemInHand().getType() != Material.GOLD_AXE
         	 	&& player.getItemInHand().getType() != Material.DIAMOND_AXE
                && player.getItemInHand().getType() != Material.WOOD_SPADE
         	 	&& player.getItemInHand().getType() != Material.STONE_SPADE
         	 	&& player.getItemInHand().getType() != Material.IRON_SPADE
         	 	&& player.getItemInHand().getType() != Material.GOLD_SPADE
         	 	&& player.getItemInHand().getType() != Material.DIAMOND_SPADE
         	 	&& player.getItemInHand().getType() != Material.WOOD_HOE
         	 	&& player.getItemInHand().getType() != Material.STONE_HOE
         	 	&& player.getItemInHand().getType() != Material.IRON_HOE 
		        && player.getItemInHand().getType() != Material.GOLD_HOE
		        && player.getItemInHand().getType() != Material.DIAMOND_HOE
		        && player.getItemInHand().getType() != Material.FLINT_AND_STEEL) {
				// Same add, remove and return-leftover sequence as the single-item block, acting
				// on the same prepared copy.
				Map<Integer, ItemStack> leftover = target.getInventory().addItem(new ItemStack[] { itemstack });
				player.getInventory().removeItem(new ItemStack[] { itemstack });
				player.getInventory().addItem(leftover.values().toArray(new ItemStack[0]));

					player.sendMessage(ChatColor.GREEN + "The items where send!");
					target.sendMessage(ChatColor.GREEN + player.getName() + " Gave you" + itemstack.toString().replace("ItemStack", " ").replace("{", "").replace("}", ""));
					// Ends the command so the final generic block cannot run after this one.
					return true;
					}

		 // An empty hand at this point, for example after a tool block above removed the whole
		 // held stack, ends the command with true and skips the final block and the end checks.
		 if (player.getItemInHand().getType() == Material.AIR) {
			 return true;
		 }
		 // The two tests together mean the held amount is strictly less than the request. The hand
		 // is read again here, so this compares against the hand as it stands now rather than the
		 // stack checked at the start.
		 if (player.getItemInHand().getAmount() <= Integer.parseInt(args[1]) && (player.getItemInHand().getAmount() != Integer.parseInt(args[1]))){
				  player.sendMessage(ChatColor.DARK_RED + "You dont have enough from this item to send this much of items!");
		 } else if (player.getItemInHand().getType() != Material.WOOD_SWORD
         	 	&& player.getItemInHand().getType() != Material.STONE_SWORD
         	 	&& player.getItemInHand().getType() != Material.IRON_SWORD
         	 	&& player.getItemInHand().getType() != Material.GOLD_SWORD
         	 	&& player.getItemInHand().getType() != Material.DIAMOND_SWORD
         	 	&& player.getItemInHand().getType() != Material.WOOD_PICKAXE
         	 	&& player.getItemInHand().getType() != Material.STONE_PICKAXE
         	 	&& player.getItemInHand().getType() != Material.IRON_PICKAXE
         	 	&& player.getItemInHand().getType() != Material.GOLD_PICKAXE
         	 	&& player.getItemInHand().getType() != Material.DIAMOND_PICKAXE
         	 	&& player.getItemInHand().getType() != Material.WOOD_AXE
         	 	&& player.getItemInHand().getType() != Material.STONE_AXE 
         	 	&& player.getItemInHand().getType() != Material.IRON_AXE
         	 	&& player.getItemInHand().getType() != Material.GOLD_AXE
         	 	&& player.getItemInHand().getType() != Material.DIAMOND_AXE
                && player.getItemInHand().getType() != Material.WOOD_SPADE
         	 	&& player.getItemInHand().getType() != Material.STONE_SPADE
         	 	&& player.getItemInHand().getType() != Material.IRON_SPADE
         	 	&& player.getItemInHand().getType() != Material.GOLD_SPADE
         	 	&& player.getItemInHand().getType() != Material.DIAMOND_SPADE
         	 	&& player.getItemInHand().getType() != Material.WOOD_HOE
         	 	&& player.getItemInHand().getType() != Material.STONE_HOE
         	 	&& player.getItemInHand().getType() != Material.IRON_HOE 
		        && player.getItemInHand().getType() != Material.GOLD_HOE
		        && player.getItemInHand().getType() != Material.DIAMOND_HOE
		        && player.getItemInHand().getType() != Material.FLINT_AND_STEEL
		        && player.getItemInHand().getType() != Material.BOW
		        && player.getItemInHand().getType() != Material.COMPASS) {
				// Final generic transfer for every other held amount and any type outside this
				// list, which names every tool plus BOW and COMPASS. For example, 64 dirt with a
				// request for 10 moves 10 dirt here, less any leftover the recipient cannot fit.
				Map<Integer, ItemStack> leftover = target.getInventory().addItem(new ItemStack[] { itemstack });
          		player.getInventory().removeItem(new ItemStack[] { itemstack });
				player.getInventory().addItem(leftover.values().toArray(new ItemStack[0]));

					player.sendMessage(ChatColor.GREEN + "The items where send!");
					target.sendMessage(ChatColor.GREEN + player.getName() + " Gave you" + itemstack.toString().replace("ItemStack", " ").replace("{", "").replace("}", ""));
					 }
		    }
		}
	}
    // Reached after the final generic block, after the usage-only paths and when the permission is
    // missing. A null target returns false without a message of its own.
    if (target == null)
    return false;

    // Catches a command naming the sender. Because the target field keeps its value, this also
    // fires on a later run with the wrong argument count or no permission if the stored recipient
    // was the sender.
    if (target.getName().equals(player.getName())) {
		  player.sendMessage(ChatColor.DARK_RED + "You can't send it to your self!");
          return false;
     }
    // Success result for paths that reach the end with a stored recipient other than the sender,
    // including the final generic transfer and the tool blocks whose hand was not emptied.
    return true;
  }
}
