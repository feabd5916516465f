package net.dorlevan.vtuserapplication.comm;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import app.update.download.ResponseData;

/**
 * The server's decision on how to bring the configuration up to date, read from its serialized form (JSON text of a
 * PackageDownloadDecisionMessage): the release and version to install, the package hash and resource-list hash, the
 * files, and the deltas from the installed version. A message that can't be read keeps release and version -1.
 */
public class OptimalPackageDownloadDecisionAction {

    /** One release's delta package and its compressed size. */
    public static class PackageDownloadDecisionDeltaMessage {
        public int release;
        public int size;
    }

    public static class PackageDownloadDecisionMessage {
        public int release = -1;
        public int version = -1;
        public String hash;
        public String resourcesListHash;
        public List<String> files;
        public List<PackageDownloadDecisionDeltaMessage> deltas;
    }

    public final PackageDownloadDecisionMessage message;
    public final ResponseData responseData = new ResponseData();
    public final List<PackageDownloadDecisionDeltaMessage> deltas;
    public final int installedVersion;
    public final int installedRelease;

    public OptimalPackageDownloadDecisionAction(byte[] serialized, int installedVersion, int installedRelease) {
        this.installedVersion = installedVersion;
        this.installedRelease = installedRelease;
        PackageDownloadDecisionMessage parsed = null;
        try {
            parsed = new Gson().fromJson(new String(serialized, StandardCharsets.UTF_8), PackageDownloadDecisionMessage.class);
        } catch (JsonParseException e) {
        }
        message = parsed != null ? parsed : new PackageDownloadDecisionMessage();
        deltas = message.deltas != null ? message.deltas : new ArrayList<>();
        if (message.hash != null) {
            responseData.hash = message.hash;
        }
        if (message.files != null) {
            responseData.files = message.files;
        }
    }

    /** A full package is due where no delta is offered or the decision's version is not the installed one. */
    public boolean isFullDownload() {
        return deltas.isEmpty() || message.version != installedVersion;
    }
}
