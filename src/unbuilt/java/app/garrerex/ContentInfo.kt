package app.garrerex

import ids.IdFormatter

data class ContentInfo(
    val id: String,
    val title: String,
    val applicant: Applicant
) {
    /**
     * Printed as "Content", with the id passed through IdFormatter.
     */
    override fun toString(): String {
        return "Content(id=${IdFormatter.format(id)}, title=$title, applicant=$applicant)"
    }
}
