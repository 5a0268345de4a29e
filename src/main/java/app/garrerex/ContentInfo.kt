/*
 * Pairs a content id and title with its applicant. toString passes the id through
 * IdFormatter.format instead of printing it raw.
 */
package app.garrerex

import app.coupon.CouponId as IdFormatter
import app.garrerex.WaitingResultData as Applicant

data class ContentInfo(
    val id: String,
    val title: String,
    val applicant: Applicant
) {
    override fun toString(): String {
        return "Content(id=${IdFormatter.format(id)}, title=$title, applicant=$applicant)"
    }
}
