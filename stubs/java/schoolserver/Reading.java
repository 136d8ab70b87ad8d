// Part of the stand-in for the school's server (see SchoolServer): reading aloud, part 1 — the
// reading specials, the texts (by textbook version, type and page) with their details, the
// textbook versions, the default album, and the recordings of the school's and class's children.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static schoolserver.SchoolServer.find;
import static schoolserver.SchoolServer.insert;
import static schoolserver.SchoolServer.page;
import static schoolserver.SchoolServer.route;
import static schoolserver.SchoolServer.table;
import static schoolserver.SchoolServer.where;

class Reading {
    static final int TEXT_PAGE = 5;
    static final int PAGE = 10;

    static void register() {
        route(q -> {
            List<JsonObject> specials = new ArrayList<>();
            for (JsonObject s : where("specials", "type", q.get("type"))) {
                if ("1".equals(str(s, "is_show"))) specials.add(s);
            }
            specials.sort((a, b) -> Integer.parseInt(str(a, "order_id")) - Integer.parseInt(str(b, "order_id")));
            // The homework hint: a text set as homework that the child has not read yet.
            String work = "0";
            for (JsonObject t : where("texts", "is_work", "1")) {
                if (!isRead(t, q.get("student_id"))) work = "1";
            }
            JsonObject o = reply(specials.isEmpty() ? "0" : "1", specials.isEmpty() ? "没有专题" : "成功");
            o.addProperty("is_work", work);
            o.add("data", SchoolServer.GSON.toJsonTree(specials));
            return o;
        }, "home/read/parentgetspecial");

        // The child's albums; a child without one gets its default album first (status "1"),
        // otherwise status "3".
        route(q -> {
            JsonObject student = find("students", "id", q.get("student_id"));
            if (student == null) return reply("0", "没有该学生");
            String status = "3";
            if (where("albums", "student_id", str(student, "id")).isEmpty()) {
                JsonObject album = new JsonObject();
                album.addProperty("parent_id", str(student, "parent_id"));
                album.addProperty("student_id", str(student, "id"));
                album.addProperty("class_id", str(student, "class_id"));
                album.addProperty("album_title", str(student, "name") + "的默认专辑");
                album.addProperty("album_picture", str(student, "picture"));
                album.addProperty("is_default", "1");
                album.addProperty("is_show", "1");
                album.addProperty("subscribe_number", "0");
                album.addProperty("create_time", now());
                insert("albums", album);
                status = "1";
            }
            JsonArray data = new JsonArray();
            for (JsonObject album : page(where("albums", "student_id", str(student, "id")), q.get("page"), PAGE)) {
                data.add(album(album));
            }
            JsonObject o = reply(status, "成功");
            o.add("data", data);
            return o;
        }, "home/read/createdelaultalbum");

        route(q -> {
            JsonObject special = find("specials", "id", q.get("id"));
            String student = q.get("student_id");
            List<JsonObject> rows = page(texts(q.get("id"), null, version(q.get("default_version"), "", student)), q.get("page"), TEXT_PAGE);
            JsonObject o = textPage(rows, student);
            if (special != null) {
                o.addProperty("ciTitle", str(special, "title"));
                o.addProperty("str", str(special, "intro"));
            }
            return o;
        }, "home/read/parenttextlist");

        route(q -> {
            JsonObject o = reply("1", "成功");
            o.add("data", table("versions"));
            return o;
        }, "home/read/getversion");

        route(q -> {
            List<JsonObject> types = where("special_types", "special_id", q.get("special_id"));
            JsonObject o = reply(types.isEmpty() ? "0" : "1", "成功");
            o.add("data", SchoolServer.GSON.toJsonTree(types));
            return o;
        }, "home/read/parentgetspecialtype");

        route(q -> {
            String student = q.get("student_id");
            String version = version(q.get("default_version"), q.get("school_id"), student);
            return textPage(page(texts(q.get("special_id"), null, version), q.get("page"), TEXT_PAGE), student);
        }, "home/read/parentgetalltext");

        route(q -> {
            String student = q.get("student_id");
            String version = version(q.get("default_version"), q.get("school_id"), student);
            return textPage(page(texts(q.get("special_id"), q.get("type_level"), version), q.get("page"), TEXT_PAGE), student);
        }, "home/read/parentgetgradetext");

        route(q -> {
            JsonObject text = find("texts", "id", q.get("book_id"));
            if (text == null) return reply("0", "没有该课文");
            JsonObject row = text.deepCopy();
            for (JsonObject type : where("special_types", "special_id", str(text, "special_id"))) {
                if (str(type, "type_level").equals(str(text, "special_type"))) row.add("type_name", type.get("type_name"));
            }
            JsonObject o = reply("1", "成功");
            JsonArray data = new JsonArray();
            data.add(row);
            o.add("data", data);
            return o;
        }, "home/read/gettapedetail");

        // The school's reading stars for a text: its recordings in the child's school, most played first.
        route(q -> tapes(q, false), "home/read/getschooltape");
        // The classmates' recordings of a text: the other children of the child's class.
        route(q -> tapes(q, true), "home/read/getclasstape");
    }

