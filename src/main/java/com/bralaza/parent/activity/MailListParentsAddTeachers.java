package com.bralaza.parent.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.R;
import com.bralaza.parent.adapter.BaseListViewAdapter;
import com.bralaza.parent.bean.MailListClassGroupBean;
import com.bralaza.parent.holder.ViewHolder;
import com.bralaza.parent.http.API;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级成员：the teachers (extra "Teacher_Info") and the students' parents (extra "Student_Info")
 * of one class. A teacher opens a chat with that teacher; a student opens the student's details,
 * where the parents can be messaged.
 */
public class MailListParentsAddTeachers extends BaseActivity {

    private final List<Object> members = new ArrayList<>();

    @Override
    public int getLayoutResource() {
        return R.layout.activity_mail_list_parents_add_teachers;
    }

    @Override
    public void initData() {
        ActivityTaskManager.getInstance().addActivity("MailListParentsAddTeachers", this);
        ((TextView) findViewById(R.id.base_middle_bar)).setText("班级成员");
        findViewById(R.id.base_img_fanhui).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<MailListClassGroupBean.Teacher_userInformation> teachers = getIntent().getParcelableArrayListExtra("Teacher_Info");
        List<MailListClassGroupBean.Student_userInformation> students = getIntent().getParcelableArrayListExtra("Student_Info");
        if (teachers != null) {
            members.addAll(teachers);
        }
        if (students != null) {
            members.addAll(students);
        }
        ListView listView = (ListView) findViewById(R.id.mail_list_members);
        listView.setAdapter(new BaseListViewAdapter<Object>(this, members, R.layout.item_mail_list_member) {
            @Override
            public void convert(ViewHolder holder, Object item, int position) {
                if (item instanceof MailListClassGroupBean.Teacher_userInformation) {
                    MailListClassGroupBean.Teacher_userInformation teacher = (MailListClassGroupBean.Teacher_userInformation) item;
                    holder.setText(R.id.member_name, teacher.getTeacher_name());
                    holder.setText(R.id.member_role, "老师");
                    holder.setCircleImageUrl(R.id.member_head, API.IMAGE_PATH_URI + teacher.getPicture());
                } else {
                    MailListClassGroupBean.Student_userInformation student = (MailListClassGroupBean.Student_userInformation) item;
                    holder.setText(R.id.member_name, student.getStudent_name());
                    holder.setText(R.id.member_role, "家长");
                    holder.setCircleImageUrl(R.id.member_head, API.IMAGE_PATH_URI + student.getPicture());
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = members.get(position);
                if (item instanceof MailListClassGroupBean.Teacher_userInformation) {
                    MailListClassGroupBean.Teacher_userInformation teacher = (MailListClassGroupBean.Teacher_userInformation) item;
                    Intent intent = new Intent(MailListParentsAddTeachers.this, SingleChatActivity.class);
                    intent.putExtra("userId", teacher.getHx_name());
                    intent.putExtra("UserName", teacher.getTeacher_name());
                    startActivityByIntent(intent, false);
                } else {
                    Intent intent = new Intent(MailListParentsAddTeachers.this, StudentDetailsActivity.class);
                    intent.putExtra("Student_Id", ((MailListClassGroupBean.Student_userInformation) item).getStudent_id());
                    startActivityByIntent(intent, false);
                }
            }
        });
    }
}
