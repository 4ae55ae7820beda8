/*
 * Builds a fixed list of menu entries once, when the adapter is constructed, and shows them in a
 * RecyclerView in one of two row layouts. The loadFor string picks both the list and the layout:
 * "main" gives four entries shown with ItemviewMainOptionsBinding rows, and any other value gives
 * twelve entries shown with ItemviewMoreOptionsBinding rows. Each bound row passes its entry's tag
 * string to the callBack lambda through setViewClickHalf, so the host screen decides what a tap
 * does by matching that tag. The list is only filled in init and never changed afterwards, so item
 * count and positions stay stable.
 */
package com.cydevex.islamic.qibladirection.common

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.common.model.OptionModel
import com.cydevex.islamic.qibladirection.databinding.ItemviewMainOptionsBinding
import com.cydevex.islamic.qibladirection.databinding.ItemviewMoreOptionsBinding
import com.cydevex.islamic.qibladirection.helpers.setViewClickHalf

/**
 * Within this class, context is used only to look up the title strings in init, and loadFor is
 * fixed for the adapter's lifetime, which keeps the holder creation and the binding cast in
 * agreement.
 */
class MoreOptionsAdapter(val context: Activity, private val loadFor: String, private val callBack: (String) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Entries in display order; an adapter position is used directly as an index into this list.
     */
    private var optionModels = ArrayList<OptionModel>()

    init {
        // A case-sensitive exact match on "main"; any other value, including an empty or
        // misspelled one, falls through to the longer list.
        if (loadFor.equals("main")) {
            optionModels.add(
                OptionModel(
                    context.getString(R.string._40_rabana),
                    "40-Rabana",
                    R.drawable.ic_main_40_rabana
                )
            )
            optionModels.add(
                OptionModel(
                    context.getString(R.string.tasbeeh),
                    "Tasbeeh",
                    R.drawable.ic_main_tasbeeh
                )
            )
            optionModels.add(
                OptionModel(
                    context.getString(R.string.mp3_quran),
                    "mp3QuranLoading",
                    R.drawable.ic_more_mp3
                )
            )
            optionModels.add(
                OptionModel(
                    context.getString(R.string.calender),
                    "Calendar",
                    R.drawable.ic_main_calender
                )
            )
        } else {
            optionModels.add(
                OptionModel(
                    context.getString(R.string.near_by_mosques),
                    "Nearby-Mosques",
                    R.drawable.ic_more_nearby_mosques
                )
            )
            optionModels.add(
                OptionModel(
                    context.getString(R.string._40_rabana),
                    "40-Rabana",
                    R.drawable.ic_more_40_rabana
                )
            )
            optionModels.add(
                OptionModel(
                    context.getString(R.string._99_names),
                    "Asmaul-Hasna",
                    R.drawable.ic_more_asmaul_hasna
                )
            )
            optionModels.add(
                OptionModel(
                    context.getString(R.string.six_kalma),
                    "Six-Kalma",
                    R.drawable.ic_more_six_kalma
                )
            )
            // This uses the same "Calendar" tag as the main list's entry but a different title and
            // icon, so callBack receives the same string from either list; "40-Rabana" and
            // "Tasbeeh" are shared in the same way.
            optionModels.add(
                OptionModel(
                    context.getString(R.string.islamic_calender),
                    "Calendar",
                    R.drawable.ic_more_calender
                )
            )
            optionModels.add(
                OptionModel(
                    context.getString(R.string.daily_tasbee),
                    "Tasbeeh",
                    R.drawable.ic_more_tasbeeh
                )
            )
            optionModels.add(
                OptionModel(
                    context.getString(R.string.daily_azkar),
                    "Azkar",
                    R.drawable.ic_more_azkar
                )
            )
            optionModels.add(
                OptionModel(
                    context.getString(R.string.verse_of_day),
                    "Verse",
                    R.drawable.ic_more_verses
                )
            )

            optionModels.add(
                OptionModel(
                    context.getString(R.string.more_app),
                    "More-Apps",
                    R.drawable.ic_more_apps
                )
            )
            optionModels.add(
                OptionModel(
                    context.getString(R.string.privacy_policy),
                    "Privacy",
                    R.drawable.ic_more_privacy
                )
            )
            optionModels.add(
                OptionModel(
                    context.getString(R.string.select_language),
                    "Language",
                    R.drawable.ic_more_language
                )
            )
            optionModels.add(
                OptionModel(
                    context.getString(R.string.facebook_page),
                    "Facebook",
                    R.drawable.ic_more_facebook
                )
            )
        }

    }

    /**
     * viewType is ignored because getItemViewType is not overridden here, so the row layout
     * depends on loadFor alone.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (loadFor.equals("main")) {
            val binding: ItemviewMainOptionsBinding =
                ItemviewMainOptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = ViewHolderMain(binding)
        } else {
            val binding: ItemviewMoreOptionsBinding =
                ItemviewMoreOptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = ViewHolderMore(binding)
        }

        return holder
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (loadFor.equals("main")) {
            val viewHolder = holder as ViewHolderMain
            val dataItem = optionModels[position]
            bindMainItem(viewHolder, dataItem)
        } else {
            val viewHolder = holder as ViewHolderMore
            val dataItem = optionModels[position]
            bindMoreItem(viewHolder, dataItem)
        }
    }

    /**
     * Every field is set again on each call because a recycled holder still carries the previous
     * entry's title, icon and click handler.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun bindMainItem(viewHolder: ViewHolderMain, dataItem: OptionModel) {
        val binding = viewHolder.binding
        binding.tvTitle.text = dataItem.title
        binding.ivIcon.setImageResource(dataItem.iconImage)
        // The lambda captures this dataItem, so a tap reports the tag of the entry currently bound
        // to this row.
        binding.root.setViewClickHalf {
            callBack(dataItem.tag)
        }
    }

    /**
     * Same steps as bindMainItem, but on the separate generated binding type used by the longer
     * list.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun bindMoreItem(viewHolder: ViewHolderMore, dataItem: OptionModel) {
        val binding = viewHolder.binding
        binding.tvTitle.text = dataItem.title
        binding.ivIcon.setImageResource(dataItem.iconImage)
        binding.root.setViewClickHalf {
            callBack(dataItem.tag)
        }
    }

    /**
     * This is 4 for "main" and 12 for any other loadFor, fixed after init.
     */
    override fun getItemCount(): Int {
        return optionModels.size
    }


    /**
     * Each holder keeps its generated binding, so the bind methods can reach tvTitle, ivIcon and
     * root without view lookups.
     */
    inner class ViewHolderMain(var binding: ItemviewMainOptionsBinding) : RecyclerView.ViewHolder(binding.root)
    inner class ViewHolderMore(var binding: ItemviewMoreOptionsBinding) : RecyclerView.ViewHolder(binding.root)

}
