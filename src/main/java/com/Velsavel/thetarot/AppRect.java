/*
 * Holds the placement of every positioned view in the app as Rects in reference-screen units. A
 * new AppRect has every field null. A caller must call AppRectChange once, then pass a field to
 * ANI_1.TransRelativePoint or TransFramePoint, which scale it to device pixels. Fields that
 * AppRectChange never assigns, such as RECT_CARD_BACK3, RECT_IMGMIND10, RECT_POPUPEXIT and
 * RECT_IB_BAR_UPPER_EXTITLE, stay null. Passing one of those to a scaler would fail.
 */
package com.Velsavel.thetarot;

import android.graphics.Rect;

public class AppRect {
    /**
     * Package-private and mutable, so any class in this package reads them directly, and changing
     * a rect in place affects every later scaling that uses it.
     */
    Rect	RECT_MAIN_TODAY,			RECT_TV_TODAY,		RECT_CARD_BACK1,
            RECT_MAIN_LOVE,    		    RECT_TV_LOVE,		RECT_CARD_BACK2,
            RECT_MAIN_MIND,  	        RECT_TV_MIND,
            RECT_MAIN_PHONE, RECT_TV_PHONE,
            RECT_MAIN_CELTIC,   		RECT_TV_CELTIC,
            RECT_MAIN_AORB,   		RECT_TV_AORB,
            RECT_MAIN_FORTUNE,   		RECT_TV_FORTUNE,
            RECT_TV_MSGGOSPREAD,
            RECT_int_logo,    RECT_EX_LAYOUT1,
            RECT_TOCHOICE,	RECT_MIX,		RECT_CARD_BACK3,		RECT_TV_MSG,	RECT_IMGTODAY,	RECT_FULLBANNER,
            RECT_IMGAORB_a,	RECT_IMGAORB1,RECT_IMGAORB2,RECT_IMGAORB3,RECT_IMGAORB4,RECT_IMGAORB5,RECT_IMGAORB_b,
            RECT_IMGAORBLOVE_a,RECT_IMGAORBLOVE1,RECT_IMGAORBLOVE_b,RECT_IMGAORBLOVE2,RECT_IMGAORBLOVE3,RECT_IMGAORBLOVE4,
            RECT_IMGAORBLOVE5,	RECT_IMGAORBLOVE6,RECT_IMGAORBLOVE7,
            RECT_IMGPHONE1,	RECT_IMGPHONE2,RECT_IMGPHONE3,	RECT_IMGPHONE4,
            RECT_IMGCELTIC1,	RECT_IMGCELTIC2,RECT_IMGCELTIC3,RECT_IMGCELTIC4,	RECT_IMGCELTIC5,
            RECT_IMGCELTIC6,	RECT_IMGCELTIC7,RECT_IMGCELTIC8,RECT_IMGCELTIC9,	RECT_IMGCELTIC10,
            RECT_IMGLOVE1,		RECT_IMGLOVE2,RECT_IMGLOVE3,RECT_IMGLOVE4,RECT_IMGLOVE5,RECT_IMGLOVE6,
            RECT_IMGLOVE7,		RECT_IMGLOVE8,RECT_IMGLOVE9,RECT_IMGLOVE10,	RECT_IMGLOVE11,
            RECT_main_iv_animation,RECT_IB_EX_TITLE,RECT_IB_MSG,
            RECT_IMGMIND1,      RECT_IMGMIND2, RECT_IMGMIND3, RECT_IMGMIND4,
            RECT_IMGMIND5,      RECT_IMGMIND6, RECT_IMGMIND7, RECT_IMGMIND8,
            RECT_IMGMIND9,      RECT_IMGMIND10,RECT_POP_LAYOUT1,RECT_IMGWEEK1,
            RECT_IMGWEEK2,      RECT_IMGWEEK3, RECT_IMGWEEK4, RECT_IMGWEEK5,
            RECT_IMGWEEK6,      RECT_IMGWEEK7,
            RECT_IMGFORTUNE1,   RECT_IMGFORTUNE2, RECT_IMGFORTUNE3, RECT_IMGFORTUNE4,
            RECT_IMGFORTUNE5,   RECT_IMGFORTUNE6, RECT_IMGFORTUNE7, RECT_IMGFORTUNE8,
            RECT_IMGFORTUNE9,   RECT_IMGFORTUNE10,RECT_IMGFORTUNE11,RECT_IMGFORTUNE12,
            RECT_IMGFORTUNE13,
            RECT_IMGMONEY1,     RECT_IMGMONEY2,RECT_IMGMONEY3,RECT_IMGMONEY4,
            RECT_IMGMONEY5, RECT_IMGLATE1,RECT_IMGLATE2,RECT_IMGLATE3,RECT_IMGLATE4,
            RECT_IMGLATE5,RECT_IMGLATE6,RECT_IMGLATE7,RECT_IMGLATE8,RECT_IMGLATE9,
            RECT_IMGSTAY1,RECT_IMGSTAY2,RECT_IMGSTAY3,RECT_IMGSTAY4,
            RECT_IMGSTAY5,RECT_IMGSTAY6,RECT_IMGHEARTACHE1,RECT_IMGHEARTACHE2,
            RECT_IMGHEARTACHE3,RECT_IMGHEARTACHE4,RECT_IMGHEARTACHE5,RECT_IMGHEARTACHE6,RECT_IMGHEARTACHE7,
            RECT_IMGHEARTACHE8,RECT_IMGHEARTACHE9,RECT_IMGHEARTACHE10,
            RECT_IMGPROBLEM1,RECT_IMGPROBLEM2,RECT_IMGPROBLEM3,RECT_IMGPROBLEM4,RECT_IMGPROBLEM5,
            RECT_IMGPROBLEM6,RECT_IMGPROBLEM7,RECT_IMGPROBLEM8,RECT_IMGPROBLEM9,RECT_IMGPROBLEM10,
            RECT_IMGPROBLEM11,RECT_IMGPROBLEM12,RECT_SCROLL,
            RECT_POPUPEXIT,RECT_IB_HOME,RECT_IB_SHARE,RECT_IB_STAR,RECT_IB_BAR_UPPER_EXTITLE,
            RECT_TV_EX_TITLE,RECT_IB_GO_SH,RECT_IB_GO_CHOICE;


