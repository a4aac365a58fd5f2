package com.telveria.base.permission

/** 权限请求处理接口 */
interface PermissionHandler {
    /**
     * 请求权限
     * @param rationale 请求权限的理由
     * @param permissions 需要请求的权限
     */
    fun requestPermissions(rationale: String, permissions: IntArray)
}
