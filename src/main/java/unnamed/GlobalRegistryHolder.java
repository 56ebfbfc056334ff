/*
 * When the class loads, registers an adapter around an EntryFactory under a newly created key in
 * the shared RegistryHub. registry starts null and is volatile, so writes to it are visible across
 * threads.
 */
package unnamed;

public abstract class GlobalRegistryHolder {
    public static volatile QuirkRegistry registry;
    static {
        final RegistryHub hub = RegistryHub.INSTANCE;
        final RegistryKey key = RegistryKey.create();
        final EntryFactory factory = new EntryFactory((byte) 3);
        final EntryAdapter adapter = new EntryAdapter(factory, (byte) 1);
        hub.entries.register(key, adapter);
    }
}
