// Stand-in for the document-scanning SDK's UX library (renamed lib.id.ux, served by no registry): one camera frame captured at high resolution, kept among a scan's results. The runner view stand-in opens
// no camera, so the frame holds no image.
package lib.id.ux.frame.capture;

import android.os.Parcel;

import app.scan.result.entry.ResultEntry;

public final class FrameResult implements ResultEntry {

    /** When the frame was captured, in milliseconds of the uptime clock. */
    public final long timestamp;

    public FrameResult(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(timestamp);
    }

    public static final Creator<FrameResult> CREATOR = new Creator<FrameResult>() {
        @Override
        public FrameResult createFromParcel(Parcel in) {
            return new FrameResult(in.readLong());
        }

        @Override
        public FrameResult[] newArray(int size) {
            return new FrameResult[size];
        }
    };
}
