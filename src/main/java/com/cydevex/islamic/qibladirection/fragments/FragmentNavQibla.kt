/*
 * Hosts the qibla screen, which swaps between two compass styles in a child container and marks
 * the chosen style with an indicator line under its button. On each view creation it logs a view
 * event and asks for location permission if it is missing. It then starts on the analog compass.
 * Location work goes through a LocationBase over a view model scoped to the activity, so other
 * fragments of that activity share the same location state.
 */
package com.cydevex.islamic.qibladirection.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.common.LocationBase
import com.cydevex.islamic.qibladirection.common.LocationViewModel
import com.cydevex.islamic.qibladirection.databinding.FragmentNavQiblaBinding
import com.cydevex.islamic.qibladirection.fragments.qibla_options.FragmentAnalogQibla
import com.cydevex.islamic.qibladirection.fragments.qibla_options.FragmentArrowQibla
import com.cydevex.islamic.qibladirection.helpers.Constants
import com.cydevex.islamic.qibladirection.helpers.utils.MyEventsTracker

class FragmentNavQibla : Fragment() {

    private var _binding: FragmentNavQiblaBinding? = null
    private val binding get() = _binding!!
    private val locationVm: LocationViewModel by activityViewModels()
    /**
     * Built on first use, which here happens only inside the permission callback, so
     * requireActivity runs while the fragment is attached.
     */
    private val locationBase by lazy { LocationBase(requireActivity(), locationVm) }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNavQiblaBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        MyEventsTracker.qibla_view()
        // A location fetch starts here only when the request reports "granted"; when permission is
        // already held or the result is anything else, this fragment requests no location.
        if (!Constants.isLocationPermissionGranted(requireContext())) {
            Constants.requestLocationPermission(requireActivity()) {
                if (it == "granted") locationBase.getLocationByProvider()
            }
        }

        with(binding) {
            // Initialize default fragment
            replaceFragment(FragmentAnalogQibla())
            switchButtonIcons(0)

            // Set up button listeners
            compassIcon.setOnClickListener {
                switchButtonIcons(0)
                replaceFragment(FragmentAnalogQibla())
            }

            arrowIcon.setOnClickListener {
                switchButtonIcons(1)
                replaceFragment(FragmentArrowQibla())
            }
        }
    }

    /**
     * Replaces the current fragment in the container.
     */
    private fun replaceFragment(fragment: Fragment) {
        // Uses the child manager so the compass views live inside this fragment; nothing is added
        // to the back stack, so Back does not undo a switch.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    /**
     * Updates the visibility of button indicators based on the selected fragment.
     */
    private fun switchButtonIcons(number: Int) {
        // 0 shows the compass indicator and 1 the arrow indicator; any other number only prints
        // and leaves both lines as they were.
        when (number) {
            0 -> {
                binding.compasline.visibility = View.VISIBLE
                binding.arrowline.visibility = View.GONE
            }

            1 -> {
                binding.compasline.visibility = View.GONE
                binding.arrowline.visibility = View.VISIBLE
            }

            else -> {
                println("Value is something else")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
