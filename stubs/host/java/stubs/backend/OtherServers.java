/*
 * Part of the backend stand-in (see Backend): the three outside servers the app calls.
 * - The smart box platform (HttpConfig.HARDWAREURL): POST api with form fields param (JSON: func,
 *   token = the box's carAccompanyToken, car_id, ...) and sign; answers {code, message, data},
 *   code 1 success. func 1005 live position, 1013 trips, 3002 events.
 * - The mall (BASEURL2): GET api/home/hotProductList?pageNum&pageSize; {code 200, msg, data}.
 * - The car data service (CarServiceUrl): GET lifeservice/car/GetModel?key&id; {error_code 0,
 *   reason, result}.
 * Content comes from the boxes, products, brands and models of seed.json.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.syromex.httplibrary.Model.CarModel.EventDataModel;
import com.syromex.httplibrary.Model.HardwareModel.MyPathModel;
import com.syromex.httplibrary.Model.HomeModel.HomeHotDataModel;
import com.syromex.httplibrary.Model.common.CarGetModel;
import stubs.backend.Backend.Req;
import stubs.backend.State.Fail;

import java.util.List;
import java.util.Map;

import static stubs.backend.State.obj;

final class OtherServers {

    private final State s;

    OtherServers(State s) {
        this.s = s;
    }

    // ---- the smart box platform

    String box(String path, Req q) {
        if (!path.equals("api")) return null;
        String func = "";
        try {
            if (q.get("sign").isEmpty()) throw new Fail(1001, "签名错误");
            JsonObject param;
            try {
                param = Backend.GSON.fromJson(q.get("param"), JsonObject.class);
            } catch (JsonParseException e) {
                param = null;
            }
            if (param == null || !param.has("func") || !param.has("token") || !param.has("car_id")) throw new Fail(1002, "参数错误");
            func = param.get("func").getAsString();
            JsonObject box = s.boxByToken(param.get("token").getAsString());
            if (box == null) throw new Fail(1003, "token无效");
            if (!box.get("car_id").getAsString().equals(param.get("car_id").getAsString())) throw new Fail(1004, "车辆不存在");
            JsonObject o = obj("code", 1, "message", "成功");
            switch (func) {
                case "1005": // the newest point of the track
                    JsonArray track = box.getAsJsonArray("track"), last = null;
                    for (JsonElement p : track) {
                        if (last == null || p.getAsJsonArray().get(0).getAsString().compareTo(last.get(0).getAsString()) > 0) last = p.getAsJsonArray();
                    }
                    JsonArray data = new JsonArray();
                    data.add(obj("lat", last.get(1), "lng", last.get(2)));
                    o.add("data", data);
                    return Backend.GSON.toJson(o);
                case "1013":
                    JsonArray trips = trips(box);
                    o.add("data", obj("pages", 1, "total", trips.size(), "list", trips));
                    return Backend.GSON.toJson(Backend.GSON.fromJson(o, MyPathModel.class));
                case "3002": // the newest events first, as many as "date" asks
                    JsonArray events = box.getAsJsonArray("events"), out = new JsonArray();
                    int limit = param.has("date") ? Integer.parseInt(param.get("date").getAsString()) : events.size();
                    for (int i = events.size() - 1; i >= 0 && out.size() < limit; i--) out.add(events.get(i));
                    o.add("data", out);
                    return Backend.GSON.toJson(Backend.GSON.fromJson(o, EventDataModel.class));
                default:
                    throw new Fail(1005, "不支持的功能");
            }
        } catch (Fail | NumberFormatException f) {
            JsonObject o = obj("code", f instanceof Fail ? ((Fail) f).status : 1002, "message", f instanceof Fail ? f.getMessage() : "参数错误");
            if (func.equals("1005")) o.add("data", new JsonArray()); // the app reads the list before the code
            return Backend.GSON.toJson(o);
        }
    }

    /** The box's trips, newest first, with their length (m) and duration (s) worked out from the track. */
    static JsonArray trips(JsonObject box) {
        JsonArray out = new JsonArray();
        JsonArray seeded = box.getAsJsonArray("trips");
        for (int i = seeded.size() - 1; i >= 0; i--) {
            JsonObject t = seeded.get(i).getAsJsonObject().deepCopy();
            String from = t.get("stime").getAsString(), to = t.get("etime").getAsString();
            List<JsonArray> points = State.points(box, from, to);
            double metres = 0;
            for (int p = 1; p < points.size(); p++) {
                metres += State.metres(points.get(p - 1).get(1).getAsDouble(), points.get(p - 1).get(2).getAsDouble(),
                        points.get(p).get(1).getAsDouble(), points.get(p).get(2).getAsDouble());
            }
            t.addProperty("lc", Math.round(metres));
            t.addProperty("time", (State.stamp(to) - State.stamp(from)) / 1000);
            t.add("car_id", box.get("car_id"));
            t.add("xcid", t.get("id"));
            t.addProperty("ts", from);
            out.add(t);
        }
        return out;
    }

    int addEvent(JsonObject box, String event, String type) {
        JsonArray events = box.getAsJsonArray("events");
        int id = events.get(events.size() - 1).getAsJsonObject().get("id").getAsInt() + 1;
        events.add(obj("id", id, "systemtime", State.stamp(State.now()), "event", event, "type", type));
        return id;
    }

    // ---- the mall

    String mall(String path, Req q) {
        if (!path.equals("api/home/hotProductList")) return null;
        JsonObject o;
        try {
            int page = Integer.parseInt(q.get("pageNum")), size = Integer.parseInt(q.get("pageSize"));
            if (page < 1 || size < 1) throw new NumberFormatException();
            JsonArray all = s.seed.getAsJsonArray("products"), data = new JsonArray();
            for (int i = (page - 1) * size; i < all.size() && i < page * size; i++) data.add(all.get(i));
            o = obj("code", 200, "msg", "操作成功", "data", data);
        } catch (NumberFormatException e) {
            o = obj("code", 400, "msg", "pageNum和pageSize须为正整数");
        }
        return Backend.GSON.toJson(Backend.GSON.fromJson(o, HomeHotDataModel.class));
    }

    // ---- the car data service

    /** The models of one series, grouped by model year: result.List[{N year, List[{List[{I, N}]}]}]. */
    String cars(String path, Req q) {
        if (!path.equals("lifeservice/car/GetModel")) return null;
        JsonObject o, years = s.seed.getAsJsonObject("models").getAsJsonObject(q.get("id"));
        if (q.get("key").isEmpty()) {
            o = obj("error_code", 10001, "reason", "错误的请求KEY");
        } else if (years == null) {
            o = obj("error_code", 206601, "reason", "未找到该车系的车型");
        } else {
            JsonArray groups = new JsonArray();
            int index = 1;
            for (Map.Entry<String, JsonElement> year : years.entrySet()) {
                JsonArray models = new JsonArray();
                for (JsonElement name : year.getValue().getAsJsonArray()) {
                    models.add(obj("I", Integer.parseInt(q.get("id")) * 100 + index++, "N", name));
                }
                JsonArray inner = new JsonArray();
                inner.add(obj("List", models));
                groups.add(obj("N", year.getKey(), "List", inner));
            }
            o = obj("error_code", 0, "reason", "success", "result", obj("List", groups));
        }
        return Backend.GSON.toJson(Backend.GSON.fromJson(o, CarGetModel.class));
    }
}
