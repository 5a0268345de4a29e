package app.garrerex

import com.apollographql.apollo.api.Query.Data as L_2

/**
 * pointLog is typed as PointLog, so ShopifyVIPAppPointLog or any other implementation fits.
 */
data class PointLogData(val pointLog: PointLog): L_2 {
    override fun toString(): String = "Data(pointLog=$pointLog)"
}
