/*
 * Receives WeChat SDK responses and finishes after each one. With error code 0, a response of type
 * 18 is cast to SubscribeMessage.Resp, copied into a SubscribeMsgBean and posted on the
 * LiveEventBus channel "subscribeMsg". Any other type goes to the handler inherited from
 * WXCallbackActivity.
 */
package com.telveria.qk.wxapi;

public class WXEntryActivity extends com.umeng.socialize.weixin.view.WXCallbackActivity implements com.tencent.mm.opensdk.openapi.IWXAPIEventHandler {
 @Override public void onResp(com.tencent.mm.opensdk.modelbase.BaseResp baseResp) {
        // Any non-zero error code skips both branches, so the response is dropped.
        if (baseResp.errCode == 0) {
            if (baseResp.getType() == 18) {
                com.tencent.mm.opensdk.modelbiz.SubscribeMessage.Resp resp = ((com.tencent.mm.opensdk.modelbiz.SubscribeMessage.Resp) (baseResp));
                com.telveria.base.model.SubscribeMsgBean msgBean = new com.telveria.base.model.SubscribeMsgBean(resp.openId, resp.templateID, resp.scene, resp.action, resp.reserved, "1");
                com.jeremyliao.liveeventbus.LiveEventBus.get("subscribeMsg", com.telveria.base.model.SubscribeMsgBean.class).post(msgBean);
            } else {
                mWxHandler.getWXEventHandler().onResp(baseResp);
            }
        }
        // Reached on every path, so the activity closes after each response.
        finish();
    }
}
