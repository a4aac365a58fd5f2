/*
 * Room DAO that bulk-inserts dictionary rows and reads one column by type and code.
 */
package com.telveria.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.telveria.db.entity.Dictionary

@Dao
interface DictionaryDao {

    @Insert
    suspend fun insert(list: List<Dictionary>)

    /**
     * Returns the dictName column, or null when no row matches both dictType and dictCode.
     */
    @Query("SELECT dictName FROM Dictionary WHERE dictCode=:dictCode AND dictType=:dictType")
    suspend fun findByValue(dictType: String, dictCode: String): String?

    @Query("SELECT dictValue FROM Dictionary WHERE dictCode=:dictCode AND dictType=:dictType")
    suspend fun findByCode(dictType: String, dictCode: String): String?

}
