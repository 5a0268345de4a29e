@file:OptIn(InternalSerializationApi::class)

package app.serial.actions

import app.serial.internal.EnumTypeSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * Builds an enum's descriptor (ActionDispatcher kind 17 passes it to buildDescriptor). Kind 11, the
 * only one called: one element per enum value, each an object named after the value.
 */
class DescriptorAction(val serializer: EnumTypeSerializer, val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        for (value in serializer.values) {
            builder.element(value.name, buildSerialDescriptor("${builder.serialName}.${value.name}", StructureKind.OBJECT))
        }
    }
}
