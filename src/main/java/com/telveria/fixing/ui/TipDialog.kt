/*
 * Shows a modal tip with a title, an optional message and one confirm button that closes the
 * dialog and then runs a callback. The companion's show fills a new instance and passes it to
 * showDialogFragment. Title and message are kept in the saved-state bundle across recreation;
 * onConfirm is not, so a recreated dialog only dismisses.
 */
package com.telveria.fixing.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.telveria.fixing.databinding.FixingDialogTipDialogBinding
import com.telveria.lib_base.ext.showDialogFragment

class TipDialog : DialogFragment() {

    /**
     * Must be set before onCreateView or onSaveInstanceState read it, or access throws; show or
     * the restored bundle sets it.
     */
    lateinit var title: String

    var message: String? = null

    var onConfirm: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // orEmpty turns a missing key into an empty title, so the lateinit field is always
            // set.
            title = it.getString("title").orEmpty()
            message = it.getString("message")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("title", title)
        outState.putString("message", message)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Touches outside the dialog do not cancel it.
        dialog?.setCanceledOnTouchOutside(false)
        val binding = FixingDialogTipDialogBinding.inflate(inflater, container, false)
        binding.run {
            tvTitle.text = title
            tvInfo.text = message
            tvBtnConfig.setOnClickListener {
                // Dismissal is requested before the callback runs.
                dismiss()
                onConfirm?.invoke()
            }
        }
        return binding.root
    }

    companion object {
        fun show(
                title: String,
                message: String? = null,
                onConfirm: (() -> Unit)? = null,
        ) {
            val dialog = TipDialog()
            dialog.title = title
            dialog.message = message
            dialog.onConfirm = onConfirm

            showDialogFragment(dialog)
        }
    }
}
