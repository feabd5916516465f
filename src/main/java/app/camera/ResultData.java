package app.camera;

/**
 * The data of one scan result that a ScanListener receives.
 */
public class ResultData {
}
