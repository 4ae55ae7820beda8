/*
 * Supplies five arrow drawables to a RecyclerView, one per position, and reports taps back through
 * the listener with the tapped position. Each bind sets drawableList[position] on ivFrame and
 * installs the tap handler through setViewClickHalf.
 */
package com.cydevex.islamic.qibladirection.fragments.qibla_options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.databinding.ItemviewQiblaArrowBinding
import com.cydevex.islamic.qibladirection.helpers.setViewClickHalf

class ArrowAdapter(private val listener: (position: Int) -> Unit) :
    RecyclerView.Adapter<ArrowAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: ItemviewQiblaArrowBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Holds the drawable ids in display order; onBindViewHolder indexes it by position.
     */
    val drawableList = arrayListOf<Int>()

    init {
        drawableList.add(R.drawable.ic_qibla_arrow1)
        drawableList.add(R.drawable.ic_qibla_arrow2)
        drawableList.add(R.drawable.ic_qibla_arrow3)
        drawableList.add(R.drawable.ic_qibla_arrow4)
        drawableList.add(R.drawable.ic_qibla_arrow5)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemviewQiblaArrowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindTasbihItem(holder, drawableList[position], position)
    }

    private fun bindTasbihItem(viewHolder: ViewHolder, dataItem: Int, position: Int) {
        viewHolder.binding.ivFrame.setImageResource(dataItem)

        // The listener receives the position captured when this holder was bound.
        viewHolder.binding.ivFrame.setViewClickHalf {
            listener.invoke(position)
        }
    }

    override fun getItemCount(): Int {
        // Fixed at five to match the five entries added in init. If the list size changes, this
        // count must change too, or binding will index out of range.
        return 5
    }
}
