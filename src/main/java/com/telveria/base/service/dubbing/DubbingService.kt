package com.telveria.base.service.dubbing

/** 配音服务：应用组件提供的配音页面入口 */
interface DubbingService : DubbingDialog
