/*
 * Holds the single mipmap id autocar, 2130903040, for resource lookups.
 */
package evvavel.com.autoinsuranceandoridclient;

public final class R$mipmap {
    public static final int autocar = 2130903040;

    public R$mipmap() {
    }
}
