// Stand-in for the Hyphenate chat SDK (not served by any registry): only the members this app calls.
package com.hyphenate.chat;

/** The content of a message. */
public abstract class EMMessageBody {
}
