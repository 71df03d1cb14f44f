/*
 * Wraps one inflated row view with a cache of its child views, so an adapter can fill rows without
 * repeated lookups. obtain either inflates a new holder or takes the one already stored in a
 * recycled view's tag. The constructor sets that tag, which is what lets later reuse work.
 * findView caches each child on its first lookup, and setText builds on it and returns the holder
 * so calls can be chained.
 */
package evvavel.com.autoinsuranceandoridclient.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class BaseViewHolder {

    Object item;
    /**
     * Maps a view id to the child found under itemView, filled lazily by findView.
     */
    private final SparseArray views;
    private final Context context;
    private int position;
    public int layoutId;
    private View itemView;

    protected BaseViewHolder(final Context context, int layoutId, ViewGroup parent, int position) {
        views = new SparseArray();
        this.context = context;
        this.layoutId = layoutId;
        this.position = position;
        LayoutInflater inflater = LayoutInflater.from(context);
        itemView = inflater.inflate(layoutId, parent, false);
        // The tag is the only link from a recycled row back to its holder, and obtain reads it.
        itemView.setTag(this);
    }

    protected static BaseViewHolder obtain(final Context context, View convertView, int layoutId, ViewGroup parent, int position) {
        BaseViewHolder holder;
        if (convertView == null) {
            // 没有复用的
            holder = new BaseViewHolder(context, layoutId, parent, position);

        } else {
            // Every non-null convertView must come from this class, since the tag is cast without
            // a check.
            holder = (BaseViewHolder) convertView.getTag();
            //检验是否为该位置是否为同一类型的布局
            if (holder.layoutId == layoutId)
                holder.position = position;
            else
                holder = new BaseViewHolder(context, layoutId, parent, position);
        }
        return holder;
    }

    public View getItemView() {
        return itemView;
    }

    public View getView(int viewId) {
        return findView(viewId);
    }

    /**
     * 设置文本
     */
    public BaseViewHolder setText(int viewId, String text) {
        // Throws ClassCastException if viewId names a view that is not a TextView.
        TextView view = (TextView) findView(viewId);
        view.setText(text);
        return this;
    }


    public void setItem(Object item) {
        this.item = item;
    }

    /**
     * 缓存View
     */
    protected View findView(int viewId) {
        View view = (View) views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }
}
