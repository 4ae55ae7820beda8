/*
 * Shows each DayNightAzkarModel in the list as one row, with the Arabic text and the Urdu text
 * each followed by that item's reading times. The copy and share buttons do no work themselves.
 * Each one calls the caller's listener with an action word and the text to use, and the caller
 * decides what to do with it.
 */
package com.cydevex.islamic.qibladirection.extended.azkars

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydevex.islamic.qibladirection.common.model.DayNightAzkarModel
import com.cydevex.islamic.qibladirection.databinding.ItemviewRabanaAzkarBinding
import com.cydevex.islamic.qibladirection.helpers.setViewClickHalf

class AzkarAdapter(
    private val tasbihList: ArrayList<DayNightAzkarModel>,
    private val listener: (String, String) -> Unit,
) :
    RecyclerView.Adapter<AzkarAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: ItemviewRabanaAzkarBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemviewRabanaAzkarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindTasbihItem(holder, tasbihList[position])
    }

    private fun bindTasbihItem(viewHolder: ViewHolder, dataItem: DayNightAzkarModel) {
        val binding = viewHolder.binding

        // Both shown lines end with the same reading times, so on screen they appear twice.
        binding.rabanaArabic.text = dataItem.arabic+ " " +dataItem.reading_times
        binding.rabanaTranslation.text = dataItem.urdu+ " " +dataItem.reading_times

        binding.apply {
            btnCopy.setViewClickHalf {
                // The text passed on carries the reading times only once, after the Arabic, with
                // the Urdu on its own line below.
                listener("copy", dataItem.arabic + " "+dataItem.reading_times+ "\n" + dataItem.urdu)
            }
            btnShare.setViewClickHalf {
                listener("share", dataItem.arabic+ " "+dataItem.reading_times+ "\n" + dataItem.urdu)
            }
        }
    }

    override fun getItemCount(): Int {
        // The adapter keeps the list it was given, so any later change to that list needs a notify
        // call before the rows match it.
        return tasbihList.size
    }
}
