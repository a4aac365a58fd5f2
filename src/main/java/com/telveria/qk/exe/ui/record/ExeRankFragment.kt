/*
 * Shows a quiz leaderboard: a header with the current user's rank, accuracy, time and avatar, and
 * a paged list below it with pull-to-refresh, load-more and sharing. loadData reads the six ints
 * from the arguments, asks the ViewModel for the user's rank and the first page, and observes
 * three LiveData-style streams. The refresh listeners in setupViews move the shared page counter
 * and request again, and the rankList observer appends or replaces rows and turns load-more on or
 * off. The share button sends the quizSessionId taken from the user-rank result, and the quizShare
 * observer opens the share dialog.
 */
package com.telveria.qk.exe.ui.record

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telveria.base.social.ShareDialogHost
import com.telveria.lib_base.data.DataContext
import com.telveria.lib_base.ext.observe
import com.telveria.lib_base.utils.TimeFormatter
import com.telveria.lib_base.utils.TransformImageStyle
import com.telveria.lib_base.utils.loadImage
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.qk.exe.R
import com.telveria.qk.exe.bean.RankDataBean
import com.telveria.qk.exe.databinding.ExeFragmentExeRankBinding
import com.telveria.qk.exe.ui.ExeViewModel
import com.scwang.smart.refresh.layout.constant.RefreshState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects shareProvider before the fragment uses it, so it is only read in observers set up
 * after that.
 */
