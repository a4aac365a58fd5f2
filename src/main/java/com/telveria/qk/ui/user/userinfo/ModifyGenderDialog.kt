/*
 * Dialog for choosing a gender, showing the choice by swapping backgrounds, text colours and icons
 * on two buttons. Both initView and the click handlers use the activity-scoped UserInfoViewModel,
 * so a choice is written to the same model the host activity holds. Tapping a gender button keeps
 * the dialog open; only the close icon dismisses it.
 */
package com.telveria.qk.ui.user.userinfo

import androidx.fragment.app.activityViewModels
import com.bralatia.framework.base.BaseDialogFragment
import com.telveria.framework.ext.setTextColorRes
import com.telveria.qk.R
import com.telveria.qk.databinding.DialogModifyGenderBinding

/**
 * 修改性别
 *
 */
class ModifyGenderDialog : BaseDialogFragment<DialogModifyGenderBinding>(DialogModifyGenderBinding::inflate) {

    /**
     * Taken from the hosting activity's ViewModelStore, so this dialog and the activity share one
     * instance and its gender LiveData.
     */
    val viewModel: UserInfoViewModel by activityViewModels()

    override fun initView() {
        // Touches outside do not cancel the dialog, which leaves the close icon as the way out.
        dialog?.setCanceledOnTouchOutside(false)
        // The stored gender may be a code ("M"/"F") or a label ("男孩"/"女孩"), and both forms get the
        // same styling; any other value, including null, leaves the layout's default look.
        when (viewModel.getGenderData().value) {
            "M","男孩" -> {
                binding?.run {
                    tvModifyGenderBoy.setBackgroundResource(R.drawable.bg_radius_22)
                    tvModifyGenderBoy.setTextColorRes(R.color.common_white)
                    boyImage.setImageResource(R.drawable.sex_ic_boy_white)
                    tvModifyGenderGirl.setBackgroundResource(R.drawable.bg_ring_radius_22)
                    tvModifyGenderGirl.setTextColorRes(R.color.colorAccent)
                    girlImage.setImageResource(R.drawable.sex_ic_girl_blue)
                }
            }

            "F","女孩" -> {
                binding?.run {
                    tvModifyGenderBoy.setBackgroundResource(R.drawable.bg_ring_radius_22)
                    tvModifyGenderBoy.setTextColorRes(R.color.blue)
                    boyImage.setImageResource(R.drawable.sex_ic_boy_blue)
                    tvModifyGenderGirl.setBackgroundResource(R.drawable.bg_radius_22)
                    tvModifyGenderGirl.setTextColorRes(R.color.common_white)
                    girlImage.setImageResource(R.drawable.sex_ic_girl_white)
                }
            }

        }
    }

    override fun initAction() {
        binding!!.closeImage.setOnClickListener {
            dismiss()
        }
        binding!!.tvModifyGenderBoy.setOnClickListener {
            // The guard skips only when the stored value is the label "男孩"; a stored "M" still
            // passes, so setGender("M") runs again and the same styling is reapplied.
            if (viewModel.getGenderData().value != "男孩") {
                viewModel.setGender("M")
                binding?.run {
                    tvModifyGenderBoy.setBackgroundResource(R.drawable.bg_radius_22)
                    tvModifyGenderBoy.setTextColorRes(R.color.common_white)
                    boyImage.setImageResource(R.drawable.sex_ic_boy_white)
                    tvModifyGenderGirl.setBackgroundResource(R.drawable.bg_ring_radius_22)
                    tvModifyGenderGirl.setTextColorRes(R.color.colorAccent)
                    girlImage.setImageResource(R.drawable.sex_ic_girl_blue)
                }
            }
        }
        binding!!.tvModifyGenderGirl.setOnClickListener {
            // Mirrors the boy handler: it writes the code "F", then draws the girl button filled
            // with white text while the boy button gets the ring outline and blue text.
            if (viewModel.getGenderData().value != "女孩") {
                viewModel.setGender("F")
                binding?.run {
                    tvModifyGenderBoy.setBackgroundResource(R.drawable.bg_ring_radius_22)
                    tvModifyGenderBoy.setTextColorRes(R.color.blue)
                    boyImage.setImageResource(R.drawable.sex_ic_boy_blue)
                    tvModifyGenderGirl.setBackgroundResource(R.drawable.bg_radius_22)
                    tvModifyGenderGirl.setTextColorRes(R.color.common_white)
                    girlImage.setImageResource(R.drawable.sex_ic_girl_white)
                }
            }
        }
    }

    override fun initData() {
    }

}
