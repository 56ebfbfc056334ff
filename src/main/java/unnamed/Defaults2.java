/*
 * Exposes two shared LocalProvider constants, built from the default and empty spec factory
 * singletons.
 */
package unnamed;

public abstract class Defaults2 {

    public static final LocalProvider defaultSpec = new LocalProvider(DefaultSpecFactory.INSTANCE);
    public static final LocalProvider emptySpec = new LocalProvider(EmptySpecFactory.INSTANCE);
}
