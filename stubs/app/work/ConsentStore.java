// Stand-in for the consent SDK's consent store (privacy options, form resources, form source).
package app.work;

public class ConsentStore {
    public java.util.concurrent.atomic.AtomicReference privacyOptions = new java.util.concurrent.atomic.AtomicReference();
    public java.util.concurrent.atomic.AtomicReference resources = new java.util.concurrent.atomic.AtomicReference();
    public app.work.ApplicationSource formSource;
}
