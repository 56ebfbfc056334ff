package unnamed

/** Compose's MutableState, as the merged lambdas cast a typed captured state. */
typealias ValueCell<T> = androidx.compose.runtime.MutableState<T>
