// Part of the stand-in for the school's server (see SchoolServer): log in and out, the daily
// login reward, the child's class, school search and course names.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import static schoolserver.SchoolServer.answer;
import static schoolserver.SchoolServer.find;
import static schoolserver.SchoolServer.insert;
import static schoolserver.SchoolServer.route;
import static schoolserver.SchoolServer.where;

class Account {
    static final int DAILY_POINTS = 5;

    static void register() {
        route(q -> {
            JsonObject parent = find("parents", "phone", q.get("phone"));
            if (parent == null || !parent.get("password").getAsString().equals(q.get("password"))) {
                return list(201, "账号或密码错误");
            }
            JsonObject student = where("students", "parent_id", parent.get("id").getAsString()).get(0);
            JsonObject clazz = find("classes", "id", student.get("class_id").getAsString());
            JsonObject user = new JsonObject();
            for (String key : new String[]{"id", "phone", "role", "name", "picture", "hx_name"}) user.add(key, parent.get(key));
            user.add("student_id", student.get("id"));
            user.add("school_id", student.get("school_id"));
            user.add("class_id", clazz.get("id"));
            user.add("class_name", clazz.get("class_name"));
            JsonObject o = answer(200, "登录成功");
            o.addProperty("list", "登录成功");
            o.add("record", user);
            return o;
        }, "home/login/dologin");

        route(q -> {
            JsonObject parent = find("parents", "id", q.get("uid"));
            String today = LocalDate.now().toString();
            if (parent == null || today.equals(parent.get("last_login_day").getAsString())) {
                return list(201, "今日已领取登录奖励");
            }
            parent.addProperty("last_login_day", today);
            parent.addProperty("score", String.valueOf(parent.get("score").getAsInt() + DAILY_POINTS));
            return list(200, "每日登录，积分+" + DAILY_POINTS);
        }, "home/level/first_login");

        route(q -> list(find("parents", "id", q.get("uid")) == null ? 201 : 200, "退出成功"), "home/install/logout");

        route(q -> {
            JsonObject student = find("students", "id", q.get("student_id"));
            if (student == null) return list(201, "没有该学生");
            JsonObject o = list(200, "成功");
            o.add("record", find("classes", "id", student.get("class_id").getAsString()));
            return o;
        }, "home/notice/show_class");

        route(q -> {
            JsonObject o = answer(200, "成功");
            JsonArray data = new JsonArray();
            for (JsonElement e : SchoolServer.table("schools")) {
                String key = q.get("key_word");
                if (!key.isEmpty() && e.getAsJsonObject().get("school_name").getAsString().contains(key)) data.add(e);
            }
            o.add("data", data);
            return o;
        }, "home/login/getschoolinfo");

        route(q -> {
            if (q.get("object_name").isEmpty()) return list(201, "课程名不能为空");
            JsonObject subject = new JsonObject();
            subject.addProperty("school_id", q.get("school_id"));
            subject.addProperty("class_id", q.get("class_id"));
            subject.addProperty("object", q.get("object_name"));
            insert("subjects", subject);
            return list(200, "添加成功");
        }, "home/schedule/add");
    }

    /** The common answer with a message in "list". */
    static JsonObject list(int status, String message) {
        JsonObject o = answer(status, message);
        o.addProperty("list", message);
        return o;
    }
}
