/*
 * Shows the Quran tab with a reading card and a recitation card, and logs a view event when the
 * view is created. A challenge flag is read once from RemoteConfigPrefs. When it is set, the
 * challenge image is shown and each card click first checks its own EventChallenge state. Reading
 * either opens CommonActivity on "Quran-e-Pak", or starts the read countdown and opens
 * DisplayActivity at page 1. Every recitation branch opens HomeScreen, sometimes after starting
 * the listen countdown. The binding exists from onCreateView until onDestroy.
 */
package com.cydevex.islamic.qibladirection.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cydevex.islamic.qibladirection.QuranModule.EventChallenge
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.HomeScreen
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.verses_classes.QuranVerseActivity
import com.cydevex.islamic.qibladirection.QuranModule.readQuran.activityClass.DisplayActivity
import com.cydevex.islamic.qibladirection.activities.CommonActivity
import com.cydevex.islamic.qibladirection.ads.RemoteConfigPrefs
import com.cydevex.islamic.qibladirection.databinding.FragmentNavQuranBinding
import com.cydevex.islamic.qibladirection.helpers.setViewClickHalf
import com.cydevex.islamic.qibladirection.helpers.setVisible
import com.cydevex.islamic.qibladirection.helpers.utils.MyEventsTracker
import com.free.alquran.holyquran.quranpak.helpers_extras.SettingPref

class FragmentNavQuran : Fragment() {

    private var _binding: FragmentNavQuranBinding? = null
    /**
     * Non-null accessor that throws if used while _binding is null, that is, before onCreateView
     * or after onDestroy.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNavQuranBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MyEventsTracker.quran_view()

        val remoteConfig: RemoteConfigPrefs = RemoteConfigPrefs
        // Read only once per view creation. Both click lambdas capture this value, so a change to
        // the stored flag takes effect only when the view is rebuilt.
        val isQuranChallengeComplete: Boolean = remoteConfig.get_challenge_quran(requireActivity())

        if (isQuranChallengeComplete) {
            // The image is only made visible here; nothing in this fragment hides it again.
            binding.ivEventChallengeMain.setVisible()
        }

        // One intent is reused by every path that opens CommonActivity; the target is chosen
        // through fragmentToLoad before each launch.
        val intentCommon = Intent(requireContext(), CommonActivity::class.java)
        binding.cardReadquran.setViewClickHalf {
            if (isQuranChallengeComplete) {
                // Once the read challenge is done, the dialog is skipped and the card behaves as
                // if the challenge were off.
                if (EventChallenge.isEventQuranReadChallengeDone(requireContext())) {
                    CommonActivity.fragmentToLoad = "Quran-e-Pak"
                    startActivity(intentCommon)
                } else {
                    // true opens the Quran as usual, false starts the reading challenge
                    EventChallenge.eventChallengeDialog(requireActivity(), "read") {
                        if (it) {
                            CommonActivity.fragmentToLoad = "Quran-e-Pak"
                            startActivity(intentCommon)
                        } else {
                            EventChallenge.startCountDownQuranRead()
                            // Written before DisplayActivity starts, so the value is already
                            // stored when that screen opens.
                            SettingPref.setRestore(requireContext(), "2")
                            val intent = Intent(requireContext(), DisplayActivity::class.java)
                            intent.putExtra("from", "Surah Fatiha")
                            intent.putExtra("startPageNo", 1)
                            intent.putExtra("event", "Surah")
                            startActivity(intent)
                        }
                    }
                }
            } else {
                CommonActivity.fragmentToLoad = "Quran-e-Pak"
                startActivity(intentCommon)
            }
        }

        binding.cardRecitequran.setViewClickHalf {
            if (isQuranChallengeComplete) {
                // Mirrors the read card, but with the listen-challenge state.
                if (EventChallenge.isEventQuranListenChallengeDone(requireContext())) {
                    MyEventsTracker.quran_mp3_click()
                    startActivity(Intent(requireContext(), HomeScreen::class.java))
                } else {
                    // true opens the recitations as usual, false starts the listening challenge
                    EventChallenge.eventChallengeDialog(requireActivity(), "listen") {
                        if (it) {
                            MyEventsTracker.quran_mp3_click()
                            startActivity(Intent(requireContext(), HomeScreen::class.java))
                        } else {
                            EventChallenge.startCountDownQuranListen()
                            // Static field set before launch. This fragment never resets it, so it
                            // keeps its value after HomeScreen closes.
                            QuranVerseActivity.countDown = "countDown"
                            MyEventsTracker.quran_mp3_click()
                            startActivity(Intent(requireContext(), HomeScreen::class.java))
                        }
                    }
                }
            } else {
                MyEventsTracker.quran_mp3_click()
                startActivity(Intent(requireContext(), HomeScreen::class.java))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the binding only when the fragment itself is destroyed, and any later access
        // through binding throws.
        _binding = null
    }
}
