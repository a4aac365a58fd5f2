/*
 * Drives the dubbing detail screen: one work on top and a paged leaderboard below, all shown as
 * rows of a single recycler adapter. The caller sets the ids, then calls refresh, which picks the
 * top row, resets paging and loads page 1. loadMore appends the next page. Every change ends in
 * rebuild, which lays out the top row, the title, the leaderboard or a placeholder, and an
 * optional footer. The LiveData fields are handed to the rows, so row actions reach whoever
 * observes this model.
 */
package com.telveria.qk.dubbing.detaily

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telveria.base.user.UserSession
import com.telveria.lib_base.ext.launch
import com.telveria.lib_base.recycler.BaseRecyclerItem
import com.telveria.lib_base.recycler.RecyclerItemRoot
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.qk.dubbing.DubbingInfo
import com.telveria.qk.dubbing.data.DubbingRepository
import com.telveria.qk.dubbing.data.dto.DubPerformDetailDto
import com.telveria.qk.dubbing.data.dto.DubbingDetailyDto
import com.telveria.qk.dubbing.data.dto.LikeListDto
import com.telveria.qk.dubbing.detaily.item.CurrentDubbingInfoItem
import com.telveria.qk.dubbing.detaily.item.CurrentDubbingInfoVo
import com.telveria.qk.dubbing.detaily.item.EmptyDubbingItem
import com.telveria.qk.dubbing.detaily.item.LeaderboardEmptyItem
import com.telveria.qk.dubbing.detaily.item.LeaderboardFootItem
import com.telveria.qk.dubbing.detaily.item.LeaderboardItemVo
import com.telveria.qk.dubbing.detaily.item.LeaderboardTitleItem
import com.telveria.qk.dubbing.detaily.item.MineDubbingInfoVo

/**
 * 配音详情：上方是打开的作品（或该用户最新的作品），下方是配音榜（最热/最新，分页）。
 */
class DubbingDetailyViewModel(private val userInfoProvide: UserSession) : ViewModel() {
    /**
     * Set by the caller before refresh; a dubPerformId of 0 means no particular work was opened.
     */
    var dubOriginId = 0L
    var authorId = 0L
    var dubPerformId = 0L
    var userId = 0L

    // 配音榜
    var type = DubbingRepository.leaderboardTypeHot
    var currentPage = 0
    var pageSize = 3
    var hasMore = true
    // 只显示第一页和"查看更多"，点开后才分页加载
    var showMore = true
    val playSquareList = arrayListOf<LeaderboardItemVo>()

    // 上方显示的作品
    var selfDetail: DubPerformDetailDto? = null
    /**
     * Null until the first refresh, so rows built before then start with the title.
     */
    private var topItem: BaseRecyclerItem? = null

    val detailLive by lazy { MutableLiveData<DubbingDetailyDto>() }
    val adapter = RecyclerItemRoot()
    val performLive by lazy { MutableLiveData<PlayParams>() }
    val likeLive by lazy { MutableLiveData<LikeControl>() }
    val typeLive by lazy { MutableLiveData<String>() }
    val userIdLive by lazy { MutableLiveData<Long>() }
    val avatarLive by lazy { MutableLiveData<String>() }
    val likeListLive by lazy { MutableLiveData<List<LikeListDto>>() }

    /**
     * Falls back to "0" when there is no user; leaderboard requests turn a non-numeric id into 0.
     */
    private val currentUserId get() = userInfoProvide.onComplete().value?.id ?: "0"

    fun loadDetail() {
        launch({
            // Nothing is posted when the answer carries no data.
            DubbingRepository.getDubbingDetail(dubOriginId).data?.let { detailLive.postValue(it) }
        }, {
            ToastManager.show(it.message)
        })
    }

    /**
     * 重新加载上方作品和配音榜第一页
     */
    fun refresh() {
        launch({
            val detail = if (dubPerformId != 0L) {
                DubbingRepository.getDubPerformDetailById(dubPerformId, currentUserId).data
            } else {
                DubbingRepository.getNewestDubPerformDetail(dubOriginId, userId.toString()).data
            }
            // A detail without a dubPerformId counts as not found.
            selfDetail = detail?.takeIf { it.dubPerformId != null }
            // When nothing is found, an opened work gets CurrentDubbingInfoItem; otherwise the top
            // row is EmptyDubbingItem.
            topItem = selfDetail?.let { createTopItem(it) } ?: if (dubPerformId != 0L) {
                CurrentDubbingInfoItem(dubOriginId, authorId)
            } else {
                EmptyDubbingItem(dubOriginId, authorId)
            }
            selfDetail?.dubPerformId?.let { updateLiked(it) }
            // Clearing the list and setting currentPage to 0 makes loadPage fetch page 1 instead
            // of appending the next page.
            playSquareList.clear()
            currentPage = 0
            hasMore = true
            loadPage()
        }, {
            ToastManager.show(it.message)
        })
    }

