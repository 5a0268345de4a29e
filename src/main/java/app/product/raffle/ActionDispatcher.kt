/*
 * Runs many small UI and data actions through one callable object. An integer kind chooses the
 * action, and the untyped target and payload are cast to the types that kind expects. Most kinds
 * navigate through a ScreenContext's navController. Others launch intents, remove an optimistic
 * cache patch, build serialization descriptors, collect JSON element names or sign the user out.
 * The object keeps no state beyond its three constructor values, so a kind paired with arguments
 * of the wrong types fails with a ClassCastException only when invoke runs.
 */
package app.product.raffle

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.CookieManager
import androidx.compose.runtime.MutableState
import app.garrerex.AccountEntry
import app.garrerex.AvailabilityNode
import app.garrerex.CollectionPageBlock
import app.garrerex.CustomerTicketNode
import app.garrerex.ListEntry
import app.garrerex.LocalizedTitle
import app.garrerex.MobileAppOfflineStoreNode
import app.garrerex.MobileAppResourcePageBlockWebNode
import app.garrerex.RaffleDetails
import app.garrerex.ResourcePageBlockNode
import app.garrerex.SlideshowSlideNode
import app.cache.LanguageOptionsNode
import app.cache.OptimisticCache
import app.cache.RecordJournal
import app.garrerex.MerchantSectionSetting.Item as AppConfiguration
import a6.ProductNodeResponse as TrackEntry
import app.product.Id as CollectionHandle
import app.screen.ScreenContext
import app.http.ParsedUrl
import app.items.ItemEvent
import kotlin.NoWhenBranchMatchedException
import app.link.CollectionLink
import app.link.GroupLink
import app.link.WebLink
import net.engawapg.lib.zoomable.ZoomState as AnimationState
import app.navigation.Account
import app.navigation.Announcements
import app.navigation.CollectionGroup
import app.navigation.CollectionProducts
import app.navigation.CommonWebView
import app.navigation.CouponRoute.INSTANCE as CouponRoute
import app.navigation.CustomAddressRoute.INSTANCE as CustomAddressRoute
import app.navigation.CustomerProfileRoute.INSTANCE as CustomerProfileRoute
import app.navigation.CustomerTicket
import app.navigation.ShopifyCustomerLoginKey.INSTANCE as Login
import app.navigation.OfflineStores
import app.navigation.Product as ProductRoute
import app.navigation.ResourcePage
import app.navigation.ResourcePage as ResourcePageRoute
import app.navigation.SettingKey.INSTANCE as SettingKey
import app.navigation.ShopifyCustomerOrdersKey.INSTANCE as ShopifyCustomerOrdersKey
import app.notification.NotificationAccess
import app.notification.NotificationChannels
import app.pages.PageEvent
import app.product.ProductSummary
import app.serial.actions.DescriptorAction
import app.serial.builders.buildDescriptor
import app.serial.core.ReferenceSerializer
import app.serial.core.SerializerAction
import kotlinx.serialization.descriptors.SerialKind.ENUM as EnumKind
import kotlinx.serialization.descriptors.SerialKind.ENUM as EnumTypeKind
import kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL as ReferenceKind
import kotlinx.serialization.descriptors.SerialDescriptor as TypeDescriptor
import app.serial.internal.EnumTypeDescriptor
import app.serial.internal.EnumTypeSerializer
import kotlinx.serialization.json.JsonNames as AlternativeNames
import kotlinx.serialization.json.Json as SerializationFormat
import app.serial.json.internal.putName
import app.serial.json.internal.resolveNaming
import app.session.CookieRemovalCallback
import app.session.SignOutJob
import app.storage.CacheStore
import app.ui.platform.UriOpener

import com.dordavel.channel.plugin.android.activity.chat.listener.viewholder.OnMessageActionListener
import com.dordavel.channel.plugin.android.activity.chat.viewholder.HostMessageHolder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import java.util.UUID

import app.coupon.CouponId
import app.garrerex.DesignPageLink
import app.navigation.DesignPage

/**
 * Each instance is a deferred call: build it with a kind and two arguments, then invoke it later,
 * for example as a click callback. The return value depends on the kind: a computed result, Unit,
 * or whatever the navigation or launch call yields.
 */
