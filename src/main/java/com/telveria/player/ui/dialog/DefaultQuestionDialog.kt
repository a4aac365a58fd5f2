/*
 * Shows a full-screen question whose up to eight option views are paired with OptionVo items by
 * index, and pauses the player while it is open. initView pairs and lays out the options, and
 * initAction wires selection, skip and submit. submitAnswer sends the chosen ids to the
 * activity-scoped PlayViewModel, grades each option in place, shows the success or wrong group and
 * closes after 1500 ms. When type is 1, selecting one option clears the others.
 */
package com.telveria.player.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.telveria.lib_base.base.BaseDialogFragment
import com.telveria.lib_base.ext.dp2px
import com.telveria.player.R
import com.telveria.player.databinding.PlayerDialogDefaultQuestionBinding
import com.telveria.player.ui.CustomVideoPlayer
import com.telveria.player.ui.PlayViewModel

/**
 * 描述：单选多选题弹框
 */
class DefaultQuestionDialog(
    val player: CustomVideoPlayer,
    val optionVos: List<OptionVo>,
    val type: Int,
    val questionId: Int
) : BaseDialogFragment<PlayerDialogDefaultQuestionBinding>(
    PlayerDialogDefaultQuestionBinding::inflate
) {

    val viewModel: PlayViewModel by activityViewModels()
    /**
     * Set only by show when playback was running, so dismiss resumes only a video this dialog
     * paused.
     */
    var resumeOnDismiss = false
    /**
     * The A to H order fixes the pairing: the view at index i serves optionVos[i].
     */
    private val optionViews: Array<TextView?> by lazy {
        arrayOf(
            binding?.tvOptionA, binding?.tvOptionB, binding?.tvOptionC, binding?.tvOptionD,
            binding?.tvOptionE, binding?.tvOptionF, binding?.tvOptionG, binding?.tvOptionH
        )
    }

    override fun initView() {
        dialog?.setCanceledOnTouchOutside(false)
        optionViews.forEachIndexed { index, view ->
            view?.let {
                // Views past the last option get no OptionVo and are hidden; with three options, D
                // to H are GONE.
                if (index <= optionVos.lastIndex) {
                    optionVos[index].view = it
                }
                it.visibility = if (index <= optionVos.lastIndex) View.VISIBLE else View.GONE
            }
        }
        // With two options, B is pinned 38dp right of A and to the parent's right edge.
        if (optionVos.size == 2) {
            val set = ConstraintSet()
            set.clone(binding?.clOptions)
            set.connect(
                R.id.tv_option_b,
                ConstraintSet.LEFT,
                R.id.tv_option_a,
                ConstraintSet.RIGHT,
                dp2px(38f)
            )
            set.connect(
                R.id.tv_option_b,
                ConstraintSet.RIGHT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.RIGHT,
                0
            )
            set.applyTo(binding?.clOptions)
        }
        // With three options, A, B and C are linked with 7dp gaps and C is pinned to the parent's
        // right edge.
        if (optionVos.size == 3) {
            val set = ConstraintSet()
            set.clone(binding?.clOptions)
            set.connect(
                R.id.tv_option_b,
                ConstraintSet.LEFT,
                R.id.tv_option_a,
                ConstraintSet.RIGHT,
                dp2px(7f)
            )
            set.connect(
                R.id.tv_option_b,
                ConstraintSet.RIGHT,
                R.id.tv_option_c,
                ConstraintSet.LEFT,
                dp2px(7f)
            )
            set.connect(
                R.id.tv_option_c,
                ConstraintSet.RIGHT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.RIGHT,
                0
            )
            set.applyTo(binding?.clOptions)
        }
        binding?.ivPointNoChoise?.isEnabled = false
        binding?.ivPointWrong?.isEnabled = false

    }

    override fun initData() {
    }

    override fun initAction() {
        binding?.tvBtnSkip?.setOnClickListener {
            dismiss()
        }
        optionViews.forEach {
            it?.setOnClickListener { view ->
                view.isSelected = !view.isSelected
                // Only a newly selected view clears the others; deselecting a view leaves the rest
                // as they are.
                if (type == 1 && view.isSelected) {
                    optionViews.forEach { it2 ->
                        if (it2 != view) {
                            it2?.isSelected = false
                        }
                    }
                }
                // Submit stays enabled while at least one option is selected and is disabled again
                // when the last one is cleared.
                val hasSelected = optionViews.any {
                    it?.isSelected == true
                }
                binding?.tvBtnSubmit?.isEnabled = hasSelected
            }
        }
        binding?.tvBtnSubmit?.setOnClickListener {
            submitAnswer()

        }
    }

    private fun submitAnswer() {

        // Ids follow the order of optionVos; selecting A and C sends [idA, idC].
        viewModel.submitAnswer(optionVos.filter { it.view?.isSelected == true }.map { it.id }, questionId)
        optionVos.forEach {
            it.view?.setBackgroundResource(
                if (it.view?.isSelected == true) R.drawable.player_option_result_bg else R.drawable.player_option_empty_bg
            )
            it.view?.setTextColor(
                ContextCompat.getColorStateList(
                    requireContext(), if (it.view?.isSelected == true) R.color.question_option else R.color.question_option_empty_result
                )
            )
            // Locks every option so the answer can't change once it is graded.
            it.view?.isClickable = false
            // an option is answered correctly when its selection state matches whether it is a right option
            val isTrue = it.isTrue == it.view?.isSelected
            // OptionVo.isSelected is reused here to mean graded correct, and the view's enabled
            // state mirrors it; a right option left unselected grades false.
            if (isTrue) {
                it.isSelected = true
                it.view?.isEnabled = true
            } else {
                it.isSelected = false
                it.view?.isEnabled = false
            }
        }
        // One mismatch is enough to show the wrong group, for example a right option missed in a
        // multi-choice question.
        val isAllSelectCorrect = optionVos.all {
            it.isSelected
        }
        if (isAllSelectCorrect) {
            binding?.groupSuccess?.visibility = View.VISIBLE
            binding?.groupTips?.visibility = View.GONE
        } else {
            binding?.groupWrong?.visibility = View.VISIBLE
            binding?.groupTips?.visibility = View.GONE
        }
        // Hiding submit and skip stops a second submission during the 1500 ms before the dialog
        // closes.
        binding?.tvBtnSubmit?.visibility = View.INVISIBLE
        binding?.tvBtnSubmit?.isClickable = false
        binding?.tvBtnSkip?.visibility = View.GONE
        handler.postDelayed( {
            dismiss()
        }, 1500)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        if (player.gsyVideoManager.isPlaying) {
            player.onVideoPause()
            resumeOnDismiss = true
        }
    }

    /**
     * This runs for skip and for the delayed close after submit, and each resumes the player if
     * show paused it.
     */
    override fun dismiss() {
        super.dismiss()
        if (resumeOnDismiss) {
            player.onVideoResume()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun applyWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT
        windowParams.gravity = Gravity.CENTER
    }

}
