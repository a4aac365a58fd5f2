/*
 * Fetches salt ranking data through UserRemoteDelegate and exposes it as LiveData. fetchAreaInfo
 * posts the user's own rank to saltRankLiveData, or shows a toast with the error.
 * fetchSaltRankList requests one page of the list and posts a SaltRankListResult in both its
 * success and error paths. Both LiveData holders are created lazily on first access, and results
 * are sent with postValue so observers receive them on the main thread.
 */
package com.telveria.qk.user.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telveria.base.model.UserModel
import com.telveria.base.user.UserSession
import com.telveria.lib_base.ext.launchRequest
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.qk.user.remote.UserRemoteDelegate
import com.telveria.qk.user.model.SaltRankBean
import com.telveria.qk.user.model.UserSaltRankBean

class UserInfoViewModel(private val userInfoProvide: UserSession) : ViewModel() {

    /**
     * One page of the ranking list. On failure, data is empty, pages is 1 and msg carries the
     * server or exception message.
     */
    data class SaltRankListResult(
        val success: Boolean,
        val msg: String,
        val data: List<SaltRankBean>,
        val pages: Int
    )

    /**
     * Each read delegates to the session's onComplete(), so callers get whatever LiveData the
     * session returns at that moment.
     */
    val userInfoLiveData: MutableLiveData<UserModel> get() {
        return userInfoProvide.onComplete()
    }

    /**
     * 获取区域信息
     * @param areaId 区域Id
     * @param type 排名类型
     */
    fun fetchAreaInfo(areaId: Int, type: Int) {
        launchRequest({
            // systemType is sent as a fixed "2", the same value fetchSaltRankList puts in its map.
            val result = UserRemoteDelegate.instance.fetchMyScoreRank(areaId, "2", type.toString())
            if (result.isSuccess()) {
                getSaltRankLiveData().postValue(result.data)
            } else {
                ToastManager.show(result.msg)
            }
        }, {
            // The second lambda receives a Throwable, and its message is shown as a toast.
            ToastManager.show(it.message)
        })
    }

    /**
     * 获取盐粒排名
     * @param areaId 区域Id
     * @param type 排名类型
     * @param current 当前页
     */
    fun fetchSaltRankList(areaId: Int, type: Int, current: Int) {
        launchRequest({
            mutableMapOf<String, String>().apply {
                this["areaId"] = areaId.toString()
                this["systemType"] = "2"
                this["type"] = type.toString()
                this["current"] = current.toString()
                // Pages hold 15 records each, and current is passed through unchanged as the page
                // index.
                this["size"] = "15"
            }.also {
                val baseResponse = UserRemoteDelegate.instance.fetchScoreRankList(it)
                if (baseResponse.isSuccess()) {
                    // Records and the total page count come from the response body, so a caller
                    // can compare current with pages to stop loading more.
                    baseResponse.data.also { value ->
                        getSaltListLiveData().postValue(
                            SaltRankListResult(
                                true,
                                "",
                                value?.records?.toMutableList()!!, value?.pages!!
                            )
                        )
                    }
                } else {
                    getSaltListLiveData().postValue(
                        SaltRankListResult(
                            false,
                            baseResponse.msg!!,
                            emptyList(),
                            1
                        )
                    )
                }
            }
        }, {
            // A Throwable yields the same failed result shape as a server error, with an empty
            // message when the Throwable has none.
            getSaltListLiveData().postValue(
                SaltRankListResult(
                    false,
                    it.message.orEmpty(),
                    emptyList(),
                    1
                )
            )
        })
    }

    //盐粒分排名
    private val saltRankLiveData = lazy { MutableLiveData<UserSaltRankBean>() }

    /**
     * The first call creates the LiveData, so observers and fetchAreaInfo share one instance.
     */
    fun getSaltRankLiveData() = saltRankLiveData.value

    //盐粒排名列表
    private val saltListLiveData = lazy { MutableLiveData<SaltRankListResult>() }

    fun  getSaltListLiveData() = saltListLiveData.value
}
