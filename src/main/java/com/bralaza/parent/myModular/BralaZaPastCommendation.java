/*
 * Screen that fetches the current student's items from the server and shows them in a three-column
 * grid. initData runs init, which wires the back button and starts the asynchronous request. The
 * grid adapter is only created once a response with status 200 arrives, so until then the list
 * field is null and the RecyclerView has no adapter. The activity registers itself as the
 * adapter's listener through CallbackInterface.
 */
package com.bralaza.parent.myModular;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.bralaza.parent.Interface.CallbackInterface;
import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.adapter.MyGradeAdapter;
import com.bralaza.parent.bean.PeesonalBean;
import com.bralaza.parent.eightpointreading.adapter.CommentHolder;
import com.bralaza.parent.http.ServiceFactory;
import com.bralaza.parent.utils.SPDataUtils;
import com.bralaza.parent.utils.ToastUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BralaZaPastCommendation extends BaseActivity implements CallbackInterface {
    @Bind(R.id.guowang_back)
    ImageView guowangBack;
    @Bind(R.id.guowang_gridview_jintian)
    RecyclerView guowangGridviewJintian;

    private Context context;
    /**
     * Null until a status-200 response assigns it; setRecyclerAdapter passes it to the adapter, so
     * it must be set first.
     */
    private List<PeesonalBean.AllBean> list;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_peiqinpastcommendation;
    }

    @Override
    public void initData() {
        init();
    }

    /**
     * Keeps the activity as context for the adapter and the toast, both of which are used after
     * the request returns.
     */
    private void init() {
        context = this;

        guowangBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        jiekou();

    }
    //布局适配器
    private void setRecyclerAdapter() {

        // Three columns per row, and vertical scrolling is turned off, so the grid never scrolls
        // on its own; nine items, for example, fill three rows of three.
        LinearLayoutManager grm = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        grm.setOrientation(LinearLayoutManager.VERTICAL);
        MyGradeAdapter adapter = new MyGradeAdapter(context, list);
        guowangGridviewJintian.setLayoutManager(grm);
        guowangGridviewJintian.setAdapter(adapter);
        // The activity receives the adapter's callbacks through the CallbackInterface methods
        // below.
        adapter.setListener(this);
    }

    private void jiekou() {
        // Reads the stored student id, defaulting to an empty string, and sends it as is.
        String user_student_id = (String) SPDataUtils.get(this, "user_student_id", "");
        // enqueue runs the call in the background, and results arrive through the two callbacks.
        ServiceFactory.getInstance().getpeesonal(user_student_id).enqueue(new Callback<PeesonalBean>() {
            @Override
            public void onResponse(Call<PeesonalBean> call, Response<PeesonalBean> response) {
                // An empty body only logs the HTTP status code and leaves the grid without an
                // adapter.
                if (response.body() == null) {
                    Log.e("失败", String.valueOf(response.code()));
                    return;
                }
                // Only a status field of 200 builds the grid; any other value shows the body's
                // list text as a toast.
                if (response.body().getStatus() == 200) {
                    list = response.body().getAll();
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).getName();
                        list.get(i).getNum();
                    }
                    setRecyclerAdapter();
                } else {
                    ToastUtils.showShort(context, response.body().getList());
                }
            }

            @Override
            public void onFailure(Call<PeesonalBean> call, Throwable t) {
                Log.e("失败", t.toString());
            }
        });
    }

    @Override
    public void OnItemClickBack(int i) {

    }

    @Override
    public void Onlistener(CommentHolder holder, int position) {

    }

    @Override
    public void OnImageClICKlisten(View v, int posion) {

    }

    @Override
    public void onImageClickBig(View v, String i, int urlList) {

    }
    @Override
    public void OnItemClick(View v, int position) {

    }
}
