package taldevik.uior.semplice.it.core.ui;

/**
 * A utility class to provide access to fields 
 * used as binding expression variables in layouts.
 */
public class BR {
  /**
   * Id 0 is reserved for all bindable variables; the other ids are the layout variable names.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int botanyStagesAdapter = 2;

  public static final int optionalStagesAdapter = 3;

  public static final int poiAdapter = 4;

  public static final int poiDetailAdapter = 5;

  public static final int stagesAdapter = 6;
}
