package taldevik.uior.semplice.it;

public final class R {
    private R() {
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;

        private xml() {
        }
    }

    public static final class string {
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886147;
        public static int gcm_defaultSenderId = 2131886213;
        public static int google_api_key = 2131886214;
        public static int google_app_id = 2131886215;
        public static int google_crash_reporting_api_key = 2131886216;
        public static int google_storage_bucket = 2131886217;
        public static int project_id = 2131886343;

        private string() {
        }
    }

    public static final class navigation {
        public static int nav_graph_main = 2131689474;

        private navigation() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131492892;

        private layout() {
        }
    }

    public static final class id {
        public static int action_global_nav_graph_map_to_botany = 2131296315;
        public static int action_global_nav_graph_map_to_gallery = 2131296316;
        public static int action_global_nav_graph_onboarding_to_trails = 2131296317;
        public static int action_global_nav_graph_trails_to_botany = 2131296318;
        public static int action_global_nav_graph_trails_to_gallery = 2131296319;
        public static int action_global_nav_graph_trails_to_map = 2131296320;
        public static int containerView = 2131296419;
        public static int nav_graph_botany = 2131296659;
        public static int nav_graph_gallery = 2131296660;
        public static int nav_graph_main = 2131296661;
        public static int nav_graph_map = 2131296662;
        public static int nav_host_fragment_container = 2131296665;

        private id() {
        }
    }
}
