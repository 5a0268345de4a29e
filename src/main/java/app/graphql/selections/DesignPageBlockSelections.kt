/*
 * Builds, as Apollo compiled selections, the selection set for a design page block that can be one
 * of several types. It starts with a top-level __typename and then has one fragment for each of
 * five concrete block types: Collections, Collections2, CollectionProducts, CollectionProducts2
 * and CarouselBanner. Each fragment selects __typename and id again. It then takes the block's own
 * fields from the selections list of another object, such as CollectionNodesTitled or
 * DesignPageCarouselBlock. Nothing here runs per request: the tree is plain data that the Apollo
 * runtime walks when it reads a response.
 */
package app.graphql.selections

import selectionhelpers.SelectionHelpers as FieldTypes
import shopify.schema.IdType
import shopify.schema.StringType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import selectionhelpers.SelectionHelpers

/**
 * Kotlin initialises the object, and so builds selections, once on first access. At that moment it
 * reads the selections of CollectionNodesTitled, CollectionNodes, ProductCollectionSelections,
 * ProductCollectionSelections2 and DesignPageCarouselBlock, so each of those must be loadable
 * then. The top-level __typename is what lets a response be matched against each fragment's type
 * condition. For example, a block whose __typename is MobileAppDesignPageBlockCarouselBanner fills
 * only the last fragment and skips the other four. FieldTypes and SelectionHelpers are the same
 * object imported under two names, so calls through either reach the same helpers.
 */
object DesignPageBlockSelections {
  // Each block type is selected through a fragment that repeats __typename and id
  // around a nested fragment on the same type.
  val selections = listOf<CompiledSelection>(
    CompiledField(
      "__typename",
      FieldTypes.notNullScalar(StringType.type, "__typename", "name", "type"),
      null, emptyList(), emptyList(), emptyList()
    ),
    CompiledFragment(
      "MobileAppDesignPageBlockCollections",
      SelectionHelpers.possibleTypes("MobileAppDesignPageBlockCollections", "MobileAppDesignPageBlockCollections", "typeCondition", "possibleTypes"),
      emptyList(),
      listOf<CompiledSelection>(
        CompiledField(
          "__typename",
          FieldTypes.notNullScalar(StringType.type, "__typename", "name", "type"),
          null, emptyList(), emptyList(), emptyList()
        ),
        CompiledField(
          "id",
          FieldTypes.notNullScalar(IdType.type, "id", "name", "type"),
          null, emptyList(), emptyList(), emptyList()
        ),
        CompiledFragment(
          "MobileAppDesignPageBlockCollections",
          SelectionHelpers.possibleTypes("MobileAppDesignPageBlockCollections", "MobileAppDesignPageBlockCollections", "typeCondition", "possibleTypes"),
          emptyList(),
          CollectionNodesTitled.selections
        )
      )
    ),
    CompiledFragment(
      "MobileAppDesignPageBlockCollections2",
      SelectionHelpers.possibleTypes("MobileAppDesignPageBlockCollections2", "MobileAppDesignPageBlockCollections2", "typeCondition", "possibleTypes"),
      emptyList(),
      listOf<CompiledSelection>(
        CompiledField(
          "__typename",
          FieldTypes.notNullScalar(StringType.type, "__typename", "name", "type"),
          null, emptyList(), emptyList(), emptyList()
        ),
        CompiledField(
          "id",
          FieldTypes.notNullScalar(IdType.type, "id", "name", "type"),
          null, emptyList(), emptyList(), emptyList()
        ),
        CompiledFragment(
          "MobileAppDesignPageBlockCollections2",
          SelectionHelpers.possibleTypes("MobileAppDesignPageBlockCollections2", "MobileAppDesignPageBlockCollections2", "typeCondition", "possibleTypes"),
          emptyList(),
          CollectionNodes.selections
        )
      )
    ),
    CompiledFragment(
      "MobileAppDesignPageBlockCollectionProducts",
      SelectionHelpers.possibleTypes("MobileAppDesignPageBlockCollectionProducts", "MobileAppDesignPageBlockCollectionProducts", "typeCondition", "possibleTypes"),
      emptyList(),
      listOf<CompiledSelection>(
        CompiledField(
          "__typename",
          FieldTypes.notNullScalar(StringType.type, "__typename", "name", "type"),
          null, emptyList(), emptyList(), emptyList()
        ),
        CompiledField(
          "id",
          FieldTypes.notNullScalar(IdType.type, "id", "name", "type"),
          null, emptyList(), emptyList(), emptyList()
        ),
        CompiledFragment(
          "MobileAppDesignPageBlockCollectionProducts",
          SelectionHelpers.possibleTypes("MobileAppDesignPageBlockCollectionProducts", "MobileAppDesignPageBlockCollectionProducts", "typeCondition", "possibleTypes"),
          emptyList(),
          ProductCollectionSelections.selections
        )
      )
    ),
    CompiledFragment(
      "MobileAppDesignPageBlockCollectionProducts2",
      SelectionHelpers.possibleTypes("MobileAppDesignPageBlockCollectionProducts2", "MobileAppDesignPageBlockCollectionProducts2", "typeCondition", "possibleTypes"),
      emptyList(),
      listOf<CompiledSelection>(
        CompiledField(
          "__typename",
          FieldTypes.notNullScalar(StringType.type, "__typename", "name", "type"),
          null, emptyList(), emptyList(), emptyList()
        ),
        CompiledField(
          "id",
          FieldTypes.notNullScalar(IdType.type, "id", "name", "type"),
          null, emptyList(), emptyList(), emptyList()
        ),
        CompiledFragment(
          "MobileAppDesignPageBlockCollectionProducts2",
          SelectionHelpers.possibleTypes("MobileAppDesignPageBlockCollectionProducts2", "MobileAppDesignPageBlockCollectionProducts2", "typeCondition", "possibleTypes"),
          emptyList(),
          ProductCollectionSelections2.selections
        )
      )
    ),
    CompiledFragment(
      "MobileAppDesignPageBlockCarouselBanner",
      SelectionHelpers.possibleTypes("MobileAppDesignPageBlockCarouselBanner", "MobileAppDesignPageBlockCarouselBanner", "typeCondition", "possibleTypes"),
      emptyList(),
      listOf<CompiledSelection>(
        CompiledField(
          "__typename",
          FieldTypes.notNullScalar(StringType.type, "__typename", "name", "type"),
          null, emptyList(), emptyList(), emptyList()
        ),
        CompiledField(
          "id",
          FieldTypes.notNullScalar(IdType.type, "id", "name", "type"),
          null, emptyList(), emptyList(), emptyList()
        ),
        CompiledFragment(
          "MobileAppDesignPageBlockCarouselBanner",
          SelectionHelpers.possibleTypes("MobileAppDesignPageBlockCarouselBanner", "MobileAppDesignPageBlockCarouselBanner", "typeCondition", "possibleTypes"),
          emptyList(),
          DesignPageCarouselBlock.selections
        )
      )
    )
  )
}
