// Replaces Remote Config's setConfigSettingsAsync lambda (R8 name r8.i_2): stores the settings in
// the fetch metadata, where the fetch reads its minimum interval.
package r8;

import androidx.emoji2.text.x_2;

import java.util.concurrent.Callable;

import u8.b_2;

public final class i_2 implements Callable<Void> {
    public final int kind;
    public final b_2 config;
    public final x_2 settings;

    public i_2(int kind, b_2 config, x_2 settings) {
        this.kind = kind;
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        // Stores only the minimum interval; Remote Config also stores the fetch timeout.
        config.g.g.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.b).commit();
        return null;
    }
}
