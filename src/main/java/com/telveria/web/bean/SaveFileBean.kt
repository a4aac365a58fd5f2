/*
 * Gson model that carries a data string plus separate dataType and type strings, all nullable.
 */
package com.telveria.web.bean

import com.google.gson.annotations.SerializedName

data class SaveFileBean (
    @SerializedName("data")
    var data: String? = null,
    @SerializedName("dataType")
    var dataType: String? = null,
    @SerializedName("type")
    var type: String? = null
)
