package com.telveria.qk.dubbing.dubbing

import com.telveria.qk.dubbing.dubbing.vo.VideoItem

enum class VideoController {
    Default,
    PlayOrigin,
    PlayMine,
    Record
    ;

    /**
     * Each constant is a singleton, so this item is shared by every user of that constant.
     */
    var item: VideoItem? = null

}
