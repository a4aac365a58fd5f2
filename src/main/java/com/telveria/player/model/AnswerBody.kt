/*
 * Request body for answer, holding the chosen answers for one question in a quiz session.
 */
package com.telveria.player.model

data class AnswerBody(
    var answers: List<Int>,
    var questionId: Int,
    var quizId: Int,
    var quizSessionId: Int )
