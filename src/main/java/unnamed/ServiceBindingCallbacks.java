package unnamed;

/** Callbacks of a bound service's session (commands, messages, segments and features it looks up). */
public interface ServiceBindingCallbacks {
    boolean handleCommand(int command, int flags, android.os.Bundle extras);

    void onMessage(int messageCode, ListenerBinding info, String operation, android.os.Bundle data);

    ListenerBinding getSegment(int index);

    ListenerBinding lookupFeature(int id);
}
