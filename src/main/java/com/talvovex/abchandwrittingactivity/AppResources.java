/*
 * Holds fixed integer ids for the program's Android resources, grouped by kind into nested
 * classes: string arrays, attributes, strings, colors, integers, layouts, drawables and one more
 * id group, plus styleable tables. Every member is a compile-time constant, so Java copies its
 * value into each class that reads it. A changed value therefore takes effect only in code
 * recompiled against it. StyleableIds is the one part with internal structure: its int arrays list
 * attribute ids and its index constants give positions inside those arrays, so both sides must
 * change together.
 */
package com.talvovex.abchandwrittingactivity;

public final class AppResources {

    /**
     * Ids of string-array resources, whose names come in three shapes per group: a bare base name,
     * the base name with a finish suffix, and the base name with a numeric suffix. StrokeData
     * resolves arrays at run time by name rather than through these constants. It builds a
     * category name, that name plus a finish category, and that name plus a character index. A
     * renamed array therefore breaks its lookups even though this class still compiles unchanged.
     */
    public static final class ArrayIds {
        /**
         * Base array of the lower group; the numbered entries lowerletter0 to lowerletter25 give
         * 26 arrays, and a numeric suffix has the same form as the charIndex StrokeData appends to
         * a category name.
         */
        public static final int lowerletter = 0x7f070000;
        /**
         * Entries are sorted by name as strings, so lowerletter10 through lowerletter19 sit before
         * lowerletter2; the id values follow the numeric order of the suffix instead, which is why
         * they jump around in this listing.
         */
        public static final int lowerletter0 = 0x7f070006;
        public static final int lowerletter1 = 0x7f070007;
        public static final int lowerletter10 = 0x7f070010;
        public static final int lowerletter11 = 0x7f070011;
        public static final int lowerletter12 = 0x7f070012;
        public static final int lowerletter13 = 0x7f070013;
        public static final int lowerletter14 = 0x7f070014;
        public static final int lowerletter15 = 0x7f070015;
        public static final int lowerletter16 = 0x7f070016;
        public static final int lowerletter17 = 0x7f070017;
        public static final int lowerletter18 = 0x7f070018;
        public static final int lowerletter19 = 0x7f070019;
        public static final int lowerletter2 = 0x7f070008;
        public static final int lowerletter20 = 0x7f07001a;
        public static final int lowerletter21 = 0x7f07001b;
        public static final int lowerletter22 = 0x7f07001c;
        public static final int lowerletter23 = 0x7f07001d;
        public static final int lowerletter24 = 0x7f07001e;
        public static final int lowerletter25 = 0x7f07001f;
        public static final int lowerletter3 = 0x7f070009;
        public static final int lowerletter4 = 0x7f07000a;
        public static final int lowerletter5 = 0x7f07000b;
        public static final int lowerletter6 = 0x7f07000c;
        public static final int lowerletter7 = 0x7f07000d;
        public static final int lowerletter8 = 0x7f07000e;
        public static final int lowerletter9 = 0x7f07000f;
        /**
         * Finish variant of the lower group; numberfinish and upperletterfinish follow the same
         * pattern for the other two groups.
         */
        public static final int lowerletterfinish = 0x7f070001;
        /**
         * The number group has only ten numbered arrays, number0 to number9, so a character index
         * above 9 has no array in this group.
         */
        public static final int number = 0x7f070004;
        public static final int number0 = 0x7f07003a;
        public static final int number1 = 0x7f07003b;
        public static final int number2 = 0x7f07003c;
        public static final int number3 = 0x7f07003d;
        public static final int number4 = 0x7f07003e;
        public static final int number5 = 0x7f07003f;
        public static final int number6 = 0x7f070040;
        public static final int number7 = 0x7f070041;
        public static final int number8 = 0x7f070042;
        public static final int number9 = 0x7f070043;
        public static final int numberfinish = 0x7f070005;
        /**
         * The upper group mirrors the lower one, with 26 numbered arrays from upperletter0 to
         * upperletter25 and the same string-sorted listing.
         */
        public static final int upperletter = 0x7f070002;
        public static final int upperletter0 = 0x7f070020;
        public static final int upperletter1 = 0x7f070021;
        public static final int upperletter10 = 0x7f07002a;
        public static final int upperletter11 = 0x7f07002b;
        public static final int upperletter12 = 0x7f07002c;
        public static final int upperletter13 = 0x7f07002d;
        public static final int upperletter14 = 0x7f07002e;
        public static final int upperletter15 = 0x7f07002f;
        public static final int upperletter16 = 0x7f070030;
        public static final int upperletter17 = 0x7f070031;
        public static final int upperletter18 = 0x7f070032;
        public static final int upperletter19 = 0x7f070033;
        public static final int upperletter2 = 0x7f070022;
        public static final int upperletter20 = 0x7f070034;
        public static final int upperletter21 = 0x7f070035;
        public static final int upperletter22 = 0x7f070036;
        public static final int upperletter23 = 0x7f070037;
        public static final int upperletter24 = 0x7f070038;
        public static final int upperletter25 = 0x7f070039;
        public static final int upperletter3 = 0x7f070023;
        public static final int upperletter4 = 0x7f070024;
        public static final int upperletter5 = 0x7f070025;
        public static final int upperletter6 = 0x7f070026;
        public static final int upperletter7 = 0x7f070027;
        public static final int upperletter8 = 0x7f070028;
        public static final int upperletter9 = 0x7f070029;
        public static final int upperletterfinish = 0x7f070003;
    }
    
