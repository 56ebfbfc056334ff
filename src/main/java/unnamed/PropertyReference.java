/*
 * Base for property references whose identity is owner, name, signature and receiver. The
 * constructor fixes bound to false, so compute, and through it toString and the cross-type branch
 * of equals, use the superclass's resolved reflectable.
 */
package unnamed;

public abstract class PropertyReference extends CallableReference implements ReflectableProperty {

    public final boolean bound;

    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        // Only bit 0 of flags is passed on, as a boolean, so flags 3 passes true and flags 2
        // passes false.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.bound = false;
    }

    @Override
    public final Reflectable compute() {
        if (bound) {
            return this;
        }
        return super.compute();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof PropertyReference) {
                CallableReference other = (PropertyReference) obj;
                if (getOwner().equals(other.getOwner()) && getName().equals(other.getName()) && getSignature().equals(other.getSignature()) && Objects2.areEqual(this.receiver, other.receiver)) {
                    return true;
                }
            } else if (obj instanceof ReflectableProperty) {
                // Against any other property type, equality is left to that object compared with
                // what compute resolves.
                return obj.equals(compute());
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the hashes with a factor of 31, so owner 1, name 2 and signature 3 give 3 + (2
        // + 31) * 31 = 1026; the receiver is left out.
        return getSignature().hashCode() + ((getName().hashCode() + (getOwner().hashCode() * 31)) * 31);
    }

    public final String toString() {
        Reflectable compute = compute();
        String str = "property ";
        if (compute != this) {
            return compute.toString();
        }
        StringBuilder builder = new StringBuilder();
        builder.append(str);
        builder.append(getName());
        builder.append(" (Kotlin reflection is not available)");
        return builder.toString();
    }
}
