/*
 * Registers the nuclear_waste block, with sort id 144, and its item in the OtherBlocksItemGroup
 * tab. Each random tick passes the block's coordinates and world to
 * NuclearWasteUpdateTickProcedure in a map of named entries.
 */
package net.mcreator.toomuchtntallahelias.block;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.itemgroup.OtherBlocksItemGroup;
import net.mcreator.toomuchtntallahelias.procedures.NuclearWasteUpdateTickProcedure;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The waste that the nuclear TNTs, dynamites and the tsar bomba scatter. Its random tick runs
 * NuclearWasteUpdateTickProcedure, which slowly eats the block below and now and then the waste
 * itself.
 */
@LuckytntmodModElements.ModElement.Tag
public class NuclearWasteBlock extends LuckytntmodModElements.ModElement {
	@ObjectHolder("luckytntmod:nuclear_waste")
	public static final Block block = null;
	public NuclearWasteBlock(LuckytntmodModElements instance) {
		super(instance, 144);
	}

	@Override
	public void initElements() {
		elements.blocks.add((Supplier<Block>) () -> new CustomBlock());
		// The item takes the block's registry name, so both share nuclear_waste.
		elements.items.add(
				(Supplier<Item>) () -> new BlockItem(block, new Item.Properties().func_200916_a(OtherBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// func_200944_c makes the block take random ticks.
			super(Block.Properties.func_200945_a(Material.field_151578_c).func_200947_a(SoundType.field_185850_c).func_200948_a(1f, 1f)
					.func_200951_a(0).func_200944_c());
			setRegistryName("nuclear_waste");
		}

		@Override
		public void func_196265_a(BlockState state, World world, BlockPos pos, Random random) {
			// The parent tick runs first, then the procedure.
			super.func_196265_a(state, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// The procedure gets its inputs only through this map, under the keys x, y, z and
				// world; the coordinates go in boxed as Integer.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				NuclearWasteUpdateTickProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
