package app.proto.wire;

import android.os.IInterface;

public interface FlagCallback extends IInterface {
    void onResult(Status status, n.g.a.b.c.f event);
}
