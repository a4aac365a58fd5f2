// Stand-in for the app's backend, written from the app's own calls (stubs/server).
package com.telveria.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Exercises: courses and chapter trees per content type (2 textbook sync, 3 dictation, 4 oral calculation,
 * 5 dubbing), the sessions pupils finish (seeded ones of other pupils, and those a quiz page posts), rankings
 * computed from them, and each chapter's progress for the signed-in pupil.
 */
final class ExerciseHandler {
    private record Session(int id, long userId, String seedName, JsonObject lesson, int right, int total, int costTime,
                           LocalDateTime start) {
        int rate() {
            return total == 0 ? 0 : right * 100 / total;
        }

        int stars() {
            return rate() >= 90 ? 3 : rate() >= 60 ? 2 : right > 0 ? 1 : 0;
        }
    }

    private final Store store;
    /** Each lesson of the seed's exeChapters by contentId, with its unit's contentType and courseId added. */
    private final Map<Integer, JsonObject> lessons = new HashMap<>();
    private final List<Session> sessions = new ArrayList<>();

    ExerciseHandler(Store store) {
        this.store = store;
        for (JsonElement e : store.seed.getAsJsonArray("exeChapters")) {
            JsonObject unit = e.getAsJsonObject();
            for (JsonElement l : unit.getAsJsonArray("children")) {
                JsonObject lesson = l.getAsJsonObject();
                lesson.add("contentType", unit.get("contentType"));
                lesson.add("courseId", unit.get("courseId"));
                lessons.put(lesson.get("contentId").getAsInt(), lesson);
            }
        }
        for (JsonElement e : store.seed.getAsJsonArray("quizSessions")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject lesson = lessons.get(s.get("contentId").getAsInt());
            sessions.add(new Session(sessions.size() + 1, s.get("userId").getAsLong(), Json.str(s, "userName"), lesson,
                    s.get("rightNum").getAsInt(), lesson.get("total").getAsInt(), s.get("costTime").getAsInt(),
                    LocalDateTime.now().minusDays(1)));
        }
    }

    void register(StubServer s) {
        s.route("GET api/qk/app/qcourse/listCourseBy", this::listCourseBy);
        s.route("GET api/qk/app/qcourse/listAllCourseSelection", this::courseSelection);
        s.route("GET api/qk/app/qchapter/getChapterTreeHasContentBy/{courseId}/{contentType}", this::chapterTree);
        s.route("POST api/qb/app/quizsession/submit", this::submit);
        s.route("GET api/qb/app/quizsession/pageUserSessions", this::userSessions);
        s.route("GET api/qb/app/quizsession/shareTitle/{sessionId}/{type}", this::shareTitle);
        s.route("GET api/qb/app/quizsession/rank/{type}/{quizId}/{page}/{size}", this::rank);
        s.route("GET api/qb/app/quizsession/myRank/{type}/{quizId}", this::myRank);
    }

