// Stand-in for the document-scanning SDK's UX library (renamed lib.id.ux, served by no registry): the listener of a scan session's camera frames, handed to the frame grabber recognizer.
package lib.id.ux.frame;

import ui.frame.FrameGrabberSource;

public interface SessionListener extends FrameGrabberSource {
}
