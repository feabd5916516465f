package app.reflect.bridge;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/** One property that a bridge stores: the value's type, its setter (if any) and the field's name. */
public class BaseProxy {

    public final Class<?> ownerClass;
    public final Method ownerMethod;
    public final String methodName;

    public BaseProxy(Class<?> ownerClass, Method ownerMethod, String methodName) {
        this.ownerClass = ownerClass;
        this.ownerMethod = ownerMethod;
        this.methodName = methodName;
    }

    /** A static setter can't take the instance's value, so the field is written instead. */
    public boolean isStatic() {
        return ownerMethod != null && Modifier.isStatic(ownerMethod.getModifiers());
    }
}
