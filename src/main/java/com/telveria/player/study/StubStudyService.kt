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

/**
 * 未实现的占位服务，所有方法均抛出 NotImplementedError
 */
private object StubStudyService : StudyService {

    /**
     * These first three methods throw a bare NotImplementedError with no message.
     */
    override suspend fun postUserStudyRecord(body: UserStudyRecordBody): BaseResult<StudyRecordEntity?> {
        throw NotImplementedError()
    }

    override suspend fun finishRecord(body: FinishRecordBody): BaseResult<FinishStudyDto?> {
        throw NotImplementedError()
    }

    override suspend fun submitStudyRecord(body: StudyRecordBody): BaseResult<Boolean> {
        throw NotImplementedError()
    }

    override suspend fun fetchQuestions(
        sourceId: String,
        contentId: String
    ): BaseResult<List<QuestionsEntity>> {
        TODO("Not yet implemented")
    }

    override suspend fun createInteractSession(body: CreateInteractSessionBody): BaseResult<InteractSessionEntity> {
        TODO("Not yet implemented")
    }

    /**
     * Although this returns Unit, the call still throws before completing.
     */
    override suspend fun submitAnswer(body: AnswerBody) {
        TODO("Not yet implemented")
    }
}
