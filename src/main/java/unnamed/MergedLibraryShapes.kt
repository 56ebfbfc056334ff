package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

// The library types SwitchLambda3's merged kinds 8, 9, 10, 23, 24 and 25 take (Compose's layout,
// drawing and popup internals, the image loader's request parts). Where one is a public Compose type
// it hands on to it; otherwise it is the smallest interface with the members those kinds call.

/** A modifier chain: Compose's Modifier. */
typealias ModifierChain = Modifier

/** [other] after this chain. */
fun Modifier.andThen(other: Modifier): Modifier = ModifierChains.then(this, other)

/** The draw scope a draw modifier gets: Compose's ContentDrawScope. */
typealias Canvas2 = ContentDrawScope

/** Draws the content the modifier decorates. */
fun ContentDrawScope.drawOriginal() = drawContent()

/** Draws a decoration of [target] into a draw scope. */
interface Drawer {
    fun draw(scope: ContentDrawScope, target: Any?)
}

/** Draws [target] through [drawer] into [scope], over what the scope already holds. */
fun drawWithDrawScopeDecorator(scope: ContentDrawScope, target: Any?, drawer: Drawer) = drawer.draw(scope, target)

/** Where a layout places a child. */
interface PlacementArea {
    fun placeAt(layout: BoundsLayout, x: Int, y: Int, node: Any?)
}

/** A layout node's holder. */
interface NodeImpl {
    val node: Any?
}

/** A popup's window, placed by a position provider. */
interface PopupPositioner {
    fun setPositionProvider(provider: Scope)
    fun start()
}

/** A popup's position provider. */
interface Scope

/** The composition scope a popup effect runs in. */
interface EditorScope

/** An image loader. */
interface Loader

/** Where an image loader's requests are answered. */
interface Repository

/** The scope a load starts in. */
interface LoadScope

/** A call on [repository]; [kind] says which. */
class RepositoryCall(val repository: Repository, val kind: Int)

/** A load of [loader] answered by [call]. */
class LoadOperation(val loader: Loader, val call: RepositoryCall)

/** The content a decorating draw takes: the content lambda itself. */
val ContentHolder.content: ContentHolder get() = this
