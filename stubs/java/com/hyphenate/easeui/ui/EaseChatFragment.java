// Stand-in for EaseUI, the Hyphenate chat UI kit (not served by any registry): only the members this app calls.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.util.List;

/**
 * One conversation: its messages ("sender: text", oldest first) above an input box with a send
 * button. Arguments: EaseConstant.EXTRA_USER_ID (the other user or the group id) and
 * EaseConstant.EXTRA_CHAT_TYPE (single by default).
 */
public class EaseChatFragment extends Fragment {
    private String toChatUsername;
    private int chatType;
    private boolean hideInput;
    private String uid;
    private String type;
    private String name;
    private String picture;
    private ArrayAdapter<String> adapter;

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            for (EMMessage message : messages) {
                if (toChatUsername.equals(message.getChatType() == EMMessage.ChatType.Chat ? message.getFrom() : message.getTo())) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refresh();
                        }
                    });
                    return;
                }
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    /** True hides the input box: the conversation can only be read (system senders). */
    public void setIsinputMenu(boolean hideInput) {
        this.hideInput = hideInput;
    }

    /** The signed-in user's id, role type, name and picture, sent along with each message. */
    public void setUserInformation(String uid, String type, String name, String picture) {
        this.uid = uid;
        this.type = type;
        this.name = name;
        this.picture = picture;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        toChatUsername = getArguments().getString(EaseConstant.EXTRA_USER_ID);
        chatType = getArguments().getInt(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE);

        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(getActivity());
        list.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputBar = new LinearLayout(getActivity());
        final EditText input = new EditText(getActivity());
        Button send = new Button(getActivity());
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    sendText(text);
                    input.setText("");
                }
            }
        });
        inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        inputBar.addView(send);
        inputBar.setVisibility(hideInput ? View.GONE : View.VISIBLE);
        root.addView(inputBar);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    private void sendText(String text) {
        EMMessage message = EMMessage.createTxtSendMessage(text, toChatUsername);
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        message.setAttribute("userName", name);
        message.setAttribute("uid", uid);
        message.setAttribute("type", type);
        message.setAttribute("picture", picture);
        EMClient.getInstance().chatManager().sendMessage(message);
        refresh();
    }

    /** Shows the conversation's messages and marks them read, since they are on screen. */
    private void refresh() {
        adapter.clear();
        EMConversation conversation = EMClient.getInstance().chatManager()
                .getConversation(toChatUsername, EaseCommonUtils.getConversationType(chatType), false);
        if (conversation == null) {
            return;
        }
        conversation.markAllMessagesAsRead();
        for (EMMessage message : conversation.getAllMessages()) {
            String content = message.getBody() instanceof EMTextMessageBody
                    ? ((EMTextMessageBody) message.getBody()).getMessage() : "[" + message.getType() + "]";
            adapter.add(senderName(message) + ": " + content);
        }
    }

    private String senderName(EMMessage message) {
        if (message.direct() == EMMessage.Direct.SEND && name != null) {
            return name;
        }
        EaseUI.EaseUserProfileProvider provider = EaseUI.getInstance().getUserProfileProvider();
        EaseUser user = provider == null ? null : provider.getUser(message.getFrom());
        if (user != null && user.getNickname() != null) {
            return user.getNickname();
        }
        return message.getStringAttribute("userName", message.getFrom());
    }
}
