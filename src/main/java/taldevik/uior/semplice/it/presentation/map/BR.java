/*
 * Bindable ids for this package; InnerBrLookup in DataBinderMapperImpl maps the same numbers to
 * these names.
 */
package taldevik.uior.semplice.it.presentation.map;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int botanyStagesAdapter = 2;

  public static final int optionalStagesAdapter = 3;

  public static final int poiAdapter = 4;

  public static final int poiDetailAdapter = 5;

  public static final int stagesAdapter = 6;
}
