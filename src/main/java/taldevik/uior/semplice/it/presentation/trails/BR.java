/*
 * Fixed int ids for this module's binding variable names: _all at 0, then six adapter names at 1
 * through 6.
 */
package taldevik.uior.semplice.it.presentation.trails;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int botanyStagesAdapter = 2;

  public static final int optionalStagesAdapter = 3;

  public static final int poiAdapter = 4;

  public static final int poiDetailAdapter = 5;

  public static final int stagesAdapter = 6;
}
