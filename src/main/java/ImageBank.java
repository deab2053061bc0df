/** ImageBank can be used to load and unload images easily. */
public class ImageBank {
    /** Interface to load and unload images into memory */
    static core_interface loader;

    /** Path prefix where all assets are located */
    static String pathPrefix;
    
    /**
     * Group numbers run from 1 to 76, and each constant equals its own suffix. loadGroup and
     * unloadGroup compare their argument against these constants and also treat 0 as matching
     * every group, so 0 must never be used as a group number. Group 1 owns images 0 through 9.
     */
    public static final int GROUP_1=1;
    /**
     * loadGroup sets this to true just before it fetches images 0 to 9, and unloadGroup sets it
     * back to false just before it releases them. The flag guards only the two group methods and
     * is separate from the per-image caches, so getImage0 can load image 0 while this stays false.
     */
    public static boolean group1Loaded=false;
    /**
     * Holds the handle from loader.load for 0.png, or -1 when nothing is cached. Every getter
     * treats a negative value as not loaded and any value of zero or more as a valid cached
     * handle. unloadGroup writes -1 back after releasing the handle, and every imageNId field
     * below follows the same scheme.
     */
    public static int image0Id=-1;
    public static int image1Id=-1;
    public static int image2Id=-1;
    public static int image3Id=-1;
    public static int image4Id=-1;
    public static int image5Id=-1;
    public static int image6Id=-1;
    public static int image7Id=-1;
    public static int image8Id=-1;
    public static int image9Id=-1;
    /**
     * Group 2 is the single image 10, the one mapBackground returns, so loading or unloading this
     * group touches only image10Id.
     */
    public static final int GROUP_2=2;
    public static boolean group2Loaded=false;
    public static int image10Id=-1;
    /**
     * Group 3 covers images 11 to 14, the four returned by environmentIcon, inventoryIcon, buyIcon
     * and sellIcon, in that order.
     */
    public static final int GROUP_3=3;
    public static boolean group3Loaded=false;
    public static int image11Id=-1;
    public static int image12Id=-1;
    public static int image13Id=-1;
    public static int image14Id=-1;
    /**
     * Group 4 holds only image 15, which panelBackground returns.
     */
    public static final int GROUP_4=4;
    public static boolean group4Loaded=false;
    public static int image15Id=-1;
    /**
     * Group 5 has no image fields. Its loadGroup and unloadGroup blocks only flip group5Loaded, so
     * loading it never calls the loader.
     */
    public static final int GROUP_5=5;
    public static boolean group5Loaded=false;
    /**
     * Group 6 holds images 16 to 19, and each of them is shared by several aliases. For example,
     * commonerImage, defenderImage, minerImage and townsmanImage all return the one handle cached
     * in image16Id.
     */
    public static final int GROUP_6=6;
    public static boolean group6Loaded=false;
    public static int image16Id=-1;
    public static int image17Id=-1;
    public static int image18Id=-1;
    public static int image19Id=-1;
    /**
     * Group 7 spans images 20 to 33. loadGroup(7) therefore makes up to fourteen load calls, and
     * fewer when some of those ids were already cached by direct getter calls.
     */
    public static final int GROUP_7=7;
    public static boolean group7Loaded=false;
    public static int image20Id=-1;
    public static int image21Id=-1;
    public static int image22Id=-1;
    public static int image23Id=-1;
    public static int image24Id=-1;
    public static int image25Id=-1;
    public static int image26Id=-1;
    public static int image27Id=-1;
    public static int image28Id=-1;
    public static int image29Id=-1;
    public static int image30Id=-1;
    public static int image31Id=-1;
    public static int image32Id=-1;
    public static int image33Id=-1;
    /**
     * Group 8 pairs images 34 and 35, which checkIcon and crossIcon return.
     */
    public static final int GROUP_8=8;
    public static boolean group8Loaded=false;
    public static int image34Id=-1;
    public static int image35Id=-1;
    /**
     * Group 9 pairs images 36 and 37, which apprenticeSprite and apprenticeAltSprite return.
     */
    public static final int GROUP_9=9;
    public static boolean group9Loaded=false;
    public static int image36Id=-1;
    public static int image37Id=-1;
    /**
     * Group 10 pairs images 38 and 39, which commonBatImage and rareBatImage return.
     */
    public static final int GROUP_10=10;
    public static boolean group10Loaded=false;
    public static int image38Id=-1;
    public static int image39Id=-1;
    /**
     * Group 11 covers images 40 to 47, the lever and gate images from leverSprite through
     * leverOffIcon.
     */
    public static final int GROUP_11=11;
    public static boolean group11Loaded=false;
    public static int image40Id=-1;
    public static int image41Id=-1;
    public static int image42Id=-1;
    public static int image43Id=-1;
    public static int image44Id=-1;
    public static int image45Id=-1;
    public static int image46Id=-1;
    public static int image47Id=-1;
    /**
     * Group 12 owns no images. Like group 5, its blocks in loadGroup and unloadGroup only toggle
     * its flag.
     */
    public static final int GROUP_12=12;
    public static boolean group12Loaded=false;
    /**
     * Group 13 holds image 48 alone, which tracksIcon returns.
     */
    public static final int GROUP_13=13;
    public static boolean group13Loaded=false;
    public static int image48Id=-1;
    /**
     * Group 14 covers images 49 to 51, which getSpearIcon, getHalberdIcon and getAmazonSpearIcon
     * return in that order.
     */
    public static final int GROUP_14=14;
    public static boolean group14Loaded=false;
    public static int image49Id=-1;
    public static int image50Id=-1;
    public static int image51Id=-1;
    /**
     * Group 15 covers images 52 to 55, which potionIcon, getScrollIcon, foodImage and errorIcon
     * return.
     */
    public static final int GROUP_15=15;
    public static boolean group15Loaded=false;
    public static int image52Id=-1;
    public static int image53Id=-1;
    public static int image54Id=-1;
    public static int image55Id=-1;
    /**
     * Group 16 covers images 56 to 59, and two fireplace aliases return each one. For example,
     * solidFireplace and fireplaceImage share image56Id.
     */
    public static final int GROUP_16=16;
    public static boolean group16Loaded=false;
    public static int image56Id=-1;
    public static int image57Id=-1;
    public static int image58Id=-1;
    public static int image59Id=-1;
    /**
     * Group 17 covers images 60 to 64, the five sword icons from crudeSwordIcon to
     * knightSwordIcon.
     */
    public static final int GROUP_17=17;
    public static boolean group17Loaded=false;
    public static int image60Id=-1;
    public static int image61Id=-1;
    public static int image62Id=-1;
    public static int image63Id=-1;
    public static int image64Id=-1;
    /**
     * Group 18 pairs image 65, which chestSprite returns, with image 66, which both
     * openedChestIndex and openedChestSprite return.
     */
    public static final int GROUP_18=18;
    public static boolean group18Loaded=false;
    public static int image65Id=-1;
    public static int image66Id=-1;
    /**
     * Group 19 covers images 67 to 71. Images 69 and 70 each have two aliases: fairy and
     * gossipFairy for 69, fairyAlt and loreFairy for 70.
     */
    public static final int GROUP_19=19;
    public static boolean group19Loaded=false;
    public static int image67Id=-1;
    public static int image68Id=-1;
    public static int image69Id=-1;
    public static int image70Id=-1;
    public static int image71Id=-1;
    /**
     * Group 20 covers images 72 to 76, which womanSprite0 through womanSprite4 return. Each alias
     * suffix is the image number minus 72, so womanSprite3 returns image 75.
     */
    public static final int GROUP_20=20;
    public static boolean group20Loaded=false;
    public static int image72Id=-1;
    public static int image73Id=-1;
    public static int image74Id=-1;
    public static int image75Id=-1;
    public static int image76Id=-1;
    /**
     * Group 21 covers images 77 to 79, the club, hammer and morningstar icons.
     */
    public static final int GROUP_21=21;
    public static boolean group21Loaded=false;
    public static int image77Id=-1;
    public static int image78Id=-1;
    public static int image79Id=-1;
    /**
     * Group 22 pairs images 80 and 81, which obelisk and destroyedObelisk return.
     */
    public static final int GROUP_22=22;
    public static boolean group22Loaded=false;
    public static int image80Id=-1;
    public static int image81Id=-1;
    /**
     * Group 23 covers images 82 to 85. Both getSabertoothSprite and sabertoothSprite return image
     * 83.
     */
    public static final int GROUP_23=23;
    public static boolean group23Loaded=false;
    public static int image82Id=-1;
    public static int image83Id=-1;
    public static int image84Id=-1;
    public static int image85Id=-1;
    /**
     * Group 24 pairs images 86 and 87, which wellSprite and altWellSprite return.
     */
    public static final int GROUP_24=24;
    public static boolean group24Loaded=false;
    public static int image86Id=-1;
    public static int image87Id=-1;
    /**
     * Group 25 pairs images 88 and 89. Image 88 has three aliases, ant, antImage and antSprite,
     * and they all return one cached handle.
     */
    public static final int GROUP_25=25;
    public static boolean group25Loaded=false;
    public static int image88Id=-1;
    public static int image89Id=-1;
    /**
     * Group 26 pairs images 90 and 91, each with two aliases: femaleImage or variantSprite for 90,
     * maleImage or variantAltSprite for 91.
     */
    public static final int GROUP_26=26;
    public static boolean group26Loaded=false;
    public static int image90Id=-1;
    public static int image91Id=-1;
    /**
     * Group 27 covers images 92 to 100, and CAMP_A to CAMP_I map onto them in order. Eight of the
     * nine also have a second alias; getSprite1, for instance, returns image 92, not image 1.
     */
    public static final int GROUP_27=27;
    public static boolean group27Loaded=false;
    public static int image92Id=-1;
    public static int image93Id=-1;
    public static int image94Id=-1;
    public static int image95Id=-1;
    public static int image96Id=-1;
    public static int image97Id=-1;
    public static int image98Id=-1;
    public static int image99Id=-1;
    public static int image100Id=-1;
    /**
     * Group 28 holds only image 101, which artifactImage returns.
     */
    public static final int GROUP_28=28;
    public static boolean group28Loaded=false;
    public static int image101Id=-1;
    /**
     * Group 29 holds only image 102, which hunterSprite returns. The similarly named hunterImage
     * returns image 18 of group 6 instead.
     */
    public static final int GROUP_29=29;
    public static boolean group29Loaded=false;
    public static int image102Id=-1;
    /**
     * Group 30 covers images 103 to 105. knightImage and knightSprite both return image 103.
     */
    public static final int GROUP_30=30;
    public static boolean group30Loaded=false;
    public static int image103Id=-1;
    public static int image104Id=-1;
    public static int image105Id=-1;
    /**
     * Group 31 covers images 106 to 110, returned by the five intro aliases from introRuinImage to
     * introCityImage.
     */
    public static final int GROUP_31=31;
    public static boolean group31Loaded=false;
    public static int image106Id=-1;
    public static int image107Id=-1;
    public static int image108Id=-1;
    public static int image109Id=-1;
    public static int image110Id=-1;
    /**
     * Group 32 covers images 111 to 114, returned by startMarker, topEndMarker, endMarker and
     * outOfBoundsTile.
     */
    public static final int GROUP_32=32;
    public static boolean group32Loaded=false;
    public static int image111Id=-1;
    public static int image112Id=-1;
    public static int image113Id=-1;
    public static int image114Id=-1;
    /**
     * Group 33 covers images 115 to 125, which takes eleven load calls. sectorBackgroundTile2,
     * sectorBackgroundTile1 and sectorBackgroundDefault point at its last three images, 123, 124
     * and 125, in that order, so the tile number in an alias does not follow the image number.
     */
    public static final int GROUP_33=33;
    public static boolean group33Loaded=false;
    public static int image115Id=-1;
    public static int image116Id=-1;
    public static int image117Id=-1;
    public static int image118Id=-1;
    public static int image119Id=-1;
    public static int image120Id=-1;
    public static int image121Id=-1;
    public static int image122Id=-1;
    public static int image123Id=-1;
    public static int image124Id=-1;
    public static int image125Id=-1;
    /**
     * Group 34 covers images 126 to 131, from typeZeroIcon to merchantIcon. merchantIcon is image
     * 131, while merchantImage and merchantSprite return image 345 of group 76.
     */
    public static final int GROUP_34=34;
    public static boolean group34Loaded=false;
    public static int image126Id=-1;
    public static int image127Id=-1;
    public static int image128Id=-1;
    public static int image129Id=-1;
    public static int image130Id=-1;
    public static int image131Id=-1;
    /**
     * Group 35 covers images 132 to 143, twelve markers and map icons from exitDownMarker to
     * FAIRY_ICON.
     */
    public static final int GROUP_35=35;
    public static boolean group35Loaded=false;
    public static int image132Id=-1;
    public static int image133Id=-1;
    public static int image134Id=-1;
    public static int image135Id=-1;
    public static int image136Id=-1;
    public static int image137Id=-1;
    public static int image138Id=-1;
    public static int image139Id=-1;
    public static int image140Id=-1;
    public static int image141Id=-1;
    public static int image142Id=-1;
    public static int image143Id=-1;
    /**
     * Group 36 pairs images 144 and 145, which titleImage and difficultyImage return. titleScreen
     * returns a separate image, 302, which belongs to group 68.
     */
    public static final int GROUP_36=36;
    public static boolean group36Loaded=false;
    public static int image144Id=-1;
    public static int image145Id=-1;
    /**
     * Group 37 has sixteen images, 146 to 161. They are the status and hit aliases from HEALED to
     * HIT_HEAVY, followed by flameEffect and lightningEffect.
     */
    public static final int GROUP_37=37;
    public static boolean group37Loaded=false;
    public static int image146Id=-1;
    public static int image147Id=-1;
    public static int image148Id=-1;
    public static int image149Id=-1;
    public static int image150Id=-1;
    public static int image151Id=-1;
    public static int image152Id=-1;
    public static int image153Id=-1;
    public static int image154Id=-1;
    public static int image155Id=-1;
    public static int image156Id=-1;
    public static int image157Id=-1;
    public static int image158Id=-1;
    public static int image159Id=-1;
    public static int image160Id=-1;
    public static int image161Id=-1;
    /**
     * Group 38 owns no images and only toggles its flag.
     */
    public static final int GROUP_38=38;
    public static boolean group38Loaded=false;
    /**
     * Group 39 holds image 162 alone.
     */
    public static final int GROUP_39=39;
    public static boolean group39Loaded=false;
    public static int image162Id=-1;
    /**
     * Group 40 covers images 163 to 166.
     */
    public static final int GROUP_40=40;
    public static boolean group40Loaded=false;
    public static int image163Id=-1;
    public static int image164Id=-1;
    public static int image165Id=-1;
    public static int image166Id=-1;
    /**
     * Group 41 pairs images 167 and 168.
     */
    public static final int GROUP_41=41;
    public static boolean group41Loaded=false;
    public static int image167Id=-1;
    public static int image168Id=-1;
    /**
     * Group 42 holds image 169 alone.
     */
    public static final int GROUP_42=42;
    public static boolean group42Loaded=false;
    public static int image169Id=-1;
    /**
     * Group 43 covers images 170 to 186. Its seventeen load calls tie it with groups 56 and 66 for
     * the most in any one group.
     */
    public static final int GROUP_43=43;
    public static boolean group43Loaded=false;
    public static int image170Id=-1;
    public static int image171Id=-1;
    public static int image172Id=-1;
    public static int image173Id=-1;
    public static int image174Id=-1;
    public static int image175Id=-1;
    public static int image176Id=-1;
    public static int image177Id=-1;
    public static int image178Id=-1;
    public static int image179Id=-1;
    public static int image180Id=-1;
    public static int image181Id=-1;
    public static int image182Id=-1;
    public static int image183Id=-1;
    public static int image184Id=-1;
    public static int image185Id=-1;
    public static int image186Id=-1;
    /**
     * Group 44 holds image 187 alone.
     */
    public static final int GROUP_44=44;
    public static boolean group44Loaded=false;
    public static int image187Id=-1;
    /**
     * Group 45 owns no images; only its flag is toggled.
     */
    public static final int GROUP_45=45;
    public static boolean group45Loaded=false;
    /**
     * Group 46 covers the six images 188 to 193.
     */
    public static final int GROUP_46=46;
    public static boolean group46Loaded=false;
    public static int image188Id=-1;
    public static int image189Id=-1;
    public static int image190Id=-1;
    public static int image191Id=-1;
    public static int image192Id=-1;
    public static int image193Id=-1;
    /**
     * Group 47 covers images 194 to 199.
     */
    public static final int GROUP_47=47;
    public static boolean group47Loaded=false;
    public static int image194Id=-1;
    public static int image195Id=-1;
    public static int image196Id=-1;
    public static int image197Id=-1;
    public static int image198Id=-1;
    public static int image199Id=-1;
    /**
     * Group 48 covers images 200 to 205.
     */
    public static final int GROUP_48=48;
    public static boolean group48Loaded=false;
    public static int image200Id=-1;
    public static int image201Id=-1;
    public static int image202Id=-1;
    public static int image203Id=-1;
    public static int image204Id=-1;
    public static int image205Id=-1;
    /**
     * Group 49 covers images 206 to 211.
     */
    public static final int GROUP_49=49;
    public static boolean group49Loaded=false;
    public static int image206Id=-1;
    public static int image207Id=-1;
    public static int image208Id=-1;
    public static int image209Id=-1;
    public static int image210Id=-1;
    public static int image211Id=-1;
    /**
     * Group 50 covers images 212 to 217. Groups 46 through 50 each hold six consecutive images, so
     * group g holds images 188+6(g-46) to 193+6(g-46); for group 48 that gives 200 to 205.
     */
    public static final int GROUP_50=50;
    public static boolean group50Loaded=false;
    public static int image212Id=-1;
    public static int image213Id=-1;
    public static int image214Id=-1;
    public static int image215Id=-1;
    public static int image216Id=-1;
    public static int image217Id=-1;
    /**
     * Group 51 covers images 218 to 220.
     */
    public static final int GROUP_51=51;
    public static boolean group51Loaded=false;
    public static int image218Id=-1;
    public static int image219Id=-1;
    public static int image220Id=-1;
    /**
     * Group 52 covers images 221 to 223.
     */
    public static final int GROUP_52=52;
    public static boolean group52Loaded=false;
    public static int image221Id=-1;
    public static int image222Id=-1;
    public static int image223Id=-1;
    /**
     * Group 53 owns no images and only toggles its flag.
     */
    public static final int GROUP_53=53;
    public static boolean group53Loaded=false;
    /**
     * Group 54 pairs images 224 and 225.
     */
    public static final int GROUP_54=54;
    public static boolean group54Loaded=false;
    public static int image224Id=-1;
    public static int image225Id=-1;
    /**
     * Group 55 covers images 226 to 231.
     */
    public static final int GROUP_55=55;
    public static boolean group55Loaded=false;
    public static int image226Id=-1;
    public static int image227Id=-1;
    public static int image228Id=-1;
    public static int image229Id=-1;
    public static int image230Id=-1;
    public static int image231Id=-1;
    /**
     * Group 56 covers seventeen images, 232 to 248.
     */
    public static final int GROUP_56=56;
    public static boolean group56Loaded=false;
    public static int image232Id=-1;
    public static int image233Id=-1;
    public static int image234Id=-1;
    public static int image235Id=-1;
    public static int image236Id=-1;
    public static int image237Id=-1;
    public static int image238Id=-1;
    public static int image239Id=-1;
    public static int image240Id=-1;
    public static int image241Id=-1;
    public static int image242Id=-1;
    public static int image243Id=-1;
    public static int image244Id=-1;
    public static int image245Id=-1;
    public static int image246Id=-1;
    public static int image247Id=-1;
    public static int image248Id=-1;
    /**
     * Group 57 covers images 249 to 252.
     */
    public static final int GROUP_57=57;
    public static boolean group57Loaded=false;
    public static int image249Id=-1;
    public static int image250Id=-1;
    public static int image251Id=-1;
    public static int image252Id=-1;
    /**
     * Group 58 covers images 253 to 257.
     */
    public static final int GROUP_58=58;
    public static boolean group58Loaded=false;
    public static int image253Id=-1;
    public static int image254Id=-1;
    public static int image255Id=-1;
    public static int image256Id=-1;
    public static int image257Id=-1;
    /**
     * Group 59 covers images 258 to 263.
     */
    public static final int GROUP_59=59;
    public static boolean group59Loaded=false;
    public static int image258Id=-1;
    public static int image259Id=-1;
    public static int image260Id=-1;
    public static int image261Id=-1;
    public static int image262Id=-1;
    public static int image263Id=-1;
    /**
     * Group 60 holds image 264 alone.
     */
    public static final int GROUP_60=60;
    public static boolean group60Loaded=false;
    public static int image264Id=-1;
    /**
     * Group 61 covers images 265 to 267.
     */
    public static final int GROUP_61=61;
    public static boolean group61Loaded=false;
    public static int image265Id=-1;
    public static int image266Id=-1;
    public static int image267Id=-1;
    /**
     * Group 62 covers images 268 to 271.
     */
    public static final int GROUP_62=62;
    public static boolean group62Loaded=false;
    public static int image268Id=-1;
    public static int image269Id=-1;
    public static int image270Id=-1;
    public static int image271Id=-1;
    /**
     * Group 63 holds image 272 alone.
     */
    public static final int GROUP_63=63;
    public static boolean group63Loaded=false;
    public static int image272Id=-1;
    /**
     * Group 64 holds image 273 alone.
     */
    public static final int GROUP_64=64;
    public static boolean group64Loaded=false;
    public static int image273Id=-1;
    /**
     * Group 65 covers images 274 to 279.
     */
    public static final int GROUP_65=65;
    public static boolean group65Loaded=false;
    public static int image274Id=-1;
    public static int image275Id=-1;
    public static int image276Id=-1;
    public static int image277Id=-1;
    public static int image278Id=-1;
    public static int image279Id=-1;
    /**
     * Group 66 covers seventeen images, 280 to 296.
     */
    public static final int GROUP_66=66;
    public static boolean group66Loaded=false;
    public static int image280Id=-1;
    public static int image281Id=-1;
    public static int image282Id=-1;
    public static int image283Id=-1;
    public static int image284Id=-1;
    public static int image285Id=-1;
    public static int image286Id=-1;
    public static int image287Id=-1;
    public static int image288Id=-1;
    public static int image289Id=-1;
    public static int image290Id=-1;
    public static int image291Id=-1;
    public static int image292Id=-1;
    public static int image293Id=-1;
    public static int image294Id=-1;
    public static int image295Id=-1;
    public static int image296Id=-1;
    /**
     * Group 67 covers images 297 to 301.
     */
    public static final int GROUP_67=67;
    public static boolean group67Loaded=false;
    public static int image297Id=-1;
    public static int image298Id=-1;
    public static int image299Id=-1;
    public static int image300Id=-1;
    public static int image301Id=-1;
    /**
     * Group 68 pairs image 302, which titleScreen returns, with image 303, which cheatIcon
     * returns.
     */
    public static final int GROUP_68=68;
    public static boolean group68Loaded=false;
    public static int image302Id=-1;
    public static int image303Id=-1;
    /**
     * Group 69 owns no images. It is the last of the six groups without images, which are 5, 12,
     * 38, 45, 53 and 69.
     */
    public static final int GROUP_69=69;
    public static boolean group69Loaded=false;
    /**
     * Group 70 covers images 304 to 306, returned by the three helmet aliases from leatherCapImage
     * to amazonHelmImage.
     */
    public static final int GROUP_70=70;
    public static boolean group70Loaded=false;
    public static int image304Id=-1;
    public static int image305Id=-1;
    public static int image306Id=-1;
    /**
     * Group 71 covers images 307 to 312, returned by the six shield aliases from woodenShieldImage
     * to knightShieldImage.
     */
    public static final int GROUP_71=71;
    public static boolean group71Loaded=false;
    public static int image307Id=-1;
    public static int image308Id=-1;
    public static int image309Id=-1;
    public static int image310Id=-1;
    public static int image311Id=-1;
    public static int image312Id=-1;
    /**
     * Group 72 covers thirteen images, 313 to 325, from caveWalls to TUNNEL. Images 323 and 324
     * each have two aliases.
     */
    public static final int GROUP_72=72;
    public static boolean group72Loaded=false;
    public static int image313Id=-1;
    public static int image314Id=-1;
    public static int image315Id=-1;
    public static int image316Id=-1;
    public static int image317Id=-1;
    public static int image318Id=-1;
    public static int image319Id=-1;
    public static int image320Id=-1;
    public static int image321Id=-1;
    public static int image322Id=-1;
    public static int image323Id=-1;
    public static int image324Id=-1;
    public static int image325Id=-1;
    /**
     * Group 73 covers images 326 to 328, which wandIconTier1 to wandIconTier3 return.
     */
    public static final int GROUP_73=73;
    public static boolean group73Loaded=false;
    public static int image326Id=-1;
    public static int image327Id=-1;
    public static int image328Id=-1;
    /**
     * Group 74 covers eleven icons, images 329 to 339, from fairystarIcon to carnelianIcon.
     */
    public static final int GROUP_74=74;
    public static boolean group74Loaded=false;
    public static int image329Id=-1;
    public static int image330Id=-1;
    public static int image331Id=-1;
    public static int image332Id=-1;
    public static int image333Id=-1;
    public static int image334Id=-1;
    public static int image335Id=-1;
    public static int image336Id=-1;
    public static int image337Id=-1;
    public static int image338Id=-1;
    public static int image339Id=-1;
    /**
     * Group 75 holds only image 340, which witchImage returns.
     */
    public static final int GROUP_75=75;
    public static boolean group75Loaded=false;
    public static int image340Id=-1;
    /**
     * Group 76 is the last group, with images 341 to 345. With it the bank spans 346 images,
     * numbered 0 to 345, and each image belongs to exactly one group, assigned in ascending runs.
     */
    public static final int GROUP_76=76;
    public static boolean group76Loaded=false;
    public static int image341Id=-1;
    public static int image342Id=-1;
    public static int image343Id=-1;
    public static int image344Id=-1;
    public static int image345Id=-1;
    
