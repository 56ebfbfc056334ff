package unnamed;

import com.bralafen.android.design.AppLanguage;
import com.bralafen.android.design.BrandNames;

import java.util.Collections;
import java.util.Locale;

/**
 * Default values of the localization composition locals (L10nKt), used where no provider is
 * above; kind selects the local.
 */
public final class LocalDefaultFactory implements ThunkAction {
    public final byte kind;

    public LocalDefaultFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 22:
                // LocalAppLanguage
                return AppLanguage.System;
            case 23:
                // LocalSystemTag
                return Locale.getDefault().toLanguageTag();
            case 24:
                // LocalSystemChinese
                return Boolean.FALSE;
            case 25:
                // LocalPhrases
                return Collections.emptyMap();
            case 26:
                // LocalSetAppLanguage: nothing to tell.
                return (kotlin.jvm.functions.Function1<Object, Object>) language -> kotlin.Unit.INSTANCE;
            case 27:
                // LocalBrandNames
                return new BrandNames();
            default:
                throw new IllegalStateException("unknown local " + kind);
        }
    }
}
