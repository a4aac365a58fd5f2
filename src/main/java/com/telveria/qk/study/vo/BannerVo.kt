/*
 * Converts a BannerDto into display fields: a null grade becomes "0", a null link becomes empty,
 * and an image URL without "http" in any letter case becomes empty.
 */
package com.telveria.qk.study.vo

import com.telveria.qk.study.data.dto.BannerDto

class BannerVo(dto: BannerDto) {
    var grade = dto.grade ?: "0"

    var imgUrl = if (dto.imgUrl?.toLowerCase()?.contains("http") == true) dto.imgUrl!! else ""

    var linkUrl = dto.linkUrl ?: ""
}
