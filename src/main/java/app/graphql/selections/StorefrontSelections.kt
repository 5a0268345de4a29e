/*
 * Builds a fixed, nested tree of Apollo compiled fields that describes which data a storefront
 * design query reads. Each node names a response key and a type: scalars go through
 * TypeWrappers.notNull, object, enum and list fields are built by the helper methods, and child
 * nodes sit in selections, which is empty for leaves. The tree lives in one read-only value on the
 * companion, and callers reach it through StorefrontSelections.rootFields. The private
 * itemsSelections list at the bottom is shared by the merchantSection.items node, which uses it
 * both as its selections and as input to its argument builder.
 */
package app.graphql.selections

import com.apollographql.apollo.api.Optional.Present as ArgumentValue
import selectionhelpers.Field
import selectionhelpers.SelectionHelpers as FieldTypes
import com.apollographql.apollo.api.CompiledField as Field
import selectionhelpers.TypeWrappers
import shopify.schema.BooleanType
import shopify.schema.CartType
import shopify.schema.CheckoutAgreementType
import shopify.schema.ColorType
import shopify.schema.CustomerProfileType
import shopify.schema.FloatType
import shopify.schema.IdType
import shopify.schema.LoginType
import shopify.schema.MemberIdProviderKindType
import shopify.schema.NumberType
import shopify.schema.SearchType
import shopify.schema.ShopifyDesignButtonType
import shopify.schema.ShopifyDesignMemberCardType
import shopify.schema.ShopifyDesignMerchantSectionItemConnectionType
import shopify.schema.ShopifyDesignMerchantSectionItemType
import shopify.schema.ShopifyDesignMerchantSectionType
import shopify.schema.ShopifyDesignPointType
import shopify.schema.ShopifyDesignProductRecommendationType
import shopify.schema.ShopifyDesignProductType
import shopify.schema.ShopifyDesignProductVariantType
import shopify.schema.ShopifyDesignSignupType
import shopify.schema.ShopifyDesignType
import shopify.schema.StringType
import shopify.schema.UiConfigurationType
import shopify.schema.UrlType

/**
 * Abstract and without instance members, so the class is never constructed and serves only as a
 * namespace for the companion's data. Every Field has a null alias and an empty condition list, so
 * each response key is the schema field name and no field depends on an include or skip condition.
 */
