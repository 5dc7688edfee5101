package com.obtazo.navy_pfa;

public final class R {
    private R() {
    }

    public static final class array {
        public static int gender_entries = 2130903040;
        public static int gender_values = 2130903041;

        private array() {
        }
    }

    public static final class color {
        public static int backgroundColor = 2131099677;
        public static int black = 2131099682;
        public static int blueGray = 2131099683;
        public static int cardColor = 2131099698;
        public static int darkGray = 2131099703;
        public static int green200 = 2131099750;
        public static int hintColor = 2131099753;
        public static int ic_launcher_background = 2131099754;
        public static int iconTintProfile = 2131099755;
        public static int inactiveIcons = 2131099756;
        public static int indigo = 2131099757;
        public static int lightBlack = 2131099758;
        public static int lightBlue = 2131099759;
        public static int lighterBlack = 2131099760;
        public static int red200 = 2131100426;
        public static int transparent = 2131100441;
        public static int white = 2131100442;
        public static int yellowText = 2131100443;

        private color() {
        }
    }

    public static final class drawable {
        public static int bike_button = 2131230842;
        public static int disabled = 2131230856;
        public static int enabled = 2131230857;
        public static int focused = 2131230858;
        public static int ic_abdomen = 2131230859;
        public static int ic_age = 2131230860;
        public static int ic_bca = 2131230863;
        public static int ic_bike = 2131230864;
        public static int ic_bike_selected = 2131230865;
        public static int ic_elevation = 2131230874;
        public static int ic_genders = 2131230875;
        public static int ic_height = 2131230876;
        public static int ic_info = 2131230877;
        public static int ic_launcher_background = 2131230879;
        public static int ic_launcher_foreground = 2131230880;
        public static int ic_neck = 2131230888;
        public static int ic_privacy = 2131230889;
        public static int ic_profile = 2131230890;
        public static int ic_row = 2131230891;
        public static int ic_row_selected = 2131230892;
        public static int ic_run = 2131230893;
        public static int ic_run_selected = 2131230894;
        public static int ic_share = 2131230896;
        public static int ic_swim = 2131230897;
        public static int ic_swim_selected = 2131230898;
        public static int ic_treadmill = 2131230899;
        public static int ic_treadmill_selected = 2131230900;
        public static int ic_weight = 2131230901;
        public static int pressed = 2131230976;
        public static int row_button = 2131230977;
        public static int run_button = 2131230978;
        public static int swim_button = 2131230979;
        public static int time_background = 2131230981;
        public static int toggle_style = 2131230982;
        public static int treadmill_button = 2131230985;

        private drawable() {
        }
    }

    public static final class font {
        public static int quicksand = 2131296256;
        public static int quicksand_bold = 2131296257;
        public static int quicksand_light = 2131296258;
        public static int quicksand_medium = 2131296259;
        public static int quicksand_regular = 2131296260;

        private font() {
        }
    }

    public static final class id {
        public static int adViewBanner = 2131361863;
        public static int appInfo = 2131361875;
        public static int btnCalculate = 2131361901;
        public static int btnOkayInfo = 2131361902;
        public static int btnReset = 2131361903;
        public static int cardChronometer = 2131361908;
        public static int cardPlanks = 2131361909;
        public static int cardPushUps = 2131361910;
        public static int cardioCard = 2131361911;
        public static int cardio_chart = 2131361912;
        public static int chrStopWatch = 2131361924;
        public static int dialogInfoCard = 2131361961;
        public static int etCardioMinutes = 2131361993;
        public static int etCardioSeconds = 2131361994;
        public static int etPlanksMinutes = 2131361995;
        public static int etPlanksSeconds = 2131361996;
        public static int etPushUps = 2131361997;
        public static int main = 2131362064;
        public static int mainVerticalLine = 2131362065;
        public static int planks_chart = 2131362175;
        public static int privacy_settings = 2131362182;
        public static int profile = 2131362183;
        public static int push_ups_chart = 2131362186;
        public static int radioGroup = 2131362188;
        public static int rbBicycle = 2131362190;
        public static int rbRow = 2131362191;
        public static int rbRun = 2131362192;
        public static int rbSwimM = 2131362193;
        public static int rbSwimYD = 2131362194;
        public static int resultsCard = 2131362198;
        public static int resultsConstraint = 2131362199;
        public static int settings = 2131362233;
        public static int shareApp = 2131362234;
        public static int stopWatchVertLine = 2131362270;
        public static int tbStartStop = 2131362290;
        public static int tvCardio = 2131362326;
        public static int tvCardioEvent = 2131362327;
        public static int tvCardioResult = 2131362328;
        public static int tvChronometer = 2131362329;
        public static int tvColon = 2131362330;
        public static int tvColonPlanks = 2131362331;
        public static int tvInfoMessage = 2131362332;
        public static int tvInfoTitle = 2131362333;
        public static int tvOverall = 2131362334;
        public static int tvOverallResult = 2131362335;
        public static int tvPlanks = 2131362336;
        public static int tvPlanksEvent = 2131362337;
        public static int tvPlanksResult = 2131362338;
        public static int tvPushUps = 2131362339;
        public static int tvPushUpsEvent = 2131362340;
        public static int tvPushUpsResult = 2131362341;
        public static int tvResults = 2131362342;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131558428;
        public static int info_dialog = 2131558452;
        public static int settings_activity = 2131558529;

