/*
 * Runs the mod's world-level behaviour end to end on the test server: disaster timers kept in the
 * world's map variables, the Midas touch, gunpowder ore generation and breaking, the creative tab
 * of each registered item, and the mobs some TNT blocks bring. Each test places blocks or runs
 * commands through TestServer.run, then advances the world with TestServer.tick, whose returned
 * changes map a registry id to how many of it were spawned in those ticks. The helpers read the
 * current world's disaster variables, turn a missing id into a zero count and collect the live
 * loaded entities of a type.
 */
package net.mcreator.luckytntmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.toomuchtntallahelias.LuckytntmodModVariables;
import net.mcreator.toomuchtntallahelias.entity.AngryMinerEntity;
import net.mcreator.toomuchtntallahelias.entity.EvilLekoopaEntity;
import net.mcreator.toomuchtntallahelias.entity.LekoopaEntity;
import net.mcreator.toomuchtntallahelias.item.DynamiteItem;
import net.mcreator.toomuchtntallahelias.itemgroup.DoomsdayTNTsItemGroup;
import net.mcreator.toomuchtntallahelias.itemgroup.DynamitesItemGroup;
import net.mcreator.toomuchtntallahelias.itemgroup.GodTNTSItemGroup;
import net.mcreator.toomuchtntallahelias.itemgroup.OtherBlocksItemGroup;
import net.mcreator.toomuchtntallahelias.itemgroup.TooMuchTNTAllahEliasItemGroup;
import net.mcreator.toomuchtntallahelias.potion.MidasTouchPotion;
import net.minecraft.block.Blocks;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

/** The ltmdisaster disasters, the Midas touch, gunpowder ore, the creative tabs and the mobs the TNTs bring. */
class WorldFeaturesTest {
	@BeforeEach
	void fresh() {
		// TestServer is reached statically, so a timer, block or entity left by one test would
		// change the next test's counts without this reset.
		TestServer.reset();
	}

	private static LuckytntmodModVariables.MapVariables vars() {
		// Looked up on every call, so a test reads the variables of the world TestServer serves
		// now; tests write the fields in place to shorten or set a timer.
		return LuckytntmodModVariables.MapVariables.get(TestServer.world());
	}

	private static int count(Map<String, Integer> counts, String id) {
		// An id that never appeared gives 0 instead of null, so assertEquals(0, ...) works for
		// absent entities.
		return counts.getOrDefault(id, 0);
	}

	private static <T> List<T> living(Class<T> type) {
		List<T> found = new ArrayList<>();
		// Only entities passing func_70089_S are kept, the check the tests also use for a killed
		// mob, so a dead entity still in the loaded list is not returned.
		for (Entity e : TestServer.world().loadedEntities())
			if (type.isInstance(e) && e.func_70089_S())
				found.add(type.cast(e));
		return found;
	}

	// --- the disasters ---

	@Test
	void doomsdayBlockStartsHailThatCountsDownPerPlayerTickAndEnds() {
		// Powering the block starts the disaster at once, before any tick is run, so the timer and
		// world info are read straight after.
		TestServer.run("setblock 0 64 5 luckytntmod:doomsday", "setblock 0 65 5 minecraft:redstone_block");
		double time = vars().DoomsdayTime;
		assertTrue(time >= 12000 && time < 24000, "DoomsdayTime " + time);
		assertTrue(TestServer.world().func_72912_H().func_76059_o());
		// DoomsdayTime is a double; its whole part must equal the world info counter.
		assertEquals((int) time, TestServer.world().func_72912_H().func_76083_p());
		// Each tick with one player spawns 6 hail stones and lowers the timer by 1.
		assertEquals(6, count(TestServer.tick(1).spawned, "luckytntmod:hail_stone_projectile"));
		assertEquals(time - 1, vars().DoomsdayTime);
		vars().DoomsdayTime = 10;
		// With the timer at 10, 15 ticks give 10 × 6 = 60 stones, not 90: the hail stops once the
		// timer reaches 0, and the timer does not go below 0.
		assertEquals(60, count(TestServer.tick(15).spawned, "luckytntmod:hail_stone_projectile"));
		assertEquals(0, vars().DoomsdayTime);
		assertEquals(0, count(TestServer.tick(5).spawned, "luckytntmod:hail_stone_projectile"));
		assertTrue(TestServer.run("ltmdisaster").contains("No disaster is active."));
	}

