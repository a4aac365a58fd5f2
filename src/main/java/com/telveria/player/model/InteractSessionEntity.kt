/*
 * Response of createInteractSession. Its quizId and quizSessionId match the fields that AnswerBody
 * sends.
 */
package com.telveria.player.model

data class InteractSessionEntity(
    var currentQuizVersion: Int,
    var quizId: Int,
    var quizSessionId: Int
)
