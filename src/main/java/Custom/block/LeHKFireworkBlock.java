/*
 * Plays a sound looked up by name, then spawns an ExplodeLeHKFireworkEntity.CustomEntity at the
 * block; the constructor sets field_212569_a to false in the default state.
 */
package custom.block;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.entity.ExplodeLeHKFireworkEntity;
import net.minecraft.block.Block;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class LeHKFireworkBlock extends AbstractTNTBlock {
    public LeHKFireworkBlock(Block.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
    }

    @Override
    public void explodus(World world, BlockPos blockPos, @Nullable LivingEntity igniter) {
        // The sound is fetched from ForgeRegistries.SOUND_EVENTS under luckytntmod:lehk_scream and
        // played with a null first argument, in SoundCategory.NEUTRAL, with the floats 2.0 and
        // 1.0, before any entity exists.
        world.func_184133_a(null, new BlockPos(blockPos.func_177958_n(), blockPos.func_177956_o(), blockPos.func_177952_p()), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("luckytntmod:lehk_scream")), SoundCategory.NEUTRAL, 2.0F, 1.0F);
        // A block at 4, 80, 4 gives 4.5, 80, 4.5; the inherited entity field holds the entity
        // before func_217376_c.
        entity = new ExplodeLeHKFireworkEntity.CustomEntity(world, blockPos.func_177958_n() + 0.5F, blockPos.func_177956_o(), blockPos.func_177952_p() + 0.5F, igniter);
        world.func_217376_c(entity);
    }
}
