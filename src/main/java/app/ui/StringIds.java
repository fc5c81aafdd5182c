/*
 * Holds integer string-resource ids as public static fields that are not final. Two are read by
 * name elsewhere: BaseMenuActivity resolves knotName and SettingsBaseFragment resolves
 * colorSchemePreferenceKey, both with getString. The rest are grouped by letter: each uppercase
 * group is a base field plus suffixes 0 to 5, and each lowercase group is a base plus 0 to 6.
 * Because nothing here is final, a value can be reassigned at run time, and none can appear as a
 * switch case label.
 */
package app.ui;

public abstract class StringIds
{
    /**
     * Within every uppercase group the values rise with the suffix; for A they run 2131689500,
     * 2131689587, 2131689670, 2131689728, 2131689790, 2131689867, 2131689934. Passing getString a
     * number that matches no string resource throws Resources.NotFoundException.
     */
    public static int stringIdA 	= 2131689500;
    public static int stringIdA0 	= 2131689587;
    public static int stringIdA1 	= 2131689670;
    public static int stringIdA2 	= 2131689728;
    public static int stringIdA3 	= 2131689790;
    public static int stringIdA4 	= 2131689867;
    /**
     * Across groups the suffix-5 values rise from 2131689934 for A to 2131689962 for Z.
     */
    public static int stringIdA5 	= 2131689934;

    public static int stringIdB 	= 2131689501;
    public static int stringIdB0 	= 2131689588;
    public static int stringIdB1 	= 2131689671;
    public static int stringIdB2 	= 2131689729;
    public static int stringIdB3 	= 2131689791;
    public static int stringIdB4 	= 2131689868;
    public static int stringIdB5 	= 2131689935;

    public static int stringIdC 	= 2131689502;
    public static int stringIdC0 	= 2131689589;
    public static int stringIdC1 	= 2131689672;
    public static int stringIdC2 	= 2131689730;
    public static int stringIdC3 	= 2131689792;
    public static int stringIdC4 	= 2131689869;
    public static int stringIdC5 	= 2131689936;

    public static int stringIdD 	= 2131689503;
    public static int stringIdD0 	= 2131689590;
    public static int stringIdD1 	= 2131689673;
    public static int stringIdD2 	= 2131689731;
    public static int stringIdD3 	= 2131689793;
    public static int stringIdD4 	= 2131689870;
    public static int stringIdD5 	= 2131689937;

    public static int stringIdE 	= 2131689504;
    public static int stringIdE0 	= 2131689591;
    public static int stringIdE1 	= 2131689674;
    public static int stringIdE2 	= 2131689732;
    public static int stringIdE3 	= 2131689794;
    public static int stringIdE4 	= 2131689871;
    public static int stringIdE5 	= 2131689938;

    public static int stringIdF 	= 2131689505;
    public static int stringIdF0 	= 2131689592;
    public static int stringIdF1 	= 2131689675;
    public static int stringIdF2 	= 2131689733;
    public static int stringIdF3 	= 2131689795;
    public static int stringIdF4 	= 2131689879;
    public static int stringIdF5 	= 2131689939;

    public static int stringIdG 	= 2131689506;
    public static int stringIdG0 	= 2131689593;
    public static int stringIdG1 	= 2131689676;
    public static int stringIdG2 	= 2131689734;
    public static int stringIdG3 	= 2131689796;
    public static int stringIdG4 	= 2131689880;
    public static int stringIdG5 	= 2131689941;

    /**
     * Group bases jump from 2131689506 for stringIdG to 2131689535 here. From stringIdI at
     * 2131689540 they climb by one per letter up to stringIdZ at 2131689557.
     */
    public static int stringIdH 	= 2131689535;
    public static int stringIdH0 	= 2131689594;
    public static int stringIdH1 	= 2131689677;
    public static int stringIdH2 	= 2131689735;
    public static int stringIdH3 	= 2131689797;
    public static int stringIdH4 	= 2131689881;
    public static int stringIdH5 	= 2131689942;

