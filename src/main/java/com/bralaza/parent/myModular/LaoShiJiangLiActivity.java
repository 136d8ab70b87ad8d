/*
 * A screen whose only actions are leaving and relabelling its button. initData calls init, which
 * registers this activity as the listener on the back icon and the button. onClick finishes the
 * screen on back and sets a fixed label on the button.
 */
package com.bralaza.parent.myModular;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;

/**
 * 老师奖励发放
 */

public class LaoShiJiangLiActivity extends BaseActivity implements
        View.OnClickListener {

    @Bind(R.id.laoshijiangli_back)
    ImageView back;
    @Bind(R.id.laoshijiangli_image)
    ImageView image;
    @Bind(R.id.laoshijiangli_shangpin)
    TextView shangpin;
    @Bind(R.id.laoshijiangli_shuzi)
    TextView shuzi;
    @Bind(R.id.laoshijiangli_name)
    TextView name;
    @Bind(R.id.laoshijiangli_button)
    Button button;

    @Override
    public int getLayoutResource() {
        return R.layout.laoshijiangli;
    }


    @Override
    public void initData() {
        init();
    }

    private void init() {
        back.setOnClickListener(this);
        button.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.laoshijiangli_back:
                finish();
                break;
            case R.id.laoshijiangli_button:
                // Only the label changes and the listener stays attached, so later taps set the
                // same text again and the button remains clickable.
                button.setText("已领取");
                break;
        }
    }
}
