package com.bralafen.android

import com.bralafen.android.core.InstalledConnector
import com.bralafen.android.core.InstalledSkill

/** An installed connector or skill the user asked to remove, waiting for confirmation. */
data class Removal(val id: String, val name: String, val skill: Boolean) {
    constructor(connector: InstalledConnector) : this(connector.id, connector.name, false)

    constructor(skill: InstalledSkill) : this(skill.id, skill.name, true)
}
