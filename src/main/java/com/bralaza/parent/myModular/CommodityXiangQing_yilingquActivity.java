/*
 * Shows the same item screen and layout as CommodityXiangQingActivity, filled from the same
 * "shangpin_*" intent extras, but relabels the action button with a fixed received-state text.
 * init sets the context, wires clicks, finds the unbound points view and sets the label, then
 * fills the views from the intent. Only the back view reacts to clicks.
 */
package com.bralaza.parent.myModular;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.utils.LoadImage;

public class CommodityXiangQing_yilingquActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.commodity_back_xiangqing)
    ImageView back;
    @Bind(R.id.commodity_image_xiangqing)
    ImageView image;
    @Bind(R.id.commodity_shangpin_xiangqing)
    TextView shangpin;
    @Bind(R.id.commodity_shuzi_wenzi_xiangqing)
    TextView shuzi;
    @Bind(R.id.commodity_button_xiangqing)
    Button button;
    /**
     * Unannotated, so init finds it by id before Inten writes into it.
     */
    TextView commodityIntegralJifen;
    @Bind(R.id.commodity_edt_xiangqing)
    TextView edt;

    private Context context;
    private String id;
    private String numm;
    private String goods_name;
    private String score;
    private String picture;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_commodxiangqing;
    }

    @Override
    public void initData() {
        init();
    }

    private void init() {
        context = this;

        back.setOnClickListener(this);
        button.setOnClickListener(this);
        commodityIntegralJifen = (TextView) findViewById(R.id.commodity_integral_jifen_xiangqing);
        //已领取
        button.setText("已领取");

        // The label is set before the extras are read and stays fixed whatever they contain.
        Inten();

    }

    private void Inten() {

        Intent intent = getIntent();
        // With no intent nothing is filled, and the views keep what the layout defines.
        if (intent != null) {
            picture = intent.getStringExtra("shangpin_tupian");//商品图片
            goods_name = intent.getStringExtra("shangpin_name");//商品名称
            numm = intent.getStringExtra("shangpin_num");//已兑换数量
            id = intent.getStringExtra("shangpin_xiangqing");
            score = intent.getStringExtra("shangpin_jifen");//商品的积分
            LoadImage.loadPicture(context, "http://admin.example/" + picture, image);
            shangpin.setText(goods_name);
            // For example, a "shangpin_num" of "5" shows as "x 5".
            edt.setText("x "+numm);
            commodityIntegralJifen.setText(score);
            //商品详情
            shuzi.setText(id);


        }


    }

    @Override
    public void onClick(View v) {
        // The relabelled button also reports its clicks here but matches no case.
        switch (v.getId()) {
            case R.id.commodity_back_xiangqing:
                finish();
                break;

        }
    }
}
