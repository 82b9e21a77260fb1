// Stand-in for Minecraft: who receives a command's messages.
package net.minecraft.command;

import net.minecraft.util.text.ITextComponent;

public interface ICommandSource {
	ICommandSource field_213139_a_ = message -> {
	};

	void func_145747_a(ITextComponent message);
}
