/*
 * Tests whether the whole string matches a regex, compiling the pattern again on every call.
 */
package evvavel.com.autoinsuranceandoridclient.util;

import java.util.regex.Pattern;

public class StringUtil {
	/**
	 * 匹配字符串
	 */
	public static boolean matches(String regex, String str) {
		Pattern pattern = Pattern.compile(regex);

		return pattern.matcher(str).matches();

	}
}
