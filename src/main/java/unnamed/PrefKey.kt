package unnamed

/** A preference's key (DataStore's Preferences.Key): its name. */
data class PrefKey(val name: String)
