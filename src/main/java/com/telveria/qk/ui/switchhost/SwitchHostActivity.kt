/*
 * Lets the user choose an API host and an H5 host, each from a preset environment or a typed
 * custom value, and applies the choice app-wide. initData labels the radio buttons and restores
 * the last choice from SharedCacheUtils. The submit button validates, then saves both hosts to
 * SharedCacheUtils and DataContext, clears tokens and the database, and restarts the app after a
 * delay. Saving and restoring share one index scheme: 0 dev, 1 test, 2 product, 3 custom.
 */
package com.telveria.qk.ui.switchhost

import android.content.Intent
import android.os.Handler
import android.os.Process
import android.text.TextUtils
import com.telveria.base.provide.SettingProvider
import com.telveria.base.provide.TokenProvider
import com.telveria.db.helper.DatabaseHelper
import com.telveria.framework.data.DataContext
import com.telveria.framework.ext.setOnClick
import com.telveria.framework.utils.SharedCacheUtils
import com.telveria.framework.widget.toast.ToastUtils
import com.telveria.qk.R
import com.telveria.qk.databinding.ActivitySwitchHostBinding
import com.telveria.qk.ui.start.StartUpActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SwitchHostActivity : BaseActivity<ActivitySwitchHostBinding>(ActivitySwitchHostBinding::inflate) {

    @Inject
    lateinit var settingProvider: SettingProvider

    /**
     * Runs the delayed restart posted by the submit button.
     */
    private lateinit var mHandler: Handler

    override fun initView() {
        setStatusBarWhite()
        // The no-argument Handler binds to the calling thread's Looper, so the posted restart runs
        // on the thread that ran initView.
        mHandler = Handler()
        binding.toolbar.tvToolbarTitle.text = ""
    }

    override fun initData() {
        // 设置 API host 选项文本
        binding.rbSwitchApiHostProduct.text = "product (${DataContext.productApiUrl})"
        binding.rbSwitchApiHostUat.text = "${DataContext.testApiUrl})"
        binding.rbSwitchApiHostDev.text = "dev (${DataContext.devApiUrl})"

        // 设置 H5 host 选项文本
        binding.rbSwitchH5HostProduct.text = "product (${DataContext.productH5Url})"
        binding.rbSwitchH5HostUat.text = "${DataContext.testH5Url})"
        binding.rbSwitchH5HostDev.text = "dev (${DataContext.devH5Url})"

        //恢复用户上次选择的 API host
        restoreApiHostChoice(SharedCacheUtils.getInstance(this).getApiHostIndex())

        //恢复用户上次选择的 H5 host
        restoreH5HostChoice(SharedCacheUtils.getInstance(this).getH5HostIndex())
    }

    override fun initAction() {
        binding.toolbar.ivToobarBack.setOnClick {
            finish()
        }

        // Validation runs first, so an empty custom field aborts before any host is saved or any
        // data is cleared.
        binding.btSwitchHostAllSubmit.setOnClick {
            // 校验输入框内容
            if (!validateHostInputs()) return@setOnClick

            // 保存用户选择的 API host 和 H5 host
            saveApiHost()
            // Both hosts are saved before tokens and the database are cleared, so the new hosts
            // are persisted before the restart.
            saveH5Host()

            // 清除token和数据库，并重启到启动页
            TokenProvider.getInstance().clearTokens()
            // The restarted app starts with no tokens or database rows left from the previously
            // selected hosts.
            DatabaseHelper.getInstance().clearAll()
            // The restart runs 1500 ms after the click, on mHandler.
            mHandler.postDelayed({
                val restartIntent = Intent(this@SwitchHostActivity, StartUpActivity::class.java)
                // NEW_TASK together with CLEAR_TASK makes StartUpActivity the root of a fresh task
                // and discards the existing back stack.
                restartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(restartIntent)
                // Killing the current process drops all in-memory state, so the next run sees only
                // what was persisted, including the indices restored by initData.
                Process.killProcess(Process.myPid())
            }, 1500)
        }

        // postValue can be called from any thread and delivers the checked state to observers
        // asynchronously on the main thread.
        binding.jsInfoCheckBox.setOnCheckedChangeListener { _, isChecked ->
            settingProvider.getJsInfoLiveData().postValue(isChecked)
        }
    }

    /**
     * 保存用户选择的 API host
     */
    private fun saveApiHost() {
        // checkedRadioButtonId is -1 when nothing in the group is checked; that falls to else, and
        // neither the index nor the host changes.
        val apiHostSelectedId = binding.rgSwitchApiHost.checkedRadioButtonId
        val dataContext = DataContext.getInstance()
        when (apiHostSelectedId) {
            R.id.rb_switch_api_host_product -> {
                // Each stored index must match the branch in restoreApiHostChoice; for example,
                // product saves 2 and is restored by the case that checks the product button.
                SharedCacheUtils.getInstance(this).setApiHostIndex(2)
                dataContext.switchApiHost(DataContext.HostType.product)
            }
            R.id.rb_switch_api_host_uat -> {
                SharedCacheUtils.getInstance(this).setApiHostIndex(1)
                dataContext.switchApiHost(DataContext.HostType.test)
            }
            R.id.rb_switch_api_host_dev -> {
                SharedCacheUtils.getInstance(this).setApiHostIndex(0)
                dataContext.switchApiHost(DataContext.HostType.dev)
            }
            R.id.rb_switch_api_host_input -> {
                SharedCacheUtils.getInstance(this).setApiHostIndex(3)
                // The custom text is passed on exactly as typed; validateHostInputs only ensures
                // it is non-empty and does not check its format.
                dataContext.setApiHost(binding.etApiHostInput.text.toString())
            }
            else -> {}
        }
    }

    /**
     * 保存用户选择的 H5 host
     */
    private fun saveH5Host() {
        // Uses the same index scheme as saveApiHost, but stores it under the separate H5 key.
        val h5HostSelectedId = binding.rgSwitchH5Host.checkedRadioButtonId
        val dataContext = DataContext.getInstance()
        when (h5HostSelectedId) {
            R.id.rb_switch_h5_host_product -> {
                SharedCacheUtils.getInstance(this).setH5HostIndex(2)
                dataContext.switchH5Host(DataContext.HostType.product)
            }
            R.id.rb_switch_h5_host_uat -> {
                SharedCacheUtils.getInstance(this).setH5HostIndex(1)
                dataContext.switchH5Host(DataContext.HostType.test)
            }
            R.id.rb_switch_h5_host_dev -> {
                SharedCacheUtils.getInstance(this).setH5HostIndex(0)
                dataContext.switchH5Host(DataContext.HostType.dev)
            }
            R.id.rb_switch_h5_host_input -> {
                SharedCacheUtils.getInstance(this).setH5HostIndex(3)
                dataContext.setH5Host(binding.etH5HostInput.text.toString())
            }
            else -> {}
        }
    }

    /**
     * 校验用户输入的 API host 和 H5 host
     */
    private fun validateHostInputs(): Boolean {
        // 校验输入框内容
        if (binding.rbSwitchApiHostInput.isChecked && TextUtils.isEmpty(binding.etApiHostInput.text.toString())) {
            // Returns on the first failure, so when both custom fields are empty, only the API
            // field is flagged.
            binding.etApiHostInput.isFocusable = true
            ToastUtils.show("")
            return false
        }

        if (binding.rbSwitchH5HostInput.isChecked && TextUtils.isEmpty(binding.etH5HostInput.text.toString())) {
            binding.etH5HostInput.isFocusable = true
            ToastUtils.show("")
            return false
        }

        // Reached only when every checked custom option has non-empty text; preset options need no
        // input.
        return true
    }

    /**
     * 恢复 API host 上一次选择
     */
    private fun restoreApiHostChoice(apiHostIndex: Int) {
        // An index outside 0 to 3 matches no branch and leaves every API radio button unchecked.
        when (apiHostIndex) {
            0 -> binding.rbSwitchApiHostDev.isChecked = true
            1 -> binding.rbSwitchApiHostUat.isChecked = true
            2 -> binding.rbSwitchApiHostProduct.isChecked = true
            3 -> {
                binding.rbSwitchApiHostInput.isChecked = true
                // For the custom option, the field is refilled from DataContext.apiHost, which is
                // the value that setApiHost received when the choice was last saved.
                binding.etApiHostInput.setText(DataContext.getInstance().apiHost)
            }
        }
    }

    /**
     * 恢复 H5 host 上一次选择
     */
    private fun restoreH5HostChoice(h5HostIndex: Int) {
        // Mirrors restoreApiHostChoice, using the H5 index and DataContext.h5Host.
        when (h5HostIndex) {
            0 -> binding.rbSwitchH5HostDev.isChecked = true
            1 -> binding.rbSwitchH5HostUat.isChecked = true
            2 -> binding.rbSwitchH5HostProduct.isChecked = true
            3 -> {
                binding.rbSwitchH5HostInput.isChecked = true
                binding.etH5HostInput.setText(DataContext.getInstance().h5Host)
            }
        }
    }

    /**
     * 校验是否选择了 API host
     */
    private fun hasApiHostChecked(): Boolean {
        // Returns true if any one of the four API options is checked.
        return binding.rbSwitchApiHostDev.isChecked ||
                binding.rbSwitchApiHostUat.isChecked ||
                binding.rbSwitchApiHostProduct.isChecked ||
                binding.rbSwitchApiHostInput.isChecked
    }

    /**
     * 校验是否选择了 H5 host
     */
    private fun hasH5HostChecked(): Boolean {
        // Returns true if any one of the four H5 options is checked.
        return binding.rbSwitchH5HostDev.isChecked ||
                binding.rbSwitchH5HostUat.isChecked ||
                binding.rbSwitchH5HostProduct.isChecked ||
                binding.rbSwitchH5HostInput.isChecked
    }
}
