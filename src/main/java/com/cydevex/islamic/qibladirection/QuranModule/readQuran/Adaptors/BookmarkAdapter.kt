/*
 * Shows the saved bookmarks in a RecyclerView, one row each, labelled with its 1-based position
 * and its name. Tapping a row saves the bookmark's page number through SettingPref.setRestore and
 * then passes the bookmark to the listener. The delete button removes the bookmark from the Room
 * table and from the backing list, then redraws every row. The adapter changes the list it is
 * given, so the caller's list shrinks with it.
 */
package com.cydevex.islamic.qibladirection.QuranModule.readQuran.Adaptors

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.cydevex.islamic.qibladirection.QuranModule.readQuran.databases.BookmarksModel
import com.cydevex.islamic.qibladirection.QuranModule.readQuran.databases.RoomDatabases
import com.cydevex.islamic.qibladirection.R
import com.free.alquran.holyquran.quranpak.helpers_extras.SettingPref

/**
 * bookmarksModels is the caller's own list, and deletes remove items from it in place, so it must
 * be mutable and not shared with code that expects it to stay fixed.
 */
class BookmarkAdapter(var context: Context, var listener: OnPageBookmarkAdapterListener,
                      private val bookmarksModels: ArrayList<BookmarksModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.itemview_quran_bookmark_list, parent, false)
        return BookmarkItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BookmarkItemViewHolder) {
            // Only holders built by onCreateViewHolder are BookmarkItemViewHolder, so any other
            // holder type is left unbound.
            holder.setData(bookmarksModels[position], position)
        }
    }

    override fun getItemCount(): Int {
        return bookmarksModels.size
    }

    interface OnPageBookmarkAdapterListener {
        fun onPageBookmark(selectedJuz: BookmarksModel)
    }

    inner class BookmarkItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val number_of_bookmark: TextView = itemView.findViewById(R.id.number_of_bookmark)
        private val surano: TextView = itemView.findViewById(R.id.surano)
        private val parano: TextView = itemView.findViewById(R.id.parano)
        private val container: CardView = itemView.findViewById(R.id.containerbookmark)
        private val btn_delete: ImageView = itemView.findViewById(R.id.btn_delete)



        fun setData(data: BookmarksModel, position: Int) {
            // Only surano is filled; for position 0 and name "Juz 1" it reads "1 - Juz 1", and the
            // other views keep their layout text.
            surano.text = "${position + 1} - ${data.bookmarkedUpdatedName}"
            container.setOnClickListener {
                Log.e("TAG", "${data.parahNumber} - ${data.bookmarkedUpdatedName}")
                // The restore page is written before the listener runs, so the listener can
                // already read the new value.
                SettingPref.setRestore(context, data.bookmarkedPageNumber.toString())
                listener.onPageBookmark(data)
            }
            btn_delete.setOnClickListener {
                // The bookmark is deleted from the database before it leaves the list.
                // notifyDataSetChanged rebinds every row, so the numbers move up: after the second
                // of three is removed, the former third shows "2 - ".
                RoomDatabases.invoke(context).BookmarksModelDao().deleteBookmark(data)
                bookmarksModels.removeAt(position)
                notifyDataSetChanged()

            }

        }

    }
}
