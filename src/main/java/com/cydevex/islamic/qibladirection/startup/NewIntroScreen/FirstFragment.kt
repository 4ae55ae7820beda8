/*
 * Inflates the first onboarding page through view binding and, once its view exists, logs one
 * Firebase Analytics event saying the page was shown. The analytics instance is set in
 * onCreateView, so onViewCreated can only log after that step has run.
 */
package com.cydevex.islamic.qibladirection.startup.NewIntroScreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cydevex.islamic.qibladirection.databinding.FragmentFirstBinding
import com.google.firebase.analytics.FirebaseAnalytics

class FirstFragment : Fragment() {

    private var _binding: FragmentFirstBinding? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Unwraps _binding with !!, so it throws if read before onCreateView assigns it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFirstBinding.inflate(inflater, container, false)
        // Obtain the FirebaseAnalytics instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logboardingScreenViewEvent()
    }
    /**
     * Sends onboarding1_view with a single string parameter; firebaseAnalytics must already be set
     * by onCreateView.
     */
    private fun logboardingScreenViewEvent() {
        val bundle = Bundle()
        bundle.putString("IntroScreen1", "Onboarding")
        firebaseAnalytics.logEvent("onboarding1_view", bundle)
    }

}
