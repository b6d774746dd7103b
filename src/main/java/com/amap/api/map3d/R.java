package com.amap.api.map3d;

public final class R {

    private R() {
    }

    public static final class attr {

        private attr() {
        }

        public static final int amap_map3d_progressColor = 0x7f030031;
        public static final int amap_map3d_progressText = 0x7f030032;
        public static final int amap_map3d_progressTextColor = 0x7f030033;
        public static final int amap_map3d_progressTextSize = 0x7f030034;
    }

    public static final class dimen {

        private dimen() {
        }

        public static final int amap_map3d_city_name_size = 0x7f060058;
        public static final int amap_map3d_city_progress_size = 0x7f060059;
        public static final int amap_map3d_city_size_size = 0x7f06005a;
        public static final int amap_map3d_font_160 = 0x7f06005b;
        public static final int amap_map3d_font_170 = 0x7f06005c;
        public static final int amap_map3d_font_22 = 0x7f06005d;
        public static final int amap_map3d_font_24 = 0x7f06005e;
        public static final int amap_map3d_font_26 = 0x7f06005f;
        public static final int amap_map3d_font_28 = 0x7f060060;
        public static final int amap_map3d_font_30 = 0x7f060061;
        public static final int amap_map3d_font_32 = 0x7f060062;
        public static final int amap_map3d_font_34 = 0x7f060063;
        public static final int amap_map3d_font_58 = 0x7f060064;
        public static final int amap_map3d_margin_left = 0x7f060065;
        public static final int amap_map3d_margin_padding = 0x7f060066;
        public static final int amap_map3d_margin_right = 0x7f060067;
        public static final int amap_map3d_normal_margin = 0x7f060068;
        public static final int amap_map3d_offline_down_title_hight = 0x7f060069;
        public static final int amap_map3d_offset_title = 0x7f06006a;
        public static final int amap_map3d_offset_title_left = 0x7f06006b;
        public static final int amap_map3d_poi_field_size = 0x7f06006c;
        public static final int amap_map3d_poi_title_size = 0x7f06006d;
        public static final int amap_map3d_title_text_size = 0x7f06006e;
        public static final int amap_map3d_trace_spinner_padding = 0x7f06006f;
        public static final int amap_map3d_width_title_leftImg = 0x7f060070;
        public static final int amap_map3d_zero = 0x7f060071;
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int amap_map3d_collapse = 0x7f07006f;
        public static final int amap_map3d_divider_vertical_bright_opaque = 0x7f070070;
        public static final int amap_map3d_down = 0x7f070071;
        public static final int amap_map3d_downarrow = 0x7f070072;
        public static final int amap_map3d_expand = 0x7f070073;
        public static final int amap_map3d_group_collapse = 0x7f070074;
        public static final int amap_map3d_group_expand = 0x7f070075;
        public static final int amap_map3d_offline_common_bar_bg = 0x7f070076;
        public static final int amap_map3d_offlinearrow_start = 0x7f070077;
        public static final int amap_map3d_offlinearrow_stop = 0x7f070078;
        public static final int amap_map3d_rightarrow = 0x7f070079;
        public static final int amap_map3d_route_history_close = 0x7f07007a;
        public static final int amap_map3d_shape = 0x7f07007b;
        public static final int amap_map3d_sousuo = 0x7f07007c;
        public static final int amap_map3d_title_back = 0x7f07007d;
    }

    public static final class id {

        private id() {
        }

        public static final int amap_map3d_city_header = 0x7f090053;
        public static final int amap_map3d_city_header_image = 0x7f090054;
        public static final int amap_map3d_city_listview = 0x7f090055;
        public static final int amap_map3d_dialog_cancle = 0x7f090056;
        public static final int amap_map3d_dialog_delete = 0x7f090057;
        public static final int amap_map3d_dialog_status = 0x7f090058;
        public static final int amap_map3d_dialog_title = 0x7f090059;
        public static final int amap_map3d_divider1 = 0x7f09005a;
        public static final int amap_map3d_download_header = 0x7f09005b;
        public static final int amap_map3d_download_header_image = 0x7f09005c;
        public static final int amap_map3d_download_header_text = 0x7f09005d;
        public static final int amap_map3d_download_listview = 0x7f09005e;
        public static final int amap_map3d_download_progress_status = 0x7f09005f;
        public static final int amap_map3d_download_status_image = 0x7f090060;
        public static final int amap_map3d_download_status_layout = 0x7f090061;
        public static final int amap_map3d_download_title_back = 0x7f090062;
        public static final int amap_map3d_download_title_layout = 0x7f090063;
        public static final int amap_map3d_download_title_text = 0x7f090064;
        public static final int amap_map3d_footer = 0x7f090065;
        public static final int amap_map3d_group_image = 0x7f090066;
        public static final int amap_map3d_group_text = 0x7f090067;
        public static final int amap_map3d_header = 0x7f090068;
        public static final int amap_map3d_name = 0x7f090069;
        public static final int amap_map3d_name_size = 0x7f09006a;
        public static final int amap_map3d_progress = 0x7f09006b;
        public static final int amap_map3d_search_input = 0x7f09006c;
        public static final int amap_map3d_search_input_clean = 0x7f09006d;
        public static final int amap_map3d_search_input_searchimg = 0x7f09006e;
        public static final int amap_map3d_search_listview = 0x7f09006f;
    }

    public static final class layout {

        private layout() {
        }

        public static final int amap_map3d_expand_header = 0x7f0c0024;
        public static final int amap_map3d_mapdialog_layout = 0x7f0c0025;
        public static final int amap_map3d_offlinemap_child = 0x7f0c0026;
        public static final int amap_map3d_offlinemap_group = 0x7f0c0027;
        public static final int amap_map3d_service_offlinemap_layout = 0x7f0c0028;
    }

    public static final class string {

        private string() {
        }

        public static final int amap_map3d_app_name = 0x7f110026;
    }

    public static final class style {

        private style() {
        }

        public static final int amap_map3d_AppBaseTheme = 0x7f1202e0;
        public static final int amap_map3d_AppTheme = 0x7f1202e1;
    }

    public static final class styleable {

        private styleable() {
        }

        public static final int[] amap_map3d_DownloadProgressView = {
                0x7f030031,
                0x7f030032,
                0x7f030033,
                0x7f030034
        };
        /**
         * attr amap_map3d_progressColor
         */
        public static final int amap_map3d_DownloadProgressView_amap_map3d_progressColor = 0;
        /**
         * attr amap_map3d_progressText
         */
        public static final int amap_map3d_DownloadProgressView_amap_map3d_progressText = 1;
        /**
         * attr amap_map3d_progressTextColor
         */
        public static final int amap_map3d_DownloadProgressView_amap_map3d_progressTextColor = 2;
        /**
         * attr amap_map3d_progressTextSize
         */
        public static final int amap_map3d_DownloadProgressView_amap_map3d_progressTextSize = 3;
    }
}
