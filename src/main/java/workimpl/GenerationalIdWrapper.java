package workimpl;

import app.bridge2.WorkGenerationalId;

public final class GenerationalIdWrapper {
    public final WorkGenerationalId generationalId;

    public GenerationalIdWrapper(WorkGenerationalId wid) {
        this.generationalId = wid;
    }
}
