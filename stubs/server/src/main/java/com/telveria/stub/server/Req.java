// Stand-in for the app's backend, written from the app's own calls (stubs/server).
package com.telveria.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One request, read whole: normalised path, query, form fields, multipart parts and JSON body. */
final class Req {
    final HttpExchange ex;
    final String method;
    /** The path without leading/trailing "/" and with "//" collapsed, e.g. "api/admin/dict/type/grade". */
    final String path;
    final Map<String, String> vars = new HashMap<>();
    final Map<String, String> query;
    final byte[] body;
    final List<Multipart.Part> parts;
    private final Map<String, String> form;

    Req(HttpExchange ex) throws IOException {
        this.ex = ex;
        method = ex.getRequestMethod().toUpperCase();
        URI uri = ex.getRequestURI();
        String raw = uri.getRawPath() == null ? "" : uri.getRawPath();
        // "//html/xy/a.html" parses as authority "html" + path "/xy/a.html": put the authority back.
        if (uri.getScheme() == null && uri.getRawAuthority() != null) raw = "/" + uri.getRawAuthority() + raw;
        StringBuilder p = new StringBuilder();
        for (String seg : raw.split("/+")) {
            if (seg.isEmpty()) continue;
            if (p.length() > 0) p.append('/');
            p.append(URLDecoder.decode(seg.replace("+", "%2B"), StandardCharsets.UTF_8));
        }
        path = p.toString();
        query = parseForm(ex.getRequestURI().getRawQuery());
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = contentType().toLowerCase();
        parts = type.startsWith("multipart/") ? Multipart.parse(body, contentType()) : List.of();
        form = type.startsWith("application/x-www-form-urlencoded")
                ? parseForm(new String(body, StandardCharsets.UTF_8)) : Map.of();
    }

    String contentType() {
        String t = ex.getRequestHeaders().getFirst("Content-Type");
        return t == null ? "" : t;
    }

    String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    /** host:port the client used, for URLs that point back here (uploads, images). */
    String host() {
        String h = header("Host");
        return h == null || h.isBlank() ? "localhost:" + ex.getLocalAddress().getPort() : h;
    }

    /** Makes a server-relative URL ("files/..", "img/..") absolute for this client. */
    String absolute(String url) {
        if (url == null || url.isEmpty() || url.matches("^[a-zA-Z][a-zA-Z0-9+.-]*:.*")) return url;
        return "http://" + host() + "/" + url.replaceFirst("^/+", "");
    }

    /** A parameter from the query, the urlencoded form or a multipart text part (later sources win if non-empty). */
    String param(String name) {
        return params().get(name);
    }

    Map<String, String> params() {
        Map<String, String> all = new LinkedHashMap<>(query);
        form.forEach((k, v) -> { if (!v.isEmpty() || !all.containsKey(k)) all.put(k, v); });
        for (Multipart.Part part : parts) {
            if (part.filename() != null) continue;
            String v = part.text();
            if (!v.isEmpty() || !all.containsKey(part.name())) all.put(part.name(), v);
        }
        return all;
    }

    /** Multipart text parts only (in order), for the login endpoint's password search. */
    Map<String, String> textParts() {
        Map<String, String> m = new LinkedHashMap<>();
        for (Multipart.Part part : parts) if (part.filename() == null) m.put(part.name(), part.text());
        m.putAll(form);
        return m;
    }

    List<Multipart.Part> files(String name) {
        List<Multipart.Part> list = new ArrayList<>();
        for (Multipart.Part part : parts) if (part.name().equals(name) && part.filename() != null) list.add(part);
        return list;
    }

    int intParam(String name, int def) {
        try {
            String v = param(name);
            return v == null || v.isBlank() ? def : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The body as a JSON object (empty when absent or not an object). */
    JsonObject json() {
        String s = new String(body, StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(s);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            throw new Reply.HttpError(Reply.json(400, Json.envelope("1", "请求数据异常", null)));
        }
    }

    /** The body as any JSON value (string if not JSON), for free-form reports. */
    JsonElement anyJson() {
        String s = new String(body, StandardCharsets.UTF_8).trim();
        try {
            return s.isEmpty() ? null : JsonParser.parseString(s);
        } catch (RuntimeException e) {
            return Json.GSON.toJsonTree(s);
        }
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            m.put(k, v);
        }
        return m;
    }
}
