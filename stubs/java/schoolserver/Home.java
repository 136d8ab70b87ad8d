// Part of the stand-in for the school's server (see SchoolServer): the home tab — banners,
// notices and receipts, timetables, news and featured topics, assignments, the class album,
// class activities, votes, the campus showcase, the class group chat check and the web login
// by QR code.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static schoolserver.Account.list;
import static schoolserver.Contacts.status;
import static schoolserver.Reading.now;
import static schoolserver.Reading.str;
import static schoolserver.SchoolServer.GSON;
import static schoolserver.SchoolServer.answer;
import static schoolserver.SchoolServer.find;
import static schoolserver.SchoolServer.insert;
import static schoolserver.SchoolServer.ok;
import static schoolserver.SchoolServer.page;
import static schoolserver.SchoolServer.route;
import static schoolserver.SchoolServer.table;
import static schoolserver.SchoolServer.where;

class Home {
    /** Rows a page for the lists whose request names no page size. */
    static final int PAGE = 10;
    /** Lessons a day: 4 in the morning from 8:00, 4 in the afternoon from 14:00, an hour each. */
    static final int LESSONS = 8;

    static void register() {
        route(q -> records(rows("home_banners")), "home/lunbo/mxl");

        // ---- notices ----
        route(q -> {
            List<JsonObject> rows = notices(q.get("student_id"), null);
            return records(rows.isEmpty() ? rows : rows.subList(0, 1));
        }, "home/notice/pfirst");
        route(q -> records(page(notices(q.get("student_id"), "1"), q.get("page"), PAGE)), "home/notice/look_and_return");
        route(q -> records(page(notices(q.get("student_id"), "0"), q.get("page"), PAGE)), "home/notice/look");
        route(q -> {
            JsonObject notice = find("notices", "id", q.get("notice_id"));
            if (notice == null || !"1".equals(str(notice, "type"))) return status("0", "该通知无需回执");
            if (q.get("name").isEmpty()) return status("0", "请填写回执人姓名");
            if (receipt(q.get("notice_id"), q.get("student_id")) != null) return status("0", "已回执，请勿重复回执");
            JsonObject r = new JsonObject();
            for (String k : new String[]{"notice_id", "student_id", "uid", "name"}) r.addProperty(k, q.get(k));
            r.addProperty("create_time", now());
            insert("notice_receipts", r);
            return status("1", "回执成功");
        }, "home/notice/ans");

        // ---- timetables ----
        route(q -> {
            JsonObject clazz = classOf(q.get("student_id"));
            if (clazz == null) return answer(201, "没有该学生");
            LocalDateTime now = LocalDateTime.now();
            int day = now.getDayOfWeek().getValue() - 1;
            JsonArray am = new JsonArray(), pm = new JsonArray();
            for (int i = 0; day < 5 && i < LESSONS; i++) {
                (i < LESSONS / 2 ? am : pm).add(clazz.getAsJsonArray("lessons").get(day * LESSONS + i));
            }
            boolean morning = now.getHour() < 12;
            int lesson = now.getHour() - (morning ? 8 : 14);
            boolean inClass = day < 5 && lesson >= 0 && lesson < LESSONS / 2;
            JsonObject teacher = find("teachers", "class_id", str(clazz, "id"));
            JsonObject t = new JsonObject();
            t.addProperty("name", inClass ? str(teacher, "name") : "0");
            t.addProperty("picture", inClass ? str(teacher, "picture") : "");
            JsonObject data = new JsonObject();
            data.addProperty("amorpm", morning ? "am" : "pm");
            data.addProperty("check_dule", inClass ? lesson : -1);
            data.add("teacher_info", t);
            data.add("data_info", GSON.toJsonTree(Arrays.asList(am, pm)));
            return ok(data);
        }, "home/schedule/index_dule");
        route(q -> {
            JsonObject clazz = classOf(q.get("student_id"));
            JsonObject o = new JsonObject();
            o.addProperty("week", clazz == null ? "" : "第" + LocalDateTime.now().get(WeekFields.ISO.weekOfWeekBasedYear()) + "周");
            JsonArray record = new JsonArray();
            for (JsonElement lesson : clazz == null ? new JsonArray() : clazz.getAsJsonArray("lessons")) {
                JsonObject r = new JsonObject();
                r.add("object", lesson);
                record.add(r);
            }
            o.add("record", record);
            return o;
        }, "home/schedule/index");

        // ---- news and featured topics: list_type "2" asks for the recommended ones ----
        route(q -> pageData(recommended("articles", q.get("list_type")), q), "home/article/article_list");
        route(q -> pageData(recommended("topics", q.get("list_type")), q), "home/onlinecourse/course_list");

        // ---- assignments ----
        route(q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject h : ofClass("homework", q.get("student_id"))) rows.add(withTeacher(h, "teacher_name", "teacher_pic"));
            return records(page(rows, q.get("page"), PAGE));
        }, "home/homework/work");
        route(q -> {
            JsonObject h = find("homework", "id", q.get("id"));
            if (h == null) return list(201, "作业不存在");
            JsonPrimitive student = new JsonPrimitive(q.get("student_id"));
            if (!h.getAsJsonArray("read_by").contains(student)) h.getAsJsonArray("read_by").add(student);
            JsonObject o = list(200, "成功");
            o.add("record", withTeacher(h, "teacher_name", "teacher_pic"));
            return o;
        }, "home/homework/read");

        // ---- class album ----
        route(q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : ofClass("class_albums", q.get("student_id"))) rows.add(withTeacher(a, "name", "picture"));
            JsonObject o = records(page(rows, q.get("page"), PAGE));
            o.addProperty("name", str(classOf(q.get("student_id")), "class_name"));
            return o;
        }, "home/album/look");
        route(q -> {
            JsonObject a = find("class_albums", "id", q.get("album_id"));
            JsonObject o = new JsonObject();
            o.addProperty("list", a == null ? "相册不存在" : "成功");
            o.add("record", a == null ? new JsonArray() : a.get("where"));
            return o;
        }, "home/album/detail");

        // ---- class activities ----
        route(q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : ofClass("activities", q.get("student_id"))) {
                JsonObject r = a.deepCopy();
                r.addProperty("status", signOf(str(a, "id"), q.get("student_id")) == null ? 0 : 1);
                rows.add(r);
            }
            return records(page(rows, q.get("page"), PAGE));
        }, "home/act/plook");
        route(q -> {
            JsonObject a = find("activities", "id", q.get("activity_id"));
            if (a == null) return status("0", "活动不存在");
            if (signOf(q.get("activity_id"), q.get("student_id")) != null) return status("0", "已报名，请勿重复报名");
            if (where("activity_signs", "activity_id", q.get("activity_id")).size() >= Integer.parseInt(str(a, "max_num"))) {
                return status("0", "报名人数已满");
            }
            JsonObject s = new JsonObject();
            for (String k : new String[]{"activity_id", "uid", "student_id"}) s.addProperty(k, q.get(k));
            s.addProperty("create_time", now());
            insert("activity_signs", s);
            return status("1", "报名成功");
        }, "home/act/sign");

        // ---- votes ----
        route(q -> {
            JsonArray array = new JsonArray();
            for (JsonObject v : page(ofClass("votes", q.get("student_id")), q.get("page"), PAGE)) {
                JsonObject r = vote(v, q.get("uid"), "1");
                r.add("class_name", find("classes", "id", str(v, "class_id")).get("class_name"));
                r.add("inNum", r.get("num"));
                array.add(r);
            }
            JsonObject o = new JsonObject();
            o.add("array", array);
            return o;
        }, "home/vote/parentgetvotelist");
        route(q -> {
            JsonObject v = find("votes", "id", q.get("vote_id"));
            JsonObject o = new JsonObject();
            o.add("array", v == null ? new JsonArray() : GSON.toJsonTree(Arrays.asList(vote(v, q.get("uid"), q.get("teacher_or_parent")))));
            return o;
        }, "home/vote/getvotedetail");
        route(q -> {
            Set<String> chosen = new LinkedHashSet<>(Arrays.asList(q.get("vote_item_id").split(",")));
            chosen.remove("");
            JsonObject v = chosen.isEmpty() ? null : voteOfItem(chosen.iterator().next());
            if (v == null) return status("0", "请选择");
            String voteId = str(v, "id");
            for (String item : chosen) {
                if (voteOfItem(item) != v) return status("0", "选项不属于该投票");
            }
            if (ended(v)) return status("0", "投票已结束");
            if (voted(voteId, q.get("user_id"), q.get("teacher_or_parent"))) return status("0", "您已投票");
            int most = "0".equals(str(v, "vote_type")) ? 1 : "1".equals(str(v, "vote_type")) ? Integer.MAX_VALUE : 2;
            if (chosen.size() > most) return status("0", "最多选" + most + "项");
            for (String item : chosen) {
                JsonObject log = new JsonObject();
                log.addProperty("vote_id", voteId);
                log.addProperty("vote_item_id", item);
                for (String k : new String[]{"user_id", "teacher_or_parent", "student_id"}) log.addProperty(k, q.get(k));
                table("vote_logs").add(log);
            }
            return status("1", "投票成功");
        }, "home/vote/dovote");

        route(q -> {
            JsonObject v = find("votes", "id", q.get("vote_id"));
            JsonArray array = new JsonArray();
            for (JsonElement e : v == null ? new JsonArray() : vote(v, q.get("uid"), "1").getAsJsonArray("vote_item")) {
                JsonObject item = e.getAsJsonObject();
                for (JsonElement log : item.getAsJsonArray("vote_log")) {
                    JsonObject l = log.getAsJsonObject();
                    boolean parent = "1".equals(str(l, "teacher_or_parent"));
                    l.add("user_name", find(parent ? "parents" : "teachers", "id", str(l, "user_id")).get("name"));
                }
                array.add(item);
            }
            JsonObject o = new JsonObject();
            o.add("array", array);
            return o;
        }, "home/vote/getvotestatistics");

        // ---- campus showcase ----
        route(q -> records(where("showcase_banners", "school_id", q.get("school_id"))), "home/lunbo/index");
        route(q -> records(page(newest(where("showcase", "school_id", q.get("school_id"))), q.get("page"), PAGE)), "home/lunbo/lists");

        // ---- class group chat: isblack "1" when the class has muted this parent ----
        route(q -> {
            JsonObject clazz = find("classes", "id", q.get("class_id"));
            JsonObject o = new JsonObject();
            boolean muted = clazz != null && clazz.getAsJsonArray("muted_parents").contains(new JsonPrimitive(q.get("user_id")));
            o.addProperty("isblack", muted ? "1" : "0");
            return o;
        }, "home/im/isheadmaster");

        // ---- web login: the web page shows a QR code of its qruuid; the app confirms it ----
        route(q -> {
            JsonObject login = find("web_logins", "qruuid", q.get("qruuid"));
            JsonObject parent = find("parents", "phone", q.get("webCookieUserName"));
            if (login == null || !"0".equals(str(login, "status"))) return list(201, "二维码已失效，请刷新网页后重新扫描");
            if (parent == null) return list(201, "没有该用户");
            login.addProperty("status", "1");
            login.addProperty("user_name", q.get("webCookieUserName"));
            login.addProperty("user_type", q.get("webCookieUserType"));
            return list(200, "登录成功");
        }, "home/chat/setcookieinfo");
    }

    /** status 200 with the rows in "record", or 201 when there are none. */
    static JsonObject records(List<JsonObject> rows) {
        JsonObject o = list(rows.isEmpty() ? 201 : 200, rows.isEmpty() ? "暂无数据" : "成功");
        o.add("record", GSON.toJsonTree(rows));
        return o;
    }

    /** One page of rows (page, page_size) in data.list; status 201 when the page is empty. */
    static JsonObject pageData(List<JsonObject> rows, SchoolServer.Req q) {
        List<JsonObject> p = page(rows, q.get("page"), Integer.parseInt(q.get("page_size")));
        JsonObject data = new JsonObject();
        data.add("list", GSON.toJsonTree(p));
        JsonObject o = p.isEmpty() ? answer(201, "暂无数据") : answer(200, "成功");
        o.add("data", data);
        return o;
    }

    static List<JsonObject> rows(String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table(table)) rows.add(e.getAsJsonObject());
        return rows;
    }

    static List<JsonObject> recommended(String table, String listType) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : rows(table)) if (!"2".equals(listType) || "1".equals(str(r, "recommend"))) rows.add(r);
        return rows;
    }

    static JsonObject classOf(String studentId) {
        JsonObject student = find("students", "id", studentId);
        return student == null ? null : find("classes", "id", str(student, "class_id"));
    }

    /** The rows of the student's class, newest first. */
    static List<JsonObject> ofClass(String table, String studentId) {
        JsonObject clazz = classOf(studentId);
        return clazz == null ? new ArrayList<JsonObject>() : newest(where(table, "class_id", str(clazz, "id")));
    }

    static List<JsonObject> newest(List<JsonObject> rows) {
        rows.sort((a, b) -> str(b, "create_time").compareTo(str(a, "create_time")));
        return rows;
    }

    /** A copy of the row with its teacher's name and picture under the given keys. */
    static JsonObject withTeacher(JsonObject row, String nameKey, String pictureKey) {
        JsonObject teacher = find("teachers", "id", str(row, "teacher_id"));
        JsonObject r = row.deepCopy();
        r.addProperty(nameKey, str(teacher, "name"));
        r.addProperty(pictureKey, str(teacher, "picture"));
        return r;
    }

    static List<JsonObject> notices(String studentId, String type) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : ofClass("notices", studentId)) {
            if (type != null && !type.equals(str(n, "type"))) continue;
            JsonObject r = withTeacher(n, "from_name", "from_picture");
            r.addProperty("status", receipt(str(n, "id"), studentId) == null ? "0" : "1");
            rows.add(r);
        }
        return rows;
    }

    static JsonObject receipt(String noticeId, String studentId) {
        for (JsonObject r : where("notice_receipts", "notice_id", noticeId)) {
            if (studentId.equals(str(r, "student_id"))) return r;
        }
        return null;
    }

    static JsonObject signOf(String activityId, String studentId) {
        for (JsonObject s : where("activity_signs", "activity_id", activityId)) {
            if (studentId.equals(str(s, "student_id"))) return s;
        }
        return null;
    }

    static JsonObject voteOfItem(String itemId) {
        for (JsonObject v : rows("votes")) {
            for (JsonElement item : v.getAsJsonArray("items")) {
                if (itemId.equals(str(item.getAsJsonObject(), "vote_item_id"))) return v;
            }
        }
        return null;
    }

    static boolean ended(JsonObject vote) {
        return str(vote, "vote_end_time").compareTo(now()) < 0;
    }

    static boolean voted(String voteId, String userId, String type) {
        for (JsonObject log : where("vote_logs", "vote_id", voteId)) {
            if (userId.equals(str(log, "user_id")) && type.equals(str(log, "teacher_or_parent"))) return true;
        }
        return false;
    }

    /**
     * A vote as the app reads it, for the given user: is_end from its end time, v_type "1" when the
     * user has voted, num the voters so far, and per option the votes (total_num) and who cast them.
     */
    static JsonObject vote(JsonObject v, String userId, String type) {
        String voteId = str(v, "id");
        List<JsonObject> logs = where("vote_logs", "vote_id", voteId);
        Set<String> voters = new LinkedHashSet<>();
        for (JsonObject log : logs) voters.add(str(log, "teacher_or_parent") + ":" + str(log, "user_id"));
        JsonObject r = withTeacher(v, "user_name", "user_pic");
        r.remove("items");
        r.addProperty("vote_id", voteId);
        r.add("user_id", v.get("teacher_id"));
        r.addProperty("is_end", ended(v) ? "1" : "0");
        r.addProperty("v_type", voted(voteId, userId, type) ? "1" : "0");
        r.addProperty("num", String.valueOf(voters.size()));
        JsonArray items = new JsonArray();
        for (JsonElement e : v.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            JsonArray voteLog = new JsonArray();
            for (JsonObject log : where("vote_logs", "vote_item_id", str(item, "vote_item_id"))) {
                JsonObject l = new JsonObject();
                l.add("user_id", log.get("user_id"));
                l.add("teacher_or_parent", log.get("teacher_or_parent"));
                voteLog.add(l);
            }
            item.addProperty("total_num", String.valueOf(voteLog.size()));
            item.addProperty("num", String.valueOf(voters.size()));
            item.add("vote_log", voteLog);
            items.add(item);
        }
        r.add("vote_item", items);
        return r;
    }
}
