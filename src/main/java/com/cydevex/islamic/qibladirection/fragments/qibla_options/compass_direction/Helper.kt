/*
 * Wraps the given SharedPreferences with typed read and write helpers. Each save opens an editor,
 * puts one value and commits it asynchronously with apply. Each read returns a fixed default when
 * the key is absent: an empty string, false, or zero. Latitude and "lan" values use their own
 * fixed keys rather than a caller-supplied title.
 */
package com.cydevex.islamic.qibladirection.fragments.qibla_options.compass_direction

import android.content.SharedPreferences

class Helper(private val prefs: SharedPreferences) {

    fun saveString( title: String?,  tex: String?) {
        val editor = prefs.edit()
        editor.putString(title, tex)
        editor.apply()
    }

    /**
     * This reads rather than writes: it returns the stored string, or an empty string when the key
     * is missing.
     */
    fun setString( title: String?): String? {
        return prefs.getString(title, "")
    }

    fun saveBoolean( title: String?,  bbb: Boolean?) {
        val editor = prefs.edit()
        // The !! throws NullPointerException when a null Boolean is passed; saveLong, saveFloat,
        // saveLat and saveLan behave the same for null values.
        editor.putBoolean(title, bbb!!)
        editor.apply()
    }

    fun getBoolean( title: String?): Boolean {
        return prefs.getBoolean(title, false)
    }


    fun saveLong(title:String?,bbb:Long?) {
        val editor=prefs.edit()
        editor.putLong(title,bbb!!)
        editor.apply()
    }

    fun getLong(title: String?):Long{
        return prefs.getLong(title,0)
    }


    fun saveFloat(title: String?,bbb:Float?) {
        val editor=prefs.edit()
        editor.putFloat(title,bbb!!)
        editor.apply()
    }

    fun getFloat(title: String?):Float{
        return prefs.getFloat(title,0F)
    }

    fun saveLat(bbb:Float?) {
        val editor=prefs.edit()
        editor.putFloat("lat",bbb!!)
        editor.apply()
    }
    fun getLat():Float{
        return prefs.getFloat("lat",0F)
    }
    fun saveLan(bbb:Float?) {
        val editor=prefs.edit()
        editor.putFloat("lan",bbb!!)
        editor.apply()
    }
    fun getLan():Float{
        return prefs.getFloat("lan",0F)
    }

    /**
     * The two string constants serve as keys for the generic accessors. The coordinates are
     * Doubles, while the float helpers store Float.
     */
    companion object {
        const val PERMISSION_GRANTED = "permission_granted"
        const val KAABA_DEGREE = "kaaba_degree"
        const val KAABA_LATITUDE = 21.422487
        const val KAABA_LONGITUDE = 39.826206
    }
}
