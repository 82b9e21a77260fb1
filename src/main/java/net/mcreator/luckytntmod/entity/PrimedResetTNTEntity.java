/*
 * Registers a primed TNT entity with a 2400 count that snapshots the block states in a 100-block
 * sphere and the entities in a 200-block cube. When the count reaches zero, it writes back the
 * saved states that now differ and moves the saved entities to their recorded block positions. The
 * snapshots are taken in every constructor and again in func_70037_a after saved data is read;
 * each call replaces the previous lists. The motion, particle and countdown steps match the hungry
 * TNT, without the pulling. The game rule is forced false around the zero step and switched back
 * on only if it was on before.
 */
package net.mcreator.luckytntmod.entity;

import Custom.blocks.AbstractTNTBlock;

import com.google.common.collect.Lists;
import com.mojang.datafixers.util.Pair;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.luckytntmod.LuckytntmodModElements;
import net.mcreator.luckytntmod.entity.renderer.PrimedResetTNTRenderer;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

@LuckytntmodModElements.ModElement.Tag
public class PrimedResetTNTEntity extends LuckytntmodModElements.ModElement{

	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC)
	   .setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
	   .func_220320_c().func_220321_a(1f, 1f)).func_206830_a("primed_reset_tnt").setRegistryName("primed_reset_tnt");

	public PrimedResetTNTEntity(LuckytntmodModElements instance) {
		super(instance, 2);
		FMLJavaModLoadingContext.get().getModEventBus().register(new PrimedResetTNTRenderer.ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	public static class CustomEntity extends TNTEntity {

		/**
		 * func_70071_h_ decrements this once per call, and the restore runs on the 2400th call.
		 */
		public int field_70516_a = 2400;
		public boolean tilesDropping = true;
		/**
		 * Rebuilt by each saveBlocks call. Each pair holds a position and the state seen there at
		 * that time.
		 */
		public List<Pair<BlockPos, BlockState>> blocks;
		/**
		 * Holds the entity objects themselves, so the restore moves those same instances.
		 */
		public List<Pair<BlockPos, Entity>> entities;
		@Nullable
		public LivingEntity igniter;

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
			this.saveBlocks();
			this.saveEntities();
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			this.saveBlocks();
			this.saveEntities();
		}

		/**
		 * this(entity, worldIn) already snapshots around the position the entity has before
		 * func_70107_b. The calls at the end retake both lists around x, y and z.
		 */
		public CustomEntity(World worldIn, double x, double y, double z, @Nullable LivingEntity igniter) {
			this(entity, worldIn);
			this.func_70107_b(x, y, z);
			double d0 = worldIn.field_73012_v.nextDouble() * (double)((float)Math.PI * 2F);
	        this.func_213293_j(-Math.sin(d0) * 0.02D, (double)0.2F, -Math.cos(d0) * 0.02D);
			this.field_70169_q = x;
			this.field_70167_r = y;
			this.field_70166_s = z;
	        this.igniter = igniter;
	        this.saveBlocks();
	        this.saveEntities();
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_70037_a(CompoundNBT compound) {
			super.func_70037_a(compound);
			// Taken again once the saved position has been read.
			this.saveBlocks();
			this.saveEntities();
		}
		
		// snapshot of every non-TNT block within a sphere of radius 100
		public void saveBlocks() {
			// About 4.19 million of the 201³ (about 8.1 million) offsets pass the radius test, and
			// each one kept stores a pair. The state is read twice for each kept position.
			this.blocks = Lists.newArrayList();
			for (int offX = -100; offX <= 100; offX++) {
				for (int offY = -100; offY <= 100; offY++) {
					for (int offZ = -100; offZ <= 100; offZ++) {
						double distance = Math.sqrt(offX * offX + offY * offY + offZ * offZ);
						BlockPos pos = new BlockPos(this.func_226277_ct_() + offX, this.func_226278_cu_() + offY, this.func_226281_cx_() + offZ);
						if(distance <= 100) {
							if(!(this.field_70170_p.func_180495_p(pos).func_177230_c() instanceof AbstractTNTBlock)) {
								this.blocks.add(Pair.of(pos, this.field_70170_p.func_180495_p(pos)));
							}
						}
					}
				}
			}
		}
		
		/**
		 * Records func_233580_cy_ for each entity, so only whole-block coordinates are kept.
		 */
		public void saveEntities() {
			this.entities = Lists.newArrayList();
			List<Entity> list = this.field_70170_p.func_175674_a(this, new AxisAlignedBB(this.func_226277_ct_() - 100, this.func_226278_cu_() - 100, this.func_226281_cx_() - 100, this.func_226277_ct_() + 100, this.func_226278_cu_() + 100, this.func_226281_cx_() + 100), null);
			for(int i = 0; i < list.size(); i++) {
				Entity entity = list.get(i);
				this.entities.add(Pair.of(entity.func_233580_cy_(), entity));
			}
		}

		@Override
		public int func_184536_l() {
			return this.field_70516_a;
		}

		public void func_70071_h_() {
			if (!this.func_189652_ae()) {
				this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
			}

			this.func_213315_a(MoverType.SELF, this.func_213322_ci());
			this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
			if (this.field_70122_E) {
				this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, -0.5D, 0.7D));
			}
			if (this.field_70516_a > 0) {
				--this.field_70516_a;
				this.func_70030_z();
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.func_226277_ct_(), this.func_226278_cu_() + 0.5D, this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
			}
			if (this.field_70516_a == 0) {
				Explosion explosion = new Explosion(this.field_70170_p, this, null, null, this.func_226277_ct_(),
						this.func_226278_cu_(), this.func_226281_cx_(), 0, false, Explosion.Mode.BREAK);
				explosion.func_77278_a();
				explosion.func_77279_a(false);
				if (!((GameRules.BooleanValue) this.field_70170_p.func_82736_K().func_223585_a(GameRules.field_223603_f)).func_223572_a()) {
					this.tilesDropping = false;
				}
				((GameRules.BooleanValue) this.field_70170_p.func_82736_K().func_223585_a(GameRules.field_223603_f)).func_223570_a(false, this.field_70170_p.func_73046_m());
				if(!this.field_70170_p.func_201670_d()) {
					// restore the saved blocks and move the saved entities back
					if(this.blocks != null) {
						for(int i = 0; i < this.blocks.size(); i++) {
							BlockPos pos = this.blocks.get(i).getFirst();
							BlockState state = this.blocks.get(i).getSecond();
							// Only positions whose state changed are rewritten, with flag 3.
							// Positions that held AbstractTNTBlock at snapshot time were never
							// saved, so they are left alone.
							if(!state.equals(this.field_70170_p.func_180495_p(pos))) {
								this.field_70170_p.func_180501_a(pos, state, 3);
							}
						}
					}
					if(this.entities != null) {
						for(int i = 0; i < this.entities.size(); i++) {
							BlockPos pos = this.entities.get(i).getFirst();
							Entity entity = this.entities.get(i).getSecond();
							// Entities return to the integer coordinates of their stored BlockPos,
							// so any fractional part of their earlier position is lost. Server
							// players also get the position passed to field_71135_a.func_147364_a,
							// together with their field_70177_z and field_70125_A values.
							entity.func_70107_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
							if(entity instanceof ServerPlayerEntity) {
								ServerPlayerEntity player = (ServerPlayerEntity) entity;
								player.field_71135_a.func_147364_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), player.field_70177_z, player.field_70125_A);
							}
						}
					}
				}
				if(this.tilesDropping) {
					((GameRules.BooleanValue) this.field_70170_p.func_82736_K().func_223585_a(GameRules.field_223603_f)).func_223570_a(true, this.field_70170_p.func_73046_m());
				}
				this.func_70106_y();
			}
		}
	}

}
