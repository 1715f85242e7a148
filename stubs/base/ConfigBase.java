// Stands for a library configuration base class of nine optional settings.
package base;

public abstract class ConfigBase {
    protected final Object[] settings;

    protected ConfigBase(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i) {
        settings = new Object[] {a, b, c, d, e, f, g, h, i};
    }
}
