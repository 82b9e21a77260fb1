/*
 * Registers the uranium_ore block, its item and its world generation. The block is an OreBlock
 * that needs a pickaxe of harvest level 1 and gives experience only when mined without silk touch.
 * On common setup, init adds an ore feature to every registered biome. That feature places veins
 * only in the overworld and replaces only stone.
 */
package net.mcreator.toomuchtntallahelias.block;

import java.util.Random;
import java.util.function.Supplier;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.itemgroup.OtherBlocksItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.OreBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@LuckytntmodModElements.ModElement.Tag
public class UraniumOreBlock extends LuckytntmodModElements.ModElement {
	/**
	 * DeathRayRayItem compares against this; where its ray meets this block it may drop antimatter.
	 */
	@ObjectHolder("luckytntmod:uranium_ore")
	public static final Block block = null;
	public UraniumOreBlock(LuckytntmodModElements instance) {
		// Sort id 146 puts this element just after the death ray entity, which uses 145.
		super(instance, 146);
	}

	@Override
	public void initElements() {
		elements.blocks.add((Supplier<Block>) () -> new CustomBlock());
		elements.items.add(
				(Supplier<Item>) () -> new BlockItem(block, new Item.Properties().func_200916_a(OtherBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends OreBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(3f, 10f)
					.func_200951_a(0).harvestLevel(1).harvestTool(ToolType.PICKAXE));
			setRegistryName("uranium_ore");
		}

		@Override
		public int getExpDrop(BlockState state, IWorldReader world, BlockPos pos, int fortune, int silktouch) {
			// Silk touch gives 0; otherwise the result is 1 to 5, since nextInt(5) yields 0 to 4.
			return silktouch == 0 ? 1 + RANDOM.nextInt(5) : 0;
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Generated as gunpowder ore is: overworld stone only.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// A new feature instance is made for each biome, each carrying the same dimension
			// check and filler.
			biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, Biome.func_222280_a(new OreFeature(OreFeatureConfig::func_214641_a) {
				@Override
				public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					DimensionType dimensionType = world.func_201675_m().func_186058_p();
					boolean dimensionCriteria = false;
					// For any other dimension the method returns false before the parent can place
					// a block.
					if (dimensionType == DimensionType.field_223227_a_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					return super.func_212245_a(world, generator, rand, pos, config);
				}
			}, new OreFeatureConfig(OreFeatureConfig.FillerBlockType.create("uranium_ore", "uranium_ore", blockAt -> {
				boolean blockCriteria = false;
				// The filler compares blocks rather than states, so any state of stone is
				// replaced.
				if (blockAt.func_177230_c() == Blocks.field_150348_b.func_176223_P().func_177230_c())
					blockCriteria = true;
				return blockCriteria;
			}), block.func_176223_P(), 6), Placement.field_215028_n, new CountRangeConfig(9, 10, 10, 70)));
		}
	}
}
