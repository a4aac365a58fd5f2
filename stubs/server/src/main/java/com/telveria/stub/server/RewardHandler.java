// Stand-in for the app's backend, written from the app's own calls (stubs/server).
package com.telveria.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Course rewards (the seed's reward rules): once per rule and course package, as coupons or as cash the user can withdraw. */
final class RewardHandler {
    private final Store store;

    RewardHandler(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.route("GET api/shop/xyBuyRewardRule/detail", this::detail);
        s.route("POST api/shop/share/xyReward/exchangeXyBuyReward", this::exchange);
    }

    private JsonObject rule(String id) {
        for (JsonElement e : store.seed.getAsJsonArray("rewardRules")) {
            if (Json.str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        throw new Reply.HttpError(Reply.fail("奖励规则不存在"));
    }

    /** CouponDto {cashAmount (cents), couponList [{faceValue (cents)}]}. */
    private Reply detail(Req req) {
        store.auth(req);
        JsonObject r = rule(req.param("id"));
        return Reply.ok(Json.map("cashAmount", r.get("cashAmount").getAsInt(), "couponList", r.get("couponList")));
    }

    /** {coursePackageId, rewardType "1" cash | "2" coupons, ruleId}. */
    private Reply exchange(Req req) {
        Store.User u = store.auth(req);
        JsonObject b = req.json();
        JsonObject r = rule(Json.str(b, "ruleId"));
        String type = Json.str(b, "rewardType");
        if (!"1".equals(type) && !"2".equals(type)) return Reply.fail("奖励类型不正确");
        if (!u.rewards.add(Json.str(b, "ruleId") + "/" + Json.str(b, "coursePackageId"))) return Reply.fail("该奖励已经领取过了");
        if (type.equals("1")) u.cash.add(new Store.Cash(store.nextCashId++, r.get("cashAmount").getAsInt()));
        else for (JsonElement c : r.getAsJsonArray("couponList")) u.coupons.add(c.getAsJsonObject().get("faceValue").getAsInt());
        return Reply.ok(true);
    }
}
