// Stand-in for the B4A library JavaObject (anywheresoftware.b4j.object, not served), written from the calls this code makes.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/** Holds any object (or a Class, for static access) and reaches its members by reflection. */
public class JavaObject extends AbsObjectWrapper<Object> {

    /** The BA's context (the activity, or the application for a process BA). */
    public void InitializeContext(BA ba) {
        setObject(ba.activity != null ? ba.activity : ba.context);
    }

    /** For static fields and methods of the class. */
    public void InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
    }

    public void InitializeNewInstance(String className, Object[] args) throws Exception {
        args = args == null ? new Object[0] : args;
        for (Constructor<?> c : Class.forName(className).getConstructors())
            if (fits(c.getParameterTypes(), args)) {
                setObject(c.newInstance(convert(c.getParameterTypes(), args)));
                return;
            }
        throw new NoSuchMethodException(className + " constructor with " + args.length + " arguments");
    }

    /** An array of the named component type holding the values. */
    public void InitializeArray(String className, Object[] values) throws ClassNotFoundException {
        Object a = Array.newInstance(Class.forName(className), values.length);
        for (int i = 0; i < values.length; i++)
            Array.set(a, i, values[i]);
        setObject(a);
    }

    public Object GetField(String field) throws Exception {
        Object o = getObject();
        Class<?> c = o instanceof Class ? (Class<?>) o : o.getClass();
        Field f = c.getField(field);
        return f.get(Modifier.isStatic(f.getModifiers()) ? null : o);
    }

    /** Runs the public method of that name whose parameters take the arguments. */
    public Object RunMethod(String method, Object[] args) throws Exception {
        args = args == null ? new Object[0] : args;
        Object o = getObject();
        Class<?> c = o instanceof Class ? (Class<?>) o : o.getClass();
        for (Method m : c.getMethods())
            if (m.getName().equals(method) && fits(m.getParameterTypes(), args)) {
                m.setAccessible(true);
                return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : o, convert(m.getParameterTypes(), args));
            }
        throw new NoSuchMethodException(c.getName() + "." + method + " with " + args.length + " arguments");
    }

    private static boolean fits(Class<?>[] types, Object[] args) {
        if (types.length != args.length)
            return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            Object a = args[i];
            if (a == null ? t.isPrimitive()
                    : t.isPrimitive() ? !(t == boolean.class ? a instanceof Boolean
                            : t == char.class ? a instanceof Character : a instanceof Number)
                    : !t.isInstance(a))
                return false;
        }
        return true;
    }

    /** B4A numbers reach a primitive parameter of another numeric type as that type. */
    private static Object[] convert(Class<?>[] types, Object[] args) {
        Object[] r = args.clone();
        for (int i = 0; i < types.length; i++) {
            if (!(r[i] instanceof Number) || !types[i].isPrimitive())
                continue;
            Number n = (Number) r[i];
            Class<?> t = types[i];
            r[i] = t == int.class ? (Object) n.intValue() : t == long.class ? (Object) n.longValue()
                    : t == float.class ? (Object) n.floatValue() : t == double.class ? (Object) n.doubleValue()
                    : t == short.class ? (Object) n.shortValue() : (Object) n.byteValue();
        }
        return r;
    }
}
