// Stand-in for Minecraft: the 1.16 base of blocks; it holds the block settings and the state type both versions' callers use.
package net.minecraft.block;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.Entity;
import net.minecraft.fluid.FluidState;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateHolder;
import net.minecraft.tags.ITag;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Properties.func_200945_a gives every material the fixed colour with index 15, where Minecraft
 * takes the material's own map colour.
 */
public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
	protected final Material material;
	protected final MaterialColor mapColor;
	protected final float resistance;
	protected final boolean ticksRandomly;

	protected AbstractBlock(Properties properties) {
		this.material = properties.material;
		this.mapColor = properties.mapColor;
		this.resistance = properties.resistance;
		this.ticksRandomly = properties.ticksRandomly;
	}

	public VoxelShape func_230322_a_(BlockState state, IBlockReader reader, BlockPos pos, ISelectionContext context) {
		return VoxelShapes.func_197868_b();
	}

	public float func_220080_a(BlockState state, IBlockReader worldIn, BlockPos pos) {
		return material.func_76220_a() ? 0.2F : 1.0F;
	}

	public boolean func_200122_a(BlockState state, BlockState adjacentBlockState, Direction side) {
		return false;
	}

	/** Block settings; Block.Properties names this same class. */
	public static class Properties {
		Material material;
		MaterialColor mapColor;
		float resistance;
		boolean ticksRandomly;
		int lightValue;
		SoundType sound = SoundType.field_185851_d;

		private Properties(Material material, MaterialColor mapColor) {
			this.material = material;
			this.mapColor = mapColor;
		}

		public static Properties func_200945_a(Material material) {
			return new Properties(material, MaterialColor.field_151660_b);
		}

		public static Properties func_200949_a(Material material, MaterialColor color) {
			return new Properties(material, color);
		}

		/**
		 * The hardness argument is dropped and only the clamped resistance is kept, whereas
		 * Minecraft stores the hardness too.
		 */
		public Properties func_200948_a(float hardness, float resistance) {
			this.resistance = Math.max(0.0F, resistance);
			return this;
		}

		public Properties func_200943_b(float value) {
			return func_200948_a(value, value);
		}

		public Properties func_200947_a(SoundType sound) {
			this.sound = sound;
			return this;
		}

		public Properties func_200951_a(int light) {
			this.lightValue = light;
			return this;
		}

		public Properties func_200944_c() {
			this.ticksRandomly = true;
			return this;
		}

		/**
		 * This method and harvestLevel below ignore their argument, while Forge records the
		 * harvest tool and level.
		 */
		public Properties harvestTool(ToolType tool) {
			return this;
		}

		public Properties harvestLevel(int level) {
			return this;
		}
	}

	/** A block with one combination of its property values. */
	public abstract static class AbstractBlockState extends StateHolder<Block, BlockState> {
		protected AbstractBlockState(Block block, Map<IProperty<?>, Comparable<?>> values) {
			super(block, values);
		}

		public Block func_177230_c() {
			return owner;
		}

		public Material func_185904_a() {
			return owner.material;
		}

		public MaterialColor func_185909_g(IBlockReader world, BlockPos pos) {
			return owner.mapColor;
		}

		public boolean func_196958_f() {
			return owner.material == Material.field_151579_a;
		}

		public boolean func_200132_m() {
			return owner.material.func_76220_a() && owner.material != Material.field_151592_s;
		}

		/**
		 * Side and position are ignored and the material alone decides, where Minecraft tests the
		 * block's shape on that side.
		 */
		public boolean func_224755_d(IBlockReader world, BlockPos pos, Direction side) {
			return owner.material.func_76220_a();
		}

		public boolean func_203425_a(Block block) {
			return owner == block;
		}

		public boolean func_235714_a_(ITag<Block> tag) {
			return tag.func_230235_a_(owner);
		}

		public boolean func_196955_c(IWorldReader world, BlockPos pos) {
			return owner.func_196260_a((BlockState) this, world, pos);
		}

		public FluidState func_204520_s() {
			return owner.func_204507_t((BlockState) this);
		}

		public void func_215690_a(World world, BlockState state, BlockRayTraceResult hit, @Nullable Entity projectile) {
			owner.func_220066_a(world, state, hit, projectile);
		}
	}
}
