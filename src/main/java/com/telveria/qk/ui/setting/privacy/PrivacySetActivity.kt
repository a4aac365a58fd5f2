/*
 * Shows whether the storage, camera and microphone permissions are granted and lets the user
 * request each one. onResume checks every group with ContextCompat.checkSelfPermission and sets
 * each row's label to the granted or not-granted text, so the rows refresh after the user returns
 * from the system settings page. Tapping a row asks through RxPermissions. A grant updates only
 * that row's label, while a refusal opens the app's permission page through PermissionPageUtils,
 * and the next onResume shows whatever the user changed there.
 */
package com.telveria.qk.ui.setting.privacy

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.telveria.framework.base.BaseActivity
import com.telveria.framework.utils.PermissionPageUtils
import com.telveria.qk.databinding.ActivityPrivacySetBinding
import com.tbruyelle.rxpermissions2.RxPermissions

class PrivacySetActivity : BaseActivity<ActivityPrivacySetBinding>(ActivityPrivacySetBinding::inflate) {

    /**
     * Storage group checked in onResume; the storage row counts as granted only when both read and
     * write are granted.
     */
    val mPermissions1 = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    val mPermissions2 = arrayOf(
            Manifest.permission.CAMERA

    )
    val mPermissions3 = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    val mPermissions4 = arrayOf(
            Manifest.permission.RECORD_AUDIO

    )

    override fun initView() {
        initToolbar()
        binding.toolbar.tvToolbarTitle.text = "隐私设置"
    }

    /**
     * Runs on every return to the foreground, including after the permission page opened on a
     * refusal, so the labels follow changes made outside this screen.
     */
    override fun onResume() {
        super.onResume()
        if (lacksPermissions(mPermissions1)) {
            binding.tvSetStore.text = "去设置"
        } else {
            binding.tvSetStore.text = "已开启"
        }
        if (lacksPermissions(mPermissions2)) {
            binding.tvSetCamera.text = "去设置"
        } else {
            binding.tvSetCamera.text = "已开启"
        }
        if (lacksPermissions(mPermissions4)) {
            binding.tvSetMic.text = "去设置"
        } else {
            binding.tvSetMic.text = "已开启"
        }
    }

    override fun initData() {
        binding.clStore.setOnClickListener {
            // RxPermissions.request emits a single Boolean that is true only when every listed
            // permission is granted; here that means both read and write storage.
            RxPermissions(this)
                    .request(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).subscribe { granted ->
                        if (!granted) {
                            // On refusal the label is left as it was; onResume updates it once the
                            // user comes back from the permission page.
                            PermissionPageUtils(this).jumpPermissionPage()
                        } else {
                            binding.tvSetStore.text = "已开启"
                        }
                    }
        }
        binding.clCamera.setOnClickListener {
            RxPermissions(this)
                    .request(
                            Manifest.permission.CAMERA
                    ).subscribe { granted ->
                        if (!granted) {
                            PermissionPageUtils(this).jumpPermissionPage()
                        } else {
                            binding.tvSetCamera.text = "已开启"
                        }
                    }
        }
        binding.clMic.setOnClickListener {
            RxPermissions(this)
                    .request(
                            Manifest.permission.RECORD_AUDIO
                    ).subscribe { granted ->
                        if (!granted) {
                            PermissionPageUtils(this).jumpPermissionPage()
                        } else {
                            binding.tvSetMic.text = "已开启"
                        }
                    }
        }
    }

    override fun initAction() {
        binding.toolbar.ivBack.setOnClickListener { finish() }
    }
    /**
     * True only for PERMISSION_DENIED; checkSelfPermission returns either PERMISSION_GRANTED or
     * PERMISSION_DENIED.
     */
    fun lacksPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
                this,
                permission
        ) == PackageManager.PERMISSION_DENIED
    }

    /**
     * Returns true at the first denied entry, for example [READ granted, WRITE denied] returns
     * true on WRITE. An empty array returns false, so it counts as fully granted.
     */
    fun lacksPermissions(mPermissions: Array<String>): Boolean {
        for (mPermission in mPermissions) {
            if (lacksPermission(mPermission)) {
                return true
            }
        }
        return false
    }


}