    /** Ids of the courses that have chapters of the content type (any type when null). */
    private Set<Integer> exerciseCourses(String contentType) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (JsonObject l : lessons.values()) {
            if (contentType == null || contentType.equals(Json.str(l, "contentType"))) ids.add(l.get("courseId").getAsInt());
        }
        return ids;
    }

    /** List<CourseBean> of the grade (any when blank) and subject that have exercises of the content type. */
    private Reply listCourseBy(Req req) {
        store.auth(req);
        String grade = req.param("gradeValue"), subject = req.param("subjectValue");
        Set<Integer> ids = exerciseCourses(req.param("contentType"));
        List<Object> list = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("courses")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (!ids.contains(c.get("id").getAsInt()) || subject != null && !subject.equals(Json.str(c, "subjectValue"))) continue;
            if (grade != null && !grade.isBlank() && !grade.equals(Json.str(c, "gradeValue"))) continue;
            c.addProperty("imgUrl", req.absolute(Json.str(c, "imgUrl")));
            c.addProperty("published", 1);
            list.add(c);
        }
        return Reply.ok(list);
    }

    /** List<GradeDataBean {gradeValue, versionValues}> over the courses that have exercises. */
    private Reply courseSelection(Req req) {
        store.auth(req);
        Set<Integer> ids = exerciseCourses(null);
        Map<String, Set<String>> byGrade = new TreeMap<>();
        for (JsonElement e : store.seed.getAsJsonArray("courses")) {
            JsonObject c = e.getAsJsonObject();
            if (ids.contains(c.get("id").getAsInt())) {
                byGrade.computeIfAbsent(Json.str(c, "gradeValue"), k -> new LinkedHashSet<>()).add(Json.str(c, "versionValue"));
            }
        }
        List<Object> list = new ArrayList<>();
        byGrade.forEach((grade, versions) -> list.add(Json.map("gradeValue", grade, "versionValues", new ArrayList<>(versions))));
        return Reply.ok(list);
    }

    /** List<ChapterBean>: units with their lessons as children; each lesson's contentDataVO holds the pupil's progress. */
    private Reply chapterTree(Req req) {
        Store.User u = store.auth(req);
        int courseId = Integer.parseInt(req.vars.get("courseId"));
        List<Object> units = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("exeChapters")) {
            JsonObject unit = e.getAsJsonObject();
            if (unit.get("courseId").getAsInt() != courseId || !req.vars.get("contentType").equals(Json.str(unit, "contentType"))) continue;
            List<Object> children = new ArrayList<>();
            for (JsonElement l : unit.getAsJsonArray("children")) {
                JsonObject lesson = l.getAsJsonObject();
                int quizId = lesson.get("quizId").getAsInt(), total = lesson.get("total").getAsInt();
                List<Session> ranking = ranking(quizId);
                Session best = ranking.stream().filter(s -> s.userId == u.id).findFirst().orElse(null);
                children.add(Json.map("id", lesson.get("id").getAsInt(), "name", Json.str(lesson, "name"),
                        "parentId", unit.get("id").getAsInt(), "qcourseId", courseId,
                        "qquizModel", lesson.has("qquizModel") ? lesson.get("qquizModel").getAsInt() : 1,
                        "contentDataVO", Json.map("contentId", lesson.get("contentId").getAsInt(), "relateId", quizId,
                                "hasStudy", best != null, "rank", ranking.indexOf(best) + 1,
                                "starNum", best == null ? 0 : best.stars(), "learnNumber", best == null ? 0 : best.right,
                                "totalNumber", total, "limitTime", lesson.has("limitTime") ? lesson.get("limitTime").getAsInt() : 0)));
            }
            units.add(Json.map("id", unit.get("id").getAsInt(), "name", Json.str(unit, "name"), "parentId", 0,
                    "qcourseId", courseId, "children", children));
        }
        return Reply.ok(units);
    }

    /** What a quiz page posts when the pupil finishes: {contentId, rightNum, totalNum?, costTime}; data = session id. */
    private Reply submit(Req req) {
        Store.User u = store.auth(req);
        JsonObject b = req.json();
        JsonObject lesson = b.has("contentId") ? lessons.get(b.get("contentId").getAsInt()) : null;
        if (lesson == null) return Reply.fail("练习不存在");
        int total = b.has("totalNum") ? b.get("totalNum").getAsInt() : lesson.get("total").getAsInt();
        int right = b.has("rightNum") ? b.get("rightNum").getAsInt() : -1;
        if (right < 0 || right > total) return Reply.fail("答题数据不正确");
        Session s = new Session(sessions.size() + 1, u.id, null, lesson, right, total,
                b.has("costTime") ? b.get("costTime").getAsInt() : 0, LocalDateTime.now());
        sessions.add(s);
        return Reply.ok(s.id);
    }

    /** BaseValue<QuizBean>: the pupil's sessions of the content, newest first. */
    private Reply userSessions(Req req) {
        Store.User u = store.auth(req);
        int contentId = req.intParam("contentId", 0);
        List<Object> beans = new ArrayList<>();
        for (int i = sessions.size() - 1; i >= 0; i--) {
            Session s = sessions.get(i);
            if (s.userId != u.id || s.lesson.get("contentId").getAsInt() != contentId) continue;
            beans.add(Json.map("quizSessionId", s.id, "rightNum", s.right, "progress", String.valueOf(s.total),
                    "costTime", s.costTime, "starNum", s.stars(), "startTime", s.start.format(Store.TIME),
                    "endTime", s.start.plusSeconds(s.costTime).format(Store.TIME)));
        }
        return Reply.ok(Json.page(beans, req.intParam("page", 1), req.intParam("size", 10)));
    }

    /** Each pupil's best session of the quiz (higher rate, then less time), best first. */
    private List<Session> ranking(int quizId) {
        Comparator<Session> order = Comparator.comparingInt(Session::rate).reversed()
                .thenComparingInt(Session::costTime).thenComparingInt(Session::id);
        Map<Long, Session> best = new LinkedHashMap<>();
        for (Session s : sessions) {
            if (s.lesson.get("quizId").getAsInt() == quizId) best.merge(s.userId, s, (a, b) -> order.compare(a, b) <= 0 ? a : b);
        }
        List<Session> list = new ArrayList<>(best.values());
        list.sort(order);
        return list;
    }

    private String name(Session s) {
        Store.User u = store.users.get(s.userId);
        return u == null ? s.seedName : u.displayName();
    }

    private String avatar(Session s) {
        Store.User u = store.users.get(s.userId);
        return u == null ? null : u.avatar;
    }

    private static Map<String, Object> info(Session s, int type) {
        return Json.map("quizId", s.lesson.get("quizId").getAsInt(), "rate", s.rate(), "time", s.costTime, "type", type,
                "userId", s.userId, "quizSessionId", s.id);
    }

    /** QuizShareBean of one of the pupil's sessions; exceedUser = % of the other ranked pupils it beats. */
    private Reply shareTitle(Req req) {
        Store.User u = store.auth(req);
        Session s = sessions.stream().filter(x -> String.valueOf(x.id).equals(req.vars.get("sessionId")) && x.userId == u.id)
                .findFirst().orElse(null);
        if (s == null) return Reply.fail("没有这次练习");
        List<Session> others = ranking(s.lesson.get("quizId").getAsInt()).stream().filter(x -> x.userId != u.id).toList();
        long beaten = others.stream().filter(x -> x.rate() < s.rate() || x.rate() == s.rate() && x.costTime > s.costTime).count();
        return Reply.ok(Json.map("id", s.id, "avatar", u.avatar == null ? "" : u.avatar, "chapterName", Json.str(s.lesson, "name"), "costTime", s.costTime,
                "exceedUser", others.isEmpty() ? 100 : beaten * 100 / others.size(), "rightQuestion", s.right,
                "rightRate", s.rate(), "totalQuestion", s.total, "type", "2".equals(Json.str(s.lesson, "contentType")) ? 1 : 2,
                "userName", u.displayName()));
    }

    /** BaseValue<RankDataBean {avatar, rankInfo, userId, userName}>. */
    private Reply rank(Req req) {
        store.auth(req);
        int type = Integer.parseInt(req.vars.get("type"));
        List<Object> beans = new ArrayList<>();
        for (Session s : ranking(Integer.parseInt(req.vars.get("quizId")))) {
            beans.add(Json.map("avatar", avatar(s), "rankInfo", info(s, type), "userId", s.userId, "userName", name(s)));
        }
        return Reply.ok(Json.page(beans, Integer.parseInt(req.vars.get("page")), Integer.parseInt(req.vars.get("size"))));
    }

    /** UserRankBean {rankInfo {currentTotal, info (best session, or null), rank (0 = not ranked)}, userName, avatar}. */
    private Reply myRank(Req req) {
        Store.User u = store.auth(req);
        List<Session> ranking = ranking(Integer.parseInt(req.vars.get("quizId")));
        Session best = ranking.stream().filter(s -> s.userId == u.id).findFirst().orElse(null);
        return Reply.ok(Json.map("rankInfo", Json.map("currentTotal", ranking.size(),
                        "info", best == null ? null : info(best, Integer.parseInt(req.vars.get("type"))),
                        "rank", ranking.indexOf(best) + 1),
                "userName", u.displayName(), "avatar", u.avatar));
    }
}
