// Stand-in for androidx.fragment.app.FragmentManager (androidx.fragment, served only as an AAR): the type alone, as its
// callers use it (an activity hands its manager to a pager adapter).
package androidx.fragment.app;

public class FragmentManager {
}
