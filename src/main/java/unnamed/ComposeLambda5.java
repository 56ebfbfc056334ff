/*
 * Packs one of eighteen Compose render calls into a single two-argument lambda object. The byte
 * kind picks a branch in invoke, payload supplies the model that branch casts and renders, and
 * flag is passed on as a boolean or as 1/0. Most branches check that the changed argument is
 * non-null and hand the payload to a row or section function. Kinds 11 and 14 emit their UI inline
 * and use the changed bits to decide whether to run or skip the group. The constructors only store
 * fields, so a kind that does not match its payload's type fails with ClassCastException only when
 * invoke runs.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import com.bralafen.android.AppState;
import com.bralafen.android.AttachmentListKt;
import com.bralafen.android.BotSettingsFormKt;
import com.bralafen.android.CallRowsKt;
import com.bralafen.android.ChatRowsKt;
import com.bralafen.android.ComputersViewKt;
import com.bralafen.android.LiveUpdateGalleryKt;
import com.bralafen.android.NetworkSheetKt;
import com.bralafen.android.ReviewPromptKt;
import com.bralafen.android.TaskPhase;
import com.bralafen.android.TeamsViewKt;
import com.bralafen.android.TraceViewKt;
import com.bralafen.android.WhatsNewKt;
import com.bralafen.android.core.Announcement$Feature;
import com.bralafen.android.core.Attachment;
import com.bralafen.android.core.CallMessage;
import com.bralafen.android.core.CloudComputer;
import com.bralafen.android.core.GitState;
import com.bralafen.android.core.InviteReferral;
import com.bralafen.android.core.MemoryLayer;
import com.bralafen.android.core.NetworkComputer;
import com.bralafen.android.core.Routine;
import com.bralafen.android.core.TeamAuthor;
import com.bralafen.android.core.TeamRole;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import java.util.List;

public final class ComposeLambda5 implements ComposableFunction2 {
    /**
     * Branch selector read once per invoke; 0 to 16 each have a case, and every other value,
     * negative bytes included, reaches the announcement feature branch.
     */
    public final byte kind;
    public final Object payload;
    /**
     * Converted to 1 or 0 at the top of invoke; branch 2 is the only one that ignores it.
     */
    public final boolean flag;

    /**
     * The changed argument is not stored; kind is fixed at 7, so invoke sends the delegate and
     * flag to CameraLog.showLayer.
     */
    public ComposeLambda5(TextLayoutDelegate delegate, boolean flag, int changed) {
        this.kind = (byte) 7;
        this.payload = delegate;
        this.flag = flag;
    }

    /**
     * Fixed at kind 1, which passes the state and flag to computerSection along with the caller's
     * changed value.
     */
    public ComposeLambda5(AppState appState, boolean flag) {
        this.kind = (byte) 1;
        this.payload = appState;
        this.flag = flag;
    }

    /**
     * Any nonzero flagBits becomes true, e.g. 4 gives true and 0 gives false.
     */
    public ComposeLambda5(Object payload, int flagBits, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flagBits != 0;
    }

    /**
     * Stores content as the payload and drops changed; with kind 13, invoke passes it to
     * DataSource.showContent.
     */
    public ComposeLambda5(boolean flag, ComposableFunction2 content, int changed, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.payload = content;
    }

    public ComposeLambda5(boolean flag, Object payload, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.payload = payload;
    }

    @Override // unnamed.ComposableFunction2
    public final Object invoke(Object composerObject, Object changedObject) {
        // Fields are copied to locals and the flag is turned into an int once, since most callees
        // take the flag as an int.
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int flagValue = this.flag ? 1 : 0;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                Attachment attachment = (Attachment) payload;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Calling getClass on the changed value above only forces a NullPointerException
                // when it is null; this branch does not use its number and hands the flag to the
                // card function as an int.
                AttachmentListKt.AttachmentCardRecompose(flagValue, composer, attachment);
                return unit;
            }
            case 1:
                // Unlike the other delegating branches, this one forwards the changed Integer
                // itself, so its value reaches computerSection.
                BotSettingsFormKt.computerSection((AppState) payload, flagValue != 0, (Composer) composerObject, (Integer) changedObject);
                return unit;
            case 2: {
                GitState gitState = (GitState) payload;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // The flag is not used here; the git state is drawn with a fixed BorderSpec.of(1)
                // argument.
                BotSettingsFormKt.GitLine(BorderSpec.of(1), (qm1) composer, gitState);
                return unit;
            }
            case 3: {
                CallMessage callMessage = (CallMessage) payload;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                CallRowsKt.CallMessageRowAt(flagValue, composer, callMessage);
                return unit;
            }
            case 4: {
                List list = (List) payload;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ChatRowsKt.workingStepsOf(flagValue, composer, list);
                return unit;
            }
            case 5: {
                TeamAuthor teamAuthor = (TeamAuthor) payload;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ChatRowsKt.teamAuthorLabelAt(flagValue, composer, teamAuthor);
                return unit;
            }
            case 6: {
                CloudComputer cloudComputer = (CloudComputer) payload;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ComputersViewKt.OlderCopyRowDefault(flagValue, composer, cloudComputer);
                return unit;
            }
            case 7: {
                TextLayoutDelegate textLayoutDelegate = (TextLayoutDelegate) payload;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // The flag goes over as a boolean here, not as 1/0.
                CameraLog.showLayer(textLayoutDelegate, flagValue != 0, composer, BorderSpec.of(1));
                return unit;
            }
            case 8: {
                InviteReferral inviteReferral = (InviteReferral) payload;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ReviewPromptKt.ReviewPrompt(flagValue, composer, inviteReferral);
                return unit;
            }
            case 9: {
                ComposableLambda composableLambda = (ComposableLambda) payload;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Wraps the captured content lambda in BralafenTheme, passing the flag as a
                // boolean and a fixed BorderSpec.of(49).
                TypeKt.BralafenTheme(flagValue != 0, composableLambda, composer, BorderSpec.of(49));
                return unit;
            }
            case 10: {
                TaskPhase taskPhase = (TaskPhase) payload;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                LiveUpdateGalleryKt.showProgressLine(flagValue, composer, taskPhase);
                return unit;
            }
            case 11: {
                MemoryLayer memoryLayer = (MemoryLayer) payload;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                // The low bit, and whether the low two bits differ from 2, go to shouldExecute;
                // for changed = 6, (6 & 1) is 0 and (6 & 3) is 2, so the second argument is false.
                // When it declines, skipToGroupEnd skips the whole group.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Translation happens before the placeholders are filled, so every translated
                    // template must keep the {used} and {cap} tokens literally or the numbers
                    // vanish from the text.
                    String template = L10nKt.tr(flagValue != 0 ? "Your name, time zone, people and lasting preferences, shared by your bots. {used} of {cap} in use. To change it, tell the bot." : "What this bot learned about you. {used} of {cap} in use. To change it, tell the bot.", composer);
                    int used = memoryLayer.getUsed();
                    int cap = memoryLayer.getCap();
                    // For used = 3 and cap = 50 the sentence reads "... 3 of 50 in use. ...".
                    String text = NumberParser.replace(NumberParser.replace(template, "{used}", String.valueOf(used)), "{cap}", String.valueOf(cap));
                    int typeIndex = Type.defaultIndex;
                    BasicText.text(text, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Type.getFootnote(), composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                NetworkComputer networkComputer = (NetworkComputer) payload;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                NetworkSheetKt.computerRowRestart(flagValue, (qm1) composer, networkComputer);
                return unit;
            }
            case 13: {
                ComposableFunction2 content = (ComposableFunction2) payload;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                DataSource.showContent(flagValue != 0, content, composer, BorderSpec.of(1));
                return unit;
            }
            case 14: {
                Routine routine = (Routine) payload;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier paddedModifier = PaddingHelper.padding(NoOpModifier.instance, 26.0f, 0.0f, 2);
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = ComposeNodeKeys.defaultKey;
                    // Children are spaced 8 apart and aligned by the default vertical key; the
                    // result is written to the node through setMeasurePolicy below.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = PainterFactory.rememberPainter(new SpacedArrangement(8.0f, true, new LayoutLambda((byte) 13)), verticalAlignment, composer, 54);
                    // The composite key hash, the current locals and the modifier are read before
                    // the node opens, because they are stored on it right after it is created or
                    // reused.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier modifier = ComposeUtils.applyModifier(composer, paddedModifier);
                    ComposeNodeCompanion.constructor.getClass();
                    // An inserting composition creates a fresh node from nodeFactory, while
                    // recomposition reuses the existing one; in both cases only values that
                    // changed are written to it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposableDefaults.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setMeasurePolicy, composer, measurePolicy);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.localsKey, composer, localMap);
                    Integer keyHashValue = Integer.valueOf(keyHash);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.hashKey, composer, keyHashValue);
                    ComposeHelpers.runEffect(composer);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.modifierKey, composer, modifier);
                    // Each branch opens its own replace group with a distinct key, so the
                    // spinner's slots never mix with the empty branch; the single end(false) below
                    // closes whichever group was opened.
                    if (flagValue != 0) {
                        composer.startReplaceGroup(1792131291);
                        ControlsKt.Spinner_Dt02yhY(0.0f, null, PaletteKt._access$pair(16777215L, 0L, composer), composer, 0, 3);
                    } else {
                        composer.startReplaceGroup(-278473112);
                    }
                    composer.end(false);
                    // Label precedence: a set flag shows "Saving…" whatever the routine; otherwise
                    // a null routine gives "Create routine" and a present one gives "Save
                    // changes".
                    BasicText.text(L10nKt.tr(flagValue != 0 ? "Saving\u2026" : routine == null ? "Create routine" : "Save changes", composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    // Closes the node started by startReusableNode; the inner replace group must
                    // already be ended.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                TeamRole teamRole = (TeamRole) payload;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                TeamsViewKt.RoleBadgeDefault(flagValue, composer, teamRole);
                return unit;
            }
            case 16: {
                kotlinx.serialization.json.JsonObject computerHello = (kotlinx.serialization.json.JsonObject) payload;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // The composer is cast to UiComposer for this call, so it must be one.
                TraceViewKt.restartToolRow(flagValue, (UiComposer) composer, computerHello);
                return unit;
            }
            // Every kind without its own case lands here, so any unexpected kind also needs an
            // Announcement$Feature payload.
            default: {
                Announcement$Feature feature = (Announcement$Feature) payload;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                WhatsNewKt.FeatureStoryPreview(flagValue, composer, feature);
                return unit;
            }
        }
    }
}