class ActionDispatcher(val kind: Int, val target: Any?, val payload: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val link = (target as SlideshowSlideNode).action.link.url
                (payload as Context).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)), null)
            }
            1 -> {
                // The cache is read through the node's state holder and cast, so the node must
                // already hold an OptimisticCache.
                val cache = (target as LanguageOptionsNode).optimisticCache.value as OptimisticCache
                payload as UUID
                // A LinkedHashSet keeps the first-seen order and drops keys reported by more than
                // one journal.
                val changedKeys = LinkedHashSet<Any?>()
                // An explicit iterator lets empty journals be removed during the loop without a
                // ConcurrentModificationException.
                val iterator = cache.journals.entries.iterator()
                // Each journal drops the mutation's patch; a journal left empty goes.
                while (iterator.hasNext()) {
                    val result = (iterator.next().value as RecordJournal).removePatch(payload)
                    changedKeys.addAll(result.changedKeys)
                    if (result.isEmpty) iterator.remove()
                }
                // The caller gets every key whose value may have changed once the patch is gone.
                changedKeys
            }
            2 -> {
                val link = (target as RaffleDetails).button.link.url
                (payload as Context).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)), null)
            }
            3 -> (target as ScreenContext).navController.navigate(DesignPage((payload as DesignPageLink).designPage.id, true, false))
            4 -> {
                val screen = target as ScreenContext
                val node = payload as MobileAppOfflineStoreNode
                // The brand and area ids are each wrapped in CouponId only when present; a missing
                // one is passed as null.
                screen.navController.navigate(OfflineStores(node.brand?.id?.let(::CouponId), node.area?.id?.let(::CouponId)))
            }
            5 -> (target as ScreenContext).navController.navigate(ResourcePage((payload as ResourcePageBlockNode).page.handle, true))
            6 -> {
                val screen = target as ScreenContext
                val collectionId = (payload as CollectionPageBlock).collection.id
                screen.navController.navigate(CollectionProducts(CollectionHandle(collectionId)))
            }
            7 -> (target as ScreenContext).navController.navigate(CommonWebView((payload as MobileAppResourcePageBlockWebNode).url.urlString))
            8 -> {
                val handle = (target as CollectionLink).handle()
                (payload as ScreenContext).navController.navigate(CollectionProducts(CollectionHandle(handle)))
            }
            9 -> (target as ScreenContext).navController.navigate(CollectionGroup((payload as GroupLink).handle()))
            10 -> (target as List<*>).isEmpty().let { if (it) "" else (payload as ParsedUrl).let { url ->
                val idx = url.urlString.indexOf('/', url.protocol.name.length + 3)
                // A URL with no slash after the host has no path, so it gives an empty string.
                if (idx == -1) "" else {
                    val delimIdx = url.urlString.indexOfAny(charArrayOf('?', '#'), idx)
                    if (delimIdx == -1) url.urlString.substring(idx) else url.urlString.substring(idx, delimIdx)
                }
            }}
            // Builds a contextual descriptor with no type parameters; its builder action wraps the
            // given serializer with code 0.
            11 -> buildDescriptor(target as String, ReferenceKind, emptyArray<TypeDescriptor>(), SerializerAction(payload as ReferenceSerializer, 0))
            12 -> {
                val ctx = payload as Context
                // On API 26 and later this opens the settings page of one notification channel;
                // earlier versions open the app's details page. The channel id is null when no
                // channel with that id exists.
                ctx.startActivity(if (Build.VERSION.SDK_INT >= 26) {
                    Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", ctx.packageName).putExtra("android.provider.extra.CHANNEL_ID", if (Build.VERSION.SDK_INT >= 26) NotificationChannels.find((target as NotificationAccess).manager, "garrerex_shop_notification")?.id else null)
                } else {
                    val info = ctx.applicationInfo
                    Intent("android.settings.APPLICATION_DETAILS_SETTINGS").addCategory("android.intent.category.DEFAULT").putExtra("app_package", ctx.packageName).putExtra("app_uid", info.uid).putExtra("android.provider.extra.APP_PACKAGE", ctx.packageName)
                })
            }
            13 -> (target as UriOpener).open((payload as WebLink).url.toString())
            14 -> {
                (target as CoroutineScope).launch { (payload as AnimationState).reset() }
                Unit
            }
            15 -> {
                val imageBadge = target as LocalizedTitle
                val propState = (payload as ScreenContext).navController
                // Branches on the enum ordinal, so reordering that enum's constants changes which
                // screen opens. Ordinal 6 opens a web view only when a link is present; 7 does
                // nothing; any other ordinal throws.
                when (imageBadge.type.ordinal) {
                    0 -> propState.navigate(CustomerProfileRoute)
                    1 -> propState.navigate(CustomAddressRoute)
                    2 -> propState.navigate(ShopifyCustomerOrdersKey)
                    3 -> propState.navigate(CouponRoute)
                    4 -> propState.navigate(Announcements(true))
                    5 -> propState.navigate(SettingKey)
                    6 -> imageBadge.link?.let { propState.navigate(CommonWebView(it.toString())) }
                    7 -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            16 -> {
                val serializer = target as EnumTypeSerializer
                // An overridden descriptor wins. Otherwise an enum descriptor named by the payload
                // gets one element per value, added in order, so element index matches value
                // position.
                serializer.overriddenDescriptor ?: run {
                    val values = serializer.values
                    val enumDescriptor = EnumTypeDescriptor(payload as String, values.size)
                    for (el in values) enumDescriptor.addElement(el.name, false)
                    enumDescriptor
                }
            }
            // Same descriptor builder as kind 11, but with the enum kind and the action code 11.
            17 -> buildDescriptor(target as String, EnumTypeKind, emptyArray<TypeDescriptor>(), DescriptorAction(payload as EnumTypeSerializer, 11))
            18 -> {
                // Maps every accepted element name to its element index.
                val names = LinkedHashMap<String, Int>()
                val format = payload as SerializationFormat
                val descriptor = target as TypeDescriptor
                // Lowercasing applies only when the format enables case-insensitive enums and the
                // descriptor is an enum.
                val isLowerCase = format.config.caseInsensitiveEnums && descriptor.kind == EnumKind
                val strategy = resolveNaming(descriptor, format)
                for (index in 0 until descriptor.elementCount) {
                    (descriptor.elementAnnotations(index) as Iterable<*>).filterIsInstance<AlternativeNames>().singleOrNull()?.let { t ->
                        t.names.forEach { name -> putName(names, descriptor, if (isLowerCase) name.lowercase() else name, index) }
                    }
                    // When lowercasing, the naming strategy is bypassed. Otherwise a null strategy
                    // gives a null name, so only alternative names are registered for that
                    // element.
                    val elementName = if (isLowerCase) descriptor.elementName(index).lowercase() else strategy?.serialNameForJson(descriptor, index, descriptor.elementName(index))
                    if (elementName != null) putName(names, descriptor, elementName, index)
                }
                // A shared empty map is returned when no name was collected.
                if (names.isEmpty()) emptyMap<String, Int>() else names
            }
            19 -> (target as ScreenContext).navController.navigate(ResourcePageRoute((payload as AccountEntry).handle))
            20 -> {
                (target as (ItemEvent) -> Any?).invoke(payload as ItemEvent)
                Unit
            }
            21 -> (target as ScreenContext).navController.navigate(ProductRoute((payload as TrackEntry).productId))
            22 -> {
                val screen = payload as ScreenContext
                (target as CoroutineScope).launch(block = SignOutJob(screen, null))
                CookieManager.getInstance().removeAllCookies(CookieRemovalCallback())
                CacheStore.of(screen.primaryCache).clear()
                CacheStore.of(screen.secondaryCache).clear()
                screen.navController.navigate(Login)
            }
            23 -> HostMessageHolder.g(target as HostMessageHolder, payload as OnMessageActionListener)
            24 -> {
                (target as AppConfiguration).link?.let { image -> (payload as ScreenContext).navController.navigate(CommonWebView(image.urlString)) }
                Unit
            }
            25 -> (target as ScreenContext).navController.navigate(CommonWebView((payload as ListEntry).link.url.toString()))
            26 -> {
                (target as (PageEvent) -> Any?).invoke(payload as PageEvent)
                Unit
            }
            27 -> {
                // Raises the flag only while the string state is still null; a non-null value
                // leaves the flag untouched.
                if ((target as MutableState<String?>).value == null) (payload as MutableState<Boolean>).value = true
                Unit
            }
            // Any kind not matched above, including negative values and values above 28, is
            // treated as a product summary to open.
            28 -> (target as ScreenContext).navController.navigate(CustomerTicket((payload as CustomerTicketNode).id))
            else -> (target as ScreenContext).navController.navigate(ProductRoute((payload as ProductSummary).product().id()))
        }
    }
}
