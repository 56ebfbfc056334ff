package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import com.bralafen.android.EarlierPaging;

/**
 * R8 merged DisposableEffect blocks (kind selects the call site); kind 26, the transcript's loading
 * row: leaving the composition tells the paging the row left (so a failed page can be asked again).
 */
public final class EffectLambda implements SingleArgFunction {
    public final EarlierPaging paging;
    public final byte kind;

    public EffectLambda(EarlierPaging paging, byte kind) {
        this.paging = paging;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        EarlierPaging paging = this.paging;
        return (DisposableEffectResult) paging::left;
    }
}
