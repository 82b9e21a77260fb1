/*
 * Creates every custom block of the mod, gives most of them a matching BlockItem, and records
 * which blocks belong to the TNT and God TNT lists in TNTLists. Forge calls the two static
 * handlers on the mod event bus. registerBlocks builds each block from a shared property chain and
 * passes it to registerBlock or registerBlockWithoutItem, which write it into ForgeRegistries and
 * return it so it can be stored in a public static field. registerTileEntities then builds the
 * smoke TNT tile entity type from the smoke_tnt field, so it relies on the block event having run
 * first. The item group passed for each block decides its BlockItem's group and which TNTLists
 * list, if any, receives the block.
 */
package custom.block;

import net.mcreator.toomuchtntallahelias.TNTLists;
import net.mcreator.toomuchtntallahelias.itemgroup.DoomsdayTNTsItemGroup;
import net.mcreator.toomuchtntallahelias.itemgroup.GodTNTSItemGroup;
import net.mcreator.toomuchtntallahelias.itemgroup.TooMuchTNTAllahEliasItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BlockRegistry {
	/**
	 * Each block field stays null until registerBlocks assigns it from registerBlock's return
	 * value, so other code may read these fields only after block registration has finished. The
	 * order of the declarations has no effect: which list a block joins is decided by the group
	 * passed in registerBlocks.
	 */
	public static Block tnt_x5;
	public static Block tnt_x20;
	public static Block tnt_x100;
	public static Block tnt_x500;
	public static Block cobblestone_house;
	public static Block wood_house;
	public static Block brick_house;
	public static Block digging_tnt;
	public static Block drilling_tnt;
	public static Block sphere_tnt;
	public static Block floating_island;
	public static Block ocean_tnt;
	public static Block hellfire_tnt;
	public static Block fire_tnt;
	public static Block snow_tnt;
	public static Block freeze_tnt;
	public static Block vaporize_tnt;
	public static Block gravity_tnt;
	public static Block lightning_tnt;
	public static Block cubic_tnt;
	public static Block floating_tnt;
	public static Block tnt_firework;
	public static Block sand_firework;
	public static Block arrow_tnt;
	public static Block timer_tnt;
	public static Block flat_tnt;
	public static Block miningflat_tnt;
	public static Block compact_tnt;
	public static Block animal_tnt;
	public static Block meteor_tnt;
	public static Block spiral_tnt;
	public static Block erupting_tnt;
	public static Block grove_tnt;
	public static Block ender_tnt;
	public static Block meteor_shower;
	public static Block inverted_tnt;
	public static Block nuclear_tnt;
	public static Block chemical_tnt;
	public static Block reaction_tnt;
	public static Block easter_egg;
	public static Block day_tnt;
	public static Block night_tnt;
	public static Block zombie_apocalypse_tnt;
	public static Block shatterproof_tnt;
	public static Block gravel_firework;
	public static Block lava_ocean_tnt;
	public static Block attacking_tnt;
	public static Block walking_tnt;
	public static Block wool_tnt;
	public static Block say_goodbye;
	public static Block angry_miners;
	public static Block withering_tnt;
	public static Block nuclear_waste_tnt;
	public static Block static_tnt;
	public static Block pumpkin_bomb;
	public static Block smoke_tnt;
	public static Block cluster_bomb;
	public static Block troll_tnt;
	public static Block annoying_tnt;
	public static Block lehk_firework;
	/**
	 * Although it is declared among the ordinary TNT fields, this block is registered with
	 * GodTNTSItemGroup.tab, so it ends up in TNTLists.GOD_TNT_BLOCKS and not in TNT_BLOCKS.
	 */
	public static Block evil_lekoopa_tnt;
	public static Block air_strike;
	public static Block spamming_tnt;
	public static Block bouncing_tnt;
	public static Block roulette_tnt;
	public static Block sensor_tnt;
	public static Block rainbow_firework;
	public static Block xray_tnt;
	public static Block farming_tnt;
	public static Block phantom_tnt;
	public static Block swap_tnt;
	public static Block igniter_tnt;
	public static Block lucky_tnt;
	public static Block global_disaster;
	public static Block heavens_gate;
	public static Block hells_gate;
	public static Block mankinds_mark;
	public static Block poseidons_wave;
	public static Block hexahedron;
	public static Block mountaintop_removal;
	public static Block dust_bowl;
	public static Block the_revolution;
	public static Block pompeii;
	public static Block chicxulub;
	public static Block pillager_outpost_tnt;
	public static Block village_defense;
	public static Block unbreakable_tnt;
	public static Block end_gate;
	public static Block dense_tnt;
	public static Block hyperion;
	public static Block tnt_x2000;
	public static Block tsar_bomba;
	public static Block toxic_clouds;
	public static Block disaster_clearer;
	public static Block wither_storm;
	public static Block leaping_tnt;
	public static Block russian_roulette;
	public static Block knockback_tnt;
	public static Block midas_tnt;
	public static Block lucky_god;
	/**
	 * The fields from here through stone_cold are all registered with DoomsdayTNTsItemGroup.tab,
	 * so registerBlock adds none of them to a TNTLists list.
	 */
	public static Block city_firework;
	public static Block supernova;
	public static Block meteor_storm;
	public static Block chunk_tnt;
	public static Block compressed_tnt;
	public static Block extinction;
	public static Block mansion;
	public static Block helix;
	public static Block death_ray;
	public static Block doomsday;
	public static Block fiery_hell;
	public static Block stone_cold;
	/**
	 * Registered with a null item group, so it joins neither TNTLists list.
	 */
	public static Block tnt_replica;
	/**
	 * The only block in this class without a BlockItem. It is registered through
	 * registerBlockWithoutItem with its own material, strength and sound.
	 */
	public static Block lehk_block;
	
	/**
	 * Forge's object-holder injection fills this field with the registered tile entity type whose
	 * id matches the annotation. registerTileEntities never assigns it, so it stays null until
	 * that injection runs after registration. The id set in registerTileEntities must resolve to
	 * this same id for the field to be filled.
	 */
	@ObjectHolder("luckytntmod:smoke_tnt_tile_entity")
	public static TileEntityType<SmokeTNTTileEntity> smoke_tnt_tile_entity;

	/**
	 * Runs once when Forge posts the block registry event. Each line builds a properties chain on
	 * Material.field_151590_u, either alone through func_200945_a or with a MaterialColor through
	 * func_200949_a. It then applies func_200943_b(0.0F), func_200951_a(0) and func_200947_a with
	 * a sound type, constructs the block class and registers it with a name and a group. To add a
	 * block, declare a field, add a line in the section whose group selects the right list, and
	 * use a registry name not taken by any other block or item.
	 */
	@SubscribeEvent
	public static void registerBlocks(final RegistryEvent.Register<Block> event) {
		//TNT Items
		tnt_x5 = registerBlock(new TNTx5Block(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151649_A).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "tnt_x5", TooMuchTNTAllahEliasItemGroup.tab);
		// Every block in this first section is passed TooMuchTNTAllahEliasItemGroup.tab.
		// registerBlock therefore casts each one to AbstractTNTBlock and appends it to
		// TNTLists.TNT_BLOCKS, following the order of these calls.
		tnt_x20 = registerBlock(new TNTx20Block(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151651_C).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "tnt_x20", TooMuchTNTAllahEliasItemGroup.tab);
		tnt_x100 = registerBlock(new TNTx100Block(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151676_q).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "tnt_x100", TooMuchTNTAllahEliasItemGroup.tab);
		tnt_x500 = registerBlock(new TNTx500Block(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151646_E).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "tnt_x500", TooMuchTNTAllahEliasItemGroup.tab);
		// The registry name carries a _tnt suffix that the field name lacks, as do the wood and
		// brick houses on the next two lines, so look these three up by their registry names. All
		// three use func_200945_a with the material alone and pass no MaterialColor.
		cobblestone_house = registerBlock(new CobblestoneHouseTNTBlock(Block.Properties.func_200945_a(Material.field_151590_u).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "cobblestone_house_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		wood_house = registerBlock(new WoodHouseTNTBlock(Block.Properties.func_200945_a(Material.field_151590_u).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "wood_house_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		brick_house = registerBlock(new BrickHouseTNTBlock(Block.Properties.func_200945_a(Material.field_151590_u).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "brick_house_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		digging_tnt = registerBlock(new DiggingTNTBlock(Block.Properties.func_200945_a(Material.field_151590_u).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "digging_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		drilling_tnt = registerBlock(new DrillingTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151676_q).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "drilling_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		sphere_tnt = registerBlock(new SphereTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151676_q).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "sphere_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		floating_island = registerBlock(new FloatingIslandTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151648_G).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "floating_island", TooMuchTNTAllahEliasItemGroup.tab);
		ocean_tnt = registerBlock(new OceanTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151649_A).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "ocean_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		hellfire_tnt = registerBlock(new HellfireTNTBlock(Block.Properties.func_200945_a(Material.field_151590_u).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "hellfire_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		fire_tnt = registerBlock(new FireTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151676_q).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "fire_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		snow_tnt = registerBlock(new SnowTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151666_j).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "snow_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		freeze_tnt = registerBlock(new FreezeTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151657_g).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "freeze_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		vaporize_tnt = registerBlock(new VaporizeTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151677_p).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "vaporize_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		gravity_tnt = registerBlock(new GravityTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151670_w).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "gravity_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		lightning_tnt = registerBlock(new LightningTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151673_t).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "lightning_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		cubic_tnt = registerBlock(new CubicTNTBlock(Block.Properties.func_200945_a(Material.field_151590_u).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "cubic_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		floating_tnt = registerBlock(new FloatingTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151648_G).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "floating_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		tnt_firework = registerBlock(new TNTFireworkBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151646_E).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "tnt_firework", TooMuchTNTAllahEliasItemGroup.tab);
		sand_firework = registerBlock(new SandFireworkTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151658_d).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "sand_firework", TooMuchTNTAllahEliasItemGroup.tab);
		arrow_tnt = registerBlock(new ArrowTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151663_o).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "arrow_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		timer_tnt = registerBlock(new TimerTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151649_A).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "timer_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		flat_tnt = registerBlock(new FlatTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151651_C).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "flat_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		miningflat_tnt = registerBlock(new MiningflatTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151676_q).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "miningflat_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		compact_tnt = registerBlock(new CompactTNTBlock(Block.Properties.func_200945_a(Material.field_151590_u).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "compact_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		animal_tnt = registerBlock(new AnimalTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151650_B).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "animal_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		meteor_tnt = registerBlock(new MeteorTNTBlock(Block.Properties.func_200945_a(Material.field_151590_u).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "meteor_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		spiral_tnt = registerBlock(new SpiralTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151650_B).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "spiral_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		erupting_tnt = registerBlock(new EruptingTNTBlock(Block.Properties.func_200945_a(Material.field_151590_u).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "erupting_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		grove_tnt = registerBlock(new GroveTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151651_C).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "grove_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		ender_tnt = registerBlock(new EnderTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151651_C).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "ender_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		meteor_shower = registerBlock(new MeteorShowerTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151649_A).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "meteor_shower", TooMuchTNTAllahEliasItemGroup.tab);
		inverted_tnt = registerBlock(new InvertedTNTBlock(Block.Properties.func_200945_a(Material.field_151590_u).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "inverted_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		nuclear_tnt = registerBlock(new NuclearTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151673_t).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "nuclear_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		chemical_tnt = registerBlock(new ChemicalTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151674_s).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "chemical_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		reaction_tnt = registerBlock(new ReactionTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151674_s).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "reaction_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		easter_egg = registerBlock(new EasterEggTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151651_C).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "easter_egg", TooMuchTNTAllahEliasItemGroup.tab);
		day_tnt = registerBlock(new DayTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151674_s).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "day_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		night_tnt = registerBlock(new NightTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151646_E).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "night_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		zombie_apocalypse_tnt = registerBlock(new ZombieApocolypseTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151651_C).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "zombie_apocalypse_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		shatterproof_tnt = registerBlock(new ShatterproofTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151646_E).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "shatterproof_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		gravel_firework = registerBlock(new GravelFireworkTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151670_w).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "gravel_firework", TooMuchTNTAllahEliasItemGroup.tab);
		lava_ocean_tnt = registerBlock(new LavaOceanTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151676_q).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "lava_ocean_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		attacking_tnt = registerBlock(new AttackingTNTBlock(Block.Properties.func_200945_a(Material.field_151590_u).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "attacking_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		walking_tnt = registerBlock(new WalkingTNTBlock(Block.Properties.func_200945_a(Material.field_151590_u).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "walking_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		wool_tnt = registerBlock(new WoolTNTBlock(Block.Properties.func_200945_a(Material.field_151590_u).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "wool_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		say_goodbye = registerBlock(new SayGoodbyeBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151651_C).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "say_goodbye", TooMuchTNTAllahEliasItemGroup.tab);
		angry_miners = registerBlock(new AngryMinersTNTBlock(Block.Properties.func_200945_a(Material.field_151590_u).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "angry_miners", TooMuchTNTAllahEliasItemGroup.tab);
		withering_tnt = registerBlock(new WitheringTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151650_B).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "withering_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		nuclear_waste_tnt = registerBlock(new NuclearWasteTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151651_C).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "nuclear_waste_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		static_tnt = registerBlock(new StaticTNTBlock(Block.Properties.func_200945_a(Material.field_151590_u).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "static_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		pumpkin_bomb = registerBlock(new PumpkinBombTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151676_q).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "pumpkin_bomb", TooMuchTNTAllahEliasItemGroup.tab);
		// registerTileEntities later reads this field to tie the smoke TNT tile entity type to
		// this block. The assignment must stay in this method, because that handler runs after the
		// block event and finds the field already set.
		smoke_tnt = registerBlock(new SmokeTNTBlock(Block.Properties.func_200945_a(Material.field_151590_u).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "smoke_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		cluster_bomb = registerBlock(new ClusterBombBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151674_s).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "cluster_bomb", TooMuchTNTAllahEliasItemGroup.tab);
		troll_tnt = registerBlock(new TrollTNTBlock(Block.Properties.func_200945_a(Material.field_151590_u).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "troll_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		annoying_tnt = registerBlock(new AnnoyingTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151673_t).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "annoying_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		lehk_firework = registerBlock(new LeHKFireworkBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151646_E).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "lehk_firework", TooMuchTNTAllahEliasItemGroup.tab);
		air_strike = registerBlock(new AirStrikeBlock(Block.Properties.func_200945_a(Material.field_151590_u).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "air_strike", TooMuchTNTAllahEliasItemGroup.tab);
		spamming_tnt = registerBlock(new SpammingTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151650_B).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "spamming_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		bouncing_tnt = registerBlock(new BouncingTNTBlock(Block.Properties.func_200945_a(Material.field_151590_u).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "bouncing_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		roulette_tnt = registerBlock(new RouletteTNTBlock(Block.Properties.func_200945_a(Material.field_151590_u).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "roulette_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		sensor_tnt = registerBlock(new SensorTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151674_s).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "sensor_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		rainbow_firework = registerBlock(new RainbowFireworkBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151677_p).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "rainbow_firework", TooMuchTNTAllahEliasItemGroup.tab);
		// The only block here built with SoundType.field_185853_f. Every other block in this
		// method except lehk_block uses SoundType.field_185850_c.
		xray_tnt = registerBlock(new XRayTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151660_b).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185853_f)), "xray_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		farming_tnt = registerBlock(new FarmingTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151672_u).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "farming_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		phantom_tnt = registerBlock(new PhantomTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151678_z).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "phantom_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		swap_tnt = registerBlock(new SwapTNTBlock(Block.Properties.func_200945_a(Material.field_151590_u).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "swap_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		igniter_tnt = registerBlock(new IgniterTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151670_w).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "igniter_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		lucky_tnt = registerBlock(new LuckyTNTBlock(Block.Properties.func_200945_a(Material.field_151590_u).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "lucky_tnt", TooMuchTNTAllahEliasItemGroup.tab);
		//God TNT Items
		global_disaster = registerBlock(new GlobalDisasterTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151649_A).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "global_disaster", GodTNTSItemGroup.tab);
		// From here through lucky_god the group is GodTNTSItemGroup.tab. registerBlock casts each
		// block to AbstractTNTBlock and appends it to TNTLists.GOD_TNT_BLOCKS in the order of
		// these calls.
		heavens_gate = registerBlock(new HeavensGateTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151666_j).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "heavens_gate", GodTNTSItemGroup.tab);
		hells_gate = registerBlock(new HellsGateTNTBlock(Block.Properties.func_200945_a(Material.field_151590_u).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "hells_gate", GodTNTSItemGroup.tab);
		mankinds_mark = registerBlock(new MankindsMarkTNTBlock(Block.Properties.func_200945_a(Material.field_151590_u).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "mankinds_mark", GodTNTSItemGroup.tab);
		poseidons_wave = registerBlock(new PoseidonsWaveTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151649_A).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "poseidons_wave", GodTNTSItemGroup.tab);
		hexahedron = registerBlock(new HexahedronTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151646_E).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "hexahedron", GodTNTSItemGroup.tab);
		mountaintop_removal = registerBlock(new MountaintopRemovalTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151674_s).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "mountaintop_removal", GodTNTSItemGroup.tab);
		dust_bowl = registerBlock(new DustBowlTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151663_o).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "dust_bowl", GodTNTSItemGroup.tab);
		// Like the other TNT blocks, this one is built on Material.field_151590_u.
		the_revolution = registerBlock(new TheRevolutionTNTBlock(Block.Properties.func_200945_a(Material.field_151590_u).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "the_revolution", GodTNTSItemGroup.tab);
		pompeii = registerBlock(new PompeiiTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151670_w).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "pompeii", GodTNTSItemGroup.tab);
		chicxulub = registerBlock(new ChicxulubTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151649_A).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "chicxulub", GodTNTSItemGroup.tab);
		pillager_outpost_tnt = registerBlock(new PillagerOutpostTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151652_H).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "pillager_outpost_tnt", GodTNTSItemGroup.tab);
		village_defense = registerBlock(new VillageDefenseTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151676_q).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)),"village_defense", GodTNTSItemGroup.tab);
		unbreakable_tnt = registerBlock(new UnbreakableTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151665_m).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "unbreakable_tnt", GodTNTSItemGroup.tab);
		end_gate = registerBlock(new EndGateTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151646_E).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "end_gate", GodTNTSItemGroup.tab);
		dense_tnt = registerBlock(new DenseTNTBlock(Block.Properties.func_200945_a(Material.field_151590_u).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "dense_tnt", GodTNTSItemGroup.tab);
		hyperion = registerBlock(new HyperionTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151674_s).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "hyperion", GodTNTSItemGroup.tab);
		// Despite sharing the tnt_x naming with tnt_x5 through tnt_x500, it is registered in the
		// God group. It lands in GOD_TNT_BLOCKS, not in TNT_BLOCKS with the other four.
		tnt_x2000 = registerBlock(new TNTx2000Block(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151673_t).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "tnt_x2000", GodTNTSItemGroup.tab);
		tsar_bomba = registerBlock(new TsarBombaTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151673_t).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "tsar_bomba", GodTNTSItemGroup.tab);
		toxic_clouds = registerBlock(new ToxicCloudsBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151651_C).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "toxic_clouds", GodTNTSItemGroup.tab);
		disaster_clearer = registerBlock(new DisasterClearerBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151674_s).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "disaster_clearer", GodTNTSItemGroup.tab);
		// Its position in the God calls, between disaster_clearer and wither_storm, sets where it
		// is appended among the God TNT blocks.
		evil_lekoopa_tnt = registerBlock(new EvilLekoopaTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151673_t).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "evil_lekoopa_tnt", GodTNTSItemGroup.tab);
		wither_storm = registerBlock(new WitherStormTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151650_B).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "wither_storm", GodTNTSItemGroup.tab);
		leaping_tnt = registerBlock(new LeapingTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151676_q).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "leaping_tnt", GodTNTSItemGroup.tab);
		russian_roulette = registerBlock(new RussianRouletteBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151673_t).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "russian_roulette", GodTNTSItemGroup.tab);
		knockback_tnt = registerBlock(new KnockbackTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151672_u).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "knockback_tnt", GodTNTSItemGroup.tab);
		midas_tnt = registerBlock(new MidasTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151646_E).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "midas_tnt", GodTNTSItemGroup.tab);
		// This is the last call using the God group. A block added after this line with
		// GodTNTSItemGroup.tab would still go to GOD_TNT_BLOCKS, because the list is chosen by the
		// group and not by where the line sits.
		lucky_god = registerBlock(new LuckyGodBlock(Block.Properties.func_200945_a(Material.field_151590_u).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "lucky_god", GodTNTSItemGroup.tab);
		//Doomsday TNT Items
		supernova = registerBlock(new SupernovaTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151678_z).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "supernova", DoomsdayTNTsItemGroup.tab);
		// Doomsday blocks get a BlockItem in DoomsdayTNTsItemGroup.tab but match neither branch of
		// registerBlock's group check. No TNTLists list receives them, and they never go through
		// the AbstractTNTBlock cast.
		city_firework = registerBlock(new CityFireworkTNTBlock(Block.Properties.func_200945_a(Material.field_151590_u).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "city_firework", DoomsdayTNTsItemGroup.tab);
		meteor_storm = registerBlock(new MeteorStormTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151649_A).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "meteor_storm", DoomsdayTNTsItemGroup.tab);
		chunk_tnt = registerBlock(new ChunkTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151678_z).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "chunk_tnt", DoomsdayTNTsItemGroup.tab);
		compressed_tnt = registerBlock(new CompressedTNTBlock(Block.Properties.func_200945_a(Material.field_151590_u).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "compressed_tnt", DoomsdayTNTsItemGroup.tab);
		extinction = registerBlock(new ExtinctionBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151676_q).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "extinction", DoomsdayTNTsItemGroup.tab);
		mansion = registerBlock(new MansionBlock(Block.Properties.func_200945_a(Material.field_151590_u).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "mansion", DoomsdayTNTsItemGroup.tab);
		helix = registerBlock(new HelixBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151666_j).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "helix", DoomsdayTNTsItemGroup.tab);
		death_ray = registerBlock(new DeathRayTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151670_w).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "death_ray", DoomsdayTNTsItemGroup.tab);
		doomsday = registerBlock(new DoomsdayBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151646_E).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "doomsday", DoomsdayTNTsItemGroup.tab);
		fiery_hell = registerBlock(new FieryHellBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151676_q).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "fiery_hell", DoomsdayTNTsItemGroup.tab);
		stone_cold = registerBlock(new StoneColdTNTBlock(Block.Properties.func_200949_a(Material.field_151590_u, MaterialColor.field_151674_s).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "stone_cold", DoomsdayTNTsItemGroup.tab);
		// TNT Replicas
		tnt_replica = registerBlock(new TNTReplicaBlock(Block.Properties.func_200945_a(Material.field_151590_u).func_200943_b(0.0F).func_200951_a(0).func_200947_a(SoundType.field_185850_c)), "tnt_replica", null);
		// Gets no item and reaches no TNTLists list. Its properties start from
		// Material.field_151576_e and use func_200948_a(1.5f, 6F) with SoundType.field_185851_d.
		// Every other block here instead gets func_200943_b(0.0F) and a TNT material.
		lehk_block = registerBlockWithoutItem(new LeHKBlock(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5f, 6F).func_200951_a(0).func_200947_a(SoundType.field_185851_d)), "lehk_block");
	}

	/**
	 * Runs on the tile entity registry event, which Forge posts after the block event. smoke_tnt
	 * has therefore already been assigned when it is read here; if it were still null, the builder
	 * would receive a null block. This is the only tile entity type registered in this class.
	 */
	@SubscribeEvent
	public static void registerTileEntities(final RegistryEvent.Register<TileEntityType<?>> event) {
		// The builder takes the SmokeTNTTileEntity constructor as its factory and smoke_tnt as its
		// block. The name is set on the built type, which is then registered through the event's
		// own registry, while blocks and items go through ForgeRegistries instead.
		event.getRegistry().register(TileEntityType.Builder.func_223042_a(SmokeTNTTileEntity::new, smoke_tnt).func_206865_a(null).setRegistryName("smoke_tnt_tile_entity"));
	}

	/**
	 * Returns the block it was given, so the caller can create, register and store it in a single
	 * expression. Example: registerBlock(new FireTNTBlock(...), "fire_tnt",
	 * TooMuchTNTAllahEliasItemGroup.tab) registers a block and an item both named fire_tnt, then
	 * appends the block to TNTLists.TNT_BLOCKS. The name must form a valid resource location path
	 * (lowercase letters, digits, underscores and a few symbols) and be unique among both blocks
	 * and items.
	 */
	public static Block registerBlock(Block block, String name, ItemGroup group) {
		// The item is created before any name is set. It holds the block and properties carrying
		// the group, and receives its own registry name two lines below.
		BlockItem itemBlock = new BlockItem(block, new Item.Properties().func_200916_a(group));
		// Block and item share one name so both resolve to the same id. A bare path like this is
		// prefixed with the id of the mod currently being loaded.
		block.setRegistryName(name);
		itemBlock.setRegistryName(name);

		// The item is registered here during the block event as well, not in a separate item
		// registry event.
		ForgeRegistries.BLOCKS.register(block);
		ForgeRegistries.ITEMS.register(itemBlock);

		// Groups are compared by reference, not by content. A block in any other group, including
		// DoomsdayTNTsItemGroup.tab or null, falls through both branches and is only registered.
		if(group == TooMuchTNTAllahEliasItemGroup.tab) {
			// The cast requires every block passed with this group to extend AbstractTNTBlock.
			// Otherwise ClassCastException is thrown after both registrations above have already
			// happened, leaving the block and item registered but the block missing from the list.
			TNTLists.TNT_BLOCKS.add((AbstractTNTBlock) block);
		} else if(group == GodTNTSItemGroup.tab) {
			// The same cast rule applies to God TNT blocks. Because this is an else-if, one call
			// adds a block to at most one list, never to both.
			TNTLists.GOD_TNT_BLOCKS.add((AbstractTNTBlock) block);
		}

		// registerBlocks stores this returned reference in the matching static field.
		return block;
	}
	
	/**
	 * Registers a block without a BlockItem. It sets the name and registers only into
	 * ForgeRegistries.BLOCKS, skipping the item and the TNTLists bookkeeping, so the block need
	 * not extend AbstractTNTBlock. The same naming rules as registerBlock apply.
	 */
	public static Block registerBlockWithoutItem(Block block, String name) {
		block.setRegistryName(name);

		ForgeRegistries.BLOCKS.register(block);

		// Returned so the caller can assign the field in one expression, just as with
		// registerBlock.
		return block;
	}
}
