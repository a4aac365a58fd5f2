package com.telveria.base.dict

interface RemoteService {

    /**
     * Each fetch may return null, so callers must handle a missing result.
     */
    suspend fun fetchCourse(id: String): String?

    fun onComplete()

    /**
     * All lookups take a string id and suspend, so call them from a coroutine.
     */
    suspend fun fetchUnit(id: String): String?

    suspend fun fetchLesson(id: String): String?

    suspend fun fetchTask(id: String): String?

    suspend fun fetchScore(id: String): String?

    suspend fun fetchRecord(id: String): String?

    suspend fun fetchAudio(id: String): String?

    suspend fun fetchVideo(id: String): String?

    suspend fun fetchImage(id: String): String?

    suspend fun fetchText(id: String): String?

}
