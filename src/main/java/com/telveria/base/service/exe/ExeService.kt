package com.telveria.base.service.exe

import com.telveria.base.service.version.VersionInfoView

/** 练习服务：应用组件提供的练习页面入口 */
interface ExeService : VersionInfoView
