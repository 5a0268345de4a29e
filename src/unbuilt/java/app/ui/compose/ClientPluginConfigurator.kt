/*
 * Gathers unrelated one-argument callbacks behind a single `(Any?) -> Any?`, with the behaviour
 * picked by the type code. The callbacks include query cache-policy setters, HTTP client plugin
 * setups that install steps on a PluginBuilder, and converters for case-insensitive map keys.
 * There are also serializer lookups, navigation and animation options, and a label for a gender
 * field. Each branch casts its argument first, so the wrong kind of value throws. Configuring
 * branches return Unit; the others return a computed value.
 */
package app.ui.compose

import app.animation.EnterAnimation
import app.animation.ExitAnimation
import app.animation.TransitionScope
import app.collections.entries.MapEntry
import app.collections.firstItem
import app.collections.snapshot
import app.collections.sortWith
import app.collections.toPairList
import app.events.PluginStep
import app.graphql.QueryBuilder
import app.graphql.cache.CacheMode
import app.graphql.cache.CachePolicies
import app.graphql.response.GraphqlResponse
import app.http.ClientSetup
import app.http.interceptors.InterceptStep
import app.http.pipeline.RequestPhases
import app.http.plugins.BodyCharsetStep
import app.http.plugins.CharsetHeaderStep
import app.http.plugins.CharsetOrder
import app.http.plugins.CharsetSettings
import app.http.plugins.ErrorHandlerStep
import app.http.plugins.ExpectSuccessStep
import app.http.plugins.PluginKeys
import app.http.plugins.RequestBodyStep
import app.http.plugins.ResponseBodyStep
import app.http.plugins.ResponseCheck
import app.http.plugins.TimeoutSettings
import app.http.plugins.TimeoutStep
import app.http.plugins.ValidatorBuilder
import app.http.plugins.api.ClientHooks
import app.http.plugins.api.PluginBuilder
import app.keys.CaseInsensitiveKey
import app.localization.Strings
import app.math.roundToWhole
import app.reflect.TypeHandle
import app.registry.Registration
import app.routing.PopUpToOptions
import app.serialization.OpenTypeSerializer
import app.serialization.Serializer
import app.serialization.builtins.NullableSerializers
import app.serialization.internal.TypeChecks
import shopify.schema.GenderField
import app.support.charsetName
import app.util.caseInsensitiveKey
import app.util.findSerializer
import com.dordavel.channel.plugin.android.Utils
import java.nio.charset.Charset

