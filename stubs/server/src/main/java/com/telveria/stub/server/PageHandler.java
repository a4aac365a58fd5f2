// Stand-in for the app's backend, written from the app's own calls (stubs/server).
package com.telveria.stub.server;

/** Placeholder H5 pages (html/xy/*.html, xy/...) so the app's WebView has something to load. */
final class PageHandler {
    void register(StubServer s) {
        s.route("GET html/**", this::page);
        s.route("GET xy/**", this::page);
    }

    private Reply page(Req req) {
        String path = req.path.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
        return Reply.html("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>/" + path + "</title></head>\n"
                + "<body><h3>/" + path + "</h3><p>本页面由本地替身后端提供（stand-in page）。</p></body></html>\n");
    }
}
