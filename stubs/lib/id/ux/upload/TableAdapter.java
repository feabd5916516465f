// Stand-in for the document-scanning SDK's UX library (renamed lib.id.ux, served by no registry): the uploader of scan results to the SDK maker's service, used only when the licence grants image upload.
// That service is not here and the licence stand-in grants no right, so the results handed in stay unsent.
package lib.id.ux.upload;

import android.content.Context;

import app.camera.ResultListener;
import app.scan.result.RecognizerBundle;

public final class TableAdapter implements ResultListener {

    public final Context context;

    public TableAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onFrameResult(RecognizerBundle results) {
    }
}
