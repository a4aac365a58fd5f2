/*
 * Declares the Retrofit endpoints for course packages, course selection and department config,
 * each a suspend call returning a BaseResult wrapper; all three carry the same interceptor keys.
 */
package com.telveria.qk.study.data

import com.telveria.network.interceptor.Interceptors
import com.telveria.network.model.BaseResult
import com.telveria.qk.study.data.dto.ConfigDto
import com.telveria.qk.study.data.dto.CoursePackageList
import com.telveria.qk.study.data.dto.SelectionDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface Api {

    /**
     * Retrofit leaves a null gradeValue or volumeValue out of the query string rather than sending
     * it empty.
     */
    @Interceptors("token", "time")
    @GET("api/qk/app/qcourse/listCoursePackage")
    suspend fun getCoursePackageList(
        @Query("gradeValue") gradeValue: String?,
        @Query("volumeValue") volumeValue: String?
    ): BaseResult<CoursePackageList>

    @Interceptors("token", "time")
    @GET("api/qk/app/qcourse/getCourseSelection")
    suspend fun getCourseSelection(
        @Query("gradeValue") gradeValue: String?,
        @Query("volumeValue") volumeValue: String?,
    ): BaseResult<SelectionDto>

    /**
     * Retrofit URL-encodes type into the path segment.
     */
    @Interceptors("token", "time")
    @GET("api/cc/dept/config/type/{type}")
    suspend fun getDeptConfigByType(@Path("type") type: String): BaseResult<List<ConfigDto>>
}
