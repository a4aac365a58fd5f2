// Stand-in for the app's backend, written from the app's own calls (stubs/server).
package com.telveria.stub.server;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Uploads (stored on disk, served back at the URL returned) and the placeholder images the seed points at. */
final class FileHandler {
    private final Store store;

    FileHandler(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.route("POST api/file/file/upload", this::upload);
        s.route("POST api/file/file/oss/batch/{clientType}/{fileType}", this::ossBatch);
        s.route("POST api/file/file/oss/{clientType}/{fileType}", this::oss);
        s.route("GET files/{id}/{name}", this::download);
        s.route("GET img/{name}", this::image);
    }

    /** BaseResult<UploadResult> {url, fileName}. */
    private Reply upload(Req req) throws IOException {
        store.auth(req);
        Map<String, Object> e = entity(req, firstFile(req));
        return Reply.ok(Json.map("url", e.get("url"), "fileName", e.get("fileName")));
    }

    /** BaseResult<RecodeFileEntity>. */
    private Reply oss(Req req) throws IOException {
        store.auth(req);
        return Reply.ok(entity(req, firstFile(req)));
    }

    /** BaseResult<List<RecodeFileEntity>>, one per "file" part. */
    private Reply ossBatch(Req req) throws IOException {
        store.auth(req);
        List<Multipart.Part> files = req.files("file");
        if (files.isEmpty()) return Reply.fail("请选择要上传的文件");
        List<Object> list = new ArrayList<>();
        for (Multipart.Part p : files) list.add(entity(req, p));
        return Reply.ok(list);
    }

    private static Multipart.Part firstFile(Req req) {
        List<Multipart.Part> files = req.files("file");
        if (files.isEmpty()) throw new Reply.HttpError(Reply.fail("请选择要上传的文件"));
        return files.get(0);
    }

    /** RecodeFileEntity {fileName, type, fileSize (text), url, md5, exists}. */
    private Map<String, Object> entity(Req req, Multipart.Part part) throws IOException {
        boolean[] existed = {false};
        Store.Upload u = store.saveUpload(part, existed);
        String url = req.absolute("files/" + u.id() + "/" + URLEncoder.encode(u.name(), StandardCharsets.UTF_8));
        String ext = u.name().contains(".") ? u.name().substring(u.name().lastIndexOf('.') + 1) : "";
        return Json.map("fileName", u.name(), "type", ext, "fileSize", String.valueOf(u.size()),
                "url", url, "md5", u.md5(), "exists", existed[0]);
    }

    private Reply download(Req req) throws IOException {
        Store.Upload u = store.uploads.get(req.vars.get("id"));
        if (u == null) return Reply.json(404, Json.envelope("1", "文件不存在", null));
        return new Reply(200, u.contentType(), Files.readAllBytes(u.file()));
    }

    /** A plain coloured PNG for seed image URLs such as img/banner-1.png. */
    private Reply image(Req req) throws IOException {
        String name = req.vars.get("name");
        BufferedImage img = new BufferedImage(750, 320, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.95f));
        g.fillRect(0, 0, 750, 320);
        g.setColor(Color.WHITE);
        g.fillRoundRect(40, 110, 670, 100, 40, 40);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Reply(200, "image/png", out.toByteArray());
    }
}
