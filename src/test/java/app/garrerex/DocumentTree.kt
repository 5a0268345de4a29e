/*
 * Renders a compiled selection tree and a parsed document in one syntax so the two can be compared
 * as strings. Fields are written with alias, arguments, conditions and nested braces, and type
 * conditions as "... on Type { }". The compiled side turns its conditions into @include or @skip,
 * while the parsed side prints directives as written. One value function accepts both compiled
 * values and graphql-java AST values, so literals print the same way on both sides.
 */
package app.garrerex

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.Optional
import graphql.language.Argument
import graphql.language.ArrayValue
import graphql.language.BooleanValue
import graphql.language.Directive
import graphql.language.EnumValue
import graphql.language.Field
import graphql.language.FloatValue
import graphql.language.FragmentDefinition
import graphql.language.FragmentSpread
import graphql.language.InlineFragment
import graphql.language.IntValue
import graphql.language.NullValue
import graphql.language.ObjectValue
import graphql.language.OperationDefinition
import graphql.language.SelectionSet
import graphql.language.StringValue
import graphql.language.Value
import graphql.language.VariableReference
import graphql.parser.Parser

/**
 * One text form for an operation's compiled selection tree and for its document with every
 * fragment spread written inline, so a test can tell whether the two select the same fields.
 */
object DocumentTree {
  /**
   * Selections are joined in order, so the same fields in a different order render differently.
   */
  fun of(selections: List<CompiledSelection>): String = selections.joinToString(" ") { selection ->
    when (selection) {
      is CompiledField -> buildString {
        if (selection.alias != null) append(selection.alias).append(": ")
        append(selection.name)
        if (selection.arguments.isNotEmpty()) append(selection.arguments.joinToString(", ", "(", ")") { "${it.name}: ${value(it)}" })
        append(conditions(selection.condition))
        // Leaf fields get no braces, matching the parsed side, which adds braces only for a
        // non-null selection set.
        if (selection.selections.isNotEmpty()) append(" { ").append(of(selection.selections)).append(" }")
      }
      is CompiledFragment -> "... on ${selection.typeCondition}${conditions(selection.condition)} { ${of(selection.selections)} }"
      else -> error("unknown selection $selection")
    }
  }

  /** The document's operation, fragments inlined as `... on Type { }`. */
  fun ofDocument(document: String): String {
    // The document must hold exactly one operation; single below throws otherwise.
    val parsed = Parser.parse(document)
    val fragments = parsed.getDefinitionsOfType(FragmentDefinition::class.java).associateBy { it.name }
    // A spread is replaced by its fragment's body under the fragment's type condition, keeping the
    // spread's own directives. getValue throws if the fragment is not defined.
    fun set(selectionSet: SelectionSet?): String = selectionSet?.selections.orEmpty().joinToString(" ") { selection ->
      when (selection) {
        is Field -> buildString {
          if (selection.alias != null) append(selection.alias).append(": ")
          append(selection.name)
          if (selection.arguments.isNotEmpty()) append(selection.arguments.joinToString(", ", "(", ")") { "${it.name}: ${value(it.value)}" })
          append(directives(selection.directives))
          if (selection.selectionSet != null) append(" { ").append(set(selection.selectionSet)).append(" }")
        }
        is InlineFragment -> "... on ${selection.typeCondition.name}${directives(selection.directives)} { ${set(selection.selectionSet)} }"
        is FragmentSpread -> fragments.getValue(selection.name).let {
          "... on ${it.typeCondition.name}${directives(selection.directives)} { ${set(it.selectionSet)} }"
        }
        else -> error("unknown selection $selection")
      }
    }
    return set(parsed.getDefinitionsOfType(OperationDefinition::class.java).single().selectionSet)
  }

  private fun conditions(conditions: List<CompiledCondition>) =
    conditions.joinToString("") { " @${if (it.inverted) "skip" else "include"}(if: $${it.name})" }

  private fun directives(directives: List<Directive>) =
    directives.joinToString("") { d -> " @${d.name}(${d.arguments.joinToString(", ") { a: Argument -> "${a.name}: ${value(a.value)}" }})" }

  /**
   * A compiled argument's value is expected in Optional.Present; any other Optional makes the cast
   * throw.
   */
  private fun value(argument: CompiledArgument): String = value((argument.value as Optional.Present<*>).value)

  /**
   * A string matching the capitals rule, such as PRICE, prints bare like an EnumValue, while one
   * like price prints quoted. A graphql-java value of an unlisted kind is an error. Anything else,
   * such as a number or Boolean from a compiled tree, prints through toString.
   */
  private fun value(value: Any?): String = when (value) {
    is CompiledVariable -> "$${value.name}"
    is Map<*, *> -> value.entries.joinToString(", ", "{ ", " }") { "${it.key}: ${value(it.value)}" }
    is List<*> -> value.joinToString(", ", "[", "]") { value(it) }
    // A compiled enum literal is its name as a string.
    is String -> if (Regex("[A-Z][A-Z0-9_]*").matches(value)) value else "\"$value\""
    is VariableReference -> "$${value.name}"
    is ObjectValue -> value.objectFields.joinToString(", ", "{ ", " }") { "${it.name}: ${value(it.value)}" }
    is ArrayValue -> value.values.joinToString(", ", "[", "]") { value(it) }
    is StringValue -> "\"${value.value}\""
    is EnumValue -> value.name
    is IntValue -> value.value.toString()
    is FloatValue -> value.value.toString()
    is BooleanValue -> value.isValue.toString()
    is NullValue -> "null"
    is Value<*> -> error("unknown value $value")
    else -> value.toString()
  }
}
