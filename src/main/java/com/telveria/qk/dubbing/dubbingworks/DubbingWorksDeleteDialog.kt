/*
 * Shows a small centered dialog that asks about deleting one dubbing work. The caller must set
 * item before the user taps. Tapping tvCancel sends item's ownerId to the activity-scoped view
 * model and then closes the dialog.
 */
package com.telveria.qk.dubbing.dubbingworks

import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import com.telveria.lib_base.base.BaseDialogFragment
import com.telveria.qk.dubbing.databinding.DubbingDialogDubbingWorksDeleteBinding
import com.telveria.qk.dubbing.dubbingworks.item.DubbingWorksItem

class DubbingWorksDeleteDialog : BaseDialogFragment<DubbingDialogDubbingWorksDeleteBinding>(DubbingDialogDubbingWorksDeleteBinding::inflate){

    /**
     * This view model is scoped to the host activity, so the delete request reaches the same
     * instance that other fragments of that activity get.
     */
    val viewModel: DubbingWorksViewModel by activityViewModels()


    /**
     * This must be assigned before tvCancel is tapped, because reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var item: DubbingWorksItem

    override fun initView() {

    }

    override fun applyWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.gravity = Gravity.CENTER
    }

    override fun initData() {

    }

    override fun initAction() {
        // Tapping tvConfig only closes the dialog and deletes nothing.
        binding?.tvConfig?.setOnClickListener {
            dismiss()
        }
        binding?.tvCancel?.setOnClickListener {
            // The delete is requested before dismiss.
            viewModel.deleteDubPerform(item.ownerId)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }




}
