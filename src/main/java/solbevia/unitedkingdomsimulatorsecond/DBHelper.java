/*
 * Keeps the game's single SQLite database and builds its whole schema the first time the file is
 * opened. Callers get the one shared helper from getInstance, which creates it lazily under the
 * class lock. SQLiteOpenHelper then calls onCreate once, for a file that does not exist yet, and
 * onCreate runs every statement in TABLES in array order. No rows are inserted here, and onUpgrade
 * has no body, so data reaches the tables only through other code that writes through this helper,
 * as AdviserTest does with getWritableDatabase().insert.
 */
package solbevia.unitedkingdomsimulatorsecond;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The game's one database. Every reader takes the first row of a table and keeps its own values
 * while the table is empty, so the tables are created empty.
 */
class DBHelper extends SQLiteOpenHelper {

    /**
     * The file lives in the app's private databases directory. Every caller of getInstance opens
     * this same file, so a test that inserts a row changes what the game reads on its next day.
     */
    private static final String DATABASE_NAME = "unitedkingdom.db";
    /**
     * SQLiteOpenHelper stores this number in the file. A new file (stored 0) gets onCreate; a file
     * whose stored number is below this one gets onUpgrade. While it stays 1, an existing file is
     * never rebuilt, so edits to TABLES reach only newly created files.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * Null until the first getInstance call, then the same object for the rest of the process; it
     * is read and written only inside the synchronized getInstance.
     */
    private static DBHelper m_Instance;

