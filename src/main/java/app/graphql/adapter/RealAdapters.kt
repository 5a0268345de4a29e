package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter

/**
 * The adapters of the backend's custom scalars as the generated adapters name them: `ID` is read
 * and written as its plain string.
 */
object RealAdapters {
  val Id: Adapter<String> = StringAdapter
}
