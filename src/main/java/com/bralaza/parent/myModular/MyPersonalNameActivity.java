/*
 * Nickname editing screen. getLayoutResource supplies the layout and initData is the setup entry
 * point, which runs init to attach click handlers to the back and save views and a text watcher to
 * the name field. The watcher only changes how the save button looks: a grey background while the
 * field is empty and the normal one as soon as it holds any text. Both the back and the save click
 * handlers just call finish(), so the typed name is not read anywhere in this class.
 */
package com.bralaza.parent.myModular;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;

/**
 * 我的   个人昵称
 */

public class MyPersonalNameActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.relativeLayout3)
    RelativeLayout relativeLayout3;
    @Bind(R.id.mypersonalname_save)
    TextView save;                        //保存
    @Bind(R.id.mypersonalname_edit_name)
    EditText editText_name;               //昵称
    @Bind(R.id.mypersonalname_back)
    ImageView back;                      //关闭
    private Context context;


    @Override

    public int getLayoutResource() {
        return R.layout.activity_mypersonalname;
    }


    @Override

    public void initData() {

        init();
    }

    private void init() {
        back.setOnClickListener(this);
        save.setOnClickListener(this);
        context = this;
        // Registered after the bound views exist, since the watcher and the click handlers all
        // dereference the fields set by the view binder.
        jianting();
    }

    private void jianting() {
        editText_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Reads the field's text, which already includes the edit at this point, so
                // deleting the last character switches to the grey drawable and typing one
                // character switches back.
                if (MyPersonalNameActivity.this.editText_name.getText().toString().isEmpty()) {
                    Drawable drawable = getBaseContext().getResources().getDrawable(R.drawable.nianjizhuzhang_huise);
                    save.setBackgroundDrawable(drawable);
                } else {
                    Drawable drawable = getBaseContext().getResources().getDrawable(R.drawable.nianjizhuzhang);
                    save.setBackgroundDrawable(drawable);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; only the two ids registered in init can reach this
        // method.
        switch (view.getId()) {
            case R.id.mypersonalname_back:
                finish();
                break;
            case R.id.mypersonalname_save:
                finish();
                break;
            default:
                break;
        }
    }


}
