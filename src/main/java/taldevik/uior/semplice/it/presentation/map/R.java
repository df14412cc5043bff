package taldevik.uior.semplice.it.presentation.map;

public final class R {
  private R() {
  }

  public static final class drawable {
    private drawable() {
    }

    public static int ic_green_arrow = 2131165378;

    public static int ic_last_poi_not_selected = 2131165381;

    public static int ic_last_poi_selected = 2131165382;

    public static int ic_purple_arrow = 2131165405;

    public static int ic_start_poi_white = 2131165419;
  }

  public static final class id {
    private id() {
    }

    public static int arrow1 = 2131296340;

    public static int arrow2 = 2131296341;

    public static int arrowContainer = 2131296342;

    public static int audioImage = 2131296345;

    public static int audioLoading = 2131296346;

    public static int audioPlayer = 2131296347;

    public static int audioPlayerButton = 2131296348;

    public static int audioSeekbar = 2131296349;

    public static int audioTitle = 2131296350;

    public static int backButton = 2131296355;

    public static int botanyImagePreviewLayout = 2131296367;

    public static int botanyNote = 2131296368;

    public static int botanyNoteContainer = 2131296369;

    public static int botanyNotesTitle = 2131296370;

    public static int botanyPreviewContainer = 2131296372;

    public static int botanyTitle = 2131296377;

    public static int bottomContainer = 2131296379;

    public static int detailsImageGalleryPreview = 2131296446;

    public static int dialogPoiDetailContainer = 2131296451;

    public static int dialogTopLine = 2131296452;

    public static int dismissButton = 2131296462;

    public static int endPoiBorderCorrection = 2131296484;

    public static int expandButton = 2131296490;

    public static int imageView = 2131296548;

    public static int imageView2 = 2131296549;

    public static int imageView3 = 2131296550;

    public static int imageView4 = 2131296551;

    public static int imageView5 = 2131296552;

    public static int imageView6 = 2131296553;

    public static int imageView7 = 2131296554;

    public static int insightContainer = 2131296559;

    public static int insightsContainer = 2131296560;

    public static int insightsRecycler = 2131296561;

    public static int insightsTitle = 2131296562;

    public static int linkTitle = 2131296582;

    public static int mapFragment = 2131296592;

    public static int mapPoiDetailRecycler = 2131296593;

    public static int mapPoiRecycler = 2131296594;

    public static int materialTextView = 2131296598;

    public static int maxTime = 2131296623;

    public static int nav_graph_map = 2131296662;

    public static int poiAudio = 2131296730;

    public static int poiAudioContainer = 2131296731;

    public static int poiAudioNote = 2131296732;

    public static int poiAudioNoteContainer = 2131296733;

    public static int poiAudioNoteTitle = 2131296734;

    public static int poiBotanyContainer = 2131296735;

    public static int poiButton = 2131296736;

    public static int poiDescription = 2131296737;

    public static int poiDetailContainer = 2131296738;

    public static int poiDetailTitle = 2131296739;

    public static int poiImage = 2131296740;

    public static int poiImageGalleryContainer = 2131296741;

    public static int poiImageNote = 2131296743;

    public static int poiImageNoteContainer = 2131296744;

    public static int poiNotesTitle = 2131296746;

    public static int poiTitle = 2131296750;

    public static int progressTime = 2131296756;

    public static int purpleView = 2131296759;

    public static int spaceGuideLine = 2131296822;

    public static int startPoiContainer = 2131296850;

    public static int uiorMapLayout = 2131296928;
  }

  public static final class layout {
    private layout() {
    }

    public static int dialog_trails_detail = 2131492913;

    public static int fragment_map = 2131492919;

    public static int item_map_insight = 2131492932;

    public static int item_map_poi = 2131492933;

    public static int item_map_poi_detail = 2131492934;
  }

  public static final class navigation {
    private navigation() {
    }

    public static int nav_graph_map = 2131689475;
  }

  public static final class string {
    private string() {
    }

    public static int content_description_go_to_poi = 2131886153;

    public static int content_description_poi_is_selected = 2131886166;

    public static int dialog_map_trail_data_error_button = 2131886177;

    public static int dialog_map_trail_data_error_description = 2131886178;

    public static int dialog_map_trail_data_error_title = 2131886179;

    public static int map_poi_details = 2131886242;
  }

  public static final class style {
    private style() {
    }

    public static int Theme_Uior_BottomSheetDialogPoiDetails = 2131952271;

    public static int Theme_Uior_ModalStyle = 2131952272;

    public static int WorkSans_LineHeight21 = 2131952780;
  }
}
