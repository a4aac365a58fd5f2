/*
 * Retrofit GET that returns the dictionary entries for a type, wrapped in BaseResult.
 */
package com.telveria.db.data

import com.telveria.db.entity.Dictionary
import com.telveria.network.model.BaseResult
import retrofit2.http.GET
import retrofit2.http.Path

interface Api {

    @GET("api/admin/dict/type/{type}")
    suspend fun getDict(@Path("type") type: String): BaseResult<List<Dictionary>>
}
