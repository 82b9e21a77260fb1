/*
 * Creates the ItemGroup labelled dynamites in initElements and exposes it through the static tab
 * field for other classes to use.
 */
package net.mcreator.toomuchtntallahelias.itemgroup;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.item.DynamiteItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@LuckytntmodModElements.ModElement.Tag
public class DynamitesItemGroup extends LuckytntmodModElements.ModElement {

	public DynamitesItemGroup(LuckytntmodModElements instance) {
		super(instance, 10);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("dynamites") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// The icon is read from DynamiteItem.block, so that field must be set before this
				// is called.
				return new ItemStack(DynamiteItem.block, (int) (1));
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}

	/**
	 * Holds null until initElements runs; a second call to initElements overwrites it with a fresh
	 * group.
	 */
	public static ItemGroup tab;

}
