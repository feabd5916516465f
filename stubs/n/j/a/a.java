// Stand-in for an animation library's animator base (an outside library under obfuscated names, served by no
// registry as these names): the listeners that an animation tells of its start (a), cancel (b) and end (c).
package n.j.a;

import java.util.ArrayList;

public abstract class a {

    public interface a_2 {
        void a(a animation);

        void b(a animation);

        void c(a animation);
    }

    public ArrayList<a_2> a_4;
}
