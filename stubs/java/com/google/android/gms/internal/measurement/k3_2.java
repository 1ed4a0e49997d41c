// Declaration only: Phenotype config content loader (R8 name, merged under measurement), named by unreachable merged library code.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public class k3_2 {
    public static String[] i;
    public ContentResolver a;
    public Uri b;
}
