// Stand-in for Minecraft and Forge: a creative tab, named by its label.
package net.minecraft.item;

public abstract class ItemGroup {
	private final String label;

	public ItemGroup(String label) {
		this.label = label;
	}

	public abstract ItemStack func_78016_d();

	public boolean hasSearchBar() {
		return false;
	}

	@Override
	public String toString() {
		return "ItemGroup{" + label + "}";
	}
}
