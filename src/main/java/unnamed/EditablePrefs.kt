package unnamed

/** Preferences being edited (DataStore's MutablePreferences): read, set and listed by key. */
interface EditablePrefs {
    operator fun get(key: PrefKey): Any?

    operator fun set(key: PrefKey, value: Any?)

    fun asMap(): Map<PrefKey, Any?>
}
