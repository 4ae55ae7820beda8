/*
 * Shows a scrolling list of Arabic supplications with Urdu translations from
 * DataStores.rabanaList, and each row has copy and share buttons. The adapter does not act on taps
 * itself. Each button calls the listener lambda with an action string and the joined text, and the
 * fragment sends that text to copyText or shareText on the hosting activity. The binding must
 * exist from onCreateView before onViewCreated attaches the adapter.
 */
package com.cydevex.islamic.qibladirection.fragments.more_optios

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cydevex.islamic.qibladirection.common.model.RabanaModel
import com.cydevex.islamic.qibladirection.data_stores.DataStores
import com.cydevex.islamic.qibladirection.databinding.FragmentMoreRabanaBinding
import com.cydevex.islamic.qibladirection.databinding.ItemviewRabanaAzkarBinding
import com.cydevex.islamic.qibladirection.helpers.copyText
import com.cydevex.islamic.qibladirection.helpers.setViewClickHalf
import com.cydevex.islamic.qibladirection.helpers.shareText

class FragmentRabana : Fragment() {
    private var _binding: FragmentMoreRabanaBinding?=null
    /**
     * Non-null accessor that throws if used before onCreateView assigns _binding or after it has
     * been cleared.
     */
    private val binding get()=_binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding= FragmentMoreRabanaBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener's first argument picks the action: exactly "copy" copies, and any other
        // string shares. The second argument is the text to copy or share.
        binding.rvRabana.adapter = RabanaAdapter(DataStores.rabanaList,
            { p, s ->
                if (p=="copy"){
                    requireActivity().copyText(s)
                }else{
                    requireActivity().shareText(s)
                }

            }
        )
    }

    /**
     * Rows are read by index from the given list, so the item count always equals the list's
     * current size.
     */
    inner class RabanaAdapter(private val tasbihList: ArrayList<RabanaModel>,val listener:(String,String)->Unit) :
        RecyclerView.Adapter<RabanaAdapter.ViewHolder>() {
        inner class ViewHolder(var binding: ItemviewRabanaAzkarBinding) :
            RecyclerView.ViewHolder(binding.root)

        // Inflate the view, return the view holder
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding =
                ItemviewRabanaAzkarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        // Bind data based on position
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // RecyclerView passes positions in the range 0 until getItemCount, so this index stays
            // in bounds while the list is not changed.
            val tasbih = tasbihList[position]


            bindTasbihItem(holder, tasbih)
        }

        private fun bindTasbihItem(
            viewHolder: ViewHolder,
            dataItem: RabanaModel
        ) {
            with(viewHolder.binding) {
                rabanaArabic.text = dataItem.arabic
                rabanaTranslation.text = dataItem.urdu

                btnCopy.setViewClickHalf {
                    // Arabic and Urdu are joined with a newline, so "A" and "B" become "A\nB". The
                    // share button sends the same payload.
                    listener.invoke("copy",dataItem.arabic + "\n" + dataItem.urdu)

                }
                btnShare.setViewClickHalf {
                    listener.invoke("share",dataItem.arabic + "\n" + dataItem.urdu)


                }

            }
        }

        // return total item in list
        override fun getItemCount(): Int {
            return tasbihList.size
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, any access through binding throws.
        _binding=null
    }
}
