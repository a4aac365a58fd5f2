// Stand-in for the app's backend, written from the app's own calls (stubs/server).
package com.telveria.stub.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.Set;

/** Shares and WeChat: points for a share (once a day per shared item), the subscribe-message template and the user's consents. */
final class ShareHandler {
    private final Store store;
    /** "userId/type/businessId/day" of the shares already rewarded. */
    private final Set<String> rewarded = new HashSet<>();

    ShareHandler(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.route("GET api/qb/app/quizsession/shareSuccess/{type}/{businessId}", this::shareSuccess);
        s.route("GET api/notice/wechat/xy/subscribeInfo", this::subscribeInfo);
        s.route("POST api/notice/wechat/xy/subscribeMsg", this::subscribeMsg);
    }

    /** ShareSuccessDto {msg ("{}" = the points), salt}; salt 0 when this item was already rewarded today. */
    private Reply shareSuccess(Req req) {
        Store.User u = store.auth(req);
        JsonObject reward = store.seed.getAsJsonObject("shareReward");
        if (!rewarded.add(u.id + "/" + req.vars.get("type") + "/" + req.vars.get("businessId") + "/" + LocalDate.now())) {
            return Reply.ok(Json.map("msg", "今天已分享过", "salt", 0));
        }
        int score = reward.get("score").getAsInt();
        store.addPoints(u, score, Json.str(reward, "actionName"), Json.str(reward, "remark"));
        return Reply.ok(Json.map("msg", Json.str(reward, "msg"), "salt", score));
    }

    /** SubscribeBean {reserved, scene, templateId} of the seeded template. */
    private Reply subscribeInfo(Req req) {
        store.auth(req);
        JsonObject t = store.seed.getAsJsonObject("wechatSubscribe");
        return Reply.ok(Json.map("reserved", Json.str(t, "reserved"), "scene", t.get("scene").getAsInt(), "templateId", Json.str(t, "templateId")));
    }

    /** SubscribeMsgBean {openId, templateId, scene, action, reserved, wxScene}: the user's answer in WeChat, kept with the user. */
    private Reply subscribeMsg(Req req) {
        Store.User u = store.auth(req);
        JsonObject b = req.json();
        if (!Json.str(store.seed.getAsJsonObject("wechatSubscribe"), "templateId").equals(Json.str(b, "templateId"))) {
            return Reply.fail("订阅模板不存在");
        }
        u.reports.add(Json.map("kind", "wechatSubscribe", "time", java.time.LocalDateTime.now().format(Store.TIME),
                "openId", Json.str(b, "openId"), "action", Json.str(b, "action"), "scene", Json.str(b, "scene")));
        return Reply.ok(null);
    }
}
