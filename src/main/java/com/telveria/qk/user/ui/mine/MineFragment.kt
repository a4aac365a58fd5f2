/*
 * Shows the signed-in user's profile page, with avatar, nickname, grade, message badge and a paged
 * "salt" ranking list whose list header sums up the user's own rank. Each user-info emission
 * observed in loadData works out the region state (cityId, areaCode, regionMode) and requests area
 * info and the first rank page from the view model. The results come back through the live data
 * observed in initData. The shared fields rankPeriod, regionMode, areaCode and page make up every
 * request: tab and area clicks change them, reset page to 1 and call reloadRankData. The list
 * header and the floating header each hold their own copy of the period tabs and the area switch,
 * and every click updates both copies.
 */
package com.telveria.qk.user.ui.mine

import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.SimpleImmersionOwner
import com.gyf.immersionbar.components.SimpleImmersionProxy
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telveria.base.popup.PopupHost
import com.telveria.base.session2.SessionStore
import com.telveria.base.user.UserSession
import com.telveria.base.web.WebHost
import com.telveria.lib_base.data.DataContext
import com.telveria.lib_base.ext.dp
import com.telveria.lib_base.ext.observe
import com.telveria.lib_base.ext.setOnClick
import com.telveria.lib_base.utils.ConstraintLayoutEditor
import com.telveria.lib_base.utils.TransformImageStyle
import com.telveria.lib_base.utils.load
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.qk.user.R
import com.telveria.qk.user.databinding.UserFragmentMineBinding
import com.telveria.qk.user.databinding.UserItemHeaderSaltBinding
import com.telveria.qk.user.model.SaltRankBean
import com.telveria.qk.user.region.RegionLookup
import com.telveria.qk.user.ui.setting.SettingActivity
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs

/**
 * Implements SimpleImmersionOwner and forwards its lifecycle and visibility callbacks to
 * immersionHelper, which reads immersionBarEnabled and calls initImmersionBar.
 */
