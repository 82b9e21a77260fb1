// Stand-in for Minecraft: what a block is made of (air, liquid, solid, replaceable).
package net.minecraft.block.material;

/**
 * Each material here is only a name and four flags, with no map colour, push reaction or opacity
 * such as Minecraft's materials carry.
 */
public class Material {
	public static final Material field_151579_a = new Material("air", false, false, true, false);
	public static final Material field_151586_h = new Material("water", true, false, true, false);
	public static final Material field_151587_i = new Material("lava", true, false, true, false);
	public static final Material field_151581_o = new Material("fire", false, false, true, false);
	public static final Material field_151585_k = new Material("plant", false, false, false, true);
	public static final Material field_151582_l = new Material("replaceable_plant", false, false, true, true);
	public static final Material field_203243_f = new Material("water_plant", false, false, false, false);
	public static final Material field_204868_h = new Material("replaceable_water_plant", false, false, true, false);
	public static final Material field_151597_y = new Material("top_snow", false, false, true, false);
	public static final Material field_151593_r = new Material("cloth_decoration", false, true, false, true);
	public static final Material field_151594_q = new Material("decoration", false, false, false, false);
	public static final Material field_151576_e = new Material("stone", false, true, false, false);
	public static final Material field_151578_c = new Material("dirt", false, true, false, false);
	public static final Material field_151577_b = new Material("grass", false, true, false, false);
	public static final Material field_151595_p = new Material("sand", false, true, false, false);
	public static final Material field_151575_d = new Material("wood", false, true, false, true);
	public static final Material field_151584_j = new Material("leaves", false, true, false, true);
	public static final Material field_151580_n = new Material("wool", false, true, false, true);
	public static final Material field_151588_w = new Material("ice", false, true, false, false);
	public static final Material field_151598_x = new Material("ice_solid", false, true, false, false);
	public static final Material field_151596_z = new Material("snow", false, true, false, false);
	public static final Material field_151592_s = new Material("glass", false, true, false, false);
	public static final Material field_151573_f = new Material("metal", false, true, false, false);
	public static final Material field_151571_B = new Material("clay", false, true, false, false);
	public static final Material field_151590_u = new Material("explosive", false, true, false, true);
	public static final Material field_151570_A = new Material("cactus", false, true, false, false);
	public static final Material field_151572_C = new Material("vegetable", false, true, false, false);
	public static final Material field_215712_y = new Material("bamboo_sapling", false, false, false, true);
	public static final Material field_215713_z = new Material("bamboo", false, true, false, true);
	public static final Material field_151583_m = new Material("sponge", false, true, false, false);
	private final String name;
	private final boolean liquid;
	private final boolean solid;
	private final boolean replaceable;
	private final boolean flammable;

	public Material(String name, boolean liquid, boolean solid, boolean replaceable, boolean flammable) {
		this.name = name;
		this.liquid = liquid;
		this.solid = solid;
		this.replaceable = replaceable;
		this.flammable = flammable;
	}

	public boolean func_76224_d() {
		return liquid;
	}

	public boolean func_76220_a() {
		return solid;
	}

	/**
	 * Returns the solid flag, where Minecraft keeps a separate flag for blocking movement, so
	 * materials that differ there agree here.
	 */
	public boolean func_76230_c() {
		return solid;
	}

	public boolean func_76222_j() {
		return replaceable;
	}

	public boolean func_76217_h() {
		return flammable;
	}

	@Override
	public String toString() {
		return name;
	}
}
