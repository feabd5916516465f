// Stand-in for the resource ids of androidx.appcompat (served only as an AAR): its spinner style attribute is
// the platform's.
package androidx.appcompat;

public final class R {

    public static final class attr {
        public static final int spinnerStyle = android.R.attr.spinnerStyle;
    }
}
