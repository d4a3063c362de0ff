/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Tasks by priority; each starts when it should execute, runs while it continues, then resets. */
public class EntityAITasks {
	private final List<int[]> priorities = new ArrayList<int[]>();
	private final List<EntityAIBase> tasks = new ArrayList<EntityAIBase>();
	private final Set<EntityAIBase> running = new HashSet<EntityAIBase>();

	public void func_75776_a(int priority, EntityAIBase task) {
		int i = 0;
		while (i < tasks.size() && priorities.get(i)[0] <= priority) i++;
		priorities.add(i, new int[] {priority});
		tasks.add(i, task);
	}

	/** onUpdateTasks */
	public void func_75774_a() {
		// No mutex bits: every task that qualifies runs alongside the others, unlike the host.
		for (EntityAIBase task : tasks) {
			if (running.contains(task)) {
				if (!task.func_75253_b()) {
					task.func_75251_c();
					running.remove(task);
				}
			} else if (task.func_75250_a()) {
				task.func_75249_e();
				running.add(task);
			}
		}
		for (EntityAIBase task : tasks) if (running.contains(task)) task.func_75246_d();
	}
}
