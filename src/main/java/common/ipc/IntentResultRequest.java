/*
 * Starts the held intent for a result through the h_2 host with request code 2 when launched, much
 * as ActivityIntentRequest does with an activity. A null intent makes launch do nothing.
 */
package common.ipc;

import android.content.Intent;

public final class IntentResultRequest extends IntentLauncher {
    public final Intent intent;
    public final com.google.android.gms.common.api.internal.h_2 host;

    public IntentResultRequest(Intent intent, com.google.android.gms.common.api.internal.h_2 host) {
        this.intent = intent;
        this.host = host;
    }

    @Override
    public final void launch() {
        Intent intent = this.intent;
        if (intent != null) {
            this.host.startActivityForResult(intent, 2);
        }
    }
}
