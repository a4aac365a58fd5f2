/*
 * Backs a user profile screen by loading the stored session profile into LiveData fields and
 * sending edits to InfoRepository. At construction it copies the session values, mapping the
 * gender code to a display label and masking the middle of the phone number. Each setter runs its
 * request inside launch and shows a toast. It posts the new display value only when the result
 * reports success, shows the result's msg when it does not, and shows the error message when
 * launch reports one. Separately, loadProvinceOptions reads the bundled province.json through
 * parseProvinceJson and reshapes it into three index-aligned lists of provinces, cities and
 * districts.
 */
package com.telveria.qk.ui.user.userinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.telveria.framework.network.BaseResult
import com.telveria.framework.utils.JsonDataUtil
import com.telveria.framework.utils.SessionManager
import com.telveria.framework.widget.ToastUtil
import com.telveria.qk.data.InfoRepository
import com.telveria.qk.model.ProvinceJsonBean
import com.telveria.qk.model.ProvinceOptionsEntity
import com.telveria.qk.model.UploadResult
import com.telveria.ykt.framework.app.BaseApplication
import java.io.File
import me.f1reking.geek.uninstall.ext.launch
import org.json.JSONArray

/**
 * As an AndroidX ViewModel, the profile state held here outlives configuration changes of the
 * screen that owns it.
 */
class UserInfoViewModel : ViewModel() {

    /**
     * Each holder is created on first access through its getter; the init block touches all of
     * them except showFragmentData, so those are created along with the ViewModel.
     */
    private val avatarData = lazy { MutableLiveData<String>() }
    private val nickNameData = lazy { MutableLiveData<String>() }
    private val userIdData = lazy { MutableLiveData<String>() }
    private val genderData = lazy { MutableLiveData<String>() }
    private val phoneData = lazy { MutableLiveData<String>() }
    private val birthdayData = lazy { MutableLiveData<String>() }
    private val gradeData = lazy { MutableLiveData<String>() }
    private val showFragmentData = lazy { MutableLiveData<Class<out Fragment>>() }
    private val addressData = lazy { MutableLiveData<String>() }

    /**
     * Getters return the MutableLiveData itself, so callers can both observe it and post to it.
     */
    fun getAvatarData() = avatarData.value
    fun getNickNameData() = nickNameData.value
    fun getUserIdData() = userIdData.value
    fun getGenderData() = genderData.value
    fun getPhoneData() = phoneData.value
    fun getBirthdayData() = birthdayData.value
    fun getGradeData() = gradeData.value
    fun getShowFragmentData() = showFragmentData.value
    fun getAddressData() = addressData.value

    /**
     * Runs after the property initializers above, which it depends on; postValue delivers each
     * value on the main thread instead of setting it immediately.
     */
    init {
        SessionManager.getInstance(BaseApplication.context).apply {
            getAvatarData().postValue(getAvatar())
            getNickNameData().postValue(getNickName())
            getUserIdData().postValue(getUserId())
            getBirthdayData().postValue(getBirthday())
            getAddressData().postValue(getAddress())
            getGradeData().postValue(getGrade())

            val gender = getGender()
            // Both letter codes and Chinese characters are accepted as stored; any other value,
            // including null, becomes an empty label.
            getGenderData().postValue(
                when (gender) {
                    "M" -> "男孩"
                    "F" -> "女孩"
                    "男" -> "男孩"
                    "女" -> "女孩"
                    else -> ""
                }
            )

            // 手机号中间四位用*号遮挡
            val phone = getPhone()
            // Keeps the first three characters and everything from index 7, e.g. 13812345678
            // becomes 138****5678.
            getPhoneData().postValue(
                if (phone.isNullOrEmpty()) {
                    ""
                } else phone.substring(0, 3) + "****" + phone.substring(7)
            )
        }

    }

    /**
     * ## 修改性别
     */
    fun setGender(gender: String) {
        launch({
            val result = InfoRepository.updateUserInfo(gender = gender)
            if (result.isSuccess) {
                ToastUtil.show("修改成功")
                // Unlike the init mapping, an unrecognized code is shown as sent instead of being
                // blanked.
                val genderCN = when (gender) {
                    "M" -> {
                        "男孩"
                    }
                    "F" -> {
                        "女孩"
                    }
                    else -> gender
                }
                getGenderData().postValue(genderCN)
            } else {
                ToastUtil.show(result.msg)
            }
        }, {
            // The second lambda receives errors from the first block and shows their message.
            ToastUtil.show(it.message)
        })
    }

    /**
     * ## 修改昵称
     */
    fun setNickName(name: String) {
        launch({
            val result = InfoRepository.updateUserInfo(nickName = name)
            if (result.isSuccess) {
                ToastUtil.show("修改成功")
                getNickNameData().postValue(name)
            } else {
                ToastUtil.show(result.msg)
            }
        }, {
            ToastUtil.show(it.message)
        })
    }

    /**
     * ## 修改头像
     */
    fun setAvatar(avatar: String) {
        // Two requests run in order: the local file is uploaded as image/png, and the profile
        // update is sent only after the upload succeeds, using the URL the upload returned.
        launch({
            val result: BaseResult<UploadResult>? =
                InfoRepository.uploadFile(File(avatar),"image/png")
            if (result?.isSuccess == true) {

                val url = result.data!!.url
                val result2 = InfoRepository.updateUserInfo(avatar = url)
                if (result2.isSuccess) {
                    ToastUtil.show("修改成功")
                    // Posts the uploaded URL rather than the local path that was passed in.
                    getAvatarData().postValue(result.data!!.url)
                } else {
                    ToastUtil.show(result2.msg)
                }

            }
        }, {
            ToastUtil.show(it.message)
        })
    }

