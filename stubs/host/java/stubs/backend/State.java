/*
 * Part of the backend stand-in (see Backend): what the app's servers would keep in their
 * databases, held in memory. Users, tokens, SMS codes, uploads and the users' own records start
 * empty; content a real server would hold (stores, notices, products, brands, the boxes and their
 * data...) comes from seed.json beside this file.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.syromex.httplibrary.config.HttpConfig;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class State {

    /** An answer that reports a failure: status (or code) and the message the app shows. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    static final long CODE_LIFE = 10 * 60 * 1000L;
    private static final SecureRandom RANDOM = new SecureRandom();

    final JsonObject seed;
    final Map<String, JsonObject> users = new LinkedHashMap<>();   // by phone
    final Map<String, JsonObject> tokens = new HashMap<>();        // login token -> user
    final Map<String, String[]> codeTokens = new HashMap<>();      // code_token -> {phone, code, issued}
    final Map<String, String> lastCodes = new HashMap<>();         // phone -> last code sent
    final Map<String, byte[]> uploads = new HashMap<>();           // file name -> bytes
    final Map<String, JsonObject> boxes = new LinkedHashMap<>();   // activation_code -> box
    private int nextId = 1;

    State() {
        try (InputStream in = State.class.getResourceAsStream("/stubs/backend/seed.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            seed = Backend.GSON.fromJson(text.replace("{server}", HttpConfig.SERVER), JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException("seed.json unreadable", e);
        }
        for (JsonElement b : seed.getAsJsonArray("boxes")) {
            boxes.put(b.getAsJsonObject().get("activation_code").getAsString(), b.getAsJsonObject());
        }
    }

    /** Real time, also inside Robolectric, which fakes System.currentTimeMillis() in the classes it loads. */
    static long now() {
        return Instant.now().toEpochMilli();
    }

    int nextId() {
        return nextId++;
    }

    /** A JSON object of key, value pairs; null values are left out. */
    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            if (v != null) o.add((String) keysAndValues[i], v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    static String random(int digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Sends (prints) a new SMS code to phone and answers the code_token that goes back with it. */
    String issueCode(String phone) {
        String code = random(6), codeToken = token();
        codeTokens.put(codeToken, new String[]{phone, code, String.valueOf(now())});
        lastCodes.put(phone, code);
        System.out.println("[backend] SMS to " + phone + ": 验证码 " + code);
        return codeToken;
    }

    /** Checks a code against the code_token it was sent with; a code is good once. */
    void checkCode(String codeToken, String phone, String code) {
        String[] sent = codeTokens.get(codeToken);
        if (codeToken.isEmpty() || sent == null) throw new Fail(0, "请先获取验证码");
        if (!sent[0].equals(phone) || !sent[1].equals(code)) throw new Fail(0, "验证码错误");
        if (now() - Long.parseLong(sent[2]) > CODE_LIFE) throw new Fail(0, "验证码已过期");
        codeTokens.remove(codeToken);
    }

    JsonObject newUser(String phone, String password) {
        JsonObject u = obj("user_id", nextId(), "user_phone", phone, "password", password, "gender", 0, "birthday", 0L,
                "car", new JsonObject(), "read", new JsonObject(), "burglar", obj("battery_abnormality", 0, "parking_shock", 0,
                        "driving_vibration", 0, "start_stop_reminder", 0, "voice_reminder", 0));
        for (String k : new String[]{"licences", "cards", "recharges", "feedback", "carFeedback"}) u.add(k, new JsonArray());
        users.put(phone, u);
        return u;
    }

    /** The box bound to user, or null. */
    JsonObject boxOf(JsonObject user) {
        return user.has("box") ? boxes.get(user.get("box").getAsString()) : null;
    }

    JsonObject boxByToken(String carAccompanyToken) {
        for (JsonObject b : boxes.values()) {
            if (b.get("carAccompanyToken").getAsString().equals(carAccompanyToken)) return b;
        }
        return null;
    }

    JsonObject ownerOf(JsonObject box) {
        for (JsonObject u : users.values()) {
            if (u.has("box") && u.get("box").getAsString().equals(box.get("activation_code").getAsString())) return u;
        }
        return null;
    }

    /** The seed's track points of box between from and to (yyyyMMddHHmmss, both included). */
    static List<JsonArray> points(JsonObject box, String from, String to) {
        List<JsonArray> out = new ArrayList<>();
        for (JsonElement e : box.getAsJsonArray("track")) {
            String t = e.getAsJsonArray().get(0).getAsString();
            if (t.compareTo(from) >= 0 && t.compareTo(to) <= 0) out.add(e.getAsJsonArray());
        }
        return out;
    }

    /** Metres between two points on the earth (haversine). */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371008.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Epoch ms of a date as the app writes it ("y-M-d", "y-M", either with " H:m:s"), or null. */
    static Long day(String text) {
        for (String pattern : new String[]{"y-M-d H:m:s", "y-M-d", "y-M H:m:s", "y-M"}) {
            SimpleDateFormat f = new SimpleDateFormat(pattern);
            f.setLenient(false);
            ParsePosition pos = new ParsePosition(0);
            Date d = f.parse(text, pos);
            if (d != null && pos.getIndex() == text.length()) return d.getTime();
        }
        return null;
    }

    /** Epoch ms of yyyyMMddHHmmss. */
    static long stamp(String text) {
        return new SimpleDateFormat("yyyyMMddHHmmss").parse(text, new ParsePosition(0)).getTime();
    }

    static String stamp(long millis) {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(millis));
    }
}
