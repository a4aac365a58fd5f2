/*
 * Extension helpers for Android views: resolving color resources, toggling bold text and password
 * masking, swapping fragments in a container through one-off transactions, and showing dialog
 * fragments. The dialog helpers use one of two paths. An explicit manager is used directly. A
 * missing one falls back to the manager held by BaseApplication, which is used only while its
 * state is unsaved and it is not destroyed. The aliases further down forward to these bodies
 * without adding behaviour.
 */
package com.telveria.lib_base.ext

import android.app.Activity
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
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.telveria.base.app.BaseApplication

/**
 * 简化TextView的颜色设定
 */
fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    // The color id is resolved to a color value through the view's own context before it is
    // applied.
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
fun TextView.setBold(value: Boolean) {
    // This uses the default typeface in the chosen style, so any font family set earlier is
    // replaced.
    typeface = Typeface.defaultFromStyle(if (value) Typeface.BOLD else Typeface.NORMAL)
}

fun FrameLayout.replaceFragment(fragmentManager: FragmentManager, fragment: Fragment) {
    // Replace removes the fragments held in the container with this view's id before adding the
    // new one, and commit schedules the transaction to run later rather than at once.
    fragmentManager.beginTransaction().replace(id, fragment).commit()
}

fun FrameLayout.removerFragment(fragmentManager: FragmentManager, fragment: Fragment) {
    fragmentManager.beginTransaction().remove(fragment).commit()
}

fun EditText.hide(visible: Boolean){
    // True shows the characters as typed, and false masks them as a password.
    transformationMethod = if (visible) HideReturnsTransformationMethod.getInstance() else
        PasswordTransformationMethod.getInstance()
}

/**
 * 展示对话框
 */
fun DialogFragment.show(manager: FragmentManager?) {
    manager?.let {
        // A null manager does nothing. The dialog's class name is used as the tag, so two dialogs
        // of the same class share one tag.
        show(it, javaClass.name)
    }
}

/**
 * 仅在状态未保存且未销毁时展示对话框，避免 IllegalStateException
 */
fun DialogFragment.show() {
    if (BaseApplication.fragmentManager == null) return
    // Either check turns the call into a silent no-op, and nothing here retries it later.
    if (BaseApplication.fragmentManager!!.isStateSaved || BaseApplication.fragmentManager!!.isDestroyed) return
    show(BaseApplication.fragmentManager!!, javaClass.name)
}


/**
 * 获取View对应的LayoutInflater
 */
fun View.layoutInflater(): LayoutInflater = LayoutInflater.from(this.context)

val View.layoutInflater: LayoutInflater get() = layoutInflater()

fun View.layoutInflaterOf() = layoutInflater()

fun View.inflater() = layoutInflater()

@JvmName("inflaterOf")
fun inflater(view: View) = view.layoutInflater()

@JvmName("layoutInflaterFrom")
fun getLayoutInflater(view: View) = view.layoutInflater()

fun getInflater(view: View) = view.layoutInflater()

fun TextView.setSelectedState(selected: Boolean) = setBold(selected)

fun EditText.setPasswordVisible(visible: Boolean) = hide(visible)

fun showFragment(container: FrameLayout, fragmentManager: FragmentManager, fragment: Fragment) =
    container.replaceFragment(fragmentManager, fragment)

fun addFragment(container: FrameLayout, fragmentManager: FragmentManager, fragment: Fragment) {
    // Unlike showFragment, add keeps the fragments already in the container and puts the new one
    // on top of them.
    fragmentManager.beginTransaction().add(container.id, fragment).commit()
}

fun removeFragment(container: FrameLayout, fragmentManager: FragmentManager, fragment: Fragment) =
    container.removerFragment(fragmentManager, fragment)

/**
 * Without a manager the dialog goes to the application-wide one, as show() does.
 */
fun DialogFragment.showDialog(manager: FragmentManager? = null) = if (manager == null) show() else show(manager)

@JvmName("showDialogIn")
fun showDialog(dialog: DialogFragment, manager: FragmentManager? = null) = dialog.showDialog(manager)

fun showDialog(dialog: DialogFragment, activity: Activity?) =
    dialog.showDialog((activity as? FragmentActivity)?.supportFragmentManager)

@JvmName("showIn")
fun show(dialog: DialogFragment, manager: FragmentManager?) = dialog.showDialog(manager)

fun show(dialog: DialogFragment, activity: Activity?) = showDialog(dialog, activity)

fun showDialogFragment(dialog: DialogFragment) = dialog.show()

fun showDialogSafely(dialog: DialogFragment) = dialog.show()

object DialogExt {
    fun show(dialog: DialogFragment, manager: FragmentManager? = null) = dialog.showDialog(manager)
}
