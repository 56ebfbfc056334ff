/*
 * Two-stage composable for a bot's workspace setting, chosen by kind. Kind 0 draws a ValueRow
 * titled Workspace with a description that depends on whether the draft's working directory is
 * empty. Its trailing content is a new kind-1 instance wrapped by composableLambda. Any other kind
 * draws a DropdownMenu whose action is a remembered ActionRunner2 and whose entries come from a
 * UiBlock over the draft. Both stages draw only when shouldExecute allows it and otherwise skip to
 * the group end.
 */
package unnamed;

import com.bralafen.android.core.BotDraft;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.MenusKt;

public final class WorkspaceSection implements ComposableFunction2 {

    public final byte kind;
    public final BotDraft draft;
    public final SingleArgFunction content;
    public final ThunkAction couldNotFindPage;

    public WorkspaceSection(BotDraft draft, SingleArgFunction content, ThunkAction couldNotFindPage, byte kind) {
        this.kind = kind;
        this.draft = draft;
        this.content = content;
        this.couldNotFindPage = couldNotFindPage;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                GroupComposer composer = (GroupComposer) p1;
                int flags = (Integer) p2;
                // The mask is 3 here: flags 2 pass (0, false) and flags 3 pass (1, true).
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    String tr;
                    String title = "Workspace";
                    // An empty cwd selects the text about the bot's own file space, and any
                    // non-empty cwd selects the project-folder text. A null cwd would throw here.
                    if (this.draft.getCwd().length() == 0) {
                        tr = "This bot has its own space for files. It can work in other folders when you ask.";
                    } else {
                        tr = "This project is the default starting folder. The bot can work elsewhere when you ask.";
                    }
                    String str = tr;
                    // The nested instance carries the same draft, content and couldNotFindPage, so
                    // the menu stage sees exactly what this row was built from.
                    ControlsKt.ValueRow(title, null, str, Objects2.composableLambda(291052121, new WorkspaceSection(this.draft, this.content, this.couldNotFindPage, (byte) 1), composer), composer, 3078, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                GroupComposer composer = (GroupComposer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The ActionRunner2 is rebuilt when the draft changes by value, when content
                    // or couldNotFindPage is a different instance, or when nothing has been
                    // remembered yet.
                    boolean invalid = composer.changed(this.draft) | composer.changedInstance((Object) this.content) | composer.changedInstance((Object) this.couldNotFindPage);
                    Object result = composer.rememberedValue();
                    if (invalid || result == ComposerDefaults.EMPTY) {
                        result = new ActionRunner2(this.draft, this.couldNotFindPage, this.content, (byte) 9);
                        composer.updateRememberedValue(result);
                    }
                    String menuTitle = "Workspace";
                    // The menu label is the translated "Workspace" text. The entries come from a
                    // UiBlock built with byte 2 over the draft, wrapped under its own lambda key.
                    MenusKt.DropdownMenu((ThunkAction) result, null, false, L10nKt.tr(menuTitle, composer), Objects2.composableLambda(-1094816879, new UiBlock(this.draft, (byte) 2), composer), composer, 24576, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
