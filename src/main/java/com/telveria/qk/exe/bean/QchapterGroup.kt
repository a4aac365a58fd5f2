/*
 * Gson-mapped chapter group: id, group name and remark, with empty or zero defaults.
 */
package com.telveria.qk.exe.bean

import com.google.gson.annotations.SerializedName

data class QchapterGroup(
    @SerializedName("groupName")
    var groupName: String = "",//分组
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("remark")
    var remark: String = "",
)
