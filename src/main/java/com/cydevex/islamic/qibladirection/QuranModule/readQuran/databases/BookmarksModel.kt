/*
 * Room table row for one Quran page bookmark, tied to its parah.
 */
package com.cydevex.islamic.qibladirection.QuranModule.readQuran.databases

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "BookmarksModel")
class BookmarksModel(
    var parahName: String,
    var parahNumber: Int,
    var bookmarkedPageNumber: Int,
    var bookmarkedUpdatedName: String
    ) {

    /**
     * Left at 0, Room assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id =0

}
