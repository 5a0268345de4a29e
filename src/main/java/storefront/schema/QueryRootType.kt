package storefront.schema

import collections.AbsentValue
import com.google.android.gms.internal.measurement.F0_2
import v4.SchemaObjectType

/**
 * The id, first, after and query variables repeat as separate properties. Each is built on its own
 * when the object initializes, so editing one leaves its twins unchanged.
 */
object QueryRootType {
    val idVariable = F0_2.t("id", "name", "id")

    val idVariableTwo = F0_2.t("id", "name", "id")

    val tokenVariable = F0_2.t("customerAccessToken", "name", "customerAccessToken")

    val idVariableThree = F0_2.t("id", "name", "id")

    val idsVariable = F0_2.t("ids", "name", "ids")

    val idVariableFour = F0_2.t("id", "name", "id")

    val productIdVariable = F0_2.t("productId", "name", "productId")

    val firstVariable = F0_2.t("first", "name", "first")

    val afterVariable = F0_2.t("after", "name", "after")

    val queryVariable = F0_2.t("query", "name", "query")

    val firstVariableTwo = F0_2.t("first", "name", "first")

    val afterVariableTwo = F0_2.t("after", "name", "after")

    val queryVariableTwo = F0_2.t("query", "name", "query")

    val typesVariable = F0_2.t("types", "name", "types")

    val type = SchemaObjectType("QueryRoot", AbsentValue, AbsentValue, AbsentValue)
}
