/*
 * Empty public class with no members, so it adds no state or behavior.
 */
package taldevik.uior.semplice.it;

public class DataBindingTriggerClass {
}
