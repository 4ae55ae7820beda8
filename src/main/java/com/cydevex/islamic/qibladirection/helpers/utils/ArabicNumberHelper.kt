/*
 * Formats integers with the digits of the "ar" locale.
 */
package com.cydevex.islamic.qibladirection.helpers.utils

import java.util.Locale

class ArabicNumberHelper {

        companion object {
                fun getArabicNumber(num: Int): String {
                    return String.format(Locale("ar"), "%d", num);
                }
            fun getTimeArabicNumber(num: Int): String {
                // "%02d" pads to two digits, so 7 gives a zero followed by seven.
                return String.format(Locale("ar"), "%02d", num);
            }
        }


}
