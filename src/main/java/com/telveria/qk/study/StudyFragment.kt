/*
 * Shows the study list in a pull-to-refresh RecyclerView fed by an activity-scoped StudyViewModel.
 * Loading first checks that a grade is chosen and opens GradeSelectDialog instead of refreshing
 * when none is set. Pull-down and a "reload" message on the "webview" event channel also refresh.
 * Each new recyclerList value resets the scroll state, hides the top bar and ends the refresh
 * animation.
 */
package com.telveria.qk.study

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telveria.base.lifecycle.LifecycleCallback
import com.telveria.lib_base.ext.observe
import com.telveria.lib_base.ext.showDialog
import com.telveria.lib_base.recycler.SimpleAdapter
import com.telveria.qk.study.databinding.StudyFragmentStudyBinding
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StudyFragment : Hilt_StudyFragment<StudyFragmentStudyBinding>(StudyFragmentStudyBinding::inflate) {

    /**
     * Scoped to the host activity, so other fragments of that activity share the same filter and
     * list.
     */
    val viewModel: StudyViewModel by activityViewModels()
    private val adapter by lazy { SimpleAdapter(childFragmentManager) }
    /**
     * Running sum of vertical scroll deltas since the list was last replaced; it decides whether
     * the top bar is shown.
     */
    var scrollOffset = 0

    @Inject
    lateinit var taskService: LifecycleCallback

    override fun setupViews() {
        ImmersionBar.setStatusBarView(this, binding?.statusBarView)
        binding?.rvStudy?.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@StudyFragment.adapter
        }
        binding?.srlStudy?.setEnableLoadMore(false)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun loadData() {
        // With no grade, nothing is fetched until one is picked.
        if (viewModel.filterParameter.grade.isEmpty()) {
            showDialog(GradeSelectDialog(), childFragmentManager)
            return
        }
        viewModel.refresh()
    }

    override fun initListener() {
        binding?.rvStudy?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A negative total left by earlier upward deltas is reset before the new delta is
                // added.
                if (scrollOffset < 0) {
                    scrollOffset = 0
                }
                // Example: with a 120 px top bar, deltas 80 then 60 give 140 and show the bar;
                // scrolling back 40 gives 100 and hides it.
                scrollOffset += dy
                // The top bar only shows once the list has scrolled past its height
                binding?.clTop?.visibility = if (scrollOffset <= (binding?.clTop?.height ?: 0)) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            }
        })

        binding?.srlStudy?.setOnRefreshListener(OnRefreshListener {
            viewModel.refresh()
        })
        binding?.tvTask?.setOnClickListener {
            taskService.reset()
        }

        observe(viewModel.recyclerList) {
            // A new list starts at the top, so the offset and bar are reset to match it.
            binding?.rvStudy?.scrollToPosition(0)
            scrollOffset = 0
            binding?.clTop?.visibility = View.INVISIBLE
            adapter.setItems(it)
            binding?.srlStudy?.finishRefresh()
        }

        // Observed with this fragment as lifecycle owner.
        LiveEventBus.get("webview", String::class.java).observe(this) {
            if (it == "reload") {
                viewModel.refresh()
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
