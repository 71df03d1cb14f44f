/*
 * Feeds a ListView with one row per model detail entry: a title button over one button per variant
 * string. Tapping a title opens a cached full-screen dialog with a button for each entry's sort
 * key, which scrolls the list to that entry through a key-to-position map built in the
 * constructor. Tapping a variant hands it back to the calling activity as the result and closes
 * that activity.
 */
package evvavel.com.autoinsuranceandoridclient.view.sortlist;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import evvavel.com.autoinsuranceandoridclient.R;
import evvavel.com.autoinsuranceandoridclient.constant.AppConstants;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 车型详细信息的Adapter
 */
public class CarModelDetailAdapter extends BaseAdapter implements SectionIndexer{

	/**
	 * Sections are not indexed: every section starts at position 0, every position is in section
	 * 0, and no section labels are given.
	 */
	@Override
	public int  getPositionForSection(int section) {
		return 0;
	}

	@Override
	public int getSectionForPosition(int position) {
		return 0;
	}

	@Override
	public Object[] getSections() {
		return new Object[0];
	}

	private ArrayList<CarModelDetail> items;
	ListView listView;
	Activity activity;
	private LayoutInflater inflater;
	private int screenWidth;
	private int screenHeight;
	private ArrayList<String> names;
	/**
	 * Built on the first title tap and reused afterwards, so its buttons show the entries seen at
	 * construction.
	 */
	Dialog dialog=null;
	private int buttonWidth=300,buttonHeight=150;
	/**
	 * Maps each sort key to its list index; with duplicate keys the later index wins, e.g. keys A,
	 * B, A leave A mapped to 2.
	 */
	HashMap positions=new HashMap();
	/**
	 * Display size is read once here to size the dialog, and names and positions are built from
	 * the list as passed; later changes to items reach neither.
	 */
	public CarModelDetailAdapter(Activity activity, ArrayList<CarModelDetail> items, ListView listView){
		this.items=items;
		this.listView=listView;
		this.activity=activity;
		inflater=LayoutInflater.from(this.activity);
		WindowManager wm=this.activity.getWindowManager();
		screenWidth=wm.getDefaultDisplay().getWidth();
		screenHeight=wm.getDefaultDisplay().getHeight();
		buildNames();
		buildPositions();
	}

	final void showDialog(){
		int id=0;
		if (dialog==null){
			dialog=new Dialog(activity,R.style.dialog);
			GridLayout gLayout=new GridLayout(activity);
			gLayout.setOrientation(LinearLayout.VERTICAL);
			GridLayout.LayoutParams lp=new GridLayout.LayoutParams();
			lp.height=ViewGroup.LayoutParams.FILL_PARENT;
			lp.width=ViewGroup.LayoutParams.FILL_PARENT;
			gLayout.setPadding(20,20,20,20);
			gLayout.setLayoutParams(lp);
			gLayout.setUseDefaultMargins(true);
			for(String name:names){
				Button button=new Button(activity);
				button.setText(name);
				button.setId(id);
				button.setWidth(buttonWidth);
				button.setHeight(buttonHeight);
				button.setTextSize(13);
				button.setPadding(10, 10, 10, 10);
				button.setBackgroundColor(activity.getResources().getColor(R.color.red));
				button.setTextColor(Color.WHITE);
				button.setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View v) {
						// The pressed button's text is the key looked up to find the row to jump
						// to.
						listView.setSelection((Integer)positions.get(((TextView)v).getText()));
						dialog.dismiss();
					}
				});
				gLayout.addView(button);
				id++;
			}
			dialog.setContentView(gLayout);
			WindowManager.LayoutParams params=dialog.getWindow().getAttributes();
			params.height=screenHeight*1;
			params.width=screenWidth*1;
			dialog.getWindow().setAttributes(params);
			dialog.setCanceledOnTouchOutside(true);
		}
		dialog.show();
	}

	private ArrayList<String> buildNames(){
		names=new ArrayList<String>();
		if(this.items==null){
			return names;
		}
		for(CarModelDetail item:this.items){
			names.add(item.getSortKey());
		}
		return names;
	}

	/**
	 * Positions follow list order, so the index stored for a key is the one getItem returns that
	 * entry for.
	 */
	private void buildPositions(){
		int position=0;
		for(CarModelDetail item:this.items){
			positions.put(item.getSortKey(), position);
			position++;
		}
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final CarModelDetail item = items.get(position);
		CarModelDetailViewHolder holder;
		if (convertView == null) {
			holder=new CarModelDetailViewHolder();
			// A row is inflated only when no recycled view is offered, and its holder is stored as
			// the tag so later binds skip the view lookups.
			convertView = LayoutInflater.from(activity).inflate(R.layout.car_model_detail_layout, null);
			holder.title=(Button)convertView.findViewById(R.id.car_model_detail_title);
			holder.container=(LinearLayout)convertView.findViewById(R.id.linear_layout_car_model_detail);
			holder.title.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					showDialog();
				}
			});
			convertView.setTag(holder);
		} else {
			// A recycled row drops the buttons of the item it showed before.
			holder=(CarModelDetailViewHolder)convertView.getTag();
			holder.container.removeAllViews();
		}
		// One button per detail string is rebuilt on every bind, so the container holds just the
		// current item's variants.
		for(final String name:item.getDetails()){
			View layout=inflater.inflate(R.layout.carmodel_detail_button_layout, null);
			Button button=(Button)layout.findViewById(R.id.car_model_detail_button);
			button.setText(name);
			button.setTextSize(15);
			button.setTextColor(Color.BLACK);
			button.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					Intent intent=new Intent();
					// The chosen variant goes back under the extra key detail with the
					// model-detail result code, then the activity finishes so its caller receives
					// it.
					intent.putExtra("detail",name);
					activity.setResult(AppConstants.MODEL_DETAIL_RESULT_CODE,intent);
					activity.finish();
				}
			});
			holder.container.addView(layout);
		}
		holder.title.setText(item.getSortKey());
		return convertView;
	}
}
