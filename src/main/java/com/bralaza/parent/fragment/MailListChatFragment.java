/*
 * Lists the user's one-to-one chat conversations from the Hyphenate client, newest first, and
 * opens a chat screen for the tapped one with a display name taken from contacts fetched from the
 * server. getData rebuilds the conversation list and adapter, and getHXName asynchronously fills
 * userInfor and hands it to the adapter. Both run at setup, on resume, on pull-to-refresh and on
 * each incoming message. A single message listener is added in initView and removed in onDestroy;
 * it also deletes messages named in revoke commands. A long press removes a conversation after
 * confirmation.
 */
package com.bralaza.parent.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.exceptions.HyphenateException;
import com.bralaza.parent.R;
import com.bralaza.parent.activity.SingleChatActivity;
import com.bralaza.parent.adapter.MailListChatAdapter;
import com.bralaza.parent.bean.HxNameBean;
import com.bralaza.parent.http.ServiceFactory;
import com.bralaza.parent.utils.LogUtil;
import com.bralaza.parent.utils.SPDataUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*通讯录内环信聊天*/
public class MailListChatFragment extends BaseFragment implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {


    @Bind(R.id.mail_list_chat_list_view)
    ListView listView;
    @Bind(R.id.class_activities_refreshLayout1)
    SmartRefreshLayout classActivitiesRefreshLayout;
    @Bind(R.id.wuxiaoxi)
    LinearLayout wuxiaoxi;
    /**
     * Conversations shown in the list, rebuilt by getData and passed to the adapter it creates;
     * positions from the click callbacks index into it.
     */
    private List<EMConversation> list = new ArrayList<>();
    private MailListChatAdapter mailListAdapter;
    /**
     * Contacts flattened from every class in the last status-200 reply; onItemClick matches
     * conversation user names against each entry's hx_name.
     */
    private List<HxNameBean.UserInfor> userInfor = new ArrayList<>();
    private EMMessageListener messageListener;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mail_list_chat;
    }

    @Override
    protected void initdata() {
        initView();
        LogUtil.e("as", "onCreate");

    }

    /**
     * getData runs first because it creates mailListAdapter, which getHXName's reply, the message
     * listener and the refresh handler all call into.
     */
    private void initView() {
        getData();
        getHXName();
        getMessage();
        setXiala();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mailListAdapter.markAllMessagesRead(position);
        getHXName();
        Intent intent = new Intent(getActivity(), SingleChatActivity.class);
        // The peer id comes from the last message's user name; getData keeps only conversations
        // that have a last message, so it is not null here.
        String userName = list.get(position).getLastMessage().getUserName();
        intent.putExtra("userId", userName);
        // Every contact entry is visited and the UserName extra is overwritten as it goes: a
        // matching entry sets the contact's name, and any non-matching entry sets a fixed label
        // when the id is one of notice, admin, vote, work or read. Example: for id "work" with two
        // contacts, both fail to match and the label "班级作业" is written twice; with no contacts, no
        // UserName extra is set at all.
        if (userInfor != null) {
            for (int j = 0; j < userInfor.size(); j++) {
                HxNameBean.UserInfor userInfor1 = userInfor.get(j);

                if (!userName.equals(userInfor1.getHx_name())) {

                    // ssss is set to true only together with one of the fixed labels, never for a
                    // matched contact.
                    if ("notice".equals(userName)) {
                        intent.putExtra("UserName", "班级通知");
                        intent.putExtra("ssss", true);
                    } else if ("admin".equals(userName)) {
                        intent.putExtra("UserName", "班级动态");
                        intent.putExtra("ssss", true);
                    } else if ("vote".equals(userName)) {
                        intent.putExtra("UserName", "班级投票");
                        intent.putExtra("ssss", true);

                    } else if ("work".equals(userName)) {
                        intent.putExtra("UserName", "班级作业");
                        intent.putExtra("ssss", true);
                    } else if ("read".equals(userName)) {
                        intent.putExtra("UserName", "阅读作业");
                        intent.putExtra("ssss", true);
                    }

                } else {
                    intent.putExtra("UserName", userInfor1.getUser_name());
                }

            }

        }
        setXiala();
        startActivity(intent);
    }

    public void setXiala() {
        classActivitiesRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh(200) ends the header animation after 200 ms, and getData also
                // calls finishRefresh(100, true) on the same layout while reloading.
                refreshlayout.finishRefresh(200);
                getData();
                getHXName();
                // mailListAdapter here is the new adapter that getData has just built.
                mailListAdapter.notifyDataSetChanged();
            }

        });
        classActivitiesRefreshLayout.setEnableAutoLoadmore(false);
    }


    /**
     * Keeps only single-chat conversations that have a last message, so empty conversations and
     * group chats never appear.
     */
    private void getData() {
        list.clear();
        EMClient.getInstance().groupManager().getAllGroups();
        List<EMConversation> conversationsByType = EMClient.getInstance().chatManager().getConversationsByType(EMConversation.EMConversationType.Chat);
        for (int i = 0; i < conversationsByType.size(); i++) {
            EMConversation emConversation = conversationsByType.get(i);
            EMMessage lastMessage = conversationsByType.get(i).getLastMessage();
            if (lastMessage != null) {
                list.add(emConversation);
            }
        }
        // The no-message view wuxiaoxi is shown only when no conversation was kept.
        if (list != null && list.size() >= 1) {
            wuxiaoxi.setVisibility(View.GONE);
        } else {
            wuxiaoxi.setVisibility(View.VISIBLE);
        }
        // A new adapter and fresh click listeners are set on every reload, replacing those from
        // the previous load.
        mailListAdapter = new MailListChatAdapter(getActivity(), list);
        listView.setAdapter(mailListAdapter);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
        classActivitiesRefreshLayout.finishRefresh(100, true);
        paixu();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with getMessage from initView; without it the listener, an inner class holding
        // this fragment, would still be called after the fragment is destroyed.
        romeMessageListener();
        LogUtil.e("as", "onDestroy");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.e("as", "onPause");
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtil.e("as", "onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including on return from the chat screen started in
        // onItemClick.
        getData();
        getHXName();
        if (list != null && list.size() >= 1) {
            wuxiaoxi.setVisibility(View.GONE);
        } else {
            wuxiaoxi.setVisibility(View.VISIBLE);
        }
        mailListAdapter.notifyDataSetChanged();
        LogUtil.e("as", "onResume");
    }

    /*倒叙*/
    private void paixu() {
        Comparator com1 = new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                EMConversation p1 = (EMConversation) o1;
                EMConversation p2 = (EMConversation) o2;
                int result = 0;
                // Sorts newest first: if o1's last message is older, compare returns 1 and o1 goes
                // after o2. Example: times 100 and 200 give 1 for (100, 200), so the conversation
                // at 200 comes first.
                if (p1.getLastMessage().getMsgTime() < p2.getLastMessage().getMsgTime()) {
                    result = 1;
                } else if (p1.getLastMessage().getMsgTime() == p2.getLastMessage().getMsgTime()) {
                    result = 0;
                } else if (p1.getLastMessage().getMsgTime() > p2.getLastMessage().getMsgTime()) {
                    result = -1;
                }
                return result;
            }
        };

        // Exceptions from sorting are only printed, so the list is then shown without a guaranteed
        // order.
        try {
            Collections.sort(list, com1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
        new AlertDialog.Builder(getActivity()).setTitle("删除会话").setMessage("您确定删除该会话列表吗？")//设置对话框标题
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {//添加取消
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {//添加确定按钮
            @Override
            public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件
                ///此处添加移除会话的方法
                mailListAdapter.romev(position);
                // Removal goes through the adapter's romev with the position captured at long
                // press; the empty view is then set from list's size.
                if (list != null && list.size() >= 1) {
                    wuxiaoxi.setVisibility(View.GONE);
                } else {
                    wuxiaoxi.setVisibility(View.VISIBLE);
                }
                mailListAdapter.notifyDataSetChanged();
            }

        }).create()//创建对话框
                .show();//显示对话框
        // Returning true consumes the long press, so onItemClick is not also fired for it.
        return true;
    }

    /*监听消息*/
    public void getMessage() {
        EMClient.getInstance().chatManager().addMessageListener(getMessagetListener());//添加消息监听
    }

    /*移除消息监听*/
    public void romeMessageListener() {
        EMClient.getInstance().chatManager().removeMessageListener(getMessagetListener());//移除消息监听
    }

    private EMMessageListener getMessagetListener() {
        // one shared instance, so that removing finds the listener that was added
        if (messageListener == null) {
            messageListener = new EMMessageListener() {
                @Override
                public void onMessageReceived(List<EMMessage> message) {
                    // Each callback starts a thread whose only work is to post the refresh to the
                    // UI thread, so getData and the adapter are touched only on the main thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    getData();
                                    getHXName();
                                    mailListAdapter.notifyDataSetChanged();//重新刷新
                                }
                            });
                        }
                    }).start();
                }

                // Command messages with action REVOKE_FLAG carry the revoked message's id, the
                // chat type and the target id as attributes. Each attribute read that throws
                // leaves its default, null or -1, and -1 matches neither branch below.
                @Override
                public void onCmdMessageReceived(final List<EMMessage> messages) {

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    for (EMMessage message : messages) {
                                        EMCmdMessageBody cmdMsgBody = (EMCmdMessageBody) message.getBody();
                                        if (cmdMsgBody.action().equals("REVOKE_FLAG")) {
                                            String msgId = null;
                                            String toChatUsername = null;
                                            int chatType = -1;
                                            try {
                                                msgId = message.getStringAttribute("msgId");
                                            } catch (HyphenateException e) {
                                                e.printStackTrace();
                                            }
                                            try {
                                                chatType = message.getIntAttribute("chatType");
                                            } catch (HyphenateException e) {
                                                e.printStackTrace();
                                            }
                                            try {
                                                toChatUsername = message.getStringAttribute("toChatUsername");
                                            } catch (HyphenateException e) {
                                                e.printStackTrace();
                                            }
                                            // 2: group chat
                                            if (chatType == 2) {
                                                // Group revokes look up the conversation by
                                                // toChatUsername, creating it if absent, while
                                                // single-chat revokes use the command's own user
                                                // name; only the single-chat branch refreshes the
                                                // adapter.
                                                EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, EaseCommonUtils.getConversationType(chatType), true);
                                                removeRevokedMessage(conversation, msgId, message.getFrom());
                                            }
                                            // 1: single chat
                                            if (chatType == 1) {
                                                EMConversation conversation = EMClient.getInstance().chatManager()
                                                        .getConversation(message.getUserName());
                                                removeRevokedMessage(conversation, msgId, message.getFrom());
                                                mailListAdapter.notifyDataSetChanged();//重新刷新
                                            }
                                        }
                                    }
                                }
                            });
                        }
                    }).start();

                }

                // Read, delivery, recall and change callbacks are ignored.
                @Override
                public void onMessageRead(List<EMMessage> list) {
                }

                @Override
                public void onMessageDelivered(List<EMMessage> list) {


                }


                @Override
                public void onMessageRecalled(List<EMMessage> list) {

                }

                @Override
                public void onMessageChanged(EMMessage message, Object object) {

                }
            };
        }
        return messageListener;
    }


    /*撤回消息：只移除由撤回命令发送者本人发出的消息*/
    private void removeRevokedMessage(EMConversation conversation, String msgId, String sender) {
        // Any missing value, such as an attribute that failed to parse, ends the call without
        // touching the conversation.
        if (conversation == null || msgId == null || sender == null) {
            return;
        }
        EMMessage target = conversation.getMessage(msgId, false);
        if (target != null && sender.equals(target.getFrom())) {
            conversation.removeMessage(msgId);
        }
    }

    private void getHXName() {
        // The student id from shared preferences defaults to an empty string and is sent as is.
        String user_student_id = (String) SPDataUtils.get(getActivity(), "user_student_id", "");
        Call<HxNameBean> hxName = ServiceFactory.getInstance()
                .getHxName(user_student_id);
        hxName.enqueue(new Callback<HxNameBean>() {
            @Override
            public void onResponse(Call<HxNameBean> call, Response<HxNameBean> response) {
                // A reply without a body leaves userInfor and the adapter unchanged; onFailure
                // below only logs.
                if (response.body() == null) {
                    return;
                }
                LogUtil.e("获取环信名字", response.body().getList());
                if (response.body().getStatus() == 200) {
                    // Cleared only once a status 200 reply arrives, so earlier contacts stay in
                    // use until the new ones replace them.
                    userInfor.clear();
                    HxNameBean.Record record = response.body().getRecord();
                    List<HxNameBean.Class_info> class_info = record.getClass_info();
                    for (int i = 0; i < class_info.size(); i++) {
                        if (userInfor != null) {
                            // This local userInfor shadows the field inside the loop, which is why
                            // the field is reached as MailListChatFragment.this.userInfor; classes
                            // with a null user list are skipped.
                            List<HxNameBean.UserInfor> userInfor = class_info.get(i).getUserInfor();
                            if (userInfor != null) {
                                MailListChatFragment.this.userInfor.addAll(userInfor);
                            }
                        }
                    }
                    // Outside the loop the name refers to the field again, so the adapter gets the
                    // full flattened list. Example: classes with 3 and 2 users give 5 entries.
                    mailListAdapter.setUserInfor(userInfor);
                    mailListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<HxNameBean> call, Throwable t) {
                LogUtil.e("获取环信名字ERR", t.toString());
            }

        });
    }
}
