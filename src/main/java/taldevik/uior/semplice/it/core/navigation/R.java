package taldevik.uior.semplice.it.core.navigation;

public final class R {
  private R() {
  }

  public static final class id {
    public static int action_global_nav_graph_map_to_botany = 2131296315;

    public static int action_global_nav_graph_map_to_gallery = 2131296316;

    public static int action_global_nav_graph_onboarding_to_trails = 2131296317;

    public static int action_global_nav_graph_trails_to_botany = 2131296318;

    public static int action_global_nav_graph_trails_to_gallery = 2131296319;

    public static int action_global_nav_graph_trails_to_map = 2131296320;

    private id() {
    }
  }
}
