// Stand-in for the app's backend, written from the app's own calls (stubs/server).
package com.telveria.stub.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Accounts: SMS codes, SMS register/login, OAuth password and refresh grants, logout, passwords. More than
 * FREE_SMS codes for one phone, or a login after CAPTCHA_AFTER_WRONG wrong passwords, needs a passed slider captcha.
 */
final class AccountHandler {
    /** Keys that are never the password when looking through the login request's text parts. */
    private static final Set<String> NOT_PASSWORD = Set.of("grant_type", "scope", "username", "mobile", "phone",
            "randomStr", "code", "refresh_token", "client_id", "client_secret");
    private final Store store;

    AccountHandler(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.route("GET api/admin/mobile/sendMobile/common", this::sendSmsCode);
        s.route("POST api/admin/user/registerAndLogin", this::registerAndLogin);
        s.route("POST api/auth/oauth/token", this::oauthToken);
        s.route("DELETE api/auth/token/logout", this::logout);
        s.route("PUT api/admin/user/update/password/noPassword", this::setFirstPassword);
        s.route("PUT api/admin/user/edit", this::changePassword);
        s.route("PUT api/admin/user/reset/password", this::resetPassword);
    }

    /** Not enveloped: SMSCodeResult {code, msg, data:"true"|"false"}; msg carries the code (shown outside release). */
    private Reply sendSmsCode(Req req) {
        String phone = req.param("mobile") == null ? "" : req.param("mobile").trim();
        if (phone.isEmpty()) return Reply.json(200, Json.map("code", "1", "msg", "手机号不能为空", "data", "false"));
        if (!phone.matches("1\\d{10}")) return Reply.json(200, Json.map("code", "1", "msg", "手机号格式不正确", "data", "false"));
        long now = System.currentTimeMillis();
        List<Long> sent = store.smsSent.computeIfAbsent(phone, k -> new ArrayList<>());
        sent.removeIf(t -> t < now - Store.SMS_WINDOW_MILLIS);
        if (sent.size() >= Store.FREE_SMS) requireCaptcha(req, "1100400", "获取验证码过于频繁，请完成安全验证");
        sent.add(now);
        String code = store.newSmsCode(phone);
        System.out.println("SMS code for " + phone + ": " + code);
        return Reply.json(200, Json.map("code", "0", "msg", code, "data", "true"));
    }

    /** BaseResult<TokenRefreshResult>; unknown phones are registered (extend.newReg "true", ext: the reward). Bad code: HTTP 426. */
    private Reply registerAndLogin(Req req) {
        String phone = req.param("mobile") == null ? null : req.param("mobile").trim();
        if (phone == null || !phone.matches("1\\d{10}") || !store.useSmsCode(phone, req.param("code"))) {
            throw Reply.error426("验证码错误");
        }
        Store.User u = store.userByPhone(phone);
        boolean isNew = u == null;
        if (isNew) u = store.createUser(phone);
        Map<String, Object> reply = Json.envelope("0", "登录成功", store.tokenResult(store.login(u), isNew));
        if (isNew) reply.put("ext", Store.scoreExt(u.points.get(0))); // a new user's only points: the registration reward
        return Reply.json(200, reply);
    }

    /** OAuth token endpoint (multipart or urlencoded; query and body; the client in Basic auth): password and refresh_token grants. Raw result. */
    private Reply oauthToken(Req req) {
        Map<String, String> p = req.params();
        System.out.println("oauth/token keys: query=" + req.query.keySet() + " body=" + req.textParts().keySet());
        if (!knownClient(req.header("Authorization"))) {
            return Reply.json(401, Json.map("error", "invalid_client", "error_description", "客户端认证失败"));
        }
        String grant = grantType(req);
        if (grant == null) {
            if (notEmpty(p.get("refresh_token"))) grant = "refresh_token";
            else if (notEmpty(p.get("username"))) grant = "password";
        }
        if ("refresh_token".equals(grant)) {
            Store.Session s = store.refresh(p.get("refresh_token"));
            if (s == null) throw Reply.unauthorized("refresh token 无效或已过期");
            return Reply.json(200, store.tokenResult(s, false));
        }
        if ("password".equals(grant)) return passwordLogin(req, p);
        return Reply.json(400, Json.map("error", "unsupported_grant_type", "error_description", "grant_type: " + grant));
    }

    /** True for "Basic base64(client_id:client_secret)" of a client in the seed's oauthClients. */
    private boolean knownClient(String authorization) {
        if (authorization == null || !authorization.startsWith("Basic ")) return false;
        String[] client = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
        JsonObject clients = store.seed.getAsJsonObject("oauthClients");
        return client.length == 2 && clients.has(client[0]) && client[1].equals(Json.str(clients, client[0]));
    }

