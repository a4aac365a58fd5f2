/*
 * Collects a new password twice and submits it through the activity-scoped
 * ModifyPasswordViewModel. Each edit to the first field copies its trimmed text into
 * viewModel.verifyCode. Each edit to either field then re-checks whether submit is enabled. Eye
 * icons toggle each field's masking separately, and submit hides the keyboard before calling
 * resetPassword.
 */
package com.telveria.qk.ui.user.modifypassword

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import coil.api.load
import com.telveria.framework.base.BaseFragment
import com.telveria.framework.ext.onViewClick
import com.telveria.framework.ext.setPasswordVisibility
import com.telveria.framework.utils.KeyboardUtils
import com.telveria.framework.utils.setOnSafeClickListener
import com.telveria.qk.R
import com.telveria.qk.databinding.FragmentSetNewPasswordBinding

/**
 *   描述： 设置新密码
 */
class SetNewPasswordFragment : BaseFragment<FragmentSetNewPasswordBinding>(FragmentSetNewPasswordBinding::inflate) {

    /**
     * Per-field masking flags, starting masked; each eye click flips one flag and swaps its icon
     * to match.
     */
    private var passwordVisible = false
    private var confirmPasswordVisible = false

    /**
     * Scoped to the activity, so verifyCode written here is the value resetPassword reads in the
     * shared instance.
     */
    private val viewModel: ModifyPasswordViewModel by activityViewModels()

    override fun initView() {
        // Sets the button state from the fields' current contents before any typing happens.
        updateSubmitButton()
    }

    override fun initAction() {
        binding!!.ivToolbarBack.onViewClick {
            requireActivity().onBackPressed()
        }

        binding!!.etSetNewPassword.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int)= Unit

            override fun afterTextChanged(p0: Editable?) {
                // Storing first matters, because updateSubmitButton reads the length of verifyCode
                // rather than the field itself.
                viewModel.verifyCode = p0.toString().trim()
                updateSubmitButton()
            }
        })

        binding!!.etSetNewPassword2.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int)= Unit

            override fun afterTextChanged(p0: Editable?) {
                updateSubmitButton()
            }
        })

        binding!!.btnSetNewPasswordSubmit.setOnSafeClickListener(requireActivity()){
            KeyboardUtils.hideKeyboard(requireActivity())
            viewModel.resetPassword()
        }


        binding!!.ivSetNewPasswordVisibity.onViewClick {
            passwordVisible = !passwordVisible
            binding!!.ivSetNewPasswordVisibity.load(if (passwordVisible) R.drawable.ic_open else R.drawable.ic_close)
            binding!!.etSetNewPassword.apply {
                setPasswordVisibility(passwordVisible)
                // Changing the input type can move the cursor, so it is put back at the end of the
                // text.
                setSelection(length())
            }
        }

        binding!!.ivSetNewPassword2Visibity.onViewClick {
            confirmPasswordVisible = !confirmPasswordVisible
            binding!!.ivSetNewPassword2Visibity.load(if (confirmPasswordVisible) R.drawable.ic_open else R.drawable.ic_close)
            binding!!.etSetNewPassword2.apply {
                setPasswordVisibility(confirmPasswordVisible)
                setSelection(length())
            }
        }
    }

    override fun initData() {

    }

    /**
     * Enabled only when the first field is non-empty, both trimmed texts match, and verifyCode is
     * 6 to 20 characters long. For example, "abc123" in both fields is length 6, so enabled.
     * "abc12" is length 5, so disabled.
     */
    private fun updateSubmitButton() {
        binding!!.btnSetNewPasswordSubmit.isEnabled = !TextUtils.isEmpty(binding!!.etSetNewPassword.text) && binding!!.etSetNewPassword.text.toString().trim() == binding!!.etSetNewPassword2.text.toString().trim() && viewModel.verifyCode!!.length in 6..20
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
