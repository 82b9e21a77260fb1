/*
 * Runs the doomsday weather. At the end of each world tick, while the world's DoomsdayTime map
 * variable is positive, it spawns hailstone projectiles, occasional meteors and lightning around
 * each player in that world. Then it lowers DoomsdayTime by one. The per-player work reads
 * DoomsdayTime before the countdown, so the tick that takes it from 1 to 0 still spawns.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.List;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.LuckytntmodModVariables;
import net.mcreator.toomuchtntallahelias.entity.LittleMeteorEntity;
import net.mcreator.toomuchtntallahelias.entity.MinimeteorEntity;
import net.mcreator.toomuchtntallahelias.item.HailStoneItem;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@LuckytntmodModElements.ModElement.Tag
public class DoomsdayWeatherOnTickProcedure extends LuckytntmodModElements.ModElement {
	public DoomsdayWeatherOnTickProcedure(LuckytntmodModElements instance) {
		super(instance, 753);
		// Registering on the Forge event bus is what makes onWorldTick receive world tick events.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onWorldTick(TickEvent.WorldTickEvent event) {
		// World tick events arrive in both START and END phases, so without this check spawning
		// and the countdown would happen twice per tick.
		if (event.phase == TickEvent.Phase.END) {
			World world = event.world;
        List<? extends PlayerEntity> _players = world.func_217369_A();
        // Everything below but the countdown runs per player.
        for(Entity entity : _players) {
			if ((LuckytntmodModVariables.MapVariables.get(world).DoomsdayTime > 0)) {
				// Spawns six hailstones per player per tick. Each horizontal offset is random*100
				// minus random*100, so it falls in (-100, 100) and clusters near zero; for example
				// 0.8*100 - 0.3*100 = +50. The height is 30 to 90 blocks above the player.
				for (int count = 0; count < 6; count++) {
					{
						Entity entityToSpawn = new HailStoneItem.ArrowCustomEntity(HailStoneItem.arrow, (world));
						entityToSpawn.func_70107_b((entity.field_70165_t + Math.random() * 100 - Math.random() * 100),
								(entity.field_70163_u + 30 + (Math.random() * 60)), (entity.field_70161_v + Math.random() * 100 - Math.random() * 100));
						world.func_217376_c(entityToSpawn);
					}
				}
				// These chances apply per player per tick: 1.25% for a LittleMeteor and, below, 5%
				// for a Minimeteor. Both spawn 200 above the player and within ±200 horizontally.
				if ((Math.random() < 0.0125f)) {
					{
						Entity entityToSpawn = new LittleMeteorEntity.CustomEntity(LittleMeteorEntity.entity, (world));
						entityToSpawn.func_70107_b((entity.field_70165_t + Math.random() * 200 - Math.random() * 200), (entity.field_70163_u + 200),
								(entity.field_70161_v + Math.random() * 200 - Math.random() * 200));
						world.func_217376_c(entityToSpawn);
					}
				}
				if ((Math.random() < 0.05f)) {
					{
						Entity entityToSpawn = new MinimeteorEntity.CustomEntity(MinimeteorEntity.entity, (world));
						entityToSpawn.func_70107_b((entity.field_70165_t + Math.random() * 200 - Math.random() * 200), (entity.field_70163_u + 200),
								(entity.field_70161_v + Math.random() * 200 - Math.random() * 200));
						world.func_217376_c(entityToSpawn);
					}
				}
				// There is a 10% chance per player per tick of lightning at a random column within
				// ±200 of the player.
				if ((Math.random() < 0.1f)) {
					double x = (Math.random() * 200 - Math.random() * 200);
					double z = (Math.random() * 200 - Math.random() * 200);
					// Strike lightning on top of the highest solid, non-fluid block in the column
					boolean found = (boolean) false;
					// The scan runs y from 256 down to 1, so y 0 is never checked. Once found is
					// set no further strikes happen, but the loop still runs all 256 steps.
					// Outside a ServerWorld nothing ever strikes.
					for (int y = (int) 256; y > 0; y--) {
						if (!found && (!((world.func_180495_p(new BlockPos(entity.field_70165_t + x, y, entity.field_70161_v + z))).func_185904_a()
								.equals(Material.field_151579_a)))
								&& !((world.func_180495_p(new BlockPos(entity.field_70165_t + x, y, entity.field_70161_v + z))).func_177230_c()
										instanceof FlowingFluidBlock) && world instanceof ServerWorld) {
							((ServerWorld) world).func_217468_a(new LightningBoltEntity(world, (entity.field_70165_t + x), (int) (y + 1), (entity.field_70161_v + z), false));
							found = (boolean) true;
						}
					}
				}
			}
		}
			// This runs once per world tick, so the countdown drains at the same rate
			// whatever the number of players.
			if ((LuckytntmodModVariables.MapVariables.get(world).DoomsdayTime > 0)) {
				// The value only drops while it is positive, so it stops at 0; a value of 100
				// gives spawning on the next 100 END ticks.
				LuckytntmodModVariables.MapVariables.get(world).DoomsdayTime = LuckytntmodModVariables.MapVariables.get(world).DoomsdayTime - 1;
			}
		}
	}
}