abstract class StorefrontSelections {
    /**
     * rootFields is assigned once, when the companion is initialized, and is a List, so later
     * reads see the same tree. Every scalar is wrapped in notNull except
     * uiConfiguration.orderReturnExternalURL, which stays nullable. searchTypes is a non-null list
     * whose elements are also non-null. For example, a read of design.merchantSection.items.nodes
     * follows design, then merchantSection, then items, then the nodes list from itemsSelections,
     * and each node yields id, title and link. The items argument is wrapped in Optional.Present,
     * which marks the value 20 as explicitly supplied rather than absent.
     */
    companion object {
        /**
         * Root selection set: id, design, designButton,
         * designProductRecommendation and designSignup.
         */
        val rootFields: List<Field> = listOf(
            Field(
                responseKey = "id",
                definition = TypeWrappers.notNull(IdType.type),
                alias = null,
                condition = emptyList(),
                arguments = emptyList(),
                selections = emptyList()
            ),
            // design { ... }
            Field(
                responseKey = "design",
                definition = FieldTypes.objectFieldType(
                    ShopifyDesignType.type,
                    "design",
                    "name",
                    "type"
                ),
                alias = null,
                condition = emptyList(),
                arguments = emptyList(),
                selections = listOf(
                    Field(
                        responseKey = "id",
                        definition = TypeWrappers.notNull(IdType.type),
                        alias = null,
                        condition = emptyList(),
                        arguments = emptyList(),
                        selections = emptyList()
                    ),
                    Field(
                        responseKey = "color",
                        definition = FieldTypes.objectFieldType(
                            ColorType.type,
                            "color",
                            "name",
                            "type"
                        ),
                        alias = null,
                        condition = emptyList(),
                        arguments = emptyList(),
                        selections = listOf(
                            Field(
                                responseKey = "primaryColor",
                                definition = TypeWrappers.notNull(StringType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            )
                        )
                    ),
                    Field(
                        responseKey = "product",
                        definition = FieldTypes.objectFieldType(
                            ShopifyDesignProductType.type,
                            "product",
                            "name",
                            "type"
                        ),
                        alias = null,
                        condition = emptyList(),
                        arguments = emptyList(),
                        selections = listOf(
                            Field(
                                responseKey = "id",
                                definition = TypeWrappers.notNull(IdType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            ),
                            Field(
                                responseKey = "taxesIncluded",
                                definition = TypeWrappers.notNull(BooleanType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            ),
                            Field(
                                responseKey = "isDisplayVendor",
                                definition = TypeWrappers.notNull(BooleanType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            ),
                            Field(
                                responseKey = "isDisplayChannelTalk",
                                definition = TypeWrappers.notNull(BooleanType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            ),
                            Field(
                                responseKey = "isShowFavoriteButtonAtProductListPage",
                                definition = TypeWrappers.notNull(BooleanType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            ),
                            Field(
                                responseKey = "isDisplayComparedAtPrice",
                                definition = TypeWrappers.notNull(BooleanType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            ),
                            Field(
                                responseKey = "isDisplayLowStockAlert",
                                definition = TypeWrappers.notNull(BooleanType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            ),
                            Field(
                                responseKey = "lowStockThreshold",
                                definition = TypeWrappers.notNull(NumberType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            ),
                            Field(
                                responseKey = "taxesIncluded",
                                definition = TypeWrappers.notNull(BooleanType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            ),
                            Field(
                                responseKey = "imageRatio",
                                definition = TypeWrappers.notNull(FloatType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            ),
                            Field(
                                responseKey = "imageRatioWidth",
                                definition = TypeWrappers.notNull(NumberType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            ),
                            Field(
                                responseKey = "imageRatioHeight",
                                definition = TypeWrappers.notNull(NumberType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            ),
                            Field(
                                responseKey = "channelTalkDescription",
                                definition = TypeWrappers.notNull(StringType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            ),
                            Field(
                                responseKey = "productVariant",
                                definition = FieldTypes.objectFieldType(
                                    ShopifyDesignProductVariantType.type,
                                    "productVariant",
                                    "name",
                                    "type"
                                ),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = listOf(
                                    Field(
                                        responseKey = "id",
                                        definition = TypeWrappers.notNull(IdType.type),
                                        alias = null,
                                        condition = emptyList(),
                                        arguments = emptyList(),
                                        selections = emptyList()
                                    ),
                                    Field(
                                        responseKey = "isDisplayImage",
                                        definition = TypeWrappers.notNull(BooleanType.type),
                                        alias = null,
                                        condition = emptyList(),
                                        arguments = emptyList(),
                                        selections = emptyList()
                                    )
                                )
                            )
                        )
                    ),
                    Field(
                        responseKey = "memberCard",
                        definition = FieldTypes.objectFieldType(
                            ShopifyDesignMemberCardType.type,
                            "memberCard",
                            "name",
                            "type"
                        ),
                        alias = null,
                        condition = emptyList(),
                        arguments = emptyList(),
                        selections = listOf(
                            Field(
                                responseKey = "id",
                                definition = TypeWrappers.notNull(IdType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            ),
                            Field(
                                responseKey = "memberIDProviderKind",
                                definition = FieldTypes.enumFieldType(
                                    MemberIdProviderKindType.type,
                                    "memberIDProviderKind",
                                    "name",
                                    "type"
                                ),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            ),
                            Field(
                                responseKey = "displayMessage",
                                definition = TypeWrappers.notNull(StringType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            ),
                            Field(
                                responseKey = "isDisplayed",
                                definition = TypeWrappers.notNull(BooleanType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            ),
                            Field(
                                responseKey = "isDisplayedCustomerPoint",
                                definition = TypeWrappers.notNull(BooleanType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            ),
                            Field(
                                responseKey = "isDisplayedExpiresPoint",
                                definition = TypeWrappers.notNull(BooleanType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            ),
                            Field(
                                responseKey = "isDisplayedCustomerRank",
                                definition = TypeWrappers.notNull(BooleanType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            ),
                            Field(
                                responseKey = "isDisplayedFavorite",
                                definition = TypeWrappers.notNull(BooleanType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            ),
                            Field(
                                responseKey = "displayedCustomerRankNameEnglish",
                                definition = TypeWrappers.notNull(StringType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            ),
                            Field(
                                responseKey = "displayedCustomerRankNameJapanese",
                                definition = TypeWrappers.notNull(StringType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            )
                        )
                    ),
                    Field(
                        responseKey = "point",
                        definition = FieldTypes.objectFieldType(
                            ShopifyDesignPointType.type,
                            "point",
                            "name",
                            "type"
                        ),
                        alias = null,
                        condition = emptyList(),
                        arguments = emptyList(),
                        selections = listOf(
                            Field(
                                responseKey = "id",
                                definition = TypeWrappers.notNull(IdType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            ),
                            Field(
                                responseKey = "pointUnitName",
                                definition = TypeWrappers.notNull(StringType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            ),
                            Field(
                                responseKey = "pointUnitAbbreviation",
                                definition = TypeWrappers.notNull(StringType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            )
                        )
                    ),
                    Field(
                        responseKey = "customerProfile",
                        definition = FieldTypes.objectFieldType(
                            CustomerProfileType.type,
                            "customerProfile",
                            "name",
                            "type"
                        ),
                        alias = null,
                        condition = emptyList(),
                        arguments = emptyList(),
                        selections = listOf(
                            Field(
                                responseKey = "id",
                                definition = TypeWrappers.notNull(IdType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            ),
                            Field(
                                responseKey = "isDisplayBirthdate",
                                definition = TypeWrappers.notNull(BooleanType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            ),
                            Field(
                                responseKey = "isDisplayGender",
                                definition = TypeWrappers.notNull(BooleanType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            )
                        )
                    ),
                    Field(
                        responseKey = "merchantSection",
                        definition = FieldTypes.objectFieldType(
                            ShopifyDesignMerchantSectionType.type,
                            "merchantSection",
                            "name",
                            "type"
                        ),
                        alias = null,
                        condition = emptyList(),
                        arguments = emptyList(),
                        selections = listOf(
                            Field(
                                responseKey = "id",
                                definition = TypeWrappers.notNull(IdType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            ),
                            Field(
                                responseKey = "items",
                                definition = FieldTypes.objectFieldType(
                                    ShopifyDesignMerchantSectionItemConnectionType.type,
                                    "items",
                                    "name",
                                    "type"
                                ),
                                alias = null,
                                condition = emptyList(),
                                // the items argument is bound to the value 20
                                arguments = FieldTypes.buildArguments(
                                    ShopifyDesignMerchantSectionType.itemsArgument,
                                    ArgumentValue(20),
                                    "arguments",
                                    itemsSelections,
                                    "selections"
                                ),
                                selections = itemsSelections
                            )
                        )
                    ),
                    Field(
                        responseKey = "cart",
                        definition = FieldTypes.objectFieldType(
                            CartType.type,
                            "cart",
                            "name",
                            "type"
                        ),
                        alias = null,
                        condition = emptyList(),
                        arguments = emptyList(),
                        selections = listOf(
                            Field(
                                responseKey = "id",
                                definition = TypeWrappers.notNull(IdType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            ),
                            Field(
                                responseKey = "isDisplayEstimatedOrderPointEnabled",
                                definition = TypeWrappers.notNull(BooleanType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            ),
                            Field(
                                responseKey = "isDisplayReceipt",
                                definition = TypeWrappers.notNull(BooleanType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            ),
                            Field(
                                responseKey = "isDisplayNoshi",
                                definition = TypeWrappers.notNull(BooleanType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            ),
                            Field(
                                responseKey = "isDisplayNote",
                                definition = TypeWrappers.notNull(BooleanType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            ),
                            Field(
                                responseKey = "checkoutAgreement",
                                definition = FieldTypes.objectFieldType(
                                    CheckoutAgreementType.type,
                                    "checkoutAgreement",
                                    "name",
                                    "type"
                                ),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = listOf(
                                    Field(
                                        responseKey = "id",
                                        definition = TypeWrappers.notNull(IdType.type),
                                        alias = null,
                                        condition = emptyList(),
                                        arguments = emptyList(),
                                        selections = emptyList()
                                    ),
                                    Field(
                                        responseKey = "markdown",
                                        definition = TypeWrappers.notNull(StringType.type),
                                        alias = null,
                                        condition = emptyList(),
                                        arguments = emptyList(),
                                        selections = emptyList()
                                    ),
                                    Field(
                                        responseKey = "isDisplay",
                                        definition = TypeWrappers.notNull(BooleanType.type),
                                        alias = null,
                                        condition = emptyList(),
                                        arguments = emptyList(),
                                        selections = emptyList()
                                    )
                                )
                            )
                        )
                    ),
                    Field(
                        responseKey = "login",
                        definition = FieldTypes.objectFieldType(
                            LoginType.type,
                            "login",
                            "name",
                            "type"
                        ),
                        alias = null,
                        condition = emptyList(),
                        arguments = emptyList(),
                        selections = listOf(
                            Field(
                                responseKey = "id",
                                definition = TypeWrappers.notNull(IdType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            ),
                            Field(
                                responseKey = "isDisplaySocialLogin",
                                definition = TypeWrappers.notNull(BooleanType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            )
                        )
                    ),
                    Field(
                        responseKey = "uiConfiguration",
                        definition = FieldTypes.objectFieldType(
                            UiConfigurationType.type,
                            "uiConfiguration",
                            "name",
                            "type"
                        ),
                        alias = null,
                        condition = emptyList(),
                        arguments = emptyList(),
                        selections = listOf(
                            Field(
                                responseKey = "id",
                                definition = TypeWrappers.notNull(IdType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            ),
                            Field(
                                responseKey = "orderReturnExternalURL",
                                definition = UrlType.type,
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            ),
                            Field(
                                responseKey = "isAvailableCountriesSelectEnabled",
                                definition = TypeWrappers.notNull(BooleanType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            ),
                            Field(
                                responseKey = "isSearchBarDisplayed",
                                definition = TypeWrappers.notNull(BooleanType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            ),
                            Field(
                                responseKey = "searchTypes",
                                definition = TypeWrappers.notNull(
                                    TypeWrappers.list(
                                        TypeWrappers.notNull(
                                            SearchType.type
                                        )
                                    )
                                ),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = emptyList()
                            )
                        )
                    )
                )
            ),
            // designButton { ... }
            Field(
                responseKey = "designButton",
                definition = FieldTypes.objectFieldType(
                    ShopifyDesignButtonType.type,
                    "designButton",
                    "name",
                    "type"
                ),
                alias = null,
                condition = emptyList(),
                arguments = emptyList(),
                selections = listOf(
                    Field(
                        responseKey = "id",
                        definition = TypeWrappers.notNull(IdType.type),
                        alias = null,
                        condition = emptyList(),
                        arguments = emptyList(),
                        selections = emptyList()
                    ),
                    Field(
                        responseKey = "selectOptionsButtonNameJapanese",
                        definition = TypeWrappers.notNull(StringType.type),
                        alias = null,
                        condition = emptyList(),
                        arguments = emptyList(),
                        selections = emptyList()
                    ),
                    Field(
                        responseKey = "selectOptionsButtonNameEnglish",
                        definition = TypeWrappers.notNull(StringType.type),
                        alias = null,
                        condition = emptyList(),
                        arguments = emptyList(),
                        selections = emptyList()
                    ),
                    Field(
                        responseKey = "addToCartButtonTitleJapanese",
                        definition = TypeWrappers.notNull(StringType.type),
                        alias = null,
                        condition = emptyList(),
                        arguments = emptyList(),
                        selections = emptyList()
                    ),
                    Field(
                        responseKey = "addToCartButtonTitleEnglish",
                        definition = TypeWrappers.notNull(StringType.type),
                        alias = null,
                        condition = emptyList(),
                        arguments = emptyList(),
                        selections = emptyList()
                    )
                )
            ),
            // designProductRecommendation { ... }
            Field(
                responseKey = "designProductRecommendation",
                definition = FieldTypes.objectFieldType(
                    ShopifyDesignProductRecommendationType.type,
                    "designProductRecommendation",
                    "name",
                    "type"
                ),
                alias = null,
                condition = emptyList(),
                arguments = emptyList(),
                selections = listOf(
                    Field(
                        responseKey = "id",
                        definition = TypeWrappers.notNull(IdType.type),
                        alias = null,
                        condition = emptyList(),
                        arguments = emptyList(),
                        selections = emptyList()
                    ),
                    Field(
                        responseKey = "recommendationTitleJapanese",
                        definition = TypeWrappers.notNull(StringType.type),
                        alias = null,
                        condition = emptyList(),
                        arguments = emptyList(),
                        selections = emptyList()
                    ),
                    Field(
                        responseKey = "recommendationTitleEnglish",
                        definition = TypeWrappers.notNull(StringType.type),
                        alias = null,
                        condition = emptyList(),
                        arguments = emptyList(),
                        selections = emptyList()
                    )
                )
            ),
            // designSignup { ... }
            Field(
                responseKey = "designSignup",
                definition = FieldTypes.objectFieldType(
                    ShopifyDesignSignupType.type,
                    "designSignup",
                    "name",
                    "type"
                ),
                alias = null,
                condition = emptyList(),
                arguments = emptyList(),
                selections = listOf(
                    Field(
                        responseKey = "id",
                        definition = TypeWrappers.notNull(IdType.type),
                        alias = null,
                        condition = emptyList(),
                        arguments = emptyList(),
                        selections = emptyList()
                    ),
                    Field(
                        responseKey = "webSignupURL",
                        definition = TypeWrappers.notNull(StringType.type),
                        alias = null,
                        condition = emptyList(),
                        arguments = emptyList(),
                        selections = emptyList()
                    )
                )
            )
        )
    }
}

// Selection set of merchantSection.items: nodes { id, title, link }
private val itemsSelections: List<Field> = listOf(
    Field(
        responseKey = "nodes",
        definition = FieldTypes.listFieldType(
            ShopifyDesignMerchantSectionItemType.type,
            "nodes",
            "name",
            "type"
        ),
        alias = null,
        condition = emptyList(),
        arguments = emptyList(),
        selections = listOf(
            Field(
                responseKey = "id",
                definition = TypeWrappers.notNull(IdType.type),
                alias = null,
                condition = emptyList(),
                arguments = emptyList(),
                selections = emptyList()
            ),
            Field(
                responseKey = "title",
                definition = TypeWrappers.notNull(StringType.type),
                alias = null,
                condition = emptyList(),
                arguments = emptyList(),
                selections = emptyList()
            ),
            Field(
                responseKey = "link",
                definition = TypeWrappers.notNull(UrlType.type),
                alias = null,
                condition = emptyList(),
                arguments = emptyList(),
                selections = emptyList()
            )
        )
    )
)
