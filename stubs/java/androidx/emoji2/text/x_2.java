// Replaces Firebase Remote Config's FirebaseRemoteConfigSettings and its Builder (R8 placed it at
// androidx.emoji2.text.x_2): new x_2() is the builder, new x_2(builder) builds the settings.
package androidx.emoji2.text;

public class x_2 {
    /** Minimum fetch interval in seconds. */
    public long b = v8.h_2.i;

    public x_2() {
    }

    public x_2(x_2 builder) {
        this.b = builder.b;
    }
}
