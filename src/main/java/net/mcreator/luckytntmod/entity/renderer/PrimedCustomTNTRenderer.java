/*
 * Registers a client-side renderer for PrimedCustomTNTEntity that draws the entity as the default
 * state of the custom_tnt block rather than as a textured model. When registerModels receives the
 * model registry event, it gives RenderingRegistry a factory that builds an anonymous TNTRenderer
 * subclass for each render manager. On each frame that subclass swells the block near the end of
 * its count, offsets the block, draws it, and then posts a RenderNameplateEvent so that listeners
 * can block, force or reword the name tag.
 */
package net.mcreator.luckytntmod.entity.renderer;

import Custom.blocks.BlockRegistry;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.mcreator.luckytntmod.entity.PrimedCustomTNTEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.TNTMinecartRenderer;
import net.minecraft.client.renderer.entity.TNTRenderer;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.entity.item.TNTEntity;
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
public class PrimedCustomTNTRenderer {

    /**
     * The handler method is not static, so an instance of this class must be registered on an
     * event bus before the renderer gets installed.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(PrimedCustomTNTEntity.entity, renderManager -> {
                TNTRenderer customRender = new TNTRenderer(renderManager) {
                    @Override
                    public void func_225623_a_(TNTEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn,
                            IRenderTypeBuffer bufferIn, int packedLightIn) {

                        // This opens a matrix state that func_227865_b_ closes after the block is
                        // drawn, so the scale, turns and offsets below do not carry over to the
                        // nameplate.
                        matrixStackIn.func_227860_a_();
                        // Lifting by half a block before any scaling centres the swell on the
                        // middle of the block, and the -0.5 vertical offset further down brings
                        // the block back to its base.
                        matrixStackIn.func_227861_a_(0.0, 0.5, 0.0);

                        // The swell only applies near the end of the count, where func_184536_l
                        // minus partialTicks plus one drops below 10; partialTicks smooths the
                        // value between ticks.
                        if (entityIn.func_184536_l() - partialTicks + 1.0F < 10.0F) {
                            float progress = 1.0F - (entityIn.func_184536_l() - partialTicks + 1.0F) / 10.0F;
                            progress = MathHelper.func_76131_a(progress, 0.0F, 1.0F);
                            // Squaring twice raises progress to the fourth power, so growth stays
                            // slight until the very end. For example, a count of 4 with
                            // partialTicks 0.5 gives 4.5, progress 0.55, 0.55^4 ≈ 0.092 and
                            // sizeFactor ≈ 1.027. The size reaches 1.3 when the sum is 0.
                            progress *= progress;
                            progress *= progress;
                            float sizeFactor = 1.0F + progress * 0.3F;
                            matrixStackIn.func_227862_a_(sizeFactor, sizeFactor, sizeFactor);
                        }

                        // rotate our custom TNT -90 degrees
                        matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-90F));

                        // move the TNT away from the player
                        matrixStackIn.func_227861_a_(-0.5D, -0.5D, 0.5D);

                        // set the rotation correctly
                        matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(90F));

                        // The -90 and +90 turns are about the same axis, so the orientation comes
                        // back unchanged and only the offset between them is taken in the turned
                        // frame. The last argument flips every 5 counts through integer division:
                        // 0–4 gives 0 (true), 5–9 gives 1 (false), and 10–14 gives 2 (true).
                        TNTMinecartRenderer.func_229127_a_(BlockRegistry.custom_tnt.func_176223_P(), matrixStackIn, bufferIn, packedLightIn,
                                entityIn.func_184536_l() / 5 % 2 == 0);
                        matrixStackIn.func_227865_b_();
                        // The event is built only after the matrix state is closed, so the tag is
                        // placed from the entity origin. The text drawn is whatever getContent
                        // holds after the listeners have run.
                        RenderNameplateEvent renderNameplateEvent = new RenderNameplateEvent(entityIn, entityIn.func_145748_c_(), this,
                                matrixStackIn, bufferIn, packedLightIn, partialTicks);
                        MinecraftForge.EVENT_BUS.post(renderNameplateEvent);
                        // DENY suppresses the tag outright and ALLOW forces it; any other result
                        // falls back to func_177070_b.
                        if (renderNameplateEvent.getResult() != Event.Result.DENY
                                && (renderNameplateEvent.getResult() == Event.Result.ALLOW || this.func_177070_b(entityIn))) {
                            this.func_225629_a_(entityIn, renderNameplateEvent.getContent(), matrixStackIn, bufferIn, packedLightIn);
                        }
                    }

                    @Override
                    public ResourceLocation func_110775_a(TNTEntity entity) {
                        // The AtlasTexture constant is returned because the entity is drawn from a
                        // block state, not from a texture of its own.
                        return AtlasTexture.field_110575_b;
                    }
                };
                return (EntityRenderer) customRender;
            });
        }
    }
}
