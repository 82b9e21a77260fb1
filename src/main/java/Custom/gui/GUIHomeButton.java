/*
 * Draws an icon-only button from a 24-by-12 texture, showing its left 12-by-12 half normally and
 * its right half while hovered, and plays one fixed sound when pressed.
 */
package Custom.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SimpleSound;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.StringTextComponent;

import org.lwjgl.opengl.GL11;

public class GUIHomeButton extends Button
{
	/**
	 * Texture bound on every render; it must hold two 12-by-12 frames side by side.
	 */
	public ResourceLocation image;

	public GUIHomeButton(int x, int y, int xWidth, int yHeight, IPressable onPress, ResourceLocation image)
	{
		// An empty label, so the button shows only its image.
		super(x, y, xWidth, yHeight, new StringTextComponent(""), onPress);
		this.image = image;
	}

	@Override
	public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
	{
		// Clears any tint left by earlier drawing before the image is drawn.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		Minecraft minecraft = Minecraft.func_71410_x();
		minecraft.func_110434_K().func_110577_a(this.image);

        // y_offset is passed in blit's horizontal texture slot: 0 picks the left frame, and 12
        // while hovered picks the right one.
        int y_offset = 0;
        if (this.field_230692_n_) y_offset += 12;

		// Always draws a 12-by-12 region whatever width and height the button was given.
		func_238463_a_(matrixStack, this.field_230690_l_, this.field_230691_m_, y_offset, 0, 12, 12, 24, 12);

	}

	@Override
	public void func_230988_a_(SoundHandler downSound)
	{
		downSound.func_147682_a(SimpleSound.func_184371_a(SoundEvents.field_219617_ah, 1.0F));
	}

}
