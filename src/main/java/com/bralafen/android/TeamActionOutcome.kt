package com.bralafen.android

/** How a team action ended, as analytics reports it. */
enum class TeamActionOutcome(private val wireName: String) : CatalogValue {
    Created("created"),
    Joined("joined"),
    AlreadyMember("already_member"),
    MovedIn("moved_in"),
    MovedOut("moved_out"),
    Removed("removed"),
    Left("left"),
    Disbanded("disbanded"),
    Refused("refused"),
    Failed("failed"),
    ;

    override fun getWire(): String = wireName

    companion object {
        /** The outcome of a failed action: refused by the account cloud, or failed otherwise. */
        fun of(error: Exception): TeamActionOutcome = AppTouches.teamOutcomeOf(error)
    }
}
