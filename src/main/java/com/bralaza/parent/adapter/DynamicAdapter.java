/*
 * Feeds a RecyclerView of class-circle posts. Position 0 is a header view, and each later position
 * p shows mList.get(p - 1), so the row count is the list size plus one. onBindViewHolder fills a
 * DynamicViewHolder with the post's text, relative time, pictures or video thumbnail, like icon,
 * likers and comments, and wires its click listeners. Clicks record shared state (tag,
 * classMessage, class_circle_id1, bean) and report to the OnLikeClickListener. A like or comment
 * result handed in through setLike or setDynamicCommentBean is written into the list entry at the
 * recorded index during the next content bind and then dropped, so the click must come before the
 * result it belongs to.
 */
package com.bralaza.parent.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.easeui.utils.DynamicViodeActivity;
import com.bralaza.parent.Interface.OnLikeClickListener;
import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.bean.DynamicBean;
import com.bralaza.parent.bean.DynamicBean1;
import com.bralaza.parent.bean.DynamicLikeBean;
import com.bralaza.parent.commentList.CommentListView;
import com.bralaza.parent.utils.GlideUtil;
import com.bralaza.parent.utils.RelativeDateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Backing posts, where index i is shown at adapter position i + 1. A null list makes
     * getItemCount return 0.
     */
    List<DynamicBean.ArrayBean> mList = new ArrayList<>();
    public Activity activity;
    private LayoutInflater mLayoutInflater;
    private OnLikeClickListener onLikeClickListener;
    /**
     * Post from the most recent bind or comment click. onBindViewHolder reassigns it for every
     * content row, so getBean returns whichever happened last.
     */
    public DynamicBean.ArrayBean bean;
    /**
     * Id of the post behind the last like, comment, comment-item or delete click, read by the host
     * through getClass_circle_id1.
     */
    private String class_circle_id1;
    /**
     * List index (adapter position minus one) of the last liked post. The pending like result is
     * applied to mList.get(tag).
     */
    private int tag;
    private int mHeaderCount = 1;
    private DynamicLikeBean dynamicLikeBean;
    /**
     * Empty list used to clear the picture grid and praise view. It is recreated on each bind that
     * has a title, and is null before any such bind.
     */
    private List<String> nulls;
    private List<String> fabulous;
    private List<DynamicBean.ArrayBean.CommentBean> comment;
    private DynamicBean1 dynamicCommentBean;
    private DynamicBean.ArrayBean.CommentBean commentBean;
    /**
     * List index of the post whose comment button or comment item was last clicked. The pending
     * comment result replaces that post's comments.
     */
    private int classMessage;
    /**
     * Kept across binds, so when create_time fails to parse, the date from an earlier bind is the
     * one that gets formatted.
     */
    private Date parse;
    private  static boolean aaa = true;


    /**
     * The activity supplies the inflater, the resources for the like icons and the context for
     * starting the video screen.
     */
    public DynamicAdapter(Activity activity) {
        this.activity = activity;
        mLayoutInflater = LayoutInflater.from(activity);
    }

    public DynamicBean.ArrayBean getBean() {
        return bean;
    }


    public String getClass_circle_id1() {
        return class_circle_id1;
    }


    /**
     * Only swaps the reference and calls no notify method, so the RecyclerView shows the new list
     * only after one is called.
     */
    public void setList(List<DynamicBean.ArrayBean> list){
        this.mList = list;
    }

    /**
     * Stores a comment result to be applied on the next content bind to mList.get(classMessage).
     * The first array element's comment list becomes that post's full comment list.
     */
    public void setDynamicCommentBean(DynamicBean1 dynamicCommentBean) {
        this.dynamicCommentBean = dynamicCommentBean;
    }

    /**
     * The like result is written into mList.get(tag) on the next bind, then cleared. tag is the
     * list index saved by the last like click.
     */
    public void setLike(DynamicLikeBean dynamicLikeBean) {
        this.dynamicLikeBean = dynamicLikeBean;
    }


    @Override
    public int getItemViewType(int position) {
        // Only the first adapter position is the header, matching the extra slot counted in
        // getItemCount.
        if (position==0){
            return ITEM_TYPE_HEADER;
        }
        return ITEM_TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 0 and 1 equal ITEM_TYPE_HEADER and ITEM_TYPE_CONTENT, and any other type yields
        // null. The post holder receives the activity and this adapter.
        return  viewType ==0 ?
                new HeaderViewHolder(mLayoutInflater.inflate(R.layout.class_center_list_header,parent,false)):
                viewType == 1 ?
                        new DynamicViewHolder(mLayoutInflater.inflate(R.layout.fragment_dynamic,parent,false),activity,this):
                null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int position) {
        // Header rows stay as inflated. Every other position p maps to mList.get(p - 1); for
        // example, position 3 shows index 2.
        if (!(holder1 instanceof HeaderViewHolder) && holder1 instanceof DynamicViewHolder){
            /**
             *  数据初始化
             */
            bean = mList.get(position-1);
            // The result goes to the entry at tag, which need not be the row now being bound.
            // Because bean is the same object when tag equals position - 1, that row then shows
            // the new values.
            if (dynamicLikeBean!=null){
                /**
                 * 点赞成功返回改变数据
                 */
                List<String> array = dynamicLikeBean.getArray();
                if (array!=null){
                    // Status "1" sets type "0" and status "3" sets type "1", each with the new
                    // count and likers. Any other status with a non-null array changes nothing,
                    // yet the result is still dropped below.
                    if (dynamicLikeBean.getStatus().equals("1")){
                        mList.get(tag).setFabulous_type("0");
                        mList.get(tag).setFabulous_num(dynamicLikeBean.getNewPraiseNum());
                        mList.get(tag).setFabulous(dynamicLikeBean.getArray());
                    }else if (dynamicLikeBean.getStatus().equals("3")){
                        mList.get(tag).setFabulous_type("1");
                        mList.get(tag).setFabulous_num(dynamicLikeBean.getNewPraiseNum());
                        mList.get(tag).setFabulous(dynamicLikeBean.getArray());
                    }
                }else{
                    // With no likers returned, the list becomes nulls, which is empty after an
                    // earlier titled bind and null before one.
                    mList.get(tag).setFabulous(nulls);
                    mList.get(tag).setFabulous_type("1");
                    mList.get(tag).setFabulous_num(dynamicLikeBean.getNewPraiseNum());
                }
                // Cleared so the like result is applied only once.
                dynamicLikeBean = null;
            }
            /**
             * //评论成功返回改变数据
             */
            if (dynamicCommentBean!=null){
                // Only the first element of the returned array is read. Its comments are copied
                // field by field into this list's CommentBean type.
                List<DynamicBean1.ArrayBean.CommentBean> commentBeanlist = dynamicCommentBean.getArray().get(0).getComment();
                comment = mList.get(classMessage).getComment();
                // The target post's existing comments are cleared in place, so the copy replaces
                // rather than appends. With 0 returned comments, an existing list ends up empty.
                if (comment!=null){
                    comment.clear();
                }
                for (int i = 0; i < commentBeanlist.size(); i++) {
                    commentBean = new DynamicBean.ArrayBean.CommentBean();
                    commentBean.setClass_circle_replay_id(commentBeanlist.get(i).getClass_circle_replay_id());
                    commentBean.setContent(commentBeanlist.get(i).getContent());
                    commentBean.setCreate_time(commentBeanlist.get(i).getCreate_time());
                    commentBean.setReplay_id(commentBeanlist.get(i).getReplay_id());   //用户id
                    commentBean.setReplay_type(commentBeanlist.get(i).getReplay_type());
                    commentBean.setReplay_name(commentBeanlist.get(i).getReplay_name());
                    commentBean.setTo_replay_type(commentBeanlist.get(i).getTo_replay_type());
                    commentBean.setTo_replay_id(commentBeanlist.get(i).getTo_replay_id());
                    commentBean.setTo_replay_name(commentBeanlist.get(i).getTo_replay_name());
                    commentBean.setTo_replay_type(commentBeanlist.get(i).getTo_replay_type());
                    // When the post had no list, the first copy creates one and attaches it to the
                    // post, and later iterations append to that same list.
                    if (comment!=null){
                        comment.add(commentBean);
                    } else{
                        comment = new ArrayList<DynamicBean.ArrayBean.CommentBean>();
                        comment.add(commentBean);
                        mList.get(classMessage).setComment(comment);
                    }
                }

                // dynamicCommentBean becomes null once i reaches the last index. mList is
                // non-empty here because index position - 1 was just read, so this one bind
                // consumes the result.
                for (int i=0;i<mList.size();i++){
                    if(i==mList.size()-1){
                        dynamicCommentBean = null;
                    }
                }
            }

            /**
             * 初始化赋值
             */
            String class_circle_id = bean.getClass_circle_id();
            String title = bean.getTitle();
            ((DynamicViewHolder) holder1).setClass_circle_id(class_circle_id);
            ((DynamicViewHolder) holder1).setTitle(title);
            ((DynamicViewHolder) holder1).classUsername.setText(bean.getUser_name());
            ((DynamicViewHolder) holder1).classMessage.setText(bean.getComment_num());
            ((DynamicViewHolder) holder1).classLike.setText(bean.getFabulous_num());
            // Text, time, media, like icon, likers, comments, avatar and the comment listeners are
            // bound only for posts with a title. The like, delete and video listeners below are
            // set either way.
            if (bean.getTitle()!=null){
                ((DynamicViewHolder) holder1).classContent.setText(bean.getTitle());
                String create_time = bean.getCreate_time();
                // Because parsing ignores the count of pattern letters, single m and s still
                // accept two-digit values, so both 08:05:09 and 8:5:9 parse.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:m:s");
                try {
                    parse = format.parse(create_time);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String change = RelativeDateFormat.format(parse);
                ((DynamicViewHolder) holder1).classTime.setText(change);
                ((DynamicViewHolder) holder1).dynamicNineGrid.setIsShowAll(false);//不显示动态的图片数目
                ((DynamicViewHolder) holder1).dynamicNineGrid.setSpacing(20);
                nulls =new ArrayList<>();
                // A null circle_type skips this block, leaving the grid and video layout as the
                // recycled holder last had them. Type "2" is treated as video: the grid is emptied
                // and the first picture entry becomes the thumbnail.
                if (bean.getCircle_type()!=null){
                    if (bean.getCircle_type().equals("2")){
                        ((DynamicViewHolder) holder1).dynamicNineGrid.setUrlList(nulls);
                        GlideUtil.loadImage(bean.getPicture().get(0),((DynamicViewHolder) holder1).dynamic_video_image);
                        ((DynamicViewHolder) holder1).dynamic_video_relative_layout.setVisibility(View.VISIBLE);
                    }else if (bean.getPicture()!=null){
                        ((DynamicViewHolder) holder1).dynamic_video_relative_layout.setVisibility(View.GONE);
                        if (bean.getPicture().size()>0){
                            ((DynamicViewHolder) holder1).dynamicNineGrid.setUrlList(bean.getPicture());
                        }else{
                            ((DynamicViewHolder) holder1).dynamicNineGrid.setUrlList(nulls);
                        }
                    }else{
                        ((DynamicViewHolder) holder1).dynamic_video_relative_layout.setVisibility(View.GONE);
                        ((DynamicViewHolder) holder1).dynamicNineGrid.setUrlList(nulls);
                    }
                }
                // Type "0" picks dt_xh1 and any other value picks dt_xh. setCompoundDrawables
                // draws with the drawable's own bounds, so setBounds to its minimum size is needed
                // for the icon to appear.
                if (bean.getFabulous_type().equals("0")){
                    Drawable drawable2= activity.getResources().getDrawable(R.drawable.dt_xh1);
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                    ((DynamicViewHolder) holder1).classLike.setCompoundDrawables(drawable2,null,null,null);
                }else{
                    Drawable drawable2= activity.getResources().getDrawable(R.drawable.dt_xh);
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                    ((DynamicViewHolder) holder1).classLike.setCompoundDrawables(drawable2,null,null,null);
                }

                // Four cases set the praise and comment area. Likers non-null with comments shows
                // everything, hiding praise and divider if the likers list is empty. Comments only
                // shows just the comment list. Likers only shows the praise view, hiding the whole
                // area if that list is empty. Otherwise the area is hidden.
                if (bean.getFabulous()!=null&&bean.getComment()!=null&&bean.getComment().size()>0){
                    List<String> fabulous = bean.getFabulous();
                    List<DynamicBean.ArrayBean.CommentBean> comment = bean.getComment();
                    ((DynamicViewHolder) holder1).tvPraiseTest.setDatas(fabulous);
                    ((DynamicViewHolder) holder1).mCommentListView.setDatas(comment,bean.getUser_id(),bean.getTeacher_or_parent());
                    ((DynamicViewHolder) holder1).digdianzanBody.setVisibility(View.VISIBLE);
                    ((DynamicViewHolder) holder1).mCommentListView.setVisibility(View.VISIBLE);
                    ((DynamicViewHolder) holder1).tvPraiseTest.setVisibility(View.VISIBLE);
                    ((DynamicViewHolder) holder1).fenGeXian.setVisibility(View.VISIBLE);

                    if (fabulous.size()==0){
                        ((DynamicViewHolder) holder1).fenGeXian.setVisibility(View.GONE);
                        ((DynamicViewHolder) holder1).tvPraiseTest.setVisibility(View.GONE);
                    }
                }else if(bean.getComment()!=null&&bean.getComment().size()>0&&bean.getFabulous()==null){
                    comment =bean.getComment();
                    ((DynamicViewHolder) holder1).mCommentListView.setDatas(comment,bean.getUser_id(),bean.getTeacher_or_parent());
                    ((DynamicViewHolder) holder1).digdianzanBody.setVisibility(View.VISIBLE);
                    ((DynamicViewHolder) holder1).mCommentListView.setVisibility(View.VISIBLE);
                    ((DynamicViewHolder) holder1).fenGeXian.setVisibility(View.GONE);
                    ((DynamicViewHolder) holder1).tvPraiseTest.setVisibility(View.GONE);
                }else if (bean.getFabulous()!=null&&(bean.getComment()==null||bean.getComment().size()==0)){
                    fabulous =bean.getFabulous();
                    ((DynamicViewHolder) holder1).tvPraiseTest.setDatas(fabulous);
                    ((DynamicViewHolder) holder1).digdianzanBody.setVisibility(View.VISIBLE);
                    ((DynamicViewHolder) holder1).tvPraiseTest.setVisibility(View.VISIBLE);
                    ((DynamicViewHolder) holder1).mCommentListView.setVisibility(View.GONE);
                    ((DynamicViewHolder) holder1).fenGeXian.setVisibility(View.GONE);
                    if (fabulous.size()==0){
                        ((DynamicViewHolder) holder1).fenGeXian.setVisibility(View.GONE);
                        ((DynamicViewHolder) holder1).tvPraiseTest.setVisibility(View.GONE);
                        ((DynamicViewHolder) holder1).digdianzanBody.setVisibility(View.GONE);
                    }
                }else{
                    ((DynamicViewHolder) holder1).tvPraiseTest.setDatas(nulls);
                    ((DynamicViewHolder) holder1).digdianzanBody.setVisibility(View.GONE);
                    ((DynamicViewHolder) holder1).mCommentListView.setVisibility(View.GONE);
                    ((DynamicViewHolder) holder1).tvPraiseTest.setVisibility(View.GONE);
                }
                // The stored pic is a path appended to the media host to form the avatar URL,
                // drawn as a circle.
                if (bean.getPic()!=null){
                    String pic = bean.getPic();
                    GlideUtil.loadCircleImage("http://media.example/"+pic,((DynamicViewHolder) holder1).classImage);
                }
                /**
                 * //评论回复点击
                 */
                ((DynamicViewHolder) holder1).mCommentListView.setTag(position-1);
                ((DynamicViewHolder) holder1).mCommentListView.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position1) {
                        // position1 is the clicked comment's index within the comment list; the
                        // host receives it together with the post's list index.
                        bean = mList.get(position-1);
                        classMessage = (int) ((DynamicViewHolder) holder1).mCommentListView.getTag();
                        class_circle_id1 = mList.get(position-1).getClass_circle_id();
                        onLikeClickListener.onDiscussItemClick(position1,position-1);
                    }
                });



                /**
                 * 评论按钮点击
                 */
                ((DynamicViewHolder) holder1).classMessage.setTag(position-1);
                ((DynamicViewHolder) holder1).classMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same bookkeeping as a comment-item click, so a result later passed to
                        // setDynamicCommentBean lands on this post.
                        bean = mList.get(position-1);
                        classMessage = (int) ((DynamicViewHolder) holder1).classMessage.getTag();
                        class_circle_id1 = mList.get(position-1).getClass_circle_id();
                        onLikeClickListener.onDiscussButtonClick(v, position-1);
                    }

                });

            }

            /**
             * 点赞点击
             */
            ((DynamicViewHolder) holder1).classLike.setTag(position-1);
            ((DynamicViewHolder) holder1).classLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onLikeClickListener!=null){
                        // The index saved here is where setLike's result will be written. Nothing
                        // is recorded when no listener is set.
                        tag = (int) ((DynamicViewHolder) holder1).classLike.getTag();
                        class_circle_id1 = mList.get(position-1).getClass_circle_id();
                        onLikeClickListener.onLikeItemClick(v,tag);
                    }
                }
            });

            /**
             *  删除动态
             */
            if (bean.getUser_id().equals(BaseActivity.UID)&&"1".equals(bean.getTeacher_or_parent())){
                ((DynamicViewHolder) holder1).classDelete.setVisibility(View.VISIBLE);
                ((DynamicViewHolder) holder1).classDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        class_circle_id1 = mList.get(position-1).getClass_circle_id();
                        onLikeClickListener.onDeleteLisenter(v,position);
                    }
                });
            }else{
                ((DynamicViewHolder) holder1).classDelete.setVisibility(View.GONE);
            }

            ((DynamicViewHolder) holder1).dynamic_video_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the video screen, passing the post's first media entry as the "media"
                    // extra.
                    Intent intent = new Intent(activity, DynamicViodeActivity.class);
                    intent.putExtra("media",mList.get(position-1).getMedia().get(0));
                    activity.startActivity(intent);
                }
            });

        }
    }


    /**
     * The comment, comment-item and delete listeners call it without a null check, so it should be
     * set before those rows can be clicked. The like listener checks for null.
     */
    public void setOnLikeClickListener(OnLikeClickListener onLikeClickListener){
        this.onLikeClickListener = onLikeClickListener;
    }

    @Override
    public int getItemCount() {
        // The extra row is the header. A null list yields 0 rows, header included.
        return mList !=null ? mList.size() + 1 : 0;
    }

    /**
     * Returned by getItemViewType and matched as the literals 0 and 1 in onCreateViewHolder.
     */
    public static final int ITEM_TYPE_HEADER= 0;
    public static final int ITEM_TYPE_CONTENT=1;


    /**
     * header视图
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder{

        /**
         * Wraps the inflated header layout; onBindViewHolder binds nothing to it.
         */
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

}
