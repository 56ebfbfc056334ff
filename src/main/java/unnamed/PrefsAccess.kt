package unnamed

/** Reads a preference, or [default] when it is unset. */
object PrefsAccess {
    @JvmStatic
    fun getOrDefault(prefs: EditablePrefs, key: PrefKey, default: Any?): Any? = prefs[key] ?: default
}
