/*
 * Shows the user's courses in a RecyclerView whose items come from the courseList LiveData of a
 * StudyViewModel shared with the host activity. Pull-to-refresh and a "webview" LiveEventBus event
 * both clear the list, reset page to 1 and reload. When the list is empty, the empty layout
 * re-checks course availability and offers a tip that opens the web purchase page for the user's
 * grade. A "study" bus event shows VersionChangeDialog, and every user info emission triggers
 * getCourseExits again.
 */
package com.telveria.qk.ui.study

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telveria.db.helper.DatabaseHelper
import com.telveria.framework.base.BaseFragment
import com.telveria.framework.ext.observe
import com.telveria.framework.ext.onClick
import com.telveria.framework.ext.showIn
import com.telveria.framework.recycler.SimpleAdapter
import com.telveria.framework.widget.toast.ToastUtils
import com.telveria.qk.R
import com.telveria.qk.databinding.FragmentStudyBinding
import com.telveria.qk.ui.study.dialog.VersionChangeDialog
import com.scwang.smart.refresh.layout.a.f
import com.scwang.smart.refresh.layout.b.g
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StudyFragment :
    BaseFragment<FragmentStudyBinding>(FragmentStudyBinding::inflate) {

    /**
     * Activity-scoped, so the ViewModel and its page/courseList state outlive this fragment's
     * view.
     */
    private val viewModel by activityViewModels<StudyViewModel>()

    private val adapter by lazy {
        SimpleAdapter(childFragmentManager)
    }

    companion object {
        fun newInstance() =
            StudyFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }


    override fun initView() {
        ImmersionBar.setStatusBarView(this, binding.statusBarView)
        adapter.setEmptyLayoutId(R.layout.layout_study_empty)
        // Runs with the inflated empty view; each run rechecks availability and rebinds the tip's
        // click handler.
        adapter.setEmptyViewCallback {
            viewModel.getCourseExits()

            val tvStudyEmptyTip2: TextView = it.findViewById(R.id.tv_study_empty_tip2)
            tvStudyEmptyTip2.onClick {
                // With no user info the grade is empty, and if the dictionary has no matching
                // entry the page gets grade=0.
                val grade = viewModel.userInfoProvide.getUserInfo().value?.grade ?: ""
                val dictionaryData = DatabaseHelper.getInstance().getDictionary("grade", grade)
                val gradeValue = dictionaryData?.value ?: "0"

                // The toast only warns that another grade's page is coming; navigation below
                // happens whether or not hasMore is true.
                if (!viewModel.hasMore) {
                    ToastUtils.show(
                        "${grade}暂无可购买课程，即将跳转其他年级购买页"
                    )
                }
                ARouter.getInstance().build("/framework/webview")
                    .withString("url", "xy/home/buy?grade=${gradeValue}")
                    .navigation()
            }
        }
        binding.rvStudyRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.rvStudyRecyclerView.adapter = adapter
    }

    override fun initData() {
        viewModel.getCourse()
    }

    override fun initAction() {
        observe(viewModel.courseList) {
            // Each emission replaces all adapter items with the full list.
            adapter.replaceItems(it)
            // Only acts when the emitted list contains at least one FooterVo entry.
            it.filterIsInstance<FooterVo>().let { list ->
                if (list.isNotEmpty()) {
                    binding.smartRefreshLayout.s(true)
                }
            }
        }
        binding.smartRefreshLayout.a(object : g {
            override fun a_(refreshLayout: f) {
                // The list is cleared in place and page is reset first, so getCourse loads page 1
                // into an empty list rather than adding to old items.
                viewModel.courseList.value?.clear()
                viewModel.page = 1
                viewModel.getCourse()
                binding.smartRefreshLayout.c()
            }
        })

        // Same reload as pull-to-refresh, triggered by an event posted under the "webview" key.
        LiveEventBus.get("webview", String::class.java).observe(
            this
        ) { t ->
            viewModel.courseList.value?.clear()
            viewModel.page = 1
            viewModel.getCourse()
            binding.smartRefreshLayout.c()
        }

        LiveEventBus.get("study", Int::class.java).observe(this) {
            VersionChangeDialog().apply {
                // The integer carried by the "study" event becomes the dialog's versionType.
                versionType = it
            }.showIn(childFragmentManager)
        }

        observe(viewModel.userInfoProvide.getUserInfo()) {
            viewModel.getCourseExits()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
