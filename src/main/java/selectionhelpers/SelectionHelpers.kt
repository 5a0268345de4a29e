package selectionhelpers

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.list as listType
import com.apollographql.apollo.api.notNull

/**
 * The helpers that R8 outlined out of Apollo Kotlin's generated selection code, under the names the
 * first commit calls them by (SelectionHelpers, SelectionSupport, FieldTypes, FieldTypeSupport,
 * TypeHelpers, VariableHelpers, SelectionTypes, AdapterUtils' create* and
 * CoreUtils.checkAndGetValue; the callers import this object under those names). Each outline is a
 * `CompiledField.Builder` step with its parameter-name checks: `(type, "x", "name", "type")` is
 * `type.notNull()` (the list forms `[type!]!`), `(name, name, "typeCondition", "possibleTypes")` is
 * `listOf(name)`, and `(definition, value, "arguments", selections, "selections")` is
 * `listOf(CompiledArgument)`. The trailing strings are the checked parameter names and carry no
 * data.
 */
public object SelectionHelpers {
  /** `type!` */
  public fun notNullScalar(
    type: CompiledType,
    name: String,
    nameParam: String,
    typeParam: String,
  ): CompiledNotNullType = type.notNull()

  public fun notNullObject(
    type: CompiledType,
    name: String,
    nameParam: String,
    typeParam: String,
  ): CompiledNotNullType = type.notNull()

  public fun notNullEnum(
    type: CompiledType,
    name: String,
    nameParam: String,
    typeParam: String,
  ): CompiledNotNullType = type.notNull()

  public fun notNullNamed(
    type: CompiledType,
    name: String,
    nameParam: String,
    typeParam: String,
  ): CompiledNotNullType = type.notNull()

  public fun notNull(
    type: CompiledType,
    name: String,
    nameParam: String,
    typeParam: String,
  ): CompiledNotNullType = type.notNull()

  public fun objectFieldType(
    type: CompiledType,
    name: String,
    nameParam: String,
    typeParam: String,
  ): CompiledNotNullType = type.notNull()

  public fun enumFieldType(
    type: CompiledType,
    name: String,
    nameParam: String,
    typeParam: String,
  ): CompiledNotNullType = type.notNull()

  public fun fieldDefinition(
    type: CompiledType,
    name: String,
    nameParam: String,
    typeParam: String,
  ): CompiledNotNullType = type.notNull()

  public fun checkAndGetValue(
    type: CompiledType,
    name: String,
    nameParam: String,
    typeParam: String,
  ): CompiledNotNullType = type.notNull()

  public fun createFieldDefinition(
    type: CompiledType,
    name: String,
    nameParam: String,
    typeParam: String,
  ): CompiledNotNullType = type.notNull()

  public fun createEnumFieldDefinition(
    type: CompiledType,
    name: String,
    nameParam: String,
    typeParam: String,
  ): CompiledNotNullType = type.notNull()

  /** `[type!]!` */
  public fun notNullList(
    type: CompiledType,
    name: String,
    nameParam: String,
    typeParam: String,
  ): CompiledNotNullType = type.notNull().listType().notNull()

  public fun notNullListType(
    type: CompiledType,
    name: String,
    nameParam: String,
    typeParam: String,
  ): CompiledNotNullType = type.notNull().listType().notNull()

  public fun nonNullListOf(
    type: CompiledType,
    name: String,
    nameParam: String,
    typeParam: String,
  ): CompiledNotNullType = type.notNull().listType().notNull()

  public fun nodeListType(
    type: CompiledType,
    name: String,
    nameParam: String,
    typeParam: String,
  ): CompiledNotNullType = type.notNull().listType().notNull()

  public fun listFieldType(
    type: CompiledType,
    name: String,
    nameParam: String,
    typeParam: String,
  ): CompiledNotNullType = type.notNull().listType().notNull()

  public fun fieldDefinitionList(
    type: CompiledType,
    name: String,
    nameParam: String,
    typeParam: String,
  ): CompiledNotNullType = type.notNull().listType().notNull()

  public fun createListFieldDefinition(
    type: CompiledType,
    name: String,
    nameParam: String,
    typeParam: String,
  ): CompiledNotNullType = type.notNull().listType().notNull()

  /** The possible types of an inline fragment on a concrete type: that type alone. */
  public fun possibleTypes(
    typeCondition: String,
    possibleType: String,
    typeConditionParam: String,
    possibleTypesParam: String,
  ): List<String> = listOf(possibleType)

  public fun createPossibleTypes(
    typeCondition: String,
    possibleType: String,
    typeConditionParam: String,
    possibleTypesParam: String,
  ): List<String> = listOf(possibleType)

  public fun typeConditionFields(
    typeCondition: String,
    possibleType: String,
    typeConditionParam: String,
    possibleTypesParam: String,
  ): List<String> = listOf(possibleType)

