package unnamed

/**
 * Builds a context menu's items: each a label, an optional icon and a click, or a separator. Also
 * the spread of a menu's entries (ComputerMenuBuilder: items, then addAll of an array, sized at start).
 */
class MenuBuilder() {
    @JvmField
    val items: ArrayList<Any?> = ArrayList()

    constructor(size: Int) : this() {
        items.ensureCapacity(size)
    }

    /** Adds each of [elements] in order. */
    fun addAll(elements: Array<*>) {
        items.addAll(elements)
    }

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
