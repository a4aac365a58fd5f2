package com.telveria.lib_base.router

/**
 * @功能: 路由路径
 */
object RoutePaths {

    /**首页面地址*/
    const val mainPath: String = "/app/main"

    /**个人信息页面*/
    const val userInfoPath: String = "/user/userInfoActivity"

    /**配音作品页面*/
    const val dubbingWorksPath: String = "/dubbing/dubbingWorksActivity"

    /*速算*/
    const val speedCalcPath: String = "/exe/speedCalcActivity"

    /*单词章节*/
    const val wordChapterPath: String = "/exe/WordChapterActivity"

    /*同步章节*/
    const val syncChapterPath: String = "/exe/SyncChapterActivity"

    /*配音章节*/
    const val dubbingChapterPath: String = "/exe/DubbingChapterActivity"


}
