package unnamed;

/** Thread name groups: [DEFAULT] is the root; create nests a name under a group. */
public final class ThreadNames {
    public static final NamedThreadGroup DEFAULT = new NamedThreadGroup("");

    private ThreadNames() {
    }

    public static NamedThreadGroup create(NamedThreadGroup parent, String name) {
        return new NamedThreadGroup(parent.name.isEmpty() ? name : parent.name + "-" + name);
    }
}