    /**
     * Each entry is one complete CREATE TABLE statement without IF NOT EXISTS, so two entries with
     * the same table name would make execSQL throw inside onCreate. Every table starts with an
     * AUTOINCREMENT id; ratings are REAL, counts, salaries and costs INTEGER, and armywar and
     * forreignaffairssecond hold TEXT. No statement refers to another table, so their order
     * carries no meaning.
     */
    private static final String[] TABLES = {
            "CREATE TABLE police (id INTEGER PRIMARY KEY AUTOINCREMENT, crime REAL, patrol REAL, pretrial REAL, security REAL, special REAL, specialpurpose REAL, president REAL, proprietary REAL)",
            "CREATE TABLE currentguardcomm (id INTEGER PRIMARY KEY AUTOINCREMENT, cost INTEGER)",
            "CREATE TABLE currentemergcomm (id INTEGER PRIMARY KEY AUTOINCREMENT, cost INTEGER)",
            "CREATE TABLE currentarmycomm (id INTEGER PRIMARY KEY AUTOINCREMENT, cost INTEGER)",
            "CREATE TABLE currentpolicecomm (id INTEGER PRIMARY KEY AUTOINCREMENT, tyazhkizlochyny INTEGER, kradizhok INTEGER, umysnychvbyvstv INTEGER, hulihanstv INTEGER, cost INTEGER)",
            "CREATE TABLE policeoffice (id INTEGER PRIMARY KEY AUTOINCREMENT, numberpolice INTEGER, numberguard INTEGER, salarypolice INTEGER, salaryguard INTEGER, numbershtab INTEGER, numberotdel INTEGER, numbercamera INTEGER, speedmagistral INTEGER, speedcity INTEGER, levelpreparedness INTEGER, levelalcogol REAL)",
            "CREATE TABLE energyrating (id INTEGER PRIMARY KEY AUTOINCREMENT, aes REAL, ges REAL, tes REAL, ses REAL, ves REAL, securityproizvodstvo REAL, securityobjest REAL, sotrudniky INTEGER, salary INTEGER)",
            "CREATE TABLE ecologyrating (id INTEGER PRIMARY KEY AUTOINCREMENT, vidchody REAL, licenziya REAL, zabrudnenyaair REAL, roslyny REAL, tvaryny REAL, zapovidnyky REAL, vidtvorenyavody REAL, rozvytokvody REAL, nadry REAL, sotrudniky INTEGER, salary INTEGER)",
            "CREATE TABLE emergsitrating (id INTEGER PRIMARY KEY AUTOINCREMENT, spasatelnipodr REAL, inzhpodr REAL, chimpodr REAL, piropodr REAL, pozharpodr REAL, svyaz REAL, matobespech REAL, sotrudniky INTEGER, salary INTEGER)",
            "CREATE TABLE emergencbuild (id INTEGER PRIMARY KEY AUTOINCREMENT, amountpozharninstr INTEGER, amountpozharncar INTEGER, amountpozharka INTEGER, amountinspecciyamchs INTEGER, amountshtabmchs INTEGER)",
            "CREATE TABLE infrrating (id INTEGER PRIMARY KEY AUTOINCREMENT, auto REAL, zdputi REAL, velo REAL, lep REAL, voda REAL, svyaz REAL, parky REAL)",
            "CREATE TABLE housingrating (id INTEGER PRIMARY KEY AUTOINCREMENT, energo REAL, voda REAL, lift REAL, musor REAL, uborka REAL, prydvorova REAL)",
            "CREATE TABLE housingsecond (id INTEGER PRIMARY KEY AUTOINCREMENT, amountdoma INTEGER, amountmnogoetazhka INTEGER, amountcapremont INTEGER)",
            "CREATE TABLE culturerating (id INTEGER PRIMARY KEY AUTOINCREMENT, theatre REAL, cinema REAL, tvorsouz REAL, library REAL, museum REAL, smi REAL, izdaniye REAL)",
            "CREATE TABLE culturesecond (id INTEGER PRIMARY KEY AUTOINCREMENT, amountlibrary INTEGER, amountizdatelstva INTEGER, amountmuseum INTEGER, amountcinema INTEGER, amountteater INTEGER)",
            "CREATE TABLE family (id INTEGER PRIMARY KEY AUTOINCREMENT, firstbaby INTEGER, secondbaby INTEGER, thirdbaby INTEGER, mrot INTEGER, minpensiya INTEGER, ageman INTEGER, agewoman INTEGER)",
            "CREATE TABLE sportrating (id INTEGER PRIMARY KEY AUTOINCREMENT, football REAL, tenis REAL, hockey REAL, basketball REAL, biatlon REAL, karate REAL, legkaatletyka REAL, chess REAL, ganball REAL, voleyball REAL, box REAL, swimming REAL, automoto REAL, bilyard REAL, velosport REAL, golf REAL, cybersport REAL, nasttenis REAL, parussport REAL, regby REAL)",
            "CREATE TABLE sportsecond (id INTEGER PRIMARY KEY AUTOINCREMENT, amountchessclub INTEGER, amountcycling INTEGER, amountrink INTEGER, amountbasketballarena INTEGER, amountpool INTEGER, amountshootingrange INTEGER, amountracecourse INTEGER, amountspeedway INTEGER, amountpalacesports INTEGER, amountstadium INTEGER)",
            "CREATE TABLE sciencerating (id INTEGER PRIMARY KEY AUTOINCREMENT, toplivo REAL, electro REAL, chernametall REAL, tctvetnametall REAL, chimichna REAL, machynostroi REAL, les REAL, farfor REAL, food REAL, legka REAL, voennyi REAL, medicine REAL)",
            "CREATE TABLE armyrating (id INTEGER PRIMARY KEY AUTOINCREMENT, suchoputni REAL, avia REAL, pvo REAL, sso REAL, vms REAL, capelanstvo REAL, pravoporyadok REAL, socpsych REAL, vnz REAL, numberarmy INTEGER, salaryarmy INTEGER)",
            "CREATE TABLE armythirdnew (id INTEGER PRIMARY KEY AUTOINCREMENT, amountgroundtroops INTEGER, amountaviation INTEGER, amountpvo INTEGER, amountsso INTEGER, amountvms INTEGER, amounthybrid INTEGER)",
            "CREATE TABLE armywar (id INTEGER PRIMARY KEY AUTOINCREMENT, statuswar TEXT)",
            "CREATE TABLE educationrating (id INTEGER PRIMARY KEY AUTOINCREMENT, vnz REAL, seredne REAL, zagalne REAL, doshkolne REAL, stypendii REAL, books REAL, vneshkolnoe REAL)",
            "CREATE TABLE educationsecond (id INTEGER PRIMARY KEY AUTOINCREMENT, amountdetsad INTEGER, amountschool INTEGER, amountlicej INTEGER, amountsuvorovskoe INTEGER, amountvuz INTEGER)",
            "CREATE TABLE healthrating (id INTEGER PRIMARY KEY AUTOINCREMENT, liky REAL, poliklinika REAL, bolnitsa REAL, sanatorii REAL, vakcyny REAL, rak REAL, tuberkuloz REAL, tools REAL)",
            "CREATE TABLE healthsecond (id INTEGER PRIMARY KEY AUTOINCREMENT, amountclinic INTEGER, amountdispanser INTEGER, amountpolikliniki INTEGER, amountrodildom INTEGER, amountsanatorii INTEGER)",
            "CREATE TABLE justicerating (id INTEGER PRIMARY KEY AUTOINCREMENT, sud REAL, turma REAL, notariat REAL, procuratura REAL, pravgram REAL, control REAL, otchet REAL, freehelp REAL)",
            "CREATE TABLE justicesecond (id INTEGER PRIMARY KEY AUTOINCREMENT, amountsud INTEGER, amountturma INTEGER, amountprokuratura INTEGER, amountcentrperep INTEGER, amountbezoplatna INTEGER)",
            "CREATE TABLE workrating (id INTEGER PRIMARY KEY AUTOINCREMENT, sluzhbaz REAL, helptrud REAL, discriminat REAL, invalid REAL, deti REAL, control REAL, razmerposob INTEGER, dlitelposob INTEGER, prodolzhytelnost INTEGER)",
            "CREATE TABLE securerating (id INTEGER PRIMARY KEY AUTOINCREMENT, razvedka REAL, kontrrazvedka REAL, terror REAL, kryptografia REAL, podgkadrov REAL, voenrazvedka REAL, promshpion REAL, itrazv REAL, numberagent INTEGER, salaryagent INTEGER)",
            "CREATE TABLE securitysecond (id INTEGER PRIMARY KEY AUTOINCREMENT, shabaabstatus INTEGER, nusrastatus INTEGER, talibanstatus INTEGER, bokoharamstatus INTEGER, alqaedastatus INTEGER, igilstatus INTEGER)",
            "CREATE TABLE forreignaffairs (id INTEGER PRIMARY KEY AUTOINCREMENT, foreignpolicy REAL, dipvidnosyny REAL, worldpravo REAL, worlddii REAL, contact REAL, consul REAL, sotrudniky INTEGER, salary INTEGER)",
            "CREATE TABLE forreignaffairssecond (id INTEGER PRIMARY KEY AUTOINCREMENT, statusposolstva TEXT, tradecontract TEXT, warcontract TEXT)",
            "CREATE TABLE organization (id INTEGER PRIMARY KEY AUTOINCREMENT, nato INTEGER, odkb INTEGER, obse INTEGER, wto INTEGER, shos INTEGER, oon INTEGER, gigantseven INTEGER, sng INTEGER, europeunited INTEGER, soveteurope INTEGER)",
            "CREATE TABLE religionsubsidiya (id INTEGER PRIMARY KEY AUTOINCREMENT, numberchristianity INTEGER, numberislam INTEGER, numberhinduism INTEGER, numberbuddhism INTEGER, numbersikhism INTEGER, numberjudaism INTEGER, numberbahaism INTEGER, numberatheism INTEGER)",
            "CREATE TABLE taxes (id INTEGER PRIMARY KEY AUTOINCREMENT, prybylfactory INTEGER, prybylpeople INTEGER, dobavlenastoimost INTEGER, excise INTEGER, firstregistrationauto INTEGER, econalog INTEGER, transneft INTEGER, transgas INTEGER, dobychaneftgas INTEGER, polzovaniyenedramy INTEGER, zemlyanalog INTEGER, radiochastotnyi INTEGER, specvoda INTEGER, les INTEGER, selonalog INTEGER, vinograd INTEGER, poshlyna INTEGER, nadbavkaenergy INTEGER, nadbavkagas INTEGER)",
            "CREATE TABLE taxeschief (id INTEGER PRIMARY KEY AUTOINCREMENT, levelcontrol INTEGER)",
            "CREATE TABLE electricalpower (id INTEGER PRIMARY KEY AUTOINCREMENT, amountses INTEGER, amountves INTEGER, amounttes INTEGER, amountges INTEGER, amountaes INTEGER)",
            "CREATE TABLE fuelindustry (id INTEGER PRIMARY KEY AUTOINCREMENT, amountcoalmine INTEGER, amountgaswell INTEGER, amountgasplatform INTEGER, amountoilrig INTEGER, amountoilplatform INTEGER)",
            "CREATE TABLE ferrousmetallurgy (id INTEGER PRIMARY KEY AUTOINCREMENT, amountironore INTEGER, amountmanganeseore INTEGER, amountsteelplant INTEGER, amountcokeplant INTEGER, amountrefracplant INTEGER)",
            "CREATE TABLE nonferrousmetall (id INTEGER PRIMARY KEY AUTOINCREMENT, amountalumplant INTEGER, amountmideplant INTEGER, amountzincplant INTEGER, amountleadfoundry INTEGER, amountnickelplant INTEGER)",
            "CREATE TABLE chemicalindustry (id INTEGER PRIMARY KEY AUTOINCREMENT, amountsaltmining INTEGER, amountnitrogenplant INTEGER, amountsodaplant INTEGER, amountplasticsplant INTEGER, amountphospplant INTEGER)",
            "CREATE TABLE engineeringindustry (id INTEGER PRIMARY KEY AUTOINCREMENT, amountinstrplant INTEGER, amounttoolplant INTEGER, amountcarfactory INTEGER, amountbusplant INTEGER, amountmotoplant INTEGER, amounttractplant INTEGER, amountlocoplant INTEGER, amounthelicplant INTEGER, amountaviaplant INTEGER, amountplantspace INTEGER)",
            "CREATE TABLE timderindustry (id INTEGER PRIMARY KEY AUTOINCREMENT, amountlogging INTEGER, amountfurnfactory INTEGER, amountcelluplant INTEGER, amountcardplant INTEGER, amountpapermill INTEGER)",
            "CREATE TABLE glassindustry (id INTEGER PRIMARY KEY AUTOINCREMENT, amountwarefactory INTEGER, amountglassfactory INTEGER, amountporcplant INTEGER, amountporcfactory INTEGER, amountbrickwork INTEGER)",
            "CREATE TABLE foodindustry (id INTEGER PRIMARY KEY AUTOINCREMENT, amountbakery INTEGER, amountsugarplant INTEGER, amountcannery INTEGER, amountpastaplant INTEGER, amountdairy INTEGER, amountcreamery INTEGER, amountwinery INTEGER, amountfarm INTEGER, amountbrewery INTEGER, amountcigplant INTEGER)",
            "CREATE TABLE lightindustry (id INTEGER PRIMARY KEY AUTOINCREMENT, amountplantlinen INTEGER, amountcottonplant INTEGER, amountplantwoolen INTEGER, amountknitwear INTEGER, amountplantrugs INTEGER)",
            "CREATE TABLE militaryindustry (id INTEGER PRIMARY KEY AUTOINCREMENT, amountcar INTEGER, amountpistols INTEGER, amountautomata INTEGER, amountpzrk INTEGER, amountptur INTEGER, amountarmvehicles INTEGER, amountarmored INTEGER, amounttank INTEGER, amountfighters INTEGER, amountavia INTEGER)",
            "CREATE TABLE medicalindustry (id INTEGER PRIMARY KEY AUTOINCREMENT, amountglass INTEGER, amountprosthetic INTEGER, amountmedicines INTEGER, amountvitamin INTEGER, amountequipment INTEGER)"
    };

