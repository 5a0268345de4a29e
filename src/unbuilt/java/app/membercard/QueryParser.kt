/*
 * Splits a URL query string into key and value entries, and also hosts a composable screen that
 * loads and shows a query response. parseQuery walks the string once, cutting a segment at each
 * '&' and remembering the first '=' in each segment. It hands every segment to parseQueryPair,
 * which trims whitespace from the key and value and adds them to the builder. Segments with an
 * empty key are dropped, and a segment with no '=' is added as a key with no values.
 */
package app.membercard

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import http.Query
import http.QueryBuilder
import http.QueryImpl
import http.decodeComponent
import request.QueryRequest
import screen.ScreenContext

// Parsing stops once this many parameters have been read.
private const val PARAMETER_LIMIT = 1000

@Composable
fun QueryScreen(context: ScreenContext) {
    // With no screen reference, the composable emits nothing.
    val screenRef = context.screenRefSource.read() ?: return
    val scope = rememberCoroutineScope()
    val accountRef = context.accountSource.read()
    val locale = context.localeSource.observe()
    val request = QueryRequest(screenRef, accountRef, locale)
    val response = ComposeHelpers.rememberResponse(context.loader, request)

    Scaffold(
        topBar = { ScreenTopBar(context) },
        content = { paddingValues -> ScreenContent(response, context, screenRef, accountRef, locale, scope) }
    )
}

/**
 * start..end is one segment and equalsIndex is its first '=' or -1; when decodeNewPlus is false,
 * the text is copied as is. For example, ' a = 1 ' gives key 'a' and value '1', while '=1' adds
 * nothing because the trimmed key is empty.
 */
fun parseQueryPair(builder: QueryBuilder, query: String, start: Int, equalsIndex: Int, end: Int, decodeNewPlus: Boolean) {
    if (equalsIndex == -1) {
        val startTrimmed = findTrimmedStart(start, end, query)
        val finalTrimmed = findTrimmedEnd(startTrimmed, end, query)
        if (finalTrimmed > startTrimmed) {
            val key = if (decodeNewPlus) decodeComponent(query, startTrimmed, finalTrimmed) else query.substring(startTrimmed, finalTrimmed)
            builder.addKey(emptyList(), key)
        }
        return
    }

    val keyStartTrimmed = findTrimmedStart(start, equalsIndex, query)
    val keyEndTrimmed = findTrimmedEnd(keyStartTrimmed, equalsIndex, query)

    if (keyEndTrimmed > keyStartTrimmed) {
        val key = if (decodeNewPlus) decodeComponent(query, keyStartTrimmed, keyEndTrimmed) else query.substring(keyStartTrimmed, keyEndTrimmed)
        val valStartTrimmed = findTrimmedStart(equalsIndex + 1, end, query)
        val valEndTrimmed = findTrimmedEnd(valStartTrimmed, end, query)
        val value = if (decodeNewPlus) decodeComponent(query, valStartTrimmed, valEndTrimmed, true) else query.substring(valStartTrimmed, valEndTrimmed)
        builder.addPair(key, value)
    }
}

fun parseQuery(query: String): Query {
    // Empty input returns the shared empty query without creating a builder.
    if (query.lastIndex < 0) return Query.EMPTY
    val builder = newQueryBuilder()
    var pos = 0
    var equalsIndex = -1
    var parameters = 0

    for (i in 0..query.lastIndex) {
        // The check runs before each character, so once the limit of '&'-terminated segments is
        // reached, the rest of the string, including the final segment, is ignored.
        if (parameters == PARAMETER_LIMIT) break
        val ch = query[i]
        if (ch == '&') {
            parseQueryPair(builder, query, pos, equalsIndex, i, false)
            pos = i + 1
            equalsIndex = -1
            parameters++
        } else if (ch == '=' && equalsIndex == -1) {
            equalsIndex = i
        }
    }

    // The text after the last '&' has no terminator and is parsed here; for 'a=1&b' this adds the
    // bare key 'b'.
    if (parameters != PARAMETER_LIMIT) {
        parseQueryPair(builder, query, pos, equalsIndex, query.length, false)
    }

    return QueryImpl(builder.values)
}

fun findTrimmedStart(start: Int, end: Int, query: String): Int {
    var index = start
    while (index < end && query[index].isWhitespace()) index++
    return index
}

/**
 * Walks back from end but never past start, so a blank range ends with start equal to end; ' a '
 * over 0..3 trims to 1..2 together with findTrimmedStart.
 */
fun findTrimmedEnd(start: Int, end: Int, query: String): Int {
    var index = end
    while (index > start && query[index - 1].isWhitespace()) index--
    return index
}
