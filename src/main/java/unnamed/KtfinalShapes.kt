package unnamed

import androidx.compose.ui.Modifier

/** A layout node whose modifier a merged lambda replaces (Compose's LayoutNode, internal to Compose). */
interface ModifiedNode {
    fun setModifier(modifier: Modifier)
}

/** The pill shape under the name the creature player uses: the capsule. */
typealias PillShape = CapsuleShape
