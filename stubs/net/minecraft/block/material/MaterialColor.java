// Stand-in for Minecraft: the map colours a block can have; compared by identity.
package net.minecraft.block.material;

/**
 * Each colour here holds only an index and a name, with no RGB value, so nothing can be drawn from
 * it as Minecraft's map colours allow.
 */
public class MaterialColor {
	public static final MaterialColor field_151645_D = new MaterialColor(0, "color_red");
	public static final MaterialColor field_151646_E = new MaterialColor(1, "color_black");
	public static final MaterialColor field_151647_F = new MaterialColor(2, "gold");
	public static final MaterialColor field_151648_G = new MaterialColor(3, "diamond");
	public static final MaterialColor field_151649_A = new MaterialColor(4, "color_blue");
	public static final MaterialColor field_151650_B = new MaterialColor(5, "color_brown");
	public static final MaterialColor field_151651_C = new MaterialColor(6, "color_green");
	public static final MaterialColor field_151652_H = new MaterialColor(7, "lapis");
	public static final MaterialColor field_151653_I = new MaterialColor(8, "emerald");
	public static final MaterialColor field_151654_J = new MaterialColor(9, "podzol");
	public static final MaterialColor field_151655_K = new MaterialColor(10, "nether");
	public static final MaterialColor field_151656_f = new MaterialColor(11, "fire");
	public static final MaterialColor field_151657_g = new MaterialColor(12, "ice");
	public static final MaterialColor field_151658_d = new MaterialColor(13, "sand");
	public static final MaterialColor field_151659_e = new MaterialColor(14, "wool");
	public static final MaterialColor field_151660_b = new MaterialColor(15, "none");
	public static final MaterialColor field_151661_c = new MaterialColor(16, "grass");
	public static final MaterialColor field_151662_n = new MaterialColor(17, "water");
	public static final MaterialColor field_151663_o = new MaterialColor(18, "wood");
	public static final MaterialColor field_151664_l = new MaterialColor(19, "dirt");
	public static final MaterialColor field_151665_m = new MaterialColor(20, "stone");
	public static final MaterialColor field_151666_j = new MaterialColor(21, "snow");
	public static final MaterialColor field_151667_k = new MaterialColor(22, "clay");
	public static final MaterialColor field_151668_h = new MaterialColor(23, "metal");
	public static final MaterialColor field_151669_i = new MaterialColor(24, "plant");
	public static final MaterialColor field_151670_w = new MaterialColor(25, "color_gray");
	public static final MaterialColor field_151671_v = new MaterialColor(26, "color_pink");
	public static final MaterialColor field_151672_u = new MaterialColor(27, "color_light_green");
	public static final MaterialColor field_151673_t = new MaterialColor(28, "color_yellow");
	public static final MaterialColor field_151674_s = new MaterialColor(29, "color_light_blue");
	public static final MaterialColor field_151675_r = new MaterialColor(30, "color_magenta");
	public static final MaterialColor field_151676_q = new MaterialColor(31, "color_orange");
	public static final MaterialColor field_151677_p = new MaterialColor(32, "quartz");
	public static final MaterialColor field_151678_z = new MaterialColor(33, "color_purple");
	public static final MaterialColor field_151679_y = new MaterialColor(34, "color_cyan");
	public static final MaterialColor field_193559_aa = new MaterialColor(35, "terracotta_red");
	public static final MaterialColor field_193560_ab = new MaterialColor(36, "terracotta_black");
	public static final MaterialColor field_193561_M = new MaterialColor(37, "terracotta_white");
	public static final MaterialColor field_193562_N = new MaterialColor(38, "terracotta_orange");
	public static final MaterialColor field_193563_O = new MaterialColor(39, "terracotta_magenta");
	public static final MaterialColor field_193564_P = new MaterialColor(40, "terracotta_light_blue");
	public static final MaterialColor field_193565_Q = new MaterialColor(41, "terracotta_yellow");
	public static final MaterialColor field_193566_R = new MaterialColor(42, "terracotta_light_green");
	public static final MaterialColor field_193567_S = new MaterialColor(43, "terracotta_pink");
	public static final MaterialColor field_193568_T = new MaterialColor(44, "terracotta_gray");
	public static final MaterialColor field_193570_V = new MaterialColor(45, "terracotta_cyan");
	public static final MaterialColor field_193571_W = new MaterialColor(46, "terracotta_purple");
	public static final MaterialColor field_193572_X = new MaterialColor(47, "terracotta_blue");
	public static final MaterialColor field_193573_Y = new MaterialColor(48, "terracotta_brown");
	public static final MaterialColor field_193574_Z = new MaterialColor(49, "terracotta_green");
	public static final MaterialColor field_197655_T = new MaterialColor(50, "terracotta_light_gray");
	public static final MaterialColor field_197656_x = new MaterialColor(51, "color_light_gray");
	/**
	 * Indices run 0 to 51 in this list's order and do not follow Minecraft's numbering: the colour
	 * Properties.func_200945_a uses is 15 here but 0 in Minecraft.
	 */
	public final int field_76290_q;
	private final String name;

	private MaterialColor(int index, String name) {
		this.field_76290_q = index;
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