    fun loadMore() {
        launch({ loadPage() }, {
            ToastManager.show(it.message)
            // The rows are rebuilt after an error too, so they still match the current state.
            rebuild()
        })
    }

    private suspend fun loadPage() {
        // Pages are 1-based; when there is nothing more to fetch, this only rebuilds.
        if (hasMore) {
            val page = DubbingRepository.getDubperformListByOrigin(
                type, dubOriginId, currentUserId.toLongOrNull() ?: 0L, currentPage + 1, pageSize
            ).data
            // Advances even when the answer carries no page.
            currentPage += 1
            // Example: current 2 of pages 3 keeps hasMore true; a null page gives 0 < 0, so paging
            // stops.
            hasMore = (page?.current ?: 0) < (page?.pages ?: 0)
            page?.records?.forEach { playSquareList.add(createLeaderboardItem(it)) }
        }
        rebuild()
    }

    private fun rebuild() {
        // The row list is composed anew each time from topItem, the leaderboard list and the
        // flags.
        val items = arrayListOf<BaseRecyclerItem>()
        topItem?.let { items.add(it) }
        items.add(LeaderboardTitleItem(type, typeLive))
        if (playSquareList.isEmpty()) items.add(LeaderboardEmptyItem()) else items.addAll(playSquareList)
        // The footer needs both showMore and hasMore.
        if (showMore && hasMore) items.add(LeaderboardFootItem())
        adapter.appendAll(items)
        adapter.notifyChanged()
    }

    private fun infosOf(dto: DubPerformDetailDto) = dto.dubPerformItemVOList.orEmpty().map {
        // Seconds become milliseconds: startSecond 2 and endSecond 5 give 2000 and 5000. Nulls
        // become 0, and a missing url becomes an empty string.
        DubbingInfo(it.performItemUrl ?: "", (it.startSecond ?: 0) * 1000, (it.endSecond ?: 0) * 1000)
    }

    private fun createTopItem(dto: DubPerformDetailDto): BaseRecyclerItem {
        // Ids are compared as strings; a null userId never matches.
        val isCurrentUser = dto.userId?.toString() == currentUserId
        // An opened work gets CurrentDubbingInfoVo, which also takes isCurrentUser, the user
        // LiveData and the session user. The newest-work path gets MineDubbingInfoVo.
        return if (dubPerformId != 0L) {
            CurrentDubbingInfoVo(
                isCurrentUser, dubOriginId, authorId, dto.avatar ?: "", dto.nickname ?: "",
                dto.createTime ?: "", dto.playVolume ?: 0, dto.likeVolume ?: 0, dto.liked ?: false,
                dto.userId ?: 0L, infosOf(dto), dto.performUrl, dto.dubPerformId ?: 0L,
                performLive, likeLive, userIdLive, avatarLive, userInfoProvide.onComplete().value
            )
        } else {
            MineDubbingInfoVo(
                dubOriginId, dto.avatar ?: "", dto.nickname ?: "", dto.createTime ?: "",
                dto.playVolume ?: 0, dto.likeVolume ?: 0, dto.liked ?: false, dto.userId ?: 0L,
                infosOf(dto), dto.performUrl, dto.dubPerformId ?: 0L, performLive, likeLive
            )
        }
    }

    private fun createLeaderboardItem(dto: DubPerformDetailDto) = LeaderboardItemVo(
        dto.avatar ?: "", dto.nickname ?: "", dto.createTime ?: "", dto.playVolume ?: 0,
        dto.likeVolume ?: 0, dto.liked ?: false, dto.userId ?: 0L, dto.dubPerformId ?: 0L,
        dubOriginId, performLive, likeLive, infosOf(dto), dto.performUrl
    )

    /**
     * 加载作品的点赞用户，上方作品显示前几个，更多在弹窗里
     */
    fun updateLiked(dubPerformId: Long) {
        launch({
            // Fetches the first page of up to 30 likes; a missing answer gives an empty list.
            val likes = DubbingRepository.getLikeList(dubPerformId, 1, 30).data?.records.orEmpty()
            likeListLive.postValue(likes)
            (topItem as? CurrentDubbingInfoVo)?.takeIf { it.dubPerformId == dubPerformId }?.let {
                it.likes.clear()
                it.likes.addAll(likes)
                rebuild()
            }
        })
    }

    /** 记录一次播放 */
    fun recordPlay(dubPerformId: Long) {
        launch({ DubbingRepository.recordDubPlay(dubPerformId) })
    }

    fun sendOperation(author: Long, dubOriginId: Long, dubPerformId: Long, operation: Int) {
        launch({
            val response = DubbingRepository.like(author, dubOriginId, dubPerformId, operation)
            // A failed answer shows its msg; a thrown error shows its message.
            if (!response.isSuccess()) ToastManager.show(response.msg)
        }, {
            ToastManager.show(it.message)
        })
    }
}
