// Stand-in for the app's backend, written from the app's own calls (stubs/server).
package com.telveria.stub.server;

import com.google.gson.JsonObject;

import java.util.stream.Stream;

/** Profile: UserResult {sysUser, student} and the two partial updates (only keys sent change). */
final class UserHandler {
    private final Store store;

    UserHandler(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.route("GET api/admin/user/studentInfo", this::studentInfo);
        s.route("PUT api/admin/user/updateByUserIdQk", this::updateUser);
        s.route("PUT api/cc/student/updateByUserIdQk", this::updateStudent);
    }

    private Reply studentInfo(Req req) {
        Store.User u = store.auth(req);
        return Reply.ok(Json.map(
                "sysUser", Json.map("userId", String.valueOf(u.id), "username", u.phone, "realname", u.realname,
                        "nickname", u.nickname, "gender", u.gender, "birthday", u.birthday, "phone", u.phone,
                        "avatar", u.avatar),
                "student", Json.map("userId", String.valueOf(u.id), "grade", u.grade, "province", u.province,
                        "city", u.city, "area", u.area)));
    }

    /** {avatar?, birthday?, gender? ("M"/"F"), nickname?, realname?} */
    private Reply updateUser(Req req) {
        Store.User u = store.auth(req);
        JsonObject b = req.json();
        String gender = Json.str(b, "gender");
        if (gender != null && !gender.isEmpty() && !gender.equals("M") && !gender.equals("F")) {
            return Reply.fail("性别只能是 M 或 F");
        }
        if (b.has("nickname") && (Json.str(b, "nickname") == null || Json.str(b, "nickname").isBlank())) {
            return Reply.fail("昵称不能为空");
        }
        if (b.has("avatar")) u.avatar = Json.str(b, "avatar");
        if (b.has("birthday")) u.birthday = Json.str(b, "birthday");
        if (b.has("gender")) u.gender = gender;
        if (b.has("nickname")) u.nickname = Json.str(b, "nickname").trim();
        if (b.has("realname")) u.realname = Json.str(b, "realname");
        return Reply.ok(true, rewardComplete(u));
    }

    /** {grade? (grade dict value), province?, city?, area?} */
    private Reply updateStudent(Req req) {
        Store.User u = store.auth(req);
        JsonObject b = req.json();
        if (b.has("grade")) u.grade = Json.str(b, "grade");
        if (b.has("province")) u.province = Json.str(b, "province");
        if (b.has("city")) u.city = Json.str(b, "city");
        if (b.has("area")) u.area = Json.str(b, "area");
        return Reply.ok(true, rewardComplete(u));
    }

    /** A profile filled in (name, gender, birthday, city, grade) earns the profile task's points, once: their ext, else null. */
    private Object rewardComplete(Store.User u) {
        if (Stream.of(u.nickname, u.gender, u.birthday, u.city, u.grade).allMatch(v -> v != null && !v.isEmpty())
                && !store.hasPoints(u, "完善个人信息", false)) {
            return Store.scoreExt(store.addPoints(u, store.taskScore("完善个人信息"), "完善个人信息", "个人信息已完善"));
        }
        return null;
    }
}
