/*
 * Shows the list from DataStores.asmaulHasnaList in a RecyclerView, with one row per entry that
 * shows its arabic and transliteration text. Tapping a row writes two pieces of shared static
 * state and then asks the host activity to navigate. First the tapped index goes into
 * FragmentAsmaulHasnaExtended.selectedPosition, and then the route name goes into
 * CommonActivity.fragmentToLoad. navigateToOpenFragment is called only after both are set, so the
 * screen it opens can read which entry was chosen.
 */
package com.cydevex.islamic.qibladirection.fragments.more_optios

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cydevex.islamic.qibladirection.activities.CommonActivity
import com.cydevex.islamic.qibladirection.common.model.AsmaulHasnaModel
import com.cydevex.islamic.qibladirection.data_stores.DataStores
import com.cydevex.islamic.qibladirection.databinding.FragmentMoreAsmaulHasnaBinding
import com.cydevex.islamic.qibladirection.databinding.ItemviewAsmaUlHasnaBinding
import com.cydevex.islamic.qibladirection.extended.asmaul_hasna.FragmentAsmaulHasnaExtended
import com.cydevex.islamic.qibladirection.helpers.setViewClickHalf
import java.util.ArrayList

class FragmentAsmaulHasna : Fragment() {

    /**
     * The binding exists from onCreateView until onDestroy. The binding getter uses !!, so reading
     * it outside that window throws a NullPointerException.
     */
    private var _binding: FragmentMoreAsmaulHasnaBinding? = null

    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentMoreAsmaulHasnaBinding.inflate(inflater, container, false)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvAsmaUlHasna.adapter =
            AsmaulHasnaAdapter(DataStores.asmaulHasnaList) { clickedPosition ->
                run {
                    // These are written before navigation on purpose: the extended screen and
                    // CommonActivity read them once navigateToOpenFragment runs.
                    FragmentAsmaulHasnaExtended.selectedPosition = clickedPosition
                    CommonActivity.fragmentToLoad = "Asmaul-Hasna-Extended"
                    // If the host is not a CommonActivity, both static values are still written
                    // but no navigation happens.
                    if (context is CommonActivity)
                        (context as CommonActivity).navigateToOpenFragment()
                }
            }

    }


    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }


    /**
     * Keeps whichever list it is given and reports taps to the listener as adapter positions,
     * which index into that same list.
     */
    inner class AsmaulHasnaAdapter(
        private val tasbihList: ArrayList<AsmaulHasnaModel>,
        val listener: (Int) -> Unit
    ) :
        RecyclerView.Adapter<AsmaulHasnaAdapter.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): ViewHolder {
            return ViewHolder(
                ItemviewAsmaUlHasnaBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The position is used directly as a list index; getItemCount keeps it inside 0 until
            // size - 1.
            bindTasbihItem(holder, tasbihList[position], position)
        }


        private fun bindTasbihItem(
            viewHolder: ViewHolder, dataItem: AsmaulHasnaModel, position: Int
        ) {
            viewHolder.binding.apply {
                arabicTv.text = dataItem.arabic
                transliterationTv.text = dataItem.transilteration
                // The lambda captures the position at bind time, so a tap reports the index this
                // row was last bound to.
                root.setViewClickHalf {
                    listener(position)
                }
            }
        }

        override fun getItemCount(): Int {
            return tasbihList.size
        }

        inner class ViewHolder(var binding: ItemviewAsmaUlHasnaBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
