/*
 * Implements StudyService as a single shared object that forwards each study request to the remote
 * Apis interface. Every method switches to the IO dispatcher, gets a service from
 * NetworkManager.ServiceFactory by passing the Apis class and a reference to the one Apis method
 * it needs, then calls that method and returns its result unchanged. No state is kept between
 * calls, so the methods can be called in any order.
 */
package com.telveria.player.study

import com.telveria.network.NetworkManager
import com.telveria.network.model.BaseResult
import com.telveria.player.api.Apis
import com.telveria.player.model.AnswerBody
import com.telveria.player.model.CreateInteractSessionBody
import com.telveria.player.model.FinishRecordBody
import com.telveria.player.model.FinishStudyDto
import com.telveria.player.model.InteractSessionEntity
import com.telveria.player.model.QuestionsEntity
import com.telveria.player.model.StudyRecordBody
import com.telveria.player.model.StudyRecordEntity
import com.telveria.player.model.UserStudyRecordBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object StudyRepositoryImpl : StudyService {

    override suspend fun postUserStudyRecord(body: UserStudyRecordBody): BaseResult<StudyRecordEntity?> {
        // withContext moves the network call onto the IO dispatcher and resumes the calling
        // coroutine with the lambda's last value as the result.
        return withContext(Dispatchers.IO) {
            val service = NetworkManager.ServiceFactory.create(
                Apis::class.java,
                Apis::createUserStudyRecord
            )
            service.createUserStudyRecord(body)
        }
    }

    override suspend fun finishRecord(body: FinishRecordBody): BaseResult<FinishStudyDto?> {
        return withContext(Dispatchers.IO) {
            // ServiceFactory.create is called again on every invocation, here with
            // finishUserStudyRecord as the method reference.
            val service = NetworkManager.ServiceFactory.create(
                Apis::class.java,
                Apis::finishUserStudyRecord
            )
            service.finishUserStudyRecord(body)
        }
    }

    /**
     * The server's BaseResult<Boolean> is passed back as is, with no check of its contents.
     */
    override suspend fun submitStudyRecord(body: StudyRecordBody): BaseResult<Boolean> {
        return withContext(Dispatchers.IO) {
            val service = NetworkManager.ServiceFactory.create(
                Apis::class.java,
                Apis::userStudyRecord
            )
            service.userStudyRecord(body)
        }
    }

    override suspend fun fetchQuestions(
        quizId: String,
        quizVersion: String
    ): BaseResult<List<QuestionsEntity>> {
        return withContext(Dispatchers.IO) {
            val service = NetworkManager.ServiceFactory.create(
                Apis::class.java,
                Apis::listVideoQuestions
            )
            // quizId and quizVersion are forwarded in that order.
            service.listVideoQuestions(quizId, quizVersion)
        }
    }

    override suspend fun createInteractSession(body: CreateInteractSessionBody): BaseResult<InteractSessionEntity> {
        return withContext(Dispatchers.IO) {
            val service = NetworkManager.ServiceFactory.create(
                Apis::class.java,
                Apis::createInteractSession
            )
            service.createInteractSession(body)
        }
    }

    /**
     * With no declared return type this returns Unit, so withContext infers Unit and any value
     * answer produces is dropped before reaching the caller.
     */
    override suspend fun submitAnswer(body: AnswerBody) {
        return withContext(Dispatchers.IO) {
            val service = NetworkManager.ServiceFactory.create(
                Apis::class.java,
                Apis::answer
            )
            service.answer(body)
        }
    }
}
