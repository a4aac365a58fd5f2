/*
 * Dialog for choosing one of six grade buttons, which highlights the current grade and saves the
 * choice through the activity-scoped UserInfoViewModel. A button's visible text links the model's
 * grade label to the grade dictionary. selectedGradeView carries the highlighted view from
 * initView into the click handler so that it can be reset.
 */
package com.telveria.qk.ui.user.userinfo

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import com.bralatia.framework.base.BaseDialogFragment
import com.telveria.db.helper.DictionaryHelper
import com.telveria.framework.ext.setTextColorRes
import com.telveria.qk.R
import com.telveria.qk.databinding.DialogModifyGradeBinding

/**
 * 修改年级
 *
 */
class ModifyGradeDialog : BaseDialogFragment<DialogModifyGradeBinding>(DialogModifyGradeBinding::inflate) {

    /**
     * Null until a match is found or a button is tapped; it holds the one view drawn with the
     * selected style.
     */
    var selectedGradeView: TextView? = null
    val viewModel: UserInfoViewModel by activityViewModels()

    override fun initView() {
        dialog?.setCanceledOnTouchOutside(false)
        binding?.root?.let {
            // Only direct children of the root are searched, by text against the stored label; a
            // label equal to grade3Text's text highlights that view, while null or an unknown
            // label highlights nothing.
            it.children.filter { gradeChild -> gradeChild is TextView && gradeChild.text.toString() == viewModel.getGradeData().value }.firstOrNull()?.let { gradeChild ->
                gradeChild as TextView
                gradeChild.setTextColorRes(R.color.common_white)
                gradeChild.setBackgroundResource(R.drawable.bg_grade_select)
                selectedGradeView = gradeChild
            }
        }
    }

    override fun initAction() {
        val click: (View) -> Unit = { view ->
            if (view is TextView) {
                selectedGradeView?.setTextColorRes(R.color.blue)
                selectedGradeView?.setBackgroundResource(R.drawable.bg_grade_default)
                selectedGradeView = view
                view.setTextColorRes(R.color.common_white)
                view.setBackgroundResource(R.drawable.bg_grade_select)

                // Maps the tapped label back to its dictionary value; if no "grade" entry has that
                // label, setGrade is skipped but the dialog still closes.
                val data = DictionaryHelper().getListByType("grade")
                    .firstOrNull { it.label == view.text.toString() }
                data?.let {
                    viewModel.setGrade(it.value, it.label)
                }
                dismiss()
            }
        }
        binding?.grade1Text?.setOnClickListener(click)
        binding?.grade2Text?.setOnClickListener(click)
        binding?.grade3Text?.setOnClickListener(click)
        binding?.grade4Text?.setOnClickListener(click)
        binding?.grade5Text?.setOnClickListener(click)
        binding?.grade6Text?.setOnClickListener(click)
        binding?.closeImage?.setOnClickListener {
            dismiss()
        }
    }

    override fun initData() {
    }

}
