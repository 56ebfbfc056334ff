/*
 * Adds a named element and its descriptor to a class descriptor under construction, through one
 * static call that Java can reach.
 */
package unnamed

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

/** kotlinx.serialization's ClassSerialDescriptorBuilder.element under this holder's spelling. */
object DescriptorBuilder {
    @JvmStatic
    fun addElement(builder: ClassSerialDescriptorBuilder, name: String, descriptor: SerialDescriptor) = builder.element(name, descriptor)
}
