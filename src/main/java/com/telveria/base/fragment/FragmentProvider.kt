package com.telveria.base.fragment

import androidx.fragment.app.Fragment

/** Fragment 提供者接口 */
interface FragmentProvider {
    /**
     * 创建 Fragment 实例
     * @return Fragment 实例
     */
    fun createFragment(): Fragment
}
