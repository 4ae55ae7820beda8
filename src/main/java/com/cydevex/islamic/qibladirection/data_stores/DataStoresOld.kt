/*
 * Loads seven bundled JSON asset files into in-memory lists held by a singleton.
 * loadDataFromAssets reads each asset to a string through loadJSONFromAsset. It then passes that
 * string with a tag to parseJsonToNameEntities, which picks the model type by tag, parses the JSON
 * array with Gson and swaps in the matching list. The lists are public mutable state that other
 * code reads. Callers see data only after loadDataFromAssets has run; until then every list is
 * empty.
 */
package com.cydevex.islamic.qibladirection.data_stores

import android.content.Context
import com.cydevex.islamic.qibladirection.common.model.AsmaulHasnaModel
import com.cydevex.islamic.qibladirection.common.model.DailyAzkarModel
import com.cydevex.islamic.qibladirection.common.model.DayNightAzkarModel
import com.cydevex.islamic.qibladirection.common.model.KalmaModel
import com.cydevex.islamic.qibladirection.common.model.RabanaModel
import com.cydevex.islamic.qibladirection.common.model.TasbihModel
import com.cydevex.islamic.qibladirection.helpers.logE
import com.google.gson.Gson
import java.io.IOException
import java.io.InputStream

object DataStoresOld {

    /**
     * Each list starts empty and is replaced as a whole object, not filled in place, when its
     * asset is parsed. A reference taken before loading keeps pointing at the old empty list.
     */
    var asmaulHasnaList: ArrayList<AsmaulHasnaModel> = ArrayList()
    var rabanaList: ArrayList<RabanaModel> = ArrayList()
    var eveningAzkarList: ArrayList<DayNightAzkarModel> = ArrayList()
    var morningAzkarList: ArrayList<DayNightAzkarModel> = ArrayList()
    var kalmasList: ArrayList<KalmaModel> = ArrayList()
    var tasbihList: ArrayList<TasbihModel> = ArrayList()
    var dailyAzkarList: ArrayList<DailyAzkarModel> = ArrayList()


    /**
     * Runs on the calling thread, reading and parsing the assets in this fixed order. If an asset
     * cannot be opened, its list keeps whatever it held before. A Gson parse failure is not caught
     * here, so it propagates to the caller and the remaining assets are not loaded.
     */
    fun loadDataFromAssets(context: Context) {

        loadJSONFromAsset(context, "asma_ul_hasna_json.json")?.let { jsonString ->
            parseJsonToNameEntities(jsonString, "asmaulHasna")
        }

        loadJSONFromAsset(context, "40_rabana_json.json")?.let { jsonString ->
            parseJsonToNameEntities(jsonString, "rabana")
        }

        loadJSONFromAsset(context, "evening_azkar_json.json")?.let { jsonString ->
            parseJsonToNameEntities(jsonString, "eveningAzkar")
        }

        loadJSONFromAsset(context, "morning_azkar_json.json")?.let { jsonString ->
            parseJsonToNameEntities(jsonString, "morningAzkar")
        }

        loadJSONFromAsset(context, "kalma_json.json")?.let { jsonString ->
            parseJsonToNameEntities(jsonString, "kalmas")
        }

        loadJSONFromAsset(context, "tasbeeh_json.json")?.let { jsonString ->
            parseJsonToNameEntities(jsonString, "tasbih")
        }

        loadJSONFromAsset(context, "daily_azkar_json.json")?.let { jsonString ->
            parseJsonToNameEntities(jsonString, "dailyAzkar")
        }

    }

    /**
     * The tag must match one of the seven branch strings exactly; any other tag falls through the
     * when and changes nothing. Each branch parses the text as a JSON array of its model type and
     * copies the result into a new ArrayList.
     */
    private fun parseJsonToNameEntities(
        json: String,
        dataFor: String
    ) {
        val gson = Gson()
        when (dataFor) {
            "asmaulHasna" -> {
                asmaulHasnaList = ArrayList(
                    gson.fromJson(
                        json,
                        Array<AsmaulHasnaModel>::class.java
                    ).toList()
                )
            }

            "rabana" -> {
                rabanaList = ArrayList(
                    gson.fromJson(
                        json,
                        Array<RabanaModel>::class.java
                    ).toList()
                )
            }

            "eveningAzkar" -> {
                // Morning and evening azkar share DayNightAzkarModel, so only the tag decides
                // which list receives the data.
                eveningAzkarList =
                    ArrayList(
                        gson.fromJson(
                            json,
                            Array<DayNightAzkarModel>::class.java
                        ).toList()
                    )
            }

            "morningAzkar" -> {
                morningAzkarList =
                    ArrayList(
                        gson.fromJson(
                            json,
                            Array<DayNightAzkarModel>::class.java
                        ).toList()
                    )
            }

            "kalmas" -> {
                kalmasList = ArrayList(
                    gson.fromJson(
                        json,
                        Array<KalmaModel>::class.java
                    ).toList()
                )
            }


            "tasbih" -> {
                tasbihList = ArrayList(
                    gson.fromJson(
                        json,
                        Array<TasbihModel>::class.java
                    ).toList()
                )
            }

            "dailyAzkar" -> {
                dailyAzkarList = ArrayList(
                    gson.fromJson(
                        json,
                        Array<DailyAzkarModel>::class.java
                    ).toList()
                )
            }

        }
    }

    private fun loadJSONFromAsset(context: Context, fileName: String): String? {
        // Returns the asset's full text, decoded as UTF-8 from one buffer sized by available(). If
        // opening or reading throws IOException, it logs the file name and returns null, and
        // loadDataFromAssets then skips that file.
        val json: String? = try {
            val fileInputStream: InputStream = context.assets.open(fileName)
            val size: Int = fileInputStream.available()
            val buffer = ByteArray(size)
            fileInputStream.read(buffer)
            fileInputStream.close()

            String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            logE("${e.message} fileName:${fileName}")
            e.printStackTrace()
            null
        }
        return json
    }

}
