/*
 * Shows a centered dialog where the user picks a coupon reward or a cash reward for a course
 * package under a reward rule. newInstance stores both ids in the arguments, and initData copies
 * them into the view model and asks it to load the rule. Observed coupon data fills the amount and
 * count texts. The two icons set the reward type, and the receive button submits it. A non-empty
 * message closes the dialog and opens the reward web page.
 */
package com.telveria.module_saltpoint

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.telveria.base.user.UserSession
import com.telveria.base.web.WebHost
import com.telveria.lib_base.data.DataContext
import com.telveria.lib_base.ext.observe
import com.telveria.lib_base.ext.onClick
import com.telveria.module_saltpoint.databinding.SaltDialogCouponBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CouponDialog : Hilt_CouponDialog<SaltDialogCouponBinding>(SaltDialogCouponBinding::inflate) {

    companion object {
        const val courseIdKey = "course_id_key"
        const val ruleIdKey = "rule_id_key"

        fun newInstance(courseId: Long, ruleId: Long): CouponDialog {
            return CouponDialog().apply {
                arguments = Bundle().apply {
                    putLong(courseIdKey, courseId)
                    putLong(ruleIdKey, ruleId)
                }
            }
        }
    }

    @Inject
    lateinit var userInfoProvide: UserSession

    @Inject
    lateinit var webService: WebHost

    val viewModel by viewModels<CouponViewModel>()

    override fun initView() {
        binding?.couponSelectMark?.isSelected = true
    }


    override fun initData() {
        // If the arguments or a key are missing, the id falls back to -1.
        viewModel.coursePackageId = arguments?.getLong(courseIdKey, -1) ?: -1
        viewModel.ruleId = arguments?.getLong(ruleIdKey, -1) ?: -1
        viewModel.loadRewardRule()
    }

    override fun initAction() {
        // Face values are summed and shifted two decimal places, so 1050 and 500 give 1550, shown
        // as 15.5. A null list prints "null".
        observe(viewModel.couponLiveData) { couponDto ->
            binding?.couponAmountText?.text =
                "${couponDto.couponList?.sumOf { coupon -> coupon.faceValue ?: 0 }?.toBigDecimal()?.movePointLeft(2)?.stripTrailingZeros()?.toPlainString()}元"
            binding?.couponNumText?.text = "（${couponDto.couponList?.size ?: 0}张）"
            // The cash amount is divided by 100 as a float, so 250 shows as 2.5.
            binding?.cashText?.text = "${couponDto.cashAmount?.div(100.0f)}元"
        }

        observe(viewModel.messageLiveData) {
            if (!it.isNullOrEmpty()) {
                dismiss()
                // The message itself is passed as the rewardType query value, after the user's
                // course grade.
                webService.openWeb(DataContext.getInstance().baseUrl + "xy/reward/index?grade=${userInfoProvide.getCourseGrade()}&rewardType=${it}")
            }
        }

        binding?.closeIcon?.setOnClickListener {
            dismiss()
        }

        binding?.rewardCouponIcon?.setOnClickListener {
            binding?.cashSelectMark?.isSelected = false
            binding?.couponSelectMark?.isSelected = true
            // The coupon choice is sent as type "2", and the cash icon below sends "1".
            viewModel.rewardType = "2"
        }

        binding?.rewardCashIcon?.setOnClickListener {
            binding?.cashSelectMark?.isSelected = true
            binding?.couponSelectMark?.isSelected = false
            viewModel.rewardType = "1"
        }

        binding?.receiveButton?.onClick {
            viewModel.receiveReward()
        }

        binding?.rulesText?.setOnClickListener {
            // Unlike the reward page, this rules path gets no base URL prefix.
            webService.openWeb("/xy/rewardrule?id=${viewModel.ruleId}")
        }
    }

    override fun applyWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.gravity = Gravity.CENTER
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
