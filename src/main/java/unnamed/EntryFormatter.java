package unnamed;

import java.util.Map;

/**
 * R8's merged entry formatters, as their callers use them: kind 13 writes a dismissed
 * announcement as "id updatedAt", the line OperatorAnnouncements.start reads back.
 */
public final class EntryFormatter implements SingleArgFunction {
    private final byte kind;

    public EntryFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        Map.Entry entry = (Map.Entry) value;
        return entry.getKey() + " " + entry.getValue();
    }
}
