package app.analytics.remote;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleCallback extends IInterface {
   void onResult(Bundle result);
}
