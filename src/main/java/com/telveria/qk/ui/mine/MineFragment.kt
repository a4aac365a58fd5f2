/*
 * Shows the user's profile screen. Observers on MineViewModel's userInfo and studentInfo fill the
 * name, avatar and grade views. Each UserInfoModifyEvent posted on RxBus triggers both loads
 * again, so the observers refresh. The RxBus subscription lasts until ON_DESTROY through
 * bindAutoDispose. Click handlers open UserInfoActivity or SettingActivity, or pass route paths to
 * a, some with a url extra built on DataContext's baseUrl. Lifecycle, visibility and configuration
 * callbacks are each forwarded to immersionDelegate after the superclass call.
 */
package com.telveria.qk.ui.mine

import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import coil.a_2
import coil.request.LoadRequestBuilder
import com.alibaba.android.arouter.b.a
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.e
import com.gyf.immersionbar.components.f
import com.bralatia.framework.base.LazyFragment
import com.telveria.framework.data.DataContext
import com.telveria.framework.utils.RxBus
import com.telveria.qk.R
import com.telveria.qk.databinding.FragmentMineBinding
import com.telveria.qk.model.UserInfoModifyEvent
import com.telveria.qk.ui.setting.SettingActivity
import com.telveria.qk.ui.user.userinfo.UserInfoActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class MineFragment :
    LazyFragment<FragmentMineBinding>(FragmentMineBinding::inflate),
    e {

    companion object {
        fun newInstance(): MineFragment {
            return MineFragment().apply {
                // Arguments are set to an empty Bundle, so the fragment always has a non-null
                // arguments object after creation.
                arguments = Bundle()
            }
        }
    }

    /**
     * Created with this fragment; the callbacks at the end of the class feed it saved state,
     * visibility, hidden state, configuration and destruction.
     */
    private val immersionDelegate = f(this)
    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes and is shared
     * by every observer below.
     */
    val viewModel: MineViewModel by viewModels()

    override fun isLazyEnabled(): Boolean {
        return true
    }

    /**
     * Keeps the status bar colour untransformed, uses dark status-bar text and leaves keyboard
     * adjustment off.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColorTransformEnable(false)
            .statusBarDarkFont(true)
            .keyboardEnable(false)
            .init()
    }

    override fun initObservers() {
        // Every UserInfoModifyEvent reloads both student and user info. The new values reach the
        // screen only through the LiveData observers registered below.
        RxBus.get().toObservable(UserInfoModifyEvent::class.java)
            .`as`(bindAutoDispose())
            .subscribe {
                //刷新信息
                viewModel.loadStudentInfo()
                viewModel.loadUserInfo()
            }

        // A null userInfo value is ignored, which leaves the previous name and avatar on screen.
        viewModel.userInfo.observe(this, Observer { info ->
            info?.let {
                // With no nickname, the phone is masked. It keeps characters 0–2 and everything
                // from index 7 on, so 12345678901 becomes 123****8901. A phone shorter than 7
                // characters is shown as is.
                binding?.usernameText?.text =
                    if (TextUtils.isEmpty(info.nickname)) {
                        if (info.phone.length >= 7) "${info.phone.substring(0, 3)}****${info.phone.substring(7)}" else info.phone
                    } else{
                        info.nickname
                    }

                // 用户头像不为空时加载用户头像，否则加载默认头像
                val avatar = when {
                    // 自定义头像
                    info.avatar != null -> info.avatar
                    else -> null
                }
                // Non-null only when the user has an avatar and the avatar view exists; the
                // request passes the avatar, the view, pic_head_der twice and a transform, and
                // goes to a_2 for the view's context.
                val loadUserAvatarResult = avatar?.let {
                    binding?.avatarImage?.let { view ->
                        val request =
                            LoadRequestBuilder(view.context)
                                .a(avatar)
                                .a(view)
                                .b(R.drawable.pic_head_der)
                                .d(R.drawable.pic_head_der)
                                .a(coil.transform.a())
                                .a()
                        a_2.a(view.context).a(request)
                    }
                }

                // Fallback for a missing avatar: loads pic_head_der as the image source into the
                // same view.
                if (loadUserAvatarResult == null) {
                    binding?.avatarImage?.let { view ->
                        val request =
                            LoadRequestBuilder(view.context)
                                .a(R.drawable.pic_head_der)
                                .a(view)
                                .a()
                        a_2.a(view.context).a(request)
                    }
                }
            }
        })
        viewModel.studentInfo.observe(this, Observer { info ->
            info?.let {
                // TextUtils.isEmpty treats null and "" alike. Either one leaves the class text and
                // layout untouched, so the layout keeps whatever visibility it already had.
                if (!TextUtils.isEmpty(info.grade)) {
                    binding?.classText?.text = info.grade
                    binding?.classLayout?.visibility = View.VISIBLE
                }
            }
        })
        binding?.topImage?.setOnClickListener {
            // 打开个人信息页面
            UserInfoActivity.start(requireActivity())
        }
        binding?.settingPanel?.setOnClickListener {
            SettingActivity.start(requireActivity())
        }
        binding?.messageImage?.setOnClickListener {
            // Routes by path alone; no extras are attached.
            a.a().a("/app/message").j()
        }
        binding?.reportWeekImage?.setOnClickListener {
            // The path is appended to baseUrl with no separator added, and the result goes in the
            // url extra; the two handlers below follow the same pattern.
            a.a().a("/framework/webview").a("url", DataContext.getInstance().baseUrl+"xy/mine/studyrecord").j()
        }
        binding?.markSubjectImage?.setOnClickListener {
            a.a().a("/framework/webview").a("url", DataContext.getInstance().baseUrl+"xy/mine/collection").j()
        }
        binding?.orderImage?.setOnClickListener {
            a.a().a("/framework/webview").a("url", DataContext.getInstance().baseUrl+"xy/order/orderlist").j()
        }
        // 帮助中心
        binding?.helpPanel?.setOnClickListener {
            //打开客服
            a.a().a("/framework/webview")
                .a("url", "https://cschat-ccs.aliyun.com/index.htm?tntInstId=YOUR_TNT_INST_ID&scene=YOUR_SCENE_ID&tdsourcetag=s_pctim_aiomsg/")
                .j()
        }

        binding?.switchApiText?.setOnClickListener {
            a.a().a("/app/switchhost").j()
        }

    }

    override fun onLazyInit() {

    }

    override fun onLazyResume() {

    }

    override fun onLazyPause() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        immersionDelegate.a(savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        immersionDelegate.a(isVisibleToUser)
    }

    override fun onDestroy() {
        super.onDestroy()
        immersionDelegate.a()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        immersionDelegate.b(hidden)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        immersionDelegate.a(newConfig)
    }

    /**
     * Ties any Rx stream to this fragment's ON_DESTROY event rather than to the view lifecycle, so
     * subscriptions made with it outlive onDestroyView.
     */
    fun <T> bindAutoDispose(): AutoDisposeConverter<T> =
        AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
}
