/*
 * Holds user and student info as live data, each filled from InfoRepository inside a coroutine
 * whose failures are caught. The first read of either property starts its load, and calling a load
 * function again refreshes the posted value.
 */
package com.telveria.qk.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telveria.framework.widget.toast.ToastUtil
import com.telveria.qk.data.InfoRepository
import com.telveria.qk.model.StudentInfo
import com.telveria.qk.model.UserInfo
import me.f1reking.geek.uninstall.ext.viewModelScopeCatch

class MineViewModel : ViewModel() {

    // First access starts loading, then hands out the live data the result is posted to
    val userInfo by lazy {
        loadUserInfo()
        val mutableLiveData = MutableLiveData<UserInfo?>()
        mutableLiveData
    }

    val studentInfo by lazy {
        loadStudentInfo()
        val mutableLiveData = MutableLiveData<StudentInfo?>()
        mutableLiveData
    }

    /**
     * On failure the exception message is shown as a toast, and the last posted value stays in
     * place.
     */
    fun loadUserInfo() {
        viewModelScopeCatch({
            val result = InfoRepository.getUserInfo()
            userInfo.postValue(result)
        }, fail = {
            ToastUtil.show(it.message)
        })
    }

    fun loadStudentInfo() {
        viewModelScopeCatch({
            val result = InfoRepository.getStudentInfo()
            // A null response and a response without data both post null.
            studentInfo.postValue(result?.data)
        }, fail = {
            ToastUtil.show(it.message)
        })
    }

}
