package unnamed

import android.app.RemoteAction
import android.content.Context
import android.view.textclassifier.TextClassification

/** A text item's label. */
class MenuLabel(private val entry: MenuTextItem, private val kind: Byte) : ThunkAction {
    override fun invoke(): Any? = entry.label
}

/** A text classification's own label. */
class ClassificationLabel(private val classification: TextClassification, private val kind: Byte) : ThunkAction {
    override fun invoke(): Any? = classification.label?.toString()
}

/** A remote action's title. */
class RemoteActionLabel(private val action: RemoteAction, private val kind: Byte) : ThunkAction {
    override fun invoke(): Any? = action.title.toString()
}

/** A text item's click: runs the item in its session. */
class MenuClick(private val entry: MenuTextItem, private val session: MenuSession, private val kind: Byte) : ThunkAction {
    override fun invoke(): Any? {
        entry.onClick(session)
        return kotlin.Unit
    }
}

/** A text classification's own click: opens its intent. */
class ClassificationClick(private val context: Context, private val classification: TextClassification, private val kind: Byte) : ThunkAction {
    override fun invoke(): Any? {
        classification.intent?.let { context.startActivity(it) }
        return kotlin.Unit
    }
}

/** A remote action's click: sends its intent. */
class RemoteActionClick(private val action: RemoteAction, private val kind: Byte) : ThunkAction {
    override fun invoke(): Any? {
        action.actionIntent.send()
        return kotlin.Unit
    }
}
