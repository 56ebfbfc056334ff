/*
 * Wraps a store and a draft key into a one-argument callback whose behaviour is picked by a
 * variant byte. invoke casts its argument to the type that variant expects and hands it, with the
 * key, to a store helper. Variants 6 and 7 build a second instance with variant 2 or 3 and pass it
 * to importFiles, so the list reaches addDraftFiles through that second instance.
 */
package unnamed

import com.bralafen.android.AppStore
import com.bralafen.android.`BotComputerTabKt$ScreenPreview$lambda$7$0$$inlined$onDispose$1`
import com.bralafen.android.addDraftFiles
import com.bralafen.android.core.Attachment
import com.bralafen.android.imageSource
import com.bralafen.android.importFiles
import com.bralafen.android.setIcon

class AppStoreDraftAction : SingleArgFunction {
    val variant: Byte
    val store: AppStore
    val draftKey: String

    constructor(store: AppStore, draftKey: String, variant: Byte) {
        this.variant = variant
        this.store = store
        this.draftKey = draftKey
    }

    /**
     * Sets the same three fields as the first constructor with its first two parameters swapped,
     * so the order of arguments alone picks the constructor at a call site.
     */
    constructor(draftKey: String, store: AppStore, variant: Byte) {
        this.variant = variant
        this.draftKey = draftKey
        this.store = store
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val appStore = this.store
        val key = this.draftKey
        // An argument of the wrong type for the variant fails its cast with ClassCastException.
        // Any variant outside 0 to 8 falls to the else branch, which ignores the argument.
        return when (variant.toInt()) {
            0 -> {
                setIcon(appStore, key, null, null, value as Boolean)
                unit
            }
            1 -> imageSource(value as Attachment, key, appStore)
            2 -> {
                addDraftFiles(appStore, key, value as List<Nothing>)
                unit
            }
            3 -> {
                addDraftFiles(appStore, key, value as List<Nothing>)
                unit
            }
            4 -> {
                addDraftFiles(appStore, key, value as List<Nothing>)
                unit
            }
            5 -> {
                addDraftFiles(appStore, key, value as List<Nothing>)
                unit
            }
            6 -> {
                val list = value as List<Nothing>
                // An empty list skips importFiles and still returns the unit value.
                if (!list.isEmpty()) {
                    importFiles(appStore, list, AppStoreDraftAction(appStore, key, 2))
                }
                unit
            }
            7 -> {
                val list = value as List<Nothing>
                if (!list.isEmpty()) {
                    importFiles(appStore, list, AppStoreDraftAction(appStore, key, 3))
                }
                unit
            }
            8 -> {
                addDraftFiles(appStore, key, value as List<Nothing>)
                unit
            }
            else -> `BotComputerTabKt$ScreenPreview$lambda$7$0$$inlined$onDispose$1`(key, appStore, 2)
        }
    }
}
