// Stand-in for the Hyphenate chat SDK (not served by any registry): only the members this app calls.
package com.hyphenate.chat;

public class EMTextMessageBody extends EMMessageBody {
    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /** "txt:" then the text: the app drops the first four characters to show the text. */
    @Override
    public String toString() {
        return "txt:" + message;
    }
}