    /** grant_type from a body part if it is a known grant, else from the query. */
    private static String grantType(Req req) {
        String body = req.textParts().get("grant_type");
        if ("password".equals(body) || "refresh_token".equals(body)) return body;
        String q = req.query.get("grant_type");
        return "password".equals(q) || "refresh_token".equals(q) ? q : null;
    }

    private Reply passwordLogin(Req req, Map<String, String> p) {
        String username = p.get("username") != null ? p.get("username") : p.get("mobile");
        Store.User u = store.userByPhone(username);
        String password = findPassword(req);
        long now = System.currentTimeMillis();
        if (u != null && u.lockedUntil > now) {
            throw Reply.error426("账号已锁定，请" + ((u.lockedUntil - now) / 60_000 + 1) + "分钟后再试或找回密码");
        }
        if (u != null && u.wrongPasswords >= Store.CAPTCHA_AFTER_WRONG) requireCaptcha(req, "1100401", "密码错误次数较多，请完成安全验证");
        if (u == null || !store.checkPassword(u, password)) {
            if (u != null && ++u.wrongPasswords >= Store.MAX_WRONG_PASSWORDS) {
                u.lockedUntil = now + Store.LOCK_MILLIS;
                u.wrongPasswords = 0;
                throw Reply.error426("密码错误次数过多，账号已锁定，请" + Store.LOCK_MILLIS / 60_000 + "分钟后再试");
            }
            throw Reply.error426("用户名或密码错误");
        }
        u.wrongPasswords = 0;
        return Reply.json(200, store.tokenResult(store.login(u), false));
    }

    /** Past a limit the request must carry a passed captcha (randomStr = its type, code = its verification). */
    private void requireCaptcha(Req req, String data, String msg) {
        String verification = req.param("code");
        if (verification == null || verification.isEmpty()) throw Reply.error426(msg, data);
        if (!store.useCaptcha(verification)) throw Reply.error426("安全验证已失效，请重新验证", "1100402");
    }

    /** The "password" part (or field) first, then any other non-empty text part. */
    private static String findPassword(Req req) {
        Map<String, String> parts = req.textParts();
        if (notEmpty(parts.get("password"))) return parts.get("password");
        if (notEmpty(req.query.get("password"))) return req.query.get("password");
        for (Map.Entry<String, String> e : parts.entrySet()) {
            if (!NOT_PASSWORD.contains(e.getKey()) && notEmpty(e.getValue())) return e.getValue();
        }
        return null;
    }

    private Reply logout(Req req) {
        store.auth(req);
        Store.Session s = store.sessionOf(req);
        if (s != null) store.revoke(s);
        return Reply.ok(true);
    }

    /** First password after SMS registration. */
    private Reply setFirstPassword(Req req) {
        Store.User u = store.auth(req);
        String pwd = Json.first(req.json(), "password", "newPassword", "newpassword1", "confirmPassword");
        if (u.passwordHash != null) return Reply.fail("已设置过密码，请使用修改密码");
        String bad = invalid(pwd);
        if (bad != null) return Reply.fail(bad);
        store.setPassword(u, pwd);
        return Reply.ok(true);
    }

    /** Change with the old password: old = oldPassword (or password), new = newpassword1 / newPassword / confirmPassword. */
    private Reply changePassword(Req req) {
        Store.User u = store.auth(req);
        JsonObject b = req.json();
        boolean hasOld = Json.str(b, "oldPassword") != null;
        String oldPwd = hasOld ? Json.str(b, "oldPassword") : Json.str(b, "password");
        String newPwd = Json.first(b, "newpassword1", "newPassword", "confirmPassword");
        if (newPwd == null && hasOld) newPwd = Json.str(b, "password");
        if (u.passwordHash == null) return Reply.fail("尚未设置密码");
        if (!store.checkPassword(u, oldPwd)) return Reply.fail("原密码错误");
        String bad = invalid(newPwd);
        if (bad != null) return Reply.fail(bad);
        store.setPassword(u, newPwd);
        return Reply.ok(true);
    }

    /** Reset by SMS code (query mobile, code); the new password is in the JSON body. Also lifts a lock. */
    private Reply resetPassword(Req req) {
        String phone = req.param("mobile");
        Store.User u = store.userByPhone(phone);
        String pwd = Json.first(req.json(), "password", "newPassword", "newpassword1", "confirmPassword");
        if (u == null) return Reply.fail("该手机号未注册");
        String bad = invalid(pwd);
        if (bad != null) return Reply.fail(bad);
        if (!store.useSmsCode(phone, req.param("code"))) return Reply.fail("验证码错误");
        store.setPassword(u, pwd);
        return Reply.ok(true);
    }

    private static String invalid(String pwd) {
        if (pwd == null || pwd.isEmpty()) return "密码不能为空";
        return pwd.length() < 6 || pwd.length() > 20 ? "密码长度需为6-20位" : null;
    }

    private static boolean notEmpty(String s) {
        return s != null && !s.isEmpty();
    }
}