	@Test
	void toxicCloudsBlockSpreadsCloudsUntilTheClearerEndsThem() {
		// The toxic timer, like the doomsday one, starts between 12000 and just under 24000 ticks.
		TestServer.run("setblock 0 64 5 luckytntmod:toxic_clouds", "setblock 0 65 5 minecraft:redstone_block");
		double start = vars().ToxicTime;
		assertTrue(start >= 12000 && start < 24000, "ToxicTime " + start);
		int ticks = 0;
		// Ticks one at a time until a cloud appears, giving up after 5000 so the test cannot hang.
		while (count(TestServer.tick(1).spawned, "luckytntmod:toxic_cloud") == 0 && ticks < 5000)
			ticks++;
		assertTrue(ticks < 5000, "no toxic cloud in 5000 ticks");
		// The tick that spawned the cloud also counted down, so ticks + 1 ticks ran in all: a
		// cloud on the third tick leaves ticks at 2 and the timer at start − 3.
		assertEquals(start - ticks - 1, vars().ToxicTime);
		// A doomsday timer is set as well, to check that the clearer ends both disasters, not only
		// the active one.
		vars().DoomsdayTime = 100;
		TestServer.run("setblock 3 64 5 luckytntmod:disaster_clearer", "setblock 3 65 5 minecraft:redstone_block");
		// Both timers are already zero without a tick, and 400 further ticks bring no cloud.
		assertEquals(0, vars().ToxicTime);
		assertEquals(0, vars().DoomsdayTime);
		assertEquals(0, count(TestServer.tick(400).spawned, "luckytntmod:toxic_cloud"));
	}

	@Test
	void ltmdisasterRefusesASourceBelowPermissionLevelTwo() {
		// The source below has permission level 0, the fifth constructor argument, and collects
		// every message it is sent into told.
		ServerWorld world = TestServer.world();
		List<String> told = new ArrayList<>();
		CommandSource player = new CommandSource(message -> told.add(message.getString()), new Vec3d(0.5, 64, 0.5), Vec2f.field_189974_a, world, 0,
				"player", new StringTextComponent("player"), world.func_73046_m(), null);
		// Both the bare command and its subcommand return 0 and each sends one message; the
		// refusal text is the same as for an unknown word, so the command is hidden from the
		// source rather than reported as forbidden.
		assertEquals(0, world.func_73046_m().func_195571_aL().func_197059_a(player, "ltmdisaster"));
		assertEquals(0, world.func_73046_m().func_195571_aL().func_197059_a(player, "ltmdisaster doomsday"));
		// Neither the timer nor the world info flag set by the doomsday subcommand has changed.
		assertEquals(0, vars().DoomsdayTime);
		assertFalse(world.func_72912_H().func_76059_o());
		assertEquals(2, told.size(), told.toString());
		assertTrue(told.stream().allMatch(m -> m.startsWith("Unknown or incomplete command")), told.toString());
	}

	// --- the Midas touch ---

	@Test
	void midasTntGivesTheMidasTouchThatTurnsTheBlockBelowAndTheBlockLookedAtToGold() {
		// The TNT sits 4 blocks along x and is powered from above; the dirt at 0 65 3 is the block
		// the player is expected to be looking at.
		TestServer.run("setblock 0 65 3 minecraft:dirt", "setblock 4 64 0 luckytntmod:midas_tnt", "setblock 4 65 0 minecraft:redstone_block");
		TestServer.tick(85);
		ServerPlayerEntity player = TestServer.get().getPlayer();
		assertTrue(player.func_70651_bq().stream().anyMatch(e -> e.func_188419_a() == MidasTouchPotion.potion));
		// 0 63 0 is the block under the player and must turn into the same gold block as the dirt.
		assertSame(Blocks.field_150340_R, TestServer.world().func_180495_p(new BlockPos(0, 63, 0)).func_177230_c());
		assertSame(Blocks.field_150340_R, TestServer.world().func_180495_p(new BlockPos(0, 65, 3)).func_177230_c());
	}

	// --- gunpowder ore ---

