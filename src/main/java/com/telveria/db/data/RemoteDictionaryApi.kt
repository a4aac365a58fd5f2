package com.telveria.db.data

import com.telveria.db.entity.Dictionary
import com.telveria.network.NetworkManager
import com.telveria.network.model.BaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object RemoteDictionaryApi {

    suspend fun getDictionaries(type: String): BaseResult<List<Dictionary>> {
        // Runs on Dispatchers.h regardless of the caller's context; the service is built anew each
        // call.
        return withContext(Dispatchers.h) {
            val create = NetworkManager.ServiceFactory.create(Api::class.java, Api::getDict)
            create.getDict(type)
        }
    }

}
