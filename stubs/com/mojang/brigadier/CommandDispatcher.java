// Stand-in for Brigadier: registered command trees, and running a command line through them word by word.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, s -> true);

	public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
		CommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	/** Runs the command; a word that matches no child, a node the source may not use, or a node with no action is an error. */
	public int execute(String input, S source) throws CommandSyntaxException {
		CommandNode<S> node = root;
		for (String word : input.trim().split("\\s+")) {
			CommandNode<S> child = node.getChild(word);
			if (child == null || !child.canUse(source))
				throw new CommandSyntaxException("Unknown or incomplete command, see below for error: " + input);
			node = child;
		}
		if (node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command, see below for error: " + input);
		return node.getCommand().run(new CommandContext<>(source));
	}
}
