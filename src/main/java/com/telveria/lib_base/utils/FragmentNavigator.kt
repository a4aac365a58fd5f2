/*
 * Adds, shows, hides, replaces and removes fragments in an activity's container, and records added
 * fragments in one process-wide list. addFragment and removeFragment keep that list in step with
 * their transactions, hideFragment acts only on recorded fragments, and popBackStack2 empties the
 * list, while replaceFragment leaves it unchanged. The same list is shared by every activity
 * passed in.
 */
package com.telveria.lib_base.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Fragment导航器类，用于管理Fragment的添加、移除、替换等操作。
 */
object FragmentNavigator {
    // 已添加的Fragment。
    private var fragmentStack: ArrayList<Fragment> = arrayListOf()

    /**
     * 向Activity中添加Fragment。
     * @param activity 容器Activity
     * @param containerId 要放置Fragment的容器Id
     * @param fragment 需要添加的Fragment
     * @param tag Fragment的标签，用于标识Fragment
     */
    @JvmStatic
    fun addFragment(activity: FragmentActivity, containerId: Int, fragment: Fragment?, tag: String?) {
        // A fragment not yet recorded is added, with tag when one is given, and put on the back
        // stack; a recorded one is only shown. A null fragment reaches fragment!! and throws
        // NullPointerException.
        val transaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
        if (tag == null) {
            if (!fragmentStack.contains(fragment)) {
                transaction.add(containerId, (fragment!!))
                transaction.addToBackStack(null)
                fragmentStack.add((fragment))
            }else{
                transaction.show(fragment!!)
            }
        } else {
            if (!fragmentStack.contains(fragment)) {
                transaction.add(containerId, fragment!!, tag)
                transaction.addToBackStack(null)
                fragmentStack.add((fragment))
            }else{
                transaction.show(fragment!!)
            }
        }
        transaction.show(fragment!!)
        // commitAllowingStateLoss lets the transaction run even after the activity has saved its
        // state.
        transaction.commitAllowingStateLoss()
    }

    @JvmStatic
    fun hideFragment(activity: FragmentActivity, fragment: Fragment?) {
        if(fragment==null) return
        val transaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
        // An unrecorded fragment leaves the transaction empty, and the commit still runs.
        if (fragmentStack.contains(fragment)) {
            transaction.hide((fragment))
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * 替换Activity中的Fragment。
     * @param activity 容器Activity
     * @param containerId 要放置Fragment的容器Id
     * @param fragment 新的Fragment
     */
    @JvmStatic
    fun replaceFragment(activity: FragmentActivity, containerId: Int, fragment: Fragment?) {
       if(fragment==null) return
        val transaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
        transaction.replace(containerId, (fragment))
        transaction.addToBackStack(null)
        // Unlike the other methods, this uses commit(), which throws if the activity has already
        // saved its state.
        transaction.commit()
    }

    /**
     * 从Activity中移除Fragment。
     * @param activity 容器Activity
     * @param fragment 需要移除的Fragment
     */
    @JvmStatic
    fun removeFragment(activity: FragmentActivity, fragment: Fragment?) {
        if(fragment==null) return
        val transaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
        if (fragmentStack.contains(fragment)) {
            // The removal is not added to the back stack, and the fragment is dropped from the
            // list, so a later addFragment adds it again.
            transaction.remove(fragment!!)
            fragmentStack.remove(fragment)
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * 弹出全部返回栈。
     * @param activity 容器Activity
     */
    @JvmStatic
    fun popBackStack2(activity: FragmentActivity) {
        // With a null name and the INCLUSIVE flag, every back stack entry is popped. fragmentStack
        // is cleared as well.
        activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        fragmentStack.clear()
    }
}
