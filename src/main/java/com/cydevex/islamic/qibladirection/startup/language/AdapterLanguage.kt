/*
 * Binds LanguageModel rows to item_language_changer views and keeps a single-choice selection in
 * the models' own isCheck flags. setLang swaps in the caller's list. Each bind paints the checked
 * row themebglight and the others white, and a tap moves the check, redraws every row and only
 * then calls the listener.
 */
package com.cydevex.islamic.qibladirection.startup.language

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cydevex.islamic.qibladirection.R

/**
 * Rows of the language picker. A tap checks that row only and reports it to the listener.
 */
class AdapterLanguage(
    private val context: Context,
    private val listener: onClickLangItem,
    private val firstTime: Boolean,
    private val activity: Activity
) : RecyclerView.Adapter<AdapterLanguage.ViewHolder>() {

    /**
     * Empty until setLang is called, so no rows show before then.
     */
    private var languages: List<LanguageModel> = ArrayList()

    interface onClickLangItem {
        fun languageSelected(languageModel: LanguageModel?)
    }

    fun setLang(list: List<LanguageModel>) {
        // The list is kept by reference, so taps change isCheck on the caller's own LanguageModel
        // objects.
        languages = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_language_changer, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = languages[position]
        holder.flag.setImageResource(item.flag)
        holder.name.text = item.name
        holder.nativeName.text = item.nativeName
        holder.itemView.isSelected = item.isCheck
        holder.itemView.setBackgroundColor(
            ContextCompat.getColor(context, if (item.isCheck) R.color.themebglight else R.color.white)
        )
        holder.itemView.setOnClickListener {
            // Clearing every flag first leaves exactly one row checked, even if the caller passed
            // in several checked rows.
            languages.forEach { it.isCheck = false }
            item.isCheck = true
            // A full refresh is needed because the row checked before, wherever it is in the list,
            // has to be repainted white.
            notifyDataSetChanged()
            listener.languageSelected(item)
        }
    }

    override fun getItemCount(): Int = languages.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val flag: ImageView = view.findViewById(R.id.imgIconLanguage)
        val name: TextView = view.findViewById(R.id.txtNationalLanguage)
        val nativeName: TextView = view.findViewById(R.id.txtInternationalLanguage)
    }
}
