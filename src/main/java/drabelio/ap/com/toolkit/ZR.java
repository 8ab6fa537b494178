package drabelio.ap.com.toolkit;

import com.dornebex.mark.R;

/**
 * The toolkit's resources, as the ZOLOZ module names them: the app's own.
 */
public final class ZR {
    private ZR() {
    }

    public static final class color {
        public static final int titlebar_color = R.color.titlebar_color;
        public static final int titlebar_split_line_color = R.color.titlebar_split_line_color;
        public static final int brand_text_color = R.color.brand_text_color;
    }

    public static final class id {
        public static final int dialog_content_title = R.id.dialog_content_title;
        public static final int dialog_content_sub_title = R.id.dialog_content_sub_title;
        public static final int dialog_btn_confirm = R.id.dialog_btn_confirm;
        public static final int dialog_btn_cancel = R.id.dialog_btn_cancel;
    }

    public static final class style {
        public static final int dialog_style = R.style.dialog_style;
    }
}
