// Stand-in for the webkit library's BoundaryInterfaceReflectionUtil (a proxy of a boundary interface over a handler).
package V6;

public class b_2 {
    public static Object c(Class type, java.lang.reflect.InvocationHandler handler) { return handler == null ? null : java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, handler); }
}
