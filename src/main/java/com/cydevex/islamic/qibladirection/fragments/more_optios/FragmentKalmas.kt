/*
 * Wires six play buttons to openKalma, each with a zero-based index and a raw audio resource.
 * openKalma stores both in fields on FragmentKalmaLoading and sets CommonActivity.fragmentToLoad
 * to "Kalma-Loading". Only after that does it ask the activity to navigate, so the opened screen
 * finds the values already in place.
 */
package com.cydevex.islamic.qibladirection.fragments.more_optios

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.activities.CommonActivity
import com.cydevex.islamic.qibladirection.databinding.FragmentMoreKalmasBinding
import com.cydevex.islamic.qibladirection.extended.kalma.FragmentKalmaLoading
import com.cydevex.islamic.qibladirection.helpers.setViewClickHalf

/**
 * Lists the six kalmas. Each play button stores its kalma's index in DataStores.kalmasList and its
 * audio for FragmentKalmaLoading, then asks CommonActivity to open it.
 */
class FragmentKalmas : Fragment() {

    private var _binding: FragmentMoreKalmasBinding? = null

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMoreKalmasBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Example: playBtn3 passes index 2 and R.raw.threekalma, so the buttons count from 1
            // but the indexes count from 0.
            playBtn1.setViewClickHalf { openKalma(0, R.raw.onekalma) }
            playBtn2.setViewClickHalf { openKalma(1, R.raw.twokalma) }
            playBtn3.setViewClickHalf { openKalma(2, R.raw.threekalma) }
            playBtn4.setViewClickHalf { openKalma(3, R.raw.fourkalma) }
            playBtn5.setViewClickHalf { openKalma(4, R.raw.fivekalma) }
            playBtn6.setViewClickHalf { openKalma(5, R.raw.sixkalma) }
        }
    }

    private fun openKalma(index: Int, audioRes: Int) {
        // These are set on the class, not on an instance, so the values stay until the next
        // openKalma overwrites them.
        FragmentKalmaLoading.kalmaToLoad = index
        FragmentKalmaLoading.kalmaAudioRes = audioRes
        CommonActivity.fragmentToLoad = "Kalma-Loading"
        // If the fragment is detached or hosted by another activity, the fields are still written
        // but nothing opens.
        if (context is CommonActivity)
            (context as CommonActivity).navigateToOpenFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
