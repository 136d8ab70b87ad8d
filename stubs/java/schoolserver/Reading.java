// Part of the stand-in for the school's server (see SchoolServer): reading aloud — the reading
// specials, the texts (by textbook version, type and page) with their details, the textbook
// versions, the default album, and the recordings of the school's and class's children; the
// child's albums, publishing a recording or keeping it as a draft, and a recording's plays,
// comments, replies and likes.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static schoolserver.SchoolServer.find;
import static schoolserver.SchoolServer.insert;
import static schoolserver.SchoolServer.page;
import static schoolserver.SchoolServer.route;
import static schoolserver.SchoolServer.table;
import static schoolserver.SchoolServer.where;

class Reading {
    static final int TEXT_PAGE = 5;
    static final int PAGE = 10, COMMENTS_PAGE = 5;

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

    /** Rows keep relative paths; these screens load album and recording pictures as given. */
    static final String HOST = "http://service.example/";

    /** The child's albums, publishing and drafts, and a recording's plays, comments, replies and likes. */
    static void registerRecordings() {
        route(q -> {
            List<JsonObject> rows = page(newest(where("albums", "student_id", q.get("student_id"))), q.get("page"), PAGE);
            return reply(rows.isEmpty() ? "0" : "1", rows.isEmpty() ? "没有专辑" : "成功", albums(rows));
        }, "home/read/myAlbum");

        route(q -> {
            JsonObject student = find("students", "id", q.get("student_id"));
            if (q.get("album_title").isEmpty() || student == null) return reply("0", "请填写专辑名称", null);
            JsonObject album = new JsonObject();
            album.addProperty("parent_id", q.get("parent_id"));
            album.addProperty("student_id", q.get("student_id"));
            album.addProperty("class_id", str(student, "class_id"));
            album.addProperty("album_title", q.get("album_title"));
            album.addProperty("album_picture", file(q, "picture").isEmpty() ? str(student, "picture") : file(q, "picture"));
            album.addProperty("is_default", "0");
            album.addProperty("is_show", "1");
            album.addProperty("subscribe_number", "0");
            album.addProperty("create_time", now());
            insert("albums", album);
            return reply("1", "创建成功", null);
        }, "home/read/createAlbum");

        route(q -> {
            JsonObject album = find("albums", "id", q.get("album_id"));
            boolean changed = false;
            if (album != null && !q.get("title").isEmpty() && !q.get("title").equals(str(album, "album_title"))) {
                album.addProperty("album_title", q.get("title"));
                changed = true;
            }
            if (album != null && !file(q, "picture").isEmpty()) {
                album.addProperty("album_picture", file(q, "picture"));
                changed = true;
            }
            return reply(changed ? "1" : "0", changed ? "修改成功" : "没有修改", null);
        }, "home/read/editAlbum");

        route(q -> {
            JsonObject album = mine("albums", q.get("album_id"), q);
            if (album == null) return reply("0", "没有该专辑", null);
            if (!where("tapes", "album_id", q.get("album_id")).isEmpty()) return reply("0", "专辑中还有声音", null);
            table("albums").remove(album);
            return reply("1", "删除成功", null);
        }, "home/read/deleteAlbum");

        route(q -> {
            JsonObject album = find("albums", "id", q.get("album_id"));
            if (album == null) return reply("0", "没有该专辑", null);
            List<JsonObject> tapes = newest(where("tapes", "album_id", q.get("album_id")));
            JsonObject row = albums(Collections.singletonList(album)).get(0).getAsJsonObject();
            row.addProperty("student_name", str(find("students", "id", str(album, "student_id")), "name"));
            row.addProperty("time_new", str(tapes.isEmpty() ? album : tapes.get(0), "create_time"));
            JsonArray info = new JsonArray();
            for (JsonObject t : page(tapes, q.get("page"), PAGE)) {
                JsonObject tape = tape(t);
                tape.addProperty("replay_num", String.valueOf(where("tape_replays", "tape_id", str(t, "id")).size()));
                info.add(tape);
            }
            row.add("tapeInfo", info);
            JsonArray data = new JsonArray();
            data.add(row);
            return reply("1", "成功", data);
        }, "home/read/albumList");

        route(q -> {
            JsonObject tape = mine("tapes", q.get("tape_id"), q);
            if (tape == null) return reply("0", "没有该声音", null);
            table("tapes").remove(tape);
            return reply("1", "删除成功", null);
        }, "home/read/deleteTape");

        route(q -> {
            JsonObject tape = recording(q);
            if (tape == null) return reply("0", "上传失败", null);
            tape.addProperty("play_num", "0");
            insert("tapes", tape);
            return reply("1", "上传成功", null);
        }, "home/read/addTape");

        route(q -> {
            JsonObject draft = recording(q);
            if (draft == null) return reply("0", "保存失败", null);
            draft.addProperty("is_circle", q.get("is_circle"));
            insert("drafts", draft);
            return reply("1", "保存成功", null);
        }, "home/read/addRecycle");

        route(q -> {
            List<JsonObject> drafts = newest(where("drafts", "student_id", q.get("student_id")));
            JsonArray data = new JsonArray();
            for (JsonObject d : page(drafts, q.get("page"), PAGE)) {
                JsonObject row = tape(d);
                row.addProperty("album_title", str(find("albums", "id", str(d, "album_id")), "album_title"));
                row.addProperty("tape_title", str(find("texts", "id", str(d, "book_id")), "title"));
                data.add(row);
            }
            JsonObject o = reply(data.size() == 0 ? "0" : "1", data.size() == 0 ? "没有草稿" : "成功", data);
            o.addProperty("tapeNum", String.valueOf(drafts.size()));
            return o;
        }, "home/read/getRecycleList");

        route(q -> {
            JsonObject draft = mine("drafts", q.get("id"), q);
            if (draft == null) return reply("0", "没有该草稿", null);
            table("drafts").remove(draft);
            return reply("1", "删除成功", null);
        }, "home/read/delRecycle");

        route(q -> {
            JsonObject t = find("tapes", "id", q.get("tape_id"));
            if (t == null) return reply("0", "没有该声音", null);
            JsonObject row = tape(t);
            JsonObject text = find("texts", "id", str(t, "book_id"));
            JsonObject album = find("albums", "id", str(t, "album_id"));
            row.addProperty("book_title", str(text, "title"));
            row.addProperty("grade_curriculum", str(text, "grade_name") + " " + str(text, "book_order"));
            row.addProperty("lrc_uri", str(text, "lrc_uri"));
            row.addProperty("album_title", str(album, "album_title"));
            row.addProperty("album_picture", url(str(album, "album_picture")));
            row.addProperty("subscribe_number", str(album, "subscribe_number"));
            List<JsonObject> likes = where("tape_praises", "tape_id", q.get("tape_id"));
            row.addProperty("tape_praise_num", String.valueOf(likes.size()));
            row.addProperty("isTapePraise", mark(likes, q) == null ? "0" : "1");
            List<JsonObject> comments = newest(where("tape_replays", "tape_id", q.get("tape_id")));
            row.addProperty("tape_replay_num", String.valueOf(comments.size()));
            JsonArray replies = new JsonArray();
            for (JsonObject c : page(comments, q.get("page"), COMMENTS_PAGE)) replies.add(comment(c, q));
            row.add("replayInfo", replies);
            JsonArray data = new JsonArray();
            data.add(row);
            return reply("1", "成功", data);
        }, "home/read/getNewTape");

        route(q -> {
            JsonObject t = find("tapes", "id", q.get("tape_id"));
            if (t == null) return reply("0", "没有该声音", null);
            t.addProperty("play_num", String.valueOf(Integer.parseInt(str(t, "play_num")) + 1));
            return reply("1", "成功", null);
        }, "home/read/addPlayNum");

        // A comment, or (with to_replay_*) a reply to one.
        route(q -> {
            if (find("tapes", "id", q.get("tape_id")) == null || q.get("content").isEmpty()) return reply("0", "请输入内容", null);
            JsonObject c = new JsonObject();
            for (String key : new String[]{"tape_id", "replay_id", "replay_student_id", "content", "to_replay_id", "to_replay_type", "to_replay_student_id"}) {
                c.addProperty(key, q.get(key));
            }
            c.addProperty("replay_type", "1");
            c.addProperty("create_time", now());
            insert("tape_replays", c);
            return reply("1", "评论成功", null);
        }, "home/read/parentTapeReplay", "home/read/parentTapeReplayRealtion");

        route(q -> {
            if (find("tapes", "id", q.get("tape_id")) == null) return reply("0", "没有该声音", null);
            boolean liked = toggle("tape_praises", "tape_id", q.get("tape_id"), q);
            JsonObject data = new JsonObject();
            data.addProperty("praiseNum", String.valueOf(where("tape_praises", "tape_id", q.get("tape_id")).size()));
            return reply("1", liked ? "点赞成功" : "取消点赞成功", data);
        }, "home/read/parentTapePraise");

        route(q -> {
            if (find("tape_replays", "id", q.get("tape_replay_id")) == null) return reply("0", "没有该评论", null);
            boolean liked = toggle("replay_praises", "tape_replay_id", q.get("tape_replay_id"), q);
            JsonObject o = reply("1", liked ? "点赞成功" : "删除点赞成功", null);
            o.addProperty("replay_praise_num", String.valueOf(where("replay_praises", "tape_replay_id", q.get("tape_replay_id")).size()));
            return o;
        }, "home/read/parentReplayPraise");
    }

