/*
 * Spawns a PrimedCustomFireworkEntity.CustomEntity from explodus and, on the client, tints both
 * the placed block and its item. The constructor registers one instance of each nested handler on
 * the mod event bus. The item handler asks the block colours for the block's default state with a
 * null world and position, so item tinting always goes through the block handler's fallback
 * branch.
 */
package Custom.blocks;

import javax.annotation.Nullable;

import net.mcreator.luckytntmod.entity.PrimedCustomFireworkEntity;
import net.minecraft.block.AbstractBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GrassColors;
import net.minecraft.world.IBlockDisplayReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeColors;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class CustomFireworkBlock extends AbstractTNTBlock {

    public CustomFireworkBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
        FMLJavaModLoadingContext.get().getModEventBus().register(new BlockColorRegisterHandler());
        FMLJavaModLoadingContext.get().getModEventBus().register(new ItemColorRegisterHandler());
    }

    public void explodus(World worldIn, BlockPos blockpos, @Nullable LivingEntity entity) {
        this.entity = new PrimedCustomFireworkEntity.CustomEntity(worldIn, blockpos.func_177958_n() + 0.5F, blockpos.func_177956_o(), blockpos.func_177952_p() + 0.5F, entity);
        worldIn.func_217376_c(this.entity);
    }

    public static class BlockColorRegisterHandler {

        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public void blockColorLoad(ColorHandlerEvent.Block event) {
            // The biome-based colour is used only when both world and pos are present. Otherwise
            // the fixed GrassColors.func_77480_a(0.5D, 1) value is used, which is what the item
            // handler's null arguments produce.
            event.getBlockColors().func_186722_a((bs, world, pos, index) -> world != null && pos != null ?
                    BiomeColors.func_228358_a_(world, pos) : GrassColors.func_77480_a(0.5D, 1), BlockRegistry.custom_firework);
        }
    }

    public static class ItemColorRegisterHandler {

        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public void itemColorLoad(ColorHandlerEvent.Item event) {
            // The cast to BlockItem holds because this colour is registered only for
            // BlockRegistry.custom_firework; index is passed through unchanged.
            event.getItemColors().func_199877_a((stack, index) -> event.getBlockColors().func_228054_a_(((BlockItem) stack.func_77973_b()).func_179223_d().func_176223_P(), (IBlockDisplayReader) null, (BlockPos) null, index), BlockRegistry.custom_firework);
        }
    }

}
