/*
 * Drives a timed volley of shots from one entity, one step per call of executeProcedure. Every
 * call runs a smoke particle command at x, y, z, applies an effect to a living entity and raises
 * the ExplodeTime counter kept in the entity's persistent data. Once ExplodeTime is above 60, a
 * second counter, NextTNT, rises by one per call and chooses what happens. At NextTNT 1, 3, 6 and
 * each further multiple of 3 up to 69, the code plays the snowball-throw sound, calls
 * SpiralItem.shoot with a float that grows from 0.1F to 0.78F, and raises field_70177_z and
 * field_70125_A by 30. Both counters live on the entity rather than in this class, and the branch
 * at 69 ends with func_70106_y.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.item.SpiralItem;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The class holds no fields. Its only logic is the static executeProcedure, so callers run it
 * through the class and need no instance.
 */
@LuckytntmodModElements.ModElement.Tag
public class ExplodeSpiralTNTOnEntityTickUpdateProcedure extends LuckytntmodModElements.ModElement {
	/**
	 * The constructor only hands the shared instance and 338 to the ModElement superclass and sets
	 * nothing else.
	 */
	public ExplodeSpiralTNTOnEntityTickUpdateProcedure(LuckytntmodModElements instance) {
		super(instance, 338);
	}

	/**
	 * Expects "entity", "x", "y", "z" and "world" in the map. Each call does one step: it checks
	 * every key, draws smoke, applies the effect and advances the counters, and then at most one
	 * volley branch fires. Progress between calls is kept only in the entity's persistent data, so
	 * the method itself keeps nothing from one call to the next.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The five null checks run before any value is read or changed. If a key is missing, a
		// message goes to System.err and the method returns, leaving both counters, the effect and
		// the entity's angles untouched for that call.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ExplodeSpiralTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ExplodeSpiralTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ExplodeSpiralTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ExplodeSpiralTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ExplodeSpiralTNTOnEntityTickUpdate!");
			return;
		}
		// The cast throws ClassCastException if the map holds something that is not an Entity.
		// Nothing checks the type before the cast.
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer is widened to double, and anything else is cast straight to Double. For
		// example, Integer 5 becomes 5.0, while a Float or Long value would throw
		// ClassCastException. The same rule applies to y and z.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The world is used both as an IWorld and, further down, cast to ServerWorld and checked
		// as a World, so one object must satisfy all three uses.
		IWorld world = (IWorld) dependencies.get("world");
		// The smoke command is sent only when field_72995_K is false and func_73046_m returns
		// non-null. The (ServerWorld) cast sits inside this guard. The smoke runs on every call,
		// before the threshold as well as after it.
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
			// Builds a CommandSource placed at the exact double coordinates x, y, z and dispatches
			// the particle command to it. The "~ ~ ~" in the command therefore resolves to that
			// position, and the command asks for 10 smoke particles with a spread of 0.05 on each
			// axis and a speed of 0.
			world.func_201672_e().func_73046_m().func_195571_aL()
					.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a,
							(ServerWorld) world, 4, "", new StringTextComponent(""),
							world.func_201672_e().func_73046_m(), null).func_197031_a(),
							"particle smoke ~ ~ ~ 0.05 0.05 0.05 0 10");
		}
		// Applies a fresh EffectInstance with 2000 and 2 on every call. If the entity is not a
		// LivingEntity, only this step is skipped and the counters still advance below.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188424_y, 2000, 2, false, false));
		{
			// ExplodeTime is raised before the check below reads it, so that check sees this
			// call's value. The extra braces let the later block declare its own _ent with the
			// same name.
			Entity _ent = entity;
			_ent.getPersistentData().func_74780_a("ExplodeTime", _ent.getPersistentData().func_74769_h("ExplodeTime") + 1);
		}
		// The test is strictly greater than 60. For example, if ExplodeTime holds 60 before a
		// call, it becomes 61 here and this branch runs on that same call. ExplodeTime keeps
		// rising on every call after that, so once past 60 the branch runs on each later call.
		if (entity.getPersistentData().func_74769_h("ExplodeTime") > 60) {
			{
				// NextTNT is changed only here, inside the threshold branch, so it counts the
				// calls made since ExplodeTime passed 60. Nothing in the branches below changes it
				// again. Each call therefore compares one fixed value against distinct constants,
				// and at most one branch can match.
				Entity _ent = entity;
				_ent.getPersistentData().func_74780_a("NextTNT", _ent.getPersistentData().func_74769_h("NextTNT") + 1);
			}
			// Same sound-then-shot pattern as the later branches, but matched at 1. Because
			// NextTNT is increased just above, this branch matches on the first call after
			// ExplodeTime passes 60.
			if (entity.getPersistentData().func_74769_h("NextTNT") == 1) {
				{
					if (!world.func_201672_e().field_72995_K) {
						// When field_72995_K is false, the sound is placed at a BlockPos built
						// with (int) casts, which cut toward zero. For example, x = -0.5 gives
						// block 0, not -1, and x = 3.9 gives 3.
						world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1,
								1);
					} else {
						// When field_72995_K is true, the sound call gets the raw doubles x, y, z
						// and a trailing false, so no rounding to a block happens on this path.
						world.func_201672_e().func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1, 1,
								false);
					}
				}
				// The shot comes first and field_70177_z and field_70125_A are raised by 30
				// afterwards. That means the next shot, three calls later, starts from the changed
				// values. Moving the two additions above the shot would shift every shot by one
				// step. All of this happens only when field_72995_K is false.
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					// A new Random is built for every shot, and the shooter passed in is the
					// entity itself. With 0.1F, this first shot gets the smallest of the 24 float
					// values used in this method.
					SpiralItem.shoot(world.func_201672_e(), entity, new Random(), 0.1F, 0, 0);
					entity.field_70177_z += 30;
					entity.field_70125_A += 30;
				}
			}
			// The second shot fires at NextTNT 3, two calls after the first at 1. From here on,
			// shots are exactly three calls apart. Assuming NextTNT held 0 when the threshold was
			// passed, this branch runs on the third call past 60.
			if (entity.getPersistentData().func_74769_h("NextTNT") == 3) {
				{
					// Each volley branch repeats the same sound step. The sound is chosen by
					// field_72995_K alone and does not need the World check, so it plays even on
					// calls where no shot is made.
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1,
								1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1, 1,
								false);
					}
				}
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					// The float passed to shoot here is 0.13F. It grows with each later branch
					// until it reaches 0.78F at NextTNT 69.
					SpiralItem.shoot(world.func_201672_e(), entity, new Random(), 0.13F, 0, 0);
					// The shot fired just above uses the angles that the first branch left raised
					// by 30. For example, if field_70177_z was 0 at the first shot, it is 30 here,
					// 60 at NextTNT 6 and 90 at NextTNT 9.
					entity.field_70177_z += 30;
					entity.field_70125_A += 30;
				}
			}
			// Third shot, at NextTNT 6. The blocks are independent if statements, not an else-if
			// chain, and each one reads NextTNT again. This is correct only because nothing
			// between the checks changes NextTNT.
			if (entity.getPersistentData().func_74769_h("NextTNT") == 6) {
				{
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1,
								1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1, 1,
								false);
					}
				}
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					// The float is 0.16F here. Each branch passes a different constant to shoot,
					// but the 0 and 0 after it stay the same in every branch.
					SpiralItem.shoot(world.func_201672_e(), entity, new Random(), 0.16F, 0, 0);
					entity.field_70177_z += 30;
					entity.field_70125_A += 30;
				}
			}
			if (entity.getPersistentData().func_74769_h("NextTNT") == 9) {
				{
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1,
								1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1, 1,
								false);
					}
				}
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					SpiralItem.shoot(world.func_201672_e(), entity, new Random(), 0.19F, 0, 0);
					entity.field_70177_z += 30;
					entity.field_70125_A += 30;
				}
			}
			// Sixth shot, at NextTNT 12. If every earlier shot ran, field_70177_z and
			// field_70125_A are each 150 above their values at the first shot (5 shots × 30).
			if (entity.getPersistentData().func_74769_h("NextTNT") == 12) {
				{
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1,
								1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1, 1,
								false);
					}
				}
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					// The float is 0.21F here and 0.24F in the next branch.
					SpiralItem.shoot(world.func_201672_e(), entity, new Random(), 0.21F, 0, 0);
					entity.field_70177_z += 30;
					entity.field_70125_A += 30;
				}
			}
			if (entity.getPersistentData().func_74769_h("NextTNT") == 15) {
				{
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1,
								1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1, 1,
								false);
					}
				}
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					SpiralItem.shoot(world.func_201672_e(), entity, new Random(), 0.24F, 0, 0);
					entity.field_70177_z += 30;
					entity.field_70125_A += 30;
				}
			}
			if (entity.getPersistentData().func_74769_h("NextTNT") == 18) {
				{
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1,
								1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1, 1,
								false);
					}
				}
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					SpiralItem.shoot(world.func_201672_e(), entity, new Random(), 0.27F, 0, 0);
					entity.field_70177_z += 30;
					entity.field_70125_A += 30;
				}
			}
			// Eighth shot, at NextTNT 21. Like the others, it is reached only through the
			// ExplodeTime > 60 branch, so calls made before the threshold never get here, whatever
			// NextTNT holds.
			if (entity.getPersistentData().func_74769_h("NextTNT") == 21) {
				{
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1,
								1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1, 1,
								false);
					}
				}
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					SpiralItem.shoot(world.func_201672_e(), entity, new Random(), 0.3F, 0, 0);
					entity.field_70177_z += 30;
					entity.field_70125_A += 30;
				}
			}
			if (entity.getPersistentData().func_74769_h("NextTNT") == 24) {
				{
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1,
								1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1, 1,
								false);
					}
				}
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					SpiralItem.shoot(world.func_201672_e(), entity, new Random(), 0.33F, 0, 0);
					entity.field_70177_z += 30;
					entity.field_70125_A += 30;
				}
			}
			if (entity.getPersistentData().func_74769_h("NextTNT") == 27) {
				{
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1,
								1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1, 1,
								false);
					}
				}
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					SpiralItem.shoot(world.func_201672_e(), entity, new Random(), 0.36F, 0, 0);
					entity.field_70177_z += 30;
					entity.field_70125_A += 30;
				}
			}
			// Eleventh shot, at NextTNT 30. The two angle fields are raised only when the World
			// check passes, so on any call where it fails, later shots start 30 lower than they
			// would otherwise.
			if (entity.getPersistentData().func_74769_h("NextTNT") == 30) {
				{
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1,
								1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1, 1,
								false);
					}
				}
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					SpiralItem.shoot(world.func_201672_e(), entity, new Random(), 0.39F, 0, 0);
					entity.field_70177_z += 30;
					entity.field_70125_A += 30;
				}
			}
			if (entity.getPersistentData().func_74769_h("NextTNT") == 33) {
				{
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1,
								1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1, 1,
								false);
					}
				}
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					SpiralItem.shoot(world.func_201672_e(), entity, new Random(), 0.42F, 0, 0);
					entity.field_70177_z += 30;
					entity.field_70125_A += 30;
				}
			}
			// Thirteenth shot, at NextTNT 36, with 0.45F. Counting from the first shot, this is
			// the 36th call since ExplodeTime first exceeded 60, if NextTNT started at 0.
			if (entity.getPersistentData().func_74769_h("NextTNT") == 36) {
				{
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1,
								1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1, 1,
								false);
					}
				}
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					SpiralItem.shoot(world.func_201672_e(), entity, new Random(), 0.45F, 0, 0);
					entity.field_70177_z += 30;
					entity.field_70125_A += 30;
				}
			}
			if (entity.getPersistentData().func_74769_h("NextTNT") == 39) {
				{
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1,
								1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1, 1,
								false);
					}
				}
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					SpiralItem.shoot(world.func_201672_e(), entity, new Random(), 0.48F, 0, 0);
					entity.field_70177_z += 30;
					entity.field_70125_A += 30;
				}
			}
			if (entity.getPersistentData().func_74769_h("NextTNT") == 42) {
				{
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1,
								1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1, 1,
								false);
					}
				}
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					SpiralItem.shoot(world.func_201672_e(), entity, new Random(), 0.51F, 0, 0);
					entity.field_70177_z += 30;
					entity.field_70125_A += 30;
				}
			}
			if (entity.getPersistentData().func_74769_h("NextTNT") == 45) {
				{
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1,
								1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1, 1,
								false);
					}
				}
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					SpiralItem.shoot(world.func_201672_e(), entity, new Random(), 0.54F, 0, 0);
					entity.field_70177_z += 30;
					entity.field_70125_A += 30;
				}
			}
			// Seventeenth shot, at NextTNT 48, with 0.57F. The sound, shot and angle steps are the
			// same as in earlier branches; only the matched value and the float change.
			if (entity.getPersistentData().func_74769_h("NextTNT") == 48) {
				{
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1,
								1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1, 1,
								false);
					}
				}
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					SpiralItem.shoot(world.func_201672_e(), entity, new Random(), 0.57F, 0, 0);
					entity.field_70177_z += 30;
					entity.field_70125_A += 30;
				}
			}
			if (entity.getPersistentData().func_74769_h("NextTNT") == 51) {
				{
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1,
								1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1, 1,
								false);
					}
				}
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					SpiralItem.shoot(world.func_201672_e(), entity, new Random(), 0.6F, 0, 0);
					entity.field_70177_z += 30;
					entity.field_70125_A += 30;
				}
			}
			if (entity.getPersistentData().func_74769_h("NextTNT") == 54) {
				{
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1,
								1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1, 1,
								false);
					}
				}
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					SpiralItem.shoot(world.func_201672_e(), entity, new Random(), 0.63F, 0, 0);
					entity.field_70177_z += 30;
					entity.field_70125_A += 30;
				}
			}
			if (entity.getPersistentData().func_74769_h("NextTNT") == 57) {
				{
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1,
								1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1, 1,
								false);
					}
				}
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					SpiralItem.shoot(world.func_201672_e(), entity, new Random(), 0.66F, 0, 0);
					entity.field_70177_z += 30;
					entity.field_70125_A += 30;
				}
			}
			// Twenty-first shot, at NextTNT 60. There are 20 shots before it (at 1 and at 3
			// through 57), so if they all ran, each angle field is 600 above its first-shot value
			// here.
			if (entity.getPersistentData().func_74769_h("NextTNT") == 60) {
				{
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1,
								1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1, 1,
								false);
					}
				}
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					SpiralItem.shoot(world.func_201672_e(), entity, new Random(), 0.69F, 0, 0);
					entity.field_70177_z += 30;
					entity.field_70125_A += 30;
				}
			}
			if (entity.getPersistentData().func_74769_h("NextTNT") == 63) {
				{
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1,
								1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1, 1,
								false);
					}
				}
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					SpiralItem.shoot(world.func_201672_e(), entity, new Random(), 0.72F, 0, 0);
					entity.field_70177_z += 30;
					entity.field_70125_A += 30;
				}
			}
			// Twenty-third shot, at NextTNT 66, with 0.75F. One more branch follows, and it is the
			// only one that goes further than sound, shot and angles.
			if (entity.getPersistentData().func_74769_h("NextTNT") == 66) {
				{
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1,
								1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1, 1,
								false);
					}
				}
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					SpiralItem.shoot(world.func_201672_e(), entity, new Random(), 0.75F, 0, 0);
					entity.field_70177_z += 30;
					entity.field_70125_A += 30;
				}
			}
			// Final branch, at NextTNT 69: the 24th shot. After the 23 shots before it, the angle
			// fields are 690 above their first-shot values, and 720 after this shot's additions.
			// If ExplodeTime first exceeded 60 at 61 and NextTNT started at 0, ExplodeTime is 129
			// on this call.
			if (entity.getPersistentData().func_74769_h("NextTNT") == 69) {
				{
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1,
								1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, 1, 1,
								false);
					}
				}
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					// The last shot still fires with 0.78F and raises the angles before the entity
					// is passed to func_70106_y below. Calling func_70106_y first would put that
					// call before the last shot.
					SpiralItem.shoot(world.func_201672_e(), entity, new Random(), 0.78F, 0, 0);
					entity.field_70177_z += 30;
					entity.field_70125_A += 30;
				}
				// This check reads field_72995_K through the entity's own field_70170_p, not
				// through the world from the map. If the procedure is still called after this,
				// NextTNT climbs past 69 and matches no branch, so such calls only draw smoke,
				// apply the effect and raise the counters.
				if (!entity.field_70170_p.field_72995_K)
					entity.func_70106_y();
			}
		}
	}
}
