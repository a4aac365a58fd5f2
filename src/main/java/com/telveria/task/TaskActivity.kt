/*
 * Shows a daily task screen: a sign-in strip of up to seven day cells, a point count and a task
 * list, all fed by TaskViewModel. Each onResume resets paging and reloads the sign-in count,
 * sign-in record and task list. The observers registered in initAction redraw the views as those
 * LiveData values arrive. A once-only observer on signedLiveData shows the success dialog from
 * whatever sign-in record is held at that moment.
 */
package com.telveria.task

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.telveria.base.popup.PopupHost
import com.telveria.base.service.web.WebNavigator
import com.telveria.base.session.EntryPointHolder
import com.telveria.lib_base.ext.observe
import com.telveria.lib_base.ext.observeOnce
import com.telveria.lib_base.recycler.SimpleAdapter
import com.telveria.task.databinding.TaskActivityTaskBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TaskActivity : Hilt_TaskActivity<TaskActivityTaskBinding>(TaskActivityTaskBinding::inflate) {

    val viewModel: TaskViewModel by viewModels()
    val adapter by lazy { SimpleAdapter() }

    @Inject
    lateinit var saltPointProvider: PopupHost

    override fun initView() {
        initStatusBarWhite()
        binding.toolbar.run {
            tvToolbarTitle.text = "每日任务"
        }

        binding.rvTask.run {
            layoutManager = LinearLayoutManager(this@TaskActivity)
            adapter = this@TaskActivity.adapter
        }

        // Pull-to-refresh is off, so the list reloads only from onResume.
        binding.srlTask.setEnableRefresh(false)
    }

    override fun onResume() {
        super.onResume()
        // The list is cleared in place and paging returns to the first page before reloading, so
        // coming back to the screen does not append a second copy of the tasks.
        viewModel.taskListLiveData.value?.clear()
        viewModel.pageIndex = 0
        viewModel.loadSigninCount()
        viewModel.loadSigninRecord()
        viewModel.loadTaskList()
    }

    override fun initData() {
    }

    override fun initAction() {
        // Taken once, so that a screen made again does not show the dialog a second time.
        observeOnce(viewModel.signedLiveData) {
            if (it != true) return@observeOnce
            // 签到成功弹窗
            viewModel.signinRecordLiveData.value?.let {
                // The title counts the day being signed now, one past the stored streak, while the
                // score uses the stored streak as a zero-based index. For keepDay 2 the title says
                // day 3 and the score is dayToScore[2], or 0 if that entry is missing.
                val keepDay = (it.keepDay ?: 0) + 1
                var score = 0
                it.dayToScore?.getOrNull(it.keepDay ?: 0)?.let {
                    score = it
                }

                val title = "签到第${keepDay}天"
                SigninSuccessDialog.Launcher.show(title, score, supportFragmentManager)
            }
        }

        observe(this, viewModel.countLiveData) {
            binding.tvSaltPoint.text = it.toString()
        }

        val signDayList = arrayOf(
            binding.tvSignDay1, binding.tvSignDay2, binding.tvSignDay3,
            binding.tvSignDay4, binding.tvSignDay5, binding.tvSignDay6, binding.tvSignDay7
        )

        val signDayTitleList = arrayOf(
            binding.tvSignDayTitle1, binding.tvSignDayTitle2, binding.tvSignDayTitle3,
            binding.tvSignDayTitle4, binding.tvSignDayTitle5, binding.tvSignDayTitle6, binding.tvSignDayTitle7
        )

        val signDayIconList = arrayOf(
            binding.ivSignDay1, binding.ivSignDay2, binding.ivSignDay3,
            binding.ivSignDay4, binding.ivSignDay5, binding.ivSignDay6, binding.ivSignDay7
        )

        observe(this, viewModel.signinRecordLiveData) {
            // The streak is wrapped to the length of the score cycle only while today is unsigned,
            // falling back to 7 if that list is null or empty; keepDay 9 with seven scores becomes
            // 2. The record is changed in place, so the dialog observer later reads the wrapped
            // value.
            if (!it.todayIsSignin()) {
                // 修复一下签到天数问题
                val fixDay = (it.keepDay ?: 0) % (it.dayToScore?.size?.takeIf { size -> size > 0 } ?: 7)
                it.keepDay = fixDay
            }

            binding.tvSignDays.text = "${it.sumDay}天"

            // At most seven scores are kept, one for each day cell.
            val take7 = if ((it.dayToScore?.size ?: 0) > 7) {
                it.dayToScore?.subList(0, 7)
            } else {
                it.dayToScore
            }

            take7?.forEachIndexed { index, integer ->
                signDayList[index].text = "+$integer"
            }


            // The first keepDay cells get the signed style; with keepDay 2 the first two cells get
            // it.
            val yellowColor = Color.parseColor("#FFFFC40D")

            // 先修改已经签到的
            repeat(it.keepDay ?: 0) { index ->
                signDayList[index].setBackgroundResource(R.drawable.task_bg_card_10_light_yellow)
                signDayList[index].setTextColor(yellowColor)

                signDayTitleList[index].setTextColor(Color.parseColor("#FF666666"))
                signDayTitleList[index].typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                signDayIconList[index].setImageResource(R.drawable.task_ic_integral2)
            }

            // 需要修改移动签到按钮和天的样式
            val xRange = 0 until (take7?.size ?: 0)
            // A null keepDay is never in the range, so the button is hidden. Otherwise the cell at
            // the streak index is the next day to sign.
            if (it.keepDay in xRange && !it.todayIsSignin()) {
                signDayList[it.keepDay ?: 0].setTextColor(Color.parseColor("#FFFFFFFF"))
                signDayList[it.keepDay ?: 0].setBackgroundResource(R.drawable.task_bg_card_10_yellow)

                binding.tvSignBtn.visibility = View.VISIBLE

                val selectView = signDayList[it.keepDay ?: 0]

                // The current constraints are copied, and the button's left and right edges are
                // tied to the selected cell's edges so it sits centred over that cell.
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.clBottom)
                constraintSet.connect(
                    binding.tvSignBtn.id,
                    ConstraintSet.LEFT,
                    selectView.id,
                    ConstraintSet.LEFT
                )

                constraintSet.connect(
                    binding.tvSignBtn.id,
                    ConstraintSet.RIGHT,
                    selectView.id,
                    ConstraintSet.RIGHT
                )
                constraintSet.applyTo(binding.clBottom)
            } else {
                binding.tvSignBtn.visibility = View.GONE
            }

            // 隐藏多余的天数
            signDayList.forEachIndexed { index, textView ->
                if (textView.text.isNullOrEmpty()) {
                    // Only cells whose text is still empty after the score loop are hidden;
                    // nothing here shows them again.
                    textView.visibility = View.GONE
                    signDayIconList[index].visibility = View.GONE
                    signDayTitleList[index].visibility = View.GONE
                }
            }

            // 最后如果今日签到了，将其设置为已签到
            if (it.todayIsSignin()) {
                // Once today is signed, keepDay already includes today, so keepDay 3 marks the
                // title at index 2.
                val index = (it.keepDay?.minus(1)) ?: 0
                signDayTitleList[index].text = "已签到"
            }
        }

        observe(this, viewModel.taskListLiveData) {
            binding.srlTask.setNoMoreData(!viewModel.hasMore)
            adapter.setItems(it)
        }

        binding.ivRula.setOnClickListener {
            WebNavigator.open(EntryPointHolder.getEntryPoint().getWebHost(), "xy/taskrule")
        }

        binding.toolbar.ivToobarBack.setOnClickListener {
            finish()
        }

        binding.tvSignBtn.setOnClickListener {
            // The dialog is shown by the signedLiveData observer, not here.
            viewModel.loadSignedStatus()
        }


        binding.tvBtnSaltDetaily.setOnClickListener {
            saltPointProvider.onComplete()
        }
    }
}
