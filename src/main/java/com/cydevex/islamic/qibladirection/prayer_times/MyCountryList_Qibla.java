/*
 * Lists the per-country text files bundled in the app assets under "countries" and parses their
 * comma-separated city rows. getAllCountires fills countries_arr and myCountries_arr with the
 * asset file names cut at the first dot. getAllDataCities and getCities take one of those names
 * and open "countries/<name>.txt". getAllDataCities keeps its parsed columns in the list fields
 * and returns them, while getCities returns only city names and leaves the fields untouched. Only
 * the Context given to the constructor is needed before any call.
 */
package com.cydevex.islamic.qibladirection.prayer_times;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;

public class MyCountryList_Qibla {

    /**
     * Source of the AssetManager for every read; a null Context makes each method throw
     * NullPointerException.
     */
    Context contxt;
    /**
     * Stays null until getAllCountires has listed the asset folder without an IOException.
     */
    public String[] countries_arr;
    public ArrayList<String> myCountries_arr;
    ArrayList<String> cites_arr = new ArrayList<String>();
    ArrayList<String> latitude_arr = new ArrayList<String>();
    ArrayList<String> longitude_arr = new ArrayList<String>();
    ArrayList<String> timezone_arr = new ArrayList<String>();
    ArrayList<String> qiblaDireation_arr = new ArrayList<String>();

    public MyCountryList_Qibla(Context con) {
        contxt = con;
    }

    /**
     * Each name is cut at its first dot, so "Brazil.txt" gives "Brazil" and "a.b.txt" gives "a". A
     * name with no dot makes indexOf return -1, and substring then throws
     * StringIndexOutOfBoundsException. That exception is not caught here, because only IOException
     * is handled.
     */
    public void getAllCountires() {
        try {
            AssetManager am = contxt.getAssets();
            String[] countriesWithExtension = am.list("countries");

            countries_arr = new String[countriesWithExtension.length];
            int indexDot;
            for (int i = 0; i < countriesWithExtension.length; i++) {
                indexDot = countriesWithExtension[i].indexOf(".");
                countries_arr[i] = countriesWithExtension[i].substring(0, indexDot);
            }

            // Copies the array into a growable ArrayList, since the Arrays.asList view alone is
            // fixed-size and rejects add or remove.
            myCountries_arr = new ArrayList<String>(Arrays.asList(countries_arr));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Columns per line are 1 city, 2 latitude, 3 longitude, 4 time zone and 5 qibla direction.
     * Column 0 is ignored, and a line with fewer than six fields throws. The result lists come
     * back as city, latitude, longitude, qibla, time zone, which is not the column order. The
     * lists are fields, and each call replaces them with fresh lists for the selected country.
     */
    public ArrayList<ArrayList<String>> getAllDataCities(String selectedCountry) {
        ArrayList<ArrayList<String>> mydata_List_arr = new ArrayList<ArrayList<String>>();
        ArrayList<String> recievedList = new ArrayList<String>();
        cites_arr = new ArrayList<String>();
        latitude_arr = new ArrayList<String>();
        longitude_arr = new ArrayList<String>();
        timezone_arr = new ArrayList<String>();
        qiblaDireation_arr = new ArrayList<String>();

        // If the asset cannot be opened or read, the error is only printed. recievedList then
        // holds whatever lines were read before the failure, or none, so the method returns five
        // empty lists for a missing file.
        try {
            InputStream inputStream = contxt.getAssets().open("countries/" + selectedCountry + ".txt");
            InputStreamReader inputreader = new InputStreamReader(inputStream, "UTF-8");
            BufferedReader buffreader = new BufferedReader(inputreader);
            String line;
            while ((line = buffreader.readLine()) != null) {
                recievedList.add(line);
            }
            inputreader.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        for (int i = 0; i < recievedList.size(); i++) {
            // split drops trailing empty fields, so "0,City,1,2,GMT+3," yields five elements and
            // loopArr[5] throws. A blank line yields one element and fails at loopArr[1].
            String[] loopArr = recievedList.get(i).split(",");
            cites_arr.add(loopArr[1]);
            latitude_arr.add(loopArr[2]);
            longitude_arr.add(loopArr[3]);

            // Only the letters are removed and the rest is kept as text, so "GMT+3" is stored as
            // "+3" and "5.5" stays "5.5".
            if (loopArr[4].contains("GMT")) {
                loopArr[4] = loopArr[4].replace("GMT", "");
            }
            timezone_arr.add(loopArr[4]);

            Log.d("Brazil", "Index:" + i + "," + "Values:" + loopArr.toString());
            qiblaDireation_arr.add(loopArr[5]);
        }
        mydata_List_arr.add(cites_arr);
        mydata_List_arr.add(latitude_arr);
        mydata_List_arr.add(longitude_arr);
        mydata_List_arr.add(qiblaDireation_arr);
        mydata_List_arr.add(timezone_arr);
        return mydata_List_arr;
    }

    /**
     * Reads only column 1 of each line. On any open or read failure it returns the names parsed
     * from the lines read so far, which is an empty list when nothing was read.
     */
    public ArrayList<String> getCities(String selectedCountry) {
        ArrayList<String> listByMyCountry = new ArrayList<String>();
        ArrayList<String> cityNames = new ArrayList<String>();
        try {
            InputStream inputStream = contxt.getAssets().open("countries/" + selectedCountry + ".txt");
            if (inputStream != null) {
                InputStreamReader inputreader = new InputStreamReader(inputStream, "UTF-8");

                BufferedReader buffreader = new BufferedReader(inputreader);
                String line;
                while ((line = buffreader.readLine()) != null) {
                    listByMyCountry.add(line);
                }
                inputreader.close();
            } else {
                return null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        for (int i = 0; i < listByMyCountry.size(); i++) {
            String[] str_arr = listByMyCountry.get(i).split(",");
            cityNames.add(str_arr[1]);
        }
        return cityNames;
    }
}
