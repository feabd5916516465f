package com.squareup.duktape;

import java.util.HashMap;
import java.util.Map;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeJavaObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

/**
 * Stand-in for the Duktape JavaScript engine binding (an AAR with native code): the members app.script.engine.JsEngine
 * calls, handing the scripts on to Mozilla Rhino. A context handle names one global scope.
 */
public class Duktape {

    private static final Map<Long, ScriptableObject> scopes = new HashMap<>();
    private static long nextHandle = 1;

    /** Creates a global scope with the standard objects and returns its handle (never 0). */
    public static synchronized long createContext() {
        Context cx = enter();
        try {
            long handle = nextHandle++;
            scopes.put(handle, cx.initStandardObjects());
            return handle;
        } finally {
            Context.exit();
        }
    }

    /** Runs the script in the context's scope and returns its value as a Java object. */
    public static Object evaluate(long context, String script, String fileName) {
        ScriptableObject scope;
        synchronized (Duktape.class) {
            scope = scopes.get(context);
        }
        if (scope == null) {
            throw new IllegalStateException("closed context " + context);
        }
        Context cx = enter();
        try {
            Object result = cx.evaluateString(scope, script, fileName, 1, null);
            return Context.jsToJava(result, Object.class);
        } finally {
            Context.exit();
        }
    }

    private static Context enter() {
        Context cx = Context.enter();
        cx.setOptimizationLevel(-1);
        return cx;
    }

    public final long context;

    public Duktape(long context) {
        this.context = context;
    }

    /** Makes the object's methods of the given interface callable from scripts under the name. */
    public <T> void set(String name, Class<T> type, T object) {
        ScriptableObject scope;
        synchronized (Duktape.class) {
            scope = scopes.get(context);
        }
        Context.enter();
        try {
            ScriptableObject.putProperty(scope, name, new NativeJavaObject(scope, object, type));
        } finally {
            Context.exit();
        }
    }

    public void close() {
        synchronized (Duktape.class) {
            scopes.remove(context);
        }
    }
}
