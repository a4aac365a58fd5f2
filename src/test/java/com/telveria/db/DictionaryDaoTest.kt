/*
 * Checks the dictionary DAO against an in-memory Room database built from XYDatabase and closed at
 * the end of the test.
 */
package com.telveria.db

import androidx.room.Room
import com.telveria.db.entity.Dictionary
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Saved dictionaries answer both lookups: label to code and code to label, per type; a re-fetch replaces a row. */
@RunWith(RobolectricTestRunner::class)
class DictionaryDaoTest {

    @Test
    fun savedRowsAreLookedUpByTypeInBothDirections() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), XYDatabase::class.java).build()
        val dao = db.dictionaryDao()
        dao.insert(listOf(Dictionary("1", "一年级", "grade"), Dictionary("1", "语文", "subject")))
        // This row has the same code and type as an earlier one, so it replaces it; the old label
        // no longer resolves, as the later assertion shows.
        dao.insert(listOf(Dictionary("1", "一年级上", "grade")))
        assertEquals("1", dao.findByCode("grade", "一年级上"))
        // Code 1 is also used under grade, so this lookup must filter by type to return the
        // subject label.
        assertEquals("语文", dao.findByValue("subject", "1"))
        assertNull(dao.findByCode("grade", "一年级"))
        assertNull(dao.findByValue("volume", "1"))
        db.close()
    }
}
