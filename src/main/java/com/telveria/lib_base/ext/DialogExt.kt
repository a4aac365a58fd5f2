package com.telveria.lib_base.ext

import android.graphics.Typeface
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.telveria.base.app.BaseApplication

/**
 * 简化TextView的颜色设定
 */
fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

/**
 * 简化View背景的颜色设定
 */
fun View.setBackgroundColorColorRes(@ColorRes colorRes: Int) {
    setBackgroundColor(ContextCompat.getColor(context, colorRes))
}

/**
 * 是否加粗体
 */
fun TextView.isBold(value: Boolean) {
    typeface = Typeface.defaultFromStyle(if (value) Typeface.BOLD else Typeface.NORMAL)
}

fun FrameLayout.replaceFragment(fragmentManager: FragmentManager, fragment: Fragment) {
    // The container is this FrameLayout's own id. commit() applies the change later, not at once.
    fragmentManager.beginTransaction().replace(id, fragment).commit()
}

fun FrameLayout.removerFragment(fragmentManager: FragmentManager, fragment: Fragment) {
    fragmentManager.beginTransaction().remove(fragment).commit()
}

/**
 * Despite the name, visible = true shows the plain text and false masks it as a password.
 */
fun EditText.hide(visible: Boolean){
    transformationMethod = if (visible) HideReturnsTransformationMethod.getInstance() else
        PasswordTransformationMethod.getInstance()
}

/**
 * 展示对话框
 */
fun DialogFragment.show(manager: FragmentManager?) {
    manager?.let {
        // The tag is the class name, so every instance of one dialog class shares it. A null
        // manager shows nothing.
        show(it, javaClass.name)
    }
}

/**
 * 仅在状态未保存且未销毁时展示对话框，避免 IllegalStateException
 */
fun DialogFragment.show() {
    // Uses the application-wide manager, and returns quietly when none is set.
    if (BaseApplication.getFragmentManager() == null) return
    if (BaseApplication.getFragmentManager()!!.isStateSaved || BaseApplication.getFragmentManager()!!.isDestroyed) return
    show(BaseApplication.getFragmentManager()!!, javaClass.name)
}


/**
 * 获取View对应的LayoutInflater
 */
fun View.layoutInflater(): LayoutInflater = LayoutInflater.from(this.context)
