/*
 * Renders a Url back into text, and converts its path between a segment list and a slash-joined
 * string. appendTo picks one of three layouts by protocol name. File URLs get a host and path,
 * mailto gets optional credentials and a host, and any other protocol gets authority, path, query
 * and fragment. getHostWithPort and getEncodedPath supply the authority and path, and
 * setEncodedPath reverses getEncodedPath.
 */
package app.membercard

import http.Url
import http.rootPathSegments

fun appendTo(url: Url, builder: StringBuilder) {
    val protocolName = url.protocol.name
    builder.append(protocolName)

    if (protocolName == "file") {
        val hostString = url.host
        val pathString = getEncodedPath(url)
        builder.append("://")
        builder.append(hostString)
        if (!pathString.startsWith('/')) {
            builder.append('/')
        }
        builder.append(pathString)
    } else if (protocolName == "mailto") {
        val userPassword = StringBuilder().apply {
            url.user?.let { user ->
                append(user)
                url.password?.let { pass ->
                    append(':')
                    append(pass)
                }
                append('@')
            }
        }.toString()
        val hostString = url.host
        builder.append(':')
        builder.append(userPassword)
        builder.append(hostString)
    } else {
        builder.append("://")
        builder.append(getHostWithPort(url))
        val encodedPath = getEncodedPath(url)
        val urlParameters = url.encodedQueryParameters
        val trailingQuery = url.trailingQuery

        if (encodedPath.isNotBlank() && !encodedPath.startsWith("/")) {
            builder.append('/')
        }
        builder.append(encodedPath)
        // The '?' is written when there are parameters, or when trailingQuery asks for an empty
        // query.
        if (!urlParameters.values.isEmpty() || trailingQuery) {
            builder.append('?')
        }
        // Each value repeats its key, and a key with no values is written bare: k=[1,2] with f=[]
        // gives 'k=1&k=2&f'.
        urlParameters.entries().flatMap { (key, values) ->
            values.map { value -> key to value }.ifEmpty {
                listOf(key to null)
            }
        }.joinTo(builder, separator = "&") { (key, value) ->
            if (value == null) key else "$key=$value"
        }
        if (url.fragment.isNotEmpty()) {
            builder.append('#')
            builder.append(url.fragment)
        }
    }
}

fun getHostWithPort(url: Url): String {
    return StringBuilder().apply {
        val userPassword = StringBuilder().apply {
            url.user?.let { user ->
                append(user)
                url.password?.let { pass ->
                    append(':')
                    append(pass)
                }
                append('@')
            }
        }.toString()
        append(userPassword)
        append(url.host)
        val port = url.port
        // Port 0 and the protocol's default port are both left out of the authority.
        if (port != 0 && port != url.protocol.defaultPort) {
            append(":")
            append(port.toString())
        }
    }.toString()
}

fun getEncodedPath(url: Url): String {
    val pathSegments = url.pathSegments
    return when {
        pathSegments.isEmpty() -> ""
        pathSegments.size == 1 -> {
            // A single empty segment stands for the root path '/'.
            if (pathSegments[0].isEmpty()) {
                "/"
            } else {
                pathSegments[0]
            }
        }
        else -> {
            pathSegments.joinToString(separator = "/")
        }
    }
}

fun setEncodedPath(url: Url, value: String) {
    val path = when {
        // Blank text maps to no segments and '/' maps to the shared root list. Other text splits
        // on every slash, so '/a' yields an empty first segment followed by 'a'.
        value.isBlank() -> emptyList()
        value == "/" -> rootPathSegments
        else -> value.split('/').toMutableList()
    }
    url.pathSegments = path
}
