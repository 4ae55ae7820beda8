/*
 * A bound Android service that plays a playlist of verse audio through one MediaPlayer and reports
 * state changes to registered listeners. The playlist comes from AudioManagerController.
 * PlayNewMp3 picks currentVerse by currentSongIndex and starts a GetTask, which calls GetData off
 * the main thread to load and prepare the audio, then starts playback in onPostExecute. When a
 * track ends, onCompletion picks the next index from the repeat and shuffle flags, which live in
 * the companion object and are shared by every instance. Clients reach the instance through
 * LocalBinder.
 */
package com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.AsyncTask
import android.os.Binder
import android.os.IBinder
import android.util.Log
import android.widget.RemoteViews
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.audio_controller.AudioManagerController
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.globel_utils.UtilsClass
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.quran_model.myAudioClass
import java.util.ArrayList
import java.util.HashMap
import java.util.Random

/**
 * The service registers itself as the completion listener, so advancing through the playlist
 * happens in onCompletion.
 */
class MediaPlayerService : Service(), MediaPlayer.OnCompletionListener {

    /**
     * Set only when GetTask starts playback and cleared only in stop, where it decides whether the
     * player is released.
     */
    private var isPlaying = false

    // Binder given to clients
    private val mBinder: IBinder = LocalBinder()
    private var mCallback: PlayerInterfaceListener? = null

    var remoteViews: RemoteViews? = null
    var mp: MediaPlayer? = null
    private var mManager: NotificationManager? = null
    var mNotifyManager: NotificationManager? = null

    private val seekBackwardTime = 5000 // 5 seconds
    /**
     * True once PlayNewMp3 has chosen a track and false after ReleaseMediaPlayer; while false,
     * mPStatus reports -1 and TogglePlay and Backward load a new track instead.
     */
    private var isActive = false
    private var songsList: ArrayList<myAudioClass>? = null
    var getTask: GetTask? = null
    /**
     * Set by the prepared listener and cleared at the start of each PlayNewMp3, so TogglePlay
     * cannot start a player that is still loading.
     */
    var isprepared = false

    /**
     * Index into songsList; PlayNewMp3 wraps it to 0 when it is past the end.
     */
    private var currentSongIndex = 0

    var currentVerse: myAudioClass? = null
        private set

    // Listeners to  play/pause events
    val mListeners = ArrayList<PlayerInterfaceListener>()

    /**
     * Runs at construction, before onCreate, so the player and playlist exist as soon as the
     * instance does.
     */
    init {
        CreateMediaPlayer()
        setList()
    }

    fun setList() {
        songsList = AudioManagerController.getInstance().playList
    }

    interface PlayerInterfaceListener {
        fun onInitNewMp3()
        fun onstartMp3()
        fun onErrorMp3()
        fun onCompletionMp3()
        fun TogglePlay(isPlaying: Boolean?)
        fun onToggleShuffle(canShuffle: Boolean?)
        fun onToggleRepeat(canRepeat: Boolean?)
    }

    fun registerListener(playerInterfaceListener: PlayerInterfaceListener) {
        mListeners.add(playerInterfaceListener)
    }

    /**
     * playing: 1 playing, 0 paused, -1 not active
     */
    val mPStatus: HashMap<String, Int>
        get() {
            // For example, an active but paused player with shuffle on gives playing=0, shuffle=1,
            // repeat=0.
            val map = HashMap<String, Int>()
            Log.e("isactive", isActive.toString() + "")
            if (!isActive) map["playing"] =
                -1 else if (mp!!.isPlaying) map["playing"] = 1 else map["playing"] = 0
            if (isShuffle) map["shuffle"] = 1 else map["shuffle"] = 0
            if (isRepeat) map["repeat"] = 1 else map["repeat"] = 0
            return map
        }

    fun CreateMediaPlayer() {
        // An existing player is released, and its loading task cancelled, before a new one
        // replaces it.
        if (mp != null) {
            ReleaseMediaPlayer()
        }
        mp = MediaPlayer()
        mp!!.setOnCompletionListener(this)
        mp!!.setOnPreparedListener { mp -> isprepared = true }
        // Returning false makes MediaPlayer also call onCompletion, so a failed track still
        // advances the playlist.
        mp!!.setOnErrorListener { mp, what, extra ->
            var i = mListeners.size - 1
            // Listeners are notified from the last registered to the first; every loop in this
            // class uses that order.
            while (i >= 0) {
                mListeners[i--].onErrorMp3()
            }
            false
        }
    }