    static JsonObject reply(String status, String message, JsonElement data) {
        JsonObject o = Reading.reply(status, message);
        if (data != null) o.add("data", data);
        return o;
    }

    static String url(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : HOST + path;
    }

    /** Newest first (highest id first). */
    static List<JsonObject> newest(List<JsonObject> rows) {
        rows.sort(Comparator.comparingInt((JsonObject o) -> Integer.parseInt(str(o, "id"))).reversed());
        return rows;
    }

    /** The row with this id when it belongs to the request's student, or null. */
    static JsonObject mine(String table, String id, SchoolServer.Req q) {
        JsonObject row = find(table, "id", id);
        return row != null && str(row, "student_id").equals(q.get("student_id")) ? row : null;
    }

    /** The served path of an uploaded file, or "". */
    static String file(SchoolServer.Req q, String field) {
        List<String> f = q.files.get(field);
        return f == null ? "" : f.get(0);
    }

    /** A recording to publish or keep: its sound (uploaded, or a draft's) into one of the child's albums; null if incomplete. */
    static JsonObject recording(SchoolServer.Req q) {
        String voice = file(q, "第一次录音").isEmpty() ? q.get("voice_url") : file(q, "第一次录音");
        String picture = file(q, "第一张图片").isEmpty() ? q.get("picture") : file(q, "第一张图片");
        if (mine("albums", q.get("album_id"), q) == null || q.get("title").isEmpty() || voice.isEmpty()) return null;
        JsonObject t = new JsonObject();
        for (String key : new String[]{"parent_id", "student_id", "class_id", "book_id", "album_id", "title", "tape_long"}) {
            t.addProperty(key, q.get(key));
        }
        t.addProperty("voice_url", voice);
        t.addProperty("picture", picture);
        t.addProperty("is_work", q.get("synchroWork"));
        t.addProperty("is_show", "1");
        t.addProperty("create_time", now());
        return t;
    }