    /**
     * init must run before any getter, loadGroup or unloadGroup, because all of them use loader
     * and every getter builds its path from pathPrefix; with a null loader, the first load or
     * unload call throws NullPointerException. Calling init again swaps the loader and prefix but
     * leaves every cached id and loaded flag unchanged, so handles obtained from the old loader
     * stay cached and would later be passed to the new loader's unload.
     */
    public static void init(core_interface newLoader,String newPrefix){
     loader=newLoader;
     // The prefix is joined to the file name with no separator added, so it must already end with
     // whatever separator the asset names need. For getImage57 the requested path is the prefix
     // immediately followed by 57.png.
     pathPrefix=newPrefix;
    }
    /**
     * Loads image 0 lazily. The first call, while image0Id is negative, asks loader.load for
     * pathPrefix plus 0.png and caches the result; later calls return the cached handle without
     * touching the loader. systemIcon is the only alias that forwards here.
     */
    public static int getImage0(){
        // The test is >= 0, not > 0, so a returned 0 counts as a loaded handle. If the loader
        // returns a negative value, nothing is effectively cached and the next call tries the load
        // again.
        if(image0Id>=0){
            return image0Id;
        }
        // The file name is the image number followed by .png. The handle is stored before it is
        // returned, so loadGroup, unloadGroup and the alias all see the same value.
        image0Id=loader.load(pathPrefix+"0.png");
        return image0Id;
    }
    /**
     * Image 1 loads on the first call and is served from image1Id afterwards. demoIcon forwards
     * here, and loadGroup's group 1 block calls this second, right after getImage0.
     */
    public static int getImage1(){
        if(image1Id>=0){
            return image1Id;
        }
        image1Id=loader.load(pathPrefix+"1.png");
        return image1Id;
    }
    public static int getImage2(){
        if(image2Id>=0){
            return image2Id;
        }
        image2Id=loader.load(pathPrefix+"2.png");
        return image2Id;
    }
    public static int getImage3(){
        if(image3Id>=0){
            return image3Id;
        }
        image3Id=loader.load(pathPrefix+"3.png");
        return image3Id;
    }
    public static int getImage4(){
        if(image4Id>=0){
            return image4Id;
        }
        image4Id=loader.load(pathPrefix+"4.png");
        return image4Id;
    }
    /**
     * failureImage forwards here. Like every getter, this one never checks group1Loaded, so
     * calling it before loadGroup(1) loads only 5.png and leaves the flag false.
     */
    public static int getImage5(){
        if(image5Id>=0){
            return image5Id;
        }
        image5Id=loader.load(pathPrefix+"5.png");
        return image5Id;
    }
    public static int getImage6(){
        if(image6Id>=0){
            return image6Id;
        }
        image6Id=loader.load(pathPrefix+"6.png");
        return image6Id;
    }
    public static int getImage7(){
        if(image7Id>=0){
            return image7Id;
        }
        image7Id=loader.load(pathPrefix+"7.png");
        return image7Id;
    }
    public static int getImage8(){
        if(image8Id>=0){
            return image8Id;
        }
        image8Id=loader.load(pathPrefix+"8.png");
        return image8Id;
    }
    /**
     * Image 9 is the last image of group 1 and the one menuFrameImage returns; its path is
     * pathPrefix followed by 9.png.
     */
    public static int getImage9(){
        if(image9Id>=0){
            return image9Id;
        }
        image9Id=loader.load(pathPrefix+"9.png");
        return image9Id;
    }
    /**
     * Two-digit ids work the same way, because the number is simply part of the file name. Image
     * 10 reads 10.png with no zero padding, and group 2's block calls only this getter.
     */
    public static int getImage10(){
        if(image10Id>=0){
            return image10Id;
        }
        image10Id=loader.load(pathPrefix+"10.png");
        return image10Id;
    }
    public static int getImage11(){
        if(image11Id>=0){
            return image11Id;
        }
        image11Id=loader.load(pathPrefix+"11.png");
        return image11Id;
    }
    public static int getImage12(){
        if(image12Id>=0){
            return image12Id;
        }
        image12Id=loader.load(pathPrefix+"12.png");
        return image12Id;
    }
    public static int getImage13(){
        if(image13Id>=0){
            return image13Id;
        }
        image13Id=loader.load(pathPrefix+"13.png");
        return image13Id;
    }
    public static int getImage14(){
        if(image14Id>=0){
            return image14Id;
        }
        image14Id=loader.load(pathPrefix+"14.png");
        return image14Id;
    }
    /**
     * panelBackground forwards here, and group 4's block makes a single call to this getter.
     * Calling loadGroup(4) once this id is cached sets the flag without any loader call.
     */
    public static int getImage15(){
        if(image15Id>=0){
            return image15Id;
        }
        image15Id=loader.load(pathPrefix+"15.png");
        return image15Id;
    }
    /**
     * Four aliases share this one cache slot. Whichever of commonerImage, defenderImage,
     * minerImage or townsmanImage runs first does the load, and the other three get the same
     * handle with no further loader call.
     */
    public static int getImage16(){
        if(image16Id>=0){
            return image16Id;
        }
        image16Id=loader.load(pathPrefix+"16.png");
        return image16Id;
    }
    /**
     * Five aliases reach this getter: farmerImage, farmerSprite, laborerImage, sageImage and
     * woodsmanImage. All of them hold one handle and lose it together when unloadGroup(6) resets
     * image17Id.
     */
    public static int getImage17(){
        if(image17Id>=0){
            return image17Id;
        }
        image17Id=loader.load(pathPrefix+"17.png");
        return image17Id;
    }
    public static int getImage18(){
        if(image18Id>=0){
            return image18Id;
        }
        image18Id=loader.load(pathPrefix+"18.png");
        return image18Id;
    }
    public static int getImage19(){
        if(image19Id>=0){
            return image19Id;
        }
        image19Id=loader.load(pathPrefix+"19.png");
        return image19Id;
    }
    /**
     * Image 20 is the first image of group 7, and statusElemental forwards here. Each of the next
     * seven getters pairs with one elemental alias in the same order.
     */
    public static int getImage20(){
        if(image20Id>=0){
            return image20Id;
        }
        image20Id=loader.load(pathPrefix+"20.png");
        return image20Id;
    }
    public static int getImage21(){
        if(image21Id>=0){
            return image21Id;
        }
        image21Id=loader.load(pathPrefix+"21.png");
        return image21Id;
    }
    public static int getImage22(){
        if(image22Id>=0){
            return image22Id;
        }
        image22Id=loader.load(pathPrefix+"22.png");
        return image22Id;
    }
    public static int getImage23(){
        if(image23Id>=0){
            return image23Id;
        }
        image23Id=loader.load(pathPrefix+"23.png");
        return image23Id;
    }
    public static int getImage24(){
        if(image24Id>=0){
            return image24Id;
        }
        image24Id=loader.load(pathPrefix+"24.png");
        return image24Id;
    }
    public static int getImage25(){
        if(image25Id>=0){
            return image25Id;
        }
        image25Id=loader.load(pathPrefix+"25.png");
        return image25Id;
    }
    public static int getImage26(){
        if(image26Id>=0){
            return image26Id;
        }
        image26Id=loader.load(pathPrefix+"26.png");
        return image26Id;
    }
    public static int getImage27(){
        if(image27Id>=0){
            return image27Id;
        }
        image27Id=loader.load(pathPrefix+"27.png");
        return image27Id;
    }
    /**
     * skeletonSprite forwards here. Its veteran and elite variants are images 29 and 30, loaded by
     * the next two getters in the same group 7 pass.
     */
    public static int getImage28(){
        if(image28Id>=0){
            return image28Id;
        }
        image28Id=loader.load(pathPrefix+"28.png");
        return image28Id;
    }
    public static int getImage29(){
        if(image29Id>=0){
            return image29Id;
        }
        image29Id=loader.load(pathPrefix+"29.png");
        return image29Id;
    }
    public static int getImage30(){
        if(image30Id>=0){
            return image30Id;
        }
        image30Id=loader.load(pathPrefix+"30.png");
        return image30Id;
    }
    public static int getImage31(){
        if(image31Id>=0){
            return image31Id;
        }
        image31Id=loader.load(pathPrefix+"31.png");
        return image31Id;
    }
    public static int getImage32(){
        if(image32Id>=0){
            return image32Id;
        }
        image32Id=loader.load(pathPrefix+"32.png");
        return image32Id;
    }
    /**
     * koboldImage forwards here. This is the fourteenth and last getter that group 7's block
     * calls.
     */
    public static int getImage33(){
        if(image33Id>=0){
            return image33Id;
        }
        image33Id=loader.load(pathPrefix+"33.png");
        return image33Id;
    }
    public static int getImage34(){
        if(image34Id>=0){
            return image34Id;
        }
        image34Id=loader.load(pathPrefix+"34.png");
        return image34Id;
    }
    public static int getImage35(){
        if(image35Id>=0){
            return image35Id;
        }
        image35Id=loader.load(pathPrefix+"35.png");
        return image35Id;
    }
    public static int getImage36(){
        if(image36Id>=0){
            return image36Id;
        }
        image36Id=loader.load(pathPrefix+"36.png");
        return image36Id;
    }
    public static int getImage37(){
        if(image37Id>=0){
            return image37Id;
        }
        image37Id=loader.load(pathPrefix+"37.png");
        return image37Id;
    }
    public static int getImage38(){
        if(image38Id>=0){
            return image38Id;
        }
        image38Id=loader.load(pathPrefix+"38.png");
        return image38Id;
    }
    public static int getImage39(){
        if(image39Id>=0){
            return image39Id;
        }
        image39Id=loader.load(pathPrefix+"39.png");
        return image39Id;
    }
    /**
     * leverSprite forwards here, while leverOnIcon and leverOffIcon use images 46 and 47. All
     * three images load in one loadGroup(11) pass along with the gate images between them.
     */
    public static int getImage40(){
        if(image40Id>=0){
            return image40Id;
        }
        image40Id=loader.load(pathPrefix+"40.png");
        return image40Id;
    }
    public static int getImage41(){
        if(image41Id>=0){
            return image41Id;
        }
        image41Id=loader.load(pathPrefix+"41.png");
        return image41Id;
    }
    public static int getImage42(){
        if(image42Id>=0){
            return image42Id;
        }
        image42Id=loader.load(pathPrefix+"42.png");
        return image42Id;
    }
    public static int getImage43(){
        if(image43Id>=0){
            return image43Id;
        }
        image43Id=loader.load(pathPrefix+"43.png");
        return image43Id;
    }
    public static int getImage44(){
        if(image44Id>=0){
            return image44Id;
        }
        image44Id=loader.load(pathPrefix+"44.png");
        return image44Id;
    }
    public static int getImage45(){
        if(image45Id>=0){
            return image45Id;
        }
        image45Id=loader.load(pathPrefix+"45.png");
        return image45Id;
    }
    public static int getImage46(){
        if(image46Id>=0){
            return image46Id;
        }
        image46Id=loader.load(pathPrefix+"46.png");
        return image46Id;
    }
    /**
     * Image 47 closes group 11, and leverOffIcon returns it. After unloadGroup(11) the next
     * leverOffIcon call reloads 47.png on its own.
     */
    public static int getImage47(){
        if(image47Id>=0){
            return image47Id;
        }
        image47Id=loader.load(pathPrefix+"47.png");
        return image47Id;
    }
    /**
     * Image 48 is group 13's only image, which tracksIcon returns. Calling loadGroup(13) therefore
     * costs at most one load.
     */
    public static int getImage48(){
        if(image48Id>=0){
            return image48Id;
        }
        image48Id=loader.load(pathPrefix+"48.png");
        return image48Id;
    }
    public static int getImage49(){
        if(image49Id>=0){
            return image49Id;
        }
        image49Id=loader.load(pathPrefix+"49.png");
        return image49Id;
    }
    public static int getImage50(){
        if(image50Id>=0){
            return image50Id;
        }
        image50Id=loader.load(pathPrefix+"50.png");
        return image50Id;
    }
    public static int getImage51(){
        if(image51Id>=0){
            return image51Id;
        }
        image51Id=loader.load(pathPrefix+"51.png");
        return image51Id;
    }
    public static int getImage52(){
        if(image52Id>=0){
            return image52Id;
        }
        image52Id=loader.load(pathPrefix+"52.png");
        return image52Id;
    }
    public static int getImage53(){
        if(image53Id>=0){
            return image53Id;
        }
        image53Id=loader.load(pathPrefix+"53.png");
        return image53Id;
    }
    public static int getImage54(){
        if(image54Id>=0){
            return image54Id;
        }
        image54Id=loader.load(pathPrefix+"54.png");
        return image54Id;
    }
    public static int getImage55(){
        if(image55Id>=0){
            return image55Id;
        }
        // errorIcon forwards here. Like any other image it is loaded lazily, so the first call
        // needs init to have run.
        image55Id=loader.load(pathPrefix+"55.png");
        return image55Id;
    }
    /**
     * Both fireplaceImage and solidFireplace return this handle. Image 56 opens group 16, whose
     * four getters each serve two fireplace aliases.
     */
    public static int getImage56(){
        if(image56Id>=0){
            return image56Id;
        }
        image56Id=loader.load(pathPrefix+"56.png");
        return image56Id;
    }
    public static int getImage57(){
        if(image57Id>=0){
            return image57Id;
        }
        image57Id=loader.load(pathPrefix+"57.png");
        return image57Id;
    }
    public static int getImage58(){
        if(image58Id>=0){
            return image58Id;
        }
        image58Id=loader.load(pathPrefix+"58.png");
        return image58Id;
    }
    /**
     * blazingFireplace and fireplaceNarrowImage forward here. It is the last of the four fireplace
     * images in group 16.
     */
    public static int getImage59(){
        if(image59Id>=0){
            return image59Id;
        }
        image59Id=loader.load(pathPrefix+"59.png");
        return image59Id;
    }
    public static int getImage60(){
        if(image60Id>=0){
            return image60Id;
        }
        image60Id=loader.load(pathPrefix+"60.png");
        return image60Id;
    }
    public static int getImage61(){
        if(image61Id>=0){
            return image61Id;
        }
        image61Id=loader.load(pathPrefix+"61.png");
        return image61Id;
    }
    public static int getImage62(){
        if(image62Id>=0){
            return image62Id;
        }
        image62Id=loader.load(pathPrefix+"62.png");
        return image62Id;
    }
    public static int getImage63(){
        if(image63Id>=0){
            return image63Id;
        }
        image63Id=loader.load(pathPrefix+"63.png");
        return image63Id;
    }
    /**
     * knightSwordIcon forwards here, the fifth sword icon in group 17. knightShieldImage is image
     * 312 and is loaded separately.
     */
    public static int getImage64(){
        if(image64Id>=0){
            return image64Id;
        }
        image64Id=loader.load(pathPrefix+"64.png");
        return image64Id;
    }
    public static int getImage65(){
        if(image65Id>=0){
            return image65Id;
        }
        image65Id=loader.load(pathPrefix+"65.png");
        return image65Id;
    }
    /**
     * openedChestIndex and openedChestSprite both return this handle. Despite its name,
     * openedChestIndex returns the same loader handle as the sprite alias.
     */
    public static int getImage66(){
        if(image66Id>=0){
            return image66Id;
        }
        image66Id=loader.load(pathPrefix+"66.png");
        return image66Id;
    }
    public static int getImage67(){
        if(image67Id>=0){
            return image67Id;
        }
        image67Id=loader.load(pathPrefix+"67.png");
        return image67Id;
    }
    public static int getImage68(){
        if(image68Id>=0){
            return image68Id;
        }
        image68Id=loader.load(pathPrefix+"68.png");
        return image68Id;
    }
    /**
     * fairy and gossipFairy return this handle, image 69 of group 19. Image 67 is the one behind
     * fairySprite and image 68 is behind fairyIcon.
     */
    public static int getImage69(){
        if(image69Id>=0){
            return image69Id;
        }
        image69Id=loader.load(pathPrefix+"69.png");
        return image69Id;
    }
    public static int getImage70(){
        if(image70Id>=0){
            return image70Id;
        }
        image70Id=loader.load(pathPrefix+"70.png");
        return image70Id;
    }
    public static int getImage71(){
        if(image71Id>=0){
            return image71Id;
        }
        image71Id=loader.load(pathPrefix+"71.png");
        return image71Id;
    }
    public static int getImage72(){
        if(image72Id>=0){
            return image72Id;
        }
        image72Id=loader.load(pathPrefix+"72.png");
        return image72Id;
    }
    public static int getImage73(){
        if(image73Id>=0){
            return image73Id;
        }
        image73Id=loader.load(pathPrefix+"73.png");
        return image73Id;
    }
    public static int getImage74(){
        if(image74Id>=0){
            return image74Id;
        }
        image74Id=loader.load(pathPrefix+"74.png");
        return image74Id;
    }
    public static int getImage75(){
        if(image75Id>=0){
            return image75Id;
        }
        image75Id=loader.load(pathPrefix+"75.png");
        return image75Id;
    }
    /**
     * womanSprite4 forwards here, the fifth of five consecutive sprites, since 76 minus 72 is 4.
     */
    public static int getImage76(){
        if(image76Id>=0){
            return image76Id;
        }
        image76Id=loader.load(pathPrefix+"76.png");
        return image76Id;
    }
    public static int getImage77(){
        if(image77Id>=0){
            return image77Id;
        }
        image77Id=loader.load(pathPrefix+"77.png");
        return image77Id;
    }
    public static int getImage78(){
        if(image78Id>=0){
            return image78Id;
        }
        image78Id=loader.load(pathPrefix+"78.png");
        return image78Id;
    }
    public static int getImage79(){
        if(image79Id>=0){
            return image79Id;
        }
        image79Id=loader.load(pathPrefix+"79.png");
        return image79Id;
    }
    public static int getImage80(){
        if(image80Id>=0){
            return image80Id;
        }
        image80Id=loader.load(pathPrefix+"80.png");
        return image80Id;
    }
    public static int getImage81(){
        if(image81Id>=0){
            return image81Id;
        }
        image81Id=loader.load(pathPrefix+"81.png");
        return image81Id;
    }
    public static int getImage82(){
        if(image82Id>=0){
            return image82Id;
        }
        image82Id=loader.load(pathPrefix+"82.png");
        return image82Id;
    }
    /**
     * getSabertoothSprite and sabertoothSprite both forward here, so either name returns the
     * single cached handle for 83.png.
     */
    public static int getImage83(){
        if(image83Id>=0){
            return image83Id;
        }
        image83Id=loader.load(pathPrefix+"83.png");
        return image83Id;
    }
    public static int getImage84(){
        if(image84Id>=0){
            return image84Id;
        }
        image84Id=loader.load(pathPrefix+"84.png");
        return image84Id;
    }
    public static int getImage85(){
        if(image85Id>=0){
            return image85Id;
        }
        image85Id=loader.load(pathPrefix+"85.png");
        return image85Id;
    }
    public static int getImage86(){
        if(image86Id>=0){
            return image86Id;
        }
        image86Id=loader.load(pathPrefix+"86.png");
        return image86Id;
    }
    public static int getImage87(){
        if(image87Id>=0){
            return image87Id;
        }
        image87Id=loader.load(pathPrefix+"87.png");
        return image87Id;
    }
    /**
     * Three aliases, ant, antImage and antSprite, share this slot. strongAntSprite uses image 89,
     * the other image of group 25.
     */
    public static int getImage88(){
        if(image88Id>=0){
            return image88Id;
        }
        image88Id=loader.load(pathPrefix+"88.png");
        return image88Id;
    }
    public static int getImage89(){
        if(image89Id>=0){
            return image89Id;
        }
        image89Id=loader.load(pathPrefix+"89.png");
        return image89Id;
    }
    public static int getImage90(){
        if(image90Id>=0){
            return image90Id;
        }
        image90Id=loader.load(pathPrefix+"90.png");
        return image90Id;
    }
    public static int getImage91(){
        if(image91Id>=0){
            return image91Id;
        }
        image91Id=loader.load(pathPrefix+"91.png");
        return image91Id;
    }
    /**
     * CAMP_A and getSprite1 return this handle. The getSprite aliases are numbered from 1 while
     * the images start at 92, so getSpriteN returns image 91+N; getSprite3, for instance, returns
     * image 94.
     */
    public static int getImage92(){
        if(image92Id>=0){
            return image92Id;
        }
        image92Id=loader.load(pathPrefix+"92.png");
        return image92Id;
    }
    public static int getImage93(){
        if(image93Id>=0){
            return image93Id;
        }
        image93Id=loader.load(pathPrefix+"93.png");
        return image93Id;
    }
    public static int getImage94(){
        if(image94Id>=0){
            return image94Id;
        }
        image94Id=loader.load(pathPrefix+"94.png");
        return image94Id;
    }
    public static int getImage95(){
        if(image95Id>=0){
            return image95Id;
        }
        image95Id=loader.load(pathPrefix+"95.png");
        return image95Id;
    }
    public static int getImage96(){
        if(image96Id>=0){
            return image96Id;
        }
        image96Id=loader.load(pathPrefix+"96.png");
        return image96Id;
    }
    public static int getImage97(){
        if(image97Id>=0){
            return image97Id;
        }
        image97Id=loader.load(pathPrefix+"97.png");
        return image97Id;
    }
    public static int getImage98(){
        if(image98Id>=0){
            return image98Id;
        }
        image98Id=loader.load(pathPrefix+"98.png");
        return image98Id;
    }
    public static int getImage99(){
        if(image99Id>=0){
            return image99Id;
        }
        image99Id=loader.load(pathPrefix+"99.png");
        return image99Id;
    }
    /**
     * Three-digit ids only lengthen the file name, here to 100.png. CAMP_I is the only alias for
     * this image, while CAMP_A to CAMP_H each also have a second alias.
     */
    public static int getImage100(){
        if(image100Id>=0){
            return image100Id;
        }
        image100Id=loader.load(pathPrefix+"100.png");
        return image100Id;
    }
    public static int getImage101(){
        if(image101Id>=0){
            return image101Id;
        }
        image101Id=loader.load(pathPrefix+"101.png");
        return image101Id;
    }
    /**
     * hunterSprite forwards here and is group 29's only image. hunterImage is a separate alias for
     * image 18.
     */
    public static int getImage102(){
        if(image102Id>=0){
            return image102Id;
        }
        image102Id=loader.load(pathPrefix+"102.png");
        return image102Id;
    }
    /**
     * knightImage and knightSprite both return this handle. The corpse images that follow are 104
     * and 105 of the same group 30.
     */
    public static int getImage103(){
        if(image103Id>=0){
            return image103Id;
        }
        image103Id=loader.load(pathPrefix+"103.png");
        return image103Id;
    }
    public static int getImage104(){
        if(image104Id>=0){
            return image104Id;
        }
        image104Id=loader.load(pathPrefix+"104.png");
        return image104Id;
    }
    public static int getImage105(){
        if(image105Id>=0){
            return image105Id;
        }
        image105Id=loader.load(pathPrefix+"105.png");
        return image105Id;
    }
    public static int getImage106(){
        if(image106Id>=0){
            return image106Id;
        }
        image106Id=loader.load(pathPrefix+"106.png");
        return image106Id;
    }
    public static int getImage107(){
        if(image107Id>=0){
            return image107Id;
        }
        image107Id=loader.load(pathPrefix+"107.png");
        return image107Id;
    }
    public static int getImage108(){
        if(image108Id>=0){
            return image108Id;
        }
        image108Id=loader.load(pathPrefix+"108.png");
        return image108Id;
    }
    public static int getImage109(){
        if(image109Id>=0){
            return image109Id;
        }
        image109Id=loader.load(pathPrefix+"109.png");
        return image109Id;
    }
    /**
     * introCityImage forwards here, the last of five intro images loaded together by
     * loadGroup(31).
     */
    public static int getImage110(){
        if(image110Id>=0){
            return image110Id;
        }
        image110Id=loader.load(pathPrefix+"110.png");
        return image110Id;
    }
    public static int getImage111(){
        if(image111Id>=0){
            return image111Id;
        }
        image111Id=loader.load(pathPrefix+"111.png");
        return image111Id;
    }
    public static int getImage112(){
        if(image112Id>=0){
            return image112Id;
        }
        image112Id=loader.load(pathPrefix+"112.png");
        return image112Id;
    }
    public static int getImage113(){
        if(image113Id>=0){
            return image113Id;
        }
        image113Id=loader.load(pathPrefix+"113.png");
        return image113Id;
    }
    /**
     * outOfBoundsTile forwards here, the fourth and last image of group 32.
     */
    public static int getImage114(){
        if(image114Id>=0){
            return image114Id;
        }
        image114Id=loader.load(pathPrefix+"114.png");
        return image114Id;
    }
    /**
     * Image 115 is the first image of group 33. No alias in this class forwards to images 115
     * through 122, so they are reached through their getters or through loadGroup(33).
     */
    public static int getImage115(){
        if(image115Id>=0){
            return image115Id;
        }
        image115Id=loader.load(pathPrefix+"115.png");
        return image115Id;
    }
    public static int getImage116(){
        if(image116Id>=0){
            return image116Id;
        }
        image116Id=loader.load(pathPrefix+"116.png");
        return image116Id;
    }
    public static int getImage117(){
        if(image117Id>=0){
            return image117Id;
        }
        image117Id=loader.load(pathPrefix+"117.png");
        return image117Id;
    }
    public static int getImage118(){
        if(image118Id>=0){
            return image118Id;
        }
        image118Id=loader.load(pathPrefix+"118.png");
        return image118Id;
    }
    public static int getImage119(){
        if(image119Id>=0){
            return image119Id;
        }
        image119Id=loader.load(pathPrefix+"119.png");
        return image119Id;
    }
    public static int getImage120(){
        if(image120Id>=0){
            return image120Id;
        }
        image120Id=loader.load(pathPrefix+"120.png");
        return image120Id;
    }
    public static int getImage121(){
        if(image121Id>=0){
            return image121Id;
        }
        image121Id=loader.load(pathPrefix+"121.png");
        return image121Id;
    }
    public static int getImage122(){
        if(image122Id>=0){
            return image122Id;
        }
        image122Id=loader.load(pathPrefix+"122.png");
        return image122Id;
    }
    public static int getImage123(){
        if(image123Id>=0){
            return image123Id;
        }
        image123Id=loader.load(pathPrefix+"123.png");
        return image123Id;
    }
    public static int getImage124(){
        if(image124Id>=0){
            return image124Id;
        }
        image124Id=loader.load(pathPrefix+"124.png");
        return image124Id;
    }
    /**
     * sectorBackgroundDefault forwards here. It is the last of the eleven getters group 33's block
     * calls.
     */
    public static int getImage125(){
        if(image125Id>=0){
            return image125Id;
        }
        image125Id=loader.load(pathPrefix+"125.png");
        return image125Id;
    }
    public static int getImage126(){
        if(image126Id>=0){
            return image126Id;
        }
        image126Id=loader.load(pathPrefix+"126.png");
        return image126Id;
    }
    public static int getImage127(){
        if(image127Id>=0){
            return image127Id;
        }
        image127Id=loader.load(pathPrefix+"127.png");
        return image127Id;
    }
    public static int getImage128(){
        if(image128Id>=0){
            return image128Id;
        }
        image128Id=loader.load(pathPrefix+"128.png");
        return image128Id;
    }
    public static int getImage129(){
        if(image129Id>=0){
            return image129Id;
        }
        image129Id=loader.load(pathPrefix+"129.png");
        return image129Id;
    }
    public static int getImage130(){
        if(image130Id>=0){
            return image130Id;
        }
        image130Id=loader.load(pathPrefix+"130.png");
        return image130Id;
    }
    /**
     * merchantIcon forwards here. merchantImage and merchantSprite, by contrast, return image 345.
     */
    public static int getImage131(){
        if(image131Id>=0){
            return image131Id;
        }
        image131Id=loader.load(pathPrefix+"131.png");
        return image131Id;
    }
    public static int getImage132(){
        if(image132Id>=0){
            return image132Id;
        }
        image132Id=loader.load(pathPrefix+"132.png");
        return image132Id;
    }
    public static int getImage133(){
        if(image133Id>=0){
            return image133Id;
        }
        image133Id=loader.load(pathPrefix+"133.png");
        return image133Id;
    }
    public static int getImage134(){
        if(image134Id>=0){
            return image134Id;
        }
        image134Id=loader.load(pathPrefix+"134.png");
        return image134Id;
    }
    public static int getImage135(){
        if(image135Id>=0){
            return image135Id;
        }
        image135Id=loader.load(pathPrefix+"135.png");
        return image135Id;
    }
    /**
     * mapItemMarker forwards here, in group 35 with the other map markers and the capitalized
     * location icons.
     */
    public static int getImage136(){
        if(image136Id>=0){
            return image136Id;
        }
        image136Id=loader.load(pathPrefix+"136.png");
        return image136Id;
    }
    public static int getImage137(){
        if(image137Id>=0){
            return image137Id;
        }
        image137Id=loader.load(pathPrefix+"137.png");
        return image137Id;
    }
    public static int getImage138(){
        if(image138Id>=0){
            return image138Id;
        }
        image138Id=loader.load(pathPrefix+"138.png");
        return image138Id;
    }
    public static int getImage139(){
        if(image139Id>=0){
            return image139Id;
        }
        image139Id=loader.load(pathPrefix+"139.png");
        return image139Id;
    }
    public static int getImage140(){
        if(image140Id>=0){
            return image140Id;
        }
        image140Id=loader.load(pathPrefix+"140.png");
        return image140Id;
    }
    public static int getImage141(){
        if(image141Id>=0){
            return image141Id;
        }
        image141Id=loader.load(pathPrefix+"141.png");
        return image141Id;
    }
    public static int getImage142(){
        if(image142Id>=0){
            return image142Id;
        }
        image142Id=loader.load(pathPrefix+"142.png");
        return image142Id;
    }
    /**
     * FAIRY_ICON forwards here and closes group 35, the twelfth image of that block.
     */
    public static int getImage143(){
        if(image143Id>=0){
            return image143Id;
        }
        image143Id=loader.load(pathPrefix+"143.png");
        return image143Id;
    }
    public static int getImage144(){
        if(image144Id>=0){
            return image144Id;
        }
        image144Id=loader.load(pathPrefix+"144.png");
        return image144Id;
    }
    /**
     * difficultyImage forwards here, the second of the two images of group 36.
     */
    public static int getImage145(){
        if(image145Id>=0){
            return image145Id;
        }
        image145Id=loader.load(pathPrefix+"145.png");
        return image145Id;
    }
    /**
     * HEALED forwards here. The status and hit aliases that follow map one to one onto images 146
     * to 159.
     */
    public static int getImage146(){
        if(image146Id>=0){
            return image146Id;
        }
        image146Id=loader.load(pathPrefix+"146.png");
        return image146Id;
    }
    public static int getImage147(){
        if(image147Id>=0){
            return image147Id;
        }
        image147Id=loader.load(pathPrefix+"147.png");
        return image147Id;
    }
    public static int getImage148(){
        if(image148Id>=0){
            return image148Id;
        }
        image148Id=loader.load(pathPrefix+"148.png");
        return image148Id;
    }
    public static int getImage149(){
        if(image149Id>=0){
            return image149Id;
        }
        image149Id=loader.load(pathPrefix+"149.png");
        return image149Id;
    }
    public static int getImage150(){
        if(image150Id>=0){
            return image150Id;
        }
        image150Id=loader.load(pathPrefix+"150.png");
        return image150Id;
    }
    public static int getImage151(){
        if(image151Id>=0){
            return image151Id;
        }
        image151Id=loader.load(pathPrefix+"151.png");
        return image151Id;
    }
    public static int getImage152(){
        if(image152Id>=0){
            return image152Id;
        }
        image152Id=loader.load(pathPrefix+"152.png");
        return image152Id;
    }
    public static int getImage153(){
        if(image153Id>=0){
            return image153Id;
        }
        image153Id=loader.load(pathPrefix+"153.png");
        return image153Id;
    }
    public static int getImage154(){
        if(image154Id>=0){
            return image154Id;
        }
        image154Id=loader.load(pathPrefix+"154.png");
        return image154Id;
    }
    public static int getImage155(){
        if(image155Id>=0){
            return image155Id;
        }
        image155Id=loader.load(pathPrefix+"155.png");
        return image155Id;
    }
    public static int getImage156(){
        if(image156Id>=0){
            return image156Id;
        }
        image156Id=loader.load(pathPrefix+"156.png");
        return image156Id;
    }
    public static int getImage157(){
        if(image157Id>=0){
            return image157Id;
        }
        image157Id=loader.load(pathPrefix+"157.png");
        return image157Id;
    }
    public static int getImage158(){
        if(image158Id>=0){
            return image158Id;
        }
        image158Id=loader.load(pathPrefix+"158.png");
        return image158Id;
    }
    public static int getImage159(){
        if(image159Id>=0){
            return image159Id;
        }
        image159Id=loader.load(pathPrefix+"159.png");
        return image159Id;
    }
    public static int getImage160(){
        if(image160Id>=0){
            return image160Id;
        }
        image160Id=loader.load(pathPrefix+"160.png");
        return image160Id;
    }
    /**
     * lightningEffect forwards here, the sixteenth and last image of group 37, just after
     * flameEffect at 160.
     */
    public static int getImage161(){
        if(image161Id>=0){
            return image161Id;
        }
        image161Id=loader.load(pathPrefix+"161.png");
        return image161Id;
    }
    /**
     * Image 162 is group 39's only image. No alias in this class returns it, so the only ways to
     * load it are this getter and loadGroup(39).
     */
    public static int getImage162(){
        if(image162Id>=0){
            return image162Id;
        }
        image162Id=loader.load(pathPrefix+"162.png");
        return image162Id;
    }
    public static int getImage163(){
        if(image163Id>=0){
            return image163Id;
        }
        image163Id=loader.load(pathPrefix+"163.png");
        return image163Id;
    }
    public static int getImage164(){
        if(image164Id>=0){
            return image164Id;
        }
        image164Id=loader.load(pathPrefix+"164.png");
        return image164Id;
    }
    public static int getImage165(){
        if(image165Id>=0){
            return image165Id;
        }
        image165Id=loader.load(pathPrefix+"165.png");
        return image165Id;
    }
    public static int getImage166(){
        if(image166Id>=0){
            return image166Id;
        }
        image166Id=loader.load(pathPrefix+"166.png");
        return image166Id;
    }
    public static int getImage167(){
        if(image167Id>=0){
            return image167Id;
        }
        image167Id=loader.load(pathPrefix+"167.png");
        return image167Id;
    }
    public static int getImage168(){
        if(image168Id>=0){
            return image168Id;
        }
        image168Id=loader.load(pathPrefix+"168.png");
        return image168Id;
    }
    /**
     * Image 169 is the only image of group 42 and is loaded only through this getter or
     * loadGroup(42).
     */
    public static int getImage169(){
        if(image169Id>=0){
            return image169Id;
        }
        image169Id=loader.load(pathPrefix+"169.png");
        return image169Id;
    }
    /**
     * Image 170 is the first image of group 43, whose block calls seventeen getters, 170 through
     * 186.
     */
    public static int getImage170(){
        if(image170Id>=0){
            return image170Id;
        }
        image170Id=loader.load(pathPrefix+"170.png");
        return image170Id;
    }
    public static int getImage171(){
        if(image171Id>=0){
            return image171Id;
        }
        image171Id=loader.load(pathPrefix+"171.png");
        return image171Id;
    }
    public static int getImage172(){
        if(image172Id>=0){
            return image172Id;
        }
        image172Id=loader.load(pathPrefix+"172.png");
        return image172Id;
    }
    public static int getImage173(){
        if(image173Id>=0){
            return image173Id;
        }
        image173Id=loader.load(pathPrefix+"173.png");
        return image173Id;
    }
    public static int getImage174(){
        if(image174Id>=0){
            return image174Id;
        }
        image174Id=loader.load(pathPrefix+"174.png");
        return image174Id;
    }
    public static int getImage175(){
        if(image175Id>=0){
            return image175Id;
        }
        image175Id=loader.load(pathPrefix+"175.png");
        return image175Id;
    }
    public static int getImage176(){
        if(image176Id>=0){
            return image176Id;
        }
        image176Id=loader.load(pathPrefix+"176.png");
        return image176Id;
    }
    public static int getImage177(){
        if(image177Id>=0){
            return image177Id;
        }
        image177Id=loader.load(pathPrefix+"177.png");
        return image177Id;
    }
    public static int getImage178(){
        if(image178Id>=0){
            return image178Id;
        }
        image178Id=loader.load(pathPrefix+"178.png");
        return image178Id;
    }
    public static int getImage179(){
        if(image179Id>=0){
            return image179Id;
        }
        image179Id=loader.load(pathPrefix+"179.png");
        return image179Id;
    }
    public static int getImage180(){
        if(image180Id>=0){
            return image180Id;
        }
        image180Id=loader.load(pathPrefix+"180.png");
        return image180Id;
    }
    public static int getImage181(){
        if(image181Id>=0){
            return image181Id;
        }
        image181Id=loader.load(pathPrefix+"181.png");
        return image181Id;
    }
    public static int getImage182(){
        if(image182Id>=0){
            return image182Id;
        }
        image182Id=loader.load(pathPrefix+"182.png");
        return image182Id;
    }
    public static int getImage183(){
        if(image183Id>=0){
            return image183Id;
        }
        image183Id=loader.load(pathPrefix+"183.png");
        return image183Id;
    }
    public static int getImage184(){
        if(image184Id>=0){
            return image184Id;
        }
        image184Id=loader.load(pathPrefix+"184.png");
        return image184Id;
    }
    public static int getImage185(){
        if(image185Id>=0){
            return image185Id;
        }
        image185Id=loader.load(pathPrefix+"185.png");
        return image185Id;
    }
    /**
     * Image 186 is the last image of group 43.
     */
    public static int getImage186(){
        if(image186Id>=0){
            return image186Id;
        }
        image186Id=loader.load(pathPrefix+"186.png");
        return image186Id;
    }
    /**
     * Image 187 is group 44's only image.
     */
    public static int getImage187(){
        if(image187Id>=0){
            return image187Id;
        }
        image187Id=loader.load(pathPrefix+"187.png");
        return image187Id;
    }
    /**
     * Image 188 is the first image of group 46. Groups 46 to 50 each take six consecutive images
     * starting here.
     */
    public static int getImage188(){
        if(image188Id>=0){
            return image188Id;
        }
        image188Id=loader.load(pathPrefix+"188.png");
        return image188Id;
    }
    public static int getImage189(){
        if(image189Id>=0){
            return image189Id;
        }
        image189Id=loader.load(pathPrefix+"189.png");
        return image189Id;
    }
    public static int getImage190(){
        if(image190Id>=0){
            return image190Id;
        }
        image190Id=loader.load(pathPrefix+"190.png");
        return image190Id;
    }
    public static int getImage191(){
        if(image191Id>=0){
            return image191Id;
        }
        image191Id=loader.load(pathPrefix+"191.png");
        return image191Id;
    }
    public static int getImage192(){
        if(image192Id>=0){
            return image192Id;
        }
        image192Id=loader.load(pathPrefix+"192.png");
        return image192Id;
    }
    public static int getImage193(){
        if(image193Id>=0){
            return image193Id;
        }
        image193Id=loader.load(pathPrefix+"193.png");
        return image193Id;
    }
    public static int getImage194(){
        if(image194Id>=0){
            return image194Id;
        }
        image194Id=loader.load(pathPrefix+"194.png");
        return image194Id;
    }
    public static int getImage195(){
        if(image195Id>=0){
            return image195Id;
        }
        image195Id=loader.load(pathPrefix+"195.png");
        return image195Id;
    }
    public static int getImage196(){
        if(image196Id>=0){
            return image196Id;
        }
        image196Id=loader.load(pathPrefix+"196.png");
        return image196Id;
    }
    public static int getImage197(){
        if(image197Id>=0){
            return image197Id;
        }
        image197Id=loader.load(pathPrefix+"197.png");
        return image197Id;
    }
    public static int getImage198(){
        if(image198Id>=0){
            return image198Id;
        }
        image198Id=loader.load(pathPrefix+"198.png");
        return image198Id;
    }
    public static int getImage199(){
        if(image199Id>=0){
            return image199Id;
        }
        image199Id=loader.load(pathPrefix+"199.png");
        return image199Id;
    }
    public static int getImage200(){
        if(image200Id>=0){
            return image200Id;
        }
        image200Id=loader.load(pathPrefix+"200.png");
        return image200Id;
    }
    public static int getImage201(){
        if(image201Id>=0){
            return image201Id;
        }
        image201Id=loader.load(pathPrefix+"201.png");
        return image201Id;
    }
    public static int getImage202(){
        if(image202Id>=0){
            return image202Id;
        }
        image202Id=loader.load(pathPrefix+"202.png");
        return image202Id;
    }
    public static int getImage203(){
        if(image203Id>=0){
            return image203Id;
        }
        image203Id=loader.load(pathPrefix+"203.png");
        return image203Id;
    }
    public static int getImage204(){
        if(image204Id>=0){
            return image204Id;
        }
        image204Id=loader.load(pathPrefix+"204.png");
        return image204Id;
    }
    /**
     * Image 205 is the last image of group 48. 200 plus 5 is 205, so group 48 holds six images.
     */
    public static int getImage205(){
        if(image205Id>=0){
            return image205Id;
        }
        image205Id=loader.load(pathPrefix+"205.png");
        return image205Id;
    }
    public static int getImage206(){
        if(image206Id>=0){
            return image206Id;
        }
        image206Id=loader.load(pathPrefix+"206.png");
        return image206Id;
    }
    public static int getImage207(){
        if(image207Id>=0){
            return image207Id;
        }
        image207Id=loader.load(pathPrefix+"207.png");
        return image207Id;
    }
    public static int getImage208(){
        if(image208Id>=0){
            return image208Id;
        }
        image208Id=loader.load(pathPrefix+"208.png");
        return image208Id;
    }
    public static int getImage209(){
        if(image209Id>=0){
            return image209Id;
        }
        image209Id=loader.load(pathPrefix+"209.png");
        return image209Id;
    }
    public static int getImage210(){
        if(image210Id>=0){
            return image210Id;
        }
        image210Id=loader.load(pathPrefix+"210.png");
        return image210Id;
    }
    public static int getImage211(){
        if(image211Id>=0){
            return image211Id;
        }
        image211Id=loader.load(pathPrefix+"211.png");
        return image211Id;
    }
    public static int getImage212(){
        if(image212Id>=0){
            return image212Id;
        }
        image212Id=loader.load(pathPrefix+"212.png");
        return image212Id;
    }
    public static int getImage213(){
        if(image213Id>=0){
            return image213Id;
        }
        image213Id=loader.load(pathPrefix+"213.png");
        return image213Id;
    }
    public static int getImage214(){
        if(image214Id>=0){
            return image214Id;
        }
        image214Id=loader.load(pathPrefix+"214.png");
        return image214Id;
    }
    public static int getImage215(){
        if(image215Id>=0){
            return image215Id;
        }
        image215Id=loader.load(pathPrefix+"215.png");
        return image215Id;
    }
    public static int getImage216(){
        if(image216Id>=0){
            return image216Id;
        }
        image216Id=loader.load(pathPrefix+"216.png");
        return image216Id;
    }
    /**
     * Image 217 closes group 50, the last of the five groups of six images.
     */
    public static int getImage217(){
        if(image217Id>=0){
            return image217Id;
        }
        image217Id=loader.load(pathPrefix+"217.png");
        return image217Id;
    }
    public static int getImage218(){
        if(image218Id>=0){
            return image218Id;
        }
        image218Id=loader.load(pathPrefix+"218.png");
        return image218Id;
    }
    public static int getImage219(){
        if(image219Id>=0){
            return image219Id;
        }
        image219Id=loader.load(pathPrefix+"219.png");
        return image219Id;
    }
    public static int getImage220(){
        if(image220Id>=0){
            return image220Id;
        }
        image220Id=loader.load(pathPrefix+"220.png");
        return image220Id;
    }
    public static int getImage221(){
        if(image221Id>=0){
            return image221Id;
        }
        image221Id=loader.load(pathPrefix+"221.png");
        return image221Id;
    }
    public static int getImage222(){
        if(image222Id>=0){
            return image222Id;
        }
        image222Id=loader.load(pathPrefix+"222.png");
        return image222Id;
    }
    public static int getImage223(){
        if(image223Id>=0){
            return image223Id;
        }
        image223Id=loader.load(pathPrefix+"223.png");
        return image223Id;
    }
    /**
     * Image 224 is the first of group 54's two images.
     */
    public static int getImage224(){
        if(image224Id>=0){
            return image224Id;
        }
        image224Id=loader.load(pathPrefix+"224.png");
        return image224Id;
    }
    public static int getImage225(){
        if(image225Id>=0){
            return image225Id;
        }
        image225Id=loader.load(pathPrefix+"225.png");
        return image225Id;
    }
    public static int getImage226(){
        if(image226Id>=0){
            return image226Id;
        }
        image226Id=loader.load(pathPrefix+"226.png");
        return image226Id;
    }
    public static int getImage227(){
        if(image227Id>=0){
            return image227Id;
        }
        image227Id=loader.load(pathPrefix+"227.png");
        return image227Id;
    }
    public static int getImage228(){
        if(image228Id>=0){
            return image228Id;
        }
        image228Id=loader.load(pathPrefix+"228.png");
        return image228Id;
    }
    public static int getImage229(){
        if(image229Id>=0){
            return image229Id;
        }
        image229Id=loader.load(pathPrefix+"229.png");
        return image229Id;
    }
    public static int getImage230(){
        if(image230Id>=0){
            return image230Id;
        }
        image230Id=loader.load(pathPrefix+"230.png");
        return image230Id;
    }
    public static int getImage231(){
        if(image231Id>=0){
            return image231Id;
        }
        image231Id=loader.load(pathPrefix+"231.png");
        return image231Id;
    }
    /**
     * Image 232 is the first image of group 56, which calls seventeen getters.
     */
    public static int getImage232(){
        if(image232Id>=0){
            return image232Id;
        }
        image232Id=loader.load(pathPrefix+"232.png");
        return image232Id;
    }
    public static int getImage233(){
        if(image233Id>=0){
            return image233Id;
        }
        image233Id=loader.load(pathPrefix+"233.png");
        return image233Id;
    }
    public static int getImage234(){
        if(image234Id>=0){
            return image234Id;
        }
        image234Id=loader.load(pathPrefix+"234.png");
        return image234Id;
    }
    public static int getImage235(){
        if(image235Id>=0){
            return image235Id;
        }
        image235Id=loader.load(pathPrefix+"235.png");
        return image235Id;
    }
    public static int getImage236(){
        if(image236Id>=0){
            return image236Id;
        }
        image236Id=loader.load(pathPrefix+"236.png");
        return image236Id;
    }
    public static int getImage237(){
        if(image237Id>=0){
            return image237Id;
        }
        image237Id=loader.load(pathPrefix+"237.png");
        return image237Id;
    }
    public static int getImage238(){
        if(image238Id>=0){
            return image238Id;
        }
        image238Id=loader.load(pathPrefix+"238.png");
        return image238Id;
    }
    public static int getImage239(){
        if(image239Id>=0){
            return image239Id;
        }
        image239Id=loader.load(pathPrefix+"239.png");
        return image239Id;
    }
    public static int getImage240(){
        if(image240Id>=0){
            return image240Id;
        }
        image240Id=loader.load(pathPrefix+"240.png");
        return image240Id;
    }
    public static int getImage241(){
        if(image241Id>=0){
            return image241Id;
        }
        image241Id=loader.load(pathPrefix+"241.png");
        return image241Id;
    }
    public static int getImage242(){
        if(image242Id>=0){
            return image242Id;
        }
        image242Id=loader.load(pathPrefix+"242.png");
        return image242Id;
    }
    public static int getImage243(){
        if(image243Id>=0){
            return image243Id;
        }
        image243Id=loader.load(pathPrefix+"243.png");
        return image243Id;
    }
    public static int getImage244(){
        if(image244Id>=0){
            return image244Id;
        }
        image244Id=loader.load(pathPrefix+"244.png");
        return image244Id;
    }
    public static int getImage245(){
        if(image245Id>=0){
            return image245Id;
        }
        image245Id=loader.load(pathPrefix+"245.png");
        return image245Id;
    }
    public static int getImage246(){
        if(image246Id>=0){
            return image246Id;
        }
        image246Id=loader.load(pathPrefix+"246.png");
        return image246Id;
    }
    public static int getImage247(){
        if(image247Id>=0){
            return image247Id;
        }
        image247Id=loader.load(pathPrefix+"247.png");
        return image247Id;
    }
    /**
     * Image 248 is the last image of group 56.
     */
    public static int getImage248(){
        if(image248Id>=0){
            return image248Id;
        }
        image248Id=loader.load(pathPrefix+"248.png");
        return image248Id;
    }
    public static int getImage249(){
        if(image249Id>=0){
            return image249Id;
        }
        image249Id=loader.load(pathPrefix+"249.png");
        return image249Id;
    }
    public static int getImage250(){
        if(image250Id>=0){
            return image250Id;
        }
        image250Id=loader.load(pathPrefix+"250.png");
        return image250Id;
    }
    public static int getImage251(){
        if(image251Id>=0){
            return image251Id;
        }
        image251Id=loader.load(pathPrefix+"251.png");
        return image251Id;
    }
    public static int getImage252(){
        if(image252Id>=0){
            return image252Id;
        }
        image252Id=loader.load(pathPrefix+"252.png");
        return image252Id;
    }
    public static int getImage253(){
        if(image253Id>=0){
            return image253Id;
        }
        image253Id=loader.load(pathPrefix+"253.png");
        return image253Id;
    }
    public static int getImage254(){
        if(image254Id>=0){
            return image254Id;
        }
        image254Id=loader.load(pathPrefix+"254.png");
        return image254Id;
    }
    public static int getImage255(){
        if(image255Id>=0){
            return image255Id;
        }
        image255Id=loader.load(pathPrefix+"255.png");
        return image255Id;
    }
    public static int getImage256(){
        if(image256Id>=0){
            return image256Id;
        }
        image256Id=loader.load(pathPrefix+"256.png");
        return image256Id;
    }
    public static int getImage257(){
        if(image257Id>=0){
            return image257Id;
        }
        image257Id=loader.load(pathPrefix+"257.png");
        return image257Id;
    }
    public static int getImage258(){
        if(image258Id>=0){
            return image258Id;
        }
        image258Id=loader.load(pathPrefix+"258.png");
        return image258Id;
    }
    public static int getImage259(){
        if(image259Id>=0){
            return image259Id;
        }
        image259Id=loader.load(pathPrefix+"259.png");
        return image259Id;
    }
    public static int getImage260(){
        if(image260Id>=0){
            return image260Id;
        }
        image260Id=loader.load(pathPrefix+"260.png");
        return image260Id;
    }
    public static int getImage261(){
        if(image261Id>=0){
            return image261Id;
        }
        image261Id=loader.load(pathPrefix+"261.png");
        return image261Id;
    }
    public static int getImage262(){
        if(image262Id>=0){
            return image262Id;
        }
        image262Id=loader.load(pathPrefix+"262.png");
        return image262Id;
    }
    public static int getImage263(){
        if(image263Id>=0){
            return image263Id;
        }
        image263Id=loader.load(pathPrefix+"263.png");
        return image263Id;
    }
    /**
     * Image 264 is group 60's only image.
     */
    public static int getImage264(){
        if(image264Id>=0){
            return image264Id;
        }
        image264Id=loader.load(pathPrefix+"264.png");
        return image264Id;
    }
    public static int getImage265(){
        if(image265Id>=0){
            return image265Id;
        }
        image265Id=loader.load(pathPrefix+"265.png");
        return image265Id;
    }
    public static int getImage266(){
        if(image266Id>=0){
            return image266Id;
        }
        image266Id=loader.load(pathPrefix+"266.png");
        return image266Id;
    }
    public static int getImage267(){
        if(image267Id>=0){
            return image267Id;
        }
        image267Id=loader.load(pathPrefix+"267.png");
        return image267Id;
    }
    public static int getImage268(){
        if(image268Id>=0){
            return image268Id;
        }
        image268Id=loader.load(pathPrefix+"268.png");
        return image268Id;
    }
    public static int getImage269(){
        if(image269Id>=0){
            return image269Id;
        }
        image269Id=loader.load(pathPrefix+"269.png");
        return image269Id;
    }
    public static int getImage270(){
        if(image270Id>=0){
            return image270Id;
        }
        image270Id=loader.load(pathPrefix+"270.png");
        return image270Id;
    }
    public static int getImage271(){
        if(image271Id>=0){
            return image271Id;
        }
        image271Id=loader.load(pathPrefix+"271.png");
        return image271Id;
    }
    public static int getImage272(){
        if(image272Id>=0){
            return image272Id;
        }
        image272Id=loader.load(pathPrefix+"272.png");
        return image272Id;
    }
    /**
     * Image 273 is group 64's only image.
     */
    public static int getImage273(){
        if(image273Id>=0){
            return image273Id;
        }
        image273Id=loader.load(pathPrefix+"273.png");
        return image273Id;
    }
    public static int getImage274(){
        if(image274Id>=0){
            return image274Id;
        }
        image274Id=loader.load(pathPrefix+"274.png");
        return image274Id;
    }
    public static int getImage275(){
        if(image275Id>=0){
            return image275Id;
        }
        image275Id=loader.load(pathPrefix+"275.png");
        return image275Id;
    }
    public static int getImage276(){
        if(image276Id>=0){
            return image276Id;
        }
        image276Id=loader.load(pathPrefix+"276.png");
        return image276Id;
    }
    public static int getImage277(){
        if(image277Id>=0){
            return image277Id;
        }
        image277Id=loader.load(pathPrefix+"277.png");
        return image277Id;
    }
    public static int getImage278(){
        if(image278Id>=0){
            return image278Id;
        }
        image278Id=loader.load(pathPrefix+"278.png");
        return image278Id;
    }
    public static int getImage279(){
        if(image279Id>=0){
            return image279Id;
        }
        image279Id=loader.load(pathPrefix+"279.png");
        return image279Id;
    }
    /**
     * Image 280 is the first image of group 66, which calls seventeen getters up to 296.
     */
    public static int getImage280(){
        if(image280Id>=0){
            return image280Id;
        }
        image280Id=loader.load(pathPrefix+"280.png");
        return image280Id;
    }
    public static int getImage281(){
        if(image281Id>=0){
            return image281Id;
        }
        image281Id=loader.load(pathPrefix+"281.png");
        return image281Id;
    }
    public static int getImage282(){
        if(image282Id>=0){
            return image282Id;
        }
        image282Id=loader.load(pathPrefix+"282.png");
        return image282Id;
    }
    public static int getImage283(){
        if(image283Id>=0){
            return image283Id;
        }
        image283Id=loader.load(pathPrefix+"283.png");
        return image283Id;
    }
    public static int getImage284(){
        if(image284Id>=0){
            return image284Id;
        }
        image284Id=loader.load(pathPrefix+"284.png");
        return image284Id;
    }
    public static int getImage285(){
        if(image285Id>=0){
            return image285Id;
        }
        image285Id=loader.load(pathPrefix+"285.png");
        return image285Id;
    }
    public static int getImage286(){
        if(image286Id>=0){
            return image286Id;
        }
        image286Id=loader.load(pathPrefix+"286.png");
        return image286Id;
    }
    public static int getImage287(){
        if(image287Id>=0){
            return image287Id;
        }
        image287Id=loader.load(pathPrefix+"287.png");
        return image287Id;
    }
    public static int getImage288(){
        if(image288Id>=0){
            return image288Id;
        }
        image288Id=loader.load(pathPrefix+"288.png");
        return image288Id;
    }
    public static int getImage289(){
        if(image289Id>=0){
            return image289Id;
        }
        image289Id=loader.load(pathPrefix+"289.png");
        return image289Id;
    }
    public static int getImage290(){
        if(image290Id>=0){
            return image290Id;
        }
        image290Id=loader.load(pathPrefix+"290.png");
        return image290Id;
    }
    public static int getImage291(){
        if(image291Id>=0){
            return image291Id;
        }
        image291Id=loader.load(pathPrefix+"291.png");
        return image291Id;
    }
    public static int getImage292(){
        if(image292Id>=0){
            return image292Id;
        }
        image292Id=loader.load(pathPrefix+"292.png");
        return image292Id;
    }
    public static int getImage293(){
        if(image293Id>=0){
            return image293Id;
        }
        image293Id=loader.load(pathPrefix+"293.png");
        return image293Id;
    }
    public static int getImage294(){
        if(image294Id>=0){
            return image294Id;
        }
        image294Id=loader.load(pathPrefix+"294.png");
        return image294Id;
    }
    public static int getImage295(){
        if(image295Id>=0){
            return image295Id;
        }
        image295Id=loader.load(pathPrefix+"295.png");
        return image295Id;
    }
    /**
     * Image 296 is the last image of group 66.
     */
    public static int getImage296(){
        if(image296Id>=0){
            return image296Id;
        }
        image296Id=loader.load(pathPrefix+"296.png");
        return image296Id;
    }
    public static int getImage297(){
        if(image297Id>=0){
            return image297Id;
        }
        image297Id=loader.load(pathPrefix+"297.png");
        return image297Id;
    }
    public static int getImage298(){
        if(image298Id>=0){
            return image298Id;
        }
        image298Id=loader.load(pathPrefix+"298.png");
        return image298Id;
    }
    public static int getImage299(){
        if(image299Id>=0){
            return image299Id;
        }
        image299Id=loader.load(pathPrefix+"299.png");
        return image299Id;
    }
    public static int getImage300(){
        if(image300Id>=0){
            return image300Id;
        }
        image300Id=loader.load(pathPrefix+"300.png");
        return image300Id;
    }
    /**
     * Image 301 closes group 67, which runs from 297.
     */
    public static int getImage301(){
        if(image301Id>=0){
            return image301Id;
        }
        image301Id=loader.load(pathPrefix+"301.png");
        return image301Id;
    }
    /**
     * titleScreen forwards here, image 302 of group 68. It is a different image from titleImage,
     * which is 144.
     */
    public static int getImage302(){
        if(image302Id>=0){
            return image302Id;
        }
        image302Id=loader.load(pathPrefix+"302.png");
        return image302Id;
    }
    /**
     * cheatIcon forwards here, the second image of group 68.
     */
    public static int getImage303(){
        if(image303Id>=0){
            return image303Id;
        }
        image303Id=loader.load(pathPrefix+"303.png");
        return image303Id;
    }
    public static int getImage304(){
        if(image304Id>=0){
            return image304Id;
        }
        image304Id=loader.load(pathPrefix+"304.png");
        return image304Id;
    }
    public static int getImage305(){
        if(image305Id>=0){
            return image305Id;
        }
        image305Id=loader.load(pathPrefix+"305.png");
        return image305Id;
    }
    public static int getImage306(){
        if(image306Id>=0){
            return image306Id;
        }
        image306Id=loader.load(pathPrefix+"306.png");
        return image306Id;
    }
    public static int getImage307(){
        if(image307Id>=0){
            return image307Id;
        }
        image307Id=loader.load(pathPrefix+"307.png");
        return image307Id;
    }
    public static int getImage308(){
        if(image308Id>=0){
            return image308Id;
        }
        image308Id=loader.load(pathPrefix+"308.png");
        return image308Id;
    }
    public static int getImage309(){
        if(image309Id>=0){
            return image309Id;
        }
        image309Id=loader.load(pathPrefix+"309.png");
        return image309Id;
    }
    /**
     * dragonShieldImage forwards here, the fourth of the six shield images of group 71.
     */
    public static int getImage310(){
        if(image310Id>=0){
            return image310Id;
        }
        image310Id=loader.load(pathPrefix+"310.png");
        return image310Id;
    }
    public static int getImage311(){
        if(image311Id>=0){
            return image311Id;
        }
        image311Id=loader.load(pathPrefix+"311.png");
        return image311Id;
    }
    public static int getImage312(){
        if(image312Id>=0){
            return image312Id;
        }
        image312Id=loader.load(pathPrefix+"312.png");
        return image312Id;
    }
    /**
     * caveWalls forwards here, the first of thirteen images that loadGroup(72) fetches.
     */
    public static int getImage313(){
        if(image313Id>=0){
            return image313Id;
        }
        image313Id=loader.load(pathPrefix+"313.png");
        return image313Id;
    }
    public static int getImage314(){
        if(image314Id>=0){
            return image314Id;
        }
        image314Id=loader.load(pathPrefix+"314.png");
        return image314Id;
    }
    public static int getImage315(){
        if(image315Id>=0){
            return image315Id;
        }
        image315Id=loader.load(pathPrefix+"315.png");
        return image315Id;
    }
    public static int getImage316(){
        if(image316Id>=0){
            return image316Id;
        }
        image316Id=loader.load(pathPrefix+"316.png");
        return image316Id;
    }
    public static int getImage317(){
        if(image317Id>=0){
            return image317Id;
        }
        image317Id=loader.load(pathPrefix+"317.png");
        return image317Id;
    }
    public static int getImage318(){
        if(image318Id>=0){
            return image318Id;
        }
        image318Id=loader.load(pathPrefix+"318.png");
        return image318Id;
    }
    public static int getImage319(){
        if(image319Id>=0){
            return image319Id;
        }
        image319Id=loader.load(pathPrefix+"319.png");
        return image319Id;
    }
    public static int getImage320(){
        if(image320Id>=0){
            return image320Id;
        }
        image320Id=loader.load(pathPrefix+"320.png");
        return image320Id;
    }
    public static int getImage321(){
        if(image321Id>=0){
            return image321Id;
        }
        image321Id=loader.load(pathPrefix+"321.png");
        return image321Id;
    }
    public static int getImage322(){
        if(image322Id>=0){
            return image322Id;
        }
        image322Id=loader.load(pathPrefix+"322.png");
        return image322Id;
    }
    /**
     * cityGuard and guardPortraitCommon share this handle. guardPortrait, one image earlier, is a
     * separate image.
     */
    public static int getImage323(){
        if(image323Id>=0){
            return image323Id;
        }
        image323Id=loader.load(pathPrefix+"323.png");
        return image323Id;
    }
    /**
     * guardPortraitSpecial and villageGuard share this handle.
     */
    public static int getImage324(){
        if(image324Id>=0){
            return image324Id;
        }
        image324Id=loader.load(pathPrefix+"324.png");
        return image324Id;
    }
    /**
     * TUNNEL forwards here, the last image of group 72.
     */
    public static int getImage325(){
        if(image325Id>=0){
            return image325Id;
        }
        image325Id=loader.load(pathPrefix+"325.png");
        return image325Id;
    }
    public static int getImage326(){
        if(image326Id>=0){
            return image326Id;
        }
        image326Id=loader.load(pathPrefix+"326.png");
        return image326Id;
    }
    public static int getImage327(){
        if(image327Id>=0){
            return image327Id;
        }
        image327Id=loader.load(pathPrefix+"327.png");
        return image327Id;
    }
    /**
     * wandIconTier3 forwards here. The wand aliases run in tier order over images 326 to 328.
     */
    public static int getImage328(){
        if(image328Id>=0){
            return image328Id;
        }
        image328Id=loader.load(pathPrefix+"328.png");
        return image328Id;
    }
    public static int getImage329(){
        if(image329Id>=0){
            return image329Id;
        }
        image329Id=loader.load(pathPrefix+"329.png");
        return image329Id;
    }
    public static int getImage330(){
        if(image330Id>=0){
            return image330Id;
        }
        image330Id=loader.load(pathPrefix+"330.png");
        return image330Id;
    }
    public static int getImage331(){
        if(image331Id>=0){
            return image331Id;
        }
        image331Id=loader.load(pathPrefix+"331.png");
        return image331Id;
    }
    public static int getImage332(){
        if(image332Id>=0){
            return image332Id;
        }
        image332Id=loader.load(pathPrefix+"332.png");
        return image332Id;
    }
    public static int getImage333(){
        if(image333Id>=0){
            return image333Id;
        }
        image333Id=loader.load(pathPrefix+"333.png");
        return image333Id;
    }
    public static int getImage334(){
        if(image334Id>=0){
            return image334Id;
        }
        image334Id=loader.load(pathPrefix+"334.png");
        return image334Id;
    }
    public static int getImage335(){
        if(image335Id>=0){
            return image335Id;
        }
        image335Id=loader.load(pathPrefix+"335.png");
        return image335Id;
    }
    public static int getImage336(){
        if(image336Id>=0){
            return image336Id;
        }
        image336Id=loader.load(pathPrefix+"336.png");
        return image336Id;
    }
    public static int getImage337(){
        if(image337Id>=0){
            return image337Id;
        }
        image337Id=loader.load(pathPrefix+"337.png");
        return image337Id;
    }
    public static int getImage338(){
        if(image338Id>=0){
            return image338Id;
        }
        image338Id=loader.load(pathPrefix+"338.png");
        return image338Id;
    }
    /**
     * carnelianIcon forwards here, the eleventh and last image of group 74.
     */
    public static int getImage339(){
        if(image339Id>=0){
            return image339Id;
        }
        image339Id=loader.load(pathPrefix+"339.png");
        return image339Id;
    }
    /**
     * witchImage forwards here, the only image of group 75.
     */
    public static int getImage340(){
        if(image340Id>=0){
            return image340Id;
        }
        image340Id=loader.load(pathPrefix+"340.png");
        return image340Id;
    }
    /**
     * firstWizardImage and redWizardSprite share this handle. Images 342 and 343 pair the second
     * and third wizard aliases in the same way.
     */
    public static int getImage341(){
        if(image341Id>=0){
            return image341Id;
        }
        image341Id=loader.load(pathPrefix+"341.png");
        return image341Id;
    }
    public static int getImage342(){
        if(image342Id>=0){
            return image342Id;
        }
        image342Id=loader.load(pathPrefix+"342.png");
        return image342Id;
    }
    public static int getImage343(){
        if(image343Id>=0){
            return image343Id;
        }
        image343Id=loader.load(pathPrefix+"343.png");
        return image343Id;
    }
    /**
     * wizardSprite forwards here. It is a separate image from the three paired wizard images
     * before it and from wizardIcon, which is image 130.
     */
    public static int getImage344(){
        if(image344Id>=0){
            return image344Id;
        }
        image344Id=loader.load(pathPrefix+"344.png");
        return image344Id;
    }
    /**
     * merchantImage and merchantSprite forward here. This is the highest image number, so the bank
     * covers 346 files from 0.png to 345.png.
     */
    public static int getImage345(){
        if(image345Id>=0){
            return image345Id;
        }
        image345Id=loader.load(pathPrefix+"345.png");
        return image345Id;
    }

