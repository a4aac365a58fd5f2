// Stand-in for the app's backend, written from the app's own calls (stubs/server).
package com.telveria.stub.server;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/** An HTTP answer: status, content type and bytes. */
final class Reply {
    static final String JSON = "application/json;charset=UTF-8";

    final int status;
    final String type;
    final byte[] body;

    Reply(int status, String type, byte[] body) {
        this.status = status;
        this.type = type;
        this.body = body;
    }

    static Reply json(int status, Object value) {
        return new Reply(status, JSON, Json.GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    /** Envelope {code:"0", msg, data}. */
    static Reply ok(Object data) {
        return json(200, Json.envelope("0", "success", data));
    }

    /** The envelope with ext, when not null: BaseResult.ext (see Store.scoreExt). */
    static Reply ok(Object data, Object ext) {
        Map<String, Object> envelope = Json.envelope("0", "success", data);
        if (ext != null) envelope.put("ext", ext);
        return json(200, envelope);
    }

    /** A business failure: HTTP 200 with code "1"; the app shows msg. */
    static Reply fail(String msg) {
        return json(200, Json.envelope("1", msg, null));
    }

    static Reply html(String html) {
        return new Reply(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** Thrown to answer at once with a non-2xx reply (401 token, 426 login errors, ...). */
    static final class HttpError extends RuntimeException {
        final Reply reply;

        HttpError(Reply reply) {
            super("HTTP " + reply.status, null, false, false);
            this.reply = reply;
        }
    }

    /** 426 with the error body the login screens parse: {code:1, msg, message, data}. */
    static HttpError error426(String msg) {
        return error426(msg, null);
    }

    /** 426 whose data names what the screens must do first, e.g. "1100400": pass the slider captcha. */
    static HttpError error426(String msg, String data) {
        return new HttpError(json(426, Json.map("code", 1, "msg", msg, "message", msg, "data", data)));
    }

    static HttpError unauthorized(String msg) {
        return new HttpError(json(401, Json.map("code", "1", "msg", msg, "message", msg, "data", null)));
    }
}
