// Stand-in for androidx.fragment.app.Fragment (androidx.fragment, served only as an AAR): the type alone, as its callers use it.
package androidx.fragment.app;

public class Fragment {
}