    public static int stringIdI 	= 2131689540;
    public static int stringIdI0 	= 2131689595;
    public static int stringIdI1 	= 2131689678;
    public static int stringIdI2 	= 2131689737;
    public static int stringIdI3 	= 2131689798;
    public static int stringIdI4 	= 2131689882;
    public static int stringIdI5 	= 2131689943;

    public static int stringIdJ 	= 2131689541;
    public static int stringIdJ0 	= 2131689596;
    public static int stringIdJ1 	= 2131689679;
    public static int stringIdJ2 	= 2131689738;
    public static int stringIdJ3 	= 2131689799;
    public static int stringIdJ4 	= 2131689889;
    public static int stringIdJ5 	= 2131689944;

    public static int stringIdK 	= 2131689542;
    public static int stringIdK0 	= 2131689597;
    public static int stringIdK1 	= 2131689680;
    public static int stringIdK2 	= 2131689739;
    public static int stringIdK3 	= 2131689804;
    public static int stringIdK4 	= 2131689890;
    public static int stringIdK5 	= 2131689945;

    public static int stringIdL 	= 2131689543;
    public static int stringIdL0 	= 2131689598;
    public static int stringIdL1 	= 2131689681;
    public static int stringIdL2 	= 2131689740;
    public static int stringIdL3 	= 2131689805;
    public static int stringIdL4 	= 2131689891;
    public static int stringIdL5 	= 2131689946;

    public static int stringIdM 	= 2131689544;
    public static int stringIdM0 	= 2131689599;
    public static int stringIdM1 	= 2131689682;
    public static int stringIdM2 	= 2131689741;
    public static int stringIdM3 	= 2131689806;
    public static int stringIdM4 	= 2131689892;
    public static int stringIdM5 	= 2131689947;

    public static int stringIdN 	= 2131689545;
    public static int stringIdN0 	= 2131689600;
    public static int stringIdN1 	= 2131689683;
    public static int stringIdN2 	= 2131689742;
    public static int stringIdN3 	= 2131689807;
    public static int stringIdN4 	= 2131689893;
    public static int stringIdN5 	= 2131689948;

    public static int stringIdO 	= 2131689546;
    public static int stringIdO0 	= 2131689601;
    public static int stringIdO1 	= 2131689684;
    public static int stringIdO2 	= 2131689743;
    public static int stringIdO3 	= 2131689808;
    public static int stringIdO4 	= 2131689894;
    public static int stringIdO5 	= 2131689949;

    public static int stringIdP 	= 2131689547;
    public static int stringIdP0 	= 2131689602;
    public static int stringIdP1 	= 2131689685;
    public static int stringIdP2 	= 2131689744;
    public static int stringIdP3 	= 2131689821;
    public static int stringIdP4 	= 2131689895;
    public static int stringIdP5 	= 2131689950;

    public static int stringIdQ 	= 2131689548;
    public static int stringIdQ0 	= 2131689603;
    public static int stringIdQ1 	= 2131689686;
    public static int stringIdQ2 	= 2131689745;
    public static int stringIdQ3 	= 2131689822;
    public static int stringIdQ4 	= 2131689896;
    public static int stringIdQ5 	= 2131689951;

    public static int stringIdR 	= 2131689549;
    public static int stringIdR0 	= 2131689604;
    public static int stringIdR1 	= 2131689692;
    public static int stringIdR2 	= 2131689746;
    public static int stringIdR3 	= 2131689823;
    public static int stringIdR4 	= 2131689897;
    public static int stringIdR5 	= 2131689952;

    public static int stringIdS 	= 2131689550;
    public static int stringIdS0 	= 2131689605;
    public static int stringIdS1 	= 2131689693;
    public static int stringIdS2 	= 2131689747;
    public static int stringIdS3 	= 2131689824;
    public static int stringIdS4 	= 2131689898;
    public static int stringIdS5 	= 2131689953;

