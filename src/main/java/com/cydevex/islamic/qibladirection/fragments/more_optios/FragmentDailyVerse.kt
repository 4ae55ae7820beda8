/*
 * Shows the day's verse, hadith and ziker, each with its Arabic and English text and with copy and
 * share buttons. onViewCreated fetches the DailyZiker for today into todayZiker and then calls
 * addTodayZiker, which fills in the views and attaches the click handlers. If the fetch gives
 * null, nothing is bound, and the text views and buttons keep whatever the layout defines.
 */
package com.cydevex.islamic.qibladirection.fragments.more_optios

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cydevex.islamic.qibladirection.common.model.DailyZiker
import com.cydevex.islamic.qibladirection.data_stores.fetchDailyZiker
import com.cydevex.islamic.qibladirection.databinding.FragmentMoreVerseBinding
import com.cydevex.islamic.qibladirection.helpers.copyText
import com.cydevex.islamic.qibladirection.helpers.setOnceClick
import com.cydevex.islamic.qibladirection.helpers.shareText

class FragmentDailyVerse : Fragment() {

    private var _binding: FragmentMoreVerseBinding? = null

    /**
     * Non-null only from onCreateView until onDestroy; the !! throws if it is read outside that
     * span.
     */
    private val binding get() = _binding!!

    /**
     * Stays null until onViewCreated runs, and stays null after that if fetchDailyZiker returns
     * null.
     */
    private var todayZiker: DailyZiker? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentMoreVerseBinding.inflate(inflater, container, false)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fetch has to run before addTodayZiker, because that method only reads this field.
        todayZiker = fetchDailyZiker(requireContext())
        addTodayZiker()
    }

    private fun addTodayZiker() {
        binding.apply {
            // When no ziker was fetched, the whole block is skipped, so no button gets a handler.
            todayZiker?.let {
                it.verseOfDay.let { ayat ->
                    tvQuranArabic.text = ayat.arabic
                    tvQuranTranslation.text = ayat.english
                    btnCopyAyat.setOnceClick {
                        // The copied text is the Arabic line, a newline, then the English line;
                        // for example, arabic "A" and english "B" give "A\nB". Sharing and the
                        // other two sections build their text the same way.
                        requireActivity().copyText(
                            "${ayat.arabic}\n${ayat.english}"
                        )
                    }
                    btnShareAyat.setOnceClick {
                        requireActivity().shareText(
                            "${ayat.arabic}\n${ayat.english}"
                        )
                    }
                }
                // The hadith section repeats the verse pattern with its own views and buttons, so
                // the sections do not depend on each other.
                it.hadithOfDay.let { hadith ->
                    tvHadithArabic.text = hadith.arabic
                    tvHadithTranslation.text = hadith.english
                    btnCopyHadith.setOnceClick {
                        requireActivity().copyText(
                            "${hadith.arabic}\n${hadith.english}"
                        )
                    }
                    btnShareHadith.setOnceClick {
                        requireActivity().shareText(
                            "${hadith.arabic}\n${hadith.english}"
                        )
                    }
                }
                it.zikerOfDay.let { ziker ->
                    tvZikerArabic.text = ziker.arabic
                    tvZikerTranslation.text = ziker.english
                    btnCopyZiker.setOnceClick {
                        requireActivity().copyText(
                            "${ziker.arabic}\n${ziker.english}"
                        )
                    }
                    btnShareZiker.setOnceClick {
                        requireActivity().shareText(
                            "${ziker.arabic}\n${ziker.english}"
                        )
                    }
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

}
