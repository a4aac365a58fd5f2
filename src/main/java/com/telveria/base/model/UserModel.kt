/*
 * Mutable user profile record whose fields are all nullable Strings, so any of them may be unset,
 * with location held as cityName next to separate province, city and area.
 */
package com.telveria.base.model

data class UserModel @JvmOverloads constructor(
        /**
         * 用户id
         */
        var id: String?,
        var nickname: String?,
        /**
         * 性别
         */
        var gender: String?,
        /**
         * 生日
         */
        var birthday: String?,
        /**
         * 手机号
         */
        var phone: String?,
        /**
         * 头像
         */
        var avatar: String?,
        /**
         * 年级
         */
        var grade: String?,
        var cityName: String?,
        var province: String?,
        var city: String?,
        var area: String?
)
