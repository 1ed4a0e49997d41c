// Declaration only: Play services lifecycle fragment host (R8 name), named by unreachable merged library code.
package com.google.android.gms.common.api.internal;

import android.content.Intent;

public class h_2 {
    public void startActivityForResult(Intent intent, int requestCode) {
        throw new UnsupportedOperationException();
    }
}
