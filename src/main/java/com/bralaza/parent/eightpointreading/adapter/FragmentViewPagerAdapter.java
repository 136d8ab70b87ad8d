/*
 * Supplies a fixed list of fragments to a ViewPager and takes each tab title from the fragment
 * itself. It can also inflate a custom tab view with an icon and a label for four preset
 * positions.
 */
package com.bralaza.parent.eightpointreading.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralaza.parent.R;
import com.bralaza.parent.fragment.BaseFragment;

import java.util.List;

/**
 * ViewPager Adapter
 */
public class FragmentViewPagerAdapter extends FragmentPagerAdapter {

	private List<BaseFragment> fragments;
	private Context context;
	private TextView textView;
	private ImageView imageView;
	private ImageView dongtai_tishi;

    private int[] images = { R.drawable.dh_sy, R.drawable.dh_txl,R.drawable.dh_dt, R.drawable.dh_wdzh}; //tab背景
	private int[] images1 = { R.drawable.dh_syzh, R.drawable.dh_txlzh,  R.drawable.dh_dtzh,R.drawable.dh_wd};  //tab现在状态背景

	private String[] titles = { "校U", "通讯录", "动态" ,"我的"};

	public FragmentViewPagerAdapter(Context context, FragmentManager fm,List<BaseFragment> fragments) {
		super(fm);
		this.context = context;
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	/**
	 * TabLayout.setupWithViewPager reads these titles, so each fragment's title must be set before
	 * the adapter is attached.
	 */
	@Override
	public CharSequence getPageTitle(int position) {
		return fragments.get(position).getTitle();
	}

	/**
	 * position must be 0 to 3, the length of the icon and title arrays. Every tab starts with the
	 * normal icon and text colour; position 0 is then switched to the selected icon and highlight
	 * colour, and only position 2 stores its hint image for getDongtai_tishi.
	 */
	public View getTabView(int position) {
		View v = LayoutInflater.from(context).inflate(R.layout.tab_custom,null);
		imageView = (ImageView) v.findViewById(R.id.iv_icon);
		textView = (TextView) v.findViewById(R.id.tv_title);
		if(position == 2){
			dongtai_tishi = (ImageView) v.findViewById(R.id.dongtai_tishi);
		}
		//把颜色和字体设置到我们的布局上
		imageView.setImageResource(images[position]);
		textView.setTextColor(v.getResources().getColor(R.color.cedae0));
		textView.setText(titles[position]);
		if (position == 0) {
			imageView.setImageResource(images1[position]);
			textView.setTextColor(v.getResources().getColor(R.color.text_42bde6));
		}
		return v;
	}
	public ImageView getDongtai_tishi() {
		return dongtai_tishi;
	}
}
