/*
 * A RecyclerView adapter that lists either juz (parah) entries or surah entries, chosen once by
 * the `from` string: "juz" gives juz rows and any other value gives surah rows. getItemViewType
 * turns that choice into PARAH_TYPE or SURAH_TYPE, onCreateViewHolder inflates the matching row
 * layout and holder, and onBindViewHolder hands the model at that position to the holder's
 * setData. A tap on a row stores its position in the shared `selected` field, passes the model to
 * the OnIndexingListener and redraws the whole list. Surah rows also show or hide ad and lock
 * icons based on remote-config and challenge state, and pass that locked flag to the listener.
 */
package com.cydevex.islamic.qibladirection.QuranModule.readQuran.Adaptors

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.cydevex.islamic.qibladirection.QuranModule.EventChallenge
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.ads.RemoteConfigPrefs
import com.cydevex.islamic.qibladirection.helpers.setGone
import com.cydevex.islamic.qibladirection.helpers.setVisible
import com.free.alquran.holyquran.quranpak.models.JuzModel
import com.free.alquran.holyquran.quranpak.models.SurahModel

class IndexingAdapter(
    var listener: OnIndexingListener,
    private val juzNumberingModels: ArrayList<JuzModel>?,
    private val surahNumberingModels: ArrayList<SurahModel>?,
    private val from: String
) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Set to the tapped row's position on each click, though no code here reads it.
     */
    private var selected = 0

    interface OnIndexingListener {
        fun onParahIndexSelected(juz: JuzModel)
        /**
         * isEventActivated is true only when the tapped surah row was drawn with its ad and lock
         * icons visible.
         */
        fun onSurahIndexSelected(surah: SurahModel, isEventActivated: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view: ViewHolder? = null
        // Any view type other than PARAH_TYPE falls through to a surah holder.
        if (PARAH_TYPE == viewType) {
            val v: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.itemview_quran_juz_list, null)
            view = JuzItemViewHolder(v)
        } else {
            val v: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.itemview_quran_surah_list, null)
            view = SurahItemViewHolder(v)
        }
        return view!!
    }

    inner class JuzItemViewHolder(itemView: View) : ViewHolder(itemView) {
        private val suraname_english: TextView = itemView.findViewById(R.id.suraname_english)
        private val suraname: TextView = itemView.findViewById(R.id.suraname)

        fun setData(data: JuzModel, position: Int) {
            suraname_english.text = data.parahRomanNumber.toString() + ". " + data.parahTransliterationName
            suraname.text = data.parahArabicNumber.toString() + " " + data.parahArabicName
            // The click lambda keeps the position from this bind, and notifyDataSetChanged rebinds
            // every row, so each row gets a fresh listener after any tap.
            itemView.setOnClickListener {
                selected = position
                listener.onParahIndexSelected(data)
                notifyDataSetChanged()
            }
        }
    }


    inner class SurahItemViewHolder(itemView: View) : ViewHolder(itemView) {
        private val transliterationTv: TextView = itemView.findViewById(R.id.suraname_english)
        private val suraname: TextView = itemView.findViewById(R.id.suraname)
        private val ivAd: ImageView = itemView.findViewById(R.id.iv_ad)
        private val ivLock: ImageView = itemView.findViewById(R.id.iv_lock)

        fun setData(data: SurahModel, position: Int) {
            // Every surah but the first is locked while the reading challenge is on and not yet done
            var isEventActivated = false
            // Locking needs the challenge flag and the reward flag both on and the challenge
            // unfinished. With all three true, position 3 shows both icons and reports true, while
            // position 0 reports false. If the reward flag is off, every row hides the icons.
            if (RemoteConfigPrefs.get_challenge_quran(itemView.context)) {
                if (position != 0) {
                    if (RemoteConfigPrefs.get_reward_challenge(itemView.context)) {
                        if (EventChallenge.isEventQuranReadChallengeDone(itemView.context)) {
                            ivAd.setGone()
                            ivLock.setGone()
                        } else {
                            ivAd.setVisible()
                            ivLock.setVisible()
                            isEventActivated = true
                        }
                    } else {
                        ivAd.setGone()
                        ivLock.setGone()
                    }
                } else {
                    ivAd.setGone()
                    ivLock.setGone()
                }
            } else {
                ivAd.setGone()
                ivLock.setGone()
            }
            transliterationTv.text =
                data.surahRomanNumber.toString() + " " + data.surahTransliterationName
            suraname.text =
                data.surahArabicNumber.toString() + " " + data.surahArabicName
            // A val snapshot, so the click lambda reports the flag worked out for this bind.
            val finalIsEventActivated = isEventActivated
            itemView.setOnClickListener {
                selected = position
                listener.onSurahIndexSelected(data, finalIsEventActivated)
                notifyDataSetChanged()
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is JuzItemViewHolder) {
            val viewHolder = holder
            // Both lists are unwrapped with !!, so the list that matches `from` must be non-null,
            // while the other list may be null.
            viewHolder.setData(juzNumberingModels!![position], position)
        } else if (holder is SurahItemViewHolder) {
            val viewHolder = holder
            viewHolder.setData(surahNumberingModels!![position], position)

        }
    }

    override fun getItemCount(): Int {
        // The match is exact and case-sensitive, so "Juz" or any other string selects the surah
        // list.
        return if (from == "juz") {
            juzNumberingModels!!.size
        } else {
            surahNumberingModels!!.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (from == "juz") {
            PARAH_TYPE
        } else {
            SURAH_TYPE
        }
    }


    companion object {
        const val PARAH_TYPE = 1
        const val SURAH_TYPE = 2
    }

}
