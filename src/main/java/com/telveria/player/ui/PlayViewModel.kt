/*
 * Runs a player study session. saveUserStudyRecord opens a study record and publishes it on
 * resultLiveData. finishRecord and submitStudyRecord later copy that record's eventFlag into their
 * own request bodies. createInteractSession stores the returned session and then calls
 * loadQuestions, which turns raw questions into single- or multiple-choice models on
 * questionsLiveData. submitAnswer depends on that stored session. Every request runs through
 * launchSafely, posts its results to LiveData observers from the coroutine, and shows failures as
 * toasts.
 */
package com.telveria.player.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telveria.lib_base.data.DataContext
import com.telveria.lib_base.ext.launchSafely
import com.telveria.lib_base.utils.log.LogUtils
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.player.model.AbsQuestion
import com.telveria.player.model.AnswerBody
import com.telveria.player.model.CreateInteractSessionBody
import com.telveria.player.model.FinishRecordBody
import com.telveria.player.model.FinishStudyDto
import com.telveria.player.model.InteractSessionEntity
import com.telveria.player.model.MultipleChoiceQuestion
import com.telveria.player.model.SingleChoiceQuestion
import com.telveria.player.model.StudyRecordBody
import com.telveria.player.model.StudyRecordEntity
import com.telveria.player.model.UserStudyRecordBody
import com.telveria.player.study.StudyRepository
import com.telveria.player.ui.dialog.OptionVo

class PlayViewModel : ViewModel() {
    /**
     * 开启任务结果
     */
    data class StudyRecordResult(
        val isSuccess: Boolean,
        val msg: String?,
        val data: StudyRecordEntity?
    )

    /**
     * Carries both outcomes of opening a record. A success carries an empty message, so observers
     * should decide by isSuccess rather than by msg.
     */
    val resultLiveData: MutableLiveData<StudyRecordResult> by lazy {
        MutableLiveData<StudyRecordResult>()
    }

    val successLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val finishLiveData: MutableLiveData<FinishStudyDto> by lazy {
        MutableLiveData<FinishStudyDto>()
    }

    val questionsLiveData: MutableLiveData<List<AbsQuestion>> by lazy {
        MutableLiveData<List<AbsQuestion>>()
    }

    /**
     * 新建视频学习任务
     */
    fun saveUserStudyRecord(body: UserStudyRecordBody) {
        launchSafely(block = {
            val result = StudyRepository.postUserStudyRecord(body)
            if (result.isSuccess()) {
                resultLiveData.postValue(StudyRecordResult(true, "", result.data))
            } else {
                resultLiveData.postValue(StudyRecordResult(false, result.msg, result.data))
            }
        }, error = {
            ToastManager.show(it.message)
        })
    }

    /**
     * This is set only when createInteractSession receives a non-null session. Because it is
     * lateinit, submitAnswer throws if it reads it before that happens.
     */
    lateinit var interactSession: InteractSessionEntity

    /**
     * 创建互动会话
     */
    fun createInteractSession(contentId: Int, quizId: Int, userStudyRecordId: Int) {
        launchSafely(block = {
            val result = StudyRepository.createInteractSession(
                CreateInteractSessionBody(
                    contentId,
                    quizId,
                    userStudyRecordId
                )
            )
            if (result.isSuccess()) {
                // A successful result with null data neither stores a session nor loads questions,
                // so questionsLiveData is never posted.
                result.data?.let {
                    interactSession = it
                    loadQuestions(it.quizId, it.currentQuizVersion)
                }
            }
        }, error = {
            ToastManager.show(it.message)
        })
    }

    /**
     * 获取题目列表
     */
    fun loadQuestions(quizId: Int, quizVersion: Int) {
        launchSafely(block = {
            val result = StudyRepository.fetchQuestions(quizId.toString(), quizVersion.toString())
            if (result.isSuccess()) {
                val tmp = result.data?.map {
                    // Type 1 becomes a single-choice question, and any other type, including a
                    // missing one, becomes multiple-choice. Missing fields fall back to defaults:
                    // time to 0L, ids to 0, correctness to false and titles to empty. For example,
                    // a question with null options gets an empty option list.
                    if (it.questionType != 1) {
                        MultipleChoiceQuestion(it.interactAttribute?.time ?: 0L,
                            it.questionId ?: 0,
                            it.options?.map { option ->
                                OptionVo(
                                    option.optionIsRight ?: false,
                                    option.optionTitle ?: "",
                                    option.optionId ?: 0
                                )
                            } ?: emptyList())
                    } else {
                        SingleChoiceQuestion(it.interactAttribute?.time ?: 0L,
                            it.questionId ?: 0,
                            it.options?.map { option ->
                                OptionVo(
                                    option.optionIsRight ?: false,
                                    option.optionTitle ?: "",
                                    option.optionId ?: 0
                                )
                            } ?: emptyList())
                    }
                }
                // When the response data is null, tmp is null and null is posted, so observers
                // must handle a null list.
                questionsLiveData.postValue(tmp)
            }
        }, error = {
            ToastManager.show(it.message)
        })
    }

    /**
     * 结束刷课记录
     */
    fun finishRecord(body: FinishRecordBody) {
        // The value is read synchronously. A record posted by saveUserStudyRecord is visible here
        // only after the main thread has applied that postValue; until then the body keeps its own
        // eventFlag.
        resultLiveData.value?.data?.let {
            body.eventFlag = it.eventFlag
        }
        launchSafely(block = {
            val result = StudyRepository.finishRecord(body)
            if (result.isSuccess()) {
                LogUtils.log("记录成功")
                finishLiveData.postValue(result.data)
            } else {
                // The toast is skipped when the shared DataContext holds the ignored error code.
                // The same check guards both a failed result and a thrown error.
                if (DataContext.getInstance().lastErrorCode != DataContext.IGNORED_ERROR_CODE) {
                    ToastManager.show(result.msg)
                }
            }
        }, error = {
            if (DataContext.getInstance().lastErrorCode != DataContext.IGNORED_ERROR_CODE) {
                ToastManager.show(it.message)
            }
        })
    }

    /**
     * 记录刷课事件
     */
    fun submitStudyRecord(body: StudyRecordBody) {
        resultLiveData.value?.data?.let {
            body.eventFlag = it.eventFlag
        }
        launchSafely(block = {
            val result = StudyRepository.submitStudyRecord(body)
            if (result.isSuccess()) {
                // True is posted on success, on failure and on a thrown error. Observers therefore
                // learn only that the call ended, not whether it succeeded.
                successLiveData.postValue(true)
            } else {
                successLiveData.postValue(true)
                if (DataContext.getInstance().lastErrorCode != DataContext.IGNORED_ERROR_CODE) {
                    ToastManager.show(result.msg)
                }
            }
        }, error = {
            if (DataContext.getInstance().lastErrorCode != DataContext.IGNORED_ERROR_CODE) {
                ToastManager.show(it.message)
            }
            successLiveData.postValue(true)
        })
    }

    /**
     * 提交答案
     */
    fun submitAnswer(answers: List<Int>, questionId: Int) {
        // The repository result is not examined, so only a thrown error reaches the user, as a
        // toast.
        launchSafely(block = {
            StudyRepository.submitAnswer(
                AnswerBody(
                    answers,
                    questionId,
                    interactSession.quizId,
                    interactSession.quizSessionId
                )
            )
        }, error = {
            ToastManager.show(it.message)
        })
    }

}
