package cn.talrira.emp.ui.loaddialog;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int gif = 2130969332;
        public static final int gifViewStyle = 2130969333;
        public static final int paused = 2130969816;

        private attr() {
        }
    }

    public static final class color {
        public static final int ui_loaddialog_transparent_white = 2131100694;

        private color() {
        }
    }

    public static final class dimen {
        public static final int ui_loaddialog_height_loading_margintop = 2131165950;
        public static final int ui_loaddialog_webview_loading_height = 2131165951;
        public static final int ui_loaddialog_webview_loading_width = 2131165952;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ui_loaddialog_background_ios_gray = 2131231643;
        public static final int ui_loaddialog_progressbar = 2131231644;
        public static final int ui_loaddialog_progressbar2 = 2131231645;

        private drawable() {
        }
    }

    public static final class id {
        public static final int common_load_dialog_container = 2131362102;
        public static final int gifView = 2131362467;
        public static final int show_message = 2131363261;

        private id() {
        }
    }

    public static final class layout {
        public static final int ui_loaddialog = 2131559071;
        public static final int ui_loaddialog_top = 2131559072;
        public static final int ui_loaddialog_without_pic = 2131559073;

        private layout() {
        }
    }

    public static final class style {
        public static final int UILoadDialogSimpleGifImageView_WebViewLoading = 2132017983;
        public static final int UILoadDialog_dialogTransparent = 2132017984;
        public static final int Widget_UILoadDialogSimpleGifImageView = 2132018344;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] UILoadDialogSimpleGifImageView;
        public static final int[] UILoadDialogSimpleGifImageViewStyle;
        public static final int UILoadDialogSimpleGifImageViewStyle_gifViewStyle = 0;
        public static final int UILoadDialogSimpleGifImageView_gif = 0;
        public static final int UILoadDialogSimpleGifImageView_paused = 1;

        private styleable() {
        }

        static {
            int[] gifImageViewAttrs = new int[2];
            gifImageViewAttrs[0] = 2130969332;
            gifImageViewAttrs[1] = 2130969816;
            UILoadDialogSimpleGifImageView = gifImageViewAttrs;
            UILoadDialogSimpleGifImageViewStyle = new int[]{2130969333};
        }
    }
}
