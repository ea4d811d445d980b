/*
 * Scans Throwable's public methods once, at class initialisation, and keeps in addSuppressedMethod
 * the first one whose name and sole parameter type pass the checks against addSuppressed and
 * Throwable, or null if none does.
 */
package app.compat;

import java.lang.reflect.Method;

public abstract class SuppressedMethods {

    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        p2.a_2.h(methods);
        Method method = null;
        for (Method method2 : methods) {
            if (p2.a_2.c(method2.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method2.getParameterTypes();
                p2.a_2.j("getParameterTypes(...)", parameterTypes);
                // Any parameter count other than one becomes null before the comparison, so longer
                // overloads cannot match.
                if (p2.a_2.c(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                    method = method2;
                    break;
                }
            }
        }
        addSuppressedMethod = method;
        // The getSuppressed method is searched for, but not kept.
        for (Method method3 : methods) {
            if (p2.a_2.c(method3.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
