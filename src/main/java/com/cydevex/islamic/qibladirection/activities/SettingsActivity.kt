/*
 * Runs the prayer-time settings screen. It shows and edits the location, the Asr juristic method,
 * the pre-adhan lead time, the auto-silent window and compass vibration, and it can fire a test
 * adhan notification. Most choices are written straight to SettingsPreferences and then copied
 * into the bound views. createCustomDialog builds one AlertDialog, whose content is picked by a
 * tag string. Location changes reach the screen through LocationViewModel, whose currentLocation
 * is observed here. Saving auto-silent books alarms through the silent-on and silent-off service
 * classes.
 */
package com.cydevex.islamic.qibladirection.activities

import android.app.AlarmManager
import android.app.AlertDialog
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.view.Window
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Toast
import androidx.activity.viewModels
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.activities.others_ui.CountryCityActivity
import com.cydevex.islamic.qibladirection.common.LocationBase
import com.cydevex.islamic.qibladirection.common.LocationViewModel
import com.cydevex.islamic.qibladirection.common.OtherLocationRepository
import com.cydevex.islamic.qibladirection.data_stores.SettingsPreferences
import com.cydevex.islamic.qibladirection.data_stores.fetchCurrentCityInfo
import com.cydevex.islamic.qibladirection.databinding.ActivitySettingsBinding
import com.cydevex.islamic.qibladirection.helpers.BaseClass
import com.cydevex.islamic.qibladirection.helpers.Constants
import com.cydevex.islamic.qibladirection.helpers.setViewClickHalf
import com.cydevex.islamic.qibladirection.helpers.utils.MyEventsTracker
import com.cydevex.islamic.qibladirection.services.AppSilentOffService_Qibla
import com.cydevex.islamic.qibladirection.services.AppSilentOnService_Qibla
import com.cydevex.islamic.qibladirection.services.TestAdhanNotificationService_Qibla

class SettingsActivity : BaseClass() {
    /**
     * Created on first access, which happens in setBinding; every later view update goes through
     * this same instance.
     */
    private val binding by lazy {
        ActivitySettingsBinding.inflate(layoutInflater)
    }
    private val locationVm by viewModels<LocationViewModel>()
    /**
     * Built only when the first LocateMe option needs a provider lookup, and it is given the same
     * view model this screen observes.
     */
    internal val locationBase by lazy {
        LocationBase(this, locationVm)
    }

    /**
     * Sets the inflated layout as the content view and hands the tag string back to BaseClass.
     */
    override fun setBinding(): String {
        setContentView(binding.root)
        return "settings"
    }