    static JsonArray albums(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject album : rows) {
            JsonObject row = Reading.album(album);
            row.addProperty("album_picture", url(str(album, "album_picture")));
            out.add(row);
        }
        return out;
    }

    static JsonObject tape(JsonObject t) {
        JsonObject row = t.deepCopy();
        row.addProperty("picture", url(str(t, "picture")));
        row.addProperty("voice_url", url(str(t, "voice_url")));
        return row;
    }

    static JsonObject comment(JsonObject c, SchoolServer.Req q) {
        JsonObject row = c.deepCopy();
        String[] from = person(str(c, "replay_type"), str(c, "replay_id"), str(c, "replay_student_id"));
        String[] to = person(str(c, "to_replay_type"), str(c, "to_replay_id"), str(c, "to_replay_student_id"));
        row.addProperty("replay_name", from[0]);
        row.addProperty("replay_picture", from[1]);
        row.addProperty("to_replay_name", to[0]);
        row.addProperty("to_replay_picture", to[1]);
        row.addProperty("is_replay", str(c, "to_replay_id").isEmpty() ? "1" : "0");
        List<JsonObject> likes = where("replay_praises", "tape_replay_id", str(c, "id"));
        row.addProperty("replay_praise_num", String.valueOf(likes.size()));
        row.addProperty("is_replay_praise", mark(likes, q) == null ? "0" : "1");
        row.addProperty("is_show", "1");
        return row;
    }

    /** Name and picture of a commenter: a teacher (type "2") by name, a parent as "child-relation"; "" for none. */
    static String[] person(String type, String id, String studentId) {
        JsonObject teacher = "2".equals(type) ? find("teachers", "id", id) : null;
        if (teacher != null) return new String[]{str(teacher, "name"), str(teacher, "picture")};
        JsonObject parent = find("parents", "id", id);
        JsonObject student = find("students", "id", studentId);
        if (parent == null) return new String[]{"", ""};
        String name = student == null ? str(parent, "name") : str(student, "name") + "-" + str(student, "relation");
        return new String[]{name, str(parent, "picture")};
    }

    /** The like among these rows by the request's user and child, or null. */
    static JsonObject mark(List<JsonObject> likes, SchoolServer.Req q) {
        for (JsonObject like : likes) {
            if (str(like, "user_id").equals(q.get("user_id")) && str(like, "student_id").equals(q.get("student_id"))) return like;
        }
        return null;
    }

    /** Likes one row for the request's user and child, or takes the like back; true when liked now. */
    static boolean toggle(String table, String key, String id, SchoolServer.Req q) {
        JsonObject like = mark(where(table, key, id), q);
        if (like != null) {
            table(table).remove(like);
            return false;
        }
        like = new JsonObject();
        like.addProperty(key, id);
        like.addProperty("user_id", q.get("user_id"));
        like.addProperty("student_id", q.get("student_id"));
        table(table).add(like);
        return true;
    }
}