    public static int stringIdT 	= 2131689551;
    public static int stringIdT0 	= 2131689606;
    public static int stringIdT1 	= 2131689694;
    public static int stringIdT2 	= 2131689748;
    public static int stringIdT3 	= 2131689825;
    public static int stringIdT4 	= 2131689899;
    public static int stringIdT5 	= 2131689954;

    public static int stringIdU 	= 2131689552;
    public static int stringIdU0 	= 2131689614;
    public static int stringIdU1 	= 2131689695;
    public static int stringIdU2 	= 2131689749;
    public static int stringIdU3 	= 2131689826;
    public static int stringIdU4 	= 2131689900;
    public static int stringIdU5 	= 2131689955;

    public static int stringIdV 	= 2131689553;
    public static int stringIdV0 	= 2131689615;
    public static int stringIdV1 	= 2131689696;
    public static int stringIdV2 	= 2131689750;
    public static int stringIdV3 	= 2131689827;
    public static int stringIdV4 	= 2131689901;
    public static int stringIdV5 	= 2131689956;

    public static int stringIdW 	= 2131689554;
    public static int stringIdW0 	= 2131689616;
    public static int stringIdW1 	= 2131689697;
    public static int stringIdW2 	= 2131689751;
    public static int stringIdW3 	= 2131689828;
    public static int stringIdW4 	= 2131689902;
    public static int stringIdW5 	= 2131689957;

    public static int stringIdX 	= 2131689555;
    public static int stringIdX0 	= 2131689617;
    public static int stringIdX1 	= 2131689698;
    public static int stringIdX2 	= 2131689753;
    public static int stringIdX3 	= 2131689829;
    public static int stringIdX4 	= 2131689903;
    public static int stringIdX5 	= 2131689960;

    public static int stringIdY 	= 2131689556;
    public static int stringIdY0 	= 2131689618;
    public static int stringIdY1 	= 2131689699;
    public static int stringIdY2 	= 2131689754;
    public static int stringIdY3 	= 2131689830;
    public static int stringIdY4 	= 2131689904;
    public static int stringIdY5 	= 2131689961;

    public static int stringIdZ 	= 2131689557;
    public static int stringIdZ0 	= 2131689619;
    public static int stringIdZ1 	= 2131689700;
    public static int stringIdZ2 	= 2131689755;
    public static int stringIdZ3 	= 2131689831;
    public static int stringIdZ4 	= 2131689905;
    public static int stringIdZ5 	= 2131689962;


    /**
     * stringIdLowerA, at 2131689472, is the smallest value in the class. Lowercase bases ascend to
     * stringIdLowerZ at 2131689499, just below stringIdA at 2131689500.
     */
    public static int stringIdLowerA 	= 2131689472;
    public static int stringIdLowerA0 	= 2131689558;
    public static int stringIdLowerA1 	= 2131689620;
    public static int stringIdLowerA2 	= 2131689701;
    public static int stringIdLowerA3 	= 2131689756;
    public static int stringIdLowerA4 	= 2131689832;
    public static int stringIdLowerA5 	= 2131689906;
    /**
     * Across groups the suffix-6 values rise from 2131689963 for a to 2131689990 for z.
     */
    public static int stringIdLowerA6 	= 2131689963;

    public static int stringIdLowerB 	= 2131689473;
    public static int stringIdLowerB0	= 2131689560;
    public static int stringIdLowerB1	= 2131689621;
    public static int stringIdLowerB2	= 2131689702;
    public static int stringIdLowerB3	= 2131689757;
    public static int stringIdLowerB4	= 2131689833;
    public static int stringIdLowerB5	= 2131689907;
    public static int stringIdLowerB6	= 2131689964;

