package com.telveria.main.ui.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.telveria.base.app.BaseApplication
import com.telveria.base.callback.Listener
import com.telveria.base.service.account.AccountService
import com.telveria.base.fragment.FragmentProvider
import com.telveria.base.popup.PopupHost
import com.telveria.base.reminder.ReminderSource
import com.telveria.base.social.SdkInitializer
import com.telveria.base.social.ShareDialogHost
import com.telveria.base.user.UserSession
import com.telveria.base.web.WebHost
import com.telveria.lib_base.ext.observe
import com.telveria.lib_base.utils.time.ServerClock
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.main.databinding.MainActivityMainBinding
import com.telveria.main.ui.upgrade.UpgradeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class MainActivity :
    Hilt_MainActivity<MainActivityMainBinding>(MainActivityMainBinding::inflate) {
    @Inject
    lateinit var saltPointProvider: PopupHost

    @Inject
    lateinit var clientInfoProvide: Listener

    @Inject
    lateinit var studyService: FragmentProvider

    @Inject
    lateinit var webService: WebHost

    @Inject
    lateinit var userService: UserSession

    @Inject
    lateinit var tipsProvider: ReminderSource

    @Inject
    lateinit var pushProvider: SdkInitializer

    @Inject
    lateinit var upgradeProvider: UpgradeViewModel

    @Inject
    lateinit var accountService: AccountService

    @Inject
    lateinit var iShareProvider: ShareDialogHost

    private lateinit var views: ArrayList<Fragment>
    private lateinit var mAdapter: MainPagerAdapter

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, MainActivity::class.java)
            context.startActivity(starter)
        }
    }

    // 退出时间
    var exitTime: Long = 0
    override fun initView() {
        pushProvider.initSdk(BaseApplication.context)
        views = arrayListOf()
        val study = studyService.createFragment()
        val my = userService.getFragment()
        views.add(study)
        views.add(my)
        // Page order follows list order, study first and then the user page; tab positions select
        // the same indexes.
        mAdapter = MainPagerAdapter(supportFragmentManager, views)
        binding?.vpMain?.adapter = mAdapter
        binding?.vpMain?.offscreenPageLimit = 3
        binding?.tabMain?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Scrolling is turned off so a tab switch jumps straight to the page.
                binding?.vpMain?.setCurrentItem(tab?.position!!, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        classLoader
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun initAction() {
        // A non-null version result triggers the upgrade dialog.
        observe(this, upgradeProvider.getVersionLiveData()) {
            it?.apply {
                upgradeProvider.showUpgradeDialog()
            }
        }
        // onComplete runs on every change that reports logged in, not only the first one.
        observe(this, accountService.loginState()) {
            if (it) {
                clientInfoProvide.onComplete()
            }
        }
        setupHelpDrag()
        // Unknown event names are ignored.
        observe(this, tipsProvider.onComplete()) {
            when (it) {
                // 鼓励弹窗
                "show_encourage_event" -> tipsProvider.showEncourageDialog()
                // 休息弹窗
                "show_rest_event" -> tipsProvider.showRestDialog()
            }
        }
    }


    // 设置可自由拖动的帮助按钮
    private fun setupHelpDrag() {
        var isDrag = false
        var sx = 0f
        var sy = 0f
        var mx = 0f
        var my = 0f

        // 拖动可移动范围
        val labX by lazy {
            // Lazy, so the bounds are read on the first drag, after layout has given the views
            // real sizes; they are not updated if the layout changes later.
            binding.vpMain.x.toInt() + binding.ivMainHelp.width / 2..
                    binding.vpMain.x.toInt() + binding.vpMain.width - binding.ivMainHelp.width / 2
        }
        val labY by lazy {
            binding.vpMain.y.toInt() + binding.ivMainHelp.height / 2..
                    binding.vpMain.y.toInt() + binding.vpMain.height - binding.ivMainHelp.height / 2
        }
        // Allowed range for the button's centre, kept half a button inside the pager, e.g. pager x
        // 0, width 1080, button width 120 gives 60..1020.
        binding.ivMainHelp.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    sx = event.x
                    sy = event.y
                    isDrag = false
                }
                MotionEvent.ACTION_MOVE -> {
                    mx = event.x
                    my = event.y
                    // A move only counts as a drag once the finger has gone more than 10 px from
                    // the press point on either axis, so small jitter during a tap still opens the
                    // help page on release.
                    if (abs(mx - sx) > 10 || abs(my - sy) > 10) {
                        isDrag = true;
                    }
                    if (isDrag) {
                        // The touch point in parent coordinates is the view position plus the
                        // touch offset; the button's centre is moved onto it.
                        val x = (v.x + event.x).toInt()
                        val y = (v.y + event.y).toInt()
                        // If the new point falls outside the range, that axis keeps its old
                        // position, so the button stops at the edge.
                        if (labX.contains(x)) {
                            v.x = x - v.width / 2f
                        }
                        if (labY.contains(y)) {
                            v.y = y - v.height / 2f
                        }
                    }
                }
                // A release with no drag is treated as a click and opens the help page.
                MotionEvent.ACTION_UP -> {
                    if (!isDrag) {
                        webService.openWeb(
                            "https://cschat-ccs.aliyun.com/index.htm?tntInstId=YOUR_TENANT_ID&" +
                                    "scene=YOUR_SCENE_ID&tdsourcetag=s_pctim_aiomsg/"
                        )
                    }
                }
            }

            // Every event is consumed, so this listener also receives MOVE and UP for the gesture.
            true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = BaseApplication.context
        // This flag stays true while this activity exists and is cleared in onDestroy.
        app.hasMainActivity = true
    }

    /**
     * 按返回键，双击退出
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // The first Back press only shows a toast and records the time; a second press within
            // 2000 ms of it closes the activity.
            if (ServerClock.now() - exitTime > 2000) {
                ToastManager.show("再按一次退出星光书院")
                exitTime = ServerClock.now()
            } else {
                finish()
            }
            // Back is consumed here, so the default handling never finishes the activity on the
            // first press.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        val app = BaseApplication.context
        app.hasMainActivity = false
    }
}
