package unnamed

/** A text context menu's entries, in order: text items, classification items and separators. */
interface MenuSpec {
    val entries: List<Any?>
}

/** The menu session an item's click acts in (and closes). */
interface MenuSession {
    fun close()
}

/** A text item: its label, its icon resource (0: none) and what a click does. */
interface MenuTextItem {
    val label: String
    val iconRes: Int

    fun onClick(session: MenuSession)
}

/** A text classification's item: the action index (negative: the classification's own), its icon. */
interface ClassificationItem {
    val actionIndex: Int
    val classification: android.view.textclassifier.TextClassification
    val icon: android.graphics.drawable.Drawable?
}

/** A separator between groups of items. */
interface MenuSeparatorItem
