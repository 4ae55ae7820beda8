/*
 * Sends fixed-name analytics events to the Firebase Analytics instance held by MyApplication, with
 * one method for each screen view or tap being counted. Every method except app_usage_time builds
 * a new Bundle, puts into its screen_name parameter the same literal it uses as the event name,
 * and passes both to logEvent. No state is kept between calls, and no method needs another to have
 * run first, so callers can invoke any of them in any order. app_usage_time is the only entry that
 * takes an argument, and it sends a number instead of a screen name.
 */
package com.cydevex.islamic.qibladirection.helpers.utils

import android.os.Bundle
import android.util.Log

import com.cydevex.islamic.qibladirection.helpers.MyApplication

/**
 * A Kotlin object, so there is exactly one instance and calls are written as
 * MyEventsTracker.home_view(). It declares no fields, and the only shared thing every method
 * touches is MyApplication.firebaseAnalytics.
 */
object MyEventsTracker {

    /**
     * Example: home_view() logs event home_view with screen_name=home_view. Because both strings
     * match, filtering reports by event name or by screen_name gives the same count.
     */
    fun home_view() {
        val bundle = Bundle().apply {
            putString("screen_name", "home_view")
        }
        // firebaseAnalytics is read from MyApplication fresh on each call. Nothing in this object
        // creates or checks it, so it has to be ready before the first tracker method runs.
        MyApplication.firebaseAnalytics.logEvent("home_view", bundle)
    }

