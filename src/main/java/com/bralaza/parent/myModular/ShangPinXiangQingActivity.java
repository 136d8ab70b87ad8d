/*
 * Shows one product's details, all taken from string extras of the launching intent, and closes
 * when the back image is tapped. The base class inflates the layout named by getLayoutResource and
 * then calls initData. initData relies on the fields being bound already, because it registers the
 * click listener and fills the views.
 */
package com.bralaza.parent.myModular;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.utils.LoadImage;

/**
 * @desc:商品详情
 */
public class ShangPinXiangQingActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.back_xiangqing)
    ImageView backXiangqing;
    @Bind(R.id.image_xiangqing)
    ImageView imageXiangqing;
    @Bind(R.id.shangpin_xiangqing)
    TextView shangpinXiangqing;
    @Bind(R.id.integral_jifen_xiangqing)
    TextView integralJifenXiangqing;
    @Bind(R.id.edt_xiangqing)
    TextView edtXiangqing;
    @Bind(R.id.shuzi_wenzi_xiangqing)
    TextView shuziWenziXiangqing;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_sangpinxiangqing;
    }

    @Override
    public void initData() {
        // Assigns the context inherited from the base activity; init passes it to the image
        // loader.
        context = this;
        backXiangqing.setOnClickListener(this);
        init();
    }

    private void init() {
        Intent intent = getIntent();
        String picture = intent.getStringExtra("picture");
        String goods_name = intent.getStringExtra("goods_name");
        String numm = intent.getStringExtra("num");
        String trim = intent.getStringExtra("content");
        intent.getStringExtra("score");
        String price =intent.getStringExtra("price");
        // The picture extra is appended to a fixed base URL. A missing extra therefore yields the
        // base URL followed by "null".
        LoadImage.loadPicture(context, "http://images.example/" + picture, imageXiangqing);
        shangpinXiangqing.setText(goods_name);
        shuziWenziXiangqing.setText(trim);
        // The quantity is shown with an "x " prefix, so a num of 3 appears as "x 3".
        edtXiangqing.setText("x " + numm);
        integralJifenXiangqing.setText(price);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_xiangqing:
                this.finish();
                break;
            default:
                break;
        }
    }
}
