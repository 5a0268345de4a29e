/*
 * Shows a raffle countdown: the time left until the end instant, split into days, hours, minutes
 * and seconds and shown as labeled two-digit units joined by colons. The default now is read once
 * per composition, so the figures change only when the caller recomposes or passes a new instant.
 */
package app.product.raffle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.strings.Strings
import app.fetch.nowWatch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.time.Duration.Companion.seconds

@Composable
fun RaffleCard(
    title: String,
    endDateTime: Instant,
    now: Instant = Clock.System.nowWatch(),
) {
    // Once the end has passed, the duration is clamped to zero so no negative digits appear.
    val remaining = if (endDateTime <= now) {
        0.seconds
    } else {
        endDateTime - now
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = title,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = AppColors.Text,
                fontSize = 16.sp,
            )
        )

        Spacer(modifier = Modifier.height(12.dp))

        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
            // Days are not reduced, so they can exceed two digits. Each other unit keeps only its
            // remainder; for 93784 seconds this gives 1 day, 26 % 24 = 2 hours, 1563 % 60 = 3
            // minutes and 4 seconds.
            CountdownUnit(remaining.inWholeDays, Strings.ProductRafflePageRemainingDays.toString())
            UnitSeparator()
            CountdownUnit(remaining.inWholeHours % 24, Strings.ProductRafflePageRemainingHours.toString())
            UnitSeparator()
            CountdownUnit(remaining.inWholeMinutes % 60, Strings.ProductRafflePageRemainingMinutes.toString())
            UnitSeparator()
            CountdownUnit(remaining.inWholeSeconds % 60, Strings.ProductRafflePageRemainingSeconds.toString())
        }

        Spacer(modifier = Modifier.height(24.dp))
    }
}

@Composable
fun CountdownUnit(value: Long, label: String) {
    Column(modifier = Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The "%02d" format pads to at least two digits, turning 3 into "03", but never cuts
        // longer values.
        Text(
            text = "%02d".format(value),
            style = MaterialTheme.typography.displayLarge.copy(
                color = AppColors.Text,
                fontSize = 24.sp,
            )
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = label,
            style = MaterialTheme.typography.bodyMedium.copy(color = AppColors.Text)
        )
    }
}

@Composable
fun UnitSeparator() {
    // The separator uses the same 24 sp size as the digits, so the colons line up with the
    // numbers.
    Text(
        text = "  :  ",
        fontSize = 24.sp,
        style = MaterialTheme.typography.displayLarge.copy(color = AppColors.Text)
    )
}
