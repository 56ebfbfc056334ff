package unnamed

import com.bralafen.android.AppStore
import com.bralafen.android.core.Artifact
import com.bralafen.android.shareArtifact
import com.bralafen.android.unshareArtifactLink

/**
 * The artifact menu's Stop sharing (written from its caller, MenuBuilder2 kind 0): the artifact's
 * share link is taken back.
 */
class ArtifactStoreAction(private val store: AppStore, private val artifact: Artifact, private val kind: Byte) : ThunkAction {
    override fun invoke(): Any {
        store.unshareArtifactLink(artifact)
        return kotlin.Unit
    }
}

/**
 * The artifact menu's Share artifact (written from its caller, MenuBuilder2 kind 0): the bot's
 * artifact [id] is written out under its [title] and shared as a file.
 */
class ShareArtifactAction(
    private val store: AppStore,
    private val botId: String,
    private val id: String,
    private val title: String,
    private val kind: Byte,
) : ThunkAction {
    override fun invoke(): Any {
        store.shareArtifact(botId, id, title)
        return kotlin.Unit
    }
}
