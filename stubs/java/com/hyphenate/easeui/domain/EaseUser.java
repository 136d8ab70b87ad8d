// Stand-in for EaseUI, the Hyphenate chat UI kit (not served by any registry): only the members this app calls.
package com.hyphenate.easeui.domain;

/** A chat user's profile: name in the chat service, display name and avatar URL. */
public class EaseUser {
    private final String username;
    private String nickname;
    private String avatar;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
