/*
 * Same grid binding as the all-items adapter, but driven by a list of PeesonalBean.TodayBean. A
 * pic code picks each cell's icon, the name fills the text view, and a non-"0" count is shown in
 * the number view. Taps on the icon report the adapter position through the CallbackInterface from
 * setListener, which has to be set before the first tap because onClick calls it directly. Both
 * adapters inflate gridview_integralreward and use MyGradeHolder, so the cell layout is shared
 * between them.
 */
package com.bralaza.parent.adapter;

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

public class MyGradeTodayAdapter extends RecyclerView.Adapter<MyGradeHolder> {

    private Context context;
    /**
     * The list is held by reference and is not copied. Changes to it need a notify call on this
     * adapter.
     */
    private List<PeesonalBean.TodayBean> list;
    private CallbackInterface listener;

    public MyGradeTodayAdapter(Context context, List<PeesonalBean.TodayBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyGradeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.gridview_integralreward, parent, false);
        MyGradeHolder myHorder = new MyGradeHolder(view);
        return myHorder;
    }

    @Override
    public void onBindViewHolder(MyGradeHolder holder, int position) {
        PeesonalBean.TodayBean todayBean = list.get(position);

        // The cast to String fails with ClassCastException if getPic returns another type. Each
        // listed code maps to one drawable; "3" loads jushou_3, for example. An unmatched or null
        // code skips loading, so a reused holder still shows its previous icon.
        String num = (String) todayBean.getPic();
        if ("0".equals(num)){
            LoadImage.loadThePicture(context,R.drawable.bangzhu_0,holder.getImageView());
        }else if ("1".equals(num)){
            LoadImage.loadThePicture(context,R.drawable.huaer_1,holder.getImageView());

        }else if ("2".equals(num)){
            LoadImage.loadThePicture(context,R.drawable.jiangpa_2,holder.getImageView());

        }else if ("3".equals(num)){
            LoadImage.loadThePicture(context,R.drawable.jushou_3,holder.getImageView());

        }else if ("4".equals(num)){
            LoadImage.loadThePicture(context,R.drawable.sikao_4,holder.getImageView());

        }else if ("5".equals(num)){
            LoadImage.loadThePicture(context,R.drawable.suibian_5,holder.getImageView());

        }else if ("7".equals(num)){
            LoadImage.loadThePicture(context,R.drawable.tinghua_7,holder.getImageView());

        }else if ("8".equals(num)){
            LoadImage.loadThePicture(context,R.drawable.tuandui_8,holder.getImageView());

        }else if ("9".equals(num)){
            LoadImage.loadThePicture(context,R.drawable.xigua_9,holder.getImageView());

        }else if ("10".equals(num)){
            LoadImage.loadThePicture(context,R.drawable.zhuyili_10,holder.getImageView());

        }else if ("11".equals(num)){
            LoadImage.loadThePicture(context,R.drawable.kaoshimanfen_11,holder.getImageView());

        }else if ("12".equals(num)){
            LoadImage.loadThePicture(context,R.drawable.zouyemanfen_12,holder.getImageView());

        }
        holder.getTextView().setText(list.get(position).getName());
        // getNum must be non-null; a count of "0" hides the number view.
        if (!list.get(position).getNum().equals("0")){
            holder.getShuzi().setVisibility(View.VISIBLE);
            holder.getShuzi().setText(list.get(position).getNum());
        }else {
            holder.getShuzi().setVisibility(View.GONE);
        }
        // position is captured when the cell is bound. The callback gets the index from that bind,
        // not the holder's current adapter position.
        holder.getImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnItemClickBack(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws if the list is null. Returns 0 for an empty list.
        return list.size();
    }

    /**
     * Overwrites the previous listener. All bound cells use the new one, because onClick reads the
     * field when it fires.
     */
    public void setListener(CallbackInterface listener){

        this.listener=listener;
    }
}
