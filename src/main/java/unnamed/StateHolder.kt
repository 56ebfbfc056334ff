package unnamed

/** Compose's State under the decompiled name. */
typealias StateHolder<T> = androidx.compose.runtime.State<T>
