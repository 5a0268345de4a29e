/*
 * Builds the EventType enum serializer by hand and gives each constant a serial name by its
 * position in values(), with no annotations attached.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package taldarix

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer

/**
 * Builds the [EventType] serializer; its entries are serialized as "standard" and "custom".
 */
object EventTypeDescriptorProvider : () -> KSerializer<EventType> {
	override fun invoke(): KSerializer<EventType> {
		val values = EventType.values()
		val names = arrayOf("standard", "custom")
		val annotations = arrayOf<Array<Annotation>?>(null, null)
		val descriptor = EnumDescriptor("com.shopify.checkoutsheetkit.taldarix.EventType", values.size)
		// Entry i of names goes with the constant of ordinal i, so reordering the enum changes its
		// names. A constant past the end of the array falls back to its Kotlin name.
		values.forEachIndexed { i, value ->
			descriptor.addElement(names.getOrNull(i) ?: value.name, false)
			annotations.getOrNull(i)?.forEach { descriptor.pushAnnotation(it) }
		}
		return EnumSerializer("com.shopify.checkoutsheetkit.taldarix.EventType", values, descriptor)
	}
}
