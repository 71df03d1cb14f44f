/*
 * Series entry pairing a display name with the model names shown as grid buttons; its sort key is
 * kept in its own field, apart from the name.
 */
package evvavel.com.autoinsuranceandoridclient.view.sortlist;

import java.util.ArrayList;

/**
 * 汽车车系
 */
public class CarModels extends CarInfo{

	private String name;
	private ArrayList<String> models;
	private String sortKey;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setModels(ArrayList<String> models){
		this.models=models;
	}

	@Override
	public String getSortKey() {
		return sortKey;
	}

	@Override
	public void setSortKey(String sortKey) {
		this.sortKey = sortKey;
	}

	public ArrayList<String> getModels(){
		return models;
	}

}
