package app.announcement.query

import shopify.schema.ApplicationAppAssetType
import shopify.schema.ApplicationType
import shopify.schema.IdType
import shopify.schema.UrlType
import shopify.schema.ViewerType
import com.apollographql.apollo.api.CompiledField
import selectionhelpers.TypeWrappers
import com.apollographql.apollo.api.CompiledSelection

/**
 * Selection tree of the GarrerexAppLogo query: viewer { id application { id appAsset { id
 * appLogoURL } } }. Object properties initialize in textual order, so each list is declared above
 * the list that embeds it.
 */
object AppAssetQuery {

    private val appAsset: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("appLogoURL", UrlType.type, null, emptyList(), emptyList(), emptyList())
    )

    private val application: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("appAsset", ApplicationAppAssetType.type, null, emptyList(), emptyList(), appAsset)
    )

    private val viewerFields: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("application", TypeWrappers.b(ApplicationType.type), null, emptyList(), emptyList(), application)
    )

    /** Root selection: the viewer field. */
    val viewer: List<CompiledSelection> = listOf(
        CompiledField("viewer", TypeWrappers.b(ViewerType.type), null, emptyList(), emptyList(), viewerFields)
    )
}
