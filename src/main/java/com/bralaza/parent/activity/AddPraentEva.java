package com.bralaza.parent.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bralaza.parent.R;
import com.bralaza.parent.bean.BaseBean;
import com.bralaza.parent.http.ServiceFactory;
import com.bralaza.parent.utils.SPDataUtils;
import com.bralaza.parent.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddPraentEva extends BaseActivity {

    @Bind(R.id.mzyp_back)
    ImageView mzypBack;
    @Bind(R.id.mzyp_wancheng)
    TextView mzypWancheng;
    @Bind(R.id.student_name_ping_yu)
    TextView studentNamePingYu;
    @Bind(R.id.ping_yu_content)
    EditText pingYuContent;
    private String studentName;
    private String id;
    private Context context;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_add_mzyp;
    }

    /**
     * Reads studentName and id from the launching intent; id is later sent with the evaluation
     * comment.
     */
    @Override
    public void initData() {
        context=this;
        Intent intent = getIntent();
        if (intent!=null){
            studentName = intent.getStringExtra("studentName");
            id = intent.getStringExtra("id");
            studentNamePingYu.setText(studentName+"同学近期的表现:");
        }
    }


    @OnClick({R.id.mzyp_back, R.id.mzyp_wancheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mzyp_back:
                finish();
                break;
            case R.id.mzyp_wancheng:
                parentEva();
                break;
        }
    }

    private void parentEva() {
        String content = pingYuContent.getText().toString();
        // Only a zero-length text is rejected here; whitespace-only content is not empty and is
        // still sent.
        if (content.isEmpty()){
            ToastUtils.showShort(context,"请输入回复内容！");
        }else
        {
            // Falls back to an empty string when no student id was saved, and the request is still
            // sent.
            String user_student_id = (String) SPDataUtils.get(context, "user_student_id", "");
            ServiceFactory.getInstance().getParentEvaComment(UID, user_student_id, id, content).enqueue(new Callback<BaseBean>() {
                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                      // Status "1" means success and closes the screen; the server's list text is
                      // toasted in both branches, after finish() since finishing only schedules
                      // the close.
                      if (response.body() == null) {
                          ToastUtils.showShort(context,"提交失败，请稍后重试！");
                          return;
                      }
                      if ("1".equals(response.body().getStatus())){
                          finish();
                          ToastUtils.showShort(context,response.body().getList());
                      }else {
                          ToastUtils.showShort(context,response.body().getList());
                      }
                }

                @Override
                public void onFailure(Call<BaseBean> call, Throwable t) {
                    ToastUtils.showShort(context,"网络异常，请稍后重试！");

                }
            });
        }
    }
}
