/*
 * Builds today's Hijri date with android.icu IslamicCalendar, set to the current time, and writes
 * it into hijriDateTv once the view exists. The binding lives in _binding from onCreateView until
 * onDestroy.
 */
package com.cydevex.islamic.qibladirection.fragments.more_optios

import android.icu.util.IslamicCalendar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.databinding.FragmentMoreIslamicCalendarBinding

/**
 * Shows the Hijri calendar and today's Hijri date, for example "12 Rajab 1446 AH".
 */
class FragmentIslamicCalendar : Fragment() {

    private var _binding: FragmentMoreIslamicCalendarBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroy.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMoreIslamicCalendarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // IslamicCalendar months run 0..11 (0 = Muharram), the same order as hijri_months.
        val today = IslamicCalendar()
        val months = resources.getStringArray(R.array.hijri_months)
        // Example: with DAY_OF_MONTH 5 and MONTH 0, the text starts with "5 " followed by
        // hijri_months[0]. MONTH can reach 11, so the array needs 12 entries.
        binding.hijriDateTv.text =
            "${today.get(IslamicCalendar.DAY_OF_MONTH)} ${months[today.get(IslamicCalendar.MONTH)]} ${today.get(IslamicCalendar.YEAR)} AH"
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
