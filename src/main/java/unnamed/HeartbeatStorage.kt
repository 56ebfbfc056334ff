package unnamed

/**
 * The heartbeat store's layout (Firebase's HeartbeatInfoStorage): each agent's key holds the set of
 * dates it sent a heartbeat on, "fire-count" how many dates are stored and "fire-global" the last.
 */
object HeartbeatStorage {
    @JvmField
    val COUNT_KEY = PrefKey("fire-count")

    @JvmField
    val LAST_DATE_KEY = PrefKey("fire-global")

    /** The agent's key whose set holds [date], if any. */
    @JvmStatic
    fun keyForDate(prefs: EditablePrefs, date: String): PrefKey? =
        prefs.asMap().entries.firstOrNull { (it.value as? Set<*>)?.contains(date) == true }?.key

    /** Takes [date] out of the set that holds it. */
    @JvmStatic
    fun removeDate(prefs: EditablePrefs, date: String) {
        val key = keyForDate(prefs, date) ?: return
        prefs[key] = HashSet(prefs[key] as Set<*>).apply { remove(date) }
    }
}
