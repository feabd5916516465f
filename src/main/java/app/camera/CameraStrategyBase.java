package app.camera;

public class CameraStrategyBase {
}
