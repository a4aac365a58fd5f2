/*
 * Suspending lookups that turn an id string into a nullable value or label for grades, volumes,
 * subjects, textbooks and course types, plus one non-suspending completion call.
 */
package com.telveria.base.dict

interface RemoteService {

    /**
     * Each entity has a Value fetch and a Label fetch that take the same id.
     */
    suspend fun fetchGradeValue(id: String): String?

    fun onComplete()

    suspend fun fetchGradeLabel(id: String): String?

    suspend fun fetchVolumeValue(id: String): String?

    suspend fun fetchVolumeLabel(id: String): String?

    suspend fun fetchSubjectValue(id: String): String?

    suspend fun fetchSubjectLabel(id: String): String?

    suspend fun fetchTextbookValue(id: String): String?

    suspend fun fetchTextbookLabel(id: String): String?

    suspend fun fetchCourseTypeValue(id: String): String?

    suspend fun fetchCourseTypeLabel(id: String): String?

}
