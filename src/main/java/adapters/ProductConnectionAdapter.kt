/*
 * Reads and writes one page of a product connection: the list of product nodes plus its pageInfo.
 * Each node is read through ProductNodeResponseAdapter wrapped by obj() and list(), so nodes must
 * be a JSON array of objects. pageInfo is a single nested object handled by PageInfoAdapter. Both
 * keys are required.
 */
package adapters

import app.graphql.model.PageInfo
import app.graphql.adapter.PageInfoAdapter
import a6.ProductConnection
import a6.ProductNodeResponse
import app.membercard.ReaderErrors
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Adapter for ProductConnection
 */
object ProductConnectionAdapter : Adapter<ProductConnection> {

    val RESPONSE_NAMES = listOf("nodes", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductConnection {
        var nodes: List<ProductNodeResponse>? = null
        var pageInfo: PageInfo? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // An empty array yields an empty list. That list is not null, so it passes the
                // missing-field check; only an absent key leaves nodes null.
                0 -> nodes = ProductNodeResponseAdapter.obj().list().fromJson(reader, customScalarAdapters)
                1 -> pageInfo = PageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (nodes == null) ReaderErrors.missingField(reader, "nodes")
        if (pageInfo == null) ReaderErrors.missingField(reader, "pageInfo")

        return ProductConnection(nodes!!, pageInfo!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductConnection) {
        writer.name("nodes")
        // Nodes are written back in list order, ahead of pageInfo.
        ProductNodeResponseAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)

        writer.name("pageInfo")
        PageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
}
