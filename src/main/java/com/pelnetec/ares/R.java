package com.pelnetec.ares;

public final class R {
   private R() {}

   public static final class color {
      public static final int black = 2131034145;
      public static final int button_color = 2131034156;
      public static final int green = 2131034209;
      public static final int ic_launcher_background = 2131034212;
      public static final int light_gray = 2131034213;
      public static final int purple_200 = 2131034848;
      public static final int purple_500 = 2131034849;
      public static final int purple_700 = 2131034850;
      public static final int red = 2131034851;
      public static final int teal_200 = 2131034864;
      public static final int teal_700 = 2131034865;
      public static final int white = 2131034868;
      public static final int yellow = 2131034869;

      private color() {}
   }

   public static final class drawable {
      public static final int app_logo = 2131165304;
      public static final int background = 2131165307;
      public static final int bg_button = 2131165308;
      public static final int bg_buttonon = 2131165309;
      public static final int bg_buttonone = 2131165310;
      public static final int bg_buttonones = 2131165311;
      public static final int bg_logo = 2131165312;
      public static final int bg_round = 2131165313;
      public static final int cardgame = 2131165322;
      public static final int click_button = 2131165323;
      public static final int dragonvstiger = 2131165329;
      public static final int formsubmit = 2131165330;
      public static final int ic_launcher_background = 2131165335;
      public static final int ic_launcher_foreground = 2131165336;
      public static final int logo = 2131165345;
      public static final int message = 2131165367;
      public static final int money = 2131165368;
      public static final int rummybanner = 2131165419;

      private drawable() {}
   }

   public static final class font {
      public static final int merriweather_bold_italic = 2131230720;
      public static final int merriweather_italic = 2131230721;

      private font() {}
   }

   public static final class id {
      public static final int button = 2131296360;
      public static final int button2 = 2131296361;
      public static final int gifImageView = 2131296466;
      public static final int header = 2131296473;
      public static final int imageVdsiew = 2131296486;
      public static final int imageVdsiew1 = 2131296487;
      public static final int imageVdsisew = 2131296488;
      public static final int imageView = 2131296489;
      public static final int iv_msg = 2131296498;
      public static final int linearLayout = 2131296509;
      public static final int linearLayout1 = 2131296510;
      public static final int linearLayout2 = 2131296511;
      public static final int play_button = 2131296611;

      private id() {}
   }

   public static final class layout {
      public static final int activity_main = 2131492892;
      public static final int activity_main2 = 2131492893;

      private layout() {}
   }

   public static final class mipmap {
      public static final int ic_launcher = 2131623936;
      public static final int ic_launcher_foreground = 2131623937;
      public static final int ic_launcher_round = 2131623938;

      private mipmap() {}
   }

   public static final class string {
      public static final int app_name = 2131755036;

      private string() {}
   }

   public static final class style {
      public static final int Theme_Rummyeast = 2131821165;

      private style() {}
   }

   public static final class xml {
      public static final int backup_rules = 2131951616;
      public static final int data_extraction_rules = 2131951617;

      private xml() {}
   }
}
