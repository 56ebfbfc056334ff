/*
 * Holds two behaviours selected by kind, and the two state fields play different roles in each.
 * Kind 0 is a composable body that draws a monospaced input bound to nameState, with a placeholder
 * that depends on the mode in kindState. Any other kind is a callback taking an item id and a Bot.
 * It opens an editor by writing an Editing value into nameState for group bots, or into kindState
 * for all other bots.
 */
package com.bralafen.android;

import com.bralafen.android.core.Bot;
import com.bralafen.android.core.GroupDraft;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import java.util.List;

import unnamed.ComposableFunction2;
import androidx.compose.runtime.MutableState;
import unnamed.Objects2;
import unnamed.SharedLambda;
import unnamed.SingleArgFunction;
import unnamed.SlotDefaults;
import unnamed.TextSetter;
import unnamed.UiComposer;
import unnamed.UnitValue;

public final class EditTargetLambda implements ComposableFunction2 {
    public final byte kind;
    public final MutableState nameState;
    public final MutableState kindState;

    public EditTargetLambda(MutableState nameState, MutableState kindState, byte kind) {
        this.kind = kind;
        this.nameState = nameState;
        this.kindState = kindState;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        UnitValue result = UnitValue.VALUE;
        switch (kind) {
            case 0:
                {
                    UiComposer composer = (UiComposer) firstArg;
                    int flags = (Integer) secondArg;
                    if (composer.shouldSkip(flags & 1, (flags & 3) != 2)) {
                        String text = (String) nameState.getValue();
                        Object setter = composer.rememberedValue();
                        // Remembered without keys, so the first TextSetter created here is reused
                        // for the life of this slot.
                        if (setter == SlotDefaults.EMPTY) {
                            setter = new TextSetter(nameState, (byte) 0);
                            composer.updateRememberedValue(setter);
                        }
                        String str = "npx -y @scope/server";
                        // Url mode shows a URL example as the placeholder; Command, Config and any
                        // other mode show a command-line example.
                        if ((CustomMode) kindState.getValue() == CustomMode.Url) {
                            str = "https://example.com/mcp";
                        }
                        int defaultIndex = Type.defaultIndex;
                        MarketFieldsKt.PlainInput(text, (SingleArgFunction) setter, str, null, false, TypeKt.getMonospaced(Type.getCallout()), 0, 0, false, null, composer, 48, 984);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            default:
                {
                    String itemId = (String) firstArg;
                    Bot item = (Bot) secondArg;
                    // Both getClass calls throw NullPointerException on a null id or bot before
                    // any state changes.
                    itemId.getClass();
                    item.getClass();
                    if (Objects2.equal(item.getKind(), "group")) {
                        if (Objects2.equal(item.getKind(), "group")) {
                            String id = item.getId();
                            String name = item.getName();
                            String description = item.getDescription();
                            List<String> members = item.getMembers();
                            boolean pinned = item.getPinned();
                            // Copies the group bot's id, name, description, members and pinned
                            // flag into a GroupDraft. It is wrapped with the item id so the editor
                            // knows both what to edit and where it came from.
                            GroupDraft draft = new GroupDraft(id, name, description, members, pinned);
                            nameState.setValue(new Editing<>(draft, itemId));
                        } else {
                            SharedLambda.failRequirement("Failed requirement.");
                            result = null;
                        }
                    } else {
                        // nameState is only null-checked on this branch. The value goes to
                        // kindState and holds just the bot id, not a draft.
                        nameState.getClass();
                        kindState.setValue(new Editing<>(item.getId(), itemId));
                    }
                    return result;
                }
        }
    }
}
