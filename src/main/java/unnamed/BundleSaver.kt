package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ReusableContent
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry

/**
 * Compose's SaveableStateHolder as the copied code builds it: the saved state of each key's content
 * ([savedStates], as FieldMapper kind 16 restores it) kept under the parent [registry]. Content
 * shown under a key gets its own registry; when it leaves, its state is saved under that key.
 */
class BundleSaver(savedStates: Map<Any, Map<String, List<Any?>>>) : SaveableStateHolder {
    private val savedStates = savedStates.toMutableMap()
    private val registries = mutableMapOf<Any, SaveableStateRegistry>()

    /** The parent registry; with none, every value can be saved. */
    @JvmField var registry: SaveableStateRegistry? = null

    @Suppress("UNCHECKED_CAST")
    private val canBeSaved = LambdaDispatcher(this, 20.toByte()) as (Any) -> Boolean

    /** The content shown under [key] (SaveableStateProvider; ComposableLambda2 kind 15 restarts it). */
    @Composable
    fun drawContent(key: Any?, content: ComposableLambda) {
        @Suppress("UNCHECKED_CAST")
        SaveableStateProvider(key!!, content as (@Composable () -> kotlin.Unit))
    }

    @Composable
    override fun SaveableStateProvider(key: Any, content: @Composable () -> kotlin.Unit) {
        ReusableContent(key) {
            val child = remember {
                require(registry?.canBeSaved(key) ?: true) {
                    "Type of the key $key is not supported. On Android you can only use types which can be stored inside the Bundle."
                }
                SaveableStateRegistry(savedStates[key], canBeSaved)
            }
            CompositionLocalProvider(LocalSaveableStateRegistry provides child, content = content)
            DisposableEffect(kotlin.Unit) {
                require(key !in registries) { "Key $key was used multiple times " }
                savedStates -= key
                registries[key] = child
                onDispose {
                    if (registries.remove(key) === child) save(child, key)
                }
            }
        }
    }

    override fun removeState(key: Any) {
        if (registries.remove(key) == null) savedStates -= key
    }

    /** Every key's saved state, the shown contents' included (what the holder's saver stores). */
    fun saveAll(): Map<Any, Map<String, List<Any?>>>? {
        val all = savedStates.toMutableMap()
        registries.forEach { (key, child) ->
            val saved = child.performSave()
            if (saved.isEmpty()) all -= key else all[key] = saved
        }
        return all.ifEmpty { null }
    }

    private fun save(child: SaveableStateRegistry, key: Any) {
        val saved = child.performSave()
        if (saved.isEmpty()) savedStates -= key else savedStates[key] = saved
    }
}
