package com.example.mycp.Class;

public class Ips {
    /**
     * The server, from the system property mycp.server where one is set. Ip is its "app_php/"
     * and IpU that plus "update/". Every URL is built by plain concatenation, so each base must
     * end with "/".
     */
    private static final String Server =System.getProperty("mycp.server","https://server.example/");
    private static final String Ip =Server+"app_php/";
    private static final String IpU =Ip+"update/";

    public static final String UrlHome=Ip+"home.php";
    public static final String UrlParallex=Ip+"parallex.php";
    public static final String UpdateParallax=IpU+"parallax.php";

    public static final String UrlProfile1=Ip+"profile_love.php";
    public static final String UrlProfile2=Ip+"profile_sad.php";
    public static final String UrlProfile3=Ip+"profile_girl.php";
    public static final String UrlProfile4=Ip+"profile_boy.php";
    public static final String UrlProfile5=Ip+"profile_animation.php";
    public static final String UrlProfile6=IpU+"profile_sunset.php";
    public static final String UrlProfile7=IpU+"profile_sport.php";
    public static final String UrlProfile8=IpU+"profile_night.php";

    public static final String UrlStory0=Ip+"story_new.php";
    public static final String UrlStory1=Ip+"story_love.php";
    public static final String UrlStory2=Ip+"story_latin.php";
    public static final String UrlStory3=Ip+"story_vers.php";
    public static final String UrlStory4=Ip+"story_sad.php";
    public static final String UrlStory5=Ip+"story_other.php";
    public static final String UrlStory6=Ip+"story_motive.php";
    public static final String UrlStory7=IpU+"story_rain.php";
    public static final String UrlStory8=IpU+"story_happy.php";
    /**
     * Not built from Ip or IpU: the caption text files sit beside app_php on the server.
     */
    public static final String UrlTexts=Server+"texts/";

    public static final String urlsendinstall=Ip+"senddata.php";
    public static final String urlcheckdata=Ip+"checkdata.php";
    public static final String VipHashtag=Ip+"hashtag.php";
}
