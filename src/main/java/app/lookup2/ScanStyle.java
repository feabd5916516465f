/*
 * Normalises the config's two button colours and builds the Listing that is passed to the scan
 * activity. Each colour that Color.parseColor rejects is replaced by a fallback and written back
 * into the config. The nine texts then come from per-label settings when the config has no listing
 * JSON, or from named members of that JSON otherwise. Either way the Listing receives the nine
 * texts followed by the enabled and disabled colours.
 */
package app.lookup2;

import android.graphics.Color;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.bridge2.AppBridge;
import app.scan.LabelType;
import app.scan.model.Listing;
import app.scan.model.ScanConfig;
import app.scan.activity.error.TimeoutError;
import app.sdk.SdkConfig;
import app.sdk.link.ResourceLookup;

import unnamed.StringDecoder;

public class ScanStyle {

    public Listing listing;

    public ScanStyle(ScanConfig config, LabelType labelType) {
        int seed = StringDecoder.m0();
        String fallbackColor1 = StringDecoder.n0(121, 5, seed * 2 % seed != 0 ? StringDecoder.n0(50, 2, "") : "");
        String disabledColor = config.buttonDisabledColor;
        // parseColor throws for null, unknown names and bad formats, and any such exception
        // selects the fallback; the fallback itself is never checked.
        try {
            Color.parseColor(disabledColor);
        } catch (Exception e2) {
            disabledColor = fallbackColor1;
        }
        // The config is changed in place, so later readers of the same ScanConfig see the
        // normalised colours.
        config.buttonDisabledColor = disabledColor;
        String enabledColor = config.buttonEnabledColor;
        int seed1 = StringDecoder.m0();
        String fallbackColor2 = StringDecoder.n0(125, 5, seed1 * 3 % seed1 != 0 ? StringDecoder.m1(26, 126, "") : "");
        try {
            Color.parseColor(enabledColor);
        } catch (Exception ignored) {
            enabledColor = fallbackColor2;
        }
        config.buttonEnabledColor = enabledColor;

        String listingJson = config.listingJson;
        // Both null and an empty string select the settings-based path.
        if (listingJson == null || listingJson.isEmpty()) {
            // no listing JSON: resolve each text from a key suffixed with the label name
            String enabledColor2 = config.buttonEnabledColor;
            String disabledColor2 = config.buttonDisabledColor;
            // Each setting key is a fixed prefix followed by this label name, so the nine lookups
            // differ only in prefix and all share one label.
            String labelName = LabelTable.INSTANCE.labelFor(labelType);
            int seed2 = StringDecoder.l1();
            String fieldA = resolveSetting(StringDecoder.m1(85, 4, seed2 * 4 % seed2 == 0 ? "" : StringDecoder.m1(115, 25, "")) + labelName);
            int seed3 = StringDecoder.l1();
            String fieldB = resolveSetting(StringDecoder.m1(121, 4, seed3 * 3 % seed3 != 0 ? StringDecoder.R("", 25) : "") + labelName);
            int seed4 = StringDecoder.l1();
            String fieldC = resolveSetting(StringDecoder.m1(47, 3, seed4 * 3 % seed4 != 0 ? StringDecoder.y0("", 87, 72) : "") + labelName);
            int seed5 = StringDecoder.l1();
            String fieldD = resolveSetting(StringDecoder.m1(2, 5, seed5 * 4 % seed5 == 0 ? "" : StringDecoder.a1(108, 118, "")) + labelName);
            int seed6 = StringDecoder.l1();
            String fieldE = resolveSetting(StringDecoder.m1(28, 6, seed6 * 4 % seed6 != 0 ? StringDecoder.D(117, "") : "") + labelName);
            int seed7 = StringDecoder.l1();
            String fieldF = resolveSetting(StringDecoder.m1(101, 1, seed7 * 5 % seed7 != 0 ? StringDecoder.y0("", 10, 26) : "") + labelName);
            int seed8 = StringDecoder.l1();
            String fieldG = resolveSetting(StringDecoder.m1(74, 4, seed8 * 4 % seed8 == 0 ? "" : StringDecoder.t1("", 98, 105)) + labelName);
            int seed9 = StringDecoder.l1();
            String fieldH = resolveSetting(StringDecoder.m1(23, 2, seed9 * 4 % seed9 != 0 ? StringDecoder.D(75, "") : "") + labelName);
            int seed10 = StringDecoder.l1();
            String fieldI = resolveSetting(StringDecoder.m1(36, 3, seed10 * 2 % seed10 == 0 ? "" : StringDecoder.Y0(13, "")) + labelName);
            // Argument order must match the JSON path: nine texts, then the enabled colour, then
            // the disabled colour.
            this.listing = new Listing(fieldA, fieldB, fieldC, fieldD, fieldE, fieldF, fieldG, fieldH, fieldI, enabledColor2, disabledColor2);
            return;
        }
        try {
            // Any parse failure, such as a missing member or malformed JSON, surfaces as
            // TimeoutError instead of its original exception.
            this.parseListing(config.listingJson, config.buttonEnabledColor, config.buttonDisabledColor);
        } catch (Exception e) {
            throw new TimeoutError();
        }
    }

