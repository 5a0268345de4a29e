/*
 * Adapts a Ktor HttpClient to the app's HttpEngine by mapping the app's request onto a Ktor
 * request and the reply back into a status, headers and a body buffer. The request body is sent as
 * a UTF-8 string, and the whole response body is read into memory. Cancellation passes through
 * unchanged, and any other failure is rethrown as NetworkException with the original error as its
 * cause.
 */
package app.http

import app.apollo.NetworkException
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import kotlinx.coroutines.CancellationException
import okio.Buffer

internal class HttpClientEngine(
  private val client: HttpClient
) : HttpEngine {
  /**
   * Makes close idempotent, so a second call does not close the Ktor client again.
   */
  private var closed = false

  override fun close() {
    if (!closed) {
      client.close()
      closed = true
    }
  }

  override suspend fun execute(request: HttpRequest): HttpResponse {
    try {
      val r = HttpRequestBuilder()
      r.url.takeFrom(request.url)
      // This when has no else branch, so adding a method to app.http.HttpMethod stops compilation
      // until the new method is mapped here.
      r.method = when (request.method) {
        app.http.HttpMethod.Get -> HttpMethod.Get
        app.http.HttpMethod.Post -> HttpMethod.Post
      }
      // Values are appended rather than set, so a name that appears twice yields two header
      // entries.
      request.headers.forEach {
        r.headers.append(it.name, it.value.toString())
      }
      request.body?.let { body ->
        r.headers.append(HttpHeaders.ContentType, body.contentType.toString())
        // The body is written into an okio Buffer and read back as UTF-8 text, which becomes the
        // body that is sent.
        Buffer().also { body.writeTo(it) }
          .let { buffer -> r.setBody(buffer.readUtf8()) }
      }

      val response = client.request(r)
      val body = response.body<ByteArray>()
      val status = response.status.value
      // Each header value becomes its own HttpHeader, so a key with two values produces two
      // entries.
      val headers = response.headers.entries()
        .flatMap { (key, envs) ->
          envs.map { HttpHeader(key, it) }
        }
        .toMutableList()

      return HttpResponse(status, headers, Buffer().write(body))
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      throw NetworkException(e.message, e)
    }
  }
}