    override fun continueActivity() {
        MyEventsTracker.prayer_time_setting_view()

        // Runs on every post to currentLocation, including the one made from the LocateMe dialog,
        // and formats it as "city, country".
        locationVm.currentLocation.observe(this) {
            binding.locationAdres.text = it.city + ", " + it.country
        }
        val juris = SettingsPreferences.getJuristicMethod(this)
        // matches() needs the whole string to equal "Shafi", so "Hanafi" and any other stored
        // value show the Hanafi label.
        if (!juris.matches("Shafi".toRegex())) {
            binding.txtAsr.text = resources.getString(R.string.text_hanafi)
        }
        else{
            binding.txtAsr.text = resources.getString(R.string.settingpg_standard_smh)
        }
        binding.ivBack.setViewClickHalf {
            onBackClicked()
        }
        // Each tag string picks one branch inside createCustomDialog.
        binding.locationlay.setViewClickHalf {
            createCustomDialog("LocateMe")
        }
        binding.asrLay.setViewClickHalf {
            createCustomDialog("AsrCalculation")
        }
        binding.preadhanLayout.setViewClickHalf {
            createCustomDialog("PreAdhanTime")
        }
        binding.resetNotiLayout.setViewClickHalf {
            createCustomDialog("Reset")
        }
        binding.prayerLayout.setViewClickHalf {
            // The shared field on CommonActivity is set before the activity is started.
            CommonActivity.fragmentToLoad = "Setting-Time-Convention"
            startActivity(Intent(this@SettingsActivity, CommonActivity::class.java))
        }
        binding.autoSilentLayout.setOnClickListener {
            autoSilentDialogbox()
        }
        // The stored state is applied before the listener is attached, so this initial assignment
        // does not write back to preferences.
        binding.compassViberateCheckbox.isChecked =
            SettingsPreferences.getCompassVibrateCheckBox(this)
        binding.compassViberateCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            SettingsPreferences.setCompassVibrateCheckBox(this, isChecked)
        }
        binding.testAdhan.setOnClickListener {
            scheduleAppAlarm()
        }


    }

    /**
     * The convention is read again on every resume, so a choice made in CommonActivity shows up on
     * return, as "name" and "details" on two lines.
     */
    override fun onResume() {
        super.onResume()
        val methodModel = SettingsPreferences.fetchConventionModel(this)
        binding.txtTimeConvention.text = "${methodModel.name}\n${methodModel.details}"
    }


    override fun onBackClicked() {
        finish()
    }

    /**
     * The tag must match a branch label exactly. "LocateMe" is checked in its own if, and the rest
     * form an else-if chain. An unmatched tag still yields a dialog that has only the Cancel
     * button.
     */
    fun createCustomDialog(tag: String) {
        val dialogBuilder = AlertDialog.Builder(this)
        if (tag.matches("LocateMe".toRegex())) {
            val cities = arrayOf(resources.getString(R.string.text_locate_me), resources.getString(R.string.text_select_location_manually))
            dialogBuilder.setItems(cities) { dialog, which ->
                when (which) {
                    0 -> {
                        // Posting the saved city first lets the observer show the last known place
                        // before the provider answers.
                        val savedLocation = fetchCurrentCityInfo(this)
                        if (savedLocation != null) {
                            locationVm.postCurrentLocationData(savedLocation)
                        }
                        if (Constants.isLocationPermissionGranted(this)) {
                            OtherLocationRepository.isOtherLocationEnabled = false
                            locationBase.getLocationByProvider()
                            // Settings closes right after the lookup starts.
                            finish()
                        } else {
                            // In the callback the other-location flag is cleared and the screen
                            // finishes whatever the answer is. The provider lookup runs only on
                            // "granted".
                            Constants.requestLocationPermission(this) {
                                OtherLocationRepository.isOtherLocationEnabled = false
                                if (it == "granted") {
                                    locationBase.getLocationByProvider()
                                }
                                finish()
                            }

                        }

                    }

                    1 -> {
                        // Manual selection opens CountryCityActivity and leaves this screen open
                        // beneath it.
                        startActivity(Intent(applicationContext, CountryCityActivity::class.java))
                    }
                }
            }

        }
        if (tag.matches("AsrCalculation".toRegex())) {
            val juristic = arrayOf(resources.getString(R.string.settingpg_standard_smh), resources.getString(R.string.text_hanafi))
            dialogBuilder.setTitle(resources.getString(R.string.text_juristic_method))
            val juristic2 = SettingsPreferences.getJuristicMethod(this)
            // Preselects the current row: "Shafi" gives 0, "Hanafi" gives 1, and any other value
            // gives 0.
            val arrayId: Int =
                if (juristic2.matches("Shafi".toRegex())) 0 else if (juristic2.matches("Hanafi".toRegex())) 1 else 0

            // The chosen row stores its method name and reuses the same array entry as the label,
            // so the label and the stored value stay paired.
            dialogBuilder.setSingleChoiceItems(juristic, arrayId) { dialog, selected ->
                when (selected) {
                    0 -> {
                        SettingsPreferences.setJuristicMethod(this, "Shafi")
                        binding.txtAsr.text = juristic[selected]
                        dialog.dismiss()
                    }
                    1 -> {
                        SettingsPreferences.setJuristicMethod(this, "Hanafi")
                        binding.txtAsr.text = juristic[selected]
                        dialog.dismiss()
                    }
                }
            }
        } else if (tag.matches("PreAdhanTime".toRegex())) {
            val times = arrayOf(
                resources.getString(R.string.settingpg_never), "5 " + resources.getString(
                    R.string.text_minutes
                ), "10 " + resources.getString(R.string.text_minutes), "15 " + resources.getString(
                    R.string.text_minutes
                ), "20 " + resources.getString(R.string.text_minutes), "25 " + resources.getString(
                    R.string.text_minutes
                ), "30 " + resources.getString(R.string.text_minutes)
            )
            dialogBuilder.setTitle(resources.getString(R.string.text_pre_adhan_notification))
            val timesPos = SettingsPreferences.getAzanTime(this)
            // Maps the stored string to a row: "NEVER" gives 0, "5" gives 1, and so on up to "30",
            // which gives 6. The "0" that row 0 and the reset store is not listed, so it falls to
            // the else and lands on row 0 too.
            val pos: Int =
                if (timesPos.matches("NEVER".toRegex())) 0 else if (timesPos.matches("5".toRegex())) 1 else if (timesPos.matches(
                        "10".toRegex()
                    )
                ) 2 else if (timesPos.matches("15".toRegex())) 3 else if (timesPos.matches(
                        "20".toRegex()
                    )
                ) 4 else if (timesPos.matches("25".toRegex())) 5 else if (timesPos.matches(
                        "30".toRegex()
                    )
                ) 6 else 0

            dialogBuilder.setSingleChoiceItems(times, pos) { dialog, which ->
                var choice = "0"
                when (which) {
                    0 -> {
                        choice = "0"

                    }
                    1 -> {
                        choice = "5"
                    }
                    2 -> {
                        choice = "10"
                    }
                    3 -> {
                        choice = "15"
                    }
                    4 -> {
                        choice = "20"

                    }
                    5 -> {
                        choice = "25"

                    }
                    6 -> {
                        choice = "30"

                    }
                }
                SettingsPreferences.setAzanTime(this, choice)
                binding.preAdhanTime.text = choice + " " + resources.getString(R.string.text_minutes)
                dialog.dismiss()

            }

        } else if (tag.matches("Reset".toRegex())) {
            // The reset happens while the dialog is being built, before it appears; the OK button
            // only closes it.
            resetNotifications()
            dialogBuilder.setTitle(resources.getString(R.string.text_rest_notifications))
            dialogBuilder.setMessage(getString(R.string.done))

        }
        // Every dialog gets Cancel except Reset, which gets OK. The empty listener relies on
        // AlertDialog dismissing itself on a button press.
        var btnTxt = resources.getString(R.string.cancel)
        if (tag.matches("Reset".toRegex())) {
            btnTxt = resources.getString(R.string.ok)
        }
        dialogBuilder.setPositiveButton(btnTxt) { dialog, which ->
        }

        val dialog: AlertDialog = dialogBuilder.create()
        // A dialog just created by create() is not yet showing, so this always reaches show().
        if (!dialog.isShowing) {
            dialog.show()
        }
    }


    /**
     * Shows the auto-silent editor. It is not cancelable, so only Save or Cancel can close it.
     */
    private fun autoSilentDialogbox() {
        // CALL POP UP SILENT PHONE DIALOG BOX
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_silent_option_qibla)
        dialog.setCancelable(false)
        // GET SILENT CHECKBOX TO PERFORM CHECK EVENT
        val silent: CheckBox = dialog.findViewById(R.id.silentCk)
        val before: EditText = dialog.findViewById(R.id.etBefore)
        val after: EditText = dialog.findViewById(R.id.etAter)
        // The checkbox and both minute fields start from the stored values.
        silent.isChecked = SettingsPreferences.getAutoSilent(this)
        before.setText(SettingsPreferences.getAutoSilentBefore(this).toString())
        after.setText(SettingsPreferences.getAutoSilentAfter(this).toString())
        val saveBtn: Button = dialog.findViewById(R.id.btn_save)
        val cancelBtn: Button = dialog.findViewById(R.id.btn_cancel)
        saveBtn.setOnClickListener {
            if (silent.isChecked) {
                var afterMin = after.text.toString()
                var beforeMin = before.text.toString()
                // An empty field counts as 0 minutes.
                if (afterMin == "") {
                    afterMin = "0"
                }
                if (beforeMin == "") {
                    beforeMin = "0"
                }
                val afterValue = afterMin.toInt()
                val beforeValue = beforeMin.toInt()
                // After must be strictly greater than before, and both must stay below 60. Before
                // 5 and after 10 is saved. Before 10 and after 5, or 5 and 5, gets the order
                // toast. Before 0 and after 60 gets the under-60 toast. In each rejection the
                // dialog stays open.
                if (afterValue > beforeValue) {
                    if (beforeValue >= 60 || afterValue >= 60) {
                        Toast.makeText(applicationContext, resources.getString(R.string.text_less_than_60), Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    } else {
                        SettingsPreferences.setAutoSilentBefore(this, beforeValue)
                        SettingsPreferences.setAutoSilentAfter(this, afterValue)
                        dialog.dismiss()
                    }
                } else {
                    Toast.makeText(applicationContext, resources.getString(R.string.text_before_time_silent), Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                }
            }
            else{
                dialog.dismiss()
            }
            // Reached after the save path and the unchecked dismiss. Both the under-60 and the
            // before/after-order rejections skip it.
            SettingsPreferences.setAutoSilent(this, silent.isChecked)


            // Only the enabled path books alarms; the disabled path just relabels.
            if(silent.isChecked){
                binding.textAS.text = resources.getString(R.string.text_enable)
                // Books the silent-on and silent-off alarms of the five prayers (Sunrise, index 1,
                // is no prayer); each receiver then re-arms itself for the next day.
                for (pos in intArrayOf(0, 2, 3, 4, 5)) {
                    AppSilentOnService_Qibla().scheduleAutoSilentAlarmAdhan(pos, applicationContext)
                    AppSilentOffService_Qibla().scheduleAutoSilentAlarm(pos, applicationContext)
                }
            }
            else{
                binding.textAS.text = resources.getString(R.string.settingpg_diable)
            }
        }

        cancelBtn.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Books a one-shot RTC_WAKEUP broadcast to TestAdhanNotificationService_Qibla 15000 ms from
     * now. For example, now + 15,000 ms is about 15 s later. Request code 399 together with
     * FLAG_UPDATE_CURRENT reuses one PendingIntent, so a second tap replaces the earlier alarm
     * instead of adding another.
     */
    fun scheduleAppAlarm() {
        try {
            val intent = Intent(this, TestAdhanNotificationService_Qibla::class.java)
            val pendingIntent =
                PendingIntent.getBroadcast(this, 399, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val manager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val timeInMillis = 15000
            val currentTimeMillis = System.currentTimeMillis()
            val nextUpdateTimeMillis = currentTimeMillis + timeInMillis
            // On API 19 and above, set() is inexact, so the system may deliver the test a little
            // after the 15 seconds.
            manager.set(AlarmManager.RTC_WAKEUP, nextUpdateTimeMillis, pendingIntent)

            Toast.makeText(applicationContext, resources.getString(R.string.text_notification_msg), Toast.LENGTH_LONG).show()
        } catch (e: Exception) {

            // Any failure is only printed, and then the toast is skipped.
            e.printStackTrace()
        }
    }

    /**
     * Restores notification defaults and mirrors each preference write into its view. Volume is
     * turned off, with the device's current ringer mode stored as the adhan volume. Pre-adhan is
     * set to "0", and vibrate is turned off.
     */
    private fun resetNotifications() {

        SettingsPreferences.setVolumeCheckBox(this, false)
        SettingsPreferences.setAdhanVolume(this, getRingingType())
        binding.volumeCheckbox.isChecked = false
        binding.volumeDiscText.text = resources.getString(R.string.text_notification_volume_msg)
        SettingsPreferences.setAzanTime(this, "0")
        binding.preAdhanTime.text =
            SettingsPreferences.getAzanTime(this) + " " + resources.getString(R.string.text_minutes)
        SettingsPreferences.setVibrateCheckBox(this, false)
        binding.viberateCheckbox.isChecked = false
        // Compass vibration defaults to on. Checking the box fires the listener from
        // continueActivity, which writes the same true again.
        SettingsPreferences.setCompassVibrateCheckBox(this, true)
        binding.compassViberateCheckbox.isChecked = true
    }

    /**
     * Turns the current ringer mode into a localized label, and any mode other than normal, silent
     * or vibrate becomes "none".
     */
    private fun getRingingType(): String {
        val audio = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return when (audio.ringerMode) {
            AudioManager.RINGER_MODE_NORMAL -> {
                getString(R.string.normal)
            }
            AudioManager.RINGER_MODE_SILENT -> {
                getString(R.string.silent)
            }
            AudioManager.RINGER_MODE_VIBRATE -> {
                getString(R.string.vibrate)
            }
            else -> {
                getString(R.string.none)
            }
        }
    }
}
