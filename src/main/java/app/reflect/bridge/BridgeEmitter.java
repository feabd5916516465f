/*
 * Generates JVM bytecode through ASM's MethodVisitor for bridges that write a value into an
 * instance of one target class. The constructor works out the target's names once. Each emit
 * method then appends instructions to a visitor the caller passes in, so the caller owns the
 * method being built, its locals and the order of calls. emitCall writes a store body: the target
 * is in local 1 and the value in local 3, the value is optionally converted, and then a setter
 * call or field write is followed by return. emitIntCompare emits one case test on an int local,
 * and the two throw emitters build and throw an exception whose message includes the target class
 * name.
 */
package app.reflect.bridge;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Type;

public class BridgeEmitter {
    // Static conversion methods, keyed by value type
    public final HashMap<Class<?>, Method> methodCache = new HashMap<>();

    /**
     * Exception class held by each emitter; it defaults to NoSuchFieldException and, being public
     * and non-final, callers can replace it.
     */
    public Class<? extends Exception> exceptionType = NoSuchFieldException.class;
    /**
     * Slash-separated internal name of Target, computed once when the class loads and shared by
     * every instance.
     */
    public static String ownerName = Type.getInternalName(Target.class);

    /**
     * typeDescriptor is built by the constructor from the dotted class name; typeDescriptorPath is
     * the same text with each dot turned into a slash.
     */
    public final String typeDescriptor;
    public final String className;
    public final String typeDescriptorPath;
    /**
     * Slash form of the target class name, used by the target casts, the setter invokevirtual and
     * the putfield.
     */
    public final String internalClassName;

    /**
     * Kept as passed to the constructor; only targetClass feeds the derived names.
     */
    public final BaseProxy[] accessors;
    public final Class<?> targetClass;
    public final Remapper remapper;


