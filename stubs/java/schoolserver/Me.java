// Part of the stand-in for the school's server (see SchoolServer): the "me" tab — profile, child
// switch, weekly evaluations, settings, phone and password changes, level, awards, growth records
// and the points mall.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static schoolserver.Account.list;
import static schoolserver.SchoolServer.answer;
import static schoolserver.SchoolServer.find;
import static schoolserver.SchoolServer.insert;
import static schoolserver.SchoolServer.page;
import static schoolserver.SchoolServer.route;
import static schoolserver.SchoolServer.table;
import static schoolserver.SchoolServer.where;

class Me {
    static final int PROFILE_POINTS = 10;
    static final int MALL_PAGE = 10;
    static final int[] LEVELS = {0, 460, 1825, 7300, 14600, 29200};
    private static final Random RANDOM = new Random();

    static void register() {
        // ---- profile and children ----
        route(q -> {
            JsonObject parent = find("parents", "id", q.get("uid"));
            if (parent == null) return list(201, "还没有完善个人信息");
            JsonObject o = profile(list(200, "成功"), parent);
            o.add("name", parent.get("name"));
            return o;
        }, "home/my/getinfo");

        route(q -> {
            JsonObject parent = find("parents", "id", q.get("uid"));
            return parent == null ? list(201, "没有该用户") : profile(list(200, "成功"), parent);
        }, "home/my/info");

        route(q -> {
            JsonArray record = new JsonArray();
            for (JsonObject s : where("students", "parent_id", q.get("uid"))) {
                JsonObject clazz = find("classes", "id", s.get("class_id").getAsString());
                JsonObject r = new JsonObject();
                r.add("name", s.get("name"));
                r.add("student_id", s.get("id"));
                r.add("class_id", clazz.get("id"));
                r.add("class_name", clazz.get("class_name"));
                r.add("school_id", s.get("school_id"));
                record.add(r);
            }
            JsonObject o = list(200, "成功");
            o.add("record", record);
            return o;
        }, "home/my/choose");

        route(q -> {
            JsonObject parent = find("parents", "id", q.get("parent_id"));
            JsonObject student = find("students", "id", q.get("student_id"));
            if (parent == null || student == null || !student.get("parent_id").equals(parent.get("id"))) {
                return list(201, "没有该学生");
            }
            parent.addProperty("student_id", q.get("student_id"));
            return profile(list(200, "切换成功"), parent);
        }, "Home/Login/parentAddFir");

        route(q -> {
            JsonObject parent = find("parents", "id", q.get("uid"));
            List<String> files = new ArrayList<>();
            for (List<String> f : q.files.values()) files.addAll(f);
            if (parent == null || files.isEmpty()) return list(201, "没有可更换的头像");
            parent.addProperty("picture", files.get(0));
            JsonObject o = list(200, "修改成功");
            o.addProperty("picture", files.get(0));
            return o;
        }, "home/my/new_photo");

        route(q -> {
            JsonObject parent = find("parents", "id", q.get("uid"));
            if (parent == null || q.get("address").trim().isEmpty()) return list(201, "请填写您的地址");
            parent.addProperty("address", q.get("address"));
            return list(200, "修改成功");
        }, "home/my/new_address");

        // One-time reward for completing the profile.
        route(q -> {
            JsonObject parent = find("parents", "id", q.get("uid"));
            if (parent == null || parent.has("perfect")) return list(201, "已完善个人信息");
            parent.addProperty("perfect", "1");
            addPoints(parent, "完善个人信息", PROFILE_POINTS);
            return list(200, "完善个人信息，积分+" + PROFILE_POINTS);
        }, "home/level/only_one");

        route(q -> {
            JsonObject student = find("students", "id", q.get("student_id"));
            if (student == null) return list(201, "没有该学生");
            JsonObject clazz = find("classes", "id", student.get("class_id").getAsString());
            JsonObject s = new JsonObject();
            s.add("class_name", clazz.get("class_name"));
            s.add("school_name", find("schools", "id", student.get("school_id").getAsString()).get("school_name"));
            s.add("student_name", student.get("name"));
            s.add("picture", student.get("picture"));
            JsonArray parents = new JsonArray();
            for (JsonObject p : where("parents", "id", student.get("parent_id").getAsString())) {
                JsonObject r = new JsonObject();
                r.add("parent_name", p.get("name"));
                r.add("parent_phone", p.get("phone"));
                parents.add(r);
            }
            JsonObject o = list(200, "成功");
            o.add("student", s);
            o.add("parent", parents);
            return o;
        }, "home/my/mychild");

        // ---- weekly evaluations ----
        route(q -> {
            boolean unread = false;
            for (JsonObject e : where("evaluations", "student_id", q.get("student_id"))) {
                unread |= "0".equals(e.get("read").getAsString());
            }
            JsonObject o = list(200, "成功");
            o.addProperty("status", "1");
            o.addProperty("isUnread", unread ? "1" : "0");
            return o;
        }, "home/Evaluate/parentIsUnread");

        route(q -> {
            JsonObject student = find("students", "id", q.get("student_id"));
            if (student == null) return eva("0", "没有该学生");
            JsonObject info = new JsonObject();
            info.add("class_name", find("classes", "id", student.get("class_id").getAsString()).get("class_name"));
            info.add("student_name", student.get("name"));
            info.add("picture", student.get("picture"));
            JsonArray evaList = new JsonArray();
            List<JsonObject> rows = where("evaluations", "student_id", q.get("student_id"));
            Collections.reverse(rows);
            for (JsonObject e : rows) {
                e.addProperty("read", "1");
                JsonObject teacher = find("teachers", "id", e.get("teacher_id").getAsString());
                JsonArray comments = new JsonArray();
                for (JsonObject c : where("eva_comments", "eva_id", e.get("id").getAsString())) {
                    JsonObject parent = find("parents", "id", c.get("parent_id").getAsString());
                    JsonObject r = new JsonObject();
                    r.addProperty("parent_object", student.get("name").getAsString() + student.get("relation").getAsString());
                    r.add("picture", parent.get("picture"));
                    r.add("content", c.get("content"));
                    comments.add(r);
                }
                JsonObject r = new JsonObject();
                r.add("id", e.get("id"));
                r.add("teacher_name", teacher.get("name"));
                r.add("picture", teacher.get("picture"));
                r.add("content", e.get("content"));
                r.add("create_time", e.get("create_time"));
                r.addProperty("isComment", comments.size() > 0 ? "1" : "0");
                r.add("comment", comments);
                evaList.add(r);
            }
            JsonObject arr = new JsonObject();
            JsonArray studentInfo = new JsonArray();
            studentInfo.add(info);
            arr.add("studentInfo", studentInfo);
            arr.add("evaList", evaList);
            JsonObject o = eva("1", "成功");
            o.add("arr", arr);
            return o;
        }, "home/Evaluate/parentEvaList");

        route(q -> {
            JsonObject e = find("evaluations", "id", q.get("id"));
            if (q.get("content").isEmpty()) return eva("0", "请输入回复内容！");
            if (e == null || !e.get("student_id").getAsString().equals(q.get("student_id"))) return eva("0", "没有该点评");
            if (!where("eva_comments", "eva_id", q.get("id")).isEmpty()) return eva("0", "已回复过该点评");
            JsonObject c = new JsonObject();
            c.addProperty("eva_id", q.get("id"));
            c.addProperty("parent_id", q.get("user_id"));
            c.addProperty("content", q.get("content"));
            insert("eva_comments", c);
            return eva("1", "回复成功");
        }, "home/Evaluate/parentComment");

        // ---- settings ----
        route(q -> {
            if (q.get("things").trim().isEmpty()) return list(201, "内容不能为空！");
            JsonObject f = new JsonObject();
            for (String k : new String[]{"uid", "name", "things"}) f.addProperty(k, q.get(k));
            f.addProperty("create_time", Reading.now());
            insert("feedback", f);
            return list(200, "感谢您的反馈");
        }, "home/install/problem");

        for (String name : new String[]{"notice", "help", "our"}) {
            route(q -> {
                JsonObject p = find("pages", "name", name);
                return "<html><head><meta charset=\"utf-8\"><title>" + p.get("title").getAsString() + "</title></head><body><h3>"
                        + p.get("title").getAsString() + "</h3><p>" + p.get("body").getAsString() + "</p></body></html>";
            }, "home/install/" + name);
        }

        // ---- phone and password ----
        route(q -> {
            if (q.get("phone").isEmpty()) return list(201, "请输入手机号");
            JsonObject c = find("codes", "phone", q.get("phone"));
            if (c == null) c = insert("codes", new JsonObject());
            c.addProperty("phone", q.get("phone"));
            c.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            return list(200, "验证码已发送");
        }, "home/login/index");

        route(q -> codeMatches(q.get("phone"), q.get("code")) ? list(200, "验证成功") : list(201, "验证码错误"), "home/login/code");

        // type 1 is a parent's number, 2 a teacher's.
        route(q -> {
            String users = "1".equals(q.get("type")) ? "parents" : "2".equals(q.get("type")) ? "teachers" : null;
            if (users == null) return list(201, "用户类型错误");
            return find(users, "phone", q.get("phone")) == null ? list(200, "手机号可用") : list(201, "该手机号已注册");
        }, "home/login/repeat");

        route(q -> {
            JsonObject parent = find("parents", "id", q.get("uid"));
            if (parent == null) return list(201, "没有该用户");
            if (!codeMatches(q.get("phone"), q.get("code"))) return list(201, "验证码错误");
            if (find("parents", "phone", q.get("phone")) != null) return list(201, "该手机号已注册");
            parent.addProperty("phone", q.get("phone"));
            table("codes").remove(find("codes", "phone", q.get("phone")));
            return list(200, "更换成功");
        }, "home/install/newphone");

        route(q -> {
            JsonObject parent = find("parents", "id", q.get("uid"));
            if (parent == null || !parent.get("password").getAsString().equals(q.get("oldpass"))) return list(201, "原密码错误");
            if (q.get("newpass").isEmpty()) return list(201, "请输入新密码");
            parent.addProperty("password", q.get("newpass"));
            return list(200, "密码修改成功");
        }, "home/install/newpass");

        // ---- level, points and awards ----
        route(q -> {
            JsonObject parent = find("parents", "id", q.get("uid"));
            if (parent == null) return list(205, "暂无等级信息");
            int exper = parent.get("exper").getAsInt(), level = 0;
            while (level + 1 < LEVELS.length && exper >= LEVELS[level + 1]) level++;
            JsonObject o = list(200, "成功");
            o.addProperty("level", String.valueOf(level));
            o.add("exper", parent.get("exper"));
            o.add("score", parent.get("score"));
            JsonArray record = new JsonArray();
            List<JsonObject> rows = where("points", "uid", q.get("uid"));
            Collections.reverse(rows);
            for (JsonObject r : rows) record.add(r);
            o.add("record", record);
            return o;
        }, "home/level/look");

        route(q -> {
            if (find("students", "id", q.get("student_id")) == null) return list(201, "没有该学生");
            String today = LocalDate.now().toString(), yesterday = LocalDate.now().minusDays(1).toString();
            JsonObject o = list(200, "成功");
            o.add("all", awards(q.get("student_id"), ""));
            o.add("today", awards(q.get("student_id"), today));
            o.add("yesterday", awards(q.get("student_id"), yesterday));
            return o;
        }, "home/my/award");

        // ---- growth records ----
        route(q -> {
            JsonArray array = new JsonArray();
            List<JsonObject> rows = where("growth", "student_id", q.get("student_id"));
            Collections.reverse(rows);
            for (JsonObject g : rows) {
                JsonObject r = growth(g);
                r.add("growth_id", g.get("id"));
                array.add(r);
            }
            JsonObject o = new JsonObject();
            o.add("array", array);
            return o;
        }, "home/growth/index");

        route(q -> {
            JsonObject g = find("growth", "id", q.get("growth_id"));
            if (g == null) return list(201, "没有该记录");
            JsonObject o = new JsonObject();
            o.add("array", growth(g));
            return o;
        }, "home/growth/detailed");

        route(q -> {
            if (q.get("title").trim().isEmpty() || q.get("content").trim().isEmpty()) return list(201, "请输入标题和内容");
            JsonObject g = new JsonObject();
            for (String k : new String[]{"user_id", "student_id", "title", "content"}) g.addProperty(k, q.get(k));
            g.addProperty("create_time", Reading.now());
            JsonArray pictures = new JsonArray();
            for (int i = 0; q.files.containsKey("picture" + i); i++) {
                for (String p : q.files.get("picture" + i)) pictures.add(p);
            }
            g.add("picture", pictures);
            insert("growth", g);
            return list(200, "发布成功");
        }, "home/growth/add");

        // ---- points mall ----
        route(q -> {
            JsonObject parent = find("parents", "id", q.get("uid"));
            List<JsonObject> rows = page(where("goods", "school_id", q.get("school_id")), q.get("page"), MALL_PAGE);
            JsonObject o = rows.isEmpty() ? list(201, "暂无商品") : list(200, "成功");
            o.addProperty("score", parent == null ? "0" : parent.get("score").getAsString());
            o.add("record", SchoolServer.GSON.toJsonTree(rows));
            return o;
        }, "home/goods/index");

        route(q -> {
            JsonObject parent = find("parents", "id", q.get("uid"));
            JsonObject goods = find("goods", "id", q.get("goods_id"));
            int num = q.get("num").matches("\\d+") ? Integer.parseInt(q.get("num")) : 0;
            if (parent == null || goods == null) return list(201, "没有该商品");
            if (num <= 0) return list(201, "请选择兑换数量");
            int cost = goods.get("price").getAsInt() * num;
            if (parent.get("score").getAsInt() < cost) return list(201, "积分不足，兑换失败");
            addPoints(parent, "兑换" + goods.get("goods_name").getAsString(), -cost);
            goods.addProperty("num", String.valueOf(goods.get("num").getAsInt() + num));
            JsonObject order = new JsonObject();
            order.addProperty("uid", q.get("uid"));
            order.addProperty("student_id", q.get("student_id"));
            order.add("goods_id", goods.get("id"));
            for (String k : new String[]{"goods_name", "picture", "price", "content"}) order.add(k, goods.get(k));
            order.addProperty("num", String.valueOf(num));
            order.addProperty("status", "0");
            order.addProperty("create_time", Reading.now());
            insert("orders", order);
            return list(200, "兑换成功");
        }, "home/goods/buy");

        route(q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : where("orders", "student_id", q.get("student_id"))) {
                if (r.get("status").getAsString().equals(q.get("status"))) rows.add(r);
            }
            Collections.reverse(rows);
            JsonObject o = rows.isEmpty() ? list(201, "暂无订单") : list(200, "成功");
            o.add("record", SchoolServer.GSON.toJsonTree(rows));
            return o;
        }, "home/goods/look");
    }

    private static JsonObject profile(JsonObject o, JsonObject parent) {
        o.add("address", parent.get("address"));
        o.add("picture", parent.get("picture"));
        return o;
    }

    /** The evaluation answers carry their status as a string. */
    private static JsonObject eva(String status, String message) {
        JsonObject o = answer(0, message);
        o.addProperty("status", status);
        o.addProperty("list", message);
        return o;
    }

    private static boolean codeMatches(String phone, String code) {
        JsonObject c = find("codes", "phone", phone);
        return c != null && !code.isEmpty() && c.get("code").getAsString().equals(code);
    }

    private static void addPoints(JsonObject parent, String title, int score) {
        parent.addProperty("score", String.valueOf(parent.get("score").getAsInt() + score));
        JsonObject r = new JsonObject();
        r.add("uid", parent.get("id"));
        r.addProperty("title", title);
        r.addProperty("score", (score > 0 ? "+" : "") + score);
        r.addProperty("create_time", Reading.now());
        insert("points", r);
    }

    /** The student's awards given on the day (all days when day is ""), counted by badge. */
    private static JsonArray awards(String studentId, String day) {
        Map<String, JsonObject> byBadge = new LinkedHashMap<>();
        for (JsonObject a : where("awards", "student_id", studentId)) {
            if (!a.get("create_time").getAsString().startsWith(day)) continue;
            JsonObject b = byBadge.get(a.get("pic").getAsString());
            if (b == null) {
                b = new JsonObject();
                b.add("name", a.get("name"));
                b.add("pic", a.get("pic"));
                b.addProperty("num", "0");
                byBadge.put(a.get("pic").getAsString(), b);
            }
            b.addProperty("num", String.valueOf(b.get("num").getAsInt() + 1));
        }
        JsonArray out = new JsonArray();
        for (JsonElement b : byBadge.values()) out.add(b);
        return out;
    }

    private static JsonObject growth(JsonObject g) {
        JsonObject r = new JsonObject();
        for (String k : new String[]{"title", "content", "create_time", "picture"}) r.add(k, g.get(k));
        return r;
    }
}
