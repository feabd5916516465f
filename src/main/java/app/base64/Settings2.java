/*
 * Holds a shared static ConfigHolder reference and a version number set to one.
 */
package app.base64;

import app.analytics.remote.ConfigHolder;

@SuppressWarnings("unused")
public class Settings2 {	

	public static ConfigHolder sink;
	public static int version = 1;
}
