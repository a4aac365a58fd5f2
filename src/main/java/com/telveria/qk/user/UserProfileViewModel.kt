/*
 * Keeps the signed-in user's profile in a LiveData seeded from the AppPrefs cache, along with
 * course settings and several preference-backed flags, and serves them through the UserSession
 * interface. The first onComplete() call builds the profile LiveData and starts watching
 * accountService.loginState(); a true value runs logout(), which calls loadUserProfile to fetch
 * the profile from dataRepository, post it and write it back to AppPrefs. If that fetch fails, the
 * model is refilled from AppPrefs instead. showUserInfoDialog posts the edited model at once and
 * then sends it to the server in two requests. Several interface methods only open a screen
 * through ActivityNavigator.
 */
package com.telveria.qk.user

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telveria.base.app.BaseApplication
import com.telveria.base.service.account.AccountService
import com.telveria.base.dict.RemoteService
import com.telveria.base.model.UserModel
import com.telveria.base.nav.ActivityNavigator
import com.telveria.base.popup.PopupHost
import com.telveria.base.session.EntryPointHolder
import com.telveria.base.user.UserSession
import com.telveria.lib_base.base.BaseLauncher
import com.telveria.lib_base.utils.AppPrefs
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.qk.user.model.UserResult
import com.telveria.qk.user.ui.mine.MineFragment
import com.telveria.qk.user.ui.setting.about.AboutActivity
import com.telveria.qk.user.ui.setting.privacy.PrivacySetActivity
import com.telveria.qk.user.ui.userinfo.UserInfoActivity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserProfileViewModel @Inject constructor() : BaseLauncher(), UserSession {
    /**
     * Starts as false and is returned by isShowing().
     */
    private val flagLiveDataA: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    /**
     * Has no initial value and is returned by getToast().
     */
    private val stringLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    /**
     * Starts as false and is returned by isLoading().
     */
    private val flagLiveDataB: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    // Built on first access, after injection; also starts listening to the account state
    private val userModelLiveData: MutableLiveData<UserModel> by lazy {
        // The observer is registered only once, when this lazy value is first built. Every later
        // true from loginState() reloads the profile through logout().
        accountService.loginState().observeForever {
            if (it == true) logout()
        }

        // The model is filled in the order of UserModel's constructor parameters, from the cached
        // AppPrefs fields; area comes last.
        AppPrefs.getInstance(appContext).let {
            MutableLiveData(
                UserModel(
                    it.id,  // 用户ID
                    it.nickName,  // 昵称
                    it.gender,  // 性别
                    it.birthday,  // 生日
                    it.phone,  // 电话
                    it.avatar,  // 头像
                    it.grade,  // 年级
                    it.cityName,  // 城市名称
                    it.province,  // 省
                    it.city,  // 市
                    it.area
                )
            )
        }
    }

    /**
     * Like every lateinit field here, it throws if read before injection; the lazy profile
     * initializer depends on accountService being set.
     */
    @Inject
    lateinit var dictService: RemoteService

    /**
     * Shows the salt point dialog when an update response carries saltScoreInfo.
     */
    @Inject
    lateinit var saltPointProvider: PopupHost

    @Inject
    lateinit var accountService: AccountService

    @Inject
    lateinit var dataRepository: UserInfoRepository

    /**
     * Course settings are cached here. An empty string means the value has not been loaded yet, so
     * the getter reads AppPrefs again; if AppPrefs is also empty, every call reads it again.
     */
    private var courseGrade = ""
    private var courseVolume = ""
    private var chineseVersion = ""
    private var mathVersion = ""
    private var englishVersion = ""

    /**
     * isLoggedIn, isVip and isTeacher return the flags seeded from isSwitchMsgPush,
     * isSwitchHelloSound and isSwitchSoundEffect, in that order.
     */
    override fun isLoggedIn(): LiveData<Boolean> = voiceEnabledLiveData
    override fun isVip(): LiveData<Boolean> = videoEnabledLiveData
    override fun isTeacher(): LiveData<Boolean> = notifyEnabledLiveData

    // UserSession 实现
    override fun getFragment(): Fragment {
        // A new fragment is created on every call.
        return MineFragment()
    }

    /**
     * Only opens PrivacySetActivity.
     */
    override fun clearData() {
        ActivityNavigator.startActivity(
            PrivacySetActivity::class.java
        )
    }

    /**
     * Only opens AboutActivity.
     */
    override fun refreshUser() {
        ActivityNavigator.startActivity(
            AboutActivity::class.java
        )
    }

    /**
     * Only opens UserInfoActivity.
     */
    override fun release() {
        ActivityNavigator.startActivity(
            UserInfoActivity::class.java
        )
    }

    override fun showUserInfoDialog(userModel: UserModel, fragmentManager: FragmentManager) {
        val oldModel = onComplete().value
        // postValue delivers asynchronously, so observers see the edit before the network calls
        // below have finished.
        onComplete().postValue(userModel)//本地更新
        //请求网络 更新
        launch({
            // Gender is mapped for the server: "男孩" becomes "M" and "女孩" becomes "F". Any other
            // value is passed unchanged, so "M" stays "M" and null stays null.
            var oldname: String?
            if ("男孩" == userModel.gender) {
                oldname = "M"
            } else if ("女孩" == userModel.gender) {
                oldname = "F"
            } else {
                oldname = userModel.gender
            }
            val userInfoResDTO = dataRepository.modifyUserInfo(
                userModel.avatar,
                userModel.birthday,
                oldname,
                userModel.nickname
            )
            // A null response throws here, so updateStudentInfo is never called.
            val ext = userInfoResDTO!!.ext
            if (ext != null) {
                // saltScoreInfo is shown only when it is present in ext.
                val salt = ext.opt("saltScoreInfo")
                if (salt != null) saltPointProvider.showSaltPointDailog(salt.toString())
            }

            // Grade and location are sent separately. A null result here is skipped without an
            // error, unlike the first request.
            val studentInfoDTO = dataRepository.updateStudentInfo(
                userModel.grade,
                userModel.province,
                userModel.city,
                userModel.area
            )
            studentInfoDTO?.let {
                val exts = it.ext
                if (exts != null) {
                    val salts = exts.opt("saltScoreInfo")
                    if (salts != null) saltPointProvider.showSaltPointDailog(salts.toString())
                }
            }

            // Shown only after both requests return.
            ToastManager.show("修改成功")
        }, {
            // The model posted at the start is kept on failure and is not rolled back.
            ToastManager.show(it.message)
        })
    }

    /**
     * Nothing is cleared here; the profile is reloaded from the server instead.
     */
    override fun logout() {
        loadUserProfile()
    }

    override fun getCourseGrade(): String {
            // courseGrade is never null, so this check is just isEmpty(). For example, "" reads
            // the AppPrefs value, and a non-empty value is returned without reading AppPrefs.
            if (courseGrade.isNullOrEmpty()) {
                courseGrade = AppPrefs.getInstance(BaseApplication.context).courseGrade
            }
            return courseGrade
        }

    /**
     * Writes the cache and AppPrefs together, so the getter returns value without reading
     * AppPrefs.
     */
    override fun setCourseGrade(value: String) {
        courseGrade = value
        AppPrefs.getInstance(BaseApplication.context).courseGrade = value
    }

    override fun getCourseVolume(): String {
            if (courseVolume.isNullOrEmpty()) {
                courseVolume = AppPrefs.getInstance(BaseApplication.context).courseVolume
            }
            return courseVolume
        }

    override fun setCourseVolume(value: String) {
        courseVolume = value
        AppPrefs.getInstance(BaseApplication.context).courseVolume = value
    }

    override fun getChineseVersion(): String {
            if (chineseVersion.isNullOrEmpty()) {
                chineseVersion = AppPrefs.getInstance(BaseApplication.context).chineseVersion
            }
            return chineseVersion
        }

    override fun setChineseVersion(value: String) {
        chineseVersion = value
        AppPrefs.getInstance(BaseApplication.context).chineseVersion = value
    }

    override fun getMathVersion(): String {
            if (mathVersion.isNullOrEmpty()) {
                // The AppPrefs key is mathematicsVersion, not mathVersion.
                mathVersion = AppPrefs.getInstance(BaseApplication.context).mathematicsVersion
            }
            return mathVersion
        }

    override fun setMathVersion(value: String) {
        mathVersion = value
        AppPrefs.getInstance(BaseApplication.context).mathematicsVersion = value
    }

    override fun getEnglishVersion(): String {
            if (englishVersion.isNullOrEmpty()) {
                englishVersion = AppPrefs.getInstance(BaseApplication.context).englishVersion
            }
            return englishVersion
        }

    override fun setEnglishVersion(value: String) {
        englishVersion = value
        AppPrefs.getInstance(BaseApplication.context).englishVersion = value
    }

    override fun isShowing(): MutableLiveData<Boolean> = flagLiveDataA

    override fun getToast(): MutableLiveData<String> = stringLiveData

    override fun isLoading(): MutableLiveData<Boolean> = flagLiveDataB

    /**
     * The first call runs the lazy initializer, which also registers the login-state observer.
     */
    override fun onComplete(): MutableLiveData<UserModel> {
        return userModelLiveData
    }

    /**
     * Each flag reads AppPrefs only once, on first access. Later preference changes reach it only
     * if someone posts them.
     */
    private val voiceEnabledFlag: MutableLiveData<Boolean> by lazy {
        MutableLiveData(AppPrefs.getInstance(appContext).isSwitchMsgPush)
    }
    private val videoEnabledFlag: MutableLiveData<Boolean> by lazy {
        MutableLiveData(AppPrefs.getInstance(appContext).isSwitchHelloSound)
    }
    private val notifyEnabledFlag: MutableLiveData<Boolean> by lazy {
        MutableLiveData(AppPrefs.getInstance(appContext).isSwitchSoundEffect)
    }

    /**
     * Always returns the same instance as the backing lazy field.
     */
    val voiceEnabledLiveData: MutableLiveData<Boolean>
        get() = voiceEnabledFlag

    val videoEnabledLiveData: MutableLiveData<Boolean>
        get() = videoEnabledFlag

    val notifyEnabledLiveData: MutableLiveData<Boolean>
        get() = notifyEnabledFlag

    private fun loadUserProfile() {
        launch({ // 调用用户信息接口
            val userInfoResDTO: UserResult?
            userInfoResDTO = dataRepository.getUserInfo()

            // The grade lookup service comes from EntryPointHolder, not from the injected
            // dictService.
            val dict = EntryPointHolder.getEntryPoint().getRemoteService()
            val first = onComplete()
            // The current model is changed in place and then posted again as the same instance.
            val model = onComplete().value!!
            model.id = userInfoResDTO?.sysUser?.userId
            model.nickname = userInfoResDTO?.sysUser?.nickname
            model.gender = userInfoResDTO?.sysUser?.gender
            model.birthday = userInfoResDTO?.sysUser?.birthday
            model.phone = userInfoResDTO?.sysUser?.phone
            model.avatar = userInfoResDTO?.sysUser?.avatar

            val oldName = userInfoResDTO?.student?.grade
            // The grade from the server goes through dict.fetchGradeLabel before it is stored, both in
            // the model and in AppPrefs.
            model.grade = if (oldName != null) dict.fetchGradeLabel(oldName) else null
            // The location fields are copied unchanged, while the grade goes through
            // fetchGradeLabel.
            model.province = userInfoResDTO?.student?.province
            model.city = userInfoResDTO?.student?.city
            model.area = userInfoResDTO?.student?.area
            first.postValue(model)

            // From here on, sysUser and student are read without null checks.
            userInfoResDTO ?: return@launch
            AppPrefs.getInstance(BaseApplication.context).apply {
                // Null fields become "" in AppPrefs but stay null in the model. userName and
                // realName are saved only to AppPrefs.
                phone = userInfoResDTO.sysUser.phone ?: ""
                id = userInfoResDTO.sysUser.userId ?: ""
                userName = userInfoResDTO.sysUser.username ?: ""
                realName = userInfoResDTO.sysUser.realname ?: ""
                avatar = userInfoResDTO.sysUser.avatar ?: ""
                gender = userInfoResDTO.sysUser.gender ?: ""
                birthday = userInfoResDTO.sysUser.birthday ?: ""
                nickName = userInfoResDTO.sysUser.nickname ?: ""
                province = userInfoResDTO.student.province ?: ""
                city = userInfoResDTO.student.city ?: ""
                area = userInfoResDTO.student.area ?: ""
                grade = userInfoResDTO.student.grade?.let { dict.fetchGradeLabel(it) } ?: ""
            }

        }, {

            // On failure, the error message is shown and the model is refilled from the last
            // AppPrefs values.
            ToastManager.show(it.message)
            AppPrefs.getInstance(appContext).apply {
                // Fields are set on the live instance, so observers may see them before the
                // postValue below.
                onComplete().value!!.id = id
                onComplete().value!!.nickname = nickName
                onComplete().value!!.gender = gender
                onComplete().value!!.birthday = birthday
                onComplete().value!!.phone = phone
                onComplete().value!!.avatar = avatar
                onComplete().value!!.grade = grade
                onComplete().value!!.province = province
                onComplete().value!!.city = city
                onComplete().value!!.area = area
                onComplete().postValue(
                    onComplete().value
                )
            }
        })
    }
}
