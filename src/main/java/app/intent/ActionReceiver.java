package app.intent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorlevan.ui.interfaces.service.VTBackgroundActionService;

/**
 * Hands the data of each intent that the messaging service takes to the background action service, which passes it on
 * to the clients bound to it (the badge service).
 */
public class ActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null)
            context.startService(new Intent(context, VTBackgroundActionService.class).putExtras(extras));
    }
}
