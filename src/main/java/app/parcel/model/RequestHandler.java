/*
 * Binder interface whose single call builds a DetectorProxy from two options.
 */
package app.parcel.model;

import android.os.IInterface;

import app.binder.IObjectWrapper;

public interface RequestHandler extends IInterface {
    DetectorProxy handleRequest(IObjectWrapper dynamiteOptions, BarcodeScannerOptions options);
}
