/*
 * Turns holiday date strings into sorted ranges of consecutive days for display. Dates are parsed
 * and, optionally, today's date in the given zone is added. They are then deduplicated, sorted and
 * folded into start and end pairs, which are formatted back into ISO strings.
 */
package io.channel.plugin.android.view.bottomsheet.operation

import io.channel.org.threeten.bp.LocalDate
import io.channel.org.threeten.bp.ZoneId
import io.channel.org.threeten.bp.format.DateTimeFormatter
import io.channel.plugin.android.extension.plusIfNotNull
import io.channel.plugin.android.model.api.Holiday

internal data class HolidayRange(
    val startDate: String,
    val endDate: String,
) {
    /**
     * Computed once at construction by plain string equality.
     */
    val hasSingleDate: Boolean = startDate == endDate

    companion object {
        fun fromHolidays(holidays: List<Holiday>, shouldIncludeToday: Boolean, timeZone: String?): List<HolidayRange> {
            val today = if (shouldIncludeToday) {
                // A null or unknown zone id makes ZoneId.of throw, which is caught here, so today
                // stays null.
                runCatching { LocalDate.now(ZoneId.of(timeZone)) }.getOrNull()
            } else null

            return holidays
                .mapNotNull {
                    // Strings that are not ISO yyyy-MM-dd dates are dropped one by one instead of
                    // failing the whole list.
                    runCatching { LocalDate.parse(it.date, DateTimeFormatter.ISO_LOCAL_DATE) }.getOrNull()
                }
                .plusIfNotNull(today)
                .toSet()
                .sorted()
                // Merge consecutive dates into a single range
                .fold(mutableListOf<Pair<LocalDate, LocalDate>>()) { acc, current ->
                    val shouldExpandRange = acc.isNotEmpty() && acc.lastOrNull()?.second?.plusDays(1)?.isEqual(current) == true
                    if (shouldExpandRange) {
                        acc[acc.lastIndex] = acc.last().first to current
                    } else {
                        acc.add(current to current)
                    }
                    return@fold acc
                }
                .map { (start, end) ->
                    HolidayRange(
                        startDate = start.format(DateTimeFormatter.ISO_LOCAL_DATE),
                        endDate = end.format(DateTimeFormatter.ISO_LOCAL_DATE)
                    )
                }
        }
    }
}
