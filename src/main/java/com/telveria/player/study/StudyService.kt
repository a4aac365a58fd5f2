/*
 * Declares the suspend calls for study records, questions, interactive sessions and answers.
 * StudyRepository forwards each one, and StubStudyService throws for each.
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

interface StudyService {

    /**
     * The nullable type argument allows a result whose data is null, and such data passes
     * BaseResult's check.
     */
    suspend fun postUserStudyRecord(body: UserStudyRecordBody): BaseResult<StudyRecordEntity?>

    suspend fun finishRecord(body: FinishRecordBody): BaseResult<FinishStudyDto?>

    suspend fun submitStudyRecord(body: StudyRecordBody): BaseResult<Boolean>

    suspend fun fetchQuestions(sourceId: String, contentId: String): BaseResult<List<QuestionsEntity>>

    suspend fun createInteractSession(body: CreateInteractSessionBody): BaseResult<InteractSessionEntity>

    /**
     * This is the only call without a BaseResult, so no code or msg reaches the caller.
     */
    suspend fun submitAnswer(body: AnswerBody)
}
