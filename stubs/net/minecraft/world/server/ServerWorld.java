// Stand-in for Minecraft: the server's world. Each tick advances the time, counts down the rain, posts the world tick events,
// gives random ticks to the blocks that want them, and ticks the entities.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.storage.DimensionSavedDataManager;
import net.minecraft.world.storage.SaveHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;

public class ServerWorld extends World {
	/** How many chunks around the spawn are made (decorated) when the world starts. */
	public static final int SPAWN_CHUNK_RADIUS = 2;
	private final MinecraftServer server;
	private final TemplateManager templates = new TemplateManager();
	private final SaveHandler saveHandler = new SaveHandler(templates);
	private final DimensionSavedDataManager savedData = new DimensionSavedDataManager();

	public ServerWorld(MinecraftServer server, Biome biome, long seed) {
		super(false);
		this.server = server;
		Random random = new Random(seed);
		ChunkGenerator generator = new ChunkGenerator();
		for (int cx = -SPAWN_CHUNK_RADIUS; cx <= SPAWN_CHUNK_RADIUS; cx++)
			for (int cz = -SPAWN_CHUNK_RADIUS; cz <= SPAWN_CHUNK_RADIUS; cz++)
				generator.decorate(this, biome, cx, cz, random);
		takeChanges();
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	public TemplateManager func_184163_y() {
		return templates;
	}

	public SaveHandler func_217485_w() {
		return saveHandler;
	}

	public DimensionSavedDataManager func_217481_x() {
		return savedData;
	}

	public void func_217468_a(LightningBoltEntity bolt) {
		func_217376_c(bolt);
	}

	/** Particles are drawn by clients only; returns how many would be sent. */
	public <T extends IParticleData> int func_195598_a(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		return count;
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, this));
		func_72877_b(func_72820_D() + 1);
		if (worldInfo.func_76083_p() > 0) {
			worldInfo.func_76080_g(worldInfo.func_76083_p() - 1);
			if (worldInfo.func_76083_p() == 0)
				worldInfo.func_76084_b(false);
		}
		for (BlockPos pos : new ArrayList<>(randomTicking)) {
			if (field_73012_v.nextInt(4096) < 3) {
				BlockState state = func_180495_p(pos);
				if (state.func_177230_c().func_149653_t(state))
					state.func_177230_c().func_196265_a(state, this, pos, field_73012_v);
			}
		}
		tickEntities();
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, this));
	}
}
