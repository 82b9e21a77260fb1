/*
 * Holds three static lists, of TNT blocks, "god" TNT blocks and dynamite items, for other code to
 * fill and read. Each list starts empty and is public and mutable.
 */
package net.mcreator.toomuchtntallahelias;

import custom.block.AbstractTNTBlock;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

@LuckytntmodModElements.ModElement.Tag
public class TNTLists extends LuckytntmodModElements.ModElement {
	
	public static List<AbstractTNTBlock> TNT_BLOCKS = new ArrayList<>();
	public static List<AbstractTNTBlock> GOD_TNT_BLOCKS = new ArrayList<>();
	public static List<Item> DYNAMITE_ITEMS = new ArrayList<>();
	
	public TNTLists(LuckytntmodModElements instance) {
		super(instance, 841);
	}
	
}
