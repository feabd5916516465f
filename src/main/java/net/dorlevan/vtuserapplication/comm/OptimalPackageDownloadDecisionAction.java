package net.dorlevan.vtuserapplication.comm;

/** The server's decision on how to bring the configuration up to date: here its deltas, which the package download applies. */
public class OptimalPackageDownloadDecisionAction {

    /** One release's delta package and its compressed size. */
    public static class PackageDownloadDecisionDeltaMessage {
        public int release;
        public int size;
    }
}
