package unnamed

import androidx.compose.foundation.layout.Arrangement

/**
 * Compose's Arrangement.SpacedAligned (Arrangement.spacedBy): [space] in dp between children,
 * mirrored for right-to-left when [rtlMirror], the group placed by [alignment] (a function of the
 * free space and the layout direction).
 */
open class SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: Any?) :
    Arrangement.HorizontalOrVertical by SpacedAlignedFactory.create(space, rtlMirror, alignment)

/** SpacedArrangement under another name. */
class cj(space: Float, rtlMirror: Boolean, alignment: Any?) : SpacedArrangement(space, rtlMirror, alignment)

/** SpacedArrangement under another name. */
class SpacedAligned(space: Float, rtlMirror: Boolean, alignment: Any?) : SpacedArrangement(space, rtlMirror, alignment)
