/*
 * Lists the countries from DataStores.countriesList and narrows them with the search query in the
 * activity-scoped CountrySearchViewModel. Tapping a country clears that query and opens
 * fragmentCity, passing the country name in the argument that FragmentCity reads.
 */
package com.cydevex.islamic.qibladirection.fragments.country_city

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.common.CountrySearchViewModel
import com.cydevex.islamic.qibladirection.data_stores.DataStores
import com.cydevex.islamic.qibladirection.databinding.FragmentMainCountryBinding

class FragmentCountry : Fragment() {
    private var _binding: FragmentMainCountryBinding? = null
    private val binding get() = _binding!!
    private val viewModel: CountrySearchViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMainCountryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            val adapter = CountryCityAdapter { _, countryName ->
                viewModel.updateSearchQuery("")
                // The key "name" must match the key that FragmentCity reads.
                findNavController().navigate(R.id.fragmentCity, bundleOf("name" to countryName))
            }
            adapter.setData(DataStores.countriesList)

            viewModel.searchQuery.observe(viewLifecycleOwner) { query ->
                adapter.filter(query)
            }

            rvCountries.adapter = adapter
            // Animates rows as they are added or removed when the filter changes.
            rvCountries.itemAnimator = DefaultItemAnimator()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, any read of binding throws.
        _binding = null
    }
}
