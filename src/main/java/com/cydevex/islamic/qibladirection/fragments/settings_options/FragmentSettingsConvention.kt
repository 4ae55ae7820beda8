/*
 * Shows a fixed list of prayer-time conventions and lets the user pick one. The fragment inflates
 * its binding and attaches an inner adapter. That adapter builds eleven TimeConventionModel
 * entries from string resources and marks the one that equals the stored preference. Tapping a row
 * passes that model to a listener lambda, which saves it through SettingsPreferences, pops the
 * navigation stack and finishes the hosting activity. The binding lives in a nullable field that
 * is set in onCreateView and cleared in onDestroy.
 */
package com.cydevex.islamic.qibladirection.fragments.settings_options

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.common.model.TimeConventionModel
import com.cydevex.islamic.qibladirection.data_stores.SettingsPreferences
import com.cydevex.islamic.qibladirection.databinding.FragmentSettingsConventionBinding
import com.cydevex.islamic.qibladirection.databinding.ItemviewTimeConventionBinding
import com.cydevex.islamic.qibladirection.helpers.setViewClickHalf

class FragmentSettingsConvention : Fragment() {

    /**
     * Backing field for the view binding, assigned in onCreateView and reset to null in onDestroy.
     */
    private var _binding: FragmentSettingsConventionBinding? = null
    /**
     * The non-null assertion throws if this is read while _binding is null, so use it only while
     * the view exists.
     */
    private val binding get() = _binding!!


    /**
     * Inflates without attaching to the container, keeps the binding for later use and returns its
     * root as the fragment's view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentSettingsConventionBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each tap first persists the chosen model, then pops this destination and finishes the
        // hosting activity, so the screen closes right after a choice.
        binding.rvTimeConvention.adapter =
            TimeConventionAdapter(requireContext(), listener = { selectedItem ->
                SettingsPreferences.storeConventionModel(requireActivity(), selectedItem)
                findNavController().popBackStack()
                requireActivity().finish()
            })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so the fragment keeps no reference to its views after destruction.
        _binding = null
    }


    /**
     * The Context is used only during construction, to resolve the convention names and read the
     * stored preference.
     */
    inner class TimeConventionAdapter(context: Context, private val listener: (TimeConventionModel) -> Unit) :
        RecyclerView.Adapter<TimeConventionAdapter.ViewHolder>() {

        inner class ViewHolder(var binding: ItemviewTimeConventionBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * Filled once in init and never changed afterwards. Its order defines adapter positions,
         * and each entry's numeric id equals its index.
         */
        private val conventionsList = ArrayList<TimeConventionModel>()
        /**
         * Position of the row that gets the checked radio icon.
         */
        private var selectedIndex = 0

        /**
         * Each entry pairs a numeric id with a resolved string resource and two literal strings.
         * The last literal begins with that same id followed by two comma-separated numbers.
         */
        init {
            conventionsList.add(
                TimeConventionModel(
                    0,
                    context.getString(R.string.settingpg_custom_angel),
                    "Fajr: 16.0 / Isha: 14.0",
                    "0,16.0,14.0"
                )
            )
            conventionsList.add(
                TimeConventionModel(
                    1,
                    context.getString(R.string.settingpg_islamic_university),
                    "Fajr: 18.0 / Isha: 18.0",
                    "1,18.0,18.0"
                )
            )
            conventionsList.add(
                TimeConventionModel(
                    2,
                    context.getString(R.string.settingpg_north_america),
                    "Fajr: 17.0 / Isha: 18.0",
                    "2,17.0,18.0"
                )
            )
            conventionsList.add(
                TimeConventionModel(
                    3,
                    context.getString(R.string.settingpg_muslim_world_league),
                    "Fajr: 18.0 / Isha: 18.0",
                    "3,18.0,18.0"
                )
            )
            conventionsList.add(
                TimeConventionModel(
                    4,
                    context.getString(R.string.settingpg_umm_al_qura),
                    "Fajr: 18.0 / Isha: 90min",
                    "4,18.0,90.0"
                )
            )
            conventionsList.add(
                TimeConventionModel(
                    5,
                    context.getString(R.string.settingpg_egyptian_autority),
                    "Fajr: 19.5 / Isha: 18.0",
                    "5,19.5.0,18.0"
                )
            )
            conventionsList.add(
                TimeConventionModel(
                    6,
                    context.getString(R.string.settingpg_university_of_tehran),
                    "Fajr: 17.7 / Isha: 18.0",
                    "6,17.7,18.0"
                )
            )
            conventionsList.add(
                TimeConventionModel(
                    7,
                    context.getString(R.string.settingpg_uoif_france),
                    "Fajr: 12.0 / Isha: 18.0",
                    "7,12.0,18.0"
                )
            )
            conventionsList.add(
                TimeConventionModel(
                    8,
                    context.getString(R.string.settingpg_egyptian_autority_bis),
                    "Fajr: 20.0 / Isha: 18.0",
                    "8,20.0,18.0"
                )
            )
            conventionsList.add(
                TimeConventionModel(
                    9,
                    context.getString(R.string.settingpg_fixed_isha_angel),
                    "Fajr: 19.5 / Isha: 90mins",
                    "9,19.0,90.0"
                )
            )
            // This entry has an empty details string, so its row shows only the title text.
            conventionsList.add(
                TimeConventionModel(
                    10,
                    context.getString(R.string.settingpg_london_unified_islamic),
                    "",
                    "10,0.0,0.0"
                )
            )

            // Mark the convention currently stored in the preferences
            selectedIndex = conventionsList.indexOf(SettingsPreferences.fetchConventionModel(context))
        }


        /**
         * Inflates a fresh row binding with the RecyclerView as parent but not attached, because
         * RecyclerView adds the view itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(
                ItemviewTimeConventionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Because conventionsList never changes after init, every position RecyclerView passes
            // here is within its bounds.
            bindTasbihItem(holder, conventionsList[position], position)
        }

        private fun bindTasbihItem(viewHolder: ViewHolder, dataItem: TimeConventionModel, position: Int) =
            with(viewHolder.binding) {
                tvTitle.text = dataItem.name
                tvText.text = dataItem.details

                // Compares against the index found at construction. indexOf uses the model's
                // equals, and if no entry matches it returns -1, so every row shows unchecked. For
                // example, a stored model equal to the third entry gives selectedIndex 2, and only
                // that row is checked.
                if (selectedIndex == position) {
                    ivIcon.setImageResource(R.drawable.ic_radio_checked)
                } else {
                    ivIcon.setImageResource(R.drawable.ic_radio_unchecked)
                }
                // The click passes the bound model itself, not the position, to the listener.
                root.setViewClickHalf { listener(dataItem) }
            }


        /**
         * The list is fixed, so this always reports eleven rows.
         */
        override fun getItemCount() = conventionsList.size
    }

}
