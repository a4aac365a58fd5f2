// Stand-in for the app's backend, written from the app's own calls (stubs/server).
package com.telveria.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Shared JSON helpers: Gson that keeps nulls, ordered maps, the envelope and the paging wrapper. */
final class Json {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {
    }

    /** map("a", 1, "b", "x") keeps key order. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> envelope(String code, String msg, Object data) {
        return map("code", code, "msg", msg, "data", data);
    }

    /** Paging wrapper {records,total,size,current,pages}; current is 1-based. */
    static Map<String, Object> page(List<?> all, int current, int size) {
        current = Math.max(current, 1);
        size = size <= 0 ? 10 : size;
        int from = Math.min((current - 1) * size, all.size()), to = Math.min(from + size, all.size());
        int pages = (all.size() + size - 1) / size;
        return map("records", all.subList(from, to), "total", all.size(), "size", size, "current", current, "pages", pages);
    }

    /** A string member, or null when missing / JSON null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The first non-empty string among the given keys. */
    static String first(JsonObject o, String... keys) {
        for (String k : keys) {
            String v = str(o, k);
            if (v != null && !v.isEmpty()) return v;
        }
        return null;
    }
}
