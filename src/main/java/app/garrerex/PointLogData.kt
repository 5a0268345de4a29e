/*
 * Wraps one PointLog as Apollo query data; toString prints the label Data.
 */
package app.garrerex

import com.apollographql.apollo.api.Query

data class PointLogData(val pointLog: PointLog): Query.Data {
    override fun toString(): String = "Data(pointLog=$pointLog)"
}
