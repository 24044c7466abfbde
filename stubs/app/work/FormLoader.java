// Stand-in for the consent SDK's form loader (zzbb): its owning component.
package app.work;

public class FormLoader {
    public app.work.ConsentInformationComponent owner;
}
