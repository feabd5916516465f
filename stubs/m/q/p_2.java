// Stand-in for androidx.lifecycle.OnLifecycleEvent under its obfuscated name m.q.p_2: marks the method that a
// lifecycle event calls.
package m.q;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface p_2 {

    e.a value();
}
