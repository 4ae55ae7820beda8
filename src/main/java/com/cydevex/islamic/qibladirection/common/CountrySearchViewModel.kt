/*
 * Keeps the latest search text across configuration changes; updateSearchQuery writes it and
 * observers read it through read-only LiveData.
 */
package com.cydevex.islamic.qibladirection.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * ViewModel that holds the current search query.
 */
class CountrySearchViewModel : ViewModel() {
    private val _searchQuery = MutableLiveData<String>()
    val searchQuery: LiveData<String> = _searchQuery

    fun updateSearchQuery(query: String) {
        // setValue must run on the main thread and reaches active observers immediately.
        _searchQuery.value = query
    }
}
