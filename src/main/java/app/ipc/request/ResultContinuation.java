/*
 * Continuation that passes its input task through unchanged unless that task succeeded with a
 * Bundle carrying MessageClient's marker key. In that case it resends the stored bundle through
 * sendToService and chains ResultExecutor on success, using the direct executor.
 */
package app.ipc.request;

import android.os.Bundle;

public final class ResultContinuation implements app.tasks.Continuation2 {
    public final Bundle bundle;
    public final MessageClient resultHelper;

    public ResultContinuation(MessageClient resultHelper2, Bundle bundle2) {
        this.resultHelper = resultHelper2;
        this.bundle = bundle2;
    }

    @Override
    public final Object then(app.tasks.Task task) {
        MessageClient messageClient = this.resultHelper;
        Bundle bundle2 = this.bundle;
        if (!task.isSuccessful() || !MessageClient.hasMarkerKey((Bundle) task.getResult())) {
            return task;
        }
        return messageClient.sendToService(bundle2).onSuccessTask(MessageClient.directExecutor, ResultExecutor.INSTANCE);
    }
}
