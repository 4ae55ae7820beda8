/*
 * Keeps one process-wide instance over a single SharedPreferences file that stores the chosen app
 * language and a first-install flag. Reads go to pref, and writes go through one shared editor and
 * are committed synchronously.
 */
package com.cydevex.islamic.qibladirection.startup.language;

import android.content.Context;
import android.content.SharedPreferences;

public class MyPrefManager {

    private static final String APP_LANGUAGE = "APP_LANGUAGE";
    private static final String IS_FIRST_INSTALL_APP = "IS_FIRST_INSTALL_APP";

    private static MyPrefManager instance;
    private final SharedPreferences pref;
    private final SharedPreferences.Editor editor;



    private MyPrefManager(Context context) {
        pref = context.getSharedPreferences("blood_pressure", Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    // singleton instance
    public static MyPrefManager getInstance(Context context) {
        // The Context from the first call opens the file; contexts passed on later calls are
        // ignored.
        if (instance == null) {
            instance = new MyPrefManager(context);
        }
        return instance;
    }

    public String getDefaultLanguage() {
        // Returns "en" until a language has been stored.
        return pref.getString(APP_LANGUAGE, "en");
    }

    public void setAppLanguage(String language) {
        editor.putString(APP_LANGUAGE, language);
        editor.commit();
    }

    public boolean isFirstInstallApp() {
        // Reads true until setFirstInstallApp(false) has been committed.
        return pref.getBoolean(IS_FIRST_INSTALL_APP, true);
    }

    public void setFirstInstallApp(boolean isFirstInstallApp) {
        editor.putBoolean(IS_FIRST_INSTALL_APP, isFirstInstallApp);
        editor.commit();
    }


}
