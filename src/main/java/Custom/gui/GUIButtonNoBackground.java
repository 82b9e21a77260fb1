/*
 * Draws a button with no background, either as a text label or as a 3D item model, and plays a
 * chosen click sound when pressed. The render override branches first on hover state and then on
 * renderAsItem. In item mode it builds a one-item stack, sets directional lighting and hands the
 * model to renderItemModelIntoGUI, which sets up its own GL state, draws the model into a 16-by-16
 * slot and pops its matrix. When an item button is hovered, the item's name is drawn at a fixed
 * point offset from guiLeft and guiTop rather than at the button.
 */
package Custom.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SimpleSound;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.Util;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.util.math.vector.Vector4f;
import net.minecraft.util.text.ITextComponent;

public class GUIButtonNoBackground extends Button
{
    /**
     * Item whose model is drawn in item mode and whose name is shown on hover; it may be null, and
     * the name draw checks for that.
     */
    public Item item = null;
    public boolean renderAsItem = false;
    public boolean playPageSound = false;
    /**
     * Origin of the enclosing screen, used only to place the hover label at (guiLeft + 5, guiTop +
     * 29), so it must be kept in step if the screen moves.
     */
    public int guiLeft = 0;
    public int guiTop = 0;

    public GUIButtonNoBackground(int x, int y, int xWidth, int yHeight, ITextComponent title, IPressable onPress, boolean renderAsItem, @Nullable Item item, boolean playPageSound, int guiLeft, int guiTop)
    {
        super(x, y, xWidth, yHeight, title, onPress);
        this.renderAsItem = renderAsItem;
        this.item = item;
        this.playPageSound = playPageSound;
        this.guiLeft = guiLeft;
        this.guiTop = guiTop;
    }

    /**
     * Renders the button each frame; the matrix push at the start is paired with the pop at the
     * end, so every branch leaves the stack as it found it.
     */
    @Override
    public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
    {
        Minecraft minecraft = Minecraft.func_71410_x();
        FontRenderer fontRenderer = minecraft.field_71466_p;
        ItemRenderer itemRenderer = minecraft.func_175599_af();
        // A fresh one-item stack is built from item on every frame, though only the item-mode
        // branches use it.
        ItemStack stack = new ItemStack(this.item, 1);

        matrixStack.func_227860_a_();
        // field_230692_n_ is the superclass hover flag; the unhovered path draws plain text, or
        // the item without any name label.
        if (!this.field_230692_n_)
        {
            if (!renderAsItem)
            {
                // Unhovered text uses a fixed colour, so it does not follow getFGColor or fade
                // with alpha.
                fontRenderer.func_238421_b_(matrixStack, this.func_230458_i_().getString(), this.field_230690_l_, this.field_230691_m_, -10066330);
            }
            else
            {
                // Both light directions are normalized in place by Util's make helper before use;
                // vec3 mirrors vec2 in x and z.
                Vector3f vec2 = Util.func_200696_a(new Vector3f(-0.2F, 0.5F, -0.7F), Vector3f::func_229194_d_);
                Vector3f vec3 = Util.func_200696_a(new Vector3f(0.2F, 0.5F, 0.7F), Vector3f::func_229194_d_);
                RenderHelper.func_227780_a_();
                // Lighting is set with one rotation before the draw and with the opposite sign
                // after it; the hovered branch applies the same pair in reverse order.
                RenderSystem.setupLevelDiffuseLighting(vec3, vec2, new Matrix4f(new Quaternion(1.0F, 0.0F, 0.0F, 165f)));
                this.renderItemModelIntoGUI(stack, this.field_230690_l_, this.field_230691_m_, itemRenderer.func_184393_a(stack, null, null), new Vector4f(0f, 0f, 0f, 0f));
                RenderSystem.setupLevelDiffuseLighting(vec3, vec2, new Matrix4f(new Quaternion(1.0F, 0.0F, 0.0F, -165f)));
            }
        }
        else
        {
            if (!renderAsItem)
            {
                // Alpha goes in the top byte: because << binds tighter than |, ceil(alpha * 255)
                // is shifted left 24 before being OR-ed with the foreground colour, so alpha 1.0
                // gives 255 << 24 and alpha 0.5 gives ceil(127.5) = 128 << 24.
                func_238475_b_(matrixStack, fontRenderer, this.func_230458_i_(), this.field_230690_l_, this.field_230691_m_, this.getFGColor() | MathHelper.func_76123_f(this.field_230695_q_ * 255.0F) << 24);
            }
            else
            {
                Vector3f vec2 = Util.func_200696_a(new Vector3f(-0.2F, 0.5F, -0.7F), Vector3f::func_229194_d_);
                Vector3f vec3 = Util.func_200696_a(new Vector3f(0.2F, 0.5F, 0.7F), Vector3f::func_229194_d_);
                RenderHelper.func_227780_a_();
                RenderSystem.setupLevelDiffuseLighting(vec3, vec2, new Matrix4f(new Quaternion(1.0F, 0.0F, 0.0F, -165f)));
                this.renderItemModelIntoGUI(stack, this.field_230690_l_, this.field_230691_m_, itemRenderer.func_184393_a(stack, null, null), new Vector4f(1f, 1f, 1f, 1f));
                RenderSystem.setupLevelDiffuseLighting(vec3, vec2, new Matrix4f(new Quaternion(1.0F, 0.0F, 0.0F, 165f)));

                // Drawn only while hovered, at a position taken from guiLeft and guiTop rather
                // than the button's x and y, so every item button writes its name in the same
                // spot.
                if (this.item != null) fontRenderer.func_238421_b_(matrixStack, this.item.func_200296_o().getString(), this.guiLeft + 5, this.guiTop + 29, -10066330);
            }
        }
        matrixStack.func_227865_b_();
    }

