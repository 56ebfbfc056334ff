package com.bralafen.android

/** A team's group of computers in the roster, known by its id (the order of groups is kept by id). */
data class TeamGroup(val id: String)
