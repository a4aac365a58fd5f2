/*
 * Backs a screen listing one user's dubbing works, paging through them in a chosen sort order,
 * deleting single works and keeping the user's stats current. loadNextPage bumps pageNum and asks
 * DubbingRepository for that page with the selected Sort. It maps the returned records to
 * DubbingWorksItem rows and appends them to the list in itemsLiveData, with an EmptyItem shown
 * whenever the list is empty. loadingLiveData records whether more pages remain and gates later
 * calls. A successful delete drops the matching row in place and refetches stats through
 * loadUserStat.
 */
package com.telveria.qk.dubbing.dubbingworks

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telveria.base.user.UserSession
import com.telveria.lib_base.ext.launch
import com.telveria.lib_base.ext.notifyChanged
import com.telveria.lib_base.recycler.BaseRecyclerItem
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.qk.dubbing.DubbingRouter
import com.telveria.qk.dubbing.data.DubbingRepository
import com.telveria.qk.dubbing.data.dto.UserStatDto
import com.telveria.qk.dubbing.dubbingworks.item.DubbingWorksItem
import com.telveria.qk.dubbing.dubbingworks.item.EmptyItem

class DubbingWorksViewModel(
    private val userInfoProvide: UserSession,
    private val dubbingService: DubbingRouter
) : ViewModel() {
    /**
     * Id of the user whose works are listed, sent apart from the signed-in user's id; requests use
     * 0 unless it is set.
     */
    var userId = 0L

    /**
     * Last page requested; starting at 0 makes the first loadNextPage ask for page 1.
     */
    var pageNum = 0
    private val pageSize = 20


    /**
     * Each Sort pairs a column key with a direction value; the first entry is the default
     * selection.
     */
    val sortList = arrayListOf<Sort>()

    init {
        sortList.add(Sort(name = "时间倒序", key = "qdp.create_time", value = "descs"))
        sortList.add(Sort(name = "时间正序", key = "qdp.create_time", value = "ascs"))
        sortList.add(Sort(name = "播放最多", key = "qdp.play_volume", value = "descs"))
        sortList.add(Sort(name = "点赞最多", key = "qdp.like_volume", value = "descs"))
    }

    val userStatLiveData by lazy { MutableLiveData<UserStatDto>() }

    /**
     * True while more pages may exist; starting true lets the first load run.
     */
    val loadingLiveData by lazy { MutableLiveData(true) }

    val deletedIdLiveData by lazy { MutableLiveData<Long>() }

    val itemsLiveData by lazy { MutableLiveData(arrayListOf<BaseRecyclerItem>()) }

    val selectedSortLiveData by lazy { MutableLiveData<Sort>(sortList[0]) }

    fun loadUserStat() {
        launch({
            DubbingRepository.getUserStat(userId).data?.let {
                userStatLiveData.postValue(it)
            }
        }, {

        })
    }

    fun deleteDubPerform(dubPerformId: Long) {
        launch({
            val response = DubbingRepository.deleteDubperform(dubPerformId)
            if (response.isSuccess()) {
                deletedIdLiveData.postValue(dubPerformId)
                // Only the first DubbingWorksItem whose ownerId equals the deleted id is removed;
                // the list is mutated in place, so notifyChanged publishes it.
                itemsLiveData.value?.find { it is DubbingWorksItem && it.ownerId == dubPerformId }
                    ?.let {
                        itemsLiveData.value?.remove(it)
                        itemsLiveData.notifyChanged()
                    }

                // Stats are refetched so they reflect the deletion.
                loadUserStat()

            } else {
                ToastManager.show(response.msg)
            }
        }, {
            ToastManager.show(it.message)
        })
    }

    fun loadNextPage() {
        if (loadingLiveData.value == false) {
            return
        }
        launch({
            pageNum += 1
            // Signed-in user's id, or an empty string when the session holds none; it shadows the
            // userId field, hence the qualified reference below.
            val userId = userInfoProvide.onComplete().value?.id ?: ""
            val response = DubbingRepository.getDubperformListByUser(
                userId,
                userId = this@DubbingWorksViewModel.userId,
                pageNum,
                pageSize,
                selectedSortLiveData.value!!.value,
                selectedSortLiveData.value!!.key
            )
            val data = response.data
            // More pages remain while current < pages, e.g. current 2 of 3 gives true; missing
            // data gives 0 < 0, false, which blocks further loads.
            loadingLiveData.postValue((data?.current ?: 0) < (data?.pages ?: 0))
            data?.records?.map {
                DubbingWorksItem(
                    this@DubbingWorksViewModel.userId,
                    it.dubPerformId ?: 0L,
                    it.contentId ?: 0L,
                    it.dubOriginId ?: 0L,
                    it.coverUrl ?: "",
                    it.title ?: "",
                    it.createTime ?: "",
                    it.playVolume ?: 0,
                    it.likeVolume ?: 0,
                    dubbingService
                )
            }?.let {
                itemsLiveData.value?.run {
                    // Any earlier placeholder is dropped before real rows are appended.
                    removeAll(filterIsInstance<EmptyItem>())
                }
                itemsLiveData.value?.addAll(it)
            }
            // Show a placeholder item when there is nothing to list
            itemsLiveData.value?.run {
                if (isEmpty()) {
                    add(EmptyItem())
                }

            }
            itemsLiveData.notifyChanged()
        }, {
            // The failed page was not loaded; request it again on the next call.
            pageNum -= 1
            itemsLiveData.notifyChanged()
        })
    }
}
