/*
 * Fills grid cells from yesterday's badge list. Each cell shows a badge image chosen by the item's
 * pic code, the badge name, and a count in the shuzi view. MyGrade supplies the list and context
 * and registers itself as the listener that receives the tapped position.
 */
package com.bralaza.parent.myModular;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralaza.parent.Interface.CallbackInterface;
import com.bralaza.parent.R;
import com.bralaza.parent.bean.PeesonalBean;
import com.bralaza.parent.holder.MyGradeHolder;
import com.bralaza.parent.utils.LoadImage;

import java.util.List;

class MyGradeYeastodyAdapter extends RecyclerView.Adapter<MyGradeHolder> {


    private CallbackInterface listener;
    private Context context;
    /**
     * Kept by reference; getItemCount and binding read it live, so it must not be null.
     */
    private List<PeesonalBean.YesterdayBean> list;


    public MyGradeYeastodyAdapter(Context context, List<PeesonalBean.YesterdayBean> list) {

        this.context = context;
        this.list = list;
    }

    @Override
    public MyGradeHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //一般只需给视图View充气即可 自己封装好View
        View view = LayoutInflater.from(context).inflate(R.layout.gridview_integralreward, parent, false);
        // Inflated without attaching to the parent, because the RecyclerView adds the cell itself.
        MyGradeHolder myHorder = new MyGradeHolder(view);
        return myHorder;

    }

    @Override
    public void onBindViewHolder(MyGradeHolder holder, final int position) {


        //给ViewHolder设置布局属性和文本等
        PeesonalBean.YesterdayBean todayBean = list.get(position);
        // pic is cast to String, and a local drawable is picked by exact string match; for
        // example, "3" loads R.drawable.jushou_3.
        String num = (String) todayBean.getPic();

        // A code with no branch here, including null, loads no drawable in this call.
        if ("0".equals(num)) {
            LoadImage.loadThePicture(context, R.drawable.bangzhu_0, holder.getImageView());
        } else if ("1".equals(num)) {
            LoadImage.loadThePicture(context, R.drawable.huaer_1, holder.getImageView());
        } else if ("2".equals(num)) {
            LoadImage.loadThePicture(context, R.drawable.jiangpa_2, holder.getImageView());
        } else if ("3".equals(num)) {
            LoadImage.loadThePicture(context, R.drawable.jushou_3, holder.getImageView());
        } else if ("4".equals(num)) {
            LoadImage.loadThePicture(context, R.drawable.sikao_4, holder.getImageView());
        } else if ("5".equals(num)) {
            LoadImage.loadThePicture(context, R.drawable.suibian_5, holder.getImageView());
        } else if ("7".equals(num)) {
            LoadImage.loadThePicture(context, R.drawable.tinghua_7, holder.getImageView());
        } else if ("8".equals(num)) {
            LoadImage.loadThePicture(context, R.drawable.tuandui_8, holder.getImageView());
        } else if ("9".equals(num)) {
            LoadImage.loadThePicture(context, R.drawable.xigua_9, holder.getImageView());
        } else if ("10".equals(num)) {
            LoadImage.loadThePicture(context, R.drawable.zhuyili_10, holder.getImageView());
        } else if ("11".equals(num)) {
            LoadImage.loadThePicture(context, R.drawable.kaoshimanfen_11, holder.getImageView());
        } else if ("12".equals(num)) {
            LoadImage.loadThePicture(context, R.drawable.zouyemanfen_12, holder.getImageView());
        }



        holder.getTextView().setText(list.get(position).getName());
        // Visibility is set on every bind rather than left to the layout's initial state.
        holder.getShuzi().setVisibility(View.VISIBLE);
        holder.getShuzi().setText(list.get(position).getNum());

        holder.getImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the captured position; setListener must be called before any tap,
                // because listener starts out null.
                listener.OnItemClickBack(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One cell per list entry; for example, 5 yesterday badges give 5 cells.
        return list.size();

    }


    public void setListener(CallbackInterface listener) {
        this.listener = listener;
    }

}
