// Stand-in for androidx.recyclerview.widget.RecyclerView (androidx.recyclerview, served only as an AAR):
// only the members its callers use.
package androidx.recyclerview.widget;

public class RecyclerView {
    /** A label naming this view, appended to error messages. */
    public String exceptionLabel() {
        return " " + this;
    }
}
