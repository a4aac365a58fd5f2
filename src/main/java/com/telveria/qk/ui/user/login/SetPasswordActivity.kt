/*
 * Lets a newly registered user choose a password by typing it twice, or skip straight to the main
 * screen. Two text watchers keep the submit button enabled only while both fields hold the same
 * non-empty text, whichever field was edited last. Each eye icon flips its own flag and shows or
 * hides the characters of its field. Submitting passes the trimmed first field to the view model,
 * and the screen opens with the "regist" salt point shown through the injected provider.
 */
package com.telveria.qk.ui.user.login

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.bralatia.framework.base.BaseActivity
import com.telveria.base.provide.SaltPointProvider
import com.telveria.framework.ext.onViewClick
import com.telveria.framework.ext.togglePasswordVisibility
import com.telveria.framework.utils.ClickUtils
import com.telveria.qk.R
import com.telveria.qk.databinding.ActivitySetPasswordBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SetPasswordActivity : BaseActivity<ActivitySetPasswordBinding>(
    ActivitySetPasswordBinding::inflate
) {
    /**
     * Both fields start hidden, matching the closed-eye icon.
     */
    private var password1Visible = false
    private var password2Visible = false

    @Inject
    lateinit var saltPointProvider: SaltPointProvider

    val viewModel: SetPasswordViewModel by viewModels()

    override fun initView() {
        saltPointProvider.showSaltPoint("regist",supportFragmentManager)
    }

    override fun initData() {

    }

    override fun initAction() {
        binding.tvSetPasswordSkip.onViewClick {

            // finish() follows navigation so that Back from the main screen does not return here.
            ARouter.getInstance().build("/app/main").navigation(this)
            finish()
        }

        binding.etSetPasswordPassword1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only this field is checked for emptiness, but equality with the other field means
            // both are non-empty: "abc" and "abc" enable the button, while "abc" and "ab" disable
            // it.
            override fun afterTextChanged(s: Editable?) {
                val s1 = s.toString()
                binding.btnSetPasswordSubmit.isEnabled = !TextUtils.isEmpty(s)
                        && s1==binding.etSetPasswordPassword2.text.toString()
            }

        })

        binding.etSetPasswordPassword2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Mirrors the first watcher so that editing either field re-checks the match.
            override fun afterTextChanged(s: Editable?) {
                val s1 = s.toString()
                binding.btnSetPasswordSubmit.isEnabled = !TextUtils.isEmpty(s)
                        && s1==binding.etSetPasswordPassword1.text.toString()
            }

        })

        binding.ivSetPasswordPassword1Visibily.onViewClick {
            // Each tap flips the flag, then the icon and the field's input mode are updated from
            // the new value.
            password1Visible = !password1Visible
            binding.ivSetPasswordPassword1Visibily.setImageResource(
                if (password1Visible) R.drawable.ic_open else R.drawable.ic_close
            )
            binding.etSetPasswordPassword1.togglePasswordVisibility(password1Visible)
        }
        binding.ivSetPasswordPassword2Visibily.onViewClick {
            password2Visible = !password2Visible
            binding.ivSetPasswordPassword2Visibily.setImageResource(
                if (password2Visible) R.drawable.ic_open else R.drawable.ic_close
            )
            binding.etSetPasswordPassword2.togglePasswordVisibility(password2Visible)
        }
        ClickUtils.onClick(binding.btnSetPasswordSubmit, this) {
            // Matching is done on the raw text, but the value sent is trimmed, so "abc " in both
            // fields submits "abc".
            viewModel.setPassword(binding.etSetPasswordPassword1.text.toString().trim())
        }
    }
}
