/*
 * Caches a detail row's title and button container for view recycling.
 */
package evvavel.com.autoinsuranceandoridclient.view.sortlist;

import android.widget.LinearLayout;
import android.widget.TextView;

final class CarModelDetailViewHolder{
	TextView title;
	LinearLayout container;
}
