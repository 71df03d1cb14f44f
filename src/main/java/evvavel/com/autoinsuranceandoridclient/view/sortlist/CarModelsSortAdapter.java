/*
 * Feeds a ListView with one row per car series: a title button over a grid of model buttons.
 * Tapping a title opens a cached full-screen dialog listing every series name, which scrolls the
 * list to the chosen series through a name-to-position map filled in the constructor. Tapping a
 * model starts the model detail screen for a result. Sections are the first characters of series
 * names.
 */
package evvavel.com.autoinsuranceandoridclient.view.sortlist;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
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
import evvavel.com.autoinsuranceandoridclient.ui.CarModelsDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 车型列表的Adapter
 */
public class CarModelsSortAdapter extends BaseAdapter implements SectionIndexer{

	/**
	 * Returns the index of the first series whose upper-cased initial equals the section
	 * character, e.g. section 'B' finds a name starting with b or B; -1 when no name matches.
	 */
	@Override
	public int getPositionForSection(int section) {
		for(int i=0;i<getCount();i++){
			CarModels bean=(CarModels) items.get(i);
			if(bean.getName().toUpperCase().charAt(0)==section){
				return i;
			}
		}
		return -1;
	}

	@Override
	public int getSectionForPosition(int position) {
		// Gives the name's first character as its char code, without upper-casing; an empty name
		// throws.
		return ((CarModels)items.get(position)).getName().charAt(0);
	}

	@Override
	public Object[] getSections() {
		// No section labels are supplied.
		return null;
	}

	private ArrayList<CarModels> items;
	Activity activity;
	private int screenWidth;
	private int screenHeight;
	ListView listView;
	//设定车型物理高度为200像素
	private int itemHeight=200;
	/**
	 * Width and spacing set how many model buttons fit in a grid row.
	 */
	private int itemWidth=250;
	private int spacing=50;
	private ArrayList<String> names;
	/**
	 * Created on the first title tap and reused, so it lists the names seen at construction.
	 */
	Dialog dialog=null;
	//设定对话框按钮的宽高。
	private int dialogButtonWidth=300;
	private int dialogButtonHeight=150;
	/**
	 * Maps each series name to its index; a repeated name keeps the later index.
	 */
	HashMap positions=new HashMap();
	/**
	 * Screen size is read once here for the grid column count and the dialog size.
	 */
	public CarModelsSortAdapter(Activity activity,ArrayList<CarModels> items,ListView listView){
		this.items=items;
		this.activity=activity;
		WindowManager wm=this.activity.getWindowManager();
		screenWidth=wm.getDefaultDisplay().getWidth();
		screenHeight=wm.getDefaultDisplay().getHeight();
		this.listView=listView;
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
				button.setWidth(dialogButtonWidth);
				button.setHeight(dialogButtonHeight);
				button.setTextSize(13);
				button.setPadding(10, 10, 10, 10);
				button.setBackgroundColor(activity.getResources().getColor(R.color.red));
				button.setTextColor(Color.WHITE);
				button.setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View v) {
						// The button's text is the name looked up to select the matching row.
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
		for(CarModels item:this.items){
			names.add(item.getName());
		}
		return names;
	}

	private void buildPositions(){
		int position=0;
		for(CarModels item:this.items){
			positions.put(item.getName(), position);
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
		final CarModels item = items.get(position);
		CarModelsSortAdapterViewHolder holder;
		if (convertView == null) {
			holder=new CarModelsSortAdapterViewHolder();
			convertView = LayoutInflater.from(activity).inflate(R.layout.car_modes_layout, null);
			holder.title=(Button)convertView.findViewById(R.id.car_model_title);
			holder.grid=(GridLayout)convertView.findViewById(R.id.grid_layout_car_models);
			//加点间隔。
			holder.grid.setColumnCount(screenWidth/(itemWidth+spacing));
			holder.grid.setUseDefaultMargins(true);
			holder.title.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					showDialog();
				}
			});
			convertView.setTag(holder);
		} else {
			// A recycled row drops the buttons of the item it showed before.
			holder=(CarModelsSortAdapterViewHolder)convertView.getTag();
			holder.grid.removeAllViews();
		}
		// Model buttons are rebuilt on every bind from the current series' model list.
		for(String model: item.getModels()){
			Log.e("CarModelsSortAdapter", "ccccc=="+model);
			Button button=new Button(activity);
			button.setText(model);
			button.setHeight(itemHeight);
			button.setWidth(itemWidth);
			button.setTextSize(15);
			button.setBackgroundResource(R.drawable.carmodel_button_background);
			button.setTextColor(Color.BLACK);
			button.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					// The detail screen is started with the model-detail request code; its result
					// comes back to the hosting activity, not to this adapter.
					Intent intent=new Intent(activity,CarModelsDetailActivity.class);
					activity.startActivityForResult(intent,AppConstants.MODEL_DETAIL_REQUEST_CODE);
				}
			});
			holder.grid.addView(button);
		}
		holder.title.setText(item.getName());
		return convertView;
	}
}