  /** A literal argument value. */
  public fun argumentValue(
    definition: CompiledArgumentDefinition,
    definitionParam: String,
    value: Any?,
  ): Optional<Any?> = Optional.Present(value)

  public fun fieldArguments(
    definition: CompiledArgumentDefinition,
    definitionParam: String,
    value: Any?,
  ): Optional<Any?> = Optional.Present(value)

  /** A variable argument value. */
  public fun variable(
    definition: CompiledArgumentDefinition,
    definitionParam: String,
    name: String,
  ): CompiledVariable = CompiledVariable(name)

  /** One argument. */
  public fun argumentList(
    definition: CompiledArgumentDefinition,
    value: Optional<Any?>,
    argumentsParam: String,
  ): List<CompiledArgument> = listOf(Argument(definition, value))

  public fun argumentsOf(
    definition: CompiledArgumentDefinition,
    value: Optional<Any?>,
    argumentsParam: String,
  ): List<CompiledArgument> = listOf(Argument(definition, value))

  public fun argumentsFor(
    definition: CompiledArgumentDefinition,
    value: Optional<Any?>,
    argumentsParam: String,
    selections: List<CompiledSelection>,
    selectionsParam: String,
  ): List<CompiledArgument> = listOf(Argument(definition, value))

  public fun fieldWithArguments(
    definition: CompiledArgumentDefinition,
    value: Optional<Any?>,
    argumentsParam: String,
    selections: List<CompiledSelection>,
    selectionsParam: String,
  ): List<CompiledArgument> = listOf(Argument(definition, value))

  public fun argumentListWithSelections(
    definition: CompiledArgumentDefinition,
    value: Optional<Any?>,
    argumentsParam: String,
    selections: List<CompiledSelection>,
    selectionsParam: String,
  ): List<CompiledArgument> = listOf(Argument(definition, value))

  public fun buildArguments(
    definition: CompiledArgumentDefinition,
    value: Optional<Any?>,
    argumentsParam: String,
    selections: List<CompiledSelection>,
    selectionsParam: String,
  ): List<CompiledArgument> = listOf(Argument(definition, value))

  /** Several arguments. */
  public fun argumentList(
    arguments: Array<CompiledArgument>,
    argumentsParam: String,
    selections: List<CompiledSelection>,
    selectionsParam: String,
  ): List<CompiledArgument> = arguments.toList()

  public fun argumentsWithSelections(
    arguments: Array<CompiledArgument>,
    argumentsParam: String,
    selections: List<CompiledSelection>,
    selectionsParam: String,
  ): List<CompiledArgument> = arguments.toList()
}

/**
 * The `CompiledGraphQL.kt` type wrappers under the names the first commit calls them by:
 * TypeWrappers (notNull/nonNull/wrapAsNonNull, list/wrapAsList) and R8's `v4.l_2` (a = list,
 * b = notNull).
 */
public object TypeWrappers {
  public fun notNull(type: CompiledType): CompiledNotNullType = type.notNull()

  public fun nonNull(type: CompiledType): CompiledNotNullType = type.notNull()

  public fun wrapAsNonNull(type: CompiledType): CompiledNotNullType = type.notNull()

  public fun list(type: CompiledType): CompiledListType = type.listType()

  public fun wrapAsList(type: CompiledType): CompiledListType = type.listType()

  public fun a(type: CompiledType): CompiledListType = type.listType()

  public fun b(type: CompiledType): CompiledNotNullType = type.notNull()
}

/** `type.notNull()` in the property form some first-commit files use. */
public val CompiledType.nonNullable: CompiledNotNullType get() = notNull()

/** `type.list()` in the property form some first-commit files use. */
public val CompiledType.list: CompiledListType get() = listType()

/** `[type!]!`, as some first-commit files call it without a receiver. */
public fun listFieldDefinition(type: CompiledType): CompiledNotNullType =
  type.notNull().listType().notNull()

/**
 * `CompiledArgument(definition, value)` as the first commit calls it (`v4.g_2`, `Argument`):
 * Apollo 4 keeps that constructor private, so this goes through its Builder.
 */
public fun Argument(
  definition: CompiledArgumentDefinition,
  value: Optional<Any?>,
): CompiledArgument {
  val builder = CompiledArgument.Builder(definition)
  if (value is Optional.Present) builder.value(value.value)
  return builder.build()
}

/**
 * `CompiledField(name, type, alias, condition, arguments, selections)` under the parameter names
 * one first-commit file passes by name.
 */
public fun Field(
  responseKey: String,
  definition: CompiledType,
  alias: String?,
  condition: List<CompiledCondition>,
  arguments: List<CompiledArgument>,
  selections: List<CompiledSelection>,
): CompiledField = CompiledField(responseKey, definition, alias, condition, arguments, selections)
