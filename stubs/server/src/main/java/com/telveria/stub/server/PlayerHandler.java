// Stand-in for the app's backend, written from the app's own calls (stubs/server).
package com.telveria.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * The course video player: each user's study record per chapter content (progress, completed, a fresh event flag per
 * viewing), the seeded in-video questions, interact sessions and their answers (kept with the user's reports).
 */
final class PlayerHandler {
    private final Store store;
    /** Per user: content id -> record. */
    private final Map<Long, Map<Integer, Record>> records = new HashMap<>();
    private final Map<Integer, Session> sessions = new HashMap<>();
    private int nextId = 1;

    private static final class Record {
        final int id, contentId;
        String progress = "0";
        boolean completed;
        long eventFlag;

        Record(int id, int contentId) {
            this.id = id;
            this.contentId = contentId;
        }
    }

    private record Session(int id, long userId, int quizId, int version, int recordId) {
    }

    PlayerHandler(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.route("POST api/qk/app/userstudyrecord/createUserStudyRecord/video", this::create);
        s.route("POST api/qk/app/userstudyrecord/finishUserStudyRecord/video", this::finish);
        s.route("PUT api/qk/app/userstudyrecord", this::progress);
        s.route("GET api/qb/app/quiz/listVideoQuestions/{quizId}/{quizVersion}", this::questions);
        s.route("POST api/qb/app/quizsession/createInteractSession", this::createSession);
        s.route("POST api/qb/app/answer/interact/multiple", this::answer);
    }

    /** StudyRecordEntity; firstFlag stays true until the video has been watched to the end once. */
    private Map<String, Object> entity(Store.User u, Record r) {
        return Json.map("completed", r.completed, "completedProgress", r.progress, "contentType", 1, "id", r.id,
                "qchapterContentId", r.contentId, "userId", u.id, "firstFlag", !r.completed, "eventFlag", r.eventFlag);
    }

    /** UserStudyRecordBody {completedProgress, qchapterContentId, completed, contentType}: opens a viewing of the content. */
    private Reply create(Req req) {
        Store.User u = store.auth(req);
        JsonObject b = req.json();
        int contentId = b.has("qchapterContentId") ? b.get("qchapterContentId").getAsInt() : 0;
        if (contentId <= 0) return Reply.fail("课程内容不存在");
        Record r = records.computeIfAbsent(u.id, k -> new HashMap<>()).computeIfAbsent(contentId, k -> new Record(nextId++, k));
        if ("true".equals(Json.str(b, "completed"))) r.progress = "0";
        r.eventFlag = System.currentTimeMillis();
        return Reply.ok(entity(u, r));
    }

    private Record byEvent(Store.User u, int contentId, String eventFlag) {
        Record r = records.getOrDefault(u.id, Map.of()).get(contentId);
        return r != null && String.valueOf(r.eventFlag).equals(eventFlag) ? r : null;
    }

    /** FinishRecordBody {qchapterContentId, eventFlag} -> FinishStudyDto {saltScore}: points for the first full viewing. */
    private Reply finish(Req req) {
        Store.User u = store.auth(req);
        JsonObject b = req.json();
        Record r = byEvent(u, b.has("qchapterContentId") ? b.get("qchapterContentId").getAsInt() : 0, Json.str(b, "eventFlag"));
        if (r == null) return Reply.fail("学习记录不存在");
        int score = 0;
        if (!r.completed) {
            JsonObject reward = store.seed.getAsJsonObject("studyReward");
            score = reward.get("score").getAsInt();
            store.addPoints(u, score, Json.str(reward, "actionName"), Json.str(reward, "remark"));
        }
        r.completed = true;
        r.progress = "0";
        return Reply.ok(Json.map("saltScore", score));
    }

    /** StudyRecordBody {completedProgress (seconds), id, eventFlag}: keeps where the viewing stopped. */
    private Reply progress(Req req) {
        Store.User u = store.auth(req);
        JsonObject b = req.json();
        int id = b.has("id") ? b.get("id").getAsInt() : 0;
        for (Record r : records.getOrDefault(u.id, Map.of()).values()) {
            if (r.id != id) continue;
            if (!String.valueOf(r.eventFlag).equals(Json.str(b, "eventFlag"))) return Reply.fail("学习记录已过期");
            r.progress = Json.str(b, "completedProgress") == null ? "0" : Json.str(b, "completedProgress");
            return Reply.ok(true);
        }
        return Reply.fail("学习记录不存在");
    }

    private JsonObject quiz(Object quizId) {
        JsonObject all = store.seed.getAsJsonObject("videoQuizzes");
        return all.has(String.valueOf(quizId)) ? all.getAsJsonObject(String.valueOf(quizId)) : null;
    }

    /** List<QuestionsEntity {interactAttribute {popQuestionTime}, options [{optionId, optionIsRight, optionScore, optionSort}], questionId, questionType}>. */
    private Reply questions(Req req) {
        store.auth(req);
        JsonObject q = quiz(req.vars.get("quizId"));
        if (q == null) return Reply.fail("题目不存在");
        if (!req.vars.get("quizVersion").equals(Json.str(q, "version"))) return Reply.fail("题目已更新，请重新进入");
        List<Object> list = new ArrayList<>();
        for (JsonElement e : q.getAsJsonArray("questions")) {
            JsonObject o = e.getAsJsonObject();
            list.add(Json.map("interactAttribute", Json.map("popQuestionTime", Json.str(o, "popQuestionTime")),
                    "options", o.get("options"), "questionId", o.get("questionId").getAsInt(),
                    "questionType", o.get("questionType").getAsInt()));
        }
        return Reply.ok(list);
    }

    /** {contentId, quizId, userStudyRecordId} -> InteractSessionEntity {currentQuizVersion, quizId, quizSessionId}. */
    private Reply createSession(Req req) {
        Store.User u = store.auth(req);
        JsonObject b = req.json();
        int quizId = b.has("quizId") ? b.get("quizId").getAsInt() : 0, recordId = b.has("userStudyRecordId") ? b.get("userStudyRecordId").getAsInt() : 0;
        JsonObject q = quiz(quizId);
        if (q == null) return Reply.fail("题目不存在");
        if (records.getOrDefault(u.id, Map.of()).values().stream().noneMatch(r -> r.id == recordId)) return Reply.fail("学习记录不存在");
        Session s = new Session(nextId++, u.id, quizId, q.get("version").getAsInt(), recordId);
        sessions.put(s.id, s);
        return Reply.ok(Json.map("currentQuizVersion", s.version, "quizId", quizId, "quizSessionId", s.id));
    }

    /** AnswerBody {answers: [optionId], questionId, quizId, quizSessionId}: marked against the right options and kept. */
    private Reply answer(Req req) {
        Store.User u = store.auth(req);
        JsonObject b = req.json();
        Session s = sessions.get(b.has("quizSessionId") ? b.get("quizSessionId").getAsInt() : 0);
        if (s == null || s.userId != u.id) return Reply.fail("答题会话不存在");
        int questionId = b.has("questionId") ? b.get("questionId").getAsInt() : 0;
        for (JsonElement e : quiz(s.quizId).getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            if (q.get("questionId").getAsInt() != questionId) continue;
            TreeSet<Integer> right = new TreeSet<>(), given = new TreeSet<>();
            for (JsonElement o : q.getAsJsonArray("options")) {
                if (o.getAsJsonObject().get("optionIsRight").getAsBoolean()) right.add(o.getAsJsonObject().get("optionId").getAsInt());
            }
            if (b.has("answers")) b.getAsJsonArray("answers").forEach(a -> given.add(a.getAsInt()));
            u.reports.add(Json.map("kind", "interactAnswer", "time", java.time.LocalDateTime.now().format(Store.TIME),
                    "quizSessionId", s.id, "questionId", questionId, "answers", given, "right", right.equals(given)));
            return Reply.ok(right.equals(given));
        }
        return Reply.fail("题目不存在");
    }
}
