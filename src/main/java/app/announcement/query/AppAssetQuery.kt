package app.announcement.query

import shopify.schema.ApplicationAppAssetType
import shopify.schema.ApplicationType
import shopify.schema.IdType
import shopify.schema.UrlType
import shopify.schema.ViewerType
import com.apollographql.apollo.api.CompiledField as i_2
import selectionhelpers.TypeWrappers as l_2
import com.apollographql.apollo.api.CompiledSelection as p_2

/**
 * Selection tree of the GarrerexAppLogo query: viewer { id application { id appAsset { id
 * appLogoURL } } }. Object properties initialize in textual order, so each list is declared above
 * the list that embeds it.
 */
object AppAssetQuery {

    private val appAsset: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("appLogoURL", UrlType.type, null, emptyList(), emptyList(), emptyList())
    )

    private val application: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("appAsset", ApplicationAppAssetType.type, null, emptyList(), emptyList(), appAsset)
    )

    private val viewerFields: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("application", l_2.b(ApplicationType.type), null, emptyList(), emptyList(), application)
    )

    /** Root selection: the viewer field. */
    val viewer: List<p_2> = listOf(
        i_2("viewer", l_2.b(ViewerType.type), null, emptyList(), emptyList(), viewerFields)
    )
}
