// Stand-in for Minecraft: the game client; the stand-in is a server, so its renderers and sounds do nothing and there is no player.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.RenderTypeBuffers;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.PlayerEntity;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	/**
	 * Never set in this stub, so it stays null, as in the real client before a world is joined.
	 */
	public PlayerEntity field_71439_g;
	public final FontRenderer field_71466_p = new FontRenderer();
	private final BlockRendererDispatcher blockRenderer = new BlockRendererDispatcher();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final TextureManager textureManager = new TextureManager();
	private final RenderTypeBuffers renderBuffers = new RenderTypeBuffers();

	public static Minecraft func_71410_x() {
		return instance;
	}

	public BlockRendererDispatcher func_175602_ab() {
		return blockRenderer;
	}

	public ItemRenderer func_175599_af() {
		return itemRenderer;
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	public RenderTypeBuffers func_228019_au_() {
		return renderBuffers;
	}
}
