// Stand-in for Minecraft: the block tags the code reads.
package net.minecraft.tags;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;

public class BlockTags {
	private static final TagCollection<Block> COLLECTION = new TagCollection<>();
	/**
	 * Fixed contents; Minecraft loads tags from data packs.
	 */
	public static final Tag<Block> field_203437_y = COLLECTION.add(new Tag<>(new ResourceLocation("rails"), Blocks.field_150448_aq, Blocks.field_150319_cQ, Blocks.field_196552_aC));

	public static TagCollection<Block> func_199896_a() {
		return COLLECTION;
	}
}
