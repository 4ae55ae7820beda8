/*
 * Runs two timed Quran challenges, one for reading and one for listening, and keeps their state in
 * this singleton. A start method creates or resumes a countdown timer. Each tick publishes a value
 * into that challenge's LiveData. The progress dialog reads that value to draw a seek bar and a
 * time-left label, and from there the user either resumes the timer or cancels the challenge.
 * Completion and cancellation both stop the timer, give the LiveData field a fresh empty instance,
 * and save a done flag in SharedPreferences; the is-done methods read that flag back.
 */
package com.cydevex.islamic.qibladirection.QuranModule

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import com.cydevex.islamic.qibladirection.QuranModule.timer.MyCountDownTimer
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.ads.RemoteConfigPrefs
import com.cydevex.islamic.qibladirection.databinding.DialogEventChallengeAdBinding
import com.cydevex.islamic.qibladirection.databinding.DialogEventChallengeBinding
import com.cydevex.islamic.qibladirection.databinding.DialogEventChallengeCompletedBinding
import com.cydevex.islamic.qibladirection.databinding.DialogEventChallengeProgressBinding
import com.cydevex.islamic.qibladirection.helpers.logE
import com.cydevex.islamic.qibladirection.helpers.setGone
import com.cydevex.islamic.qibladirection.helpers.setOnceClick
import com.cydevex.islamic.qibladirection.helpers.withDelay

object EventChallenge {

    /**
     * Stays null until the first startCountDownQuranRead call; the progress and completion dialogs
     * use safe calls on it, so they do nothing to the timer before a challenge has started.
     */
    var countDownQuranRead: MyCountDownTimer? = null
    @JvmField
    var countDownQuranListen: MyCountDownTimer? = null
    /**
     * Read challenge length in milliseconds: 3 × 60 × 1000 = 180000. The progress dialog also uses
     * it as the seek bar maximum.
     */
    var quranReadTotalTime: Long = 3 * 60 * 1000
    /**
     * Listen challenge length in milliseconds: 5 × 60 × 1000 = 300000.
     */
    @JvmField
    var quranListenTotalTime: Long = 5 * 60 * 1000
    /**
     * Holds the latest tick value, which the progress dialog treats as elapsed milliseconds. This
     * field is reassigned to a new instance on finish, cancel and completion, so anything that has
     * cached the old instance sees no later ticks.
     */
    var quranReadSecondsPassed: MutableLiveData<Long?> = MutableLiveData()
    @JvmField
    var quranListenSecondsPassed: MutableLiveData<Long?> = MutableLiveData()


    /**
     * Returns false when the flag was never written, so a fresh install counts as not done.
     */
    fun isEventQuranReadChallengeDone(context: Context):Boolean{
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        return prefs.getBoolean(EVENT_QURAN_READ, false)
    }
    fun isEventQuranListenChallengeDone(context: Context):Boolean{
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        return prefs.getBoolean(EVENT_QURAN_AUDIO, false)
    }

    /**
     * When a timer exists and reports it is running, this resumes that timer instead of building a
     * new one. Otherwise it replaces the reference with a new timer of quranReadTotalTime that
     * ticks every 1000.
     */
    fun startCountDownQuranRead() {
        if (countDownQuranRead != null && countDownQuranRead?.isTimerRunning() == true) {
            logE("countDownQuranRead isTimerRunning")
            countDownQuranRead?.resumeCountDownTimer()
        } else {
            countDownQuranRead = object : MyCountDownTimer(quranReadTotalTime, 1000) {
                override fun onTimerTick(timeRemaining: Long, currentTime: Long) {
                    logE("seconds passed-> $timeRemaining, current-> $currentTime")
                    // Ticks with currentTime 0 are skipped, so the stored value never drops back
                    // to 0 in the middle of a run. Assigning LiveData.value must happen on the
                    // main thread, so these callbacks have to arrive there.
                    if (currentTime > 0) quranReadSecondsPassed.value = currentTime
                }

                override fun onTimerFinish() {
                    // Observers of the current instance get a final 0 first. The field then points
                    // at an empty LiveData, so later reads return null, and the progress dialog
                    // turns null into 0.
                    quranReadSecondsPassed.value = 0L
                    quranReadSecondsPassed = MutableLiveData()
                }
            }
            countDownQuranRead?.startCountDownTimer()
        }
    }

    /**
     * Same create-or-resume logic as the read challenge, but with quranListenTotalTime (300000)
     * and the listen LiveData.
     */
    fun startCountDownQuranListen() {
        if (countDownQuranListen != null && countDownQuranListen?.isTimerRunning() == true) {
            logE("countDownQuranListen isTimerRunning")
            countDownQuranListen?.resumeCountDownTimer()
        } else {
            countDownQuranListen = object : MyCountDownTimer(quranListenTotalTime, 1000) {
                override fun onTimerTick(timeRemaining: Long, currentTime: Long) {
                    if (currentTime > 0) quranListenSecondsPassed.value = currentTime
                }

                override fun onTimerFinish() {
                    quranListenSecondsPassed.value = 0L
                    quranListenSecondsPassed = MutableLiveData()
                }
            }
            countDownQuranListen?.startCountDownTimer()
        }
    }

