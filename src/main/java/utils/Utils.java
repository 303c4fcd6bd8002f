package utils;

import org.json.JSONException;
import org.json.JSONObject;

public class Utils {
	/**
	 * Returns the text as a JSON object, or null where it is not one (a plain item code such as 001).
	 */
	public static JSONObject strToJson(String str) {
		try {
			return new JSONObject(str);
		} catch (JSONException e) {
			// Any text that does not parse as an object, arrays included, gives null.
			return null;
		}
	}
}
