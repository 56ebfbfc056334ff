/*
 * Each call performs a fresh get on one of the owner's three sources: kind 0 uses primary, kind 1
 * uses secondary, and any other kind uses fallback.
 */
package unnamed;

public final class ServiceSupplier implements ThunkAction {
    public final byte kind;
    public final ServiceOwner owner;

    public ServiceSupplier(ServiceOwner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> owner.primary.get();
            case 1 -> owner.secondary.get();
            default -> owner.fallback.get();
        };
    }
}
