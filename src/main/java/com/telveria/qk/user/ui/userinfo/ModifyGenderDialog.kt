/*
 * Shows a dialog for choosing between two gender options, sharing the activity-scoped
 * UserInfoViewModel with the screen that opened it. initView reads the current gender from
 * userInfoLiveData once to highlight the matching option, and initAction wires the close button
 * and both options. Choosing an option that differs from the stored value sends it through
 * updateGender, restyles both options and dismisses the dialog.
 */
package com.telveria.qk.user.ui.userinfo

import androidx.fragment.app.activityViewModels
import com.telveria.lib_base.base.BaseDialogFragment
import com.telveria.lib_base.ext.onClick
import com.telveria.lib_base.ext.setTextColorRes
import com.telveria.qk.user.R
import com.telveria.qk.user.databinding.UserDialogModifyGenderBinding

class ModifyGenderDialog : BaseDialogFragment<UserDialogModifyGenderBinding>(UserDialogModifyGenderBinding::inflate) {

    /**
     * Scoped to the host activity, so the dialog reads and updates the same view model instance
     * the host screen observes.
     */
    val viewModel by activityViewModels<UserInfoViewModel>()

    override fun initView() {
        // Tapping outside the dialog does not close it.
        dialog?.setCanceledOnTouchOutside(false)
        // Highlight the option matching the current gender
        when(viewModel.userInfoLiveData.value?.gender){
            "M", "男孩" -> {
                // Either the code letter or the displayed word selects the same styling, while any
                // other value, including null, leaves the layout's default styling.
                binding?.apply {
                    tvModifyGenderBoy.setBackgroundResource(R.drawable.user_bg_radius_22)
                    tvModifyGenderBoy.setTextColorRes(R.color.common_white)
                    boyImage.setImageResource(R.drawable.user_sex_ic_boy_white)
                    tvModifyGenderGirl.setBackgroundResource(R.drawable.user_bg_ring_radius_22)
                    tvModifyGenderGirl.setTextColorRes(R.color.user_colorAccent)
                    girlImage.setImageResource(R.drawable.user_sex_ic_girl_blue)
                }
            }
            "F", "女孩" -> {
                binding?.apply {
                    tvModifyGenderBoy.setBackgroundResource(R.drawable.user_bg_ring_radius_22)
                    tvModifyGenderBoy.setTextColorRes(R.color.user_blue)
                    boyImage.setImageResource(R.drawable.user_sex_ic_boy_blue)
                    tvModifyGenderGirl.setBackgroundResource(R.drawable.user_bg_radius_22)
                    tvModifyGenderGirl.setTextColorRes(R.color.common_white)
                    girlImage.setImageResource(R.drawable.user_sex_ic_girl_white)
                }
            }
        }
    }

    override fun initData() {

    }

    override fun initAction() {
        binding?.closeImage?.onClick {
            dismiss()
        }
        binding?.tvModifyGenderBoy?.onClick {
            // The check compares only against the word it sends, so a stored "M" still passes and
            // calls updateGender, while re-tapping an already stored "男孩" does nothing and leaves
            // the dialog open.
            if (viewModel.userInfoLiveData.value?.gender != "男孩") {
                viewModel.updateGender("男孩", parentFragmentManager)
                // Applies the same styling that initView gives a boy value, just before dismiss
                // removes the view.
                binding?.apply {
                    tvModifyGenderBoy.setBackgroundResource(R.drawable.user_bg_radius_22)
                    tvModifyGenderBoy.setTextColorRes(R.color.common_white)
                    boyImage.setImageResource(R.drawable.user_sex_ic_boy_white)
                    tvModifyGenderGirl.setBackgroundResource(R.drawable.user_bg_ring_radius_22)
                    tvModifyGenderGirl.setTextColorRes(R.color.user_colorAccent)
                    girlImage.setImageResource(R.drawable.user_sex_ic_girl_blue)
                }
                dismiss()
            }
        }
        binding?.tvModifyGenderGirl?.onClick {
            // Mirrors the boy handler, using "女孩" and the opposite styling.
            if (viewModel.userInfoLiveData.value?.gender != "女孩") {
                viewModel.updateGender("女孩", parentFragmentManager)
                binding?.apply {
                    tvModifyGenderBoy.setBackgroundResource(R.drawable.user_bg_ring_radius_22)
                    tvModifyGenderBoy.setTextColorRes(R.color.user_blue)
                    boyImage.setImageResource(R.drawable.user_sex_ic_boy_blue)
                    tvModifyGenderGirl.setBackgroundResource(R.drawable.user_bg_radius_22)
                    tvModifyGenderGirl.setTextColorRes(R.color.common_white)
                    girlImage.setImageResource(R.drawable.user_sex_ic_girl_white)
                }
                dismiss()
            }
        }
    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
