package unnamed;

import com.bralafen.android.AppStore;
import com.bralafen.android.AppStoreArtifactsKt;
import com.bralafen.android.core.Artifact;

/** An artifact menu's "Stop sharing" entry: the artifact's share link is taken down (kind 1, a library row's menu). */
public final class ArtifactLinkAction3 implements ThunkAction {
    public final AppStore store;
    public final Artifact artifact;
    public final byte kind;

    public ArtifactLinkAction3(AppStore store, Artifact artifact, byte kind) {
        this.store = store;
        this.artifact = artifact;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        AppStoreArtifactsKt.unshareArtifactLink(this.store, this.artifact);
        return Unit.INSTANCE;
    }
}
