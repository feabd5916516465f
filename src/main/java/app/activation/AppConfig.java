package app.activation;

public class AppConfig {

	public static String locale;
	public static String endpoint;
	public static String sessionId;
	public static String apiKey;

	public static float density = -1;

	public static String getSessionId() {
		return sessionId;
	}

}
