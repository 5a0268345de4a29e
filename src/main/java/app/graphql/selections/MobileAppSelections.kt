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
import com.apollographql.apollo.api.Optional.Present as J_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CompiledFragment as j_2
import com.apollographql.apollo.api.CompiledSelection as p_2

// Compiled selection set for the application, its mobile app and the customer's my-page data.
object MobileAppSelections {
    val fields: List<p_2> = listOf(
        i_2("__typename", FieldTypeSupport.notNullScalar(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        i_2("id", FieldTypeSupport.notNullScalar(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        i_2(
            "mobileApp",
            ShopifyMobileAppType.type,
            null,
            emptyList(),
            emptyList(),
            listOf(
                i_2("id", FieldTypeSupport.notNullScalar(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                i_2(
                    "customerWithoutStorefrontAPI",
                    CustomerType.type,
                    "customer",
                    emptyList(),
                    emptyList(),
                    listOf(
                        i_2("id", FieldTypeSupport.notNullScalar(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                        i_2("announcementUnreadCount", FieldTypeSupport.notNullScalar(NumberType.type, "announcementUnreadCount", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                        i_2(
                            "expiresPointWithinDays",
                            FieldTypeSupport.notNullScalar(NumberType.type, "expiresPointWithinDays", "name", "type"),
                            null,
                            emptyList(),
                            SelectionSupport.argumentList(CustomerType.expiresPointWithinDaysArgument, J_2(14), "arguments"),
                            emptyList()
                        ),
                        i_2("approvedPoint", FieldTypeSupport.notNullScalar(NumberType.type, "approvedPoint", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                        i_2(
                            "currentRankRule",
                            SelectionSupport.notNullObject(NextRankRuleType.type, "currentRankRule", "name", "type"),
                            null,
                            emptyList(),
                            emptyList(),
                            listOf(
                                i_2("id", FieldTypeSupport.notNullScalar(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                                i_2("name", FieldTypeSupport.notNullScalar(StringType.type, "name", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                            )
                        ),
                    )
                ),
                i_2(
                    "addon",
                    AppInstallationTypes.type,
                    null,
                    emptyList(),
                    emptyList(),
                    listOf(
                        i_2("id", FieldTypeSupport.notNullScalar(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                        i_2(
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
                        i_2(
                            "isInstalled",
                            FieldTypeSupport.notNullScalar(BooleanType.type, "isInstalled", "name", "type"),
                            "isQRCodePromotionInstalled",
                            emptyList(),
                            SelectionSupport.argumentList(AppInstallationTypes.isInstalledArgument, J_2("QR_CODE_PROMOTION"), "arguments"),
                            emptyList()
                        ),
                    )
                ),
                listOf(
                    i_2(
                        "nodes",
                        SelectionSupport.notNullListType(MobileAppMyPageCustomerActionType.type, "nodes", "name", "type"),
                        null,
                        emptyList(),
                        emptyList(),
                        listOf(
                            i_2("id", FieldTypeSupport.notNullScalar(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                            i_2("titleJapanese", FieldTypeSupport.notNullScalar(StringType.type, "titleJapanese", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                            i_2("titleEnglish", FieldTypeSupport.notNullScalar(StringType.type, "titleEnglish", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                            i_2("action", SelectionSupport.notNullEnum(ActionType2.type, "action", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                            i_2("icon", SelectionSupport.notNullEnum(IconType2.type, "icon", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                            i_2("iconImageURL", UrlType.type, null, emptyList(), emptyList(), emptyList()),
                            i_2("url", UrlType.type, null, emptyList(), emptyList(), emptyList()),
                        )
                    )
                ).let { selections ->
                    // The nodes selection list is handed to both the argument helper and the field.
                    i_2(
                        "myPageCustomerActions",
                        SelectionSupport.notNullObject(MobileAppMyPageCustomerActionConnectionType.type, "myPageCustomerActions", "name", "type"),
                        null,
                        emptyList(),
                        SelectionSupport.argumentListWithSelections(
                            ShopifyMobileAppType.myPageCustomerActionsArgument,
                            J_2(6),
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
        j_2(
            "Application",
            SelectionSupport.possibleTypes("Application", "Application", "typeCondition", "possibleTypes"),
            emptyList(),
            MobileAppApplicationSelections.fields
        ),
    )
}
