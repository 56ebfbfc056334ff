/*
 * Chooses one of two unrelated jobs when invoked, based on a tag fixed by whichever constructor
 * ran. Both constructors store their arguments in the same generic slots (first to sixth, plus
 * flag and store), and invoke casts them back by position. Because of this, each constructor's
 * slot order must match the casts in its branch of invoke. Tag 0 returns a menu list for an
 * artifact, while tag 1 hands its values to LoginProfilesKt.signInProfile and returns Unit.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

import android.content.Context;

import com.bralafen.android.AppStore;
import com.bralafen.android.ArtifactLinkAction;
import com.bralafen.android.ArtifactLinkAction2;
import com.bralafen.android.LoginProfilesKt;
import com.bralafen.android.PricesKt;
import com.bralafen.android.core.AgentBackend;
import com.bralafen.android.core.Artifact;
import com.bralafen.android.core.LoginProfile;
import com.bralafen.android.design.MenuItem;

public final class ArtifactMenuAction implements yk1 {
    // 0 builds the artifact menu items, 1 signs in with a login profile
    public final byte classId;
    public final Object first;
    public final boolean flag;
    public final AppStore store;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Menu variant slot layout: first is open, second is rename, third is artifact, fourth is
     * context, fifth is clipboard, sixth is token, and flag is share.
     */
    public ArtifactMenuAction(ThunkAction open, ThunkAction rename, Artifact artifact, boolean share, AppStore store, Context context, androidx.compose.ui.platform.Clipboard identity, String token) {
        this.classId = (byte) 0;
        this.first = open;
        this.second = rename;
        this.third = artifact;
        this.flag = share;
        this.store = store;
        this.fourth = context;
        this.fifth = identity;
        this.sixth = token;
    }

    /**
     * Sign-in variant slot layout: first is profile, second is backend, third is close, fourth is
     * scope, fifth is error, sixth is token, and flag is isLoading.
     */
    public ArtifactMenuAction(LoginProfile profile, boolean isLoading, AppStore store, AgentBackend backend, SingleArgFunction close, CoroutineScope scope, MutableState error, MutableState token) {
        this.classId = (byte) 1;
        this.first = profile;
        this.flag = isLoading;
        this.store = store;
        this.second = backend;
        this.third = close;
        this.fourth = scope;
        this.fifth = error;
        this.sixth = token;
    }

    @Override
    public final Object invoke() {
        // Any tag other than 0 falls through to the sign-in branch.
        switch (this.classId) {
            case 0:
                ThunkAction open = (ThunkAction) this.first;
                ThunkAction rename = (ThunkAction) this.second;
                Artifact artifact = (Artifact) this.third;
                Context context = (Context) this.fourth;
                androidx.compose.ui.platform.Clipboard identity = (androidx.compose.ui.platform.Clipboard) this.fifth;
                String token = (String) this.sixth;
                AppStore store = this.store;
                boolean share = this.flag;
                // The list comes out as Open, Rename, then whatever artifactLinkItems returns,
                // with Share appended last. The share flag reaches both artifactLinkItems and the
                // Share item's fifth constructor argument, which the Open and Rename items leave
                // false.
                return CollectionsKt.plusElement(CollectionsKt.plusAll(AnimationUtils.listOf((Object[]) new MenuItem[]{new MenuItem("Open", "arrow.up.right", null, false, false, false, null, null, open, 1020), new MenuItem("Rename artifact", "pencil", null, false, false, false, null, null, rename, 1020)}), PricesKt.artifactLinkItems(artifact, share, new ArtifactLinkAction(store, artifact, context, (byte) 1), new ArtifactLinkAction2(store, artifact, identity, (byte) 1), new ArtifactLinkAction3(store, artifact, (byte) 1))), new MenuItem("Share artifact", "square.and.arrow.up", null, false, share, false, null, null, new ActionTask(store, token, artifact, (byte) 4), 1004));
            default:
                // The casts here must follow the second constructor's slot layout, or a
                // ClassCastException is thrown at invoke time.
                LoginProfilesKt.signInProfile((LoginProfile) this.first, this.flag, this.store, (AgentBackend) this.second, (SingleArgFunction) this.third, (CoroutineScope) this.fourth, (MutableState) this.fifth, (MutableState) this.sixth);
                // Returns Unit because invoke must return an Object.
                return Unit.INSTANCE;
        }
    }
}