        private layout() {
        }
    }

    public static final class menu {
        public static int action_bar_menu = 2131689472;
        public static int popup_menu = 2131689473;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_background = 2131755009;
        public static int ic_launcher_foreground = 2131755010;
        public static int ic_launcher_round = 2131755011;

        private mipmap() {
        }
    }

    public static final class string {
        public static int StopWatch = 2131886080;
        public static int abdomen = 2131886108;
        public static int abdomenHint = 2131886109;
        public static int age = 2131886110;
        public static int ageHint = 2131886111;
        public static int altitude = 2131886112;
        public static int altitudeQuestion = 2131886113;
        public static int app_info = 2131886115;
        public static int app_name = 2131886116;
        public static int bca = 2131886118;
        public static int bicycle = 2131886119;
        public static int bike_info = 2131886120;
        public static int bodyComposition = 2131886121;
        public static int bodyFat = 2131886122;
        public static int calculate = 2131886129;
        public static int cardio = 2131886137;
        public static int cardioEvent = 2131886138;
        public static int colon = 2131886143;
        public static int elevation = 2131886147;
        public static int empty = 2131886148;
        public static int failed = 2131886155;
        public static int female = 2131886159;
        public static int fivek = 2131886160;
        public static int ft = 2131886161;
        public static int gender = 2131886162;
        public static int greater5k = 2131886163;
        public static int height = 2131886164;
        public static int heightHint = 2131886165;
        public static int hips = 2131886167;
        public static int hipsHint = 2131886168;
        public static int inches = 2131886170;
        public static int infoMessage = 2131886171;
        public static int lbs = 2131886173;
        public static int male = 2131886190;
        public static int more_menu = 2131886213;
        public static int n7 = 2131886276;
        public static int neck = 2131886277;
        public static int neckHint = 2131886278;
        public static int overall = 2131886280;
        public static int passed = 2131886281;
        public static int plankMin = 2131886287;
        public static int plankSec = 2131886288;
        public static int planks = 2131886289;
        public static int privacy_settings = 2131886291;
        public static int profile = 2131886292;
        public static int pushUps = 2131886293;
        public static int pushUpsCount = 2131886294;
        public static int recommendationMessage = 2131886295;
        public static int reset = 2131886296;
        public static int results = 2131886297;
        public static int row = 2131886298;
        public static int run = 2131886299;
        public static int runMin = 2131886300;
        public static int runSec = 2131886301;
        public static int selectOne = 2131886306;
        public static int start = 2131886309;
        public static int stop = 2131886311;
        public static int swim450 = 2131886313;
        public static int swim500 = 2131886314;
        public static int title_activity_settings = 2131886315;
        public static int treadmill = 2131886316;
        public static int waist = 2131886319;
        public static int waistHint = 2131886320;
        public static int weight = 2131886321;
        public static int weightHint = 2131886322;

        private string() {
        }
    }

    public static final class style {
        public static int NegativeButtonStyle = 2131951927;
        public static int NoteCreation_Dialog = 2131951928;
        public static int PositiveButtonStyle = 2131951943;
        public static int PreferenceScreen = 2131951971;
        public static int Theme_NavyPFA = 2131952281;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;
        public static int root_preferences = 2132082691;

        private xml() {
        }
    }

}
