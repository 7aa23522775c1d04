package com.example.com.belviro;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Subclass of the data binding library's mapper. It gives each binding-enabled layout name a fixed
 * integer index that the lookup table below works with.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indices are consecutive and follow the alphabetical order of the layout names. They run from
   * 272 here to 408 at the end, 137 names in all (408 - 272 + 1). Each must stay distinct, or the
   * lookup could not tell two layouts apart. None may be 0, because SparseIntArray.get returns 0
   * for an absent key, so a real index of 0 would read the same as "not found".
   */
  private static final int LAYOUT_FRAGMENTAAVA = 272;

  private static final int LAYOUT_FRAGMENTAIRTEMPLATEMATCHING = 273;

  private static final int LAYOUT_FRAGMENTALLPOS = 274;

  private static final int LAYOUT_FRAGMENTALLPOSPRO = 275;

  private static final int LAYOUT_FRAGMENTAR = 276;

  private static final int LAYOUT_FRAGMENTASSISTANCEMAIN = 277;

  private static final int LAYOUT_FRAGMENTBIGDATA = 278;

  private static final int LAYOUT_FRAGMENTBIGINFOLAYOUT = 279;

  private static final int LAYOUT_FRAGMENTBIGTYPEANALYSISCHART = 280;

  private static final int LAYOUT_FRAGMENTBIGUSERFACECHART = 281;

  private static final int LAYOUT_FRAGMENTBIGUSERGENDERAGECHART = 282;

  private static final int LAYOUT_FRAGMENTBIGUSERGENDERCHART = 283;

  private static final int LAYOUT_FRAGMENTBLOWER = 284;

  private static final int LAYOUT_FRAGMENTBUSINESSCARD = 285;

  private static final int LAYOUT_FRAGMENTBUSINESSCARDPACK = 286;

  private static final int LAYOUT_FRAGMENTCARDMYVISITED = 287;

  private static final int LAYOUT_FRAGMENTCARDSTATISTICS = 288;

  private static final int LAYOUT_FRAGMENTCLOCK = 289;

  private static final int LAYOUT_FRAGMENTCOMMANDCENTER = 290;

  private static final int LAYOUT_FRAGMENTCOMMUNITYADMINISTER = 291;

  private static final int LAYOUT_FRAGMENTCOMMUNITYMANAGEREVENT = 292;

  private static final int LAYOUT_FRAGMENTCOMMUNITYMANAGERHOME = 293;

  private static final int LAYOUT_FRAGMENTCOMMUNITYMANAGERINFO = 294;

  private static final int LAYOUT_FRAGMENTCOMMUNITYMANAGERWEB = 295;

  private static final int LAYOUT_FRAGMENTCOMMUNITYSERVICE = 296;

  private static final int LAYOUT_FRAGMENTCONDITIONER = 297;

  private static final int LAYOUT_FRAGMENTCONTROLPANEL = 298;

  private static final int LAYOUT_FRAGMENTCONTROLPANELNEW = 299;

  private static final int LAYOUT_FRAGMENTCONTROLPANELNEWSCROLL = 300;

  private static final int LAYOUT_FRAGMENTCURTAINS = 301;

  private static final int LAYOUT_FRAGMENTCURTAINSPRO = 302;

  private static final int LAYOUT_FRAGMENTCURTAINSROLLING = 303;

  private static final int LAYOUT_FRAGMENTDATATREAFFIC = 304;

  private static final int LAYOUT_FRAGMENTDEVICEAN = 305;

  private static final int LAYOUT_FRAGMENTDEVICEOFPOS = 306;

  private static final int LAYOUT_FRAGMENTDEVICESELL = 307;

  private static final int LAYOUT_FRAGMENTDISCUSS = 308;

  private static final int LAYOUT_FRAGMENTDOORDETAOIL = 309;

  private static final int LAYOUT_FRAGMENTDOORLOCK = 310;

  private static final int LAYOUT_FRAGMENTELECTRICYMETER = 311;

  private static final int LAYOUT_FRAGMENTEMPTY = 312;

  private static final int LAYOUT_FRAGMENTEW = 313;

  private static final int LAYOUT_FRAGMENTEWMONITOR = 314;

  private static final int LAYOUT_FRAGMENTFACE = 315;

  private static final int LAYOUT_FRAGMENTGASVALVE = 316;

  private static final int LAYOUT_FRAGMENTINFRAICON = 317;

  private static final int LAYOUT_FRAGMENTINFRARED = 318;

  private static final int LAYOUT_FRAGMENTIOT = 319;

  private static final int LAYOUT_FRAGMENTLAMP = 320;

  private static final int LAYOUT_FRAGMENTLAMPCCT = 321;

  private static final int LAYOUT_FRAGMENTMEMBER = 322;

  private static final int LAYOUT_FRAGMENTMYORDER = 323;

  private static final int LAYOUT_FRAGMENTPARENTINFRA = 324;

  private static final int LAYOUT_FRAGMENTPARENTINFRAICON = 325;

  private static final int LAYOUT_FRAGMENTPICKLABEL = 326;

  private static final int LAYOUT_FRAGMENTPROJECTION = 327;

  private static final int LAYOUT_FRAGMENTQUICKDEVICE = 328;

  private static final int LAYOUT_FRAGMENTQUICKSCENE = 329;

  private static final int LAYOUT_FRAGMENTREPLENISHMENTORDER = 330;

  private static final int LAYOUT_FRAGMENTRMMAP = 331;

  private static final int LAYOUT_FRAGMENTSCENESWITCH = 332;

  private static final int LAYOUT_FRAGMENTSEEKHELP = 333;

  private static final int LAYOUT_FRAGMENTSENSOR = 334;

  private static final int LAYOUT_FRAGMENTSERVICEPARTY = 335;

  private static final int LAYOUT_FRAGMENTSHOPPINGMALL = 336;

  private static final int LAYOUT_FRAGMENTSOCKET = 337;

  private static final int LAYOUT_FRAGMENTSOCKETCHANGEICON = 338;

  private static final int LAYOUT_FRAGMENTSTATICSTICS = 339;

  private static final int LAYOUT_FRAGMENTSTOREBASESCENE = 340;

  private static final int LAYOUT_FRAGMENTSTORECUSTOMSCENE = 341;

  private static final int LAYOUT_FRAGMENTSTOREDEFAULTSCENE = 342;

  private static final int LAYOUT_FRAGMENTSTOREMAIN = 343;

  private static final int LAYOUT_FRAGMENTSTOREMAINPOP = 344;

  private static final int LAYOUT_FRAGMENTSTOREPROSCENE = 345;

  private static final int LAYOUT_FRAGMENTSTORESCENE = 346;

  private static final int LAYOUT_FRAGMENTSTORESMARTCUSTOMSCENE = 347;

  private static final int LAYOUT_FRAGMENTSTORESMARTPROSCENE = 348;

  private static final int LAYOUT_FRAGMENTSTORESMARTSCENE = 349;

  private static final int LAYOUT_FRAGMENTSTOREVIDEOVP = 350;

  private static final int LAYOUT_FRAGMENTSWITCH = 351;

  private static final int LAYOUT_FRAGMENTSWITCHDETAILICON = 352;

  private static final int LAYOUT_FRAGMENTTV = 353;

  private static final int LAYOUT_FRAGMENTTHERMOSTAT = 354;

  private static final int LAYOUT_FRAGMENTVIDEOCAMERA = 355;

  private static final int LAYOUT_FRAGMENTWATERELETRICYVP = 356;

  private static final int LAYOUT_FRAGMENTWATERMETER = 357;

  private static final int LAYOUT_FRAGMENTWINDOWPUSH = 358;

  private static final int LAYOUT_FRAGMENTWISDOMPARTY = 359;

  /**
   * The names switch here from fragment layouts to icon, include and item layouts, but the
   * numbering carries on without a gap. Keeping the alphabetical order means a name added in the
   * middle moves every later index up by one.
   */
  private static final int LAYOUT_ICONANIMPUP = 360;

  private static final int LAYOUT_INCLUDECHATCARDSAVEIMG = 361;

  private static final int LAYOUT_INCLUDECHATCARDSENDBIG = 362;

  private static final int LAYOUT_INCLUDECHATCARDSENDMIDDLE = 363;

  private static final int LAYOUT_INCLUDECOLLECTCARDSENDBIG = 364;

  private static final int LAYOUT_INCLUDEDIALOGPMHINTLAYOUT = 365;

  private static final int LAYOUT_INCLUDEDIALOGPMTHREEHINTLAYOUT = 366;

  private static final int LAYOUT_INCLUDEMONTHDETAILDIALOG = 367;

  private static final int LAYOUT_INCLUDENFCWRITEINGLAYOUT = 368;

  private static final int LAYOUT_INCLUDERESULTSTITLE = 369;

  private static final int LAYOUT_INCLUDESELECTRESULTSWITCH = 370;

  private static final int LAYOUT_INCLUDESELECTTERMSSWITCH = 371;

  private static final int LAYOUT_INCLUDESELFCARDDETAILTOPTITLE = 372;

  private static final int LAYOUT_INCLUDESHOWBIGBITMAPLAYOUT = 373;

  private static final int LAYOUT_INCLUDESTATICSTICSCOUNTRY = 374;

  private static final int LAYOUT_INCLUDESTATICSTICSHOME = 375;

  private static final int LAYOUT_INCLUDESTATICSTICSKITCHEN = 376;

  private static final int LAYOUT_INCLUDESTOREDEVICEWARNSSEARCH = 377;

  private static final int LAYOUT_INCLUDESTOREMAINTITLE = 378;

  private static final int LAYOUT_INCLUDETERMSTITLE = 379;

  private static final int LAYOUT_INCLUDEWATERELETRICYCHART = 380;

  private static final int LAYOUT_ITEMEXTENDCARD = 381;

  private static final int LAYOUT_ITEMEXTENDCOUPON = 382;

  private static final int LAYOUT_ITEMSELFCARDCHCIDETAILNEW = 383;

  private static final int LAYOUT_ITEMSELFCARDCHCIDETAILTITLENEW = 384;

  private static final int LAYOUT_ITEMSELFCARDCHCISHOPDETAILNEW = 385;

  private static final int LAYOUT_ITEMSELFCARDCHCISHOPDETAILNEWSMALL = 386;

  private static final int LAYOUT_ITEMSELFCARDEMTPYNEW = 387;

  private static final int LAYOUT_ITEMSELFCARDFOOTERNEW = 388;

  private static final int LAYOUT_ITEMSELFCARDVERTICALLINE = 389;

  private static final int LAYOUT_ITEMUSERTAG = 390;

  private static final int LAYOUT_ITEMUSERTAGEDIT = 391;

  private static final int LAYOUT_MAININFOHEADERLAYOUT = 392;

  private static final int LAYOUT_MEETINGINTRODUCEPOP = 393;

  private static final int LAYOUT_PANELTOPTITLECHANGEMODULE = 394;

  private static final int LAYOUT_POPCARDPRIVACYSET = 395;

  private static final int LAYOUT_POPFUNCLAYOUT = 396;

  private static final int LAYOUT_SHUTONGINTRODUCEPOP = 397;

  private static final int LAYOUT_SMDATEDIALOGLAYOUT = 398;

  private static final int LAYOUT_SMPANELCONTENT = 399;

  private static final int LAYOUT_SMPANELHEADER = 400;

  private static final int LAYOUT_SMSCENEDIALOGLAYOUT = 401;

  private static final int LAYOUT_SMSCENETERMCOLORDIALOGLAYOUT = 402;

  private static final int LAYOUT_SMSCENETERMREPEATDIALOGLAYOUT = 403;

  private static final int LAYOUT_SMSCENETERMTIMEDIALOGLAYOUT = 404;

  private static final int LAYOUT_SMSCENETERMWEATHERDIALOGLAYOUT = 405;

  private static final int LAYOUT_STATICSTICSTOPTITLE = 406;

  private static final int LAYOUT_TOPTITLECHANGEMODULE = 407;

  private static final int LAYOUT_TOPTITLEWHITE = 408;

  /**
   * 408 is only an initial capacity, not a limit, since SparseIntArray grows when more entries are
   * put. It equals the highest index declared, so one entry per index up to 408 fits without
   * reallocating. Keys are kept sorted and found by binary search, so a lookup takes about
   * log2(408), roughly 9 comparisons. The field is static, so every instance of this mapper shares
   * one mutable table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(408);

}
