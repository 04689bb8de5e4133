package com.zenbero.colorcamera;

public final class R {
  private R() {}

  public static final class color {
    public static int black=0x7f050021;
    public static int blackBlurColor=0x7f050022;
    public static int cameraColor=0x7f05002b;
    public static int colorAccent=0x7f050031;
    public static int colorPrimary=0x7f050032;
    public static int colorPrimaryDark=0x7f050033;
    public static int colorTransparent=0x7f050034;
    public static int red=0x7f050242;
    public static int white=0x7f050254;

    private color() {}
  }

  public static final class drawable {
    public static int baseline_close_24=0x7f070058;
    public static int bottom_locked=0x7f070059;
    public static int colorselector=0x7f070064;
    public static int colorselectortwo=0x7f070065;
    public static int ic_flash_off=0x7f07006c;
    public static int ic_flash_on=0x7f07006d;
    public static int ic_flip_camera=0x7f07006e;
    public static int ic_launcher_background=0x7f070070;
    public static int ic_launcher_foreground=0x7f070071;
    public static int imgone=0x7f070079;
    public static int imgthree=0x7f07007a;
    public static int premiumlock=0x7f0700a4;
    public static int settings_24px=0x7f0700a5;

    private drawable() {}
  }

  public static final class id {
    public static int HowToButton=0x7f080005;
    public static int InfluencersBtn=0x7f080006;
    public static int MRPPrice=0x7f080008;
    public static int MainPrice=0x7f080009;
    public static int MainPriceOnBtn=0x7f08000a;
    public static int OriginalPrice=0x7f08000c;
    public static int ShareBtn=0x7f080012;
    public static int backTutorialButton=0x7f080062;
    public static int back_button_Card=0x7f080063;
    public static int bottomBar=0x7f08006b;
    public static int buy_button=0x7f080071;
    public static int buy_button_Card=0x7f080072;
    public static int buy_layout_container=0x7f080073;
    public static int buydaysleftImage=0x7f080074;
    public static int cameraView=0x7f080079;
    public static int cantPay=0x7f08007b;
    public static int change_camera_button=0x7f080083;
    public static int close_buy_Layout=0x7f080091;
    public static int close_settings_Layout=0x7f080092;
    public static int closebtncard=0x7f080093;
    public static int colorRL=0x7f080097;
    public static int currentPrice=0x7f0800a3;
    public static int customButtonContainer=0x7f0800a6;
    public static int descriptionText=0x7f0800b1;
    public static int discount=0x7f0800bf;
    public static int discountOnMain=0x7f0800c0;
    public static int dropPickerContainer=0x7f0800ce;
    public static int elevatorPitch=0x7f0800d6;
    public static int flash_button=0x7f0800e8;
    public static int hideColorPickerBTN=0x7f080101;
    public static int hideColorPickerBTNTwo=0x7f080102;
    public static int imageView=0x7f08010e;
    public static int linearLayout2=0x7f080122;
    public static int moneybackView=0x7f08013e;
    public static int not_buy_btn=0x7f08016e;
    public static int oldPrice=0x7f080173;
    public static int openSettingsButton=0x7f080176;
    public static int percentFree=0x7f080185;
    public static int photoBtn=0x7f080186;
    public static int premiumLastText=0x7f08018b;
    public static int premiumText=0x7f08018c;
    public static int privacyPolicyButton=0x7f08018d;
    public static int rateUsSettings=0x7f080191;
    public static int remad=0x7f080194;
    public static int selectColorImage=0x7f0801b0;
    public static int settingsBtn=0x7f0801b4;
    public static int settingsLayoutContainer=0x7f0801b5;
    public static int skipButton=0x7f0801bd;
    public static int textDaysLeft=0x7f0801f7;
    public static int timerBar=0x7f080209;
    public static int timerPrice=0x7f08020a;
    public static int titleText=0x7f08020d;
    public static int unloadingButton=0x7f08021f;
    public static int unloading_layout_container=0x7f080220;
    public static int videoBtn=0x7f080225;
    public static int videoTimer=0x7f080226;
    public static int whiteFlashImage=0x7f080230;

    private id() {}
  }

  public static final class layout {
    public static int activity_main=0x7f0b001c;
    public static int buy_layout=0x7f0b001d;
    public static int on_boarding=0x7f0b0066;
    public static int settings_layout=0x7f0b006a;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher=0x7f0c0000;
    public static int ic_launcher_round=0x7f0c0001;
    public static int logo=0x7f0c0002;

    private mipmap() {}
  }

  public static final class raw {
    public static int rc_fragment=0x7f0e0000;

    private raw() {}
  }

  public static final class string {
    public static int BACK=0x7f0f0000;
    public static int DONE=0x7f0f0001;
    public static int DescriptionFour=0x7f0f0002;
    public static int DescriptionOne=0x7f0f0003;
    public static int DescriptionStart=0x7f0f0004;
    public static int DescriptionThree=0x7f0f0005;
    public static int DescriptionTwo=0x7f0f0006;
    public static int NEXT=0x7f0f0007;
    public static int PurchasePitch=0x7f0f0008;
    public static int TitleFour=0x7f0f0009;
    public static int TitleOne=0x7f0f000a;
    public static int TitleStart=0x7f0f000b;
    public static int TitleThree=0x7f0f000c;
    public static int TitleTwo=0x7f0f000d;
    public static int WELCOME=0x7f0f000e;
    public static int app_name=0x7f0f002b;
    public static int blank=0x7f0f002d;
    public static int close_buy_layout=0x7f0f004c;
    public static int getStarted=0x7f0f0052;
    public static int get_premium=0x7f0f0053;
    public static int how_to_change_color=0x7f0f0055;
    public static int image_gallery=0x7f0f0057;
    public static int logo=0x7f0f0059;
    public static int or=0x7f0f00ab;
    public static int privacy_policy=0x7f0f00b1;
    public static int remove_watermark=0x7f0f00b2;
    public static int skip=0x7f0f00b4;
    public static int unlockBuyPitch=0x7f0f00b6;
    public static int unlock_front_camera=0x7f0f00b7;
    public static int use_colorcamera_in_selfie_mode=0x7f0f00b8;
    public static int watch_a_video_ad=0x7f0f00b9;

    private string() {}
  }

  public static final class style {
    public static int Base_Theme_NewColorCamera=0x7f100073;
    public static int Theme_NewColorCamera=0x7f10023e;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules=0x7f120000;
    public static int data_extraction_rules=0x7f120001;

    private xml() {}
  }
}
