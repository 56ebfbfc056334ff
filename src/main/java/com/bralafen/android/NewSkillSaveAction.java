/*
 * Click handler that starts saving a new skill. If constructed with saving true, each call sets
 * the $error state to Boolean.TRUE and clears the path state. It then hands
 * ConnectorSheetsKt.saveSkill's function, built from the store, close action and the name, type,
 * content, path and error states, to ComposeUtils.launch with the captured scope. If saving is
 * false, a call does nothing and returns Unit.
 */
package com.bralafen.android;

import unnamed.ComposeUtils;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import unnamed.ThunkAction;
import unnamed.Unit;

public final class NewSkillSaveAction implements ThunkAction {
    public final boolean $saving;
    public final CoroutineScope $autoWaiting;
    public final MutableState $error;
    public final MutableState $path;
    public final AppStore $store;
    public final ThunkAction $close;
    public final MutableState $name;
    public final MutableState $type;
    public final MutableState $content;

    public NewSkillSaveAction(CoroutineScope score, ThunkAction close, MutableState error, MutableState path,
            MutableState name, MutableState type, MutableState content, AppStore store, boolean saving) {
        this.$saving = saving;
        this.$autoWaiting = score;
        this.$error = error;
        this.$path = path;
        this.$store = store;
        this.$close = close;
        this.$name = name;
        this.$type = type;
        this.$content = content;
    }

    @Override
    public final Object invoke() {
        boolean walkingQuests = this.$saving;
        // The flag is fixed at construction, so a handler built with false stays inert for its
        // whole life.
        if (walkingQuests) {
            Boolean trueValue = Boolean.TRUE;
            MutableState state = this.$error;
            state.setValue(trueValue);
            // Path is cleared before saveSkill is built and launched, so the save starts from null
            // rather than a leftover value.
            this.$path.setValue(null);
            kotlin.jvm.functions.Function2 corSkillable = ConnectorSheetsKt.saveSkill(
                    this.$store, this.$close, this.$name, this.$type, this.$content, this.$path, this.$error);

            ComposeUtils.launch(this.$autoWaiting, null, null, corSkillable, 3);
        }
        return Unit.INSTANCE;
    }
}
