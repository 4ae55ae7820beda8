/*
 * Shows the Quran as a swipeable pager of page images loaded from the app's assets, with the page,
 * sound, theme and bookmark state kept in SettingPref and a Room bookmarks table. onCreate reads
 * the saved page number and the saved bookmarks, then loadAlQuran builds the sorted image path
 * list off the main thread and jumps the pager to the saved page. Each page change writes the page
 * number back to SettingPref and re-tints the bookmark icon against the in-memory bookmark list.
 * The settings bottom sheet writes colour choices to SettingPref and pushes them to
 * DisplayingAdapter. When the remote config enables it, a reading challenge countdown is started,
 * paused and resumed in step with the activity lifecycle.
 */
package com.cydevex.islamic.qibladirection.QuranModule.readQuran.activityClass

import android.app.Dialog
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cydevex.islamic.qibladirection.QuranModule.EventChallenge
import com.cydevex.islamic.qibladirection.QuranModule.readQuran.Adaptors.DisplayingAdapter
import com.cydevex.islamic.qibladirection.QuranModule.readQuran.Helpers.Pager2Flipping
import com.cydevex.islamic.qibladirection.QuranModule.readQuran.SoundSingleton
import com.cydevex.islamic.qibladirection.QuranModule.readQuran.databases.BookmarksModel
import com.cydevex.islamic.qibladirection.QuranModule.readQuran.databases.RoomDatabases
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.ads.AdsClasses.AdmobInterstitialClass
import com.cydevex.islamic.qibladirection.ads.RemoteConfigPrefs
import com.cydevex.islamic.qibladirection.ads.RemoveAdsClass.BillingUtil
import com.cydevex.islamic.qibladirection.databinding.ActivityQuranDisplayBinding
import com.cydevex.islamic.qibladirection.helpers.hideSystemUI
import com.cydevex.islamic.qibladirection.helpers.setGone
import com.cydevex.islamic.qibladirection.helpers.setVisible
import com.cydevex.islamic.qibladirection.helpers.withDelay
import com.cydevex.islamic.qibladirection.helpers.utils.MyEventsTracker
import com.free.alquran.holyquran.quranpak.adapters.SettingAdapter
import com.free.alquran.holyquran.quranpak.helpers_extras.SettingPref
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The activity is the listener for SettingAdapter selections, so the setUpSound, setUpOverlayColor
 * and setUpTextColor overrides below are its side of that interface.
 */
class DisplayActivity : AppCompatActivity(), SettingAdapter.OnSettingOptionSelected {
    lateinit var bind: ActivityQuranDisplayBinding
    lateinit var adapter: DisplayingAdapter
    /**
     * Holds the "from" extra; onCreate compares it with "bookmark" and onBackPressed compares it
     * with "home", and the latter skips the interstitial.
     */
    private var bookmark: String? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Set only in onPause while the challenge is enabled; onResume reads it to tell a first resume
     * (start the countdown) from a return after a pause (show the progress dialog).
     */
    private var isActivityPaused = false
    /**
     * The 0-based pager index to open once the pages are loaded.
     */
    private var pageSelectedIndex = 0
    private var event: String? = null
    /**
     * Asset paths of the form "folder/file", in sorted order. The same list is handed to
     * DisplayingAdapter, and onPageSelected, updatePageBookmark and bookmarkThePage all index into
     * it by pager position.
     */
    private val listImages = ArrayList<String>()
    /**
     * Only the first word is used, as the folder prefix in loadAlQuran.
     */
    private var parahName = "Para 01"
    /**
     * In-memory copy of the saved bookmarks, matched by file name against the current page.
     */
    private var bookmarksModels: ArrayList<BookmarksModel> = ArrayList()
    /**
     * Each of these five loggers sends one named event with the screen name "Preview"; they differ
     * only in the event name.
     */
    private fun tagPreviewViewEvent() {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Preview")
        firebaseAnalytics.logEvent("preview_view", bundle)
    }

    private fun logSettingClickViewEvent() {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Preview")
        firebaseAnalytics.logEvent("preview_setting_click", bundle)
    }