    /**
     * Private so that getInstance is the only way to get a helper. The null factory gives default
     * cursors. Constructing opens nothing; the file is created or opened on the first
     * getWritableDatabase or getReadableDatabase call.
     */
    private DBHelper(Context context) {
        // The file name and the version passed here decide whether onCreate, onUpgrade or neither
        // runs on open.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Called from the main thread and from AsyncTask threads alike, so only one helper is ever
     * made. It holds the application context, never an Activity.
     */
    static synchronized DBHelper getInstance(Context context) {
        // The test and the assignment both run under the class lock, so two threads arriving while
        // the field is null still build only one helper.
        if (m_Instance == null) {
            // Only the first caller's context is used.
            m_Instance = new DBHelper(context.getApplicationContext());
        }
        // Later calls ignore their context argument and return this first helper, whichever screen
        // or thread asks.
        return m_Instance;
    }

    /**
     * SQLiteOpenHelper wraps this call in a transaction and records the version only when it
     * succeeds. If one statement throws, no table is kept and the next open runs onCreate again
     * from the start.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // For example, the police table is created first and medicalindustry last, following the
        // order of TABLES.
        for (String table : TABLES) {
            // execSQL suits these statements because they return no rows.
            db.execSQL(table);
        }
    }

    /**
     * Called only when DATABASE_VERSION is above the version stored in the file. With an empty
     * body it leaves existing tables, columns and rows as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
