/*
 * Registers an invisible primed TNT entity and defines its behaviour: when created with a position
 * it jumps to a random nearby surface, then burns a fuse and explodes with block drops switched
 * off. initElements stores the EntityType in the static field that every CustomEntity constructor
 * passes to its superclass, so it has to run before any entity is made. The client renderer draws
 * nothing for the entity. When the fuse reaches zero, the tick reads doTileDrops, sets it to false
 * by server command, explodes, writes the saved value back and removes the entity.
 */
package net.mcreator.toomuchtntallahelias.entity;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.client.renderer.entity.TNTRenderer;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

@LuckytntmodModElements.ModElement.Tag
public class ExplodePhantomTNTEntity extends LuckytntmodModElements.ModElement {
	/**
	 * Null until initElements runs; the supplier in elements.entities reads it lazily.
	 */
	public static EntityType entity = null;

	public ExplodePhantomTNTEntity(LuckytntmodModElements instance) {
		super(instance, 18);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The type has tracking range 80, update interval 3 and a 1 by 1 box, and client copies
		// are built through the SpawnEntity constructor; primed_phantom_tnt is both the type id
		// and the registry name.
		entity = (EntityType) (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1f, 1f)
				.func_206830_a("primed_phantom_tnt").setRegistryName("primed_phantom_tnt"));
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new TNTRenderer(renderManager) {
				@Override
				public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
					this.field_76989_e = 0;
				}

				@Override
				protected ResourceLocation func_110775_a(TNTEntity entity) {
					return AtlasTexture.field_110575_b;
				}
			};
		});
	}

	public static class CustomEntity extends TNTEntity {
		/**
		 * Fuse in ticks, starting at 80; func_184534_a writes both this field and the superclass
		 * value, and func_184536_l returns this one.
		 */
		public int field_70516_a = 80;
		@Nullable
		public LivingEntity igniter;

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		public CustomEntity(World worldIn, double x, double y, double z, @Nullable LivingEntity igniter) {
			this(entity, worldIn);
			this.func_70107_b(x, y, z);
			// A random angle gives a 0.02 horizontal push in that direction and 0.2 upward.
			double d0 = worldIn.field_73012_v.nextDouble() * (double) ((float) Math.PI * 2.0F);
			this.func_213293_j(-Math.sin(d0) * 0.02, (double) 0.2F, -Math.cos(d0) * 0.02);
			this.field_70516_a = 80;
			this.field_70169_q = x;
			this.field_70167_r = y;
			this.field_70166_s = z;
			this.igniter = igniter;
			// Moves the TNT to a random nearby column that has a surface to stand on
			double x_rand = Math.random() * 25 - Math.random() * 25;
			double z_rand = Math.random() * 25 - Math.random() * 25;
			boolean ok = false;
			// Scans y from 256 down to 1 for a cell that lacks a solid top while the cell below it
			// has one. Only the first, highest match moves the entity, and it takes that y. If
			// nothing matches, the entity stays at x, z.
			for (double i = 256; i > 0; i--) {
				// BlockPos floors the double coordinates, so each test looks at the block that
				// holds the offset point at height i or i - 1.
				if (field_70170_p.func_180495_p(new BlockPos(field_70165_t + x_rand, i - 1, field_70161_v + z_rand))
						.func_224755_d(field_70170_p, new BlockPos(field_70165_t + x_rand, i - 1, field_70161_v + z_rand), Direction.UP)
						&& !field_70170_p.func_180495_p(new BlockPos(field_70165_t + x_rand, i, field_70161_v + z_rand))
								.func_224755_d(field_70170_p, new BlockPos(field_70165_t + x_rand, i, field_70161_v + z_rand), Direction.UP)) {
					if (!ok) {
						this.func_70107_b(field_70165_t + x_rand, i, field_70161_v + z_rand);
						ok = true;
					}
				}
			}
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		public int func_184536_l() {
			return this.field_70516_a;
		}

		@Override
		public void func_184534_a(int fuseIn) {
			super.func_184534_a(fuseIn);
			this.field_70516_a = fuseIn;
		}

		@Override
		public void func_70071_h_() {
			// Applies gravity of 0.04 unless func_189652_ae is true, then moves and damps speed by
			// 0.98; on the ground it keeps 70% of horizontal speed and bounces vertically at half
			// speed.
			if (!this.func_189652_ae()) {
				this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
			}
			this.func_213315_a(MoverType.SELF, this.func_213322_ci());
			this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
			if (this.field_70122_E) {
				this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, -0.5D, 0.7D));
			}
			// func_70030_z runs each tick while the fuse is above zero.
			if (this.field_70516_a > 0) {
				--this.field_70516_a;
				this.func_70030_z();
			}
			if (this.field_70516_a == 0) {
				// Block drops are switched off for the explosion and set back to their previous value afterwards
				boolean tileDrops = field_70170_p.func_82736_K().func_223586_b(GameRules.field_223603_f);
				// Commands go through the server's command manager with a source at the entity,
				// permission level 4 and an empty name; they are skipped when func_73046_m returns
				// null, but the explosion still happens.
				if (!field_70170_p.func_201672_e().field_72995_K && field_70170_p.func_201672_e().func_73046_m() != null) {
					field_70170_p.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vec3d(field_70165_t, field_70163_u, field_70161_v), Vec2f.field_189974_a,
							(ServerWorld) field_70170_p, 4, "", new StringTextComponent(""), field_70170_p.func_201672_e().func_73046_m(), null).func_197031_a(), "gamerule doTileDrops false");
				}
				// A strength 4 BREAK explosion with the igniter as source, run only when
				// func_201670_d is false; it sits between the two commands, so drops are off while
				// it breaks blocks.
				if (!this.field_70170_p.func_201670_d()) {
					this.field_70170_p.func_217385_a(igniter, this.field_70165_t, this.field_70163_u, this.field_70161_v, (float) 4.0, Explosion.Mode.BREAK);
				}
				if (!field_70170_p.func_201672_e().field_72995_K && field_70170_p.func_201672_e().func_73046_m() != null) {
					// String concatenation turns the saved boolean into the word true or false for
					// the command.
					field_70170_p.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vec3d(field_70165_t, field_70163_u, field_70161_v), Vec2f.field_189974_a,
							(ServerWorld) field_70170_p, 4, "", new StringTextComponent(""), field_70170_p.func_201672_e().func_73046_m(), null).func_197031_a(), "gamerule doTileDrops " + tileDrops);
				}
				// Unlike the explosion, removal has no side check, so it runs on whichever side
				// the fuse reaches zero.
				this.func_70106_y();
			}
		}
	}
}
