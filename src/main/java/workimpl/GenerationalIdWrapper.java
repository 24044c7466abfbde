/*
 * Wraps a single WorkGenerationalId in a final field.
 */
package workimpl;

import workmodel.WorkGenerationalId;

public final class GenerationalIdWrapper {
    public final WorkGenerationalId generationalId;

    public GenerationalIdWrapper(WorkGenerationalId wid) {
        this.generationalId = wid;
    }
}