    // Emits a body that stores the value in local 3 into the target in local 1,
    // either through its setter method or directly into its field.
    public final void emitCall(MethodVisitor block, BaseProxy cfg) {
        // The setter call or putfield needs the target below the value on the stack, and the
        // checkcast lets the verifier accept local 1 as the target class.
        block.visitVarInsn(25, 1);   // aload target
        block.visitTypeInsn(192, internalClassName);
        block.visitVarInsn(25, 3);   // aload value
        // ownerAsm supplies the field descriptor for the putfield path; ownerClassname is the
        // slash form of the value type, used by its cast and its static call.
        var ownerAsm = Type.getType(cfg.ownerClass);
        var ownerClassname = Type.getInternalName(cfg.ownerClass);

        // A cached converter takes priority over the enum and String handling: it is called
        // statically with the value on the stack, its result becomes the stored value, and no cast
        // on the value follows.
        var cache = this.methodCache.get(cfg.ownerClass);

        if (cache != null) {
            var clz = Type.getInternalName(cache.getDeclaringClass());
            var field = cache.getName();
            var desc = Type.getMethodDescriptor(cache);

            block.visitMethodInsn(184, clz, field, desc, false); // invokestatic
        } else {
            // Enum values go through two calls before the store: an instance call on the value,
            // then a static method of the enum type whose descriptor text has the enum's internal
            // name appended.
            if (cfg.ownerClass.isEnum()) {
                var ifAfter = new Label();

                // a null value is stored unchanged
                block.visitJumpInsn(198, ifAfter); // ifnull
                // On the non-null path ifnull has consumed the value, so it is loaded again from
                // local 3 before the calls.
                block.visitVarInsn(25, 3);
                int ownerGuard = unnamed.h.s1();
                String virtualOwner = unnamed.h.t1(ownerGuard * 5 % ownerGuard != 0
                        ? unnamed.h.y0("", 107, 118) : "",
                        6, 64);
                int nameGuard = unnamed.h.s1();
                String virtualName = unnamed.h.t1(nameGuard * 5 % nameGuard != 0 ? unnamed.h.R("", 14)
                        : "", 3, 72);
                int descGuard = unnamed.h.s1();
                block.visitMethodInsn(182, virtualOwner, virtualName,
                        unnamed.h.t1(descGuard * 4 % descGuard == 0 ? ""
                        : unnamed.h.n0(102, 78, ""), 5, 54), false);
                int factoryGuard = unnamed.h.s1();
                String factoryName = unnamed.h.t1(factoryGuard * 5 % factoryGuard != 0 ? unnamed.h.Y0(50, "") : "", 3, 67);
                StringBuilder descBuilder = new StringBuilder();
                int factoryDescGuard = unnamed.h.s1();
                // convert the value through a static method of the enum type
                block.visitMethodInsn(184, ownerClassname, factoryName,
                        descBuilder.append(unnamed.h.t1(factoryDescGuard * 2 % factoryDescGuard != 0
                        ? unnamed.h.t1("", 69, 51)
                        : "", 4, 8)).append(ownerClassname).append("").toString(), false);
                // The converted value replaces the original in local 3, so at ifAfter local 3
                // holds whatever is to be stored, whichever path was taken.
                block.visitVarInsn(58, 3); // astore value
                block.visitLabel(ifAfter);
                // Same-locals frame for the join point; the target and value are then pushed again
                // for the store.
                block.visitFrame(3, 0, null, 0, null);
                block.visitVarInsn(25, 1); // aload target
                block.visitTypeInsn(192, internalClassName);
                block.visitVarInsn(25, 3); // aload value
            } else if (cfg.ownerClass.equals(String.class)) {
                // String values get the same null skip but only one instance call, whose result is
                // written back to local 3.
                var ifAfter = new Label();
                // a null value is stored unchanged
                block.visitJumpInsn(198, ifAfter); // ifnull
                block.visitVarInsn(25, 3);
                int ownerGuard = unnamed.h.s1();
                String virtualOwner = unnamed.h.t1(ownerGuard * 5 % ownerGuard == 0 ? ""
                        : unnamed.h.n0(1, 11, ""), 2, 100);
                int nameGuard = unnamed.h.s1();
                String virtualName = unnamed.h.t1(nameGuard * 4 % nameGuard == 0 ? ""
                        : unnamed.h.n0(37, 96, ""), 3, 116);
                int descGuard = unnamed.h.s1();
                block.visitMethodInsn(182, virtualOwner, virtualName,
                        unnamed.h.t1(descGuard * 3 % descGuard != 0 ? unnamed.h.m1(117, 56, "")
                        : "", 1, 40), false);
                block.visitVarInsn(58, 3); // astore value
                block.visitLabel(ifAfter);
                block.visitFrame(3, 0, null, 0, null);
                block.visitVarInsn(25, 1); // aload target
                block.visitTypeInsn(192, internalClassName);
                block.visitVarInsn(25, 3); // aload value
            }
            // Values that are neither enum nor String and have no cached converter reach this cast
            // directly; it narrows the value to its declared type so the setter call or field
            // write verifies.
            block.visitTypeInsn(192, ownerClassname);
        }

        Method ownerMethod;
        // A setter is used only for a non-static accessor that has one; static accessors and those
        // without a method fall back to a putfield on the target class, named by methodName and
        // typed by the value class descriptor.
        if (!cfg.isStatic() && (ownerMethod = cfg.ownerMethod) != null) {
            var desc = Type.getMethodDescriptor(ownerMethod);
            var method = ownerMethod.getName();
            block.visitMethodInsn(
                    182,
                    internalClassName, method,
                    desc,
                    false
            ); // invokevirtual setter
        } else {
            block.visitFieldInsn(
                    181, internalClassName,
                    cfg.methodName, ownerAsm.getDescriptor()
            ); // putfield
        }
        // The emitted body returns void, after the store has consumed the target and value.
        block.visitInsn(177); // return
    }

    // Pushes the int in the given local and jumps to the label unless it equals index.
    public final void emitIntCompare(MethodVisitor block, int r, int index, Label ifAfter) {
        // The local is read as an int; index 0 needs no constant because ifne compares it with
        // zero directly.
        block.visitVarInsn(21, r);
        if (index == 0) {
            block.visitJumpInsn(154, ifAfter); // ifne
        } else {
            // Indexes 1 to 5 use iconst_1 to iconst_5; for example, index 3 emits iload r,
            // iconst_3, if_icmpne ifAfter, so control falls through only when the local holds 3.
            if (index == 1) {
                block.visitInsn(4);
            } else if (index == 2) {
                block.visitInsn(5);
            } else if (index == 3) {
                block.visitInsn(6);
            } else if (index == 4) {
                block.visitInsn(7);
            } else if (index == 5) {
                block.visitInsn(8);
            } else if (index >= 6) {
                // Indexes 6 and above are pushed with bipush, whose operand is a signed byte.
                block.visitIntInsn(16, index); // bipush
            } else {
                // A negative index is rejected at generation time with a RuntimeException, after
                // the iload has been emitted but before any comparison.
                int messageGuard;
                throw new RuntimeException(unnamed.h.Y0(5,
                        (messageGuard = unnamed.h.X0()) * 4 % messageGuard != 0
                        ? unnamed.h.m1(39, 50, "")
                        : ""));
            }

            block.visitJumpInsn(160, ifAfter); // if_icmpne
        }
    }

