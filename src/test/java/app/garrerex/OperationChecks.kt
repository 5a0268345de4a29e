package app.garrerex

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.composeJsonRequest
import com.apollographql.apollo.api.json.buildJsonString
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.parseResponse
import com.apollographql.apollo.cache.normalized.api.CacheHeaders
import com.apollographql.apollo.cache.normalized.api.DefaultCacheResolver
import com.apollographql.apollo.cache.normalized.api.MemoryCache
import com.apollographql.apollo.cache.normalized.api.TypePolicyCacheKeyGenerator
import com.apollographql.apollo.cache.normalized.api.normalize
import com.apollographql.apollo.cache.normalized.api.readDataFromCache
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull

/**
 * Parses a server response through the operation's own adapter, then checks that its selections
 * agree with the models: the data goes into a normalized cache and comes back out equal.
 */
fun <D : Operation.Data> Operation<D>.parsesAndCaches(responseJson: String): D {
  val data = parses(responseJson)
  val cache = MemoryCache()
  cache.merge(normalize(data, CustomScalarAdapters.Empty, TypePolicyCacheKeyGenerator).values, CacheHeaders.NONE)
  assertEquals(data, readDataFromCache(CustomScalarAdapters.Empty, cache, DefaultCacheResolver, CacheHeaders.NONE))
  return data
}

/** A server response parsed through the operation's own adapter: its data, with no GraphQL errors. */
fun <D : Operation.Data> Operation<D>.parses(responseJson: String): D {
  val response = parseResponse(Buffer().writeUtf8(responseJson).jsonReader())
  assertNull(responseJson, response.errors)
  return response.dataOrThrow()
}

/**
 * The operation posted to the GraphQL endpoint [url] (a stand-in server's) as the client sends it,
 * for the customer whose [customerToken] it is (in the app backend's header) or for a guest; the
 * answer through [parses].
 */
fun <D : Operation.Data> Operation<D>.postTo(url: String, customerToken: String? = null): D {
  val request = HttpRequest.newBuilder(URI(url)).header("Content-Type", "application/json")
    .apply { if (customerToken != null) header("X-Customer-Access-Token", customerToken) }
    .POST(HttpRequest.BodyPublishers.ofString(buildJsonString { composeJsonRequest(this) })).build()
  return parses(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body())
}

/** The operation's variables as the JSON object the server receives. */
fun Operation<*>.variablesJson(): String = buildJsonString {
  beginObject()
  serializeVariables(this, CustomScalarAdapters.Empty, false)
  endObject()
}

/** A JSON object read through this (sub-)adapter. */
fun <T> Adapter<T>.parses(json: String): T = obj().fromJson(Buffer().writeUtf8(json).jsonReader(), CustomScalarAdapters.Empty)

/** [value] written by this input adapter, in the braces of the object the server receives. */
fun <T> Adapter<T>.writesObject(value: T): String = buildJsonString {
  beginObject()
  toJson(this, CustomScalarAdapters.Empty, value)
  endObject()
}
