/*
 * A singleton StudyService that forwards each of the six calls unchanged to StudyRepositoryImpl
 * and returns exactly what it returns. No retry, caching or wrapping happens here, so callers see
 * the same BaseResult.
 */
package com.telveria.player.study

import com.telveria.network.model.BaseResult
import com.telveria.player.model.AnswerBody
import com.telveria.player.model.CreateInteractSessionBody
import com.telveria.player.model.FinishRecordBody
import com.telveria.player.model.FinishStudyDto
import com.telveria.player.model.InteractSessionEntity
import com.telveria.player.model.QuestionsEntity
import com.telveria.player.model.StudyRecordBody
import com.telveria.player.model.StudyRecordEntity
import com.telveria.player.model.UserStudyRecordBody

object StudyRepository : StudyService {
    /**
     * Any exception from StudyRepositoryImpl propagates to the caller, and a DataCheckException
     * can still appear later when the returned data is read.
     */
    override suspend fun postUserStudyRecord(body: UserStudyRecordBody): BaseResult<StudyRecordEntity?> {
        return StudyRepositoryImpl.postUserStudyRecord(body)
    }

    override suspend fun finishRecord(body: FinishRecordBody): BaseResult<FinishStudyDto?> {
        return StudyRepositoryImpl.finishRecord(body)
    }

    override suspend fun submitStudyRecord(body: StudyRecordBody): BaseResult<Boolean> {
        return StudyRepositoryImpl.submitStudyRecord(body)
    }

    override suspend fun fetchQuestions(
        sourceId: String,
        contentId: String
    ): BaseResult<List<QuestionsEntity>> {
        // Both ids pass through as strings in the same order, sourceId then contentId.
        return StudyRepositoryImpl.fetchQuestions(sourceId, contentId)
    }

    override suspend fun createInteractSession(body: CreateInteractSessionBody): BaseResult<InteractSessionEntity> {
        return StudyRepositoryImpl.createInteractSession(body)
    }

    override suspend fun submitAnswer(body: AnswerBody) {
        // Returns Unit, so the caller learns of failure only through a thrown exception.
        return StudyRepositoryImpl.submitAnswer(body)
    }
}
