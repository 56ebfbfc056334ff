package unnamed

/** The view that hosts a composition (Compose's AndroidComposeView), as the merged lambdas read it. */
interface ComposeHostView {
    fun getDragAndDropManager(): Any?

    fun `getAndroidViewsHandler$ui`(): Any?
}
