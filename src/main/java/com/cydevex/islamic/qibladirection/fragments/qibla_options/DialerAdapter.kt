/*
 * Shows sixteen compass styles, each pairing a compass drawable with a needle drawable, and tracks
 * which style is selected. setData fills the list, rereads the unlocked positions and resolves the
 * selection by matching the model stored in SettingsPreferences. Clicks either hand the model to
 * itemClickListener or, when both remote flags are on and the style is locked, to showRewardedAd.
 * After either callback the highlight moves to the clicked row. rewardedPosition holds the
 * unlocked positions as a string.
 */
package com.cydevex.islamic.qibladirection.fragments.qibla_options

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.ads.RemoteConfigPrefs
import com.cydevex.islamic.qibladirection.data_stores.SettingsPreferences
import com.cydevex.islamic.qibladirection.helpers.logE

class DialerAdapter(
    val context: Context,
    private val itemClickListener: (CompassDialerModel) -> Unit,
    private val showRewardedAd: (Int, CompassDialerModel) -> Unit
) : RecyclerView.Adapter<DialerAdapter.ViewHolder>() {
    /**
     * Stays -1 until setData resolves it. The setter is private, so only setData and the click
     * handler move the highlight.
     */
    var selectedPosition = -1
        private set
    /**
     * Read at construction and reread by each setData call. Positions are checked against it with
     * a substring contains test.
     */
    private var rewardedPosition: String = SettingsPreferences.getRewardedPositions(context)
    val compassDialerList = arrayListOf<CompassDialerModel>()

    /**
     * Clears the list before rebuilding it, so repeated calls do not duplicate entries. Every
     * entry keeps the default adCompass of null and isRewarded of true.
     */
    fun setData() {
        compassDialerList.clear()
        rewardedPosition = SettingsPreferences.getRewardedPositions(context)
        compassDialerList.add(
            CompassDialerModel(
                R.drawable.qibla_compass1, R.drawable.qibla_needle1
            )
        )

        compassDialerList.add(
            CompassDialerModel(
                R.drawable.qibla_compass2, R.drawable.qibla_needle2
            )
        )

        compassDialerList.add(
            CompassDialerModel(
                R.drawable.qibla_compass3, R.drawable.qibla_needle3
            )
        )

        compassDialerList.add(
            CompassDialerModel(
                R.drawable.qibla_compass4, R.drawable.qibla_needle4
            )
        )
        compassDialerList.add(
            CompassDialerModel(
                R.drawable.qibla_compass5, R.drawable.qibla_needle5
            )
        )

        compassDialerList.add(
            CompassDialerModel(
                R.drawable.qibla_compass6, R.drawable.qibla_needle6
            )
        )

        compassDialerList.add(
            CompassDialerModel(
                R.drawable.qibla_compass7, R.drawable.qibla_needle7
            )
        )

        compassDialerList.add(
            CompassDialerModel(
                R.drawable.qibla_compass8, R.drawable.qibla_needle8
            )
        )

        compassDialerList.add(
            CompassDialerModel(
                R.drawable.qibla_compass9, R.drawable.qibla_needle9
            )
        )

        compassDialerList.add(
            CompassDialerModel(
                R.drawable.qibla_compass10, R.drawable.qibla_needle10
            )
        )

        compassDialerList.add(
            CompassDialerModel(
                R.drawable.qibla_compass11, R.drawable.qibla_needle11
            )
        )

        compassDialerList.add(
            CompassDialerModel(
                R.drawable.qibla_compass12, R.drawable.qibla_needle12
            )
        )

        compassDialerList.add(
            CompassDialerModel(
                R.drawable.qibla_compass13, R.drawable.qibla_needle13
            )
        )

        compassDialerList.add(
            CompassDialerModel(
                R.drawable.qibla_compass14, R.drawable.qibla_needle14
            )
        )

        compassDialerList.add(
            CompassDialerModel(
                R.drawable.qibla_compass15, R.drawable.qibla_needle15
            )
        )

        compassDialerList.add(
            CompassDialerModel(
                R.drawable.qibla_compass16, R.drawable.qibla_needle16
            )
        )
        // Must run after the list is filled, because the lookup searches compassDialerList.
        selectedPosition = getSelectedPosition()
    }

    @JvmName("findSelectedPosition")
    fun getSelectedPosition(): Int {
        val currentSelectedCompass = SettingsPreferences.fetchQiblaDialerModel(context)
        // indexOf relies on data class equality over all four properties. A stored model whose
        // adCompass or isRewarded differs from the entries here yields -1.
        val index = compassDialerList.indexOf(currentSelectedCompass)
        logE("SelectedPosition: $index")

        // Falls back to index 4 when the stored model is missing, or when get_theme_compass_diwali
        // is on and the index is a locked ad compass that is not unlocked (as in the click
        // handler, a style without adCompass is free).
        return if (index == -1) {
            4
        } else {
            // Example: with the flag on, a matched index 7 whose adCompass is null returns 7. If
            // that entry had an adCompass and rewardedPosition were "3", it would return 4.
            if (!RemoteConfigPrefs.get_theme_compass_diwali(context) || compassDialerList[index].adCompass == null || rewardedPosition.contains(index.toString())) index else 4
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageviewcom = view.findViewById<ImageView>(R.id.iv_analog_dialer)
        val premiumimage = view.findViewById<ImageView>(R.id.iv_premium)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.itemview_qibla_analog_dialer, parent, false)
        )
    }


    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val currentDialer = compassDialerList[position]
        // Rewarded entries show mainCompass. Other entries show adCompass only when
        // get_reward_compass is on, and fall back to mainCompass when it is off or no adCompass is
        // set.
        if (currentDialer.isRewarded) {
            holder.imageviewcom.setImageResource(currentDialer.mainCompass)
        } else {
            currentDialer.adCompass?.let { ad ->
                if (RemoteConfigPrefs.get_reward_compass(context)) {
                    holder.imageviewcom.setImageResource(ad)
                } else {
                    holder.imageviewcom.setImageResource(currentDialer.mainCompass)
                }
            } ?: run {
                holder.imageviewcom.setImageResource(currentDialer.mainCompass)
            }
        }

        // The premium badge is hidden on every row.
        holder.premiumimage.visibility = View.GONE

        // Only the row at selectedPosition gets the bordered background. Every other row is reset
        // to the plain one, which matters because holders are reused.
        if (position == selectedPosition) {
            holder.imageviewcom.background = ContextCompat.getDrawable(
                holder.itemView.context,
                R.drawable.bg_round_border_shape
            )
        } else {
            holder.imageviewcom.background = ContextCompat.getDrawable(
                holder.itemView.context,
                R.drawable.ic_qibla_analog_bg
            )
        }

        holder.itemView.setOnClickListener {
            logE("Position: ${currentDialer.mainCompass}, $position")

            // The rewarded path needs both remote flags; with either one off, every click goes
            // straight to itemClickListener.
            if (RemoteConfigPrefs.get_theme_compass_diwali(context) && RemoteConfigPrefs.get_reward_compass(
                    context
                )
            ) {
                // A position not found in rewardedPosition goes to showRewardedAd only when the
                // entry has an adCompass. Without one, it is selected like a free style.
                if (!rewardedPosition.contains(position.toString())) {
                    currentDialer.adCompass?.let { ad ->
                        showRewardedAd("$position".toInt(), currentDialer)
                    } ?: run {
                        itemClickListener(currentDialer)
                    }
                } else {
                    itemClickListener(currentDialer)
                }
            } else {
                itemClickListener(currentDialer)
            }
            // The highlight moves here after either callback, including when an ad was requested.
            // Both rows are redrawn so that only one keeps the border.
            val previousSelected = selectedPosition
            selectedPosition = position
            notifyItemChanged(previousSelected)
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int {
        return compassDialerList.size
    }

    /**
     * Equality covers all four properties, which getSelectedPosition depends on when it matches
     * the stored model.
     */
    data class CompassDialerModel(
        val mainCompass: Int,
        val needleCompass: Int,
        var adCompass: Int? = null,
        var isRewarded: Boolean = true
    )
}
