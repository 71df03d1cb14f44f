// Stand-in for one message of the Umeng feedback SDK (com.umeng.fb.model.Reply). The app reads the
// public fields; "sent" records whether Conversation.sync has sent a user reply yet.
package com.umeng.fb.model;

public class Reply {

    /** "user_reply" or "dev_reply"; the app draws only "dev_reply" on the developer side. */
    public String type;
    public String content;
    /** Creation time in milliseconds since the epoch. */
    public long created_at;

    boolean sent;

    Reply(String type, String content, long createdAt) {
        this.type = type;
        this.content = content;
        this.created_at = createdAt;
    }

    @Override
    public String toString() {
        return "Reply{" +
                "type='" + type + '\'' +
                ", content='" + content + '\'' +
                ", created_at=" + created_at +
                ", sent=" + sent +
                '}';
    }
}
