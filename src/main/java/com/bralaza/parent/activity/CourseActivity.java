/*
 * Shows a read-only weekly timetable of five rows by eight cells, fetched for the stored student.
 * initData disables every cell through CancelFocus, then gitData posts uid, type and student_id
 * and parses the reply into a CourseBean. It writes the week text to couresTime and copies one
 * record's object text into each cell, or blanks all cells when the reply does not parse.
 * onViewClicked finishes the activity for the back control. On any listed click it also reattaches
 * focus listeners to every cell in the five rows. records is the state shared between the response
 * handler and setRecords.
 */
package com.bralaza.parent.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.R;
import com.bralaza.parent.adapter.BaseListViewAdapter;
import com.bralaza.parent.bean.AllClassBean;
import com.bralaza.parent.bean.CourseBean;
import com.bralaza.parent.utils.GsonUtil;
import com.bralaza.parent.utils.LogUtil;
import com.bralaza.parent.utils.SPDataUtils;
import com.bralaza.parent.utils.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class CourseActivity extends BaseActivity {
    @Bind(R.id.course_fanhui)
    TextView courseFanhui;
    @Bind(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @Bind(R.id.ll_image1)
    LinearLayout llImage1;
    @Bind(R.id.tv_yi1)
    ImageView tvYi1;
    @Bind(R.id.tv_yi2)
    ImageView tvYi2;
    @Bind(R.id.tv_yi3)
    ImageView tvYi3;
    @Bind(R.id.tv_yi4)
    ImageView tvYi4;
    @Bind(R.id.tv_yi5)
    ImageView tvYi5;
    @Bind(R.id.tv_yi6)
    ImageView tvYi6;
    @Bind(R.id.tv_yi7)
    ImageView tvYi7;
    @Bind(R.id.tv_yi8)
    ImageView tvYi8;
    /**
     * The focus listeners cast llTvBeijng1's children to ImageView, and those positions must line
     * up with the EditText children of llEdit1.
     */
    @Bind(R.id.ll_tv_beijng1)
    LinearLayout llTvBeijng1;
    /**
     * The cells are EditTexts, but CancelFocus disables all of them, so they only display record
     * text set from code.
     */
    @Bind(R.id.yi1)
    EditText yi1;
    @Bind(R.id.yi2)
    EditText yi2;
    @Bind(R.id.yi3)
    EditText yi3;
    @Bind(R.id.yi4)
    EditText yi4;
    @Bind(R.id.yi5)
    EditText yi5;
    @Bind(R.id.yi6)
    EditText yi6;
    @Bind(R.id.yi7)
    EditText yi7;
    @Bind(R.id.yi8)
    EditText yi8;
    @Bind(R.id.ll_edit1)
    LinearLayout llEdit1;
    @Bind(R.id.ll_image2)
    LinearLayout llImage2;
    @Bind(R.id.tv_er1)
    ImageView tvEr1;
    @Bind(R.id.tv_er2)
    ImageView tvEr2;
    @Bind(R.id.tv_er3)
    ImageView tvEr3;
    @Bind(R.id.tv_er4)
    ImageView tvEr4;
    @Bind(R.id.tv_er5)
    ImageView tvEr5;
    @Bind(R.id.tv_er6)
    ImageView tvEr6;
    @Bind(R.id.tv_er7)
    ImageView tvEr7;
    @Bind(R.id.tv_er8)
    ImageView tvEr8;
    @Bind(R.id.ll_tv_beijng2)
    LinearLayout llTvBeijng2;
    @Bind(R.id.er1)
    EditText er1;
    @Bind(R.id.er2)
    EditText er2;
    @Bind(R.id.er3)
    EditText er3;
    @Bind(R.id.er4)
    EditText er4;
    @Bind(R.id.er5)
    EditText er5;
    @Bind(R.id.er6)
    EditText er6;
    @Bind(R.id.er7)
    EditText er7;
    @Bind(R.id.er8)
    EditText er8;
    @Bind(R.id.ll_edit2)
    LinearLayout llEdit2;
    @Bind(R.id.ll_image3)
    LinearLayout llImage3;
    @Bind(R.id.tv_san1)
    ImageView tvSan1;
    @Bind(R.id.tv_san2)
    ImageView tvSan2;
    @Bind(R.id.tv_san3)
    ImageView tvSan3;
    @Bind(R.id.tv_san4)
    ImageView tvSan4;
    @Bind(R.id.tv_san5)
    ImageView tvSan5;
    @Bind(R.id.tv_san6)
    ImageView tvSan6;
    @Bind(R.id.tv_san7)
    ImageView tvSan7;
    @Bind(R.id.tv_san8)
    ImageView tvSan8;
    @Bind(R.id.ll_tv_beijng3)
    LinearLayout llTvBeijng3;
    @Bind(R.id.san1)
    EditText san1;
    @Bind(R.id.san2)
    EditText san2;
    @Bind(R.id.san3)
    EditText san3;
    @Bind(R.id.san4)
    EditText san4;
    @Bind(R.id.san5)
    EditText san5;
    @Bind(R.id.san6)
    EditText san6;
    @Bind(R.id.san7)
    EditText san7;
    @Bind(R.id.san8)
    EditText san8;
    @Bind(R.id.ll_edit3)
    LinearLayout llEdit3;
    /**
     * Receives courseBean.getWeek() whenever a reply parses to a non-null bean.
     */
    @Bind(R.id.coures_time)
    TextView couresTime;
    private BaseListViewAdapter adapter1;
    private String name;
    public List<String>lists=new ArrayList<>();
    private Dialog bottomDialog;
    private int postion=0;
    private String classIdStr;
    private String classIdStr2;
    private List<AllClassBean.Record>classList=new ArrayList<>();
    /**
     * Set to whatever parseJsonToBean returns for the latest reply. The handler checks it for null
     * before reading it.
     */
    private CourseBean courseBean;
    @Bind(R.id.ll_image4)
    LinearLayout llImage4;
    @Bind(R.id.tv_si1)
    ImageView tvSi1;
    @Bind(R.id.tv_si2)
    ImageView tvSi2;
    @Bind(R.id.tv_si3)
    ImageView tvSi3;
    @Bind(R.id.tv_si4)
    ImageView tvSi4;
    @Bind(R.id.tv_si5)
    ImageView tvSi5;
    @Bind(R.id.tv_si6)
    ImageView tvSi6;
    @Bind(R.id.tv_si7)
    ImageView tvSi7;
    @Bind(R.id.tv_si8)
    ImageView tvSi8;
    @Bind(R.id.ll_tv_beijng4)
    LinearLayout llTvBeijng4;
    @Bind(R.id.si1)
    EditText si1;
    @Bind(R.id.si2)
    EditText si2;
    @Bind(R.id.si3)
    EditText si3;
    @Bind(R.id.si4)
    EditText si4;
    @Bind(R.id.si5)
    EditText si5;
    @Bind(R.id.si6)
    EditText si6;
    @Bind(R.id.si7)
    EditText si7;
    @Bind(R.id.si8)
    EditText si8;
    @Bind(R.id.ll_edit4)
    LinearLayout llEdit4;
    @Bind(R.id.ll_image5)
    LinearLayout llImage5;
    @Bind(R.id.tv_wu1)
    ImageView tvWu1;
    @Bind(R.id.tv_wu2)
    ImageView tvWu2;
    @Bind(R.id.tv_wu3)
    ImageView tvWu3;
    @Bind(R.id.tv_wu4)
    ImageView tvWu4;
    @Bind(R.id.tv_wu5)
    ImageView tvWu5;
    @Bind(R.id.tv_wu6)
    ImageView tvWu6;
    @Bind(R.id.tv_wu7)
    ImageView tvWu7;
    @Bind(R.id.tv_wu8)
    ImageView tvWu8;
    @Bind(R.id.ll_tv_beijng5)
    LinearLayout llTvBeijng5;
    @Bind(R.id.wu1)
    EditText wu1;
    @Bind(R.id.wu2)
    EditText wu2;
    @Bind(R.id.wu3)
    EditText wu3;
    @Bind(R.id.wu4)
    EditText wu4;
    @Bind(R.id.wu5)
    EditText wu5;
    @Bind(R.id.wu6)
    EditText wu6;
    @Bind(R.id.wu7)
    EditText wu7;
    @Bind(R.id.wu8)
    EditText wu8;
    @Bind(R.id.ll_edit5)
    LinearLayout llEdit5;
    private boolean isClick=true;
    private HashMap<String,Boolean>states=new HashMap<>();
    /**
     * Starts as an empty list, is replaced wholesale by setRecords, and is cleared when a reply
     * does not parse.
     */
    public List<CourseBean.RecordBean> records= new ArrayList<>();

    /**
     * Assigns the caller's list itself rather than a copy. A later records.clear() on the
     * null-reply path therefore empties that same list object.
     */
    public void setRecords(List<CourseBean.RecordBean> records) {
        this.records = records;

    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_course;
    }
    @SuppressLint("ResourceAsColor")
    @Override
    public void initData() {
        CancelFocus();
        gitData();
       ActivityTaskManager.getInstance().addActivity("CourseActivity",CourseActivity.this);
    }

    /**
     * student_id is read through SPDataUtils with an empty-string default, so a missing id is sent
     * as an empty value. type is always sent as "1".
     */
    private void gitData() {
        String user_student_id = (String) SPDataUtils.get(CourseActivity.this, "user_student_id", "");
        Map<String,String>map=new HashMap<>();
        map.put("uid",UID);
        map.put("type","1");
        map.put("student_id",user_student_id);
        Utils.getInstance().getDatas(CourseActivity.this, "http://api.example/home/schedule/index",
                map, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only logs the message. The cells keep whatever text they showed before,
                        // because nothing is cleared on error.
                        LogUtil.i("dsfkfhksahf",e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtil.i("dsfkfhksahf",response);
                         courseBean = GsonUtil.parseJsonToBean(response, CourseBean.class);
                        // On a successful parse, the week label and records are updated together.
                        // On failure, records is emptied so the else branch below blanks every
                        // cell.
                        if (courseBean!=null){
                            List<CourseBean.RecordBean> record = courseBean.getRecord();
                            couresTime.setText(courseBean.getWeek());
                            setRecords(record);
                        }else {
                            records.clear();
                        }
                        // Records fill the timetable row by row, eight lessons per row
                        if (records.size()>0){
                            // A cell's index is 8 × row + column, so this branch reads indexes 0
                            // to 39 and needs at least 40 records. For example, index 13 = 8 × 1 +
                            // 5 lands in er6, the sixth cell of the second row.
                            yi1.setText(records.get(0).getObject());
                            yi2.setText(records.get(1).getObject());
                            yi3.setText(records.get(2).getObject());
                            yi4.setText(records.get(3).getObject());
                            yi5.setText(records.get(4).getObject());
                            yi6.setText(records.get(5).getObject());
                            yi7.setText(records.get(6).getObject());
                            yi8.setText(records.get(7).getObject());

                            er1.setText(records.get(8).getObject());
                            er2.setText(records.get(9).getObject());
                            er3.setText(records.get(10).getObject());
                            er4.setText(records.get(11).getObject());
                            er5.setText(records.get(12).getObject());
                            er6.setText(records.get(13).getObject());
                            er7.setText(records.get(14).getObject());
                            er8.setText(records.get(15).getObject());

                            san1.setText(records.get(16).getObject());
                            san2.setText(records.get(17).getObject());
                            san3.setText(records.get(18).getObject());
                            san4.setText(records.get(19).getObject());
                            san5.setText(records.get(20).getObject());
                            san6.setText(records.get(21).getObject());
                            san7.setText(records.get(22).getObject());
                            san8.setText(records.get(23).getObject());

                            si1.setText(records.get(24).getObject());
                            si2.setText(records.get(25).getObject());
                            si3.setText(records.get(26).getObject());
                            si4.setText(records.get(27).getObject());
                            si5.setText(records.get(28).getObject());
                            si6.setText(records.get(29).getObject());
                            si7.setText(records.get(30).getObject());
                            si8.setText(records.get(31).getObject());

                            // wu8 reads index 39, the last record the grid uses; any records past
                            // 39 are never shown.
                            wu1.setText(records.get(32).getObject());
                            wu2.setText(records.get(33).getObject());
                            wu3.setText(records.get(34).getObject());
                            wu4.setText(records.get(35).getObject());
                            wu5.setText(records.get(36).getObject());
                            wu6.setText(records.get(37).getObject());
                            wu7.setText(records.get(38).getObject());
                            wu8.setText(records.get(39).getObject());
                        }else {
                            // Empty strings clear each cell, which also makes every cell count as
                            // empty for the focus listeners' visibility check.
                            yi1.setText("");
                            yi2.setText("");
                            yi3.setText("");
                            yi4.setText("");
                            yi5.setText("");
                            yi6.setText("");
                            yi7.setText("");
                            yi8.setText("");

                            er1.setText("");
                            er2.setText("");
                            er3.setText("");
                            er4.setText("");
                            er5.setText("");
                            er6.setText("");
                            er7.setText("");
                            er8.setText("");

                            san1.setText("");
                            san2.setText("");
                            san3.setText("");
                            san4.setText("");
                            san5.setText("");
                            san6.setText("");
                            san7.setText("");
                            san8.setText("");

                            si1.setText("");
                            si2.setText("");
                            si3.setText("");
                            si4.setText("");
                            si5.setText("");
                            si6.setText("");
                            si7.setText("");
                            si8.setText("");

                            wu1.setText("");
                            wu2.setText("");
                            wu3.setText("");
                            wu4.setText("");
                            wu5.setText("");
                            wu6.setText("");
                            wu7.setText("");
                            wu8.setText("");
                        }

                    }
                });
    }


    /**
     * The id list covers the back control and all forty cells. The binder routes each of them
     * through a debounced listener to this method.
     */
    @OnClick({R.id.course_fanhui,R.id.yi1, R.id.yi2, R.id.yi3, R.id.yi4, R.id.yi5, R.id.yi6, R.id.yi7, R.id.yi8,
            R.id.er1, R.id.er2, R.id.er3, R.id.er4, R.id.er5, R.id.er6, R.id.er7, R.id.er8,
            R.id.san1, R.id.san2, R.id.san3, R.id.san4, R.id.san5, R.id.san6, R.id.san7, R.id.san8,
            R.id.si1, R.id.si2, R.id.si3, R.id.si4, R.id.si5, R.id.si6, R.id.si7, R.id.si8,
            R.id.wu1, R.id.wu2, R.id.wu3, R.id.wu4, R.id.wu5, R.id.wu6, R.id.wu7, R.id.wu8,})
    public void onViewClicked(View view) {
        // Only the back control has its own case. Every other id falls to default and continues to
        // the listener setup below.
        switch (view.getId()) {
            case R.id.course_fanhui:
                // finish() does not return from this method, so the focus listeners below are
                // still installed after a back tap.
                finish();
                break;

            default:
                break;
        }
        // Show a cell's background while it has focus; hide backgrounds of empty cells once focus leaves
        final int childCount = llEdit1.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // finalI captures the column so the listener shows the background at the focused
            // cell's own index. For example, focus on the third child of llEdit1 shows child 2 of
            // llTvBeijng1.
            final int finalI = i;
            llEdit1.getChildAt(i).setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {

                        if (b){

                            ImageView childAt = (ImageView) llTvBeijng1.getChildAt(finalI);
                            childAt.setVisibility(View.VISIBLE);
                        }else {
                            // When focus leaves, every column of the row is rechecked, not only
                            // the cell that lost focus. A column whose text is "" gets an
                            // INVISIBLE background, which keeps its layout space, while non-empty
                            // columns keep their current visibility.
                            int childCount1 = llTvBeijng1.getChildCount();
                            for (int j = 0; j < childCount1; j++) {
                                // The loop bound comes from llTvBeijng1 but the children are read
                                // from llEdit1. Both containers need the same child count, and
                                // llEdit1 must hold only EditTexts or the cast throws.
                                EditText childAt = (EditText) llEdit1.getChildAt(j);
                                String s = childAt.getText().toString();
                                if (s.equals("")){
                                    llTvBeijng1.getChildAt(j).setVisibility(View.INVISIBLE);
                                }

                            }
                    }
                }

            });
        }

        // The same pattern for the second row: llEdit2's children drive llTvBeijng2's backgrounds
        // by index.
        int erEdit = llEdit2.getChildCount();
        for (int i = 0; i <erEdit ; i++) {
            final int finalI = i;
            llEdit2.getChildAt(i).setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b){

                        ImageView childAt = (ImageView) llTvBeijng2.getChildAt(finalI);
                        childAt.setVisibility(View.VISIBLE);
                    }else {
                        int childCount1 = llTvBeijng2.getChildCount();
                        for (int j = 0; j < childCount1; j++) {
                            EditText childAt = (EditText) llEdit2.getChildAt(j);
                            String s = childAt.getText().toString();
                            if (s.equals("")){
                                llTvBeijng2.getChildAt(j).setVisibility(View.INVISIBLE);
                            }

                        }
                    }
                }
            });
        }
        // The third row, pairing llEdit3 with llTvBeijng3.
        int erEdit3 = llEdit3.getChildCount();
        for (int i = 0; i <erEdit3 ; i++) {
            final int finalI = i;
            llEdit3.getChildAt(i).setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b){

                        ImageView childAt = (ImageView) llTvBeijng3.getChildAt(finalI);
                        childAt.setVisibility(View.VISIBLE);
                    }else {
                        int childCount1 = llTvBeijng3.getChildCount();
                        for (int j = 0; j < childCount1; j++) {
                            EditText childAt = (EditText) llEdit3.getChildAt(j);
                            String s = childAt.getText().toString();
                            if (s.equals("")){
                                llTvBeijng3.getChildAt(j).setVisibility(View.INVISIBLE);
                            }

                        }
                    }
                }
            });
        }
        // The fourth row, pairing llEdit4 with llTvBeijng4.
        int erEdit4 = llEdit4.getChildCount();
        for (int i = 0; i <erEdit4 ; i++) {
            final int finalI = i;
            llEdit4.getChildAt(i).setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b){

                        ImageView childAt = (ImageView) llTvBeijng4.getChildAt(finalI);
                        childAt.setVisibility(View.VISIBLE);
                    }else {
                        int childCount1 = llTvBeijng4.getChildCount();
                        for (int j = 0; j < childCount1; j++) {
                            EditText childAt = (EditText) llEdit4.getChildAt(j);
                            String s = childAt.getText().toString();
                            if (s.equals("")){
                                llTvBeijng4.getChildAt(j).setVisibility(View.INVISIBLE);
                            }

                        }
                    }
                }
            });
        }

        // The fifth row, pairing llEdit5 with llTvBeijng5; this is the last container handled.
        int erEdit5 = llEdit5.getChildCount();
        for (int i = 0; i <erEdit5 ; i++) {
            final int finalI = i;
            llEdit5.getChildAt(i).setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b){

                        ImageView childAt = (ImageView) llTvBeijng5.getChildAt(finalI);
                        childAt.setVisibility(View.VISIBLE);
                    }else {
                        int childCount1 = llTvBeijng5.getChildCount();
                        for (int j = 0; j < childCount1; j++) {
                            EditText childAt = (EditText) llEdit5.getChildAt(j);
                            String s = childAt.getText().toString();
                            if (s.equals("")){
                                llTvBeijng5.getChildAt(j).setVisibility(View.INVISIBLE);
                            }

                        }
                    }
                }
            });
        }
    }

    /**
     * Disables all forty cells so the user cannot edit them. setText still works on disabled
     * fields, which is how gitData fills them.
     */
    public void CancelFocus(){
        yi1.setEnabled(false);
        yi2.setEnabled(false);
        yi3.setEnabled(false);
        yi4.setEnabled(false);
        yi5.setEnabled(false);
        yi6.setEnabled(false);
        yi7.setEnabled(false);
        yi8.setEnabled(false);

        er1.setEnabled(false);
        er2.setEnabled(false);
        er3.setEnabled(false);
        er4.setEnabled(false);
        er5.setEnabled(false);
        er6.setEnabled(false);
        er7.setEnabled(false);
        er8.setEnabled(false);

        san1.setEnabled(false);
        san2.setEnabled(false);
        san3.setEnabled(false);
        san4.setEnabled(false);
        san5.setEnabled(false);
        san6.setEnabled(false);
        san7.setEnabled(false);
        san8.setEnabled(false);

        si1.setEnabled(false);
        si2.setEnabled(false);
        si3.setEnabled(false);
        si4.setEnabled(false);
        si5.setEnabled(false);
        si6.setEnabled(false);
        si7.setEnabled(false);
        si8.setEnabled(false);

        // The wu row is disabled last. A cell added to the grid needs its own line here to stay
        // read-only.
        wu1.setEnabled(false);
        wu2.setEnabled(false);
        wu3.setEnabled(false);
        wu4.setEnabled(false);
        wu5.setEnabled(false);
        wu6.setEnabled(false);
        wu7.setEnabled(false);
        wu8.setEnabled(false);
    }
}
