// Stand-in for EaseUI, the Hyphenate chat UI kit (not served by any registry): only the members this app calls.
package com.hyphenate.easeui;

import com.hyphenate.easeui.domain.EaseUser;

/** Holds the profile provider that the chat screens ask for a user's name and avatar. */
public class EaseUI {
    private static final EaseUI instance = new EaseUI();

    private EaseUserProfileProvider userProvider;

    public interface EaseUserProfileProvider {
        /** The profile of the chat user with this name, or null when unknown. */
        EaseUser getUser(String username);
    }

    public static EaseUI getInstance() {
        return instance;
    }

    public void setUserProfileProvider(EaseUserProfileProvider userProvider) {
        this.userProvider = userProvider;
    }

    public EaseUserProfileProvider getUserProfileProvider() {
        return userProvider;
    }
}
