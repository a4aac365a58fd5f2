// Stand-in for the app's backend, written from the app's own calls (stubs/server).
package com.telveria.stub.server;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.IsoFields;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Point (salt) ranking from the users' real point records (type 2 = today, 1 = this week; areaId 0 = everywhere), the
 * record history and a user's total.
 */
final class PointHandler {
    private final Store store;

    PointHandler(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.route("GET api/coin/userscore/scoreRank", this::scoreRank);
        s.route("GET api/coin/userscore/myScoreRank", this::myScoreRank);
        s.route("GET api/coin/userscorerecord/byFrontPage", this::records);
        s.route("GET api/coin/userscore/salt/{userId}", this::total);
    }

    private record Entry(Store.User user, int gain) {
    }

    /** Start of the current (back = 0) or previous (back = 1) day or week, and the start of the one after it. */
    private static long[] window(int type, int back) {
        LocalDate today = LocalDate.now();
        LocalDate start = type == 1
                ? today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).minusWeeks(back)
                : today.minusDays(back);
        LocalDate end = type == 1 ? start.plusWeeks(1) : start.plusDays(1);
        ZoneId z = ZoneId.systemDefault();
        return new long[]{start.atStartOfDay(z).toInstant().toEpochMilli(), end.atStartOfDay(z).toInstant().toEpochMilli()};
    }

    private static boolean inArea(Store.User u, int areaId) {
        String a = String.valueOf(areaId);
        return areaId == 0 || a.equals(u.city) || a.equals(u.area) || a.equals(u.province);
    }

    /** Users of the area with points gained in the period, best first. */
    private List<Entry> ranking(int type, int back, int areaId) {
        long[] w = window(type, back);
        List<Entry> list = new ArrayList<>();
        for (Store.User u : store.users.values()) {
            if (!inArea(u, areaId)) continue;
            int gain = u.points.stream().filter(p -> p.time() >= w[0] && p.time() < w[1]).mapToInt(Store.PointRecord::score).sum();
            if (gain > 0) list.add(new Entry(u, gain));
        }
        list.sort(Comparator.comparingInt(Entry::gain).reversed().thenComparingLong(e -> e.user.id));
        return list;
    }

    private static int rankOf(List<Entry> list, Store.User u) {
        for (int i = 0; i < list.size(); i++) if (list.get(i).user == u) return i + 1;
        return 0;
    }

    /** BaseValue<SaltRankBean {userId, avatar, username, score}>. */
    private Reply scoreRank(Req req) {
        store.auth(req);
        List<Object> beans = new ArrayList<>();
        for (Entry e : ranking(req.intParam("type", 2), 0, req.intParam("areaId", 0))) {
            beans.add(Json.map("userId", e.user.id, "avatar", e.user.avatar == null ? "" : e.user.avatar, "username", e.user.displayName(), "score", e.gain));
        }
        return Reply.ok(Json.page(beans, req.intParam("current", 1), req.intParam("size", 15)));
    }

    /** UserSaltRankBean {rankInfo {beforeRank, currentTotal, info {...}, rank}, totalScore}; rank null = not ranked. */
    private Reply myScoreRank(Req req) {
        Store.User u = store.auth(req);
        int type = req.intParam("type", 2), areaId = req.intParam("areaId", 0);
        List<Entry> now = ranking(type, 0, areaId);
        int rank = rankOf(now, u), before = rankOf(ranking(type, 1, areaId), u);
        int gain = rank == 0 ? 0 : now.get(rank - 1).gain;
        LocalDate today = LocalDate.now();
        String keySuf = type == 1 ? today.getYear() + "-W" + today.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR) : today.toString();
        return Reply.ok(Json.map(
                "rankInfo", Json.map("beforeRank", before == 0 ? null : String.valueOf(before), "currentTotal", now.size(),
                        "info", Json.map("areaId", areaId, "keySuf", keySuf, "salt", gain, "scoreValue", gain,
                                "type", type, "userId", u.id),
                        "rank", rank == 0 ? null : String.valueOf(rank)),
                "totalScore", store.totalPoints(u)));
    }

    /** BaseValue<RecordDto {actionName, createTime, score, type "收入"|"支出"}> of the signed-in user, newest first; type 1 = income, 2 = expense. */
    private Reply records(Req req) {
        Store.User u = store.auth(req);
        String type = req.param("type");
        List<Object> beans = new ArrayList<>();
        for (int i = u.points.size() - 1; i >= 0; i--) {
            Store.PointRecord p = u.points.get(i);
            if ("1".equals(type) && p.score() < 0 || "2".equals(type) && p.score() >= 0) continue;
            beans.add(Json.map("actionName", p.actionName(), "score", Math.abs(p.score()), "type", p.score() >= 0 ? "收入" : "支出",
                    "createTime", Instant.ofEpochMilli(p.time()).atZone(ZoneId.systemDefault()).format(Store.TIME)));
        }
        return Reply.ok(Json.page(beans, req.intParam("current", 1), req.intParam("size", 30)));
    }

    /** The user's point total. */
    private Reply total(Req req) {
        store.auth(req);
        String id = req.vars.get("userId");
        Store.User u = id.matches("\\d{1,18}") ? store.users.get(Long.parseLong(id)) : null;
        return u == null ? Reply.fail("用户不存在") : Reply.ok(store.totalPoints(u));
    }
}
