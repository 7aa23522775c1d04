package com.example.com.belviro;

import androidx.databinding.DataBinderMapper;

// Ids of the data-bound layouts handled by this mapper.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Ids start at 1, not 0, so 0 matches none of these layouts. Every constant needs its own value,
   * because any int-keyed lookup built on them cannot tell two layouts apart if they share one.
   * They are private static final ints, so they are compile-time constants that only this class
   * can reference. Renumbering one therefore stays local to this file, but it must still keep the
   * set free of duplicates.
   */
  private static final int LAYOUT_ACTIVITYAAVAPOP = 1;

  private static final int LAYOUT_ACTIVITYACCURATECALENDARRANGE = 2;

  private static final int LAYOUT_ACTIVITYACCURATEUSERINFO = 3;

  private static final int LAYOUT_ACTIVITYACCURATEUSERS = 4;

  private static final int LAYOUT_ACTIVITYACCURATEUSERSPROMOTION = 5;

  private static final int LAYOUT_ACTIVITYACOUSTICWAVE = 6;

  private static final int LAYOUT_ACTIVITYACTIVATIONGATEWAY = 7;

  private static final int LAYOUT_ACTIVITYADBANNER = 8;

  private static final int LAYOUT_ACTIVITYADDALARMCLOCK = 9;

  private static final int LAYOUT_ACTIVITYADDDEVICE = 10;

  private static final int LAYOUT_ACTIVITYADDDEVICESELECTADDRESS = 11;

  private static final int LAYOUT_ACTIVITYADDDEVICESITE = 12;

  private static final int LAYOUT_ACTIVITYADDDEVICES = 13;

  private static final int LAYOUT_ACTIVITYADDGATEWAY = 14;

  private static final int LAYOUT_ACTIVITYADDPEOPLE = 15;

  private static final int LAYOUT_ACTIVITYADDSHAREPEOPLE = 16;

  private static final int LAYOUT_ACTIVITYAGENDA = 17;

  private static final int LAYOUT_ACTIVITYAGENDASELECTDEVICE = 18;

  private static final int LAYOUT_ACTIVITYAICUSTOMERLIST = 19;

  private static final int LAYOUT_ACTIVITYAIRSELECTSTYLE = 20;

  private static final int LAYOUT_ACTIVITYAPPOINTANCHOR = 21;

  private static final int LAYOUT_ACTIVITYAR = 22;

  private static final int LAYOUT_ACTIVITYARHISTORY = 23;

  private static final int LAYOUT_ACTIVITYASSISTANCECABINET = 24;

  private static final int LAYOUT_ACTIVITYASSISTANCECABINETDETAIL = 25;

  private static final int LAYOUT_ACTIVITYASSISTANCEPERSONALINFORMATION = 26;

  private static final int LAYOUT_ACTIVITYASSOCIATEDDEVICE = 27;

  private static final int LAYOUT_ACTIVITYAUTHENTICATIONIDACTIVITY = 28;

  private static final int LAYOUT_ACTIVITYBIGDATAGALENDARRANGE = 29;

  private static final int LAYOUT_ACTIVITYBLECONFIGING = 30;

  private static final int LAYOUT_ACTIVITYBOUTIQUE = 31;

  private static final int LAYOUT_ACTIVITYBOUTIQUEPOP = 32;

  private static final int LAYOUT_ACTIVITYBUSCARDMAIN = 33;

  private static final int LAYOUT_ACTIVITYBUSCARDSWITCH = 34;

  private static final int LAYOUT_ACTIVITYCARDAUTHORIZATIONCODE = 35;

  private static final int LAYOUT_ACTIVITYCARDAUTHORIZATIONINFO = 36;

  private static final int LAYOUT_ACTIVITYCARDAUTHORIZATIONRECORDS = 37;

  private static final int LAYOUT_ACTIVITYCARDCLAIM = 38;

  private static final int LAYOUT_ACTIVITYCARDLABEL = 39;

  private static final int LAYOUT_ACTIVITYCARDNFCCHECK = 40;

  private static final int LAYOUT_ACTIVITYCARDNFCSETTING = 41;

  private static final int LAYOUT_ACTIVITYCARDSELECTPERSONNEL = 42;

  private static final int LAYOUT_ACTIVITYCARDSTYLE = 43;

  private static final int LAYOUT_ACTIVITYCARDTOEXAMINE = 44;

  private static final int LAYOUT_ACTIVITYCARDVISITOR = 45;

  private static final int LAYOUT_ACTIVITYCDCREATLINK = 46;

  private static final int LAYOUT_ACTIVITYCHANGEDETAILICON = 47;

  private static final int LAYOUT_ACTIVITYCHATREPORT = 48;

  private static final int LAYOUT_ACTIVITYCHCICHECK = 49;

  private static final int LAYOUT_ACTIVITYCHCICONTACT = 50;

  private static final int LAYOUT_ACTIVITYCLAIM = 51;

  private static final int LAYOUT_ACTIVITYCLOCKHISTORY = 52;

  private static final int LAYOUT_ACTIVITYCLOCKINSUCCESS = 53;

  private static final int LAYOUT_ACTIVITYCOMMONWEB = 54;

  private static final int LAYOUT_ACTIVITYCOMMUNITYDISPOSAL = 55;

  private static final int LAYOUT_ACTIVITYCOMMUNITYMANAGER = 56;

  private static final int LAYOUT_ACTIVITYCOMMUNITYMANAGERINFO = 57;

  private static final int LAYOUT_ACTIVITYCOMMUNITYSCREENS = 58;

  private static final int LAYOUT_ACTIVITYCOMMUNITYSERVICE = 59;

  private static final int LAYOUT_ACTIVITYCOMMUNITYWARNING = 60;

  private static final int LAYOUT_ACTIVITYCOUPONDIALOG = 61;

  private static final int LAYOUT_ACTIVITYCREATAGENDA = 62;

  private static final int LAYOUT_ACTIVITYCRITICALSELECTDEVICE = 63;

  private static final int LAYOUT_ACTIVITYCRITICALSETTINGS = 64;

  private static final int LAYOUT_ACTIVITYCRITICALWARNING = 65;

  private static final int LAYOUT_ACTIVITYCRITICALWARNINGADDDEVICE = 66;

  private static final int LAYOUT_ACTIVITYCUSTOMSCENEDETAIL = 67;

  private static final int LAYOUT_ACTIVITYDATATRAFFIC = 68;

  private static final int LAYOUT_ACTIVITYDC = 69;

  private static final int LAYOUT_ACTIVITYDELETEGATEWAY = 70;

  private static final int LAYOUT_ACTIVITYDEVICEABNORMOLINFO = 71;

  private static final int LAYOUT_ACTIVITYDEVICEADDRESS = 72;

  private static final int LAYOUT_ACTIVITYDEVICEALARMNOTIFICATION = 73;

  private static final int LAYOUT_ACTIVITYDEVICEDETAIL = 74;

  private static final int LAYOUT_ACTIVITYDEVICEDETAILMORE = 75;

  private static final int LAYOUT_ACTIVITYDEVICEDETAILRIGHT = 76;

  private static final int LAYOUT_ACTIVITYDEVICEDIALOG = 77;

  private static final int LAYOUT_ACTIVITYDEVICELIST = 78;

  private static final int LAYOUT_ACTIVITYDEVICEOPERATION = 79;

  private static final int LAYOUT_ACTIVITYDEVICESELECT = 80;

  private static final int LAYOUT_ACTIVITYDEVICESETADDRESS = 81;

  private static final int LAYOUT_ACTIVITYDEVICESHAREFX = 82;

  private static final int LAYOUT_ACTIVITYDEVICESHAREGX = 83;

  private static final int LAYOUT_ACTIVITYDEVICEUPDATAADDRESS = 84;

  private static final int LAYOUT_ACTIVITYDEVICEVIDEOLIST = 85;

  private static final int LAYOUT_ACTIVITYDEVICESSELECT = 86;

  private static final int LAYOUT_ACTIVITYDISASTERSITUATION = 87;

  private static final int LAYOUT_ACTIVITYDISCUSS = 88;

  private static final int LAYOUT_ACTIVITYDOORLOCKPWD = 89;

  private static final int LAYOUT_ACTIVITYDOORLOCKRECORD = 90;

  private static final int LAYOUT_ACTIVITYDOORUSERMANAGE = 91;

  private static final int LAYOUT_ACTIVITYDR = 92;

  private static final int LAYOUT_ACTIVITYEAM = 93;

  /**
   * The SELECT… names are not strictly alphabetical against their numbers: SELECTIONSWITCHICON is
   * 198, after SELECTTERMSWITCH at 197. Read each value where it is declared rather than inferring
   * it from the spelling of the name.
   */
  private static final int LAYOUT_ACTIVITYEDITGATEWAYNAME = 94;

  private static final int LAYOUT_ACTIVITYEEH = 95;

  private static final int LAYOUT_ACTIVITYEMPTY = 96;

  private static final int LAYOUT_ACTIVITYER = 97;

  private static final int LAYOUT_ACTIVITYEWDETAIL = 98;

  private static final int LAYOUT_ACTIVITYEWSCREEN = 99;

  private static final int LAYOUT_ACTIVITYEXCUTELOADING = 100;

  private static final int LAYOUT_ACTIVITYEXPANDCONTACTS = 101;

  private static final int LAYOUT_ACTIVITYEXTENDCARD = 102;

  private static final int LAYOUT_ACTIVITYEXTENDCOUPON = 103;

  private static final int LAYOUT_ACTIVITYFORMSIGNINGWEB = 104;

  private static final int LAYOUT_ACTIVITYFRESHREGISTRATION = 105;

  private static final int LAYOUT_ACTIVITYFRONTPAGELISTSEACH = 106;

  private static final int LAYOUT_ACTIVITYGATEWAYDETAIL = 107;

  private static final int LAYOUT_ACTIVITYGATEWAYSUCCESS = 108;

  private static final int LAYOUT_ACTIVITYGREATHEALTH = 109;

  private static final int LAYOUT_ACTIVITYGREATHEALTHDETAIL = 110;

  private static final int LAYOUT_ACTIVITYHELPUPNUM = 111;

  private static final int LAYOUT_ACTIVITYHELPWD = 112;

  private static final int LAYOUT_ACTIVITYHEPPD = 113;

  private static final int LAYOUT_ACTIVITYHORIZONTALWEB = 114;

  private static final int LAYOUT_ACTIVITYHUMITUREDETAIL = 115;

  private static final int LAYOUT_ACTIVITYIOT = 116;

  private static final int LAYOUT_ACTIVITYIOTRECORD = 117;

  private static final int LAYOUT_ACTIVITYLABELSELECTUSER = 118;

  private static final int LAYOUT_ACTIVITYLIVE = 119;

  private static final int LAYOUT_ACTIVITYLIVECHECKPASSWORDDIALOG = 120;

  private static final int LAYOUT_ACTIVITYLIVENEW = 121;

  private static final int LAYOUT_ACTIVITYLIVEPOPUPDOWNFILE = 122;

  private static final int LAYOUT_ACTIVITYLIVESHARE = 123;

  private static final int LAYOUT_ACTIVITYLOAD3DWEB = 124;

  private static final int LAYOUT_ACTIVITYMANAGERINFOLIST = 125;

  private static final int LAYOUT_ACTIVITYME = 126;

  private static final int LAYOUT_ACTIVITYMEETING = 127;

  private static final int LAYOUT_ACTIVITYMEETINGCREATEFUNC = 128;

  private static final int LAYOUT_ACTIVITYMEETINGDETAIL = 129;

  private static final int LAYOUT_ACTIVITYMEETINGMEMBERLIST = 130;

  private static final int LAYOUT_ACTIVITYMEETINGNEW = 131;

  private static final int LAYOUT_ACTIVITYMONITORINFO = 132;

  private static final int LAYOUT_ACTIVITYMONITORINGRADAR = 133;

  private static final int LAYOUT_ACTIVITYMONITORINGWATER = 134;

  private static final int LAYOUT_ACTIVITYMYPDFVIEWER = 135;

  private static final int LAYOUT_ACTIVITYNEWCHCIMATE = 136;

  private static final int LAYOUT_ACTIVITYNEWCLOCKIN = 137;

  private static final int LAYOUT_ACTIVITYNEWRCUKEY = 138;

  /**
   * This is the first place where a value is out of declaration order: 140 comes before 139 on the
   * next constant. The numbers are not positions in this listing, so a new value cannot be worked
   * out by adding one to the line above. If these two were "tidied" to match the listing without
   * swapping both values, they could end up sharing an id.
   */
  private static final int LAYOUT_ACTIVITYNEWSTOTALRECORD = 140;

  /**
   * 139 is declared after 140. The pair 138, 140, 139, 141 still uses each number exactly once,
   * which is the rule that matters. Keep the two values together if either constant is renamed or
   * moved.
   */
  private static final int LAYOUT_ACTIVITYNEWVERTIFYCODE = 139;

  private static final int LAYOUT_ACTIVITYNFCBEAMFILESEND = 141;

  private static final int LAYOUT_ACTIVITYNFCBEAMSEND = 142;

  private static final int LAYOUT_ACTIVITYNFCCARD = 143;

  private static final int LAYOUT_ACTIVITYNFCHANDLE = 144;

  private static final int LAYOUT_ACTIVITYNFCMAIN = 145;

  private static final int LAYOUT_ACTIVITYNFCRECEIVE = 146;

  private static final int LAYOUT_ACTIVITYNFCWRITEPRODUCT = 147;

  private static final int LAYOUT_ACTIVITYNFCWRITESELFCARD = 148;

  private static final int LAYOUT_ACTIVITYNFCWRITETAG = 149;

  private static final int LAYOUT_ACTIVITYORGANIZATION = 150;

  private static final int LAYOUT_ACTIVITYPATROLCHECK = 151;

  private static final int LAYOUT_ACTIVITYPATROLCHECKDETAIL = 152;

  private static final int LAYOUT_ACTIVITYPBA = 153;

  private static final int LAYOUT_ACTIVITYPHONEBOOK = 154;

  private static final int LAYOUT_ACTIVITYPLAYDEMO = 155;

  private static final int LAYOUT_ACTIVITYPLAYEXACTLYTEXT = 156;

  private static final int LAYOUT_ACTIVITYPMDETAIL = 157;

  private static final int LAYOUT_ACTIVITYPMDETAILHISTORY = 158;

  private static final int LAYOUT_ACTIVITYPMTHREEONEDETAIL = 159;

  private static final int LAYOUT_ACTIVITYPP = 160;

  /**
   * This is a second out-of-order run: 162 and 163 are declared here, and 161 is declared two
   * constants further down. Moving PROMEETINGMAIN up beside its number is harmless. Changing any
   * one of the three values alone would either leave a gap at 161 or duplicate 162 or 163.
   */
  private static final int LAYOUT_ACTIVITYPROSCENEDETAIL = 162;

  private static final int LAYOUT_ACTIVITYPROJECTIONSCREEN = 163;

  /**
   * 161 fills the slot skipped before 162. It completes the unbroken run from 160 to 164, so every
   * id from 1 to 271 is used exactly once.
   */
  private static final int LAYOUT_ACTIVITYPROMEETINGMAIN = 161;

  private static final int LAYOUT_ACTIVITYQUICKADDINSTRUCT = 164;

  private static final int LAYOUT_ACTIVITYQUICKAISELECT = 165;

  private static final int LAYOUT_ACTIVITYQUICKREGIST = 166;

  private static final int LAYOUT_ACTIVITYRADARHISTORY = 167;

  private static final int LAYOUT_ACTIVITYRCUADD = 168;

  private static final int LAYOUT_ACTIVITYRCUADDKEY = 169;

  private static final int LAYOUT_ACTIVITYRCUGUID = 170;

  private static final int LAYOUT_ACTIVITYRCUKEY = 171;

  private static final int LAYOUT_ACTIVITYRCUKEYEDIT = 172;

  private static final int LAYOUT_ACTIVITYRCUKEYTEMPLATE = 173;

  private static final int LAYOUT_ACTIVITYRCULIST = 174;

  private static final int LAYOUT_ACTIVITYREALNAME1 = 175;

  private static final int LAYOUT_ACTIVITYRECEIVEPRIZE = 176;

  private static final int LAYOUT_ACTIVITYRECOMMEND = 177;

  private static final int LAYOUT_ACTIVITYRELATIONDEVICE = 178;

  private static final int LAYOUT_ACTIVITYREMOTECONTROL = 179;

  private static final int LAYOUT_ACTIVITYRIVERMONITORING = 180;

  private static final int LAYOUT_ACTIVITYRIVERMONITORINGCHECK = 181;

  private static final int LAYOUT_ACTIVITYRMSCREEN = 182;

  private static final int LAYOUT_ACTIVITYRMSEARCH = 183;

  private static final int LAYOUT_ACTIVITYROBOINFO = 184;

  private static final int LAYOUT_ACTIVITYROBOTDETAIL = 185;

  private static final int LAYOUT_ACTIVITYRPDIALOG = 186;

  private static final int LAYOUT_ACTIVITYSCANERRORPROMPT = 187;

  private static final int LAYOUT_ACTIVITYSCANLOGIN = 188;

  private static final int LAYOUT_ACTIVITYSCENENEWFUNCTION = 189;

  private static final int LAYOUT_ACTIVITYSCENESWITCH = 190;

  private static final int LAYOUT_ACTIVITYSELECTCONTROLKEY = 191;

  private static final int LAYOUT_ACTIVITYSELECTDEVICES = 192;

  private static final int LAYOUT_ACTIVITYSELECTREMOTECONTROL = 193;

  private static final int LAYOUT_ACTIVITYSELECTRESULTSWITCH = 194;

  private static final int LAYOUT_ACTIVITYSELECTSCENES = 195;

  private static final int LAYOUT_ACTIVITYSELECTTERM = 196;

  private static final int LAYOUT_ACTIVITYSELECTTERMSWITCH = 197;

  private static final int LAYOUT_ACTIVITYSELECTIONSWITCHICON = 198;

  private static final int LAYOUT_ACTIVITYSELFCARDDETAILNEW = 199;

  private static final int LAYOUT_ACTIVITYSETSCENESWITCH = 200;

  private static final int LAYOUT_ACTIVITYSHARECARD = 201;

  private static final int LAYOUT_ACTIVITYSHOPPING = 202;

  private static final int LAYOUT_ACTIVITYSHOPPINGSEARCH = 203;

  private static final int LAYOUT_ACTIVITYSHOWBIGBITMAPLAYOUT = 204;

  private static final int LAYOUT_ACTIVITYSHUTONG = 205;

  private static final int LAYOUT_ACTIVITYSHUTONGDIALOG = 206;

  private static final int LAYOUT_ACTIVITYSMEMERGENCYDETAIL = 207;

  private static final int LAYOUT_ACTIVITYSMARTREGULATIONINFO = 208;

  private static final int LAYOUT_ACTIVITYSOCKECOUNTDOWN = 209;

  private static final int LAYOUT_ACTIVITYSOCKETDETAIL = 210;

  private static final int LAYOUT_ACTIVITYSOCKETTASKLIST = 211;

  private static final int LAYOUT_ACTIVITYSOCKETTIMER = 212;

  private static final int LAYOUT_ACTIVITYSPEACHBLECONFIG = 213;

  private static final int LAYOUT_ACTIVITYSPEACHFUNCLIST = 214;

  private static final int LAYOUT_ACTIVITYSPEACHSETTIP = 215;

  private static final int LAYOUT_ACTIVITYSPEACHWEBVIEW = 216;

  private static final int LAYOUT_ACTIVITYSTOCKOUT = 217;

  private static final int LAYOUT_ACTIVITYSTORECONTROLPANEL = 218;

  private static final int LAYOUT_ACTIVITYSTORECONTROLPANELNEW = 219;

  private static final int LAYOUT_ACTIVITYSTOREDETAIL = 220;

  private static final int LAYOUT_ACTIVITYSTOREDEVICEWARNS = 221;

  private static final int LAYOUT_ACTIVITYSTOREDEVICEWARNSNEW = 222;

  private static final int LAYOUT_ACTIVITYSTOREDEVICEWARNSNEWSECOND = 223;

  private static final int LAYOUT_ACTIVITYSTOREMAINPOP = 224;

  private static final int LAYOUT_ACTIVITYSTORETHEME = 225;

  private static final int LAYOUT_ACTIVITYSUPERVISEAREADIALOG = 226;

  private static final int LAYOUT_ACTIVITYSWITCHEDIT = 227;

  private static final int LAYOUT_ACTIVITYTASKDETAILS = 228;

  private static final int LAYOUT_ACTIVITYTERMCAMERAONLINE = 229;

  private static final int LAYOUT_ACTIVITYTERMLOCKUSERS = 230;

  private static final int LAYOUT_ACTIVITYTERMSELECTAIRALL = 231;

  private static final int LAYOUT_ACTIVITYTERMSELECTLOCATION = 232;

  private static final int LAYOUT_ACTIVITYTERMSELECTPM = 233;

  private static final int LAYOUT_ACTIVITYTERMSELECTSMARTLIGHT = 234;

  private static final int LAYOUT_ACTIVITYTERMSELECTTHERMOSTAT = 235;

  private static final int LAYOUT_ACTIVITYTERMSELECTTIME = 236;

  private static final int LAYOUT_ACTIVITYTERMSELECTWEATHER = 237;

  private static final int LAYOUT_ACTIVITYTERMTIME = 238;

  private static final int LAYOUT_ACTIVITYTERMVIDEOCAMERA = 239;

  private static final int LAYOUT_ACTIVITYTERMWEATHER = 240;

  /**
   * TERMINALLIST is 241, one higher than TERMWEATHER at 240, even though its name sorts between
   * TERM and TERMLOCKUSERS by plain spelling. As elsewhere, only the distinctness of the value is
   * load-bearing, not where the name would fall in a sorted list.
   */
  private static final int LAYOUT_ACTIVITYTERMINALLIST = 241;

  private static final int LAYOUT_ACTIVITYTOVILLAGE = 242;

  /**
   * TOTALDETAILS is 243, after TOVILLAGE at 242. The constants next to each other in this stretch
   * run in numeric order, so this pair is not one of the swapped spots above.
   */
  private static final int LAYOUT_ACTIVITYTOTALDETAILS = 243;

  private static final int LAYOUT_ACTIVITYVA = 244;

  private static final int LAYOUT_ACTIVITYVBCLOCKLIST = 245;

  private static final int LAYOUT_ACTIVITYVBWEBVIEW = 246;

  private static final int LAYOUT_ACTIVITYVILLAGENOOPENED = 247;

  private static final int LAYOUT_ACTIVITYVOICEBOXINFO = 248;

  private static final int LAYOUT_ACTIVITYVOICEBOXMORE = 249;

  private static final int LAYOUT_ACTIVITYWHM = 250;

  /**
   * WMP is 251 and is declared before WARNINGDISPOSAL at 252. Numeric order and declaration order
   * agree here even though the spelling does not sort that way.
   */
  private static final int LAYOUT_ACTIVITYWMP = 251;

  private static final int LAYOUT_ACTIVITYWARNINGDISPOSAL = 252;

  private static final int LAYOUT_ACTIVITYWARNINGLIST = 253;

  private static final int LAYOUT_ACTIVITYWATERDEVICEEQUIPMENTWARNING = 254;

  private static final int LAYOUT_ACTIVITYWATERDEVICERIGHT = 255;

  private static final int LAYOUT_ACTIVITYWATERELETRICYDETAIL = 256;

  private static final int LAYOUT_ACTIVITYWATERHISTORY = 257;

  private static final int LAYOUT_ACTIVITYWEATHERHISTORY = 258;

  private static final int LAYOUT_ACTIVITYWEATHERSTATION = 259;

  private static final int LAYOUT_ACTIVITYWIFICAMERANETWORKSET = 260;

  private static final int LAYOUT_ACTIVITYWIRELESSGATEWAY = 261;

  private static final int LAYOUT_ACTIVITYWORKNOTICEDETAIL = 262;

  /**
   * From here on the names drop the ACTIVITY prefix, but the numbering continues at 263 rather
   * than restarting. Activity, card, chat, detail and dialog layouts all share one id space. A new
   * entry of any kind must take a number that is not already used anywhere in the class.
   */
  private static final int LAYOUT_CARDSTYLELAYOUT = 263;

  private static final int LAYOUT_CHATRECORDCONTAINERPRE = 264;

  private static final int LAYOUT_DETAILSTOTATIP = 265;

  private static final int LAYOUT_DIALOGAIMODIFY = 266;

  private static final int LAYOUT_DIALOGCOLLECTLIST = 267;

  private static final int LAYOUT_DIALOGEDITUSERINFO = 268;

  private static final int LAYOUT_DIALOGEDITUSERTAGS = 269;

  private static final int LAYOUT_DIALOGNOCHCICONTACT = 270;

  /**
   * 271 is the highest id, and it also equals the number of constants, because the run from 1 has
   * no gaps. A new layout should take 272. Reusing a lower number would collide with an existing
   * entry, and skipping ahead would break the gap-free run that makes the count match the top
   * value.
   */
  private static final int LAYOUT_DIALOGSHAREIM = 271;

}
