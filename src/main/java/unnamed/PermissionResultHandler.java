package unnamed;

/** Merged one-argument lambdas over a permission launcher; [kind] 0 requests the permission it is handed. */
public final class PermissionResultHandler implements SingleArgFunction {
    public final PermissionLauncher launcher;
    public final byte kind;

    public PermissionResultHandler(PermissionLauncher launcher, byte kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object permission) {
        this.launcher.requestPermissions((String) permission);
        return kotlin.Unit.INSTANCE;
    }
}
