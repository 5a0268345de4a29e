/*
 * Decodes and re-encodes the data of the raffle-application mutation as a chain of four adapters,
 * one per JSON level: the data object holds applyShopifyProductRaffleByShopifyAPIID, its payload
 * holds raffleApplicant, and the applicant holds productRaffle. Each parent reaches its child
 * through obj(), which opens and closes the child's JSON object, so each child's fromJson and
 * toJson handle only field names and values. Reading collects fields in any order into nullable
 * locals and then builds the model. Every field except productRaffle.applicant must be present, or
 * missingField throws with the field's name.
 */
package app.graphql.adapter

import app.garrerex.Applicant2
import app.garrerex.ApplyShopifyProductRaffleByShopifyAPIIDPayload
import app.garrerex.ShopifyApiId
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Root data adapter of app.garrerex.ApplyShopifyProductRaffleMutation.
 */
object ApplyShopifyProductRaffleMutationAdapter {
  object ApplyShopifyProductRaffleData : Adapter<app.garrerex.ApplyShopifyProductRaffleData> {
    /**
     * The index of a name in this list is what selectName returns for that key, and the when
     * branches below match these positions, so the list and the branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("applyShopifyProductRaffleByShopifyAPIID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.garrerex.ApplyShopifyProductRaffleData {
      var applyShopifyProductRaffleByShopifyAPIID: ApplyShopifyProductRaffleByShopifyAPIIDPayload? = null
      // Loops until selectName returns a number outside the list, which ends the known fields of
      // the object. A key that comes twice overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> applyShopifyProductRaffleByShopifyAPIID = ApplyShopifyProductRaffleByShopifyAPIID.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The model is built only after the loop, so an absent key leaves the local null and ends in
      // missingField's exception rather than in a half-built object.
      return app.garrerex.ApplyShopifyProductRaffleData(
        applyShopifyProductRaffleByShopifyAPIID = applyShopifyProductRaffleByShopifyAPIID
          ?: missingField(reader, "applyShopifyProductRaffleByShopifyAPIID"),
      )
    }

    /**
     * Writes only the field name and the nested object. The braces of this data object are left to
     * whoever calls the adapter, just as this adapter relies on obj() for its child.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.garrerex.ApplyShopifyProductRaffleData) {
      writer.name("applyShopifyProductRaffleByShopifyAPIID")
      ApplyShopifyProductRaffleByShopifyAPIID.obj().toJson(writer, customScalarAdapters, value.applyShopifyProductRaffleByShopifyAPIID)
    }
  }

  object ApplyShopifyProductRaffleByShopifyAPIID : Adapter<ApplyShopifyProductRaffleByShopifyAPIIDPayload> {
    val RESPONSE_NAMES: List<String> = listOf("raffleApplicant")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplyShopifyProductRaffleByShopifyAPIIDPayload {
      var raffleApplicant: ApplyShopifyProductRaffleByShopifyAPIIDPayload.RaffleApplicant? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> raffleApplicant = RaffleApplicant.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ApplyShopifyProductRaffleByShopifyAPIIDPayload(
        raffleApplicant = raffleApplicant ?: missingField(reader, "raffleApplicant"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplyShopifyProductRaffleByShopifyAPIIDPayload) {
      writer.name("raffleApplicant")
      RaffleApplicant.obj().toJson(writer, customScalarAdapters, value.raffleApplicant)
    }
  }

  object RaffleApplicant : Adapter<ApplyShopifyProductRaffleByShopifyAPIIDPayload.RaffleApplicant> {
    /**
     * Lists id, productWithoutStorefrontAPI and productRaffle, matching branches 0, 1 and 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "productWithoutStorefrontAPI", "productRaffle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplyShopifyProductRaffleByShopifyAPIIDPayload.RaffleApplicant {
      var id: String? = null
      var productWithoutStorefrontAPI: ShopifyApiId? = null
      var productRaffle: ApplyShopifyProductRaffleByShopifyAPIIDPayload.ProductRaffle? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // productWithoutStorefrontAPI is a nested object, so ShopifyApiIdAdapter is wrapped in
          // obj() to handle its braces.
          1 -> productWithoutStorefrontAPI = ShopifyApiIdAdapter.obj().fromJson(reader, customScalarAdapters)
          2 -> productRaffle = ProductRaffle.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three applicant fields are required; any absent one throws with its name.
      return ApplyShopifyProductRaffleByShopifyAPIIDPayload.RaffleApplicant(
        id = id ?: missingField(reader, "id"),
        productWithoutStorefrontAPI = productWithoutStorefrontAPI ?: missingField(reader, "productWithoutStorefrontAPI"),
        productRaffle = productRaffle ?: missingField(reader, "productRaffle"),
      )
    }

    /**
     * Fields are written in the same order as RESPONSE_NAMES, so output read back meets the
     * branches in sequence.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplyShopifyProductRaffleByShopifyAPIIDPayload.RaffleApplicant) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("productWithoutStorefrontAPI")
      ShopifyApiIdAdapter.obj().toJson(writer, customScalarAdapters, value.productWithoutStorefrontAPI)
      writer.name("productRaffle")
      ProductRaffle.obj().toJson(writer, customScalarAdapters, value.productRaffle)
    }
  }

  object ProductRaffle : Adapter<ApplyShopifyProductRaffleByShopifyAPIIDPayload.ProductRaffle> {
    val RESPONSE_NAMES: List<String> = listOf("id", "isApplied", "applicant")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplyShopifyProductRaffleByShopifyAPIIDPayload.ProductRaffle {
      var id: String? = null
      var isApplied: Boolean? = null
      var applicant: Applicant2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isApplied = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // applicant may be JSON null, because nullable() returns null without calling the object
          // adapter. It is then passed on without missingField, so an absent key also gives a null
          // applicant.
          2 -> applicant = IdProductVariantAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ApplyShopifyProductRaffleByShopifyAPIIDPayload.ProductRaffle(
        id = id ?: missingField(reader, "id"),
        isApplied = isApplied ?: missingField(reader, "isApplied"),
        applicant = applicant,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplyShopifyProductRaffleByShopifyAPIIDPayload.ProductRaffle) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isApplied")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isApplied)
      writer.name("applicant")
      // nullable() writes JSON null for a null applicant, so the applicant key is written every
      // time.
      IdProductVariantAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.applicant)
    }
  }
}
