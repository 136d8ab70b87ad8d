/*
 * Lets the user type a phrase and pass it on. initData first stores the context and wires the
 * click listeners, then fills the grid with images through an anonymous BaseListViewAdapter.
 * Tapping the finish text sends a non-empty phrase to CommentOnStudentsActivity under the extra
 * key name, and the back image closes the screen.
 */
package com.bralaza.parent.myModular;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.adapter.BaseListViewAdapter;
import com.bralaza.parent.holder.ViewHolder;
import com.bralaza.parent.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AddAnExpressionActiviyt extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener{
    @Bind(R.id.addanexpression_back)
    ImageView addanexpressionBack;
    @Bind(R.id.addanexpression_wancheng)
    TextView addanexpressionWancheng;
    @Bind(R.id.addanexpression_edittext)
    EditText commentonstudentEdittext;
    @Bind(R.id.addanexpression_gridview)
    GridView commentonstudentGridview;

    private BaseListViewAdapter adapter;
    private Context context;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_addanexpression;
    }

    @Override
    public void initData() {
        // init must run before shipei because shipei hands context to the adapter and context is
        // only set in init; in the reverse order the adapter would receive null.
        init();
        shipei();
    }

    /**
     * Drawable ids shown in the grid, one cell per entry; all seven entries are the same drawable.
     */
    private List<Integer> list;

    private void shipei() {
        list = new ArrayList<Integer>();
        list.add(R.drawable.touxiang);
        list.add(R.drawable.touxiang);
        list.add(R.drawable.touxiang);
        list.add(R.drawable.touxiang);
        list.add(R.drawable.touxiang);
        list.add(R.drawable.touxiang);
        list.add(R.drawable.touxiang);

        adapter = new BaseListViewAdapter(context, list, R.layout.gridview_addanexpression) {
            @Override
            public void convert(ViewHolder helper, Object item, int position) {
                // Takes the drawable from the activity's list by position rather than from item,
                // so list must remain the same list that was passed to the adapter.
                helper.setImageResource(R.id.gridview_addanexpression_image, AddAnExpressionActiviyt.this.list.get(position));
            }
        };
        commentonstudentGridview.setAdapter(adapter);
    }

    private void init() {
        context = this;
        addanexpressionBack.setOnClickListener(this);
        addanexpressionWancheng.setOnClickListener(this);
        commentonstudentGridview.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.addanexpression_back:
                finish();
                break;
            case R.id.addanexpression_wancheng:
                // The text is used exactly as typed; only a completely empty string is rejected,
                // so a phrase made only of spaces still passes.
                String string_name = commentonstudentEdittext.getText().toString();
                if (string_name.isEmpty()){
                    ToastUtils.showShort(context, "请添加文字");
                    // Breaks out of the switch so no Intent is started.
                    break;
                }

                Intent intent = new Intent(context, CommentOnStudentsActivity.class);
                intent.putExtra("name", string_name);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ToastUtils.showShort(context, "");
    }
}
