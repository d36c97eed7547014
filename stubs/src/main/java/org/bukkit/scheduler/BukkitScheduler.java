// Stand-in of the Spigot server (not the real Spigot), written from what HubHats calls.
package org.bukkit.scheduler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

	private final ExecutorService async = Executors.newCachedThreadPool(task -> {
		Thread thread = new Thread(task, "Scheduler async");
		thread.setDaemon(true);
		return thread;
	});

	/**
	 * Runs the task on another thread.
	 */
	public void runTaskAsynchronously(Plugin plugin, Runnable task) {
		async.execute(task);
	}

	/**
	 * Takes no more tasks and gives the running ones a few seconds to end, as a stopping server does.
	 */
	public void shutdown() throws InterruptedException {
		async.shutdown();
		async.awaitTermination(5, TimeUnit.SECONDS);
	}
}
