/*
 * Builds the app's single Room database, which registers eleven entity tables at schema version 2
 * and hands out the HeavenDao that all reads and writes go through. List and detail fields are
 * stored as JSON through ContentTypeConverter. Callers get the database from getAppDB, which
 * creates it once from the application context and returns that same object on later calls. When
 * Room opens a file still at version 1, MIGRATION_1_2 upgrades it.
 */
package com.zalritra.heaven_tv.persistence

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zalritra.heaven_tv.persistence.dao.HeavenDao
import com.zalritra.heaven_tv.persistence.type_converter.ContentTypeConverter
import com.zalritra.heaven_tv.persistence.type_converter.table.AdultContent
import com.zalritra.heaven_tv.persistence.type_converter.table.CountryContent
import com.zalritra.heaven_tv.persistence.type_converter.table.FavoriteContent
import com.zalritra.heaven_tv.persistence.type_converter.table.FourKContent
import com.zalritra.heaven_tv.persistence.type_converter.table.GenreContent
import com.zalritra.heaven_tv.persistence.type_converter.table.HomeContent
import com.zalritra.heaven_tv.persistence.type_converter.table.LiveTvContent
import com.zalritra.heaven_tv.persistence.type_converter.table.MovieContent
import com.zalritra.heaven_tv.persistence.type_converter.table.MovieDetailContent
import com.zalritra.heaven_tv.persistence.type_converter.table.ResumeContent
import com.zalritra.heaven_tv.persistence.type_converter.table.TvSeriesContent

@Database(
    entities = [HomeContent::class, MovieContent::class, TvSeriesContent::class, LiveTvContent::class, CountryContent::class, GenreContent::class, MovieDetailContent::class, FavoriteContent::class, ResumeContent::class, FourKContent::class, AdultContent::class],
    version = 2,
    exportSchema = false
)
@TypeConverters(ContentTypeConverter::class)
abstract class HeavenDatabase : RoomDatabase() {
    abstract fun getHeavenDao(): HeavenDao
    companion object {
        /**
         * Cached instance; it stays null until the first getAppDB call.
         */
        private var dbINSTANCE: HeavenDatabase?=null
        // Version 2 adds the 'adult' table
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            // Room runs this once, when it opens a file still at version 1. The column names and
            // types here must match what Room derives for AdultContent, or Room's schema check
            // fails on open.
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS 'adult' ('id' INTEGER PRIMARY KEY, 'data' TEXT)")
            }
        }
        fun getAppDB(context: Context):HeavenDatabase {
            if (dbINSTANCE==null) {
                // Using the application context keeps the database from holding a shorter-lived
                // Activity context. allowMainThreadQueries stops Room from throwing when a query
                // runs on the main thread.
                dbINSTANCE = Room.databaseBuilder(
                    context.applicationContext,HeavenDatabase::class.java,
                    "HEAVEN_DB").addMigrations(MIGRATION_1_2).allowMainThreadQueries().build()
            }
            return dbINSTANCE!!
        }
    }
}
