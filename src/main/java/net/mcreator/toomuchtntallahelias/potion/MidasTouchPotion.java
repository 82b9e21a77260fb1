/*
 * Defines a status effect whose per-tick hook, when world.func_201670_d() is false, replaces the
 * block under the entity and the block its ray trace hits with the default state of
 * Blocks.field_150340_R. The constructor puts this element on the mod event bus, so registerEffect
 * gets the Effect registry event and registers one EffectCustom. Forge then injects the registered
 * object into the potion field.
 */
package net.mcreator.toomuchtntallahelias.potion;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@LuckytntmodModElements.ModElement.Tag
public class MidasTouchPotion extends LuckytntmodModElements.ModElement {
	/**
	 * Null as written; Forge's object-holder injection fills it with the entry registered as
	 * luckytntmod:midas_touch, so it stays null until registration is done.
	 */
	@ObjectHolder("luckytntmod:midas_touch")
	public static final Effect potion = null;
	public MidasTouchPotion(LuckytntmodModElements instance) {
		super(instance, 886);
		// Without this registration registerEffect would never get the registry event, and the
		// effect would not exist.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		private final ResourceLocation potionIcon;
		public EffectCustom() {
			super(EffectType.NEUTRAL, -256);
			setRegistryName("midas_touch");
			potionIcon = new ResourceLocation("luckytntmod:textures/midas_touch.png");
		}

		@Override
		public String func_76393_a() {
			return "effect.midas_touch";
		}

		@Override
		public boolean func_188408_i() {
			return false;
		}

		@Override
		public boolean func_76403_b() {
			return false;
		}

		public boolean shouldRenderInvText(EffectInstance effect) {
			return true;
		}

		public boolean shouldRender(EffectInstance effect) {
			return true;
		}

		public boolean shouldRenderHUD(EffectInstance effect) {
			return true;
		}

		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			World world = entity.field_70170_p;
			// A block qualifies only if func_149638_a on its block is below 100 and its material
			// is not Material.field_151579_a. The position under the entity floors the
			// coordinates, so y 64.5 gives 63.5 and selects block 63.
			if (!world.func_201670_d()) {
				// Turn the block below the entity and the block it looks at (within 5 blocks) into gold
				if ((((world.func_180495_p(new BlockPos(entity.field_70165_t, entity.field_70163_u - 1, entity.field_70161_v))).func_177230_c().func_149638_a() < 100)
						&& (!(world.func_180495_p(new BlockPos(entity.field_70165_t, entity.field_70163_u - 1, entity.field_70161_v))).func_185904_a().equals(Material.field_151579_a))))
					world.func_175656_a(new BlockPos(entity.field_70165_t, entity.field_70163_u - 1, entity.field_70161_v), Blocks.field_150340_R.func_176223_P());
				// The trace starts at the entity position raised by func_70047_e and ends five
				// times the func_70040_Z vector further on. It collides with block shapes and
				// ignores fluids.
				RayTraceResult _blockHit = world.func_217299_a(new RayTraceContext(
						new Vec3d(entity.field_70165_t, entity.field_70163_u + (double) entity.func_70047_e(), entity.field_70161_v),
						new Vec3d(entity.field_70165_t + entity.func_70040_Z().func_82615_a() * (double) 5f,
								entity.field_70163_u + (double) entity.func_70047_e() + entity.func_70040_Z().func_82617_b() * (double) 5f,
								entity.field_70161_v + entity.func_70040_Z().func_82616_c() * (double) 5f),
						RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity));
				// Any result other than BLOCK leaves things alone, so the cast below only runs on
				// block hits.
				if (_blockHit.func_216346_c() == RayTraceResult.Type.BLOCK) {
					BlockState _bs = world.func_180495_p(((BlockRayTraceResult) _blockHit).func_216350_a());
					// Applies the same hardness-style threshold and material test as the block
					// under the entity.
					if (((_bs.func_177230_c().func_149638_a() < 100) && (!_bs.func_185904_a().equals(Material.field_151579_a))))
						world.func_175656_a(((BlockRayTraceResult) _blockHit).func_216350_a(), Blocks.field_150340_R.func_176223_P());
				}
			}
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			// Answers true for every duration and amplifier and uses neither argument.
			return true;
		}
	}
}
