/*
 * A screen with three text inputs, two rows, a switch and two clickable texts. initData calls
 * init, which records context and registers this activity as click listener on six bound views.
 * onClick then matches the clicked view's id, and only the back id has a case, which finishes the
 * screen.
 */
package com.bralaza.parent.myModular;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;

import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;

public class EditAddressActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.editaddress_back)
    ImageView back;
    @Bind(R.id.editaddress_save)
    TextView save;
    @Bind(R.id.editaddress_relativelayout_diqu)
    RelativeLayout diqu;
    @Bind(R.id.editaddress_relativelayout_jiedao)
    RelativeLayout jiedao;
    @Bind(R.id.editaddress_switch)
    Switch aSwitch;
    @Bind(R.id.editaddress_shanchudizhi)
    TextView shanchu;
    @Bind(R.id.editaddress_edittext_shouhuoren)
    EditText editText_shouhuoren;
    @Bind(R.id.editaddress_edittext_phone)
    EditText editText_phone;
    @Bind(R.id.editaddress_edittext_jiedao)
    EditText editText_jiedao;
    /**
     * Set to this activity in init; it is null before that.
     */
    private Context context;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_editaddress;
    }

    @Override
    public void initData() {
        init();
    }


    private void init() {
        context = this;
        back.setOnClickListener(this);
        save.setOnClickListener(this);
        aSwitch.setOnClickListener(this);
        diqu.setOnClickListener(this);
        jiedao.setOnClickListener(this);
        shanchu.setOnClickListener(this);
    }


    /**
     * Clicks on save, the two rows, the switch and shanchu also arrive here, but none of them
     * matches a case.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.editaddress_back:
                finish();
                break;
        }
    }

    private void dialog() {

    }
}
