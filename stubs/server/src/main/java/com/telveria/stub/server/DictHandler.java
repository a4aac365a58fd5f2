// Stand-in for the app's backend, written from the app's own calls (stubs/server).
package com.telveria.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Seeded reference data: dictionaries, the latest app version, dept configs (banners); and the signing probe. */
final class DictHandler {
    private final Store store;

    DictHandler(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.route("GET api/admin/dict/type/{type}", this::dict);
        s.route("GET api/cc/app/latest/client/{clientType}", this::latestVersion);
        s.route("GET api/cc/dept/config/type/{type}", this::deptConfig);
        s.route("GET api/code/base", req -> Reply.ok(null));
    }

    /** List of {value, label, type} (plus dictValue/dictCode/dictName/dictType, the DAO's other spelling). */
    private Reply dict(Req req) {
        String type = req.vars.get("type");
        JsonArray items = store.seed.getAsJsonObject("dictionaries").getAsJsonArray(type);
        List<Object> list = new ArrayList<>();
        if (items != null) {
            for (JsonElement e : items) {
                JsonObject d = e.getAsJsonObject();
                String value = Json.str(d, "value"), label = Json.str(d, "label");
                list.add(Json.map("value", value, "label", label, "type", type,
                        "dictValue", value, "dictCode", value, "dictName", label, "dictType", type));
            }
        }
        return Reply.ok(list);
    }

    /**
     * AppVersionInfo {versionCode, versionName, description, forceUpdate, url}, or data null for an unknown client;
     * the setting qk.server.latestVersionCode announces a newer version code.
     */
    private Reply latestVersion(Req req) {
        store.auth(req);
        JsonObject v = store.seed.getAsJsonObject("appVersions").getAsJsonObject(req.vars.get("clientType"));
        if (v == null) return Reply.ok(null);
        return Reply.ok(Json.map("versionCode", Integer.getInteger("qk.server.latestVersionCode", v.get("versionCode").getAsInt()), "versionName", Json.str(v, "versionName"),
                "description", Json.str(v, "description"), "forceUpdate", v.get("forceUpdate").getAsInt(),
                "url", req.absolute(Json.str(v, "url")), "clientType", req.vars.get("clientType")));
    }

    /** List<ConfigDto>; "data" is a JSON string (a BannerDto {grade, imgUrl, linkUrl} for xyMBanner). */
    private Reply deptConfig(Req req) {
        store.auth(req);
        String type = req.vars.get("type");
        List<Object> list = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("configs")) {
            JsonObject c = e.getAsJsonObject();
            if (!type.equals(Json.str(c, "type"))) continue;
            JsonObject data = c.getAsJsonObject("data").deepCopy();
            if (data.has("imgUrl")) data.addProperty("imgUrl", req.absolute(Json.str(data, "imgUrl")));
            list.add(Json.map("actived", "1", "clientType", Json.str(c, "clientType"), "data", Json.GSON.toJson(data),
                    "deptId", Json.str(c, "deptId"), "description", Json.str(c, "description"),
                    "id", c.get("id").getAsInt(), "sort", c.get("sort").getAsInt(), "type", type));
        }
        return Reply.ok(list);
    }
}
