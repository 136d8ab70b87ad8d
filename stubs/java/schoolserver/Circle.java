// Part of the stand-in for the school's server (see SchoolServer): the class circle, i.e. the feed
// of a class's posts with their likes and comments, liking, commenting, deleting and posting.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static schoolserver.Contacts.status;
import static schoolserver.SchoolServer.find;
import static schoolserver.SchoolServer.insert;
import static schoolserver.SchoolServer.page;
import static schoolserver.SchoolServer.route;
import static schoolserver.SchoolServer.table;
import static schoolserver.SchoolServer.where;

class Circle {
    static final int PAGE_SIZE = 5;
    /** Host of the posts' pictures and videos (the app shows them as given). */
    static final String MEDIA = "http://media.example/";

    static void register() {
        // The posts of the child's class, newest first, a page at a time.
        route(q -> {
            JsonObject student = find("students", "id", q.get("student_id"));
            List<JsonObject> posts = student == null ? new ArrayList<>() : where("circles", "class_id", student.get("class_id").getAsString());
            posts.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
            JsonArray array = new JsonArray();
            for (JsonObject p : page(posts, q.get("page"), PAGE_SIZE)) array.add(post(p, q.get("user_id")));
            JsonObject o = new JsonObject();
            o.add("array", array);
            return o;
        }, "home/circlee/parentCircle");

        // Likes the post, or takes back the like given before.
        route(q -> {
            String id = q.get("class_circle_id");
            if (find("circles", "id", id) == null) return status("0", "动态不存在");
            JsonObject like = likeOf(id, q.get("user_id"), q.get("teacher_or_parent"));
            boolean liked = like == null;
            if (!liked) {
                table("circle_likes").remove(like);
            } else {
                like = new JsonObject();
                like.addProperty("circle_id", id);
                like.addProperty("user_id", q.get("user_id"));
                like.addProperty("teacher_or_parent", q.get("teacher_or_parent"));
                insert("circle_likes", like);
            }
            JsonArray names = likeNames(id);
            JsonObject o = status(liked ? "1" : "3", liked ? "点赞成功" : "取消点赞");
            o.addProperty("newPraiseNum", String.valueOf(names.size()));
            o.add("array", names);
            return o;
        }, "home/circlee/praise");

        // A comment on the post (to its author) or a reply to a comment; answers the post's comments.
        route(q -> {
            String id = q.get("class_circle_id");
            boolean stored = find("circles", "id", id) != null && !q.get("content").trim().isEmpty();
            if (stored) {
                JsonObject c = new JsonObject();
                c.addProperty("circle_id", id);
                for (String key : new String[]{"replay_id", "replay_type", "replay_student_id", "to_replay_id", "to_replay_type", "to_replay_student_id", "content"}) {
                    c.addProperty(key, q.get(key));
                }
                c.addProperty("create_time", now());
                insert("circle_comments", c);
            }
            JsonObject item = new JsonObject();
            item.add("comment", comments(id));
            JsonObject o = stored ? status("1", "评论成功") : status("0", "评论失败");
            o.add("array", new JsonArray());
            o.getAsJsonArray("array").add(item);
            return o;
        }, "home/circlee/replay");

        route(q -> {
            JsonObject post = find("circles", "id", q.get("class_circle_id"));
            if (post == null || !post.get("user_id").getAsString().equals(q.get("user_id"))
                    || !post.get("teacher_or_parent").getAsString().equals(q.get("teacher_or_parent"))) {
                return status("0", "只能删除自己的动态");
            }
            table("circles").remove(post);
            return status("1", "删除成功");
        }, "home/circlee/delete");

        // A new post: pictures in parts picture0..N, or a video in "video" with its first frame in
        // "picture". A refusal has status "0" and says why.
        route(q -> {
            if (q.get("title").trim().isEmpty()) {
                return status("0", "发布失败");
            }
            if (find("classes", "id", q.get("class_id")) == null) {
                return status("0", "没有班级" + q.get("class_id"));
            }
            JsonObject post = new JsonObject();
            for (String key : new String[]{"class_id", "user_id", "teacher_or_parent", "student_id", "title"}) {
                post.addProperty(key, q.get(key));
            }
            post.addProperty("create_time", now());
            JsonArray pictures = new JsonArray();
            JsonArray media = new JsonArray();
            if (q.files.containsKey("video")) {
                pictures.add(MEDIA + q.files.get("picture").get(0));
                media.add(MEDIA + q.files.get("video").get(0));
            }
            for (int i = 0; q.files.containsKey("picture" + i); i++) pictures.add(MEDIA + q.files.get("picture" + i).get(0));
            post.addProperty("circle_type", media.size() > 0 ? "2" : "1");
            post.add("picture", pictures);
            post.add("media", media);
            insert("circles", post);
            return status("1", "发布成功");
        }, "home/circlee/add");
    }

    /** A post as the feed shows it to the viewer (a parent): author, likes, comments. */
    private static JsonObject post(JsonObject p, String viewer) {
        String id = p.get("id").getAsString();
        JsonObject author = person(p.get("user_id").getAsString(), p.get("teacher_or_parent").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("class_circle_id", id);
        for (String key : new String[]{"user_id", "teacher_or_parent", "student_id", "title", "create_time", "circle_type", "picture", "media"}) {
            o.add(key, p.get(key));
        }
        o.add("user_name", author.get("name"));
        o.add("pic", author.get("picture"));
        JsonArray likes = likeNames(id);
        o.add("fabulous", likes);
        o.addProperty("fabulous_num", String.valueOf(likes.size()));
        o.addProperty("fabulous_type", likeOf(id, viewer, "1") != null ? "0" : "1");
        JsonArray comments = comments(id);
        o.add("comment", comments);
        o.addProperty("comment_num", String.valueOf(comments.size()));
        return o;
    }

    /** A parent (type "1") or a teacher. */
    private static JsonObject person(String id, String type) {
        return find("1".equals(type) ? "parents" : "teachers", "id", id);
    }

    private static String name(String id, String type) {
        JsonObject p = person(id, type);
        return p == null ? "" : p.get("name").getAsString();
    }

    private static JsonObject likeOf(String circleId, String userId, String type) {
        for (JsonObject like : where("circle_likes", "circle_id", circleId)) {
            if (like.get("user_id").getAsString().equals(userId) && like.get("teacher_or_parent").getAsString().equals(type)) return like;
        }
        return null;
    }

    private static JsonArray likeNames(String circleId) {
        JsonArray names = new JsonArray();
        for (JsonObject like : where("circle_likes", "circle_id", circleId)) {
            names.add(name(like.get("user_id").getAsString(), like.get("teacher_or_parent").getAsString()));
        }
        return names;
    }

    private static JsonArray comments(String circleId) {
        JsonArray out = new JsonArray();
        for (JsonObject c : where("circle_comments", "circle_id", circleId)) {
            JsonObject o = new JsonObject();
            o.add("class_circle_replay_id", c.get("id"));
            for (String key : new String[]{"content", "create_time", "replay_id", "replay_type", "replay_student_id", "to_replay_id", "to_replay_type"}) {
                o.add(key, c.get(key));
            }
            o.addProperty("replay_name", name(c.get("replay_id").getAsString(), c.get("replay_type").getAsString()));
            o.addProperty("to_replay_name", name(c.get("to_replay_id").getAsString(), c.get("to_replay_type").getAsString()));
            out.add(o);
        }
        return out;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
