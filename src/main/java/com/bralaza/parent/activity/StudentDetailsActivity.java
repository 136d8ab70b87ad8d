/*
 * Shows one student's name, class and photo plus at most one father and one mother, fetched for
 * the id passed in the launching intent, and lets the user dial a parent or open a chat with one.
 * initData sets fixed captions, reads the id and starts an asynchronous Retrofit request. Its
 * callback fills the views and stores each matched parent's relation label, phone text and chat id
 * in fields. The click handler reads those fields at the moment of the click, so they hold null
 * until a matching parent has been parsed.
 */
package com.bralaza.parent.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.R;
import com.bralaza.parent.bean.StudentDetailsBean;
import com.bralaza.parent.http.ServiceFactory;
import com.bralaza.parent.utils.LoadImage;
import com.bralaza.parent.utils.ToastUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentDetailsActivity extends BaseActivity {


    @Bind(R.id.student_img_fanhui)
    ImageView studentImgFanhui;
    @Bind(R.id.student_title_image)
    ImageView studentImgHander;
    @Bind(R.id.student_middle_bar)
    TextView studentMiddleBar;
    @Bind(R.id.student_name)
    TextView studentName;
    @Bind(R.id.student_class)
    TextView studentClass;
    @Bind(R.id.student_father_name)
    TextView studentFatherName;
    @Bind(R.id.student_father_phone)
    TextView studentFatherPhone;
    @Bind(R.id.send_massege_father)
    TextView sendMassegeFather;
    @Bind(R.id.student_mother_name)
    TextView studentMotherName;
    @Bind(R.id.student_mother_phone)
    TextView studentMotherPhone;
    @Bind(R.id.send_massege_mother)
    TextView sendMassegeMother;
    @Bind(R.id.student_title_bar)
    RelativeLayout studentTitleBar;
    @Bind(R.id.student)
    CardView student;
    @Bind(R.id.student_father_linearLayout)
    RelativeLayout studentFatherLinearLayout;
    @Bind(R.id.student_father_phone_layout)
    RelativeLayout studentFatherPhoneLayout;
    @Bind(R.id.student_linearLayout)
    RelativeLayout studentLinearLayout;
    @Bind(R.id.student_mother_phone_layout)
    RelativeLayout studentMotherPhoneLayout;
    @Bind(R.id.student_relative_layout)
    RelativeLayout studentRelativeLayout;
    /**
     * Read from the Student_Id intent extra in initData; it stays null when the extra is absent.
     */
    private String student_id;
    /**
     * The F and M field pairs are written only by the response callback. The name fields hold the
     * full relation label shown on screen, and the hx fields hold the chat id handed to
     * SingleChatActivity.
     */
    private String FName;
    private String Fhx_name;
    private String MName;
    private String Mhx_name;
    /**
     * Read back from the phone TextView right after it is set, so these hold the displayed text.
     * They feed call().
     */
    private String fatherPhone;
    private String motherPhone;
    @Bind(R.id.tab_bar_x)
    View tabBarX;
    @Bind(R.id.student_father_name_xian)
    View studentFatherNameXian;
    @Bind(R.id.student_father_phone_xian)
    View studentFatherPhoneXian;
    @Bind(R.id.student_mother_name_xian)
    View studentMotherNameXian;
    @Bind(R.id.student_mother_phone_xian)
    View studentMotherPhoneXian;
    @Bind(R.id.relationship_student_father)
    TextView relationshipStudentFather;
    @Bind(R.id.relationship_student_father_phone)
    TextView relationshipStudentFatherPhone;
    @Bind(R.id.relationship_student_mother)
    TextView relationshipStudentMother;
    @Bind(R.id.relationship_student_mother_phone)
    TextView relationshipStudentMotherPhone;

    /**
     * Layout resource for this screen, handed to BaseActivity.
     */
    @Override
    public int getLayoutResource() {
        return R.layout.activity_student_details;
    }


    @Override
    public void initData() {
        // Registers this instance with ActivityTaskManager under a fixed name. The captions set
        // next ("student details", "send message", "relation", "phone") are filled in code before
        // any data arrives, so the screen is labelled even if the request fails.
        ActivityTaskManager.getInstance().addActivity("StudentDetailsActivity", this);
        studentMiddleBar.setText("学生详情");
        sendMassegeFather.setText("发送消息");
        sendMassegeMother.setText("发送消息");
        relationshipStudentFather.setText("关系");
        relationshipStudentMother.setText("关系");
        relationshipStudentFatherPhone.setText("电话");
        relationshipStudentMotherPhone.setText("电话");
        Intent intent = this.getIntent();
        if (intent != null) {
            student_id = intent.getStringExtra("Student_Id");
        }
        // The request is sent even when student_id is null; its result only arrives later in the
        // callback.
        getStudentParentDetails();

    }


    //获取学生家长信息
    private void getStudentParentDetails() {
        // On Android, Retrofit's enqueue runs the call off the main thread and delivers onResponse
        // and onFailure on the main thread, which lets the callbacks update views directly.
        ServiceFactory.getInstance().getStudentParentDetails(student_id).enqueue(new Callback<StudentDetailsBean>() {
            @Override
            public void onResponse(Call<StudentDetailsBean> call, Response<StudentDetailsBean> response) {
                // body() is null for a non-2xx HTTP response, so only the status code is logged
                // and the screen keeps its empty fields.
                StudentDetailsBean student_details = response.body();
                if (student_details == null) {
                    Log.e("获取学生家长信息ERR", "HTTP " + response.code());
                    return;
                }
                Log.e("获取学生家长信息response", student_details.getList());
                // The server's status value, not the HTTP code, separates a student with
                // registered parents (200) from one without. Both branches fill in the name and
                // class.
                if (student_details.getStatus() == 200) {//有家长
                    String class_name = null;
                    String student_name = null;


                    //家长的集合
                    List<StudentDetailsBean.Parent> parent = student_details.getParent();

                    //学生的一些信息
                    StudentDetailsBean.Student student = student_details.getStudent();
                    class_name = student.getClass_name();
                    student_name = student.getStudent_name();

                    studentName.setText(student_name);
                    studentClass.setText(class_name);
                    // The photo URL is a fixed host with the student's picture path appended; the
                    // loader draws it as a circle into the header image.
                    LoadImage.loadTheCirclePictureHander(context, "http://admin.school.example/" + student.getPicture(), studentImgHander);

                    // A null or empty parent list leaves both parent sections as the layout
                    // defines them.
                    if (parent != null && parent.size() != 0) {
                        //解析家长的信息
                        for (int i = 0; i < parent.size(); i++) {
                            StudentDetailsBean.Parent parents = parent.get(i);

                            String relation = parents.getRelation();
                            // Only the last two characters of the relation decide the slot. For
                            // example, a relation ending in 爸爸 fills the father section, one
                            // ending in 妈妈 fills the mother section, and any other ending is
                            // skipped. When two entries end the same way, the later one overwrites
                            // the earlier in both the views and the fields.
                            String substring = relation.substring(relation.length() - 2);//截取最后两个字，看是不是爸爸或者妈妈

                            if ("爸爸".equals(substring)) {//爸爸
                                studentFatherLinearLayout.setVisibility(View.VISIBLE);
                                // In this branch the phone row, which is the click source for
                                // dialing, is set GONE while the message button is shown, so a
                                // matched father is reached from this screen through chat.
                                studentFatherPhoneLayout.setVisibility(View.GONE);//隐藏右侧显示工具栏
                                sendMassegeFather.setVisibility(View.VISIBLE);
                                FName = parents.getRelation();
                                studentFatherName.setText(FName);
                                studentFatherPhone.setText(parents.getPhone());
                                fatherPhone = studentFatherPhone.getText().toString();
                                Fhx_name = parents.getHx_name();
                                studentFatherPhoneXian.setVisibility(View.VISIBLE);
                                studentFatherNameXian.setVisibility(View.VISIBLE);
                            }
                            // This is a separate if rather than else-if, but the two endings
                            // differ, so one entry can match at most one branch.
                            if ("妈妈".equals(substring)) {//妈妈
                                studentMotherPhoneLayout.setVisibility(View.GONE);//隐藏右侧显示工具栏
                                studentLinearLayout.setVisibility(View.VISIBLE);
                                sendMassegeMother.setVisibility(View.VISIBLE);
                                MName = parents.getRelation();
                                studentMotherName.setText(MName);
                                studentMotherPhone.setText(parents.getPhone());
                                motherPhone = studentMotherPhone.getText().toString();
                                Mhx_name = parents.getHx_name();
                                studentMotherNameXian.setVisibility(View.VISIBLE);
                                studentMotherPhoneXian.setVisibility(View.VISIBLE);

                            }

                        }
                    }
                } else {//无家长
                    //学生的一些信息
                    StudentDetailsBean.Student student = student_details.getStudent();
                    String class_name = student.getClass_name();
                    String student_name = student.getStudent_name();
                    studentName.setText(student_name);
                    studentClass.setText(class_name);
                    ToastUtils.showShort(StudentDetailsActivity.this, "该学生家长还没有注册账户！");
                }

            }

            // Network and conversion failures are only logged; nothing is shown to the user.
            @Override
            public void onFailure(Call<StudentDetailsBean> call, Throwable t) {
                Log.e("获取学生家长信息ERR", t.toString());
            }
        });
    }


    /**
     * This id list must match the five listeners set in the ViewBinder. Each case uses whatever
     * the response callback has stored by the time of the click.
     */
    @OnClick({R.id.student_img_fanhui, R.id.send_massege_father, R.id.student_father_phone_layout, R.id.send_massege_mother, R.id.student_mother_phone_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.student_img_fanhui://点击返回按钮
                finish();
                break;
            case R.id.send_massege_father://发送爸爸消息
                senFatherMessage();
                break;
            case R.id.send_massege_mother://发送妈妈消息
                senMotherMessage();
                break;
            case R.id.student_father_phone_layout://拨打爸爸电话
                call(fatherPhone);
                break;
            case R.id.student_mother_phone_layout://拨打妈妈电话
                call(motherPhone);
                break;
        }
    }

    //拨打电话
    private void call(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call. The
        // new-task flag starts the dialer in its own task.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    //给爸爸发送消息
    private void senFatherMessage() {
        // The chat id goes under userId and the relation label under UserName; both are null if no
        // father entry was parsed.
        Intent intent = new Intent(this, SingleChatActivity.class);
        intent.putExtra("userId", Fhx_name);
        intent.putExtra("UserName", FName);
        startActivity(intent);
    }

    //给妈妈发送消息
    private void senMotherMessage() {
        // Same as the father case, using the mother's chat id and relation label.
        Intent intent = new Intent(this, SingleChatActivity.class);
        intent.putExtra("userId", Mhx_name);
        intent.putExtra("UserName", MName);
        startActivity(intent);
    }

}