    /** The shown texts of a special in a textbook version, of one type level if given, in order. */
    static List<JsonObject> texts(String special, String typeLevel, String version) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : where("texts", "special_id", special)) {
            if (str(t, "book_version").equals(version) && "1".equals(str(t, "is_show"))
                    && (typeLevel == null || typeLevel.equals(str(t, "special_type")))) rows.add(t);
        }
        rows.sort((a, b) -> Integer.parseInt(str(a, "order_id")) - Integer.parseInt(str(b, "order_id")));
        return rows;
    }

    /** The version asked for, or ("0"/none) the one of the school (given, or the child's). */
    static String version(String asked, String schoolId, String studentId) {
        if (!asked.trim().isEmpty() && !"0".equals(asked)) return asked;
        JsonObject student = find("students", "id", studentId);
        if (schoolId.trim().isEmpty() && student != null) schoolId = str(student, "school_id");
        JsonObject school = find("schools", "id", schoolId.trim());
        return school == null ? "" : str(school, "book_version");
    }

    /** A page of texts with how many children read each and whether this child did. */
    static JsonObject textPage(List<JsonObject> rows, String student) {
        JsonArray data = new JsonArray();
        for (JsonObject t : rows) {
            JsonObject row = t.deepCopy();
            List<String> readers = new ArrayList<>();
            for (JsonObject tape : where("tapes", "book_id", str(t, "id"))) {
                if (!readers.contains(str(tape, "student_id"))) readers.add(str(tape, "student_id"));
            }
            row.addProperty("read_num", String.valueOf(readers.size()));
            row.addProperty("is_read", readers.contains(student) ? "1" : "0");
            data.add(row);
        }
        JsonObject o = reply(rows.isEmpty() ? "0" : "1", rows.isEmpty() ? "没有更多课文" : "成功");
        o.add("data", data);
        return o;
    }

    static boolean isRead(JsonObject text, String student) {
        for (JsonObject tape : where("tapes", "book_id", str(text, "id"))) {
            if (str(tape, "student_id").equals(student)) return true;
        }
        return false;
    }

    static JsonObject tapes(SchoolServer.Req q, boolean classmates) {
        JsonObject me = find("students", "id", q.get("student_id"));
        if (me == null) return reply("0", "没有该学生");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject tape : where("tapes", "book_id", q.get("book_id"))) {
            JsonObject child = find("students", "id", str(tape, "student_id"));
            boolean in = classmates
                    ? str(child, "class_id").equals(str(me, "class_id")) && !str(child, "id").equals(str(me, "id"))
                    : str(child, "school_id").equals(str(me, "school_id"));
            if (!in || !"1".equals(str(tape, "is_show"))) continue;
            JsonObject row = tape.deepCopy();
            row.addProperty("student_name", str(child, "name"));
            row.addProperty("picture", str(child, "picture"));
            row.addProperty("class_name", str(find("classes", "id", str(child, "class_id")), "class_name"));
            row.addProperty("school_name", str(find("schools", "id", str(child, "school_id")), "school_name"));
            rows.add(row);
        }
        if (!classmates) rows.sort((a, b) -> Integer.parseInt(str(b, "play_num")) - Integer.parseInt(str(a, "play_num")));
        rows = page(rows, q.get("page"), PAGE);
        JsonObject o = reply(rows.isEmpty() ? "0" : "1", rows.isEmpty() ? "还没有朗读" : "成功");
        o.add("data", SchoolServer.GSON.toJsonTree(rows));
        return o;
    }

    /** An album row with its recordings counted: tape_num, all_play_num, tape_title (the newest). */
    static JsonObject album(JsonObject album) {
        JsonObject row = album.deepCopy();
        int plays = 0;
        String newest = "";
        List<JsonObject> tapes = where("tapes", "album_id", str(album, "id"));
        for (JsonObject tape : tapes) {
            plays += Integer.parseInt(str(tape, "play_num"));
            newest = str(tape, "title");
        }
        row.addProperty("tape_num", String.valueOf(tapes.size()));
        row.addProperty("all_play_num", String.valueOf(plays));
        row.addProperty("tape_title", newest);
        return row;
    }

    /** The reading server's answer: status and message as strings. */
    static JsonObject reply(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("list", message);
        return o;
    }

    /** The time now, as the rows keep it ("yyyy-MM-dd HH:mm"). */
    static String now() {
        return java.time.LocalDateTime.now().withSecond(0).withNano(0).toString().replace('T', ' ');
    }

    static String str(JsonObject row, String key) {
        JsonElement e = row == null ? null : row.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
