@file:OptIn(ExperimentalSerializationApi::class)

package app.serial.json.internal

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

/*
 * The element-name map of kotlinx.serialization's JSON decoder (internal there), as ActionDispatcher
 * kind 18 builds it.
 */

/** Maps [name] to element [index]; a name already taken by another element is an error. */
fun putName(names: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
    val entity = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
    if (name in names) {
        throw SerializationException(
            "The suggested name '$name' for $entity ${descriptor.getElementName(index)} is already one of the names for $entity ${descriptor.getElementName(names.getValue(name))} in $descriptor"
        )
    }
    names[name] = index
}

/** The naming strategy the format applies to a class's properties (none for other kinds). */
fun resolveNaming(descriptor: SerialDescriptor, format: Json): JsonNamingStrategy? =
    if (descriptor.kind == StructureKind.CLASS) format.configuration.namingStrategy else null