    /** Gets all the images of a group */
    public static void loadGroup(int group){
         // Each block tests its own group number or 0, so loadGroup(0) runs all 76 blocks in
         // ascending order and loads every group not yet marked. From a cold start with no prior
         // getter calls, that makes 346 load calls. Any value outside 0 to 76 matches no block,
         // and the method returns without effect.
         if((group==GROUP_1)||(group==0)){
             // The loaded flag makes repeat calls cheap, so a second loadGroup(1) skips this block
             // entirely. Because each getter also checks its own cache, images already fetched
             // directly are not loaded twice.
             if(!group1Loaded){
                 // The flag is set before the getters run. If a load throws part way through, the
                 // group stays marked loaded and later loadGroup calls skip it, while the
                 // individual getters still retry any id left at -1.
                 group1Loaded=true;
                 // Images are requested in ascending order, so with a cold cache this block loads
                 // 0.png through 9.png in sequence.
                 getImage0();
                 getImage1();
                 getImage2();
                 getImage3();
                 getImage4();
                 getImage5();
                 getImage6();
                 getImage7();
                 getImage8();
                 getImage9();
                 
             }//if(!group1Loaded)
         }//if group 1
         // loadGroup(2) loads just 10.png. Every other block's test fails because 2 is neither
         // that block's number nor 0.
         if((group==GROUP_2)||(group==0)){
             if(!group2Loaded){
                 group2Loaded=true;
                 getImage10();
                 
             }//if(!group2Loaded)
         }//if group 2
         // For loadGroup(3), this is the only block that runs, making four getter calls. Any image
         // among 11 to 14 that is already cached adds no loader call.
         if((group==GROUP_3)||(group==0)){
             if(!group3Loaded){
                 group3Loaded=true;
                 getImage11();
                 getImage12();
                 getImage13();
                 getImage14();
                 
             }//if(!group3Loaded)
         }//if group 3
         if((group==GROUP_4)||(group==0)){
             if(!group4Loaded){
                 group4Loaded=true;
                 getImage15();
                 
             }//if(!group4Loaded)
         }//if group 4
         // Group 5's block only sets its flag, so loadGroup(5) makes no loader call.
         if((group==GROUP_5)||(group==0)){
             if(!group5Loaded){
                 group5Loaded=true;
             }//if(!group5Loaded)
         }//if group 5
         // A single getImage16 call here serves all four aliases that share image 16, so loading
         // group 6 makes at most four loader calls even though nineteen aliases point into it.
         if((group==GROUP_6)||(group==0)){
             if(!group6Loaded){
                 group6Loaded=true;
                 getImage16();
                 getImage17();
                 getImage18();
                 getImage19();
                 
             }//if(!group6Loaded)
         }//if group 6
         // The largest block so far: up to fourteen load calls for images 20 to 33. If getImage28
         // was already called through skeletonSprite, only thirteen loads happen.
         if((group==GROUP_7)||(group==0)){
             if(!group7Loaded){
                 group7Loaded=true;
                 getImage20();
                 getImage21();
                 getImage22();
                 getImage23();
                 getImage24();
                 getImage25();
                 getImage26();
                 getImage27();
                 getImage28();
                 getImage29();
                 getImage30();
                 getImage31();
                 getImage32();
                 getImage33();
                 
             }//if(!group7Loaded)
         }//if group 7
         if((group==GROUP_8)||(group==0)){
             if(!group8Loaded){
                 group8Loaded=true;
                 getImage34();
                 getImage35();
                 
             }//if(!group8Loaded)
         }//if group 8
         if((group==GROUP_9)||(group==0)){
             if(!group9Loaded){
                 group9Loaded=true;
                 getImage36();
                 getImage37();
                 
             }//if(!group9Loaded)
         }//if group 9
         if((group==GROUP_10)||(group==0)){
             if(!group10Loaded){
                 group10Loaded=true;
                 getImage38();
                 getImage39();
                 
             }//if(!group10Loaded)
         }//if group 10
         // Group 11 loads the lever and gate images, 40 to 47, in one pass of eight getter calls.
         if((group==GROUP_11)||(group==0)){
             if(!group11Loaded){
                 group11Loaded=true;
                 getImage40();
                 getImage41();
                 getImage42();
                 getImage43();
                 getImage44();
                 getImage45();
                 getImage46();
                 getImage47();
                 
             }//if(!group11Loaded)
         }//if group 11
         // Group 12's block does nothing but mark the group as loaded.
         if((group==GROUP_12)||(group==0)){
             if(!group12Loaded){
                 group12Loaded=true;
             }//if(!group12Loaded)
         }//if group 12
         if((group==GROUP_13)||(group==0)){
             if(!group13Loaded){
                 group13Loaded=true;
                 getImage48();
                 
             }//if(!group13Loaded)
         }//if group 13
         if((group==GROUP_14)||(group==0)){
             if(!group14Loaded){
                 group14Loaded=true;
                 getImage49();
                 getImage50();
                 getImage51();
                 
             }//if(!group14Loaded)
         }//if group 14
         if((group==GROUP_15)||(group==0)){
             if(!group15Loaded){
                 group15Loaded=true;
                 getImage52();
                 getImage53();
                 getImage54();
                 getImage55();
                 
             }//if(!group15Loaded)
         }//if group 15
         // Four fireplace images load here, each shared by two aliases, so eight alias names
         // become ready with four loads.
         if((group==GROUP_16)||(group==0)){
             if(!group16Loaded){
                 group16Loaded=true;
                 getImage56();
                 getImage57();
                 getImage58();
                 getImage59();
                 
             }//if(!group16Loaded)
         }//if group 16
         if((group==GROUP_17)||(group==0)){
             if(!group17Loaded){
                 group17Loaded=true;
                 getImage60();
                 getImage61();
                 getImage62();
                 getImage63();
                 getImage64();
                 
             }//if(!group17Loaded)
         }//if group 17
         if((group==GROUP_18)||(group==0)){
             if(!group18Loaded){
                 group18Loaded=true;
                 getImage65();
                 getImage66();
                 
             }//if(!group18Loaded)
         }//if group 18
         // Group 19 loads the five fairy images, 67 to 71.
         if((group==GROUP_19)||(group==0)){
             if(!group19Loaded){
                 group19Loaded=true;
                 getImage67();
                 getImage68();
                 getImage69();
                 getImage70();
                 getImage71();
                 
             }//if(!group19Loaded)
         }//if group 19
         if((group==GROUP_20)||(group==0)){
             if(!group20Loaded){
                 group20Loaded=true;
                 getImage72();
                 getImage73();
                 getImage74();
                 getImage75();
                 getImage76();
                 
             }//if(!group20Loaded)
         }//if group 20
         if((group==GROUP_21)||(group==0)){
             if(!group21Loaded){
                 group21Loaded=true;
                 getImage77();
                 getImage78();
                 getImage79();
                 
             }//if(!group21Loaded)
         }//if group 21
         if((group==GROUP_22)||(group==0)){
             if(!group22Loaded){
                 group22Loaded=true;
                 getImage80();
                 getImage81();
                 
             }//if(!group22Loaded)
         }//if group 22
         if((group==GROUP_23)||(group==0)){
             if(!group23Loaded){
                 group23Loaded=true;
                 getImage82();
                 getImage83();
                 getImage84();
                 getImage85();
                 
             }//if(!group23Loaded)
         }//if group 23
         if((group==GROUP_24)||(group==0)){
             if(!group24Loaded){
                 group24Loaded=true;
                 getImage86();
                 getImage87();
                 
             }//if(!group24Loaded)
         }//if group 24
         if((group==GROUP_25)||(group==0)){
             if(!group25Loaded){
                 group25Loaded=true;
                 getImage88();
                 getImage89();
                 
             }//if(!group25Loaded)
         }//if group 25
         if((group==GROUP_26)||(group==0)){
             if(!group26Loaded){
                 group26Loaded=true;
                 getImage90();
                 getImage91();
                 
             }//if(!group26Loaded)
         }//if group 26
         // Nine getter calls cover images 92 to 100, which CAMP_A to CAMP_I return in order.
         if((group==GROUP_27)||(group==0)){
             if(!group27Loaded){
                 group27Loaded=true;
                 getImage92();
                 getImage93();
                 getImage94();
                 getImage95();
                 getImage96();
                 getImage97();
                 getImage98();
                 getImage99();
                 getImage100();
                 
             }//if(!group27Loaded)
         }//if group 27
         if((group==GROUP_28)||(group==0)){
             if(!group28Loaded){
                 group28Loaded=true;
                 getImage101();
                 
             }//if(!group28Loaded)
         }//if group 28
         if((group==GROUP_29)||(group==0)){
             if(!group29Loaded){
                 group29Loaded=true;
                 getImage102();
                 
             }//if(!group29Loaded)
         }//if group 29
         // Group 30 loads the knight image and the two corpse images, 103 to 105.
         if((group==GROUP_30)||(group==0)){
             if(!group30Loaded){
                 group30Loaded=true;
                 getImage103();
                 getImage104();
                 getImage105();
                 
             }//if(!group30Loaded)
         }//if group 30
         if((group==GROUP_31)||(group==0)){
             if(!group31Loaded){
                 group31Loaded=true;
                 getImage106();
                 getImage107();
                 getImage108();
                 getImage109();
                 getImage110();
                 
             }//if(!group31Loaded)
         }//if group 31
         if((group==GROUP_32)||(group==0)){
             if(!group32Loaded){
                 group32Loaded=true;
                 getImage111();
                 getImage112();
                 getImage113();
                 getImage114();
                 
             }//if(!group32Loaded)
         }//if group 32
         // Eleven getter calls, images 115 to 125. Only the last three have aliases in this class.
         if((group==GROUP_33)||(group==0)){
             if(!group33Loaded){
                 group33Loaded=true;
                 getImage115();
                 getImage116();
                 getImage117();
                 getImage118();
                 getImage119();
                 getImage120();
                 getImage121();
                 getImage122();
                 getImage123();
                 getImage124();
                 getImage125();
                 
             }//if(!group33Loaded)
         }//if group 33
         if((group==GROUP_34)||(group==0)){
             if(!group34Loaded){
                 group34Loaded=true;
                 getImage126();
                 getImage127();
                 getImage128();
                 getImage129();
                 getImage130();
                 getImage131();
                 
             }//if(!group34Loaded)
         }//if group 34
         // Twelve marker and icon images load here, 132 to 143.
         if((group==GROUP_35)||(group==0)){
             if(!group35Loaded){
                 group35Loaded=true;
                 getImage132();
                 getImage133();
                 getImage134();
                 getImage135();
                 getImage136();
                 getImage137();
                 getImage138();
                 getImage139();
                 getImage140();
                 getImage141();
                 getImage142();
                 getImage143();
                 
             }//if(!group35Loaded)
         }//if group 35
         if((group==GROUP_36)||(group==0)){
             if(!group36Loaded){
                 group36Loaded=true;
                 getImage144();
                 getImage145();
                 
             }//if(!group36Loaded)
         }//if group 36
         // Sixteen status, hit and effect images load here, 146 to 161.
         if((group==GROUP_37)||(group==0)){
             if(!group37Loaded){
                 group37Loaded=true;
                 getImage146();
                 getImage147();
                 getImage148();
                 getImage149();
                 getImage150();
                 getImage151();
                 getImage152();
                 getImage153();
                 getImage154();
                 getImage155();
                 getImage156();
                 getImage157();
                 getImage158();
                 getImage159();
                 getImage160();
                 getImage161();
                 
             }//if(!group37Loaded)
         }//if group 37
         // Group 38's block only sets its flag.
         if((group==GROUP_38)||(group==0)){
             if(!group38Loaded){
                 group38Loaded=true;
             }//if(!group38Loaded)
         }//if group 38
         if((group==GROUP_39)||(group==0)){
             if(!group39Loaded){
                 group39Loaded=true;
                 getImage162();
                 
             }//if(!group39Loaded)
         }//if group 39
         if((group==GROUP_40)||(group==0)){
             if(!group40Loaded){
                 group40Loaded=true;
                 getImage163();
                 getImage164();
                 getImage165();
                 getImage166();
                 
             }//if(!group40Loaded)
         }//if group 40
         if((group==GROUP_41)||(group==0)){
             if(!group41Loaded){
                 group41Loaded=true;
                 getImage167();
                 getImage168();
                 
             }//if(!group41Loaded)
         }//if group 41
         if((group==GROUP_42)||(group==0)){
             if(!group42Loaded){
                 group42Loaded=true;
                 getImage169();
                 
             }//if(!group42Loaded)
         }//if group 42
         // Seventeen consecutive getters run here, 170 to 186, one of the three largest blocks.
         if((group==GROUP_43)||(group==0)){
             if(!group43Loaded){
                 group43Loaded=true;
                 getImage170();
                 getImage171();
                 getImage172();
                 getImage173();
                 getImage174();
                 getImage175();
                 getImage176();
                 getImage177();
                 getImage178();
                 getImage179();
                 getImage180();
                 getImage181();
                 getImage182();
                 getImage183();
                 getImage184();
                 getImage185();
                 getImage186();
                 
             }//if(!group43Loaded)
         }//if group 43
         if((group==GROUP_44)||(group==0)){
             if(!group44Loaded){
                 group44Loaded=true;
                 getImage187();
                 
             }//if(!group44Loaded)
         }//if group 44
         // Group 45's block only sets its flag.
         if((group==GROUP_45)||(group==0)){
             if(!group45Loaded){
                 group45Loaded=true;
             }//if(!group45Loaded)
         }//if group 45
         if((group==GROUP_46)||(group==0)){
             if(!group46Loaded){
                 group46Loaded=true;
                 getImage188();
                 getImage189();
                 getImage190();
                 getImage191();
                 getImage192();
                 getImage193();
                 
             }//if(!group46Loaded)
         }//if group 46
         if((group==GROUP_47)||(group==0)){
             if(!group47Loaded){
                 group47Loaded=true;
                 getImage194();
                 getImage195();
                 getImage196();
                 getImage197();
                 getImage198();
                 getImage199();
                 
             }//if(!group47Loaded)
         }//if group 47
         // Group 48 takes the six images 200 to 205, fitting the six-per-group pattern of groups
         // 46 to 50.
         if((group==GROUP_48)||(group==0)){
             if(!group48Loaded){
                 group48Loaded=true;
                 getImage200();
                 getImage201();
                 getImage202();
                 getImage203();
                 getImage204();
                 getImage205();
                 
             }//if(!group48Loaded)
         }//if group 48
         if((group==GROUP_49)||(group==0)){
             if(!group49Loaded){
                 group49Loaded=true;
                 getImage206();
                 getImage207();
                 getImage208();
                 getImage209();
                 getImage210();
                 getImage211();
                 
             }//if(!group49Loaded)
         }//if group 49
         if((group==GROUP_50)||(group==0)){
             if(!group50Loaded){
                 group50Loaded=true;
                 getImage212();
                 getImage213();
                 getImage214();
                 getImage215();
                 getImage216();
                 getImage217();
                 
             }//if(!group50Loaded)
         }//if group 50
         if((group==GROUP_51)||(group==0)){
             if(!group51Loaded){
                 group51Loaded=true;
                 getImage218();
                 getImage219();
                 getImage220();
                 
             }//if(!group51Loaded)
         }//if group 51
         if((group==GROUP_52)||(group==0)){
             if(!group52Loaded){
                 group52Loaded=true;
                 getImage221();
                 getImage222();
                 getImage223();
                 
             }//if(!group52Loaded)
         }//if group 52
         // Group 53's block only sets its flag.
         if((group==GROUP_53)||(group==0)){
             if(!group53Loaded){
                 group53Loaded=true;
             }//if(!group53Loaded)
         }//if group 53
         if((group==GROUP_54)||(group==0)){
             if(!group54Loaded){
                 group54Loaded=true;
                 getImage224();
                 getImage225();
                 
             }//if(!group54Loaded)
         }//if group 54
         if((group==GROUP_55)||(group==0)){
             if(!group55Loaded){
                 group55Loaded=true;
                 getImage226();
                 getImage227();
                 getImage228();
                 getImage229();
                 getImage230();
                 getImage231();
                 
             }//if(!group55Loaded)
         }//if group 55
         // Seventeen getters, 232 to 248, run here as one block.
         if((group==GROUP_56)||(group==0)){
             if(!group56Loaded){
                 group56Loaded=true;
                 getImage232();
                 getImage233();
                 getImage234();
                 getImage235();
                 getImage236();
                 getImage237();
                 getImage238();
                 getImage239();
                 getImage240();
                 getImage241();
                 getImage242();
                 getImage243();
                 getImage244();
                 getImage245();
                 getImage246();
                 getImage247();
                 getImage248();
                 
             }//if(!group56Loaded)
         }//if group 56
         if((group==GROUP_57)||(group==0)){
             if(!group57Loaded){
                 group57Loaded=true;
                 getImage249();
                 getImage250();
                 getImage251();
                 getImage252();
                 
             }//if(!group57Loaded)
         }//if group 57
         if((group==GROUP_58)||(group==0)){
             if(!group58Loaded){
                 group58Loaded=true;
                 getImage253();
                 getImage254();
                 getImage255();
                 getImage256();
                 getImage257();
                 
             }//if(!group58Loaded)
         }//if group 58
         if((group==GROUP_59)||(group==0)){
             if(!group59Loaded){
                 group59Loaded=true;
                 getImage258();
                 getImage259();
                 getImage260();
                 getImage261();
                 getImage262();
                 getImage263();
                 
             }//if(!group59Loaded)
         }//if group 59
         if((group==GROUP_60)||(group==0)){
             if(!group60Loaded){
                 group60Loaded=true;
                 getImage264();
                 
             }//if(!group60Loaded)
         }//if group 60
         if((group==GROUP_61)||(group==0)){
             if(!group61Loaded){
                 group61Loaded=true;
                 getImage265();
                 getImage266();
                 getImage267();
                 
             }//if(!group61Loaded)
         }//if group 61
         if((group==GROUP_62)||(group==0)){
             if(!group62Loaded){
                 group62Loaded=true;
                 getImage268();
                 getImage269();
                 getImage270();
                 getImage271();
                 
             }//if(!group62Loaded)
         }//if group 62
         if((group==GROUP_63)||(group==0)){
             if(!group63Loaded){
                 group63Loaded=true;
                 getImage272();
                 
             }//if(!group63Loaded)
         }//if group 63
         if((group==GROUP_64)||(group==0)){
             if(!group64Loaded){
                 group64Loaded=true;
                 getImage273();
                 
             }//if(!group64Loaded)
         }//if group 64
         if((group==GROUP_65)||(group==0)){
             if(!group65Loaded){
                 group65Loaded=true;
                 getImage274();
                 getImage275();
                 getImage276();
                 getImage277();
                 getImage278();
                 getImage279();
                 
             }//if(!group65Loaded)
         }//if group 65
         // Seventeen getters, 280 to 296, run here. With groups 43 and 56, this is one of three
         // blocks of that size.
         if((group==GROUP_66)||(group==0)){
             if(!group66Loaded){
                 group66Loaded=true;
                 getImage280();
                 getImage281();
                 getImage282();
                 getImage283();
                 getImage284();
                 getImage285();
                 getImage286();
                 getImage287();
                 getImage288();
                 getImage289();
                 getImage290();
                 getImage291();
                 getImage292();
                 getImage293();
                 getImage294();
                 getImage295();
                 getImage296();
                 
             }//if(!group66Loaded)
         }//if group 66
         if((group==GROUP_67)||(group==0)){
             if(!group67Loaded){
                 group67Loaded=true;
                 getImage297();
                 getImage298();
                 getImage299();
                 getImage300();
                 getImage301();
                 
             }//if(!group67Loaded)
         }//if group 67
         // Group 68 loads titleScreen's image 302 and cheatIcon's image 303.
         if((group==GROUP_68)||(group==0)){
             if(!group68Loaded){
                 group68Loaded=true;
                 getImage302();
                 getImage303();
                 
             }//if(!group68Loaded)
         }//if group 68
         // Group 69's block only sets its flag.
         if((group==GROUP_69)||(group==0)){
             if(!group69Loaded){
                 group69Loaded=true;
             }//if(!group69Loaded)
         }//if group 69
         if((group==GROUP_70)||(group==0)){
             if(!group70Loaded){
                 group70Loaded=true;
                 getImage304();
                 getImage305();
                 getImage306();
                 
             }//if(!group70Loaded)
         }//if group 70
         if((group==GROUP_71)||(group==0)){
             if(!group71Loaded){
                 group71Loaded=true;
                 getImage307();
                 getImage308();
                 getImage309();
                 getImage310();
                 getImage311();
                 getImage312();
                 
             }//if(!group71Loaded)
         }//if group 71
         // Thirteen tile, theme and guard images load here, 313 to 325.
         if((group==GROUP_72)||(group==0)){
             if(!group72Loaded){
                 group72Loaded=true;
                 getImage313();
                 getImage314();
                 getImage315();
                 getImage316();
                 getImage317();
                 getImage318();
                 getImage319();
                 getImage320();
                 getImage321();
                 getImage322();
                 getImage323();
                 getImage324();
                 getImage325();
                 
             }//if(!group72Loaded)
         }//if group 72
         if((group==GROUP_73)||(group==0)){
             if(!group73Loaded){
                 group73Loaded=true;
                 getImage326();
                 getImage327();
                 getImage328();
                 
             }//if(!group73Loaded)
         }//if group 73
         // Eleven herb and gem icons load here, 329 to 339.
         if((group==GROUP_74)||(group==0)){
             if(!group74Loaded){
                 group74Loaded=true;
                 getImage329();
                 getImage330();
                 getImage331();
                 getImage332();
                 getImage333();
                 getImage334();
                 getImage335();
                 getImage336();
                 getImage337();
                 getImage338();
                 getImage339();
                 
             }//if(!group74Loaded)
         }//if group 74
         if((group==GROUP_75)||(group==0)){
             if(!group75Loaded){
                 group75Loaded=true;
                 getImage340();
                 
             }//if(!group75Loaded)
         }//if group 75
         // The final block. When loadGroup(0) reaches it, every earlier group has already been
         // handled in ascending order.
         if((group==GROUP_76)||(group==0)){
             if(!group76Loaded){
                 group76Loaded=true;
                 getImage341();
                 getImage342();
                 getImage343();
                 getImage344();
                 getImage345();
                 
             }//if(!group76Loaded)
         }//if group 76
     }//loadgroup()
     /** Unloads all the images of a group */
     public static void unloadGroup(int group){
          // Mirrors loadGroup: a match on the group number or 0 runs the block, so unloadGroup(0)
          // releases every group currently flagged as loaded. Groups whose flags are false are
          // left alone, even if some of their ids were cached through direct getter calls.
          if((group==GROUP_1)||(group==0)){
              // Guarding on the flag means a second unloadGroup(1) in a row skips this block
              // instead of calling unload again with ids that are already -1.
              if(group1Loaded){
                  // Clearing the flag lets a later loadGroup(1) run this group's getters again.
                  group1Loaded=false;
                  // unload receives the cached handle before the field is reset. Swapping the two
                  // lines would pass -1 to the loader instead of the handle.
                  loader.unload(image0Id);
                  // Resetting the field to -1 is what makes getImage0 load again on its next call;
                  // without it, the getter would keep returning the released handle.
                  image0Id=-1;
                  loader.unload(image1Id);
                  image1Id=-1;
                  loader.unload(image2Id);
                  image2Id=-1;
                  loader.unload(image3Id);
                  image3Id=-1;
                  loader.unload(image4Id);
                  image4Id=-1;
                  loader.unload(image5Id);
                  image5Id=-1;
                  loader.unload(image6Id);
                  image6Id=-1;
                  loader.unload(image7Id);
                  image7Id=-1;
                  loader.unload(image8Id);
                  image8Id=-1;
                  loader.unload(image9Id);
                  image9Id=-1;
                  
              }//if(group1Loaded)
          }//if group 1
          // unloadGroup(2) releases only image 10. mapBackground will then load 10.png again the
          // next time it is called, even while group2Loaded stays false.
          if((group==GROUP_2)||(group==0)){
              if(group2Loaded){
                  group2Loaded=false;
                  loader.unload(image10Id);
                  image10Id=-1;
                  
              }//if(group2Loaded)
          }//if group 2
          // Releases images 11 to 14 in ascending order, passing each handle to unload before its
          // field returns to -1.
          if((group==GROUP_3)||(group==0)){
              if(group3Loaded){
                  group3Loaded=false;
                  loader.unload(image11Id);
                  image11Id=-1;
                  loader.unload(image12Id);
                  image12Id=-1;
                  loader.unload(image13Id);
                  image13Id=-1;
                  loader.unload(image14Id);
                  image14Id=-1;
                  
              }//if(group3Loaded)
          }//if group 3
          if((group==GROUP_4)||(group==0)){
              if(group4Loaded){
                  group4Loaded=false;
                  loader.unload(image15Id);
                  image15Id=-1;
                  
              }//if(group4Loaded)
          }//if group 4
          // Group 5 has nothing to release, so this block only clears the flag.
          if((group==GROUP_5)||(group==0)){
              if(group5Loaded){
                  group5Loaded=false;
              }//if(group5Loaded)
          }//if group 5
          // Resetting image16Id also invalidates the handle that all four of its aliases returned,
          // since they share the field. Callers that kept the returned int still hold the released
          // handle, and the alias hands out a new one after reloading.
          if((group==GROUP_6)||(group==0)){
              if(group6Loaded){
                  group6Loaded=false;
                  loader.unload(image16Id);
                  image16Id=-1;
                  loader.unload(image17Id);
                  image17Id=-1;
                  loader.unload(image18Id);
                  image18Id=-1;
                  loader.unload(image19Id);
                  image19Id=-1;
                  
              }//if(group6Loaded)
          }//if group 6
          // Fourteen unload calls, for images 20 to 33. For example, unloadGroup(0) after
          // loadGroup(3) and loadGroup(7) runs only this block and group 3's, making 4 plus 14, or
          // 18, unload calls.
          if((group==GROUP_7)||(group==0)){
              if(group7Loaded){
                  group7Loaded=false;
                  loader.unload(image20Id);
                  image20Id=-1;
                  loader.unload(image21Id);
                  image21Id=-1;
                  loader.unload(image22Id);
                  image22Id=-1;
                  loader.unload(image23Id);
                  image23Id=-1;
                  loader.unload(image24Id);
                  image24Id=-1;
                  loader.unload(image25Id);
                  image25Id=-1;
                  loader.unload(image26Id);
                  image26Id=-1;
                  loader.unload(image27Id);
                  image27Id=-1;
                  loader.unload(image28Id);
                  image28Id=-1;
                  loader.unload(image29Id);
                  image29Id=-1;
                  loader.unload(image30Id);
                  image30Id=-1;
                  loader.unload(image31Id);
                  image31Id=-1;
                  loader.unload(image32Id);
                  image32Id=-1;
                  loader.unload(image33Id);
                  image33Id=-1;
                  
              }//if(group7Loaded)
          }//if group 7
          if((group==GROUP_8)||(group==0)){
              if(group8Loaded){
                  group8Loaded=false;
                  loader.unload(image34Id);
                  image34Id=-1;
                  loader.unload(image35Id);
                  image35Id=-1;
                  
              }//if(group8Loaded)
          }//if group 8
          if((group==GROUP_9)||(group==0)){
              if(group9Loaded){
                  group9Loaded=false;
                  loader.unload(image36Id);
                  image36Id=-1;
                  loader.unload(image37Id);
                  image37Id=-1;
                  
              }//if(group9Loaded)
          }//if group 9
          if((group==GROUP_10)||(group==0)){
              if(group10Loaded){
                  group10Loaded=false;
                  loader.unload(image38Id);
                  image38Id=-1;
                  loader.unload(image39Id);
                  image39Id=-1;
                  
              }//if(group10Loaded)
          }//if group 10
          // Releases the lever and gate images, 40 to 47, together, so every one of those aliases
          // reloads on its next call.
          if((group==GROUP_11)||(group==0)){
              if(group11Loaded){
                  group11Loaded=false;
                  loader.unload(image40Id);
                  image40Id=-1;
                  loader.unload(image41Id);
                  image41Id=-1;
                  loader.unload(image42Id);
                  image42Id=-1;
                  loader.unload(image43Id);
                  image43Id=-1;
                  loader.unload(image44Id);
                  image44Id=-1;
                  loader.unload(image45Id);
                  image45Id=-1;
                  loader.unload(image46Id);
                  image46Id=-1;
                  loader.unload(image47Id);
                  image47Id=-1;
                  
              }//if(group11Loaded)
          }//if group 11
          // Group 12 has nothing to release.
          if((group==GROUP_12)||(group==0)){
              if(group12Loaded){
                  group12Loaded=false;
              }//if(group12Loaded)
          }//if group 12
          if((group==GROUP_13)||(group==0)){
              if(group13Loaded){
                  group13Loaded=false;
                  loader.unload(image48Id);
                  image48Id=-1;
                  
              }//if(group13Loaded)
          }//if group 13
          if((group==GROUP_14)||(group==0)){
              if(group14Loaded){
                  group14Loaded=false;
                  loader.unload(image49Id);
                  image49Id=-1;
                  loader.unload(image50Id);
                  image50Id=-1;
                  loader.unload(image51Id);
                  image51Id=-1;
                  
              }//if(group14Loaded)
          }//if group 14
          if((group==GROUP_15)||(group==0)){
              if(group15Loaded){
                  group15Loaded=false;
                  loader.unload(image52Id);
                  image52Id=-1;
                  loader.unload(image53Id);
                  image53Id=-1;
                  loader.unload(image54Id);
                  image54Id=-1;
                  loader.unload(image55Id);
                  image55Id=-1;
                  
              }//if(group15Loaded)
          }//if group 15
          // Releases the four fireplace images, which invalidates eight alias names at once
          // because each image has two aliases.
          if((group==GROUP_16)||(group==0)){
              if(group16Loaded){
                  group16Loaded=false;
                  loader.unload(image56Id);
                  image56Id=-1;
                  loader.unload(image57Id);
                  image57Id=-1;
                  loader.unload(image58Id);
                  image58Id=-1;
                  loader.unload(image59Id);
                  image59Id=-1;
                  
              }//if(group16Loaded)
          }//if group 16
          if((group==GROUP_17)||(group==0)){
              if(group17Loaded){
                  group17Loaded=false;
                  loader.unload(image60Id);
                  image60Id=-1;
                  loader.unload(image61Id);
                  image61Id=-1;
                  loader.unload(image62Id);
                  image62Id=-1;
                  loader.unload(image63Id);
                  image63Id=-1;
                  loader.unload(image64Id);
                  image64Id=-1;
                  
              }//if(group17Loaded)
          }//if group 17
          if((group==GROUP_18)||(group==0)){
              if(group18Loaded){
                  group18Loaded=false;
                  loader.unload(image65Id);
                  image65Id=-1;
                  loader.unload(image66Id);
                  image66Id=-1;
                  
              }//if(group18Loaded)
          }//if group 18
          if((group==GROUP_19)||(group==0)){
              if(group19Loaded){
                  group19Loaded=false;
                  loader.unload(image67Id);
                  image67Id=-1;
                  loader.unload(image68Id);
                  image68Id=-1;
                  loader.unload(image69Id);
                  image69Id=-1;
                  loader.unload(image70Id);
                  image70Id=-1;
                  loader.unload(image71Id);
                  image71Id=-1;
                  
              }//if(group19Loaded)
          }//if group 19
          if((group==GROUP_20)||(group==0)){
              if(group20Loaded){
                  group20Loaded=false;
                  loader.unload(image72Id);
                  image72Id=-1;
                  loader.unload(image73Id);
                  image73Id=-1;
                  loader.unload(image74Id);
                  image74Id=-1;
                  loader.unload(image75Id);
                  image75Id=-1;
                  loader.unload(image76Id);
                  image76Id=-1;
                  
              }//if(group20Loaded)
          }//if group 20
          if((group==GROUP_21)||(group==0)){
              if(group21Loaded){
                  group21Loaded=false;
                  loader.unload(image77Id);
                  image77Id=-1;
                  loader.unload(image78Id);
                  image78Id=-1;
                  loader.unload(image79Id);
                  image79Id=-1;
                  
              }//if(group21Loaded)
          }//if group 21
          if((group==GROUP_22)||(group==0)){
              if(group22Loaded){
                  group22Loaded=false;
                  loader.unload(image80Id);
                  image80Id=-1;
                  loader.unload(image81Id);
                  image81Id=-1;
                  
              }//if(group22Loaded)
          }//if group 22
          if((group==GROUP_23)||(group==0)){
              if(group23Loaded){
                  group23Loaded=false;
                  loader.unload(image82Id);
                  image82Id=-1;
                  loader.unload(image83Id);
                  image83Id=-1;
                  loader.unload(image84Id);
                  image84Id=-1;
                  loader.unload(image85Id);
                  image85Id=-1;
                  
              }//if(group23Loaded)
          }//if group 23
          if((group==GROUP_24)||(group==0)){
              if(group24Loaded){
                  group24Loaded=false;
                  loader.unload(image86Id);
                  image86Id=-1;
                  loader.unload(image87Id);
                  image87Id=-1;
                  
              }//if(group24Loaded)
          }//if group 24
          if((group==GROUP_25)||(group==0)){
              if(group25Loaded){
                  group25Loaded=false;
                  loader.unload(image88Id);
                  image88Id=-1;
                  loader.unload(image89Id);
                  image89Id=-1;
                  
              }//if(group25Loaded)
          }//if group 25
          if((group==GROUP_26)||(group==0)){
              if(group26Loaded){
                  group26Loaded=false;
                  loader.unload(image90Id);
                  image90Id=-1;
                  loader.unload(image91Id);
                  image91Id=-1;
                  
              }//if(group26Loaded)
          }//if group 26
          // Releases images 92 to 100. Both CAMP_A and getSprite1 lose the handle for image 92 at
          // the same time.
          if((group==GROUP_27)||(group==0)){
              if(group27Loaded){
                  group27Loaded=false;
                  loader.unload(image92Id);
                  image92Id=-1;
                  loader.unload(image93Id);
                  image93Id=-1;
                  loader.unload(image94Id);
                  image94Id=-1;
                  loader.unload(image95Id);
                  image95Id=-1;
                  loader.unload(image96Id);
                  image96Id=-1;
                  loader.unload(image97Id);
                  image97Id=-1;
                  loader.unload(image98Id);
                  image98Id=-1;
                  loader.unload(image99Id);
                  image99Id=-1;
                  loader.unload(image100Id);
                  image100Id=-1;
                  
              }//if(group27Loaded)
          }//if group 27
          if((group==GROUP_28)||(group==0)){
              if(group28Loaded){
                  group28Loaded=false;
                  loader.unload(image101Id);
                  image101Id=-1;
                  
              }//if(group28Loaded)
          }//if group 28
          if((group==GROUP_29)||(group==0)){
              if(group29Loaded){
                  group29Loaded=false;
                  loader.unload(image102Id);
                  image102Id=-1;
                  
              }//if(group29Loaded)
          }//if group 29
          if((group==GROUP_30)||(group==0)){
              if(group30Loaded){
                  group30Loaded=false;
                  loader.unload(image103Id);
                  image103Id=-1;
                  loader.unload(image104Id);
                  image104Id=-1;
                  loader.unload(image105Id);
                  image105Id=-1;
                  
              }//if(group30Loaded)
          }//if group 30
          if((group==GROUP_31)||(group==0)){
              if(group31Loaded){
                  group31Loaded=false;
                  loader.unload(image106Id);
                  image106Id=-1;
                  loader.unload(image107Id);
                  image107Id=-1;
                  loader.unload(image108Id);
                  image108Id=-1;
                  loader.unload(image109Id);
                  image109Id=-1;
                  loader.unload(image110Id);
                  image110Id=-1;
                  
              }//if(group31Loaded)
          }//if group 31
          if((group==GROUP_32)||(group==0)){
              if(group32Loaded){
                  group32Loaded=false;
                  loader.unload(image111Id);
                  image111Id=-1;
                  loader.unload(image112Id);
                  image112Id=-1;
                  loader.unload(image113Id);
                  image113Id=-1;
                  loader.unload(image114Id);
                  image114Id=-1;
                  
              }//if(group32Loaded)
          }//if group 32
          // Releases all eleven images of group 33, including 115 to 122, which are reachable only
          // through their getters.
          if((group==GROUP_33)||(group==0)){
              if(group33Loaded){
                  group33Loaded=false;
                  loader.unload(image115Id);
                  image115Id=-1;
                  loader.unload(image116Id);
                  image116Id=-1;
                  loader.unload(image117Id);
                  image117Id=-1;
                  loader.unload(image118Id);
                  image118Id=-1;
                  loader.unload(image119Id);
                  image119Id=-1;
                  loader.unload(image120Id);
                  image120Id=-1;
                  loader.unload(image121Id);
                  image121Id=-1;
                  loader.unload(image122Id);
                  image122Id=-1;
                  loader.unload(image123Id);
                  image123Id=-1;
                  loader.unload(image124Id);
                  image124Id=-1;
                  loader.unload(image125Id);
                  image125Id=-1;
                  
              }//if(group33Loaded)
          }//if group 33
          if((group==GROUP_34)||(group==0)){
              if(group34Loaded){
                  group34Loaded=false;
                  loader.unload(image126Id);
                  image126Id=-1;
                  loader.unload(image127Id);
                  image127Id=-1;
                  loader.unload(image128Id);
                  image128Id=-1;
                  loader.unload(image129Id);
                  image129Id=-1;
                  loader.unload(image130Id);
                  image130Id=-1;
                  loader.unload(image131Id);
                  image131Id=-1;
                  
              }//if(group34Loaded)
          }//if group 34
          if((group==GROUP_35)||(group==0)){
              if(group35Loaded){
                  group35Loaded=false;
                  loader.unload(image132Id);
                  image132Id=-1;
                  loader.unload(image133Id);
                  image133Id=-1;
                  loader.unload(image134Id);
                  image134Id=-1;
                  loader.unload(image135Id);
                  image135Id=-1;
                  loader.unload(image136Id);
                  image136Id=-1;
                  loader.unload(image137Id);
                  image137Id=-1;
                  loader.unload(image138Id);
                  image138Id=-1;
                  loader.unload(image139Id);
                  image139Id=-1;
                  loader.unload(image140Id);
                  image140Id=-1;
                  loader.unload(image141Id);
                  image141Id=-1;
                  loader.unload(image142Id);
                  image142Id=-1;
                  loader.unload(image143Id);
                  image143Id=-1;
                  
              }//if(group35Loaded)
          }//if group 35
          if((group==GROUP_36)||(group==0)){
              if(group36Loaded){
                  group36Loaded=false;
                  loader.unload(image144Id);
                  image144Id=-1;
                  loader.unload(image145Id);
                  image145Id=-1;
                  
              }//if(group36Loaded)
          }//if group 36
          // Sixteen unload calls, for images 146 to 161.
          if((group==GROUP_37)||(group==0)){
              if(group37Loaded){
                  group37Loaded=false;
                  loader.unload(image146Id);
                  image146Id=-1;
                  loader.unload(image147Id);
                  image147Id=-1;
                  loader.unload(image148Id);
                  image148Id=-1;
                  loader.unload(image149Id);
                  image149Id=-1;
                  loader.unload(image150Id);
                  image150Id=-1;
                  loader.unload(image151Id);
                  image151Id=-1;
                  loader.unload(image152Id);
                  image152Id=-1;
                  loader.unload(image153Id);
                  image153Id=-1;
                  loader.unload(image154Id);
                  image154Id=-1;
                  loader.unload(image155Id);
                  image155Id=-1;
                  loader.unload(image156Id);
                  image156Id=-1;
                  loader.unload(image157Id);
                  image157Id=-1;
                  loader.unload(image158Id);
                  image158Id=-1;
                  loader.unload(image159Id);
                  image159Id=-1;
                  loader.unload(image160Id);
                  image160Id=-1;
                  loader.unload(image161Id);
                  image161Id=-1;
                  
              }//if(group37Loaded)
          }//if group 37
          // Group 38 has nothing to release.
          if((group==GROUP_38)||(group==0)){
              if(group38Loaded){
                  group38Loaded=false;
              }//if(group38Loaded)
          }//if group 38
          if((group==GROUP_39)||(group==0)){
              if(group39Loaded){
                  group39Loaded=false;
                  loader.unload(image162Id);
                  image162Id=-1;
                  
              }//if(group39Loaded)
          }//if group 39
          if((group==GROUP_40)||(group==0)){
              if(group40Loaded){
                  group40Loaded=false;
                  loader.unload(image163Id);
                  image163Id=-1;
                  loader.unload(image164Id);
                  image164Id=-1;
                  loader.unload(image165Id);
                  image165Id=-1;
                  loader.unload(image166Id);
                  image166Id=-1;
                  
              }//if(group40Loaded)
          }//if group 40
          if((group==GROUP_41)||(group==0)){
              if(group41Loaded){
                  group41Loaded=false;
                  loader.unload(image167Id);
                  image167Id=-1;
                  loader.unload(image168Id);
                  image168Id=-1;
                  
              }//if(group41Loaded)
          }//if group 41
          if((group==GROUP_42)||(group==0)){
              if(group42Loaded){
                  group42Loaded=false;
                  loader.unload(image169Id);
                  image169Id=-1;
                  
              }//if(group42Loaded)
          }//if group 42
          // Seventeen unload calls, for images 170 to 186.
          if((group==GROUP_43)||(group==0)){
              if(group43Loaded){
                  group43Loaded=false;
                  loader.unload(image170Id);
                  image170Id=-1;
                  loader.unload(image171Id);
                  image171Id=-1;
                  loader.unload(image172Id);
                  image172Id=-1;
                  loader.unload(image173Id);
                  image173Id=-1;
                  loader.unload(image174Id);
                  image174Id=-1;
                  loader.unload(image175Id);
                  image175Id=-1;
                  loader.unload(image176Id);
                  image176Id=-1;
                  loader.unload(image177Id);
                  image177Id=-1;
                  loader.unload(image178Id);
                  image178Id=-1;
                  loader.unload(image179Id);
                  image179Id=-1;
                  loader.unload(image180Id);
                  image180Id=-1;
                  loader.unload(image181Id);
                  image181Id=-1;
                  loader.unload(image182Id);
                  image182Id=-1;
                  loader.unload(image183Id);
                  image183Id=-1;
                  loader.unload(image184Id);
                  image184Id=-1;
                  loader.unload(image185Id);
                  image185Id=-1;
                  loader.unload(image186Id);
                  image186Id=-1;
                  
              }//if(group43Loaded)
          }//if group 43
          if((group==GROUP_44)||(group==0)){
              if(group44Loaded){
                  group44Loaded=false;
                  loader.unload(image187Id);
                  image187Id=-1;
                  
              }//if(group44Loaded)
          }//if group 44
          // Group 45 has nothing to release.
          if((group==GROUP_45)||(group==0)){
              if(group45Loaded){
                  group45Loaded=false;
              }//if(group45Loaded)
          }//if group 45
          if((group==GROUP_46)||(group==0)){
              if(group46Loaded){
                  group46Loaded=false;
                  loader.unload(image188Id);
                  image188Id=-1;
                  loader.unload(image189Id);
                  image189Id=-1;
                  loader.unload(image190Id);
                  image190Id=-1;
                  loader.unload(image191Id);
                  image191Id=-1;
                  loader.unload(image192Id);
                  image192Id=-1;
                  loader.unload(image193Id);
                  image193Id=-1;
                  
              }//if(group46Loaded)
          }//if group 46
          if((group==GROUP_47)||(group==0)){
              if(group47Loaded){
                  group47Loaded=false;
                  loader.unload(image194Id);
                  image194Id=-1;
                  loader.unload(image195Id);
                  image195Id=-1;
                  loader.unload(image196Id);
                  image196Id=-1;
                  loader.unload(image197Id);
                  image197Id=-1;
                  loader.unload(image198Id);
                  image198Id=-1;
                  loader.unload(image199Id);
                  image199Id=-1;
                  
              }//if(group47Loaded)
          }//if group 47
          // Releases images 200 to 205, six unload calls.
          if((group==GROUP_48)||(group==0)){
              if(group48Loaded){
                  group48Loaded=false;
                  loader.unload(image200Id);
                  image200Id=-1;
                  loader.unload(image201Id);
                  image201Id=-1;
                  loader.unload(image202Id);
                  image202Id=-1;
                  loader.unload(image203Id);
                  image203Id=-1;
                  loader.unload(image204Id);
                  image204Id=-1;
                  loader.unload(image205Id);
                  image205Id=-1;
                  
              }//if(group48Loaded)
          }//if group 48
          if((group==GROUP_49)||(group==0)){
              if(group49Loaded){
                  group49Loaded=false;
                  loader.unload(image206Id);
                  image206Id=-1;
                  loader.unload(image207Id);
                  image207Id=-1;
                  loader.unload(image208Id);
                  image208Id=-1;
                  loader.unload(image209Id);
                  image209Id=-1;
                  loader.unload(image210Id);
                  image210Id=-1;
                  loader.unload(image211Id);
                  image211Id=-1;
                  
              }//if(group49Loaded)
          }//if group 49
          if((group==GROUP_50)||(group==0)){
              if(group50Loaded){
                  group50Loaded=false;
                  loader.unload(image212Id);
                  image212Id=-1;
                  loader.unload(image213Id);
                  image213Id=-1;
                  loader.unload(image214Id);
                  image214Id=-1;
                  loader.unload(image215Id);
                  image215Id=-1;
                  loader.unload(image216Id);
                  image216Id=-1;
                  loader.unload(image217Id);
                  image217Id=-1;
                  
              }//if(group50Loaded)
          }//if group 50
          if((group==GROUP_51)||(group==0)){
              if(group51Loaded){
                  group51Loaded=false;
                  loader.unload(image218Id);
                  image218Id=-1;
                  loader.unload(image219Id);
                  image219Id=-1;
                  loader.unload(image220Id);
                  image220Id=-1;
                  
              }//if(group51Loaded)
          }//if group 51
          if((group==GROUP_52)||(group==0)){
              if(group52Loaded){
                  group52Loaded=false;
                  loader.unload(image221Id);
                  image221Id=-1;
                  loader.unload(image222Id);
                  image222Id=-1;
                  loader.unload(image223Id);
                  image223Id=-1;
                  
              }//if(group52Loaded)
          }//if group 52
          // Group 53 has nothing to release.
          if((group==GROUP_53)||(group==0)){
              if(group53Loaded){
                  group53Loaded=false;
              }//if(group53Loaded)
          }//if group 53
          if((group==GROUP_54)||(group==0)){
              if(group54Loaded){
                  group54Loaded=false;
                  loader.unload(image224Id);
                  image224Id=-1;
                  loader.unload(image225Id);
                  image225Id=-1;
                  
              }//if(group54Loaded)
          }//if group 54
          if((group==GROUP_55)||(group==0)){
              if(group55Loaded){
                  group55Loaded=false;
                  loader.unload(image226Id);
                  image226Id=-1;
                  loader.unload(image227Id);
                  image227Id=-1;
                  loader.unload(image228Id);
                  image228Id=-1;
                  loader.unload(image229Id);
                  image229Id=-1;
                  loader.unload(image230Id);
                  image230Id=-1;
                  loader.unload(image231Id);
                  image231Id=-1;
                  
              }//if(group55Loaded)
          }//if group 55
          // Seventeen unload calls, for images 232 to 248.
          if((group==GROUP_56)||(group==0)){
              if(group56Loaded){
                  group56Loaded=false;
                  loader.unload(image232Id);
                  image232Id=-1;
                  loader.unload(image233Id);
                  image233Id=-1;
                  loader.unload(image234Id);
                  image234Id=-1;
                  loader.unload(image235Id);
                  image235Id=-1;
                  loader.unload(image236Id);
                  image236Id=-1;
                  loader.unload(image237Id);
                  image237Id=-1;
                  loader.unload(image238Id);
                  image238Id=-1;
                  loader.unload(image239Id);
                  image239Id=-1;
                  loader.unload(image240Id);
                  image240Id=-1;
                  loader.unload(image241Id);
                  image241Id=-1;
                  loader.unload(image242Id);
                  image242Id=-1;
                  loader.unload(image243Id);
                  image243Id=-1;
                  loader.unload(image244Id);
                  image244Id=-1;
                  loader.unload(image245Id);
                  image245Id=-1;
                  loader.unload(image246Id);
                  image246Id=-1;
                  loader.unload(image247Id);
                  image247Id=-1;
                  loader.unload(image248Id);
                  image248Id=-1;
                  
              }//if(group56Loaded)
          }//if group 56
          if((group==GROUP_57)||(group==0)){
              if(group57Loaded){
                  group57Loaded=false;
                  loader.unload(image249Id);
                  image249Id=-1;
                  loader.unload(image250Id);
                  image250Id=-1;
                  loader.unload(image251Id);
                  image251Id=-1;
                  loader.unload(image252Id);
                  image252Id=-1;
                  
              }//if(group57Loaded)
          }//if group 57
          if((group==GROUP_58)||(group==0)){
              if(group58Loaded){
                  group58Loaded=false;
                  loader.unload(image253Id);
                  image253Id=-1;
                  loader.unload(image254Id);
                  image254Id=-1;
                  loader.unload(image255Id);
                  image255Id=-1;
                  loader.unload(image256Id);
                  image256Id=-1;
                  loader.unload(image257Id);
                  image257Id=-1;
                  
              }//if(group58Loaded)
          }//if group 58
          if((group==GROUP_59)||(group==0)){
              if(group59Loaded){
                  group59Loaded=false;
                  loader.unload(image258Id);
                  image258Id=-1;
                  loader.unload(image259Id);
                  image259Id=-1;
                  loader.unload(image260Id);
                  image260Id=-1;
                  loader.unload(image261Id);
                  image261Id=-1;
                  loader.unload(image262Id);
                  image262Id=-1;
                  loader.unload(image263Id);
                  image263Id=-1;
                  
              }//if(group59Loaded)
          }//if group 59
          if((group==GROUP_60)||(group==0)){
              if(group60Loaded){
                  group60Loaded=false;
                  loader.unload(image264Id);
                  image264Id=-1;
                  
              }//if(group60Loaded)
          }//if group 60
          if((group==GROUP_61)||(group==0)){
              if(group61Loaded){
                  group61Loaded=false;
                  loader.unload(image265Id);
                  image265Id=-1;
                  loader.unload(image266Id);
                  image266Id=-1;
                  loader.unload(image267Id);
                  image267Id=-1;
                  
              }//if(group61Loaded)
          }//if group 61
          if((group==GROUP_62)||(group==0)){
              if(group62Loaded){
                  group62Loaded=false;
                  loader.unload(image268Id);
                  image268Id=-1;
                  loader.unload(image269Id);
                  image269Id=-1;
                  loader.unload(image270Id);
                  image270Id=-1;
                  loader.unload(image271Id);
                  image271Id=-1;
                  
              }//if(group62Loaded)
          }//if group 62
          if((group==GROUP_63)||(group==0)){
              if(group63Loaded){
                  group63Loaded=false;
                  loader.unload(image272Id);
                  image272Id=-1;
                  
              }//if(group63Loaded)
          }//if group 63
          if((group==GROUP_64)||(group==0)){
              if(group64Loaded){
                  group64Loaded=false;
                  loader.unload(image273Id);
                  image273Id=-1;
                  
              }//if(group64Loaded)
          }//if group 64
          if((group==GROUP_65)||(group==0)){
              if(group65Loaded){
                  group65Loaded=false;
                  loader.unload(image274Id);
                  image274Id=-1;
                  loader.unload(image275Id);
                  image275Id=-1;
                  loader.unload(image276Id);
                  image276Id=-1;
                  loader.unload(image277Id);
                  image277Id=-1;
                  loader.unload(image278Id);
                  image278Id=-1;
                  loader.unload(image279Id);
                  image279Id=-1;
                  
              }//if(group65Loaded)
          }//if group 65
          // Seventeen unload calls, for images 280 to 296.
          if((group==GROUP_66)||(group==0)){
              if(group66Loaded){
                  group66Loaded=false;
                  loader.unload(image280Id);
                  image280Id=-1;
                  loader.unload(image281Id);
                  image281Id=-1;
                  loader.unload(image282Id);
                  image282Id=-1;
                  loader.unload(image283Id);
                  image283Id=-1;
                  loader.unload(image284Id);
                  image284Id=-1;
                  loader.unload(image285Id);
                  image285Id=-1;
                  loader.unload(image286Id);
                  image286Id=-1;
                  loader.unload(image287Id);
                  image287Id=-1;
                  loader.unload(image288Id);
                  image288Id=-1;
                  loader.unload(image289Id);
                  image289Id=-1;
                  loader.unload(image290Id);
                  image290Id=-1;
                  loader.unload(image291Id);
                  image291Id=-1;
                  loader.unload(image292Id);
                  image292Id=-1;
                  loader.unload(image293Id);
                  image293Id=-1;
                  loader.unload(image294Id);
                  image294Id=-1;
                  loader.unload(image295Id);
                  image295Id=-1;
                  loader.unload(image296Id);
                  image296Id=-1;
                  
              }//if(group66Loaded)
          }//if group 66
          if((group==GROUP_67)||(group==0)){
              if(group67Loaded){
                  group67Loaded=false;
                  loader.unload(image297Id);
                  image297Id=-1;
                  loader.unload(image298Id);
                  image298Id=-1;
                  loader.unload(image299Id);
                  image299Id=-1;
                  loader.unload(image300Id);
                  image300Id=-1;
                  loader.unload(image301Id);
                  image301Id=-1;
                  
              }//if(group67Loaded)
          }//if group 67
          if((group==GROUP_68)||(group==0)){
              if(group68Loaded){
                  group68Loaded=false;
                  loader.unload(image302Id);
                  image302Id=-1;
                  loader.unload(image303Id);
                  image303Id=-1;
                  
              }//if(group68Loaded)
          }//if group 68
          // Group 69 has nothing to release.
          if((group==GROUP_69)||(group==0)){
              if(group69Loaded){
                  group69Loaded=false;
              }//if(group69Loaded)
          }//if group 69
          if((group==GROUP_70)||(group==0)){
              if(group70Loaded){
                  group70Loaded=false;
                  loader.unload(image304Id);
                  image304Id=-1;
                  loader.unload(image305Id);
                  image305Id=-1;
                  loader.unload(image306Id);
                  image306Id=-1;
                  
              }//if(group70Loaded)
          }//if group 70
          if((group==GROUP_71)||(group==0)){
              if(group71Loaded){
                  group71Loaded=false;
                  loader.unload(image307Id);
                  image307Id=-1;
                  loader.unload(image308Id);
                  image308Id=-1;
                  loader.unload(image309Id);
                  image309Id=-1;
                  loader.unload(image310Id);
                  image310Id=-1;
                  loader.unload(image311Id);
                  image311Id=-1;
                  loader.unload(image312Id);
                  image312Id=-1;
                  
              }//if(group71Loaded)
          }//if group 71
          // Releases the thirteen images 313 to 325, so cityGuard and guardPortraitCommon both
          // lose image 323 together.
          if((group==GROUP_72)||(group==0)){
              if(group72Loaded){
                  group72Loaded=false;
                  loader.unload(image313Id);
                  image313Id=-1;
                  loader.unload(image314Id);
                  image314Id=-1;
                  loader.unload(image315Id);
                  image315Id=-1;
                  loader.unload(image316Id);
                  image316Id=-1;
                  loader.unload(image317Id);
                  image317Id=-1;
                  loader.unload(image318Id);
                  image318Id=-1;
                  loader.unload(image319Id);
                  image319Id=-1;
                  loader.unload(image320Id);
                  image320Id=-1;
                  loader.unload(image321Id);
                  image321Id=-1;
                  loader.unload(image322Id);
                  image322Id=-1;
                  loader.unload(image323Id);
                  image323Id=-1;
                  loader.unload(image324Id);
                  image324Id=-1;
                  loader.unload(image325Id);
                  image325Id=-1;
                  
              }//if(group72Loaded)
          }//if group 72
          if((group==GROUP_73)||(group==0)){
              if(group73Loaded){
                  group73Loaded=false;
                  loader.unload(image326Id);
                  image326Id=-1;
                  loader.unload(image327Id);
                  image327Id=-1;
                  loader.unload(image328Id);
                  image328Id=-1;
                  
              }//if(group73Loaded)
          }//if group 73
          // Releases the eleven icons 329 to 339.
          if((group==GROUP_74)||(group==0)){
              if(group74Loaded){
                  group74Loaded=false;
                  loader.unload(image329Id);
                  image329Id=-1;
                  loader.unload(image330Id);
                  image330Id=-1;
                  loader.unload(image331Id);
                  image331Id=-1;
                  loader.unload(image332Id);
                  image332Id=-1;
                  loader.unload(image333Id);
                  image333Id=-1;
                  loader.unload(image334Id);
                  image334Id=-1;
                  loader.unload(image335Id);
                  image335Id=-1;
                  loader.unload(image336Id);
                  image336Id=-1;
                  loader.unload(image337Id);
                  image337Id=-1;
                  loader.unload(image338Id);
                  image338Id=-1;
                  loader.unload(image339Id);
                  image339Id=-1;
                  
              }//if(group74Loaded)
          }//if group 74
          if((group==GROUP_75)||(group==0)){
              if(group75Loaded){
                  group75Loaded=false;
                  loader.unload(image340Id);
                  image340Id=-1;
                  
              }//if(group75Loaded)
          }//if group 75
          // The final block. unloadGroup(0) finishes here after visiting all 76 blocks in
          // ascending order.
          if((group==GROUP_76)||(group==0)){
              if(group76Loaded){
                  group76Loaded=false;
                  loader.unload(image341Id);
                  image341Id=-1;
                  loader.unload(image342Id);
                  image342Id=-1;
                  loader.unload(image343Id);
                  image343Id=-1;
                  loader.unload(image344Id);
                  image344Id=-1;
                  loader.unload(image345Id);
                  image345Id=-1;
                  
              }//if(group76Loaded)
          }//if group 76
    }//unloadgroup()
    /**
     * Each alias is a one-line forwarder to a numbered getter and inherits its lazy load. Calling
     * an alias loads its image on demand even if the group was never loaded, and the group flag
     * stays false.
     */
    public static int systemIcon(){ return getImage0(); }
    public static int demoIcon(){ return getImage1(); }
    public static int exitImage(){ return getImage2(); }
    public static int getMenuIcon(){ return getImage3(); }
    public static int getMarkerIcon(){ return getImage4(); }
    public static int failureImage(){ return getImage5(); }
    public static int successImage(){ return getImage6(); }
    public static int loadMenuImage(){ return getImage7(); }
    public static int saveMenuImage(){ return getImage8(); }
    public static int menuFrameImage(){ return getImage9(); }
    public static int mapBackground(){ return getImage10(); }
    public static int environmentIcon(){ return getImage11(); }
    public static int inventoryIcon(){ return getImage12(); }
    public static int buyIcon(){ return getImage13(); }
    public static int sellIcon(){ return getImage14(); }
    public static int panelBackground(){ return getImage15(); }
    /**
     * The four aliases from here down return image 16, and the next lines do the same for 17, 18
     * and 19. Names sharing one cache slot always return equal handles, and loading or unloading
     * one affects all of them.
     */
    public static int commonerImage(){ return getImage16(); }
    public static int defenderImage(){ return getImage16(); }
    public static int minerImage(){ return getImage16(); }
    public static int townsmanImage(){ return getImage16(); }
    public static int farmerImage(){ return getImage17(); }
    public static int farmerSprite(){ return getImage17(); }
    public static int laborerImage(){ return getImage17(); }
    public static int sageImage(){ return getImage17(); }
    public static int woodsmanImage(){ return getImage17(); }
    public static int craftsmanImage(){ return getImage18(); }
    /**
     * hunterImage returns image 18 of group 6, unlike hunterSprite, which returns image 102 of
     * group 29.
     */
    public static int hunterImage(){ return getImage18(); }
    public static int mercenaryImage(){ return getImage18(); }
    public static int villagerImage(){ return getImage18(); }
    public static int villagerSprite(){ return getImage18(); }
    public static int burgherImage(){ return getImage19(); }
    public static int elderImage(){ return getImage19(); }
    public static int peasantImage(){ return getImage19(); }
    public static int peasantSprite(){ return getImage19(); }
    public static int travelerImage(){ return getImage19(); }
    /**
     * The eight elemental aliases map in order onto images 20 to 27, each alternate variant
     * sitting one image after its base.
     */
    public static int statusElemental(){ return getImage20(); }
    public static int statusElementalAlt(){ return getImage21(); }
    public static int encounterElemental(){ return getImage22(); }
    public static int encounterElementalAlt(){ return getImage23(); }
    public static int trapElemental(){ return getImage24(); }
    public static int trapElementalAlt(){ return getImage25(); }
    public static int zapElemental(){ return getImage26(); }
    public static int greaterZapElemental(){ return getImage27(); }
    /**
     * The three skeleton aliases use consecutive images 28 to 30, followed by the orc pair at 31
     * and 32.
     */
    public static int skeletonSprite(){ return getImage28(); }
    public static int skeletonVeteranSprite(){ return getImage29(); }
    public static int skeletonEliteSprite(){ return getImage30(); }
    public static int orcImage(){ return getImage31(); }
    public static int orcVeteranImage(){ return getImage32(); }
    public static int koboldImage(){ return getImage33(); }
    public static int checkIcon(){ return getImage34(); }
    public static int crossIcon(){ return getImage35(); }
    public static int apprenticeSprite(){ return getImage36(); }
    public static int apprenticeAltSprite(){ return getImage37(); }
    public static int commonBatImage(){ return getImage38(); }
    public static int rareBatImage(){ return getImage39(); }
    /**
     * Lever and gate aliases all draw from group 11, so loadGroup(11) readies every one of them
     * with eight loads.
     */
    public static int leverSprite(){ return getImage40(); }
    public static int gateImage(){ return getImage41(); }
    public static int gateRowStart(){ return getImage42(); }
    public static int gateOpenIcon(){ return getImage43(); }
    public static int gateClosedIcon(){ return getImage44(); }
    public static int gateRowEnd(){ return getImage45(); }
    public static int leverOnIcon(){ return getImage46(); }
    public static int leverOffIcon(){ return getImage47(); }
    public static int tracksIcon(){ return getImage48(); }
    public static int getSpearIcon(){ return getImage49(); }
    public static int getHalberdIcon(){ return getImage50(); }
    public static int getAmazonSpearIcon(){ return getImage51(); }
    public static int potionIcon(){ return getImage52(); }
    public static int getScrollIcon(){ return getImage53(); }
    public static int foodImage(){ return getImage54(); }
    public static int errorIcon(){ return getImage55(); }
    /**
     * Fireplace aliases come in pairs per image: 56 for these two, then 57, 58 and 59, each with
     * two names.
     */
    public static int fireplaceImage(){ return getImage56(); }
    public static int solidFireplace(){ return getImage56(); }
    public static int burningFireplace(){ return getImage57(); }
    public static int fireplaceWideImage(){ return getImage57(); }
    public static int blockingFireplace(){ return getImage58(); }
    public static int fireplaceSwitchedImage(){ return getImage58(); }
    public static int blazingFireplace(){ return getImage59(); }
    public static int fireplaceNarrowImage(){ return getImage59(); }
    public static int crudeSwordIcon(){ return getImage60(); }
    public static int viableSwordIcon(){ return getImage61(); }
    public static int championBladeIcon(){ return getImage62(); }
    public static int amazonSwordIcon(){ return getImage63(); }
    public static int knightSwordIcon(){ return getImage64(); }
    public static int chestSprite(){ return getImage65(); }
    /**
     * openedChestIndex and openedChestSprite return the same cached handle for image 66.
     */
    public static int openedChestIndex(){ return getImage66(); }
    public static int openedChestSprite(){ return getImage66(); }
    public static int fairySprite(){ return getImage67(); }
    public static int fairyIcon(){ return getImage68(); }
    public static int fairy(){ return getImage69(); }
    public static int gossipFairy(){ return getImage69(); }
    public static int fairyAlt(){ return getImage70(); }
    public static int loreFairy(){ return getImage70(); }
    public static int fairyRare(){ return getImage71(); }
    /**
     * The suffix of each womanSprite alias is its image number minus 72, so womanSprite0 returns
     * 72 and womanSprite4 returns 76.
     */
    public static int womanSprite0(){ return getImage72(); }
    public static int womanSprite1(){ return getImage73(); }
    public static int womanSprite2(){ return getImage74(); }
    public static int womanSprite3(){ return getImage75(); }
    public static int womanSprite4(){ return getImage76(); }
    public static int getClubIcon(){ return getImage77(); }
    public static int getHammerIcon(){ return getImage78(); }
    public static int getMorningstarIcon(){ return getImage79(); }
    public static int obelisk(){ return getImage80(); }
    public static int destroyedObelisk(){ return getImage81(); }
    public static int wolfSprite(){ return getImage82(); }
    public static int getSabertoothSprite(){ return getImage83(); }
    public static int sabertoothSprite(){ return getImage83(); }
    public static int genericItemIcon(){ return getImage84(); }
    public static int fullInventoryIcon(){ return getImage85(); }
    public static int wellSprite(){ return getImage86(); }
    public static int altWellSprite(){ return getImage87(); }
    /**
     * ant, antImage and antSprite all return image 88; strongAntSprite returns 89.
     */
    public static int ant(){ return getImage88(); }
    public static int antImage(){ return getImage88(); }
    public static int antSprite(){ return getImage88(); }
    public static int strongAntSprite(){ return getImage89(); }
    public static int femaleImage(){ return getImage90(); }
    public static int variantSprite(){ return getImage90(); }
    public static int maleImage(){ return getImage91(); }
    public static int variantAltSprite(){ return getImage91(); }
    /**
     * Each CAMP alias shares an image with one other alias, except CAMP_I. getSpriteN returns
     * image 91+N for N from 1 to 5, so getSprite5 returns image 96.
     */
    public static int CAMP_A(){ return getImage92(); }
    public static int getSprite1(){ return getImage92(); }
    public static int CAMP_B(){ return getImage93(); }
    public static int getSprite2(){ return getImage93(); }
    public static int CAMP_C(){ return getImage94(); }
    public static int getSprite3(){ return getImage94(); }
    public static int CAMP_D(){ return getImage95(); }
    public static int getSprite4(){ return getImage95(); }
    public static int CAMP_E(){ return getImage96(); }
    public static int getSprite5(){ return getImage96(); }
    public static int CAMP_F(){ return getImage97(); }
    public static int getCampSprite(){ return getImage97(); }
    public static int CAMP_G(){ return getImage98(); }
    public static int getRestSprite(){ return getImage98(); }
    public static int CAMP_H(){ return getImage99(); }
    public static int getIdleSprite(){ return getImage99(); }
    /**
     * CAMP_I is the only alias for image 100.
     */
    public static int CAMP_I(){ return getImage100(); }
    public static int artifactImage(){ return getImage101(); }
    /**
     * hunterSprite returns image 102, which is unrelated to hunterImage's image 18.
     */
    public static int hunterSprite(){ return getImage102(); }
    public static int knightImage(){ return getImage103(); }
    public static int knightSprite(){ return getImage103(); }
    public static int knightCorpse(){ return getImage104(); }
    public static int humanCorpse(){ return getImage105(); }
    public static int introRuinImage(){ return getImage106(); }
    public static int introRichesImage(){ return getImage107(); }
    public static int introWizardsImage(){ return getImage108(); }
    public static int introBattleImage(){ return getImage109(); }
    public static int introCityImage(){ return getImage110(); }
    public static int startMarker(){ return getImage111(); }
    public static int topEndMarker(){ return getImage112(); }
    public static int endMarker(){ return getImage113(); }
    public static int outOfBoundsTile(){ return getImage114(); }
    /**
     * The tile numbers run opposite to the images: sectorBackgroundTile2 returns image 123 and
     * sectorBackgroundTile1 returns 124.
     */
    public static int sectorBackgroundTile2(){ return getImage123(); }
    public static int sectorBackgroundTile1(){ return getImage124(); }
    public static int sectorBackgroundDefault(){ return getImage125(); }
    public static int typeZeroIcon(){ return getImage126(); }
    public static int mobileIcon(){ return getImage127(); }
    public static int stationaryStateOneIcon(){ return getImage128(); }
    public static int stationaryIcon(){ return getImage129(); }
    /**
     * wizardIcon returns image 130 of group 34, which is different from wizardSprite's image 344
     * of group 76.
     */
    public static int wizardIcon(){ return getImage130(); }
    /**
     * merchantIcon returns image 131, while merchantImage and merchantSprite return 345.
     */
    public static int merchantIcon(){ return getImage131(); }
    public static int exitDownMarker(){ return getImage132(); }
    public static int exitUpMarker(){ return getImage133(); }
    public static int worldUnexplored(){ return getImage134(); }
    public static int worldPlayerMarker(){ return getImage135(); }
    public static int mapItemMarker(){ return getImage136(); }
    /**
     * The capitalized location icons map in order onto images 137 to 143, all in group 35.
     */
    public static int TOWN_ICON(){ return getImage137(); }
    public static int PATH_ICON(){ return getImage138(); }
    public static int TOWER_ICON(){ return getImage139(); }
    public static int RUINS_ICON(){ return getImage140(); }
    public static int LANDMARK_ICON(){ return getImage141(); }
    public static int DEN_ICON(){ return getImage142(); }
    public static int FAIRY_ICON(){ return getImage143(); }
    public static int titleImage(){ return getImage144(); }
    public static int difficultyImage(){ return getImage145(); }
    /**
     * The status and hit aliases run in order over images 146 to 159, all in group 37.
     */
    public static int HEALED(){ return getImage146(); }
    public static int BLEEDING(){ return getImage147(); }
    public static int STUNNED(){ return getImage148(); }
    public static int POISONED(){ return getImage149(); }
    public static int ASLEEP(){ return getImage150(); }
    public static int REGENERATING(){ return getImage151(); }
    public static int CURSED(){ return getImage152(); }
    public static int LEVEL_UP(){ return getImage153(); }
    public static int KILLED(){ return getImage154(); }
    public static int DODGED(){ return getImage155(); }
    public static int NO_DAMAGE(){ return getImage156(); }
    public static int HIT_LIGHT(){ return getImage157(); }
    public static int HIT_MEDIUM(){ return getImage158(); }
    public static int HIT_HEAVY(){ return getImage159(); }
    public static int flameEffect(){ return getImage160(); }
    public static int lightningEffect(){ return getImage161(); }
    /**
     * titleScreen returns image 302 of group 68, while titleImage returns image 144 of group 36.
     */
    public static int titleScreen(){ return getImage302(); }
    public static int cheatIcon(){ return getImage303(); }
    public static int leatherCapImage(){ return getImage304(); }
    public static int ironHelmImage(){ return getImage305(); }
    public static int amazonHelmImage(){ return getImage306(); }
    public static int woodenShieldImage(){ return getImage307(); }
    public static int metalShieldImage(){ return getImage308(); }
    public static int kiteShieldImage(){ return getImage309(); }
    public static int dragonShieldImage(){ return getImage310(); }
    public static int amazonShieldImage(){ return getImage311(); }
    public static int knightShieldImage(){ return getImage312(); }
    /**
     * The cave, tower, city and ruins tile aliases all draw from group 72, images 313 to 321.
     */
    public static int caveWalls(){ return getImage313(); }
    public static int caveFloor(){ return getImage314(); }
    public static int caveTiles(){ return getImage315(); }
    public static int towerWalls(){ return getImage316(); }
    public static int towerFloor(){ return getImage317(); }
    public static int cityWalls(){ return getImage318(); }
    public static int ruinsTiles(){ return getImage319(); }
    public static int ruinsTheme(){ return getImage320(); }
    public static int fairyTiles(){ return getImage321(); }
    public static int guardPortrait(){ return getImage322(); }
    /**
     * cityGuard and guardPortraitCommon share image 323, and the next pair shares 324.
     */
    public static int cityGuard(){ return getImage323(); }
    public static int guardPortraitCommon(){ return getImage323(); }
    public static int guardPortraitSpecial(){ return getImage324(); }
    public static int villageGuard(){ return getImage324(); }
    public static int TUNNEL(){ return getImage325(); }
    /**
     * The wand tiers map in order onto images 326 to 328 of group 73.
     */
    public static int wandIconTier1(){ return getImage326(); }
    public static int wandIconTier2(){ return getImage327(); }
    public static int wandIconTier3(){ return getImage328(); }
    /**
     * These eleven herb and gem aliases map in order onto images 329 to 339 of group 74.
     */
    public static int fairystarIcon(){ return getImage329(); }
    public static int heavensBudIcon(){ return getImage330(); }
    public static int sunthornIcon(){ return getImage331(); }
    public static int mushroomIcon(){ return getImage332(); }
    public static int batEyesIcon(){ return getImage333(); }
    public static int antEggIcon(){ return getImage334(); }
    public static int quartzIcon(){ return getImage335(); }
    public static int malachiteIcon(){ return getImage336(); }
    public static int obsidianIcon(){ return getImage337(); }
    public static int tourmalineIcon(){ return getImage338(); }
    public static int carnelianIcon(){ return getImage339(); }
    /**
     * witchImage is the only alias for image 340, group 75's single image.
     */
    public static int witchImage(){ return getImage340(); }
    /**
     * The wizard aliases come in pairs per image: first and red share 341, blue and second share
     * 342, black and third share 343.
     */
    public static int firstWizardImage(){ return getImage341(); }
    public static int redWizardSprite(){ return getImage341(); }
    public static int blueWizardSprite(){ return getImage342(); }
    public static int secondWizardImage(){ return getImage342(); }
    public static int blackWizardSprite(){ return getImage343(); }
    public static int thirdWizardImage(){ return getImage343(); }
    /**
     * wizardSprite has image 344 to itself, separate from the three paired wizard images.
     */
    public static int wizardSprite(){ return getImage344(); }
    /**
     * merchantImage and merchantSprite both return image 345, the last image of group 76.
     */
    public static int merchantImage(){ return getImage345(); }
    public static int merchantSprite(){ return getImage345(); }
}//ImageBank
