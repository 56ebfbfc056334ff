/*
 * Turns a text into the app's language: L10nKt.translate works with the captured language, Chinese
 * flag and phrase map, and BrandNames.branded then rewrites the product names in the result.
 */
package unnamed;

import com.bralafen.android.design.AppLanguage;
import com.bralafen.android.design.BrandNames;
import com.bralafen.android.design.L10nKt;

import java.util.Map;

/** The translator L10nKt.translator remembers: translates a text, then brings its product names up to date. */
public final class TranslateFunction implements Callback {
    public final byte kind;
    private final BrandNames brand;
    private final AppLanguage language;
    private final boolean chinese;
    private final Map<String, String> phrases;

    public TranslateFunction(BrandNames brand, AppLanguage language, boolean chinese, Map<String, String> phrases, byte kind) {
        this.brand = brand;
        this.language = language;
        this.chinese = chinese;
        this.phrases = phrases;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        // The input must be a String or the cast throws; kind is stored but does not change what
        // invoke does.
        return brand.branded(L10nKt.translate((String) text, language, chinese, phrases));
    }
}
