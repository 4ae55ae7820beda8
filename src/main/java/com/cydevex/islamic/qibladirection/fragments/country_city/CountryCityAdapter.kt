/*
 * Lists names in a RecyclerView and narrows them with a case-insensitive substring search.
 * dataList holds the full set and filteredList holds what is shown. setData fills both, filter
 * rebuilds filteredList from dataList, and rows bind from filteredList and report clicks through
 * callback. setData calls no notify method, so rows refresh only after filter or another notify.
 */
package com.cydevex.islamic.qibladirection.fragments.country_city

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydevex.islamic.qibladirection.databinding.ItemviewCountryCityBinding
import com.cydevex.islamic.qibladirection.helpers.setViewClickHalf

class CountryCityAdapter(private val callback: (Int,String) -> Unit) : RecyclerView.Adapter<CountryCityAdapter.ViewHolder>() {

    private var dataList = ArrayList<String>()
    private var filteredList = ArrayList<String>()

    fun setData(inputList: ArrayList<String>) {

        dataList.clear()
        filteredList.clear()
        // Copies the elements, so later changes to inputList do not reach the adapter.
        dataList.addAll(inputList)
        filteredList.addAll(inputList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = ItemviewCountryCityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val selectedItem = filteredList.get(position)
        holder.binding.tvName.text = selectedItem
        holder.binding.root.setViewClickHalf {
            // position indexes filteredList, not dataList. For example, with data [Egypt, Spain,
            // Sweden] and query "sw", clicking the single row reports (0, "Sweden").
            callback.invoke(position,selectedItem)
        }
    }

    override fun getItemCount(): Int {
        return filteredList.count()
    }

    fun filter(query: String) {

        // An empty query restores a full copy of dataList.
        filteredList = if (query.isEmpty()) {
            ArrayList(dataList)
        } else {
            ArrayList(dataList.filter {
                it.contains(query, ignoreCase = true)
            })
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(var binding: ItemviewCountryCityBinding) : RecyclerView.ViewHolder(binding.root)
}
