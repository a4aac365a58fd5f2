// Stand-in for the app's backend, written from the app's own calls (stubs/server).
package com.telveria.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Dubbing: the seeded clips (originals) with their sentences, works (performances) made of per-sentence recordings
 * uploaded to this server, scores computed from those recordings, leaderboards, likes, play counts, each pupil's works
 * and stats, and the clips' media (a plain WAV tone stands for each clip's video and its tracks).
 */
final class DubbingHandler {
    private static final Pattern UPLOAD_URL = Pattern.compile("/files/([^/]+)/");
    /** Below this peak sample value (of 32767) a recording, or a frame of it, counts as silent. */
    private static final int SILENCE = 500;

    private final Store store;
    private final Map<Long, JsonObject> origins = new LinkedHashMap<>();
    private final Map<Long, Perform> performs = new LinkedHashMap<>();
    /** Score of each scored recording, by its URL: a work's score is computed from these, not taken from the app. */
    private final Map<String, Integer> scores = new HashMap<>();
    private long nextPerformId = 101;

    private static final class Perform {
        final long id, originId, userId, contentId;
        final String createTime;
        /** sentence id -> [url, score] */
        final Map<Long, Object[]> items = new LinkedHashMap<>();
        int score, baseLikes, plays;
        final Set<Long> likers = new LinkedHashSet<>();

        Perform(long id, long originId, long userId, long contentId, String createTime) {
            this.id = id;
            this.originId = originId;
            this.userId = userId;
            this.contentId = contentId;
            this.createTime = createTime;
        }

        int likes() {
            return baseLikes + likers.size();
        }
    }

    DubbingHandler(Store store) {
        this.store = store;
        for (JsonElement e : store.seed.getAsJsonArray("dubOrigins")) {
            JsonObject o = e.getAsJsonObject();
            origins.put(o.get("dubOriginId").getAsLong(), o);
        }
        for (JsonElement e : store.seed.getAsJsonArray("dubPerforms")) {
            JsonObject s = e.getAsJsonObject();
            Perform p = new Perform(s.get("dubPerformId").getAsLong(), s.get("dubOriginId").getAsLong(),
                    s.get("userId").getAsLong(), 0, Json.str(s, "createTime"));
            p.score = s.get("performScore").getAsInt();
            p.baseLikes = s.get("likeVolume").getAsInt();
            p.plays = s.get("playVolume").getAsInt();
            for (JsonObject item : sentences(origins.get(p.originId))) {
                p.items.put(item.get("dubOriginItemId").getAsLong(), new Object[]{"media/" + seconds(item)
                        + "/voice-" + p.id + "-" + Json.str(item, "orderNum") + ".wav", p.score});
            }
            performs.put(p.id, p);
        }
    }

    void register(StubServer s) {
        s.route("GET api/qk/duborigin/detail/{id}", this::originDetail);
        s.route("POST api/qk/dubperform/giveScore", this::giveScore);
        s.route("POST api/qk/dubperform", this::save);
        s.route("GET api/qk/dubperform/originRank/{id}/{current}/{size}", this::hotRank);
        s.route("GET api/qk/dubperform/detail/page", this::newestOfOrigin);
        s.route("GET api/qk/dubperform/detail/{id}", this::performDetail);
        s.route("GET api/qk/dubperform/page", this::userWorks);
        s.route("GET api/qk/dubperform/getNewestDubPerformDetail", this::newestOfUser);
        s.route("GET api/qk/dubperform/userStat", this::userStat);
        s.route("DELETE api/qk/dubperform/{id}", this::delete);
        s.route("POST api/qk/dubplayrecord", this::play);
        s.route("POST api/qk/dublikevolumerecord/zc/likeVolume", this::like);
        s.route("GET api/qk/dublikevolumerecord/zc/likeList", this::likeList);
        s.route("GET media/{seconds}/{name}", this::media);
    }

    /** The clip's sentences in their order (orderNum). */
    private static List<JsonObject> sentences(JsonObject origin) {
        List<JsonObject> list = new ArrayList<>();
        origin.getAsJsonArray("items").forEach(e -> list.add(e.getAsJsonObject()));
        list.sort(Comparator.comparingInt(i -> i.get("orderNum").getAsInt()));
        return list;
    }

    private static int seconds(JsonObject item) {
        return item.get("endSecond").getAsInt() - item.get("startSecond").getAsInt();
    }

