package taldevik.uior.semplice.it.core.ui;

public final class R {
    private R() {
    }

    public static final class id {
        public static int cancelButton = 2131296390;
        public static int confirmButton = 2131296415;
        public static int dialog = 2131296449;
        public static int dismissButton = 2131296462;
        public static int galleryImage1 = 2131296522;
        public static int galleryImage2 = 2131296523;
        public static int galleryImage3 = 2131296524;
        public static int galleryImage4 = 2131296525;
        public static int loadingSpinner = 2131296585;
        public static int message = 2131296624;
        public static int root = 2131296779;
        public static int title = 2131296892;

        private id() {
        }
    }

    public static final class layout {
        public static int dialog_simple = 2131492911;
        public static int tool_botany_gallery_preview = 2131493006;
        public static int tool_image_gallery_preview = 2131493007;
        public static int view_loading = 2131493010;

        private layout() {
        }
    }

    public static final class string {
        public static int content_description_open_gallery = 2131886161;
        public static int dialog_cancel_button_default_text = 2131886174;
        public static int dialog_positive_button_default_text = 2131886187;

        private string() {
        }
    }

    public static final class style {
        public static int Manrope_Bold_Dialog = 2131951919;
        public static int Manrope_Dialog = 2131951921;

        private style() {
        }
    }
}
