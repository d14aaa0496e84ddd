package com.garberia.top12watch;

public final class R {
    public static final class attr {
        public static final int backgroundColor=0x7f010000;
        public static final int textColor=0x7f010001;
        public static final int backgroundTransparent=0x7f010002;
    }
    public static final class drawable {
        public static final int about=0x7f020000;
        public static final int about_clicked=0x7f020001;
        public static final int background=0x7f020002;
        public static final int cover=0x7f020003;
        public static final int icon=0x7f020004;
        public static final int pic1=0x7f020005;
        public static final int pic10=0x7f020006;
        public static final int pic11=0x7f020007;
        public static final int pic12=0x7f020008;
        public static final int pic2=0x7f020009;
        public static final int pic3=0x7f02000a;
        public static final int pic4=0x7f02000b;
        public static final int pic5=0x7f02000c;
        public static final int pic6=0x7f02000d;
        public static final int pic7=0x7f02000e;
        public static final int pic8=0x7f02000f;
        public static final int pic9=0x7f020010;
    }
    public static final class id {
        public static final int Ibtn=0x7f050002;
        public static final int IbtnAbout=0x7f050003;
        public static final int adView=0x7f050000;
        public static final int tvTitle=0x7f050001;
        public static final int content=0x7f050004;
        public static final int llayout=0x7f050005;
        public static final int btnUp=0x7f050006;
        public static final int btnInfo=0x7f050007;
        public static final int game=0x7f050008;
        public static final int btnNext=0x7f050009;
        public static final int wbabout=0x7f05000a;
    }
    public static final class layout {
        public static final int first=0x7f030000;
        public static final int list_item=0x7f030001;
        public static final int main=0x7f030002;
        public static final int showinfo=0x7f030003;
        public static final int temp=0x7f030004;
        public static final int webabout=0x7f030005;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
        public static final int str1=0x7f040002;
        public static final int str10=0x7f040014;
        public static final int str10_1=0x7f040015;
        public static final int str11=0x7f040016;
        public static final int str11_1=0x7f040017;
        public static final int str12=0x7f040018;
        public static final int str12_1=0x7f040019;
        public static final int str1_1=0x7f040003;
        public static final int str2=0x7f040004;
        public static final int str2_1=0x7f040005;
        public static final int str3=0x7f040006;
        public static final int str3_1=0x7f040007;
        public static final int str4=0x7f040008;
        public static final int str4_1=0x7f040009;
        public static final int str5=0x7f04000a;
        public static final int str5_1=0x7f04000b;
        public static final int str6=0x7f04000c;
        public static final int str6_1=0x7f04000d;
        public static final int str7=0x7f04000e;
        public static final int str7_1=0x7f04000f;
        public static final int str8=0x7f040010;
        public static final int str8_1=0x7f040011;
        public static final int str9=0x7f040012;
        public static final int str9_1=0x7f040013;
    }
    public static final class styleable {
        /**  Attributes that can be used with a net_youmi_android_AdView.
           @see #net_youmi_android_AdView_backgroundColor
           @see #net_youmi_android_AdView_backgroundTransparent
           @see #net_youmi_android_AdView_textColor
         */
        public static final int[] net_youmi_android_AdView = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
          <p>This symbol is the offset where the {@link com.garberia.top12watch.R.attr#backgroundColor}
          attribute's value can be found in the {@link #net_youmi_android_AdView} array.
        */
        public static final int net_youmi_android_AdView_backgroundColor = 0;
        /**
          <p>This symbol is the offset where the {@link com.garberia.top12watch.R.attr#backgroundTransparent}
          attribute's value can be found in the {@link #net_youmi_android_AdView} array.
        */
        public static final int net_youmi_android_AdView_backgroundTransparent = 2;
        /**
          <p>This symbol is the offset where the {@link com.garberia.top12watch.R.attr#textColor}
          attribute's value can be found in the {@link #net_youmi_android_AdView} array.
        */
        public static final int net_youmi_android_AdView_textColor = 1;
    }
}
