/*
 * Builds the ItemGroup labelled god_tnts during initElements and stores it in the static tab field
 * so other classes can read it.
 */
package net.mcreator.toomuchtntallahelias.itemgroup;

import custom.block.BlockRegistry;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@LuckytntmodModElements.ModElement.Tag
public class GodTNTSItemGroup extends LuckytntmodModElements.ModElement {

	public GodTNTSItemGroup(LuckytntmodModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("god_tnts") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Returns a new single stack of BlockRegistry.the_revolution on each call.
				return new ItemStack(BlockRegistry.the_revolution, (int) (1));
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}

	/**
	 * Holds null before initElements has run; it is reassigned whenever initElements is called
	 * again.
	 */
	public static ItemGroup tab;

}
