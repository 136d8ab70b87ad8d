/*
 * Shows one redeemable item whose picture, name, counts, points and details arrive as intent
 * extras, lets the user pick a quantity with two image buttons, and submits the exchange to the
 * server. init finds the count field, fills the screen from the intent and wires the listeners.
 * The quantity listener rewrites the count field, and the text watcher reacts to each rewrite. The
 * confirm button sends the current count through ServiceFactory and opens a success or failure
 * dialog depending on the reply's status. The fields id, goods_name, price, score, content1,
 * picture and numString are shared by the setup, the request and the success dialog's forward to
 * ShangPinXiangQingActivity.
 */
package com.bralaza.parent.myModular;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.bean.CheckBean;
import com.bralaza.parent.http.ServiceFactory;
import com.bralaza.parent.utils.LoadImage;
import com.bralaza.parent.utils.SPDataUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//我的积分-----兑换商品
public class CommodityDetailsActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.commodity_back)
    ImageView back;
    @Bind(R.id.commodity_image)
    ImageView image;
    @Bind(R.id.commodity_shangpin)
    TextView shangpin;
    @Bind(R.id.commodityintegral_shuzi)
    TextView shuzi;
    @Bind(R.id.commodity_button)
    Button button;
    @Bind(R.id.commodity_integral_jifen)
    TextView commodityIntegralJifen;
    @Bind(R.id.addbt)
    ImageButton addbt;
    @Bind(R.id.subbt)
    ImageButton subbt;
    @Bind(R.id.commodity_content)
    TextView xiangqing;

    /**
     * Not bound by annotation; init finds it by id, and the quantity buttons and the request both
     * read its text as the count.
     */
    EditText edt;

    private Context context;

    /**
     * Last trimmed count text read by the quantity listener.
     */
    private String trim;
    private String id;
    private String goods_name;
    private String numm;
    private String score;
    private String price;
    private String content1;
    /**
     * Count text captured on each quantity click and again when the request is built; the success
     * dialog forwards it as the "num" extra.
     */
    private String numString;
    /**
     * Message from a non-200 reply, stored before shibaiDialog runs so that dialog can show it.
     */
    private String shibai;
    private String picture;


    @Override
    public int getLayoutResource() {
        return R.layout.activity_commoditydetails;
    }

    @Override
    public void initData() {
        init();
    }

    private void init() {
        // context is assigned first because Inten passes it to LoadImage and the dialogs reuse it.
        context = this;

        // Looked up before the listeners below are attached to it.
        edt = (EditText) findViewById(R.id.commodity_edt);

        Inten();

        back.setOnClickListener(this);
        button.setOnClickListener(this);

        // Each button gets its own listener instance, so the num1 and num fields inside one are
        // not seen by the other.
        addbt.setOnClickListener(new OnButtonClickListener());
        subbt.setOnClickListener(new OnButtonClickListener());
        edt.addTextChangedListener(new OnTextChangeListener());
        // TYPE_NULL keeps the soft keyboard from typing into the field, so its text changes
        // through the two buttons, which write integer text.
        edt.setInputType(InputType.TYPE_NULL);
    }

    private void Inten() {
        Intent intent = getIntent();

        picture = intent.getStringExtra("picture");//商品图片
        goods_name = intent.getStringExtra("goods_name");//商品名称
        numm = intent.getStringExtra("num");//已兑换数量
        id = intent.getStringExtra("id");//商品id
        score = intent.getStringExtra("score");
        price = intent.getStringExtra("price");//商品的积分
        content1 = intent.getStringExtra("content");//商品详情

        // The image path from the extras is appended to a fixed base URL. The on-screen count
        // comes from "num" and the points from "price"; score is kept only to forward in the
        // success dialog.
        LoadImage.loadPicture(context, "http://admin.example/" + picture, image);
        shangpin.setText(goods_name);
        shuzi.setText(numm);
        commodityIntegralJifen.setText(price);
        xiangqing.setText(content1);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commodity_back:
                finish();
                break;
            case R.id.commodity_button:
                duihuan();
                break;
        }
    }
    //兑换商品
    private void duihuan() {

        // Both ids come from stored preferences and fall back to an empty string when absent; they
        // are sent with the item id, name and count to getduihuan, whose first argument is fixed
        // to "1".
        String user_student_id = (String) SPDataUtils.get(this, "user_student_id", "");
        String school_id = (String) SPDataUtils.get(this, "getSchool_id", "");
        numString = edt.getText().toString();
        // enqueue runs the request asynchronously, so duihuan returns at once and the result only
        // surfaces in the callbacks below; each click of the confirm button sends another request.
        ServiceFactory.getInstance().getduihuan("1", id, goods_name, numString
                , UID, school_id, user_student_id).enqueue(new Callback<CheckBean>() {
            @Override
            public void onResponse(Call<CheckBean> call, Response<CheckBean> response) {
                // Left before the reply, or no body: no dialog, as on a network failure.
                if (isFinishing() || response.body() == null) {
                    return;
                }
                // Status 200 opens the success dialog. Any other status, for example 500, stores
                // the reply's list text in shibai before shibaiDialog reads it.
                if (response.body().getStatus() == 200) {
                    Log.e(response.body().getList(), response.body().toString());
                    Log.e("兑换商品成功", response.body().toString());
                    showDialog();
                } else {
                    Log.e(response.body().getList(), response.body().toString());
                    Log.e("兑换商品成功", response.body().toString());
                    shibai = response.body().getList();
                    shibaiDialog();
                }
            }

            @Override
            public void onFailure(Call<CheckBean> call, Throwable t) {

                Log.e("兑换商品失败", t.toString());
            }
        });
    }
    //兑换成功
    private void showDialog() {
        final AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.common_dialog_style).create();
        // show() comes before setContentView because AlertDialog installs its own layout when
        // first shown, which would replace content set earlier; the views below are then looked up
        // in that window.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.commodity_dialog_layout);
        setDialogWindowAttr1(alertDialog, context, 0.8, 0.5);
        TextView chaKan = (TextView) window.findViewById(R.id.shangpinxiangqing_chengguan_chakan);
        TextView guanBi = (TextView) window.findViewById(R.id.shangpinxiangqing_chengguan_guanbi);
        guanBi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Closing the success dialog also ends this screen.
                finish();
            }
        });
        chaKan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Forwards the item under the same extra keys this activity reads, except that
                // "num" carries the count just submitted instead of the incoming num extra. This
                // screen stays open behind the new one.
                Intent intent = new Intent(context, ShangPinXiangQingActivity.class);
                intent.putExtra("picture", picture);
                intent.putExtra("goods_name", goods_name);
                intent.putExtra("num", numString);
                intent.putExtra("price", price);
                intent.putExtra("score", score);
                intent.putExtra("content", content1);
                startActivity(intent);
                alertDialog.dismiss();
            }
        });
    }
    //兑换失败
    private void shibaiDialog() {
        final AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.common_dialog_style).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.commodity_shibaidialog_layout);
        setDialogWindowAttr1(alertDialog, context, 0.9, 0.5);
        TextView guanBi = (TextView) window.findViewById(R.id.shangpinxiangqing_shibai_guanbi);
        TextView tishiziti = (TextView) window.findViewById(R.id.textView5);
        tishiziti.setText(shibai);
        guanBi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing leaves this screen open, so the count can be changed and the exchange
                // sent again.
                alertDialog.dismiss();
            }
        });

    }
    //计算数量
    class OnButtonClickListener implements View.OnClickListener {
        /**
         * Working copy of the parsed count, kept between clicks of the same button but reparsed
         * from the field on every click.
         */
        private int num1;
        private int num;

        @Override
        public void onClick(View v) {
            numString = edt.getText().toString();
            //numString 解释为数量  num1做为循环增减用的数 num用来储存
            if (numString == null || numString.equals("")) {
                num = 0;
                edt.setText("0");
                addbt.setEnabled(false);
                addbt.setImageResource(R.drawable.zhihui_jianqu_xin);
            } else {
                switch (v.getId()) {
                    //减号
                    case R.id.addbt:
                        trim = edt.getText().toString().trim();
                        // Trace: field "3" becomes 2 and is written back. From "1" it becomes 0,
                        // which also disables this button and the confirm button. A field already
                        // at 0 is skipped, so clicks here never take the count below zero.
                        num1 = Integer.valueOf(trim);
                        //判断输入的数字不等于0 是把该数字赋给  num1
                        if (num1 != 0) {
                            if (--num1 < 0) {
                                num1--;
                            } else {
                                //把数字赋给 num1  然后放到输入框中
                                edt.setText(String.valueOf(num1));
                                trim = edt.getText().toString().trim();
                                edt.clearFocus();
                                edt.setCursorVisible(false);
                            }
                            //判断num1不大于0时 减号不可以点击
                            if (num1 == 0) {
                                addbt.setEnabled(false);
                                button.setEnabled(false);
                                Resources resources = getBaseContext().getResources();
                                Drawable drawable = resources.getDrawable(R.drawable.zhihui_jianqu_xin);
                                addbt.setBackgroundDrawable(drawable);

                            }
                        }
                        break;
                    case R.id.subbt:
                        trim = edt.getText().toString().trim();
                        Integer.parseInt(trim);
                        // Trace: "0" becomes 1, is written back, and re-enables the decrement and
                        // confirm buttons with the jianqu_wd background; each later click adds one
                        // more.
                        num1 = Integer.valueOf(trim);
                        if (++num1 < 0) {
                            num1++;
                        } else {
                            // Writing the text fires OnTextChangeListener, which moves the cursor
                            // to the end and hides it again.
                            edt.setText(String.valueOf(num1));
                            trim = edt.getText().toString().trim();
                            edt.clearFocus();
                            edt.setCursorVisible(false);

                        }
                        //判断num1大于0时 减号重新设置可以点击
                        if (num1 > 0) {
                            addbt.setEnabled(true);
                            button.setEnabled(true);
                            Drawable drawable = getBaseContext().getResources().getDrawable(R.drawable.jianqu_wd);
                            addbt.setBackgroundDrawable(drawable);

                        }
                        break;
                }
            }

        }
    }
    /**
     * Watches every change to the count field, including those made by the quantity buttons, and
     * keeps the parsed value in num.
     */
    class OnTextChangeListener implements TextWatcher {
        private int num;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String numString = s.toString();
            if (numString == null || numString.equals("")) {
                num = 0;
            } else {
                // parseInt throws on text that is not a whole number. For non-negative values,
                // setSelection only moves the cursor and does not change the text, so the watcher
                // is not triggered again.
                int numInt = Integer.parseInt(numString);
                if (numInt >= 0) {
                    edt.setSelection(edt.getText().toString().length());
                    edt.clearFocus();
                    edt.setCursorVisible(false);
                    num = numInt;
                }
            }

        }
    }

}
