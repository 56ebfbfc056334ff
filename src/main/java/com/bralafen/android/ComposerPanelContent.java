/*
 * Renders one of three composable bodies chosen by the variant byte: an artifact card preview, a
 * mention picker list, or a slash-command picker list. Each body first tests the caller's
 * change-flag int. It rebuilds its callbacks only when the checked inputs report a change or the
 * stored value is the Defaults.a marker, then hands them to a view or list composable.
 */
package com.bralafen.android;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.bralafen.android.core.ArtifactCache;
import com.bralafen.android.core.ArtifactCard;
import com.bralafen.android.core.Bot;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.PaletteKt;

import java.util.List;

import unnamed.SingleArgFunction;
import unnamed.PaddingHelper;
import unnamed.ListItemScope;
import unnamed.NodeDrawer;
import unnamed.AnnotatedValue;
import unnamed.ConstraintsScope;
import unnamed.Color2;
import unnamed.Defaults;
import unnamed.EmptyMarker2;
import unnamed.ComposableFunction3;
import androidx.compose.runtime.MutableState;
import unnamed.Composer;
import unnamed.PointerInputModifiers;
import unnamed.CharMapper;
import unnamed.ComposeKt;
import unnamed.LayerBlock;
import unnamed.Objects2;
import androidx.compose.foundation.text.input.TextFieldState;
import unnamed.ThunkAction;
import unnamed.Unit;
import androidx.compose.ui.Modifier;
import unnamed.StateThunk;

public final class ComposerPanelContent implements ComposableFunction3 {
    // Selects which panel this instance renders.
    public final byte variant;
    /**
     * The four Object fields change meaning per variant. Variant 0: text string, ArtifactCard,
     * boolean MutableState, ArtifactCache. Variant 1: string, mention list, AppState,
     * TextFieldState. Other variants: command list, TextFieldState, AppStore, Bot.
     */
    public final Object text;
    public final Object list;
    public final Object state;
    public final Object draft;

    /**
     * Fixes variant 1 (mention list) and assigns its arguments to the list, state and draft fields
     * in a different order than the general constructor.
     */
    public ComposerPanelContent(List list, AppState appState, TextFieldState textInputState, String str) {
        this.variant = 1;
        this.list = list;
        this.state = appState;
        this.draft = textInputState;
        this.text = str;
    }

