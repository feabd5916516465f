package app.adid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

import unnamed.StringDecoder;

/**
 * Reads flags from shared preferences of the Play services remote context.
 */
public final class PrefsReader {

  // Instance of android.content.SharedPreferences that is used to read flag values from prefs.
  public SharedPreferences prefs;

  public PrefsReader(Context context) {
    try {
      Context remoteContext = GooglePlayServicesUtilLight.getRemoteContext(context);

      SharedPreferences preferences;
      if (remoteContext == null) {
        preferences = null;
      } else {
        int seed = StringDecoder.prefsSeed();
        preferences = remoteContext.getSharedPreferences(StringDecoder.decodePrefsText(50, 2,
            seed * 5 % seed == 0 ? "" : StringDecoder.decodeReportText(86, 27, "")), 0);
      }
      prefs = preferences;

    } catch (Throwable t) {
      int errorSeed = StringDecoder.prefsSeed();
      StringDecoder.decodePrefsText(37, 5, errorSeed * 3 % errorSeed != 0 ? StringDecoder.decodeReportText(38, 2, "") : "");
      int secondErrorSeed = StringDecoder.prefsSeed();
      StringDecoder.decodePrefsText(45, 3, secondErrorSeed * 2 % secondErrorSeed != 0 ? StringDecoder.decodeBindText("", 1) : "");
      prefs = null;
    }
  }

  /**
   * Reads value for the flag. Returns false if flag can not be read from prefs, e.g. prefs
   * are null or there is an error.
   *
   * @param name The name of the flag.
   * @return The value of the flag.
   */
  public final boolean getFlag(String name) {
    try {
      if (prefs == null) {
        return false;
      }
      return prefs.getBoolean(name, false);
    } catch (Throwable t) {
      int errorSeed = StringDecoder.flagSeed();
      StringDecoder.decodeFlagText(15, 5, errorSeed * 4 % errorSeed != 0 ? StringDecoder.decodeServiceText(11, "") : "");
      int secondErrorSeed = StringDecoder.flagSeed();
      StringDecoder.decodeFlagText(62, 3, secondErrorSeed * 4 % secondErrorSeed == 0 ? "" : StringDecoder.decodeErrorText("", 18, 79));

      return false;
    }
  }
}
