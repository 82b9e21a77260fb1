/*
 * Drives a timed blast from a per-tick procedure. Each call emits particles at the given point and
 * adds one to an ExplodeTime counter kept in the entity's persistent data. When the counter
 * reaches exactly 120, one pass changes the world: a call with 18000, a zero-strength explosion
 * and a sound at the centre, then a scan of the area around it. The scan clears every untagged
 * block within distance 30 and writes a block 60 above it, chosen by the cleared block's material,
 * sometimes spawning a mob on top. The pass ends with a server-side call on the entity, and the
 * counter is the only state carried between calls.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Locale;
import java.util.Map;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.material.Material;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.monster.EndermanEntity;
import net.minecraft.entity.monster.EndermiteEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

@LuckytntmodModElements.ModElement.Tag
public class ExplodeEndGateOnEntityTickUpdateProcedure extends LuckytntmodModElements.ModElement {
	public ExplodeEndGateOnEntityTickUpdateProcedure(LuckytntmodModElements instance) {
		super(instance, 503);
	}

	/**
	 * Reads its inputs from the map by key. A missing key prints an error, while a key present
	 * with a null value returns silently; in both cases nothing runs. x, y and z may be Integer or
	 * Double, and any other number type fails the cast.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ExplodeEndGateOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure ExplodeEndGateOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure ExplodeEndGateOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure ExplodeEndGateOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure ExplodeEndGateOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		double OFFX = 0;
		double OFFY = 0;
		double OFFZ = 0;
		double Distance = 0;
		double Random1 = 0;
		// Runs the particle command only on the server side with a server present, at permission
		// level 4 and positioned at x, y, z, so the particles repeat on every call, before the
		// counter check.
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
					new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
					world.func_201672_e().func_73046_m(), null).func_197031_a(),
					"particle minecraft:end_rod ~ ~1 ~ 0.1 0.1 0.1 0.05 10");
		// The counter is a double that reads as 0 when the key is absent, so the first call stores
		// 1 and the 120th call stores 120.
		entity.getPersistentData().func_74780_a("ExplodeTime", (entity.getPersistentData().func_74769_h("ExplodeTime") + 1));
		// An exact match fires the pass once. If the entity keeps being called afterwards, the
		// counter rises past 120 and never matches again.
		if ((entity.getPersistentData().func_74769_h("ExplodeTime") == 120)) {
			if (world instanceof World) {
				world.func_201672_e().func_72877_b(18000);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(null, x, y, z, (float) 0, Explosion.Mode.BREAK);
			}
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_portal.spawn")),
						SoundCategory.NEUTRAL, (float) 5, (float) 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_portal.spawn")),
						SoundCategory.NEUTRAL, (float) 5, (float) 1, false);
			}
			// The scan box has X and Z offsets -30..30 and Y offsets -15..14, which is 111,630
			// positions. Only those within distance 30 are touched, so the sphere is cut flat top
			// and bottom.
			OFFX = (double) -30;
			for (int index0 = 0; index0 < 61; index0++) {
				OFFY = (double) -15;
				for (int index1 = 0; index1 < 30; index1++) {
					OFFZ = (double) -30;
					for (int index2 = 0; index2 < 61; index2++) {
						Distance = Math.sqrt(Math.pow(OFFX, (double) 2) + (Math.pow(OFFY, (double) 2) + Math.pow(OFFZ, (double) 2)));
						// Blocks in the indestructable tag are neither copied nor cleared. Every
						// other position within range is handled by the branches below and then
						// cleared by the final write.
						if ((Distance <= 30 && (!BlockTags.func_199896_a().func_199915_b(new ResourceLocation("indestructable".toLowerCase(Locale.ENGLISH)))
								.func_199685_a_(world.func_180495_p(new BlockPos(x + OFFX, y + OFFY, z + OFFZ)).func_177230_c())))) {
							// The three material checks below all read the block at the original
							// position. That block is still unchanged at this point because the
							// writes so far only touch the +60 layer, so each position falls into
							// at most one branch by material.
							if (((world.func_180495_p(new BlockPos(x + OFFX, y + OFFY, z + OFFZ)).func_185904_a() != Material.field_151584_j)
									&& ((world.func_180495_p(new BlockPos(x + OFFX, y + OFFY, z + OFFZ)).func_185904_a() != Material.field_151575_d)
											&& (!((world.func_180495_p(new BlockPos(x + OFFX, y + OFFY, z + OFFZ))
													.func_177230_c()) instanceof FlowingFluidBlock))))) {
								// The copy lands 60 up, beyond the 30-high scan band, so no placed
								// block is read back later. Positions are floored, so
								// -3.5 becomes -4.
								world.func_180501_a(new BlockPos(x + OFFX, (y + OFFY) + 60, z + OFFZ),
										Blocks.field_150377_bs.func_176223_P(), 3);
								// Math.round(1000 * random) gives 0..1000, and values up to 5 come
								// from random below 0.0055. So about one position in 180 that
								// takes this branch spawns a mob, one block above the copy.
								Random1 = (double) Math.round(1000 * Math.random());
								if (Random1 <= 5) {
									if (world instanceof World && !world.func_201672_e().field_72995_K) {
										Entity entityToSpawn = new EndermanEntity(EntityType.field_200803_q, world.func_201672_e());
										entityToSpawn.func_70012_b((x + OFFX), ((y + OFFY) + 61), (z + OFFZ), world.func_201674_k().nextFloat() * 360F,
												0);
										if (entityToSpawn instanceof MobEntity)
											((MobEntity) entityToSpawn).func_213386_a(world,
													world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
													(CompoundNBT) null);
										world.func_217376_c(entityToSpawn);
									}
								}
							}
							if ((world.func_180495_p(new BlockPos(x + OFFX, y + OFFY, z + OFFZ)).func_185904_a() == Material.field_151575_d)) {
								world.func_180501_a(new BlockPos(x + OFFX, (y + OFFY) + 60, z + OFFZ),
										Blocks.field_150343_Z.func_176223_P(), 3);
							}
							// This is the only branch that can spawn the second mob type, at the
							// same 0.55% chance as above.
							if ((world.func_180495_p(new BlockPos(x + OFFX, y + OFFY, z + OFFZ)).func_185904_a() == Material.field_151584_j)) {
								world.func_180501_a(new BlockPos(x + OFFX, (y + OFFY) + 60, z + OFFZ),
										Blocks.field_150343_Z.func_176223_P(), 3);
								Random1 = (double) Math.round(1000 * Math.random());
								if (Random1 <= 5) {
									if (world instanceof World && !world.func_201672_e().field_72995_K) {
										Entity entityToSpawn = new EndermiteEntity(EntityType.field_200804_r, world.func_201672_e());
										entityToSpawn.func_70012_b((x + OFFX), ((y + OFFY) + 61), (z + OFFZ), world.func_201674_k().nextFloat() * 360F,
												0);
										if (entityToSpawn instanceof MobEntity)
											((MobEntity) entityToSpawn).func_213386_a(world,
													world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
													(CompoundNBT) null);
										world.func_217376_c(entityToSpawn);
									}
								}
							}
							// Clearing comes last so that the material checks above still see the
							// original block. Moving this write earlier would make those checks
							// read the written block instead.
							world.func_180501_a(new BlockPos(x + OFFX, y + OFFY, z + OFFZ), Blocks.field_150350_a.func_176223_P(),
									3);
						}
						OFFZ = (double) ((double) (OFFZ) + 1);
					}
					OFFY = (double) ((double) (OFFY) + 1);
				}
				OFFX = (double) ((double) (OFFX) + 1);
			}
			// The check uses the entity's own world rather than the passed world, and this final
			// call happens only on the server side.
			if (!entity.field_70170_p.field_72995_K) {
				entity.func_70106_y();
			}
		}
	}
}