    // Rects hold (left, top, width, height) on a 480x800 reference screen
    public void AppRectChange()
    {
        // Seven full-width rows, each 70 high and spaced 70 apart. Sorted by top they run TODAY
        // 170, CELTIC 240, LOVE 310, MIND 380, PHONE 450, AORB 520, FORTUNE 590. Each ends at x
        // 460, leaving 20 on both sides.
        RECT_MAIN_TODAY = new Rect(20,170,440,70);
        RECT_MAIN_LOVE = new Rect(20,310,440,70);
        RECT_MAIN_MIND = new Rect(20,380,440,70);
        RECT_MAIN_PHONE = new Rect(20,450,440,70);
        RECT_MAIN_CELTIC = new Rect(20,240,440,70);
        RECT_MAIN_AORB = new Rect(20,520,440,70);
        RECT_MAIN_FORTUNE = new Rect(20,590,440,70);

        // Each label starts 50 further in than its row and ends at 445, inside the row's 460. The
        // LOVE, MIND, PHONE and CELTIC labels sit 2 lower than their rows.
        RECT_TV_TODAY = new Rect(70,170,375,70);
        RECT_TV_LOVE = new Rect(70,312,375,70);
        RECT_TV_MIND = new Rect(70,382,375,70);
        RECT_TV_PHONE = new Rect(70,452,375,70);
        RECT_TV_CELTIC = new Rect(70,242,375,70);
        RECT_TV_AORB = new Rect(70,520,375,70);
        RECT_TV_FORTUNE = new Rect(70,590,375,70);

        RECT_TV_MSGGOSPREAD = new Rect(50,700,380,70);
        // MIX and TOCHOICE share one rect, so both views occupy the same 50x50 spot over the
        // message strip.
        RECT_MIX = new Rect(150,700,50,50);
        RECT_TOCHOICE = new Rect(150,700,50,50);

        // Two 120-wide card backs, spanning 70 to 190 and 270 to 390, with an 80 gap between them.
        RECT_CARD_BACK1 = new Rect(70,200,120,280);
        RECT_CARD_BACK2 = new Rect(270,200,120,280);

        // Full width and 700 tall, leaving the bottom 100 of the reference height uncovered.
        RECT_main_iv_animation = new Rect(0,0,480,700);
        RECT_IMGTODAY = new Rect(40,70,400,600);

        // The _a and _b markers sit in the top corners. Cards 1 to 5 form a V: card 1 is centred
        // at 240 on the bottom, cards 2 and 4 mirror each other around 240, and cards 3 and 5
        // touch the left and right edges.
        RECT_IMGAORB_a = new Rect(10,30,70,100);
        RECT_IMGAORB_b = new Rect(400,30,70,100);
        RECT_IMGAORB1 = new Rect(190,490,100,150);
        RECT_IMGAORB2 = new Rect(95,320,100,150);
        RECT_IMGAORB3 = new Rect(0,150,100,150);
        RECT_IMGAORB4 = new Rect(285,320,100,150);
        RECT_IMGAORB5 = new Rect(380,150,100,150);

        // Seven cards stacked as a pyramid from the bottom, each row 150 higher. The rows hold
        // card 1 alone, then 2 and 3, then 4 and 5, then 6 and 7, with each pair mirrored around x
        // 240.
        RECT_IMGAORBLOVE_a = new Rect(10,10,70,90);
        RECT_IMGAORBLOVE_b = new Rect(400,10,70,90);
        RECT_IMGAORBLOVE1 = new Rect(190,550,100,145);
        RECT_IMGAORBLOVE2 = new Rect(100,400,100,145);
        RECT_IMGAORBLOVE3 = new Rect(280,400,100,145);
        RECT_IMGAORBLOVE4 = new Rect(50,250,100,145);
        RECT_IMGAORBLOVE5 = new Rect(330,250,100,145);
        RECT_IMGAORBLOVE6 = new Rect(0,100,100,145);
        RECT_IMGAORBLOVE7 = new Rect(380,100,100,145);

        // A 2x2 grid: 20 + 200 + 40 + 200 + 20 fills the 480 width exactly.
        RECT_IMGPHONE1 = new Rect(20,20,200,300);
        RECT_IMGPHONE2 = new Rect(260,20,200,300);
        RECT_IMGPHONE3 = new Rect(20,360,200,300);
        RECT_IMGPHONE4 = new Rect(260,360,200,300);

        // Cards 1 and 2 overlap: x 120 to 210 against 170 to 260, and y 230 to 370 against 360 to
        // 500. Cards 3 to 6 sit above, below, left and right. Cards 7 to 10 form a right-hand
        // column at x 390, rising from y 560 in steps of 180, and end flush at 480.
        RECT_IMGCELTIC1 = new Rect(120,230,90,140);
        RECT_IMGCELTIC2 = new Rect(170,360,90,140);
        RECT_IMGCELTIC3 = new Rect(150,40,90,140);
        RECT_IMGCELTIC4 = new Rect(150,540,90,140);
        RECT_IMGCELTIC5 = new Rect(0,280,90,140);
        RECT_IMGCELTIC6 = new Rect(270,280,90,140);
        RECT_IMGCELTIC7 = new Rect(390,560,90,140);
        RECT_IMGCELTIC8 = new Rect(390,380,90,140);
        RECT_IMGCELTIC9 = new Rect(390,200,90,140);
        RECT_IMGCELTIC10 = new Rect(390,20,90,140);

        // Eleven 80x120 slots, mostly in pairs mirrored around x 240. Cards 3, 4 and 11 share the
        // centre column at x 200.
        RECT_IMGLOVE1 = new Rect(80,490,80,120);
        RECT_IMGLOVE2 = new Rect(320,490,80,120);
        RECT_IMGLOVE3 = new Rect(200,560,80,120);
        RECT_IMGLOVE4 = new Rect(200,430,80,120);
        RECT_IMGLOVE5 = new Rect(150,300,80,120);
        RECT_IMGLOVE6 = new Rect(250,300,80,120);
        RECT_IMGLOVE7 = new Rect(120,170,80,120);
        RECT_IMGLOVE8 = new Rect(280,170,80,120);
        RECT_IMGLOVE9 = new Rect(20,30,80,120);
        RECT_IMGLOVE10 = new Rect(380,30,80,120);
        RECT_IMGLOVE11 = new Rect(200,50,80,120);

        // Only nine slots are set here, although ten MIND fields exist.
        RECT_IMGMIND1 = new Rect(195,20,95,145);
        RECT_IMGMIND2 = new Rect(136,190,95,145);
        RECT_IMGMIND3 = new Rect(236,190,95,145);
        RECT_IMGMIND4 = new Rect(195,360,95,145);
        RECT_IMGMIND5 = new Rect(85,520,95,145);
        RECT_IMGMIND6 = new Rect(195,520,95,145);
        RECT_IMGMIND7 = new Rect(305,520,95,145);
        RECT_IMGMIND8 = new Rect(30,270,95,145);
        RECT_IMGMIND9 = new Rect(360,270,95,145);

        // One card on top and two below it, then a row of four at y 440. That row starts at x 1,
        // 128, 252 and 377, about 125 apart, and ends at 477.
        RECT_IMGWEEK1 = new Rect(190,100,100,145);
        RECT_IMGWEEK2 = new Rect(100,270,100,145);
        RECT_IMGWEEK3 = new Rect(280,270,100,145);
        RECT_IMGWEEK4 = new Rect(1,440,100,145);
        RECT_IMGWEEK5 = new Rect(128,440,100,145);
        RECT_IMGWEEK6 = new Rect(252,440,100,145);
        RECT_IMGWEEK7 = new Rect(377,440,100,145);

        // Cards 1 to 12 run around a diamond, stepping 65 in x and 90 in y. From the left tip at
        // (5,280) the path goes down to the bottom (200,550), up to the right tip (395,280), up to
        // the top (200,10) and back. Card 13 sits near the centre at (205,280).
        RECT_IMGFORTUNE1 = new Rect(5,280,80,120);
        RECT_IMGFORTUNE2 = new Rect(70,370,80,120);
        RECT_IMGFORTUNE3 = new Rect(135,460,80,120);
        RECT_IMGFORTUNE4 = new Rect(200,550,80,120);
        RECT_IMGFORTUNE5 = new Rect(265,460,80,120);
        RECT_IMGFORTUNE6 = new Rect(330,370,80,120);
        RECT_IMGFORTUNE7 = new Rect(395,280,80,120);
        RECT_IMGFORTUNE8 = new Rect(330,190,80,120);
        RECT_IMGFORTUNE9 = new Rect(265,100,80,120);
        RECT_IMGFORTUNE10 = new Rect(200,10,80,120);
        RECT_IMGFORTUNE11 = new Rect(135,100,80,120);
        RECT_IMGFORTUNE12 = new Rect(70,190,80,120);
        RECT_IMGFORTUNE13 = new Rect(205,280,80,120);

        // Three columns at x 20, 190 and 360, which leave 20 on each side of the 480 width. The
        // centre column is staggered 30 higher than the side columns.
        RECT_IMGPROBLEM1 = new Rect(360,550,100,145);
        RECT_IMGPROBLEM2 = new Rect(360,390,100,145);
        RECT_IMGPROBLEM3 = new Rect(20,550,100,145);
        RECT_IMGPROBLEM4 = new Rect(20,390,100,145);
        RECT_IMGPROBLEM5 = new Rect(190,520,100,145);
        RECT_IMGPROBLEM6 = new Rect(190,360,100,145);
        RECT_IMGPROBLEM7 = new Rect(360,230,100,145);
        RECT_IMGPROBLEM8 = new Rect(190,200,100,145);
        RECT_IMGPROBLEM9 = new Rect(20,230,100,145);
        RECT_IMGPROBLEM10 = new Rect(360,60,100,145);
        RECT_IMGPROBLEM11 = new Rect(190,30,100,145);
        RECT_IMGPROBLEM12 = new Rect(20,60,100,145);

        // A row of three at y 100, a pair at y 350, and a single card centred at y 550.
        RECT_IMGSTAY1 = new Rect(20,100,100,145);
        RECT_IMGSTAY2 = new Rect(190,100,100,145);
        RECT_IMGSTAY3 = new Rect(360,100,100,145);
        RECT_IMGSTAY4 = new Rect(100,350,100,145);
        RECT_IMGSTAY5 = new Rect(290,350,100,145);
        RECT_IMGSTAY6 = new Rect(190,550,100,145);

        // Two rows of three at x 70, 190 and 310, then a bottom row of four at x 10, 130, 250 and
        // 370. The bottom row steps 120 and ends at 470.
        RECT_IMGHEARTACHE1 = new Rect(70,100,100,145);
        RECT_IMGHEARTACHE2 = new Rect(190,100,100,145);
        RECT_IMGHEARTACHE3 = new Rect(310,100,100,145);
        RECT_IMGHEARTACHE4 = new Rect(70,350,100,145);
        RECT_IMGHEARTACHE5 = new Rect(190,350,100,145);
        RECT_IMGHEARTACHE6 = new Rect(310,350,100,145);
        RECT_IMGHEARTACHE7 = new Rect(10,550,100,145);
        RECT_IMGHEARTACHE8 = new Rect(130,550,100,145);
        RECT_IMGHEARTACHE9 = new Rect(250,550,100,145);
        RECT_IMGHEARTACHE10 = new Rect(370,550,100,145);

        // Four across the top, one centred below them, a row of three, then one centred at the
        // bottom.
        RECT_IMGLATE1 = new Rect(10,100,100,145);
        RECT_IMGLATE2 = new Rect(120,100,100,145);
        RECT_IMGLATE3 = new Rect(250,100,100,145);
        RECT_IMGLATE4 = new Rect(370,100,100,145);
        RECT_IMGLATE5 = new Rect(190,250,100,145);
        RECT_IMGLATE6 = new Rect(50,400,100,145);
        RECT_IMGLATE7 = new Rect(190,400,100,145);
        RECT_IMGLATE8 = new Rect(330,400,100,145);
        RECT_IMGLATE9 = new Rect(190,550,100,145);

        // Four corner cards at x 50 and 330, at y 100 and 550, with card 3 at the centre.
        RECT_IMGMONEY1 = new Rect(50,550,100,145);
        RECT_IMGMONEY2 = new Rect(50,100,100,145);
        RECT_IMGMONEY3 = new Rect(190,350,100,145);
        RECT_IMGMONEY4 = new Rect(330,100,100,145);
        RECT_IMGMONEY5 = new Rect(330,550,100,145);

        RECT_IB_EX_TITLE = new Rect(30,20,420,60);
        RECT_TV_EX_TITLE = new Rect(30,10,420,60);
        // EX_LAYOUT1 and SCROLL are identical, covering y 80 to 670 with a 5 margin at each side.
        RECT_POP_LAYOUT1 = new Rect(50,90,270,250);
        RECT_EX_LAYOUT1 = new Rect(5,80,470,590);
        RECT_SCROLL = new Rect(5,80,470,590);

        // Three 60x60 buttons at y 685, 100 apart, ending at 745 within the 800 height.
        RECT_IB_HOME = new Rect(105,685,60,60);
        RECT_IB_SHARE = new Rect(205,685,60,60);
        RECT_IB_STAR = new Rect(305,685,60,60);

        RECT_IB_MSG = new Rect(50,80,380,360);
        // The text area sits 50 inside the message frame on each side: 100 to 380 within 50 to
        // 430.
        RECT_TV_MSG = new Rect(100,80,280,360);

        RECT_IB_GO_CHOICE = new Rect(180,480,120,120);
        RECT_IB_GO_SH = new Rect(200,480,80,120);

        // Covers the whole reference screen, so scaling maps it to exactly the device size; on
        // 1080x1920 that gives 1080x1920 with zero margins.
        RECT_FULLBANNER = new Rect(0,0,480,800);
        // Same rect as RECT_IB_GO_SH.
        RECT_int_logo = new Rect(200,480,80,120);
    }
}
