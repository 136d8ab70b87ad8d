/*
 * Screen for rating a student and choosing from a grid of comment phrases. initData first
 * registers this activity as the listener for the back button, the finish text, the grid and the
 * add row. It then fills a shared list with six fixed phrases plus the "name" intent extra and
 * shows that list in the grid. Taps on the grid look up their phrase in the same list, so the list
 * and the adapter must stay in step.
 */
package com.bralaza.parent.myModular;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;

import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.adapter.BaseListViewAdapter;
import com.bralaza.parent.holder.ViewHolder;
import com.bralaza.parent.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 给学生评价
 */

public class CommentOnStudentsActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {


    @Bind(R.id.commentonstudent_back)
    ImageView commentonstudentBack;
    @Bind(R.id.commentonstudent_wancheng)
    TextView commentonstudentWancheng;
    @Bind(R.id.commentonstudent_image_touxiang)
    ImageView commentonstudentImageTouxiang;
    @Bind(R.id.commentonstudent_text_name)
    TextView commentonstudentTextName;
    @Bind(R.id.commentonstudent_ratingBar)
    RatingBar commentonstudentRatingBar;
    @Bind(R.id.commentonstudent_gridview)
    GridView commentonstudentGridview;
    @Bind(R.id.commentonstudent_image_tianjia)
    ImageView commentonstudentImageTianjia;
    @Bind(R.id.commentonstudent_text_tianjia)
    TextView commentonstudentTextTianjia;
    @Bind(R.id.commentonstudent_linearlayout_tianjia)
    LinearLayout commentonstudentLinearlayoutTianjia;
    /**
     * Set to this activity in init. The adapter and every toast use it, so it is null until init
     * has run.
     */
    private Context context;
    /**
     * Backs both the grid adapter and onItemClick, so a position reported by the grid indexes this
     * list directly.
     */
    private List<String> list;
    private BaseListViewAdapter adapter;
    @Override
    public int getLayoutResource() {
        return R.layout.activity_commentonstudent;
    }

    @Override
    public void initData() {
        // init must come first because it assigns context, and shipei passes context into the
        // adapter.
        init();
        shipei();
    }

    /**
     * Both branches, whichever way the empty-string test on the extra goes, build the same seven
     * entries and the same adapter. The seventh entry is the "name" extra exactly as received.
     */
    private void shipei() {
        String string_name = getIntent().getStringExtra("name");
        list = new ArrayList<String>();
        if ("".equals(string_name)) {
            list.add("上课听讲");
            list.add("积极思考");
            list.add("好好学习");
            list.add("举手问答");
            list.add("帮助他人");
            list.add("团队合作");
            list.add(string_name);
            // convert ignores its item argument and reads from the outer list by position. This
            // works because the adapter was built on that very list. For example, position 6 shows
            // the name extra.
            adapter = new BaseListViewAdapter(context, list, R.layout.gridview_commentonstudent) {
                @Override
                public void convert(ViewHolder holder, Object item, int position) {
                    holder.setText(R.id.gridview_commentonstudent_text_tianjia, CommentOnStudentsActivity.this.list.get(position));
                }
            };
            commentonstudentGridview.setAdapter(adapter);
        } else {
            list.add("上课听讲");
            list.add("积极思考");
            list.add("好好学习");
            list.add("举手问答");
            list.add("帮助他人");
            list.add("团队合作");
            list.add(string_name);
            adapter = new BaseListViewAdapter(context, list, R.layout.gridview_commentonstudent) {
                @Override
                public void convert(ViewHolder holder, Object item, int position) {
                    holder.setText(R.id.gridview_commentonstudent_text_tianjia, CommentOnStudentsActivity.this.list.get(position));
                }
            };
            commentonstudentGridview.setAdapter(adapter);

        }
    }


    private void init() {
        context = this;
        commentonstudentBack.setOnClickListener(this);
        commentonstudentWancheng.setOnClickListener(this);
        commentonstudentGridview.setOnItemClickListener(this);
        commentonstudentLinearlayoutTianjia.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Only three ids are handled. Back closes the screen, while the finish and add actions
        // currently just show a toast.
        switch (v.getId()) {
            case R.id.commentonstudent_back:
                finish();
                break;
            case R.id.commentonstudent_wancheng:
                ToastUtils.showShort(context, "确定");
                break;
            case R.id.commentonstudent_linearlayout_tianjia:
                ToastUtils.showShort(context, "添加");
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position comes from the same list the adapter shows. Tapping the first cell (position 0)
        // toasts "上课听讲", and the seventh cell (position 6) toasts the name extra.
        ToastUtils.showShort(context, list.get(position));
    }
}
