/*
 * Shows one kalma's Arabic, Urdu and English text, picked from DataStores.kalmasList by the
 * companion's kalmaToLoad. It offers copy and share of all three together and plays the
 * companion's kalmaAudioRes with play/pause, stop and repeat controls. A caller sets both
 * companion values before the fragment builds its view and player, because they are only read
 * then. One MediaPlayer is kept across taps. Play resumes it or builds a new one, pause keeps it,
 * and stop and onDestroy release it and set the field to null so the next play builds again. The
 * play/pause button's tag and the card colour show which state the player is in.
 */
package com.cydevex.islamic.qibladirection.extended.kalma

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.common.model.KalmaModel
import com.cydevex.islamic.qibladirection.data_stores.DataStores
import com.cydevex.islamic.qibladirection.databinding.FragmentExtendKalmaLoadingBinding
import com.cydevex.islamic.qibladirection.helpers.copyText
import com.cydevex.islamic.qibladirection.helpers.setViewClickHalf
import com.cydevex.islamic.qibladirection.helpers.shareText

class FragmentKalmaLoading : Fragment() {
    private var _binding: FragmentExtendKalmaLoadingBinding? = null
    private val binding get() = _binding!!
    /**
     * The repeat choice is applied to the live player when toggled and copied into each newly
     * built one.
     */
    private var isRepeat: Boolean = false
    private var selectedModel: KalmaModel? = null
    private var mediaPlayer: MediaPlayer? = null

    companion object {
        /**
         * Companion fields are shared by every instance of this fragment, so the last value set
         * applies to the next one created.
         */
        var kalmaToLoad: Int = 1
        var kalmaAudioRes: Int = R.raw.onekalma
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The model is fixed here. Changing kalmaToLoad afterwards does not affect a fragment
        // whose view already exists.
        selectedModel = DataStores.kalmasList[kalmaToLoad]

        _binding = FragmentExtendKalmaLoadingBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this@FragmentKalmaLoading.binding

        selectedModel?.let { model ->
            model.details.apply {
                binding.arabicTv.text = arabic
                binding.urduTv.text = urdu
                binding.englishTv.text = english

                binding.btnShare.setViewClickHalf {
                    requireActivity().shareText("$arabic\n$english\n$urdu")
                }
                binding.btnCopy.setViewClickHalf {
                    requireActivity().copyText("$arabic\n$english\n$urdu")
                }
            }
        }

        // The tag holds the action the button performs on its next tap
        binding.playPause.setViewClickHalf {
            // Any tag other than "play", including none, takes the pause branch.
            if (binding.playPause.tag == "play") {
                binding.kalmaContainer.setCardBackgroundColor(resources.getColor(R.color.golden, null))
                binding.playPause.tag = "pause"
                binding.playPause.setImageResource(R.drawable.ic_audio_pause_btn)
                playKalma()
            } else {
                binding.kalmaContainer.setCardBackgroundColor(resources.getColor(R.color.themeColorApp, null))
                binding.playPause.tag = "play"
                binding.playPause.setImageResource(R.drawable.ic_audio_play_btn)
                pauseKalma()
            }
        }
        binding.stop.setViewClickHalf {
            stopKalma()
        }
        binding.repeat.setViewClickHalf {
            // With no player yet, the choice only takes effect when startKalma builds one.
            isRepeat = !isRepeat
            mediaPlayer?.isLooping = isRepeat
        }
    }

    internal fun playKalma() {
        try {
            // A paused player resumes where it stopped. Before the first play and after a stop or
            // the end of the audio there is none, and a new one is built from kalmaAudioRes.
            if (mediaPlayer != null) {
                mediaPlayer?.start()
            } else {
                startKalma()
            }
        } catch (_: Exception) {
            // If resuming throws, a fresh player is built and assigned in place of the current
            // one.
            startKalma()
        }
    }

    private fun startKalma() {
        // MediaPlayer.create returns null when it fails, and the safe calls below then do nothing.
        mediaPlayer = MediaPlayer.create(requireActivity(), kalmaAudioRes)
        // Each new player takes the current repeat choice and the end-of-audio stop.
        mediaPlayer?.isLooping = isRepeat
        mediaPlayer?.setOnCompletionListener {
            // Reaching the end with repeat off resets the controls and releases the player. The
            // next play then starts from the beginning.
            if (!isRepeat) {
                stopKalma()
            }
        }
        mediaPlayer?.setOnPreparedListener { mp -> mp.start() }
    }

    internal fun pauseKalma() {
        mediaPlayer?.apply {
            pause()
        }
    }

    /**
     * This is also reached from the completion listener, so it touches the binding while the view
     * still exists.
     */
    internal fun stopKalma() {
        // The button and card go back to their play state, as after a pause.
        binding.kalmaContainer.setCardBackgroundColor(resources.getColor(R.color.themeColorApp, null))
        binding.playPause.tag = "play"
        binding.playPause.setImageResource(R.drawable.ic_audio_play_btn)
        releasePlayer()
    }

    private fun releasePlayer() {
        mediaPlayer?.apply {
            // Stop and reset come before release, and the field is set to null so playKalma sees
            // there is no player.
            stop()
            reset()
            release()
            mediaPlayer = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released before the binding is cleared, so audio does not outlive the
        // fragment.
        releasePlayer()
        _binding = null
    }
}
