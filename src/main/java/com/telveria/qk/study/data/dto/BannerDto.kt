/*
 * Holds a banner's grade, image URL and link URL.
 */
package com.telveria.qk.study.data.dto

data class BannerDto(
    var grade: String? = null,
    var imgUrl: String? = null,
    var linkUrl: String? = null,
)
