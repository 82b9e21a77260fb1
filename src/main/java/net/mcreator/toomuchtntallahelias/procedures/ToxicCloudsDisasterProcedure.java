/*
 * While a counter stored in the world's map variables is positive, each end-of-tick pass gives
 * every player in that world a small chance to spawn a toxic cloud entity somewhere nearby, then
 * lowers the counter by one. The constructor registers the instance on the Forge event bus, so
 * tick handling starts with no other call.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.List;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.LuckytntmodModVariables;
import net.mcreator.toomuchtntallahelias.entity.ToxicCloudEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@LuckytntmodModElements.ModElement.Tag
public class ToxicCloudsDisasterProcedure extends LuckytntmodModElements.ModElement {
	public ToxicCloudsDisasterProcedure(LuckytntmodModElements instance) {
		super(instance, 753);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onWorldTick(TickEvent.WorldTickEvent event) {
		// World tick events fire in both START and END phases, so filtering to END keeps the work
		// and the countdown to one pass per tick.
		if (event.phase == TickEvent.Phase.END) {
			World world = event.world;
			List<? extends PlayerEntity> players = world.func_217369_A();
			for (Entity entity : players) {
				if ((LuckytntmodModVariables.MapVariables.get(world).ToxicTime) > 0) {
					// Occasionally spawn a toxic cloud at a random non-solid spot around the player
					if (Math.random() < 0.005f) {
						// Each offset is the difference of two uniform draws, so X and Z span -100
						// to 100 and cluster near zero; for example 70 - 20 gives 50.
						double rdX = (Math.random() * 100) - (Math.random() * 100);
						double rdY = (Math.random() * 50) - (Math.random() * 50);
						double rdZ = (Math.random() * 100) - (Math.random() * 100);
						// When the check fails, this player simply gets no cloud this tick; no
						// other spot is tried.
						if (world.func_180495_p(new BlockPos(entity.field_70165_t + rdX, entity.field_70163_u + rdY, entity.field_70161_v + rdZ)).func_200132_m() == false) {
							TNTEntity entityToSpawn = new ToxicCloudEntity.CustomEntity(world, entity.field_70165_t + rdX, entity.field_70163_u + rdY, entity.field_70161_v + rdZ, null);
							world.func_217376_c(entityToSpawn);
						}
					}
				}
			}
			// This runs once per world tick, so the countdown drains at the same rate
			// whatever the number of players.
			if ((LuckytntmodModVariables.MapVariables.get(world).ToxicTime) > 0) {
				LuckytntmodModVariables.MapVariables.get(world).ToxicTime = (LuckytntmodModVariables.MapVariables.get(world).ToxicTime) - 1;
			}
		}
	}
}
