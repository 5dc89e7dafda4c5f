package com.dorverel.crazyfrequency;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int padding_large=0x7f050002;
        public static final int padding_medium=0x7f050001;
        public static final int padding_small=0x7f050000;
    }
    public static final class drawable {
        public static final int aboutpage_background=0x7f020000;
        public static final int allage_disable=0x7f020001;
        public static final int allage_enable=0x7f020002;
        public static final int background_page=0x7f020003;
        public static final int bag_about=0x7f020004;
        public static final int bag_age=0x7f020005;
        public static final int bag_dog=0x7f020006;
        public static final int bag_exit=0x7f020007;
        public static final int bag_tone=0x7f020008;
        public static final int custom_seek_bar=0x7f020009;
        public static final int custom_thumb_state_default=0x7f02000a;
        public static final int custom_thumb_state_pressed=0x7f02000b;
        public static final int custom_thumb_state_selected=0x7f02000c;
        public static final int fadein=0x7f02000d;
        public static final int fadeout=0x7f02000e;
        public static final int fifty_disable=0x7f02000f;
        public static final int fifty_enable=0x7f020010;
        public static final int fourty_disable=0x7f020011;
        public static final int fourty_enable=0x7f020012;
        public static final int fourtyfive_disable=0x7f020013;
        public static final int fourtyfive_enable=0x7f020014;
        public static final int home=0x7f020015;
        public static final int ic_action_search=0x7f020016;
        public static final int ic_launcher=0x7f020017;
        public static final int icon=0x7f020018;
        public static final int menupag_background=0x7f020019;
        public static final int notplaying=0x7f02001a;
        public static final int playingmode=0x7f02001b;
        public static final int seek_bar_thumb=0x7f02001c;
        public static final int sixty_disable=0x7f02001d;
        public static final int sixty_enable=0x7f02001e;
        public static final int splashscreen=0x7f02001f;
        public static final int stop=0x7f020020;
        public static final int stopenable=0x7f020021;
        public static final int thirty_disable=0x7f020022;
        public static final int thirty_enable=0x7f020023;
        public static final int tonegen_background=0x7f020024;
        public static final int twenty_disable=0x7f020025;
        public static final int twenty_enable=0x7f020026;
        public static final int twentyfive_disable=0x7f020027;
        public static final int twentyfive_enable=0x7f020028;
        public static final int twentyfour_disable=0x7f020029;
        public static final int twentyfour_enable=0x7f02002a;
        public static final int twentyone_disable=0x7f02002b;
        public static final int twentyone_enable=0x7f02002c;
        public static final int twentythree_disable=0x7f02002d;
        public static final int twentythree_enable=0x7f02002e;
        public static final int twentytwo_disable=0x7f02002f;
        public static final int twentytwo_enable=0x7f020030;
    }
    public static final class id {
        public static final int age_silence=0x7f09000e;
        public static final int allage=0x7f090002;
        public static final int btn_about=0x7f090018;
        public static final int btn_ageclculator=0x7f090015;
        public static final int btn_crazydog=0x7f090017;
        public static final int btn_exit=0x7f090019;
        public static final int btn_start=0x7f090012;
        public static final int btn_stop=0x7f090013;
        public static final int btn_tonegenerator=0x7f090016;
        public static final int home_aboutus=0x7f090000;
        public static final int home_agetext=0x7f090001;
        public static final int home_dog=0x7f090010;
        public static final int home_tonecalculator=0x7f090021;
        public static final int less_fifty=0x7f090004;
        public static final int less_fourty=0x7f090006;
        public static final int less_fourtyfive=0x7f090005;
        public static final int less_sixty=0x7f090003;
        public static final int less_thirty=0x7f090007;
        public static final int less_twenty=0x7f09000d;
        public static final int less_twentyfive=0x7f090008;
        public static final int less_twentyfour=0x7f090009;
        public static final int less_twentyone=0x7f09000c;
        public static final int less_twentythree=0x7f09000a;
        public static final int less_twentytwo=0x7f09000b;
        public static final int linear_addview=0x7f09001a;
        public static final int linear_addview_agetest=0x7f09000f;
        public static final int linear_addview_dog=0x7f090014;
        public static final int linear_addview_tonegenerator=0x7f090028;
        public static final int menu_settings=0x7f090029;
        public static final int seekbar_frequency=0x7f090023;
        public static final int seekbar_samplerate=0x7f090025;
        public static final int seekbarvolume=0x7f090011;
        public static final int start_tune=0x7f090026;
        public static final int stop_tune=0x7f090027;
        public static final int tapcontext_application_icon_image_view=0x7f090020;
        public static final int tapcontext_background_view=0x7f09001b;
        public static final int tapcontext_content_text_view=0x7f09001f;
        public static final int tapcontext_extra_content_text_view=0x7f09001e;
        public static final int tapcontext_icon_image_view=0x7f09001c;
        public static final int tapcontext_title_text_view=0x7f09001d;
        public static final int tv_frequencyvalue=0x7f090022;
        public static final int tv_samplerate=0x7f090024;
    }
    public static final class layout {
        public static final int aboutus=0x7f030000;
        public static final int agetest=0x7f030001;
        public static final int dog=0x7f030002;
        public static final int main=0x7f030003;
        public static final int splash=0x7f030004;
        public static final int tapcontext_notification_layout=0x7f030005;
        public static final int tonegenerator=0x7f030006;
    }
    public static final class menu {
        public static final int activity_main=0x7f080000;
    }
    public static final class raw {
        public static final int all_age=0x7f040000;
        public static final int dog=0x7f040001;
        public static final int highpitch=0x7f040002;
        public static final int less_fifty=0x7f040003;
        public static final int less_forty=0x7f040004;
        public static final int less_fourtyfive=0x7f040005;
        public static final int less_sixty=0x7f040006;
        public static final int less_thirty=0x7f040007;
        public static final int less_twentyfive=0x7f040008;
        public static final int less_twentyfour=0x7f040009;
        public static final int less_twentyone=0x7f04000a;
        public static final int less_twentythree=0x7f04000b;
        public static final int less_twentytwo=0x7f04000c;
        public static final int lesstwenty=0x7f04000d;
        public static final int sample=0x7f04000e;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int appname=0x7f060001;
        public static final int fifty=0x7f060006;
        public static final int fourty=0x7f060008;
        public static final int fourtyfive=0x7f060007;
        public static final int hello_world=0x7f060002;
        public static final int menu_settings=0x7f060003;
        public static final int sixty=0x7f060005;
        public static final int thirty=0x7f060009;
        public static final int twentyfive=0x7f06000a;
        public static final int twentyfour=0x7f06000b;
        public static final int twentyone=0x7f06000e;
        public static final int twentythree=0x7f06000c;
        public static final int twentytwo=0x7f06000d;
        public static final int twenty=0x7f06000f;
        public static final int title_activity_main = 0x7f060004;
    }
    public static final class style {
        public static final int AppTheme=0x7f070000;
        public static final int CustomSeekBar=0x7f070001;
    }
}
