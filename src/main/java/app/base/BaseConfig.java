/*
 * Abstract config base that passes null for all nine superclass constructor arguments.
 */
package app.base;

import base.ConfigBase;

public abstract class BaseConfig extends ConfigBase {
    protected BaseConfig() {
        super(null, null, null, null, null, null, null, null, null);
    }
}
