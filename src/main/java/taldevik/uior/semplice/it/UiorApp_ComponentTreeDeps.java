/*
 * Empty final class with no members, holding no state or behavior.
 */
package taldevik.uior.semplice.it;

public final class UiorApp_ComponentTreeDeps {
}
