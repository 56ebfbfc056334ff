package unnamed;

/** R8 merged one-argument lambdas over a URL launcher (kind selects the call site): opens the URL. */
public final class OpenUrlHandler implements al1 {
    public final UrlLauncher launcher;
    public final byte kind;

    public OpenUrlHandler(UrlLauncher launcher, byte kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object url) {
        this.launcher.openUrl((String) url);
        return Unit.INSTANCE;
    }
}
