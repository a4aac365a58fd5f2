// Stand-in for the app's backend, written from the app's own calls (stubs/server).
package com.telveria.stub.server;

import com.google.gson.JsonParser;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Block-puzzle captcha: a picture with a white gap and a full-height strip holding the piece; the check
 * decrypts the drop point (AES/ECB/PKCS5, key = the issued secretKey) and accepts x within a few pixels of the gap.
 * A pass is kept in the store as the verification that a guarded account request may then carry once.
 */
final class CaptchaHandler {
    static final int WIDTH = 310, HEIGHT = 155, PIECE = 47, TOLERANCE = 5;

    private record Puzzle(int x, String secretKey) {
    }

    private final Map<String, Puzzle> puzzles = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Store store;

    CaptchaHandler(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.route("POST api/code/blockPuzzle/create", this::create);
        s.route("POST api/code/blockPuzzle/check", this::check);
    }

    private Reply create(Req req) throws IOException {
        int x = PIECE + random.nextInt(WIDTH - 2 * PIECE), y = random.nextInt(HEIGHT - PIECE);
        BufferedImage picture = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
        BufferedImage piece = new BufferedImage(PIECE, HEIGHT, BufferedImage.TYPE_INT_ARGB);
        for (int i = 0; i < WIDTH; i++) {
            for (int j = 0; j < HEIGHT; j++) {
                int rgb = (60 + i * 150 / WIDTH) << 16 | (120 + j * 100 / HEIGHT) << 8 | 200;
                boolean inGap = i >= x && i < x + PIECE && j >= y && j < y + PIECE;
                picture.setRGB(i, j, inGap ? 0xFFFFFF : rgb);
                if (inGap) piece.setRGB(i - x, j, 0xFF000000 | rgb);
            }
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        String secretKey = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        puzzles.put(token, new Puzzle(x, secretKey));
        return Reply.ok(Json.map("repCode", "0000", "repMsg", null, "success", true, "error", false,
                "repData", Json.map("originalImageBase64", png(picture), "jigsawImageBase64", png(piece),
                        "token", token, "secretKey", secretKey)));
    }

    /** One check per token: the puzzle is used up whether the point fits or not. */
    private Reply check(Req req) {
        String token = String.valueOf(req.param("token"));
        Puzzle p = puzzles.remove(token);
        String point = p == null ? null : crypt(Cipher.DECRYPT_MODE, req.param("pointJson"), p.secretKey);
        Integer x = pointX(point);
        if (x == null || Math.abs(x - p.x) > TOLERANCE) {
            return Reply.ok(Json.map("repCode", "6111", "repMsg", "验证失败", "success", false, "error", true, "repData", null));
        }
        // the app hands on AES("token---point", secretKey) as the verification of the request the captcha guards
        store.passedCaptchas.add(crypt(Cipher.ENCRYPT_MODE, token + "---" + point, p.secretKey));
        return Reply.ok(Json.map("repCode", "0000", "repMsg", null, "success", true, "error", false,
                "repData", Json.map("captchaType", "blockPuzzle", "token", token)));
    }

    private static Integer pointX(String point) {
        try {
            return JsonParser.parseString(point).getAsJsonObject().get("x").getAsInt();
        } catch (Exception e) {
            return null;
        }
    }

    /** AES/ECB/PKCS5 with the puzzle's key: Base64 cipher text in and plain text out, or the other way. */
    private static String crypt(int mode, String text, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            if (mode == Cipher.ENCRYPT_MODE) {
                return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            }
            return new String(cipher.doFinal(Base64.getDecoder().decode(text.replace(' ', '+'))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static String png(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