    /** A client is binding to the service with bindService()  */
    override fun onBind(intent: Intent): IBinder? {
        return mBinder
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed; a null intent gets
     * START_NOT_STICKY instead.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent == null) {
            Log.e("Start Service", "Received null intent in onStartCommand")
            return START_NOT_STICKY
        }
        Log.e("Start Service", "start Service")
        return START_STICKY
    }

    /**
     * An out-of-range index is wrapped to 0 by PlayNewMp3.
     */
    fun PlayTargetVerse(verseIndex: Int) {
        currentSongIndex = verseIndex
        PlayNewMp3()
    }

    fun Backward() {
        if (isActive) {
            // At 12000 ms this seeks to 7000; at 3200 ms, 3200 - 5000 is negative, so it seeks to
            // 0.
            val currentPosition = mp!!.currentPosition
            // check if the position after seeking back is still at or after 0
            if (currentPosition - seekBackwardTime >= 0) {
                // backward song
                mp!!.seekTo(currentPosition - seekBackwardTime)
            } else {
                // backward to starting position
                mp!!.seekTo(0)
            }
        } else {
            PlayNewMp3()
        }
    }

    fun stopPlayer() {
        // Only pauses the player; it does nothing when the service is inactive or already paused.
        if (isActive && mp!!.isPlaying) {
            if (mp != null) {
                mp!!.pause()
                var i = mListeners.size - 1
                while (i >= 0) {
                    mListeners[i--].TogglePlay(false)
                }
            }
        }
    }

    fun TogglePlay() {
        if (isActive) {
            if (mp!!.isPlaying) {
                if (mp != null) {
                    mp!!.pause()
                    var i = mListeners.size - 1
                    while (i >= 0) {
                        mListeners[i--].TogglePlay(false)
                    }
                }
            } else {
                // Skipped while the track is still loading, and in that case no TogglePlay event
                // is sent.
                if (mp != null && isprepared) {
                    mp!!.start()
                    var i = mListeners.size - 1
                    while (i >= 0) {
                        mListeners[i--].TogglePlay(true)
                    }
                }
            }
        } else {
            PlayNewMp3()
        }
    }

    fun ReleaseMediaPlayer() {
        // Cancels any pending load, releases the player and marks the service inactive.
        getTask!!.cancel(true)
        mp!!.release()
        isActive = false
    }

    fun ReleaseMediaPlayer1() {
        getTask!!.cancel(true)
        mp!!.release()
        isActive = false
    }


    fun PlayNewMp3() {


        // The list is fetched lazily. If it is empty, it is filled with random audio and fetched
        // again, and currentVerse is only set when the list has items.
        if (songsList == null) {
            setList()
        }
        // For example, index 5 in a list of 5 becomes 0.
        if (currentSongIndex >= songsList!!.size) currentSongIndex = 0
        if (songsList!!.size == 0) {
            AudioManagerController.getInstance().FillRandomAudio()
            songsList = AudioManagerController.getInstance().playList
        }
        if (!songsList!!.isEmpty()) currentVerse = songsList!![currentSongIndex]
        // Marked active and unprepared before loading, so a TogglePlay during the load neither
        // starts the player nor reloads it.
        isActive = true
        isprepared = false
        var i = mListeners.size - 1
        while (i >= 0) {
            mListeners[i--].onInitNewMp3()
        }
        // A cancelled AsyncTask goes to onCancelled instead of onPostExecute, so a replaced load
        // never starts playback.
        getTask?.cancel(true)
        getTask = GetTask()
        getTask!!.execute()
    }

    inner class GetTask : AsyncTask<Void?, Void?, Int>() {
        /**
         * prepare() blocks, so the load runs on the task's background thread.
         */
        override fun doInBackground(vararg params: Void?): Int {
            return GetData()
        }


        override fun onPostExecute(vers: Int) {
            // -1 is GetData's failure result; any other value is the loaded verse id.
            if (vers != -1) {
                // Mp3 is prepared, start playing
                mp!!.start()
                isPlaying = true
                var i = mListeners.size - 1
                while (i >= 0) {
                    mListeners[i--].onstartMp3()
                }
            } else {
                getTask!!.cancel(true)
                var i = mListeners.size - 1
                while (i >= 0) {
                    mListeners[i--].onErrorMp3()
                }
            }
        }
    }


    fun GetData(): Int {
        val verse: Int
        try {
            // A snapshot is taken so the load uses one verse even if the property changes
            // meanwhile.
            val currentVerse = currentVerse
            audioPath = currentVerse!!.audioPath
            val AUDIOS_PATH_PARENT = currentVerse.reciterId
            val aya = UtilsClass.getAudioMp3Name(currentVerse.verseId)
            // prefer the downloaded file when it exists
            if (UtilsClass.isFileExist(AUDIOS_PATH_PARENT, aya)) {
                // A downloaded copy is read from the reciter's local folder joined with the mp3
                // name; audioPath is the shared companion field.
                audioPath = UtilsClass.getLocalPath(AUDIOS_PATH_PARENT) + "/" + aya
            }
            Log.e("sss", audioPath!!)
            verse = currentVerse.verseId
            // MediaPlayer accepts a new data source only in the idle state, which reset restores.
            mp!!.reset()
            mp!!.setDataSource(audioPath)
            mp!!.prepare()
        } catch (e: Exception) {
            e.printStackTrace()
            return -1
        }
        return verse
    }

    /**
     * The duration in milliseconds, widened to Long.
     */
    val duration: Long
        get() = mp!!.duration.toLong()

    val currentPosition: Long
        get() = mp!!.currentPosition.toLong()

    // Move Player to a given position
    fun SeekTo(Position: Int) {
        mp!!.seekTo(Position)
    }

    /**
     * setPlaybackParams throws IllegalStateException in some player states; the exception is
     * logged, and speeds such as 1.5f change the rate in place.
     */
    fun setPlayerSpeed(value: Float) {
        try {
            mp!!.setPlaybackParams(mp!!.playbackParams.setSpeed(value))
        } catch (e: IllegalStateException) {
            Log.e("state-exception", e.message.toString())
        }
    }

    override fun onDestroy() {
        isMainAppRunning = false
        Log.e("onDestroy", "onDestroy service")
        stop()
    }

    fun HideNotification() {
        isShowNotification = false
        stopForeground(true)
    }

    /**
     * Releases and nulls the player only when playback had started through GetTask; otherwise it
     * only cancels the task.
     */
    private fun stop() {
        getTask?.cancel(true)
        if (isPlaying) {
            isPlaying = false
            if (mp != null) {
                mp!!.release()
                mp = null
            }
            stopForeground(true)
        }
    }

    /**
     * Listeners receive !isRepeat, which is the value before the toggle.
     */
    fun ToggleRepeat() {
        isRepeat = !isRepeat
        var i = mListeners.size - 1
        while (i >= 0) {
            mListeners[i--].onToggleRepeat(!isRepeat)
        }
    }

    /**
     * As with repeat, listeners receive the value of isShuffle before the toggle.
     */
    fun ToggleShuffle() {
        isShuffle = !isShuffle
        var i = mListeners.size - 1
        while (i >= 0) {
            mListeners[i--].onToggleShuffle(!isShuffle)
        }
    }

    /**
     * Repeat replays the same index and shuffle picks a random index in [0, size). Otherwise play
     * moves to the next track, and at the last index (2 of 3) the index resets to 0 without
     * playing. onCompletionMp3 fires in every case.
     */
    override fun onCompletion(mediaPlayer: MediaPlayer) {
        val random = Random()

        if (isRepeat) {
            PlayNewMp3()
        }
        // check for Shuffle
        else if (isShuffle) {
            currentSongIndex = random.nextInt(songsList!!.size)
            PlayNewMp3()
        }
        // next song and not repeat
        else {
            if (currentSongIndex < songsList!!.size - 1) {
                currentSongIndex = currentSongIndex + 1
                PlayNewMp3()
            }
            // playlist is ended
            else {
                currentSongIndex = 0
            }
        }
        var i = mListeners.size - 1
        while (i >= 0) {
            mListeners[i--].onCompletionMp3()
        }
    }

    // Class used for the client Binder.
    inner class LocalBinder : Binder() {
        /**
         * Returns the outer service instance, so bound clients call its public methods directly.
         */
        val service: MediaPlayerService
            // Return this instance of LocalService so clients can call public methods
            get() = this@MediaPlayerService
    }

    /**
     * These fields are static, so they are shared by every instance and outlive any one service
     * within the process.
     */
    companion object {
        var START_PLAY = "START_PLAY"
        private const val classID = 772

        var audioPath: String? = null
        var isShowNotification = false

        var isMainAppRunning = false
        var isShuffle = false
        var isRepeat = false

    }
}
