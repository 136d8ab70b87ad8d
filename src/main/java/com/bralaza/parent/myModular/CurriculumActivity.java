/*
 * Shows a child's profile: avatar, name, school and class, plus a row each for the father and
 * mother with name and phone. initData starts three independent Retrofit requests, each keyed by
 * the inherited UID and, for two of them, the stored user_student_id preference. Only the
 * child-information request in jiekou changes the screen: it fills the bound views and reveals a
 * parent row when that parent's name ends in the matching two-character suffix. The other two
 * requests only log their results or show a short prompt.
 */
package com.bralaza.parent.myModular;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.bean.ChildinformationBean;
import com.bralaza.parent.bean.GetPersonalInformationBean;
import com.bralaza.parent.bean.RefreshBean;
import com.bralaza.parent.http.ServiceFactory;
import com.bralaza.parent.utils.LoadImage;
import com.bralaza.parent.utils.LogUtil;
import com.bralaza.parent.utils.SPDataUtils;
import com.bralaza.parent.utils.ToastUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CurriculumActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.curriculum_back)
    ImageView back;
    @Bind(R.id.curriculum_name)
    TextView curriculumName;
    @Bind(R.id.curriculum_xuexiao)
    TextView curriculumXuexiao;
    @Bind(R.id.curriculum_namebaba)
    TextView curriculumNamebaba;
    @Bind(R.id.curriculum_namebaba_phone)
    TextView curriculumNamebabaPhone;
    @Bind(R.id.curriculum_namemama)
    TextView curriculumNamemama;
    @Bind(R.id.curriculum_namemama_phone)
    TextView curriculumNamemamaPhone;
    @Bind(R.id.babaname)
    RelativeLayout babaname;
    @Bind(R.id.babaphone)
    RelativeLayout babaphone;
    @Bind(R.id.mamaname)
    RelativeLayout mamaname;
    @Bind(R.id.mamaphone)
    RelativeLayout mamaphone;
    @Bind(R.id.curriculum_image_touxiang)
    ImageView touxiang;

    /**
     * Overwritten on every pass of the loop in jiekou. After a response they hold the last parent
     * in the list, whatever suffix that name had.
     */
    private String parent_name;
    private String parent_phone;


    @Override
    public int getLayoutResource() {
        return R.layout.activity_curriculum;
    }

    @Override
    public void initData() {
        // Each of these calls only enqueues a request and returns; the results arrive later
        // through the callbacks.
        Refresh();
        Value();
        init();
    }

    private void init() {
        // The callbacks read context for image loading and toasts, so it is assigned here
        // alongside the click listener.
        context = this;
        back.setOnClickListener(this);
        jiekou();
        shipei();

    }

    private void jiekou() {
        // Falls back to an empty id when the preference is missing, and the request is still sent
        // with it.
        String user_student_id = (String) SPDataUtils.get(CurriculumActivity.this, "user_student_id", "");
        Call<ChildinformationBean> call = ServiceFactory.getInstance().gethaizixinxi(user_student_id);
        call.enqueue(new Callback<ChildinformationBean>() {
            @Override
            public void onResponse(Call<ChildinformationBean> call, Response<ChildinformationBean> response) {
                // A missing body or student returns without touching any view, so the layout keeps
                // whatever it showed before.
                if (response.body() == null || response.body().getStudent() == null) {
                    return;
                }
                LogUtil.i(response.body().getList(), response.body().toString());
                //学生信息
                ChildinformationBean.StudentBean student = response.body().getStudent();
                //父母信息
                List<ChildinformationBean.ParentBean> parent = response.body().getParent();
                String class_name = student.getClass_name();
                String school_name = student.getSchool_name();
                String student_name = student.getStudent_name();
                String string_picture = student.getPicture();
                // The picture value is appended to a fixed server base address, so it must be a
                // path relative to that address.
                LoadImage.loadTheCirclePicture(context, "http://admin.school-app.example/" + string_picture, touxiang);
                for (int i = 0; i < parent.size(); i++) {
                    parent_name = parent.get(i).getParent_name();
                    parent_phone = parent.get(i).getParent_phone();
                    // Null names are skipped. Names shorter than two characters are skipped too,
                    // because substring(length - 2) would get a negative index and throw.
                    if (parent_name == null || parent_name.length() < 2) {
                        continue;
                    }
                    //截取字符串的最后两位来判断是爸爸还是妈妈
                    String substring = parent_name.substring(parent_name.length() - 2);
                    if ("爸爸".equals(substring)) {
                        babaname.setVisibility(View.VISIBLE);
                        babaphone.setVisibility(View.VISIBLE);
                        curriculumNamebaba.setText(parent_name);
                        curriculumNamebabaPhone.setText(parent_phone);
                    }
                    if ("妈妈".equals(substring)) {
                        mamaname.setVisibility(View.VISIBLE);
                        mamaphone.setVisibility(View.VISIBLE);
                        curriculumNamemama.setText(parent_name);
                        curriculumNamemamaPhone.setText(parent_phone);
                    }
                }


                curriculumName.setText(student_name);
                // School and class share one view, separated by two spaces. A null from the bean
                // prints as the text null.
                curriculumXuexiao.setText(school_name + "  " + class_name);

            }

            @Override
            public void onFailure(Call<ChildinformationBean> call, Throwable t) {
                // A failed request is only logged, and the views keep their layout defaults.
                LogUtil.i("获取学生信息失败", t.toString());
            }
        });
    }

    private void shipei() {

    }

    private void Refresh() {
        // Sends UID with a fixed "1" argument. The response, including its address field, is only
        // logged, and nothing on screen changes.
        Call<RefreshBean> call = ServiceFactory.getInstance().getshuaxingerenxinxi(UID, "1");
        call.enqueue(new Callback<RefreshBean>() {
            @Override
            public void onResponse(Call<RefreshBean> call, Response<RefreshBean> response) {
                if (response.body() == null) {
                    return;
                }
                LogUtil.i("刷新成功", response.body().toString());
                String address = response.body().getAddress();
                LogUtil.i(address, response.body().toString());
            }

            @Override
            public void onFailure(Call<RefreshBean> call, Throwable t) {
                LogUtil.i("刷新失败", t.toString());
            }
        });
    }

    private void Value() {
        String user_student_id = (String) SPDataUtils.get(CurriculumActivity.this, "user_student_id", "");
        Call<GetPersonalInformationBean> call = ServiceFactory.getInstance().gethuoqugerenxinxi(UID, "1", user_student_id);
        call.enqueue(new Callback<GetPersonalInformationBean>() {
            @Override
            public void onResponse(Call<GetPersonalInformationBean> call, Response<GetPersonalInformationBean> response) {
                // Retrofit gives a null body for a non-success HTTP status. That case and a
                // non-200 status inside the body both end in the same short prompt.
                if (response.body() == null) {
                    ToastUtils.showShort(context, "还没有完善个人信息");
                    return;
                }
                LogUtil.i(response.body().getList(), response.body().toString());
                // A status of 200 inside the body is the success signal.
                if (response.body().getStatus() == 200) {
                    response.body().getName();
                    response.body().getPicture();
                } else {
                    ToastUtils.showShort(context, "还没有完善个人信息");
                }

            }

            @Override
            public void onFailure(Call<GetPersonalInformationBean> call, Throwable t) {
                LogUtil.i("获取信息失败", t.toString());
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Only the back image registers this listener, so the single case handles every click and
        // closes the screen.
        switch (v.getId()) {
            case R.id.curriculum_back:
                finish();
                break;
        }

    }
}
