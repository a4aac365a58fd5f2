/*
 * Edits the signed-in user's profile for the user-info screen, using the MutableLiveData that
 * UserSession.onComplete() returns as the source of the current UserModel. Each update method
 * reads that value, copies it, changes one group of fields and hands the copy to
 * showUserInfoDialog along with the caller's FragmentManager. Changing the avatar first uploads
 * the image file in a coroutine and then follows the same path with the returned URL. A separate
 * helper turns a JSON array of regions into ProvinceJsonBean objects.
 */
package com.telveria.qk.user.ui.userinfo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.telveria.base.model.UserModel
import com.telveria.base.user.UserSession
import com.telveria.lib_base.ext.launch
import com.telveria.qk.user.remote.UserRemoteDelegate
import com.telveria.qk.user.model.ProvinceJsonBean
import com.telveria.qk.user.model.UploadResult
import java.io.File
import org.json.JSONArray

class UserInfoViewModel constructor(userInfoProvide: UserSession) : ViewModel() {
    private val userInfoProvider: UserSession
    val fragmentLiveData by lazy { MutableLiveData<Fragment>() }

    init {
        userInfoProvider = userInfoProvide
    }

    /**
     * Calls onComplete() on every read rather than caching the result.
     */
    val userInfoLiveData: MutableLiveData<UserModel> get() {
        return userInfoProvider.onComplete()
    }

    fun updateGender(gender: String, fragmentManager: FragmentManager) {
        // If the live data has no value yet, the method returns without doing anything.
        val user = userInfoProvider.onComplete().value
        user?.let {
            // The edit goes to the result of copy(), not to the instance held by the live data.
            val newUser = it.copy()
            newUser.gender = gender
            userInfoProvider.showUserInfoDialog(newUser, fragmentManager)
        }
    }

    fun updateName(name: String, fragmentManager: FragmentManager) {
        val user = userInfoProvider.onComplete().value
        user?.let {
            val newUser = it.copy()
            newUser.nickname = name
            userInfoProvider.showUserInfoDialog(newUser, fragmentManager)
        }
    }

    fun uploadAvatar(avatar: String, fragmentManager: FragmentManager) {
        this.launch({
            // The upload runs inside launch's coroutine block, so callers get no result back.
            val uploadResult = UserRemoteDelegate.uploadFile(File(avatar), "image/png")
            uploadResult?.let {
                // A null or unsuccessful result leaves the user unchanged and opens no dialog.
                if (uploadResult.isSuccess()) {
                    val user = userInfoProvider.onComplete().value
                    user?.let {
                        val newUser = it.copy()
                        // The avatar becomes null when the result carries no data.
                        newUser.avatar = (uploadResult.data as UploadResult?)?.url
                        userInfoProvider.showUserInfoDialog(newUser, fragmentManager)
                    }
                }
            }
        }, {

        })
    }

    fun updateRegion(province: String, city: String, area: String, fragmentManager: FragmentManager) {
        val user = userInfoProvider.onComplete().value
        user?.let {
            val newUser = it.copy()
            newUser.province = province
            newUser.city = city
            newUser.area = area
            userInfoProvider.showUserInfoDialog(newUser, fragmentManager)
        }
    }

    fun updateBirthday(birthday: String, fragmentManager: FragmentManager) {
        val user = userInfoProvider.onComplete().value
        user?.let {
            val newUser = it.copy()
            newUser.birthday = birthday
            userInfoProvider.showUserInfoDialog(newUser, fragmentManager)
        }
    }

    /**
     * Any exception ends parsing, and the beans added before it are returned; input that is not a
     * JSON array gives an empty list.
     */
    fun parseProvinces(string: String?): ArrayList<ProvinceJsonBean> {
        val listProvinces: ArrayList<ProvinceJsonBean> = ArrayList<ProvinceJsonBean>()
        try {
            val jsonObject = JSONArray(
                string
            )
            // For example, "[{…},{…}]" gives two beans, in array order.
            for (k in 0 until jsonObject.length()) {
                val json = jsonObject.optJSONObject(k)
                val gson = Gson()
                val provinceBean = gson.fromJson(
                    json.toString(),
                    ProvinceJsonBean::class.java
                )
                listProvinces.add(provinceBean)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return listProvinces
    }

    fun updateDescription(key: String?, description: String?, fragmentManager: FragmentManager) {
        val user = userInfoProvider.onComplete().value
        user?.let {
            val newUser = it.copy()
            // The description is stored in grade, and a null description becomes "".
            newUser.grade = description ?: ""
            userInfoProvider.showUserInfoDialog(newUser, fragmentManager)
        }
    }

}