    public static int stringIdLowerC	= 2131689474;
    public static int stringIdLowerC0	= 2131689562;
    public static int stringIdLowerC1	= 2131689622;
    public static int stringIdLowerC2	= 2131689703;
    public static int stringIdLowerC3	= 2131689758;
    public static int stringIdLowerC4	= 2131689834;
    public static int stringIdLowerC5	= 2131689908;
    public static int stringIdLowerC6	= 2131689965;

    public static int stringIdLowerD 	= 2131689475;
    public static int stringIdLowerD0 	= 2131689563;
    public static int stringIdLowerD1 	= 2131689623;
    public static int stringIdLowerD2 	= 2131689704;
    public static int stringIdLowerD3 	= 2131689759;
    public static int stringIdLowerD4 	= 2131689835;
    public static int stringIdLowerD5 	= 2131689909;
    public static int stringIdLowerD6 	= 2131689966;

    public static int stringIdLowerE 	= 2131689476;
    public static int stringIdLowerE0 	= 2131689564;
    public static int stringIdLowerE1 	= 2131689624;
    public static int stringIdLowerE2 	= 2131689705;
    public static int stringIdLowerE3 	= 2131689760;
    public static int stringIdLowerE4 	= 2131689836;
    public static int stringIdLowerE5 	= 2131689910;
    public static int stringIdLowerE6 	= 2131689967;

    public static int stringIdLowerF 	= 2131689477;
    public static int stringIdLowerF0 	= 2131689565;
    public static int stringIdLowerF1 	= 2131689625;
    public static int stringIdLowerF2 	= 2131689706;
    public static int stringIdLowerF3 	= 2131689761;
    /**
     * SettingsBaseFragment.onCreatePreferences reads this by name. The string it resolves to must
     * equal the key of a preference in the XML named by XmlIds.preferencesXml; otherwise
     * findPreference returns null and tapping opens no colour-scheme screen. Its value,
     * 2131689838, keeps this group ascending between 2131689761 and 2131689911.
     */
    public static int colorSchemePreferenceKey = 2131689838;
    public static int stringIdLowerF5 	= 2131689911;
    public static int stringIdLowerF6 	= 2131689968;

    public static int stringIdLowerG 	= 2131689478;
    public static int stringIdLowerG0 	= 2131689566;
    public static int stringIdLowerG1 	= 2131689645;
    public static int stringIdLowerG2 	= 2131689707;
    public static int stringIdLowerG3 	= 2131689762;
    public static int stringIdLowerG4 	= 2131689839;
    public static int stringIdLowerG5 	= 2131689912;
    public static int stringIdLowerG6 	= 2131689969;

    public static int stringIdLowerH 	= 2131689479;
    public static int stringIdLowerH0 	= 2131689567;
    public static int stringIdLowerH1 	= 2131689646;
    public static int stringIdLowerH2 	= 2131689708;
    public static int stringIdLowerH3 	= 2131689763;
    public static int stringIdLowerH4 	= 2131689840;
    public static int stringIdLowerH5 	= 2131689913;
    public static int stringIdLowerH6 	= 2131689970;

    public static int stringIdLowerI 	= 2131689480;
    public static int stringIdLowerI0 	= 2131689568;
    public static int stringIdLowerI1 	= 2131689647;
    public static int stringIdLowerI2 	= 2131689709;
    public static int stringIdLowerI3 	= 2131689764;
    public static int stringIdLowerI4 	= 2131689842;
    public static int stringIdLowerI5 	= 2131689914;
    public static int stringIdLowerI6 	= 2131689971;

    public static int stringIdLowerJ 	= 2131689481;
    public static int stringIdLowerJ0 	= 2131689569;
    public static int stringIdLowerJ1 	= 2131689648;
    public static int stringIdLowerJ2 	= 2131689710;
    public static int stringIdLowerJ3 	= 2131689765;
    public static int stringIdLowerJ4 	= 2131689850;
    public static int stringIdLowerJ5 	= 2131689915;
    public static int stringIdLowerJ6 	= 2131689972;

