/*
 * Room database base type that exposes the DAO for dictionary entries.
 */
package com.telveria.db

import androidx.room.RoomDatabase
import com.telveria.db.dao.DictionaryDao

abstract class XYDatabase : RoomDatabase() {
    abstract fun dictionaryDao(): DictionaryDao
}