    private JsonObject origin(long id) {
        JsonObject o = origins.get(id);
        if (o == null) throw new Reply.HttpError(Reply.fail("配音素材不存在"));
        return o;
    }

    private Map<String, Object> originFields(Req req, JsonObject o) {
        return Json.map("dubOriginId", o.get("dubOriginId").getAsLong(), "title", Json.str(o, "title"),
                "grade", Json.str(o, "grade"), "dubType", Json.str(o, "dubType"), "coverUrl", req.absolute(Json.str(o, "coverUrl")),
                "originUrl", req.absolute(Json.str(o, "originUrl")), "bgAudioUrl", req.absolute(Json.str(o, "bgAudioUrl")),
                "voiceAudioUrl", req.absolute(Json.str(o, "voiceAudioUrl")), "originTotalSeconds", o.get("originTotalSeconds").getAsInt());
    }

    /** DubbingDetailyDto: the clip and its sentences in order; performVolume = works made of it. */
    private Reply originDetail(Req req) {
        store.auth(req);
        JsonObject o = origin(Long.parseLong(req.vars.get("id")));
        List<Object> items = new ArrayList<>();
        for (JsonObject i : sentences(o)) {
            JsonObject m = i.deepCopy();
            m.addProperty("dubOriginId", o.get("dubOriginId").getAsLong());
            items.add(m);
        }
        Map<String, Object> dto = originFields(req, o);
        dto.putAll(Json.map("createBy", o.get("createBy").getAsInt(), "createByRealname", Json.str(o, "createByRealname"),
                "createTime", Json.str(o, "createTime"), "originStatus", 1, "dubOriginItemList", items,
                "performVolume", performs.values().stream().filter(p -> p.originId == o.get("dubOriginId").getAsLong()).count()));
        return Reply.ok(dto);
    }

    /**
     * ScoreDto for one sentence's recording {text, url}. The rule: a recording with no sound (peak below SILENCE)
     * is refused; otherwise completion = voiced time (its frames at SILENCE or above) / sentence length (at most 1),
     * percent = completion * 100, score = stars 0-5, one for each 20 percent begun.
     */
    private Reply giveScore(Req req) throws IOException {
        store.auth(req);
        JsonObject body = req.json();
        String text = Json.str(body, "text"), url = Json.str(body, "url");
        JsonObject sentence = null;
        for (JsonObject o : origins.values()) {
            for (JsonObject i : sentences(o)) if (i.get("originText").getAsString().equals(text)) sentence = i;
        }
        if (sentence == null) return Reply.fail("没有这个句子");
        Matcher m = UPLOAD_URL.matcher(url == null ? "" : url);
        Store.Upload upload = m.find() ? store.uploads.get(m.group(1)) : null;
        if (upload == null) return Reply.fail("录音文件不存在");
        ByteBuffer wav = ByteBuffer.wrap(Files.readAllBytes(upload.file())).order(ByteOrder.LITTLE_ENDIAN);
        int byteRate = wav.getInt(28), voiced = 0;
        for (int i = 44; i + 1 < wav.capacity(); i += 2) if (Math.abs((int) wav.getShort(i)) >= SILENCE) voiced += 2;
        if (voiced == 0) return Reply.fail("没有听到声音");
        double completion = Math.min(1.0, voiced * 1000.0 / byteRate / (seconds(sentence) * 1000.0));
        int percent = (int) Math.round(completion * 100), score = (percent + 19) / 20;
        scores.put(url, score);
        return Reply.ok(Json.map("percent", (double) percent, "pronCompletion", completion, "score", score, "url", url));
    }

