// Stand-in for Minecraft: a mob's goals by priority (lower comes first). Each tick, in priority order, a
// running goal goes on while it wants to and no goal before it uses the same flags, else it stops; a
// goal that is not running starts when its flags are free and it wants to. Then the running ones tick.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;

public class GoalSelector {
	private final List<Entry> goals = new ArrayList<>();

	public void func_75776_a(int priority, Goal goal) {
		goals.add(new Entry(priority, goal));
		// A stable sort: goals of equal priority keep the order they were added in.
		goals.sort(Comparator.comparingInt(e -> e.priority));
	}

	public void tick() {
		EnumSet<Goal.Flag> taken = EnumSet.noneOf(Goal.Flag.class);
		List<Entry> run = new ArrayList<>();
		List<Entry> stopping = new ArrayList<>();
		List<Entry> starting = new ArrayList<>();
		for (Entry entry : new ArrayList<>(goals)) {
			boolean free = Collections.disjoint(taken, entry.goal.getFlags());
			if (entry.running) {
				if (free && entry.goal.func_75253_b()) {
					run.add(entry);
					taken.addAll(entry.goal.getFlags());
				} else {
					stopping.add(entry);
				}
			} else if (free && entry.goal.func_75250_a()) {
				starting.add(entry);
				run.add(entry);
				taken.addAll(entry.goal.getFlags());
			}
		}
		// Goals that stop do so before others start, so a stopping target goal cannot clear a
		// target that a starting one has just set.
		for (Entry entry : stopping) {
			entry.running = false;
			entry.goal.func_75251_c();
		}
		for (Entry entry : starting) {
			entry.running = true;
			entry.goal.func_75249_e();
		}
		for (Entry entry : run)
			entry.goal.func_75246_d();
	}

	private static class Entry {
		final int priority;
		final Goal goal;
		boolean running;

		Entry(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}
}
