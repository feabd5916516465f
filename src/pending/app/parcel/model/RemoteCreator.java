package app.parcel.model;

import android.os.IInterface;

import app.binder.IObjectWrapper;

public interface RemoteCreator extends IInterface {
  ServiceProxy create(IObjectWrapper wrappedContext, Kind kind);
}
