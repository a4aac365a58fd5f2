/*
 * Shows a user's dubbing works: a stats header plus a paged list that can be re-sorted. initView
 * picks whose works to show and sets viewModel.userId, which initData then uses to load the stats.
 * The observers in initAction fill the header from userStatLiveData and the list from
 * itemsLiveData, and turn paging on or off from loadingLiveData. A sort change clears the works
 * already loaded and starts again from page 0. Swipe-to-delete is on only when viewing your own
 * works.
 */
package com.telveria.qk.dubbing.dubbingworks

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.telveria.base.user.UserSession
import com.telveria.lib_base.ext.observe
import com.telveria.lib_base.ext.showDialog
import com.telveria.lib_base.recycler.SimpleAdapter
import com.telveria.lib_base.utils.load
import com.telveria.lib_base.widget.SwipeRecyclerView
import com.telveria.qk.dubbing.databinding.DubbingActivityDubbingWorksBinding
import com.telveria.qk.dubbing.dubbingworks.item.DubbingWorksItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DubbingWorksActivity:
    Hilt_DubbingWorksActivity<DubbingActivityDubbingWorksBinding>(DubbingActivityDubbingWorksBinding::inflate) {
    val viewModel: DubbingWorksViewModel by viewModels()
    val adapter by lazy {
        SimpleAdapter(supportFragmentManager)
    }

    @Inject
    lateinit var userInfoProvide: UserSession

    // true when the works shown belong to the signed-in user
    private var isCurrent = true
    override fun initView() {
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(false)
                .statusBarDarkFont(true).keyboardEnable(false)
                .init()
        // A deep link's "userId" query parameter wins; if it is missing or not a number, userId
        // becomes 0. Without a link, the "user_id_key" extra is used, falling back to the
        // signed-in user's id, or 0 when there is no session value.
        var userId = 0L
        if (intent?.data != null) {
            userId = try {
                intent.data?.getQueryParameter("userId")?.toLong() ?: 0L
            } catch (e: Exception) {
                0L
            }
        } else {
            userId = intent.getLongExtra("user_id_key", userInfoProvide.onComplete().value?.id?.toLong() ?: 0L)
        }
        viewModel.userId = userId
        // If both ids resolve to 0 (no session and no usable id), this is still true, so the
        // screen treats itself as the current user's.
        isCurrent = (userId == (userInfoProvide.onComplete().value?.id?.toLong() ?: 0L))
        if (isCurrent) {
            binding.tvHeaderTitle.text = "我的配音作品"
        } else {
            binding.tvHeaderTitle.text = "TA的配音作品"
            binding.rvRecycler.setIsCanSwipe(false)
        }
        binding.rvRecycler.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = this@DubbingWorksActivity.adapter
        }
        // Pull-to-refresh is off, so the only way to load more is the load-more footer.
        binding.srlWorks.setEnableRefresh(false)
    }

    override fun initData() {
        viewModel.loadUserStat()
    }

    override fun initAction() {
        // Missing stats fall back to a default nickname and counts of 0. The avatar is loaded only
        // when non-empty, so a previous image is not replaced by an error header.
        observe(viewModel.userStatLiveData) {
            if (!it.avatar.isNullOrEmpty()) {
                binding.ivUserAvatar.load(it.avatar) {
                    errorHeader()
                    placeholderHeader()
                }
            }
            binding.tvUserName.text = it.nickname ?: "小盐宝"
            binding.tvDubbingsNum.text = (it.performVolume ?: 0).toString()
            binding.tvLikesNum.text = (it.likeVolume ?: 0).toString()
            binding.tvPlayNum.text = (it.playVolume ?: 0).toString()
        }
        // The view model uses loadingLiveData to say whether more pages can be loaded, and this
        // turns the load-more footer on or off to match.
        observe(viewModel.loadingLiveData) {
            binding.srlWorks.setEnableLoadMore(it)
        }
        // Ends the pending load-more animation before showing the new list. Swipe stays off for
        // other users' works and when the list has no DubbingWorksItem yet.
        observe(viewModel.itemsLiveData) {
            binding.srlWorks.finishLoadMore()
            binding.rvRecycler.setIsCanSwipe(
                    it.find { first -> first is DubbingWorksItem } != null && isCurrent)
            adapter.setItems(it)
        }
        // Only DubbingWorksItem entries are removed, so other items in the list stay. pageNum is
        // reset to 0 and load-more is turned back on before fetching, so the new order starts from
        // its first page.
        observe(viewModel.selectedSortLiveData) {
            viewModel.itemsLiveData.value?.apply {
                removeAll(this.filterIsInstance<DubbingWorksItem>())
            }
            viewModel.pageNum = 0
            viewModel.loadingLiveData.value = true
            binding.tvSort.text = it.name
            viewModel.loadNextPage()
        }
        binding.srlWorks.setOnLoadMoreListener(com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
            viewModel.loadNextPage()
        })

        binding.rvRecycler.setItemClickListener(object : SwipeRecyclerView.SwipeItemClickListener {
            override fun onItemClick(view: View?, adapterPosition: Int) {
            }

            override fun onItemLongClick(view: View?, adapterPosition: Int) {

            }

            // Looks up the row at the swiped position in the current list and passes it, cast to
            // DubbingWorksItem, to the delete dialog.
            override fun onRightMenuClick(view: View?, posiction: Int) {
                viewModel.itemsLiveData.value?.let {
                    val item = it[posiction]
                    showDialog(DubbingWorksDeleteDialog().apply { this.item = item as DubbingWorksItem },
                            supportFragmentManager)
                }
            }

        })
        binding.srlWorks.setOnLoadMoreListener(com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
            viewModel.loadNextPage()
        })
        binding.ivHeaderBack.setOnClickListener { finish() }
        // Sort choice is made in SortSelectDialog; the label in tvSort changes only when
        // selectedSortLiveData emits.
        binding.tvSort.setOnClickListener { showDialog(SortSelectDialog(), supportFragmentManager) }
    }
}
