/*
 * Hosts the app's main screen: two fragments fetched by route path fill a view pager that a tab
 * layout switches between, and a draggable help icon floats over the pager. initView builds the
 * pages, initData starts the dictionary load, and initAction wires up the upgrade prompt,
 * client-info reporting on login, and the help icon. Creation and destruction toggle an
 * application-wide flag that marks this activity as alive. The back key needs two presses within
 * two seconds to close the activity.
 */
package com.telveria.qk.ui.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.telveria.base.provide.ClientInfoProvider
import com.telveria.base.provide.PushProvider
import com.telveria.base.provide.SaltPointProvider
import com.telveria.base.provide.TokenProvider
import com.telveria.base.provide.UserInfoProvider
import com.telveria.framework.app.BaseApplication
import com.telveria.framework.ext.observe
import com.telveria.framework.widget.toast.ToastUtils
import com.telveria.qk.databinding.ActivityMainBinding
import com.telveria.qk.ui.upgrade.UpgradeDialog
import com.telveria.qk.ui.upgrade.UpgradeViewModel
import com.telveria.ykt.framework.utils.time.TimeUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class MainActivity : CommonBindingVmActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    private lateinit var views: ArrayList<Fragment>
    private val dictViewModel : DictViewModel by viewModels()
    private val upgradeViewModel: UpgradeViewModel by viewModels()
    private var upgradeDialog: UpgradeDialog? = null
    var exitTime: Long = 0

    @Inject
    lateinit var pushProvider: PushProvider

    @Inject
    lateinit var clientInfoProvide: ClientInfoProvider

    @Inject
    lateinit var saltPointProvider: SaltPointProvider

    @Inject
    lateinit var userInfoProvide: UserInfoProvider

    private lateinit var mAdapter: MainPagerAdapter
    override fun initView() {
        views = ArrayList()
        // Insertion order sets the page indexes, study at 0 and mine at 1, and tab positions are
        // used directly as these indexes.
        views.add(ARouter.getInstance().build("/study/studyFragment").navigation() as Fragment)
        views.add(ARouter.getInstance().build("/user/mineFragment").navigation() as Fragment)
        mAdapter = MainPagerAdapter(supportFragmentManager, views)
        binding?.viewPager?.adapter = mAdapter
        binding?.viewPager?.offscreenPageLimit = 3
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Passing false jumps straight to the page with no scroll animation.
                binding?.viewPager?.setCurrentItem(tab!!.position, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    override fun initData() {
        dictViewModel.getAllDict()
    }

    override fun initAction() {
        // Each non-null version value builds a fresh upgrade dialog by route and passes the value
        // under the "upgradeInfo" key.
        observe(this,upgradeViewModel.versionLiveData){
            it?.let { upgradeInfo ->
                val dialogFragment = ARouter.getInstance()
                    .build("/app/upgradeDialog")
                    .navigation() as DialogFragment
                val bundle = Bundle()
                bundle.putParcelable("upgradeInfo", it)
                dialogFragment.arguments = bundle
                dialogFragment.show(supportFragmentManager, "UpgradeDialog")
            }
        }

        // Client info is reported each time the login status emits true, so it repeats on every
        // re-login.
        observe(this, TokenProvider.getToken().loginStatusLiveData) {
            if (it == true){
                clientInfoProvide.reportClientInfo()
            }
        }

        initHelpButtom()
    }

    // A tap on the help icon opens the help page; a drag moves it within the pager's bounds.
    @SuppressLint("ClickableViewAccessibility")
    private fun initHelpButtom() {
        // Lazy, so sizes are read on the first move, after layout. The range keeps the icon's left
        // edge where the whole icon fits in the pager, e.g. pager x 0, width 1080, icon 120 gives
        // 0..960.
        val xSpace by lazy {
            binding.viewPager.x.toInt()..(binding.viewPager.width + binding.viewPager.x.toInt() - binding.ivMainHelp.width)
        }
        val ySpace by lazy {
            binding.viewPager.y.toInt()..(binding.viewPager.height + binding.viewPager.y.toInt() - binding.ivMainHelp.height)
        }
        // The drag state is held in locals captured by the listener, so it lasts across events and
        // is reset on each press.
        var isDraging: Boolean = false
        var downX: Float = 0f
        var downY: Float = 0f
        var currentX: Float = 0f
        var currentY: Float = 0f
        binding.ivMainHelp.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                    isDraging = false
                }
                MotionEvent.ACTION_MOVE -> {
                    currentX = event.x
                    currentY = event.y
                    // The finger must move more than 10 pixels on either axis from the press point
                    // before it counts as a drag.
                    if (abs(currentX - downX) > 10 || abs(currentY - downY) > 10) {
                        isDraging = true
                    }
                    if (isDraging) {
                        // Adds the touch offset inside the icon to its position, e.g. v.x 500 and
                        // event.x 30 give 530. An axis whose result is out of range keeps its old
                        // position.
                        var currentViewX = (v.x + event.x).toInt()
                        var currentViewY = (v.y + event.y).toInt()
                        if (xSpace.contains(currentViewX)) {
                            v.x = currentViewX.toFloat()
                        }
                        if (ySpace.contains(currentViewY)) {
                            v.y = currentViewY.toFloat()
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // A release with no drag counts as a tap and opens the help page in the web
                    // view route.
                    if (!isDraging) {
                        ARouter.getInstance().build("/framework/webview")
                            .withString(
                                "url",
                                "https://cschat-ccs.aliyun.com/index.htm?tntInstId=YOUR_TENANT_ID&scene=YOUR_SCENE_ID&tdsourcetag=s_pctim_aiomsg/"
                            ).navigation()
                    }
                }
            }

            // Consuming every event keeps the move and up events coming to this listener.
            true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseApplication.getInstance().hasMainActivity = true
    }

    override fun onDestroy() {
        super.onDestroy()
        BaseApplication.getInstance().hasMainActivity = false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // First press at 10000 ms with exitTime 0 shows the toast and stores 10000; a press at
            // 11500 is within 2000 ms and finishes; one at 12500 would show the toast again.
            if (TimeUtils.nowMillis() - exitTime > 2000) {
                ToastUtils.show("再按一次退出示例学园")
                exitTime = TimeUtils.nowMillis()
            } else {
                finish()
            }
            // Returning true stops the default back handling on both branches.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
