/*
 * Declares the Apollo compiled selection set for a raffle payment: its id, whether it has been
 * picked up, the applicant behind it and the payment method setting. The applicant part goes down
 * to the product variant's API id and the product's id. The setting part selects __typename and
 * id. Then, through a fragment on ShopifyRafflePaymentMethodOfflineSetting, it selects the pickup
 * window state, the start and end dates and a location URL. Like the other selection objects, it
 * is static data built once on first access.
 */
package app.graphql.selections

import selectionhelpers.SelectionHelpers as FieldTypes
import shopify.schema.BooleanType
import shopify.schema.DateTimeType
import shopify.schema.IdType
import shopify.schema.ShopifyProductWithoutStorefrontApiType
import shopify.schema.ShopifyRaffleApplicantType
import shopify.schema.ShopifyRafflePaymentMethodOfflineSettingType
import shopify.schema.StringType
import shopify.schema.UrlType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import selectionhelpers.SelectionHelpers

/**
 * applicant, productWithoutStorefrontAPI and paymentMethodSetting are built with notNullObject,
 * and every scalar goes through notNullScalar. As a result, no field in this set is declared with
 * a bare schema type.
 */
object PaymentSelections {
  /**
   * productWithoutStorefrontAPI passes "product" in the alias position, so its data arrives under
   * the key product, and code reading the response must use that key. paymentMethodSetting selects
   * __typename first so the response can be matched against the fragment's type condition. When
   * the setting's __typename is ShopifyRafflePaymentMethodOfflineSetting, the five fields inside
   * the fragment are filled; otherwise only __typename and id are read. The id inside the fragment
   * repeats the one beside it, and GraphQL merges the two into a single value.
   */
  val selections = listOf(
    CompiledField(
      "id",
      FieldTypes.notNullScalar(IdType.type, "id", "name", "type"),
      null, emptyList(), emptyList(), emptyList()
    ),
    CompiledField(
      "isPickedUp",
      FieldTypes.notNullScalar(BooleanType.type, "isPickedUp", "name", "type"),
      null, emptyList(), emptyList(), emptyList()
    ),
    CompiledField(
      "applicant",
      SelectionHelpers.notNullObject(ShopifyRaffleApplicantType.type, "applicant", "name", "type"),
      null, emptyList(), emptyList(),
      listOf(
        CompiledField(
          "id",
          FieldTypes.notNullScalar(IdType.type, "id", "name", "type"),
          null, emptyList(), emptyList(), emptyList()
        ),
        CompiledField(
          "productVariantShopifyAPIID",
          FieldTypes.notNullScalar(StringType.type, "productVariantShopifyAPIID", "name", "type"),
          null, emptyList(), emptyList(), emptyList()
        ),
        CompiledField(
          "productWithoutStorefrontAPI",
          SelectionHelpers.notNullObject(ShopifyProductWithoutStorefrontApiType.type, "productWithoutStorefrontAPI", "name", "type"),
          "product", emptyList(), emptyList(),
          listOf(
            CompiledField(
              "id",
              FieldTypes.notNullScalar(IdType.type, "id", "name", "type"),
              null, emptyList(), emptyList(), emptyList()
            )
          )
        )
      )
    ),
    CompiledField(
      "paymentMethodSetting",
      SelectionHelpers.notNullObject(ShopifyRafflePaymentMethodOfflineSettingType.type, "paymentMethodSetting", "name", "type"),
      null, emptyList(), emptyList(),
      listOf<CompiledSelection>(
        CompiledField(
          "__typename",
          FieldTypes.notNullScalar(StringType.type, "__typename", "name", "type"),
          null, emptyList(), emptyList(), emptyList()
        ),
        CompiledField(
          "id",
          FieldTypes.notNullScalar(IdType.type, "id", "name", "type"),
          null, emptyList(), emptyList(), emptyList()
        ),
        CompiledFragment(
          "ShopifyRafflePaymentMethodOfflineSetting",
          SelectionHelpers.possibleTypes("ShopifyRafflePaymentMethodOfflineSetting", "ShopifyRafflePaymentMethodOfflineSetting", "typeCondition", "possibleTypes"),
          emptyList(),
          listOf(
            CompiledField(
              "id",
              FieldTypes.notNullScalar(IdType.type, "id", "name", "type"),
              null, emptyList(), emptyList(), emptyList()
            ),
            CompiledField(
              "isPickupWindowOpen",
              FieldTypes.notNullScalar(BooleanType.type, "isPickupWindowOpen", "name", "type"),
              null, emptyList(), emptyList(), emptyList()
            ),
            CompiledField(
              "pickupStartDate",
              FieldTypes.notNullScalar(DateTimeType.type, "pickupStartDate", "name", "type"),
              null, emptyList(), emptyList(), emptyList()
            ),
            CompiledField(
              "pickupEndDate",
              FieldTypes.notNullScalar(DateTimeType.type, "pickupEndDate", "name", "type"),
              null, emptyList(), emptyList(), emptyList()
            ),
            CompiledField(
              "locationURL",
              FieldTypes.notNullScalar(UrlType.type, "locationURL", "name", "type"),
              null, emptyList(), emptyList(), emptyList()
            )
          )
        )
      )
    )
  )
}
