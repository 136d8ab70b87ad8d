// Stand-in for the Hyphenate chat SDK (not served by any registry): only the members this app calls.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/** The messages exchanged with one user or in one group, oldest first. */
public class EMConversation {
    public enum EMConversationType { Chat, GroupChat, ChatRoom }

    private final String id;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String id, EMConversationType type) {
        this.id = id;
        this.type = type;
    }

    public String conversationId() {
        return id;
    }

    public EMConversationType getType() {
        return type;
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage message : messages) {
            if (message.isUnread()) {
                count++;
            }
        }
        return count;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage message : messages) {
            message.setUnread(false);
        }
    }

    /** The message with this id, or null; markAsRead marks it read. */
    public synchronized EMMessage getMessage(String msgId, boolean markAsRead) {
        for (EMMessage message : messages) {
            if (message.getMsgId().equals(msgId)) {
                if (markAsRead) {
                    message.setUnread(false);
                }
                return message;
            }
        }
        return null;
    }

    public synchronized void removeMessage(String msgId) {
        EMMessage message = getMessage(msgId, false);
        messages.remove(message);
    }

    synchronized void add(EMMessage message) {
        messages.add(message);
    }
}
