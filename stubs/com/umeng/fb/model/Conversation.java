// Stand-in for the Umeng feedback SDK's conversation (com.umeng.fb.model.Conversation). It keeps
// the replies in memory; sync "sends" the new user replies and answers on the main thread as the
// feedback server would, with no developer replies.
package com.umeng.fb.model;

import android.os.Handler;
import android.os.Looper;

import com.umeng.fb.SyncListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Conversation {

    private final List<Reply> replies = new ArrayList<Reply>();

    /** A live, read-only view: it grows as replies are added. */
    public List<Reply> getReplyList() {
        return Collections.unmodifiableList(replies);
    }

    /** Adds an unsent user reply stamped with the current time. */
    public synchronized Reply addUserReply(String content) {
        Reply reply = new Reply("user_reply", content, System.currentTimeMillis());
        replies.add(reply);
        return reply;
    }

    /**
     * Marks every unsent user reply as sent, then, after this call returns, gives the listener
     * those replies and an empty list of developer replies on the main thread.
     */
    public void sync(final SyncListener listener) {
        final List<Reply> sent = markUnsentAsSent();
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSendUserReply(sent);
                listener.onReceiveDevReply(new ArrayList<Reply>());
            }
        });
    }

    private synchronized List<Reply> markUnsentAsSent() {
        List<Reply> sent = new ArrayList<Reply>();
        for (Reply reply : replies) {
            if ("user_reply".equals(reply.type) && !reply.sent) {
                reply.sent = true;
                sent.add(reply);
            }
        }
        return sent;
    }
}
