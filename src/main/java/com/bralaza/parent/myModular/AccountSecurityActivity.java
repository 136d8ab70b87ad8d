/*
 * Shows the account security screen, whose layout id getLayoutResource supplies; initData wires
 * the back image and the phone and password rows to one click handler, which either closes the
 * screen or opens the matching editing screen.
 */
package com.bralaza.parent.myModular;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;

public class AccountSecurityActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.accountsecurity_back)
    ImageView back;
    @Bind(R.id.accountsecurity_phone)
    RelativeLayout phone;
    @Bind(R.id.accountsecurity_password)
    RelativeLayout password;


    @Override
    public int getLayoutResource() {
        return R.layout.activity_accountsecurity;
    }

    @Override
    public void initData() {
        init();
    }

    private void init() {
        back.setOnClickListener(this);
        password.setOnClickListener(this);
        phone.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id, and any id not listed is ignored. The phone row opens
        // MySetChangeCellActivity and the password row opens ModifyPasswordActivity, both with the
        // same false flag passed to startActivityByIntent.
        switch (view.getId()){
            case R.id.accountsecurity_back:
                finish();
                break;
            case R.id.accountsecurity_phone:
                startActivityByIntent(AccountSecurityActivity.this, MySetChangeCellActivity.class, false);
                break;
            case R.id.accountsecurity_password:
                startActivityByIntent(AccountSecurityActivity.this, ModifyPasswordActivity.class, false);
                break;
        }
    }
}
