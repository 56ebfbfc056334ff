/*
 * Composable lambda taking a composer and a changed-flags value, which renders one of four screens
 * chosen by kind. kind is fixed by whichever constructor built the instance. Each constructor
 * stores its values in the shared slots arg0 to arg3, flag and code. invoke casts those slots back
 * to the types that constructor stored and then calls the screen function. A slot's meaning
 * therefore depends on kind and must only be read under that kind's casts.
 */
package unnamed;

import com.bralafen.android.AgentSheetKt;
import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.CompactionPickerKt;
import com.bralafen.android.FileDownloadCardKt;
import com.bralafen.android.WorkThreadViewKt;
import com.bralafen.android.core.AgentBackend;
import com.bralafen.android.core.CompactionTokens;
import com.bralafen.android.core.Entry;
import com.bralafen.android.core.SharedFile;
import com.bralafen.android.core.WorkTask;

public final class ScreenContent2 implements ComposableFunction2
{
    /**
     * Untyped slots shared by all kinds, whose types are fixed per constructor: for example, arg0
     * is the backend for kind 0, the Long for kind 1, the entry for kind 2 and the task for kind
     * 3.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final boolean flag;
    /**
     * The changed-flags value from the caller's composition, passed on to the screen with bit 0
     * set for kinds 0 and 2 and passed unchanged for kinds 1 and 3.
     */
    public final int code;
    public final byte kind;

    public ScreenContent2(final AgentBackend backend, final AppState state, final AppStore store, final boolean flag, final String arg3, final int code) {
        this.kind = 0;
        this.arg0 = backend;
        this.arg1 = state;
        this.arg2 = store;
        this.flag = flag;
        this.arg3 = arg3;
        this.code = code;
    }

    public ScreenContent2(final Entry entry, final SharedFile arg3, final AppState state, final AppStore store, final boolean flag, final int code) {
        this.kind = 2;
        this.arg0 = entry;
        this.arg3 = arg3;
        this.arg1 = state;
        this.arg2 = store;
        this.flag = flag;
        this.code = code;
    }

    /**
     * Kind 3: arg3 and flag feed the thread header, and first and second become arg1 and arg2.
     */
    public ScreenContent2(final WorkTask task, final String arg3, final boolean flag, final Callback3 first, final Callback3 second, final int code) {
        this.kind = 3;
        this.arg0 = task;
        this.arg3 = arg3;
        this.flag = flag;
        this.arg1 = first;
        this.arg2 = second;
        this.code = code;
    }

    /**
     * Kind 1: arg3 is typed SingleArgFunction here but cast to al1 in invoke, so the stored
     * function must also be an al1.
     */
    public ScreenContent2(final boolean flag, final Long value, final CompactionTokens tokens, final yk1 callback, final SingleArgFunction arg3, final int code) {
        this.kind = 1;
        this.flag = flag;
        this.arg0 = value;
        this.arg1 = tokens;
        this.arg2 = callback;
        this.arg3 = arg3;
        this.code = code;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte kind = this.kind;
        final int code = this.code;
        final UnitValue instance = UnitValue.INSTANCE;
        final Object arg2 = this.arg2;
        final Object arg1 = this.arg1;
        final Object arg3 = this.arg3;
        final Object arg0 = this.arg0;
        switch (kind) {
            default: {
                // Kind 3 is handled by this default branch; any kind other than 0, 1 or 2 also
                // lands here and uses kind 3's casts.
                final WorkTask workTask = (WorkTask)arg0;
                final String s = (String)arg3;
                final Callback3 callback3 = (Callback3)arg1;
                final Callback3 callback4 = (Callback3)arg2;
                final ComposeContext composer = (ComposeContext)o;
                ((Number)o2).intValue();
                WorkThreadViewKt.threadHeader(code, callback3, callback4, composer, workTask, s, this.flag);
                return instance;
            }
            case 2: {
                final Entry entry = (Entry)arg0;
                final SharedFile sharedFile = (SharedFile)arg3;
                final AppState appState = (AppState)arg1;
                final AppStore appStore = (AppStore)arg2;
                final ComposeContext composer2 = (ComposeContext)o;
                ((Number)o2).intValue();
                // code | 0x1 sets the lowest bit before updateChangedFlags; for example, code 6
                // becomes 7 before the update.
                final int updated = NodeLookup.updateChangedFlags(code | 0x1);
                FileDownloadCardKt.DownloadButton(entry, sharedFile, appState, appStore, this.flag, composer2, updated);
                return instance;
            }
            case 1: {
                final Long n = (Long)arg0;
                final CompactionTokens compactionTokens = (CompactionTokens)arg1;
                final yk1 callback5 = (yk1)arg2;
                final al1 callback6 = (al1)arg3;
                // This branch casts the composer to qm1 rather than ComposeContext, unlike the
                // other three.
                final qm1 composer3 = (qm1)o;
                ((Number)o2).intValue();
                CompactionPickerKt.CustomSizeDialogDefaults(code, callback5, callback6, composer3, compactionTokens, n, this.flag);
                return instance;
            }
            case 0: {
                final AgentBackend agentBackend = (AgentBackend)arg0;
                final AppState appState2 = (AppState)arg1;
                final AppStore appStore2 = (AppStore)arg2;
                final String s2 = (String)arg3;
                final ComposeContext composer4 = (ComposeContext)o;
                ((Number)o2).intValue();
                final int updated2 = NodeLookup.updateChangedFlags(code | 0x1);
                AgentSheetKt.AgentSheet(agentBackend, appState2, appStore2, this.flag, s2, composer4, updated2);
                return instance;
            }
        }
    }
}
