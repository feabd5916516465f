// Stand-in for the document-scanning SDK's UX library (renamed lib.id.ux, served by no registry): the app's own callbacks for a scan's metadata.
package lib.id.ux.frame;

public interface MetadataCallbacks {
}
