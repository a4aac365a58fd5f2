/*
 * Hosts the password-change flow. On start it shows the fragment found at an ARouter path, then
 * follows three LiveData streams from its ModifyPasswordViewModel. A posted fragment class
 * replaces the container content, a true dialog flag opens the confirmation dialog, and a true
 * success flag finishes the activity. Closing the dialog posts success, so the screen ends after
 * it.
 */
package com.telveria.qk.ui.user.modifypassword

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.telveria.framework.base.BaseActivity
import com.telveria.framework.ext.observe
import com.telveria.framework.ext.showFragment
import com.telveria.qk.databinding.ActivityModifyPasswordBinding

class ModifyPassowrdActivity : BaseActivity<ActivityModifyPasswordBinding>(ActivityModifyPasswordBinding::inflate) {

    val viewModel by viewModels<ModifyPasswordViewModel>()

    override fun initView() {
        setStatusBarWhite()
    }

    override fun initData() {
        val fragment = ARouter.getInstance()
            .build("/app/modifyPassowrdFragment")
            .navigation() as Fragment
        binding.flContainer.showFragment(supportFragmentManager, fragment)
    }

    override fun initAction() {
        // Swap in the next step's fragment class requested by the view model
        observe(viewModel.fragmentLiveData) {
            // The posted value's newInstance result is cast to Fragment and shown in the same
            // container.
            val fragment = it.newInstance() as Fragment
            binding.flContainer.showFragment(supportFragmentManager, fragment)
        }

        observe(viewModel.successLiveData) {
            if (it) finish()
        }

        observe(viewModel.dialogLiveData) {
            if (it) {
                val dialog = ModifyPasswordDialog()
                // Routing through successLiveData lets the observer above do the finishing.
                dialog.onConfirm = {
                    viewModel.successLiveData.postValue(true)
                }
                dialog.show(supportFragmentManager, "ModifyPasswordDialog")
            }
        }
    }

}
