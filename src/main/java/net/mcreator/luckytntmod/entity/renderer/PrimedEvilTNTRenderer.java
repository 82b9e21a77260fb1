/*
 * Installs a client-side renderer for PrimedEvilTNTEntity's CustomEntity, using a named
 * EntityRenderer subclass instead of an anonymous TNTRenderer. registerModels, driven by the model
 * registry event, registers a factory that builds one PrimedEvilTNTEntityRenderer per render
 * manager. Each render call swells the evil_tnt block state according to the entity's getFuse
 * value, offsets and draws it, closes the matrix state, and then lets a posted
 * RenderNameplateEvent decide on the name tag.
 */
package net.mcreator.luckytntmod.entity.renderer;

import Custom.blocks.BlockRegistry;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.mcreator.luckytntmod.entity.PrimedEvilTNTEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.TNTMinecartRenderer;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.RenderNameplateEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class PrimedEvilTNTRenderer {
    /**
     * The subscriber method is non-static, so this class has to be registered as an instance for
     * the factory to be installed.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(PrimedEvilTNTEntity.entity, renderManager -> {
                return new PrimedEvilTNTRenderer.PrimedEvilTNTEntityRenderer(renderManager);
            });

        }
    }

    /**
     * This class extends EntityRenderer directly for CustomEntity, so its timing comes from the
     * entity's own getFuse.
     */
    public static class PrimedEvilTNTEntityRenderer extends EntityRenderer<PrimedEvilTNTEntity.CustomEntity> {

        public PrimedEvilTNTEntityRenderer(EntityRendererManager manager) {
            super(manager);
        }

        @Override
        public void func_225623_a_(PrimedEvilTNTEntity.CustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn,
                IRenderTypeBuffer bufferIn, int packedLightIn) {

            // This is paired with func_227865_b_ after the block is drawn, which keeps the
            // transforms below away from the nameplate.
            matrixStackIn.func_227860_a_();
            // The half-block lift means the swell scales about the block's middle, and the -0.5
            // vertical offset below puts the block back on its base.
            matrixStackIn.func_227861_a_(0.0, 0.5, 0.0);

            // The swell only applies when getFuse minus partialTicks plus one is below 10, so a
            // fuse of 9 or more with no partial tick skips it.
            if (entityIn.getFuse() - partialTicks + 1.0F < 10.0F) {
                float progress = 1.0F - (entityIn.getFuse() - partialTicks + 1.0F) / 10.0F;
                progress = MathHelper.func_76131_a(progress, 0.0F, 1.0F);
                // Two squarings give progress to the fourth power. For example, a fuse of 2 with
                // partialTicks 0 gives a sum of 3, progress 0.7, 0.7^4 ≈ 0.24 and sizeFactor ≈
                // 1.072.
                progress *= progress;
                progress *= progress;
                float sizeFactor = 1.0F + progress * 0.3F;
                matrixStackIn.func_227862_a_(sizeFactor, sizeFactor, sizeFactor);
            }

            // rotate our evil TNT -90 degrees
            matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-90F));

            // move the TNT away from the player
            matrixStackIn.func_227861_a_(-0.5D, -0.5D, 0.5D);

            // set the rotation correctly
            matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(90F));

            // The -90 and +90 turns cancel in orientation, so they only change the frame in which
            // the offset is applied. The last argument uses integer division to flip every 5 fuse
            // values: 0–4 gives true, 5–9 gives false, and 10–14 gives true.
            TNTMinecartRenderer.func_229127_a_(BlockRegistry.evil_tnt.func_176223_P(), matrixStackIn, bufferIn, packedLightIn,
                    entityIn.getFuse() / 5 % 2 == 0);
            matrixStackIn.func_227865_b_();
            // The matrix state is already closed at this point, so the tag is positioned without
            // the swell. Listeners can change the text that getContent returns.
            RenderNameplateEvent renderNameplateEvent = new RenderNameplateEvent(entityIn, entityIn.func_145748_c_(), this, matrixStackIn,
                    bufferIn, packedLightIn, partialTicks);
            MinecraftForge.EVENT_BUS.post(renderNameplateEvent);
            // DENY blocks the tag and ALLOW forces it; only the remaining result falls through to
            // func_177070_b.
            if (renderNameplateEvent.getResult() != Event.Result.DENY
                    && (renderNameplateEvent.getResult() == Event.Result.ALLOW || this.func_177070_b(entityIn))) {
                this.func_225629_a_(entityIn, renderNameplateEvent.getContent(), matrixStackIn, bufferIn, packedLightIn);
            }
        }

        @Override
        public ResourceLocation func_110775_a(PrimedEvilTNTEntity.CustomEntity entity) {
            // The AtlasTexture constant matches drawing from the evil_tnt block state rather than
            // from an entity texture.
            return AtlasTexture.field_110575_b;
        }
    }
}
