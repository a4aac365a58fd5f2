/*
 * Lets the user edit their nickname on a full screen with a toolbar, a text field and a submit
 * button. It shares one UserInfoViewModel with its host: the field starts from the view model's
 * nickname data, and submitting writes the text back through setNickName. Leaving, whether by back
 * or by submit, is done by posting null to the view model's show-fragment data.
 */
package com.telveria.qk.ui.user.userinfo

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import com.gyf.immersionbar.ImmersionBar
import com.telveria.framework.base.BaseFragment
import com.telveria.qk.R
import com.telveria.qk.databinding.DialogModifyNameBinding

class ModifyNameDialog :
    BaseFragment<DialogModifyNameBinding>(DialogModifyNameBinding::inflate) {

    /**
     * Scoped to the activity, so the host and this screen read and write the same nickname and
     * show-fragment data.
     */
    val viewModel: UserInfoViewModel by activityViewModels()
    override fun initView() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.common_white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .autoDarkModeEnable(true)
            .init()
        binding!!.toolbar.tvToolbarTitle.text = "昵称"
        binding!!.etDialogModifyNameInput.setText(viewModel.getNickNameData().value)
    }

    override fun initData() {

    }

    override fun initListener() {
        binding!!.toolbar.backButton.setOnClickListener {
            // Back discards any edit: nothing is written, and only null is posted.
            viewModel.getShowFragmentData().postValue(null)
        }

        binding!!.etDialogModifyNameInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Submitting is only possible with a non-empty name
                binding!!.btnDialogModifyNameSubmit.isEnabled = !TextUtils.isEmpty(s)
            }

        })
        binding!!.btnDialogModifyNameSubmit.setOnClickListener {
            // The text is sent exactly as typed, with no trimming, so a name of only spaces still
            // passes the emptiness check above.
            viewModel.setNickName(binding!!.etDialogModifyNameInput.text.toString())
            viewModel.getShowFragmentData().postValue(null)
        }
    }
}