    /**
     * DubPerformDto -> SaveResultDto {dubPerformId, saltScore}. Each sentence keeps the recording sent for it and the
     * score this server gave that recording; a sentence sent without one is kept empty and counts 0. The work's score
     * is the rounded average over all the clip's sentences. The first work of a clip earns 5 points.
     */
    private Reply save(Req req) {
        Store.User u = store.auth(req);
        JsonObject body = req.json();
        JsonObject o = origin(body.get("dubOriginId").getAsLong());
        Map<Long, String> sent = new HashMap<>();
        if (body.has("dubPerformItemVOList")) {
            for (JsonElement e : body.getAsJsonArray("dubPerformItemVOList")) {
                String url = Json.str(e.getAsJsonObject(), "performItemUrl");
                sent.put(e.getAsJsonObject().get("dubOriginItemId").getAsLong(), url == null ? "" : url);
            }
        }
        Perform p = new Perform(nextPerformId++, o.get("dubOriginId").getAsLong(), u.id,
                body.has("contentId") ? body.get("contentId").getAsLong() : 0, LocalDateTime.now().format(Store.TIME));
        int total = 0;
        List<JsonObject> list = sentences(o);
        for (JsonObject i : list) {
            String url = sent.getOrDefault(i.get("dubOriginItemId").getAsLong(), "");
            int score = scores.getOrDefault(url, 0);
            p.items.put(i.get("dubOriginItemId").getAsLong(), new Object[]{url, score});
            total += score;
        }
        p.score = Math.round((float) total / list.size());
        boolean first = performs.values().stream().noneMatch(x -> x.userId == u.id && x.originId == p.originId);
        performs.put(p.id, p);
        if (first) store.addPoints(u, 5, "完成配音", "第一次完成《" + Json.str(o, "title") + "》配音");
        return Reply.ok(Json.map("dubPerformId", p.id, "saltScore", first ? 5 : 0));
    }

    /** DubPerformDetailDto, or DubPerformInfoDto when items is false (liked as text, starNum). */
    private Map<String, Object> dto(Req req, Perform p, Store.User viewer, boolean items) {
        JsonObject o = origins.get(p.originId);
        Store.User author = store.users.get(p.userId);
        Map<String, Object> m = originFields(req, o);
        boolean liked = viewer != null && p.likers.contains(viewer.id);
        m.putAll(Json.map("dubPerformId", p.id, "contentId", p.contentId, "userId", p.userId,
                "nickname", author != null ? author.displayName() : "",
                "avatar", author != null && author.avatar != null ? author.avatar : "",
                "phone", author != null ? author.phone : "", "performScore", p.score, "performUrl", "",
                "likeVolume", p.likes(), "playVolume", p.plays, "liked", items ? (Object) liked : String.valueOf(liked),
                "createTime", p.createTime, "status", "1"));
        if (!items) {
            m.put("starNum", p.score);
            return m;
        }
        List<Object> list = new ArrayList<>();
        for (JsonObject i : sentences(o)) {
            Object[] item = p.items.get(i.get("dubOriginItemId").getAsLong());
            String url = item == null ? "" : (String) item[0];
            list.add(Json.map("dubOriginId", p.originId, "dubOriginItemId", i.get("dubOriginItemId").getAsLong(),
                    "dubPerformId", p.id, "dubPerformItemId", p.id * 100 + i.get("orderNum").getAsInt(),
                    "orderNum", i.get("orderNum").getAsInt(), "startSecond", i.get("startSecond").getAsInt(),
                    "endSecond", i.get("endSecond").getAsInt(), "originText", Json.str(i, "originText"),
                    "translationText", Json.str(i, "translationText"), "performItemScore", item == null ? 0 : item[1],
                    "performItemUrl", url.isEmpty() ? "" : req.absolute(url)));
        }
        m.put("dubPerformItemVOList", list);
        return m;
    }

    private Perform perform(String id) {
        Perform p = performs.get(Long.parseLong(id));
        if (p == null) throw new Reply.HttpError(Reply.fail("作品不存在"));
        return p;
    }

    private Reply page(Req req, Store.User viewer, List<Perform> list, int current, int size, boolean items) {
        List<Object> beans = new ArrayList<>();
        for (Perform p : list) beans.add(dto(req, p, viewer, items));
        return Reply.ok(Json.page(beans, current, size));
    }

    private List<Perform> ofOrigin(long originId) {
        List<Perform> list = new ArrayList<>();
        for (Perform p : performs.values()) if (p.originId == originId) list.add(p);
        return list;
    }

    private static final Comparator<Perform> NEWEST = Comparator.comparing((Perform p) -> p.createTime).thenComparingLong(p -> p.id).reversed();

    /** Hot leaderboard of a clip: most likes first, then most plays, then newest. */
    private Reply hotRank(Req req) {
        Store.User u = store.auth(req);
        List<Perform> list = ofOrigin(Long.parseLong(req.vars.get("id")));
        list.sort(Comparator.comparingInt(Perform::likes).thenComparingInt(p -> p.plays).reversed().thenComparing(NEWEST));
        return page(req, u, list, Integer.parseInt(req.vars.get("current")), Integer.parseInt(req.vars.get("size")), true);
    }

