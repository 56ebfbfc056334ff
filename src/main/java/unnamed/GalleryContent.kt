package unnamed

/** The action a gallery entry point is handed: it opens the gallery. */
typealias GalleryContent = () -> Unit
