// Stand-in for ZBLibrary's StringUtil (not served by any registry): text checks that remember the
// last trimmed non-empty value as the current string.
package zuo.biao.library.util;

import android.widget.TextView;

public class StringUtil {

	private static String currentString = "";

	public static String getCurrentString() {
		return currentString == null ? "" : currentString;
	}

	public static String getTrimedString(String s) {
		return s == null ? "" : s.trim();
	}

	public static String getTrimedString(TextView tv) {
		return tv == null ? "" : getTrimedString(tv.getText().toString());
	}

	public static boolean isEmpty(CharSequence s) {
		return isEmpty(s, true);
	}

	public static boolean isEmpty(CharSequence s, boolean trim) {
		if (s == null) {
			return true;
		}
		String value = trim ? s.toString().trim() : s.toString();
		if (value.length() <= 0) {
			return true;
		}
		currentString = value;
		return false;
	}

	public static boolean isNotEmpty(CharSequence s, boolean trim) {
		return !isEmpty(s, trim);
	}

	public static boolean isPhone(String phone) {
		if (isEmpty(phone, true) || !phone.trim().matches("^((13[0-9])|(15[^4,\\D])|(18[0-2,5-9])|(17[0-9]))\\d{8}$")) {
			return false;
		}
		currentString = phone.trim();
		return true;
	}

	/** Adds http:// when the url has no scheme. */
	public static String getCorrectUrl(String url) {
		url = getTrimedString(url);
		if (url.length() > 0 && !url.startsWith("http://") && !url.startsWith("https://") && !url.contains("://")) {
			url = "http://" + url;
		}
		return url;
	}
}
