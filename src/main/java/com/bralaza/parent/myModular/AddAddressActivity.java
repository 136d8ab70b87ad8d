/*
 * A form screen that collects four text inputs and reacts to clicks on a back icon, a save text,
 * two rows and a switch. initData calls init, which stores the activity as context and registers
 * this single listener on five bound views; onClick then dispatches by view id. A save click reads
 * the four inputs into fields, shows them joined by commas in a toast and starts AddressActivity.
 * init uses the bound views, so binding must already have happened when initData runs.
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
import com.bralaza.parent.utils.ToastUtils;

public class AddAddressActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.addadddress_back)
    ImageView back;
    @Bind(R.id.addadddress_edittext_jiedao)
    EditText editText_jiedao;
    @Bind(R.id.addadddress_save)
    TextView save;
    @Bind(R.id.addadddress_edittext_zhuzhi)
    EditText edittext_zhuzhi;
    @Bind(R.id.addadddress_edittext_shouhuoren)
    EditText editText_shouhuoren;
    @Bind(R.id.addadddress_switch)
    Switch sawitch;
    @Bind(R.id.addadddress_edittext_phone)
    EditText editText_phone;

    /**
     * Holds this activity and is passed wherever ToastUtils and startActivityByIntent need a
     * Context. It stays null until init runs.
     */
    private Context context;
    /**
     * These four strings hold the values read on the last save click, and each save click
     * overwrites them.
     */
    private String shouhuoren;
    private String phone;
    private String zhuzhi;
    private String jiedao;
    @Bind(R.id.address_relativelayout_diqu)
    RelativeLayout relativelayoutDiqu;
    @Bind(R.id.address_relativelayout_jiedao)
    RelativeLayout relativelayoutJiedao;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_addadddress;
    }

    @Override
    public void initData() {
        init();
    }

    private void init() {
        context = this;
        back.setOnClickListener(this);
        save.setOnClickListener(this);
        relativelayoutDiqu.setOnClickListener(this);
        relativelayoutJiedao.setOnClickListener(this);
        // The switch gets a click listener, so onClick runs on taps but not on a checked-state
        // change made any other way.
        sawitch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addadddress_back:
                finish();
                break;
            case R.id.addadddress_save:
                phone = editText_phone.getText().toString();
                shouhuoren = editText_shouhuoren.getText().toString();
                zhuzhi = edittext_zhuzhi.getText().toString();
                jiedao = editText_jiedao.getText().toString();
                // The join order is shouhuoren, phone, jiedao, zhuzhi, which is not the order the
                // inputs were read. For example, inputs A, 1, B, C give "A,1,B,C", and four empty
                // inputs give ",,,". This local shadows the save field only inside this case.
                String save = shouhuoren + "," + phone + "," + jiedao + "," + zhuzhi;
                ToastUtils.showShort(context, save);
                startActivityByIntent(context, AddressActivity.class, false);
                break;
            case R.id.address_relativelayout_diqu:
                ToastUtils.showShort(context, "所在地区");
                break;
            case R.id.address_relativelayout_jiedao:
                ToastUtils.showShort(context, "街道");
                break;
            case R.id.addadddress_switch:
                ToastUtils.showShort(context, "确定");
                break;
        }
    }
}
