// Stand-in for the B4A library Reflection (anywheresoftware.b4a.agraham.reflection, not served), written from the calls this code makes.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Field;

/** Java reflection on Target. */
public class Reflection {
    public Object Target;

    /** Sets the field of that name (of any visibility, declared by Target's class or a superclass). */
    public void SetField2(String field, Object value) throws Exception {
        for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass()) {
            Field f;
            try {
                f = c.getDeclaredField(field);
            } catch (NoSuchFieldException e) {
                continue;
            }
            f.setAccessible(true);
            f.set(Target, value);
            return;
        }
        throw new NoSuchFieldException(Target.getClass().getName() + "." + field);
    }

    /** Runs a static method; types are the parameter class names ("int", "java.lang.String", ...). */
    public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
        Class<?>[] params = new Class<?>[types == null ? 0 : types.length];
        for (int i = 0; i < params.length; i++)
            params[i] = classOf(types[i]);
        return Class.forName(className).getMethod(method, params).invoke(null, args == null ? new Object[0] : args);
    }

    private static Class<?> classOf(String name) throws ClassNotFoundException {
        switch (name) {
            case "boolean": return boolean.class;
            case "byte": return byte.class;
            case "char": return char.class;
            case "short": return short.class;
            case "int": return int.class;
            case "long": return long.class;
            case "float": return float.class;
            case "double": return double.class;
            default: return Class.forName(name);
        }
    }
}
