/*
 * Gives each of five menus an int id, 2131623936 to 2131623940 in listed order, for
 * MenuInflater.inflate.
 */
package evvavel.com.autoinsuranceandoridclient;

public final class R$menu {
    public static final int menu_car_brand_select = 2131623936;
    public static final int menu_car_models_detail = 2131623937;
    public static final int menu_car_models_select = 2131623938;
    public static final int menu_main = 2131623939;
    public static final int menu_toolbar = 2131623940;

    public R$menu() {
    }
}
