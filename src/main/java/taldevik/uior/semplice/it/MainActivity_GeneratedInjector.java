/*
 * Single-method interface that ActivityC implements to expose injection into MainActivity.
 */
package taldevik.uior.semplice.it;

public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