    /**
     * Ids of custom attributes; StyleableIds builds its AdsAttrs and MapAttrs arrays from these
     * constants, so a value changed here flows into those arrays on recompile.
     */
    public static final class AttrIds {
        public static final int adSize = 0x7f010000;
        public static final int adSizes = 0x7f010001;
        public static final int adUnitId = 0x7f010002;
        public static final int cameraBearing = 0x7f010004;
        public static final int cameraTargetLat = 0x7f010005;
        public static final int cameraTargetLng = 0x7f010006;
        public static final int cameraTilt = 0x7f010007;
        public static final int cameraZoom = 0x7f010008;
        public static final int mapType = 0x7f010003;
        public static final int uiCompass = 0x7f010009;
        public static final int uiRotateGestures = 0x7f01000a;
        public static final int uiScrollGestures = 0x7f01000b;
        public static final int uiTiltGestures = 0x7f01000c;
        public static final int uiZoomControls = 0x7f01000d;
        public static final int uiZoomGestures = 0x7f01000e;
        public static final int useViewLifecycle = 0x7f01000f;
        public static final int zOrderOnTop = 0x7f010010;
    }
    
    /**
     * Ids of string resources, listed alphabetically by name, so the id values do not run in
     * listing order.
     */
    public static final class StringIds {

        public static final int app_name = 0x7f05001b;
        public static final int auth_client_needs_enabling_title = 0x7f050015;
        public static final int auth_client_needs_installation_title = 0x7f050016;
        public static final int auth_client_needs_update_title = 0x7f050017;
        public static final int auth_client_play_services_err_notification_msg = 0x7f050018;
        public static final int auth_client_requested_by_msg = 0x7f050019;
        public static final int auth_client_using_bad_version_title = 0x7f050014;
        public static final int common_google_play_services_enable_button = 0x7f050006;
        public static final int common_google_play_services_enable_text = 0x7f050005;
        public static final int common_google_play_services_enable_title = 0x7f050004;
        public static final int common_google_play_services_install_button = 0x7f050003;
        public static final int common_google_play_services_install_text_phone = 0x7f050001;
        public static final int common_google_play_services_install_text_tablet = 0x7f050002;
        public static final int common_google_play_services_install_title = 0x7f050000;
        public static final int common_google_play_services_invalid_account_text = 0x7f05000c;
        public static final int common_google_play_services_invalid_account_title = 0x7f05000b;
        public static final int common_google_play_services_network_error_text = 0x7f05000a;
        public static final int common_google_play_services_network_error_title = 0x7f050009;
        public static final int common_google_play_services_unknown_issue = 0x7f05000d;
        public static final int common_google_play_services_unsupported_date_text = 0x7f050010;
        public static final int common_google_play_services_unsupported_text = 0x7f05000f;
        public static final int common_google_play_services_unsupported_title = 0x7f05000e;
        public static final int common_google_play_services_update_button = 0x7f050011;
        public static final int common_google_play_services_update_text = 0x7f050008;
        public static final int common_google_play_services_update_title = 0x7f050007;
        public static final int common_signin_button_text = 0x7f050012;
        public static final int common_signin_button_text_long = 0x7f050013;
        public static final int location_client_powered_by_google = 0x7f05001a;
    }
    
    /**
     * Ids of color resources; the sign-in button entries pair dark and light text colors across
     * default, pressed, focused and disabled states.
     */
    public static final class ColorIds {
        public static final int common_action_bar_splitter = 0x7f040009;
        public static final int common_signin_btn_dark_text_default = 0x7f040000;
        public static final int common_signin_btn_dark_text_disabled = 0x7f040002;
        public static final int common_signin_btn_dark_text_focused = 0x7f040003;
        public static final int common_signin_btn_dark_text_pressed = 0x7f040001;
        public static final int common_signin_btn_default_background = 0x7f040008;
        public static final int common_signin_btn_light_text_default = 0x7f040004;
        public static final int common_signin_btn_light_text_disabled = 0x7f040006;
        public static final int common_signin_btn_light_text_focused = 0x7f040007;
        public static final int common_signin_btn_light_text_pressed = 0x7f040005;
        public static final int common_signin_btn_text_dark = 0x7f04000a;
        public static final int common_signin_btn_text_light = 0x7f04000b;
    }
    
