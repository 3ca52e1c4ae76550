package com.example.espsmartcontrol2;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int black=0x7f050021;

    public static final int color_northnet=0x7f05002f;

    public static final int device_background_active=0x7f050061;

    public static final int purple_200=0x7f050250;

    public static final int purple_500=0x7f050251;

    public static final int purple_700=0x7f050252;

    public static final int teal_200=0x7f050260;

    public static final int teal_700=0x7f050261;

    public static final int white=0x7f050267;
  }

  public static final class drawable {
    private drawable() {}

    public static final int bg_btn=0x7f070058;

    public static final int color_cursor=0x7f070061;

    public static final int device_status=0x7f07007a;

    public static final int device_status_no_active=0x7f07007b;

    public static final int fon_main=0x7f07007c;

    public static final int fonmain=0x7f07007d;

    public static final int grey_outline=0x7f070080;

    public static final int ic_baseline_add_24=0x7f070081;

    public static final int ic_baseline_arrow_back_24=0x7f070082;

    public static final int ic_baseline_auto_mode_24=0x7f070083;

    public static final int ic_baseline_delete_24=0x7f070084;

    public static final int ic_baseline_edit_24=0x7f070085;

    public static final int ic_baseline_edit_24_white=0x7f070086;

    public static final int ic_baseline_insights_24=0x7f070087;

    public static final int ic_baseline_network_ping_24=0x7f070088;

    public static final int ic_baseline_play_arrow_24=0x7f070089;

    public static final int ic_baseline_public_24=0x7f07008a;

    public static final int ic_baseline_sync_24=0x7f07008b;

    public static final int ic_baseline_thermostat_24=0x7f07008c;

    public static final int ic_cpu=0x7f07008e;

    public static final int ic_cpu_512=0x7f07008f;

    public static final int ic_dashboard_black_24dp=0x7f070090;

    public static final int ic_launcher_background=0x7f070092;

    public static final int ic_launcher_foreground=0x7f070093;

    public static final int icon_app=0x7f07009b;

    public static final int logo_espsmart=0x7f07009c;

    public static final int main_fon_up_left=0x7f0700a5;
  }

  public static final class id {
    private id() {}

    public static final int action_addDeviceFragment2_to_localMainFragment=0x7f080034;

    public static final int action_addEventFragment_to_controlEventFragment=0x7f080035;

    public static final int action_addEventFragment_to_editEventFragment=0x7f080036;

    public static final int action_addImpulseFragment_to_controlImpulseFragment=0x7f080037;

    public static final int action_controlEventFragment_to_addEventFragment=0x7f080041;

    public static final int action_controlEventFragment_to_deviceFragment=0x7f080042;

    public static final int action_controlImpulseFragment_to_addImpulseFragment=0x7f080043;

    public static final int action_controlImpulseFragment_to_deviceFragment=0x7f080044;

    public static final int action_controlImpulseFragment_to_editImpulseFragment=0x7f080045;

    public static final int action_controlRelayFragment_to_deviceFragment=0x7f080046;

    public static final int action_controlSensor2_to_deviceFragment=0x7f080047;

    public static final int action_deviceFragment_to_controlEventFragment=0x7f080048;

    public static final int action_deviceFragment_to_controlImpulseFragment=0x7f080049;

    public static final int action_deviceFragment_to_controlRelayFragment=0x7f08004a;

    public static final int action_deviceFragment_to_editDeviceFragment=0x7f08004b;

    public static final int action_deviceFragment_to_localMainFragment=0x7f08004c;

    public static final int action_dialogDeleteImpulseFragment_to_controlImpulseFragment=0x7f08004d;

    public static final int action_dialogDeleteImpulseFragment_to_editImpulseFragment2=0x7f08004e;

    public static final int action_editDeviceFragment_to_deviceFragment=0x7f080050;

    public static final int action_editEventFragment_to_addEventFragment=0x7f080051;

    public static final int action_editImpulseFragment_to_controlImpulseFragment=0x7f080052;

    public static final int action_editImpulseFragment_to_dialogDeleteImpulseFragment=0x7f080053;

    public static final int action_localMainFragment_to_addDeviceFragment2=0x7f080055;

    public static final int action_localMainFragment_to_deviceFragment=0x7f080056;

    public static final int action_localMainFragment_to_webFragment=0x7f080057;

    public static final int action_webFragment_to_localMainFragment=0x7f08005e;

    public static final int addDeviceFragment2=0x7f080062;

    public static final int addEventFragment=0x7f080063;

    public static final int addImpulseFragment=0x7f080064;

    public static final int appbar=0x7f080071;

    public static final int auth_box=0x7f080075;

    public static final int auth_error_message=0x7f080076;

    public static final int auth_local=0x7f080077;

    public static final int auth_login=0x7f080078;

    public static final int auth_password=0x7f080079;

    public static final int btnAddDevice=0x7f080089;

    public static final int btnEditDevice=0x7f08008a;

    public static final int btn_auth_app=0x7f08008b;

    public static final int btn_event_edit=0x7f08008c;

    public static final int btn_event_start=0x7f08008d;

    public static final int btn_impulse_edit=0x7f08008e;

    public static final int btn_impulse_start=0x7f08008f;

    public static final int controlDataSensor=0x7f0800b5;

    public static final int controlEvent=0x7f0800b6;

    public static final int controlEventDesc=0x7f0800b7;

    public static final int controlEventFragment=0x7f0800b8;

    public static final int controlEventWidget=0x7f0800b9;

    public static final int controlImpulse=0x7f0800ba;

    public static final int controlImpulseDesc=0x7f0800bb;

    public static final int controlImpulseFragment=0x7f0800bc;

    public static final int controlImpulseWidget=0x7f0800bd;

    public static final int controlRelay=0x7f0800be;

    public static final int controlRelayDesc=0x7f0800bf;

    public static final int controlRelayFragment=0x7f0800c0;

    public static final int controlRelayWidget=0x7f0800c1;

    public static final int controlSensor=0x7f0800c2;

    public static final int controlSensor2=0x7f0800c3;

    public static final int controlSensorDesc=0x7f0800c4;

    public static final int deviceAddIP=0x7f0800d9;

    public static final int deviceAddName=0x7f0800da;

    public static final int deviceAddToken=0x7f0800db;

    public static final int deviceBtnSyncData=0x7f0800dc;

    public static final int deviceEditIP=0x7f0800dd;

    public static final int deviceEditName=0x7f0800de;

    public static final int deviceEditToken=0x7f0800df;

    public static final int deviceError=0x7f0800e0;

    public static final int deviceFragment=0x7f0800e1;

    public static final int deviceIP=0x7f0800e2;

    public static final int deviceIPDesc=0x7f0800e3;

    public static final int deviceStatus=0x7f0800e4;

    public static final int deviceStatusDesc=0x7f0800e5;

    public static final int deviceToken=0x7f0800e6;

    public static final int deviceTokenDesc=0x7f0800e7;

    public static final int device_box=0x7f0800e8;

    public static final int device_ip=0x7f0800e9;

    public static final int device_name=0x7f0800ea;

    public static final int device_status=0x7f0800eb;

    public static final int device_status_icon=0x7f0800ec;

    public static final int dialogDeleteImpulseFragment=0x7f0800ed;

    public static final int dialog_device_delete_btn_no=0x7f0800ef;

    public static final int dialog_device_delete_btn_yes=0x7f0800f0;

    public static final int dialog_device_delete_title=0x7f0800f1;

    public static final int dialog_event_delete_btn_no=0x7f0800f2;

    public static final int dialog_event_delete_btn_yes=0x7f0800f3;

    public static final int dialog_event_delete_title=0x7f0800f4;

    public static final int dialog_impulse_delete_btn_no=0x7f0800f5;

    public static final int dialog_impulse_delete_btn_yes=0x7f0800f6;

    public static final int editDeviceFragment=0x7f08010d;

    public static final int editEventFragment=0x7f08010e;

    public static final int editImpulseFragment=0x7f08010f;

    public static final int ethernet_test_btn=0x7f080119;

    public static final int ethernet_text_error=0x7f08011a;

    public static final int eventAddBtn=0x7f08011b;

    public static final int eventAddCommand=0x7f08011c;

    public static final int eventAddName=0x7f08011d;

    public static final int eventDelete=0x7f08011e;

    public static final int eventEditBtn=0x7f08011f;

    public static final int eventEditCommand=0x7f080120;

    public static final int eventEditName=0x7f080121;

    public static final int event_desc=0x7f080122;

    public static final int event_empty=0x7f080123;

    public static final int event_name=0x7f080124;

    public static final int fon_loading_fragment=0x7f080135;

    public static final int fon_loading_main=0x7f080136;

    public static final int frameLayout=0x7f080139;

    public static final int impulseAddBtn=0x7f080153;

    public static final int impulseAddName=0x7f080154;

    public static final int impulseAddRelay=0x7f080155;

    public static final int impulseAddSeconds=0x7f080156;

    public static final int impulseDelete=0x7f080157;

    public static final int impulseEditBtn=0x7f080158;

    public static final int impulseEditName=0x7f080159;

    public static final int impulseEditRelay=0x7f08015a;

    public static final int impulseEditSeconds=0x7f08015b;

    public static final int impulse_desc=0x7f08015c;

    public static final int impulse_empty=0x7f08015d;

    public static final int impulse_name=0x7f08015e;

    public static final int linearLayout=0x7f080170;

    public static final int localDeleteDevice=0x7f080173;

    public static final int localEditDevice=0x7f080174;

    public static final int localEventAddFragment=0x7f080175;

    public static final int localImpulseAddFragment=0x7f080176;

    public static final int localMainFragment=0x7f080177;

    public static final int localMainSyncFragment=0x7f080178;

    public static final int localSyncData=0x7f080179;

    public static final int localSyncRelay=0x7f08017a;

    public static final int local_device_empty=0x7f08017b;

    public static final int logo_auth=0x7f08017d;

    public static final int mobile_navigation=0x7f08019a;

    public static final int nav_host_fragment_activity_main=0x7f0801bb;

    public static final int nav_view=0x7f0801bd;

    public static final int progressBarBtnAuth=0x7f0801e4;

    public static final int progressBarRelay=0x7f0801e5;

    public static final int progressBar_fragment=0x7f0801e6;

    public static final int progressBar_main=0x7f0801e7;

    public static final int question_delete_dialog=0x7f0801ea;

    public static final int recyclerDeviceList=0x7f0801ee;

    public static final int recyclerEventList=0x7f0801ef;

    public static final int recyclerImpulseList=0x7f0801f0;

    public static final int recyclerRelayList=0x7f0801f1;

    public static final int recyclerSensorList=0x7f0801f2;

    public static final int relay_empty=0x7f0801f3;

    public static final int relay_name=0x7f0801f4;

    public static final int relay_status=0x7f0801f5;

    public static final int sensor_empty=0x7f080215;

    public static final int sensor_name=0x7f080216;

    public static final int sensor_value=0x7f080217;

    public static final int switchStatusrelay=0x7f080241;

    public static final int textAddDeviceError=0x7f080256;

    public static final int textAddEventError=0x7f080257;

    public static final int textEditEventError=0x7f080258;

    public static final int textEditImpulseError=0x7f080259;

    public static final int textView=0x7f08025f;

    public static final int toolbar=0x7f08026e;

    public static final int webFragment=0x7f080288;

    public static final int web_container_fragment=0x7f080289;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_main=0x7f0b001c;

    public static final int activity_start=0x7f0b001d;

    public static final int device_item=0x7f0b002e;

    public static final int event_item=0x7f0b002f;

    public static final int fragment_add_device=0x7f0b0030;

    public static final int fragment_add_event=0x7f0b0031;

    public static final int fragment_add_impulse=0x7f0b0032;

    public static final int fragment_control_event=0x7f0b0033;

    public static final int fragment_control_impulse=0x7f0b0034;

    public static final int fragment_control_relay=0x7f0b0035;

    public static final int fragment_control_sensor=0x7f0b0036;

    public static final int fragment_device=0x7f0b0037;

    public static final int fragment_dialog_delete_device=0x7f0b0038;

    public static final int fragment_dialog_delete_event=0x7f0b0039;

    public static final int fragment_dialog_delete_impulse=0x7f0b003a;

    public static final int fragment_edit_device=0x7f0b003b;

    public static final int fragment_edit_event=0x7f0b003c;

    public static final int fragment_edit_impulse=0x7f0b003d;

    public static final int impulse_item=0x7f0b003e;

    public static final int local_main_fragment=0x7f0b003f;

    public static final int relay_item=0x7f0b007f;

    public static final int select_item=0x7f0b0083;

    public static final int select_item_spinner=0x7f0b0084;

    public static final int sensor_item=0x7f0b0085;

    public static final int web_fragment=0x7f0b0097;
  }

  public static final class menu {
    private menu() {}

    public static final int menu_bottom=0x7f0c0000;

    public static final int menu_control_devices=0x7f0c0001;

    public static final int menu_control_event=0x7f0c0002;

    public static final int menu_control_impulse=0x7f0c0003;

    public static final int menu_control_relay=0x7f0c0004;

    public static final int menu_control_sensor=0x7f0c0005;

    public static final int menu_edit_device=0x7f0c0006;

    public static final int menu_edit_device_sync=0x7f0c0007;

    public static final int menu_edit_event=0x7f0c0008;

    public static final int menu_edit_impulse=0x7f0c0009;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher=0x7f0d0000;

    public static final int ic_launcher_round=0x7f0d0001;
  }

  public static final class navigation {
    private navigation() {}

    public static final int mobile_navigation=0x7f0e0000;
  }

  public static final class string {
    private string() {}

    public static final int add_device=0x7f11001b;

    public static final int app_name=0x7f11001d;

    public static final int auth_local=0x7f11001f;

    public static final int btn_add_new_device=0x7f110022;

    public static final int btn_edit_save=0x7f110023;

    public static final int btn_event_delete=0x7f110024;

    public static final int btn_sync_data=0x7f110025;

    public static final int control_event=0x7f11003d;

    public static final int control_event_desc=0x7f11003e;

    public static final int control_relay_desc=0x7f11003f;

    public static final int control_relay_name=0x7f110040;

    public static final int default_web_client_id=0x7f110041;

    public static final int deviceNotFound=0x7f110042;

    public static final int device_btn_sync=0x7f110043;

    public static final int device_btn_sync_data=0x7f110044;

    public static final int device_delete=0x7f110045;

    public static final int device_edit=0x7f110046;

    public static final int device_errors=0x7f110047;

    public static final int device_ip=0x7f110048;

    public static final int device_ip_default=0x7f110049;

    public static final int device_ip_desc=0x7f11004a;

    public static final int device_ip_item=0x7f11004b;

    public static final int device_name=0x7f11004c;

    public static final int device_name_item=0x7f11004d;

    public static final int device_name_str=0x7f11004e;

    public static final int device_off=0x7f11004f;

    public static final int device_status_desc=0x7f110050;

    public static final int device_status_item=0x7f110051;

    public static final int device_status_none=0x7f110052;

    public static final int device_toke_empty=0x7f110053;

    public static final int device_token=0x7f110054;

    public static final int device_token_desc=0x7f110055;

    public static final int enter=0x7f110056;

    public static final int ethernet_error_auth=0x7f110058;

    public static final int ethernet_error_text=0x7f110059;

    public static final int ethernet_test_btn_text=0x7f11005a;

    public static final int event_add_btn=0x7f11005b;

    public static final int event_add_command=0x7f11005c;

    public static final int event_add_error=0x7f11005d;

    public static final int event_add_name=0x7f11005e;

    public static final int gcm_defaultSenderId=0x7f110063;

    public static final int google_api_key=0x7f110064;

    public static final int google_app_id=0x7f110065;

    public static final int google_crash_reporting_api_key=0x7f110066;

    public static final int google_storage_bucket=0x7f110067;

    public static final int impulse_add_secons=0x7f11006a;

    public static final int impulse_delete_btn=0x7f11006b;

    public static final int impulse_empty=0x7f11006c;

    public static final int impulse_menu_add=0x7f11006d;

    public static final int impulse_select_relay=0x7f11006e;

    public static final int message_error_auth=0x7f110094;

    public static final int number_contract=0x7f1100bb;

    public static final int password=0x7f1100bc;

    public static final int project_id=0x7f1100c2;

    public static final int relay_add_new_event=0x7f1100c3;

    public static final int relay_empty_list=0x7f1100c4;

    public static final int relay_name_item=0x7f1100c5;

    public static final int relay_status_item=0x7f1100c6;

    public static final int relay_switch_off=0x7f1100c7;

    public static final int relay_switch_on=0x7f1100c8;

    public static final int sensor_desc=0x7f1100ca;

    public static final int sensor_empty_list=0x7f1100cb;

    public static final int sensor_name=0x7f1100cc;

    public static final int sensor_value=0x7f1100cd;

    public static final int sensors=0x7f1100ce;

    public static final int textAddDeviceError=0x7f1100d0;

    public static final int title_dashboard=0x7f1100d1;

    public static final int title_home=0x7f1100d2;

    public static final int title_local_fragment=0x7f1100d3;
  }

  public static final class style {
    private style() {}

    public static final int Theme_ESPsmart=0x7f120219;

    public static final int Theme_ESPsmartControl2=0x7f12021d;

    public static final int Theme_ESPsmart_AppBarOverlay=0x7f12021a;

    public static final int Theme_ESPsmart_NoActionBar=0x7f12021b;

    public static final int Theme_ESPsmart_PopupOverlay=0x7f12021c;

    public static final int ToolbarColoredBackArrow=0x7f1202cb;
  }
}