@AndroidEntryPoint
class ExeRankFragment :
    Hilt_ExeRankFragment<ExeFragmentExeRankBinding>(ExeFragmentExeRankBinding::inflate) {
    @Inject
    lateinit var shareProvider: ShareDialogHost

    private var quizId: Int = 0
    private var type: Int = 0
    /**
     * Set only when a user-rank result with info arrives; until then a share click sends 0.
     */
    private var quizSessionId: Int = 0
    private var contentId: Int = 0
    private var quizModel: Int = 0
    private var courseId: Int = 0
    private var limitTime: Int = 0

    private val viewModel by viewModels<ExeViewModel>()

    /**
     * The adapter is built over this list, so both refer to the same starting rows.
     */
    val rankList: MutableList<RankDataBean> by lazy {
        ArrayList<RankDataBean>()
    }

    val adapter by lazy {
        ExeRankAdapter(R.layout.exe_item_list_rank, rankList)
    }

    companion object {
        const val QUIZ_ID_KEY = "quizId"
        const val TYPE_KEY = "type"
        const val CONTENT_ID_KEY = "contentId"
        const val QUIZ_MODEL_KEY = "quizModel"
        const val COURSE_ID_KEY = "courseId"
        const val LIMIT_TIME_KEY = "limitTime"
        /**
         * Packs the six ints under the keys that loadData reads back, so both sides must keep the
         * same key names.
         */
        fun newInstance(
            quizId: Int,
            type: Int,
            contentId: Int,
            quizModel: Int,
            courseId: Int,
            limitTime: Int
        ) =
            ExeRankFragment().apply {
                arguments = Bundle().apply {
                    putInt(QUIZ_ID_KEY, quizId)
                    putInt(TYPE_KEY, type)
                    putInt(CONTENT_ID_KEY, contentId)
                    putInt(QUIZ_MODEL_KEY, quizModel)
                    putInt(COURSE_ID_KEY, courseId)
                    putInt(LIMIT_TIME_KEY, limitTime)
                }
            }
    }

    /**
     * Page number starts at 1 and is shared by both refresh listeners and the rankList observer;
     * every request asks for 10 rows.
     */
    private var page = 1

    override fun setupViews() {
        binding?.apply {
            rvRankList.apply {
                layoutManager = LinearLayoutManager(requireActivity())
                adapter = this@ExeRankFragment.adapter
            }
            refreshRank.apply {
                //1.下拉刷新的回调：从第一页重新加载
                setOnRefreshListener {
                    page = 1
                    viewModel.loadRankList(type, quizId, page, 10)
                }
                //2.加载更多的回调：加载下一页
                setOnLoadMoreListener {
                    page += 1
                    viewModel.loadRankList(type, quizId, page, 10)
                }
            }
        }
    }

    override fun loadData() {
        // getInt returns 0 for a missing key, but the !! throws if the fragment was created
        // without an arguments Bundle.
        quizId = arguments?.getInt(QUIZ_ID_KEY)!!
        type = arguments?.getInt(TYPE_KEY)!!
        contentId = arguments?.getInt(CONTENT_ID_KEY)!!
        quizModel = arguments?.getInt(QUIZ_MODEL_KEY)!!
        courseId = arguments?.getInt(COURSE_ID_KEY)!!
        limitTime = arguments?.getInt(LIMIT_TIME_KEY)!!
        viewModel.loadUserRank(type, quizId)
        viewModel.loadRankList(type, quizId, page, 10)
        observe(viewModel.userRank) {
            it.rankInfo?.let { rankInfoEntity ->
                if (rankInfoEntity.rank == 0) {
                    binding?.rankHeader?.rank?.text = "0"
                } else {
                    binding?.rankHeader?.rank?.text = rankInfoEntity.rank.toString()
                }
                // Accuracy, time and quizSessionId are only updated when info is present;
                // otherwise the previous values remain.
                rankInfoEntity.info?.let { rankInfo ->
                    binding?.rankHeader?.accuracy?.text = "正确率：${rankInfo.rate}%"
                    binding?.rankHeader?.time?.text = "用时：${TimeFormatter.format(rankInfo.time)}"
                    quizSessionId = rankInfo.quizSessionId
                }

                // Without an avatar URL the default head drawable is loaded without the transform
                // style.
                if (it.avatar != null) {
                    binding?.rankHeader?.avatar?.loadImage(imageUrl = it.avatar) {
                        errorRes = R.drawable.exe_pic_head_der
                        placeholderRes = R.drawable.exe_pic_head_der
                        applyStyle(TransformImageStyle())
                        build()
                    }
                } else {
                    binding?.rankHeader?.avatar?.loadImage(imageUrl = R.drawable.exe_pic_head_der) {
                        build()
                    }
                }

                binding?.rankHeader?.name?.text = it.userName
            }
        }

        observe(viewModel.quizShare) {
            it?.let { shareRsp ->
                val title = "我家宝贝完成了《${it.chapterName}》${if (shareRsp.type == 1) "课后同步练习" else "速算练习"}，正确率${shareRsp.rightRate}%"
                val content = "你也可以试试哦!"
                // The link combines the base URL, the share id and this fragment's arguments, and
                // praticeType follows the same type == 1 rule as the title.
                shareProvider.showShareDialog(
                    "${DataContext.getInstance().baseUrl}xy/home/course/pratice/share/${shareRsp.id}?praticeType=${if (it.type == 1) "1" else "2"}&quizId=$quizId&contentId=$contentId&courseId=$courseId&quizModel=$quizModel&isChapter=1&limitTime=$limitTime",
                    title,
                    content,
                    shareRsp.avatar.toString(),
                    if (shareRsp.type == 1) "1" else "2",
                    shareRsp.id.toString()
                )
            }
        }

        observe(viewModel.rankList) {
            // On a failed load-more the page counter is moved back, so the same page is asked for
            // again next time.
            if (!it.success) {
                ToastManager.show(it.msg)
                // With SmartRefreshLayout, Loading is the load-more state. For example, if loading
                // page 3 fails, page drops back to 2, so the next load-more asks for page 3 again.
                if (binding?.refreshRank?.state == RefreshState.Loading && page > 1) {
                    page -= 1
                }
                // Both finish calls run so that whichever indicator is active stops.
                binding?.refreshRank?.finishRefresh()
                binding?.refreshRank?.finishLoadMore()
                return@observe
            }
            // A load-more result is appended, while the first load and pull-to-refresh results
            // replace the rows.
            if (binding?.refreshRank?.state == RefreshState.Loading) {
                adapter.addData(it.data)
            } else {
                adapter.setNewInstance(it.data.toMutableList())
            }
            // Load-more stays on only while pages remain: with pages = 3, page 2 enables it and
            // page 3 disables it, and pages = 0 disables it as well.
            if (it.pages == 0) {
                binding?.refreshRank?.setEnableLoadMore(false)
            } else {
                if (page < it.pages) {
                    binding?.refreshRank?.setEnableLoadMore(true)
                } else {
                    binding?.refreshRank?.setEnableLoadMore(false)
                }
            }
            binding?.refreshRank?.finishRefresh()
            binding?.refreshRank?.finishLoadMore()
        }
    }

    /**
     * The share tap only sends the request; the dialog opens later in the quizShare observer.
     */
    override fun initListener() {
        binding?.rankHeader?.share?.setOnClickListener {
            viewModel.loadQuizShare(quizSessionId = quizSessionId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
