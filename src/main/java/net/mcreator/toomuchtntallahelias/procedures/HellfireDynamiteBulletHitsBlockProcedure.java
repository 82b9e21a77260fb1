/*
 * Runs a power-4 breaking explosion at the given point with block drops turned off, spawns one
 * ghast above it and plays the entity.ghast.hurt sound. It then rewrites a sphere of radius 15
 * around the floored point. Each eligible block is, by a roll from 0 to 40, replaced with one of
 * two blocks, has a third block set above it, or is left alone. All of this happens in one fixed
 * order: read the gamerule, disable drops, explode, restore the rule, spawn, play the sound,
 * rewrite.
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
import net.minecraft.entity.monster.GhastEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameRules;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

@LuckytntmodModElements.ModElement.Tag
public class HellfireDynamiteBulletHitsBlockProcedure extends LuckytntmodModElements.ModElement {
	public HellfireDynamiteBulletHitsBlockProcedure(LuckytntmodModElements instance) {
		super(instance, 451);
	}

	/**
	 * Returns early when any of the four dependencies is null, and prints an error only when the
	 * key is absent.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure HellfireDynamiteBulletHitsBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure HellfireDynamiteBulletHitsBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure HellfireDynamiteBulletHitsBlock!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure HellfireDynamiteBulletHitsBlock!");
			return;
		}
		// Coordinates must be Integer or Double; an Integer is widened to double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		double OFFX = 0;
		double OFFY = 0;
		double OFFZ = 0;
		double Distance = 0;
		double BlockToPlace = 0;
		// Block drops are switched off while the explosion runs
		boolean tileDrops = world.func_201672_e().func_82736_K().func_223586_b(GameRules.field_223603_f);
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a,
					(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
					"gamerule doTileDrops false");
		// The explosion sits between the two gamerule commands so the blocks it breaks give no
		// drops. With no server, neither command runs. Afterwards the rule is set back to the
		// value it had before. Permission level 4 on the CommandSource is enough to run
		// gamerule.
		if (world instanceof World && !world.func_201672_e().field_72995_K)
			world.func_201672_e().func_217385_a(null, x, y, z, (float) 4, Explosion.Mode.BREAK);
		// Adding the boolean to the text gives "gamerule doTileDrops true" or "gamerule
		// doTileDrops false".
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a,
					(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
					"gamerule doTileDrops " + tileDrops);
		if (world instanceof World && !world.func_201672_e().field_72995_K) {
			// The ghast lands 0 to 10 blocks toward +x and +z and 10 to 20 blocks above y, so it
			// is placed only in the positive quadrant, not around the centre. It gets a random yaw
			// from 0 to 360 and pitch 0.
			Entity entityToSpawn = new GhastEntity(EntityType.field_200811_y, world.func_201672_e());
			entityToSpawn.func_70012_b(x + 10 * (Math.random()), y + (10 + 10 * (Math.random())), z + 10 * (Math.random()),
					world.func_201674_k().nextFloat() * 360F, 0);
			// GhastEntity is a MobEntity, so this spawn setup always runs, with MOB_SUMMONED and
			// no extra data.
			if (entityToSpawn instanceof MobEntity)
				((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
						(ILivingEntityData) null, (CompoundNBT) null);
			world.func_217376_c(entityToSpawn);
		}
		// The server branch plays the sound at the block position with no player excluded. The
		// other branch plays it locally at the unfloored point. Both use volume 5 and pitch 1.
		if (!world.func_201672_e().field_72995_K) {
			world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
					(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ghast.hurt")),
					SoundCategory.NEUTRAL, (float) 5, (float) 1);
		} else {
			world.func_201672_e().func_184134_a(x, y, z,
					(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ghast.hurt")),
					SoundCategory.NEUTRAL, (float) 5, (float) 1, false);
		}
		// Each offset runs from -15 to 15, so 31^3 = 29791 positions are tested.
		x = Math.floor(x);
		y = Math.floor(y);
		z = Math.floor(z);
		OFFX = -15;
		// The whole rewrite is skipped when field_72995_K is true, unlike the grass scan in the
		// grove procedure.
		if (!world.func_201672_e().field_72995_K) for (int index0 = 0; index0 < 31; index0++) {
			OFFY = -15;
			for (int index1 = 0; index1 < 31; index1++) {
				OFFZ = -15;
				for (int index2 = 0; index2 < 31; index2++) {
					Distance = Math.sqrt((Math.pow(OFFX, 2)) + (Math.pow(OFFY, 2)) + (Math.pow(OFFZ, 2)));
					// A block qualifies when it is within distance 15, outside the indestructable
					// tag, not air and not a FlowingFluidBlock. A block set at OFFY+1 is visited
					// again on the next OFFY pass, so it can be tested again and overwritten.
					if ((Distance <= 15)
							&& ((!BlockTags.func_199896_a().func_199915_b(new ResourceLocation(("indestructable").toLowerCase(Locale.ENGLISH)))
									.func_199685_a_(((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c())))
									&& ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))))
											.func_185904_a() != Material.field_151579_a
											&& !(((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))))
													.func_177230_c() instanceof FlowingFluidBlock)))) {
						// BlockToPlace is uniform in [0, 40). Up to 25 (62.5%) gives
						// Blocks.field_150424_aL, 25 to 30 (12.5%) gives Blocks.field_150353_l,
						// and 30 to 37 (17.5%) sets a block one above. Above 37 (7.5%) the block
						// is left unchanged. For example, a roll of 28.4 picks
						// Blocks.field_150353_l.
						BlockToPlace = 40 * (Math.random());
						if (BlockToPlace <= 25) {
							world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
									Blocks.field_150424_aL.func_176223_P(), 3);
						}
						if ((BlockToPlace <= 30) && (BlockToPlace > 25)) {
							world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
									Blocks.field_150353_l.func_176223_P(), 3);
						}
						// The outer condition checked only the target block, so the block above is
						// checked against the tag here. That position is not checked for distance
						// or material, so at OFFY 15 it can change a block one step outside the
						// sphere.
						if ((BlockToPlace <= 37) && (BlockToPlace > 30) && !BlockTags.func_199896_a()
								.func_199915_b(new ResourceLocation(("indestructable").toLowerCase(Locale.ENGLISH)))
								.func_199685_a_(((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY + 1), (int) (z + OFFZ))))
										.func_177230_c()))) {
							world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY + 1), (int) (z + OFFZ)),
									Blocks.field_150480_ab.func_176223_P(), 3);
						}
					}
					// OFFZ advances after every test, taking 31 steps from -15 to 15 before the
					// next OFFY pass resets it.
					OFFZ = OFFZ + 1;
				}
				OFFY = OFFY + 1;
			}
			OFFX = OFFX + 1;
		}
	}
}
