// Stand-in for the app's backend, written from the app's own calls (stubs/server).
package com.telveria.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/** Daily sign-in (one a day; its points follow the run of days) and the task list, whose status comes from the user's point records. */
final class TaskHandler {
    private final Store store;

    TaskHandler(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.route("GET api/shop/zcsigninrecord", this::record);
        s.route("POST api/shop/zcsigninrecord", this::signIn);
        s.route("GET api/coin/zcuserscorerecordtask/page", this::tasks);
    }

    private List<Integer> dayToScore() {
        List<Integer> list = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonObject("signIn").getAsJsonArray("dayToScore")) list.add(e.getAsInt());
        return list;
    }

    /** Days already counted in the current round of the week: the run of days ending today or yesterday. */
    private int keepDay(Store.User u) {
        int size = dayToScore().size();
        LocalDate day = LocalDate.now();
        if (signedToday(u)) return (run(u, day) - 1) % size + 1;
        return run(u, day.minusDays(1)) % size;
    }

    private static int run(Store.User u, LocalDate day) {
        int n = 0;
        for (int i = u.signIns.size() - 1; i >= 0 && u.signIns.get(i).toLocalDate().equals(day); i--, day = day.minusDays(1)) n++;
        return n;
    }

    private static boolean signedToday(Store.User u) {
        return !u.signIns.isEmpty() && u.signIns.get(u.signIns.size() - 1).toLocalDate().equals(LocalDate.now());
    }

    /** SigninRecordDto {dayToScore, keepDay, sumDay, createTime of the last sign-in}. */
    private Reply record(Req req) {
        Store.User u = store.auth(req);
        LocalDateTime last = u.signIns.isEmpty() ? null : u.signIns.get(u.signIns.size() - 1);
        return Reply.ok(Json.map("dayToScore", dayToScore(), "keepDay", keepDay(u), "sumDay", u.signIns.size(),
                "createTime", last == null ? null : last.format(Store.TIME)));
    }

    private Reply signIn(Req req) {
        Store.User u = store.auth(req);
        if (signedToday(u)) return Reply.fail("今天已经签到过了");
        int day = keepDay(u);
        u.signIns.add(LocalDateTime.now());
        store.addPoints(u, dayToScore().get(day), "每日签到", "连续签到第" + (day + 1) + "天");
        return Reply.ok(true);
    }

    /** BaseValue<TaskDto>; a task is done ("已完成") once the user has points for its action (today, if daily). */
    private Reply tasks(Req req) {
        Store.User u = store.auth(req);
        List<Object> list = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject();
            boolean done = store.hasPoints(u, Json.str(t, "actionName"), t.get("daily").getAsBoolean());
            list.add(Json.map("name", Json.str(t, "name"), "score", t.get("score").getAsInt(), "actionDesc", Json.str(t, "actionDesc"),
                    "status", done ? "已完成" : "去完成", "taskUrl", Json.str(t, "taskUrl"), "androidTaskUrl", Json.str(t, "androidTaskUrl")));
        }
        return Reply.ok(Json.page(list, req.intParam("current", 1), req.intParam("size", 30)));
    }
}
