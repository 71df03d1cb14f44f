/*
 * Car brand entry that keeps an initial letter and a logo; its sort key is stored in its own name
 * field instead of the inherited one.
 */
package evvavel.com.autoinsuranceandoridclient.view.sortlist;

public class CarBrand extends CarInfo{

	private String letter;
	private String name;
	private String logo;


	public String getLetter(){
		return letter;
	}

	public void setLetter(String letter){
		this.letter = letter;
	}

	@Override
	public String getSortKey() {
		return name;
	}

	@Override
	public void setSortKey(String sortKey) {
		this.name = sortKey;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

}
