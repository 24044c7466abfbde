// Stand-in for the webkit library's BoundaryInterfaceReflectionUtil (a proxy of a boundary interface over a handler).
package webkit;

public class BoundaryInterfaceReflectionUtil {
    public static Object castToSuppLibClass(Class type, java.lang.reflect.InvocationHandler handler) { return handler == null ? null : java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, handler); }
}
