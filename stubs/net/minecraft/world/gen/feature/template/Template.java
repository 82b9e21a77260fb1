// Stand-in for Minecraft: a saved structure: a palette of block states and the blocks that use them.
package net.minecraft.world.gen.feature.template;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.state.IProperty;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class Template {
	private static final String STRUCTURE_VOID = "minecraft:structure_void";
	private final List<PaletteEntry> palette;
	private final List<BlockInfo> blocks;

	private Template(List<PaletteEntry> palette, List<BlockInfo> blocks) {
		this.palette = palette;
		this.blocks = blocks;
	}

	/** A template from a structure file's root tag: its "palette" of {Name, Properties} and its "blocks" of {pos, state}. */
	@SuppressWarnings("unchecked")
	static Template read(Map<String, Object> root) {
		List<PaletteEntry> palette = new ArrayList<>();
		for (Object tag : (List<Object>) root.getOrDefault("palette", Collections.emptyList())) {
			Map<String, Object> entry = (Map<String, Object>) tag;
			palette.add(new PaletteEntry((String) entry.get("Name"), (Map<String, Object>) entry.getOrDefault("Properties", Collections.emptyMap())));
		}
		List<BlockInfo> blocks = new ArrayList<>();
		for (Object tag : (List<Object>) root.getOrDefault("blocks", Collections.emptyList())) {
			Map<String, Object> block = (Map<String, Object>) tag;
			List<Object> pos = (List<Object>) block.get("pos");
			blocks.add(new BlockInfo(new BlockPos((Integer) pos.get(0), (Integer) pos.get(1), (Integer) pos.get(2)), (Integer) block.get("state")));
		}
		return new Template(palette, blocks);
	}

	/**
	 * Sets each block of the template at pos plus its offset, with flags 3. Structure voids and
	 * blocks whose id is not registered are left out.
	 */
	public void func_186253_b(IWorld world, BlockPos pos, PlacementSettings settings) {
		BlockState[] states = new BlockState[palette.size()];
		for (int i = 0; i < states.length; i++)
			states[i] = palette.get(i).resolve();
		for (BlockInfo info : blocks) {
			BlockState state = states[info.state];
			if (state != null)
				world.func_180501_a(pos.func_177982_a(info.pos.func_177958_n(), info.pos.func_177956_o(), info.pos.func_177952_p()), state, 3);
		}
	}

	private static class PaletteEntry {
		final String name;
		final Map<String, Object> properties;

		PaletteEntry(String name, Map<String, Object> properties) {
			this.name = name;
			this.properties = properties;
		}

		/** The block's default state with the listed properties it has set; null for a structure void or an unknown block. */
		@Nullable
		BlockState resolve() {
			if (STRUCTURE_VOID.equals(name))
				return null;
			ResourceLocation id = new ResourceLocation(name);
			Block block = ForgeRegistries.BLOCKS.getValue(id);
			if (block == null || !id.equals(block.getRegistryName()))
				return null;
			BlockState state = block.func_176223_P();
			for (IProperty<?> property : block.func_176194_O().func_177623_d()) {
				Object value = properties.get(property.func_177701_a());
				if (value != null)
					state = with(state, property, String.valueOf(value));
			}
			return state;
		}

		private static <T extends Comparable<T>> BlockState with(BlockState state, IProperty<T> property, String text) {
			for (T value : property.func_177700_c())
				if (valueName(value).equals(text))
					return state.func_206870_a(property, value);
			return state;
		}

		/** A property value as structure files write it: enum constants in lower case, other values as text. */
		private static String valueName(Comparable<?> value) {
			return value instanceof Enum ? ((Enum<?>) value).name().toLowerCase(Locale.ROOT) : String.valueOf(value);
		}
	}

	private static class BlockInfo {
		final BlockPos pos;
		final int state;

		BlockInfo(BlockPos pos, int state) {
			this.pos = pos;
			this.state = state;
		}
	}
}
