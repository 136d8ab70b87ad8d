/*
 * Shows the details of one text. initData reads the id, isWork and grade intent extras, starts
 * getData and wires the click listener. getData posts the id to getTapeDetail and fills both
 * titles from the first data entry. It then downloads the text at that entry's lrc_uri and shows
 * it on the main thread, collapsed to defaultheight lines with the expand control visible. onClick
 * toggles between that collapsed view and a full-height view, and it forwards the first entry's
 * fields to the recording screen once keWenDetailsData has arrived.
 */
package com.bralaza.parent.eightpointreading.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.eightpointreading.bean.KeWenDetailsBean;
import com.bralaza.parent.http.OkhttpUtil;
import com.bralaza.parent.retrofitutils.RetrofitFactory;
import com.bralaza.parent.retrofitutils.Subobserver;
import com.bralaza.parent.utils.ThreadUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class CourseDetailsPageActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.course_details_langdu_btn)
    TextView course_details_langdu_btn;
    @Bind(R.id.course_details_back)
    ImageView course_details_back;
    @Bind(R.id.langdu_jiebian)
    View langdu_jiebian;
    /**
     * Set only when the details response reports status "1", and null until then; onClick checks
     * this before it builds the recording intent.
     */
    private List<KeWenDetailsBean.DataEntity> keWenDetailsData;
    /**
     * id, isWork and grade come from intent extras in initData. id is sent to the server as
     * book_id and passed on to LangDuZhiXingActivity; isWork and grade are only forwarded.
     */
    private String isWork;
    private String grade;
    private String id;
    @Bind(R.id.langduzhixing)
    LinearLayout langduzhixing;
    @Bind(R.id.shouqi)
    TextView shouqi;
    @Bind(R.id.course_details_description_view)
    TextView course_details_description_view;
    /**
     * Number of lines the description shows while collapsed. With a line height of 40 px, the
     * collapsed height is 40 * 10 = 400 px.
     */
    private int defaultheight=10;
    @Bind(R.id.course_details_expand_view)
    View course_details_expand_view;
    @Bind(R.id.course_details_main_title)
    TextView course_details_main_title;
    @Bind(R.id.course_details_sub_title)
    TextView course_details_sub_title;
    @Bind(R.id.langdu_play_jianshao)
    RelativeLayout langdu_play_jianshao;
    @Bind(R.id.content_relative_layout)
    RelativeLayout content_relative_layout;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_course_details_page;
    }

    @Override
    public void initData() {
        ActivityTaskManager.getInstance().addActivity("CourseDetailsPageActivity",this);
        id = getIntent().getStringExtra("id");
        isWork = getIntent().getStringExtra("isWork");
        grade = getIntent().getStringExtra("grade");

        // getData returns at once and its results arrive later, so a click can come before
        // keWenDetailsData is set.
        getData();

        course_details_langdu_btn.setOnClickListener(this);
        course_details_back.setOnClickListener(this);
        langduzhixing.setOnClickListener(this);
        shouqi.setOnClickListener(this);
        course_details_expand_view.setOnClickListener(this);
    }

    /**
     * Only the first element of the returned data list is used, here and in onClick. The
     * description text comes from a second request, made to the lrc_uri in that element.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("book_id", id);
        RetrofitFactory.getInstance("http://admin.readingapp.example/index.php/Home/Read/").post("getTapeDetail", map).subscribe(new Subobserver() {
            @Override
            public void success(String josn) {
                if(josn!=null) {
                    KeWenDetailsBean keWenDetailsBean = new Gson().fromJson(josn, KeWenDetailsBean.class);
                    // "1" is the only status handled; any other status, and the empty error()
                    // callback, leave the screen unchanged.
                    if ("1".equals(keWenDetailsBean.getStatus())) {
                        keWenDetailsData = keWenDetailsBean.getData();
                        course_details_main_title.setText(keWenDetailsData.get(0).getTitle());
                        course_details_sub_title.setText(keWenDetailsData.get(0).getBook_order());
                        // Copied to a final local so the anonymous callbacks below can read it.
                        final String lrc_uri = keWenDetailsData.get(0).getLrc_uri();
                        // enqueue returns at once and runs its callback on an OkHttp thread, which
                        // is why the view update below is posted back through runOnMainThread.
                        ThreadUtils.runOnZiThread(new Runnable() {
                            @Override
                            public void run() {
                                OkhttpUtil.getInstance().newCall(new Request.Builder().url(lrc_uri).build()).enqueue(new okhttp3.Callback() {
                                    // A failed download leaves the description text unset.
                                    @Override
                                    public void onFailure(Call call, IOException e) {
                                    }

                                    @Override
                                    public void onResponse(Call call, Response response) throws IOException {
                                        if (response.isSuccessful()){
                                            // body().string() blocks, so the body is read on the
                                            // callback thread and only the resulting String
                                            // crosses to the main thread.
                                            final String string = response.body().string();
                                            ThreadUtils.runOnMainThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if(string!=null) {
                                                        course_details_description_view.setText(string);
                                                        // The collapsed height does not depend on the length
                                                        // of the text: 10 lines of 40 px give 400 px. The
                                                        // expand view is then shown so the user can open the
                                                        // rest.
                                                        course_details_description_view.setHeight(course_details_description_view.getLineHeight()*defaultheight);
                                                        course_details_expand_view.setVisibility(View.VISIBLE);
                                                    }
                                                }
                                            });
                                        } else {
                                            // Unsuccessful responses are closed without their body
                                            // being read.
                                            response.close();
                                        }
                                    }
                                });
                            }
                        });
                    }
                }
            }
            @Override
            public void error() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.course_details_back:
                finish();
                break;
            case R.id.course_details_langdu_btn:
                // Ignores the click until the details response has set keWenDetailsData.
                if (keWenDetailsData == null) break;
                // Passes the first entry's id, title, book_order, lrc and voice URIs and author,
                // plus the isWork and grade extras, to LangduLuYinActivity under these keys.
                Intent intent = new Intent(this, LangduLuYinActivity.class);
                intent.putExtra("bookid",keWenDetailsData.get(0).getId());
                intent.putExtra("bookname",keWenDetailsData.get(0).getTitle());
                intent.putExtra("bookidName",keWenDetailsData.get(0).getBook_order());
                intent.putExtra("lrcurl",keWenDetailsData.get(0).getLrc_uri());
                intent.putExtra("voiceurl",keWenDetailsData.get(0).getVoice_uri());
                intent.putExtra("bookauthor",keWenDetailsData.get(0).getAuthor());
                intent.putExtra("isWork",isWork);
                intent.putExtra("grade",grade);
                startActivity(intent);
                break;
            case R.id.course_details_expand_view:
                // Expanding sets the height to line height times getLineCount, so 25 lines at 40
                // px give 1000 px. It hides langduzhixing, langdu_jiebian and the expand view,
                // shows shouqi, and adds 264 px of bottom padding.
                course_details_expand_view.setVisibility(View.GONE);
                langduzhixing.setVisibility(View.GONE);
                course_details_description_view.setHeight(course_details_description_view.getLineHeight() * course_details_description_view.getLineCount());
                shouqi.setVisibility(View.VISIBLE);
                langdu_jiebian.setVisibility(View.GONE);
                content_relative_layout.setPadding(0,0,0,264);
                break;
            case R.id.shouqi:
                // shouqi reverses each change made by the expand case, returning to defaultheight
                // lines and zero padding, so the two cases must be changed together.
                shouqi.setVisibility(View.GONE);
                course_details_description_view.setHeight(course_details_description_view.getLineHeight() * defaultheight);
                langduzhixing.setVisibility(View.VISIBLE);
                course_details_expand_view.setVisibility(View.VISIBLE);
                langdu_jiebian.setVisibility(View.VISIBLE);
                content_relative_layout.setPadding(0,0,0,0);
                break;
            case R.id.langduzhixing:
               Intent langduZhiXingIntent =  new Intent(this, LangDuZhiXingActivity.class);
                // Only the book id from the intent is passed to LangDuZhiXingActivity.
                langduZhiXingIntent.putExtra("book_id",id);
                startActivityByIntent(langduZhiXingIntent,false);
                break;
        }

    }
}
