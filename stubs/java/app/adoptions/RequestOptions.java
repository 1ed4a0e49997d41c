// Declaration only: AdMob internal (under an app name), named by unreachable merged library code.
package app.adoptions;

import android.os.Bundle;

import java.util.Set;

public class RequestOptions {
    public Bundle networkExtras;
    public Set testDevices;
}
