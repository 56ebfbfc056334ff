package unnamed;

/** An action that opens one captured URL through the captured launcher; [kind] selects the use. */
public final class UrlOpener implements ThunkAction {
    public final UrlLauncher launcher;
    public final String url;
    public final byte kind;

    public UrlOpener(UrlLauncher launcher, String url, byte kind) {
        this.launcher = launcher;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 2:
                // A product card's "View product" button.
                this.launcher.openUrl(this.url);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("UrlOpener kind " + this.kind);
        }
    }
}