    /**
     * Draws a baked item model at GUI pixel (x, y) through the RenderSystem matrix; callers pass
     * the model the item renderer resolves for the same stack.
     */
    public void renderItemModelIntoGUI(ItemStack stack, int x, int y, IBakedModel model, Vector4f color) {
        Minecraft minecraft = Minecraft.func_71410_x();
        TextureManager manager = minecraft.func_110434_K();
        ItemRenderer renderer = minecraft.func_175599_af();
        RenderSystem.pushMatrix();
        // Binds the block/item atlas and sets its blur and mipmap flags off before the model
        // samples it.
        manager.func_110577_a(AtlasTexture.field_110575_b);
        manager.func_229267_b_(AtlasTexture.field_110575_b).func_174937_a(false, false);
        RenderSystem.enableRescaleNormal();
        RenderSystem.enableAlphaTest();
        RenderSystem.defaultAlphaFunc();
        RenderSystem.enableBlend();
        RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);

        // Resets the tint to opaque white so a colour left by earlier GUI drawing does not tint
        // the model.
        RenderSystem.color4f(1, 1, 1, 1);

        // The transforms apply in order: move to the slot corner, lifted in z above the renderer's
        // zLevel, shift to the slot centre, flip y, then scale unit model space to 16 pixels; e.g.
        // x = 10, y = 20 puts the centre at (18, 28), spanning 10..26 by 20..36.
        RenderSystem.translatef(x, y, 100.0f + renderer.field_77023_b);
        RenderSystem.translatef(8.0f, 8.0f, 0.0f);
        RenderSystem.scalef(1.0f, -1.0f, 1.0f);
        RenderSystem.scalef(16.0f, 16.0f, 16.0f);
        // A new MatrixStack is enough here because all placement is already on the RenderSystem
        // matrix pushed above.
        MatrixStack matrixStack = new MatrixStack();
        // Geometry is batched into the shared buffer source, so it must be flushed two lines down
        // before the GL state is changed back.
        IRenderTypeBuffer.Impl buffer = Minecraft.func_71410_x().func_228019_au_().func_228487_b_();
        boolean flag = true;
        renderer.func_229111_a_(stack, ItemCameraTransforms.TransformType.GUI, false, matrixStack, buffer, 15728880, OverlayTexture.field_229196_a_, model);
        buffer.func_228461_a_();
        RenderSystem.enableDepthTest();
        // flag is set true above, so this lighting call runs every time.
        if (flag) {
            RenderHelper.func_227784_d_();
        }
        RenderSystem.disableAlphaTest();
        RenderSystem.disableRescaleNormal();
        // Pops the matrix pushed at the start; blending is left enabled on return.
        RenderSystem.popMatrix();
    }

    /**
     * Chooses between two sound events by playPageSound, both played at pitch 1.0.
     */
    @Override
    public void func_230988_a_(SoundHandler downSound)
    {
        if (playPageSound) downSound.func_147682_a(SimpleSound.func_184371_a(SoundEvents.field_219617_ah, 1.0F));
        else downSound.func_147682_a(SimpleSound.func_184371_a(SoundEvents.field_187909_gi, 1.0F));
    }

}
