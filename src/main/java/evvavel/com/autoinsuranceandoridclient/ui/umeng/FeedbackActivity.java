/*
 * Lets the user add text replies to a FeedbackAgent conversation and lists that conversation's
 * replies under a header row. onCreate sets the layout and calls init, which builds the toolbar,
 * injects the views, attaches FeedbackAdapter and creates the shared syncListener. FeedbackAdapter
 * reads activity.conversation's reply list directly, so after the list changes only
 * notifyDataSetChanged is needed. Timer work runs off the main thread: SyncBackTask only sends a
 * message to handler, and handleMessage runs the sync with syncListener, which refreshes the list
 * when developer replies arrive.
 */
package evvavel.com.autoinsuranceandoridclient.ui.umeng;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.SyncListener;
import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.Reply;

import evvavel.com.autoinsuranceandoridclient.R;
import evvavel.com.autoinsuranceandoridclient.util.MyLog;
import evvavel.com.autoinsuranceandoridclient.view.swipeback.SwipeBackActivity;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Feedback conversation screen. Replies are re-synced every 3 s from a Timer while the activity
 * is resumed.
 */
public class FeedbackActivity extends SwipeBackActivity {

    @InjectView(R.id.dev_reply_list)
    ListView mListView;

    @InjectView(R.id.user_reply)
    EditText mEditText;

    private FeedbackAgent agent;

    /**
     * Set in init from agent.getDefaultConversation(); FeedbackAdapter reads its reply list on
     * every count, type and view call.
     */
    Conversation conversation;
    /**
     * Set in init, which runs from onCreate before onResume starts the timer, so handler always
     * finds it assigned.
     */
    SyncListener syncListener;
    BaseAdapter adapter;
    
    private Timer timer;

    /**
     * Created as a field, so it binds to the looper of the thread that constructs the activity,
     * the main thread; this is how timer ticks get back onto that thread.
     */
    @SuppressLint("HandlerLeak")
	Handler handler = new Handler(){
		// msg is not read, so any message, such as the what value 1 from SyncBackTask, starts one
		// sync.
		public void handleMessage(Message msg) {
			
			syncConversation(syncListener);
		};
	};

	private void syncConversation(SyncListener listener) {
		conversation.sync(listener);
	}

