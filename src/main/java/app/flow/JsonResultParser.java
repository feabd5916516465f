/*
 * Flow handler of type 2 that turns a request into a ScanConfig and a finished scan into JSON for
 * the config listener. parseResponse deserializes the first request value with Gson and copies a
 * nested element of it into the config as raw JSON text. onGranted hands this handler, with the
 * inherited state and response, to the controller's start. When BlinkIdScanner.finishScan later
 * calls onDenied with a successful result, the first argument becomes a label-specific JSON view
 * and the argument list is sent on.
 */
package app.flow;

import java.util.List;

import app.scan.LabelType;
import app.scan.model.ScanConfig;
import app.scan.model.ScanResult;
import app.lookup2.BlinkIdScanner;
import app.sdk.CardRecord;
import app.sdk.config.ConfigListener;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class JsonResultParser extends PermissionHandler {

    public JsonResultParser(BlinkIdScanner core) {
        super(core);
    }

    @Override
    public int getFlowType() {
        return 2;
    }

    @Override
    public void applyConfig(CardRecord cardRecord, List<String> keys, List<String> values) {
        super.applyConfig(cardRecord, keys, values);
        this.requestPermissions();
    }

    @Override
    public ScanConfig parseResponse(List<String> values) {
        // Only the first value is read; an empty list throws IndexOutOfBoundsException and any
        // further values are ignored.
        String first = values.get(0);
        ScanConfig config = new Gson().fromJson(first, ScanConfig.class);
        this.extractListingJson(config, first);
        return config;
    }

    @Override
    public void onGranted() {
        this.controller.start(this, state, response);
    }

    @Override
    public void onDenied(ScanResult result, LabelType labelType) {
        JSONObject holder;
        // the JSON layout of the result depends on the label type
        switch (labelType.ordinal()) {
            case 2:
                holder = result.toJsonFields();
                this.args.set(0, holder.toString());
                break;
            case 3:
                holder = result.toJsonSummary();
                this.args.set(0, holder.toString());
                break;
            case 4:
                holder = result.toJsonDetails();
                this.args.set(0, holder.toString());
                break;
            case 5:
                holder = result.toJsonDocument();
                this.args.set(0, holder.toString());
                break;
            case 6:
                holder = result.toJsonImages();
                this.args.set(0, holder.toString());
                break;
            case 7:
                holder = result.toJsonOwner();
                this.args.set(0, holder.toString());
                break;
            case 8:
                holder = result.toJsonExtra();
                this.args.set(0, holder.toString());
                break;
            default:
                break;
        }
        ConfigListener listener = this.listener;
        if (listener != null) {
            listener.onConfigLoaded(this.args);
        }
    }

    // copies the nested listing object of the raw JSON, if present, into the config
    public final void extractListingJson(ScanConfig config, String json) {
        // The cast throws ClassCastException unless the top-level JSON is an object.
        JsonObject record = (JsonObject) JsonParser.parseString(json);
        int seed = StringDecoder.Q();

        if (record.has(StringDecoder.R(seed * 5 % seed != 0 ? StringDecoder.Y0(40, "") : "", 1))) {
            int seed1 = StringDecoder.Q();
            String listingJson = record.get(StringDecoder.R(seed1 * 3 % seed1 != 0 ? StringDecoder.m1(119, 36, "") : "", 2)).toString();
            // JsonElement.toString yields the element's JSON text, which ScanStyle.parseListing
            // later parses back into a JsonObject.
            config.listingJson = listingJson;
        }
    }
}
