// Stand-in for the app's backend, written from the app's own calls (stubs/server).
package com.telveria.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Reports the app sends (client info, visits, online time, study events): stored with the user. */
final class ReportHandler {
    private final Store store;

    ReportHandler(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.route("POST api/admin/userClientInfo", req -> keep(req, "clientInfo"));
        s.route("POST api/qk/app/userstudyevent/addUserVisitInfo", req -> keep(req, "visit"));
        s.route("PUT api/qk/app/userstudyevent", req -> keep(req, "studyEvent"));
        s.route("POST api/qk/app/userOnlineDuration/notifyDuration", req -> keep(req, "notifyDuration"));
        s.route("POST api/qk/app/userOnlineDuration/saveOrUpdate", this::onlineDuration);
    }

    private Reply keep(Req req, String kind) {
        Store.User u = store.auth(req);
        JsonElement body = req.anyJson();
        u.reports.add(Json.map("kind", kind, "time", java.time.LocalDateTime.now().format(Store.TIME), "body", body));
        return Reply.ok(true);
    }

    /** UploadOnlineBody {brand, brandInfo, appType, duration (seconds)}: adds to the user's online time. */
    private Reply onlineDuration(Req req) {
        Store.User u = store.auth(req);
        JsonObject b = req.json();
        String d = Json.str(b, "duration");
        long seconds;
        try {
            seconds = d == null ? 0 : (long) Double.parseDouble(d);
        } catch (NumberFormatException e) {
            return Reply.fail("duration 无效");
        }
        if (seconds < 0) return Reply.fail("duration 无效");
        u.onlineSeconds += seconds;
        u.reports.add(Json.map("kind", "onlineDuration", "time", java.time.LocalDateTime.now().format(Store.TIME),
                "body", b, "totalSeconds", u.onlineSeconds));
        return Reply.ok(true);
    }
}
