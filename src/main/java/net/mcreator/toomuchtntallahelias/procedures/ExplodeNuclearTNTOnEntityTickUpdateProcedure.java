/*
 * Drives a nuclear TNT entity's fuse. Each call adds one to a counter in the entity's persistent
 * data and runs a particle command. On the call where the counter reaches exactly 160, the entity
 * detonates. Detonation saves the doTileDrops rule and then turns it off through a command. It
 * runs two explosions, an explosion particle command and ten creeper summons at the spot. It then
 * walks a box of offsets around the floored position, replacing blocks at random, restores the
 * saved rule and finally removes the entity. Commands run only when
 * world.func_201672_e().field_72995_K is false and func_73046_m() is non-null.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Locale;
import java.util.Map;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.block.NuclearWasteBlock;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.material.Material;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameRules;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@LuckytntmodModElements.ModElement.Tag
public class ExplodeNuclearTNTOnEntityTickUpdateProcedure
extends LuckytntmodModElements.ModElement {
    public ExplodeNuclearTNTOnEntityTickUpdateProcedure(LuckytntmodModElements instance) {
        super(instance, 373);
    }

    /**
     * Expects "entity", "x", "y", "z" and "world" in the map. A key that is present but mapped to
     * null makes the method return silently. A key that is absent also logs a message to standard
     * error first.
     */
    public static void executeProcedure(Map<String, Object> dependencies) {
        if (dependencies.get("entity") == null) {
            if (dependencies.containsKey("entity")) return;
            System.err.println("Failed to load dependency entity for procedure ExplodeNuclearTNTOnEntityTickUpdate!");
            return;
        }
        if (dependencies.get("x") == null) {
            if (dependencies.containsKey("x")) return;
            System.err.println("Failed to load dependency x for procedure ExplodeNuclearTNTOnEntityTickUpdate!");
            return;
        }
        if (dependencies.get("y") == null) {
            if (dependencies.containsKey("y")) return;
            System.err.println("Failed to load dependency y for procedure ExplodeNuclearTNTOnEntityTickUpdate!");
            return;
        }
        if (dependencies.get("z") == null) {
            if (dependencies.containsKey("z")) return;
            System.err.println("Failed to load dependency z for procedure ExplodeNuclearTNTOnEntityTickUpdate!");
            return;
        }
        if (dependencies.get("world") == null) {
            if (dependencies.containsKey("world")) return;
            System.err.println("Failed to load dependency world for procedure ExplodeNuclearTNTOnEntityTickUpdate!");
            return;
        }
        Entity entity = (Entity)dependencies.get("entity");
        // Each coordinate must be an Integer or a Double; any other Number type makes the cast
        // throw ClassCastException.
        double x = dependencies.get("x") instanceof Integer ? ((Integer)dependencies.get("x")).intValue() : ((Double)dependencies.get("x")).doubleValue();
        double y = dependencies.get("y") instanceof Integer ? ((Integer)dependencies.get("y")).intValue() : ((Double)dependencies.get("y")).doubleValue();
        double z = dependencies.get("z") instanceof Integer ? ((Integer)dependencies.get("z")).intValue() : ((Double)dependencies.get("z")).doubleValue();
        IWorld world = (IWorld)dependencies.get("world");
        double OFFX = 0.0;
        double OFFY = 0.0;
        double OFFZ = 0.0;
        double Distance = 0.0;
        if (!world.func_201672_e().field_72995_K) {
            if (world.func_201672_e().func_73046_m() != null) {
                // Runs on every call, before the countdown check, so particles appear one block
                // above the entity for the whole fuse.
                world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y + 1.0, z), Vec2f.field_189974_a, (ServerWorld)world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(), "particle minecraft:dust 0.9 1 0 1 ~ ~ ~ 0.05 0.1 0.05 2 20");
            }
        }
        // The counter is stored as a double under "ExplodeTime" and starts from whatever
        // func_74769_h returns for a missing key.
        entity.getPersistentData().func_74780_a("ExplodeTime", entity.getPersistentData().func_74769_h("ExplodeTime") + 1.0);
        // Uses an exact equality, so the detonation branch runs only on the single call where the
        // counter becomes 160.0. Every earlier call ends here.
        if (!(entity.getPersistentData().func_74769_h("ExplodeTime") == 160.0)) return;
        // tileDrops keeps the rule value from before the doTileDrops false command below. The
        // value is written back as text after the scan, for example "gamerule doTileDrops true".
        boolean tileDrops = world.func_201672_e().func_82736_K().func_223586_b(GameRules.field_223603_f);
        if (!world.func_201672_e().field_72995_K) {
            if (world.func_201672_e().func_73046_m() != null) {
                world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld)world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(), "gamerule doTileDrops false");
            }
        }
        if (world instanceof World && !world.func_201672_e().field_72995_K) {
            world.func_201672_e().func_217385_a(null, x, y, z, 20.0f, Explosion.Mode.BREAK);
        }
        if (world instanceof World && !world.func_201672_e().field_72995_K) {
            world.func_201672_e().func_217385_a(null, x, y, z, 20.0f, Explosion.Mode.BREAK);
        }
        if (!world.func_201672_e().field_72995_K) {
            if (world.func_201672_e().func_73046_m() != null) {
                world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld)world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(), "particle explosion ~ ~ ~ 1 1 1 2 20");
            }
        }
        // Ten summon commands run at the same point. If func_73046_m() is null on one pass, only
        // that pass is skipped through continue.
        for (int index0 = 0; index0 < 10; ++index0) {
            if (!world.func_201672_e().field_72995_K) {
                if (world.func_201672_e().func_73046_m() == null) continue;
                world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld)world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(), "summon minecraft:creeper ~ ~ ~ {Fuse:0,ExplosionRadius:150}");
            }
        }
        // Scan a 200x100x200 box around the blast: spread nuclear waste within 60 blocks, clear leaves and random blocks within 100
        x = Math.floor(x);
        // Flooring the centre makes every (int) cast of centre plus a whole-number offset land on
        // an exact block coordinate.
        y = Math.floor(y);
        z = Math.floor(z);
        OFFX = -100.0;
        int index1 = 0;
        // OFFX and OFFZ run from -100 to 99 and OFFY from -50 to 49, which gives 200*100*200 =
        // 4,000,000 cells. The radius-100 sphere is therefore clipped to 50 blocks above and below
        // the centre.
        if (!world.func_201672_e().field_72995_K) while (index1 < 200) {
            OFFY = -50.0;
            int index2 = 0;
            while (index2 < 100) {
                OFFZ = -100.0;
                int index3 = 0;
                while (index3 < 200) {
                    // This is the distance from the centre in block units. The cell at offset (30,
                    // 40, 0), for example, gives sqrt(900+1600) = 50.
                    Distance = Math.sqrt(Math.pow(OFFX, 2.0) + Math.pow(OFFY, 2.0) + Math.pow(OFFZ, 2.0));
                    if (Distance < 60.0) {
                        // Math.round(8.0*r) == 1 holds for r in [0.0625, 0.1875), which is a
                        // 1-in-8 chance for each matching cell.
                        if ((world.func_180495_p(new BlockPos((int)(x + OFFX), (int)(y + OFFY), (int)(z + OFFZ))).func_185904_a() == Material.field_151585_k || world.func_180495_p(new BlockPos((int)(x + OFFX), (int)(y + OFFY), (int)(z + OFFZ))).func_185904_a() == Material.field_151582_l) && Math.round(8.0 * Math.random()) == 1L) {
                            world.func_180501_a(new BlockPos((int)(x + OFFX), (int)(y + OFFY), (int)(z + OFFZ)), NuclearWasteBlock.block.func_176223_P(), 3);
                        }
                        // Math.round(4.0*r) == 1 is a 1-in-4 chance. The material check for this
                        // cell is re-read after the step above, so a cell just turned to waste is
                        // not counted again here. For a fixed OFFX, OFFY is the outer loop, so the
                        // cell one below was visited on the previous OFFY pass. Waste placed there
                        // blocks a second layer above it.
                        if (world.func_180495_p(new BlockPos((int)(x + OFFX), (int)(y + OFFY), (int)(z + OFFZ))).func_185904_a() == Material.field_151579_a && world.func_180495_p(new BlockPos((int)(x + OFFX), (int)(y + OFFY - 1.0), (int)(z + OFFZ))).func_185904_a() != Material.field_151579_a && !(world.func_180495_p(new BlockPos((int)(x + OFFX), (int)(y + OFFY), (int)(z + OFFZ))).func_177230_c() instanceof FlowingFluidBlock) && world.func_180495_p(new BlockPos((int)(x + OFFX), (int)(y + OFFY - 1.0), (int)(z + OFFZ))).func_177230_c() != NuclearWasteBlock.block.func_176223_P().func_177230_c() && Math.round(4.0 * Math.random()) == 1L) {
                            world.func_180501_a(new BlockPos((int)(x + OFFX), (int)(y + OFFY), (int)(z + OFFZ)), NuclearWasteBlock.block.func_176223_P(), 3);
                        }
                    }
                    // Cells cleared by the check below are still checked by the random clear after
                    // it, within the same pass.
                    if (Distance < 100.0) {
                        if (world.func_180495_p(new BlockPos((int)(x + OFFX), (int)(y + OFFY), (int)(z + OFFZ))).func_185904_a() == Material.field_151584_j) {
                            world.func_180501_a(new BlockPos((int)(x + OFFX), (int)(y + OFFY), (int)(z + OFFZ)), Blocks.field_150350_a.func_176223_P(), 3);
                        }
                        // Blocks in the "indestructable" tag are never cleared. The chance falls
                        // with distance. At Distance 5, 4r rounds to 1 for r in [0.125, 0.375), a
                        // 25% chance. At 10 or 20 the chance is 50%, and at 30 it is 25%. From 40
                        // upward the product stays below 0.5, so it never rounds to 1. At the
                        // centre, 2/0 gives Infinity, which never rounds to 1.
                        if (!BlockTags.func_199896_a().func_199915_b(new ResourceLocation("indestructable".toLowerCase(Locale.ENGLISH))).func_199685_a_(world.func_180495_p(new BlockPos((int)(x + OFFX), (int)(y + OFFY), (int)(z + OFFZ))).func_177230_c()) && Math.round(2.0 / (Distance / 10.0) * Math.random()) == 1L) {
                            world.func_180501_a(new BlockPos((int)(x + OFFX), (int)(y + OFFY), (int)(z + OFFZ)), Blocks.field_150350_a.func_176223_P(), 3);
                        }
                    }
                    OFFZ += 1.0;
                    ++index3;
                }
                OFFY += 1.0;
                ++index2;
            }
            OFFX += 1.0;
            ++index1;
        }
        if (!world.func_201672_e().field_72995_K) {
            if (world.func_201672_e().func_73046_m() != null) {
                // Runs after the scan, so blocks cleared during the scan used the rule as turned
                // off rather than the saved value.
                world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld)world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(), "gamerule doTileDrops " + tileDrops);
            }
        }
        // Removal checks the entity's own world field, not the passed world. When that flag is
        // true, the entity stays and its counter goes past 160 on later calls without detonating
        // again.
        if (entity.field_70170_p.field_72995_K) return;
        entity.func_70106_y();
    }
}
