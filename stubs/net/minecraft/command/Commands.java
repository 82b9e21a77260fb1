// Stand-in for Minecraft: runs command lines. Mod commands go through the Brigadier dispatcher; the vanilla
// commands the code sends (gamerule, summon, particle) are parsed here in their plain forms.
package net.minecraft.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameRules;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class Commands {
	private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();

	public static LiteralArgumentBuilder<CommandSource> func_197057_a(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public CommandDispatcher<CommandSource> func_197054_a() {
		return dispatcher;
	}

	/** Runs one command line and returns its result, 0 when it failed (the failure is told to the source). */
	public int func_197059_a(CommandSource source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		String[] words = line.trim().split("\\s+");
		try {
			// Only these three vanilla commands are recognised here; in the game all commands,
			// vanilla ones included, go through the Brigadier dispatcher.
			switch (words[0]) {
				case "gamerule":
					return gamerule(source, words);
				case "summon":
					return summon(source, line, words);
				case "particle":
					// Accepted and ignored in this stub: no particles are spawned, unlike the real
					// command.
					return 1;
				default:
					return dispatcher.execute(line, source);
			}
		} catch (CommandSyntaxException | RuntimeException e) {
			// Unlike the game, which catches any exception and reports a generic failure, this
			// stub rethrows runtime exceptions other than IllegalArgumentException.
			if (e instanceof RuntimeException && !(e instanceof IllegalArgumentException))
				throw (RuntimeException) e;
			source.func_197021_a(new StringTextComponent(e.getMessage()));
			return 0;
		}
	}

	private int gamerule(CommandSource source, String[] words) throws CommandSyntaxException {
		if (!source.func_197034_c(2) || words.length < 2 || GameRules.byName(words[1]) == null)
			throw new CommandSyntaxException("Unknown or incomplete command: gamerule");
		GameRules rules = source.func_197023_e().func_82736_K();
		GameRules.RuleKey key = GameRules.byName(words[1]);
		if (words.length == 2) {
			source.func_197030_a(new StringTextComponent("Gamerule " + words[1] + " is currently set to: " + rules.func_223586_b(key)), false);
			return rules.func_223586_b(key) ? 1 : 0;
		}
		// Any word but true (in any case) sets false here; the real command rejects a value that
		// is not a valid boolean.
		rules.set(key, Boolean.parseBoolean(words[2]));
		source.func_197030_a(new StringTextComponent("Gamerule " + words[1] + " is now set to: " + words[2]), true);
		return 1;
	}

	/** summon ID [X Y Z] [{Key:number,...}]; ~ means the source's coordinate, ~N an offset from it. */
	private int summon(CommandSource source, String line, String[] words) throws CommandSyntaxException {
		if (!source.func_197034_c(2) || words.length < 2)
			throw new CommandSyntaxException("Unknown or incomplete command: summon");
		EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(words[1]));
		if (type == null)
			throw new CommandSyntaxException("Unknown entity: " + words[1]);
		Vec3d at = source.func_197036_d();
		double x = words.length > 2 ? coordinate(words[2], at.field_72450_a) : at.field_72450_a;
		double y = words.length > 3 ? coordinate(words[3], at.field_72448_b) : at.field_72448_b;
		double z = words.length > 4 ? coordinate(words[4], at.field_72449_c) : at.field_72449_c;
		ServerWorld world = source.func_197023_e();
		Entity entity = type.func_200721_a(world);
		if (entity == null)
			throw new CommandSyntaxException("Unable to summon entity");
		entity.func_70012_b(x, y, z, 0.0F, 0.0F);
		int brace = line.indexOf('{');
		if (brace >= 0)
			entity.func_70020_e(parseCompound(line.substring(brace)));
		world.func_217376_c(entity);
		source.func_197030_a(new StringTextComponent("Summoned new " + words[1]), true);
		return 1;
	}

	private static double coordinate(String word, double base) {
		if (word.startsWith("~"))
			return base + (word.length() > 1 ? Double.parseDouble(word.substring(1)) : 0.0);
		return Double.parseDouble(word);
	}

	/** A flat {Key:value,...} compound of numbers (a trailing b, s, l, f or d is dropped) and plain strings. */
	static CompoundNBT parseCompound(String text) {
		CompoundNBT nbt = new CompoundNBT();
		String body = text.trim();
		body = body.substring(1, body.lastIndexOf('}'));
		for (String pair : body.split(",")) {
			int colon = pair.indexOf(':');
			if (colon < 0)
				continue;
			String key = pair.substring(0, colon).trim();
			String value = pair.substring(colon + 1).trim();
			String number = value.replaceAll("[bslfdBSLFD]$", "");
			try {
				if (number.contains("."))
					nbt.func_74780_a(key, Double.parseDouble(number));
				else
					nbt.func_74768_a(key, Integer.parseInt(number));
			} catch (NumberFormatException e) {
				nbt.func_74778_a(key, value.replace("\"", ""));
			}
		}
		return nbt;
	}
}