    /**
     * ## 修改市
     */
    fun modifyCity(city: String, address: String) {
        launch({
            // Both city and address are sent, but only address is posted for display.
            val result = InfoRepository.updateStudentInfo(city = city, address = address)
            if (result!!.isSuccess) {
                getAddressData().postValue(address)
                ToastUtil.show("修改成功")
            } else {
                ToastUtil.show(result.msg)
            }
        }, {
            ToastUtil.show(it.message)
        })
    }

    /**
     * ## 修改生日
     */
    fun setBirthday(birthday: String) {
        launch({
            val result = InfoRepository.updateUserInfo(birthday = birthday)
            if (result.isSuccess) {
                ToastUtil.show("修改成功")
                getBirthdayData().postValue(birthday)
            } else {
                ToastUtil.show(result.msg)
            }
        }, {
            ToastUtil.show(it.message)
        })
    }

    /**
     * ## 解析省市区的json数据
     */
    fun loadProvinceOptions(): ProvinceOptionsEntity {

        //获取json文件数据
        val jsonData = JsonDataUtil().getJson(BaseApplication.context, "province.json")

        //把json文件的数据转成自定义bean的集合
        val provinceJsonBeans = parseProvinceJson(jsonData)

        //******************省份、城市、区域的容器******************
        //市
        val options2Items: ArrayList<ArrayList<ProvinceJsonBean.ChildrenBeanX>> = ArrayList()
        //区
        val options3Items: ArrayList<ArrayList<ArrayList<ProvinceJsonBean.ChildrenBeanX.ChildrenBean>>> =
            ArrayList()

        //********遍历自定义bean的集合(第一级集合)********

        for (i in provinceJsonBeans.indices) {

            // Per-province containers get one entry per city, so index j here matches
            // provinceJsonBeans[i].children[j].
            val options2ItemsTemp: ArrayList<ProvinceJsonBean.ChildrenBeanX> = ArrayList()
            val options3ItemsTemp: ArrayList<ArrayList<ProvinceJsonBean.ChildrenBeanX.ChildrenBean>> =
                ArrayList()

            //********遍历自定义bean的集合里面的"children"属性集合 (第二级集合)********

            for (j in provinceJsonBeans[i].children.indices) {

                //第二级集合数据添加到第二级容器
                options2ItemsTemp.add(provinceJsonBeans[i].children[j])

                //第三级集合的temp
                val options3ItemsTemp2: ArrayList<ProvinceJsonBean.ChildrenBeanX.ChildrenBean> =
                    ArrayList()

                //判断第二级"children"属性集合，有没有第三级"children"属性，有则填充，没有以空的填充
                val provinceAreaNull =
                    provinceJsonBeans[i].children[j].children == null || provinceJsonBeans[i].children[j].children.size == 0
                // A city with a null or empty district list gets one blank entry, so every city
                // has at least one district and index k stays valid; e.g. a province with city A
                // (3 districts) and city B (none) yields [[a1,a2,a3],[blank]].
                if (provinceAreaNull) {

                    val childrenBean = ProvinceJsonBean.ChildrenBeanX.ChildrenBean()
                    childrenBean.label = ""
                    childrenBean.value = ""
                    //把定义好的空的数据添加到第三级容器
                    options3ItemsTemp2.add(childrenBean)
                } else {
                    //把第二级"children"属性的第三级"children"的数据添加到第三级容器
                    options3ItemsTemp2.addAll(provinceJsonBeans[i].children[j].children)
                }
                //第三层容器数据添加到第三级容器
                options3ItemsTemp.add(options3ItemsTemp2)
            }
            //第二级容器数据添加到第二级集合
            options2Items.add(options2ItemsTemp)
            //第三级容器数据添加到第三级集合
            options3Items.add(options3ItemsTemp)
        }

        //返回集合数据
        return ProvinceOptionsEntity(
            options1Items = provinceJsonBeans,
            options2Items = options2Items,
            options3Items = options3Items
        )
    }

    /**
     * ## 把json文件的数据转成自定义bean的集合
     */
    fun parseProvinceJson(jsonData: String?): ArrayList<ProvinceJsonBean> {

        val detail =
            ArrayList<ProvinceJsonBean>()
        // Any failure, including malformed or missing JSON, is caught and printed, and the method
        // returns the entries parsed before it, possibly none.
        try {
            val data = JSONArray(jsonData)
            val gson = Gson()
            // Each array element is turned back into a JSON string and mapped by Gson onto
            // ProvinceJsonBean together with its nested children.
            for (i in 0 until data.length()) {
                val entity =
                    gson.fromJson(
                        data.optJSONObject(i).toString(),
                        ProvinceJsonBean::class.java
                    )
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail
    }

    /**
     * ## 修改年级
     */
    fun setGrade(value: String?, label: String?) {
        launch({
            // The server receives the grade value, while the display receives the label; a null
            // result changes nothing and shows no toast.
            val result = InfoRepository.updateStudentInfo(grade = value)
            if (result != null) {
                if (result.isSuccess) {
                    ToastUtil.show("修改成功")
                    getGradeData().postValue(label)
                } else {
                    ToastUtil.show(result.msg)
                }
            }
        }, {
            ToastUtil.show(it.message)
        })
    }
}
