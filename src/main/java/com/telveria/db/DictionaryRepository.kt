/*
 * Keeps lookup dictionaries for grade, subject, textbook, volume and course type in a local Room
 * database, and translates between their labels and values. onComplete starts one remote fetch per
 * category, each saving its rows, and records the jobs in a shared list guarded by locking on that
 * list. Each lookup first prunes that list and, if any fetch is still running, waits for them. It
 * then queries the DAO on the IO dispatcher and returns the input unchanged when no row matches.
 */
package com.telveria.db

import androidx.room.Room
import com.telveria.base.dict.RemoteService
import com.telveria.db.data.RemoteDictionaryApi
import com.telveria.db.entity.Dictionary
import com.telveria.lib_base.base.BaseLauncher
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext

@Singleton
class DictionaryRepository @Inject constructor() : BaseLauncher(), RemoteService {

    /**
     * Shared by onComplete, which adds jobs, and every lookup, which prunes and joins them; all
     * access locks on this list.
     */
    val jobs by lazy { ArrayList<Job>() }
    /**
     * Built on first use, so the database is not opened until a save or lookup needs it.
     */
    val database by lazy {
        Room.databaseBuilder(appContext, XYDatabase::class.java, "xy_db.db").build()
    }

    /**
     * Called from each fetch job started by onComplete with the rows returned for one category.
     */
    suspend fun saveDictionaries(list: List<Dictionary>) {
        database.dictionaryDao().insert(list)
    }

    override suspend fun fetchGradeValue(label: String): String =
        withContext(Dispatchers.IO) {
            // The copy is taken under the lock so joinAll does not iterate the list while another
            // thread changes it. For example, if two of five fetches are still active, pruneJobs
            // drops the three others and this line waits on the remaining two.
            if (!pruneJobs()) synchronized(jobs) { jobs.toList() }.joinAll()
            val dictionary = database.dictionaryDao().findByCode("grade", label)
            // When the DAO finds no matching row, the input label itself is returned, so callers
            // always get a non-null string.
            dictionary ?: label
        }

    override suspend fun fetchGradeLabel(value: String): String = withContext(Dispatchers.IO) {
        if (!pruneJobs()) synchronized(jobs) { jobs.toList() }.joinAll()
        // findByValue is the reverse direction of findByCode for the same category.
        val dictionary = database.dictionaryDao().findByValue("grade", value)
        dictionary ?: value
    }

    override suspend fun fetchVolumeValue(label: String): String =
        withContext(Dispatchers.IO) {
            if (!pruneJobs()) synchronized(jobs) { jobs.toList() }.joinAll()
            database.dictionaryDao().findByCode("volume", label) ?: label
        }

    override suspend fun fetchVolumeLabel(value: String): String = withContext(Dispatchers.IO) {
        if (!pruneJobs()) synchronized(jobs) { jobs.toList() }.joinAll()
        database.dictionaryDao().findByValue("volume", value) ?: value
    }

    override suspend fun fetchSubjectValue(label: String): String =
        withContext(Dispatchers.IO) {
            if (!pruneJobs()) synchronized(jobs) { jobs.toList() }.joinAll()
            database.dictionaryDao().findByCode("subject", label) ?: label
        }

    override suspend fun fetchSubjectLabel(value: String): String = withContext(Dispatchers.IO) {
        if (!pruneJobs()) synchronized(jobs) { jobs.toList() }.joinAll()
        database.dictionaryDao().findByValue("subject", value) ?: value
    }

    override suspend fun fetchTextbookValue(label: String): String =
        withContext(Dispatchers.IO) {
            if (!pruneJobs()) synchronized(jobs) { jobs.toList() }.joinAll()
            database.dictionaryDao().findByCode("textbook", label) ?: label
        }

    override suspend fun fetchTextbookLabel(value: String): String = withContext(Dispatchers.IO) {
        if (!pruneJobs()) synchronized(jobs) { jobs.toList() }.joinAll()
        database.dictionaryDao().findByValue("textbook", value) ?: value
    }

    override suspend fun fetchCourseTypeValue(label: String): String =
        withContext(Dispatchers.IO) {
            if (!pruneJobs()) synchronized(jobs) { jobs.toList() }.joinAll()
            // The category code here is qkCourseType, the same code onComplete fetches.
            database.dictionaryDao().findByCode("qkCourseType", label) ?: label
        }

    override suspend fun fetchCourseTypeLabel(value: String): String = withContext(Dispatchers.IO) {
        if (!pruneJobs()) synchronized(jobs) { jobs.toList() }.joinAll()
        database.dictionaryDao().findByValue("qkCourseType", value) ?: value
    }

    // Drops jobs that are no longer active; true when no loading job is left.
    fun pruneJobs(): Boolean {
        return synchronized(jobs) {
            // Jobs that report isActive as false, such as completed or cancelled ones, are
            // removed.
            jobs.removeAll(jobs.filter { !it.isActive })
            jobs.isEmpty()
        }
    }

    /**
     * All five jobs are added inside one lock, so a concurrent pruneJobs sees either none or all
     * of them.
     */
    override fun onComplete() = synchronized(jobs) {
        jobs.add(async({
            // A response with null data saves nothing for that category.
            RemoteDictionaryApi.fetchDictionary("grade").data?.let {
                saveDictionaries(it)
            }
        }))

        jobs.add(async({
            RemoteDictionaryApi.fetchDictionary("subject").data?.let {
                saveDictionaries(it)
            }
        }))

        jobs.add(async({
            RemoteDictionaryApi.fetchDictionary("textbook").data?.let {
                saveDictionaries(it)
            }
        }))

        jobs.add(async({
            RemoteDictionaryApi.fetchDictionary("volume").data?.let {
                saveDictionaries(it)
            }
        }))

        jobs.add(async({
            RemoteDictionaryApi.fetchDictionary("qkCourseType").data?.let {
                saveDictionaries(it)
            }
        }))
        // The block would otherwise end with jobs.add and yield a Boolean; Unit makes onComplete's
        // expression body return Unit.
        Unit
    }
}
