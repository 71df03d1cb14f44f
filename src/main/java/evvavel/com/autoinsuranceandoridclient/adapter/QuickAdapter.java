/*
 * Picks the holder for each position: the layout comes from multiItemTypeSupport when it is set,
 * otherwise from the single layoutId. BaseViewHolder.obtain then reuses or inflates the row.
 * Subclasses still implement convert.
 */
package evvavel.com.autoinsuranceandoridclient.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class QuickAdapter extends QuickBaseAdapter {
    public QuickAdapter(Context context, int layoutId, List items) {
        super(context, layoutId, items);
    }

    @Override
    protected BaseViewHolder getViewHolder(int position, View convertView, ViewGroup parent) {
        BaseViewHolder holder;
        if (multiItemTypeSupport != null) {
            // items.get needs position < items.size(), which holds because getView only asks for a
            // holder for non-loading types.
            holder = BaseViewHolder.obtain(context, convertView, multiItemTypeSupport.getLayoutId(position, items.get(position)), parent, position);
        } else {
            holder = BaseViewHolder.obtain(context, convertView, layoutId, parent, position);
        }
        return holder;
    }
}
