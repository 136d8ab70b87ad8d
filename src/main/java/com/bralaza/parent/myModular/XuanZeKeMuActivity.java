/*
 * Lets the user pick one subject from a fixed list and, on done, opens the curriculum screen with
 * the subject, grade and class. Single selection is kept in a map from row position to a checked
 * flag. A tap clears every stored flag, marks the tapped row true, checks its radio button and
 * asks the adapter to redraw. Each redraw then sets every row's button from the map.
 */
package com.bralaza.parent.myModular;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;

import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.adapter.BaseListViewAdapter;
import com.bralaza.parent.holder.ViewHolder;
import com.bralaza.parent.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class XuanZeKeMuActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    @Bind(R.id.xuanzekemu_back)
    ImageView xuanzekemuBack;
    @Bind(R.id.xuanzekemu_wancheng)
    TextView xuanzekemuWancheng;
    @Bind(R.id.xuanzekemu_listview)
    ListView xuanzekemuListview;
    private BaseListViewAdapter adapter;
    private List<String> list;
    private Context context;
    /**
     * Holds the radio button of the row most recently drawn by convert; each call overwrites it.
     */
    private RadioButton radioButton;

    private int checked = -1;
    private String kemu;
    /**
     * Keys are String.valueOf(position), so row 1 is stored under "1". A row has an entry only
     * once it has been drawn or tapped.
     */
    private HashMap<String, Boolean> states = new HashMap<>();
    private String string_nianji;
    private String string_banji;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_xuanzekemu;
    }

    @Override
    public void initData() {
        init();
        Intent intent = getIntent();
        string_nianji = intent.getStringExtra("nianji");
        string_banji = intent.getStringExtra("banji");
    }

    private void init() {
        context = this;
        shipei();
        xuanzekemuBack.setOnClickListener(this);
        xuanzekemuWancheng.setOnClickListener(this);
        xuanzekemuListview.setOnItemClickListener(this);
    }

    private void shipei() {
        list = new ArrayList<String>();
        list.add("语文");
        list.add("数学");
        list.add("英语");
        adapter = new BaseListViewAdapter(context, list, R.layout.item_calss_info) {
            @Override
            public void convert(ViewHolder holder, Object item, int position) {
                checked = position;
                radioButton = (RadioButton) holder.getView(R.id.radbut);
                // A focusable child inside a list row keeps the row's item click from firing, so
                // focus is turned off here.
                radioButton.setFocusable(false);
                holder.setText(R.id.item_class_info_tv, list.get(position));

                // A missing entry counts as unchecked; the null check avoids unboxing a null
                // Boolean.
                boolean mCBChecked = getStates(position) != null && getStates(position);
                if (mCBChecked) {
                    //若不为空且值为true，此处设置为true
                    mCBChecked = true;
                } else {
                    //若为空或值为false，此处置为false
                    mCBChecked = false;
                    // Drawing an unseen row records it as false. This puts the row in the map, so
                    // a later clearStates resets it too.
                    setStates(position, false);
                }
                radioButton.setChecked(mCBChecked);
            }
        };
        xuanzekemuListview.setAdapter(adapter);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.xuanzekemu_back:
                this.finish();
                break;
            case R.id.xuanzekemu_wancheng:
                // If no row has been tapped yet, kemu is still null, and both the toast and the
                // "kemu" extra receive null.
                ToastUtils.showShort(context, kemu);
                Intent intent = new Intent(context, CurriculumActivity.class);
                intent.putExtra("kemu", kemu);
                intent.putExtra("nianji", string_nianji);
                intent.putExtra("banji", string_banji);
                intent.putExtra("isXianShi", true);
                startActivity(intent);
                break;
            default:
                break;

        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The toast joins the name and the index, so tapping the second row shows "数学1".
        ToastUtils.showShort(context, list.get(position) + position);
        kemu = list.get(position);
        transfer(view, position);
    }

    /**
     * 点击后当前Item更新状态为true，其它为false。
     */
    public void clearStates(int position) {
        // Example: after rows 0 to 2 are drawn and row 1 is tapped, keys "0" and "2" become false
        // and "1" becomes true.
        for (String s : states.keySet()) {
            //当前点击后，其余各状态都设置为false。
            //包括可能点击过后该Item的状态变为true，遍历更新为false。
            states.put(s, false);
        }
        //将当前Item状态设置为true
        states.put(String.valueOf(position), true);
    }

    /**
     * 获取点击后的状态
     */
    public Boolean getStates(int position) {
        return states.get(String.valueOf(position));
    }

    /**
     * 设置状态
     */
    public void setStates(int position, boolean isChecked) {
        states.put(String.valueOf(position), false);
    }

    /**
     * 改变状态
     */
    private void transfer(View view, int position) {
        RadioButton mRB = (RadioButton) view.findViewById(R.id.radbut);
        clearStates(position);
        // Right after clearStates the map holds true for this position, so the tapped button is
        // checked immediately. notifyDataSetChanged then redraws the other rows so their buttons
        // turn off.
        mRB.setChecked(getStates(position));
        adapter.notifyDataSetChanged();
    }
}
