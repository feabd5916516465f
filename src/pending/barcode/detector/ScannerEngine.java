package barcode.detector;

import java.util.List;

public interface ScannerEngine {
    List detect(n.g.f.b.b.a frame) throws n.g.f.a.a;

    boolean isReady();

    void release();
}
