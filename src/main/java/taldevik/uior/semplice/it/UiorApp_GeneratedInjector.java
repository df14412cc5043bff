/*
 * Interface implemented by SingletonC, exposing one method that injects UiorApp.
 */
package taldevik.uior.semplice.it;

public interface UiorApp_GeneratedInjector {
    void injectUiorApp(UiorApp uiorApp);
}
