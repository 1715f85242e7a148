// Stands for Play services' measurement flag factory (a) and flag: a name, a default and an override.
package com.google.android.gms.internal.measurement;

import flags.FlagDefaults;

public class h3_2 {
    public static final h3_2 a = new h3_2(null, null);
    public final String name;
    public final Object defaultValue;

    public h3_2(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        if (name != null && !FlagDefaults.names.contains(name)) {
            FlagDefaults.names.add(name);
        }
    }

    public h3_2 f(String name, long defaultValue, int index) {
        return new h3_2(name, defaultValue);
    }

    public h3_2 h(String name, int index, String defaultValue) {
        return new h3_2(name, defaultValue);
    }

    public Object get() {
        return FlagDefaults.overrides.containsKey(name) ? FlagDefaults.overrides.get(name) : defaultValue;
    }
}
