/*
 * Declares the suspend calls for courses, chapters, rankings, quizzes, grades and quiz-share data,
 * each wrapped in BaseResult. The two paged calls take a page and size and wrap their items in
 * BaseValue. ExamApiImpl forwards every call to ExerciseRepository, while ExamApiStub returns
 * empty results, and both fit behind this interface.
 */
package com.telveria.qk.exe.api2

import com.telveria.network.model.BaseResult
import com.telveria.network.model.BaseValue
import com.telveria.qk.exe.bean.ChapterBean
import com.telveria.qk.exe.bean.CourseBean
import com.telveria.qk.exe.bean.GradeDataBean
import com.telveria.qk.exe.bean.QuizBean
import com.telveria.qk.exe.bean.QuizShareBean
import com.telveria.qk.exe.bean.RankDataBean
import com.telveria.qk.exe.bean.UserRankBean

interface ExamApi {

    suspend fun fetchCourses(gradeValue: String, subjectValue: String, contentType: String): BaseResult<List<CourseBean>>

    suspend fun fetchChapters(courseId: Int, contentType: String): BaseResult<List<ChapterBean>>

    suspend fun fetchRankData(type: Int, quizId: Int, page: Int, size: Int): BaseResult<BaseValue<RankDataBean>>

    suspend fun fetchUserRank(type: Int, quizId: Int): BaseResult<UserRankBean>

    suspend fun fetchQuiz(contentId: Int, page: Int, size: Int): BaseResult<BaseValue<QuizBean>>

    suspend fun fetchGrades(): BaseResult<List<GradeDataBean>>

    suspend fun fetchQuizShare(sessionId: String): BaseResult<QuizShareBean>

}
