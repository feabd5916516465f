/*
 * Pairs a download decision's response data with its delta messages; PackageUpdater.applyDecision
 * stores one on the Tracker once the decision is accepted.
 */
package app.update.download;

import java.util.List;

import net.dorlevan.vtuserapplication.comm.OptimalPackageDownloadDecisionAction;

public class DeltaRequest {
    public List<OptimalPackageDownloadDecisionAction.PackageDownloadDecisionDeltaMessage> deltas;
    public ResponseData info;

    public DeltaRequest(ResponseData d, List<OptimalPackageDownloadDecisionAction.PackageDownloadDecisionDeltaMessage> l) {
        this.info = d;
        this.deltas = l;
    }
}
