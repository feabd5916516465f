// Stand-in for the document-scanning SDK's UX library (renamed lib.id.ux, served by no registry): the settings of a scan overlay's help (onboarding) pages.
package lib.id.ux.camera.scan.overlay.help;

public interface OverlayProvider {
}
