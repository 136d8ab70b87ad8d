// Stand-in for the Hyphenate chat SDK (not served by any registry): only the members this app calls.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/** The groups the user chats in: one per group conversation in the store. */
public class EMGroupManager {
    private final EMChatManager chatManager;

    EMGroupManager(EMChatManager chatManager) {
        this.chatManager = chatManager;
    }

    public List<EMGroup> getAllGroups() {
        List<EMGroup> groups = new ArrayList<>();
        for (EMConversation conversation : chatManager.getConversationsByType(EMConversation.EMConversationType.GroupChat)) {
            groups.add(new EMGroup(conversation.conversationId()));
        }
        return groups;
    }
}
