/*
 * Loads the bundled JSON assets into lists held by a singleton, and saves the entry for today's
 * day of the month through storeDailyZiker. loadAllData must run before the lists are read, since
 * they start empty. Each call replaces the parsed lists, but countriesList is appended to without
 * clearing. A missing or malformed asset leaves an empty list. getCities reads a per-country text
 * file and keeps the second comma-separated field of each line.
 */
package com.cydevex.islamic.qibladirection.data_stores

import android.content.Context
import android.content.res.AssetManager
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.common.model.AsmaulHasnaModel
import com.cydevex.islamic.qibladirection.common.model.DailyZiker
import com.cydevex.islamic.qibladirection.common.model.DayNightAzkarModel
import com.cydevex.islamic.qibladirection.common.model.KalmaModel
import com.cydevex.islamic.qibladirection.common.model.RabanaModel
import com.cydevex.islamic.qibladirection.common.model.TasbihModel
import com.cydevex.islamic.qibladirection.helpers.logE
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

object DataStores {
    /**
     * Lists start empty, and loadAllData assigns them from the parsed assets.
     */
    var dailyAzkarList: ArrayList<DailyZiker> = ArrayList()
    var asmaulHasnaList: ArrayList<AsmaulHasnaModel> = ArrayList()
    var rabanaList: ArrayList<RabanaModel> = ArrayList()
    var eveningAzkarList: ArrayList<DayNightAzkarModel> = ArrayList()
    var morningAzkarList: ArrayList<DayNightAzkarModel> = ArrayList()
    var kalmasList: ArrayList<KalmaModel> = ArrayList()
    var tasbihList: ArrayList<TasbihModel> = ArrayList()
    var countriesList: ArrayList<String> = ArrayList()
    fun loadAllData(context: Context) {
        dailyAzkarList = loadAndParseJson(context, "Data/daily_zikers.json")
        asmaulHasnaList = loadAndParseJson(context, "Data/asma_ul_hasana_json.json")
        rabanaList = loadAndParseJson(context, "Data/40_rabana_json.json")
        eveningAzkarList = loadAndParseJson(context, "Data/evening_azkar_json.json")
        morningAzkarList = loadAndParseJson(context, "Data/morning_azkar_json.json")
        kalmasList = loadAndParseJson(context, "Data/kalma_json.json")
        tasbihList = loadAndParseJson(context, "Data/tasbeeh_json.json")
        getAllCountries(context)
        try {
            val date = Calendar.getInstance().time
            val dataFormat = SimpleDateFormat("dd")
            val currentDate: String = dataFormat.format(date)
            // The day of the month becomes a zero-based index, so "05" gives 4; an index past the
            // end of the list throws and reaches the catch.
            val currentDateIndex: Int = (currentDate.toInt() - 1)
            storeDailyZiker(context, dailyAzkarList[currentDateIndex])
        } catch (e: Exception) {
            // The fallback takes index 1, so it throws again if the list has fewer than two
            // entries.
            storeDailyZiker(context, dailyAzkarList[1])
        }
    }

    //function to prepare array List
    private inline fun <reified T> loadAndParseJson(context: Context, fileName: String): ArrayList<T> {
        return loadJSONFromAsset(context, fileName)?.let { json ->
            try {
                // Because the function is inline with a reified T, the anonymous TypeToken
                // captures the concrete list type at each call site, so Gson builds T objects.
                val type = object : TypeToken<ArrayList<T>>() {}.type
                // A null parse result, as Gson returns for empty text, fails here and falls into
                // the catch, which returns an empty list.
                Gson().fromJson<ArrayList<T>>(json, type)!!
            } catch (e: Exception) {
                logE("Error parsing JSON: $e for $fileName")
                ArrayList()
            }
        } ?: run {
            logE("JSON file not found: $fileName")
            ArrayList()
        }
    }

    //function to read asset file
    private fun loadJSONFromAsset(context: Context, fileName: String): String? {
        return try {
            val inputStream = context.assets.open(fileName)
            // The whole asset is read in one call into a buffer sized by available(), then decoded
            // as UTF-8.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, Charsets.UTF_8)
        } catch (ioException: IOException) {
            logE("Error loading asset: ${ioException.message} for file: $fileName")
            null
        }
    }

    //to load any file data
    fun loadData(inFile: String?, con: Context): String {
        var cityDataString = ""
        try {
            var asset: AssetManager = con.assets
            val inputStream: InputStream = asset.open(inFile!!)
            val size: Int = inputStream.available()
            val buffer: ByteArray = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            cityDataString = String(buffer, charset("UTF-8"))
        } catch (e: IOException) {
            // an unreadable file yields an empty string
        }
        return cityDataString
    }

    //to get cities of a country
    fun getCities(country: String, context: Context): ArrayList<String> {
        val citiesList = ArrayList<String>()
        val cityData = loadData("countries/$country.txt", context)
        // Each line is split into comma-separated fields, so a line "a,b" yields the city "b".
        val cityArray = cityData.split("\n")

        try {
            for (city in cityArray) {
                val cityTitle = city.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                // A line with fewer than two fields throws here, which ends the loop and keeps the
                // cities gathered so far; an empty file therefore gives an empty list.
                citiesList.add(cityTitle[1])
            }
        } catch (exception: Exception) {
            logE("City exception: ${exception.message}")
        }
        return citiesList
    }

    private fun getAllCountries(context: Context) {
        try {
            for (file in context.assets.list("countries")!!) {
                // The name is the text before the first dot, so "X.txt" gives "X", which getCities
                // turns back into "countries/X.txt".
                val countryName = file.split(".")[0]
                countriesList.add(countryName)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    // get wallpaper images list
    val wallpaperImages = listOf(
        R.drawable.bg2, R.drawable.bg1, R.drawable.bg3, R.drawable.bg4,
        R.drawable.bg5
    )
}
