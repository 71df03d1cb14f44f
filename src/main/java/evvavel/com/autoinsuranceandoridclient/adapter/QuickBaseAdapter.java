/*
 * Base list adapter that keeps its own copy of the items and can append one progress-bar row while
 * loading is on. getView routes each position by view type: type 0 gets the loading row, and every
 * other type gets a BaseViewHolder from getViewHolder, which convert then fills. Type 0 is
 * reserved for the loading row, so types from multiItemTypeSupport must start at 1.
 */
package evvavel.com.autoinsuranceandoridclient.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

public abstract class QuickBaseAdapter extends BaseAdapter {
    protected MultiItemTypeSupport multiItemTypeSupport;
    protected boolean loading = false;
    protected final List items;
    protected final Context context;
    protected int layoutId;

    public QuickBaseAdapter(Context context, int layoutId, List items) {
        this.context = context;
        this.layoutId = layoutId;
        // The list is copied, so later changes to the caller's list are not seen, and a null list
        // becomes empty.
        this.items = items == null ? new ArrayList() : new ArrayList(items);
    }

    protected abstract void convert(BaseViewHolder helper, Object item, int position);

    protected abstract BaseViewHolder getViewHolder(int position, View convertView, ViewGroup parent);

    /**
     * A non-null convertView for type 0 came from an earlier call here, so it is returned
     * unchanged.
     */
    private View getLoadingView(View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = new FrameLayout(context);
            FrameLayout layout = (FrameLayout) convertView;
            layout.setForegroundGravity(Gravity.CENTER);
            layout.addView(new ProgressBar(context));
        }
        return convertView;
    }

    public void setLoading(boolean loading) {
        // Notifies only on a real change, so repeated calls with the same value cause no refresh.
        if (loading != this.loading) {
            this.loading = loading;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // One extra row for the loading footer: 3 items while loading gives a count of 4.
        return items.size() + (loading ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        return position >= items.size() ? null : items.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public boolean isEnabled(int position) {
        // The loading row is disabled, so it can't be selected or clicked.
        return position < items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v;
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            v = getLoadingView(convertView, parent);
        } else {
            BaseViewHolder helper = getViewHolder(position, convertView, parent);
            Object item = getItem(position);
            helper.setItem(item);
            convert(helper, item, position);
            v = helper.getItemView();
        }
        return v;
    }


    @Override
    public int getItemViewType(int position) {
        if (loading) {
            if (multiItemTypeSupport == null) {
                // The footer position gets type 0 and every item gets type 1; with 3 items,
                // position 3 is type 0.
                return position >= items.size() ? 0 : 1;
            } else {
                return position >= items.size() ? 0 : multiItemTypeSupport.getItemViewType(position, items.get(position));
            }
        } else {
            if (multiItemTypeSupport == null) {
                return position >= items.size() ? 0 : 1;
            } else {
                // When loading is off, the count equals items.size(), so position always indexes a
                // real item.
                return multiItemTypeSupport.getItemViewType(position, items.get(position));
            }
        }
    }

    /**
     * 获取ViewType的数量<br>
     */
    @Override
    public int getViewTypeCount() {
        // One slot more than the support reports, for the loading type; the plain case has types 0
        // and 1. Android expects types below this count, so support types should run from 1 up to
        // its count.
        return multiItemTypeSupport != null ? multiItemTypeSupport.getViewTypeCount() + 1 : 2;
    }
}
