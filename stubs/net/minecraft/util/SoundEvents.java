// Stand-in for Minecraft: the vanilla sounds the code names, registered under their ids so lookups by name find them.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	public static final SoundEvent field_187534_aX = register("entity.enderman.teleport");
	public static final SoundEvent field_187539_bB = register("entity.generic.explode");
	public static final SoundEvent field_187555_bJ = register("entity.ghast.hurt");
	public static final SoundEvent field_187567_bP = register("block.glass.place");
	public static final SoundEvent field_187646_bt = register("block.fire.extinguish");
	public static final SoundEvent field_187731_t = register("entity.arrow.hit");
	public static final SoundEvent field_187739_dZ = register("entity.player.burp");
	public static final SoundEvent field_187797_fA = register("entity.snowball.throw");
	public static final SoundEvent field_187812_eh = register("block.portal.travel");
	public static final SoundEvent field_187855_gD = register("entity.wither.spawn");
	public static final SoundEvent field_187882_fq = register("entity.slime.jump");
	public static final SoundEvent field_187904_gd = register("entity.tnt.primed");
	public static final SoundEvent field_187909_gi = register("ui.button.click");
	public static final SoundEvent field_190038_hc = register("entity.wither_skeleton.hurt");
	public static final SoundEvent field_193782_bq = register("block.end_portal.spawn");
	public static final SoundEvent field_219617_ah = register("item.book.page_turn");
	/**
	 * Private here, though Minecraft's field is public, so code reaches this sound only through
	 * the registry by its id.
	 */
	private static final SoundEvent ENTITY_WITHER_SKELETON_DEATH = register("entity.wither_skeleton.death");

	private static SoundEvent register(String id) {
		SoundEvent sound = new SoundEvent(new ResourceLocation(id));
		sound.setRegistryName(new ResourceLocation(id));
		ForgeRegistries.SOUND_EVENTS.register(sound);
		return sound;
	}
}
