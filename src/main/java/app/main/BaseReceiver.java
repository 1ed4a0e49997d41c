/*
 * Abstract BroadcastReceiver with no members of its own; subclasses supply onReceive.
 */
package app.main;

import android.content.BroadcastReceiver;

public abstract class BaseReceiver extends BroadcastReceiver {
}
