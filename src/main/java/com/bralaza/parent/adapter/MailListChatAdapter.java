package com.bralaza.parent.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.bralaza.parent.R;
import com.bralaza.parent.bean.HxNameBean;
import com.bralaza.parent.utils.LoadImage;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

//会话列表
public class MailListChatAdapter extends BaseAdapter {

    private Context context;
    private List<EMConversation> list;
    /**
     * Set from the last message of the row being bound, so getweidu acts on whichever
     * conversation getView handled most recently.
     */
    private String userName;
    /**
     * Null until setUserInfor is called; while null, getView sets no name or avatar for any row,
     * including the fixed admin, notice, vote, work and read rows.
     */
    private List<HxNameBean.UserInfor> userInfor;

    public MailListChatAdapter(Context context, List<EMConversation> list) {
        super();
        this.context = context;
        this.list = list;
    }

    public int getCount() {

        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids shift after romev removes an entry.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        EMConversation item = (EMConversation) getItem(position);
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_chat_message_list, null);
            viewHolder = new ViewHolder();

            viewHolder.name = (TextView) convertView.findViewById(R.id.item_mail_list_chat_name);
            viewHolder.chat_time = (TextView) convertView.findViewById(R.id.item_mail_list_chat_time);
            viewHolder.message = (TextView) convertView.findViewById(R.id.item_mail_list_chat_content);
            viewHolder.wei_du = (TextView) convertView.findViewById(R.id.item_mail_list_chat_wei_du);
            viewHolder.headImage = (ImageView) convertView.findViewById(R.id.item_mail_list_chat_image);
            viewHolder.relativeLayout = (RelativeLayout) convertView.findViewById(R.id.item_information_relative_layout);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }
        final EMMessage lastMessage1 = item.getLastMessage();
        if (lastMessage1 != null) {
            userName = lastMessage1.getUserName();
        }


        // Example: 15 March 14:05 renders as "03—15 14:05"; the separator is an em dash, not a
        // hyphen.
        final DateFormat format = new SimpleDateFormat("MM—dd HH:mm");

        if (item.getLastMessage() != null) {
            final EMMessage lastMessage = item.getLastMessage();
            switch (lastMessage.getType()) {

                case TXT: // 文字
                    // Drops the first four characters of the body's string form; a string shorter
                    // than four characters throws here.
                    String substring = item.getLastMessage().getBody().toString().substring(4);
                    viewHolder.message.setText(substring);
                    break;
                case IMAGE: // 图片
                    viewHolder.message.setText("[图片]");
                    break;

                case VIDEO: // 视频
                    viewHolder.message.setText("[视频]");
                    break;

                case FILE: // 一般文件
                    viewHolder.message.setText("[文件]");
                    break;

                case VOICE: // 语音消息
                    viewHolder.message.setText("[语音]");
                    break;

                // Other message types set no preview text.
                default:
                    break;
            }


            if (userInfor != null) {
                for (int j = 0; j < userInfor.size(); j++) {
                    String hx_name = userInfor.get(j).getHx_name();
                    // hx_name must be non-null. Every match sets name and avatar, so the last
                    // matching entry wins.
                    if (hx_name.equals(userName)) {
                        viewHolder.name.setText(userInfor.get(j).getUser_name());
                        LoadImage.loadTheCirclePicture(context, "http://server.example/" + userInfor.get(j).getPicture(), viewHolder.headImage);
                    }
                }
                // Checked after the loop, so these fixed ids override any matching entry in
                // userInfor.
                if ("admin".equals(userName)) {

                    viewHolder.name.setText("班级动态");
                    LoadImage.loadTheCirclePicture(context, R.drawable.txl_xitongxiaoxi, viewHolder.headImage);
                }
                if ("notice".equals(userName)) {

                    viewHolder.name.setText("班级通知");
                    LoadImage.loadTheCirclePicture(context, R.drawable.txl_xitongtongzhi, viewHolder.headImage);
                }
                if ("vote".equals(userName)) {

                    viewHolder.name.setText("班级投票");
                    LoadImage.loadTheCirclePicture(context, R.drawable.toupiao_txl, viewHolder.headImage);
                }
                if ("work".equals(userName)) {

                    viewHolder.name.setText("班级作业");
                    LoadImage.loadTheCirclePicture(context, R.drawable.zuoye_txl, viewHolder.headImage);
                }
                if ("read".equals(userName)) {

                    viewHolder.name.setText("阅读作业");
                    LoadImage.loadTheCirclePicture(context, R.drawable.zuoye_txl, viewHolder.headImage);
                }
            }


            // The count comes from the shared userName, which this call has just set for this row.
            if (getweidu() > 0) {
                viewHolder.wei_du.setVisibility(View.VISIBLE);
                viewHolder.wei_du.setText("" + getweidu());
            }
            viewHolder.chat_time.setText(format.format(item.getLastMessage().getMsgTime()));
        }
        return convertView;

    }

    class ViewHolder {
        TextView name;
        TextView chat_time;
        TextView message;
        TextView wei_du;
        ImageView headImage;
        RelativeLayout relativeLayout;
    }

    //刷新数据
    public void upData(List<EMConversation> listMail) {
        list = listMail;
        notifyDataSetChanged();
    }

    //删除会话中元素
    public void romev(int position) {

        //删除对话
        EMConversation emCon = list.get(position);
        // The conversation must have a last message; its user name is the id passed to
        // deleteConversation.
        String userName = emCon.getLastMessage().getUserName();
        // The second argument also deletes the stored messages; position is read before
        // list.remove, so it still points at this conversation.
        EMClient.getInstance().chatManager().deleteConversation(userName, true);

        list.remove(position);
        notifyDataSetChanged();
    }

    private int getweidu() {

        //获取到此会话
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(userName);
        // Zero when the client holds no conversation for userName.
        if (conversation != null) {
            //获取未读消息数
            int unreadMsgCount = conversation.getUnreadMsgCount();
            return unreadMsgCount;
        }
        return 0;
    }

    public void markAllMessagesRead(int position) {
        list.get(position).markAllMessagesAsRead();

    }

    public List<HxNameBean.UserInfor> getUserInfor() {
        return userInfor;
    }

    public void setUserInfor(List<HxNameBean.UserInfor> userInfor) {
        this.userInfor = userInfor;
    }

}
