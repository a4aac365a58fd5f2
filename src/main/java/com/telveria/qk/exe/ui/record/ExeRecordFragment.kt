/*
 * Shows a paged list of quiz records for one content id and opens a score web page when a record
 * is tapped. newInstance stores four ints in the fragment arguments, and loadData reads them back,
 * requests page 1 and observes the view model's quizzes. Pull-to-refresh and load-more both call
 * the same loadQuizList with a page size of 10. The observer either replaces or appends rows, then
 * decides whether more pages may be loaded. The page counter is shared state, changed by the
 * listeners and compared against the result by the observer.
 */
package com.telveria.qk.exe.ui.record

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telveria.base.web.WebHost
import com.telveria.lib_base.data.DataContext
import com.telveria.lib_base.ext.observe
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.qk.exe.R
import com.telveria.qk.exe.bean.QuizBean
import com.telveria.qk.exe.databinding.ExeFragmentExeRecordBinding
import com.telveria.qk.exe.ui.ExeViewModel
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ExeRecordFragment :
    Hilt_ExeRecordFragment<ExeFragmentExeRecordBinding>(ExeFragmentExeRecordBinding::inflate) {

    @Inject
    lateinit var webService: WebHost

    private val fragmentBinding get() = binding


    private val viewModel by viewModels<ExeViewModel>()

    private var contentId = 0
    private var quizId = 0
    /**
     * One-based page number: reset to 1 on refresh and incremented before each load-more request.
     */
    private var page = 1
    private var type = 0
    private var quizModel = 0
    private val quizList by lazy {
        mutableListOf<QuizBean>()
    }

    private val adapter by lazy {
        ExeRecordAdapter(R.layout.exe_item_list_record, quizList)
    }

    override fun setupViews() {
        fragmentBinding?.rvRecordList?.run {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = this@ExeRecordFragment.adapter
        }

        // Refresh starts again from the first page, and the observer then replaces the list rather
        // than appending.
        fragmentBinding?.refreshRecord?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                page = 1
                viewModel.loadQuizList(contentId, page, 10)
            }

        })

        fragmentBinding?.refreshRecord?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // The prefix increment bumps the page before the request, so on the first
                // load-more, page goes from 1 to 2 and page 2 is requested.
                viewModel.loadQuizList(contentId, ++page, 10)
            }
        })

    }

    override fun loadData() {
        // Each argument falls back to 0 if the arguments bundle is absent.
        contentId = arguments?.getInt(ARG_CONTENT_ID) ?: 0
        quizId = arguments?.getInt(ARG_QUIZ_ID) ?: 0
        type = arguments?.getInt(ARG_TYPE) ?: 0
        quizModel = arguments?.getInt(ARG_QUIZ_MODEL) ?: 0
        viewModel.loadQuizList(contentId, page, 10)

        observe(viewModel.quizzes) { result ->
            if (!result.success) {
                ToastManager.show(result.msg)
                fragmentBinding?.refreshRecord?.finishRefresh()
                fragmentBinding?.refreshRecord?.finishLoadMore()
                return@observe
            }
            // while loading more, append the page; otherwise replace the list
            if (fragmentBinding?.refreshRecord?.state == RefreshState.Loading) {
                adapter.addData(result.data)
            } else {
                adapter.setNewInstance(result.data.toMutableList())
            }
            // With pages of 0 nothing can follow; otherwise more is allowed only while the current
            // page is below the total, e.g. pages 3 and page 2 enables, page 3 disables.
            if (result.pages == 0) {
                fragmentBinding?.refreshRecord?.setEnableLoadMore(false)
            } else if (page < result.pages) {
                fragmentBinding?.refreshRecord?.setEnableLoadMore(true)
            } else {
                fragmentBinding?.refreshRecord?.setEnableLoadMore(false)
            }
            // Both finish calls run because the result alone does not say which gesture started
            // the request.
            fragmentBinding?.refreshRecord?.finishRefresh()
            fragmentBinding?.refreshRecord?.finishLoadMore()
        }
    }

    override fun initListener() {
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The row comes from the adapter's own data at the tapped position.
                val entity = adapter.data[position] as QuizBean
                // Type 1 opens the quiz score page, type 2 the calculation score page, and any
                // other type does nothing; every URL carries the argument quiz id and the row's
                // session id.
                when (type) {
                    1 -> {
                        // The quiz model only changes the title parameter: 1 sends title=pratice,
                        // anything else sends an empty title.
                        if (quizModel == 1) {
                            val url = DataContext.getInstance().baseUrl+ "xy/home/course/quiz/score/$quizId?quizSessionId=${entity.quizSessionId}&title=pratice&isRecord=1&sound=no"
                            webService.openWeb(url)
                        } else {
                            val url =  DataContext.getInstance().baseUrl + "xy/home/course/quiz/score/$quizId?quizSessionId=${entity.quizSessionId}&title=&isRecord=1&sound=no"
                            webService.openWeb(url)
                        }
                    }
                    2 -> {
                        val url = DataContext.getInstance().baseUrl + "xy/home/course/calculation/score/${quizId}?quizSessionId=${entity.quizSessionId}&isRecord=1&sound=no"
                        webService.openWeb(url)
                    }
                }
            }
        })

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }



    companion object {
        const val ARG_CONTENT_ID = "contentId"
        /**
         * The key text is spelled differently from its constant name, but writer and reader both
         * use this constant, so they match.
         */
        const val ARG_QUIZ_ID = "quziId"
        const val ARG_TYPE = "type"
        const val ARG_QUIZ_MODEL = "quizModel"


        /**
         * Use this factory so loadData finds all four values under the keys above.
         */
        fun newInstance(
            contentId: Int,
            quziId: Int,
            type: Int,
            quizModel: Int

        ): ExeRecordFragment {
            val fragment = ExeRecordFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_CONTENT_ID, contentId)
            bundle.putInt(ARG_QUIZ_ID, quziId)
            bundle.putInt(ARG_TYPE, type)
            bundle.putInt(ARG_QUIZ_MODEL, quizModel)
            fragment.arguments = bundle
            return fragment
        }
    }

}
