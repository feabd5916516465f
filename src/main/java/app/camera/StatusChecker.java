/*
 * Sends a license status check as JSON and returns the reply body with its HTTP code.
 * StatusRequest takes the SDK name and version from a LicenseInfo and adds the license id,
 * licensee and package name. checkStatus puts these fields into a JSON body, sends it through
 * HttpStatusClient to the configured URL and reads the reply line by line into a StatusResult.
 */
package app.camera;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.TreeMap;

import org.json.JSONObject;

import app.core2.AppController;
import app.util.text.TextHelper;

public final class StatusChecker {

    /**
     * Body and HTTP code of one check; the constructor takes the body first and the code second.
     */
    public static final class StatusResult {
        public final int code;
        public final String body;

        public StatusResult(String body, int code) {
            this.code = code;
            this.body = body;
        }
    }

    public static final class StatusRequest {
        public final String licenseId;
        public final String licensee;
        public final String packageName;
        public final String sdkName;
        public final String sdkVersion;

        public StatusRequest(LicenseInfo license, String licenseId, String licensee, String packageName) {
            this.sdkName = AppUtils.getCodeLabel(license.code);
            this.sdkVersion = license.version;
            this.licenseId = licenseId;
            this.licensee = licensee;
            this.packageName = packageName;
        }

        @Override
        public final String toString() {
            // Log form of the request; platform is always ANDROID, matching the body that
            // checkStatus sends.
            return TextHelper.appendPair(new StringBuilder("Request{sdkVersion='").append(this.sdkVersion).append("', sdkName='").append(this.sdkName).append("', licenceId='").append(this.licenseId).append("', licensee='").append(this.licensee).append("', packageName='"), this.packageName, "', platform='ANDROID'}");
        }
    }

    public static StatusResult checkStatus(StatusRequest request) throws HttpStatusClient.StatusException {
        HttpStatusClient client;
        try {
            // The statusCheckUrl setting overrides the built-in URL, and any failure while
            // building the URL or the client is wrapped in StatusException.
            URL url = new URL(AppController.globalSettings.getOrDefault("statusCheckUrl", "https://licensing.example/api/v1/status/check"));
            client = new HttpStatusClient(url);
        } catch (Exception e) {
            throw new HttpStatusClient.StatusException(e);
        }
        client.connect();
        // The six fields, with platform fixed to ANDROID, become the JSON request body.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("sdkName", request.sdkName);
        map.put("sdkVersion", request.sdkVersion);
        map.put("licensee", request.licensee);
        map.put("licenseId", request.licenseId);
        map.put("packageName", request.packageName);
        map.put("platform", "ANDROID");
        client.writeBody(new JSONObject(map));
        int code = client.getResponseCode();
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        try {
            InputStream inputStream = client.getConnection().getInputStream();
            reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            String line;
            // Each line is trimmed and joined with no separator, so line breaks and edge
            // whitespace in the reply are lost.
            while ((line = reader.readLine()) != null) {
                builder.append(line.trim());
            }
        } catch (IOException e) {
            // Read failures reach the caller as StatusException, with the IOException as its
            // cause.
            throw new HttpStatusClient.StatusException(e);
        } finally {
            // errors while closing are ignored
            try {
                if (reader != null) {
                    reader.close();
                }
                // After the reader, the connection's input stream is fetched again and closed as
                // well.
                client.getConnection().getInputStream().close();
            } catch (IOException ignored) {
            }
        }
        return new StatusResult(builder.toString(), code);
    }
}
