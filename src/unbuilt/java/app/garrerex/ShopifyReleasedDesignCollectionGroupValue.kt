/*
 * A released design collection group value holding its type name, its own id, the group's id, a
 * name and subgroups, exposed as a ReleasedDesignCollectionGroup. toString lists all five fields
 * under the label written in its string.
 */
package app.garrerex

import app.scalar.NodeId

data class ShopifyReleasedDesignCollectionGroupValue(
    val __typename: String,
    val id: NodeId,
    val shopifyReleasedDesignCollectionGroupID: NodeId,
    val name: String,
    val subgroups: DesignCollectionSubgroups
) : ReleasedDesignCollectionGroup {

    override fun toString(): String =
        "ShopifyReleasedDesignCollectionGroupValueGroupValue(__typename=$__typename, id=$id, " +
            "shopifyReleasedDesignCollectionGroupID=$shopifyReleasedDesignCollectionGroupID, " +
            "name=$name, subgroups=$subgroups)"
}
