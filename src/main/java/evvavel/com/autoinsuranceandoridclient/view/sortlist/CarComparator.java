package evvavel.com.autoinsuranceandoridclient.view.sortlist;

import java.util.Comparator;

public class CarComparator implements Comparator {

	/**
	 * The key "@" sorts before all others and "#" after them; other keys use String.compareTo
	 * order, and equal keys are equal. A null key throws.
	 */
	public int compareKeys(CarInfo o1, CarInfo o2) {
		if (o1.getSortKey().equals(o2.getSortKey())) {
			return 0;
		} else if (o1.getSortKey().equals("@") || o2.getSortKey().equals("#")) {
			return -1;
		} else if (o1.getSortKey().equals("#") || o2.getSortKey().equals("@")) {
			return 1;
		} else {
			return o1.getSortKey().compareTo(o2.getSortKey());
		}
	}

	@Override
	public int compare(Object lhs, Object rhs) {

		return compareKeys((CarInfo)lhs,(CarInfo)rhs);
	}
}
