/*
 * Runs each Api call on Dispatchers.IO, creating the service through NetworkManager.ServiceFactory
 * on every call, and returns the unwrapped BaseResult.data.
 */
package com.telveria.task.data

import com.telveria.base.user.UserSession
import com.telveria.network.NetworkManager
import com.telveria.network.model.BaseValue
import com.telveria.task.data.dto.SigninRecordDto
import com.telveria.task.data.dto.TaskDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class TaskRepository @Inject constructor() {

    /**
     * Field-injected after construction; getUserSaltPoint reads it, so calling that method before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userInfoProvide: UserSession

    suspend fun getUserSaltPoint(): Int {
        return withContext(Dispatchers.IO) {
            // With no user id the path gets an empty string, and null data becomes 0.
            NetworkManager.ServiceFactory.create(Api::class.java, Api::getUserSaltPointById)
                .getUserSaltPointById(userInfoProvide.onComplete().value?.id ?: "").data ?: 0
        }
    }

    /**
     * This and the two calls below use data!!, so a response with null data throws
     * NullPointerException to the caller.
     */
    suspend fun getSigninRecord(): SigninRecordDto {
        return withContext(Dispatchers.IO) {
            NetworkManager.ServiceFactory.create(Api::class.java, Api::getSigninRecord)
                .getSigninRecord().data!!
        }
    }
    suspend fun getTaskList(current: Int = 1, size: Int = 30): BaseValue<TaskDto> {
        return withContext(Dispatchers.IO) {
            NetworkManager.ServiceFactory.create(Api::class.java, Api::getTaskList)
                .getTaskList(current, size).data!!
        }
    }

    suspend fun signin(): Boolean {
        return withContext(Dispatchers.IO) {
            NetworkManager.ServiceFactory.create(Api::class.java, Api::signin)
                .signin().data!!
        }
    }

}
