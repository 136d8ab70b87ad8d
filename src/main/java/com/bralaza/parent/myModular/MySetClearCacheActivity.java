/*
 * A screen that responds only to its back icon. initData calls init to register this activity as
 * the icon's click listener, and onClick finishes the activity when that id is clicked.
 */
package com.bralaza.parent.myModular;

import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;

/**
 * 我的设置清除缓存界面实现
 */

public class MySetClearCacheActivity extends BaseActivity implements
		View.OnClickListener {
	@Bind(R.id.my_set_clearcache_back)
	ImageView back;

	@Override public int getLayoutResource() {
		return R.layout.activity_my_set_clearcache;
	}

	@Override public void initData() {
		init();
	}

	private void init() {
		back.setOnClickListener(this);
	}

	@Override public void onClick(View view) {
		switch (view.getId()){
			case R.id.my_set_clearcache_back:
				finish();
				break;
		}
	}
}