    // Throws a new exception of the given type, built from a message and the int in local 2.
    public final void emitThrowNew(MethodVisitor block, Class<?> clz) {
        // new followed by dup leaves two references to the uninitialised exception: the
        // constructor's invokespecial consumes one and athrow throws the other.
        var exceptionClassName = Type.getInternalName(clz);
        block.visitTypeInsn(187, exceptionClassName); // new
        block.visitInsn(89); // dup
        // The message constant embeds className in dotted form, so it is fixed at generation time
        // for this target.
        StringBuilder builder = new StringBuilder();
        int headGuard = unnamed.h.j1();
        StringBuilder messageBuilder = builder.append(unnamed.h.k1(headGuard * 5 % headGuard != 0 ? unnamed.h.t1("", 48, 111)
                : "", 2, 101)).append(className);
        int tailGuard = unnamed.h.j1();
        block.visitLdcInsn(messageBuilder.append(unnamed.h.k1(tailGuard * 4 % tailGuard == 0 ? "" : unnamed.h.D(51, ""),
                2, 90)).toString());
        // The int in local 2 is pushed after the constant; the static and instance calls that
        // follow must leave exactly the constructor's arguments above the exception reference.
        block.visitVarInsn(21, 2); // iload
        int staticOwnerGuard = unnamed.h.j1();
        String staticOwner = unnamed.h.k1(staticOwnerGuard * 5 % staticOwnerGuard != 0 ? unnamed.h.k1("", 120, 1)
                : "", 5, 31);
        int staticNameGuard = unnamed.h.j1();
        String staticName = unnamed.h.k1(staticNameGuard * 2 % staticNameGuard != 0
                ? unnamed.h.o1("",
                57) : "", 4, 61);
        int staticDescGuard = unnamed.h.j1();
        block.visitMethodInsn(184, staticOwner, staticName,
                unnamed.h.k1(staticDescGuard * 2 % staticDescGuard != 0 ? unnamed.h.D(37, "")
                : "", 4, 31), false);
        int virtualOwnerGuard = unnamed.h.j1();
        String virtualOwner = unnamed.h.k1(virtualOwnerGuard * 5 % virtualOwnerGuard != 0 ? unnamed.h.m1(74, 35, "")
                : "", 5, 23);
        int virtualNameGuard = unnamed.h.j1();
        String virtualName = unnamed.h.k1(virtualNameGuard * 5 % virtualNameGuard != 0 ? unnamed.h.n0(5, 66, "") : "", 5, 99);
        int virtualDescGuard = unnamed.h.j1();
        block.visitMethodInsn(182, virtualOwner, virtualName,
                unnamed.h.k1(virtualDescGuard * 4 % virtualDescGuard == 0 ? ""
                : unnamed.h.k1("", 76, 5), 2, 97), false);
        int constructorNameGuard = unnamed.h.j1();
        String constructorName = unnamed.h.k1(constructorNameGuard * 5 % constructorNameGuard == 0 ? ""
                : unnamed.h.k1("", 17, 50), 4, 1);
        int constructorDescGuard = unnamed.h.j1();
        // invokespecial is required for a constructor call on the newly created object.
        block.visitMethodInsn(183, exceptionClassName, constructorName,
                unnamed.h.k1(constructorDescGuard * 5 % constructorDescGuard != 0 ? unnamed.h.R("", 56)
                : "", 5, 4), false);

        block.visitInsn(191); // athrow
    }

