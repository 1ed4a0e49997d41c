// R8 merge target named into Glide's package: the two acknowledgment lists, built once per process.
package com.bumptech.glide;

import java.util.ArrayList;

public final class AcknowledgmentLists {
    public static ArrayList contentSources;
    public static ArrayList imageSources;
}
