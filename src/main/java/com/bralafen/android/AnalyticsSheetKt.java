/*
 * Composes the usage-analytics sheet and supplies its detail rows. AnalyticsSheet draws a
 * full-screen column holding a page header wired to onClose and a card form. The form's content
 * gets a UrlLauncher built from the composition's URI handler. addDetailRows adds one card row per
 * DETAILS entry to a given CardRows, in list order. After composing, the sheet stores a
 * SheetRestart block so the runtime can recompose it with the same onClose and flags.
 */
package com.bralafen.android;

import com.bralafen.android.design.CardRows;
import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.PaletteKt;

import java.util.Iterator;
import java.util.List;

import unnamed.AnimationUtils;
import unnamed.Arrangement;
import unnamed.ColumnLayout;
import unnamed.ComposableDefaults;
import unnamed.ComposableLambda;
import unnamed.ComposeBlock2;
import unnamed.ComposeHelpers;
import unnamed.ComposeNodeKeys;
import unnamed.ComposeUtils;
import unnamed.Composer;
import unnamed.CompositionLocals;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.Layout;
import androidx.compose.ui.Modifier;
import unnamed.Objects2;
import unnamed.PaddingHelper;
import unnamed.PersistentMap;
import unnamed.ProductCardContent;
import unnamed.ScopeUpdateRecord;
import unnamed.Shapes;
import unnamed.SheetRestart;
import unnamed.ThunkAction;
import unnamed.ValueTriple;
import unnamed.UrlLauncher;

public abstract class AnalyticsSheetKt {

    /** Symbol, title and text for each kind of data that is collected or never shared. */
    private static final List<ValueTriple> DETAILS = AnimationUtils.listOf(new ValueTriple[]{
        new ValueTriple("chart.bar", "Features you use", "Opening the app and its screens, setting up and pairing (and whether you allow notifications), creating or deleting a bot, sending a message (how many attachments, never the files), running a routine or a voice call, installing a connector. Each comes with the app version, the platform, and the bot's agent and model."),
        new ValueTriple("exclamationmark.triangle", "Crashes and errors", "When Orbitly crashes or an agent fails to answer: the kind of error and where in Orbitly's own code it happened. Never the error's message; file paths are cut down to Orbitly's own files."),
        new ValueTriple("globe", "Approximate location", "Country and city, looked up from your IP address. The IP address is kept only temporarily for location lookup and abuse protection."),
        new ValueTriple("person.crop.circle", "Who it belongs to", "Your Orbitly account when you're signed in, otherwise a random ID made on this device."),
        new ValueTriple("eye.slash", "Never shared", "Your messages, prompts, code, files, file names or paths, bot names, credentials, or anything your agents produce."),
        new ValueTriple("lock.shield", "How it's used", "Only to spot bugs sooner and see which features work and where people get stuck. Never sold, never used for ads or to track you across other apps and websites.")
    });

    /**
     * Renders only when shouldExecute accepts bit 0 of i and the test that bits 0–1 are not
     * exactly 2.
     */
    public static final void AnalyticsSheet(int i, ThunkAction onClose, Composer composer) {
        composer.startRestartGroup(1274030442);
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            // Reads the URI handler from the composition locals, so this must run inside
            // composition. The resulting launcher is handed to the card content.
            UrlLauncher urlLauncher = UrlLauncher.of(composer.consume(CompositionLocals.localUriHandler));
            // Fills the screen, with a background colour that PaletteKt picks from the two given
            // values.
            Modifier fillMaxSize = Layout.background(PaddingHelper.fillMaxSize, PaletteKt._access$pair(16053492L, 1315860L, composer), Shapes.rectangle);
            MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, ComposeNodeKeys.start, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materialize(composer, fillMaxSize);
            // Reuses the column node on recomposition and creates one from the node constructor
            // only while inserting. Its measure policy, locals, key hash and modifier are then set
            // in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposableDefaults.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(ComposeNodeKeys.setMeasurePolicy, composer, measurePolicy);
            ComposeHelpers.set(ComposeNodeKeys.setLocalMap, composer, localMap);
            ComposeHelpers.set(ComposeNodeKeys.setKeyHash, composer, Integer.valueOf(hashCode));
            ComposeHelpers.applyKeyHash(composer);
            ComposeHelpers.set(ComposeNodeKeys.setModifier, composer, materialized);
            // Header titled "Usage analytics", with onClose as its close action.
            ChromeKt.PageHeader("Usage analytics", onClose, null, null, composer, 54, 12);
            // The card form's content lambda carries the launcher, so links inside the card can be
            // opened.
            ControlsKt.CardForm(null, null, Objects2.composableLambda(1121865601, new ProductCardContent(urlLauncher, (byte) 0), composer), composer, 384, 3);
            // Ends the column node opened above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // Byte 0 selects this sheet's variant of SheetRestart when the block is replayed.
            scope.block = new SheetRestart(onClose, i, (byte) 0);
        }
    }

    /** Adds one card row per entry of {@link #DETAILS}. */
    public static void addDetailRows(CardRows cardRows) {
        // Walks DETAILS in list order, so the rows appear in the order the entries are declared.
        Iterator it = DETAILS.iterator();
        while (it.hasNext()) {
            ValueTriple detail = (ValueTriple) it.next();
            String symbol = (String) detail.first;
            String title = (String) detail.second;
            String text = (String) detail.third;
            // Each triple is unpacked as symbol, title and text, in that order, into one row
            // block.
            ComposeBlock2 content = new ComposeBlock2(symbol, title, text, (byte) 4);
            // Every row uses the same composable key, and each gets its own lambda instance around
            // its block.
            cardRows.row(new ComposableLambda(1499853630, true, content));
        }
    }
}
