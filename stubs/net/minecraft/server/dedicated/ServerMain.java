// Stand-in for Minecraft's dedicated server, the host's part: it loads the mod the way Forge does, makes a
// world with one player at the spawn point, and reads console lines:
//   setblock X Y Z ID      place a block (e.g. luckytntmod:tnt_x5, minecraft:redstone_block)
//   use ID [X Y Z]         the player uses an item, facing and on the block at X Y Z when given
//   break X Y Z            the player breaks the block there, as a survival player does
//   tick N                 run N ticks, then print what changed and the weather
//   stop                   stop the server
// Any other line goes to the command manager (ltmdisaster, gamerule doTileDrops false, ...).
package net.minecraft.server.dedicated;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class ServerMain {
	public static final BlockPos SPAWN = new BlockPos(0, World.FLOOR, 0);
	private final MinecraftServer server;
	private final ServerPlayerEntity player;
	private final PrintStream out;

	/** Loads every mod on the class path, starts the server and puts the player at the spawn point. */
	public ServerMain(PrintStream out) throws ReflectiveOperationException {
		this.out = out;
		bootstrap();
		Biome plains = new Biome();
		plains.setRegistryName("minecraft", "plains");
		ForgeRegistries.BIOMES.register(plains);
		for (String modId : ModList.get().getModIds())
			ModLoader.loadMod(modId);
		this.server = new MinecraftServer(plains, 0L);
		ServerWorld world = server.getWorld();
		this.player = new ServerPlayerEntity(world);
		player.func_70012_b(SPAWN.func_177958_n() + 0.5D, SPAWN.func_177956_o(), SPAWN.func_177952_p() + 0.5D, 0.0F, 0.0F);
		world.func_217376_c(player);
		MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(server));
		world.takeChanges();
	}

	/** Makes the vanilla registries' contents exist before any mod is loaded. */
	private static void bootstrap() throws ClassNotFoundException {
		for (Class<?> c : new Class<?>[]{Blocks.class, Items.class, EntityType.class, SoundEvents.class})
			Class.forName(c.getName(), true, c.getClassLoader());
	}

	public ServerWorld getWorld() {
		return server.getWorld();
	}

	public ServerPlayerEntity getPlayer() {
		return player;
	}

	/** The console's command source: the server itself, permission level 4, at the spawn point. */
	public CommandSource consoleSource() {
		ICommandSource console = message -> {
			out.println(message.getString());
			getWorld().recordMessage(message.getString());
		};
		return new CommandSource(console, new Vec3d(SPAWN.func_177958_n() + 0.5, SPAWN.func_177956_o(), SPAWN.func_177952_p() + 0.5), Vec2f.field_189974_a,
				getWorld(), 4, "Server", new StringTextComponent("Server"), server, null);
	}

	/** Runs one console line; returns false for stop. */
	public boolean handle(String line) {
		String[] w = line.trim().split("\\s+");
		if (w[0].isEmpty())
			return true;
		try {
			switch (w[0]) {
				case "stop":
					return false;
				case "setblock":
					setblock(new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])), w[4]);
					break;
				case "use":
					use(w[1], w.length >= 5 ? new BlockPos(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4])) : null);
					break;
				case "break":
					breakBlock(new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])));
					break;
				case "tick":
					tick(w.length > 1 ? Integer.parseInt(w[1]) : 1);
					break;
				default:
					server.func_195571_aL().func_197059_a(consoleSource(), line.trim());
			}
		} catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
			out.println("Error: " + e.getMessage());
		}
		return true;
	}

	public void setblock(BlockPos pos, String id) {
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id));
		if (block == null)
			throw new IllegalArgumentException("Unknown block " + id);
		getWorld().func_180501_a(pos, block.func_176223_P(), 3);
		out.println("Changed the block at " + pos + " to " + id);
	}

	/**
	 * The player at the spawn point breaks the block: it becomes air, the block's player-destroy hook
	 * runs, and while doTileDrops is on its drops and its experience (as one orb) fall where it stood.
	 */
	public void breakBlock(BlockPos pos) {
		ServerWorld world = getWorld();
		BlockState state = world.func_180495_p(pos);
		if (state.func_196958_f())
			throw new IllegalArgumentException("There is no block at " + pos + " to break");
		Block block = state.func_177230_c();
		int exp = block.getExpDrop(state, world, pos, 0, 0);
		world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
		block.func_176206_d(world, pos, state);
		List<ItemStack> drops = new ArrayList<>();
		if (world.func_82736_K().func_223586_b(GameRules.field_223603_f)) {
			drops.addAll(block.func_220076_a(state, new LootContext.Builder(world)));
			world.dropItems(pos, drops);
			if (exp > 0)
				world.func_217376_c(new ExperienceOrbEntity(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, exp));
		} else
			exp = 0;
		out.println("Broke " + block.getRegistryName() + " at " + pos + ": " + drops.size() + " drop(s), " + exp + " experience");
	}

	/** The player at the spawn point uses the item; with a position, facing that block and using the item on it. */
	public void use(String id, BlockPos target) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if (item == null)
			throw new IllegalArgumentException("Unknown item " + id);
		ServerWorld world = getWorld();
		player.func_70012_b(SPAWN.func_177958_n() + 0.5D, SPAWN.func_177956_o(), SPAWN.func_177952_p() + 0.5D, player.field_70177_z, player.field_70125_A);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item, 64));
		if (target != null) {
			double dx = target.func_177958_n() + 0.5D - player.field_70165_t;
			double dy = target.func_177956_o() + 0.5D - (player.field_70163_u + player.func_70047_e());
			double dz = target.func_177952_p() + 0.5D - player.field_70161_v;
			player.field_70177_z = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
			player.field_70125_A = (float) (-(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0D / Math.PI));
			BlockState state = world.func_180495_p(target);
			BlockRayTraceResult hit = new BlockRayTraceResult(new Vec3d(target.func_177958_n() + 0.5D, target.func_177956_o() + 1.0D, target.func_177952_p() + 0.5D),
					Direction.UP, target, false);
			if (state.func_177230_c().func_220051_a(state, world, target, player, Hand.MAIN_HAND, hit)) {
				out.println("Used " + id + " on " + state.func_177230_c().getRegistryName() + " at " + target);
				return;
			}
			ActionResultType onBlock = item.func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, hit));
			if (onBlock != ActionResultType.PASS) {
				out.println("Used " + id + " on the block at " + target + ": " + onBlock);
				return;
			}
		}
		ActionResult<ItemStack> result = item.func_77659_a(world, player, Hand.MAIN_HAND);
		out.println("Used " + id + ": " + result.func_188397_a());
	}

	/** Runs the ticks, then prints what changed. */
	public World.Changes tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tick();
		World.Changes changes = getWorld().takeChanges();
		out.println("After " + ticks + " ticks:");
		out.println("  blocks placed: " + changes.placed);
		out.println("  blocks removed: " + changes.removed);
		out.println("  entities spawned: " + changes.spawned);
		out.println("  entities present: " + present());
		out.println("  explosions: " + changes.explosions);
		out.println("  weather: " + (getWorld().func_72912_H().func_76059_o() ? "rain" : "clear"));
		for (String m : changes.messages)
			out.println("  chat: " + m);
		return changes;
	}

	public Map<String, Integer> present() {
		Map<String, Integer> counts = new java.util.TreeMap<>();
		for (Entity e : getWorld().loadedEntities())
			if (e.func_70089_S())
				counts.merge(World.summaryId(e), 1, Integer::sum);
		return counts;
	}

	public static void main(String[] args) throws Exception {
		ServerMain main = new ServerMain(System.out);
		System.out.println("Done! The world is ready; type setblock, use, break, tick, stop or a command.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		System.out.print("> ");
		while ((line = in.readLine()) != null) {
			if (!main.handle(line))
				break;
			System.out.print("> ");
		}
	}
}
