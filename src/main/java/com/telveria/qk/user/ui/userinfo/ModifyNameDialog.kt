/*
 * Full-screen page for editing the nickname. It fills the input from the shared UserInfoViewModel
 * and enables submit only while the input holds text. On submit it passes the text to updateName.
 * Both submit and the toolbar back button then post null to fragmentLiveData.
 */
package com.telveria.qk.user.ui.userinfo

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import com.gyf.immersionbar.ImmersionBar
import com.telveria.lib_base.R
import com.telveria.lib_base.base.BaseFragment
import com.telveria.lib_base.ext.setOnClick
import com.telveria.qk.user.databinding.UserDialogModifyNameBinding

class ModifyNameDialog: BaseFragment<UserDialogModifyNameBinding>(UserDialogModifyNameBinding::inflate) {

    private val viewModel: UserInfoViewModel by activityViewModels()

    override fun setupViews() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.common_white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .autoDarkModeEnable(true)
            .init()

        binding?.toolbar?.tvToolbarTitle?.text = "昵称"
        // With no loaded user info this sets null, which leaves the input empty.
        binding?.nameInput?.setText(viewModel.userInfoLiveData.value?.nickname)
    }

    override fun loadData() {

    }

    override fun initListener() {
        binding?.toolbar?.ivToobarBack?.run {
            setOnClick {
                // Back discards any edit and only posts null to the shared fragmentLiveData.
                viewModel.fragmentLiveData.postValue(null)
            }
        }
        binding?.nameInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // isEmpty is true for null or zero length, so a name made only of spaces still
                // enables submit.
                binding?.submitButton?.isEnabled = !TextUtils.isEmpty(s)
            }
        })
        binding?.submitButton?.run {
            setOnClick {
                viewModel.updateName(
                    binding?.nameInput?.text.toString(),
                    parentFragmentManager
                )
                // The null post follows updateName at once, without waiting on any result from it.
                viewModel.fragmentLiveData.postValue(null)
            }
        }
    }

}
