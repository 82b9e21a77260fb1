/*
 * Adds the operator command ltmdisaster, which reports or changes two world-wide disaster timers,
 * DoomsdayTime and ToxicTime, kept in LuckytntmodModVariables.MapVariables. With no argument it
 * reports how many minutes remain on each active timer. The doomsday, toxicclouds and clear
 * subcommands set or reset those timers. Every write is followed by syncData. Doomsday and clear
 * also change the world info through func_76080_g and func_76084_b. Each handler returns 0.
 */
package net.mcreator.toomuchtntallahelias.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.LuckytntmodModVariables;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.Entity;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

@LuckytntmodModElements.ModElement.Tag
public class DoomsdayWeatherCommand extends LuckytntmodModElements.ModElement {
	public DoomsdayWeatherCommand(LuckytntmodModElements instance) {
		super(instance, 752);
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
		// Registration happens on each server start, when the dispatcher becomes available.
		event.getCommandDispatcher().register(customCommand());
	}

	private LiteralArgumentBuilder<CommandSource> customCommand() {
		// Only sources passing func_197034_c(2) can see or run the command or any of its
		// subcommands.
		return (LiteralArgumentBuilder) (Object) LiteralArgumentBuilder.<CommandSource>literal("ltmdisaster").requires(s -> {
			return s.func_197034_c(2);
		}).executes(this::execute).then(Commands.func_197057_a("doomsday").executes(this::executeDoomsday)).then(Commands.func_197057_a("toxicclouds").executes(this::executeToxic)).then(Commands.func_197057_a("clear").executes(this::executeClear));
	}

	public int execute(CommandContext<CommandSource> ctx) {
		CommandSource source = (CommandSource) ctx.getSource();
		ServerWorld world = ((CommandSource) ctx.getSource()).func_197023_e();
		Entity entity = ((CommandSource) ctx.getSource()).func_197022_f();
		// Timers count ticks, and 1200 ticks make one minute. For example, 18000 ticks gives 15,
		// and 17999 rounds to 15 as well. Both values are computed before it is known whether
		// either timer is active.
		double doomsdayTime = Math.round(LuckytntmodModVariables.MapVariables.get(world).DoomsdayTime / 1200);
		double toxicTime = Math.round(LuckytntmodModVariables.MapVariables.get(world).ToxicTime / 1200);
		if (entity == null)
			entity = FakePlayerFactory.getMinecraft(world);
		{
			boolean disasterActive = false;
			// A timer counts as active only when it is above 0. If both are active, two messages
			// are sent.
			if (LuckytntmodModVariables.MapVariables.get(world).DoomsdayTime > 0) {
				source.func_197030_a(new TranslationTextComponent("ltmdisaster.doomsday_active").func_150258_a("" + doomsdayTime).func_150257_a(new TranslationTextComponent("ltmdisaster.minute")), false);
				disasterActive = true;
			}
			
			if (LuckytntmodModVariables.MapVariables.get(world).ToxicTime > 0) {
				source.func_197030_a(new TranslationTextComponent("ltmdisaster.toxic_active").func_150258_a("" + toxicTime).func_150257_a(new TranslationTextComponent("ltmdisaster.minute")), false);
				disasterActive = true;
			}
			
			// The "nothing active" message appears only when neither timer is above 0.
			if (!disasterActive) {
				source.func_197030_a(new TranslationTextComponent("ltmdisaster.nothing_active"), false);
			}
		}
		return 0;
	}

	public int executeDoomsday(CommandContext<CommandSource> ctx) {
		CommandSource source = (CommandSource) ctx.getSource();
		ServerWorld world = ((CommandSource) ctx.getSource()).func_197023_e();
		Entity entity = ((CommandSource) ctx.getSource()).func_197022_f();
		if (entity == null)
			entity = FakePlayerFactory.getMinecraft(world);
		{
			// The duration is random, from 12000 up to but not including 24000 ticks, that is 10
			// to 20 minutes. A roll of 0.5 gives 18000. Any doomsday already running is
			// overwritten rather than extended.
			LuckytntmodModVariables.MapVariables.get(world).DoomsdayTime = 12000 + Math.random() * 12000;
			LuckytntmodModVariables.MapVariables.get(world).syncData(world);
			// The same duration, truncated to int, goes to the world info's func_76080_g, and
			// func_76084_b(true) follows, so this weather lasts as long as the doomsday timer.
			world.func_72912_H().func_76080_g((int) LuckytntmodModVariables.MapVariables.get(world).DoomsdayTime);
			world.func_72912_H().func_76084_b(true);
			
			source.func_197030_a(new TranslationTextComponent("ltmdisaster.doomsday"), false);
		}
		return 0;
	}

	public int executeToxic(CommandContext<CommandSource> ctx) {
		CommandSource source = (CommandSource) ctx.getSource();
		ServerWorld world = ((CommandSource) ctx.getSource()).func_197023_e();
		Entity entity = ((CommandSource) ctx.getSource()).func_197022_f();
		if (entity == null)
			entity = FakePlayerFactory.getMinecraft(world);
		{
			// Unlike executeDoomsday, this sets only the ToxicTime timer and leaves the world info
			// unchanged.
			LuckytntmodModVariables.MapVariables.get(world).ToxicTime = 12000 + Math.random() * 12000;
			LuckytntmodModVariables.MapVariables.get(world).syncData(world);
			
			source.func_197030_a(new TranslationTextComponent("ltmdisaster.toxic"), false);
		}
		return 0;
	}

	public int executeClear(CommandContext<CommandSource> ctx) {
		CommandSource source = (CommandSource) ctx.getSource();
		ServerWorld world = ((CommandSource) ctx.getSource()).func_197023_e();
		Entity entity = ((CommandSource) ctx.getSource()).func_197022_f();
		if (entity == null)
			entity = FakePlayerFactory.getMinecraft(world);
		{
			// Both timers are zeroed before a single syncData call. The world info then receives 0
			// and false, reversing what executeDoomsday set.
			LuckytntmodModVariables.MapVariables.get(world).ToxicTime = 0;
			LuckytntmodModVariables.MapVariables.get(world).DoomsdayTime = 0;
			LuckytntmodModVariables.MapVariables.get(world).syncData(world);
			world.func_72912_H().func_76080_g(0);
            world.func_72912_H().func_76084_b(false);
			
			source.func_197030_a(new TranslationTextComponent("ltmdisaster.clear"), false);
		}
		return 0;
	}
}
