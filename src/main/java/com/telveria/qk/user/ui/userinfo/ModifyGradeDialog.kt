/*
 * Shows a grade picker that highlights the user's current grade. On a tap it moves the highlight
 * to the tapped label, looks up a grade code for the label text through dictService, hands code
 * and text to the shared UserInfoViewModel and closes. initView sets the starting highlight and
 * initAction wires the clicks. Both keep selectedGradeView pointing at the one highlighted label
 * so the next tap can reset it.
 */
package com.telveria.qk.user.ui.userinfo

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import com.telveria.base.dict.RemoteService
import com.telveria.lib_base.ext.setOnClick
import com.telveria.lib_base.ext.setTextColorRes
import com.telveria.qk.user.R
import com.telveria.qk.user.databinding.UserDialogModifyGradeBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ModifyGradeDialog : Hilt_ModifyGradeDialog<UserDialogModifyGradeBinding>(UserDialogModifyGradeBinding::inflate) {

    /**
     * The label now shown as selected. It stays null until a grade matches or is tapped, and the
     * click handler reads it to undo the old highlight.
     */
    var selectedGradeView: TextView? = null

    private val viewModel: UserInfoViewModel by activityViewModels()

    @Inject
    lateinit var dictService: RemoteService

    override fun initView() {
        // Tapping outside does not close the dialog; the close image or a grade tap dismisses it.
        dialog?.setCanceledOnTouchOutside(false)

        // 初始化已知年级
        binding?.root?.children?.filter {
            // Only direct children of the root are checked, matched on exact label text. With no
            // user info or no grade nothing matches, so no label starts highlighted. If several
            // match, the first in layout order wins.
            it is TextView && it.text.toString() == viewModel.userInfoLiveData.value?.grade
        }?.firstOrNull()?.let {
            it as TextView
            it.setTextColorRes(R.color.common_white)
            it.setBackgroundResource(R.drawable.bg_grade_select)
            selectedGradeView = it
        }
    }

    override fun initData() {

    }

    override fun initAction() {
        val updateGradeBlock: (View) -> Unit = {
            if (it is TextView) {
                // runs in the dialog's own coroutine scope
                launch {
                    // The old label goes back to the default look first, so only one label shows
                    // as selected.
                    selectedGradeView?.run {
                        setTextColorRes(R.color.user_blue)
                        setBackgroundResource(R.drawable.bg_grade_default)
                    }
                    selectedGradeView = it
                    it.setTextColorRes(R.color.common_white)
                    it.setBackgroundResource(R.drawable.bg_grade_select)
                    val content = it.text.toString()
                    // The view model receives both the looked-up code and the display text of the
                    // tapped label.
                    val gradeCode = dictService.fetchGradeValue(content)
                    viewModel.updateDescription(gradeCode, content, parentFragmentManager)
                    // Dismissal comes after the update call, inside the same coroutine.
                    dismiss()
                }
            }
        }

        // All six grade labels share one handler, which tells them apart only by the tapped view's
        // text.
        binding?.grade1Text?.run {
            setOnClick(updateGradeBlock)
        }
        binding?.grade2Text?.run {
            setOnClick(updateGradeBlock)
        }
        binding?.grade3Text?.run {
            setOnClick(updateGradeBlock)
        }
        binding?.grade4Text?.run {
            setOnClick(updateGradeBlock)
        }
        binding?.grade5Text?.run {
            setOnClick(updateGradeBlock)
        }
        binding?.grade6Text?.run {
            setOnClick(updateGradeBlock)
        }
        binding?.closeImage?.run {
            setOnClick {
                dismiss()
            }
        }
    }

}
