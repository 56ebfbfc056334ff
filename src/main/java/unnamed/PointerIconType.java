/*
 * Value object for a pointer icon type code; it is compared and hashed by that code and printed as
 * AndroidPointerIcon(type=N).
 */
package unnamed;

public final class PointerIconType implements y53 {
    public final short type;

    public PointerIconType(int type) {
        super();
        // The int is narrowed to short, so codes outside -32768..32767 wrap; for example, 70000 is
        // stored as 4464.
        this.type = (short) type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            Class otherClass = other != null ? other.getClass() : null;
            // Requires the exact class, so null or any other type is unequal.
            if (PointerIconType.class.equals(otherClass)) {
                PointerIconType icon = (PointerIconType) other;
                if (this.type == icon.type) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (int) this.type;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AndroidPointerIcon(type=");
        stringBuilder.append((int) this.type);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