    public static int stringIdLowerK 	= 2131689482;
    public static int stringIdLowerK0 	= 2131689570;
    public static int stringIdLowerK1 	= 2131689649;
    public static int stringIdLowerK2 	= 2131689711;
    public static int stringIdLowerK3 	= 2131689766;
    public static int stringIdLowerK4 	= 2131689851;
    public static int stringIdLowerK5 	= 2131689916;
    public static int stringIdLowerK6 	= 2131689975;

    public static int stringIdLowerL 	= 2131689483;
    public static int stringIdLowerL0 	= 2131689571;
    public static int stringIdLowerL1 	= 2131689650;
    public static int stringIdLowerL2 	= 2131689712;
    public static int stringIdLowerL3 	= 2131689767;
    public static int stringIdLowerL4 	= 2131689852;
    public static int stringIdLowerL5 	= 2131689917;
    public static int stringIdLowerL6 	= 2131689976;

    public static int stringIdLowerM 	= 2131689484;
    public static int stringIdLowerM0 	= 2131689572;
    public static int stringIdLowerM1 	= 2131689651;
    public static int stringIdLowerM2 	= 2131689713;
    public static int stringIdLowerM3 	= 2131689768;
    public static int stringIdLowerM4 	= 2131689853;
    public static int stringIdLowerM5 	= 2131689918;
    public static int stringIdLowerM6 	= 2131689977;

    public static int stringIdLowerN 	= 2131689485;
    public static int stringIdLowerN0 	= 2131689573;
    public static int stringIdLowerN1 	= 2131689652;
    public static int stringIdLowerN2 	= 2131689714;
    public static int stringIdLowerN3 	= 2131689769;
    public static int stringIdLowerN4 	= 2131689854;
    public static int stringIdLowerN5 	= 2131689919;
    public static int stringIdLowerN6 	= 2131689978;

    public static int stringIdLowerO 	= 2131689486;
    public static int stringIdLowerO0 	= 2131689574;
    public static int stringIdLowerO1 	= 2131689656;
    public static int stringIdLowerO2 	= 2131689715;
    public static int stringIdLowerO3 	= 2131689770;
    public static int stringIdLowerO4 	= 2131689855;
    public static int stringIdLowerO5 	= 2131689920;
    public static int stringIdLowerO6 	= 2131689979;

    public static int stringIdLowerP 	= 2131689488;
    public static int stringIdLowerP0 	= 2131689575;
    public static int stringIdLowerP1 	= 2131689657;
    public static int stringIdLowerP2 	= 2131689717;
    public static int stringIdLowerP3 	= 2131689771;
    public static int stringIdLowerP4 	= 2131689856;
    public static int stringIdLowerP5 	= 2131689921;
    public static int stringIdLowerP6 	= 2131689980;

    public static int stringIdLowerQ 	= 2131689489;
    public static int stringIdLowerQ0 	= 2131689576;
    public static int stringIdLowerQ1 	= 2131689658;
    public static int stringIdLowerQ2 	= 2131689718;
    public static int stringIdLowerQ3 	= 2131689772;
    public static int stringIdLowerQ4 	= 2131689857;
    public static int stringIdLowerQ5 	= 2131689923;
    public static int stringIdLowerQ6 	= 2131689981;

    public static int stringIdLowerR 	= 2131689490;
    public static int stringIdLowerR0 	= 2131689577;
    public static int stringIdLowerR1 	= 2131689659;
    public static int stringIdLowerR2 	= 2131689719;
    public static int stringIdLowerR3 	= 2131689773;
    public static int stringIdLowerR4 	= 2131689858;
    public static int stringIdLowerR5 	= 2131689924;
    public static int stringIdLowerR6 	= 2131689982;

