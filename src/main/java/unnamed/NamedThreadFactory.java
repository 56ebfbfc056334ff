/*
 * Wraps another thread factory and renames each thread it produces. With no counter, every thread
 * is named with the bare prefix. With a counter, the prefix is followed by that counter's
 * atomically incremented value, passed through padStart with a width of 2, so threads from
 * factories sharing one counter draw from the same sequence.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

	public final ThreadFactory delegate;
	public final String namePrefix;
	public final FlagValue counter;

	public NamedThreadFactory(ThreadFactory backingThreadFactory, String threadNamePrefix, FlagValue counter) {
		this.delegate = backingThreadFactory;
		this.namePrefix = threadNamePrefix;
		this.counter = counter;
	}

	/** Threads that all take the one name given (EmojiCompat's loader, the IPC client's timer). */
	public NamedThreadFactory(String name) {
		this(java.util.concurrent.Executors.defaultThreadFactory(), name, null);
	}

	public final Thread newThread(Runnable r) {
		Thread newThread = delegate.newThread(r);
		newThread.getClass();
		if (counter == null) {
			newThread.setName(namePrefix);
			return newThread;
		}
		FlagValue flagValue = counter;
		newThread.setName(namePrefix + StringUtils.padStart(2, String.valueOf(FlagValue.counterUpdater.incrementAndGet(flagValue))));
		return newThread;
	}
}
