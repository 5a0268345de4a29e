/*
 * Shows operation times in a RecyclerView list, with each row showing a day-of-week label beside
 * its time range. Items arrive through submitList and are diffed with a singleton comparator, and
 * ViewHolder.bind fills each holder.
 */
package io.channel.plugin.android.view.bottomsheet.operation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dordavel.channel.plugin.android.databinding.ChHolderItemOperationTimeBinding

internal class OperationTimesAdapter : ListAdapter<OperationTime, OperationTimesAdapter.ViewHolder>(
    OperationTimeComparator,
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The parent supplies layout params, while attachToRoot false leaves adding the row to the
        // RecyclerView.
        val holderBinding = ChHolderItemOperationTimeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(holderBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(private val binding: ChHolderItemOperationTimeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(operationTime: OperationTime) {
            // Both strings are shown exactly as given, with no formatting here.
            binding.chTextDayOfWeeks.text = operationTime.dayOfWeeks
            binding.chTextTimeRange.text = operationTime.timeRange
        }
    }

    object OperationTimeComparator : DiffUtil.ItemCallback<OperationTime>() {
        /**
         * Identity is whole-object equality, so a change to either field is diffed as a removal
         * plus an insertion.
         */
        override fun areItemsTheSame(oldItem: OperationTime, newItem: OperationTime) = oldItem == newItem
        override fun areContentsTheSame(oldItem: OperationTime, newItem: OperationTime) = oldItem == newItem
    }
}
