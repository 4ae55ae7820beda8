/*
 * A prayer-bead counter screen. A custom tasbeehView reports each count through onCounterUpdated,
 * which reads the shared counters in TasbihUtils, refreshes a zero-padded display and may vibrate.
 * Bead colour and the sound flag are kept in TasbihUtils fields, while the vibration toggle is
 * stored through SettingsPreferences' compass vibrate checkbox. The chosen dhikr is loaded in
 * onResume from fetchTasbihModel, so a choice made on the list screen shows up on return. Opening
 * that list sets CommonActivity.fragmentToLoad before asking the activity to navigate.
 */
package com.cydevex.islamic.qibladirection.fragments.more_optios

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.activities.CommonActivity
import com.cydevex.islamic.qibladirection.data_stores.SettingsPreferences
import com.cydevex.islamic.qibladirection.data_stores.fetchTasbihModel
import com.cydevex.islamic.qibladirection.databinding.FragmentMoreTasbihBinding
import com.cydevex.islamic.qibladirection.extended.tasbeeh.OnTasbihCounterUpdateListener
import com.cydevex.islamic.qibladirection.extended.tasbeeh.TasbihUtils
import com.cydevex.islamic.qibladirection.helpers.Constants
import com.cydevex.islamic.qibladirection.helpers.setGone
import com.cydevex.islamic.qibladirection.helpers.setVisible
import com.cydevex.islamic.qibladirection.helpers.setViewClickHalf

class FragmentTasbih : Fragment(), OnTasbihCounterUpdateListener {
    private var _binding: FragmentMoreTasbihBinding? = null
    /**
     * Non-null accessor that throws outside the window between onCreateView and the point where
     * _binding is cleared.
     */
    private val binding get() = _binding!!

    // Resolved on first use; VibratorManager on Android 12+
    private val vibrator: Vibrator by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                requireActivity().getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator

        } else {
            // The first access needs an attached activity, because requireActivity throws
            // otherwise. After that, the lazy value is kept for the fragment's lifetime.
            requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentMoreTasbihBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Registers this fragment so the view calls onCounterUpdated on every count.
        binding.tasbeehView.setUpListener(this)
        // Each swatch passes a fixed index from 1 to 5 into TasbihUtils.tasbeehColor.
        binding.color1.setOnClickListener {
            setTasbeehColor(1)
        }
        binding.color2.setOnClickListener {
            setTasbeehColor(2)
        }
        binding.color3.setOnClickListener {
            setTasbeehColor(3)
        }
        binding.color4.setOnClickListener {
            setTasbeehColor(4)
        }
        binding.color5.setOnClickListener {
            setTasbeehColor(5)
        }
        // Swaps the plus icon for the colour picker, and setTasbeehColor swaps them back.
        binding.plusicon.setOnClickListener {
            binding.plusicon.visibility = View.GONE
            binding.colorContainer.visibility = View.VISIBLE

        }

        // Resets only the current count. totalCounter is left unchanged and just shown again.
        binding.ivTasbihReset.setOnClickListener {
            TasbihUtils.counter = 0
            binding.tasbeehCounter.text = "00"
            binding.totalTasbeehCounter.text = TasbihUtils.totalCounter.toString()
        }


        if (SettingsPreferences.getCompassVibrateCheckBox(requireContext())) {
            binding.ivTasbihVibrate.setImageResource(R.drawable.ic_qibla_vibrate_on)
        } else {
            binding.ivTasbihVibrate.setImageResource(R.drawable.ic_qibla_vibrate)
        }
        binding.ivTasbihVibrate.setViewClickHalf {
            // The new value is the inverse of the stored value, read fresh on each tap. The icon
            // follows it before it is saved.
            val value = !SettingsPreferences.getCompassVibrateCheckBox(requireContext())
            if (value) {
                binding.ivTasbihVibrate.setImageResource(R.drawable.ic_qibla_vibrate_on)
            } else {
                binding.ivTasbihVibrate.setImageResource(R.drawable.ic_qibla_vibrate)
            }
            SettingsPreferences.setCompassVibrateCheckBox(requireContext(), value)
        }
        binding.ivTasbihSound.setOnClickListener {
            toggleSound()
        }
        binding.selectDikher.setOnClickListener {
            // Sets the shared target name first. Navigation is requested only when the fragment's
            // context is a CommonActivity.
            CommonActivity.fragmentToLoad = "Tasbih-List"
            if (context is CommonActivity) {

                (context as CommonActivity).navigateToOpenFragment()
            }
        }


    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the displayed dhikr is refreshed after returning from another
        // screen.
        updateUI()
    }

    private fun updateUI() {
        val ayat = fetchTasbihModel(requireContext())
        with(binding) {
            // When no model is stored, the three text views keep their previous text.
            if (ayat != null) {
                tasbeeArabicAyat.text = ayat.arabic
                tasbeeEnglishTransliteration.text = ayat.transliteration
                tasbeeEnglishTranslation.text = ayat.english
            }
        }
    }


    /**
     * After updateBallPaint, the view is hidden, invalidated and shown again so it redraws with
     * the new paint.
     */
    private fun setTasbeehColor(color: Int) {
        TasbihUtils.tasbeehColor = color
        binding.plusicon.setVisible()
        binding.colorContainer.setGone()
        binding.tasbeehView.updateBallPaint()
        binding.tasbeehView.setGone()
        binding.tasbeehView.invalidate()
        binding.tasbeehView.setVisible()
    }

    /**
     * Both the icon and the toast follow the newly flipped flag. The flag is not saved to
     * preferences here.
     */
    private fun toggleSound() {
        TasbihUtils.isSoundEnable = !TasbihUtils.isSoundEnable
        if (TasbihUtils.isSoundEnable) {
            binding.ivTasbihSound.setImageResource(R.drawable.ic_tasbih_sound_on)
        } else {
            binding.ivTasbihSound.setImageResource(R.drawable.ic_tasbih_sound_off)
        }

        val message = if (TasbihUtils.isSoundEnable) {
            getString(R.string.sound_is_enabled)
        } else {
            getString(R.string.sound_is_disabled)
        }

        Toast.makeText(
            requireContext(),
            message,
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun vibrateDevice() {
        // The vibration runs only when the callback's result is exactly "granted". It also needs
        // the saved toggle and a device that has a vibrator.
        Constants.requestVibratePermission(requireActivity()){
            if ( it =="granted"){
                if (SettingsPreferences.getCompassVibrateCheckBox(requireContext()) && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Android 10 and later play the predefined tick. Android 8 and 9 use a
                        // 1000 ms one-shot at default amplitude, and older versions use the legacy
                        // 500 ms vibrate call.
                        val vibrationEffect = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK)
                        } else {
                            VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE)
                        }
                        vibrator.vibrate(vibrationEffect)
                    } else {
                        vibrator.vibrate(500)
                    }
                }
            }
        }

    }

    override fun onCounterUpdated() {
        // The counter wraps once it passes totalCounter. With totalCounter 33, counts 1 to 33 show
        // "01" to "33", and the 34th resets the counter to 0 and shows "00".
        if (TasbihUtils.counter > TasbihUtils.totalCounter) {
            TasbihUtils.counter = 0
            binding.tasbeehCounter.text = "00"
        } else {
            // Values below 10 get one leading zero: 7 becomes "07" and 12 stays "12".
            binding.tasbeehCounter.text = if (TasbihUtils.counter < 10) {
                "0${TasbihUtils.counter}"
            } else {
                TasbihUtils.counter
            }.toString()
        }
        // A vibration is attempted on every count, including the one that wraps.
        vibrateDevice()
    }


    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
