package com.telveria.task

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.telveria.qk.AppHost
import com.telveria.qk.user.MineTabHost
import com.telveria.qk.user.MineTabHost.tap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Daily sign-in and the task list, from the Study tab's task icon: signing in adds the day's points; a second sign-in that day is refused. */
@RunWith(RobolectricTestRunner::class)
class TaskJobTest {

    @Test
    fun signInOnceADayAndTasks() {
        val server = AppHost.start()
        try {
            val main = MineTabHost.start(server, "13900001208")
            main.findViewById<TabLayout>(com.telveria.main.R.id.tab_main).getTabAt(0)!!.select()
            tap(main, com.telveria.qk.study.R.id.tv_task)
            val task = MineTabHost.next<TaskActivity>()
            val tasks = task.findViewById<RecyclerView>(R.id.rv_task)
            AppHost.waitFor { task.binding.tvSaltPoint.text == "10" && tasks.adapter!!.itemCount == 3 }
            assertEquals(listOf("每日签到", "去完成"), listOf(R.id.tv_name, R.id.tv_btn_recieve).map { tasks.findViewById<TextView>(it).text.toString() })
            assertEquals(listOf("0天", "+1", "+10"), listOf(task.binding.tvSignDays, task.binding.tvSignDay1, task.binding.tvSignDay7).map { it.text.toString() })

            tap(task.binding.tvSignBtn)
            AppHost.waitFor { task.binding.tvSaltPoint.text == "11" && task.binding.tvSignDays.text == "1天" }
            val done = MineTabHost.dialog(task, SigninSuccessDialog::class.java).requireView()
            assertEquals(listOf("签到第1天", "+1"), listOf(R.id.tv_message, R.id.tv_point).map { done.findViewById<TextView>(it).text.toString() })
            assertEquals(View.GONE, task.binding.tvSignBtn.visibility)
            assertEquals("已签到", task.binding.tvSignDayTitle1.text.toString())
            val turned = MineTabHost.recreate(task) // the dialog is not shown a second time
            assertEquals(1, turned.supportFragmentManager.fragments.count { it is SigninSuccessDialog })

            // a second sign-in on the same day is refused by the server and earns nothing
            assertTrue(runCatching { runBlocking { task.viewModel.dataRepository.signin() } }.isFailure)
            assertEquals(11, MineTabHost.get(server, "api/coin/userscore/salt/10001")["data"].asInt)
        } finally {
            server.stop()
        }
    }
}
