/*
 * Second onboarding page. It inflates its view binding and gets the FirebaseAnalytics instance in
 * onCreateView. Once the view exists, it logs an "onboarding2_view" event with a single string
 * parameter.
 */
package com.cydevex.islamic.qibladirection.startup.NewIntroScreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cydevex.islamic.qibladirection.databinding.FragmentSecondBinding
import com.google.firebase.analytics.FirebaseAnalytics

class SecondFragment : Fragment() {

    private var _binding: FragmentSecondBinding? = null
    /**
     * Non-null accessor over _binding; reading it before onCreateView has assigned _binding throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentSecondBinding.inflate(inflater, container, false)
        // The analytics instance must be set here, because the event logged from onViewCreated
        // uses it and onViewCreated runs after onCreateView.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logboardingScreenViewEvent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun logboardingScreenViewEvent() {
        val params = Bundle().apply {
            // Parameter key "IntroScreen2" carries the value "Onboarding" with the view event.
            putString("IntroScreen2", "Onboarding")
        }
        firebaseAnalytics.logEvent("onboarding2_view", params)
    }
}