	/**
	 * Order matters: setupToolbar assigns toolbar, which setupBackNavigation dereferences, and
	 * ButterKnife.inject fills mListView before setAdapter is called on it.
	 */
	private void init() {
		setupToolbar();
        setupBackNavigation();

        ButterKnife.inject(this);

        agent = new FeedbackAgent(this);
        conversation = agent.getDefaultConversation();

        adapter = new FeedbackAdapter(this);
        mListView.setAdapter(adapter);

        syncListener = new SyncListener() {
            @Override
            public void onReceiveDevReply(List<Reply> replyList) {
                MyLog.logError("FB", "receiver dev reply "+replyList.toString());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSendUserReply(List<Reply> replyList) {
            }
        };
	}

	private void setupBackNavigation() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
            }
        });
    }

    private void scrollToBottom() {
        // Posted so the selection runs after the list has handled the preceding
        // notifyDataSetChanged; the header row keeps getCount at least 1, so the index is never
        // negative, e.g. 3 replies give count 4 and select row 3.
        mListView.post(new Runnable() {
            @Override
            public void run() {
                mListView.setSelection(adapter.getCount() - 1);
            }
        });
    }

    private void syncReplies() {
        conversation.sync(new SyncListener() {
            @Override
            public void onReceiveDevReply(List<Reply> replyList) {
                MyLog.logError("FB", "receiver dev reply "+replyList.toString());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSendUserReply(List<Reply> replyList) {
            }
        });
    }
    
    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolBar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.btn_iocn_back_selector));
        
        TextView title = new TextView(this);
        title.setText(getResources().getText(R.string.feedback));
        title.setTextColor(getResources().getColor(R.color.white));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        title.setGravity(Gravity.CENTER);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        toolbar.addView(title, layoutParams);
        
        toolbar.inflateMenu(R.menu.feedback);
        // Needs R.menu.feedback to hold at least one item; the first item's title is replaced with
        // spaces.
        toolbar.getMenu().getItem(0).setTitle("    ");
    }

    @OnClick(R.id.send_reply_feedback)
    public void sendReply() {
        String content = mEditText.getText().toString();
        // TextUtils.isEmpty rejects only null or zero-length text, so whitespace-only input is
        // still sent.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, R.string.feedback_reply_tip, Toast.LENGTH_SHORT).show();
            return;
        }
        
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);  
        // toggleSoftInput flips the keyboard state, which hides it when it is showing.
        imm.toggleSoftInput(0,0);
        
        mEditText.setText(null);

        // The reply is added locally and the list refreshed before the sync, so it appears at
        // once; scrollToBottom then moves to the new last row.
        conversation.addUserReply(content);
        adapter.notifyDataSetChanged();

        syncReplies();

        scrollToBottom();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        init();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    
    
    /**
     * The first sync runs 1000 ms after resume and then every 3000 ms, e.g. at about 1 s, 4 s and
     * 7 s.
     */
    @Override
    protected void onResume() {
    	super.onResume();
    	// A cancelled Timer takes no new tasks, so each resume starts a new one.
    	timer = new Timer();
        //开始定时向后台请求数据
		timer.schedule(new SyncBackTask(this), 1 * 1000, 3000);
    }

    @Override
    protected void onPause() {
    	super.onPause();
    	
    	// cancel stops further SyncBackTask runs but does not remove a message already sent to
    	// handler, so one more sync can follow the pause.
    	if(timer != null){
    		timer.cancel();
    	}
    }

    /**
     * Row 0 is a fixed header using the developer-reply layout, and row n shows reply n-1. That is
     * why the count is the number of replies plus one. The header has a view type of its own, so
     * it never gets a recycled reply row.
     */
    static class FeedbackAdapter extends BaseAdapter {

        final FeedbackActivity activity;

        FeedbackAdapter(FeedbackActivity activity) {
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return activity.conversation.getReplyList().size()+1;
        }

        @Override
        public int getViewTypeCount() {
            // ListView needs this to exceed every value getItemViewType returns; the types in use
            // are 0, 1 and 2.
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 has no reply behind it; its type 2 takes the developer layout.
            if(position == 0){
                return 2;
            }
            // Row n maps to reply n-1. Only a type of "dev_reply" gives 0 and the developer
            // layout; any other type, such as a user reply, gives 1.
            if(activity.conversation.getReplyList().get(position-1).type.equals("dev_reply")){
                return 0;
            }
            return 1;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View contentView, ViewGroup viewGroup) {
            // A recycled view always matches its row's type, so inflating only on null is enough.
            if(contentView == null){
                switch (getItemViewType(position)){
                    case 0:
                        contentView = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.item_dev_reply, null);
                        break;
                    case 1:
                        contentView = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.item_user_reply, null);
                        break;
                    default:
                        contentView = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.item_dev_reply, null);
                        break;
                }

                // The holder rides on the view's tag, so a reused view skips the ButterKnife
                // lookup.
                ViewHolder viewHolder = new ViewHolder(this, contentView);
                contentView.setTag(viewHolder);
                
            }

            ViewHolder holder = (ViewHolder) contentView.getTag();

            // The header keeps the text its layout inflates with; other rows show their reply's
            // content and its created_at formatted by PrettyDate.formatTime.
            if (position != 0){
                Reply reply = activity.conversation.getReplyList().get(position-1);
                holder.replyContent.setText(reply.content);
                holder.replyDate.setText(PrettyDate.formatTime(activity.getApplicationContext(), reply.created_at));
            }
            // Both branches set visibility because a reused view keeps its last state. Row 0, the
            // header, also counts as a multiple of 5, and rows 5 and 10 hold replies 4 and 9.
            if(position % 5 == 0){//比如 第5,10,15,20等等这些位置上显示日期
            	 holder.replyDate.setVisibility(View.VISIBLE);
            }
            else{
            	holder.replyDate.setVisibility(View.GONE);//其他的位置则隐藏了
            }

            return contentView;
        }

        static class ViewHolder {

            @InjectView(R.id.reply_content)
            TextView replyContent;

            @InjectView(R.id.reply_date)
            TextView replyDate;

            final FeedbackAdapter adapter;

            public ViewHolder(FeedbackAdapter adapter, View view) {
                this.adapter = adapter;
                ButterKnife.inject(this, view);
            }
        }
    }

    /**
     * Runs on the Timer's own thread, so it touches no views and no conversation and only messages
     * handler on the main thread.
     */
    static class SyncBackTask extends TimerTask{

    	final FeedbackActivity activity;
    	
    	SyncBackTask(FeedbackActivity activity) {
    		this.activity = activity;
    	}
    	
    	@Override
    	public void run() {
    		activity.handler.sendEmptyMessage(1);
    	}
    }
}
