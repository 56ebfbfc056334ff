package unnamed;

import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.ArtifactViewerKt;
import com.bralafen.android.AttachmentListKt;
import com.bralafen.android.CrashReports;
import com.bralafen.android.LibraryViewKt;
import com.bralafen.android.MessageMenu;
import com.bralafen.android.OpenArtifact;
import com.bralafen.android.ResidencyKt;
import com.bralafen.android.core.ArtifactCard;
import com.bralafen.android.core.Attachment;
import com.bralafen.android.core.Bot;
import com.bralafen.android.core.ComposioApp;

import java.util.List;

/**
 * One class serves several composable call sites. kind selects the call, and the five slots hold
 * different types for each kind.
 */
public final class DispatchLambda implements ComposableFunction2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int flags;

    /**
     * Used for kinds 0, 1, 3, 6 and default. The argument order differs from the slot names: b
     * goes to fourth, c to second, and d to third.
     */
    public DispatchLambda(Object a, Object b, Object c, Object d, Object e, int flags, byte kind) {
        this.kind = kind;
        this.first = a;
        this.fourth = b;
        this.second = c;
        this.third = d;
        this.fifth = e;
        this.flags = flags;
    }

    /**
     * Kind 2: the list goes to first, the string to fourth, the menu to fifth, and the state and
     * store to second and third.
     */
    public DispatchLambda(List obj, String a, MessageMenu messageMenu, AppState b, AppStore c, int flags) {
        this.kind = 2;
        this.first = obj;
        this.fourth = a;
        this.fifth = messageMenu;
        this.second = b;
        this.third = c;
        this.flags = flags;
    }

    /**
     * Kind 4: the slots are filled in argument order.
     */
    public DispatchLambda(ComposioApp composioApp, AppState appState, AppStore appStore, String str, ThunkAction thunkAction, int flags) {
        this.kind = 4;
        this.first = composioApp;
        this.second = appState;
        this.third = appStore;
        this.fourth = str;
        this.fifth = thunkAction;
        this.flags = flags;
    }

    /**
     * Kind 5: modifier goes to fifth, then ai, cardManager, backend and skillTreeE go to first,
     * fourth, second and third.
     */
    public DispatchLambda(Modifier modifier, BotSource ai, CardSource cardManager, ProviderDefaults backend, ComposableLambda skillTreeE, int flags) {
        this.kind = 5;
        this.fifth = modifier;
        this.first = ai;
        this.fourth = cardManager;
        this.second = backend;
        this.third = skillTreeE;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a Number. Its value is read but never used.
        Composer composer = (Composer) obj;
        // Each cast below must match the constructor that set this kind. A mismatch throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ArtifactCard entry = (ArtifactCard) this.first;
                String str = (String) this.fourth;
                AppState appState = (AppState) this.second;
                AppStore appStore = (AppStore) this.third;
                Modifier modifier = (Modifier) this.fifth;
                ((Number) obj2).intValue();
                // The low bit is set before the flags pass through BorderSpec.updateChangedFlags.
                CrashReports.ArtifactCardView(entry, str, appState, appStore, modifier, composer, BorderSpec.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                OpenArtifact openAR = (OpenArtifact) this.first;
                Bot wrapEntry = (Bot) this.fourth;
                AppState appState2 = (AppState) this.second;
                AppStore appStore2 = (AppStore) this.third;
                ThunkAction thunkAction = (ThunkAction) this.fifth;
                ((Number) obj2).intValue();
                ArtifactViewerKt.ArtifactViewer(openAR, wrapEntry, appState2, appStore2, thunkAction, composer, BorderSpec.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                List entries = (List) this.first;
                String str2 = (String) this.fourth;
                MessageMenu messageMenu = (MessageMenu) this.fifth;
                AppState appState3 = (AppState) this.second;
                AppStore appStore3 = (AppStore) this.third;
                ((Number) obj2).intValue();
                AttachmentListKt.AttachmentList(entries, str2, messageMenu, appState3, appStore3, composer, BorderSpec.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                ComposableLambda tmp0 = (ComposableLambda) this.first;
                ((Number) obj2).intValue();
                // Unlike the other kinds, the low bit is ORed in after updateChangedFlags rather
                // than before.
                tmp0.invoke(this.fourth, this.second, this.third, this.fifth, composer, BorderSpec.updateChangedFlags(this.flags) | 1);
                return Unit.INSTANCE;
            case 4:
                ComposioApp tmp0_spec = (ComposioApp) this.first;
                AppState tmp1_store = (AppState) this.second;
                AppStore tmp2_dispatch = (AppStore) this.third;
                String tmp3_flow = (String) this.fourth;
                ThunkAction tmp4_onCredential = (ThunkAction) this.fifth;
                ((Number) obj2).intValue();
                ResidencyKt.ComposioConnectSheet(tmp0_spec, tmp1_store, tmp2_dispatch, tmp3_flow, tmp4_onCredential, composer, BorderSpec.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                Modifier modifier2 = (Modifier) this.fifth;
                BotSource selectServer = (BotSource) this.first;
                CardSource localCardsCheckSetup = (CardSource) this.fourth;
                ProviderDefaults availableModels = (ProviderDefaults) this.second;
                ComposableLambda switchBackend = (ComposableLambda) this.third;
                ((Number) obj2).intValue();
                CameraLog.render(modifier2, selectServer, localCardsCheckSetup, availableModels, switchBackend, composer, BorderSpec.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                Attachment entry2 = (Attachment) this.first;
                String str3 = (String) this.fourth;
                AppState appState4 = (AppState) this.second;
                AppStore appStore4 = (AppStore) this.third;
                ThunkAction thunkAction2 = (ThunkAction) this.fifth;
                ((Number) obj2).intValue();
                // This kind passes flags unchanged, without updateChangedFlags or the low bit, and
                // uses a different argument order.
                LibraryViewKt.showAttachmentRow(this.flags, thunkAction2, composer, appState4, appStore4, entry2, str3);
                return Unit.INSTANCE;
            // Catches every kind not listed above, including negative values.
            default:
                TextSpec tmp1_text = (TextSpec) this.first;
                ColorSpec tmp2_colors = (ColorSpec) this.fourth;
                ShapeTheme tmp3_shapes = (ShapeTheme) this.second;
                Typography tmp4_typography = (Typography) this.third;
                ComposableLambda tmp5_content = (ComposableLambda) this.fifth;
                ((Number) obj2).intValue();
                ListItemText.render(tmp1_text, tmp2_colors, tmp3_shapes, tmp4_typography, tmp5_content, composer, BorderSpec.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
