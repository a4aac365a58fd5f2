package com.telveria.qk.study.data.dto

/**
 * One department config entry from getDeptConfigByType; sort may deserialize to any JSON type.
 */
data class ConfigDto(
    var actived: String? = null,
    var clientType: String? = null,
    var `data`: String? = null,
    var deptId: String? = null,
    var description: String? = null,
    var id: Int? = null,
    var sort: Any? = null,
    var type: String? = null,
)
