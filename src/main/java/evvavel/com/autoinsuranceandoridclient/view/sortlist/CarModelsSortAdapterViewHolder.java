/*
 * Caches a series row's title and model grid between view recycles.
 */
package evvavel.com.autoinsuranceandoridclient.view.sortlist;

import android.widget.GridLayout;
import android.widget.TextView;

final class CarModelsSortAdapterViewHolder{
	TextView title;
	GridLayout grid;
}
