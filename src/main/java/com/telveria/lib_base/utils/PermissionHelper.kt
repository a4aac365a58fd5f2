/*
 * Requests Android runtime permissions through EasyPermissions from either an Activity or a
 * Fragment, then reports success or denial. requestPermissions first builds a callbacks object,
 * then checks what is already granted: held permissions run granted at once, otherwise the system
 * request starts with request code 0 and a rationale built by describePermissions. The caller
 * keeps the returned object and must pass it the host's permission results, or the granted and
 * denied callbacks never fire.
 */
package com.telveria.lib_base.utils

import android.app.Activity
import androidx.fragment.app.Fragment
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * 权限申请适配器
 */
object PermissionHelper {

    /**
     * 申请权限
     *
     * @param fromActivage  权限是从Activity申请的吗，如果不是的话，从Fragment申请
     * @param any 权限提供对象
     * @param perms 权限参数列表
     * @param granted 所有权限申请成功的回调
     * @param denied 权限申请被拒绝的回调，可以为null，表示不特别关注
     * @param rationale 为选填参数，请求权限时的提示，如果为null，使用默认值
     *
     */
    fun requestPermissions(fromActivage: Boolean, activity: Activity?, any: Fragment?, perms: Array<out String>, granted: () -> Unit, denied: ((MutableList<String>) -> Unit)? = null, rationale: String? = null) = object : EasyPermissions.PermissionCallbacks {
        // The returned callbacks object receives no system result by itself; the caller must
        // forward onRequestPermissionsResult to it so EasyPermissions can route to onPermissionsGranted or
        // onPermissionsDenied.
        override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
        ) = EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)

        override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) = granted()

        override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
            // fromActivage picks which host is read; the other may be null, but the picked one
            // throws at the !! if it is null.
            if (fromActivage) {
                if (EasyPermissions.somePermissionPermanentlyDenied(activity!!, perms)) {
                    // A permanently refused permission cannot be requested again, so this dialog
                    // points the user to the app's settings.
                    AppSettingsDialog.Builder(activity).setRationale("没有${describePermissions(perms.toTypedArray())}权限，此应用程序可能无法正常工作。").setTitle("必需权限").build().show()
                }
            } else {
                if (EasyPermissions.somePermissionPermanentlyDenied(any!!, perms)) {
                    AppSettingsDialog.Builder(any).setRationale("没有${describePermissions(perms.toTypedArray())}权限，此应用程序可能无法正常工作。").setTitle("必需权限").build().show()
                }
            }
            // Runs whether or not a settings dialog was shown.
            denied?.invoke(perms)
        }
    }.also {
        // A custom rationale has each {} replaced by the described list, e.g. "需要{}" with CAMERA
        // becomes "需要[摄像头]"; a null rationale falls back to the default sentence.
        if (fromActivage) {
            // When everything is already held, granted runs synchronously, before the callbacks
            // object is returned.
            if (EasyPermissions.hasPermissions(activity!!, *perms)) {
                granted()
            } else EasyPermissions.requestPermissions(activity, rationale?.replace("{}", describePermissions(perms))
                ?: ("应用程序正常运行需要" + describePermissions(perms) + "权限"), 0, *perms)
        } else {
            // requireContext throws if the fragment is not attached.
            if (EasyPermissions.hasPermissions(any!!.requireContext(), *perms)) {
                granted()
            } else EasyPermissions.requestPermissions(any, rationale?.replace("{}", describePermissions(perms))
                ?: ("应用程序正常运行需要" + describePermissions(perms) + "权限"), 0, *perms)
        }

    }


    /**
     * Known permissions become Chinese labels and others keep their raw string, e.g. CAMERA and
     * RECORD_AUDIO give "[摄像头,麦克风]"; an empty array gives "".
     */
    fun describePermissions(perms: Array<out String>): String {
        if (perms.isEmpty()) {
            return ""
        }else{
            val builder = StringBuffer()
            builder.append("[")
            perms.forEach {
                val temp = when (it) {
                    android.Manifest.permission.CAMERA -> "摄像头"
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE -> "写入外存储器"
                    android.Manifest.permission.READ_EXTERNAL_STORAGE -> "读取外存储器"
                    android.Manifest.permission.RECORD_AUDIO -> "麦克风"
                    else -> it
                }
                builder.append("$temp,")
            }
            // The array is non-empty here, so a trailing comma always exists to remove.
            builder.deleteCharAt(builder.length - 1)
            builder.append("]")
            return builder.toString()
        }
    }
}