    /**
     * Writes the flag with the KTX edit block, which applies asynchronously by default, so a read
     * made right afterwards in another process may not see it yet.
     */
    fun setEventQuranReadChallengeDone(context:Context,value:Boolean) {
        val prefs =
            context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        prefs.edit {
            putBoolean(EVENT_QURAN_READ, value)
        }
    }
    fun setEventQuranListenChallengeDone(context:Context,value:Boolean) {
        val prefs =
            context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        prefs.edit {
            putBoolean(EVENT_QURAN_AUDIO, value)
        }
    }

    /**
     * Both flags live in the preferences file named "Location", next to any other keys stored in
     * that file.
     */
    private const val PREFERENCE_NAME = "Location"
    private const val EVENT_QURAN_READ = "EVENT_QURAN_READ"
    private const val EVENT_QURAN_AUDIO = "EVENT_QURAN_AUDIO"


    /**
     * Any from value other than "read" shows the audio variant. The callback receives true for
     * close or "maybe later" and false for start. Every failure while building or showing the
     * dialog is caught and only logged, so in that case the callback never fires.
     */
    fun eventChallengeDialog(activity: Activity, from: String, isCancelled: (Boolean) -> Unit) {
        try {
            val dialog = Dialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The dialog cannot be dismissed by back or an outside touch, so it only closes
            // through the buttons below, each of which calls the callback.
            dialog.setCancelable(false)
            val binding: DialogEventChallengeBinding =
                DialogEventChallengeBinding.inflate(activity.layoutInflater)
            dialog.setContentView(binding.root)
            // The dialog is built before this check, but it is shown only while the activity is
            // not finishing.
            if (!activity.isFinishing) {
                if (from == "read") {
                    binding.ivTop.setImageResource(R.drawable.ic_event_challenge_quran_3min)
                    binding.tvChallengeHeading.text =
                        activity.getString(R.string.event_challenge_quran_heading)
                    binding.tvChallengeDetails.text =
                        activity.getString(R.string.event_challenge_quran_details)
                } else {
                    binding.ivTop.setImageResource(R.drawable.ic_event_challenge_audio_5min)
                    binding.tvChallengeHeading.text =
                        activity.getString(R.string.event_challenge_audio_heading)
                    binding.tvChallengeDetails.text =
                        activity.getString(R.string.event_challenge_audio_details)
                }
                binding.ivClose.setOnceClick {
                    dialog.dismiss()
                    dialog.cancel()
                    isCancelled(true)
                }
                binding.tvStartChallenge.setOnceClick {
                    dialog.dismiss()
                    dialog.cancel()
                    isCancelled(false)
                }
                binding.tvMayBeLater.setOnceClick {
                    dialog.dismiss()
                    dialog.cancel()
                    isCancelled(true)
                }
                dialog.window!!.setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                dialog.window?.setDimAmount(0.7f)
                // The transparent window background lets the inflated layout's own shape and
                // corners show.
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.show()
            }
        } catch (e: Exception) {
            logE("Dialog exception")
        }
    }

    /**
     * The from parameter is not read here. Closing with the X calls no callback, so the caller
     * hears nothing in that case.
     */
    fun eventChallengeWatchAdDialog(activity: Activity, from: String, watchAd: (Boolean) -> Unit) {
        try {
            val dialog = Dialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            val binding: DialogEventChallengeAdBinding =
                DialogEventChallengeAdBinding.inflate(activity.layoutInflater)
            dialog.setContentView(binding.root)
            if (!activity.isFinishing) {
                // When the remote config flag for reward challenges is off, the watch-ad row is
                // hidden, and the only way to report back is start, which passes false.
                if(!RemoteConfigPrefs.get_reward_challenge(activity))binding.rlWatchAd.setGone()

                binding.ivClose.setOnceClick {
                    dialog.dismiss()
                    dialog.cancel()
                }
                binding.tvStartChallenge.setOnceClick {
                    dialog.dismiss()
                    dialog.cancel()
                    watchAd(false)
                }
                binding.rlWatchAd.setOnceClick {
                    dialog.dismiss()
                    dialog.cancel()
                    watchAd(true)
                }
                dialog.window!!.setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                dialog.window?.setDimAmount(0.7f)
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.show()
            }
        } catch (e: Exception) {
            logE("Dialog exception")
        }
    }

