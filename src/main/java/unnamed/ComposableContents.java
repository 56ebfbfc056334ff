/*
 * Collects composable entries in a list and renders them in insertion order, passing each one the
 * colors, the composer and a subset of the flags.
 */
package unnamed;

public final class ComposableContents {
    public final ContentList contents = new ContentList();

    // Bit 8 of defaults means the content lambda was not passed
    public static void addEntry(ComposableContents owner, ComposableFunction2 entry, RestartableLambda content,
                                ThunkAction action, int defaults) {
        RestartableLambda lambda = (defaults & 8) != 0 ? null : content;
        final ContentList contents = owner.contents;
        ComposeContent body = new ComposeContent(entry, owner, lambda, action);
        contents.add(new RestartableLambda(-1789283891, true, body));
    }

    public final void renderContents(ContextMenuColors contextMenu, Composer composer, int n) {
        composer.e0(-798501095);
        // With both h calls true and n = 0, flags is 36, so flags & 19 is 0 and each entry gets 36
        // & 0xE = 4; with both false, flags is 18 and the second argument to U becomes false.
        int flags = (composer.h(contextMenu) ? 4 : 2) | n | (composer.h(this) ? 32 : 16);
        if (composer.U(flags & 1, (flags & 19) != 18)) {
            final ContentList contents = this.contents;
            for (int size = contents.size(), i = 0; i < size; ++i) {
                ((ComposableFunction3) contents.get(i)).invoke(contextMenu, composer, flags & 0xE);
            }
        } else {
            composer.X();
        }
        // When v returns a record, its updateBlock is set to a ComposeLambda3 holding n, this and
        // contextMenu.
        final ScopeUpdateRecord v = composer.v();
        if (v != null) {
            v.updateBlock = new ComposeLambda3((byte) 0, n, this, contextMenu);
        }
    }
}
