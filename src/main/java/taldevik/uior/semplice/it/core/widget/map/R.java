package taldevik.uior.semplice.it.core.widget.map;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int fadeOutDelay = 2130903494;
        public static int goToUserPositionIcon = 2130903556;
        public static int isFollowUserButtonEnabled = 2130903600;
        public static int isFollowUserLocationEnabled = 2130903601;
        public static int mapContentDescription = 2130903739;
        public static int overlayVisibilityMode = 2130903878;
        public static int uiorMapButtonsBottomMargin = 2130904219;
        public static int uiorMapButtonsFadeOutDelay = 2130904220;
        public static int uiorMapButtonsGoToUserPositionIcon = 2130904221;
        public static int uiorMapButtonsRightMargin = 2130904222;
        public static int uiorMapButtonsVisibilityMode = 2130904223;
        public static int uiorMapButtonsZoomInIcon = 2130904224;
        public static int uiorMapButtonsZoomOutIcon = 2130904225;
        public static int uiorMapButtonsZoomStep = 2130904226;
        public static int zoomInIcon = 2130904260;
        public static int zoomOutIcon = 2130904261;
        public static int zoomStep = 2130904262;
    }

    public static final class drawable {
        private drawable() {}

        public static int circle_blu = 2131165336;
        public static int ic_follow_user = 2131165373;
        public static int ic_gps = 2131165377;
        public static int ic_position_marker = 2131165403;
        public static int ic_position_marker_old = 2131165404;
        public static int ic_zoom_in = 2131165426;
        public static int ic_zoom_out = 2131165427;
        public static int tool_map_img = 2131165548;
        public static int uior_default_marker = 2131165554;
    }

    public static final class id {
        private id() {}

        public static int accessibleMarkersFrame = 2131296304;
        public static int always = 2131296335;
        public static int followUserPositionButton = 2131296515;
        public static int goToUserPositionButton = 2131296529;
        public static int map = 2131296590;
        public static int mapButtonsOverlay = 2131296591;
        public static int never = 2131296674;
        public static int showAndFadeOut = 2131296808;
        public static int zoomInButton = 2131296957;
        public static int zoomOutButton = 2131296958;
    }

    public static final class layout {
        private layout() {}

        public static int uior_map_layout = 2131493009;
        public static int zoom_controller_overlay = 2131493011;
    }

    public static final class string {
        private string() {}

        public static int locate_my_position = 2131886223;
        public static int map_content_description = 2131886240;
        public static int zoom_in = 2131886403;
        public static int zoom_out = 2131886404;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] UiorMapButtonsOverlay = new int[] {
                2130903494,
                2130903556,
                2130903600,
                2130903878,
                2130904260,
                2130904261,
                2130904262,
        };
        public static int UiorMapButtonsOverlay_fadeOutDelay = 0;
        public static int UiorMapButtonsOverlay_goToUserPositionIcon = 1;
        public static int UiorMapButtonsOverlay_isFollowUserButtonEnabled = 2;
        public static int UiorMapButtonsOverlay_overlayVisibilityMode = 3;
        public static int UiorMapButtonsOverlay_zoomInIcon = 4;
        public static int UiorMapButtonsOverlay_zoomOutIcon = 5;
        public static int UiorMapButtonsOverlay_zoomStep = 6;
        public static int[] UiorMapLayout = new int[] {
                2130903601,
                2130903739,
                2130904219,
                2130904220,
                2130904221,
                2130904222,
                2130904223,
                2130904224,
                2130904225,
                2130904226,
        };
        public static int UiorMapLayout_isFollowUserLocationEnabled = 0;
        public static int UiorMapLayout_mapContentDescription = 1;
        public static int UiorMapLayout_uiorMapButtonsBottomMargin = 2;
        public static int UiorMapLayout_uiorMapButtonsFadeOutDelay = 3;
        public static int UiorMapLayout_uiorMapButtonsGoToUserPositionIcon = 4;
        public static int UiorMapLayout_uiorMapButtonsRightMargin = 5;
        public static int UiorMapLayout_uiorMapButtonsVisibilityMode = 6;
        public static int UiorMapLayout_uiorMapButtonsZoomInIcon = 7;
        public static int UiorMapLayout_uiorMapButtonsZoomOutIcon = 8;
        public static int UiorMapLayout_uiorMapButtonsZoomStep = 9;
    }
}
