/*
 * Composable row shown while earlier transcript messages load: a localized label on a node that
 * holds a size-14 spinner, plus two effects tied to the paging object. EarlierPageEffect receives
 * a keys array built from count, timestamp, loading flags and a state derived from the list state.
 * EffectLambda is handed to AnimationScope.c with the paging object.
 */
package com.bralafen.android;

import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;

import unnamed.SingleArgFunction;
import unnamed.AnimationScope;
import androidx.compose.runtime.State;
import unnamed.PaddingHelper;
import unnamed.ComposeNodeKeys;
import unnamed.ComposableDefaults;
import unnamed.NodeDrawer;
import unnamed.ContentScope;
import unnamed.ComposeNodeCompanion;
import unnamed.ComposeHelpers;
import unnamed.ComposableFunction2;
import androidx.compose.runtime.CompositionContext;
import unnamed.Defaults;
import unnamed.ComposableFunction3;
import androidx.compose.runtime.MutableState;
import unnamed.Composer;
import unnamed.ComposeUtils;
import unnamed.EmptyMarker2;
import unnamed.Modifier2Kt;
import unnamed.ComposeKt;
import unnamed.ContentStateLambda;
import unnamed.Objects2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Modifier;
import unnamed.Unit;
import unnamed.TextLambda;
import unnamed.EffectLambda;

public final class TranscriptLoadingContent implements ComposableFunction3 {
    public final AppStore store;
    public final LazyListState contentState;
    public final TranscriptInputs inputs;
    /**
     * Boolean MutableState read into the keys array and also passed whole to EarlierPageEffect.
     */
    public final MutableState loadingFlag;
    public final EarlierPaging paging;
    /**
     * Used both in the keys array and in the change checks that decide whether EarlierPageEffect
     * is rebuilt, as is timestamp.
     */
    public final int count;
    public final long timestamp;

    public TranscriptLoadingContent(TranscriptInputs transcriptInputs, int i, long j, EarlierPaging earlierPaging, AppStore appStore, LazyListState contentState, MutableState mutableState2) {
        this.inputs = transcriptInputs;
        this.count = i;
        this.timestamp = j;
        this.paging = earlierPaging;
        this.store = appStore;
        this.contentState = contentState;
        this.loadingFlag = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The mask is 17 against 16; e.g. 16 gives false, while 0 or 17 give true.
        if (composer.U(intValue & 1, (intValue & 17) != 16)) {
            String tr = L10nKt.tr("Loading earlier messages", composer);
            Modifier modifier = ComposeKt.N(PaddingHelper.b(1.0f, Modifier.Companion), 0.0f, 16.0f, 1);
            // The TextLambda for the label is rebuilt only when the translated string changes or
            // the marker is found.
            boolean h = composer.h(tr);
            Object R = composer.R();
            Object emptyMarker2 = Defaults.a;
            if (h || R == emptyMarker2) {
                R = new TextLambda(tr, (byte) 26);
                composer.n0(R);
            }
            Modifier labeledModifier = Modifier2Kt.a(modifier, (SingleArgFunction) R);
            MeasurePolicy measurePolicy = NodeDrawer.c(ComposeNodeKeys.Z, false);
            // Long.hashCode folds the 64-bit composite key hash into an int, which is boxed below
            // as an Integer.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap p = composer.n();
            Modifier nodeModifier = ComposeUtils.R(composer, labeledModifier);
            ComposeNodeCompanion.i.getClass();
            composer.g0();
            // getInserting picks one of two paths: composer.m with ComposableDefaults.M0 on
            // insertion, composer.q0 otherwise. The four ComposeHelpers.l calls, the spinner and
            // composer.r(true) then follow in this fixed order.
            if (composer.getInserting()) {
                composer.m(ComposableDefaults.M0);
            } else {
                composer.q0();
            }
            ComposeHelpers.l(ComposeNodeKeys.q0, composer, measurePolicy);
            ComposeHelpers.l(ComposeNodeKeys.p0, composer, p);
            Integer integer = hashCode;
            ComposeHelpers.l(ComposeNodeKeys.r0, composer, integer);
            ComposeHelpers.j(composer);
            ComposeHelpers.l(ComposeNodeKeys.o0, composer, nodeModifier);
            ControlsKt.Spinner_Dt02yhY(14.0f, null, 0L, composer, 6, 6);
            composer.r(true);
            boolean loadingEarlier = this.inputs.getActivity().getLoadingEarlier();
            Object R2 = composer.R();
            // The derived state over contentState is created only when the marker is found; its
            // value is read afresh into the keys array on each pass.
            if (R2 == emptyMarker2) {
                R2 = ContentScope.b(new ContentStateLambda(this.contentState, (byte) 0));
                composer.n0(R2);
            }
            State stateHolder = (State) R2;
            // Both state values are read now, so a change in either yields a different keys array
            // on the next pass.
            Object[] keys = new Object[]{Integer.valueOf(this.count), Long.valueOf(this.timestamp), Boolean.valueOf(loadingEarlier), (Boolean) this.loadingFlag.getValue(), (Boolean) stateHolder.getValue()};
            EarlierPaging earlierPaging = this.paging;
            // Bitwise | runs every check. loadingFlag and the derived state are not checked here,
            // because the effect receives them as state holders rather than values.
            boolean changed = composer.j(earlierPaging) | composer.i(loadingEarlier) | composer.f(this.count) | composer.g(this.timestamp) | composer.j(this.store);
            Object R3 = composer.R();
            if (changed || R3 == emptyMarker2) {
                R3 = new EarlierPageEffect(earlierPaging, loadingEarlier, this.count, this.timestamp, this.store, this.loadingFlag, stateHolder);
                composer.n0(R3);
            }
            AnimationScope.i(keys, (ComposableFunction2) R3, composer);
            boolean j = composer.j(earlierPaging);
            Object R4 = composer.R();
            if (j || R4 == emptyMarker2) {
                R4 = new EffectLambda(earlierPaging, (byte) 26);
                composer.n0(R4);
            }
            // EffectLambda depends only on earlierPaging and is rebuilt when composer.j reports
            // that object changed.
            AnimationScope.c(earlierPaging, (SingleArgFunction) R4, composer);
        } else {
            composer.X();
        }
        return Unit.a;
    }
}