    /**
     * Shows how far the chosen challenge has progressed. The same non-cancelable, dimmed window
     * setup as the other dialogs is used.
     */
    fun eventChallengeProgressDialog(activity: Activity, from: String, isContinue: (Boolean) -> Unit) {
        try {
            val dialog = Dialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            val binding: DialogEventChallengeProgressBinding =
                DialogEventChallengeProgressBinding.inflate(activity.layoutInflater)
            dialog.setContentView(binding.root)
            if (!activity.isFinishing) {
                val secondsPassedCurrent: Long
                val challengeTotalTime: Long
                if (from == "read") {
                    // The seek bar max and progress use milliseconds narrowed to Int. 180000 and
                    // 300000 fit easily.
                    binding.sbChallenge.max = quranReadTotalTime.toInt()
                    binding.sbChallenge.progress =
                        quranReadSecondsPassed.value?.toInt() ?: 0
                    secondsPassedCurrent = quranReadSecondsPassed.value ?: 0
                    challengeTotalTime = quranReadTotalTime

                } else {
                    binding.sbChallenge.max = quranListenTotalTime.toInt()
                    binding.sbChallenge.progress =
                        quranListenSecondsPassed.value?.toInt() ?: 0
                    secondsPassedCurrent = quranListenSecondsPassed.value ?: 0
                    challengeTotalTime = quranListenTotalTime
                }
                // Example: a read challenge with 60000 passed leaves 180000 − 60000 = 120000,
                // which formatMillis shows as "02:00". With no ticks yet, the null value becomes 0
                // and the label shows the full "03:00".
                val secondsLeft = challengeTotalTime - secondsPassedCurrent
                binding.tvChallengeDetails.text =
                    activity.getString(R.string.event_challenge_time_left_a) + formatMillis(
                        secondsLeft
                    ) + activity.getString(R.string.event_challenge_time_left_b)

                binding.ivClose.setOnceClick {
                    dialog.dismiss()
                    dialog.cancel()
                }
                // Cancel order: swap in a fresh LiveData, stop the timer, save the flag as false,
                // then tell the caller false. A later startCountDownQuranRead or
                // startCountDownQuranListen builds a new timer only if isTimerRunning no longer
                // reports true.
                binding.tvCancel.setOnceClick {
                    dialog.dismiss()
                    dialog.cancel()
                    if (from == "read") {
                        quranReadSecondsPassed = MutableLiveData()
                        countDownQuranRead?.stopCountDownTimer()
                        setEventQuranReadChallengeDone(activity,false)
                    } else {
                        quranListenSecondsPassed = MutableLiveData()
                        countDownQuranListen?.stopCountDownTimer()
                        setEventQuranListenChallengeDone(activity,false)
                    }
                    isContinue(false)
                }
                binding.rlContinue.setOnceClick {
                    // The dismiss, the timer resume and the callback all run together after the
                    // 20-unit delay in withDelay. If no timer exists, the safe call skips the
                    // resume, but isContinue(true) still fires.
                    withDelay(20) {
                        dialog.dismiss()
                        dialog.cancel()
                        if (from == "read") {
                            countDownQuranRead?.resumeCountDownTimer()
                        } else {
                            countDownQuranListen?.resumeCountDownTimer()
                        }
                        isContinue(true)
                    }
                }
                dialog.window!!.setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                dialog.window?.setDimAmount(0.7f)
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.show()
            }
        } catch (e: Exception) {
            logE("Dialog exception")
        }
    }

    /**
     * Integer division truncates, so 125999 becomes 125 seconds, which is 2 minutes and 5 seconds,
     * shown as "02:05". Minutes are not capped at 59. String.format without a Locale uses the
     * device default locale.
     */
    fun formatMillis(millis: Long): String {
        val totalSeconds = millis / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * OK runs the same reset as cancel in the progress dialog, but saves the done flag as true
     * before calling setOk. Closing any other way is impossible because the dialog is
     * non-cancelable.
     */
    fun eventChallengeCompletedDialog(activity: Activity, from: String, setOk: () -> Unit) {
        try {
            val dialog = Dialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            val binding: DialogEventChallengeCompletedBinding =
                DialogEventChallengeCompletedBinding.inflate(activity.layoutInflater)
            dialog.setContentView(binding.root)
            if (!activity.isFinishing) {
                // Only the detail text changes with from; "read" shows the Quran unlock message
                // and any other value shows the audio one.
                binding.tvChallengeDetails.text = if (from == "read") {
                    activity.getString(R.string.event_unlocked_all_quran)
                } else {
                    activity.getString(R.string.event_unlocked_all_audio)
                }
                binding.tvOk.setOnceClick {
                    dialog.dismiss()
                    dialog.cancel()
                    if (from == "read") {
                        quranReadSecondsPassed = MutableLiveData()
                        countDownQuranRead?.stopCountDownTimer()
                        setEventQuranReadChallengeDone(activity,true)
                    } else {
                        quranListenSecondsPassed = MutableLiveData()
                        countDownQuranListen?.stopCountDownTimer()
                        setEventQuranListenChallengeDone(activity,true)
                    }
                    setOk()
                }
                dialog.window!!.setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                dialog.window?.setDimAmount(0.7f)
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.show()
            }
        } catch (e: Exception) {
            logE("Dialog exception")
        }
    }

}
