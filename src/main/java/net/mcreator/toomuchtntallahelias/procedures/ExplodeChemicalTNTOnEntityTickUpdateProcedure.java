/*
 * Called repeatedly for one entity, it draws five coloured dust bursts one block above the given
 * position on every call and counts the calls in the entity's persistent ExplodeTime value. On the
 * call where that count reaches 60, it spawns 40 ChemicalEntity instances scattered around the
 * position on x and z, then removes the entity. No explosion is created in this code, and the
 * spawned entities make up the whole payoff.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Map;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.entity.ChemicalEntity;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@LuckytntmodModElements.ModElement.Tag
public class ExplodeChemicalTNTOnEntityTickUpdateProcedure extends LuckytntmodModElements.ModElement {
	public ExplodeChemicalTNTOnEntityTickUpdateProcedure(LuckytntmodModElements instance) {
		super(instance, 384);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An error is printed only when the key is absent. If the key is present but mapped to
		// null, the method returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ExplodeChemicalTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure ExplodeChemicalTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure ExplodeChemicalTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure ExplodeChemicalTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure ExplodeChemicalTNTOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each coordinate must be an Integer or a Double. An Integer is unboxed and widened, and
		// any other type is cast straight to double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// After "dust", the four numbers are red, green, blue and size. Then come the position "~
		// ~1 ~", the spread 0.05 0.1 0.05, speed 2 and count 20. Across the five commands only the
		// colour changes and a 0.1 shift in x or z, giving one centred burst and one on each side.
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
					"particle minecraft:dust 1 1 0.1 1 ~ ~1 ~ 0.05 0.1 0.05 2 20");
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
					"particle minecraft:dust 0 1 0.8 1 ~0.1 ~1 ~ 0.05 0.1 0.05 2 20");
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
					"particle minecraft:dust 0 1 0.8 1 ~-0.1 ~1 ~ 0.05 0.1 0.05 2 20");
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
					"particle minecraft:dust 0.2 0.8 0.4 1 ~ ~1 ~0.1 0.05 0.1 0.05 2 20");
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
					"particle minecraft:dust 0.2 0.8 0.4 1 ~ ~1 ~-0.1 0.05 0.1 0.05 2 20");
		{
			// The call counter goes up by one each time. The exact check against 60 below is
			// reached on the 60th call when the count starts from 0.
			double _setval = (double) (entity.getPersistentData().func_74769_h("ExplodeTime") + 1);
			entity.getPersistentData().func_74780_a("ExplodeTime", _setval);
		}
		if (entity.getPersistentData().func_74769_h("ExplodeTime") == 60) {
			// The server-side test sits inside the loop, so it is checked for each of the 40
			// spawns.
			for (int index0 = 0; index0 < 40; index0++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ChemicalEntity.CustomEntity(ChemicalEntity.entity, world.func_201672_e());
					// Each offset on x and z is 10*r1 - 10*r2, which lies in (-10, 10). For
					// example, r1 = 0.7 and r2 = 0.2 give +5. The height stays at y, the yaw is
					// random in [0, 360) and the pitch is 0.
					entityToSpawn.func_70012_b(x + (10 * Math.random() + -10 * Math.random()), y, z + (10 * Math.random() + -10 * Math.random()),
							world.func_201674_k().nextFloat() * 360F, 0F);
					// Only a MobEntity gets this initialisation. It uses func_175649_E at its
					// block position, SpawnReason.MOB_SUMMONED, and null spawn data and NBT.
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			// The entity is removed only after the whole loop has run, so all 40 spawns come
			// first.
			if (!entity.field_70170_p.field_72995_K)
				entity.func_70106_y();
		}
	}
}
