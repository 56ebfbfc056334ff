package unnamed

/** Keys of [CallbackRelay]'s listeners: a source is its own key. */
class RelayKeys {
    companion object {
        @JvmStatic
        fun keyOf(source: RelaySource): Any = source
    }
}
