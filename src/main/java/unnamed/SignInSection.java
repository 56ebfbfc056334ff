package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnScope;

import com.bralafen.android.ActionDispatcher;
import com.bralafen.android.core.SavedLogin;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

/**
 * Composable section: mode 0 shows the sign-in title, and any other mode renders a card section.
 */
public final class SignInSection implements CardSectionSource {
    public final byte mode;
    public final SavedLogin login;

    public SignInSection(SavedLogin login, byte mode) {
        this.mode = mode;
        this.login = login;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        String string;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (mode) {
            case 0: {
                ColumnScope scope = (ColumnScope)object;
                Composer composer = (Composer)object2;
                int n = (Integer)object3;
                scope.getClass();
                // The body runs unless the change flags allow a skip; when skipped, the group is
                // jumped to its end.
                if (composer.shouldExecute(n & 1, (n & 0x11) != 16)) {
                    // Falls back to the "Sign-in" string when there is no login or the login has
                    // no site.
                    string = login != null ? login.getSite() : null;
                    if (string == null) {
                        string = BoxLayout.stringResource(composer, -194014932, "Sign-in", composer, false);
                    } else {
                        // Opens a group under its own key on this branch too, so both branches
                        // emit a group.
                        composer.startReplaceableGroup(-194015397);
                        composer.endReplaceableGroup(false);
                    }
                    int n2 = Type.defaultIndex;
                    TextStyle textStyle = TypeKt.getSemibold(Type.getBody());
                    BasicText.show(string, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, (Composer)composer, (int)0, (int)24960, (int)110586);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            default: {
                androidx.compose.foundation.layout.BoxScope box = (androidx.compose.foundation.layout.BoxScope)object;
                Composer composer = (Composer)object2;
                int n = (Integer)object3;
                box.getClass();
                if (composer.shouldExecute(n & 1, (n & 0x11) != 16)) {
                    SavedLogin savedLogin2 = login;
                    boolean bl = composer.changed(savedLogin2);
                    Object rv = composer.rememberedValue();
                    // The ActionDispatcher is rebuilt only when login changed or nothing is
                    // remembered yet, so recompositions reuse one instance.
                    if (bl || rv == EmptyMarker2.EMPTY) {
                        rv = new ActionDispatcher(savedLogin2, (byte) 16);
                        composer.updateRememberedValue(rv);
                    }
                    ControlsKt.CardSection(null, null, null, null, (SingleArgFunction)rv, composer, 0, 15);
                    break;
                }
                composer.skipToGroupEnd();
            }
        }
        return unitValue;
    }
}
