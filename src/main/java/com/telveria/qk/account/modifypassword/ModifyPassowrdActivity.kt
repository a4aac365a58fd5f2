/*
 * Hosts the password-change flow in one container: ModifyPasswordFragment is shown first, and
 * later screens come from the view model's navigation stream. A true failure value closes the
 * activity. A true success value shows ModifyPasswordDialog, and when that dialog is dismissed it
 * posts true to the failure stream, so the same observer finishes the activity.
 */
package com.telveria.qk.account.modifypassword

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.telveria.lib_base.ext.observe
import com.telveria.lib_base.ext.showFragment
import com.telveria.qk.account.databinding.AccountActivityModifyPasswordBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 修改密码Activity
 *
 */
 @AndroidEntryPoint
internal class ModifyPassowrdActivity : Hilt_ModifyPassowrdActivity<AccountActivityModifyPasswordBinding>(AccountActivityModifyPasswordBinding::inflate) {
    val viewModel: ModifyPasswordViewModel by viewModels()

    override fun initView() {
        initStatusBarWhite()
    }

    override fun initData() {
        showFragment(binding.flContainer, supportFragmentManager, ModifyPasswordFragment())
    }

    override fun initAction() {
        observe(viewModel.navigateLiveData){
            // Each emitted value is instantiated, and the cast throws if the created object is not
            // a Fragment.
            showFragment(binding.flContainer, supportFragmentManager,it.newInstance() as Fragment)
        }

        observe(viewModel.failureLiveData){
            if(it) finish()
        }
        observe(viewModel.successLiveData){
            if(it){
                ModifyPasswordDialog().apply {
                    onDismissCallback = {
                        //dialog关闭，finish当前页
                        viewModel.failureLiveData.postValue(true)
                    }
                    show(supportFragmentManager,ModifyPasswordDialog::class.java.simpleName)
                }
            }
        }
    }

}
