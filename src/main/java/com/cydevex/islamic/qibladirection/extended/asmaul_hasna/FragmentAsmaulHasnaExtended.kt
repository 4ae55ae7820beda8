/*
 * Shows one entry of DataStores.asmaulHasnaList at a time and lets the user step through it, share
 * or copy its text, or open WallpaperActivity with it. The index and loaded entry live in the
 * companion object, so every instance shares them and they outlast a single view. Each tap moves
 * selectedPosition, then updateContent reloads selectedModel and fills the views.
 */
package com.cydevex.islamic.qibladirection.extended.asmaul_hasna

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cydevex.islamic.qibladirection.common.model.AsmaulHasnaModel
import com.cydevex.islamic.qibladirection.data_stores.DataStores
import com.cydevex.islamic.qibladirection.databinding.FragmentExtendAsmaulHasnaBinding
import com.cydevex.islamic.qibladirection.helpers.copyText
import com.cydevex.islamic.qibladirection.helpers.setViewClickHalf
import com.cydevex.islamic.qibladirection.helpers.shareText

class FragmentAsmaulHasnaExtended : Fragment() {

    private var _binding: FragmentExtendAsmaulHasnaBinding? = null
    private val binding get() = _binding!!

    companion object {
        /**
         * Kept in the companion so a reopened screen resumes at the same entry while the process
         * lives.
         */
        var selectedPosition = 0
        var selectedModel: AsmaulHasnaModel? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExtendAsmaulHasnaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fills the views for the stored position before any tap.
        updateContent()
        binding.ivNext.setOnClickListener {
            // Wraps forward: with 5 entries, a tap at index 4 goes to 0.
            if (selectedPosition < DataStores.asmaulHasnaList.size - 1) {
                ++selectedPosition
            } else {
                selectedPosition = 0
            }
            updateContent()
        }

        binding.ivPrevious.setOnClickListener {
            // Wraps backward: at index 0 the position jumps to the last entry, size - 1.
            if (selectedPosition > 0) {
                --selectedPosition
            } else {
                selectedPosition = DataStores.asmaulHasnaList.size - 1
            }
            updateContent()
        }

        binding.btnShare.setViewClickHalf {
            selectedModel?.let {
                // Sends the Arabic, meaning and urdu fields as three lines; nothing happens while
                // selectedModel is null.
                requireActivity().shareText(it.arabic + "\n" + it.meaning + "\n" + it.urdu)
            }
        }

        binding.btnCopy.setViewClickHalf {
            selectedModel?.let {
                requireActivity().copyText(it.arabic + "\n" + it.meaning + "\n" + it.urdu)
            }
        }

        binding.btnWallpaper.setViewClickHalf {
            // The "mean" and "name" keys match the extras WallpaperActivity reads in onCreate.
            startActivity(
                Intent(requireContext(), WallpaperActivity::class.java)
                    .putExtra("mean", selectedModel?.meaning)
                    .putExtra("name", selectedModel?.arabic)
            )
        }
    }

    private fun updateContent() {
        // Within this file selectedModel is set only here, keeping it in step with
        // selectedPosition.
        selectedModel = DataStores.asmaulHasnaList.get(selectedPosition)
        selectedModel?.let {
            binding.tvImageText.text = it.arabic
            binding.textName.text = it.transilteration
            binding.textMeaning.text = it.meaning
            binding.textDescription.text = it.urdu
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
