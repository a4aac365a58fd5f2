// Stand-in for the app's backend, written from the app's own calls (stubs/server).
package com.telveria.stub.server;

import com.google.gson.JsonObject;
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
 */
final class CaptchaHandler {
    static final int WIDTH = 310, HEIGHT = 155, PIECE = 47, TOLERANCE = 5;

    private record Puzzle(int x, String secretKey) {
    }

    private final Map<String, Puzzle> puzzles = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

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
        Puzzle p = puzzles.remove(String.valueOf(req.param("token")));
        Integer x = p == null ? null : pointX(req.param("pointJson"), p.secretKey);
        if (x == null || Math.abs(x - p.x) > TOLERANCE) {
            return Reply.ok(Json.map("repCode", "6111", "repMsg", "验证失败", "success", false, "error", true, "repData", null));
        }
        return Reply.ok(Json.map("repCode", "0000", "repMsg", null, "success", true, "error", false,
                "repData", Json.map("captchaType", "blockPuzzle", "token", req.param("token"))));
    }

    private static Integer pointX(String pointJson, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] plain = cipher.doFinal(Base64.getDecoder().decode(pointJson.replace(' ', '+')));
            JsonObject point = JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
            return point.get("x").getAsInt();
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
