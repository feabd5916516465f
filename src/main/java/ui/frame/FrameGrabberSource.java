package ui.frame;

/**
 * Takes the camera frames that a frame grabber recognizer passes on.
 */
public interface FrameGrabberSource {
}
