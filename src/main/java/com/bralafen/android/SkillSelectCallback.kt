/*
 * Callback that stores the chosen skill reference as the one being viewed.
 */
package com.bralafen.android

import unnamed.StateRef

private class SkillSelectCallback(
    private val viewingSkill: StateRef<SkillRef?>,
) : (SkillRef) -> Unit {
    override fun invoke(ref: SkillRef) {
        viewingSkill.value = ref
    }
}
