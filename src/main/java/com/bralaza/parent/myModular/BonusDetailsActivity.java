/*
 * Shows bonus details in bound views and handles two taps: the back image closes the screen, and
 * the button changes its own label and shows a matching toast. Only back and button get the click
 * listener, so the image and text views take no clicks.
 */
package com.bralaza.parent.myModular;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.utils.ToastUtils;

public class BonusDetailsActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.bonusdetails_back)
    ImageView back;
    @Bind(R.id.bonusdetails_image)
    ImageView image;
    @Bind(R.id.bonusdetails_shangpin)
    TextView shangpin;
    @Bind(R.id.bonusdetails_shuzi)
    TextView shuzi;
    @Bind(R.id.bonusdetails_name)
    TextView name;
    @Bind(R.id.bonusdetails_class)
    TextView banji;
    @Bind(R.id.bonusdetails_button)
    Button button;

    private Context context;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_bonusdetails;
    }

    @Override
    public void initData() {
        init();
    }

    private void init() {
        context = this;
        back.setOnClickListener(this);
        button.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.bonusdetails_back:
                finish();
                break;
            case R.id.bonusdetails_button:
                // Only the button's label changes here, and nothing in this handler sends a
                // request; tapping again sets the same text.
                button.setText("已发放");
                ToastUtils.showShort(context, "已发放");
                break;
        }
    }
}
