/*
 * Carries only a __typename and counts as both a PendingPointLogType and a Node.
 */
package app.garrerex

import app.graphql.model.Node
import app.garrerex.PendingPointLogType as PointSourceNode

data class OtherNode(val __typename: String) : PointSourceNode, Node