// One class for several configuration callbacks; the variant is chosen by type.
@Suppress("UNCHECKED_CAST")
class ClientPluginConfigurator(val type: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (type) {
        0 -> {
            val builder = value as QueryBuilder
            // Queries configured here use the cache-and-network policy; codes 11 and 12 set
            // network-only instead.
            CachePolicies.apply(builder, CacheMode.CacheAndNetwork)
            Unit
        }
        1 -> {
            val text = value as String
            println(text)
            Unit
        }
        2 -> {
            val builder = value as PluginBuilder
            // Installs the request-body and response-body transform steps on the plugin.
            builder.set(PluginKeys.transformRequest, RequestBodyStep(3))
            builder.set(PluginKeys.transformResponse, ResponseBodyStep(2))
            Unit
        }
        3 -> {
            val validator = value as ValidatorBuilder
            // Turns off expectSuccess and appends one response check. Code 5 reads these same two
            // fields from a ValidatorBuilder config.
            validator.expectSuccess = false
            val check = ResponseCheck(2)
            validator.responseValidators.add(check)
            Unit
        }
        4 -> {
            val builder = value as PluginBuilder
            // Adds an interceptor to the client's send pipeline at the send stage.
            builder.client.sendPipeline.intercept(RequestPhases.sendStage, InterceptStep(3, 3))
            Unit
        }
        5 -> {
            val builder = value as PluginBuilder
            // The validator list, handler list and expectSuccess flag are read once here and
            // handed to the installed steps. The same handler list serves both request errors and
            // receive errors.
            val validators = snapshot((builder.pluginConfig as ValidatorBuilder).responseValidators)
            val config = builder.pluginConfig as ValidatorBuilder
            val handlers = snapshot(config.exceptionHandlers)
            val expectSuccess = config.expectSuccess
            builder.set(ClientHooks.onRequest, ExpectSuccessStep(expectSuccess))
            builder.set(ClientHooks.onSend, PluginStep(validators, 2))
            builder.set(PluginKeys.requestError, ErrorHandlerStep(handlers, 0))
            builder.set(PluginKeys.receiveError, ErrorHandlerStep(handlers, 1))
            Unit
        }
        6 -> {
            val builder = value as PluginBuilder
            // Charsets that have a quality entry are paired with their value and sorted by
            // CharsetOrder(1).
            val weighted = sortWith(CharsetOrder(1), toPairList((builder.pluginConfig as CharsetSettings).charsetQuality))
            val settings = builder.pluginConfig as CharsetSettings
            val fallback = settings.responseCharsetFallback
            val registered = settings.charsets
            val unweighted = ArrayList<Any?>()
            for (item in registered) {
                val charset = item as Charset
                // A charset that also has a quality entry is left out here, so it appears only
                // once, among the weighted ones.
                if (!settings.charsetQuality.containsKey(charset)) {
                    unweighted.add(item)
                }
            }
            val plain = sortWith(CharsetOrder(0), unweighted)

            // Accept-Charset value: plain charsets first, then weighted ones with their q value.
            val accepted = StringBuilder()
            for (charset in plain as List<Charset>) {
                // A comma is written only between entries, never before the first one.
                if (accepted.length > 0) {
                    accepted.append(",")
                }
                accepted.append(charsetName(charset))
            }
            for (pair in weighted as List<Pair<*, *>>) {
                val charset = pair.first as Charset
                val quality = (pair.second as Number).toFloat()
                if (accepted.length > 0) {
                    accepted.append(",")
                }
                // A quality outside 0..1 makes check throw, and no header is built.
                check(quality.toDouble() in 0.0..1.0)
                // The quality is scaled by 100, rounded with roundToWhole and divided by 100.0 to
                // keep two decimals. For example, 0.5 becomes 50 and then q=0.5.
                val roundedQuality = roundToWhole(100 * quality) / 100.0
                accepted.append(charsetName(charset) + ";q=" + roundedQuality)
            }
            // With no charsets at all, the header falls back to the response fallback charset
            // alone.
            if (accepted.length == 0) {
                accepted.append(charsetName(fallback))
            }
            val acceptCharset = accepted.toString()

            // The request charset is the first plain charset, else the first weighted one, else
            // UTF-8. For example, no plain charsets and weighted [(ISO-8859-1, 0.5)] gives
            // ISO-8859-1.
            var requestCharset = firstItem(plain) as Charset?
            if (requestCharset == null) {
                val pair = firstItem(weighted) as Pair<*, *>?
                requestCharset = if (pair != null) pair.first as Charset? else null
                if (requestCharset == null) {
                    requestCharset = Charsets.UTF_8
                }
            }
            builder.set(PluginKeys.requestCharset, CharsetHeaderStep(acceptCharset, requestCharset))
            // Response bodies are decoded with the fallback charset when this step needs one.
            val bodyStep = BodyCharsetStep(fallback)
            builder.set(ClientHooks.onResponseBody, bodyStep)
            Unit
        }
        7 -> {
            val builder = value as PluginBuilder
            // The step is given the builder itself.
            builder.set(ClientHooks.onSend, PluginStep(builder, 3))
            Unit
        }
        8 -> {
            val builder = value as PluginBuilder
            builder.set(PluginKeys.beforeSend, PluginStep(builder, 4))
            Unit
        }
        9 -> {
            val builder = value as PluginBuilder
            // All three timeouts are read from the config and handed together to one step on the
            // send hook.
            val settings = builder.pluginConfig as TimeoutSettings
            val requestTimeout = settings.requestTimeout
            val connectTimeout = settings.connectTimeout
            val socketTimeout = settings.socketTimeout
            builder.set(ClientHooks.onSend, TimeoutStep(requestTimeout, connectTimeout, socketTimeout))
            Unit
        }
        10 -> {
            // Returns false for every GraphqlResponse.
            value as GraphqlResponse
            false
        }
        11 -> {
            val builder = value as QueryBuilder
            CachePolicies.apply(builder, CacheMode.NetworkOnly)
            Unit
        }
        12 -> {
            val builder = value as QueryBuilder
            CachePolicies.apply(builder, CacheMode.NetworkOnly)
            Unit
        }
        13 -> {
            val pair = value as Pair<*, *>
            val name = pair.first as String
            val argument = pair.second
            // For example, ("page", 2) gives "page=2", and ("flag", null) gives "flag".
            if (argument != null) "$name=$argument" else name
        }
        14 -> {
            // Codes 14, 15 and 16 only check the argument's type and return Unit.
            value as QueryBuilder
            Unit
        }
        15 -> {
            value as QueryBuilder
            Unit
        }
        16 -> {
            value as Throwable
            Unit
        }
        17 -> {
            val entry = value as Map.Entry<*, *>
            // Code 17 unwraps a case-insensitive key to its content, and code 18 does the reverse;
            // codes 19 and 20 do the same for bare keys.
            MapEntry(1, (entry.key as CaseInsensitiveKey).content, entry.value)
        }
        18 -> {
            val entry = value as Map.Entry<*, *>
            MapEntry(1, caseInsensitiveKey(entry.key as String), entry.value)
        }
        19 -> {
            val key = value as CaseInsensitiveKey
            key.content
        }
        20 -> {
            val name = value as String
            caseInsensitiveKey(name)
        }
        // Passes the nullable string straight to the HTML formatting helper.
        21 -> Utils.getHtmlFormattedText(value as String?)
        22 -> {
            val options = value as PopUpToOptions
            // Sets inclusive on the pop-up options and returns Unit.
            options.inclusive = true
            Unit
        }
        23 -> {
            value as TransitionScope
            // Codes 23 and 24 ignore the scope and return no enter or exit animation.
            EnterAnimation.none
        }
        24 -> {
            value as TransitionScope
            ExitAnimation.none
        }
        25 -> {
            // Yields four spaces followed by the text form of the registration's runtime class.
            val registration = value as Registration
            "    " + registration::class
        }
        26 -> {
            val handle = value as TypeHandle
            // A registered serializer is preferred; an open type gets an OpenTypeSerializer, and
            // anything else gives null.
            var serializer: Serializer<*>? = findSerializer(handle)
            if (serializer == null) {
                serializer = if (TypeChecks.isOpenType(handle)) {
                    OpenTypeSerializer(handle)
                } else {
                    null
                }
            }
            serializer
        }
        27 -> {
            val handle = value as TypeHandle
            var serializer: Serializer<*>? = findSerializer(handle)
            if (serializer == null) {
                serializer = if (TypeChecks.isOpenType(handle)) {
                    OpenTypeSerializer(handle)
                } else {
                    null
                }
            }
            // Code 27 repeats code 26's lookup but wraps any serializer it finds for nullable
            // values.
            if (serializer != null) NullableSerializers.wrap(serializer) else null
        }
        28 -> {
            // Returns the Int unchanged.
            value as Int
        }
        else -> {
            // Null or any unmatched field yields an empty string.
            when (value as GenderField?) {
                GenderField.MAN -> Strings.ShopifyCustomerSignUpPageGenderMan.toString()
                GenderField.WOMAN -> Strings.ShopifyCustomerSignUpPageGenderWoman.toString()
                GenderField.OTHER -> Strings.ShopifyCustomerSignUpPageGenderOther.toString()
                else -> ""
            }
        }
    }

    /**
     * The setup argument is ignored, and this constructor always builds code 3.
     */
    constructor(setup: ClientSetup) : this(3)
}
