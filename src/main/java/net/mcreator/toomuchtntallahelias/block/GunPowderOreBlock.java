/*
 * Registers a gunpowder ore block and its item, and makes it generate as an underground ore in
 * every registered biome. The block and item are queued as suppliers in initElements. After that,
 * init reads the block field, which Forge fills, to build an ore feature. That feature places
 * veins only in one dimension type and only into one kind of host block.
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
public class GunPowderOreBlock extends LuckytntmodModElements.ModElement {
	/**
	 * Forge injects the registered block here by the name luckytntmod:gun_powder_ore. Until then
	 * it is null, so the item supplier and init must run after block registration.
	 */
	@ObjectHolder("luckytntmod:gun_powder_ore")
	public static final Block block = null;
	public GunPowderOreBlock(LuckytntmodModElements instance) {
		super(instance, 143);
	}

	@Override
	public void initElements() {
		// Suppliers defer construction, so the item lambda reads block only when the registry
		// calls it.
		elements.blocks.add((Supplier<Block>) () -> new CustomBlock());
		elements.items.add(
				(Supplier<Item>) () -> new BlockItem(block, new Item.Properties().func_200916_a(OtherBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends OreBlock {
		public CustomBlock() {
			// The block needs a pickaxe of harvest level 1 or higher. The pair 3f, 10f goes to
			// func_200948_a, and 0 goes to func_200951_a.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(3f, 10f)
					.func_200951_a(0).harvestLevel(1).harvestTool(ToolType.PICKAXE));
			setRegistryName("gun_powder_ore");
		}

		@Override
		public int getExpDrop(BlockState state, IWorldReader world, BlockPos pos, int fortune, int silktouch) {
			// Without silk touch, the drop is 1 plus nextInt(5), which gives 1 to 5 experience.
			// Any nonzero silktouch value gives 0.
			return silktouch == 0 ? 1 + RANDOM.nextInt(5) : 0;
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// A separate anonymous OreFeature is attached to each biome at the UNDERGROUND_ORES stage.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, Biome.func_222280_a(new OreFeature(OreFeatureConfig::func_214641_a) {
				@Override
				public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					DimensionType dimensionType = world.func_201675_m().func_186058_p();
					boolean dimensionCriteria = false;
					// In any dimension type other than DimensionType.field_223227_a_, this returns
					// false and nothing is placed. Otherwise vanilla ore placement runs.
					if (dimensionType == DimensionType.field_223227_a_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					return super.func_212245_a(world, generator, rand, pos, config);
				}
			}, new OreFeatureConfig(OreFeatureConfig.FillerBlockType.create("gun_powder_ore", "gun_powder_ore", blockAt -> {
				boolean blockCriteria = false;
				// A position is replaced only if its block is the same block as
				// Blocks.field_150348_b; any other block is left untouched.
				if (blockAt.func_177230_c() == Blocks.field_150348_b.func_176223_P().func_177230_c())
					blockCriteria = true;
				return blockCriteria;
			}), block.func_176223_P(), 6), Placement.field_215028_n, new CountRangeConfig(9, 10, 10, 70)));
		}
	}
}
