package app.serial.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * A contextual serializer (kotlinx.serialization's ContextualSerializer, whose fields are private):
 * the serializer it falls back to when the module has none for the class.
 */
class ReferenceSerializer(val fallbackSerializer: KSerializer<*>?)

/**
 * Builds a serializer's descriptor (ActionDispatcher kind 11 passes it to buildDescriptor). Kind 0,
 * the only one called: a contextual descriptor takes its fallback serializer's annotations.
 */
class SerializerAction(val serializer: ReferenceSerializer, val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.annotations = serializer.fallbackSerializer?.descriptor?.annotations.orEmpty()
    }
}
