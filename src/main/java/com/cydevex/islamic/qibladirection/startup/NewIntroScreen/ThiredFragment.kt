/*
 * Third onboarding page. It inflates its view binding and gets the FirebaseAnalytics instance
 * while creating its view. After the view is created, it logs an "onboarding3_view" analytics
 * event with a single string parameter.
 */
package com.cydevex.islamic.qibladirection.startup.NewIntroScreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cydevex.islamic.qibladirection.databinding.FragmentThiredBinding
import com.google.firebase.analytics.FirebaseAnalytics

class ThiredFragment : Fragment() {

    private var _binding: FragmentThiredBinding? = null
    /**
     * Non-null accessor over _binding; any read before onCreateView sets it throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentThiredBinding.inflate(inflater, container, false)
        // The instance is assigned here because onViewCreated, which runs later, needs it to log
        // the view event.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logboardingScreenViewEvent()
    }

    private fun logboardingScreenViewEvent() {
        val params = Bundle().apply {
            // Parameter key "IntroScreen3" carries the value "Onboarding" with the view event.
            putString("IntroScreen3", "Onboarding")
        }
        firebaseAnalytics.logEvent("onboarding3_view", params)
    }

}
