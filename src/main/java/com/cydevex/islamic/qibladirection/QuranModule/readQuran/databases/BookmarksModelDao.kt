/*
 * Room queries for bookmark rows: insert or replace, delete one or all, and list them.
 */
package com.cydevex.islamic.qibladirection.QuranModule.readQuran.databases

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BookmarksModelDao {


    /**
     * Returns the row id; an existing id overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertABookmark(bookMarkModel : BookmarksModel) :Long

    @Delete
    fun deleteBookmark(bookmarksModel: BookmarksModel)

    @Query("DELETE FROM BookmarksModel")
    fun deleteAll()

    /**
     * Highest id first, so newest inserts come first.
     */
    @Query("SELECT * FROM BookmarksModel ORDER BY id DESC ")
    fun getAllBookmarks(): List<BookmarksModel>

}
