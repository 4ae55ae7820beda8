/*
 * Hosts a country and city picker whose lists are destinations under one nav host, with a toolbar
 * that switches between a heading group and a search group. Text typed in the search field goes to
 * CountrySearchViewModel, which viewModels() scopes to this activity. Every destination change
 * closes search, clears the field, resets the query to empty and then sets the heading for the
 * country or city screen.
 */
package com.cydevex.islamic.qibladirection.activities.others_ui

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.common.CountrySearchViewModel
import com.cydevex.islamic.qibladirection.databinding.ActivityCountryCityBinding
import com.cydevex.islamic.qibladirection.helpers.BaseClass
import com.cydevex.islamic.qibladirection.helpers.hideKeyboard
import com.cydevex.islamic.qibladirection.helpers.setGone
import com.cydevex.islamic.qibladirection.helpers.setViewClickHalf
import com.cydevex.islamic.qibladirection.helpers.setVisible
import com.cydevex.islamic.qibladirection.helpers.showKeyboard

class CountryCityActivity : BaseClass() {

    /**
     * Lazy inflation lets setBinding create the view hierarchy that continueActivity later reads.
     */
    private val binding by lazy { ActivityCountryCityBinding.inflate(layoutInflater) }

    private var navController: NavController? = null
    private val viewModel: CountrySearchViewModel by viewModels()

    override fun setBinding(): String {
        setContentView(binding.root)
        return "country-city"
    }

    override fun continueActivity() {
        // The activity's findNavController throws if the current layout has no nav host with this
        // id, so it must run after setContentView.
        navController = findNavController(R.id.nav_host_fragment_activity_country_city)
        // The reset stops a query typed on one list from filtering the next. setText("") also
        // fires onTextChanged, and the explicit call resets the query anyway.
        navController?.addOnDestinationChangedListener { _, destination, _ ->
            hideKeyboard(binding.root)
            binding.groupSearch.setGone()
            binding.groupNormal.setVisible()
            binding.etSearch.setText("")
            viewModel.updateSearchQuery("")
            // Any other destination keeps the previous heading.
            when (destination.id) {
                R.id.fragmentCountry -> {
                    binding.tvHeading.text = getString(R.string.select_country)
                }

                R.id.fragmentCity -> {
                    binding.tvHeading.text = getString(R.string.select_city_or_area)
                }
            }
        }

        binding.ivBack.setViewClickHalf {
            onBackClicked()
        }

        binding.ivSearch.setOnClickListener {
            binding.groupNormal.setGone()
            binding.groupSearch.setVisible()
            // Focus goes to the field before showKeyboard so the keyboard types into it.
            binding.etSearch.requestFocus()
            showKeyboard(binding.etSearch)
        }

        // Closing only swaps the groups back. The typed text and the active query stay, so the
        // list stays filtered.
        binding.ivCloseSearch.setOnClickListener {
            binding.groupSearch.setGone()
            binding.groupNormal.setVisible()
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change sends the whole current text, not just the edited part.
                viewModel.updateSearchQuery(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Back on the city list returns to the countries; on the country list it closes the picker.
     */
    override fun onBackClicked() {
        // The controller is only assigned in continueActivity. If it is still null, back just
        // finishes.
        if (navController != null) {
            when (navController?.currentDestination?.id) {
                R.id.fragmentCity -> {
                    navController?.popBackStack()
                }

                else -> finish()
            }
        } else finish()
    }
}
