/*
 * Holds the fixed text for the Dreams info sheet and the composable that shows any
 * InfoSheetContent. InfoSheet opens a column with a header at the top, then places a CardForm
 * whose body lambda is built from the passed content. The header title is fixed, so every sheet
 * drawn here reads "Dreaming" whatever content it shows. DREAMS_INFO is a single static instance,
 * and getDREAMS_INFO hands out that same object each time.
 */
package com.bralafen.android;

import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.ControlsKt;

import unnamed.Arrangements;
import unnamed.ColumnLayout;
import unnamed.ComposeHelpers;
import unnamed.ComposeNodeCompanion;
import unnamed.ComposeNodeKeys;
import unnamed.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ListFactory;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import unnamed.ModifierTools;
import unnamed.NoOpModifier;
import unnamed.Objects2;
import unnamed.ScopeUpdateRecord;
import unnamed.ScreenLambda3;
import unnamed.UiBlock;

public abstract class MemoryInfoSheetKt {
    /**
     * Five points, each made of an icon name, a title and a body text, passed to the sheet in this
     * list order.
     */
    private static final InfoSheetContent DREAMS_INFO = new InfoSheetContent(ListFactory.listOf(new InfoPoint[]{new InfoPoint("moon", "Tidying between chats", "After five quiet minutes or eight messages, or once memory is nearly full, the bot reads what you said since its last run and updates its memory."), new InfoPoint("plus.circle", "Adds and takes out", "Green lines are memories it added. Red lines are ones it took out because they went out of date or moved into a note. It can also add a line to a note."), new InfoPoint("text.bubble", "Only your words", "What it adds quotes something you typed yourself; pasted text, the bot's replies and other bots don't count. It never rewrites what you wrote. It may also put a passed date in the past tense, and before memory fills up it moves detail, word for word, into notes by topic, keeping one line per topic that points to its note."), new InfoPoint("lock.shield", "Kept apart", "It runs in its own session, away from the chat, and fixed checks decide what it may save."), new InfoPoint("eye", "A record", "This tab only shows what it did. To change a memory, tell the bot.")}));

    public static final void InfoSheet(InfoSheetContent content, Composer $composer, int changed) {
        content.getClass();
        $composer.startRestartGroup(-919911579);
        // content is tracked with changedInstance rather than changed. A bit of 4 marks it changed
        // and 2 marks it unchanged, and the caller's bits are ORed in.
        int dirty = ($composer.changedInstance(content) ? 4 : 2) | changed;
        if ($composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Column holding the header and the card with the points
            MeasurePolicy policy = ColumnLayout.measurePolicy(Arrangements.Default, ComposeNodeKeys.startAlignment,
                    $composer, 0);
            int hashCode = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = $composer.currentLocals();
            Modifier materialized = ModifierTools.materialize($composer, NoOpModifier.INSTANCE);
            // The node is created on first composition and reused afterwards. Policy, locals, key
            // hash and modifier are set before the header and card are emitted as its children.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeNodeCompanion.Constructor);
            } else {
                $composer.useNode();
            }
            ComposeHelpers.set(ComposeNodeKeys.setMeasurePolicy, $composer, policy);
            ComposeHelpers.set(ComposeNodeKeys.setLocals, $composer, locals);
            Integer integer = hashCode;
            ComposeHelpers.set(ComposeNodeKeys.setKeyHash, $composer, integer);
            ComposeHelpers.syncKeyHash($composer);
            ComposeHelpers.set(ComposeNodeKeys.setModifier, $composer, materialized);
            // The title is a literal rather than something read from content.
            ChromeKt.ModalHeader("Dreaming", null, $composer, 0, 2);
            // content reaches the card only through this composable lambda.
            ControlsKt.CardForm(null, null, Objects2.composableLambda(1422774766, new UiBlock(content, (byte) 12), $composer),
                    $composer, 384, 3);
            // Closes the column node, so the header and card stay its only children.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateRecord endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps content and the caller's original changed bits.
            endRestartGroup.updateBlock = new ScreenLambda3(content, changed, (byte) 3);
        }
    }

    public static final InfoSheetContent getDREAMS_INFO() {
        return DREAMS_INFO;
    }
}
