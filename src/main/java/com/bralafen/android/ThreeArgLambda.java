/*
 * Three composable bodies share one class, each receiving a value, a composer (qm1) and a third
 * argument that two of them read as an int. Kind 0 shows a network sheet for a computer's store,
 * kind 1 draws the copy-image button, and any other kind hands a memory note to MemoryCardKt.
 * Callbacks made inside a body are rebuilt only when the composer reports a changed input or R()
 * returns pi0.a, and are then passed to n0.
 */
package com.bralafen.android;

import com.bralafen.android.core.NetworkView;
import com.bralafen.android.design.ControlsKt;

import unnamed.pi0;
import unnamed.pl1;
import unnamed.qm1;
import unnamed.yk1;
import unnamed.zl4;

/** Composable three-argument lambdas; {@link #kind} selects which body runs. */
public final class ThreeArgLambda implements pl1 {
    public final byte kind;
    public final Object captured;

    public ThreeArgLambda(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object value, Object composerArg, Object changedArg) {
        byte b = kind;
        Object empty = pi0.a;
        boolean z = false;
        zl4 unit = zl4.a;
        Object target = captured;
        switch (b) {
            case 0:
                AccountStore accountStore = (AccountStore) target;
                kotlin.Pair annotatedValue = (kotlin.Pair) value;
                qm1 composer = (qm1) composerArg;
                // Throws NullPointerException on a null value before its first and second values are read
                // as AppState and NetworkView.
                annotatedValue.getClass();
                AppState appState = (AppState) annotatedValue.getFirst();
                NetworkView networkView = (NetworkView) annotatedValue.getSecond();
                // A computer id with no AppStore shows nothing; d0 and the closing r(false)
                // bracket both branches alike.
                AppStore store = accountStore.store(appState.getComputer().getId());
                if (store == null) {
                    composer.d0(1429341289);
                } else {
                    composer.d0(1429341290);
                    boolean changed = composer.j(store);
                    Object remembered = composer.R();
                    if (changed || remembered == empty) {
                        // The callback captures this store, so it is rebuilt whenever
                        // composer.j(store) reports true.
                        yk1 refreshNetwork = () -> { ComputersRefreshNetworkActionKt.refreshNetwork(store); return unit; };
                        composer.n0(refreshNetwork);
                        remembered = refreshNetwork;
                    }
                    NetworkSheetKt.NetworkSheet(networkView, (yk1) remembered, composer, 0);
                }
                composer.r(false);
                return unit;
            case 1:
                ImageCopy imageCopy = (ImageCopy) target;
                CopyResult copyResult = (CopyResult) value;
                qm1 copyComposer = (qm1) composerArg;
                int flags = ((Number) changedArg).intValue();
                // When the bits in 6 of changedArg are clear, 4 or 2 is added depending on
                // composer.f of the result's ordinal, with null mapped to -1.
                if ((flags & 6) == 0) {
                    flags |= copyComposer.f(copyResult == null ? -1 : copyResult.ordinal()) ? 4 : 2;
                }
                // With changedArg 0, flags become 4 or 2, and since neither 4 & 19 nor 2 & 19
                // equals 18, U gets true as its second argument. Only flags whose bits in 19 are
                // exactly 18 pass false.
                if (copyComposer.U(flags & 1, (flags & 19) != 18 ? true : z)) {
                    // A null copy result falls back to the title "Copy image" and the symbol
                    // "doc.on.doc".
                    String title = copyResult != null ? copyResult.getTitle() : "Copy image";
                    String symbol = copyResult != null ? copyResult.getSymbol() : "doc.on.doc";
                    boolean copyChanged = copyComposer.h(imageCopy);
                    Object rememberedCopy = copyComposer.R();
                    if (copyChanged || rememberedCopy == empty) {
                        // The reference binds to this ImageCopy's copy(), so it is rebuilt when
                        // composer.h(imageCopy) reports true.
                        rememberedCopy = new ImageViewerKt$CopyImageButton$1$1$1(0, imageCopy, ImageCopy.class, "copy", "copy()V", 0);
                        copyComposer.n0(rememberedCopy);
                    }
                    ControlsKt.IconButton_FHprtrg(title, symbol, null, false, 0, (unnamed.ThunkAction) rememberedCopy, copyComposer, 0, 28);
                } else {
                    copyComposer.X();
                }
                return unit;
            default:
                MemoryModel memoryModel = (MemoryModel) target;
                MemoryNote memoryNote = (MemoryNote) value;
                // The int flags come first and the model last in this call, unlike the argument
                // order of invoke.
                MemoryCardKt.memoryNoteContent(((Number) changedArg).intValue(), (qm1) composerArg, memoryModel, memoryNote);
                return unit;
        }
    }
}
