package com.telveria.qk.user.model

/**
 * The profile as the server returns it: the account part and the pupil part.
 */
data class UserResult(
    val sysUser: SysUser,
    val student: Student
) {
    /**
     * The account fields, each of which may be absent, so all are nullable.
     */
    data class SysUser(
        val userId: String?,
        val username: String?,
        val realname: String?,
        val nickname: String?,
        val gender: String?,
        val birthday: String?,
        val phone: String?,
        val avatar: String?
    )

    /**
     * The pupil's grade and region, each of which may be absent.
     */
    data class Student(
        val grade: String?,
        val province: String?,
        val city: String?,
        val area: String?
    )
}
