/*
 * Holds up to four captured values and a kind byte, and on invoke runs one of seven bodies chosen
 * by that kind, casting the receiver, composer and flags to what that branch needs. The branches
 * set up a subcompose layout with prefetching, a bot title row, a working indicator, instruction
 * card sections, a labelled control, an artifact viewer and a cursor-drawing modifier. Most
 * branches keep objects they build through the composer and rebuild them only when a key check on
 * their inputs returns true or the composer yields pi0.a. Every branch except the last returns
 * zl4.a; the last returns a Modifier.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

import android.os.Build;
import android.view.View;

import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.ArtifactViewerKt;
import com.bralafen.android.BotConversationKt;
import com.bralafen.android.ChatRowsKt;
import com.bralafen.android.OpenArtifact;
import com.bralafen.android.R;

import androidx.compose.foundation.lazy.layout.AndroidPrefetchScheduler;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.foundation.text.input.internal.CursorAnimationState;
import com.bralafen.android.TraceViewKt;
import com.bralafen.android.TranscriptInputs;
import com.bralafen.android.core.Bot;
import com.bralafen.android.core.Entry;
import com.bralafen.android.design.ControlsKt;

import java.util.ArrayList;
import java.util.List;

public final class ComposeContent implements CardSectionSource {
    /**
     * Selects the branch in invoke, and with it how the four captures are cast. A capture stored
     * in the wrong slot fails with ClassCastException when that branch runs.
     */
    public final byte kind;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;

    /**
     * Always creates a kind 4 instance. The label function, contents, card section source and
     * action are read back in this slot order by case 4.
     */
    public ComposeContent(ComposableFunction2 composableFunction2, ComposableContents composableContents, CardSectionSource cardSectionSource, ThunkAction thunkAction) {
        this.kind = (byte) 4;
        this.firstCapture = composableFunction2;
        this.secondCapture = composableContents;
        this.thirdCapture = cardSectionSource;
        this.fourthCapture = thunkAction;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flags) {
        // Each cache check below compares the composer's result with pi0.a and builds a new object
        // on a match.
        Object empty = pi0.a;
        zl4 unit = zl4.a;
        switch (this.kind) {
            case 0: {
                // Case 0: cursorState may be null, which skips the prefetch effect and the
                // modifier binding below. The other captures are used on both paths.
                CursorState cursorState = (CursorState) this.firstCapture;
                Modifier modifier = (Modifier) this.secondCapture;
                PanelState panelState = (PanelState) this.thirdCapture;
                MutableState state = (MutableState) this.fourthCapture;
                ContentRenderer contentRenderer = (ContentRenderer) receiver;
                qm1 composer = (qm1) composerArg;
                ((Integer) flags).getClass();
                // The holder and the layout state are each built only when the composer yields
                // pi0.a. The layout state's reuse policy wraps this same holder, so the holder
                // must be built first.
                Object rememberedHolder = composer.R();
                if (rememberedHolder == empty) {
                    rememberedHolder = new ResourceHolder(contentRenderer, new AccountSwitchAction(state, (byte) 23));
                    composer.n0(rememberedHolder);
                }
                ResourceHolder resourceHolder = (ResourceHolder) rememberedHolder;
                Object rememberedObserver = composer.R();
                if (rememberedObserver == empty) {
                    rememberedObserver = new androidx.compose.ui.layout.SubcomposeLayoutState(new ItemReusePolicy(resourceHolder));
                    composer.n0(rememberedObserver);
                }
                androidx.compose.ui.layout.SubcomposeLayoutState observerState = (androidx.compose.ui.layout.SubcomposeLayoutState) rememberedObserver;
                // Each d0 here is matched by one r(false) on the same path: two for the outer keys
                // and one per scheduler branch. An early return between them would leave a d0
                // unmatched.
                if (cursorState != null) {
                    composer.d0(1743490539);
                    composer.d0(887527095);
                    String fingerprint = Build.FINGERPRINT;
                    PrefetchScheduler scheduler;
                    // When the build fingerprint equals "robolectric", a NoopScheduler is used
                    // instead of one tied to a View. A null Build.FINGERPRINT falls through to the
                    // view path.
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        composer.d0(1345548711);
                        Object rememberedScheduler = composer.R();
                        if (rememberedScheduler == empty) {
                            rememberedScheduler = new NoopScheduler();
                            composer.n0(rememberedScheduler);
                        }
                        scheduler = (NoopScheduler) rememberedScheduler;
                        composer.r(false);
                    } else {
                        composer.d0(1345729441);
                        View view = (View) composer.l(CompositionLocalDefaults.localSixth);
                        // A change of view, as reported by h, forces a fresh tag lookup so that
                        // the scheduler belongs to the current view.
                        boolean viewChanged = composer.h(view);
                        Object rememberedScheduler = composer.R();
                        if (viewChanged || rememberedScheduler == empty) {
                            // Reuse the scheduler stored on the view, or create and store one.
                            PrefetchScheduler viewScheduler = null;
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            if (tag instanceof PrefetchScheduler) {
                                viewScheduler = (PrefetchScheduler) tag;
                            }
                            if (viewScheduler == null) {
                                viewScheduler = new AndroidPrefetchScheduler(view);
                                view.setTag(R.id.compose_prefetch_scheduler, viewScheduler);
                            }
                            rememberedScheduler = viewScheduler;
                            composer.n0(rememberedScheduler);
                        }
                        scheduler = (PrefetchScheduler) rememberedScheduler;
                        composer.r(false);
                    }
                    composer.r(false);
                    Object[] keys = {cursorState, resourceHolder, observerState, scheduler};
                    // The bitwise | makes all four checks run rather than stopping at the first
                    // true one. The effect setup is rebuilt if any of them reports a change.
                    boolean keysChanged = composer.h(cursorState) | composer.j(resourceHolder) | composer.j(observerState) | composer.j(scheduler);
                    Object rememberedEffect = composer.R();
                    if (keysChanged || rememberedEffect == empty) {
                        PrefetchEffectSetup effectSetup = new PrefetchEffectSetup(cursorState, resourceHolder, observerState, scheduler, (byte) 10);
                        composer.n0(effectSetup);
                        rememberedEffect = effectSetup;
                    }
                    // The effect keys and the setup are built from the same four values, so they
                    // stay consistent with each other.
                    EffectRunner.disposableEffect(keys, (SingleArgFunction) rememberedEffect, composer);
                    composer.r(false);
                } else {
                    composer.d0(1744076749);
                    composer.r(false);
                }
                int layoutBase = LayoutConstants.BASE;
                if (cursorState != null) {
                    // The binding is appended to the modifier chain only when a cursor state
                    // exists. A null result from then keeps the original modifier.
                    Modifier boundModifier = modifier.then(new ModifierBinding(cursorState));
                    if (boundModifier != null) {
                        modifier = boundModifier;
                    }
                }
                // The measure lambda captures only the holder and panelState, so only those two
                // are checked before rebuilding it.
                boolean measureChanged = composer.h(resourceHolder) | composer.h(panelState);
                Object rememberedMeasure = composer.R();
                if (measureChanged || rememberedMeasure == empty) {
                    rememberedMeasure = new ComposeLambda3(resourceHolder, panelState, (byte) 8);
                    composer.n0(rememberedMeasure);
                }
                LayoutRunner.render(observerState, modifier, (ComposableFunction2) rememberedMeasure, composer, 8);
                return unit;
            }
            case 1:
                // Case 1 casts the captures to a bot, a title string, the app state and a
                // callback, and passes them with the RowScope receiver straight to
                // pairTitleForBot.
                BotConversationKt.pairTitleForBot((Bot) this.firstCapture, (String) this.secondCapture, (AppState) this.thirdCapture, (SingleArgFunction) this.fourthCapture, (RowScope) receiver, (qm1) composerArg, (Integer) flags);
                return unit;
            case 2: {
                TranscriptInputs transcriptInputs = (TranscriptInputs) this.firstCapture;
                Bot bot = (Bot) this.secondCapture;
                AppState appState = (AppState) this.thirdCapture;
                State workingState = (State) this.fourthCapture;
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                qm1 composer = (qm1) composerArg;
                int changed = (Integer) flags;
                scope.getClass();
                // The body runs only if U returns true. For example, changed = 16 makes the test
                // (changed & 17) != 16 false, while changed = 17 makes it true; when U returns
                // false, X is called instead.
                if (composer.U(changed & 1, (changed & 17) != 16)) {
                    // The step list is rebuilt when the entries list reports a change, so the
                    // filtering is not repeated while the entries stay the same.
                    boolean entriesChanged = composer.h(transcriptInputs.getEntries());
                    Object rememberedSteps = composer.R();
                    if (entriesChanged || rememberedSteps == empty) {
                        List<Entry> entries = transcriptInputs.getEntries();
                        entries.getClass();
                        // If runningTurn returns null, no entry matches and the list stays empty.
                        // Otherwise, for entries in turns 3, 4 and 4 with running turn 4, only the
                        // turn-4 entries that are working steps are kept, in input order.
                        Long runningTurn = TraceViewKt.runningTurn(entries, true);
                        ArrayList<Entry> workingSteps = new ArrayList<>();
                        for (Entry entry : entries) {
                            long turn = entry.getTurn();
                            if (runningTurn != null && turn == runningTurn.longValue() && entry.isWorkingStep()) {
                                workingSteps.add(entry);
                            }
                        }
                        rememberedSteps = workingSteps;
                        composer.n0(rememberedSteps);
                    }
                    List list = (List) rememberedSteps;
                    // The indicator receives the filtered steps together with the full bot list
                    // from appState, not just the current bot.
                    ChatRowsKt.WorkingIndicator(bot, appState.getBots(), list, (Boolean) workingState.getValue(), composer, 0);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 3: {
                // Case 3 reads nameState from fourthCapture and the other states from the first
                // three slots, matching the four-state constructor. Changing one side alone would
                // pair the wrong states.
                MutableState nameState = (MutableState) this.fourthCapture;
                MutableState whenToUseState = (MutableState) this.firstCapture;
                MutableState instructionsState = (MutableState) this.secondCapture;
                State messageState = (MutableState) this.thirdCapture;
                ColumnScope scope = (ColumnScope) receiver;
                qm1 composer = (qm1) composerArg;
                int changed = (Integer) flags;
                scope.getClass();
                if (composer.U(changed & 1, (changed & 17) != 16)) {
                    Object rememberedSection = composer.R();
                    if (rememberedSection == empty) {
                        // The first section's content and the instructions slot are each built
                        // only when the composer yields pi0.a, so each keeps the state holders it
                        // captured then.
                        rememberedSection = new SectionContent(nameState, whenToUseState, (byte) 0);
                        composer.n0(rememberedSection);
                    }
                    ControlsKt.CardSection(null, "The bot sees the name and when to use it, and reads the instructions only when a task fits.", null, null, (SingleArgFunction) rememberedSection, composer, 24624, 13);
                    Object rememberedSlot = composer.R();
                    if (rememberedSlot == empty) {
                        rememberedSlot = new SectionSlot(instructionsState, (byte) 1);
                        composer.n0(rememberedSlot);
                    }
                    ControlsKt.CardSection("Instructions", null, null, null, (SingleArgFunction) rememberedSlot, composer, 24582, 14);
                    // The third section appears only for a non-null message. d0 takes a different
                    // key in each branch, and the shared r(false) below closes both.
                    String str = (String) messageState.getValue();
                    if (str == null) {
                        composer.d0(2102594548);
                    } else {
                        composer.d0(2102594549);
                        boolean valueChanged = composer.h(str);
                        Object rememberedText = composer.R();
                        // The text content is rebuilt when the message string changes, so a
                        // different message produces a new ValueText instead of reusing the old
                        // one.
                        if (valueChanged || rememberedText == empty) {
                            rememberedText = new ValueText(str, (byte) 4);
                            composer.n0(rememberedText);
                        }
                        ControlsKt.CardSection(null, null, null, null, (SingleArgFunction) rememberedText, composer, 0, 15);
                    }
                    composer.r(false);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 4: {
                // Case 4: labelFunction yields the label text when called with the composer and 0.
                ComposableFunction2 labelFunction = (ComposableFunction2) this.firstCapture;
                ComposableContents composableContents = (ComposableContents) this.secondCapture;
                CardSectionSource cardSectionSource = (CardSectionSource) this.thirdCapture;
                ThunkAction thunkAction = (ThunkAction) this.fourthCapture;
                kn0 colors = (kn0) receiver;
                qm1 composer = (qm1) composerArg;
                int changed = (Integer) flags;
                // If neither the 2 bit nor the 4 bit of changed is set, one of them is filled in
                // from the check on colors: 4 when it reports a change, 2 otherwise.
                if ((changed & 6) == 0) {
                    changed |= composer.h(colors) ? 4 : 2;
                }
                if (composer.U(changed & 1, (changed & 19) != 18)) {
                    String label = (String) labelFunction.invoke(composer, 0);
                    // A blank label is only reported through Logger2, and rendering still goes
                    // ahead with it.
                    if (PlatformLocale.isBlankText(label)) {
                        Logger2.reportInvalid("Label must not be blank");
                    }
                    composableContents.getClass();
                    // (changed << 9) & 7168 moves the 2, 4 and 8 bits of changed up to 1024, 2048
                    // and 4096, and masks out the low bit. For example, changed 4 yields 2048.
                    g02.g.a(label, Boolean.TRUE, colors, cardSectionSource, thunkAction, composer, (changed << 9) & 7168);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 5: {
                Bot bot = (Bot) this.firstCapture;
                AppState appState = (AppState) this.secondCapture;
                AppStore appStore = (AppStore) this.thirdCapture;
                MutableState openState = (MutableState) this.fourthCapture;
                // Case 5 renders the received artifact with the captured bot, app state and store.
                OpenArtifact artifact = (OpenArtifact) receiver;
                qm1 composer = (qm1) composerArg;
                int changed = (Integer) flags;
                artifact.getClass();
                // When the 2 and 4 bits are both clear, the 8 bit picks the check used on the
                // artifact: h when it is clear, j when it is set. The result then sets 4 or 2.
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? composer.h(artifact) : composer.j(artifact)) ? 4 : 2;
                }
                if (composer.U(changed & 1, (changed & 19) != 18)) {
                    Object rememberedAction = composer.R();
                    // The action wrapping openState is built only once, when the composer yields
                    // pi0.a.
                    if (rememberedAction == empty) {
                        rememberedAction = new ClearStateAction(openState, (byte) 28);
                        composer.n0(rememberedAction);
                    }
                    // changed & 0xe keeps the 2, 4 and 8 bits, and 0x7200 is ORed in. For example,
                    // changed 5 gives 4 | 0x7200 = 0x7204.
                    ArtifactViewerKt.ArtifactViewer(artifact, bot, appState, appStore, (ThunkAction) rememberedAction, composer, changed & 0xe | 0x7200);
                } else {
                    composer.X();
                }
                return unit;
            }
            default: {
                // This is the only branch that returns something other than zl4.a: either the
                // receiver modifier with drawing added, or vn2.U when drawing is not added.
                CardStyle2 cardStyle2 = (CardStyle2) this.firstCapture;
                CameraSessionState cameraSessionState = (CameraSessionState) this.secondCapture;
                AnnotatedString2 annotatedString2 = (AnnotatedString2) this.thirdCapture;
                androidx.compose.ui.text.input.OffsetMapping animation = (androidx.compose.ui.text.input.OffsetMapping) this.fourthCapture;
                Modifier modifier = (Modifier) receiver;
                qm1 composer = (qm1) composerArg;
                ((Integer) flags).getClass();
                composer.d0(-84507373);
                boolean enabled = (Boolean) composer.l(mj0.y);
                // The animation state is rebuilt when the enabled flag read from composer.l
                // changes, so a new CursorAnimationState starts with the new flag.
                boolean enabledChanged = composer.i(enabled);
                Object rememberedColor = composer.R();
                if (enabledChanged || rememberedColor == empty) {
                    rememberedColor = new CursorAnimationState(enabled);
                    composer.n0(rememberedColor);
                }
                CursorAnimationState colorState = (CursorAnimationState) rememberedColor;
                // 16 is the packed value of an unspecified style.
                boolean specified = cardStyle2.packedValue != 16L;
                Modifier result;
                // Drawing is added only when all four conditions hold: the window is
                // focused, the camera session has started, the range is collapsed and the style is
                // specified.
                if (((androidx.compose.ui.platform.WindowInfo) composer.l(mj0.u)).isWindowFocused() && cameraSessionState.isStarted() && PackedRange.isCollapsed(annotatedString2.range) && specified) {
                    composer.d0(-707487962);
                    Source content = annotatedString2.text;
                    long range = annotatedString2.range;
                    PackedRange packedRange = new PackedRange(range);
                    // The blink effect receives the text and packed range as its keys. The effect
                    // object itself is rebuilt only when the check on colorState reports a change.
                    boolean colorChanged = composer.j(colorState);
                    Object rememberedEffect = composer.R();
                    if (colorChanged || rememberedEffect == empty) {
                        rememberedEffect = new CursorBlinkEffect(colorState);
                        composer.n0(rememberedEffect);
                    }
                    EffectRunner.launchedEffect(content, packedRange, (ComposableFunction2) rememberedEffect, composer);
                    // The draw handler depends on five inputs. The bitwise | evaluates every
                    // check, and a change in any one rebuilds the handler.
                    boolean drawChanged = composer.j(colorState) | composer.j(animation) | composer.h(annotatedString2) | composer.j(cameraSessionState) | composer.h(cardStyle2);
                    Object rememberedDraw = composer.R();
                    if (drawChanged || rememberedDraw == empty) {
                        DrawHandler drawHandler = new DrawHandler(colorState, animation, annotatedString2, cameraSessionState, cardStyle2, (byte) 11);
                        composer.n0(drawHandler);
                        rememberedDraw = drawHandler;
                    }
                    result = ModifierOps.withDrawing(modifier, (SingleArgFunction) rememberedDraw);
                    composer.r(false);
                } else {
                    composer.d0(-705473241);
                    composer.r(false);
                    result = vn2.U;
                }
                composer.r(false);
                return result;
            }
        }
    }

    /**
     * Kind 3: nameState goes into fourthCapture and the other three states fill the first three
     * slots, which is the layout case 3 reads back.
     */
    public ComposeContent(MutableState nameState, MutableState whenToUseState, MutableState instructionsState, MutableState messageState) {
        this.kind = (byte) 3;
        this.fourthCapture = nameState;
        this.firstCapture = whenToUseState;
        this.secondCapture = instructionsState;
        this.thirdCapture = messageState;
    }

    /**
     * General form used for the remaining kinds. Callers must pass the captures in the order and
     * with the types that the chosen kind's branch casts to.
     */
    public ComposeContent(Object firstCapture, Object secondCapture, Object thirdCapture, Object fourthCapture, byte kind) {
        this.kind = kind;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
    }
}
