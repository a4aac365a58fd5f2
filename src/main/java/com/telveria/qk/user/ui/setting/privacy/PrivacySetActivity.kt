/*
 * Shows whether the storage, camera and microphone permission groups are granted, labelling each
 * row 已开启 when granted and 去设置 otherwise. onResume recomputes all three labels through
 * lacksPermissions. A row reads as enabled only when every permission in its group is granted.
 * Tapping a row passes that row's permission names to the base class's permissions call, with a
 * lambda that sets the row's label to 已开启.
 */
package com.telveria.qk.user.ui.setting.privacy

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.telveria.lib_base.base.BaseActivity
import com.telveria.lib_base.ext.click
import com.telveria.qk.user.databinding.UserActivityPrivacySetBinding

/**
 * 隐私设置
 */
class PrivacySetActivity : BaseActivity<UserActivityPrivacySetBinding>(UserActivityPrivacySetBinding::inflate) {

    /**
     * Storage group checked in onResume for the tvSetStore label.
     */
    val mPermissions1 = arrayOf<String?>(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE" //SD卡读写
    )
    val mPermissions2 = arrayOf<String?>(
        "android.permission.CAMERA" // 相机权限
    )
    val mPermissions3 = arrayOf<String?>(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )
    val mPermissions4 = arrayOf<String?>(
        "android.permission.RECORD_AUDIO" ,// 语音权限
    )

    override fun initView() {
        initStatusBarWhite()
        binding.toolbar.tvToolbarTitle.text = "隐私设置"
    }

    /**
     * Runs each time the screen returns to the foreground, so the labels follow permission changes
     * made while it was hidden.
     */
    override fun onResume() {
        super.onResume()
        if (lacksPermissions(mPermissions1)) {
            //lackPermission
            binding.tvSetStore.text = "去设置"
        } else {
            binding.tvSetStore.text = "已开启"
        }
        if (lacksPermissions(mPermissions2)) {
            //lackPermission
            binding.tvSetCamera.text = "去设置"
        } else {
            binding.tvSetCamera.text = "已开启"
        }
        if (lacksPermissions(mPermissions4)) {
            //lackPermission
            binding.tvSetMic.text = "去设置"
        } else {
            binding.tvSetMic.text = "已开启"
        }

    }

    override fun initData() {
        binding.storeLayout.click {
            // The array repeats the names in mPermissions1, so a click and the onResume check test
            // the same pair.
            permissions(
                arrayOf(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                ), {
                binding.tvSetStore.text = "已开启"
            })
        }
        binding.cameraLayout.click {
            permissions(arrayOf("android.permission.CAMERA"), {
                binding.tvSetCamera.text = "已开启"
            })
        }
        binding.micLayout.click {
            permissions(arrayOf("android.permission.RECORD_AUDIO"), {
                binding.tvSetMic.text = "已开启"
            })
        }
    }

    override fun initAction() {
        // Back arrow closes this screen.
        binding.toolbar.ivToobarBack.click {
            finish()
        }

    }

    fun lacksPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            permission
        ) == PackageManager.PERMISSION_DENIED
    }

    /**
     * Returns true at the first denied entry, and an empty array returns false. With storage read
     * granted and write denied, mPermissions1 returns true on its second entry and the storage row
     * shows 去设置. A null entry throws through the !! assertion.
     */
    fun lacksPermissions(mPermissions: Array<String?>): Boolean {
        for (permission in mPermissions) {
            if (lacksPermission(permission!!)) {
                return true
            }
        }
        return false
    }


}
