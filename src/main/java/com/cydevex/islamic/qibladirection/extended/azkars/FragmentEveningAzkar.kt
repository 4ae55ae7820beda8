/*
 * Lists the evening azkar from DataStores.eveningAzkarList through AzkarAdapter. It turns each
 * copy or share callback into a clipboard or share action on the host activity. The binding exists
 * only from onCreateView until onDestroy, and the binding getter throws outside that span.
 */
package com.cydevex.islamic.qibladirection.extended.azkars

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cydevex.islamic.qibladirection.data_stores.DataStores
import com.cydevex.islamic.qibladirection.databinding.FragmentExtendEveningAzkarBinding
import com.cydevex.islamic.qibladirection.helpers.copyText
import com.cydevex.islamic.qibladirection.helpers.shareText

class FragmentEveningAzkar : Fragment() {
    private var _binding: FragmentExtendEveningAzkarBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentExtendEveningAzkarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambda's first parameter, named position, holds the adapter's action word, not a row
        // index. Any word other than "copy" leads to sharing.
        binding.rvEveningAzkar.adapter = AzkarAdapter(DataStores.eveningAzkarList) { position, input ->
            if (position == "copy") {
                requireActivity().copyText(input)
            } else {
                requireActivity().shareText(input)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The field is cleared so the fragment does not keep its views after destruction.
        _binding = null
    }
}
