/*
 * Contract for a scanner that turns one ImageFrame into a Task of Barcode results. Because it is a
 * lifecycle observer, close runs when the observed owner reaches ON_DESTROY.
 */
package barcode;

import java.io.Closeable;
import java.util.List;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.tasks.Task;

import barcode.model.Barcode;
import vision.image.ImageFrame;

public interface BarcodeScanner extends Closeable, LifecycleObserver {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();

    Task<List<Barcode>> scan(ImageFrame rawImage);
}
