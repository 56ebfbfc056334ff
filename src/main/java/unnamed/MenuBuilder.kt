package unnamed

/** Builds a context menu's items: each a label, an optional icon and a click, or a separator. */
class MenuBuilder {
    @JvmField
    val items: MutableList<Any?> = ArrayList()

    /** One item of the menu. */
    data class Item(val label: ThunkAction, val icon: ComposableLambda?, val onClick: ThunkAction)

    companion object {
        @JvmStatic
        fun addItem(builder: MenuBuilder, label: ThunkAction, icon: ComposableLambda?, onClick: ThunkAction, flags: Int) {
            builder.items.add(Item(label, icon, onClick))
        }
    }
}

/** The entries a menu builder holds besides items. */
object MenuEntries {
    @JvmField
    val SEPARATOR = Any()
}