    /** Latest leaderboard of a clip: newest first. */
    private Reply newestOfOrigin(Req req) {
        Store.User u = store.auth(req);
        List<Perform> list = ofOrigin(Long.parseLong(req.param("dubOriginId")));
        list.sort(NEWEST);
        return page(req, u, list, req.intParam("current", 1), req.intParam("size", 10), true);
    }

    private Reply performDetail(Req req) {
        return Reply.ok(dto(req, perform(req.vars.get("id")), store.auth(req), true));
    }

    /** The user's newest work of a clip, or null. */
    private Reply newestOfUser(Req req) {
        Store.User u = store.auth(req);
        long userId = Long.parseLong(req.param("userId"));
        return Reply.ok(ofOrigin(Long.parseLong(req.param("dubOriginId"))).stream().filter(p -> p.userId == userId)
                .min(NEWEST).map(p -> dto(req, p, u, true)).orElse(null));
    }

    /** A user's works, paged; sorted by descs= or ascs= one of qdp.create_time, qdp.play_volume, qdp.like_volume. */
    private Reply userWorks(Req req) {
        Store.User u = store.auth(req);
        long userId = Long.parseLong(req.param("userId"));
        List<Perform> list = new ArrayList<>();
        for (Perform p : performs.values()) if (p.userId == userId) list.add(p);
        boolean asc = req.param("ascs") != null;
        String column = asc ? req.param("ascs") : req.param("descs");
        Comparator<Perform> by = "qdp.play_volume".equals(column) ? Comparator.comparingInt(p -> p.plays)
                : "qdp.like_volume".equals(column) ? Comparator.comparingInt(Perform::likes) : NEWEST.reversed();
        list.sort(asc ? by : by.reversed());
        return page(req, u, list, req.intParam("current", 1), req.intParam("size", 20), false);
    }

    /** UserStatDto: the user's number of works and the likes and plays they have. */
    private Reply userStat(Req req) {
        store.auth(req);
        long userId = Long.parseLong(req.param("userId"));
        Store.User user = store.users.get(userId);
        int works = 0, likes = 0, plays = 0;
        for (Perform p : performs.values()) {
            if (p.userId != userId) continue;
            works++;
            likes += p.likes();
            plays += p.plays;
        }
        return Reply.ok(Json.map("userId", userId, "nickname", user == null ? null : user.displayName(),
                "avatar", user == null ? null : user.avatar, "phone", user == null ? null : user.phone,
                "performVolume", works, "likeVolume", likes, "playVolume", plays));
    }

    /** Only the author may delete a work. */
    private Reply delete(Req req) {
        Store.User u = store.auth(req);
        Perform p = perform(req.vars.get("id"));
        if (p.userId != u.id) return Reply.fail("只能删除自己的作品");
        performs.remove(p.id);
        return Reply.ok(true);
    }

    /** One play of a work. */
    private Reply play(Req req) {
        store.auth(req);
        perform(Json.str(req.json(), "dubPerformId")).plays++;
        return Reply.ok(true);
    }

    /** operation 1 likes, -1 takes the like back; a user likes a work at most once. */
    private Reply like(Req req) {
        Store.User u = store.auth(req);
        JsonObject body = req.json();
        Perform p = perform(Json.str(body, "dubPerformId"));
        if ("1".equals(Json.str(body, "operation"))) p.likers.add(u.id);
        else p.likers.remove(u.id);
        return Reply.ok(p.likes());
    }

    /** LikeListDto {avatar, nickname, userId} of the users who like a work, latest first. */
    private Reply likeList(Req req) {
        store.auth(req);
        List<Long> ids = new ArrayList<>(perform(req.param("dubPerformId")).likers);
        List<Object> beans = new ArrayList<>();
        for (int i = ids.size() - 1; i >= 0; i--) {
            Store.User liker = store.users.get(ids.get(i));
            beans.add(Json.map("userId", liker.id, "nickname", liker.displayName(), "avatar", liker.avatar == null ? "" : liker.avatar));
        }
        return Reply.ok(Json.page(beans, req.intParam("current", 1), req.intParam("size", 30)));
    }

    /** A WAV (16 kHz mono 16-bit) of the given length: a soft tone whose pitch comes from the name. */
    private Reply media(Req req) {
        int samples = Integer.parseInt(req.vars.get("seconds")) * 16000;
        double hz = 220 + (req.vars.get("name").hashCode() & 0xff);
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) wav.putShort((short) (3000 * Math.sin(2 * Math.PI * hz * i / 16000)));
        return new Reply(200, "audio/wav", wav.array());
    }
}
