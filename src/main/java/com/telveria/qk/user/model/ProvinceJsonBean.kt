package com.telveria.qk.user.model

/**
 * One province of province.json: its name, its code and its cities, each with its districts.
 */
data class ProvinceJsonBean(
    val label: String = "",
    val value: String = "",
    val children: List<ChildrenBeanX> = emptyList()
) {
    /**
     * A city of the province, holding its districts.
     */
    data class ChildrenBeanX(
        val label: String = "",
        val value: String = "",
        val children: List<ChildrenBean> = emptyList()
    ) {
        /**
         * A district, the last level, with no children of its own.
         */
        data class ChildrenBean(
            val label: String = "",
            val value: String = ""
        )
    }
}
