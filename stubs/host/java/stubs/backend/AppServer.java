/*
 * Part of the backend stand-in (see Backend): the app's own server at HttpConfig.BASEURL, which
 * CarApi, HomeApi, MiniApi and CommonApi call. Answers {status, msg, data}: status 1 success,
 * 2001 a missing or unknown token (the app then opens its login screen), 0 with the message the
 * app shows for anything else. Each answer is read back through the app's own Model class, so
 * only what the app can read is sent.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.syromex.baselibrary.base.BaseModel;
import com.syromex.httplibrary.Model.CarModel.*;
import com.syromex.httplibrary.Model.CarModel.Oil.OilCardModel;
import com.syromex.httplibrary.Model.HomeModel.*;
import com.syromex.httplibrary.Model.MyModel.Intelligent.IntelligentModel;
import com.syromex.httplibrary.Model.MyModel.OriCar.OilCardRechargeModel;
import com.syromex.httplibrary.Model.MyModel.login.*;
import com.syromex.httplibrary.Model.MyModel.user.*;
import com.syromex.httplibrary.Model.common.*;
import stubs.backend.Backend.Req;
import stubs.backend.State.Fail;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static stubs.backend.State.obj;

final class AppServer {

    private static final List<String> CAR_FIELDS = Arrays.asList("mileage", "brand_and_type", "car_no", "frame_number",
            "engine_number", "insurance_purchase", "insurance_company", "annual_review", "maintain", "annual_ticket",
            "vehicle_tax", "brand_type", "oils");
    private static final List<String> CAR_DATES = Arrays.asList("insurance_purchase", "annual_review", "annual_ticket", "vehicle_tax");
    private static final List<String> SWITCHES = Arrays.asList("battery_abnormality", "parking_shock", "driving_vibration",
            "start_stop_reminder", "voice_reminder");

    private final State s;
    private final JsonObject seed;

    AppServer(State s) {
        this.s = s;
        this.seed = s.seed;
    }

    /** The JSON answer to path (below BASEURL), or null when there is no such endpoint. */
    String answer(String path, Req q) {
        try {
            switch (path) {
                // accounts
                case "FrontInterface/GetCode": return ok(GetCodeModel.class, new JsonPrimitive(s.issueCode(phone(q))));
                case "User/userGetCode": return ok(StringDataModel.class, new JsonPrimitive(s.issueCode(user(q).get("user_phone").getAsString())));
                case "User/registered": return registered(q);
                case "User/login": return login(q);
                case "User/resetPassword": return resetPassword(q);
                case "User/getUserInfo": return ok(UserInfoModel.class, view(user(q), token(q)));
                case "User/updateUserInfo": return updateUserInfo(q);
                case "User/updateBindingPhone": return updateBindingPhone(q);
                case "User/updatePassword": return updatePassword(q);
                case "User/addFeedback": return keep(q, "feedback", "content", "反馈内容", "contact_information", "联系方式");
                case "User/getMallToken": return mallToken(q);
                case "AdminManage/upLoad": return upload(q);
                // the car and its box
                case "User/VehicleInfo": return vehicleInfo(q);
                case "User/upVehicleInfo": return upVehicleInfo(q);
                case "User/addCarFeedback": return keep(q, "carFeedback", "car_frame_number", "车架号", "car_brand_name", "品牌",
                        "child_car_brand_name", "子品牌", "car_system_name", "车系", "car_year", "年款", "car_type_name", "车型",
                        "car_displacement", "排量");
                case "User/smartBoxOpera": return smartBox(q);
                case "User/getCarAccompanyInfo": return carAccompanyInfo(q);
                case "User/getBatteryData": return battery(q);
                case "User/getCommonData": return chart(q);
                case "User/gerCarMedicalInfo": return medical(q);
                case "User/getDrivingTrack": return track(q);
                case "User/carBurglar": return burglar(q);
                // oil cards, licences, notices
                case "User/addOilCard": return addOilCard(q);
                case "User/queryOilCardAndDesc": return ok(OilCardModel.class, obj("price", seed.get("oilPrices"),
                        "card_list", user(q).get("cards"), "desc", text("title", "oil_title", "value", "oil_desc")));
                case "User/addOilCardRechargeRecord": return recharge(q);
                case "User/queryOilCardRechargeRecord": return ok(OilCardRechargeModel.class, newestFirst(user(q).getAsJsonArray("recharges")));
                case "User/driverLicenseOpera": return licences(q);
                case "User/getUserNotice": return notices(q);
                case "User/getActivity": return activities(q);
                // content
                case "FrontInterface/getBanner": return ok(BannerModel.class, seed.get("banners"));
                case "FrontInterface/getIcon": return ok(MainImageModel.class, seed.get("icons"));
                case "FrontInterface/getCarBeauty": return carBeauty(q);
                case "FrontInterface/getRescueService": return ok(RescueServiceModel.class, text("image_url", "rescue_image", "service_desc", "rescue_service"));
                case "FrontInterface/getRescueServiceDesc": return ok(RescueServiceDescModel.class, text("rescue_service_desc", "rescue_desc"));
                case "FrontInterface/getCarYearCheckDesc": return ok(CarYearCheckDescModel.class, text("value", "year_check"));
                case "FrontInterface/getCarData": // data.data is CarServiceModel's JSON text
                    return ok(CarService2Model.class, obj("data", Backend.GSON.toJson(obj("result", seed.get("brands")))));
                default: return null;
            }
        } catch (Fail f) {
            return Backend.GSON.toJson(obj("status", f.status, "msg", f.getMessage()));
        }
    }

    // ---- answers and checks

    private static String ok(Class<?> model, JsonElement data) {
        return ok(model, data, "成功");
    }

    /** Success, sent as the model reads it back (model null: as it is). */
    private static String ok(Class<?> model, JsonElement data, String msg) {
        JsonObject o = obj("status", 1, "msg", msg, "data", data);
        return Backend.GSON.toJson(model == null ? o : Backend.GSON.fromJson(o, model));
    }

    private static Fail fail(String msg) {
        return new Fail(0, msg);
    }

    private static String need(Req q, String key, String label) {
        String v = q.get(key);
        if (v.isEmpty()) throw fail(label + "不能为空");
        return v;
    }

    private static int number(Req q, String key, String label) {
        try {
            return Integer.parseInt(need(q, key, label));
        } catch (NumberFormatException e) {
            throw fail(label + "格式错误");
        }
    }

    private static String phone(Req q) {
        String phone = need(q, "phone", "手机号码");
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号码");
        return phone;
    }

    /** The user of the request's token (header, or field as carBurglar also sends it). */
    private JsonObject user(Req q) {
        JsonObject u = s.tokens.get(token(q));
        if (u == null) throw new Fail(2001, "登录已失效，请重新登录");
        return u;
    }

    private static String token(Req q) {
        return q.header("token").isEmpty() ? q.get("token") : q.header("token");
    }

    private static JsonObject view(JsonObject u, String token) {
        return obj("token", token, "nickname", u.get("nickname"), "gender", u.get("gender"), "birthday", u.get("birthday"),
                "user_phone", u.get("user_phone"), "avatar_url", u.get("avatar_url"));
    }

    /** Seed texts under the model's keys (key, seed key pairs). */
    private JsonObject text(String... keysAndSeedKeys) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndSeedKeys.length; i += 2) {
            o.add(keysAndSeedKeys[i], seed.getAsJsonObject("texts").get(keysAndSeedKeys[i + 1]));
        }
        return o;
    }

    private static JsonArray page(List<JsonElement> all, int page, int number) {
        if (page < 1 || number < 1) throw fail("分页参数错误");
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * number; i < all.size() && i < page * number; i++) out.add(all.get(i));
        return out;
    }

    private static JsonArray newestFirst(JsonArray records) {
        JsonArray out = new JsonArray();
        for (int i = records.size() - 1; i >= 0; i--) out.add(records.get(i));
        return out;
    }

    /** Keeps the fields (key, label pairs; all required) as a record in the user's list. */
    private String keep(Req q, String list, String... keysAndLabels) {
        JsonObject u = user(q), record = obj("time", State.now());
        for (int i = 0; i < keysAndLabels.length; i += 2) {
            record.addProperty(keysAndLabels[i], need(q, keysAndLabels[i], keysAndLabels[i + 1]));
        }
        u.getAsJsonArray(list).add(record);
        return ok(BaseModel.class, null, "提交成功");
    }

    // ---- accounts

    private String registered(Req q) {
        String phone = phone(q), password = need(q, "password", "密码"), code = need(q, "code", "验证码");
        if (s.users.containsKey(phone)) throw fail("该手机号已注册");
        s.checkCode(q.header("code_token"), phone, code);
        s.newUser(phone, password);
        return ok(RegisteredModel.class, null, "注册成功");
    }

    private String login(Req q) {
        String phone = phone(q), password = need(q, "password", "密码");
        JsonObject u = s.users.get(phone);
        if (u == null) throw fail("该手机号未注册");
        if (!u.get("password").getAsString().equalsIgnoreCase(password)) throw fail("密码错误");
        String token = State.token();
        s.tokens.put(token, u);
        return ok(LoginModel.class, view(u, token), "登录成功");
    }

    private String resetPassword(Req q) {
        String phone = phone(q), password = need(q, "password", "密码"), code = need(q, "code", "验证码");
        JsonObject u = s.users.get(phone);
        if (u == null) throw fail("该手机号未注册");
        s.checkCode(q.header("code_token"), phone, code);
        u.addProperty("password", password);
        return ok(ForgetPwdModel.class, null, "密码已重置");
    }

    private String updateUserInfo(Req q) {
        JsonObject u = user(q), changed = new JsonObject();
        if (q.fields.containsKey("nick_name")) changed.addProperty("nickname", need(q, "nick_name", "昵称"));
        if (q.fields.containsKey("gender")) {
            if (!q.get("gender").matches("[012]")) throw fail("性别参数错误");
            changed.addProperty("gender", Integer.parseInt(q.get("gender")));
        }
        if (q.fields.containsKey("birthday")) {
            Long day = State.day(q.get("birthday"));
            if (day == null) throw fail("生日格式错误");
            changed.addProperty("birthday", day);
        }
        if (q.fields.containsKey("avatar_url")) changed.addProperty("avatar_url", need(q, "avatar_url", "头像"));
        if (changed.size() == 0) throw fail("没有要修改的资料");
        for (String k : changed.keySet()) u.add(k, changed.get(k));
        return ok(UpdateUserInfoModel.class, null, "修改成功");
    }

    private String updateBindingPhone(Req q) {
        JsonObject u = user(q);
        String phone = phone(q), code = need(q, "code", "验证码");
        if (s.users.containsKey(phone)) throw fail("该手机号已被注册");
        s.checkCode(q.header("code_token"), phone, code);
        s.users.remove(u.get("user_phone").getAsString());
        u.addProperty("user_phone", phone);
        s.users.put(phone, u);
        return ok(BaseModel.class, null, "手机号已更换");
    }

    private String updatePassword(Req q) {
        JsonObject u = user(q);
        String old = need(q, "old_password", "原密码"), pwd = need(q, "new_password", "新密码");
        if (!old.equalsIgnoreCase(u.get("password").getAsString())) throw fail("原密码错误");
        if (!pwd.equals(need(q, "confirm_password", "确认密码"))) throw fail("两次输入的密码不一致");
        u.addProperty("password", pwd);
        return ok(BaseModel.class, null, "密码已修改");
    }

    private String mallToken(Req q) {
        JsonObject u = user(q);
        if (!u.has("mallToken")) u.addProperty("mallToken", State.token());
        return ok(StringDataModel.class, u.get("mallToken"));
    }

    /** Keeps the file; HttpImage.formatImagePath turns its path into BASEURL/image/../upload/name. */
    private String upload(Req q) {
        if (q.file == null || q.file.length == 0) throw fail("请选择要上传的文件");
        String ext = q.fileName.matches(".*\\.[A-Za-z0-9]{1,5}") ? q.fileName.substring(q.fileName.lastIndexOf('.')).toLowerCase() : ".jpg";
        String name = State.now() + "_" + State.random(4) + ext;
        s.uploads.put(name, q.file);
        return ok(StringDataModel.class, new JsonPrimitive("../upload/" + name), "上传成功");
    }

    // ---- the car

    /** type 1 the car, type 2 its violation records (the seed's, by plate). */
    private String vehicleInfo(Req q) {
        JsonObject car = user(q).getAsJsonObject("car");
        String type = need(q, "type", "type");
        if (type.equals("1")) return ok(VehicleInfoModel.class, car);
        if (!type.equals("2")) throw fail("type参数错误");
        JsonArray records = new JsonArray();
        for (JsonElement v : seed.getAsJsonArray("violations")) {
            if (car.has("car_no") && v.getAsJsonObject().get("car_no").equals(car.get("car_no"))) records.add(v);
        }
        return ok(null, records);
    }

    /** Keeps each field sent; dates ("y-M-d 00:00:00") as epoch ms text. */
    private String upVehicleInfo(Req q) {
        JsonObject car = user(q).getAsJsonObject("car"), changed = new JsonObject();
        for (String k : CAR_FIELDS) {
            if (!q.fields.containsKey(k)) continue;
            String v = q.get(k);
            if (CAR_DATES.contains(k) && !v.isEmpty()) {
                Long day = State.day(v);
                if (day == null) throw fail("日期格式错误");
                v = String.valueOf(day);
            } else if ((k.equals("mileage") || k.equals("maintain")) && !v.matches("\\d+(\\.\\d+)?")) {
                throw fail(k.equals("mileage") ? "请输入正确的行驶里程" : "保养里程格式错误");
            }
            changed.addProperty(k, v);
        }
        if (changed.size() == 0) throw fail("没有要修改的车辆信息");
        for (String k : changed.keySet()) car.add(k, changed.get(k));
        return ok(BaseModel.class, null, "修改成功");
    }

    // ---- the smart box

    /** type 1 bind, 3 show, 4 replace and 5 unbind (both with the SMS code and the password). */
    private String smartBox(Req q) {
        JsonObject u = user(q), bound = s.boxOf(u);
        switch (need(q, "type", "type")) {
            case "1":
                if (bound != null) throw fail("您已绑定智能盒，请先解绑");
                u.addProperty("box", freeBox(need(q, "activation_code", "激活码")));
                return ok(BaseModel.class, null, "绑定成功");
            case "3":
                JsonArray list = new JsonArray();
                if (bound != null) list.add(obj("activation_code", bound.get("activation_code")));
                return ok(IntelligentModel.class, list);
            case "4":
            case "5":
                String code = need(q, "code", "验证码"), password = need(q, "password", "密码");
                if (bound == null) throw fail("您还没有绑定智能盒");
                String next = q.get("type").equals("4") ? need(q, "activation_code", "激活码") : null;
                if (!password.equalsIgnoreCase(u.get("password").getAsString())) throw fail("密码错误");
                if (next != null) freeBox(next);
                s.checkCode(q.header("code_token"), u.get("user_phone").getAsString(), code);
                if (next == null) u.remove("box");
                else u.addProperty("box", next);
                return ok(BaseModel.class, null, next == null ? "解绑成功" : "更换成功");
            default:
                throw fail("type参数错误");
        }
    }

    private String freeBox(String activationCode) {
        JsonObject box = s.boxes.get(activationCode);
        if (box == null) throw fail("激活码无效");
        if (s.ownerOf(box) != null) throw fail("该智能盒已被绑定");
        return activationCode;
    }

    private String carAccompanyInfo(Req q) {
        JsonObject box = s.boxOf(user(q));
        if (box == null) return ok(CarAccompanyInfoModel.class, null, "未绑定智能盒");
        return ok(CarAccompanyInfoModel.class, obj("carAccompanyToken", box.get("carAccompanyToken"), "car_id", box.get("car_id")));
    }

    private JsonObject myBox(Req q) {
        JsonObject box = s.boxOf(user(q));
        if (box == null) throw fail("请先绑定智能盒");
        return box;
    }

    /** The user's box, checked against the carAccompanyToken (header or field) and car_id sent. */
    private JsonObject myBox(Req q, String carAccompanyToken) {
        JsonObject box = myBox(q);
        if (!box.get("carAccompanyToken").getAsString().equals(carAccompanyToken)
                || !box.get("car_id").getAsString().equals(need(q, "car_id", "car_id"))) throw fail("智能盒信息不符，请重新进入");
        return box;
    }

    private String battery(Req q) {
        List<JsonElement> readings = new ArrayList<>();
        myBox(q).getAsJsonArray("battery").forEach(readings::add);
        readings.sort(Comparator.comparingLong(r -> r.getAsJsonArray().get(0).getAsLong()));
        JsonArray out = new JsonArray();
        for (JsonElement r : readings) out.add(obj("time", r.getAsJsonArray().get(0), "voltage", r.getAsJsonArray().get(1)));
        return ok(BatteryModel.class, out);
    }

    /** Driving data over all the box's trips: km, km/h, litres, yuan, minutes and counts. */
    private String chart(Req q) {
        JsonObject box = myBox(q, q.header("carAccompanyToken"));
        double metres = 0, seconds = 0, fuel = 0, idle = 0, warm = 0, speedUps = 0, brakes = 0, tired = 0;
        for (JsonElement e : OtherServers.trips(box)) {
            JsonObject t = e.getAsJsonObject();
            metres += t.get("lc").getAsInt();
            seconds += t.get("time").getAsInt();
            fuel += t.get("yl").getAsInt();
            idle += t.get("dstime").getAsInt();
            warm += t.get("rcsj").getAsInt();
            speedUps += t.get("jjs1").getAsInt();
            brakes += t.get("jjs2").getAsInt();
            if (t.get("time").getAsInt() > 4 * 3600) tired++;
        }
        BigDecimal litres = BigDecimal.valueOf(fuel / 1000).setScale(2, RoundingMode.HALF_UP);
        JsonObject d = obj("xslc", BigDecimal.valueOf(metres / 1000).setScale(3, RoundingMode.HALF_UP),
                "pjcs", BigDecimal.valueOf(seconds == 0 ? 0 : metres / 1000 / (seconds / 3600)).setScale(3, RoundingMode.HALF_UP),
                "hf", litres, "cb", litres.multiply(seed.get("fuelPrice").getAsBigDecimal()).setScale(2, RoundingMode.HALF_UP),
                "dssj", Math.round(idle / 60), "rcsj", Math.round(warm / 60), "jcym", (int) speedUps, "jcsc", (int) brakes, "pljs", (int) tired);
        return Backend.GSON.toJson(Backend.GSON.fromJson(obj("status", 1, "msg", "成功", "success", true, "data", d), CarChartModel.class));
    }

    /** The box's last examination, in the box platform's own {code, message, data} inside data. */
    private String medical(Req q) {
        JsonObject box = myBox(q, q.header("carAccompanyToken")), reading = box.getAsJsonObject("medical").deepCopy();
        reading.add("carid", box.get("car_id"));
        JsonObject o = obj("status", 1, "msg", "成功", "success", true, "data", obj("code", 1, "message", "获取成功", "data", reading));
        return Backend.GSON.toJson(Backend.GSON.fromJson(o, CarMedicalInfoModel.class));
    }

    private String track(Req q) {
        JsonObject box = myBox(q, need(q, "carAccompanyToken", "carAccompanyToken"));
        JsonArray out = new JsonArray();
        for (JsonArray p : State.points(box, need(q, "start_time", "开始时间"), need(q, "end_time", "结束时间"))) {
            out.add(obj("lat", p.get(1), "lng", p.get(2)));
        }
        return ok(DatePath2Model.class, out);
    }

    /** type 1 the anti-theft settings, type 2 changes those sent (switches 0/1, emergency contacts). */
    private String burglar(Req q) {
        JsonObject settings = user(q).getAsJsonObject("burglar"), changed = new JsonObject();
        String type = need(q, "type", "type");
        if (type.equals("1")) return ok(CarBurglarModel.class, settings);
        if (!type.equals("2")) throw fail("type参数错误");
        for (String k : SWITCHES) {
            if (!q.fields.containsKey(k)) continue;
            if (!q.get(k).matches("[01]")) throw fail("开关参数错误");
            changed.addProperty(k, Integer.parseInt(q.get(k)));
        }
        for (int i = 1; i <= 3; i++) {
            String k = "emergency_contact" + i;
            if (!q.fields.containsKey(k)) continue;
            if (!q.get(k).matches("1\\d{10}")) throw fail("请输入正确的手机号码");
            changed.addProperty(k, q.get(k));
        }
        if (changed.size() == 0) throw fail("没有要修改的设置");
        for (String k : changed.keySet()) settings.add(k, changed.get(k));
        return ok(BaseModel.class, null, "设置成功");
    }

    // ---- oil cards, licences

    private String addOilCard(Req q) {
        JsonObject u = user(q);
        String type = need(q, "oil_card_type", "油卡类型"), number = need(q, "oil_card_number", "油卡卡号");
        if (!type.matches("[12]")) throw fail("油卡类型错误");
        if (!number.matches("\\d{16,19}")) throw fail("请输入正确的油卡卡号");
        String name = need(q, "card_user_name", "持卡人姓名"), phone = need(q, "card_user_phone", "持卡人手机号");
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号码");
        for (JsonElement c : u.getAsJsonArray("cards")) {
            if (c.getAsJsonObject().get("oil_card_number").getAsString().equals(number)) throw fail("该油卡已添加");
        }
        u.getAsJsonArray("cards").add(obj("id", s.nextId(), "oil_card_type", type, "oil_card_number", number,
                "card_user_name", name, "card_user_phone", phone));
        return ok(BaseModel.class, null, "添加成功");
    }

    private String recharge(Req q) {
        JsonObject u = user(q), card = null;
        int id = number(q, "oil_card_id", "油卡"), price = number(q, "recharge_price", "充值金额");
        for (JsonElement c : u.getAsJsonArray("cards")) {
            if (c.getAsJsonObject().get("id").getAsInt() == id) card = c.getAsJsonObject();
        }
        if (card == null) throw fail("油卡不存在");
        if (price <= 0) throw fail("充值金额错误");
        JsonObject r = obj("id", s.nextId(), "oil_card_id", id, "user_id", u.get("user_id"), "recharge_price", price,
                "record_status", 1, "is_delete", 0, "time", State.now());
        for (String k : new String[]{"oil_card_type", "oil_card_number", "card_user_name", "card_user_phone"}) r.add(k, card.get(k));
        u.getAsJsonArray("recharges").add(r);
        return ok(BaseModel.class, null, "提交成功");
    }

    /** type 1 add, 2 delete by id, 3 list. */
    private String licences(Req q) {
        JsonArray list = user(q).getAsJsonArray("licences");
        switch (need(q, "type", "type")) {
            case "1":
                String number = need(q, "driver_license_number", "驾驶证号");
                for (JsonElement e : list) {
                    if (e.getAsJsonObject().get("driver_license_number").getAsString().equalsIgnoreCase(number)) throw fail("该驾驶证已添加");
                }
                JsonObject l = obj("id", s.nextId(), "driver_name", need(q, "driver_name", "驾驶人姓名"), "driver_license_number", number,
                        "file_number", need(q, "file_number", "档案编号"), "first_receipt_time", State.day(need(q, "first_receipt_time", "领证日期")),
                        "points", 12);
                if (!l.has("first_receipt_time")) throw fail("领证日期格式错误");
                list.add(l);
                return ok(BaseModel.class, null, "添加成功");
            case "2":
                int id = number(q, "id", "id");
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getAsJsonObject().get("id").getAsInt() == id) {
                        list.remove(i);
                        return ok(BaseModel.class, null, "删除成功");
                    }
                }
                throw fail("驾驶证不存在");
            case "3":
                return ok(DriverListModel.class, list);
            default:
                throw fail("type参数错误");
        }
    }

    // ---- notices and activities

    /** Notices of one category (1 is the activities), newest first: {time, content}. */
    private List<JsonObject> category(int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(type == 1 ? "activities" : "notices")) {
            JsonObject n = e.getAsJsonObject();
            if (type == 1) out.add(obj("time", n.get("create_time"), "content", n.get("title")));
            else if (n.get("type").getAsInt() == type) out.add(n);
        }
        out.sort(Comparator.comparingLong((JsonObject n) -> n.get("time").getAsLong()).reversed());
        return out;
    }

    /** With type: that category's notices (now read); without: the five categories with their unread counts. */
    private String notices(Req q) {
        JsonObject read = user(q).getAsJsonObject("read");
        JsonArray titles = seed.getAsJsonArray("noticeTypes"), out = new JsonArray();
        if (!q.get("type").isEmpty()) {
            int type = number(q, "type", "type");
            if (type < 1 || type > titles.size()) throw fail("type参数错误");
            category(type).forEach(out::add);
            read.addProperty(String.valueOf(type), State.now());
            return ok(NoticeListDetailModel.class, out);
        }
        for (int type = 1; type <= titles.size(); type++) {
            List<JsonObject> list = category(type);
            long seen = read.has("" + type) ? read.get("" + type).getAsLong() : 0;
            out.add(obj("id", type, "type", type, "title", titles.get(type - 1),
                    "num", list.stream().filter(n -> n.get("time").getAsLong() > seen).count(),
                    "content", list.isEmpty() ? null : list.get(0).get("content"), "time", list.isEmpty() ? null : list.get(0).get("time")));
        }
        return ok(NewsListModel.class, out);
    }

    private String activities(Req q) {
        JsonObject read = user(q).getAsJsonObject("read");
        if (number(q, "type", "type") != 1) throw fail("type参数错误");
        List<JsonElement> all = new ArrayList<>();
        seed.getAsJsonArray("activities").forEach(all::add);
        all.sort(Comparator.comparingLong((JsonElement a) -> a.getAsJsonObject().get("create_time").getAsLong()).reversed());
        JsonArray page = page(all, number(q, "page", "page"), number(q, "number", "number"));
        read.addProperty("1", State.now());
        return ok(ActivityListModel.class, page);
    }

    // ---- car beauty and stores

    /** type 1 the beauty offers, 2 store types, 3 nearby stores, 4 one store, 5 its services. */
    private String carBeauty(Req q) {
        switch (need(q, "type", "type")) {
            case "1": return ok(CarBeautyModel.class, seed.get("beauty"));
            case "2": return ok(NearStoreTopModel.class, seed.get("storeTypes"));
            case "3": return nearbyStores(q);
            case "4": return ok(StoreInfoModel.class, store(q));
            case "5": return ok(StoreServiceModel.class, storeType(store(q).get("store_type_id").getAsInt()).get("services"));
            default: throw fail("type参数错误");
        }
    }

    /** A store type with the services its stores sell. */
    private JsonObject storeType(int id) {
        for (JsonElement e : seed.getAsJsonArray("storeTypes")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw fail("门店类型不存在");
    }

    private JsonObject store(Req q) {
        int id = number(q, "store_id", "门店");
        for (JsonElement e : seed.getAsJsonArray("stores")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw fail("门店不存在");
    }

    /** The stores of one type, nearest first, with juli in metres. */
    private String nearbyStores(Req q) {
        double lat, lng;
        try {
            lat = Double.parseDouble(need(q, "lat", "纬度"));
            lng = Double.parseDouble(need(q, "lng", "经度"));
        } catch (NumberFormatException e) {
            throw fail("位置信息错误");
        }
        int type = storeType(number(q, "store_type_id", "门店类型")).get("id").getAsInt();
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("stores")) {
            JsonObject st = e.getAsJsonObject().deepCopy();
            if (st.get("store_type_id").getAsInt() != type) continue;
            st.addProperty("juli", Math.round(State.metres(lat, lng, st.get("latitude").getAsDouble(), st.get("longitude").getAsDouble())));
            found.add(st);
        }
        found.sort(Comparator.comparingLong(o -> o.getAsJsonObject().get("juli").getAsLong()));
        return ok(NearStoreModel.class, page(found, number(q, "page", "page"), number(q, "number", "number")));
    }
}
