/*
 * A RecyclerView adapter whose mode string from picks one of three option lists: overlay colors,
 * text colors or shutter sounds. The init block fills only the matching list, and view creation,
 * binding and the item count all branch on the same string. A tap stores the row in selected,
 * reports the choice through OnSettingOptionSelected and rebinds every row so the highlight moves.
 * In sound mode the tap also plays a preview through the single mediaPlayer field.
 */
package com.free.alquran.holyquran.quranpak.adapters

import android.graphics.Color
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydevex.islamic.qibladirection.R

/**
 * The from string is compared against "Overlay" and "Text"; any other value builds the sound list
 * and sound rows.
 */
class SettingAdapter( var listener: OnSettingOptionSelected , var from: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var colors = ArrayList<String>()
    /**
     * Fifteen strings passed to Color.parseColor for text rows. Their order is the row order, and
     * the tapped entry is the string sent to setUpTextColor.
     */
    private val textColors = arrayOf(
        "#000000",
        "#94236b",
        "#287513",
        "#656800",
        "#930202",
        "#9A8D1C",
        "#6D1D26",
        "#573400",
        "#6D0499",
        "#0900B7",
        "#9E8000",
        "#008726",
        "#9B5C00",
        "#00717A",
        "#ffffff"
    )

    private var overlays = ArrayList<String>()
    /**
     * Fifteen entries used in the same way by overlay mode, with the tapped one sent to
     * setUpOverlayColor.
     */
    private val overlayColors = arrayOf(
        "#ffffff",
        "#C2F2B5",
        "#FEFFDA",
        "#F5CACF",
        "#FFC165",
        "#FF9393",
        "#D6ADFF",
        "#FFC0C0",
        "#EDCAFF",
        "#C0C0FF",
        "#FFF6CF",
        "#CFFFD8",
        "#FFE1C0",
        "#C0FFFF",
        "#000000"
    )
    /**
     * Raw resource ids in row order. The row index picks both the sound played and the id reported
     * to setUpSound.
     */
    private var shutterSounds = ArrayList<Int>()
    /**
     * Position of the highlighted row. The value -1 matches no position, so nothing is highlighted
     * until the first tap, and one shared field allows only one selection at a time.
     */
    private var selected: Int = -1
    private var mediaPlayer: MediaPlayer? = null

    init {
        if (from.equals("Overlay")){
            for (color in overlayColors){
                overlays.add(color)
            }
        } else if(from.equals("Text")){
            for (color in textColors){
                colors.add(color)
            }
        } else{
            shutterSounds.add(R.raw.shutter)
            shutterSounds.add(R.raw.sound2)
            shutterSounds.add(R.raw.sound3)
            shutterSounds.add(R.raw.sound4)
            shutterSounds.add(R.raw.sound5)
            shutterSounds.add(R.raw.sound6)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        var holder : RecyclerView.ViewHolder

        // Both color modes share one row layout and ColorViewHolder. Binding checks the holder
        // type with is before touching its views.
        if (from.equals("Overlay")) {
            var view = LayoutInflater.from(parent.context).inflate(
                com.cydevex.islamic.qibladirection.R.layout.itemview_quran_colors,
                null
            )
            holder = ColorViewHolder(view)

        }else if(from.equals("Text")) {
            var view = LayoutInflater.from(parent.context).inflate(
                com.cydevex.islamic.qibladirection.R.layout.itemview_quran_colors,
                null
            )
            holder = ColorViewHolder(view)

        } else {
            var view = LayoutInflater.from(parent.context).inflate(
                com.cydevex.islamic.qibladirection.R.layout.itemview_quran_sounds,
                null
            )
            holder = SoundViewHolder(view)

        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when(from){

            "Overlay" -> {
                if (holder is ColorViewHolder) {
                    // This test runs on every bind, so after notifyDataSetChanged only the row
                    // equal to selected gets the selection background.
                    if (position == selected) {
                        holder.container.setBackgroundColor(Color.parseColor("#8BC34A"))

                    } else {
                        holder.container.setBackgroundColor(Color.parseColor("#00D82B7E"))

                    }
                    holder.mImage.setImageResource(R.drawable.transparent)
                    holder.mImage.setBackgroundColor(Color.parseColor(overlays.get(position)))

                    // The click listener captures position at bind time, and rebinding all rows
                    // after each tap keeps those captured values current. For example, tapping row
                    // 3 sets selected to 3, sends overlays[3] to the host, and the rebind moves
                    // the highlight to row 3.
                    holder.container.setOnClickListener {
                        selected = position
                        listener.setUpOverlayColor(overlays.get(position))
                        notifyDataSetChanged()
                    }
                }
            }

            "Text" -> {
                if (holder is ColorViewHolder) {
                    if (position == selected) {
                        holder.container.setBackgroundColor(Color.parseColor("#8BC34A"))

                    } else {
                        holder.container.setBackgroundColor(Color.parseColor("#00D82B7E"))

                    }
                    holder.mImage.setImageResource(R.drawable.transparent)
                    holder.mImage.setBackgroundColor(Color.parseColor(colors.get(position)))

                    // Same flow as overlay mode, but the color is reported through setUpTextColor.
                    holder.container.setOnClickListener {
                        selected = position
                        listener.setUpTextColor( colors.get(position))
                        notifyDataSetChanged()
                    }

                }
            }

            "Sound" -> {
                if (holder is SoundViewHolder) {
                    if (position == selected) {
                        holder.container.setBackgroundResource(R.drawable.bg_border_effect)
                    } else {
                        holder.container.setBackgroundResource(R.drawable.bg_quran_item_borders)
                    }

                    var soundName = "Sound 1"
                    // Row 0 is labelled "Sound 1" and row 5 "Sound 6". The list holds six sounds,
                    // so no other position is bound.
                    when (position) {

                        0 -> soundName = "Sound 1"
                        1 -> soundName = "Sound 2"
                        2 -> soundName = "Sound 3"
                        3 -> soundName = "Sound 4"
                        4 -> soundName = "Sound 5"
                        5 -> soundName = "Sound 6"

                    }

                    holder.soundTv.text = soundName
                    holder.container.setOnClickListener {
                        selected = position
                        // Releasing the previous player first means a quick second tap stops the
                        // earlier preview instead of leaving two playing.
                        mediaPlayer?.release()

                        // MediaPlayer.create can return null; the safe calls below then skip
                        // playback, and the selection is still reported.
                        mediaPlayer = MediaPlayer
                            .create(holder.container.context, shutterSounds.get(selected))
                        mediaPlayer?.setOnCompletionListener { player ->
                            player.release()
                            // The identity check stops an older player that finishes late from
                            // clearing a newer player out of the field.
                            if (mediaPlayer === player) mediaPlayer = null
                        }
                        mediaPlayer?.start()
                        notifyDataSetChanged()
                        // For example, tapping row 2 reports "Sound 3" and the id at
                        // shutterSounds[2].
                        listener.setUpSound(soundName, shutterSounds.get(selected))
                    }
                }
            }
        }


    }

    override fun getItemCount(): Int {
        // Fifteen rows in either color mode and six in any other mode.
        return if (from.equals("Overlay")) {
            overlays.size
        } else if(from.equals("Text")) {
            colors.size
        }else {
            shutterSounds.size
        }

    }

    class ColorViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        val container: LinearLayout = itemView.findViewById<LinearLayout>(R.id.element)
        val mImage: ImageView = itemView.findViewById<ImageView>(R.id.iv_icon)

    }

    class SoundViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val container: LinearLayout = itemView.findViewById<LinearLayout>(R.id.element)
        val playSound: ImageView = itemView.findViewById<ImageView>(R.id.iv_sound)
        val soundTv: TextView = itemView.findViewById<TextView>(R.id.tv_sound)
    }

    /**
     * Implemented by the host to apply a choice. Each tap calls only the method that matches the
     * adapter's mode.
     */
    interface OnSettingOptionSelected{
        fun setUpOverlayColor(overlayColor: String)
        fun setUpTextColor(textColor: String)
        fun setUpSound(name: String, track: Int)
    }
}
