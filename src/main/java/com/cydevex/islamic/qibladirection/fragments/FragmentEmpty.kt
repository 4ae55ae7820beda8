/*
 * Inflates FragmentEmptyBinding and returns its root without keeping the binding, since no view on
 * this screen is touched afterwards.
 */
package com.cydevex.islamic.qibladirection.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cydevex.islamic.qibladirection.databinding.FragmentEmptyBinding

/**
 * The blank start screen of the common graph. CommonActivity navigates on from it to the screen
 * named by fragmentToLoad, and screens pop back to it before the activity finishes.
 */
class FragmentEmpty : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attach is false because the fragment manager adds the returned view to container itself.
        return FragmentEmptyBinding.inflate(inflater, container, false).root
    }
}
