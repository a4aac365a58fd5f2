/*
 * Shows a confirmation dialog that runs a caller-supplied block only when the confirm button is
 * tapped, while cancel just dismisses. The companion show builds the dialog, stores the block in
 * cleanCallback and then hands it to DialogExt.show, so the callback is set before display.
 */
package com.telveria.fixing.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.telveria.fixing.databinding.FixingDialogCleanDataBinding
import com.telveria.lib_base.ext.DialogExt

class CleanDataDialog : DialogFragment() {

    companion object {
        fun show(_configBlock: () -> Unit) {
            val dialog = CleanDataDialog()
            dialog.cleanCallback = _configBlock
            DialogExt.show(dialog)
        }
    }

    var cleanCallback: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Taps outside the dialog do not close it, so the two buttons are the on-screen way out.
        dialog?.setCanceledOnTouchOutside(false)
        val binding = FixingDialogCleanDataBinding.inflate(inflater, container, false)
        binding.tvBtnConfig.setOnClickListener {
            // The dialog is dismissed before the callback runs.
            dismiss()
            cleanCallback?.invoke()
        }
        binding.tvBtnCancel.setOnClickListener { dismiss() }
        return binding.root
    }

}
