package com.bralafen.android

import com.bralafen.android.core.InstalledSkill
import com.bralafen.android.core.MarketSkill

/**
 * The skill a sheet shows: one installed on the computer (it has an [id]) or one from the
 * marketplace (it has a [source] to install from).
 */
data class SkillRef(
    val id: String?,
    val name: String,
    val description: String,
    val source: String?,
    val installed: Boolean,
) {
    constructor(skill: InstalledSkill) : this(skill.id, skill.name, skill.description, null, true)

    constructor(skill: MarketSkill) : this(null, skill.name, skill.description, skill.source, skill.installed)

    /** An installed skill named by its parts. */
    constructor(id: String?, name: String, description: String) : this(id, name, description, null, true)
}
