/*
 * Collects an SMS verification code and submits a withdrawal of a set of share records to one
 * account. newInstance packs the amount, account id and record ids into arguments. initData reads
 * them, shows the amount and a masked cached phone number, and registers observers on the
 * activity-scoped WithdrawViewModel. Button taps call sendSmsCode or shareWithdraw, and results
 * come back through smsLiveData, intLiveData (the resend countdown) and withDrawLiveData, which
 * enable or relabel the SMS button, show toasts, or dismiss the dialog.
 */
package com.telveria.qk.withdraw.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import com.telveria.lib_base.ext.dp2px
import com.telveria.lib_base.ext.observe
import com.telveria.lib_base.ext.onClick
import com.telveria.lib_base.utils.SharedCacheUtils
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.qk.withdraw.R
import com.telveria.qk.withdraw.bean.SmsResult
import com.telveria.qk.withdraw.databinding.WdDialogWithdrawBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WithdrawDialog: Hilt_WithdrawDialog<WdDialogWithdrawBinding>(WdDialogWithdrawBinding::inflate) {
    /**
     * activityViewModels shares one instance with the host activity, so LiveData values posted
     * here outlive this dialog and are replayed to the next observer.
     */
    private val viewModel: WithdrawViewModel by activityViewModels()

    override fun initView() {
        dialog?.setCanceledOnTouchOutside(false)
    }

    /**
     * Assigned in initData from the arguments. It is read by the commit handler, so it must not be
     * accessed before initData runs.
     */
    lateinit var shareRecordIds : IntArray

    var accountId :Int = 0

    override fun initData() {
        val amount = arguments?.getString(AMOUNT_KEY)
        // The !! throws if the dialog was created without the record-id array that newInstance
        // supplies. getInt never returns null and falls back to 0, so the next line only fails
        // when the arguments are missing entirely.
        shareRecordIds = arguments?.getIntArray(SHARE_RECORD_IDS_KEY)!!
        accountId = arguments?.getInt(ACCOUNT_ID_KEY)!!
        binding?.tvWdAmount?.text = String.format(resources.getString(R.string.wd_amount_info), amount)
        val phoneNumber = SharedCacheUtils.getInstance(requireActivity()).phone
        if (phoneNumber.isNotEmpty()){
            // Masks the middle digits, so 13812345678 becomes 138****5678. Numbers shorter than 7
            // characters make substring throw.
            val start = phoneNumber.substring(0,3)
            val end = phoneNumber.substring(7,phoneNumber.length)
            binding?.tvWdPhone?.text = "手机号：${start+"****"+end}"
        }

        observe(viewModel.smsLiveData) {

            // Code 0 means the code was sent, and posting -2 starts the countdown. Code -1 only
            // shows the message. Other codes, such as the -2 posted on close, are ignored.
            when (it.code) {
                0 -> {
                    ToastManager.show(it.message)
                    viewModel.intLiveData.postValue(-2) //进行倒计时
                }
                -1 -> {
                    ToastManager.show(it.message)
                }

            }
        }

        observe(viewModel.intLiveData) {
            // Any value other than -1, including the -2 start signal, disables the button and
            // formats the value into its label.
            if (it == -1) {//说明倒计时结束
                binding?.tvSms?.isEnabled = true
                binding?.tvSms?.setText(R.string.wd_get_sms_code_again)
            } else {
                binding?.tvSms?.isEnabled = false
                binding?.tvSms?.text = String.format(resources.getString(R.string.wd_get_sms_code_text), it)

            }
        }

        observe(viewModel.withDrawLiveData) {

            // Code 0 closes the dialog and -1 shows the error. Any other code leaves the dialog
            // unchanged.
            when(it.code){
                0->{
                    dismiss()
                }

                -1 -> ToastManager.show(it.message)

            }
        }

    }



    override fun initAction() {
        binding?.ivDialogClose?.onClick {
            // Replaces the shared smsLiveData value with code -2, which the observer ignores. This
            // keeps a later dialog from receiving a stale success result and restarting the
            // countdown.
            viewModel.smsLiveData.postValue(SmsResult(-2, ""))
            dismiss()
        }
        binding?.tvSms?.onClick {
            val phone = SharedCacheUtils.getInstance(requireActivity()).phone
            if (TextUtils.isEmpty(phone) ){
                ToastManager.show("未获取到手机号，请重试")
                return@onClick
            }
            // The unmasked cached number is sent, not the masked text shown on screen.
            viewModel.sendSmsCode(phone)
        }

        binding?.tvCommit?.onClick {
            val code = binding?.etSmsEdit?.text.toString()
            // Only empty input is rejected, and the code is not otherwise checked before
            // submission.
            if (TextUtils.isEmpty(code) ){
                ToastManager.show("请先填写短信验证码")
                return@onClick
            }
            val phone = SharedCacheUtils.getInstance(requireActivity()).phone
            viewModel.shareWithdraw(phone,code,shareRecordIds,accountId)
        }

    }


    override fun applyWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.width = 305f.dp2px()
        windowParams.height = 274.5f.dp2px()
        windowParams.gravity = Gravity.CENTER
    }

    companion object {
        const val AMOUNT_KEY = "amount"
        const val ACCOUNT_ID_KEY = "accountId"
        const val SHARE_RECORD_IDS_KEY = "shareRecordIds"
        fun newInstance(
            amount:String,
            accountId:Int,
            shareRecordIds:IntArray
        ): WithdrawDialog {
            val dialog = WithdrawDialog()
            dialog.arguments= Bundle().apply {
                putString(AMOUNT_KEY,amount)
                putInt(ACCOUNT_ID_KEY,accountId)
                putIntArray(SHARE_RECORD_IDS_KEY,shareRecordIds)
            }
            return dialog
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
    
}