    public static int stringIdLowerS 	= 2131689491;
    public static int stringIdLowerS0 	= 2131689578;
    public static int stringIdLowerS1 	= 2131689660;
    public static int stringIdLowerS2 	= 2131689720;
    public static int stringIdLowerS3 	= 2131689774;
    public static int stringIdLowerS4 	= 2131689859;
    public static int stringIdLowerS5 	= 2131689925;
    public static int stringIdLowerS6 	= 2131689983;

    public static int stringIdLowerT 	= 2131689492;
    public static int stringIdLowerT0 	= 2131689579;
    public static int stringIdLowerT1 	= 2131689663;
    public static int stringIdLowerT2 	= 2131689721;
    public static int stringIdLowerT3 	= 2131689775;
    public static int stringIdLowerT4 	= 2131689860;
    public static int stringIdLowerT5 	= 2131689926;
    public static int stringIdLowerT6 	= 2131689984;

    public static int stringIdLowerU 	= 2131689493;
    public static int stringIdLowerU0 	= 2131689580;
    public static int stringIdLowerU1 	= 2131689664;
    public static int stringIdLowerU2 	= 2131689722;
    public static int stringIdLowerU3 	= 2131689776;
    public static int stringIdLowerU4 	= 2131689861;
    public static int stringIdLowerU5 	= 2131689928;
    public static int stringIdLowerU6 	= 2131689985;

    public static int stringIdLowerV 	= 2131689494;
    public static int stringIdLowerV0 	= 2131689581;
    public static int stringIdLowerV1 	= 2131689665;
    public static int stringIdLowerV2 	= 2131689723;
    public static int stringIdLowerV3 	= 2131689777;
    public static int stringIdLowerV4 	= 2131689862;
    public static int stringIdLowerV5 	= 2131689929;
    public static int stringIdLowerV6 	= 2131689986;

    public static int stringIdLowerW 	= 2131689495;
    public static int stringIdLowerW0 	= 2131689582;
    public static int stringIdLowerW1 	= 2131689666;
    public static int stringIdLowerW2 	= 2131689724;
    public static int stringIdLowerW3 	= 2131689778;
    public static int stringIdLowerW4 	= 2131689863;
    public static int stringIdLowerW5 	= 2131689930;
    public static int stringIdLowerW6 	= 2131689987;

    public static int stringIdLowerX 	= 2131689496;
    public static int stringIdLowerX0 	= 2131689583;
    public static int stringIdLowerX1 	= 2131689667;
    public static int stringIdLowerX2 	= 2131689725;
    public static int stringIdLowerX3 	= 2131689779;
    public static int stringIdLowerX4 	= 2131689864;
    public static int stringIdLowerX5 	= 2131689931;
    public static int stringIdLowerX6 	= 2131689988;

    public static int stringIdLowerY 	= 2131689498;
    public static int stringIdLowerY0 	= 2131689584;
    public static int stringIdLowerY1 	= 2131689668;
    public static int stringIdLowerY2 	= 2131689726;
    public static int stringIdLowerY3 	= 2131689788;
    public static int stringIdLowerY4 	= 2131689865;
    public static int stringIdLowerY5 	= 2131689932;
    public static int stringIdLowerY6 	= 2131689989;

    public static int stringIdLowerZ 	= 2131689499;
    public static int stringIdLowerZ0 	= 2131689585;
    public static int stringIdLowerZ1 	= 2131689669;
    public static int stringIdLowerZ2 	= 2131689727;
    public static int stringIdLowerZ3 	= 2131689789;
    public static int stringIdLowerZ4 	= 2131689866;
    /**
     * BaseMenuActivity.onOptionsItemSelected resolves this with getString each time the
     * knot-description item is chosen, so the extra carries the text for the current
     * configuration. Its value, 2131689933, sits between stringIdLowerZ4 at 2131689866 and
     * stringIdLowerZ6 at 2131689990.
     */
    public static int knotName = 2131689933;
    public static int stringIdLowerZ6 	= 2131689990;

    /**
     * Title of the colour-scheme screen's action bar.
     */
    public static int colorSchemeTitle = 2131690000;

}
