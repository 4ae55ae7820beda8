/*
 * Shows page images from the app's assets, one per RecyclerView row, with each pages entry being
 * an asset path. Two colour fields start from SettingPref: the text tint and the overlay
 * background. changeColor, changeOverLay and changeTheme update them and rebind all rows. Each
 * bind decodes the asset, then either shows it plainly on white or recolours it with the tint on
 * the overlay background. The result is loaded through Glide with caching turned off, and a flip
 * animation plays.
 */
package com.cydevex.islamic.qibladirection.QuranModule.readQuran.Adaptors

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.cydevex.islamic.qibladirection.R
import com.free.alquran.holyquran.quranpak.helpers_extras.SettingPref

class DisplayingAdapter(
    var context: Context,
    var pages: ArrayList<String> = ArrayList(),
    var assets: AssetManager
) : RecyclerView.Adapter<DisplayingAdapter.PagerHolder>() {
    /**
     * Both colours are passed to Color.parseColor on every tinted bind, so they must stay in a
     * form it accepts, such as "#rrggbb".
     */
    private var textTintColor: String = SettingPref.getTextColor(context)
    private var overlayColor: String = SettingPref.getOverColor(context)
    /**
     * With change false the stored colour is kept, and the rows are still rebound.
     */
    fun changeColor(change: Boolean) {
        if (change) {
            textTintColor = SettingPref.getTextColor(context)
        }
        notifyDataSetChanged()
    }

    fun changeOverLay(change: Boolean) {
        if (change) {
            overlayColor = SettingPref.getOverColor(context)
        }
        notifyDataSetChanged()
    }

    /**
     * True forces white text on black. False restores each saved colour only when its setting is
     * enabled; otherwise the current value, possibly the forced white or black, stays.
     */
    fun changeTheme(changeTheme: Boolean) {
        if (changeTheme) {
            textTintColor = "#ffffff"
            overlayColor = "#000000"
        } else {
            if (SettingPref.isTextTintEnabled(context)) textTintColor =
                SettingPref.getTextColor(context)
            if (SettingPref.isOverlayEnabled(context))
                overlayColor = SettingPref.getOverColor(context)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerHolder {
        return PagerHolder(
            LayoutInflater.from(context).inflate(R.layout.itemview_quran_pager, parent, false)
        )
    }

    override fun onBindViewHolder(holder: PagerHolder, position: Int) {
        try {
            // The bitmap is decoded fresh on every bind, including when scrolling back to a row
            // already seen.
            val bitmap: Bitmap = BitmapFactory.decodeStream(assets.open(pages[position]))
            Log.e("TAG", pages[position])
            // These three exact asset paths are shown as decoded, with no background colour, tint
            // or Glide request.
            if (pages[position] == "Para 01/Para 1 page 01.png" || pages[position] == "Para 01/Para 1 page 02 al-fatiha 7.png" || pages[position] == "Para 01/Para 1 page 03 al-baqarah 286.png") {
                holder.image.setImageBitmap(bitmap)
            } else {
                // The plain branch runs only when night mode, tint and overlay are all off. Night
                // mode alone goes to the tinted branch and uses whatever the two colour fields
                // hold.
                if (!SettingPref.isNightModelEnabled(context) && !SettingPref.isTextTintEnabled(
                        context
                    ) && !SettingPref.isOverlayEnabled(
                        context
                    )
                ) {
                    // White background when no night mode, tint or overlay is enabled
                    holder.container.setBackgroundColor(Color.parseColor("#ffffff"))
                    // Clearing first cancels any earlier request on this recycled view, so an
                    // older page cannot land on top of the new one.
                    Glide.with(
                        holder.itemView.context
                    ).clear(holder.image)
                    // Disk and memory caches are skipped so each bind shows this bitmap, not a
                    // cached one. SIZE_ORIGINAL keeps full resolution.
                    Glide.with(holder.itemView.context)
                        .load(bitmap)
                        .apply(
                            RequestOptions()
                                .format(DecodeFormat.PREFER_ARGB_8888)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                        )
                        .skipMemoryCache(true).override(Target.SIZE_ORIGINAL)
                        .into(holder.image)

                } else {
                    // Night mode, text tint or overlay enabled
                    holder.container.setBackgroundColor(Color.parseColor(overlayColor))
                    // Setting up a color filter for the text tint
                    val paint = Paint()
                    // With SRC_IN, each drawn pixel takes the tint colour scaled by its own alpha,
                    // so opaque strokes become the tint and transparent areas stay clear.
                    paint.colorFilter = PorterDuffColorFilter(
                        Color.parseColor(textTintColor), PorterDuff.Mode.SRC_IN
                    )
                    // Drawing the filtered bitmap
                    val overlayBitmap: Bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
                    // The copy is mutable, which Canvas needs. The decoded bitmap stays unchanged.
                    Canvas(overlayBitmap).drawBitmap(overlayBitmap, 0f, 0f, paint)
                    // Loading the filtered bitmap into the image view
                    Glide
                        .with(holder.itemView.context).clear(holder.image)
                    Glide.with(holder.itemView.context)
                        .load(overlayBitmap)
                        .apply(
                            RequestOptions()
                                .format(DecodeFormat.PREFER_ARGB_8888)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                        )
                        .skipMemoryCache(true).override(Target.SIZE_ORIGINAL).into(holder.image)

                }
            }
            // The animation is set on each successful bind, so a page flips in every time it is
            // rebound.
            val animation = AnimationUtils.loadAnimation(context, R.anim.card_flip_left_in)
            holder.image.setAnimation(animation)
        } catch (e: Exception) {
            // Any failure is only logged, for example a missing asset or a colour string
            // parseColor rejects, and the row keeps whatever it showed before.
            e.printStackTrace()
            Log.e("Ex-TAG", pages[position] + e.message)
        }
    }

    /**
     * An existing BitmapDrawable bitmap is returned as is, without a copy. Other drawables are
     * drawn onto a new ARGB_8888 bitmap of their intrinsic size.
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        val bitmap: Bitmap
        if (drawable is BitmapDrawable) {
            if (drawable.bitmap != null) {
                return drawable.bitmap
            }
        }
        // Drawables with no intrinsic size report zero or less, for example -1 for a plain colour,
        // and get a 1x1 bitmap.
        bitmap = if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
            Bitmap.createBitmap(
                1,
                1,
                Bitmap.Config.ARGB_8888
            )
        } else Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    override fun getItemCount(): Int {
        return pages.size
    }

    inner class PagerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.image)
        val container: RelativeLayout = itemView.findViewById(R.id.container)
    }
}
