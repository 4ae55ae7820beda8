/*
 * Shows the cities of one country and saves the one the user taps as the selected location. The
 * country name comes from the "name" argument, and the list is filtered by the search query in the
 * activity-scoped CountrySearchViewModel, which FragmentCountry also uses. A tap reads that
 * country's text file, builds a CityInfo from the matching line, stores it, posts it to
 * OtherLocationRepository, then closes the activity.
 */
package com.cydevex.islamic.qibladirection.fragments.country_city

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.cydevex.islamic.qibladirection.common.CountrySearchViewModel
import com.cydevex.islamic.qibladirection.common.OtherLocationRepository
import com.cydevex.islamic.qibladirection.common.model.CityInfo
import com.cydevex.islamic.qibladirection.data_stores.DataStores
import com.cydevex.islamic.qibladirection.data_stores.storeSelectedCityInfo
import com.cydevex.islamic.qibladirection.databinding.FragmentMainCityBinding
import com.cydevex.islamic.qibladirection.helpers.logE

class FragmentCity : Fragment() {
    private var _binding: FragmentMainCityBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy has cleared _binding.
     */
    private val binding get() = _binding!!
    private val viewModel: CountrySearchViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMainCityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // With no arguments bundle, no adapter is set and the list stays empty; with a bundle
            // but no "name" key, "Pakistan" is used.
            arguments?.let { bundle ->
                val countryName = bundle.getString("name") ?: "Pakistan"
                val adapter = CountryCityAdapter { _, cityName ->
                    cityInfo(countryName, cityName)
                }
                adapter.setData(DataStores.getCities(countryName, requireContext()))

                // Observing replays the current query at once, so the list opens already filtered;
                // it is empty after FragmentCountry resets it.
                viewModel.searchQuery.observe(viewLifecycleOwner) { query ->
                    adapter.filter(query)
                }

                rvCities.adapter = adapter
            }
        }
    }

    private fun cityInfo(country: String, cityName: String) {
        // For the country "Pakistan" this gives "countries/Pakistan.txt".
        val filename = "countries/$country${".txt"}"
        // Each line of the country file is one city, picked by its name (the list may be
        // filtered), with six comma-separated fields: code, city, latitude, longitude, time zone
        // and qibla direction.
        val index = DataStores.loadData(filename, requireContext()).split("\n")
            .map { it.trim().split(",") }.first { it.size > 5 && it[1] == cityName }
        // If no line matches, first throws; otherwise a line like "A,B,31.5,74.3,C,D" gives
        // latitude 31.5 and longitude 74.3, and the other fields stay strings.
        val cityInfo = CityInfo(
            country = country,
            city = index[1],
            latitude = index[2].toDouble(),
            longitude = index[3].toDouble(),
            timeGone = index[4],
            locationDAngle = index[5]
        )
        // Save selected city
        storeSelectedCityInfo(requireContext(), cityInfo)

        logE("City-> $index,\nCityInfo-> $cityInfo")

        // The flag is set before the city is posted.
        OtherLocationRepository.isOtherLocationEnabled = true

        OtherLocationRepository.postOtherLocationData(cityInfo)
        // Popping the back stack and then finishing the activity leaves the whole country and city
        // picker.
        findNavController().popBackStack()

        requireActivity().finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, any read of binding throws.
        _binding = null
    }

}
