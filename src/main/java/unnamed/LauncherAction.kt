package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The attach menu's Photos (kind 1: the photo picker, images and videos) and Files (kind 2: any
 * document) opening their pickers (written from its caller, MenuBuilder2 kind 4).
 */
class LauncherAction(private val launcher: ActivityResultLauncher<*>, private val kind: Byte) : ThunkAction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        if (kind.toInt() == 1) {
            (launcher as ActivityResultLauncher<PickVisualMediaRequest>)
                .launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))
        } else {
            (launcher as ActivityResultLauncher<Array<String>>).launch(arrayOf("*/*"))
        }
        return kotlin.Unit
    }
}
