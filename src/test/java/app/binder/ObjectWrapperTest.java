package app.binder;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Binder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ObjectWrapperTest {

    static final class OneFieldBinder extends Binder {
        private final Object held;

        OneFieldBinder(Object held) {
            this.held = held;
        }
    }

    static final class TwoFieldBinder extends Binder {
        private final Object first = new Object();
        private final Object second = new Object();
    }

    @Test
    public void wrapThenUnwrapThroughTheBinderGivesTheObjectBack() {
        Object value = new Object();

        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(ObjectWrapper.wrap(value).asBinder());

        assertSame(value, ObjectWrapper.unwrap(wrapper));
    }

    @Test
    public void unwrapOfAForeignBinderReadsItsOnlyField() {
        Object value = new Object();

        assertSame(value, ObjectWrapper.unwrap(new WrapperProxy(new OneFieldBinder(value))));
        assertThrows(IllegalArgumentException.class,
                () -> ObjectWrapper.unwrap(new WrapperProxy(new TwoFieldBinder())));
    }
}
