package com.telveria.base.app

/**
 * 客服配置
 */
object CustomerServiceConfig {
    /**
     * 客服地址
     */
    const val CUSTOMER_SERVICE_URL = "https://cschat-ccs.aliyun.com/index.htm?tntInstId=YOUR_TNT_INST_ID&scene=YOUR_SCENE_ID&tdsourcetag=s_pctim_aiomsg/"
}
