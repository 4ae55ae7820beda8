/*
 * Shows a fixed row of five bottom-navigation entries in a RecyclerView and reports each tap to
 * the host through the fragmentId callback, passing the row position and that entry's destination
 * id. The entry list is built once during construction from context strings, so the activity must
 * be usable by then. selectedIndex decides which row gets the selected icon and bold title. A tap
 * moves selectedIndex and rebinds both the new row and the one highlighted before it, so one row
 * stays highlighted.
 */
package com.cydevex.islamic.qibladirection.activities.adapters

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.common.model.NavigationModel
import com.cydevex.islamic.qibladirection.databinding.ItemviewBottomNavBinding
import com.cydevex.islamic.qibladirection.helpers.setOnceClick

class BottomNavAdapter(
    var selectedIndex: Int = 0,
    val context: Activity,
    private val fragmentId: (position: Int, fragmentId: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Starts at the initial selection so its highlight is cleared on the first click
    private var previousSelectedIndex = selectedIndex
    /**
     * An adapter position is an index into this list, so the order of the adds below sets the
     * display order.
     */
    private var bottomFragments: ArrayList<NavigationModel> = ArrayList()
    /**
     * Appends home, qibla, quran, prayer time and more in that order, each pairing a normal and a
     * selected drawable with a title and a destination id. A second call would append duplicate
     * entries.
     */
    private fun addBottomNavigations() {
        bottomFragments.add(
            NavigationModel(
                R.drawable.ic_main_home,
                R.drawable.ic_main_home_selected,
                context.getString(R.string.home),
                R.id.fragmentNavHomeOld
            )
        )
        bottomFragments.add(
            NavigationModel(
                R.drawable.ic_main_qibla,
                R.drawable.ic_main_qibla_selected,
                context.getString(R.string.qibla),
                R.id.fragmentNavQibla
            )
        )
        bottomFragments.add(
            NavigationModel(
                R.drawable.ic_main_quran,
                R.drawable.ic_main_quran_selected,
                context.getString(R.string.quran),
                R.id.fragmentNavQuran
            )
        )
        bottomFragments.add(
            NavigationModel(
                R.drawable.ic_main_prayer_time,
                R.drawable.ic_main_prayer_time_selected,
                context.getString(R.string.prayer_time),
                R.id.fragmentNavPrayerTime
            )
        )
        bottomFragments.add(
            NavigationModel(
                R.drawable.ic_main_more,
                R.drawable.ic_main_more_selected,
                context.getString(R.string.more),
                R.id.fragmentNavMore
            )
        )
    }

    /**
     * Runs during construction, so getItemCount already returns 5 before the RecyclerView first
     * asks.
     */
    init {
        addBottomNavigations()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemviewBottomNavBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
        val viewHolder = holder as ViewHolder
        val currentItem = bottomFragments[position]
        bindLocaleItem(viewHolder, currentItem, position)
    }

    private fun bindLocaleItem(
        viewHolder: ViewHolder, dataItem: NavigationModel, position: Int
    ) {
        val binding = viewHolder.binding
        binding.apply {
            tvHeading.text = dataItem.title
            // For example, with selectedIndex 1 the qibla row gets the selected icon and a bold
            // title, and the other four rows get the normal look.
            if (selectedIndex == position) {
                ivSettings.setImageResource(dataItem.selectedImg)
                tvHeading.setTypeface(null, Typeface.BOLD)
            } else {
                ivSettings.setImageResource(dataItem.normalImg)
                tvHeading.setTypeface(null, Typeface.NORMAL)
            }
            // The listener captures position at bind time and is set again on every bind, so a
            // rebind after notifyItemChanged keeps it current.
            root.setOnceClick {
                // The highlight is updated before the host is told, so it moves even when the
                // callback switches screens.
                updateIndex(position)
                fragmentId.invoke(position, dataItem.fragmentId)
            }

        }
    }

    /**
     * For example, moving from 0 to 2 rebinds rows 2 and 0, then stores 2 for the next tap.
     * Tapping the row that is already selected notifies it twice and leaves the state unchanged.
     */
    private fun updateIndex(position: Int) {
        selectedIndex = position
        notifyItemChanged(position)
        notifyItemChanged(previousSelectedIndex)
        previousSelectedIndex = selectedIndex
    }

    override fun getItemCount(): Int {
        return bottomFragments.size
    }

    inner class ViewHolder(var binding: ItemviewBottomNavBinding) :
        RecyclerView.ViewHolder(binding.root) {}

}
