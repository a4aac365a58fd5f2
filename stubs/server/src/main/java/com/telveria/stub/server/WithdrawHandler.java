// Stand-in for the app's backend, written from the app's own calls (stubs/server).
package com.telveria.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Withdraw of share rewards: each user's WeChat and Alipay payout accounts, binding, the SMS code and the apply. */
final class WithdrawHandler {
    private final Store store;
    /** Per user: [WeChat, Alipay], in the order the app reads them. */
    private final Map<Long, Account[]> accounts = new HashMap<>();

    private static final class Account {
        final long id;
        final String type;
        String openId = "", name = "";
        int status;

        Account(long id, String type) {
            this.id = id;
            this.type = type;
        }
    }

    WithdrawHandler(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.route("GET api/shop/userbindcapitalaccount/xy/accountList", this::accountList);
        s.route("POST api/shop/userbindcapitalaccount/xy/wx-bind", this::bindWx);
        s.route("GET api/pay/withdraw/getAliInfoStr", this::aliInfo);
        s.route("POST api/shop/userbindcapitalaccount/xy/ali-bind-app", this::bindAli);
        s.route("DELETE api/shop/userbindcapitalaccount/xy/untieAccount", this::unbind);
        s.route("GET api/shop/mobileverifycode/smsCode", this::smsCode);
        s.route("POST api/shop/sharewithdraw/xy/apply", this::apply);
    }

    private Account[] of(Store.User u) {
        return accounts.computeIfAbsent(u.id, id -> new Account[]{new Account(id * 10 + 1, "微信"), new Account(id * 10 + 2, "支付宝")});
    }

    /** BaseResult<List<CapitalAccountBean>>; status 1 = bound. */
    private Reply accountList(Req req) {
        Store.User u = store.auth(req);
        Account[] a = of(u);
        return Reply.ok(List.of(bean(u, a[0]), bean(u, a[1])));
    }

    private static Map<String, Object> bean(Store.User u, Account a) {
        boolean wx = a.type.equals("微信");
        return Json.map("wxOpenId", wx ? a.openId : "", "accountType", a.type, "parentUserId", 0,
                "wxUserName", wx ? a.name : "", "aliNickName", wx ? "" : a.name, "userId", u.id,
                "userBindCapitalAccountId", String.valueOf(a.id), "aliUserId", wx ? "" : a.openId, "status", a.status);
    }

    /** {wxOpenId, wxUserName} */
    private Reply bindWx(Req req) {
        JsonObject b = req.json();
        return bind(of(store.auth(req))[0], Json.str(b, "wxOpenId"), Json.str(b, "wxUserName"));
    }

    /** The string the Alipay SDK signs in with. */
    private Reply aliInfo(Req req) {
        return Reply.ok("apiname=com.alipay.account.auth&method=alipay.open.auth.sdk.code.get&target_id=" + store.auth(req).id);
    }

    /** {authCode, userId} */
    private Reply bindAli(Req req) {
        JsonObject b = req.json();
        if (Json.str(b, "authCode") == null || Json.str(b, "authCode").isEmpty()) return Reply.fail("授权失败");
        return bind(of(store.auth(req))[1], Json.str(b, "userId"), "支付宝用户");
    }

    private static Reply bind(Account a, String openId, String name) {
        if (openId == null || openId.isEmpty()) return Reply.fail("绑定失败");
        a.openId = openId;
        a.name = name == null ? "" : name;
        a.status = 1;
        return Reply.ok("");
    }

    /** ?userBindCapitalAccountEnum=微信|支付宝 */
    private Reply unbind(Req req) {
        for (Account a : of(store.auth(req))) {
            if (a.type.equals(req.param("userBindCapitalAccountEnum"))) {
                a.status = 0;
                a.openId = a.name = "";
                return Reply.ok(true);
            }
        }
        return Reply.fail("账户类型不正确");
    }

    /** Sends a code to the user's own phone; msg carries it (the app shows it outside its release build). */
    private Reply smsCode(Req req) {
        Store.User u = store.auth(req);
        if (!u.phone.equals(req.param("mobile"))) return Reply.fail("手机号与账号不符");
        String code = store.newSmsCode(u.phone);
        System.out.println("SMS code for " + u.phone + ": " + code);
        return Reply.json(200, Json.envelope("0", code, true));
    }

    /**
     * {mobile, shareRecordIds, userBindCapitalAccountId, verifyCode}: pays the user's unpaid cash rewards named by the ids
     * out to one of the user's accounts; data false (nothing paid) while that account is not bound.
     */
    private Reply apply(Req req) {
        Store.User u = store.auth(req);
        JsonObject b = req.json();
        if (!u.phone.equals(Json.str(b, "mobile")) || !store.useSmsCode(u.phone, Json.str(b, "verifyCode"))) {
            return Reply.fail("验证码错误");
        }
        for (Account a : of(u)) {
            if (!String.valueOf(a.id).equals(Json.str(b, "userBindCapitalAccountId"))) continue;
            if (a.status != 1) return Reply.ok(false);
            List<Store.Cash> paid = new ArrayList<>();
            for (JsonElement id : b.getAsJsonArray("shareRecordIds")) {
                Store.Cash c = u.cash.stream().filter(x -> x.id == id.getAsInt() && x.paidTo == null).findFirst().orElse(null);
                if (c == null || paid.contains(c)) return Reply.fail("提现记录无效或已提现");
                paid.add(c);
            }
            if (paid.isEmpty()) return Reply.fail("没有可提现的奖励");
            paid.forEach(c -> c.paidTo = a.type);
            return Reply.ok(true);
        }
        return Reply.fail("提现账户不存在");
    }
}
