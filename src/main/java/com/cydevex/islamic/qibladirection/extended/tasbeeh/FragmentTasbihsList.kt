/*
 * Shows the tasbih entries from DataStores.tasbihList in a list and lets the user pick one. The
 * adapter gets a callback that saves the chosen model with storeTasbihModel, sets
 * CommonActivity.fragmentToLoad to "Tasbeeh", and returns to fragmentTasbih. _binding is set in
 * onCreateView and cleared in onDestroy, and binding can be read only between those two calls.
 */
package com.cydevex.islamic.qibladirection.extended.tasbeeh

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.activities.CommonActivity
import com.cydevex.islamic.qibladirection.common.model.TasbihModel
import com.cydevex.islamic.qibladirection.data_stores.DataStores
import com.cydevex.islamic.qibladirection.data_stores.storeTasbihModel
import com.cydevex.islamic.qibladirection.databinding.FragmentExtendTasbihsListBinding
import com.cydevex.islamic.qibladirection.databinding.ItemviewTasbeehListBinding
import com.cydevex.islamic.qibladirection.helpers.logE
import com.cydevex.islamic.qibladirection.helpers.setViewClickHalf

class FragmentTasbihsList : Fragment() {
    private var _binding: FragmentExtendTasbihsListBinding? = null

    /**
     * Throws NullPointerException when _binding is null, so read it only after onCreateView and
     * before onDestroy.
     */
    private val binding: FragmentExtendTasbihsListBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        _binding = FragmentExtendTasbihsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            val tastbihlist = DataStores.tasbihList
            logE("tasbihListSize = ${tastbihlist.size}")
            // A new adapter is built each time the view is created, using the list as read at that
            // moment.
            recyclerView.adapter =
                SelectTasbihAdapter(tastbihlist) { tasbihModel ->
                    storeTasbihModel(requireContext(), tasbihModel)
                    CommonActivity.fragmentToLoad = "Tasbeeh"
                    // inclusive = false pops everything above fragmentTasbih and leaves
                    // fragmentTasbih on the stack as the visible screen.
                    findNavController().popBackStack(R.id.fragmentTasbih,false)
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    inner class SelectTasbihAdapter(
        private val tasbihList: ArrayList<TasbihModel>,
        val listener: (tasbihModel: TasbihModel) -> Unit
    ) :
        RecyclerView.Adapter<SelectTasbihAdapter.ViewHolder>() {

        inner class ViewHolder(var binding: ItemviewTasbeehListBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding =
                ItemviewTasbeehListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // position indexes tasbihList directly, and getItemCount reports its size, which keeps
            // position in range.
            val postionData = tasbihList[position]
            bindTasbihItem(holder, postionData)

        }

        private fun bindTasbihItem(
            viewHolder: ViewHolder, dataItem: TasbihModel
        ) {
            viewHolder.binding.apply {
                arabictxt.text = dataItem.arabic
                arabictranlit.text = dataItem.transliteration
                arabictran.text = dataItem.english
                // The click hands over the bound model, not the position, so the callback gets the
                // row's data directly.
                root.setViewClickHalf { listener(dataItem) }
            }
        }

        override fun getItemCount(): Int {
            return tasbihList.size
        }
    }
}
