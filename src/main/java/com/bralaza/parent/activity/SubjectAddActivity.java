/*
 * Lets the user type a course name and adds it on the server for the current school and class.
 * initData sets the title bar texts and shows the back and done controls. onViewClicked handles
 * all four bound clicks: back closes the screen, and done posts the trimmed name. Once the request
 * answers, done also hands the name back to the caller under "data".
 */
package com.bralaza.parent.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.R;
import com.bralaza.parent.utils.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class SubjectAddActivity extends BaseActivity {


    @Bind(R.id.base_img_fanhui)
    ImageView baseImgFanhui;
    @Bind(R.id.base_fanhui)
    TextView baseFanhui;
    @Bind(R.id.base_middle_bar1)
    TextView baseMiddleBar;
    @Bind(R.id.iv_diandian)
    ImageView ivDiandian;
    @Bind(R.id.iv_accomplish)
    TextView ivAccomplish;
    @Bind(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.et_course_add)
    EditText etCourseAdd;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_subject_add;
    }

    @Override
    public void initData() {
        ActivityTaskManager.getInstance().addActivity("SubjectAddActivity", this);
        baseMiddleBar.setText("添加课程");
        ivAccomplish.setVisibility(View.VISIBLE);
        baseImgFanhui.setVisibility(View.VISIBLE);
        baseFanhui.setVisibility(View.VISIBLE);
        baseFanhui.setText("返回");
        ivAccomplish.setText("完成");
        ivAccomplish.setVisibility(View.VISIBLE);

    }

    @OnClick({R.id.base_img_fanhui, R.id.base_fanhui, R.id.iv_accomplish, R.id.et_course_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back icon and its text label both end the screen without setting a result.
            case R.id.base_img_fanhui:
            case R.id.base_fanhui:
                finish();
                break;
            case R.id.iv_accomplish:
                // The intent is final because the request callback below reads it later to return
                // the name.
                final Intent intent = new Intent();
                // The text is trimmed, so input of only spaces becomes an empty string, which is
                // neither returned nor posted.
                String serch = etCourseAdd.getText().toString().trim();
                if (serch.isEmpty()) {
                    Toast.makeText(this, "请输入课程名称", Toast.LENGTH_SHORT).show();
                    break;
                }
                // For input "  Maths " the trimmed "Maths" is put here and is also sent below as
                // object_name.
                intent.putExtra("data", serch);
                //调用setResult()传送数据
                /**
                 * object_name(课程名称),
                 * class_id(班级id),
                 * school_id(学校id),
                 */
                final Map<String, String> params = new HashMap<>();
                // SCHOOL_ID and CLASS_ID are inherited from BaseActivity and are sent unchanged
                // alongside the course name.
                params.put("school_id", SCHOOL_ID);
                params.put("class_id", CLASS_ID);
                params.put("object_name", serch);
                Utils.getInstance().getDatas(this, "http://admin.parent-school.example/home/schedule/add", params, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Toast.makeText(SubjectAddActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        // The caller gets result code 0 and the course name under "data" only
                        // after the request has produced a response.
                        setResult(0,intent);
                        finish();
                    }
                });

                // The screen closes only once the request succeeds; on failure the user is told
                // and stays on the screen.
                break;
        }
    }
}
