/*
 * Shows holiday ranges in a RecyclerView list, one text row per range. submitList hands the list
 * to ListAdapter, which diffs it with the comparator, creates holders in onCreateViewHolder and
 * fills them through ViewHolder.bind.
 */
package io.channel.plugin.android.view.bottomsheet.operation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dordavel.channel.plugin.android.databinding.ChHolderItemHolidayBinding

internal class HolidayRangesAdapter : ListAdapter<HolidayRange, HolidayRangesAdapter.ViewHolder>(HolidayRangeComparator()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing the parent with attachToRoot false applies its layout params but leaves
        // attaching the row to the RecyclerView.
        val holderBinding = ChHolderItemHolidayBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(holderBinding)
    }

    override fun onBindViewHolder(holder: HolidayRangesAdapter.ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(private val binding: ChHolderItemHolidayBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(holidayRange: HolidayRange) {
            // A one-day range shows only its start date, and a longer range shows its start and
            // end joined by a tilde.
            binding.chTextHoliday.text = if (holidayRange.hasSingleDate) holidayRange.startDate else "${holidayRange.startDate} ~ ${holidayRange.endDate}"
        }
    }

    class HolidayRangeComparator : DiffUtil.ItemCallback<HolidayRange>() {
        /**
         * Identity is full equality, so an edited range is diffed as a removal plus an insertion,
         * not as a change.
         */
        override fun areItemsTheSame(oldItem: HolidayRange, newItem: HolidayRange) = oldItem == newItem
        override fun areContentsTheSame(oldItem: HolidayRange, newItem: HolidayRange) = oldItem == newItem
    }
}
