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

/**
 * Coil's AsyncImage as the app's Java calls it: its JVM names are mangled for value classes, so the
 * Java reaches it here (the Java's changed flags are not handed on; the content description is none).
 */
object AsyncImages {
    private fun compose(composer: androidx.compose.runtime.Composer, block: @androidx.compose.runtime.Composable () -> kotlin.Unit) {
        @Suppress("UNCHECKED_CAST")
        (block as (androidx.compose.runtime.Composer, Int) -> kotlin.Unit)(ComposerAdapter.unwrap(composer), 0)
    }

    /** AsyncImage(model, imageLoader, modifier, contentScale). */
    @JvmStatic
    fun image(
        model: Any?, imageLoader: ImageLoader, modifier: androidx.compose.ui.Modifier,
        contentScale: androidx.compose.ui.layout.ContentScale, composer: androidx.compose.runtime.Composer,
    ) = compose(composer) {
        coil.compose.AsyncImage(model, null, imageLoader, modifier, contentScale = contentScale)
    }

    /** AsyncImage of a model, its loader and model equality, with its transform, onState, alignment and contentScale. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun image(
        model: Any?, imageLoader: ImageLoader, modelEqualityDelegate: coil.compose.EqualityDelegate, modifier: androidx.compose.ui.Modifier, transform: kotlin.jvm.functions.Function1<*, *>,
        onState: kotlin.jvm.functions.Function1<*, *>?, alignment: androidx.compose.ui.Alignment,
        contentScale: androidx.compose.ui.layout.ContentScale, composer: androidx.compose.runtime.Composer,
    ) = compose(composer) {
        coil.compose.AsyncImage(
            model, null, imageLoader, modifier,
            transform = transform as (coil.compose.AsyncImagePainter.State) -> coil.compose.AsyncImagePainter.State,
            onState = onState as ((coil.compose.AsyncImagePainter.State) -> kotlin.Unit)?,
            alignment = alignment, contentScale = contentScale, modelEqualityDelegate = modelEqualityDelegate,
        )
    }
}
