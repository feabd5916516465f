package app.activation;

/** The app's text and value helpers; its callers reach them as ArchiveTools.Activator. */
public class ArchiveTools {

    /** The helpers of app.activation.Activator under this name. */
    public static class Activator extends app.activation.Activator {
    }
}
