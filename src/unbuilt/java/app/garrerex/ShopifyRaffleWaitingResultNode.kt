/*
 * A raffle waiting result node that carries its GraphQL type name, id and applicant, exposed as a
 * RaffleWaitingNode.
 */
package app.garrerex

import app.scalar.NodeId

data class ShopifyRaffleWaitingResultNode(
    val `__typename`: String,
    val id: NodeId,
    val applicant: ApplicantInfo
) : RaffleWaitingNode