    public final String resolveSetting(String key) {
        // The cast throws ClassCastException if the event listener is not an AppBridge; the result
        // is whatever getSetting returns for the key.
        ResourceLookup eventListener = SdkConfig.instance.eventListener;
        return ((AppBridge) eventListener).getSetting(key);
    }

    public final void parseListing(String headerConfig, String enabledColor, String disabledColor) {
        JsonObject listing = new Gson().fromJson(headerConfig, JsonObject.class);
        int seed = StringDecoder.j1();
        // JsonObject.get returns null for a missing member, so an absent text ends in
        // NullPointerException, and getAsString throws for arrays or objects; the constructor
        // turns either into TimeoutError.
        String fieldA = listing.get(StringDecoder.k1(seed * 5 % seed != 0 ? StringDecoder.y0("", 31, 49) : "", 1, 105)).getAsString();
        int seed1 = StringDecoder.j1();
        String fieldB = listing.get(StringDecoder.k1(seed1 * 4 % seed1 != 0 ? StringDecoder.o1("", 6) : "", 5, 110)).getAsString();
        int seed2 = StringDecoder.j1();
        String fieldC = listing.get(StringDecoder.k1(seed2 * 3 % seed2 == 0 ? "" : StringDecoder.R("", 82), 1, 55)).getAsString();
        int seed3 = StringDecoder.j1();
        String fieldD = listing.get(StringDecoder.k1(seed3 * 5 % seed3 != 0 ? StringDecoder.y0("", 30, 14) : "", 3, 6)).getAsString();
        int seed4 = StringDecoder.j1();
        String fieldE = listing.get(StringDecoder.k1(seed4 * 4 % seed4 != 0 ? StringDecoder.n0(30, 110, "") : "", 5, 26)).getAsString();
        int seed5 = StringDecoder.j1();
        String fieldF = listing.get(StringDecoder.k1(seed5 * 5 % seed5 != 0 ? StringDecoder.t1("", 41, 125) : "", 2, 114)).getAsString();
        int seed6 = StringDecoder.j1();
        String fieldG = listing.get(StringDecoder.k1(seed6 * 2 % seed6 == 0 ? "" : StringDecoder.Y0(61, ""), 5, 44)).getAsString();
        int seed7 = StringDecoder.j1();
        String fieldH = listing.get(StringDecoder.k1(seed7 * 5 % seed7 == 0 ? "" : StringDecoder.t1("", 34, 25), 4, 83)).getAsString();
        int seed8 = StringDecoder.j1();
        String fieldI = listing.get(StringDecoder.k1(seed8 * 3 % seed8 == 0 ? "" : StringDecoder.D(119, ""), 5, 80)).getAsString();
        // Both colours arrive already validated by the constructor.
        this.listing = new Listing(fieldA, fieldB, fieldC, fieldD, fieldE, fieldF, fieldG, fieldH, fieldI, enabledColor, disabledColor);
    }
}
