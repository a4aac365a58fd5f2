package com.telveria.db.data

import com.telveria.db.entity.Dictionary
import com.telveria.network.NetworkManager
import com.telveria.network.model.BaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object RemoteDictionaryApi {

    suspend fun fetchDictionary(type: String): BaseResult<List<Dictionary>> {
        // Runs on Dispatchers.IO regardless of the caller's context; the service is built anew each
        // call.
        return withContext(Dispatchers.IO) {
            val create = NetworkManager.ServiceFactory.create(Api::class.java, Api::getDict)
            create.getDict(type)
        }
    }

}
