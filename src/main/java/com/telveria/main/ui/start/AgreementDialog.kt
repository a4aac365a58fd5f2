/*
 * Shows a centered consent dialog in which three bracketed document titles in the body text are
 * tappable links, and passes the two button presses to a listener supplied by the caller. show()
 * creates the dialog and assigns clickListener before it is displayed. initView() builds the
 * linked text and keeps the dialog open until a button is pressed. initAction() connects the
 * buttons to the listener.
 */
package com.telveria.main.ui.start

import android.content.DialogInterface
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.telveria.base.web.WebHost
import com.telveria.lib_base.ext.showDialog
import com.telveria.main.databinding.MainDialogAgreementBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AgreementDialog : Hilt_AgreementDialog<MainDialogAgreementBinding>(
    MainDialogAgreementBinding::inflate
) {

    /**
     * initView() finds each link range by searching agreementText for these exact strings, so
     * editing a title changes both the displayed text and its link.
     */
    val userAgreementTitle: String = "《用户服务协议》"
    val privacyPolicyTitle: String = "《隐私政策》"
    val childrenPrivacyTitle: String = "《儿童用户隐私政策》"
    private val agreementText: String =
        "     我们非常重视您的个人信息和隐私保护。在您使用乐知学园前，" +
                "请您认真阅读并了解$userAgreementTitle、" +
                "$privacyPolicyTitle" +
                "和$childrenPrivacyTitle" +
                "的全部内容，同意并接受后开始使用服务。"

    @Inject
    lateinit var webService: WebHost

    /**
     * Both callbacks receive the dialog, and the buttons never close it themselves, so the
     * receiver decides whether to dismiss it.
     */
    interface ClickListener {
        fun onAgree(dialog: AgreementDialog)
        fun onDisagree(dialog: AgreementDialog)
    }

    /**
     * Must be assigned before the buttons are pressed; show() sets it right after construction. A
     * dialog that the system restores has none and closes, as its screen shows a new one.
     */
    lateinit var clickListener: ClickListener

    override fun applyWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.gravity = Gravity.CENTER
    }

    override fun initView() {
        // With both set to false, neither back nor a tap outside closes the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        val clickUserAgreement = object : ClickableSpan() {
            override fun onClick(widget: View) {
                webService.openWeb("/html/xy/user-agreement.html")
            }

            // Removes the underline and draws the title in fake bold and a fixed color. All three
            // spans use the same styling.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.setFakeBoldText(true)
                ds.color = Color.parseColor("#FF3CA3F8")
            }
        }

        val clickPrivacyPolicy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                webService.openWeb("/html/xy/privacy-policy.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.setFakeBoldText(true)
                ds.color = Color.parseColor("#FF3CA3F8")
            }
        }

        val clickChildrenPrivacy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                webService.openWeb("/html/xy/children-privacy.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.setFakeBoldText(true)
                ds.color = Color.parseColor("#FF3CA3F8")
            }
        }

        // Each span starts at the title's first index and ends at that index plus the title's
        // length, so the brackets are included. For example, the user agreement title has 8
        // characters, so its span is [i, i+8). indexOf always finds the titles because
        // agreementText is built from them.
        val ssb = SpannableStringBuilder(agreementText)

        ssb.setSpan(
            clickUserAgreement,
            agreementText.indexOf(userAgreementTitle),
            agreementText.indexOf(userAgreementTitle) + userAgreementTitle.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            clickPrivacyPolicy,
            agreementText.indexOf(privacyPolicyTitle),
            agreementText.indexOf(privacyPolicyTitle) + privacyPolicyTitle.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            clickChildrenPrivacy,
            agreementText.indexOf(childrenPrivacyTitle),
            agreementText.indexOf(childrenPrivacyTitle) + childrenPrivacyTitle.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Taps reach the ClickableSpan onClick handlers only through LinkMovementMethod; without
        // it the links are drawn but do nothing. The transparent highlight hides the pressed-link
        // background.
        binding?.detailText?.apply {
            highlightColor = Color.TRANSPARENT
            text = ssb
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun initAction() {
        // Returning early skips connecting the buttons, whose handlers would otherwise throw on
        // the uninitialized listener.
        if (!::clickListener.isInitialized) return dismiss()
        binding?.btnCancel?.setOnClickListener {
            clickListener.onDisagree(this)
        }
        binding?.btnConfirm?.setOnClickListener {
            clickListener.onAgree(this)
        }
    }

    override fun initData() {
    }

    /**
     * Clearing the text drops the TextView's references to the spans, which capture this dialog in
     * order to reach webService.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        binding?.detailText?.text = null
    }

    companion object {
        /**
         * The listener is set on the new instance before showDialog receives it.
         */
        @JvmStatic
        fun show(fragmentManager: FragmentManager, clickListener: ClickListener) {
            val dialog = AgreementDialog()
            dialog.clickListener = clickListener
            showDialog(dialog, fragmentManager)
        }
    }
}
