// Stand-in for Minecraft: an ore vein's settings: which blocks it may replace, the ore state and the vein size.
package net.minecraft.world.gen.feature;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import com.mojang.datafixers.Dynamic;

import net.minecraft.block.BlockState;

public class OreFeatureConfig implements IFeatureConfig {
	public final FillerBlockType target;
	public final BlockState state;
	public final int size;

	public OreFeatureConfig(FillerBlockType target, BlockState state, int size) {
		this.target = target;
		this.state = state;
		this.size = size;
	}

	/** Reads the members "target" (a filler type's name), "state" and "size". */
	public static OreFeatureConfig func_214641_a(Dynamic<?> dynamic) {
		FillerBlockType target = FillerBlockType.byName((String) dynamic.get("target").orElse(""));
		BlockState state = (BlockState) dynamic.get("state").orElse(null);
		int size = ((Number) dynamic.get("size").orElse(0)).intValue();
		return new OreFeatureConfig(target, state, size);
	}

	/** The kind of block a vein may replace; made by name with the test the block must pass. */
	public static final class FillerBlockType {
		private static final Map<String, FillerBlockType> BY_NAME = new HashMap<>();
		private final Predicate<BlockState> predicate;

		private FillerBlockType(Predicate<BlockState> predicate) {
			this.predicate = predicate;
		}

		public static FillerBlockType create(String enumName, String nameInJson, Predicate<BlockState> predicate) {
			FillerBlockType type = new FillerBlockType(predicate);
			BY_NAME.put(nameInJson, type);
			return type;
		}

		@Nullable
		public static FillerBlockType byName(String name) {
			return BY_NAME.get(name);
		}

		public boolean test(BlockState state) {
			return predicate.test(state);
		}
	}
}