    public ComposerPanelContent(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.variant = b;
        this.text = obj;
        this.list = obj2;
        this.state = obj3;
        this.draft = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.variant;
        Objects2 companion = Objects2.U;
        Unit unit = Unit.a;
        // Fallback bit value that variant 0 merges in when composer.h(scope) is false.
        int i = 2;
        Object emptyMarker2 = Defaults.a;
        Object obj4 = this.draft;
        Object obj5 = this.state;
        Object obj6 = this.list;
        Object obj7 = this.text;
        switch (b) {
            case 0:
                String text = (String) obj7;
                ArtifactCard artifactCard = (ArtifactCard) obj6;
                MutableState mutableState22 = (MutableState) obj5;
                ArtifactCache artifactCache = (ArtifactCache) obj4;
                ConstraintsScope scope = (ConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // When the bits under mask 6 are zero, 4 or 2 is merged in depending on
                // composer.h(scope); e.g. an incoming 0 with h true becomes 4.
                if ((intValue & 6) == 0) {
                    intValue |= composer.h(scope) ? 4 : i;
                }
                // The second argument is true unless the value masked with 19 equals 18; e.g. 18
                // or 22 give false, while 20 (masked to 16) gives true.
                if (composer.U(intValue & 1, (intValue & 19) != 18)) {
                    // Branch order matters. A true boolean state shows nothing. Otherwise a
                    // non-null text shows the web view. Otherwise a spinner shows while the card
                    // id has no recorded failure, and a recorded failure shows nothing.
                    if (((Boolean) mutableState22.getValue()).booleanValue()) {
                        composer.d0(-1711112608);
                        composer.r(false);
                    } else if (text != null) {
                        composer.d0(-1711111040);
                        String id = artifactCard.getId();
                        boolean h = composer.h(mutableState22);
                        Object R = composer.R();
                        // The StateThunk over the boolean state is rebuilt only when composer.h
                        // reports the state changed or the marker is found; otherwise the earlier
                        // instance is reused.
                        if (h || R == emptyMarker2) {
                            R = new StateThunk(mutableState22, (byte) 7);
                            composer.n0(R);
                        }
                        Modifier sizeModifier = PaddingHelper.r();
                        // The height is scope.d() divided by 0.5, which doubles it; e.g. 120 gives
                        // 240.
                        Modifier heightModifier = PaddingHelper.i(scope.d() / 0.5f, sizeModifier);
                        Object R2 = composer.R();
                        if (R2 == emptyMarker2) {
                            R2 = new LayerBlock((byte) 0);
                            composer.n0(R2);
                        }
                        ArtifactWebViewKt.ArtifactWebView(id, text, false, (ThunkAction) R, ListItemScope.F(heightModifier, (SingleArgFunction) R2), composer, 384);
                        composer.r(false);
                    } else if (!artifactCache.getFailures().containsKey(artifactCard.getId())) {
                        composer.d0(-1711097366);
                        ControlsKt.Spinner_Dt02yhY(16.0f, null, 0L, composer, 6, 6);
                        composer.r(false);
                    } else {
                        composer.d0(-1504383450);
                        composer.r(false);
                    }
                    Modifier boxModifier = scope.b();
                    Object R3 = composer.R();
                    if (R3 == emptyMarker2) {
                        R3 = ArtifactCardViewKt$ArtifactCardView$2$1$3$1.INSTANCE;
                        composer.n0(R3);
                    }
                    // The pointer handler depends on no input, so it is created only when the
                    // marker is found; Unit.a is passed as its key.
                    Modifier pointerModifier = PointerInputModifiers.a(boxModifier, unit, (PointerInputEventHandler) R3);
                    // Two color stops: Color2.f at 0.5, and at 1.0 the color
                    // PaletteKt._access$pair returns for the two given values under this composer.
                    AnnotatedValue[] elements = {new AnnotatedValue(Float.valueOf(0.5f), new Color2(Color2.f)), new AnnotatedValue(Float.valueOf(1.0f), new Color2(PaletteKt._access$pair(15790320L, 2368548L, composer)))};
                    NodeDrawer.a(0, composer, ListItemScope.i(pointerModifier, CharMapper.i(elements)));
                } else {
                    composer.X();
                }
                return unit;
            case 1:
                List list = (List) obj6;
                AppState appState = (AppState) obj5;
                TextFieldState textInputState = (TextFieldState) obj4;
                String str = (String) obj7;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // Here the mask is 17 against 16; e.g. 16 gives false, while 0 or 17 give true.
                if (composer2.U(intValue2 & 1, (intValue2 & 17) != 16)) {
                    List<Bot> bots = appState.getBots();
                    // Bitwise | rather than || makes both composer.h calls run on every pass.
                    boolean h2 = composer2.h(textInputState) | composer2.h(str);
                    Object R4 = composer2.R();
                    if (h2 || R4 == emptyMarker2) {
                        // The lambda captures the text state and the string, so it is rebuilt when
                        // either changes; reusing it would keep an old string.
                        R4 = (SingleArgFunction) mentioned -> {
                            MessageComposerKt.pickMention(textInputState, str, (Bot) mentioned);
                            return unit;
                        };
                        composer2.n0(R4);
                    }
                    ResidencyKt.MentionList(list, bots, (SingleArgFunction) R4, ComposeKt.N(companion, 16.0f, 0.0f, 2), composer2, 3072);
                } else {
                    composer2.X();
                }
                return unit;
            default:
                // In this variant the text field holds the command list and the draft field holds
                // the Bot, unlike the field names suggest.
                List list2 = (List) obj7;
                TextFieldState textInputState2 = (TextFieldState) obj6;
                AppStore appStore = (AppStore) obj5;
                Bot bot = (Bot) obj4;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if (composer3.U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // composer.h checks the text state while composer.j checks the store and bot;
                    // bitwise | keeps all three calls running each pass.
                    boolean h3 = composer3.h(textInputState2) | composer3.j(appStore) | composer3.j(bot);
                    Object R5 = composer3.R();
                    if (h3 || R5 == emptyMarker2) {
                        R5 = (SingleArgFunction) command -> {
                            MessageComposerKt.pickCommand(textInputState2, appStore, bot, (SlashCommand) command);
                            return unit;
                        };
                        composer3.n0(R5);
                    }
                    ResidencyKt.CommandList(list2, (SingleArgFunction) R5, ComposeKt.N(companion, 16.0f, 0.0f, 2), composer3, 384);
                } else {
                    composer3.X();
                }
                return unit;
        }
    }
}
