/*
 * Menu screen for reading the Quran. Each card logs an event through MyEventsTracker and opens a
 * reader activity. It passes a "from" extra ("surah", "juz", "home" or "goto") that identifies the
 * entry point to IndexingActivity or DisplayActivity. Page jumps go through a dialog that
 * validates the number, saves it with SettingPref.setRestore, and then opens DisplayActivity. The
 * binding is valid from onCreateView until onDestroy.
 */
package com.cydevex.islamic.qibladirection.fragments.quran_options

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText

import androidx.fragment.app.Fragment

import com.cydevex.islamic.qibladirection.QuranModule.readQuran.activityClass.BookmarkActivity
import com.cydevex.islamic.qibladirection.QuranModule.readQuran.activityClass.DisplayActivity
import com.cydevex.islamic.qibladirection.QuranModule.readQuran.activityClass.IndexingActivity
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.databinding.FragmentQuranEPakBinding
import com.cydevex.islamic.qibladirection.helpers.utils.MyEventsTracker
import com.free.alquran.holyquran.quranpak.helpers_extras.SettingPref

class FragmentQuranEPak : Fragment() {
    private var _binding: FragmentQuranEPakBinding? = null
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQuranEPakBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            cardSuraquran.setOnClickListener {
                MyEventsTracker.quran_e_pak_surah_click()
                val intent = Intent(requireContext(), IndexingActivity::class.java)
                intent.putExtra("from", "surah")
                startActivity(intent)
            }
            searchPage.setOnClickListener {
                MyEventsTracker.quran_e_pak_search_page_click()
                pageSearchDialog()
            }
            cardBookmarks.setOnClickListener {
                MyEventsTracker.quran_e_pak_bookmarks_click()
                startActivity(Intent(requireContext(), BookmarkActivity::class.java))

            }

            cardResumereading.setOnClickListener {
                MyEventsTracker.quran_e_pak_resume_click()
                startActivity(
                    Intent(requireContext(), DisplayActivity::class.java).apply {
                        putExtra("from", "home")
                    })
            }

            cardSearchJuzz.setOnClickListener {
                MyEventsTracker.quran_e_pak_juzz_click()
                val intent = Intent(requireContext(), IndexingActivity::class.java)
                intent.putExtra("from", "juz")
                startActivity(intent)
            }
        }

    }
    /**
     * Builds a new Dialog on each call; Cancel only dismisses it. OK never calls dismiss, so the
     * dialog stays open on every path, including after DisplayActivity is launched.
     */
    private fun pageSearchDialog() {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.dialog_quran_search_page)
        val btnCancel = dialog.findViewById<Button>(R.id.btn_cancel)
        val btnOk = dialog.findViewById<Button>(R.id.btn_ok)
        val input_edit = dialog.findViewById<EditText>(R.id.speed_limit_input)

        btnCancel.setOnClickListener { dialog.dismiss() }
        btnOk.setOnClickListener { v: View? ->
            if (input_edit.text.toString().isNotEmpty()) {
                // Text that is not a whole number, or one beyond Long range, throws
                // NumberFormatException. In that case the field shows "Invalid number" and the
                // click returns early.
                val pageNumber = try {
                    input_edit.text.toString().toLong()
                } catch (e: NumberFormatException) {
                    input_edit.error = "Invalid number"
                    input_edit.requestFocus()
                    return@setOnClickListener
                }

                // For example, "850" passes, while "0" or "851" shows the range error string.
                if (pageNumber in 1..850) {
                    // The raw text is stored, not the parsed Long, so entering "007" saves "007"
                    // even though it parses to 7.
                    SettingPref.setRestore(requireContext(), input_edit.text.toString())
                    val intent = Intent(requireContext(), DisplayActivity::class.java)
                    intent.putExtra("from", "goto")
                    // The field is cleared before launching because the dialog stays open;
                    // returning to it shows an empty input.
                    input_edit.setText("")
                    startActivity(intent)
                } else {
                    input_edit.error = getString(R.string.enter_between_1_and_850)
                    input_edit.requestFocus()
                }
            } else {
                input_edit.error = "enter page number"
                input_edit.requestFocus()
            }
        }

        // Window settings are applied after setContentView: full width, content height, and a
        // transparent window background, so only the layout's own background shows.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
    }

    /**
     * As in the reciters screen, the binding is released in onDestroy rather than onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
