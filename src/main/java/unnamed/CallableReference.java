/*
 * Stores a callable's receiver, owner class, name and signature, and lazily caches its reflected
 * form. compute fills the transient cache from createReflection on first call, so a deserialized
 * copy rebuilds it. getOwner returns a package container for top-level owners and a class view
 * otherwise.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public abstract class CallableReference implements Reflectable, Serializable {

    private final Class owner;
    private final String name;
    private final String signature;
    private final boolean isTopLevel;
    protected final Object receiver;
    private transient Reflectable reflected;

    public CallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public Reflectable createReflection() {
        // The base version only insists that the factory is set, then returns this object as its
        // own reflection.
        Objects.requireNonNull(ReflectionHolder.FACTORY);
        return this;
    }

    public Reflectable compute() {
        Reflectable reflectable = reflected;
        if (reflectable == null) {
            Reflectable newReflectable = createReflection();
            reflected = newReflectable;
            return newReflectable;
        }
        return reflectable;
    }

    public final String getName() {
        return name;
    }

    public final DeclarationContainer getOwner() {
        final Class ownerClass = owner;
        // Top-level owners get a new PackageContainer on every call instead of a class lookup.
        if (isTopLevel) {
            Objects.requireNonNull(ReflectionHolder.FACTORY);
            return new PackageContainer(ownerClass);
        }
        return ReflectionHolder.kotlinClassOf(ownerClass);
    }

    public final String getSignature() {
        return signature;
    }
}
