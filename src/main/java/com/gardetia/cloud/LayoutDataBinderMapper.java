/*
 * Maps Android layout resource ids and root-view tags to the data binding class that wraps each
 * inflated layout, for 134 layouts. A static SparseIntArray turns each R.layout id into a dense
 * internal number from 1 to 134. getDataBinder checks that the root view carries a tag, then picks
 * one of three switch methods by splitting those numbers into blocks of 50; the chosen case builds
 * the binding only if the tag is the exact string for that layout, and throws otherwise.
 * getLayoutId runs the reverse path, from tag string to R.layout id, through a HashMap in a lazily
 * loaded holder class, and convertBrIdToString names three registered binding ids.
 * collectDependencies returns three further mappers, and every table is filled once in a static
 * initializer and only read afterwards.
 */
package com.gardetia.cloud;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardetia.android.R;
import com.gardetia.cloud.databinding.FrameBinding;
import com.gardetia.cloud.databinding.ScanDeviceBinding;
import com.gardetia.cloud.databinding.ConfirmButtonBindingImpl;
import com.gardetia.cloud.databinding.DeviceSerialBindingImpl;
import com.gardetia.cloud.databinding.DeviceSerialBinding;
import com.gardetia.cloud.databinding.RootShareBinding;
import com.gardetia.cloud.databinding.FrameOnlyBinding;
import com.gardetia.cloud.databinding.ScanBinding;
import com.gardetia.cloud.databinding.DeviceItemBinding;
import com.gardetia.cloud.databinding.TabPagerBinding;
import com.gardetia.cloud.databinding.RecyclerBinding;
import com.gardetia.cloud.databinding.HistoryBinding;
import com.gardetia.cloud.databinding.SwitchBinding;
import com.gardetia.cloud.databinding.DialogBinding;
import com.gardetia.cloud.databinding.NicknameBindingImpl;
import com.gardetia.cloud.databinding.UploadMenuBindingImpl;
import com.gardetia.cloud.databinding.SearchBarBindingImpl;
import com.gardetia.cloud.databinding.FolderItemBindingImpl;
import com.gardetia.cloud.databinding.FrameContainerBindingImpl;
import com.gardetia.cloud.databinding.HomeBindingImpl;
import com.gardetia.cloud.databinding.RefreshListBindingImpl;
import com.gardetia.cloud.databinding.TitleValueBindingImpl;
import com.gardetia.cloud.databinding.InputDialogBinding;
import com.gardetia.cloud.databinding.PathSelectBinding;
import com.gardetia.cloud.databinding.FileViewBinding;
import com.gardetia.cloud.databinding.LoginBinding;
import com.gardetia.cloud.databinding.RuleBinding;
import com.gardetia.cloud.databinding.MenuItemBinding;
import com.gardetia.cloud.databinding.SettingsBinding;
import com.gardetia.cloud.databinding.RecyclerBinding2;
import com.gardetia.cloud.databinding.FileItemBinding;
import com.gardetia.cloud.databinding.RecyclerPageBinding;
import com.gardetia.cloud.databinding.RecyclerListBinding;
import com.gardetia.cloud.databinding.RootOnlyBindingImpl;
import com.gardetia.cloud.databinding.FileActionBarBindingImpl;
import com.gardetia.cloud.databinding.LoginBindingImpl;
import com.gardetia.cloud.databinding.VideoPlayerBindingImpl;
import com.gardetia.cloud.databinding.DeviceItemBindingImpl;
import com.gardetia.cloud.databinding.ToolbarListBindingImpl;
import com.gardetia.cloud.databinding.RecyclerListBindingImpl;
import com.gardetia.cloud.databinding.FileItemBindingImpl;
import com.gardetia.cloud.databinding.PrivacyDialogBindingImpl;
import com.gardetia.cloud.databinding.TitleBarBindingImpl;
import com.gardetia.cloud.databinding.BindDeviceBinding;
import com.gardetia.cloud.databinding.ContentBinding;
import com.gardetia.cloud.databinding.FileInfoBinding;
import com.gardetia.cloud.databinding.TipBannerBinding;
import com.gardetia.cloud.databinding.SplashBinding;
import com.gardetia.cloud.databinding.TaskItemBinding;
import com.gardetia.cloud.databinding.EmptyBinding;
import com.gardetia.cloud.databinding.SettingsBinding2;
import com.gardetia.cloud.databinding.EmptyStateBinding;
import com.gardetia.cloud.databinding.TipsDialogBinding;
import com.gardetia.cloud.databinding.ChooseDeviceBinding;
import com.gardetia.cloud.databinding.UpdateBinding;
import com.gardetia.cloud.databinding.ToolbarBinding;
import com.gardetia.cloud.databinding.DescriptionBinding;
import com.gardetia.cloud.databinding.AddMenuBinding;
import com.gardetia.cloud.databinding.TaskItemBinding2;
import com.gardetia.cloud.databinding.HomeBinding2;
import com.gardetia.cloud.databinding.ListBinding;
import com.gardetia.cloud.databinding.UpdateNowBinding;
import com.gardetia.cloud.databinding.DialogBinding2;
import com.gardetia.cloud.databinding.PhoneLoginBinding;
import com.gardetia.cloud.databinding.ServerSettingBinding;
import com.gardetia.cloud.databinding.DeviceSettingBinding;
import com.gardetia.cloud.databinding.RootListBinding;
import com.gardetia.cloud.databinding.RecyclerBinding3;
import com.gardetia.cloud.databinding.TabPagerBinding2;
import com.gardetia.cloud.databinding.FileActionsBinding;
import com.gardetia.cloud.databinding.SearchListBinding;
import com.gardetia.cloud.databinding.RefreshListBinding2;
import com.gardetia.cloud.databinding.FormFieldBinding2;
import com.gardetia.cloud.databinding.RecyclerItemBinding;
import com.gardetia.cloud.databinding.DeviceBindBinding;
import com.gardetia.cloud.databinding.RvLayoutBinding;
import com.gardetia.cloud.databinding.LinearLayoutBinding;
import com.gardetia.cloud.databinding.MagicIndicatorBinding;
import com.gardetia.cloud.databinding.RvContainerBinding;
import com.gardetia.cloud.databinding.SplitListBinding;
import com.gardetia.cloud.databinding.FilterListBinding;
import com.gardetia.cloud.databinding.RvPageBinding;
import com.gardetia.cloud.databinding.FileItemBinding3;
import com.gardetia.cloud.databinding.FilterBarBinding;
import com.gardetia.cloud.databinding.RecyclerLayoutBindingImpl;
import com.gardetia.cloud.databinding.DeviceListBindingImpl;
import com.gardetia.cloud.databinding.MainTabPagerBindingImpl;
import com.gardetia.cloud.databinding.ConfirmButtonBindingImpl2;
import com.gardetia.cloud.databinding.EmptyLayoutBindingImpl;
import com.gardetia.cloud.databinding.UploadMenuBindingImpl2;
import com.gardetia.cloud.databinding.PlainLayoutBindingImpl;
import com.gardetia.cloud.databinding.DeviceBindBindingImpl;
import com.gardetia.cloud.databinding.TitleBarBindingImpl2;
import com.gardetia.cloud.databinding.FileMenuBindingImpl;
import com.gardetia.cloud.databinding.TabPagerBindingImpl;
import com.gardetia.cloud.databinding.DeviceSettingBinding2;
import com.gardetia.cloud.databinding.LoginBinding3;
import com.gardetia.cloud.databinding.DeviceItemBinding3;
import com.gardetia.cloud.databinding.SimpleLayoutBinding;
import com.gardetia.cloud.databinding.ProgressDialogBinding;
import com.gardetia.cloud.databinding.StorageListBinding;
import com.gardetia.cloud.databinding.ChooseDeviceBinding2;
import com.gardetia.cloud.databinding.PasswordInputBinding;
import com.gardetia.cloud.databinding.ConfirmDialogBinding;
import com.gardetia.cloud.databinding.RpcSettingBindingImpl;
import com.gardetia.cloud.databinding.BuyBindingImpl;
import com.gardetia.cloud.databinding.MainTabBindingImpl;
import com.gardetia.cloud.databinding.LoginBindingImpl2;
import com.gardetia.cloud.databinding.DeviceItemBindingImpl2;
import com.gardetia.cloud.databinding.SelectionBarBindingImpl;
import com.gardetia.cloud.databinding.MineBindingImpl;
import com.gardetia.cloud.databinding.WorkgroupBindingImpl;
import com.gardetia.cloud.databinding.DialogBindingImpl;
import com.gardetia.cloud.databinding.PrivacyDialogBindingImpl2;
import com.gardetia.cloud.databinding.BackupSettingsBinding;
import com.gardetia.cloud.databinding.DeviceListBinding;
import com.gardetia.cloud.databinding.ContentEditBinding;
import com.gardetia.cloud.databinding.PlainLayoutBinding;
import com.gardetia.cloud.databinding.DeviceInfoBinding;
import com.gardetia.cloud.databinding.RecyclerListBinding3;
import com.gardetia.cloud.databinding.ToolbarListBinding2;
import com.gardetia.cloud.databinding.RecyclerRelativeBinding;
import com.gardetia.cloud.databinding.TitleRequiredBinding;
import com.gardetia.cloud.databinding.AgreeDisagreeBinding;
import com.gardetia.cloud.databinding.SearchDeviceBinding;
import com.gardetia.cloud.databinding.PathChooseBinding;
import com.gardetia.cloud.databinding.MarkdownBinding;
import com.gardetia.cloud.databinding.LoginBinding4;
import com.gardetia.cloud.databinding.ItemNameInfoBinding;
import com.gardetia.cloud.databinding.DownloadLinkBinding;
import com.gardetia.cloud.databinding.HomeBinding3;
import com.gardetia.cloud.databinding.FileListBinding;
import com.gardetia.cloud.databinding.TitleSubtitleBinding;
import com.gardetia.cloud.databinding.ConfirmDialogBinding2;
import com.evolut.file.FileModule;
import com.dranelio.easyexplorer.common.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutDataBinderMapper extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as "not one of these layouts". A layout given the number 0 could never
   * reach its case.
   */
  private static final int LAYOUT_ACTIVITYACCEPTDEVICE = 1;

  private static final int LAYOUT_ACTIVITYADDDEVICE = 2;

  private static final int LAYOUT_ACTIVITYADDRESULT = 3;

  private static final int LAYOUT_ACTIVITYADDS3 = 4;

  private static final int LAYOUT_ACTIVITYADDSFTP = 5;

  private static final int LAYOUT_ACTIVITYADDSHARE = 6;

  private static final int LAYOUT_ACTIVITYADDSTORAGE = 7;

  private static final int LAYOUT_ACTIVITYADDWEBDAC = 8;

  private static final int LAYOUT_ACTIVITYAREALINKEASE = 9;

  private static final int LAYOUT_ACTIVITYARIA2HOME = 10;

  private static final int LAYOUT_ACTIVITYARIA2SETTING = 11;

  private static final int LAYOUT_ACTIVITYBACKUP = 12;

  private static final int LAYOUT_ACTIVITYBINDDEVICE = 13;

  private static final int LAYOUT_ACTIVITYBINDRESULT = 14;

  private static final int LAYOUT_ACTIVITYCHECKDEVICE = 15;

  private static final int LAYOUT_ACTIVITYCHOOSEPATH = 16;

  private static final int LAYOUT_ACTIVITYDEBUG = 17;

  private static final int LAYOUT_ACTIVITYDEVICEINFO = 18;

  private static final int LAYOUT_ACTIVITYDEVICEINFOMANAGE = 19;

  private static final int LAYOUT_ACTIVITYDEVICEINITSETTING = 20;

  private static final int LAYOUT_ACTIVITYDEVICELIST = 21;

  private static final int LAYOUT_ACTIVITYDEVICELIST2 = 22;

  private static final int LAYOUT_ACTIVITYDEVICEMANAGE = 23;

  private static final int LAYOUT_ACTIVITYDEVICEPRODUCTS = 24;

  private static final int LAYOUT_ACTIVITYDEVICESTORAGE = 25;

  private static final int LAYOUT_ACTIVITYDIRECTORYINITSETTING = 26;

  private static final int LAYOUT_ACTIVITYDIRECTORYSETTING = 27;

  private static final int LAYOUT_ACTIVITYDIRECTORYUSERSETTING = 28;

  private static final int LAYOUT_ACTIVITYFILEDISPLAY = 29;

  private static final int LAYOUT_ACTIVITYFILELIST = 30;

  private static final int LAYOUT_ACTIVITYFILENOTSUPPORT = 31;

  private static final int LAYOUT_ACTIVITYFILESELECT = 32;

  private static final int LAYOUT_ACTIVITYFOLDERACTIONPRE = 33;

  private static final int LAYOUT_ACTIVITYIMAGEVIEWER = 34;

  /**
   * The lookup table pairs this constant with R.layout.activity_dranelio, not with a resource
   * whose name matches the constant. Its case therefore checks the tag layout/activity_dranelio_0.
   */
  private static final int LAYOUT_ACTIVITYLINKEASE = 35;

  private static final int LAYOUT_ACTIVITYLOGIN = 36;

  private static final int LAYOUT_ACTIVITYMAIN = 37;

  private static final int LAYOUT_ACTIVITYMARKDOWNEDIT = 38;

  private static final int LAYOUT_ACTIVITYMARKDOWNPREVIEW = 39;

  private static final int LAYOUT_ACTIVITYMEDIACENTER = 40;

  private static final int LAYOUT_ACTIVITYMENUACTION = 41;

  private static final int LAYOUT_ACTIVITYPHONEBINDING = 42;

  private static final int LAYOUT_ACTIVITYPHONEREGISTER = 43;

  private static final int LAYOUT_ACTIVITYPRODUCTFREE = 44;

  private static final int LAYOUT_ACTIVITYPRODUCTINFO = 45;

  private static final int LAYOUT_ACTIVITYPRODUCTLIST = 46;

  private static final int LAYOUT_ACTIVITYREMOTEAPP = 47;

  private static final int LAYOUT_ACTIVITYREMOTEDOWNLOAD = 48;

  private static final int LAYOUT_ACTIVITYREMOTELIST = 49;

  /**
   * This is the last number of the first block: 50 - 1 = 49, and 49 / 50 = 0, so
   * bindLayoutGroupOne still handles this layout.
   */
  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 50;

  /**
   * This is the first number of the second block: 51 - 1 = 50, and 50 / 50 = 1, which routes it to
   * bindLayoutGroupTwo. Renumbering a constant across a multiple of 50 moves it to another switch,
   * so its case has to move with it or the lookup ends in null.
   */
  private static final int LAYOUT_ACTIVITYSAMBABIND = 51;

  private static final int LAYOUT_ACTIVITYSCANLOGIN = 52;

  private static final int LAYOUT_ACTIVITYSCANQRCODE = 53;

  private static final int LAYOUT_ACTIVITYSEARCH = 54;

  private static final int LAYOUT_ACTIVITYSEARCHRULE = 55;

  private static final int LAYOUT_ACTIVITYSIMPLEPLAY = 56;

  private static final int LAYOUT_ACTIVITYSPLASH = 57;

  private static final int LAYOUT_ACTIVITYSTORAGE = 58;

  private static final int LAYOUT_ACTIVITYSTORAGEHOME = 59;

  private static final int LAYOUT_ACTIVITYSYNCLIST = 60;

  private static final int LAYOUT_ACTIVITYTEST = 61;

  private static final int LAYOUT_ACTIVITYWEB = 62;

  /**
   * Adapter layouts continue the same numbering after the activity layouts. Only the number, not
   * the resource prefix, decides which switch method handles a layout.
   */
  private static final int LAYOUT_ADAPTERBINDDEVICE = 63;

  private static final int LAYOUT_ADAPTERBINDDEVICESUB = 64;

  private static final int LAYOUT_ADAPTERCHOOSEPATH = 65;

  private static final int LAYOUT_ADAPTERDEVICEITEM = 66;

  private static final int LAYOUT_ADAPTERDEVICELIST = 67;

  private static final int LAYOUT_ADAPTERMENUITEM = 68;

  private static final int LAYOUT_ADAPTERROOTITEM = 69;

  private static final int LAYOUT_ADAPTERTASKITEM = 70;

  private static final int LAYOUT_ADAPTERTASKLIST = 71;

  private static final int LAYOUT_DIALOGBOTTOMFILEACTION = 72;

  private static final int LAYOUT_DIALOGDEVICESELECTION = 73;

  private static final int LAYOUT_DIALOGPLUSFILEACTION = 74;

  private static final int LAYOUT_DIALOGTASKPROGRESS = 75;

  private static final int LAYOUT_DIALOGTOPFILEACTION = 76;

  private static final int LAYOUT_FRAGMENTADDEDAPP = 77;

  private static final int LAYOUT_FRAGMENTARIA2HOME = 78;

  private static final int LAYOUT_FRAGMENTARIA2TASK = 79;

  private static final int LAYOUT_FRAGMENTCOLLECTION = 80;

  private static final int LAYOUT_FRAGMENTDEBUG = 81;

  private static final int LAYOUT_FRAGMENTDEVICEINFO = 82;

  private static final int LAYOUT_FRAGMENTDEVICETRANSFER = 83;

  private static final int LAYOUT_FRAGMENTFILE = 84;

  private static final int LAYOUT_FRAGMENTFILEEXPLORER = 85;

  private static final int LAYOUT_FRAGMENTFILESEARCHEXPLORER = 86;

  private static final int LAYOUT_FRAGMENTHOMEFILE = 87;

  private static final int LAYOUT_FRAGMENTLHOME = 88;

  private static final int LAYOUT_FRAGMENTLMINE = 89;

  private static final int LAYOUT_FRAGMENTLINKSTATUS = 90;

  private static final int LAYOUT_FRAGMENTMAIN = 91;

  private static final int LAYOUT_FRAGMENTMAINDIR = 92;

  private static final int LAYOUT_FRAGMENTMAINNEW = 93;

  private static final int LAYOUT_FRAGMENTMENUGRID = 94;

  private static final int LAYOUT_FRAGMENTMESSAGE = 95;

  private static final int LAYOUT_FRAGMENTMINE = 96;

  private static final int LAYOUT_FRAGMENTNEARBY = 97;

  private static final int LAYOUT_FRAGMENTPROCESSING = 98;

  private static final int LAYOUT_FRAGMENTRECYCLEBIN = 99;

  /**
   * 100 - 1 = 99 and 99 / 50 = 1, so this is the last layout sent to bindLayoutGroupTwo.
   */
  private static final int LAYOUT_FRAGMENTSAMBA = 100;

  /**
   * 101 - 1 = 100 and 100 / 50 = 2, so this is the first layout sent to bindLayoutGroupThree.
   */
  private static final int LAYOUT_FRAGMENTSAMBABIND = 101;

  private static final int LAYOUT_FRAGMENTSAMBANEXT = 102;

  private static final int LAYOUT_FRAGMENTSHAREDDEVICELAYOUT = 103;

  private static final int LAYOUT_FRAGMENTTASK = 104;

  private static final int LAYOUT_FRAGMENTTASKSUB = 105;

  private static final int LAYOUT_FRAGMENTTASKTYPE = 106;

  private static final int LAYOUT_ITEMFILELISTITEM = 107;

  private static final int LAYOUT_ITEMVIDEOLISTITEM = 108;

  private static final int LAYOUT_LAYOUTEMPTYDIRECTORY = 109;

  private static final int LAYOUT_LAYOUTEMPTYSEARCH = 110;

  private static final int LAYOUT_LAYOUTVIEWEDIT = 111;

  private static final int LAYOUT_LAYOUTVIEWFILE = 112;

  private static final int LAYOUT_LAYOUTVIEWONLYTITLE = 113;

  private static final int LAYOUT_LAYOUTVIEWPASSWORD = 114;

  private static final int LAYOUT_LAYOUTVIEWPOPUPTITLE = 115;

  private static final int LAYOUT_LAYOUTVIEWSELECT = 116;

  private static final int LAYOUT_LAYOUTVIEWSUBTITLE = 117;

  private static final int LAYOUT_LAYOUTVIEWSWITCH = 118;

  private static final int LAYOUT_LAYOUTVIEWTITLEVALUE = 119;

  private static final int LAYOUT_POPUPALBUM = 120;

  private static final int LAYOUT_POPUPARIA2CONFIG = 121;

  private static final int LAYOUT_POPUPCOMMONONE = 122;

  private static final int LAYOUT_POPUPCOMMONTWO = 123;

  private static final int LAYOUT_POPUPDEVICELIST = 124;

  private static final int LAYOUT_POPUPFILTER = 125;

  private static final int LAYOUT_POPUPMOREACTION = 126;

  private static final int LAYOUT_POPUPNOHARDWARE = 127;

  private static final int LAYOUT_POPUPPACKAGE = 128;

  private static final int LAYOUT_POPUPPRIVACY = 129;

  private static final int LAYOUT_POPUPRDP = 130;

  private static final int LAYOUT_POPUPREMOTEDOWNLOADSETTING = 131;

  private static final int LAYOUT_POPUPRENAME = 132;

  private static final int LAYOUT_POPUPROOTLIST = 133;

  /**
   * The highest number, 134, equals the count used to size both lookup tables. The dispatch switch
   * only has blocks 0 to 2, so any number above 150 would give offset / 50 = 3 and getDataBinder
   * would return null for it.
   */
  private static final int LAYOUT_WIDGETTITLEBAR = 134;

  /**
   * Keyed by R.layout id and valued by the internal numbers above. The initial capacity equals the
   * number of puts in the static block, so the table holds every entry from the start.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(134);

  static {
    // Each R.layout id is put once. SparseIntArray.put replaces the value of an existing key, so
    // listing one resource id twice would keep only the later number and leave the other number's
    // case unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accept_device, LAYOUT_ACTIVITYACCEPTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_device, LAYOUT_ACTIVITYADDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_result, LAYOUT_ACTIVITYADDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_s3, LAYOUT_ACTIVITYADDS3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_sftp, LAYOUT_ACTIVITYADDSFTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_share, LAYOUT_ACTIVITYADDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_storage, LAYOUT_ACTIVITYADDSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_webdac, LAYOUT_ACTIVITYADDWEBDAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area_link_ease, LAYOUT_ACTIVITYAREALINKEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aria2_home, LAYOUT_ACTIVITYARIA2HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aria2_setting, LAYOUT_ACTIVITYARIA2SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backup, LAYOUT_ACTIVITYBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_device, LAYOUT_ACTIVITYBINDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_result, LAYOUT_ACTIVITYBINDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_device, LAYOUT_ACTIVITYCHECKDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_path, LAYOUT_ACTIVITYCHOOSEPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debug, LAYOUT_ACTIVITYDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_info, LAYOUT_ACTIVITYDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_info_manage, LAYOUT_ACTIVITYDEVICEINFOMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_init_setting, LAYOUT_ACTIVITYDEVICEINITSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_list, LAYOUT_ACTIVITYDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_list2, LAYOUT_ACTIVITYDEVICELIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_manage, LAYOUT_ACTIVITYDEVICEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_products, LAYOUT_ACTIVITYDEVICEPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_storage, LAYOUT_ACTIVITYDEVICESTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_directory_init_setting, LAYOUT_ACTIVITYDIRECTORYINITSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_directory_setting, LAYOUT_ACTIVITYDIRECTORYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_directory_user_setting, LAYOUT_ACTIVITYDIRECTORYUSERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_display, LAYOUT_ACTIVITYFILEDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_list, LAYOUT_ACTIVITYFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_not_support, LAYOUT_ACTIVITYFILENOTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_select, LAYOUT_ACTIVITYFILESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_folder_action_pre, LAYOUT_ACTIVITYFOLDERACTIONPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_viewer, LAYOUT_ACTIVITYIMAGEVIEWER);
    // This is the one entry whose resource name differs from its constant's name. The same pairing
    // appears in the bindLayoutGroupOne case and in LayoutTagMap, and all three must change
    // together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dranelio, LAYOUT_ACTIVITYLINKEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_markdown_edit, LAYOUT_ACTIVITYMARKDOWNEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_markdown_preview, LAYOUT_ACTIVITYMARKDOWNPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_center, LAYOUT_ACTIVITYMEDIACENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu_action, LAYOUT_ACTIVITYMENUACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_binding, LAYOUT_ACTIVITYPHONEBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_register, LAYOUT_ACTIVITYPHONEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_free, LAYOUT_ACTIVITYPRODUCTFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_info, LAYOUT_ACTIVITYPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_app, LAYOUT_ACTIVITYREMOTEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_download, LAYOUT_ACTIVITYREMOTEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_list, LAYOUT_ACTIVITYREMOTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_samba_bind, LAYOUT_ACTIVITYSAMBABIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_login, LAYOUT_ACTIVITYSCANLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_qr_code, LAYOUT_ACTIVITYSCANQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_rule, LAYOUT_ACTIVITYSEARCHRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_play, LAYOUT_ACTIVITYSIMPLEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_storage, LAYOUT_ACTIVITYSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_storage_home, LAYOUT_ACTIVITYSTORAGEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sync_list, LAYOUT_ACTIVITYSYNCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    // The adapter, dialog, fragment, item, layout, popup and widget resources follow the activity
    // resources in one unbroken run of numbers. Gaps or repeats here would shift layouts between
    // switch methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_bind_device, LAYOUT_ADAPTERBINDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_bind_device_sub, LAYOUT_ADAPTERBINDDEVICESUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_choose_path, LAYOUT_ADAPTERCHOOSEPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_device_item, LAYOUT_ADAPTERDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_device_list, LAYOUT_ADAPTERDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_menu_item, LAYOUT_ADAPTERMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_root_item, LAYOUT_ADAPTERROOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_task_item, LAYOUT_ADAPTERTASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_task_list, LAYOUT_ADAPTERTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_file_action, LAYOUT_DIALOGBOTTOMFILEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_selection, LAYOUT_DIALOGDEVICESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_plus_file_action, LAYOUT_DIALOGPLUSFILEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_progress, LAYOUT_DIALOGTASKPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_top_file_action, LAYOUT_DIALOGTOPFILEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_added_app, LAYOUT_FRAGMENTADDEDAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aria2_home, LAYOUT_FRAGMENTARIA2HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aria2_task, LAYOUT_FRAGMENTARIA2TASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_debug, LAYOUT_FRAGMENTDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_info, LAYOUT_FRAGMENTDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_transfer, LAYOUT_FRAGMENTDEVICETRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file, LAYOUT_FRAGMENTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_explorer, LAYOUT_FRAGMENTFILEEXPLORER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_search_explorer, LAYOUT_FRAGMENTFILESEARCHEXPLORER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_file, LAYOUT_FRAGMENTHOMEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_l_home, LAYOUT_FRAGMENTLHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_l_mine, LAYOUT_FRAGMENTLMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_link_status, LAYOUT_FRAGMENTLINKSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_dir, LAYOUT_FRAGMENTMAINDIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_new, LAYOUT_FRAGMENTMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_grid, LAYOUT_FRAGMENTMENUGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nearby, LAYOUT_FRAGMENTNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_processing, LAYOUT_FRAGMENTPROCESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycle_bin, LAYOUT_FRAGMENTRECYCLEBIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_samba, LAYOUT_FRAGMENTSAMBA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_samba_bind, LAYOUT_FRAGMENTSAMBABIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_samba_next, LAYOUT_FRAGMENTSAMBANEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shared_device_layout, LAYOUT_FRAGMENTSHAREDDEVICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_sub, LAYOUT_FRAGMENTTASKSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_type, LAYOUT_FRAGMENTTASKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_listitem, LAYOUT_ITEMFILELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_listitem, LAYOUT_ITEMVIDEOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_directory, LAYOUT_LAYOUTEMPTYDIRECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_search, LAYOUT_LAYOUTEMPTYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_edit, LAYOUT_LAYOUTVIEWEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_file, LAYOUT_LAYOUTVIEWFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_only_title, LAYOUT_LAYOUTVIEWONLYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_password, LAYOUT_LAYOUTVIEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_popup_title, LAYOUT_LAYOUTVIEWPOPUPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_select, LAYOUT_LAYOUTVIEWSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_sub_title, LAYOUT_LAYOUTVIEWSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_switch, LAYOUT_LAYOUTVIEWSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_title_value, LAYOUT_LAYOUTVIEWTITLEVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_album, LAYOUT_POPUPALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_aria2_config, LAYOUT_POPUPARIA2CONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_common_one, LAYOUT_POPUPCOMMONONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_common_two, LAYOUT_POPUPCOMMONTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_device_list, LAYOUT_POPUPDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_filter, LAYOUT_POPUPFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_more_action, LAYOUT_POPUPMOREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_no_hardware, LAYOUT_POPUPNOHARDWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_package, LAYOUT_POPUPPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_privacy, LAYOUT_POPUPPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_rdp, LAYOUT_POPUPRDP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_remote_download_setting, LAYOUT_POPUPREMOTEDOWNLOADSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_rename, LAYOUT_POPUPRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_root_list, LAYOUT_POPUPROOTLIST);
    // This is the last of 134 puts, matching LAYOUT_WIDGETTITLEBAR = 134 and the table's initial
    // capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_title_bar, LAYOUT_WIDGETTITLEBAR);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. A resource id absent from
   * the table yields 0, and the method returns null without reading the tag. A known id with an
   * untagged root throws RuntimeException. Otherwise the internal number picks a switch method,
   * which either returns the binding or throws IllegalArgumentException for a wrong tag. Example:
   * R.layout.activity_search maps to 54, offset 53, 53 / 50 = 1, so bindLayoutGroupTwo matches
   * "layout/activity_search_0" and returns a SearchBarBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, which is why the check below compares
    // with 0 instead of testing for null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the switch methods never call getTag
      // themselves. An untagged root is rejected before any block is chosen, which is why the
      // group methods only ever see a non-null tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched to the binding methods in groups of 50
      int offset = localizedLayoutId - 1;
      // Subtracting 1 before dividing keeps 50 in block 0 and 100 in block 1: numbers 1 to 50 give
      // 0, 51 to 100 give 1, and 101 to 134 give 2. Dividing the unshifted number would send 50 to
      // bindLayoutGroupTwo, which has no case for it and would return null.
      switch(offset / 50) {
        case 0: {
          return bindLayoutGroupOne(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindLayoutGroupTwo(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return bindLayoutGroupThree(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a resource id that is not in the table. Every number in the table falls into
    // block 0, 1 or 2, so a known layout never ends here.
    return null;
  }

  /**
   * Handles layouts inflated into several root views. It returns null for a null or empty array,
   * and for a known layout whose first view has no tag it throws. Every path that does not throw
   * returns null, so no layout in this table receives a binding through this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same resource-id lookup as the single-view method, and 0 again means the
    // layout is not in this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the binding path: it turns a root-view tag string back into the R.layout id it
   * belongs to, using LayoutTagMap. A null tag and a tag not in the map both give 0, so an
   * unrecognised tag never causes an exception here.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early means a null tag never causes LayoutTagMap to load. HashMap itself would
    // accept a null key and return null.
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutTagMap.TAG_TO_ID runs that class's static block. The 134-entry map
    // is therefore built on the first tag lookup, not when this mapper is created.
    Integer tmpVal = LayoutTagMap.TAG_TO_ID.get(tag);
    // The Integer is compared with null before unboxing. Returning tmpVal directly for a missing
    // tag would throw NullPointerException during the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for one of three binding ids, read from InnerBrLookup.
   * SparseArray.get returns null for any other id, so callers get null rather than an exception
   * for an unknown id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holder class whose static block runs on the first use of sKeys. That happens only inside
   * convertBrIdToString, so the three names are not stored until the first call.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // The keys are int fields of BR. A put whose key is already present replaces the earlier
      // name, so the table keeps three separate entries only while the three fields hold different
      // values.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.device, "device");
      sKeys.put(BR.item, "item");
    }
  }

  /**
   * Returns a new list holding three fresh mapper instances, which the androidx data binding
   * runtime combines with this mapper. Each call builds new instances; none is cached in a field.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 equals the three adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // This mapper is written fully qualified because the simple name DataBinderMapperImpl already
    // refers to the class imported from com.dranelio.easyexplorer.common. Importing both under the
    // same name would not compile.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // FileModule is added to a List of DataBinderMapper, so it must be a DataBinderMapper subclass
    // for this line to compile.
    result.add(new FileModule());
    // This is the imported com.dranelio.easyexplorer.common.DataBinderMapperImpl, not the androidx
    // one added two lines above.
    result.add(new DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles internal numbers 1 to 50. Each case compares its layout's one accepted tag,
   * layout/<resource name>_0, with the received tag, literal on the left. On a match it builds
   * that layout's binding class from the component and the root view. On any other value,
   * including a tag that is not a String, it throws IllegalArgumentException naming the layout and
   * the received tag.
   */
  private ViewDataBinding bindLayoutGroupOne(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // The cases follow the constant order, but Java's switch does not depend on case order. What
    // matters is that each case sits in the method whose block contains its number.
    switch (internalId) {
      // Trace: R.layout.activity_accept_device gives 1, offset 0, block 0, and then this case.
      // Binding class names do not echo layout names (FrameBinding serves activity_accept_device),
      // so the pairing can only be read from these cases.
      case  LAYOUT_ACTIVITYACCEPTDEVICE: {
        // Only the _0 suffix is accepted. A root view of this layout tagged with any other suffix
        // falls through to the throw.
        if ("layout/activity_accept_device_0".equals(tag)) {
            return new FrameBinding(component, view);
        }
        // Every case ends in a return or a throw, so control never falls into the next case even
        // though no break is written.
        throw new IllegalArgumentException("The tag for activity_accept_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDDEVICE: {
        if ("layout/activity_add_device_0".equals(tag)) {
            return new ScanDeviceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESULT: {
        if ("layout/activity_add_result_0".equals(tag)) {
            // ConfirmButtonBindingImpl here and ConfirmButtonBindingImpl2 for
            // activity_remote_download are separate classes. No binding class appears in two cases
            // across the three switches, so changing one layout's binding touches exactly one
            // case.
            return new ConfirmButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDS3: {
        if ("layout/activity_add_s3_0".equals(tag)) {
            // activity_add_s3 receives BindDeviceBinding, while activity_bind_device further down
            // receives SearchDeviceBinding. The class name is no guide to the layout it serves.
            return new BindDeviceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_s3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSFTP: {
        if ("layout/activity_add_sftp_0".equals(tag)) {
            return new ChooseDeviceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_sftp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSHARE: {
        if ("layout/activity_add_share_0".equals(tag)) {
            return new PhoneLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSTORAGE: {
        if ("layout/activity_add_storage_0".equals(tag)) {
            return new ServerSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_storage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDWEBDAC: {
        if ("layout/activity_add_webdac_0".equals(tag)) {
            return new DeviceBindBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_webdac is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAREALINKEASE: {
        if ("layout/activity_area_link_ease_0".equals(tag)) {
            return new RecyclerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_area_link_ease is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARIA2HOME: {
        if ("layout/activity_aria2_home_0".equals(tag)) {
            // activity_aria2_home takes TabPagerBindingImpl. TabPagerBinding goes to
            // fragment_aria2_task and TabPagerBinding2 to activity_storage_home, and these are
            // three different types.
            return new TabPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aria2_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARIA2SETTING: {
        if ("layout/activity_aria2_setting_0".equals(tag)) {
            return new RpcSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aria2_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBACKUP: {
        if ("layout/activity_backup_0".equals(tag)) {
            return new BackupSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_backup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDDEVICE: {
        if ("layout/activity_bind_device_0".equals(tag)) {
            return new SearchDeviceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_device is invalid. Received: " + tag);
      }
      // activity_bind_result takes DeviceSerialBinding, while activity_check_device in the next
      // case takes DeviceSerialBindingImpl. Swapping the two would give each screen the other's
      // binding type.
      case  LAYOUT_ACTIVITYBINDRESULT: {
        if ("layout/activity_bind_result_0".equals(tag)) {
            return new DeviceSerialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKDEVICE: {
        if ("layout/activity_check_device_0".equals(tag)) {
            return new DeviceSerialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEPATH: {
        if ("layout/activity_choose_path_0".equals(tag)) {
            return new PathSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_path is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEBUG: {
        if ("layout/activity_debug_0".equals(tag)) {
            return new RootOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEINFO: {
        if ("layout/activity_device_info_0".equals(tag)) {
            return new ContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEINFOMANAGE: {
        if ("layout/activity_device_info_manage_0".equals(tag)) {
            return new UpdateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_info_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEINITSETTING: {
        if ("layout/activity_device_init_setting_0".equals(tag)) {
            return new DeviceSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_init_setting is invalid. Received: " + tag);
      }
      // activity_device_list receives DeviceListBindingImpl, while activity_device_storage
      // receives DeviceListBinding, a separate class four cases below.
      case  LAYOUT_ACTIVITYDEVICELIST: {
        if ("layout/activity_device_list_0".equals(tag)) {
            return new DeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICELIST2: {
        if ("layout/activity_device_list2_0".equals(tag)) {
            return new RvLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_list2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEMANAGE: {
        if ("layout/activity_device_manage_0".equals(tag)) {
            return new DeviceSettingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEPRODUCTS: {
        if ("layout/activity_device_products_0".equals(tag)) {
            return new BuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_products is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICESTORAGE: {
        if ("layout/activity_device_storage_0".equals(tag)) {
            return new DeviceListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_storage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIRECTORYINITSETTING: {
        if ("layout/activity_directory_init_setting_0".equals(tag)) {
            return new PathChooseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_directory_init_setting is invalid. Received: " + tag);
      }
      // activity_directory_setting takes RootShareBinding and activity_directory_init_setting
      // takes PathChooseBinding. The PathSelectBinding above belongs to activity_choose_path.
      case  LAYOUT_ACTIVITYDIRECTORYSETTING: {
        if ("layout/activity_directory_setting_0".equals(tag)) {
            return new RootShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_directory_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIRECTORYUSERSETTING: {
        if ("layout/activity_directory_user_setting_0".equals(tag)) {
            return new NicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_directory_user_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILEDISPLAY: {
        if ("layout/activity_file_display_0".equals(tag)) {
            return new FileViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_display is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILELIST: {
        if ("layout/activity_file_list_0".equals(tag)) {
            return new FileActionBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILENOTSUPPORT: {
        if ("layout/activity_file_not_support_0".equals(tag)) {
            return new FileInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_not_support is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILESELECT: {
        if ("layout/activity_file_select_0".equals(tag)) {
            return new ToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLDERACTIONPRE: {
        if ("layout/activity_folder_action_pre_0".equals(tag)) {
            return new RootListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_folder_action_pre is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEVIEWER: {
        if ("layout/activity_image_viewer_0".equals(tag)) {
            return new LinearLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
      }
      // The constant name and the layout name differ here. LAYOUT_ACTIVITYLINKEASE is the number
      // the table assigns to R.layout.activity_dranelio, so both the checked tag and the exception
      // text use activity_dranelio.
      case  LAYOUT_ACTIVITYLINKEASE: {
        if ("layout/activity_dranelio_0".equals(tag)) {
            return new MainTabPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dranelio is invalid. Received: " + tag);
      }
      // activity_login receives LoginBinding3. LoginBinding, LoginBindingImpl and
      // LoginBindingImpl2 go to activity_phone_binding, activity_phone_register and
      // activity_reset_password, and LoginBinding4 goes to activity_scan_login in the next group.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
            return new LoginBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Trace: activity_main gives 37, offset 36, 36 / 50 = 0, and then this case.
      // getLayoutId("layout/activity_main_0") returns R.layout.activity_main, which closes the
      // round trip back to this same case.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
            return new MainTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKDOWNEDIT: {
        if ("layout/activity_markdown_edit_0".equals(tag)) {
            return new ContentEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_markdown_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKDOWNPREVIEW: {
        if ("layout/activity_markdown_preview_0".equals(tag)) {
            return new MarkdownBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_markdown_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDIACENTER: {
        if ("layout/activity_media_center_0".equals(tag)) {
            return new FrameOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMENUACTION: {
        if ("layout/activity_menu_action_0".equals(tag)) {
            return new UploadMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_menu_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONEBINDING: {
        if ("layout/activity_phone_binding_0".equals(tag)) {
            return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_binding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONEREGISTER: {
        if ("layout/activity_phone_register_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTFREE: {
        if ("layout/activity_product_free_0".equals(tag)) {
            return new TipBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_free is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTINFO: {
        if ("layout/activity_product_info_0".equals(tag)) {
            return new DescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTLIST: {
        if ("layout/activity_product_list_0".equals(tag)) {
            return new RecyclerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMOTEAPP: {
        if ("layout/activity_remote_app_0".equals(tag)) {
            return new MagicIndicatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMOTEDOWNLOAD: {
        if ("layout/activity_remote_download_0".equals(tag)) {
            return new ConfirmButtonBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMOTELIST: {
        if ("layout/activity_remote_list_0".equals(tag)) {
            return new DeviceItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_list is invalid. Received: " + tag);
      }
      // Number 50 is the last one this method can receive, since 50 - 1 = 49 and 49 / 50 = 0.
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
            return new LoginBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 1 to 50. getDataBinder never passes those here, so from
    // that caller the result is a binding or an exception.
    return null;
  }

  /**
   * Same case pattern as bindLayoutGroupOne, for internal numbers 51 to 100, that is offsets 50 to
   * 99. A number outside that range, such as 50 or 101, matches nothing and returns null.
   */
  private ViewDataBinding bindLayoutGroupTwo(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch (internalId) {
      // Number 51 gives offset 50 and 50 / 50 = 1, the first case in this block.
      // activity_samba_bind takes PlainLayoutBinding, while PlainLayoutBindingImpl further down
      // belongs to fragment_home_file.
      case  LAYOUT_ACTIVITYSAMBABIND: {
        if ("layout/activity_samba_bind_0".equals(tag)) {
            return new PlainLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_samba_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANLOGIN: {
        if ("layout/activity_scan_login_0".equals(tag)) {
            return new LoginBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANQRCODE: {
        if ("layout/activity_scan_qr_code_0".equals(tag)) {
            return new ScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
            return new SearchBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHRULE: {
        if ("layout/activity_search_rule_0".equals(tag)) {
            return new RuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIMPLEPLAY: {
        if ("layout/activity_simple_play_0".equals(tag)) {
            return new VideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORAGE: {
        if ("layout/activity_storage_0".equals(tag)) {
            return new AddMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_storage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORAGEHOME: {
        if ("layout/activity_storage_home_0".equals(tag)) {
            return new TabPagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_storage_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYNCLIST: {
        if ("layout/activity_sync_list_0".equals(tag)) {
            return new RvContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sync_list is invalid. Received: " + tag);
      }
      // activity_test receives EmptyLayoutBindingImpl, unrelated to EmptyBinding
      // (fragment_device_transfer) and EmptyStateBinding (layout_empty_directory) despite the
      // shared word.
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
            return new EmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
            return new SimpleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      // Adapter layouts start here at 63 and use the same tag scheme as the activity layouts.
      // adapter_bind_device takes DeviceItemBindingImpl2, while adapter_root_item takes
      // DeviceItemBindingImpl.
      case  LAYOUT_ADAPTERBINDDEVICE: {
        if ("layout/adapter_bind_device_0".equals(tag)) {
            return new DeviceItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_bind_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERBINDDEVICESUB: {
        if ("layout/adapter_bind_device_sub_0".equals(tag)) {
            return new DeviceInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_bind_device_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCHOOSEPATH: {
        if ("layout/adapter_choose_path_0".equals(tag)) {
            return new ItemNameInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_choose_path is invalid. Received: " + tag);
      }
      // adapter_device_item takes DeviceItemBinding. The similarly named DeviceItemBinding3 serves
      // activity_remote_list in the first group.
      case  LAYOUT_ADAPTERDEVICEITEM: {
        if ("layout/adapter_device_item_0".equals(tag)) {
            return new DeviceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_device_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERDEVICELIST: {
        if ("layout/adapter_device_list_0".equals(tag)) {
            return new FolderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_device_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMENUITEM: {
        if ("layout/adapter_menu_item_0".equals(tag)) {
            return new MenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERROOTITEM: {
        if ("layout/adapter_root_item_0".equals(tag)) {
            return new DeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_root_item is invalid. Received: " + tag);
      }
      // adapter_task_item and adapter_task_list take TaskItemBinding and TaskItemBinding2
      // respectively, two separate types.
      case  LAYOUT_ADAPTERTASKITEM: {
        if ("layout/adapter_task_item_0".equals(tag)) {
            return new TaskItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_task_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERTASKLIST: {
        if ("layout/adapter_task_list_0".equals(tag)) {
            return new TaskItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_task_list is invalid. Received: " + tag);
      }
      // Dialog layouts occupy numbers 72 to 76, all inside this block.
      case  LAYOUT_DIALOGBOTTOMFILEACTION: {
        if ("layout/dialog_bottom_file_action_0".equals(tag)) {
            return new FileActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_file_action is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEVICESELECTION: {
        if ("layout/dialog_device_selection_0".equals(tag)) {
            return new SplitListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPLUSFILEACTION: {
        if ("layout/dialog_plus_file_action_0".equals(tag)) {
            return new UploadMenuBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_plus_file_action is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTASKPROGRESS: {
        if ("layout/dialog_task_progress_0".equals(tag)) {
            return new ProgressDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTOPFILEACTION: {
        if ("layout/dialog_top_file_action_0".equals(tag)) {
            return new SelectionBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_top_file_action is invalid. Received: " + tag);
      }
      // Fragment layouts start at 77 and run to 106, so they are split between this method (77 to
      // 100) and bindLayoutGroupThree (101 to 106).
      case  LAYOUT_FRAGMENTADDEDAPP: {
        if ("layout/fragment_added_app_0".equals(tag)) {
            return new RecyclerListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_added_app is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARIA2HOME: {
        if ("layout/fragment_aria2_home_0".equals(tag)) {
            return new DownloadLinkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aria2_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARIA2TASK: {
        if ("layout/fragment_aria2_task_0".equals(tag)) {
            return new TabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aria2_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTION: {
        if ("layout/fragment_collection_0".equals(tag)) {
            return new FrameContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
      }
      // fragment_debug takes SettingsBinding, while fragment_mine takes SettingsBinding2 further
      // down.
      case  LAYOUT_FRAGMENTDEBUG: {
        if ("layout/fragment_debug_0".equals(tag)) {
            return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEINFO: {
        if ("layout/fragment_device_info_0".equals(tag)) {
            return new ToolbarListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICETRANSFER: {
        if ("layout/fragment_device_transfer_0".equals(tag)) {
            return new EmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_transfer is invalid. Received: " + tag);
      }
      // fragment_file takes HomeBinding2. HomeBinding3 serves fragment_main and HomeBindingImpl
      // serves fragment_main_new, each in its own case.
      case  LAYOUT_FRAGMENTFILE: {
        if ("layout/fragment_file_0".equals(tag)) {
            return new HomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILEEXPLORER: {
        if ("layout/fragment_file_explorer_0".equals(tag)) {
            return new SearchListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_explorer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILESEARCHEXPLORER: {
        if ("layout/fragment_file_search_explorer_0".equals(tag)) {
            return new FilterListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_search_explorer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEFILE: {
        if ("layout/fragment_home_file_0".equals(tag)) {
            return new PlainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_file is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLHOME: {
        if ("layout/fragment_l_home_0".equals(tag)) {
            return new StorageListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_l_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLMINE: {
        if ("layout/fragment_l_mine_0".equals(tag)) {
            return new MineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_l_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLINKSTATUS: {
        if ("layout/fragment_link_status_0".equals(tag)) {
            return new ToolbarListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_link_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
            return new HomeBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      // fragment_main_dir takes RecyclerBinding and fragment_menu_grid takes RecyclerBinding2.
      // RecyclerBinding3 serves activity_product_list in the first group.
      case  LAYOUT_FRAGMENTMAINDIR: {
        if ("layout/fragment_main_dir_0".equals(tag)) {
            return new RecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_dir is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINNEW: {
        if ("layout/fragment_main_new_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENUGRID: {
        if ("layout/fragment_menu_grid_0".equals(tag)) {
            return new RecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
            return new RecyclerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
            return new SettingsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEARBY: {
        if ("layout/fragment_nearby_0".equals(tag)) {
            return new ListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nearby is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROCESSING: {
        if ("layout/fragment_processing_0".equals(tag)) {
            return new RefreshListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_processing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLEBIN: {
        if ("layout/fragment_recycle_bin_0".equals(tag)) {
            return new RvPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycle_bin is invalid. Received: " + tag);
      }
      // Number 100 gives offset 99 and 99 / 50 = 1, so this is the last case this method can
      // receive.
      case  LAYOUT_FRAGMENTSAMBA: {
        if ("layout/fragment_samba_0".equals(tag)) {
            return new ChooseDeviceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_samba is invalid. Received: " + tag);
      }
    }
    // Returned only for numbers outside 51 to 100, which getDataBinder does not pass here.
    return null;
  }

  /**
   * Same case pattern for internal numbers 101 to 134. This is the only partly filled block, with
   * 34 of a possible 50 cases, so numbers 135 to 150 would also be routed to this switch.
   */
  private ViewDataBinding bindLayoutGroupThree(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch (internalId) {
      // Number 101 gives offset 100 and 100 / 50 = 2, the first case of this block.
      case  LAYOUT_FRAGMENTSAMBABIND: {
        if ("layout/fragment_samba_bind_0".equals(tag)) {
            return new DeviceBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_samba_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAMBANEXT: {
        if ("layout/fragment_samba_next_0".equals(tag)) {
            return new WorkgroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_samba_next is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREDDEVICELAYOUT: {
        if ("layout/fragment_shared_device_layout_0".equals(tag)) {
            return new RecyclerRelativeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shared_device_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASK: {
        if ("layout/fragment_task_0".equals(tag)) {
            return new FileListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKSUB: {
        if ("layout/fragment_task_sub_0".equals(tag)) {
            return new HistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKTYPE: {
        if ("layout/fragment_task_type_0".equals(tag)) {
            return new RefreshListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_type is invalid. Received: " + tag);
      }
      // item_file_listitem takes FileItemBinding and item_video_listitem takes
      // FileItemBindingImpl. FileItemBinding3 belongs to layout_view_file.
      case  LAYOUT_ITEMFILELISTITEM: {
        if ("layout/item_file_listitem_0".equals(tag)) {
            return new FileItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOLISTITEM: {
        if ("layout/item_video_listitem_0".equals(tag)) {
            return new FileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_listitem is invalid. Received: " + tag);
      }
      // The layout_ resources occupy numbers 109 to 119. Their tags keep the full resource name,
      // so the checked string begins with layout/layout_.
      case  LAYOUT_LAYOUTEMPTYDIRECTORY: {
        if ("layout/layout_empty_directory_0".equals(tag)) {
            return new EmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_directory is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYSEARCH: {
        if ("layout/layout_empty_search_0".equals(tag)) {
            return new UpdateNowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIEWEDIT: {
        if ("layout/layout_view_edit_0".equals(tag)) {
            return new FormFieldBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIEWFILE: {
        if ("layout/layout_view_file_0".equals(tag)) {
            return new FileItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_file is invalid. Received: " + tag);
      }
      // layout_view_only_title takes TitleBarBindingImpl2. TitleBarBindingImpl goes to
      // widget_title_bar at the end of this switch.
      case  LAYOUT_LAYOUTVIEWONLYTITLE: {
        if ("layout/layout_view_only_title_0".equals(tag)) {
            return new TitleBarBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_only_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIEWPASSWORD: {
        if ("layout/layout_view_password_0".equals(tag)) {
            return new PasswordInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_password is invalid. Received: " + tag);
      }
      // layout_view_popup_title takes DialogBindingImpl. DialogBinding serves
      // popup_remote_download_setting and DialogBinding2 serves popup_common_two.
      case  LAYOUT_LAYOUTVIEWPOPUPTITLE: {
        if ("layout/layout_view_popup_title_0".equals(tag)) {
            return new DialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_popup_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIEWSELECT: {
        if ("layout/layout_view_select_0".equals(tag)) {
            return new TitleRequiredBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_select is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIEWSUBTITLE: {
        if ("layout/layout_view_sub_title_0".equals(tag)) {
            return new TitleSubtitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_sub_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIEWSWITCH: {
        if ("layout/layout_view_switch_0".equals(tag)) {
            return new SwitchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIEWTITLEVALUE: {
        if ("layout/layout_view_title_value_0".equals(tag)) {
            return new TitleValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_title_value is invalid. Received: " + tag);
      }
      // Popup layouts occupy numbers 120 to 133, all inside this block.
      case  LAYOUT_POPUPALBUM: {
        if ("layout/popup_album_0".equals(tag)) {
            return new RecyclerPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_album is invalid. Received: " + tag);
      }
      // popup_aria2_config takes PrivacyDialogBindingImpl and popup_package takes
      // PrivacyDialogBindingImpl2. popup_privacy itself takes AgreeDisagreeBinding.
      case  LAYOUT_POPUPARIA2CONFIG: {
        if ("layout/popup_aria2_config_0".equals(tag)) {
            return new PrivacyDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_aria2_config is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCOMMONONE: {
        if ("layout/popup_common_one_0".equals(tag)) {
            return new TipsDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_common_one is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCOMMONTWO: {
        if ("layout/popup_common_two_0".equals(tag)) {
            return new DialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_common_two is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDEVICELIST: {
        if ("layout/popup_device_list_0".equals(tag)) {
            return new RecyclerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_device_list is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPFILTER: {
        if ("layout/popup_filter_0".equals(tag)) {
            return new FilterBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPMOREACTION: {
        if ("layout/popup_more_action_0".equals(tag)) {
            return new FileMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_more_action is invalid. Received: " + tag);
      }
      // popup_no_hardware takes ConfirmDialogBinding, while popup_rdp takes ConfirmDialogBinding2.
      case  LAYOUT_POPUPNOHARDWARE: {
        if ("layout/popup_no_hardware_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_no_hardware is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPPACKAGE: {
        if ("layout/popup_package_0".equals(tag)) {
            return new PrivacyDialogBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_package is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPPRIVACY: {
        if ("layout/popup_privacy_0".equals(tag)) {
            return new AgreeDisagreeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPRDP: {
        if ("layout/popup_rdp_0".equals(tag)) {
            return new ConfirmDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_rdp is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPREMOTEDOWNLOADSETTING: {
        if ("layout/popup_remote_download_setting_0".equals(tag)) {
            return new DialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_remote_download_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPRENAME: {
        if ("layout/popup_rename_0".equals(tag)) {
            return new InputDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_rename is invalid. Received: " + tag);
      }
      // popup_root_list takes RecyclerListBinding. RecyclerListBindingImpl serves fragment_message
      // and RecyclerListBinding3 serves fragment_added_app.
      case  LAYOUT_POPUPROOTLIST: {
        if ("layout/popup_root_list_0".equals(tag)) {
            return new RecyclerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_root_list is invalid. Received: " + tag);
      }
      // Number 134 gives offset 133 and 133 / 50 = 2, the highest case. It is also the last put in
      // both lookup tables.
      case  LAYOUT_WIDGETTITLEBAR: {
        if ("layout/widget_title_bar_0".equals(tag)) {
            return new TitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_title_bar is invalid. Received: " + tag);
      }
    }
    // Returned only for numbers outside 101 to 134, which getDataBinder does not pass here.
    return null;
  }

  /**
   * Holder for the tag-to-resource map used only by getLayoutId; its static block runs on the
   * first access to TAG_TO_ID. Each key is the exact string the matching switch case accepts. A
   * tag that getLayoutId resolves therefore leads back, through INTERNAL_LAYOUT_ID_LOOKUP, to a
   * case that accepts that same tag.
   */
  private static class LayoutTagMap {
    /**
     * HashMap rounds the requested capacity of 134 up to a table of 256. With the default load
     * factor of 0.75, the resize threshold is 192, so the 134 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> TAG_TO_ID = new HashMap<String, Integer>(134);

    static {
      // Keys are full tag strings. HashMap.put overwrites an existing key, so a repeated tag would
      // silently keep only the later resource id.
      TAG_TO_ID.put("layout/activity_accept_device_0", R.layout.activity_accept_device);
      TAG_TO_ID.put("layout/activity_add_device_0", R.layout.activity_add_device);
      TAG_TO_ID.put("layout/activity_add_result_0", R.layout.activity_add_result);
      TAG_TO_ID.put("layout/activity_add_s3_0", R.layout.activity_add_s3);
      TAG_TO_ID.put("layout/activity_add_sftp_0", R.layout.activity_add_sftp);
      TAG_TO_ID.put("layout/activity_add_share_0", R.layout.activity_add_share);
      TAG_TO_ID.put("layout/activity_add_storage_0", R.layout.activity_add_storage);
      TAG_TO_ID.put("layout/activity_add_webdac_0", R.layout.activity_add_webdac);
      TAG_TO_ID.put("layout/activity_area_link_ease_0", R.layout.activity_area_link_ease);
      TAG_TO_ID.put("layout/activity_aria2_home_0", R.layout.activity_aria2_home);
      TAG_TO_ID.put("layout/activity_aria2_setting_0", R.layout.activity_aria2_setting);
      TAG_TO_ID.put("layout/activity_backup_0", R.layout.activity_backup);
      TAG_TO_ID.put("layout/activity_bind_device_0", R.layout.activity_bind_device);
      TAG_TO_ID.put("layout/activity_bind_result_0", R.layout.activity_bind_result);
      TAG_TO_ID.put("layout/activity_check_device_0", R.layout.activity_check_device);
      TAG_TO_ID.put("layout/activity_choose_path_0", R.layout.activity_choose_path);
      TAG_TO_ID.put("layout/activity_debug_0", R.layout.activity_debug);
      TAG_TO_ID.put("layout/activity_device_info_0", R.layout.activity_device_info);
      TAG_TO_ID.put("layout/activity_device_info_manage_0", R.layout.activity_device_info_manage);
      TAG_TO_ID.put("layout/activity_device_init_setting_0", R.layout.activity_device_init_setting);
      TAG_TO_ID.put("layout/activity_device_list_0", R.layout.activity_device_list);
      TAG_TO_ID.put("layout/activity_device_list2_0", R.layout.activity_device_list2);
      TAG_TO_ID.put("layout/activity_device_manage_0", R.layout.activity_device_manage);
      TAG_TO_ID.put("layout/activity_device_products_0", R.layout.activity_device_products);
      TAG_TO_ID.put("layout/activity_device_storage_0", R.layout.activity_device_storage);
      TAG_TO_ID.put("layout/activity_directory_init_setting_0", R.layout.activity_directory_init_setting);
      TAG_TO_ID.put("layout/activity_directory_setting_0", R.layout.activity_directory_setting);
      TAG_TO_ID.put("layout/activity_directory_user_setting_0", R.layout.activity_directory_user_setting);
      TAG_TO_ID.put("layout/activity_file_display_0", R.layout.activity_file_display);
      TAG_TO_ID.put("layout/activity_file_list_0", R.layout.activity_file_list);
      TAG_TO_ID.put("layout/activity_file_not_support_0", R.layout.activity_file_not_support);
      TAG_TO_ID.put("layout/activity_file_select_0", R.layout.activity_file_select);
      TAG_TO_ID.put("layout/activity_folder_action_pre_0", R.layout.activity_folder_action_pre);
      TAG_TO_ID.put("layout/activity_image_viewer_0", R.layout.activity_image_viewer);
      // This pairs the tag with R.layout.activity_dranelio, matching the string checked in the
      // LAYOUT_ACTIVITYLINKEASE case.
      TAG_TO_ID.put("layout/activity_dranelio_0", R.layout.activity_dranelio);
      TAG_TO_ID.put("layout/activity_login_0", R.layout.activity_login);
      TAG_TO_ID.put("layout/activity_main_0", R.layout.activity_main);
      TAG_TO_ID.put("layout/activity_markdown_edit_0", R.layout.activity_markdown_edit);
      TAG_TO_ID.put("layout/activity_markdown_preview_0", R.layout.activity_markdown_preview);
      TAG_TO_ID.put("layout/activity_media_center_0", R.layout.activity_media_center);
      TAG_TO_ID.put("layout/activity_menu_action_0", R.layout.activity_menu_action);
      TAG_TO_ID.put("layout/activity_phone_binding_0", R.layout.activity_phone_binding);
      TAG_TO_ID.put("layout/activity_phone_register_0", R.layout.activity_phone_register);
      TAG_TO_ID.put("layout/activity_product_free_0", R.layout.activity_product_free);
      TAG_TO_ID.put("layout/activity_product_info_0", R.layout.activity_product_info);
      TAG_TO_ID.put("layout/activity_product_list_0", R.layout.activity_product_list);
      TAG_TO_ID.put("layout/activity_remote_app_0", R.layout.activity_remote_app);
      TAG_TO_ID.put("layout/activity_remote_download_0", R.layout.activity_remote_download);
      TAG_TO_ID.put("layout/activity_remote_list_0", R.layout.activity_remote_list);
      TAG_TO_ID.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      TAG_TO_ID.put("layout/activity_samba_bind_0", R.layout.activity_samba_bind);
      TAG_TO_ID.put("layout/activity_scan_login_0", R.layout.activity_scan_login);
      TAG_TO_ID.put("layout/activity_scan_qr_code_0", R.layout.activity_scan_qr_code);
      TAG_TO_ID.put("layout/activity_search_0", R.layout.activity_search);
      TAG_TO_ID.put("layout/activity_search_rule_0", R.layout.activity_search_rule);
      TAG_TO_ID.put("layout/activity_simple_play_0", R.layout.activity_simple_play);
      TAG_TO_ID.put("layout/activity_splash_0", R.layout.activity_splash);
      TAG_TO_ID.put("layout/activity_storage_0", R.layout.activity_storage);
      TAG_TO_ID.put("layout/activity_storage_home_0", R.layout.activity_storage_home);
      TAG_TO_ID.put("layout/activity_sync_list_0", R.layout.activity_sync_list);
      TAG_TO_ID.put("layout/activity_test_0", R.layout.activity_test);
      TAG_TO_ID.put("layout/activity_web_0", R.layout.activity_web);
      // Adapter tags follow the activity tags. The order of puts does not affect HashMap lookups,
      // but keeping it parallel to the constants makes each entry easy to match against its case.
      TAG_TO_ID.put("layout/adapter_bind_device_0", R.layout.adapter_bind_device);
      TAG_TO_ID.put("layout/adapter_bind_device_sub_0", R.layout.adapter_bind_device_sub);
      TAG_TO_ID.put("layout/adapter_choose_path_0", R.layout.adapter_choose_path);
      TAG_TO_ID.put("layout/adapter_device_item_0", R.layout.adapter_device_item);
      TAG_TO_ID.put("layout/adapter_device_list_0", R.layout.adapter_device_list);
      TAG_TO_ID.put("layout/adapter_menu_item_0", R.layout.adapter_menu_item);
      TAG_TO_ID.put("layout/adapter_root_item_0", R.layout.adapter_root_item);
      TAG_TO_ID.put("layout/adapter_task_item_0", R.layout.adapter_task_item);
      TAG_TO_ID.put("layout/adapter_task_list_0", R.layout.adapter_task_list);
      TAG_TO_ID.put("layout/dialog_bottom_file_action_0", R.layout.dialog_bottom_file_action);
      TAG_TO_ID.put("layout/dialog_device_selection_0", R.layout.dialog_device_selection);
      TAG_TO_ID.put("layout/dialog_plus_file_action_0", R.layout.dialog_plus_file_action);
      TAG_TO_ID.put("layout/dialog_task_progress_0", R.layout.dialog_task_progress);
      TAG_TO_ID.put("layout/dialog_top_file_action_0", R.layout.dialog_top_file_action);
      TAG_TO_ID.put("layout/fragment_added_app_0", R.layout.fragment_added_app);
      TAG_TO_ID.put("layout/fragment_aria2_home_0", R.layout.fragment_aria2_home);
      TAG_TO_ID.put("layout/fragment_aria2_task_0", R.layout.fragment_aria2_task);
      TAG_TO_ID.put("layout/fragment_collection_0", R.layout.fragment_collection);
      TAG_TO_ID.put("layout/fragment_debug_0", R.layout.fragment_debug);
      TAG_TO_ID.put("layout/fragment_device_info_0", R.layout.fragment_device_info);
      TAG_TO_ID.put("layout/fragment_device_transfer_0", R.layout.fragment_device_transfer);
      TAG_TO_ID.put("layout/fragment_file_0", R.layout.fragment_file);
      TAG_TO_ID.put("layout/fragment_file_explorer_0", R.layout.fragment_file_explorer);
      TAG_TO_ID.put("layout/fragment_file_search_explorer_0", R.layout.fragment_file_search_explorer);
      TAG_TO_ID.put("layout/fragment_home_file_0", R.layout.fragment_home_file);
      TAG_TO_ID.put("layout/fragment_l_home_0", R.layout.fragment_l_home);
      TAG_TO_ID.put("layout/fragment_l_mine_0", R.layout.fragment_l_mine);
      TAG_TO_ID.put("layout/fragment_link_status_0", R.layout.fragment_link_status);
      TAG_TO_ID.put("layout/fragment_main_0", R.layout.fragment_main);
      TAG_TO_ID.put("layout/fragment_main_dir_0", R.layout.fragment_main_dir);
      TAG_TO_ID.put("layout/fragment_main_new_0", R.layout.fragment_main_new);
      TAG_TO_ID.put("layout/fragment_menu_grid_0", R.layout.fragment_menu_grid);
      TAG_TO_ID.put("layout/fragment_message_0", R.layout.fragment_message);
      TAG_TO_ID.put("layout/fragment_mine_0", R.layout.fragment_mine);
      TAG_TO_ID.put("layout/fragment_nearby_0", R.layout.fragment_nearby);
      TAG_TO_ID.put("layout/fragment_processing_0", R.layout.fragment_processing);
      TAG_TO_ID.put("layout/fragment_recycle_bin_0", R.layout.fragment_recycle_bin);
      TAG_TO_ID.put("layout/fragment_samba_0", R.layout.fragment_samba);
      TAG_TO_ID.put("layout/fragment_samba_bind_0", R.layout.fragment_samba_bind);
      TAG_TO_ID.put("layout/fragment_samba_next_0", R.layout.fragment_samba_next);
      TAG_TO_ID.put("layout/fragment_shared_device_layout_0", R.layout.fragment_shared_device_layout);
      TAG_TO_ID.put("layout/fragment_task_0", R.layout.fragment_task);
      TAG_TO_ID.put("layout/fragment_task_sub_0", R.layout.fragment_task_sub);
      TAG_TO_ID.put("layout/fragment_task_type_0", R.layout.fragment_task_type);
      TAG_TO_ID.put("layout/item_file_listitem_0", R.layout.item_file_listitem);
      TAG_TO_ID.put("layout/item_video_listitem_0", R.layout.item_video_listitem);
      TAG_TO_ID.put("layout/layout_empty_directory_0", R.layout.layout_empty_directory);
      TAG_TO_ID.put("layout/layout_empty_search_0", R.layout.layout_empty_search);
      TAG_TO_ID.put("layout/layout_view_edit_0", R.layout.layout_view_edit);
      TAG_TO_ID.put("layout/layout_view_file_0", R.layout.layout_view_file);
      TAG_TO_ID.put("layout/layout_view_only_title_0", R.layout.layout_view_only_title);
      TAG_TO_ID.put("layout/layout_view_password_0", R.layout.layout_view_password);
      TAG_TO_ID.put("layout/layout_view_popup_title_0", R.layout.layout_view_popup_title);
      TAG_TO_ID.put("layout/layout_view_select_0", R.layout.layout_view_select);
      TAG_TO_ID.put("layout/layout_view_sub_title_0", R.layout.layout_view_sub_title);
      TAG_TO_ID.put("layout/layout_view_switch_0", R.layout.layout_view_switch);
      TAG_TO_ID.put("layout/layout_view_title_value_0", R.layout.layout_view_title_value);
      // Popup tags run from here to popup_root_list. Each key must stay identical to the literal
      // in its bindLayoutGroupThree case, or getLayoutId and getDataBinder stop agreeing.
      TAG_TO_ID.put("layout/popup_album_0", R.layout.popup_album);
      TAG_TO_ID.put("layout/popup_aria2_config_0", R.layout.popup_aria2_config);
      TAG_TO_ID.put("layout/popup_common_one_0", R.layout.popup_common_one);
      TAG_TO_ID.put("layout/popup_common_two_0", R.layout.popup_common_two);
      TAG_TO_ID.put("layout/popup_device_list_0", R.layout.popup_device_list);
      TAG_TO_ID.put("layout/popup_filter_0", R.layout.popup_filter);
      TAG_TO_ID.put("layout/popup_more_action_0", R.layout.popup_more_action);
      TAG_TO_ID.put("layout/popup_no_hardware_0", R.layout.popup_no_hardware);
      TAG_TO_ID.put("layout/popup_package_0", R.layout.popup_package);
      TAG_TO_ID.put("layout/popup_privacy_0", R.layout.popup_privacy);
      TAG_TO_ID.put("layout/popup_rdp_0", R.layout.popup_rdp);
      TAG_TO_ID.put("layout/popup_remote_download_setting_0", R.layout.popup_remote_download_setting);
      TAG_TO_ID.put("layout/popup_rename_0", R.layout.popup_rename);
      TAG_TO_ID.put("layout/popup_root_list_0", R.layout.popup_root_list);
      // This is the 134th entry, the same count as INTERNAL_LAYOUT_ID_LOOKUP, so every tag
      // accepted by a switch case has a reverse entry here.
      TAG_TO_ID.put("layout/widget_title_bar_0", R.layout.widget_title_bar);
    }
  }
}
