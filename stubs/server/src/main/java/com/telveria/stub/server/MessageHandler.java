// Stand-in for the app's backend, written from the app's own calls (stubs/server).
package com.telveria.stub.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Messages of the signed-in user: one summary per type, pages of a type, marking read. */
final class MessageHandler {
    private final Store store;

    MessageHandler(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.route("GET api/notice/qkMsglog/findMsgList", this::summaries);
        s.route("GET api/notice/qkMsglog/newPage", this::page);
        s.route("POST api/notice/qkMsglog/updateMessageLogStatu", this::markRead);
    }

    /** MessageBean {id, type, text "title\nbody", createTime, num, templateId, parameter, readFlag}. */
    private static Map<String, Object> bean(Store.Message m, int num) {
        return Json.map("id", m.id, "type", m.type, "text", m.text, "createTime", m.createTime, "num", num,
                "templateId", m.templateId, "parameter", m.parameter, "readFlag", m.read ? "1" : "0");
    }

    private static List<Store.Message> newestFirst(List<Store.Message> all, String type) {
        List<Store.Message> list = new ArrayList<>();
        for (Store.Message m : all) if (type == null || type.equals(m.type)) list.add(m);
        list.sort(Comparator.comparingInt((Store.Message m) -> m.id).reversed());
        return list;
    }

    /** The latest message of each type, with num = unread count of that type. */
    private Reply summaries(Req req) {
        Store.User u = store.auth(req);
        Map<String, Object> byType = new LinkedHashMap<>();
        for (Store.Message m : newestFirst(u.messages, null)) {
            if (byType.containsKey(m.type)) continue;
            int unread = (int) u.messages.stream().filter(x -> x.type.equals(m.type) && !x.read).count();
            byType.put(m.type, bean(m, unread));
        }
        return Reply.ok(new ArrayList<>(byType.values()));
    }

    /** BaseValue<MessageBean> of one type, newest first; current is 1-based, size defaults to 20. */
    private Reply page(Req req) {
        Store.User u = store.auth(req);
        List<Object> beans = new ArrayList<>();
        for (Store.Message m : newestFirst(u.messages, req.param("type"))) beans.add(bean(m, m.read ? 0 : 1));
        return Reply.ok(Json.page(beans, req.intParam("current", 1), req.intParam("size", 20)));
    }

    /** msglogId marks one; else type marks that type; neither marks all. data = number marked. */
    private Reply markRead(Req req) {
        Store.User u = store.auth(req);
        String id = req.param("msglogId"), type = req.param("type");
        int changed = 0;
        for (Store.Message m : u.messages) {
            boolean hit = id != null && !id.isBlank() ? id.trim().equals(String.valueOf(m.id))
                    : type == null || type.isBlank() || type.equals(m.type);
            if (hit && !m.read) {
                m.read = true;
                changed++;
            }
        }
        return Reply.ok(changed);
    }
}