    private fun logDarkModeClickClickViewEvent() {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Preview")
        firebaseAnalytics.logEvent("preview_dark_mode_click", bundle)
    }

    private fun logSoundClickClickViewEvent() {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Preview")
        firebaseAnalytics.logEvent("preview_sound_click", bundle)
    }

    private fun logSaveClickClickViewEvent() {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Preview")
        firebaseAnalytics.logEvent("preview_save_click", bundle)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityQuranDisplayBinding.inflate(layoutInflater)
        setContentView(bind.root)
        this.hideSystemUI()
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        supportActionBar?.hide()
        // getStringExtra returns null for a missing extra; null matches no source below, so a
        // missing extra falls through to the else branch.
        bookmark = intent.getStringExtra("from")
        event = intent.getStringExtra("event")

        // The branches are tried in order, so an event extra of "Surah" or "Juzz" wins over
        // from="bookmark", and only one tracker call is made.
        when {
            event == "Surah" -> {
                MyEventsTracker.search_surah_detail_view()
            }
            event == "Juzz" -> {
                MyEventsTracker.search_juzz_detail_view()
            }
            bookmark == "bookmark" -> {
                MyEventsTracker.bookmarks_detail_view()
            }
            else -> {
                MyEventsTracker.resume_detail_view()
            }
        }
        // Fetched once here and captured by the drag callback below.
        val sound = SoundSingleton.getSoundInstance(this)
        // Read once here; bookmarks saved later in this session are added to this list by
        // bookmarkThePage.
        bookmarksModels = RoomDatabases.invoke(this).BookmarksModelDao().getAllBookmarks() as ArrayList
        // The list is still empty at this point; the adapter is attached first so loadAlQuran only
        // needs to add paths and notify.
        adapter = DisplayingAdapter(this, listImages, assets)
        bind.vp.adapter = adapter
        // The stored restore value is a 1-based page number and the pager is 0-based, so "15"
        // selects index 14. The jump is made by loadAlQuran once the pages are in the adapter.
        pageSelectedIndex =
            SettingPref.getRestore(this).toInt() - 1
        loadAlQuran()
        // For non-premium users, finish is passed as the callback of the interstitial request, so
        // closing waits on that call; premium users close at once.
        bind.ivBack.setOnClickListener {
            if (!BillingUtil.isPremium()) {
                AdmobInterstitialClass.request_admob_interstitial(
                    this,
                    this,
                    getString(R.string.admobe_intrestitial_ad)
                ) {
                    finish()
                }
            } else {
                finish()
            }

        }
        bind.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Log.e("Selected_Page", "$position")
                // Every page change first resets the icon to the plain white tint and the
                // "Not-bookmarked" tag; updatePageBookmark then marks it again if this page has a
                // bookmark.
                bind.ivBookmark.setColorFilter(
                    PorterDuffColorFilter(
                        ContextCompat.getColor(this@DisplayActivity, R.color.white),
                        PorterDuff.Mode.SRC_IN
                    )
                )
                bind.ivBookmark.tag = "Not-bookmarked"
                // Guards against a page event arriving while listImages is still empty. The saved
                // value is word 3 of the file name, the 1-based page number that onCreate turns
                // back into an index.
                if (listImages.size > 0) {
                    SettingPref.setRestore(
                        this@DisplayActivity,
                        listImages[position].split("/")[1].split(".")[0].split(" ")[3]
                    )
                }

                // With no saved bookmarks the icon simply stays in the reset state.
                if (bookmarksModels.size > 0) {
                    updatePageBookmark()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Once per swipe, when the finger starts dragging a page; the sound preference is
                // read again each time.
                if (state != ViewPager2.SCROLL_STATE_DRAGGING) return
                if (SettingPref.isSoundEnabled(this@DisplayActivity)) {
                    sound!!.playSound(this@DisplayActivity, true)
                } else {
                    sound!!.pausePlayingSound()
                }

            }
        })
        // Scaling by 5 percent in the transformer, plus turning off clipping, keeps the moved or
        // scaled pages from being cut off at the pager's padding and bounds.
        val flipping = Pager2Flipping()
        flipping.setEnableScale(true)
        flipping.setScaleAmountPercent(5f)
        bind.vp.setPageTransformer(flipping)
        bind.vp.clipToPadding = false
        bind.vp.clipChildren = false

        clickOptions()
        // The saved night mode and page sound show from the start, not only after a tap.
        if (SettingPref.isNightModelEnabled(this)) {
            adapter.changeTheme(true)
            updateModeButton()
        }
        updateSoundButton()
        getcurrentdateandtime()
        tagPreviewViewEvent()

        //Events Challenges
        if (RemoteConfigPrefs.get_challenge_quran(this)) {
            if (!EventChallenge.isEventQuranReadChallengeDone(this)) {
                bind.rlProgress.setVisible()
                // The bar's range is the challenge's total time, so one progress unit is one
                // observed count.
                bind.sbChallenge.max = EventChallenge.quranReadTotalTime.toInt()
                // The observer is bound to this activity's lifecycle. A null value is ignored, a
                // positive value is shown as progress, and zero or below opens the completion
                // dialog, whose callback hides the bar.
                EventChallenge.quranReadSecondsPassed.observe(this) {
                    if (it == null) return@observe
                    if (it > 0) {
                        bind.sbChallenge.progress = it.toInt()
                    } else {
                        EventChallenge.eventChallengeCompletedDialog(this, "read") {
                            bind.rlProgress.setGone()
                        }
                    }
                }
            } else {
                bind.rlProgress.setGone()
            }
        } else {
            bind.rlProgress.setGone()
        }
    }

    override fun onResume() {
        super.onResume()
        // Mirrors the onCreate condition, so nothing is started or shown when the challenge is off
        // or already done.
        if (RemoteConfigPrefs.get_challenge_quran(this) && !EventChallenge.isEventQuranReadChallengeDone(this)) {
            // Returning after onPause: the flag is cleared and, if a countdown exists, the
            // progress dialog opens after a 100 ms delay instead of the countdown being started
            // again.
            if (isActivityPaused) {
                isActivityPaused = false
                if (EventChallenge.countDownQuranRead != null) {
                    withDelay(100L) {
                        EventChallenge.eventChallengeProgressDialog(this, "read") {
                            // Cancelling leaves the challenge not done, so the index rows keep
                            // their locks; IndexingActivity rebinds them itself when it resumes.
                            if (!it) {
                                bind.rlProgress.setGone()
                            }
                        }
                    }
                }
            } else {
                // First resume after onCreate, when no pause has been recorded yet.
                EventChallenge.startCountDownQuranRead()
            }

        }
    }

    override fun onPause() {
        super.onPause()
        // The pause flag is set only when the remote flag is on, so onResume's pause branch can
        // only be reached while the challenge is enabled.
        if (RemoteConfigPrefs.get_challenge_quran(this)) {
            isActivityPaused = true
            EventChallenge.countDownQuranRead?.pauseCountDownTimer()
        }
    }

    /**
     * Saves the time the reader was opened in SettingPref as local time in "yyyy-MM-dd HH:mm:ss"
     * form; if formatting or saving throws, the exception is swallowed and nothing else happens.
     */
    private fun getcurrentdateandtime() {

        try {
            val date_format = "yyyy-MM-dd HH:mm:ss"
            val sdf = SimpleDateFormat(date_format)
            val datetime = sdf.format(Date())

            SettingPref.setdatetime(this, datetime)

        } catch (e: Exception) {

        }
    }

    private fun loadAlQuran() {
        // Built off the main thread; the adapter's list is filled and refreshed on the main thread
        // only after the whole list is sorted, and then the pager jumps to the saved page.
        CoroutineScope(Dispatchers.IO).launch {
            val listImages = ArrayList<String>()

            // Builds one folder name per parah by padding single digits with a zero: i = 7 gives
            // "Para 07" and i = 12 gives "Para 12", so all thirty names have the same width.
            for (i in 30 downTo 1) {
                val folderName: String = if (i < 10) {
                    parahName.split(" ")[0] + " 0" + "$i"
                } else
                    parahName.split(" ")[0] + " " + "$i"

                // Every file in the folder is added as "folder/file", the form the split("/")
                // calls elsewhere expect.
                assets.list(folderName)!!.forEach {
                    listImages.add("$folderName/$it")
                }
            }
            // The sort, not the loop's descending order, decides the final order; the zero padding
            // makes "Para 02" sort before "Para 10".
            listImages.sort()
            withContext(Dispatchers.Main) {
                this@DisplayActivity.listImages.addAll(listImages)
                adapter.notifyDataSetChanged()
                // The jump is made without animation, so no intermediate pages are selected on the
                // way.
                bind.vp.setCurrentItem(pageSelectedIndex, false)
            }
        }
    }

    private fun clickOptions() {
        bind.ivSetting.setOnClickListener {
            openSettingsDialog()
        }
        // The new mode is passed to the adapter as the opposite of the stored flag before the flag
        // is flipped; updateModeButton runs after the flip, so it must stay last to read the new
        // value.
        bind.nightmode.setOnClickListener {
            logDarkModeClickClickViewEvent()
            adapter.changeTheme(!SettingPref.isNightModelEnabled(this))
            if (SettingPref.isNightModelEnabled(this)) {
                SettingPref.setNightModeEnabled(this, false)
            } else {
                SettingPref.setNightModeEnabled(this, true)
            }
            updateModeButton()
        }
        // Only the preference and the icon change here; the new value takes effect on the next
        // drag, when onPageScrollStateChanged reads it.
        bind.pagecurlsound.setOnClickListener {
            logSoundClickClickViewEvent()
            if (SettingPref.isSoundEnabled(this)) {
                SettingPref.setSoundEnabled(this, false)
            } else {
                SettingPref.setSoundEnabled(this, true)
            }
            updateSoundButton()
        }
        bind.ivBookmark.setOnClickListener {
            logSaveClickClickViewEvent()
            // The tag is set to "bookmarked" by updatePageBookmark or by a save; any other value
            // opens the save dialog for the page currently shown.
            if (bind.ivBookmark.tag != "bookmarked") {

                bookmarkThePage(bind.vp.currentItem)
            } else {
                Toast.makeText(
                    this,
                    resources.getString(R.string.already_bookmark)
                    , Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Night mode tints the icon with themebglight and paints the pager container black. Day mode
     * tints it white and uses the stored overlay colour, which must be a string Color.parseColor
     * accepts.
     */
    private fun updateModeButton() {
        if (SettingPref.isNightModelEnabled(this)) {
            bind.nightmode.setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(this, R.color.themebglight),
                    PorterDuff.Mode.SRC_IN
                )
            )

            bind.pagerContainer.setBackgroundColor(
                Color.parseColor(
                    "#000000"
                )
            )
        } else {
            bind.nightmode.setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(this, R.color.white),
                    PorterDuff.Mode.SRC_IN
                )
            )

            bind.pagerContainer.setBackgroundColor(
                Color.parseColor(
                    SettingPref.getOverColor(this)
                )
            )
        }

    }

    /**
     * The icon tint tracks the stored sound flag: themebglight when on, white when off.
     */
    private fun updateSoundButton() {
        if (SettingPref.isSoundEnabled(this)) {
            bind.pagecurlsound.setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(this, R.color.themebglight),
                    PorterDuff.Mode.SRC_IN
                )
            )
        } else {
            bind.pagecurlsound.setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(this, R.color.white),
                    PorterDuff.Mode.SRC_IN
                )
            )
        }
    }

    /**
     * Compares the current page's file name, extension included, with each bookmark's parahName,
     * which bookmarkThePage fills with that same file name. It stops at the first match and never
     * resets the icon, because onPageSelected already did that.
     */
    private fun updatePageBookmark() {
        for (i in 0 until bookmarksModels.size) {
            if (listImages[bind.vp.currentItem].split("/")[1] == bookmarksModels[i].parahName) {
                bind.ivBookmark.setColorFilter(
                    PorterDuffColorFilter(
                        ContextCompat.getColor(this, R.color.themebglight),
                        PorterDuff.Mode.SRC_IN
                    )
                )
                bind.ivBookmark.tag = "bookmarked"
                break
            }
        }

    }

    /**
     * Opens the save dialog for the page at pager position index; saving writes to Room and to
     * bookmarksModels, so later page changes see the bookmark without reading the table again.
     */
    private fun bookmarkThePage(index: Int) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_quran_bookmark_page)
        val pageNoText = dialog.findViewById<TextView>(R.id.texviewpageno)
        val nameEdit = dialog.findViewById<TextView>(R.id.editTextSave)
        val cancelButton = dialog.findViewById<TextView>(R.id.buttoncancel)
        val saveButton = dialog.findViewById<TextView>(R.id.buttonsave)

        // The file name without extension holds space-separated words: word 1 is the parah number, word 3 the page number
        val pageNo = listImages[index].split("/")[1].split(".")[0].split(" ")[3]
        // This whole file name, extension included, becomes the bookmark's key for
        // updatePageBookmark.
        val parahName = listImages[index].split("/")[1]
        // For a path like "Para 05/w0 05 w2 120.png", parahNo is "05" and pageNo is "120"; both
        // must be digit strings because toInt is applied to them on save.
        val parahNo = listImages[index].split("/")[1].split(".")[0].split(" ")[1]
        Log.e("TAG", "Selected page $pageNo")
        Log.e("TAG", "name $parahName")
        Log.e("TAG", "parah num $parahNo")

        pageNoText.text = "${resources.getString(R.string.selected_page)} $pageNo"
        // The bookmark name defaults to the file name without its extension; the user can edit it.
        nameEdit.text = listImages[index].split("/")[1].split(".")[0]

        cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        saveButton.setOnClickListener {
            // An empty name shows an error and keeps the dialog open, so nothing is saved.
            if (nameEdit.text.isEmpty()) {
                nameEdit.error = "required"
                nameEdit.requestFocus()
            } else {
                RoomDatabases.invoke(this).BookmarksModelDao().insertABookmark(
                    BookmarksModel(
                        parahName,
                        parahNo.toInt(),
                        pageNo.toInt(),
                        nameEdit.text.toString()
                    )
                )
                // The list gets an equal second model rather than the one just inserted; it only
                // needs parahName to match in updatePageBookmark.
                bookmarksModels.add(BookmarksModel(parahName, parahNo.toInt(), pageNo.toInt(), nameEdit.text.toString()))
                bind.ivBookmark.setColorFilter(
                    PorterDuffColorFilter(
                        ContextCompat.getColor(this, R.color.themebglight),
                        PorterDuff.Mode.SRC_IN
                    )
                )
                bind.ivBookmark.tag = "bookmarked"

                Toast.makeText(
                    this,
                    resources.getString(R.string.page_has_been_bookmarked),
                    Toast.LENGTH_SHORT
                ).show()
                dialog.dismiss()
            }
        }

        // The dialog wraps its content and the dim is cleared, so the page behind stays fully
        // visible.
        val window = dialog.window!!
        window.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.show()
    }

    private fun openSettingsDialog() {
        logSettingClickViewEvent()
        // BottomSheetDialog.findViewById returns nullable views, which is why every view below is
        // used with ?. calls.
        val dialog = BottomSheetDialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_quran_preview_setting)
        val soundRv = dialog.findViewById<RecyclerView>(R.id.sound_rv)
        val colorRv = dialog.findViewById<RecyclerView>(R.id.color_rv)
        val overlayRv = dialog.findViewById<RecyclerView>(R.id.overlay_rv)
        val cancelText = dialog.findViewById<TextView>(R.id.tv_cancel)
        val defaultText = dialog.findViewById<TextView>(R.id.tv_deafult)
        val textColorSwitch = dialog.findViewById<SwitchCompat>(R.id.textColorSwitch)
        val overlayColorSwitch = dialog.findViewById<SwitchCompat>(R.id.overlayColorSwitch)

        // The switches are set from the stored flags before their listeners are attached; doing it
        // afterwards would fire the listeners and rewrite the same prefs and adapter state.
        if (SettingPref.isOverlayEnabled(this)) {
            overlayColorSwitch?.isChecked = true
            overlayColorSwitch?.isSelected = true
        }
        if (SettingPref.isTextTintEnabled(this)) {
            textColorSwitch?.isChecked = true
            textColorSwitch?.isSelected = true
        }
        // Each toggle stores the new flag and then applies it to the adapter, so the change shows
        // on the pages at once.
        textColorSwitch?.setOnCheckedChangeListener { _, b ->
            Log.e("TAG", "$b")
            if (b) {
                SettingPref.setTextTintEnabled(this, true)
            } else {
                SettingPref.setTextTintEnabled(this, false)
            }
            adapter.changeColor(b)
        }

        overlayColorSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                SettingPref.setOverlayEnabled(this, true)
            } else {
                SettingPref.setOverlayEnabled(this, false)
            }
            adapter.changeOverLay(isChecked)

        }
        // Three horizontal lists, one per option kind, each created with this activity as the
        // first argument and told its kind by the string "Sound", "Overlay" or "Text".
        val adapterSound = SettingAdapter(this, "Sound")
        soundRv?.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        soundRv?.adapter = adapterSound

        val adapterOverlay = SettingAdapter(this, "Overlay")
        overlayRv?.layoutManager =
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        overlayRv?.adapter = adapterOverlay

        val adapterText = SettingAdapter(this, "Text")
        colorRv?.layoutManager =
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        colorRv?.adapter = adapterText
        cancelText?.setOnClickListener {
            dialog.dismiss()
        }

        // Resets the stored settings, switches text tint and overlay off in the adapter, and
        // repaints the container with the overlay colour read after the reset, then closes the
        // sheet.
        defaultText?.setOnClickListener {
            Toast.makeText(
                this,
                resources.getString(R.string.default_settings),
                Toast.LENGTH_SHORT
            ).show()
            SettingPref.restoreSetting(this)
            adapter.changeColor(false)
            adapter.changeOverLay(false)
            bind.pagerContainer.setBackgroundColor(
                Color.parseColor(
                    SettingPref.getOverColor(this)
                )
            )
            dialog.dismiss()
        }
        val window = dialog.window!!
        window.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.show()
    }

    /**
     * Saves the chosen sound name and turns sound on, so the next drag plays it; track is not used
     * here.
     */
    override fun setUpSound(name: String, track: Int) {
        Toast.makeText(
            this,
            "$name " + resources.getString(R.string.selected),
            Toast.LENGTH_SHORT
        ).show()
        SettingPref.setSound(this, name)
        SettingPref.setSoundEnabled(this, true)
    }

    /**
     * The colour is saved either way; it is applied to the pages only while the overlay switch is
     * on, otherwise a toast asks the user to enable the overlay first.
     */
    override fun setUpOverlayColor(overlayColor: String) {
        SettingPref.setOverColor(this, overlayColor)
        if (SettingPref.isOverlayEnabled(this)) {
            adapter.changeOverLay(true)
        } else {
            Toast.makeText(
                this,
                resources.getString(R.string.enable_overlay_color_first)
                    .toString(),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Same pattern as the overlay colour: the colour is always stored, and it is applied only when
     * text tint is enabled.
     */
    override fun setUpTextColor(textColor: String) {
        SettingPref.setTextColor(this, textColor)

        if (SettingPref.isTextTintEnabled(this)) {
            adapter.changeColor(true)
        } else {
            Toast.makeText(
                this,
                resources.getString(R.string.enable_text_color_first)
                    .toString(),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Opened with from="home" the activity closes at once; otherwise non-premium users get the
     * interstitial first, with finish as its callback, just like the back icon.
     */
    override fun onBackPressed() {
        if (bookmark == "home") {
            finish()
        } else {
            if (!BillingUtil.isPremium()) {
                AdmobInterstitialClass.request_admob_interstitial(
                    this,
                    this,
                    getString(R.string.admobe_intrestitial_ad)
                ) {
                    finish()
                }
            } else {
                finish()
            }
        }
    }
}
