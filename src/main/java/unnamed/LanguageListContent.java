/*
 * Builds the language screen's card. When the composer lets it run, it remembers a
 * ScreenContentLambda6 row builder made from the selected language, phrase map, selection callback
 * and system-Chinese flag. That builder is then given to CardSection as its content. The builder
 * is reused across recompositions until one of those four inputs changes.
 */
package unnamed;

import com.bralafen.android.design.AppLanguage;
import com.bralafen.android.design.ControlsKt;

import java.util.Map;

/** The language screen's card form: one card with a row per language (ScreenContentLambda6 branch 7). */
public final class LanguageListContent implements ComposableFunction3 {
    public final AppLanguage selected;
    public final boolean systemChinese;
    public final Map phrases;
    public final SingleArgFunction onSelect;

    public LanguageListContent(AppLanguage selected, boolean systemChinese, Map phrases, SingleArgFunction onSelect) {
        this.selected = selected;
        this.systemChinese = systemChinese;
        this.phrases = phrases;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skipping returns early but must still close the group with skipToGroupEnd.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        // The rows are rebuilt when the selection, the phrases or the callback change.
        boolean invalid = composer.changed(this.selected) | composer.changedInstance(this.phrases) | composer.changedInstance(this.onSelect)
                | composer.changed(this.systemChinese);
        // The four change checks have to run before rememberedValue, in the same order on every
        // pass, because the composer matches them to slots by position. systemChinese is checked
        // too.
        Object rows = composer.rememberedValue();
        // EMPTY means nothing is remembered yet, as on the first composition.
        if (invalid || rows == EmptyMarker2.EMPTY) {
            rows = new ScreenContentLambda6(this.selected, this.phrases, this.onSelect, this.systemChinese, (byte) 7);
            composer.updateRememberedValue(rows);
        }
        // The four nulls with mask 15 (bits 0 to 3) leave CardSection's first four parameters at
        // their defaults, and its changed flags are 0.
        ControlsKt.CardSection(null, null, null, null, (SingleArgFunction) rows, composer, 0, 15);
        return UnitValue.INSTANCE;
    }
}
