/*
 * Four dubbing states; each constant holds one mutable item, shared across the whole process.
 */
package com.telveria.qk.dubbing.dubbing

import com.telveria.qk.dubbing.dubbing.vo.DubbingItemVo

enum class DubbingMode {
    Default,
    PlayOrigin,
    PlayMine,
    Record
    ;

    var item: DubbingItemVo? = null

}
