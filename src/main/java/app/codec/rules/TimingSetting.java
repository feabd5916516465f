package app.codec.rules;

/** The image format of a logged frame. */
public enum TimingSetting {
    NO_FORMAT,
    YUV_420_888,
    YV12,
    NV16,
    NV21,
    OTHER_FORMAT
}