@AndroidEntryPoint
class MineFragment : Hilt_MineFragment<UserFragmentMineBinding>(UserFragmentMineBinding::inflate),
    SimpleImmersionOwner {

    companion object {
        /**
         * Always attaches an empty Bundle, so arguments is non-null from creation.
         */
        fun newInstance() = MineFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Its onComplete() stream drives the message red dots, sync() runs on message clicks, and
     * clear() runs when the page becomes visible to the user.
     */
    @Inject
    lateinit var messageProvider: SessionStore

    /**
     * Its onComplete() stream supplies the province and city values that start every rank load;
     * getCourseGrade() is put into two web URLs.
     */
    @Inject
    lateinit var userInfoProvider: UserSession

    @Inject
    lateinit var webService: WebHost

    /**
     * Its onComplete() is called when the header's salt area is tapped.
     */
    @Inject
    lateinit var saltPointService: PopupHost

    /**
     * Null until initData inflates it. Every header view is reached through safe calls, so header
     * listeners are attached only if initData has already run before initListener.
     */
    private var headerBinding: UserItemHeaderSaltBinding? = null

    /**
     * Area sent with every rank request: 0 in nationwide mode, cityId in local mode.
     */
    private var areaCode = 0
    /**
     * Parsed from gradeName in loadData. 0 means no city is known, and the area switch then
     * refuses to toggle.
     */
    private var cityId = 0

    /**
     * Inflated once in initData and used as a list footer only while the adapter holds no rows.
     */
    private var emptyView: View? = null

    private val immersionHelper = SimpleImmersionProxy(this)

    private val viewModel by viewModels<UserInfoViewModel>()

    private var rankPeriod = 2 //1: 本周, 2: 今日
    private var regionMode = 1 // 1: 全国, 2: 本地
    private var gradeName = ""
    /**
     * Text shown on both area switches in local mode; loadData replaces it with the RegionLookup
     * result.
     */
    private var regionLabel = "全国"
    private var cityName: String = ""

    /**
     * One-based page of the rank list. Load-more raises it before the request, refreshes and tab
     * or area changes reset it to 1, and a failed load-more lowers it again.
     */
    private var page = 1

    /**
     * Backing list of the adapter: setList and addData in the list observer work on these rows.
     */
    val rankList: MutableList<SaltRankBean> by lazy { ArrayList<SaltRankBean>() }

    val adapter by lazy { SaltListAdapter(R.layout.user_item_list_salt, rankList) }

    override fun immersionBarEnabled(): Boolean {
        return true
    }

    /**
     * Status bar styling is applied here once, with dark font and no keyboard handling.
     */
    override fun initView() {
        ImmersionBar.with(this)
            .statusBarColorTransformEnable(false)
            .statusBarDarkFont(true)
            .keyboardEnable(false)
            .init()


        binding?.saltList?.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = this@MineFragment.adapter
        }

        // Pull-to-refresh reloads both the area info and page 1. Because the layout is then not in
        // the Loading state, the list observer replaces the rows instead of appending.
        binding?.refreshMine?.setOnRefreshListener(OnRefreshListener {
            viewModel.fetchAreaInfo(areaCode, rankPeriod)
            page = 1
            viewModel.fetchSaltRankList(areaCode, rankPeriod, page)
        })
        // The pre-increment asks for the next page: from page 1 the request is for page 2, and the
        // observer sees the Loading state and appends.
        binding?.refreshMine?.setOnLoadMoreListener(OnLoadMoreListener {
            viewModel.fetchSaltRankList(areaCode, rankPeriod, ++page)
        })
        // The background is only set when the refresh footer really is a ClassicsFooter; any other
        // footer type leaves footer null.
        var footer: ClassicsFooter? = binding?.refreshMine?.refreshFooter as? ClassicsFooter
        footer?.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.common_white))
    }

    override fun initData() {
        // Inflated against rootLayout for layout params but not attached, because the adapter adds
        // it as a header below.
        headerBinding =
            UserItemHeaderSaltBinding.inflate(LayoutInflater.from(requireActivity()),
                binding?.rootLayout, false)

        /** 顶部 */
        adapter.addHeaderView(headerBinding?.root?.rootView!!)

        // Inflated with the list as parent so it gets list layout params; attaching is left to the
        // list observer.
        emptyView = layoutInflater.inflate(R.layout.user_layout_rank_empty, binding?.saltList, false)

        observe(this, viewModel.userInfoLiveData) {
            it?.apply {
                // A nickname wins. Otherwise a phone of 11 or more characters shows its first
                // three characters, four asterisks, then everything from index 7; with exactly 11
                // characters that leaves the last four. Shorter or missing phones give an empty
                // name.
                binding?.username?.setText(nickname ?: if ((phone?.length ?: 0) >= 11) "${phone?.subSequence(0, 3)}****${phone?.subSequence(7, phone?.length ?: 0)}" else "")

                // A non-null avatar URL is loaded into all three avatar views with the same
                // placeholder, error image and transform; a null URL loads the default head
                // drawable into each.
                avatar?.let {
                    binding?.avatar?.let { binding ->
                        binding.load(it) {
                            placeholder(R.drawable.pic_head_der)
                            error(R.drawable.pic_head_der)
                            transform(TransformImageStyle())
                        }
                    }
                    binding?.floatAvatar?.let { binding ->
                        binding.load(it) {
                            placeholder(R.drawable.pic_head_der)
                            error(R.drawable.pic_head_der)
                            transform(TransformImageStyle())
                        }
                    }
                    headerBinding?.saltHeader?.let { binding ->
                        binding.load(it) {
                            placeholder(R.drawable.pic_head_der)
                            error(R.drawable.pic_head_der)
                            transform(TransformImageStyle())
                        }
                    }
                } ?: run {
                    binding?.avatar?.load(R.drawable.pic_head_der) {}
                    binding?.floatAvatar?.load(R.drawable.pic_head_der) {}
                    headerBinding?.saltHeader?.load(R.drawable.pic_head_der) {}
                }
                // An empty grade leaves className and classLayout as they were, so this observer
                // never hides the class layout.
                if (!TextUtils.isEmpty(grade)) {
                    binding?.className?.text = grade
                    binding?.classLayout?.visibility = View.VISIBLE
                }
            }
        }

        observe(this, messageProvider.onComplete()) {
            // A dot shows when any value in the emitted map has num above 0, and is gone when none
            // does or the map is empty.
            binding?.messageRedPoint?.visibility = if (it.values.firstOrNull { it.num > 0 } != null) View.VISIBLE else View.GONE

            binding?.floatMessageRedPoint?.visibility = if (it.values.firstOrNull { it.num > 0 } != null) View.VISIBLE else View.GONE
        }

        observe(this, viewModel.getSaltRankLiveData()) {
            headerBinding?.apply {
                // Without rankInfo the user is shown as not ranked with the status hidden, and
                // saltToday keeps its previous text.
                if (it?.rankInfo != null) {
                    if (it.rankInfo.rank != null) {
                        userRank.apply {
                            text = it.rankInfo.rank
                            setTextColor(ContextCompat.getColor(requireActivity(),
                                R.color.user_FFFFC40D))
                        }
                        if (it.rankInfo.beforeRank != null) {
                            // Both ranks are parsed as integers and a positive diff means the user
                            // moved up. Example: beforeRank 5 and rank 3 give diff 2, the up icon
                            // and the text "2". beforeRank 3 and rank 7 give diff -4, the down
                            // icon and the text "4" through abs.
                            val diff = it.rankInfo.beforeRank.toInt() - it.rankInfo.rank.toInt()
                            if (diff == 0) {
                                rankStatusLayout.visibility = View.GONE
                            } else if (diff > 0) {
                                rankStatusLayout.visibility = View.VISIBLE
                                // The comparison label follows rankPeriod: period 2 compares with
                                // yesterday and period 1 with last week.
                                userRankStatusTitle.text = if (rankPeriod == 2) "较昨日" else "较上周"
                                userRankStatus.apply {
                                    text = abs(diff).toString()
                                    setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireActivity(), R.drawable.user_ic_my_pm_up), null, null, null)
                                    compoundDrawablePadding = 2f.dp
                                }
                            } else {
                                rankStatusLayout.visibility = View.VISIBLE
                                userRankStatusTitle.text = if (rankPeriod == 2) "较昨日" else "较上周"
                                userRankStatus.apply {
                                    text = abs(diff).toString()
                                    setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireActivity(), R.drawable.user_ic_my_pm_down), null, null, null)
                                    compoundDrawablePadding = 2f.dp
                                }
                            }
                        } else {
                            rankStatusLayout.visibility = View.GONE
                        }
                    } else {
                        // A rankInfo without a rank is shown as not ranked in grey, and the status
                        // row is hidden.
                        userRank.apply {
                            text = "未上榜"
                            setTextColor(ContextCompat.getColor(requireActivity(),
                                R.color.user_FF999999))
                        }
                        rankStatusLayout.visibility = View.GONE
                    }
                    if (it.rankInfo.info != null) {
                        // The prefix follows rankPeriod; a missing info falls back to the same
                        // prefix with +0.
                        saltToday.text = "${if (rankPeriod == 2) "今日盐值 +" else "本周盐值 +"}${it.rankInfo.info.salt}"
                    } else {
                        saltToday.text = "${if (rankPeriod == 2) "今日盐值 +0" else "本周盐值 +0"}"
                    }
                } else {
                    userRank.apply {
                        text = "未上榜"
                        setTextColor(ContextCompat.getColor(requireActivity(),
                            R.color.user_FF999999))
                    }
                    rankStatusLayout.visibility = View.GONE
                }
                // Set in every branch, including when rankInfo is absent.
                saltTotal.text = "${it.totalScore}"
            }
        }

        observe(this, viewModel.getSaltListLiveData()) {
            // Pairs with the showLoading calls in loadData and reloadRankData; it runs for
            // failures too.
            dismissLoadingDelayed()

            // On failure both refresh indicators are still ended, so the spinner does not stay on
            // screen. After a failed load-more the page counter is stepped back, so a retry asks
            // for the same page.
            if (!it.success) {
                ToastManager.show(it.msg)
                if (binding?.refreshMine?.state == RefreshState.Loading) page--
                binding?.refreshMine?.finishRefresh()
                binding?.refreshMine?.finishLoadMore()
                return@observe
            }

            // The layout is in the Loading state only during a load-more, so rows are appended
            // then; a refresh, a first load or a reload after a tab or area change replaces the
            // whole list.
            if (binding?.refreshMine?.state == RefreshState.Loading) {
                adapter.addData(it.data)
            } else {
                adapter.setList(it.data.toMutableList())
            }
            // A pages value of 0 turns load-more off. Otherwise it stays on only while more pages
            // exist: with pages 3, page 2 keeps it on and page 3 turns it off.
            if (it.pages == 0) {
                binding?.refreshMine?.setEnableLoadMore(false)
            } else {
                if (page < it.pages) {
                    binding?.refreshMine?.setEnableLoadMore(true)
                } else {
                    binding?.refreshMine?.setEnableLoadMore(false)
                }
            }

            binding?.refreshMine?.finishRefresh()
            binding?.refreshMine?.finishLoadMore()

            // Removing first means the empty footer is never added twice; it is added back only
            // when the adapter holds no rows after this update.
            adapter.removeFooterView(emptyView!!)
            if (adapter.data.size == 0) adapter.addFooterView(emptyView!!)
        }

        // 监听是否显示或隐藏开通会员
        LiveEventBus.get("member", Boolean::class.java).observe(this, {
            // True hides the membership entry and false shows it.
            binding?.mineMemberLayout?.visibility = if (it) View.GONE else View.VISIBLE
        })
    }

    override fun initImmersionBar() {
        // 状态栏在 initView 中初始化
    }

    override fun initListener() {
        binding?.appBarLayout?.addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
                // The offset grows more negative as the app bar collapses, so the ratio runs from
                // 0 (expanded) to 1 (fully collapsed). With a scroll range of 500, an offset of
                // -210 gives 0.42 and shows the floating header, and -500 gives 1.0 and also shows
                // the floating tab header.
                val ratio: Float = Math.abs(offset.toFloat()) / appBarLayout!!.totalScrollRange
                if (ratio >= 0.42) {
                    binding?.floatHeader?.visibility = View.VISIBLE
                } else {
                    binding?.floatHeader?.visibility = View.GONE
                }
                if (ratio >= 1.0f) {
                    binding?.clFloatTabHeader?.visibility = View.VISIBLE
                } else {
                    binding?.clFloatTabHeader?.visibility = View.GONE
                }
            }
        })

        // Listeners on header views are attached only if headerBinding already exists.
        headerBinding?.saltHeaderView?.setOnClick {
            saltPointService.onComplete()
        }

        // Each of the four tab clicks restyles both tab sets, so the list header and the floating
        // header always show the same period. It then sets rankPeriod, resets page and reloads.
        headerBinding?.tvTabToday?.setOnClick {
            updateHeaderTab(R.id.tv_tab_today)
            updateFloatTab(R.id.tv_float_tab_today)
            rankPeriod = 2
            page = 1

            reloadRankData()
        }
        headerBinding?.tvTabWeek?.setOnClick {
            updateHeaderTab(R.id.tv_tab_week)
            updateFloatTab(R.id.tv_float_tab_week)
            rankPeriod = 1
            page = 1

            reloadRankData()
        }
        binding?.tvFloatTabToday?.setOnClick {
            updateHeaderTab(R.id.tv_tab_today)
            updateFloatTab(R.id.tv_float_tab_today)
            rankPeriod = 2
            page = 1

            reloadRankData()
        }
        binding?.tvFloatTabWeek?.setOnClick {
            updateHeaderTab(R.id.tv_tab_week)
            updateFloatTab(R.id.tv_float_tab_week)
            rankPeriod = 1
            page = 1

            reloadRankData()
        }

        // Toggling is refused while cityId is 0. Otherwise it switches between nationwide (mode 1,
        // areaCode 0, label "全国") and local (mode 2, areaCode cityId, label regionLabel), updates
        // both switches, and reloads from page 1.
        headerBinding?.switchArea?.setOnClick {
            if (cityId == 0) {
                ToastManager.show("请先在个人信息中设置就读城市哦~")
                return@setOnClick
            }
            if (regionMode == 2) {
                regionMode = 1
                areaCode = 0
                headerBinding?.switchArea?.text = "全国"
                binding?.floatSwitchArea?.text = "全国"
            } else {
                regionMode = 2
                areaCode = cityId
                headerBinding?.switchArea?.text = regionLabel
                binding?.floatSwitchArea?.text = regionLabel
            }
            page = 1

            reloadRankData()
        }
        // Same toggle as the header switch, so either switch keeps both in step.
        binding?.floatSwitchArea?.setOnClick {
            if (cityId == 0) {
                ToastManager.show("请先在个人信息中设置就读城市哦~")
                return@setOnClick
            }
            if (regionMode == 2) {
                regionMode = 1
                areaCode = 0
                headerBinding?.switchArea?.text = "全国"
                binding?.floatSwitchArea?.text = "全国"
            } else {
                regionMode = 2
                areaCode = cityId
                headerBinding?.switchArea?.text = regionLabel
                binding?.floatSwitchArea?.text = regionLabel
            }
            page = 1

            reloadRankData()
        }

        binding?.avatar?.setOnClick {
            SettingActivity.start(requireActivity())
        }
        binding?.message?.setOnClick {
            messageProvider.sync()
        }
        binding?.floatMessage?.setOnClick {
            messageProvider.sync()
        }
        binding?.reportWeekIcon?.setOnClick {
            // The web pages are built from the base URL held in DataContext plus a fixed path; the
            // reward and membership pages also pass the course grade.
            webService.openWeb("${DataContext.getInstance().baseUrl}xy/mine/studyrecord")
        }
        binding?.markSubjectIcon?.setOnClick {
            webService.openWeb("${DataContext.getInstance().baseUrl}xy/mine/collection")
        }
        binding?.rewardIcon?.setOnClick {
            webService.openWeb("${DataContext.getInstance().baseUrl}${"xy/reward/index"}?grade=${userInfoProvider.getCourseGrade()}&rewardType=1")
        }
        binding?.inviteIcon?.setOnClick {
            webService.openWeb("${DataContext.getInstance().baseUrl}${"xy/mine/invitation"}")
        }
        binding?.mineMemberLayout?.setOnClick {
            webService.openWeb("${DataContext.getInstance().baseUrl}xy/home/buy?grade=${userInfoProvider.getCourseGrade()}")
        }
    }

    override fun loadData() {
        // Each user-info emission shows loading and starts a fresh page-1 load with the current
        // period. The province value goes into cityName and the city value into gradeName.
        observe(this, userInfoProvider.onComplete()) {
            showLoading()
            it?.apply {
                this@MineFragment.cityName = province ?: ""
                gradeName = city ?: ""
                // 更新级联信息
                if (this@MineFragment.cityName.length > 0) {
                    // A non-empty label selects local mode and shows the label; an empty one falls
                    // back to nationwide mode.
                    regionLabel = RegionLookup.findChildLabel(this@MineFragment.cityName, gradeName)
                    if (regionLabel!!.length > 0) {
                        headerBinding?.switchArea?.text = regionLabel
                        binding?.floatSwitchArea?.text = regionLabel
                        regionMode = 2
                    } else {
                        headerBinding?.switchArea?.text = "全国"
                        binding?.floatSwitchArea?.text = "全国"
                        regionMode = 1
                    }
                    // A non-numeric value leaves cityId unchanged rather than resetting it.
                    // In local mode areaCode is then copied from whatever cityId holds; nationwide
                    // mode uses 0.
                    try {
                        cityId = gradeName?.toInt() ?: 0
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    areaCode = if (regionMode == 2) cityId else 0
                }

                // Resetting page here makes the list observer replace the rows rather than append.
                page = 1
                viewModel.fetchAreaInfo(areaCode, rankPeriod)
                viewModel.fetchSaltRankList(areaCode, rankPeriod, page)
            }
        }
    }

    /**
     * Callers must set rankPeriod, areaCode and page first; both requests read those fields when
     * this runs.
     */
    private fun reloadRankData() {
        showLoading()
        viewModel.fetchAreaInfo(areaCode, rankPeriod)
        viewModel.fetchSaltRankList(areaCode, rankPeriod, page)
    }

    /**
     * Rebuilds the underline constraints from scratch: clear, size 32×4 dp, then pin its left,
     * right and top to the chosen tab, and apply. Only the two header tab ids are recognised; any
     * other id leaves the underline with size constraints only and both tabs styled as before.
     */
    private fun updateHeaderTab(tabId: Int) {
        val editor = ConstraintLayoutEditor(headerBinding?.contentLayout!!).beginEdit()!!
        editor.clearConstraints(R.id.line_tab)
        editor.constrainWidth2(R.id.line_tab, 32f.dp.toInt())
        editor.constrainHeight2(R.id.line_tab, 4f.dp.toInt())

        if (tabId == R.id.tv_tab_today) {
            headerBinding?.tvTabToday?.apply {
                setTextColor(ContextCompat.getColor(requireActivity(), R.color.user_FF3CA3F8))
                setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }
            headerBinding?.tvTabWeek?.apply {
                setTextColor(ContextCompat.getColor(requireActivity(), R.color.user_FF666666))
                setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }
            editor.connectLeftToLeft(R.id.line_tab, R.id.tv_tab_today)
            editor.connectRightToRight(R.id.line_tab, R.id.tv_tab_today)
            editor.connectTopToBottom(R.id.line_tab, R.id.tv_tab_today)
            editor.setRightMargin(R.id.line_tab, 4f.dp.toInt())
        } else if (tabId == R.id.tv_tab_week) {
            headerBinding?.tvTabToday?.apply {
                setTextColor(ContextCompat.getColor(requireActivity(), R.color.user_FF666666))
                setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }
            headerBinding?.tvTabWeek?.apply {
                setTextColor(ContextCompat.getColor(requireActivity(), R.color.user_FF3CA3F8))
                setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }
            editor.connectLeftToLeft(R.id.line_tab, R.id.tv_tab_week)
            editor.connectRightToRight(R.id.line_tab, R.id.tv_tab_week)
            editor.connectTopToBottom(R.id.line_tab, R.id.tv_tab_week)
            editor.setRightMargin(R.id.line_tab, 4f.dp.toInt())
        }
        editor.apply()
    }

    /**
     * Same rebuild as updateHeaderTab for the floating header's underline and tabs, recognising
     * only the two floating tab ids.
     */
    private fun updateFloatTab(tabId: Int) {
        val editor = ConstraintLayoutEditor(binding?.clFloatTabHeader!!).beginEdit()!!
        editor.clearConstraints(R.id.line_float_tab)
        editor.constrainWidth2(R.id.line_float_tab, 32f.dp.toInt())
        editor.constrainHeight2(R.id.line_float_tab, 4f.dp.toInt())

        if (tabId == R.id.tv_float_tab_today) {
            binding?.tvFloatTabToday?.apply {
                setTextColor(ContextCompat.getColor(requireActivity(), R.color.user_FF3CA3F8))
                setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }
            binding?.tvFloatTabWeek?.apply {
                setTextColor(ContextCompat.getColor(requireActivity(), R.color.user_FF666666))
                setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }
            editor.connectLeftToLeft(R.id.line_float_tab, R.id.tv_float_tab_today)
            editor.connectRightToRight(R.id.line_float_tab, R.id.tv_float_tab_today)
            editor.connectTopToBottom(R.id.line_float_tab, R.id.tv_float_tab_today)
            editor.setRightMargin(R.id.line_float_tab, 4f.dp.toInt())
        } else if (tabId == R.id.tv_float_tab_week) {
            binding?.tvFloatTabToday?.apply {
                setTextColor(ContextCompat.getColor(requireActivity(), R.color.user_FF666666))
                setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }
            binding?.tvFloatTabWeek?.apply {
                setTextColor(ContextCompat.getColor(requireActivity(), R.color.user_FF3CA3F8))
                setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }
            editor.connectLeftToLeft(R.id.line_float_tab, R.id.tv_float_tab_week)
            editor.connectRightToRight(R.id.line_float_tab, R.id.tv_float_tab_week)
            editor.connectTopToBottom(R.id.line_float_tab, R.id.tv_float_tab_week)
            editor.setRightMargin(R.id.line_float_tab, 4f.dp.toInt())
        }
        editor.apply()
    }

    /**
     * Becoming visible to the user calls messageProvider.clear(), after the forwarding to
     * immersionHelper.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        immersionHelper.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            messageProvider.clear()
        }
    }

    /**
     * Each of these lifecycle overrides passes its event on to immersionHelper after the
     * superclass call.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        immersionHelper.onActivityCreated(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        immersionHelper.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        immersionHelper.onHiddenChanged(hidden)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        immersionHelper.onConfigurationChanged(newConfig)
    }
}
