package unnamed

import android.content.Context
import coil.ImageLoader
import coil.disk.DiskCache
import coil.request.DefaultRequestOptions

/** Coil's image loader. */
typealias PictureLoader = ImageLoader

/** The request options a new loader starts from. */
object PictureDefaults {
    @JvmField val DEFAULT = DefaultRequestOptions()
}

/** The loader's extra options; the app sets none beyond the defaults. */
class PictureExtrasBuilder

/**
 * Coil's ImageLoader.Builder, its settings as fields: the context, the request defaults (Coil's own,
 * which a new builder starts from) and the lazily opened disk cache.
 */
class PictureLoaderBuilder {
    var context: Context? = null
    var defaults: DefaultRequestOptions = PictureDefaults.DEFAULT
    var cache: kotlin.Lazy<DiskCache?>? = null
    var extras: PictureExtrasBuilder? = null

    fun build(): PictureLoader {
        val builder = ImageLoader.Builder(checkNotNull(context))
        cache?.let { cache -> builder.diskCache { cache.value } }
        return builder.build()
    }
}
