/*
 * Feedback screen: the user types text and taps confirm, which sends it with the stored user name
 * and the inherited UID, then closes the screen once any response body comes back. One click
 * handler serves both the back icon and the confirm view by switching on the view id. Empty input
 * never reaches the network.
 */
package com.bralaza.parent.myModular;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.bean.FeedbackResultsBean;
import com.bralaza.parent.http.ServiceFactory;
import com.bralaza.parent.utils.SPDataUtils;
import com.bralaza.parent.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 意见反馈
 */

public class MySetFeedBackActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.my_set_feedback_back)
    ImageView back;
    @Bind(R.id.my_set_feedback_edittext)
    EditText editText;
    @Bind(R.id.my_set_feedback_queding)
    TextView queding;
    /**
     * Last submitted text, read from the field again on each confirm tap.
     */
    private String feedbackText;
    private Context context;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_my_set_feedback;
    }

    @Override
    public void initData() {
        init();
    }
    private void init(){
        context = this;
        back.setOnClickListener(this);
        queding.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.my_set_feedback_back:
                finish();
                break;
            case R.id.my_set_feedback_queding:
                fankui();
                break;
        }
    }
    private void fankui() {
        feedbackText = editText.getText().toString();
        // Only a fully empty string is rejected; whitespace-only text, such as three spaces, is
        // still sent.
        if(feedbackText.isEmpty()){
            ToastUtils.showShort(context, "内容不能为空！");
        }else{

            String user_name= (String) SPDataUtils.get(context,"user_name","");

            // Asynchronous; the screen stays open until a callback arrives, and each further
            // confirm tap sends another request.
            ServiceFactory.getInstance().WenTi(user_name,UID, feedbackText,"1").enqueue(new Callback<FeedbackResultsBean>() {
                @Override
                public void onResponse(Call<FeedbackResultsBean> call, Response<FeedbackResultsBean> response) {
                    if (response.body() == null) {
                        ToastUtils.showShort(context, "反馈失败，请重试！");
                        return;
                    }
                    // Any non-null body counts as done: its list text is logged and toasted and
                    // the screen finishes, whatever the server reported.
                    Log.e(response.body().getList(), response.body().getList());
                    ToastUtils.showShort(context, response.body().getList());
                    finish();

                }

                @Override
                public void onFailure(Call<FeedbackResultsBean> call, Throwable t) {
                    Log.e("反馈结果失败", t.toString());
                    ToastUtils.showShort(context, "反馈失败，请重试！");
                }
            });
        }
    }
}
