/*
 * Shows a bottom sheet dialog with operation times, the time zone they refer to and, when any
 * exist, holiday ranges. The initializer binds all content once from the constructor arguments and
 * gives each list to its own ListAdapter through submitList. onCreate then caps the sheet's
 * height.
 */
package io.channel.plugin.android.view.bottomsheet.operation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.dordavel.channel.plugin.android.databinding.ChDialogBottomSheetOperationTimesBinding
import com.dordavel.channel.plugin.android.util.Utils
import com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.BaseBottomSheetDialog
import kotlin.math.roundToInt

internal class ChOperationTimesBottomSheet(
    context: Context,
    timeZone: String,
    operationTimes: List<OperationTime>,
    holidayRanges: List<HolidayRange>,
) : BaseBottomSheetDialog(context) {
    private val binding = ChDialogBottomSheetOperationTimesBinding
        .inflate(LayoutInflater.from(context))

    init {
        addContentView(binding.root)

        binding.chButtonOperationTimesBottomSheetClose.setOnClickListener {
            dismiss()
        }
        binding.chRecyclerBottomSheetOperationTimes.adapter = OperationTimesAdapter().apply {
            submitList(operationTimes)
        }
        binding.chTextBottomSheetOperationTimesTimezone.text = "Timezone: $timeZone"
        binding.chLayoutBottomSheetOperationHolidays.apply {
            // With no holiday ranges, the whole holiday section is hidden and its list never gets
            // an adapter.
            if (holidayRanges.isNotEmpty()) {
                isVisible = true
                binding.chRecyclerBottomSheetOperationHolidayRanges.adapter = HolidayRangesAdapter().apply {
                    submitList(holidayRanges)
                }
            } else {
                isVisible = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The 300 dp limit is converted to pixels for the current display and rounded to the
        // nearest whole pixel before it becomes the sheet's maximum height.
        behavior.maxHeight = Utils.dpToPx(OPERATION_TIMES_BOTTOM_SHEET_MAX_HEIGHT_DP).roundToInt()
    }

    companion object {
        private const val OPERATION_TIMES_BOTTOM_SHEET_MAX_HEIGHT_DP = 300f
    }
}
