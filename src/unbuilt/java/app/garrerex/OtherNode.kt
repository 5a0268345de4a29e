package app.garrerex

import model.Node

/**
 * Carries only __typename, so two instances are equal when that string matches.
 */
data class OtherNode(val __typename: String) : PointSourceNode, Node
