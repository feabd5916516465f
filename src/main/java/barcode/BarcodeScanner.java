package barcode;

import java.io.Closeable;
import java.util.List;

import m.q.e;
import m.q.g;
import m.q.p_2;

import app.tasks.Task;

import barcode.model.Barcode;
import vision.image.ImageFrame;

public interface BarcodeScanner extends Closeable, g {
    @Override
    @p_2(e.a.ON_DESTROY)
    void close();

    Task<List<Barcode>> scan(ImageFrame rawImage);
}
