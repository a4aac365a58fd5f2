/*
 * Reads and updates the current user's profile over the network on the IO dispatcher, each call
 * building an Api proxy from NetworkManager.ServiceFactory. The update calls send only the
 * non-null arguments as a string map, so null fields are left out of the request. dictService must
 * be injected before updateStudentInfo receives a grade.
 */
package com.telveria.qk.user

import com.telveria.base.dict.RemoteService
import com.telveria.network.NetworkManager
import com.telveria.network.model.BaseResult
import com.telveria.qk.user.model.UserResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserInfoRepository @Inject constructor(

){

    @Inject
    lateinit var dictService: RemoteService

    /**
     * Returns only the data payload of the response, which can be null.
     */
    suspend fun getUserInfo(): UserResult? = withContext(Dispatchers.IO) {
        val result = NetworkManager.ServiceFactory
            .create(Api::class.java, Api::getUserInfo)
            .getUserInfo()
        (result.data)
    }

    suspend fun updateStudentInfo(grade: String?, province: String?, city: String?, area: String?): BaseResult<Any> = withContext(Dispatchers.IO) {
        val result = NetworkManager.ServiceFactory
            .create(Api::class.java, Api::updateStudentInfo)
        with(result){
            val map = HashMap<String, String>()
            // the grade is resolved through the dictionary service before sending
            grade?.let { map["grade"] = dictService.fetchGradeValue(it)!! }
            province?.let { map["province"] = province }
            city?.let { map["city"] = city }
            area?.let { map["area"] = area }
            // Here this is the Api proxy from with(result), and its BaseResult is returned
            // unchanged.
            this.updateStudentInfo(map)
        }
    }

    suspend fun modifyUserInfo(avatar: String?, birthday: String?, gender: String?, nickname: String?): BaseResult<Any> = withContext(Dispatchers.IO) {
        val result = NetworkManager.ServiceFactory
            .create(Api::class.java, Api::modifyUserInfo)
        with(result) {
            val map = HashMap<String, String>()
            avatar?.let { map["avatar"] = it }
            birthday?.let { map["birthday"] = it }
            gender?.let {
                // Only the two listed labels become "M" or "F"; any other value is sent unchanged.
                val gen = when(it){"男孩"->"M";"女孩"->"F";else->it}
                map["gender"] = gen
            }
            nickname?.let { map["nickname"] = it }
            this.modifyUserInfo(map)
        }
    }
}
