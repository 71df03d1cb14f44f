// Stand-in for the Umeng feedback SDK's entry point (com.umeng.fb.FeedbackAgent). There is no
// feedback server behind it: it only hands out the app's one conversation, kept in memory for the
// life of the process.
package com.umeng.fb;

import android.content.Context;

import com.umeng.fb.model.Conversation;

public class FeedbackAgent {

    private static Conversation defaultConversation;

    public FeedbackAgent(Context context) {
    }

    /** Every agent returns the same conversation, so replies survive leaving the screen. */
    public Conversation getDefaultConversation() {
        synchronized (FeedbackAgent.class) {
            if (defaultConversation == null) {
                defaultConversation = new Conversation();
            }
            return defaultConversation;
        }
    }
}
