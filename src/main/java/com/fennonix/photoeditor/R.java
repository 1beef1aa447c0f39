package com.fennonix.photoeditor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class attr {
        public static final int confirm_logout=0x7f01000c;
        public static final int fetch_user_info=0x7f01000d;
        public static final int login_text=0x7f01000e;
        public static final int logout_text=0x7f01000f;
        public static final int multi_select=0x7f010007;
        public static final int done_button_background=0x7f010006;
        public static final int done_button_text=0x7f010004;
        public static final int extra_fields=0x7f010001;
        public static final int is_cropped=0x7f010011;
        public static final int results_limit=0x7f010009;
        public static final int search_text=0x7f01000a;
        public static final int show_search_box=0x7f01000b;
        public static final int show_pictures=0x7f010000;
        public static final int show_title_bar=0x7f010002;
        public static final int title_text=0x7f010003;
        public static final int title_bar_background=0x7f010005;
        public static final int preset_size=0x7f010010;
        public static final int radius_in_meters=0x7f010008;
    }
    public static final class color {
        public static final int black=0x7f050001;
        public static final int blue=0x7f050005;
        public static final int com_facebook_blue=0x7f050009;
        public static final int com_facebook_loginview_text_color=0x7f05000d;
        public static final int com_facebook_picker_search_bar_background=0x7f050007;
        public static final int com_facebook_picker_search_bar_text=0x7f050008;
        public static final int com_facebook_usersettingsfragment_connected_shadow_color=0x7f05000b;
        public static final int com_facebook_usersettingsfragment_connected_text_color=0x7f05000a;
        public static final int com_facebook_usersettingsfragment_not_connected_text_color=0x7f05000c;
        public static final int green=0x7f050002;
        public static final int grey=0x7f050006;
        public static final int lite_blue=0x7f050004;
        public static final int orange=0x7f050003;
        public static final int white=0x7f050000;
    }
    public static final class id {
        public static final int action_settings=0x7f04004a;
        public static final int startAppBanner=0x7f04002f;
        public static final int thumbImage=0x7f04002d;
        public static final int imageValue=0x7f04002b;
        public static final int gridView1=0x7f04002c;
        public static final int itemCheckBox=0x7f04002e;
        public static final int imageButton1=0x7f040031;
        public static final int imageButton2=0x7f040030;
        public static final int imageButton3=0x7f040033;
        public static final int imageButton4=0x7f040032;
        public static final int imagescroll=0x7f04001f;
        public static final int login_fragment=0x7f040034;
        public static final int webView1=0x7f040035;
        public static final int fulllayout=0x7f040036;
        public static final int selectedlayout=0x7f040037;
        public static final int selectedimage=0x7f040038;
        public static final int textView1=0x7f040039;
        public static final int lefteye=0x7f04003a;
        public static final int lefteyet=0x7f04003c;
        public static final int lefteyev=0x7f04003b;
        public static final int righteye=0x7f04003d;
        public static final int righteyet=0x7f04003f;
        public static final int righteyev=0x7f04003e;
        public static final int chin=0x7f040040;
        public static final int chint=0x7f040042;
        public static final int chinv=0x7f040041;
        public static final int age=0x7f040043;
        public static final int displayl=0x7f040044;
        public static final int displaylimg=0x7f040045;
        public static final int displayr=0x7f040046;
        public static final int displayrimg=0x7f040047;
        public static final int displayc=0x7f040048;
        public static final int displaycimg=0x7f040049;
        public static final int large=0x7f040002;
        public static final int normal=0x7f040001;
        public static final int small=0x7f040000;
        public static final int agedLayout=0x7f040003;
        public static final int selectedimagef=0x7f040004;
        public static final int ageimgcheek=0x7f040005;
        public static final int ageimgeye=0x7f040006;
        public static final int ageimgforehead=0x7f040007;
        public static final int buttonLayout=0x7f040008;
        public static final int share4=0x7f04000a;
        public static final int share1=0x7f040009;
        public static final int share3=0x7f04000b;
        public static final int share2=0x7f04000c;
        public static final int buttonconfirm=0x7f04001e;
        public static final int op5lay=0x7f040015;
        public static final int op5=0x7f040016;
        public static final int op4lay=0x7f040013;
        public static final int op4=0x7f040014;
        public static final int op3lay=0x7f040011;
        public static final int op3=0x7f040012;
        public static final int op2lay=0x7f04000f;
        public static final int op2=0x7f040010;
        public static final int op1lay=0x7f04000d;
        public static final int op1=0x7f04000e;
        public static final int option=0x7f040017;
        public static final int option1=0x7f040018;
        public static final int option2=0x7f040019;
        public static final int option3=0x7f04001a;
        public static final int option4=0x7f04001b;
        public static final int option5=0x7f04001c;
        public static final int modelimage=0x7f04001d;
        public static final int model1=0x7f040020;
        public static final int model2=0x7f040021;
        public static final int model3=0x7f040022;
        public static final int model4=0x7f040023;
        public static final int model5=0x7f040024;
        public static final int model6=0x7f040025;
        public static final int model7=0x7f040026;
        public static final int model8=0x7f040027;
        public static final int model9=0x7f040028;
        public static final int model10=0x7f040029;
        public static final int fragment=0x7f04002a;
    }
    public static final class drawable {
        public static final int a1=0x7f020000;
        public static final int a2=0x7f020001;
        public static final int age1=0x7f020002;
        public static final int age2=0x7f020003;
        public static final int age3=0x7f020004;
        public static final int age4=0x7f020005;
        public static final int baccc=0x7f020006;
        public static final int background=0x7f020007;
        public static final int backoo=0x7f020008;
        public static final int bi=0x7f020009;
        public static final int bn=0x7f02000a;
        public static final int bp=0x7f02000b;
        public static final int bq=0x7f02000c;
        public static final int br=0x7f02000d;
        public static final int bread01=0x7f02000e;
        public static final int bread02=0x7f02000f;
        public static final int bread03=0x7f020010;
        public static final int bread04=0x7f020011;
        public static final int bread05=0x7f020012;
        public static final int cam1=0x7f020013;
        public static final int com_facebook_close=0x7f020014;
        public static final int com_facebook_logo=0x7f020015;
        public static final int conf=0x7f020016;
        public static final int delete=0x7f020017;
        public static final int exit=0x7f020018;
        public static final int eyebb=0x7f020019;
        public static final int eyebc=0x7f02001a;
        public static final int eyebd=0x7f02001b;
        public static final int eyebe=0x7f02001c;
        public static final int eyedb=0x7f02001d;
        public static final int fb=0x7f02001e;
        public static final int fb1=0x7f02001f;
        public static final int fc=0x7f020020;
        public static final int gall01=0x7f020021;
        public static final int gall1=0x7f020022;
        public static final int ic_launcher=0x7f020023;
        public static final int icon=0x7f020024;
        public static final int ma=0x7f020025;
        public static final int mas01=0x7f020026;
        public static final int mas02=0x7f020027;
        public static final int mas03=0x7f020028;
        public static final int mas04=0x7f020029;
        public static final int mc=0x7f02002a;
        public static final int mod1=0x7f02002b;
        public static final int mos01=0x7f02002c;
        public static final int mos02=0x7f02002d;
        public static final int mos03=0x7f02002e;
        public static final int mos04=0x7f02002f;
        public static final int mos05=0x7f020030;
        public static final int opt01=0x7f020031;
        public static final int opt02=0x7f020032;
        public static final int opt03=0x7f020033;
        public static final int opt04=0x7f020034;
        public static final int opt05=0x7f020035;
        public static final int opt06=0x7f020036;
        public static final int push_icon=0x7f020037;
        public static final int share01=0x7f020038;
        public static final int share1=0x7f020039;
        public static final int share2=0x7f02003a;
        public static final int share3=0x7f02003b;
        public static final int share4=0x7f02003c;
        public static final int slash=0x7f02003d;
        public static final int sp2=0x7f02003e;
        public static final int sp3=0x7f02003f;
        public static final int sp4=0x7f020040;
        public static final int sp5=0x7f020041;
        public static final int sp6=0x7f020042;
        public static final int sp7=0x7f020043;
        public static final int sp8=0x7f020044;
        public static final int start01=0x7f020045;
        public static final int startover=0x7f020046;
        public static final int com_facebook_picker_default_separator_color=0x7f020047;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060001;
        public static final int activity_vertical_margin=0x7f060002;
        public static final int com_facebook_picker_place_image_size=0x7f060000;
        public static final int com_facebook_tooltip_horizontal_padding=0x7f06000f;
        public static final int com_facebook_loginview_compound_drawable_padding=0x7f06000a;
        public static final int com_facebook_loginview_padding_left=0x7f060006;
        public static final int com_facebook_loginview_text_size=0x7f06000b;
        public static final int com_facebook_usersettingsfragment_profile_picture_height=0x7f060005;
        public static final int com_facebook_usersettingsfragment_profile_picture_width=0x7f060004;
        public static final int com_facebook_picker_divider_width=0x7f060003;
        public static final int com_facebook_profilepictureview_preset_size_small=0x7f06000c;
        public static final int com_facebook_profilepictureview_preset_size_normal=0x7f06000d;
        public static final int com_facebook_loginview_padding_bottom=0x7f060009;
        public static final int com_facebook_loginview_padding_right=0x7f060007;
        public static final int com_facebook_loginview_padding_top=0x7f060008;
        public static final int com_facebook_profilepictureview_preset_size_large=0x7f06000e;
    }
    public static final class layout {
        public static final int changeface=0x7f030000;
        public static final int choosemodel=0x7f030001;
        public static final int custom_fragment_activity=0x7f030002;
        public static final int galle=0x7f030003;
        public static final int galleryitem=0x7f030004;
        public static final int gharactivity=0x7f030005;
        public static final int login_fragment_activity=0x7f030006;
        public static final int main_list_item=0x7f030007;
        public static final int newphoto=0x7f030008;
        public static final int photoedit=0x7f030009;
        public static final int splash=0x7f03000a;
    }
    public static final class menu {
        public static final int main=0x7f090000;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
        public static final int com_facebook_loginview_default_style=0x7f080002;
        public static final int com_facebook_loginview_silver_style=0x7f080003;
        public static final int tooltip_bubble_text=0x7f080004;
    }
    public static final class string {
        public static final int menu_settings=0x7f070004;
        public static final int app_name=0x7f070000;
        public static final int api_response=0x7f070009;
        public static final int exception=0x7f07000b;
        public static final int hide_photo=0x7f07000d;
        public static final int title_activity_splash=0x7f070005;
        public static final int hello_world=0x7f070002;
        public static final int text=0x7f070003;
        public static final int facebook_error=0x7f07000a;
        public static final int tip_label=0x7f070008;
        public static final int tag_photo=0x7f070007;
        public static final int action_settings=0x7f070001;
        public static final int view_photo=0x7f070006;
        public static final int please_wait=0x7f07000c;
    }
    public static final class styleable {
        public static final int[] com_facebook_friend_picker_fragment = {
            0x7f010007
        };
        public static final int com_facebook_friend_picker_fragment_multi_select = 0;
        public static final int[] com_facebook_login_view = {
            0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f
        };
        public static final int com_facebook_login_view_confirm_logout = 0;
        public static final int com_facebook_login_view_fetch_user_info = 1;
        public static final int com_facebook_login_view_login_text = 2;
        public static final int com_facebook_login_view_logout_text = 3;
        public static final int[] com_facebook_picker_fragment = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006
        };
        public static final int com_facebook_picker_fragment_done_button_background = 6;
        public static final int com_facebook_picker_fragment_done_button_text = 4;
        public static final int com_facebook_picker_fragment_extra_fields = 1;
        public static final int com_facebook_picker_fragment_show_pictures = 0;
        public static final int com_facebook_picker_fragment_show_title_bar = 2;
        public static final int com_facebook_picker_fragment_title_bar_background = 5;
        public static final int com_facebook_picker_fragment_title_text = 3;
        public static final int[] com_facebook_place_picker_fragment = {
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b
        };
        public static final int com_facebook_place_picker_fragment_radius_in_meters = 0;
        public static final int com_facebook_place_picker_fragment_results_limit = 1;
        public static final int com_facebook_place_picker_fragment_search_text = 2;
        public static final int com_facebook_place_picker_fragment_show_search_box = 3;
        public static final int[] com_facebook_profile_picture_view = {
            0x7f010010, 0x7f010011
        };
        public static final int com_facebook_profile_picture_view_is_cropped = 1;
        public static final int com_facebook_profile_picture_view_preset_size = 0;
    }
}
