/*
 * Loads a reward rule and claims a reward over the network, then publishes the results through
 * LiveData for the screen to observe. Callers set ruleId, coursePackageId and rewardType before
 * calling. Both requests read these fields when they run, so a claim sent without setting them
 * carries "-1".
 */
package com.telveria.module_saltpoint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telveria.lib_base.ext.launch
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.module_saltpoint.data.Api
import com.telveria.module_saltpoint.data.dto.CouponDto
import com.telveria.network.NetworkManager

class CouponViewModel : ViewModel() {

    companion object {
        const val TYPE_1 = "1"
        const val TYPE_2 = "2"
    }

    val couponLiveData by lazy { MutableLiveData<CouponDto>() }

    val messageLiveData by lazy { MutableLiveData<String>() }

    var coursePackageId: Long = -1

    var rewardType: String = TYPE_2

    var ruleId: Long = -1

    fun loadRewardRule() {
        launch({
            val service = NetworkManager.ServiceFactory.create(Api::class.java, Api::getRewardRule)
            // The -1 default skips the request, so no rule is posted until a non-negative id is
            // set.
            if (ruleId >= 0) {
                val response = service.getRewardRule(ruleId)
                if (response.isSuccess()) {
                    response.data?.let { couponLiveData.postValue(it) }
                }
            }
        }, {})
    }

    fun receiveReward() {
        launch({
            val service = NetworkManager.ServiceFactory.create(Api::class.java, Api::receiveReward)
            val params = hashMapOf(
                "coursePackageId" to "$coursePackageId",
                "rewardType" to rewardType,
                "ruleId" to "$ruleId"
            )
            val response = service.receiveReward(params)
            if (response.isSuccess()) {
                // Tells listeners on the "webview" channel to reload, then reports which
                // rewardType was claimed.
                LiveEventBus.get("webview", String::class.java).post("reload")
                messageLiveData.postValue(rewardType)
            } else ToastManager.show(response.msg)
        }, {
            // An empty string, unlike the rewardType posted on success, lets observers recognise a
            // thrown failure.
            messageLiveData.postValue("")
            ToastManager.show(it.message)
        })
    }
}
