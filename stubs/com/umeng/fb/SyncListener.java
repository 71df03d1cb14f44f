// Stand-in for the Umeng feedback SDK's sync callback (com.umeng.fb.SyncListener), which the app
// can no longer get. Conversation.sync calls both methods on the main thread.
package com.umeng.fb;

import com.umeng.fb.model.Reply;

import java.util.List;

public interface SyncListener {

    /** Developer replies that arrived with this sync; this replacement never has any. */
    void onReceiveDevReply(List<Reply> replyList);

    /** User replies that this sync sent. */
    void onSendUserReply(List<Reply> replyList);
}
