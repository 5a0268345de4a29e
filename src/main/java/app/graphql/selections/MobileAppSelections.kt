/*
 * Describes, as a static Apollo selection tree, the fields read for an application. These are its
 * id, its mobile app's customer summary and add-on install flags, and a list of my-page customer
 * actions. Parsing walks the tree from the top down. Each CompiledField gives the field name, its
 * schema type, an optional alias, its arguments and its child selections. The fragment at the end
 * adds MobileAppApplicationSelections.fields only for objects whose type is Application. Kotlin
 * builds the list once, on first access to MobileAppSelections, so the fragment's list is also
 * read at that moment.
 */
package app.graphql.selections

import selectionhelpers.SelectionHelpers as FieldTypeSupport
import shopify.schema.ActionType2
import shopify.schema.AppInstallationTypes
import shopify.schema.BooleanType
import shopify.schema.CustomerType
import shopify.schema.IdType
import shopify.schema.IconType2
import shopify.schema.MobileAppMyPageCustomerActionConnectionType
import shopify.schema.MobileAppMyPageCustomerActionType
import shopify.schema.NextRankRuleType
import shopify.schema.NumberType
import shopify.schema.ShopifyMobileAppType
import shopify.schema.StringType
import shopify.schema.UrlType
import selectionhelpers.SelectionHelpers as SelectionSupport
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

// Compiled selection set for the application, its mobile app and the customer's my-page data.
object MobileAppSelections {
    /**
     * __typename is selected so that the closing fragment can be matched against the concrete
     * type. Aliases change the response key: the customer comes back under "customer" instead of
     * "customerWithoutStorefrontAPI". isInstalled is requested twice, once with TICKET and once
     * with QR_CODE_PROMOTION, so each result needs its own alias or both would collide under one
     * key. Fixed argument values are built in: expiresPointWithinDays gets 14 and
     * myPageCustomerActions gets 6. mobileApp, customer, addon, iconImageURL and url take their
     * schema type directly, while the fields beside them go through notNull helpers.
     */
    val fields: List<CompiledSelection> = listOf(
        CompiledField("__typename", FieldTypeSupport.notNullScalar(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledField("id", FieldTypeSupport.notNullScalar(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "mobileApp",
            ShopifyMobileAppType.type,
            null,
            emptyList(),
            emptyList(),
            listOf(
                CompiledField("id", FieldTypeSupport.notNullScalar(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                CompiledField(
                    "customerWithoutStorefrontAPI",
                    CustomerType.type,
                    "customer",
                    emptyList(),
                    emptyList(),
                    listOf(
                        CompiledField("id", FieldTypeSupport.notNullScalar(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                        CompiledField("announcementUnreadCount", FieldTypeSupport.notNullScalar(NumberType.type, "announcementUnreadCount", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                        CompiledField(
                            "expiresPointWithinDays",
                            FieldTypeSupport.notNullScalar(NumberType.type, "expiresPointWithinDays", "name", "type"),
                            null,
                            emptyList(),
                            SelectionSupport.argumentList(CustomerType.expiresPointWithinDaysArgument, Optional.Present(14), "arguments"),
                            emptyList()
                        ),
                        CompiledField("approvedPoint", FieldTypeSupport.notNullScalar(NumberType.type, "approvedPoint", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                        CompiledField(
                            "currentRankRule",
                            SelectionSupport.notNullObject(NextRankRuleType.type, "currentRankRule", "name", "type"),
                            null,
                            emptyList(),
                            emptyList(),
                            listOf(
                                CompiledField("id", FieldTypeSupport.notNullScalar(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                                CompiledField("name", FieldTypeSupport.notNullScalar(StringType.type, "name", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                            )
                        ),
                    )
                ),
                CompiledField(
                    "addon",
                    AppInstallationTypes.type,
                    null,
                    emptyList(),
                    emptyList(),
                    listOf(
                        CompiledField("id", FieldTypeSupport.notNullScalar(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                        CompiledField(
                            "isInstalled",
                            FieldTypeSupport.notNullScalar(BooleanType.type, "isInstalled", "name", "type"),
                            "isTicketInstalled",
                            emptyList(),
                            SelectionSupport.argumentList(
                                AppInstallationTypes.isInstalledArgument,
                                SelectionSupport.argumentValue(AppInstallationTypes.isInstalledArgument, "definition", "TICKET"),
                                "arguments"
                            ),
                            emptyList()
                        ),
                        CompiledField(
                            "isInstalled",
                            FieldTypeSupport.notNullScalar(BooleanType.type, "isInstalled", "name", "type"),
                            "isQRCodePromotionInstalled",
                            emptyList(),
                            SelectionSupport.argumentList(AppInstallationTypes.isInstalledArgument, Optional.Present("QR_CODE_PROMOTION"), "arguments"),
                            emptyList()
                        ),
                    )
                ),
                listOf(
                    CompiledField(
                        "nodes",
                        SelectionSupport.notNullListType(MobileAppMyPageCustomerActionType.type, "nodes", "name", "type"),
                        null,
                        emptyList(),
                        emptyList(),
                        listOf(
                            CompiledField("id", FieldTypeSupport.notNullScalar(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                            CompiledField("titleJapanese", FieldTypeSupport.notNullScalar(StringType.type, "titleJapanese", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                            CompiledField("titleEnglish", FieldTypeSupport.notNullScalar(StringType.type, "titleEnglish", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                            CompiledField("action", SelectionSupport.notNullEnum(ActionType2.type, "action", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                            CompiledField("icon", SelectionSupport.notNullEnum(IconType2.type, "icon", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                            CompiledField("iconImageURL", UrlType.type, null, emptyList(), emptyList(), emptyList()),
                            CompiledField("url", UrlType.type, null, emptyList(), emptyList(), emptyList()),
                        )
                    )
                ).let { selections ->
                    // The nodes selection list is handed to both the argument helper and the field.
                    CompiledField(
                        "myPageCustomerActions",
                        SelectionSupport.notNullObject(MobileAppMyPageCustomerActionConnectionType.type, "myPageCustomerActions", "name", "type"),
                        null,
                        emptyList(),
                        SelectionSupport.argumentListWithSelections(
                            ShopifyMobileAppType.myPageCustomerActionsArgument,
                            Optional.Present(6),
                            "arguments",
                            selections,
                            "selections"
                        ),
                        selections
                    )
                },
            )
        ),
        // Fields selected only when the object is an Application
        CompiledFragment(
            "Application",
            SelectionSupport.possibleTypes("Application", "Application", "typeCondition", "possibleTypes"),
            emptyList(),
            MobileAppApplicationSelections.fields
        ),
    )
}
