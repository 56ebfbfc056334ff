package unnamed;

/**
 * Kind 5: the create button's label: a spinner while busy, else "Create". The button's frame
 * (ThemedStage kinds 2 and 3) calls it with the composer and flags only.
 */
public final class PrimaryLabel implements ComposableFunction2 {
    public final byte kind;
    public final boolean isBusy;

    public PrimaryLabel(byte kind, boolean isBusy) {
        this.kind = kind;
        this.isBusy = isBusy;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (this.isBusy) {
                composer.startReplaceGroup(-1146380528);
                com.bralafen.android.design.ControlsKt.Spinner_Dt02yhY(16.0F, null, 0L, composer, 6, 6);
            } else {
                composer.startReplaceGroup(-1146378271);
                BasicText.text(com.bralafen.android.design.L10nKt.tr("Create", composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 262142);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
