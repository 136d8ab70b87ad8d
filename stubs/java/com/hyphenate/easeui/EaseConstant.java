// Stand-in for EaseUI, the Hyphenate chat UI kit (not served by any registry): only the members this app calls.
package com.hyphenate.easeui;

/** Argument keys and chat types read by EaseChatFragment. */
public class EaseConstant {
    public static final String EXTRA_USER_ID = "userId";
    public static final String EXTRA_CHAT_TYPE = "chatType";
    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;
}
