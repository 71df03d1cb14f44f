/*
 * Supplies the layout id and view type for each item, plus the number of view types.
 */
package evvavel.com.autoinsuranceandoridclient.adapter;

public interface MultiItemTypeSupport {
    int getLayoutId(int position, Object item);

    int getViewTypeCount();

    int getItemViewType(int position, Object item);
}