    public static final class MapTypeIds {
        public static final int AndEngineGameScreen = 0x7f080005;
        public static final int hybrid = 0x7f080000;
        public static final int none = 0x7f080001;
        public static final int normal = 0x7f080002;
        public static final int satellite = 0x7f080003;
        public static final int terrain = 0x7f080004;
    }
    
    /**
     * Holds a single integer resource id; the integer itself lives in the resource table, so
     * reading it takes Resources.getInteger with this id.
     */
    public static final class IntegerIds {
        public static final int google_play_services_version = 0x7f060000;
    }
    
    /**
     * Holds the single layout id; a layout is reached through this id, for example with
     * setContentView.
     */
    public static final class LayoutIds {
        public static final int game = 0x7f030000;
    }
    
    /**
     * Ids of drawable resources; the sign-in button images cover icon and text styles, each in
     * normal, focus, pressed and disabled states and in dark and light forms.
     */
    public static final class DrawableIds {
        public static final int common_signin_btn_icon_dark = 0x7f020000;
        public static final int common_signin_btn_icon_disabled_dark = 0x7f020001;
        public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f020002;
        public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020003;
        public static final int common_signin_btn_icon_disabled_light = 0x7f020004;
        public static final int common_signin_btn_icon_focus_dark = 0x7f020005;
        public static final int common_signin_btn_icon_focus_light = 0x7f020006;
        public static final int common_signin_btn_icon_light = 0x7f020007;
        public static final int common_signin_btn_icon_normal_dark = 0x7f020008;
        public static final int common_signin_btn_icon_normal_light = 0x7f020009;
        public static final int common_signin_btn_icon_pressed_dark = 0x7f02000a;
        public static final int common_signin_btn_icon_pressed_light = 0x7f02000b;
        public static final int common_signin_btn_text_dark = 0x7f02000c;
        public static final int common_signin_btn_text_disabled_dark = 0x7f02000d;
        public static final int common_signin_btn_text_disabled_focus_dark = 0x7f02000e;
        public static final int common_signin_btn_text_disabled_focus_light = 0x7f02000f;
        public static final int common_signin_btn_text_disabled_light = 0x7f020010;
        public static final int common_signin_btn_text_focus_dark = 0x7f020011;
        public static final int common_signin_btn_text_focus_light = 0x7f020012;
        public static final int common_signin_btn_text_light = 0x7f020013;
        public static final int common_signin_btn_text_normal_dark = 0x7f020014;
        public static final int common_signin_btn_text_normal_light = 0x7f020015;
        public static final int common_signin_btn_text_pressed_dark = 0x7f020016;
        public static final int common_signin_btn_text_pressed_light = 0x7f020017;
        public static final int ic_plusone_medium_off_client = 0x7f020018;
        public static final int ic_plusone_small_off_client = 0x7f020019;
        public static final int ic_plusone_standard_off_client = 0x7f02001a;
        public static final int ic_plusone_tall_off_client = 0x7f02001b;
        public static final int icon = 0x7f02001c;
        public static final int more_kids_game_banner = 0x7f02001d;
    }
    
    /**
     * Attribute tables for reading custom view attributes: each int array is what
     * obtainStyledAttributes takes, and each Name_attr constant is an index into the returned
     * TypedArray, equal to that attribute's position in the array.
     */
    public static final class StyleableIds {
        /**
         * Indexes 0 to 2 match the order of AdsAttrs below: adSize, adSizes, adUnitId.
         */
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        /**
         * mapType is index 0 although its constant is listed after the camera ones; positions
         * follow the MapAttrs array, not this listing.
         */
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_useViewLifecycle = 12;
        public static final int MapAttrs_zOrderOnTop = 13;
        /**
         * Ids in each table run in ascending order, as obtainStyledAttributes expects; AdsAttrs
         * holds three ids whose positions are the AdsAttrs_ indexes.
         */
        public static final int[] AdsAttrs = {
        	AttrIds.adSize, AttrIds.adSizes, AttrIds.adUnitId  
        };
        
        /**
         * mapType leads because its id is the smallest of the fourteen; the rest follow in
         * ascending id, and each position equals the matching MapAttrs_ index, so inserting an
         * attribute means renumbering every later index.
         */
        public static final int[] MapAttrs = {
        	AttrIds.mapType, AttrIds.cameraBearing, AttrIds.cameraTargetLat, AttrIds.cameraTargetLng,
        	AttrIds.cameraTilt, AttrIds.cameraZoom, AttrIds.uiCompass, AttrIds.uiRotateGestures, 
        	AttrIds.uiScrollGestures, AttrIds.uiTiltGestures, AttrIds.uiZoomControls,
        	AttrIds.uiZoomGestures, AttrIds.useViewLifecycle, AttrIds.zOrderOnTop
        };
    }
}