	@Test
	void gunpowderOreGeneratesInTheStoneAndDropsItselfAndExperienceWhenBroken() {
		// A world made as the start makes its own, whose making decorates the chunks around the spawn.
		Biome plains = ForgeRegistries.BIOMES.getValue(new ResourceLocation("minecraft", "plains"));
		// Seed 0L keeps generation, and so the scan's result, the same on every run.
		ServerWorld world = new ServerWorld(TestServer.world().func_73046_m(), plains, 0L);
		BlockPos ore = null;
		// The scan covers x and z from -reach to reach + 15, so the chunk starting at +reach is
		// included: with a radius of 2 that is -32 to 47.
		int reach = 16 * ServerWorld.SPAWN_CHUNK_RADIUS;
		for (int x = -reach; x < reach + 16; x++)
			for (int y = 0; y < 256; y++)
				for (int z = -reach; z < reach + 16; z++)
					if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c().getRegistryName().toString().equals("luckytntmod:gun_powder_ore")) {
						// Every ore found must lie in the stone, from y 4 up to below World.FLOOR;
						// the last one found is kept.
						assertTrue(y >= 4 && y < World.FLOOR, x + " " + y + " " + z);
						ore = new BlockPos(x, y, z);
					}
		assertNotNull(ore);
		// broken by the player from the console: the ore itself and 1 to 5 experience
		String broke = TestServer.run("setblock 0 63 2 luckytntmod:gun_powder_ore", "break 0 63 2");
		assertTrue(broke.matches("(?s).*: 1 drop\\(s\\), [1-5] experience\\s*"), broke);
		// The experience orb shows up in the changes of the following tick.
		World.Changes c = TestServer.tick(1);
		assertEquals(1, count(c.spawned, "minecraft:experience_orb"), c.spawned::toString);
		List<ItemEntity> drops = living(ItemEntity.class);
		// Exactly one item entity must exist, and it is the ore block itself.
		assertEquals(1, drops.size());
		assertEquals("luckytntmod:gun_powder_ore", drops.get(0).func_92059_d().func_77973_b().getRegistryName().toString());
	}

	// --- the creative tabs ---

	/** Each item the mod registers sits in the tab its registration names; the TNT blocks' tabs are those of the jobs list. */
	@Test
	void eachRegisteredItemSitsInTheTabItsRegistrationNames() {
		// Each list is padded with spaces so that contains(" name ") matches whole names only: "
		// death_ray " is found in the doomsday list but not inside " death_ray_ray " of the other
		// list.
		String god = " global_disaster heavens_gate hells_gate mankinds_mark poseidons_wave hexahedron mountaintop_removal dust_bowl the_revolution pompeii chicxulub"
				+ " pillager_outpost_tnt village_defense unbreakable_tnt end_gate dense_tnt hyperion tnt_x2000 tsar_bomba toxic_clouds disaster_clearer"
				+ " evil_lekoopa_tnt wither_storm leaping_tnt russian_roulette knockback_tnt midas_tnt lucky_god ";
		String doomsday = " supernova city_firework meteor_storm chunk_tnt compressed_tnt extinction mansion helix death_ray doomsday fiery_hell stone_cold ";
		String other = " gun_powder_ore nuclear_waste uranium_ore antimatter death_ray_ray red_candy green_candy blue_candy purple_candy yellow_candy ";
		// the replica and the items that only draw a projectile name no tab
		String none = " tnt_replica hail_stone shard spiral erupting_projectile pompeii_projectile ";
		// Every tab must exist once registration has run; a null tab would make the null expected
		// for the none list pass by mistake.
		for (ItemGroup tab : new ItemGroup[] { TooMuchTNTAllahEliasItemGroup.tab, GodTNTSItemGroup.tab, DoomsdayTNTsItemGroup.tab, DynamitesItemGroup.tab,
				OtherBlocksItemGroup.tab })
			assertNotNull(tab);
		int items = 0;
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			String name = " " + item.getRegistryName().func_110623_a() + " ";
			// Items of other namespaces, such as minecraft's, are skipped.
			if (!item.getRegistryName().func_110624_b().equals("luckytntmod"))
				continue;
			// The order of the checks decides the tab: the god list, then doomsday, then the other
			// list or a minecart_with_ prefix, then the none list (no tab), then any name
			// containing dynamite, and last the main tab.
			ItemGroup tab = god.contains(name) ? GodTNTSItemGroup.tab : doomsday.contains(name) ? DoomsdayTNTsItemGroup.tab
					: other.contains(name) || name.startsWith(" minecart_with_") ? OtherBlocksItemGroup.tab : none.contains(name) ? null
					: name.contains("dynamite") ? DynamitesItemGroup.tab : TooMuchTNTAllahEliasItemGroup.tab;
			assertSame(tab, item.func_77640_w(), name);
			items++;
		}
		// The count must exceed 157, so a registration that quietly dropped items fails here.
		assertTrue(items > 114 + 43, items + " items");
	}

	// --- the mobs ---

	@Test
	void annoyingTntBringsTwoLekoopasTamedToThePlayerThatFollowHim() {
		// powered from below, so no block overhangs the mobs it brings
		TestServer.run("setblock 20 64 0 luckytntmod:annoying_tnt", "setblock 20 63 0 minecraft:redstone_block");
		// The TNT is 20 blocks along x, so both lekoopas start more than 15 blocks from the
		// player.
		assertEquals(2, count(TestServer.tick(85).spawned, "luckytntmod:lekoopa"));
		ServerPlayerEntity player = TestServer.get().getPlayer();
		List<LekoopaEntity.CustomEntity> lekoopas = living(LekoopaEntity.CustomEntity.class);
		for (LekoopaEntity.CustomEntity lekoopa : lekoopas) {
			assertTrue(lekoopa.func_70909_n());
			assertSame(player, lekoopa.func_70902_q());
			// func_70068_e is a squared distance, as the square root in the message below shows,
			// so it is compared with 15 * 15.
			assertTrue(lekoopa.func_70068_e(player) > 15 * 15);
		}
		TestServer.tick(200);
		for (LekoopaEntity.CustomEntity lekoopa : lekoopas)
			assertTrue(lekoopa.func_70068_e(player) < 12 * 12, "lekoopa still " + Math.sqrt(lekoopa.func_70068_e(player)) + " away");
	}

	@Test
	void evilLekoopaTntBringsAnEvilLekoopaThatHitsThePlayerAndSpawnsItsTnts() {
		// powered from below, so no block overhangs the mob it brings
		TestServer.run("setblock 4 64 0 luckytntmod:evil_lekoopa_tnt", "setblock 4 63 0 minecraft:redstone_block");
		assertEquals(1, count(TestServer.tick(85).spawned, "luckytntmod:evil_lekoopa"));
		EvilLekoopaEntity.CustomEntity evil = living(EvilLekoopaEntity.CustomEntity.class).get(0);
		ServerPlayerEntity player = TestServer.get().getPlayer();
		// Ticks until the player's health drops below 20, giving up after 1000 ticks.
		for (int i = 0; i < 1000 && player.func_110143_aJ() == 20; i++)
			TestServer.tick(1);
		assertTrue(player.func_110143_aJ() < 20, "the evil lekoopa never hit the player");
		// Now out of its reach, it rolls its spawns; each spawn is taken away so only the roll goes on.
		player.setCreative(true);
		Set<String> spawned = new TreeSet<>();
		// Runs up to 30000 ticks until the zombie apocalypse TNT has appeared and at least three
		// different ids have been seen.
		for (int i = 0; i < 30000 && !(spawned.contains("luckytntmod:primed_zombie_apocalypse_tnt") && spawned.size() > 2); i++) {
			spawned.addAll(TestServer.tick(1).spawned.keySet());
			// The loaded list is copied because entities are taken away while it is walked.
			for (Entity e : new ArrayList<>(TestServer.world().loadedEntities()))
				if (e != evil && e != player)
					e.func_70106_y();
		}
		assertTrue(evil.func_70089_S());
		assertTrue(spawned.contains("luckytntmod:primed_zombie_apocalypse_tnt"), spawned.toString());
		// Only these ids may appear; any other spawned id is left in the set and fails the test.
		spawned.removeAll(List.of("minecraft:villager", "luckytntmod:primed_attacking_tnt", "luckytntmod:primed_zombie_apocalypse_tnt", "luckytntmod:primed_flat_tnt",
				"luckytntmod:primed_tnt_replica", "luckytntmod:primed_tnt_firework"));
		assertTrue(spawned.isEmpty(), spawned.toString());
	}

	@Test
	void angryMinerThrowsDynamiteAtThePlayerAndDropsOneWhenKilled() {
		// The miner is built and added directly rather than brought by a TNT.
		AngryMinerEntity.CustomEntity miner = new AngryMinerEntity.CustomEntity(AngryMinerEntity.entity, TestServer.world());
		miner.func_70107_b(8.5, 64, 0.5);
		TestServer.world().func_217376_c(miner);
		// The dynamite is held from the moment of spawning, before any tick.
		assertSame(DynamiteItem.block, miner.func_184586_b(Hand.MAIN_HAND).func_77973_b());
		DynamiteItem.ArrowCustomEntity thrown = null;
		// Looks each tick for a dynamite projectile whose func_212360_k is this miner, for up to
		// 100 ticks.
		for (int i = 0; i < 100 && thrown == null; i++) {
			TestServer.tick(1);
			for (DynamiteItem.ArrowCustomEntity dynamite : living(DynamiteItem.ArrowCustomEntity.class))
				if (dynamite.func_212360_k() == miner)
					thrown = dynamite;
		}
		assertNotNull(thrown, "no dynamite thrown in 100 ticks");
		// A negative x velocity means the throw heads from x 8.5 toward x 0.
		assertTrue(thrown.func_213322_ci().field_72450_a < 0, "thrown away from the player: " + thrown.func_213322_ci());
		// 1000 damage kills the miner in one call, so the drop check follows at once.
		miner.func_70097_a(DamageSource.field_76377_j, 1000);
		assertFalse(miner.func_70089_S());
		assertTrue(living(ItemEntity.class).stream().anyMatch(item -> item.func_92059_d().func_77973_b() == DynamiteItem.block));
	}
}
