package com.telveria.web.bean

/**
 * A "showShareDialog" request: the page to share with its title, text and thumbnail.
 */
data class ShareBean(
    var url: String? = null,
    var title: String? = null,
    var text: String? = null,
    var imageUrl: String? = null
)
