/*
 * Renders the bot-selection part of a card in one of two modes, chosen by kind. In the default
 * mode it shows either a localized empty-state line or a choice grid, then a hint about turn
 * order. The grid's content is a second instance of this same class built with kind 0. That
 * instance fills the grid by handing the shared bot list, app state and selection to the
 * member-tile composable.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;

import com.bralafen.android.AppState;
import com.bralafen.android.EditorControlsKt;
import com.bralafen.android.NewBotViewKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;

import java.util.ArrayList;

public final class BotsPanelContent implements CardSectionSource {
    /**
     * Picks the branch in invoke: 0 draws the tiles inside a flow row, and any other value draws
     * the whole section inside a column.
     */
    public final byte kind;
    public final ArrayList bots;
    public final AppState appState;
    /**
     * Passed through unchanged to the member tiles, so the tiles and the enclosing screen share
     * one selection state.
     */
    public final MutableState selection;

    public BotsPanelContent(ArrayList list, AppState state, MutableState selectionState, byte b) {
        this.kind = b;
        this.bots = list;
        this.appState = state;
        this.selection = selectionState;
    }

    @Override // unnamed.CardSectionSource
    public final Object invoke(Object scopeValue, Object composerValue, Object changedValue) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // Kind 0 is built by the default branch below as the choice grid's body, so the
                // scope it receives is the grid's flow-row scope.
                FlowRowScope infiniteGridCells = (FlowRowScope) scopeValue;
                Composer composer = (Composer) composerValue;
                int changed = (Integer) changedValue;
                NewBotViewKt.showMemberTiles(this.bots, this.appState, this.selection, infiniteGridCells, composer, changed);
                return unit;
            }
            default: {
                ColumnScope boxScope = (ColumnScope) scopeValue;
                Composer composer = (Composer) composerValue;
                int changed = (Integer) changedValue;
                // Throws a NullPointerException early if no scope was passed; the scope is not
                // otherwise used.
                boxScope.getClass();
                // Draws only when the composer says to run, otherwise skipToGroupEnd keeps the
                // earlier output. The second argument is false only when bit 0x10 is set and bit
                // 0x1 is clear: changed = 16 gives false, while 0 or 17 give true.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ArrayList list = this.bots;
                    // An empty list shows a text line instead of an empty grid. Each branch opens
                    // its own replace group with a distinct key, so the two layouts stay apart on
                    // recomposition.
                    if (list.isEmpty()) {
                        composer.startReplaceGroup(693908006);
                        String message = L10nKt.tr("No bots yet. Create a bot first.", composer);
                        int stable = Type.$stable;
                        TextStyle subheadline = Type.getSubheadline();
                        BasicText.text(message, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subheadline, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1224538224);
                        // Builds the grid with spacing 8. Its remembered cell content is a kind-0
                        // copy of this object sharing the same list, app state and selection.
                        EditorControlsKt.ChoiceGrid__orJrPs(8.0f, ComposableLambdas.rememberLambda(-136834388, new BotsPanelContent(list, this.appState, this.selection, (byte) 0), composer), composer, 54, 0);
                        composer.endGroup(false);
                    }
                    // The turn-order hint is drawn after either branch, so it appears whether or
                    // not any bots exist.
                    String hint = L10nKt.tr("Everyone answers in turn unless you @mention someone.", composer);
                    int stable = Type.$stable;
                    TextStyle caption = Type.getCaption();
                    BasicText.text(hint, null, PaletteKt._access$pair(7434609L, 9474192L, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
