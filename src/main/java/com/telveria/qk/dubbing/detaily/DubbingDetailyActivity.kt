/*
 * Shows a dubbing detail screen with a player for the source clip and a paged list of
 * performances; the view model holds the ids, paging state and list items. initData reads the ids
 * from the intent's URI query or, without a URI, from extras, then requests the detail and the
 * first list data. initAction wires observers that turn view model emissions into player calls,
 * and player status callbacks that flip the `live` flag on list items. playingPerformId connects
 * the two: performLive switches the player only when its id differs, and onPlaying marks the item
 * with that id.
 */
package com.telveria.qk.dubbing.detaily

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.telveria.base.social.ShareDialogHost
import com.telveria.base.user.UserSession
import com.telveria.base.web.WebHost
import com.telveria.lib_base.data.DataContext
import com.telveria.lib_base.ext.observe
import com.telveria.lib_base.ext.onClick
import com.telveria.lib_base.ext.show
import com.telveria.lib_base.recycler.SimpleAdapter
import com.telveria.network.NetworkManager
import com.telveria.network.NetworkType
import com.telveria.qk.dubbing.DubbingPlayer
import com.telveria.qk.dubbing.databinding.DubbingActivityDubbingDetailyBinding
import com.telveria.qk.dubbing.detaily.item.LeaderboardItemVo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.shuyu.gsyvideoplayer.GSYVideoManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DubbingDetailyActivity : Hilt_DubbingDetailyActivity<DubbingActivityDubbingDetailyBinding>(DubbingActivityDubbingDetailyBinding::inflate) {

    /**
     * settingProvider and userInfoProvide are both UserSession; the first feeds playingInGprs, the
     * second supplies the fallback user id.
     */
    @Inject
    lateinit var webService: WebHost

    @Inject
    lateinit var settingProvider: UserSession

    @Inject
    lateinit var shareProvider: ShareDialogHost

    @Inject
    lateinit var userInfoProvide: UserSession

    //播放的了配音id
    var playingPerformId = -1L

    val viewModel by viewModels<DubbingDetailyViewModel>()

    private val adapter by lazy { SimpleAdapter(supportFragmentManager) }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarColorTransformEnable(false)
            .statusBarDarkFont(true)
            .keyboardEnable(false)
            .init()

        binding.rvRecycler.layoutManager = LinearLayoutManager(binding.rvRecycler.context)
        binding.rvRecycler.adapter = adapter
        // Both gestures start disabled; load more is switched on only by the click listener
        // registered under 9.
        binding.srlDubbingDetaily.setEnableRefresh(false)
        binding.srlDubbingDetaily.setEnableLoadMore(false)
    }

    override fun initData() {
        intent.data?.apply {
            // A missing parameter gives 0 through the elvis, and a non-numeric one such as
            // relateId=abc throws NumberFormatException and also ends at 0.
            viewModel.dubOriginId = try {
                getQueryParameter("relateId")?.toLong() ?: 0L

            } catch (e: Exception) {
                0L
            }

            // The query key contentId fills authorId, while the key authorId fills userId.
            viewModel.authorId = try {
                getQueryParameter("contentId")?.toLong() ?: 0L
            } catch (e: Exception) {
                0L
            }

            viewModel.dubPerformId = try {
                getQueryParameter("dubPerformId")?.toLong() ?: 0L
            } catch (e: Exception) {
                0L
            }

            // Without an authorId parameter the logged-in user's id string is parsed, using "0"
            // when there is no user, so userId is 0 in that case.
            viewModel.userId = try {
                getQueryParameter("authorId")?.toLong()
                    ?: (userInfoProvide.onComplete().value?.id ?: "0").toLong()
            } catch (e: Exception) {
                0L
            }
        } ?: let {
            // The default is computed before the lookup, so the current user id is used whenever
            // user_id_key is absent.
            viewModel.userId = intent.getLongExtra(
                "user_id_key",
                (userInfoProvide.onComplete().value?.id ?: "0").toLong()
            )
            viewModel.authorId = intent.getLongExtra("content_Id_Key", 0L)
            viewModel.dubOriginId = intent.getLongExtra("dubOriginId", 0L)
            viewModel.dubPerformId = intent.getLongExtra("dubPerformId", 0L)
        }
        //第一次请求详情和列表数据
        viewModel.loadDetail()
        viewModel.refresh()
    }

    override fun initAction() {
        observe(viewModel.detailLive) {
            // Null URLs are passed as empty strings so the player always gets non-null values.
            binding.detailPlayer.startVideo(
                this,
                it.originUrl ?: "",
                it.bgAudioUrl ?: "",
                it.coverUrl ?: "",
                true,
                this
            )
            binding.tvTitle.text = it.title
        }

        // Each list emission finishes the load-more spinner and marks the end of the list once
        // nothing more is left to load.
        observe(viewModel.adapter) {
            adapter.setItemsFromRoot(it)
            binding.srlDubbingDetaily.finishLoadMore()
            binding.srlDubbingDetaily.setNoMoreData(!viewModel.hasMore)
        }

        binding.detailPlayer.setOnPlayingStatusLinsener(object : DubbingPlayer.PlayingStatusListener {
            override fun onBuffering() {

            }

            // The list is changed only while performLive holds a value, and only the item whose id
            // matches playingPerformId gets live set to true.
            override fun onPlaying() {
                binding.ivCenterStart.visibility = View.GONE
                viewModel.performLive.value?.apply {
                    //修改当前列表项状态
                    viewModel.adapter.firstOrNull {
                        it is LeaderboardItemVo && it.dubPerformId == playingPerformId
                    }?.apply {
                        insertCopy<LeaderboardItemVo> {
                            it.live = true
                        }
                        viewModel.adapter.notifyChanged()
                    }
                }
            }

            // Unlike onComplete, pausing leaves the centre start button hidden and only clears the
            // first item still marked live.
            override fun onPaused() {
                viewModel.performLive.value?.apply {
                    viewModel.adapter.firstOrNull {
                        it is LeaderboardItemVo && it.live
                    }?.apply {
                        insertCopy<LeaderboardItemVo> {
                            it.live = false
                        }
                        viewModel.adapter.notifyChanged()
                    }
                }
            }

            override fun onComplete() {
                // Shows the centre button again so the user can restart playback after the clip
                // ends.
                binding.ivCenterStart.visibility = View.VISIBLE
                viewModel.performLive.value?.apply {
                    viewModel.adapter.firstOrNull {
                        it is LeaderboardItemVo && it.live
                    }?.apply {
                        insertCopy<LeaderboardItemVo> {
                            it.live = false
                        }
                        viewModel.adapter.notifyChanged()
                    }
                }
            }
        })

        observe(viewModel.likeLive) {
            // The four tuple values are passed to sendOperation in order.
            viewModel.sendOperation(it.first, it.second, it.third, it.fourth)
        }

        observe(viewModel.performLive) {
            // A new id loads a new performance; the same id only toggles playback, e.g. while 12
            // is playing, an emission for 12 with play=false pauses, but one for 15 reloads the
            // player.
            if (playingPerformId != it.dubPerformId) {
                playingPerformId = it.dubPerformId
                viewModel.updateLiked(it.dubPerformId)
                viewModel.recordPlay(it.dubPerformId)
                // 开始播放
                binding.detailPlayer.loadDubbings(it.infos, it.performUrl)
                // Seeking to 0 before starting makes the newly loaded performance play from its
                // start.
                binding.detailPlayer.seekTo(0)
                binding.detailPlayer.startPlayLogic()
                //修改广场当前项状态
                viewModel.adapter.filter {
                    it is LeaderboardItemVo && it.dubPerformId != playingPerformId
                }.forEach {
                    it.insertCopy<LeaderboardItemVo> {
                        it.live = false
                    }
                }
                viewModel.adapter.notifyChanged()
            } else if (it.play) {
                if (!binding.detailPlayer.isInPlayingState()) {
                    binding.detailPlayer.onVideoResume()
                }
            } else {
                binding.detailPlayer.onVideoPause()
            }
        }

        //选择类型
        observe(viewModel.typeLive) {
            // Paging is reset before loadMore so the list is rebuilt from page 0 for the newly
            // chosen type.
            viewModel.type = it
            viewModel.playSquareList.clear()
            viewModel.hasMore = true
            viewModel.currentPage = 0
            viewModel.loadMore()
        }

        observe(viewModel.userIdLive) {
            // The emitted value goes into both the share URL and the last argument; the cover
            // falls back to an empty string when selfDetail is null.
            shareProvider.showShareDialog(
                "${DataContext.getInstance().getBaseUrl()}xy/dubbing/dubbingshare?dubPerformId=$it",
                "我家宝贝完成了《${viewModel.selfDetail?.title}》配音",
                "快来听听吧，你也可以试试哦！", viewModel.selfDetail?.coverUrl
                    ?: "", "4", it.toString()
            )
        }

        //点赞相关
        observe(viewModel.avatarLive) {
            LikedMoreDialog().show(supportFragmentManager)
        }
        binding.srlDubbingDetaily.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                viewModel.loadMore()
            }
        })
        binding.tvPlayOriginal.onClick {
            // An empty dubbing list with the origin URL makes the player play the source clip
            // alone from its start.
            binding.detailPlayer.loadDubbings(
                emptyList(),
                viewModel.detailLive.value?.originUrl
            )
            binding.detailPlayer.seekTo(0)
            binding.detailPlayer.startPlayLogic()
        }
        binding.ivCenterStart.onClick {
            binding.detailPlayer.startPlayLogic()
            // Uses the viewer's own performance id, or 0 when selfDetail has not loaded.
            viewModel.updateLiked(viewModel.selfDetail?.dubPerformId ?: 0)
        }
        binding.clDubbingPlaza.onClick {
            webService.openWeb("xy/dubbing/dubbingplaza", webService.getWebUrl())
        }

        // Switches the list to full paging: page 0, 30 items per page, more data expected, and
        // load more enabled on the refresh layout.
        adapter.setClickListener(9) { view, position ->
            viewModel.showMore = false
            binding.srlDubbingDetaily.setEnableLoadMore(true)
            viewModel.playSquareList.clear()
            viewModel.currentPage = 0
            viewModel.pageSize = 30
            viewModel.hasMore = true
            viewModel.loadMore()
        }
        binding.ivHeaderBack.setOnClickListener(View.OnClickListener { finish() })
        observe(settingProvider.isLoading()) {
            // The player's playingInGprs follows the session's isLoading() value on each emission.
            binding.detailPlayer.playingInGprs = it
        }

        observe(NetworkManager.ServiceFactory.networkTypeLiveData()) {
            // gprs is true only for NetworkType.GPRS and false for every other type.
            binding.detailPlayer.gprs = it == NetworkType.GPRS
        }
    }

    override fun onBackPressed() {
        // The player is rotated back to portrait first; if it was in window fullscreen, that exit
        // consumes the back press.
        if (binding.detailPlayer.orientationUtils != null) {
            binding.detailPlayer.orientationUtils!!.backToProtVideo()
        }
        if (GSYVideoManager.backFromWindowFull(this)) return
        super.onBackPressed()
    }

    override fun onPause() {
        // The player is paused before the activity's own onPause runs.
        binding.detailPlayer.currentPlayer.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        // The list is refreshed on resume only when a non-zero origin id was read in initData.
        if (viewModel.dubOriginId != 0L) {
            viewModel.refresh()
        }
        // Playback resumes through the current player with false passed to onVideoResume.
        binding.detailPlayer.currentPlayer.onVideoResume(false)
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released only when its play flag is set, and the orientation listener only
        // when orientationUtils exists.
        if (binding.detailPlayer.play) {
            binding.detailPlayer.currentPlayer.release()
        }
        if (binding.detailPlayer.orientationUtils != null) {
            binding.detailPlayer.orientationUtils!!.releaseListener()
        }
    }
}
