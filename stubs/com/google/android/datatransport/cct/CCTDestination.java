// Stand-in for the datatransport CCT destination (com.google.android.datatransport.cct.CCTDestination): INSTANCE is the
// destination and SUPPORTED_ENCODINGS the set of encodings that it takes.
package com.google.android.datatransport.cct;

import com.google.android.datatransport.Encoding;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CCTDestination {
    public static final Set<Encoding> SUPPORTED_ENCODINGS =
            Collections.unmodifiableSet(new HashSet<>(Arrays.asList(Encoding.of("proto"), Encoding.of("json"))));
    public static final CCTDestination INSTANCE = new CCTDestination();
}
