package com.cydevex.islamic.qibladirection.data_stores

import android.content.Context
import com.cydevex.islamic.qibladirection.common.model.CityInfo
import com.cydevex.islamic.qibladirection.common.model.DailyZiker
import com.cydevex.islamic.qibladirection.common.model.TasbihModel
import com.cydevex.islamic.qibladirection.helpers.logE
import com.google.gson.Gson

/**
 * Every reader and writer below uses this one private preference file; each model lives under its
 * own key, and CITY_INFO and CURRENT_INFO both hold a CityInfo.
 */
private const val PREFERENCE_NAME = "QIBLA-PREFERENCES"
private const val STORE_TASBIH = "STORE_TASBIH"
private const val DAILY_ZIKER = "DAILY_ZIKER"
private const val CURRENT_INFO = "CURRENT_INFO"
private const val CITY_INFO = "CITY_INFO"

fun fetchTasbihModel(context: Context): TasbihModel? {
    //getting the shared preferences object
    val sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    //using the getString method and passing the key STORE_TASBIH
    return try {
        // A missing key gives "", which Gson turns into null rather than an exception, so an unset
        // value and unreadable JSON both end as null.
        Gson().fromJson(
            sharedPreferences.getString(STORE_TASBIH, ""),
            TasbihModel::class.java
        )
    } catch (exception: Exception) {
        logE("exception in fetching TasbihModel: ${exception.message}")
        null
    }
}

/**
 * Passing null stores the text "null", which the matching fetch reads back as null.
 */
fun storeTasbihModel(context: Context, tasbihModel: TasbihModel?) {
    //getting the shared preferences object
    val editor = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit()
    //using the putString method and passing the model as json
    editor.putString(STORE_TASBIH, Gson().toJson(tasbihModel))
    // apply() writes to disk in the background, but a fetch made right after already sees the new
    // value.
    editor.apply()
}

fun fetchDailyZiker(context: Context): DailyZiker? {
    //getting the shared preferences object
    val sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    //using the getString method and passing the key DAILY_ZIKER
    return try {
        Gson().fromJson(
            sharedPreferences.getString(DAILY_ZIKER, ""),
            DailyZiker::class.java
        )
    } catch (exception: Exception) {
        logE("exception in fetching TasbihModel: ${exception.message}")
        null
    }
}

fun storeDailyZiker(context: Context, dailyZiker: DailyZiker?) {
    //getting the shared preferences object
    val editor = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit()
    //using the putString method and passing the model as json
    editor.putString(DAILY_ZIKER, Gson().toJson(dailyZiker))
    editor.apply()
}

fun fetchSelectedCityInfo(context: Context): CityInfo? {
    //getting the shared preferences object
    val sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    //using the getString method and passing the key CITY_INFO
    return try {
        Gson().fromJson(
            sharedPreferences.getString(CITY_INFO, ""),
            CityInfo::class.java
        )
    } catch (exception: Exception) {
        logE("exception in fetching TasbihModel: ${exception.message}")
        null
    }
}

fun storeSelectedCityInfo(context: Context, cityInfo: CityInfo?) {
    //getting the shared preferences object
    val editor = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit()
    //using the putString method and passing the model as json
    editor.putString(CITY_INFO, Gson().toJson(cityInfo))
    editor.apply()
}

fun fetchCurrentCityInfo(context: Context): CityInfo? {
    //getting the shared preferences object
    val sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    //using the getString method and passing the key CURRENT_INFO
    return try {
        Gson().fromJson(
            sharedPreferences.getString(CURRENT_INFO, ""),
            CityInfo::class.java
        )
    } catch (exception: Exception) {
        logE("exception in fetching TasbihModel: ${exception.message}")
        null
    }
}

fun storeCurrentCityInfo(context: Context, cityInfo: CityInfo?) {
    //getting the shared preferences object
    val editor = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit()
    //using the putString method and passing the model as json
    editor.putString(CURRENT_INFO, Gson().toJson(cityInfo))
    editor.apply()
}

// function to store model in string format
fun storeJsonString(classModel: Any): String {
    //get model in json form
    return Gson().toJson(classModel)
}

// function to read json and convert in to model
fun readJsonModel(jsonString: String): Any {
    // With Any as the target, Gson builds generic maps, lists and numbers instead of a model;
    // {"count":3} comes back as a map holding 3.0.
    return Gson().fromJson(jsonString, Any::class.java)
}
