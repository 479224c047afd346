package com.velralor.chengyu;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int content_title=0x7f050000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int aaa=0x7f020000;
        public static final int about=0x7f020001;
        public static final int about_bg=0x7f020002;
        public static final int bg=0x7f020003;
        public static final int cai=0x7f020004;
        public static final int cai_answer=0x7f020005;
        public static final int cai_answer_no=0x7f020006;
        public static final int cai_content=0x7f020007;
        public static final int cai_fraction_bg1=0x7f020008;
        public static final int cai_fraction_bg2=0x7f020009;
        public static final int cai_next=0x7f02000a;
        public static final int cai_tijiao=0x7f02000b;
        public static final int cai_tishi=0x7f02000c;
        public static final int cai_tu_1=0x7f02000d;
        public static final int cai_tu_2=0x7f02000e;
        public static final int chengyu_bg=0x7f02000f;
        public static final int chengyu_zi_bg=0x7f020010;
        public static final int chuangguan=0x7f020011;
        public static final int content_person=0x7f020012;
        public static final int content_title=0x7f020013;
        public static final int dialog_icon=0x7f020014;
        public static final int fanhui=0x7f020015;
        public static final int gift_selected=0x7f020016;
        public static final int gold=0x7f020017;
        public static final int gold_line=0x7f020018;
        public static final int gold_title=0x7f020019;
        public static final int ic_launcher=0x7f02001a;
        public static final int level=0x7f02001b;
        public static final int line=0x7f02001c;
        public static final int main_buttom=0x7f02001d;
        public static final int main_lock=0x7f02001e;
        public static final int main_top=0x7f02001f;
        public static final int radio=0x7f020020;
        public static final int radio_sel=0x7f020021;
        public static final int rule=0x7f020022;
        public static final int rule_bg=0x7f020023;
        public static final int start=0x7f020024;
        public static final int woniu=0x7f020025;
        public static final int yueliang=0x7f020026;
    }
    public static final class id {
        public static final int RelativeLayout01=0x7f0a0004;
        public static final int about_button=0x7f0a0060;
        public static final int action_settings=0x7f0a0061;
        public static final int cai=0x7f0a0001;
        public static final int cai_1=0x7f0a0008;
        public static final int cai_1_1=0x7f0a0009;
        public static final int cai_1_2=0x7f0a000d;
        public static final int cai_1_3=0x7f0a000f;
        public static final int cai_2=0x7f0a0011;
        public static final int cai_2_1=0x7f0a0012;
        public static final int cai_2_1_1=0x7f0a0013;
        public static final int cai_2_1_2=0x7f0a0015;
        public static final int cai_2_1_3=0x7f0a0017;
        public static final int cai_2_1_4=0x7f0a0019;
        public static final int cai_2_2=0x7f0a001b;
        public static final int cai_2_2_1=0x7f0a001c;
        public static final int cai_2_2_2=0x7f0a0025;
        public static final int cai_2_2_3=0x7f0a002e;
        public static final int cai_2_2_4=0x7f0a0037;
        public static final int cai_2_3=0x7f0a003b;
        public static final int cai_2_3_1=0x7f0a003c;
        public static final int cai_2_3_1_1=0x7f0a003d;
        public static final int cai_2_3_1_2=0x7f0a003e;
        public static final int cai_2_3_2=0x7f0a0040;
        public static final int cai_2_3_2_1=0x7f0a0041;
        public static final int cai_2_3_2_2=0x7f0a0043;
        public static final int cai_answer_button=0x7f0a0039;
        public static final int cai_answer_no_button=0x7f0a0044;
        public static final int cai_answer_text=0x7f0a003f;
        public static final int cai_content_button=0x7f0a0042;
        public static final int cai_next_button=0x7f0a0045;
        public static final int cai_tijiao_button=0x7f0a003a;
        public static final int cai_tishi_button=0x7f0a0038;
        public static final int car=0x7f0a000e;
        public static final int chengyu_1_text=0x7f0a0014;
        public static final int chengyu_2_text=0x7f0a0016;
        public static final int chengyu_3_text=0x7f0a0018;
        public static final int chengyu_4_text=0x7f0a001a;
        public static final int chengyu_image=0x7f0a0010;
        public static final int chuangguan_button=0x7f0a005e;
        public static final int content_line1_image=0x7f0a0047;
        public static final int content_line2_image=0x7f0a0049;
        public static final int content_list=0x7f0a0048;
        public static final int content_list_1=0x7f0a004a;
        public static final int content_list_1_1=0x7f0a004b;
        public static final int content_list_1_2=0x7f0a004c;
        public static final int content_list_1_2_1=0x7f0a004d;
        public static final int content_list_1_2_2=0x7f0a004f;
        public static final int content_list_1_2_3=0x7f0a0051;
        public static final int content_list_1_2_4=0x7f0a0053;
        public static final int content_list_2=0x7f0a0055;
        public static final int content_text=0x7f0a0057;
        public static final int content_title_image=0x7f0a0046;
        public static final int fanhui_button=0x7f0a0000;
        public static final int glod_line1_image=0x7f0a005a;
        public static final int glod_line2_image=0x7f0a005c;
        public static final int glod_title_image=0x7f0a0059;
        public static final int glodlogs_list=0x7f0a005b;
        public static final int glodlogs_text=0x7f0a005d;
        public static final int gold_button=0x7f0a000c;
        public static final int level_button=0x7f0a000a;
        public static final int level_text=0x7f0a000b;
        public static final int main_bottom=0x7f0a0006;
        public static final int mian_lock=0x7f0a0007;
        public static final int mian_top=0x7f0a0005;
        public static final int myviewpager=0x7f0a0002;
        public static final int rule_button=0x7f0a005f;
        public static final int scroll=0x7f0a0056;
        public static final int title1_content_text=0x7f0a004e;
        public static final int title2_content_text=0x7f0a0050;
        public static final int title3_content_text=0x7f0a0052;
        public static final int title4_content_text=0x7f0a0054;
        public static final int viewGroup=0x7f0a0003;
        public static final int wuniu_image=0x7f0a0058;
        public static final int zi_10_text=0x7f0a0027;
        public static final int zi_11_text=0x7f0a0028;
        public static final int zi_12_text=0x7f0a0029;
        public static final int zi_13_text=0x7f0a002a;
        public static final int zi_14_text=0x7f0a002b;
        public static final int zi_15_text=0x7f0a002c;
        public static final int zi_16_text=0x7f0a002d;
        public static final int zi_17_text=0x7f0a002f;
        public static final int zi_18_text=0x7f0a0030;
        public static final int zi_19_text=0x7f0a0031;
        public static final int zi_1_text=0x7f0a001d;
        public static final int zi_20_text=0x7f0a0032;
        public static final int zi_21_text=0x7f0a0033;
        public static final int zi_22_text=0x7f0a0034;
        public static final int zi_23_text=0x7f0a0035;
        public static final int zi_24_text=0x7f0a0036;
        public static final int zi_2_text=0x7f0a001e;
        public static final int zi_3_text=0x7f0a001f;
        public static final int zi_4_text=0x7f0a0020;
        public static final int zi_5_text=0x7f0a0021;
        public static final int zi_6_text=0x7f0a0022;
        public static final int zi_7_text=0x7f0a0023;
        public static final int zi_8_text=0x7f0a0024;
        public static final int zi_9_text=0x7f0a0026;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int app_item=0x7f030002;
        public static final int cai=0x7f030003;
        public static final int content=0x7f030004;
        public static final int gamerule=0x7f030005;
        public static final int glodlogs=0x7f030006;
        public static final int glodlogs_list=0x7f030007;
        public static final int start=0x7f030008;
    }
    public static final class menu {
        public static final int main=0x7f090000;
    }
    public static final class raw {
        public static final int a1=0x7f040000;
        public static final int a2=0x7f040001;
        public static final int a3=0x7f040002;
        public static final int a4=0x7f040003;
        public static final int a5=0x7f040004;
    }
    public static final class string {
        public static final int action_settings=0x7f070001;
        public static final int app_name=0x7f070000;
        public static final int gamerule_text=0x7f070009;
        public static final int hello_world=0x7f070002;
        public static final int success_glod_over=0x7f070003;
        public static final int tijiao_fail=0x7f070004;
        public static final int tijiao_success0=0x7f070005;
        public static final int tijiao_success1=0x7f070006;
        public static final int success=0x7f070007;
        public static final int tishi_glod_over=0x7f070008;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
}
