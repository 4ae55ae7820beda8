/*
 * Shows the reciters for the current language in a RecyclerView and opens QuranVerseActivity for
 * the chosen one. The list is loaded from the database helper held by GlobalClassConfig, and only
 * when that helper is non-null; otherwise nothing is bound. Before the activity starts, a
 * selection stores the picked Reciter on the AudioManagerController singleton. The binding lives
 * from onCreateView until onDestroy.
 */
package com.cydevex.islamic.qibladirection.fragments.quran_options

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.audio_controller.AudioManagerController
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.globel_utils.GlobalClassConfig
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.quran_model.Reciter
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.reciters_classes.RecitersAdapter
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.verses_classes.QuranVerseActivity
import com.cydevex.islamic.qibladirection.databinding.FragmentQuranMp3RecitersBinding
import com.cydevex.islamic.qibladirection.helpers.utils.MyEventsTracker

import java.util.ArrayList

class FragmentMp3Reciters : Fragment() {
    private var _binding: FragmentQuranMp3RecitersBinding? = null
    /**
     * This is a non-null accessor over _binding; using it before onCreateView or after onDestroy
     * throws.
     */
    private val binding get() = _binding!!
    private var RecitersAdapter: RecitersAdapter? = null
    private var reciterList: ArrayList<Reciter> = ArrayList()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQuranMp3RecitersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MyEventsTracker.list_mp3_view()
        setupUI()
    }

    private fun setupUI() {
        // With no database helper, the adapter is never created and no click listener is
        // installed, so the list stays empty.
        if (GlobalClassConfig.GetmyDbHelper() != null) {
            reciterList = GlobalClassConfig.GetmyDbHelper()
                .get_reciters(GlobalClassConfig.lang_id)

            binding.rvReciters.setHasFixedSize(true)
            RecitersAdapter = RecitersAdapter(requireContext(), reciterList)
            binding.rvReciters.adapter = RecitersAdapter

            // The position indexes reciterList, the same list handed to the adapter, so a tapped
            // row maps to the Reciter shown in it.
            RecitersAdapter?.setRecitersListener { position: Int ->
                MyEventsTracker.list_mp3_click()
                val slctdRectr = reciterList[position]
                AudioManagerController.getInstance().selectedReciter = slctdRectr
                startActivity(
                    Intent(
                        requireActivity(),
                        QuranVerseActivity::class.java
                    )
                )
            }
            // When QuranVerseActivity.countDown equals "countDown", the first reciter is selected
            // and the activity opened immediately, without a tap. With no reciters for the
            // language, reciterList[0] throws IndexOutOfBoundsException.
            if (QuranVerseActivity.countDown == "countDown") {
                MyEventsTracker.list_mp3_click()
                val slctdRectr = reciterList[0]
                AudioManagerController.getInstance().selectedReciter = slctdRectr
                startActivity(
                    Intent(
                        requireActivity(),
                        QuranVerseActivity::class.java
                    )
                )
            }

        }
    }

    /**
     * The binding is cleared in onDestroy, so it keeps referencing the old view after the view is
     * torn down, until the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

}
