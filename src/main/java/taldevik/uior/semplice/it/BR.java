/*
 * Integer ids for bindable data-binding variables, 0 to 6, which InnerBrLookup in
 * DataBinderMapperImpl maps back to these same names.
 */
package taldevik.uior.semplice.it;

public class BR {
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int botanyStagesAdapter = 2;
    public static final int optionalStagesAdapter = 3;
    public static final int poiAdapter = 4;
    public static final int poiDetailAdapter = 5;
    public static final int stagesAdapter = 6;
}
