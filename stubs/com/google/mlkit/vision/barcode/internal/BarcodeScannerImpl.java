package com.google.mlkit.vision.barcode.internal;

import java.util.List;
import java.util.concurrent.Executor;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import app.parcel.model.WifiMetricsReporter;
import app.tasks.Task;
import barcode.BarcodeScanner;
import barcode.BarcodeScannerOptions;
import barcode.detector.BarcodeScannerImpl2;
import barcode.model.Barcode;
import vision.image.ImageFrame;

/**
 * Stand-in for ML Kit's barcode scanner (the ML Kit AAR is not served as a jar): scan(frame) runs the app's scanner
 * ({@link BarcodeScannerImpl2}, which validates, detects and logs) on the frame on the executor and gives its
 * barcodes as a task.
 */
public class BarcodeScannerImpl extends MobileVisionBase implements BarcodeScanner {
    public final BarcodeScannerImpl2 scanner;

    public BarcodeScannerImpl(BarcodeScannerOptions options, BarcodeScannerImpl2 scanner, Executor executor, WifiMetricsReporter reporter) {
        super(scanner, executor);
        this.scanner = scanner;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Task<List<Barcode>> scan(ImageFrame image) {
        return process(() -> (List<Barcode>) scanner.scanBarcodes(image));
    }
}