    // Throws a new exception of the given type, built from a message and the object in local 2.
    public final void emitThrowWrapped(MethodVisitor block, Class<?> clz) {
        // Same shape as emitThrowNew, but local 2 is loaded as an object reference and goes
        // through a single instance call, with no static call first.
        var exceptionClassName = Type.getInternalName(clz);

        block.visitTypeInsn(187, exceptionClassName); // new
        block.visitInsn(89); // dup
        StringBuilder builder = new StringBuilder();
        int headGuard = unnamed.h.X0();
        StringBuilder messageBuilder = builder.append(unnamed.h.Y0(5,
                headGuard * 3 % headGuard == 0 ? "" : unnamed.h.D(90, ""))).append(className);
        int tailGuard = unnamed.h.X0();
        block.visitLdcInsn(messageBuilder.append(unnamed.h.Y0(6,
                tailGuard * 5 % tailGuard == 0 ? "" : unnamed.h.D(42, "")))
                .toString());

        // The object in local 2 must be of a type that the following instance call's owner
        // accepts, or verification of the generated method fails.
        block.visitVarInsn(25, 2); // aload
        int virtualOwnerGuard = unnamed.h.X0();
        String virtualOwner = unnamed.h.Y0(2,
                virtualOwnerGuard * 2 % virtualOwnerGuard != 0 ? unnamed.h.k1("", 42, 47)
                : "");
        int virtualNameGuard = unnamed.h.X0();
        String virtualName = unnamed.h.Y0(2,
                virtualNameGuard * 4 % virtualNameGuard == 0 ? "" : unnamed.h.y0("", 89, 56));
        int virtualDescGuard = unnamed.h.X0();
        block.visitMethodInsn(182, virtualOwner, virtualName,
                unnamed.h.Y0(3,
                virtualDescGuard * 4 % virtualDescGuard != 0 ? unnamed.h.a1(4, 82, "")
                : ""), false);
        int constructorNameGuard = unnamed.h.X0();
        String constructorName = unnamed.h.Y0(5,
                constructorNameGuard * 3 % constructorNameGuard == 0 ? ""
                : unnamed.h.n0(108, 47, ""));
        int constructorDescGuard = unnamed.h.X0();
        block.visitMethodInsn(183, exceptionClassName, constructorName,
                unnamed.h.Y0(1,
                constructorDescGuard * 4 % constructorDescGuard == 0 ? ""
                : unnamed.h.k1("",
                64, 26)), false);

        block.visitInsn(191); // athrow
    }

    public BridgeEmitter(Class<?> targetClass, BaseProxy[] accessors, Remapper remapper) {
        this.targetClass = targetClass;
        this.accessors = accessors;
        this.remapper = remapper;
        // getName gives the binary name with dots, and with a dollar sign for nested classes, for
        // example a.b.Outer$Inner.
        this.className = targetClass.getName();
        int prefixGuard = unnamed.h.l1();
        String descriptor;
        // Names that start with a particular prefix get text both before and after the name, while
        // all others get only a suffix.
        if (className.startsWith(unnamed.h.m1(102, 5,
                prefixGuard * 5 % prefixGuard != 0 ? unnamed.h.m1(114, 65, "") : ""))) {
            StringBuilder builder = new StringBuilder();
            int headGuard = unnamed.h.l1();
            StringBuilder descriptorBuilder = builder.append(unnamed.h.m1(75, 3,
                    headGuard * 4 % headGuard != 0 ? unnamed.h.R("", 110) : "")).append(className);
            int tailGuard = unnamed.h.l1();
            descriptor = descriptorBuilder.append(unnamed.h.m1(57, 2,
                    tailGuard * 4 % tailGuard == 0 ? "" : unnamed.h.y0("", 42, 16)))
                    .toString();
        } else {
            int suffixGuard = unnamed.h.l1();
            descriptor = className.concat(unnamed.h.m1(111, 4,
                    suffixGuard * 3 % suffixGuard != 0 ? unnamed.h.o1("", 88) : ""));
        }
        this.typeDescriptor = descriptor;

        // Both replacements turn every dot into a slash, so a.b.Outer$Inner becomes
        // a/b/Outer$Inner, matching Type.getInternalName for that class; in typeDescriptorPath any
        // dots in the added text are replaced too.
        this.typeDescriptorPath = typeDescriptor.replace('.', '/');
        this.internalClassName = className.replace('.', '/');
    }
}
