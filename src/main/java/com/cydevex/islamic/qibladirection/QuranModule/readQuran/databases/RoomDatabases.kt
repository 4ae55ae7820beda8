/*
 * Builds the one Room database holding bookmark rows on the first call to invoke, then returns
 * that same instance afterward.
 */
package com.cydevex.islamic.qibladirection.QuranModule.readQuran.databases

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [
        BookmarksModel::class
               ] ,
    version = 1,
    exportSchema = false
)

abstract class RoomDatabases : RoomDatabase(){

    abstract fun BookmarksModelDao(): BookmarksModelDao

    companion object {
        @Volatile
        private var instance: RoomDatabases? = null

        /**
         * Double-checked locking: the volatile field is checked without the lock and again inside
         * it, so a thread that waited on the lock reuses the instance another thread built.
         */
        operator fun invoke(context: Context): RoomDatabases {
            if (instance == null) {
                synchronized(context) {
                    if (instance == null) {
                        instance = buildDatabase(context).also { instance = it }
                    }
                }
            }
            return instance!!
        }

        /**
         * Queries may run on the main thread, and a schema version change with no migration drops
         * and recreates the tables, deleting stored bookmarks.
         */
        private fun buildDatabase(context: Context): RoomDatabases =
            Room.databaseBuilder(
                context,
                RoomDatabases::class.java,
                "Bookmark-Quran.db"
            ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
    }
}
