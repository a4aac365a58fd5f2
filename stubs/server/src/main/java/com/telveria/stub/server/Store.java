// Stand-in for the app's backend, written from the app's own calls (stubs/server).
package com.telveria.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.HashSet;

/**
 * All state, in memory (a restart starts fresh): the seed, users, sessions and tokens, SMS codes, uploads.
 * The server calls handlers under this object's lock, so nothing here needs its own locking.
 */
final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final int MAX_WRONG_PASSWORDS = 3;
    static final long LOCK_MILLIS = 15 * 60_000L, SMS_MILLIS = 5 * 60_000L, REFRESH_MILLIS = 30L * 24 * 3600_000L;
    /** Codes one phone gets in SMS_WINDOW_MILLIS, and wrong passwords in a row, before a slider captcha is asked. */
    static final int FREE_SMS = 3, CAPTCHA_AFTER_WRONG = 2;
    static final long SMS_WINDOW_MILLIS = 10 * 60_000L;

    static final class User {
        final long id;
        final String phone;
        String nickname, realname, gender, birthday, avatar;
        String grade, province, city, area;
        String salt, passwordHash;
        int wrongPasswords;
        long lockedUntil, onlineSeconds;
        final List<PointRecord> points = new ArrayList<>();
        final List<Message> messages = new ArrayList<>();
        final List<Object> reports = new ArrayList<>();
        final List<LocalDateTime> signIns = new ArrayList<>();
        final List<Cash> cash = new ArrayList<>();
        final List<Integer> coupons = new ArrayList<>();
        final Set<String> rewards = new HashSet<>();

        User(long id, String phone) {
            this.id = id;
            this.phone = phone;
        }

        String displayName() {
            return nickname != null && !nickname.isEmpty() ? nickname : phone.substring(0, 3) + "****" + phone.substring(7);
        }
    }

    record PointRecord(long time, int score, String actionName) {
    }

    /** A cash reward (cents) that the user can withdraw once; paidTo names the account type it went to. */
    static final class Cash {
        final int id, cents;
        String paidTo;

        Cash(int id, int cents) {
            this.id = id;
            this.cents = cents;
        }
    }

    static final class Message {
        final int id;
        final String type, text, createTime, parameter;
        final long templateId;
        boolean read;

        Message(int id, String type, long templateId, String text, String parameter) {
            this.id = id;
            this.type = type;
            this.templateId = templateId;
            this.text = text;
            this.parameter = parameter;
            this.createTime = LocalDateTime.now().format(TIME);
        }
    }

    /** A login: one refresh token and the access tokens issued from it. */
    static final class Session {
        final long userId;
        final String refreshToken;
        final long refreshExpires;
        final Set<String> accessTokens = new HashSet<>();
        String lastAccessToken;
        long lastAccessExpires;

        Session(long userId, String refreshToken, long refreshExpires) {
            this.userId = userId;
            this.refreshToken = refreshToken;
            this.refreshExpires = refreshExpires;
        }
    }

    record Access(Session session, long expires) {
    }

    record SmsCode(String code, long expires) {
    }

    record Upload(String id, String name, String contentType, long size, String md5, Path file) {
    }

    final JsonObject seed;
    final long tokenTtlMillis;
    final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, User> byPhone = new HashMap<>();
    private final Map<String, Access> accessTokens = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    /** When codes were sent, per phone. */
    final Map<String, List<Long>> smsSent = new HashMap<>();
    /** Verifications of passed slider captchas (what the app sends back as code), each good once. */
    final Set<String> passedCaptchas = new HashSet<>();
    final Map<String, Upload> uploads = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private Path uploadDir;
    private long nextUserId = 10001;
    private int nextMessageId = 1;
    int nextCashId = 1;

    Store(long tokenTtlSeconds) {
        this.tokenTtlMillis = tokenTtlSeconds * 1000;
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json missing from the class path");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // other pupils, whose works are in the seed (ids below nextUserId; no messages or points)
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject s = e.getAsJsonObject();
            User u = new User(s.get("userId").getAsLong(), Json.str(s, "phone"));
            u.nickname = Json.str(s, "nickname");
            users.put(u.id, u);
            byPhone.put(u.phone, u);
        }
    }

    // ---- users ----

    User userByPhone(String phone) {
        return phone == null ? null : byPhone.get(phone.trim());
    }

    /** A new user gets the seed's welcome messages and its registration reward (points + a points message). */
    User createUser(String phone) {
        User u = new User(nextUserId++, phone);
        u.nickname = "学员" + phone.substring(phone.length() - 4);
        users.put(u.id, u);
        byPhone.put(phone, u);
        for (JsonElement e : seed.getAsJsonArray("welcomeMessages")) {
            JsonObject m = e.getAsJsonObject();
            addMessage(u, Json.str(m, "type"), m.get("templateId").getAsLong(),
                    Json.str(m, "title") + "\n" + Json.str(m, "body"), Json.str(m, "parameter"));
        }
        JsonObject reward = seed.getAsJsonObject("registerReward");
        addPoints(u, reward.get("score").getAsInt(), Json.str(reward, "actionName"), Json.str(reward, "remark"));
        return u;
    }

    Message addMessage(User u, String type, long templateId, String text, String parameter) {
        Message m = new Message(nextMessageId++, type, templateId, text, parameter == null ? "{}" : parameter);
        u.messages.add(m);
        return m;
    }

    /** Records points and tells the user with a points-change message (templateId 14); returns the record. */
    PointRecord addPoints(User u, int score, String actionName, String remark) {
        PointRecord record = new PointRecord(System.currentTimeMillis(), score, actionName);
        u.points.add(record);
        String change = Json.GSON.toJson(Json.map("actionName", actionName, "remark", remark,
                "score", String.valueOf(Math.abs(score)), "type", score >= 0 ? "1" : "2"));
        addMessage(u, "system", 14, "盐值变动\n" + actionName + (score >= 0 ? " +" : " ") + score, change);
        return record;
    }

    /** BaseResult.ext naming points just given, as the app's points popup reads it: saltScoreInfo [{message, score}]. */
    static Map<String, Object> scoreExt(PointRecord points) {
        return Json.map("saltScoreInfo", List.of(Json.map("message", points.actionName() + "，获得{}盐值", "score", points.score())));
    }

    int totalPoints(User u) {
        return u.points.stream().mapToInt(PointRecord::score).sum();
    }

    /** The points of the seed's task for this action. */
    int taskScore(String actionName) {
        for (JsonElement e : seed.getAsJsonArray("tasks")) {
            if (actionName.equals(Json.str(e.getAsJsonObject(), "actionName"))) return e.getAsJsonObject().get("score").getAsInt();
        }
        return 0;
    }

    /** True when the user has a point record of this action (today only, if daily). */
    boolean hasPoints(User u, String actionName, boolean daily) {
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        return u.points.stream().anyMatch(p -> p.actionName().equals(actionName) && (!daily || p.time() >= today));
    }

    // ---- passwords ----

    void setPassword(User u, String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        u.salt = HexFormat.of().formatHex(salt);
        u.passwordHash = hash(u.salt, password);
        u.wrongPasswords = 0;
        u.lockedUntil = 0;
    }

    boolean checkPassword(User u, String password) {
        return u.passwordHash != null && password != null && MessageDigest.isEqual(
                u.passwordHash.getBytes(StandardCharsets.UTF_8), hash(u.salt, password).getBytes(StandardCharsets.UTF_8));
    }

    static String hash(String salt, String password) {
        return hex(sha("SHA-256", (salt + ":" + password).getBytes(StandardCharsets.UTF_8)));
    }

    static byte[] sha(String algorithm, byte[] data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] b) {
        return HexFormat.of().formatHex(b);
    }

    // ---- SMS codes ----

    String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new SmsCode(code, System.currentTimeMillis() + SMS_MILLIS));
        return code;
    }

    String sentSmsCode(String phone) {
        SmsCode c = smsCodes.get(phone);
        return c == null ? null : c.code;
    }

    /** True when the code matches the last one sent to the phone and has not expired; a match is used up. */
    boolean useSmsCode(String phone, String code) {
        SmsCode c = phone == null ? null : smsCodes.get(phone.trim());
        if (c == null || code == null || c.expires < System.currentTimeMillis() || !c.code.equals(code.trim())) return false;
        smsCodes.remove(phone.trim());
        return true;
    }

    boolean useCaptcha(String verification) {
        return verification != null && passedCaptchas.remove(verification.replace(' ', '+'));
    }

    // ---- tokens ----

    String newToken() {
        byte[] b = new byte[20];
        random.nextBytes(b);
        return hex(b);
    }

    Session login(User u) {
        Session s = new Session(u.id, newToken(), System.currentTimeMillis() + REFRESH_MILLIS);
        sessions.put(s.refreshToken, s);
        issueAccess(s);
        return s;
    }

    /** A new access token for the session; older ones stay valid until their own expiry. */
    void issueAccess(Session s) {
        String t = newToken();
        long exp = System.currentTimeMillis() + tokenTtlMillis;
        accessTokens.put(t, new Access(s, exp));
        s.accessTokens.add(t);
        s.lastAccessToken = t;
        s.lastAccessExpires = exp;
    }

    /** The session of a live refresh token, or null. */
    Session refresh(String refreshToken) {
        Session s = refreshToken == null ? null : sessions.get(refreshToken.trim());
        if (s == null || s.refreshExpires < System.currentTimeMillis() || !users.containsKey(s.userId)) return null;
        issueAccess(s);
        return s;
    }

    /** The user behind "Authorization: Bearer <token>", or HTTP 401. */
    User auth(Req req) {
        String h = req.header("Authorization");
        String token = h != null && h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : null;
        Access a = token == null ? null : accessTokens.get(token);
        if (a == null || !sessions.containsKey(a.session.refreshToken)) throw Reply.unauthorized("登录失效，请重新登录");
        if (a.expires < System.currentTimeMillis()) {
            accessTokens.remove(token);
            throw Reply.unauthorized("登录已过期");
        }
        User u = users.get(a.session.userId);
        if (u == null) throw Reply.unauthorized("用户不存在");
        return u;
    }

    Session sessionOf(Req req) {
        String h = req.header("Authorization");
        Access a = h == null || h.length() < 7 ? null : accessTokens.get(h.substring(7).trim());
        return a == null ? null : a.session;
    }

    void revoke(Session s) {
        sessions.remove(s.refreshToken);
        s.accessTokens.forEach(accessTokens::remove);
    }

    /** Raw TokenRefreshResult, with both spellings the app reads. */
    Map<String, Object> tokenResult(Session s, boolean newReg) {
        long expiresIn = Math.max(0, (s.lastAccessExpires - System.currentTimeMillis()) / 1000);
        User u = users.get(s.userId);
        return Json.map("access_token", s.lastAccessToken, "token", s.lastAccessToken,
                "refresh_token", s.refreshToken, "refreshToken", s.refreshToken,
                "token_type", "bearer", "expires_in", expiresIn, "scope", "server",
                "user_id", s.userId, "username", u == null ? null : u.phone,
                "extend", Json.map("newReg", String.valueOf(newReg)));
    }

    // ---- uploads ----

    /** Stores the bytes on disk; the same content uploaded again returns the first upload (exists=true). */
    Upload saveUpload(Multipart.Part part, boolean[] existed) throws IOException {
        String md5 = hex(sha("MD5", part.data()));
        for (Upload u : uploads.values()) {
            if (u.md5.equals(md5)) {
                existed[0] = true;
                return u;
            }
        }
        if (uploadDir == null) uploadDir = Files.createTempDirectory("qk-stub-uploads");
        String id = newToken().substring(0, 16);
        String name = part.filename() == null ? "" : part.filename().replaceAll(".*[/\\\\]", "").replaceAll("[^A-Za-z0-9._-]", "_");
        if (name.isEmpty() || name.matches("\\.+")) name = "file";
        Path file = uploadDir.resolve(id);
        Files.write(file, part.data());
        String type = part.contentType() == null ? "application/octet-stream" : part.contentType();
        Upload u = new Upload(id, name, type, part.data().length, md5, file);
        uploads.put(id, u);
        return u;
    }

    void deleteUploads() {
        synchronized (this) {
            if (uploadDir == null) return;
            try (var files = Files.list(uploadDir)) {
                for (Path p : files.sorted(Comparator.reverseOrder()).toList()) Files.deleteIfExists(p);
                Files.deleteIfExists(uploadDir);
            } catch (IOException ignored) {
                // a temp dir left behind is harmless
            }
        }
    }
}
