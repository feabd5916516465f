package app.activation;

public class AppConfig {

	public static String locale;
	/** The separators of decimal amounts (currency inputs). */
	public static String decimalSeparator = ".";
	public static String groupingSeparator = ",";
	public static String endpoint;
	public static String sessionId;
	public static String apiKey;

	public static float density = -1;

	public static String getSessionId() {
		return sessionId;
	}


	/** The characters an input takes where it names none: no list (every character). */
	public static String defaultAllowedCharacters() {
		return null;
	}
}
