/*
 * Applies the language code saved in settings to the default Locale and this context's resources.
 * An empty saved value leaves the current locale unchanged. It must run before views are inflated
 * for their strings to use that language.
 */
package com.cydevex.islamic.qibladirection.startup

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.cydevex.islamic.qibladirection.data_stores.SettingsPreferences
import java.util.Locale

object SetLanguage {
    fun setLocale(mCtx: Context) {
        val languguae = SettingsPreferences.getDefaultLanguage(mCtx)
        if (languguae.isNotEmpty()) {
            setLanguagesString(mCtx, languguae)
        }
    }

    private fun setLanguagesString(act: Context, strLangCode: String) {
        val languageCode = strLangCode
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val resources: Resources = act.resources
        val config: Configuration = resources.configuration
        config.setLocale(locale)
        // Updates the Resources configuration in place, so strings loaded afterwards through this
        // context use the new locale.
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
