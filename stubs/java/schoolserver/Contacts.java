// Part of the stand-in for the school's server (see SchoolServer): the contacts tab, i.e. the chat
// users of the child's class, the class with its members, contact search and a student's parents.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import static schoolserver.SchoolServer.find;
import static schoolserver.SchoolServer.route;
import static schoolserver.SchoolServer.table;
import static schoolserver.SchoolServer.where;

class Contacts {
    static void register() {
        route(q -> {
            JsonObject student = find("students", "id", q.get("student_id"));
            if (student == null) return Account.list(201, "没有该学生");
            String classId = student.get("class_id").getAsString();
            JsonArray users = new JsonArray();
            for (JsonObject t : where("teachers", "class_id", classId)) users.add(chatUser(t));
            for (JsonObject s : where("students", "class_id", classId)) users.add(chatUser(parentOf(s)));
            JsonObject classInfo = new JsonObject();
            classInfo.add("userInfor", users);
            JsonObject record = new JsonObject();
            record.add("class_info", new JsonArray());
            record.getAsJsonArray("class_info").add(classInfo);
            JsonObject o = Account.list(200, "成功");
            o.add("record", record);
            return o;
        }, "home/Im/parentGetHxName");

        route(q -> {
            JsonObject student = find("students", "id", q.get("student_id"));
            if (student == null) return status("0", "没有班级");
            JsonObject clazz = find("classes", "id", student.get("class_id").getAsString());
            String classId = clazz.get("id").getAsString();
            JsonArray students = new JsonArray();
            for (JsonObject s : where("students", "class_id", classId)) {
                JsonObject row = new JsonObject();
                row.add("student_id", s.get("id"));
                row.add("student_name", s.get("name"));
                row.add("picture", s.get("picture"));
                students.add(row);
            }
            JsonArray teachers = new JsonArray();
            for (JsonObject t : where("teachers", "class_id", classId)) teachers.add(teacher(t));
            JsonObject row = new JsonObject();
            row.addProperty("class_id", classId);
            row.add("class_name", clazz.get("class_name"));
            row.addProperty("people_num", String.valueOf(students.size() + teachers.size()));
            row.add("student_userInformation", students);
            row.add("teacher_userInformation", teachers);
            JsonObject o = status("1", "成功");
            o.add("array", new JsonArray());
            o.getAsJsonArray("array").add(row);
            return o;
        }, "home/demo/get_stu_class");

        // Teachers and students of the given classes whose name holds the keyword; a list with no
        // match is left out, as the app reads a missing list as "no such contact".
        route(q -> {
            String key = q.get("keyword");
            List<String> classIds = Arrays.asList(q.get("search_class_id").split(","));
            JsonArray teachers = new JsonArray();
            JsonArray students = new JsonArray();
            for (JsonElement e : key.isEmpty() ? new JsonArray() : table("teachers")) {
                JsonObject t = e.getAsJsonObject();
                if (classIds.contains(t.get("class_id").getAsString()) && t.get("name").getAsString().contains(key)) teachers.add(teacher(t));
            }
            for (JsonElement e : key.isEmpty() ? new JsonArray() : table("students")) {
                JsonObject s = e.getAsJsonObject();
                if (classIds.contains(s.get("class_id").getAsString()) && s.get("name").getAsString().contains(key)) {
                    JsonObject row = new JsonObject();
                    row.add("student_id", s.get("id"));
                    row.add("student_name", s.get("name"));
                    students.add(row);
                }
            }
            JsonObject o = SchoolServer.answer(200, "成功");
            if (teachers.size() > 0) o.add("teacher_information", teachers);
            if (students.size() > 0) o.add("studnt_information", students);
            return o;
        }, "home/Im/search");

        route(q -> {
            JsonObject s = find("students", "id", q.get("student_id"));
            JsonObject student = new JsonObject();
            JsonArray parents = new JsonArray();
            if (s != null) {
                student.add("class_name", find("classes", "id", s.get("class_id").getAsString()).get("class_name"));
                student.add("student_name", s.get("name"));
                student.add("picture", s.get("picture"));
                JsonObject p = parentOf(s);
                JsonObject row = new JsonObject();
                row.addProperty("relation", s.get("name").getAsString() + s.get("relation").getAsString());
                row.add("phone", p.get("phone"));
                row.add("hx_name", p.get("hx_name"));
                parents.add(row);
            }
            JsonObject o = parents.size() > 0 ? Account.list(200, "成功") : Account.list(201, "没有该学生");
            o.add("student", student);
            o.add("parent", parents);
            return o;
        }, "home/public/student_info");
    }

    static JsonObject parentOf(JsonObject student) {
        return find("parents", "id", student.get("parent_id").getAsString());
    }

    private static JsonObject chatUser(JsonObject person) {
        JsonObject u = new JsonObject();
        u.add("hx_name", person.get("hx_name"));
        u.add("user_name", person.get("name"));
        u.add("picture", person.get("picture"));
        return u;
    }

    private static JsonObject teacher(JsonObject t) {
        JsonObject row = new JsonObject();
        row.add("teacher_id", t.get("id"));
        row.add("teacher_name", t.get("name"));
        row.add("picture", t.get("picture"));
        row.add("hx_name", t.get("hx_name"));
        return row;
    }

    /** An answer whose status the app compares as the string "1". */
    static JsonObject status(String status, String list) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("list", list);
        return o;
    }
}
