package unnamed

/** What a node traversal does next (Compose's TraverseDescendantsAction). */
typealias TraversalAction = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
