package unnamed

/** Content with the transforms still to apply to it. */
interface ContentTransforms {
    val transforms: List<Any?>
    var content: StyledContent?
}
