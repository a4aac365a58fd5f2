/*
 * Shows the end-of-playback dialog. Its confirm label depends on the hasExam flag passed through
 * newInstance, and a score row appears when the activity-scoped PlayViewModel reports a positive
 * saltScore. Button clicks go to the PlayerDialogCallback set through setListener, with cancel as
 * primary and confirm as secondary. Touching outside does not dismiss it.
 */
package com.telveria.player.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import com.telveria.lib_base.base.BaseDialogFragment
import com.telveria.lib_base.ext.observeLiveData
import com.telveria.lib_base.ext.setOnClick
import com.telveria.player.databinding.DialogPlayerFinishBinding
import com.telveria.player.ui.PlayViewModel
import com.telveria.player.ui.PlayerDialogCallback

class PlayerFinishDialog : BaseDialogFragment<DialogPlayerFinishBinding>(DialogPlayerFinishBinding::inflate) {

    /**
     * activityViewModels shares the hosting activity's PlayViewModel, so finishLiveData values
     * posted there reach this dialog.
     */
    val viewModel:PlayViewModel by activityViewModels()

    private var listener: PlayerDialogCallback? = null

    companion object FinishDialogFactory {

        const val EXTRA_HAS_EXAM = "hasExam"

        fun newInstance(hasExam: Boolean): PlayerFinishDialog {
            return PlayerFinishDialog().apply {
                arguments = Bundle().apply {
                    putBoolean(EXTRA_HAS_EXAM, hasExam)
                }
            }
        }
    }

    override fun initView() {
        dialog?.setCanceledOnTouchOutside(false)
        // Needs the arguments Bundle that newInstance sets, because the !! throws without it. A
        // missing key falls back to false.
        val hasExam = arguments?.getBoolean(EXTRA_HAS_EXAM,false)!!
        // true gives the go-to-exercises label, and false gives the exit label.
        if (hasExam){
            binding?.tvDialogConfirm?.text = "去做题"
        }else{
            binding?.tvDialogConfirm?.text = "退出"
        }
    }

    override fun initData() {

    }

    override fun initAction() {
        binding?.tvDialogCancel?.setOnClick {
            listener?.onPrimaryAction()
        }
        binding?.tvDialogConfirm?.setOnClick {
            listener?.onSecondaryAction()
        }
        // Each finishLiveData value re-evaluates the score row. A null saltScore counts as 0, so 5
        // shows "+5" with the icon, while null or 0 hides both views.
        observeLiveData(viewModel.finishLiveData) {
            if ((it.saltScore?:0) > 0){
                binding?.tvDialogPoint?.text = "+${it.saltScore}"
                binding?.tvDialogPoint?.visibility = View.VISIBLE
                binding?.ivDialogIcon?.visibility = View.VISIBLE
            }else{
                binding?.tvDialogPoint?.visibility = View.GONE
                binding?.ivDialogIcon?.visibility = View.GONE
            }
        }
    }

    /**
     * Wraps content, so the size follows the layout and whether the score row is shown.
     */
    override fun applyWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.gravity = Gravity.CENTER
    }

    fun setListener(listener: PlayerDialogCallback) {
        this.listener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
