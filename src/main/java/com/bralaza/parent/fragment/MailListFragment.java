/*
 * Hosts a two-tab pager under an XTabLayout and loads the student's classes so that a tap on the
 * search row can open SearchersActivity with their ids. initdata reads the stored student id,
 * starts the asynchronous class request, wires the click handler and builds the pager, in that
 * order. The click handler reads the array field each time it fires, so it sends whatever the last
 * successful response stored. setIndicator is posted to run later on the UI thread and reaches
 * into the tab strip by reflection to reset each tab's padding, width and margins.
 */
package com.bralaza.parent.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.androidkun.xtablayout.XTabLayout;
import com.bralaza.parent.R;
import com.bralaza.parent.activity.SearchersActivity;
import com.bralaza.parent.bean.MailListClassGroupBean;
import com.bralaza.parent.eightpointreading.adapter.FragmentViewPagerAdapter;
import com.bralaza.parent.http.ServiceFactory;
import com.bralaza.parent.utils.SPDataUtils;
import com.bralaza.parent.utils.ToastUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MailListFragment extends BaseFragment {

    @Bind(R.id.details_tab)
    XTabLayout mailListTab;

    @Bind(R.id.line_layout_re)
    RelativeLayout mailLayout;

    @Bind(R.id.details_pager)
    ViewPager mailListVP;

    private FragmentViewPagerAdapter adapter;

    /**
     * 班级数据
     **/
    private List<MailListClassGroupBean.Array> array = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mail_list;
    }

    @Override
    protected void initdata() {
        // Must be set before getAllClass, because the request reads this field; it falls back to
        // "" when nothing is stored.
        user_student_id = (String) SPDataUtils.get(getActivity(), "user_student_id", "");
        getAllClass();
        mailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SearchersActivity.class);

                // Joins the class ids with a trailing comma that is cut off below. For example,
                // ids "3" and "7" give "3,7," and then "3,7".
                StringBuffer stringBuffer = new StringBuffer();
                for ( int i = 0; i < array.size(); i++) {
                    String class_Id = array.get(i).getClass_id();
                    stringBuffer.append(class_Id).append(",");
                }
                // With no classes loaded, substring keeps its earlier value, which is null before
                // any non-empty join.
                if (stringBuffer.length()>0){
                    //去掉最后一个 ","
                    substring = stringBuffer.substring(0,stringBuffer.length()-1);
                }
                intent.putExtra("ClassID", substring);
                getActivity().startActivity(intent);
            }
        });

        setViewPagerAdapter();
    }

    /**
     * Holds the last comma-joined class id list built by the click handler.
     */
    private String substring;
    private void setViewPagerAdapter() {
        // The child fragments come from getFragmentList, so page 0 is the message fragment and
        // page 1 is the class fragment.
        adapter = new FragmentViewPagerAdapter(getContext(), getChildFragmentManager(), getFragmentList());
        mailListVP.setAdapter(adapter);
        mailListTab.setupWithViewPager(mailListVP);
        // The call is posted rather than made directly, so it runs after setupWithViewPager has
        // created the tab views that setIndicator walks.
        mailListTab.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(mailListTab, 0, 0);
            }
        });
        mailListTab.setTabMode(0);
    }

    /**
     * Each call builds new fragment instances in a fixed order: message first, then class.
     */
    private List<BaseFragment> getFragmentList() {
        List<BaseFragment> list = new ArrayList<>();

        if (list != null) {
            list.add(new MailListChatFragment().setTitle("消息"));
            list.add(new MailListClassFragment().setTitle("班级"));
        }


        return list;
    }

    /**
     * 下划线边距设置
     *
     * @param tabs      tablayout组建
     * @param leftDip   左起边距
     * @param rightDip  右起边距
     */
    public void setIndicator(XTabLayout tabs, int leftDip, int rightDip) {
        // getDeclaredField looks only at the exact runtime class of tabs, so the private strip
        // field must be declared there.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Converts dp to pixels with the system display metrics, and the cast truncates. For
        // example, at density 2, 8dp gives 16 px; the 0,0 passed in initdata gives 0 margins.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Zero width with weight 1 makes every tab take an equal share of the strip, so each
            // of the two tabs gets half.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    private String user_student_id;
    public void getAllClass() {
        // The request is keyed by user_student_id. Retrofit runs it off the main thread and
        // delivers the callbacks on the main thread on Android.
        Call<MailListClassGroupBean> call = ServiceFactory.getInstance().getParentClassUserInformMationbtain(user_student_id);
        call.enqueue(new Callback<MailListClassGroupBean>() {
            @Override
            public void onResponse(Call<MailListClassGroupBean> call, Response<MailListClassGroupBean> response) {
                // Retrofit gives a null body for unsuccessful HTTP responses, and those are
                // ignored here.
                if (response.body() == null) {
                    return;
                }
                Log.e("获取班级", response.body().getList());

                MailListClassGroupBean body = response.body();

                // Only status "1" replaces the data. The field is then pointed at the response's
                // own list, which the click handler reads on its next tap.
                if ("1".equals(body.getStatus())){
                    array.clear();
                    array = body.getArray();
                }else{
                    // Any other status keeps the previous class list and shows a toast.
                    ToastUtils.showShort(getContext(),"没有班级");
                }


            }

            @Override
            public void onFailure(Call<MailListClassGroupBean> call, Throwable t) {
                // Network or parse failures are only logged, so array keeps its earlier contents.
                Log.e("获取全部班级EE", t.toString());

            }
        });
    }

}