    /**
     * Events are keyed only by their literal string. Editing the literal below starts a new series
     * in reports while old counts stay under the old name, so change the event name and the
     * screen_name value together.
     */
    fun onboarding3_got_it_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "onboarding3_got_it_click")
        }
        MyApplication.firebaseAnalytics.logEvent("onboarding3_got_it_click", bundle)
    }

    /**
     * Onboarding events are split per page (onboarding1_view, onboarding2_view, onboarding3_view)
     * rather than sent as one event with a page parameter. A new page therefore needs its own
     * method and literal.
     */
    fun onboarding3_view() {
        val bundle = Bundle().apply {
            putString("screen_name", "onboarding3_view")
        }
        MyApplication.firebaseAnalytics.logEvent("onboarding3_view", bundle)
    }


    /**
     * Same pattern as the rest: a fresh Bundle per call, so two quick calls never share or
     * overwrite a parameter map.
     */
    fun native_full_view() {
        val bundle = Bundle().apply {
            putString("screen_name", "native_full_view")
        }
        MyApplication.firebaseAnalytics.logEvent("native_full_view", bundle)
    }


    fun onboarding1_view() {
        val bundle = Bundle().apply {
            putString("screen_name", "onboarding1_view")
        }
        MyApplication.firebaseAnalytics.logEvent("onboarding1_view", bundle)
    }

    fun onboarding2_view() {
        val bundle = Bundle().apply {
            putString("screen_name", "onboarding2_view")
        }
        MyApplication.firebaseAnalytics.logEvent("onboarding2_view", bundle)
    }

    /**
     * The click event carries only screen_name, with no ad or item identifier. Reports can count
     * these taps but cannot tell which ad was tapped.
     */
    fun onboarding1_ad_native_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "onboarding1_ad_native_click")
        }
        MyApplication.firebaseAnalytics.logEvent("onboarding1_ad_native_click", bundle)
    }

    /**
     * Builds the Bundle step by step instead of with apply, but the result is the same single
     * screen_name entry. The event sent is splash_view even though the method is named
     * splash_screenViewEvent.
     */
    fun splash_screenViewEvent() {
        val bundle = Bundle()
        bundle.putString("screen_name", "splash_view") // Track which screen was opened
        MyApplication.firebaseAnalytics.logEvent("splash_view", bundle)
        // Log.e writes to logcat at error priority under the tag EVENT. It runs after logEvent
        // returns and says nothing about whether the event reached Firebase. Only the two splash
        // methods write to logcat.
        Log.e("EVENT", " splash screen view method called")
    }



    /**
     * Unlike splash_screenViewEvent, this method sends the same string as its own name,
     * splash_screen_next_click, for both the event and screen_name.
     */
    fun splash_screen_next_click() {
        val bundle = Bundle()
        bundle.putString(
            "screen_name",
            "splash_screen_next_click"
        ) // Track which screen was opened
        MyApplication.firebaseAnalytics.logEvent("splash_screen_next_click", bundle)
        // The logcat text reads get started, which differs from the event name. Searching logcat
        // for splash_screen_next_click will not find this line.
        Log.e("EVENT", " get started method called")
    }

    /**
     * The *_view methods from here to nintynine_names_view each record one screen being shown. The
     * matching more_*_click methods further down record the tap that leads there, so one visit
     * reached from the more screen produces two separate events.
     */
    fun ayat_of_day_view() {
        val bundle = Bundle().apply {
            putString("screen_name", "ayat_of_day_view")
        }
        MyApplication.firebaseAnalytics.logEvent("ayat_of_day_view", bundle)
    }

    fun azzkar_view() {
        val bundle = Bundle().apply {
            putString("screen_name", "azzkar_view")
        }
        MyApplication.firebaseAnalytics.logEvent("azzkar_view", bundle)
    }

    fun tasbee_view() {
        val bundle = Bundle().apply {
            putString("screen_name", "tasbee_view")
        }
        MyApplication.firebaseAnalytics.logEvent("tasbee_view", bundle)
    }

    fun calender_view() {
        val bundle = Bundle().apply {
            putString("screen_name", "calender_view")
        }
        MyApplication.firebaseAnalytics.logEvent("calender_view", bundle)
    }

    fun six_kalma_view() {
        val bundle = Bundle().apply {
            putString("screen_name", "six_kalma_view")
        }
        MyApplication.firebaseAnalytics.logEvent("six_kalma_view", bundle)
    }

    /**
     * The string sent is nintynine99_names_view, not the method name. Dashboards must be searched
     * by that literal, which is distinct from ninty_nine_names_view and ninty_99_names_view sent
     * by other methods below.
     */
    fun nintynine_names_view() {
        val bundle = Bundle().apply {
            putString("screen_name", "nintynine99_names_view")
        }
        MyApplication.firebaseAnalytics.logEvent("nintynine99_names_view", bundle)
    }


    /**
     * Start of the home_*_click family, one method per home entry point. Each sends only its own
     * fixed literal, so adding a new home button means adding a new method here.
     */
    fun home_qibla_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "home_qibla_click")
        }
        MyApplication.firebaseAnalytics.logEvent("home_qibla_click", bundle)
    }

    /**
     * home_click is a separate event from home_view. A screen being opened and a tap on a home
     * control are counted under different names.
     */
    fun home_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "home_click")
        }
        MyApplication.firebaseAnalytics.logEvent("home_click", bundle)
    }

    fun home_quran_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "home_quran_click")
        }
        MyApplication.firebaseAnalytics.logEvent("home_quran_click", bundle)
    }

    fun home_prayer_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "home_prayer_click")
        }
        MyApplication.firebaseAnalytics.logEvent("home_prayer_click", bundle)
    }

    fun home_more_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "home_more_click")
        }
        MyApplication.firebaseAnalytics.logEvent("home_more_click", bundle)
    }

    fun home_setting_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "home_setting_click")
        }
        MyApplication.firebaseAnalytics.logEvent("home_setting_click", bundle)
    }

    fun home_select_country_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "home_select_country_click")
        }
        MyApplication.firebaseAnalytics.logEvent("home_select_country_click", bundle)
    }

    /**
     * The literal uses the short form noti. Any query for this event must match home_noti_click
     * exactly, because logEvent does not normalise names.
     */
    fun home_noti_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "home_noti_click")
        }
        MyApplication.firebaseAnalytics.logEvent("home_noti_click", bundle)
    }

    fun home_40_rabana_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "home_40_rabana_click")
        }
        MyApplication.firebaseAnalytics.logEvent("home_40_rabana_click", bundle)
    }

    fun home_tasbeeh_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "home_tasbeeh_click")
        }
        MyApplication.firebaseAnalytics.logEvent("home_tasbeeh_click", bundle)
    }

    fun home_mp3_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "home_mp3_click")
        }
        MyApplication.firebaseAnalytics.logEvent("home_mp3_click", bundle)
    }

    fun home_calender_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "home_calender_click")
        }
        MyApplication.firebaseAnalytics.logEvent("home_calender_click", bundle)
    }


    /**
     * The qibla_* group covers the qibla screen: one view event plus four click events for its
     * controls. Each click event records only that the control was pressed, not the state it
     * switched to.
     */
    fun qibla_view() {
        val bundle = Bundle().apply {
            putString("screen_name", "qibla_view")
        }
        MyApplication.firebaseAnalytics.logEvent("qibla_view", bundle)
    }

    fun qibla_arrow_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "qibla_arrow_click")
        }
        MyApplication.firebaseAnalytics.logEvent("qibla_arrow_click", bundle)
    }

    fun qibla_camera_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "qibla_camera_click")
        }
        MyApplication.firebaseAnalytics.logEvent("qibla_camera_click", bundle)
    }

    /**
     * vibrat is spelled as it stands in the literal. Correcting the spelling would create a new
     * event and split past counts from future ones.
     */
    fun qibla_vibrat_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "qibla_vibrat_click")
        }
        MyApplication.firebaseAnalytics.logEvent("qibla_vibrat_click", bundle)
    }

    fun qibla_theme_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "qibla_theme_click")
        }
        MyApplication.firebaseAnalytics.logEvent("qibla_theme_click", bundle)
    }


    /**
     * The quran_* and quran_e_pak_* methods that follow track a chain of screens. Each link is its
     * own event with no shared session or sequence id, so reconstructing a path needs the
     * analytics backend's own ordering.
     */
    fun quran_view() {
        val bundle = Bundle().apply {
            putString("screen_name", "quran_view")
        }
        MyApplication.firebaseAnalytics.logEvent("quran_view", bundle)
    }

    /**
     * The setting_noti pair (this view and setting_noti_click_continue below) is interleaved with
     * the open_screen pair. The source order has no effect on what is sent.
     */
    fun setting_noti_screen_view() {
        val bundle = Bundle().apply {
            putString("screen_name", "setting_noti_screen_view")
        }
        MyApplication.firebaseAnalytics.logEvent("setting_noti_screen_view", bundle)
    }


    /**
     * open_screen_view and open_screen_continue_click form a view-then-continue pair. The continue
     * event carries no link back to the view, and the two are matched only by name.
     */
    fun open_screen_view() {
        val bundle = Bundle().apply {
            putString("screen_name", "open_screen_view")
        }
        MyApplication.firebaseAnalytics.logEvent("open_screen_view", bundle)
    }

    fun open_screen_continue_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "open_screen_continue_click")
        }
        MyApplication.firebaseAnalytics.logEvent("open_screen_continue_click", bundle)
    }

    fun setting_noti_click_continue() {
        val bundle = Bundle().apply {
            putString("screen_name", "setting_noti_click_continue")
        }
        MyApplication.firebaseAnalytics.logEvent("setting_noti_click_continue", bundle)
    }


    /**
     * quran_quran_e_pak_click and quran_mp3_click record which branch was taken from the quran
     * screen. quran_e_pak_view records arrival on the branch it leads to.
     */
    fun quran_quran_e_pak_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "quran_quran_e_pak_click")
        }
        MyApplication.firebaseAnalytics.logEvent("quran_quran_e_pak_click", bundle)
    }


    fun quran_mp3_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "quran_mp3_click")
        }
        MyApplication.firebaseAnalytics.logEvent("quran_mp3_click", bundle)
    }

    fun quran_e_pak_view() {
        val bundle = Bundle().apply {
            putString("screen_name", "quran_e_pak_view")
        }
        MyApplication.firebaseAnalytics.logEvent("quran_e_pak_view", bundle)
    }

    /**
     * Reaching a surah through search goes quran_e_pak_search_page_click, then search_surah_view,
     * search_surah_list_click and search_surah_detail_view, each sent by its own method as these
     * screens call them.
     */
    fun quran_e_pak_search_page_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "quran_e_pak_search_page_click")
        }
        MyApplication.firebaseAnalytics.logEvent("quran_e_pak_search_page_click", bundle)
    }

    /**
     * The surah click carries no surah number. Reports can count how often the list is opened but
     * not which surah was chosen.
     */
    fun quran_e_pak_surah_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "quran_e_pak_surah_click")
        }
        MyApplication.firebaseAnalytics.logEvent("quran_e_pak_surah_click", bundle)
    }

    fun search_surah_view() {
        val bundle = Bundle().apply {
            putString("screen_name", "search_surah_view")
        }
        MyApplication.firebaseAnalytics.logEvent("search_surah_view", bundle)
    }

    fun search_surah_list_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "search_surah_list_click")
        }
        MyApplication.firebaseAnalytics.logEvent("search_surah_list_click", bundle)
    }

    fun search_surah_detail_view() {
        val bundle = Bundle().apply {
            putString("screen_name", "search_surah_detail_view")
        }
        MyApplication.firebaseAnalytics.logEvent("search_surah_detail_view", bundle)
    }


    /**
     * The juzz chain below mirrors the surah chain: a click, then a view, a list click and a
     * detail view, with juzz spelled as written in every literal.
     */
    fun quran_e_pak_juzz_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "quran_e_pak_juzz_click")
        }
        MyApplication.firebaseAnalytics.logEvent("quran_e_pak_juzz_click", bundle)
    }


    fun search_juzz_view() {
        val bundle = Bundle().apply {
            putString("screen_name", "search_juzz_view")
        }
        MyApplication.firebaseAnalytics.logEvent("search_juzz_view", bundle)
    }

    fun search_juzz_list_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "search_juzz_list_click")
        }
        MyApplication.firebaseAnalytics.logEvent("search_juzz_list_click", bundle)
    }

    fun search_juzz_detail_view() {
        val bundle = Bundle().apply {
            putString("screen_name", "search_juzz_detail_view")
        }
        MyApplication.firebaseAnalytics.logEvent("search_juzz_detail_view", bundle)
    }


    /**
     * The bookmarks chain has the same four-step shape. No bookmark identifier is attached at any
     * step.
     */
    fun quran_e_pak_bookmarks_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "quran_e_pak_bookmarks_click")
        }
        MyApplication.firebaseAnalytics.logEvent("quran_e_pak_bookmarks_click", bundle)
    }

    fun bookmarks_view() {
        val bundle = Bundle().apply {
            putString("screen_name", "bookmarks_view")
        }
        MyApplication.firebaseAnalytics.logEvent("bookmarks_view", bundle)
    }

    fun bookmarks_list_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "bookmarks_list_click")
        }
        MyApplication.firebaseAnalytics.logEvent("bookmarks_list_click", bundle)
    }

    fun bookmarks_detail_view() {
        val bundle = Bundle().apply {
            putString("screen_name", "bookmarks_detail_view")
        }
        MyApplication.firebaseAnalytics.logEvent("bookmarks_detail_view", bundle)
    }


    /**
     * The resume path has only two events, this click and resume_detail_view, with no list step in
     * between.
     */
    fun quran_e_pak_resume_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "quran_e_pak_resume_click")
        }
        MyApplication.firebaseAnalytics.logEvent("quran_e_pak_resume_click", bundle)
    }


    fun resume_detail_view() {
        val bundle = Bundle().apply {
            putString("screen_name", "resume_detail_view")
        }
        MyApplication.firebaseAnalytics.logEvent("resume_detail_view", bundle)
    }

    /**
     * list_mp3_view and list_mp3_click share the list_mp3 prefix. The click does not say which
     * entry was pressed.
     */
    fun list_mp3_view() {
        val bundle = Bundle().apply {
            putString("screen_name", "list_mp3_view")
        }
        MyApplication.firebaseAnalytics.logEvent("list_mp3_view", bundle)
    }

    fun list_mp3_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "list_mp3_click")
        }
        MyApplication.firebaseAnalytics.logEvent("list_mp3_click", bundle)
    }

    fun surah_list_view() {
        val bundle = Bundle().apply {
            putString("screen_name", "surah_list_view")
        }
        MyApplication.firebaseAnalytics.logEvent("surah_list_view", bundle)
    }

    fun recitation_view() {
        val bundle = Bundle().apply {
            putString("screen_name", "recitation_view")
        }
        MyApplication.firebaseAnalytics.logEvent("recitation_view", bundle)
    }

    /**
     * The prayer_* methods pair a main view with a time click, a settings view, and a notification
     * click and view. Each sends only its fixed name.
     */
    fun prayer_view() {
        val bundle = Bundle().apply {
            putString("screen_name", "prayer_view")
        }
        MyApplication.firebaseAnalytics.logEvent("prayer_view", bundle)
    }

    fun prayer_time_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "prayer_time_click")
        }
        MyApplication.firebaseAnalytics.logEvent("prayer_time_click", bundle)
    }

    fun prayer_time_setting_view() {
        val bundle = Bundle().apply {
            putString("screen_name", "prayer_time_setting_view")
        }
        MyApplication.firebaseAnalytics.logEvent("prayer_time_setting_view", bundle)
    }

    fun prayer_noti_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "prayer_noti_click")
        }
        MyApplication.firebaseAnalytics.logEvent("prayer_noti_click", bundle)
    }

    fun prayer_noti_view() {
        val bundle = Bundle().apply {
            putString("screen_name", "prayer_noti_view")
        }
        MyApplication.firebaseAnalytics.logEvent("prayer_noti_view", bundle)
    }

    /**
     * more_view records the more screen being shown. The more_*_click methods that follow record
     * which item on it was tapped.
     */
    fun more_view() {
        val bundle = Bundle().apply {
            putString("screen_name", "more_view")
        }
        MyApplication.firebaseAnalytics.logEvent("more_view", bundle)
    }

    fun more_near_by_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "more_near_by_click")
        }
        MyApplication.firebaseAnalytics.logEvent("more_near_by_click", bundle)
    }

    /**
     * Sends ninty_nine_names_view as both the event name and screen_name, not a more_*_click
     * literal. This tap is therefore counted with screen views rather than with the other
     * more_*_click events.
     */
    fun more_99_names_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "ninty_nine_names_view")
        }
        MyApplication.firebaseAnalytics.logEvent("ninty_nine_names_view", bundle)
    }

    fun more_40_rabana_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "more_40_rabana_click")
        }
        MyApplication.firebaseAnalytics.logEvent("more_40_rabana_click", bundle)
    }

    fun more_six_kalma_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "more_six_kalma_click")
        }
        MyApplication.firebaseAnalytics.logEvent("more_six_kalma_click", bundle)
    }

    fun more_calender_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "more_calender_click")
        }
        MyApplication.firebaseAnalytics.logEvent("more_calender_click", bundle)
    }

    fun more_tasbee_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "more_tasbee_click")
        }
        MyApplication.firebaseAnalytics.logEvent("more_tasbee_click", bundle)
    }

    fun more_azzkar_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "more_azzkar_click")
        }
        MyApplication.firebaseAnalytics.logEvent("more_azzkar_click", bundle)
    }

    fun more_ayat_of_day_click() {
        val bundle = Bundle().apply {
            putString("screen_name", "more_ayat_of_day_click")
        }
        MyApplication.firebaseAnalytics.logEvent("more_ayat_of_day_click", bundle)
    }


    /**
     * near_by_view, forty_rabana_view and ninty_99_names_view record the screens opened from the
     * more menu. Each uses its own literal, unrelated to the spelling of the matching click event.
     */
    fun near_by_view() {
        val bundle = Bundle().apply {
            putString("screen_name", "near_by_view")
        }
        MyApplication.firebaseAnalytics.logEvent("near_by_view", bundle)
    }

    fun forty_rabana_view() {
        val bundle = Bundle().apply {
            putString("screen_name", "forty_rabana_view")
        }
        MyApplication.firebaseAnalytics.logEvent("forty_rabana_view", bundle)
    }

    fun ninty_99_names_view() {
        val bundle = Bundle().apply {
            putString("screen_name", "ninty_99_names_view")
        }
        MyApplication.firebaseAnalytics.logEvent("ninty_99_names_view", bundle)
    }


    /**
     * The only method with a parameter. The value is passed through unchanged, with no unit
     * conversion or range check, so zero or negative values are sent as given.
     */
    fun app_usage_time(usageTime: Long) {
        val bundle = Bundle().apply {
            // Example: app_usage_time(5000L) logs event app_usage_time with usage_time=5000 as a
            // long. No screen_name key is added here, so this event cannot be grouped by screen.
            putLong("usage_time", usageTime)
        }
        // Each call sends one event. Calling it repeatedly for the same session records each
        // amount separately rather than replacing an earlier one.
        MyApplication.firebaseAnalytics.logEvent("app_usage_time", bundle)
    }

}
