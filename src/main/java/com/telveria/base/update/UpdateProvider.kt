package com.telveria.base.update

import androidx.lifecycle.MutableLiveData
import com.telveria.base.model.AppVersionInfo

/** 更新提供者接口 */
interface UpdateProvider {
    /** 检测更新*/
   fun checkUpdate()

    /** 可观察的版本信息 */
    fun onComplete(): MutableLiveData<AppVersionInfo>
}
