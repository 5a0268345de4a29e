/*
 * Holds a fixed Apollo selection tree for an application's point-at-checkout data. It covers the
 * VIP app's isUsePointCheckoutEnabled setting, the customer's approvedPoint and pointDiscountCode,
 * and the checkout's customer account condition. Two branches, vipApp and mobileApp, are read side
 * by side under the same parent. Each branch descends through nested objects down to scalar
 * leaves. A closing fragment adds PointCheckoutApplicationSelections.fields when __typename is
 * Application. The list is created once, on first access to the object, and is exposed as a
 * read-only List.
 */
package app.graphql.selections

import selectionhelpers.SelectionHelpers as FieldTypeSupport
import shopify.schema.BooleanType
import shopify.schema.CustomerAccountCondition
import shopify.schema.CustomerType
import shopify.schema.IdType
import shopify.schema.NumberType
import shopify.schema.PointCheckoutSettingType
import shopify.schema.PointDiscountCodeType
import shopify.schema.ShopifyMobileAppCheckoutSettingType
import shopify.schema.ShopifyMobileAppCheckoutType
import shopify.schema.ShopifyMobileAppType
import shopify.schema.ShopifyVIPAppPointType
import shopify.schema.ShopifyVIPAppType
import shopify.schema.StringType
import selectionhelpers.SelectionHelpers as SelectionSupport
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import selectionhelpers.TypeWrappers
import com.apollographql.apollo.api.CompiledSelection

// Compiled selection set for the point settings and the customer's points used at checkout.
object PointCheckoutSelections {
    /**
     * Every object in this tree, including both nested setting objects, selects its id alongside
     * its data fields. The field name setting appears twice, under point and under checkout, with
     * different schema types; GraphQL allows this because each sits in a different parent. The
     * customer is aliased, so readers find it under "customer" and not
     * "customerWithoutStorefrontAPI". vipApp, mobileApp, customer and pointDiscountCode take their
     * schema type directly, while point, both settings and checkout go through notNullObject. The
     * checkout setting's id is typed through TypeWrappers.b, whereas every other id here uses
     * notNullScalar.
     */
    val fields: List<CompiledSelection> = listOf(
        CompiledField("__typename", FieldTypeSupport.notNullScalar(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledField("id", FieldTypeSupport.notNullScalar(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "vipApp",
            ShopifyVIPAppType.type,
            null,
            emptyList(),
            emptyList(),
            listOf(
                CompiledField("id", FieldTypeSupport.notNullScalar(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                CompiledField(
                    "point",
                    SelectionSupport.notNullObject(ShopifyVIPAppPointType.type, "point", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    listOf(
                        CompiledField("id", FieldTypeSupport.notNullScalar(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                        CompiledField(
                            "setting",
                            SelectionSupport.notNullObject(PointCheckoutSettingType.type, "setting", "name", "type"),
                            null,
                            emptyList(),
                            emptyList(),
                            listOf(
                                CompiledField("id", FieldTypeSupport.notNullScalar(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                                CompiledField("isUsePointCheckoutEnabled", FieldTypeSupport.notNullScalar(BooleanType.type, "isUsePointCheckoutEnabled", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                            )
                        ),
                    )
                ),
            )
        ),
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
                        CompiledField("approvedPoint", FieldTypeSupport.notNullScalar(NumberType.type, "approvedPoint", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                        CompiledField(
                            "pointDiscountCode",
                            PointDiscountCodeType.type,
                            null,
                            emptyList(),
                            emptyList(),
                            listOf(
                                CompiledField("id", FieldTypeSupport.notNullScalar(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                                CompiledField("point", FieldTypeSupport.notNullScalar(NumberType.type, "point", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                            )
                        ),
                    )
                ),
                CompiledField(
                    "checkout",
                    SelectionSupport.notNullObject(ShopifyMobileAppCheckoutType.type, "checkout", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    listOf(
                        CompiledField("id", FieldTypeSupport.notNullScalar(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                        CompiledField(
                            "setting",
                            SelectionSupport.notNullObject(ShopifyMobileAppCheckoutSettingType.type, "setting", "name", "type"),
                            null,
                            emptyList(),
                            emptyList(),
                            listOf(
                                CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
                                CompiledField("checkoutCustomerAccountCondition", SelectionSupport.notNullEnum(CustomerAccountCondition.type, "checkoutCustomerAccountCondition", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                            )
                        ),
                    )
                ),
            )
        ),
        // Fields selected only when the object is an Application
        CompiledFragment(
            "Application",
            SelectionSupport.possibleTypes("Application", "Application", "typeCondition", "possibleTypes"),
            emptyList(),
            PointCheckoutApplicationSelections.fields
        ),
    )
}
