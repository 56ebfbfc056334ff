/*
 * A SerialDescriptor that builds its real descriptor only when first asked. Every name, kind,
 * count and element query goes to original, so provider has not run until one of them is called.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

/** A descriptor made on first use by [provider] (kotlinx.serialization.json's defer). */
@OptIn(ExperimentalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)
class DeferredDescriptor(provider: () -> Any?) : SerialDescriptor {
    /**
     * Kotlin's lazy is synchronized by default, so provider runs once when it succeeds, even
     * across threads. A result that is not a SerialDescriptor fails with ClassCastException on
     * first use.
     */
    private val original: SerialDescriptor by lazy { provider() as SerialDescriptor }

    override val serialName: String get() = original.serialName
    override val kind get() = original.kind
    override val elementsCount: Int get() = original.elementsCount

    override fun getElementName(index: Int): String = original.getElementName(index)
    override fun getElementIndex(name: String): Int = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)
}
