/*
 * Runs a random strike event for one of seventeen government sectors and shows a dialog naming a
 * random city and a random sum. GetProbability stores a sector index in the public id field, or -1
 * for no event. GetEvent reads that sector's table from the database and reports whether its
 * figures pass the strike check. GetString builds the message for id and a random city, and
 * ShowDialog shows that message and sets the public m_MONEY through GetMinusMoney. The field id is
 * the state these calls share, and GetString rewrites an id of -1 to 8. ShowDialog shows whatever
 * text GetString last built, so GetString has to run first for the message to be filled.
 */
package solbevia.unitedkingdomsimulatorsecond;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.Random;

public class Zabastovka {
    private String TAG = "Zabastovka";
    private Context m_Context;
    private Activity m_Activity;
    /**
     * One generator shared by every instance; it drives the event roll, the sector choice, the
     * city pick, the displayed sum, m_MONEY and GetPopularity.
     */
    private static final Random rand = new Random();
    /**
     * m_City holds the city names from the constructor. textForDialog holds the strike messages
     * indexed by id, and each one is used as a format string with the chosen city as its argument.
     */
    private String[] m_City, textForDialog;
    /**
     * Groups the displayed sum in threes with the default locale's separator, so 12345 shows as
     * 12,345 in an English locale.
     */
    private DecimalFormat df = new DecimalFormat("#,###");
    /**
     * id selects the sector: 0 to 16 picks one of the tables in GetEvent, and -1 means no event.
     * m_MONEY is filled by GetMinusMoney while ShowDialog builds the dialog, so it can be read
     * after that call; the sum shown in the dialog is a separate random value.
     */
    public int m_MONEY, id;
    /**
     * Money total passed in at construction; only GetMinusMoney reads it, to bound m_MONEY.
     */
    private double m_AllMoney;
    /**
     * Message built by GetString and put into the dialog by ShowDialog.
     */
    private String text = "";


    /**
     * Keeps the context for database access, resources and the dialog, and the activity for
     * measuring the visible screen. ShowDialog also casts the context itself to Activity to check
     * whether it is finishing.
     */
    Zabastovka (Context context, Activity activity, double allmoney, String cityText) {
        m_Context = context;
        m_Activity = activity;
        m_AllMoney = allmoney;
        // Split on bare commas, one entry per city. A null cityText throws here.
        m_City = cityText.split(",");
        // Loaded once here, so GetString only indexes it; it needs an entry at every id GetString
        // can receive, which is 0 to 16.
        textForDialog = m_Context.getResources().getStringArray(R.array.zabastovka);
    }

    // Reads the ratings of the sector chosen by id and reports whether they are low enough for a strike
    public boolean GetEvent() {
        // Stays false unless the chosen sector's check passes; id -1, or any value outside 0 to
        // 16, matches no sector case and returns false.
        boolean fl = false;
        // Fallback values used when a query returns no cursor or an empty table. Every sector's
        // check passes on these defaults, for example the police values sum to 26.5 against a
        // limit of 40, so an empty table counts as a strike.
        float police1 = 4, police2 = 4, police3 = 3, police4 = 4, police5 = 3, police6 = 3, police7 = 2.5f, police8 = 3;
        float energy1 = 4.5f, energy2 = 3.5f, energy3 = 3.5f, energy4 = 3, energy5 = 3.5f, energy6 = 3, energy7 = 3.5f;
        float ecology1 = 3.5f, ecology2 = 3.5f, ecology3 = 4, ecology4 = 3, ecology5 = 3, ecology6 = 3, ecology7 = 4, ecology8 = 3.5f, ecology9 = 3;
        float emergency1 = 4, emergency2 = 3, emergency3 = 3.5f, emergency4 = 3.5f, emergency5 = 3.5f, emergency6 = 3, emergency7 = 4;
        float infrastructure1 = 4, infrastructure2 = 3, infrastructure3 = 3, infrastructure4 = 3, infrastructure5 = 3.5f, infrastructure6 = 3.5f, infrastructure7 = 4;
        float housing1 = 3.5f, housing2 = 3.5f, housing3 = 3, housing4 = 2.5f, housing5 = 3, housing6 = 3;
        float culture1 = 3, culture2 = 3.5f, culture3 = 2.5f, culture4 = 2.5f, culture5 = 3, culture6 = 4, culture7 = 3;
        float sport1 = 5, sport2 = 4, sport3 = 1.5f, sport4 = 3, sport5 = 2, sport6 = 3, sport7 = 3.5f, sport8 = 3, sport9 = 3, sport10 = 3, sport11 = 3, sport12 = 3, sport13 = 3.5f, sport14 = 3.5f;
        float sport15 = 3, sport16 = 4, sport17 = 4, sport18 = 3, sport19 = 3, sport20 = 1.5f;
        float science1 = 2.5f, science2 = 2.5f, science3 = 2.5f, science4 = 2.5f, science5 = 2.5f, science6 = 2.5f, science7 = 2.5f, science8 = 2.5f, science9 = 2.5f, science10 = 2.5f, science11 = 2.5f, science12 = 2.5f;
        float army1 = 4, army2 = 3.5f, army3 = 3, army4 = 3, army5 = 3.5f, army6 = 3, army7 = 3, army8 = 3, army9 = 4;
        float education1 = 4, education2 = 3.5f, education3 = 3, education4 = 3, education5 = 1.5f, education6 = 4, education7 = 4;
        float health1 = 2, health2 = 4, health3 = 3.5f, health4 = 3, health5 = 3.5f, health6 = 3, health7 = 3, health8 = 4;
        float justice1 = 4, justice2 = 3, justice3 = 4, justice4 = 3.5f, justice5 = 3.5f, justice6 = 3, justice7 = 3, justice8 = 3;
        float work1 = 4, work2 = 3, work3 = 4, work4 = 3, work5 = 2.5f, work6 = 3;
        float security1 = 4, security2 = 3.5f, security3 = 3, security4 = 3, security5 = 4, security6 = 3, security7 = 3, security8 = 4;
        float foreign_policy1 = 4, foreign_policy2 = 3, foreign_policy3 = 3.5f, foreign_policy4 = 3, foreign_policy5 = 3, foreign_policy6 = 3.5f;

        // Each sector case takes the same steps: query the whole table, read only the first row,
        // close the cursor, then compare the sum of that row's values with a limit. For the rating
        // tables the limit is five times the number of columns read, such as 8 police columns
        // against 40 or 20 sport columns against 100, so a strike fires unless the ratings average
        // at least 5.
        switch (id) {
            case 0:
                // All rows and columns are requested but only the first row is used; each named
                // column must exist in the table for getColumnIndex to find it.
                Cursor c1 = DBHelper.getInstance(m_Context).getWritableDatabase().query("police", null, null, null, null, null, null);
                // The count and moveToFirst checks keep the defaults for an empty table instead of
                // reading from a cursor that has no row.
                if (c1 != null && c1.getCount() > 0 && c1.moveToFirst()) {
                    police1 = c1.getFloat(c1.getColumnIndex("crime"));
                    police2 = c1.getFloat(c1.getColumnIndex("patrol"));
                    police3 = c1.getFloat(c1.getColumnIndex("pretrial"));
                    police4 = c1.getFloat(c1.getColumnIndex("security"));
                    police5 = c1.getFloat(c1.getColumnIndex("special"));
                    police6 = c1.getFloat(c1.getColumnIndex("specialpurpose"));
                    police7 = c1.getFloat(c1.getColumnIndex("president"));
                    police8 = c1.getFloat(c1.getColumnIndex("proprietary"));
                }
                // Only a null cursor skips the close, so the empty and filled cases both release
                // it before the sum is checked.
                if (c1 != null){
                    c1.close();
                }
                // Worked example: seven ratings of 5 and one of 4.5 sum to 39.5, which is below
                // 40, so a single half point under 5 already triggers the strike.
                if (police1 + police2 + police3 + police4 + police5 + police6 + police7 + police8 < 40) {
                    fl = true;
                }
                break;

            case 1:
                Cursor nalog = DBHelper.getInstance(m_Context).getWritableDatabase().query("taxes", null, null, null, null, null, null);
                // Tax rates are read as ints, unlike the float ratings of the other sectors; these
                // defaults sum to 425.
                int nalog1 = 35, nalog2 = 20, nalog3 = 20, nalog4 = 20, nalog5 = 20, nalog6 = 30, nalog7 = 10;
                int nalog8 = 10, nalog9 = 20, nalog10 = 30, nalog11 = 30, nalog12 = 20, nalog13 = 20, nalog14 = 20;
                int nalog15 = 10, nalog16 = 30, nalog17 = 30, nalog18 = 25, nalog19 = 25;
                if (nalog != null && nalog.getCount() > 0 && nalog.moveToFirst()) {
                    nalog1 = nalog.getInt(nalog.getColumnIndex("prybylfactory")); nalog2 = nalog.getInt(nalog.getColumnIndex("prybylpeople"));
                    nalog3 = nalog.getInt(nalog.getColumnIndex("dobavlenastoimost")); nalog4 = nalog.getInt(nalog.getColumnIndex("excise"));
                    nalog5 = nalog.getInt(nalog.getColumnIndex("firstregistrationauto")); nalog6 = nalog.getInt(nalog.getColumnIndex("econalog"));
                    nalog7 = nalog.getInt(nalog.getColumnIndex("transneft")); nalog8 = nalog.getInt(nalog.getColumnIndex("transgas"));
                    nalog9 = nalog.getInt(nalog.getColumnIndex("dobychaneftgas")); nalog10 = nalog.getInt(nalog.getColumnIndex("polzovaniyenedramy"));
                    nalog11 = nalog.getInt(nalog.getColumnIndex("zemlyanalog")); nalog12 = nalog.getInt(nalog.getColumnIndex("radiochastotnyi"));
                    nalog13 = nalog.getInt(nalog.getColumnIndex("specvoda")); nalog14 = nalog.getInt(nalog.getColumnIndex("les"));
                    nalog15 = nalog.getInt(nalog.getColumnIndex("selonalog")); nalog16 = nalog.getInt(nalog.getColumnIndex("vinograd"));
                    nalog17 = nalog.getInt(nalog.getColumnIndex("poshlyna")); nalog18 = nalog.getInt(nalog.getColumnIndex("nadbavkaenergy"));
                    nalog19 = nalog.getInt(nalog.getColumnIndex("nadbavkagas"));
                }
                if (nalog != null){
                    nalog.close();
                }
                // The tax check runs the other way from the rating checks: it passes whenever the
                // rates sum to more than zero, so only rates summing to zero or less give false.
                if (nalog1 + nalog2 + nalog3 + nalog4 + nalog5 + nalog6 + nalog7 + nalog8 + nalog9 + nalog10 + nalog11 + nalog12 + nalog13 +
                        nalog14 + nalog15 + nalog16 + nalog17 + nalog18 + nalog19 > 0) {
                    fl = true;
                }
                break;

            case 2:
                Cursor c2 = DBHelper.getInstance(m_Context).getWritableDatabase().query("energyrating", null, null, null, null, null, null);
                if (c2 != null && c2.getCount() > 0 && c2.moveToFirst()) {
                    energy1 = c2.getFloat(c2.getColumnIndex("aes"));
                    energy2 = c2.getFloat(c2.getColumnIndex("ges"));
                    energy3 = c2.getFloat(c2.getColumnIndex("tes"));
                    energy4 = c2.getFloat(c2.getColumnIndex("ses"));
                    energy5 = c2.getFloat(c2.getColumnIndex("ves"));
                    energy6 = c2.getFloat(c2.getColumnIndex("securityproizvodstvo"));
                    energy7 = c2.getFloat(c2.getColumnIndex("securityobjest"));
                }
                if (c2 != null){
                    c2.close();
                }
                if (energy1 + energy2 + energy3 + energy4 + energy5 + energy6 + energy7 < 35) {
                    fl = true;
                }
                break;

            case 3:
                Cursor c3 = DBHelper.getInstance(m_Context).getWritableDatabase().query("ecologyrating", null, null, null, null, null, null);
                if (c3 != null && c3.getCount() > 0 && c3.moveToFirst()) {
                    ecology1 = c3.getFloat(c3.getColumnIndex("vidchody"));
                    ecology2 = c3.getFloat(c3.getColumnIndex("licenziya"));
                    ecology3 = c3.getFloat(c3.getColumnIndex("zabrudnenyaair"));
                    ecology4 = c3.getFloat(c3.getColumnIndex("roslyny"));
                    ecology5 = c3.getFloat(c3.getColumnIndex("tvaryny"));
                    ecology6 = c3.getFloat(c3.getColumnIndex("zapovidnyky"));
                    ecology7 = c3.getFloat(c3.getColumnIndex("vidtvorenyavody"));
                    ecology8 = c3.getFloat(c3.getColumnIndex("rozvytokvody"));
                    ecology9 = c3.getFloat(c3.getColumnIndex("nadry"));
                }
                if (c3 != null){
                    c3.close();
                }
                if (ecology1 + ecology2 + ecology3 + ecology4 + ecology5 + ecology6 + ecology7 + ecology8 + ecology9 < 45) {
                    fl = true;
                }
                break;

            case 4:
                Cursor c4 = DBHelper.getInstance(m_Context).getWritableDatabase().query("emergsitrating", null, null, null, null, null, null);
                if (c4 != null && c4.getCount() > 0 && c4.moveToFirst()) {
                    emergency1 = c4.getFloat(c4.getColumnIndex("spasatelnipodr"));
                    emergency2 = c4.getFloat(c4.getColumnIndex("inzhpodr"));
                    emergency3 = c4.getFloat(c4.getColumnIndex("chimpodr"));
                    emergency4 = c4.getFloat(c4.getColumnIndex("piropodr"));
                    emergency5 = c4.getFloat(c4.getColumnIndex("pozharpodr"));
                    emergency6 = c4.getFloat(c4.getColumnIndex("svyaz"));
                    emergency7 = c4.getFloat(c4.getColumnIndex("matobespech"));
                }
                if (c4 != null){
                    c4.close();
                }
                if (emergency1 + emergency2 + emergency3 + emergency4 + emergency5 + emergency6 + emergency7 < 35) {
                    fl = true;
                }
                break;

            case 5:
                Cursor c5 = DBHelper.getInstance(m_Context).getWritableDatabase().query("infrrating", null, null, null, null, null, null);
                if (c5 != null && c5.getCount() > 0 && c5.moveToFirst()) {
                    infrastructure1 = c5.getFloat(c5.getColumnIndex("auto"));
                    infrastructure2 = c5.getFloat(c5.getColumnIndex("zdputi"));
                    infrastructure3 = c5.getFloat(c5.getColumnIndex("velo"));
                    infrastructure4 = c5.getFloat(c5.getColumnIndex("lep"));
                    infrastructure5 = c5.getFloat(c5.getColumnIndex("voda"));
                    infrastructure6 = c5.getFloat(c5.getColumnIndex("svyaz"));
                    infrastructure7 = c5.getFloat(c5.getColumnIndex("parky"));
                }
                if (c5 != null){
                    c5.close();
                }
                if (infrastructure1 + infrastructure2 + infrastructure3 + infrastructure4 + infrastructure5 + infrastructure6 + infrastructure7 < 35) {
                    fl = true;
                }
                break;

            case 6:
                Cursor c6 = DBHelper.getInstance(m_Context).getWritableDatabase().query("housingrating", null, null, null, null, null, null);
                if(c6 != null && c6.getCount() > 0 && c6.moveToFirst()){
                    housing1 = c6.getFloat(c6.getColumnIndex("energo"));
                    housing2 = c6.getFloat(c6.getColumnIndex("voda"));
                    housing3 = c6.getFloat(c6.getColumnIndex("lift"));
                    housing4 = c6.getFloat(c6.getColumnIndex("musor"));
                    housing5 = c6.getFloat(c6.getColumnIndex("uborka"));
                    housing6 = c6.getFloat(c6.getColumnIndex("prydvorova"));
                }
                if (c6 != null){
                    c6.close();
                }
                if (housing1 + housing2 + housing3 + housing4 + housing5 + housing6 < 30) {
                    fl = true;
                }
                break;

            case 7:
                Cursor c7 = DBHelper.getInstance(m_Context).getWritableDatabase().query("culturerating", null, null, null, null, null, null);
                if (c7 != null && c7.getCount() > 0 && c7.moveToFirst()) {
                    culture1 = c7.getFloat(c7.getColumnIndex("theatre"));
                    culture2 = c7.getFloat(c7.getColumnIndex("cinema"));
                    culture3 = c7.getFloat(c7.getColumnIndex("tvorsouz"));
                    culture4 = c7.getFloat(c7.getColumnIndex("library"));
                    culture5 = c7.getFloat(c7.getColumnIndex("museum"));
                    culture6 = c7.getFloat(c7.getColumnIndex("smi"));
                    culture7 = c7.getFloat(c7.getColumnIndex("izdaniye"));
                }
                if (c7 != null){
                    c7.close();
                }
                if (culture1 + culture2 + culture3 + culture4 + culture5 + culture6 + culture7 < 35) {
                    fl = true;
                }
                break;

            case 8:
                Cursor c8 = DBHelper.getInstance(m_Context).getWritableDatabase().query("sportrating", null, null, null, null, null, null);
                if (c8 != null && c8.getCount() > 0 && c8.moveToFirst()) {
                    sport1 = c8.getFloat(c8.getColumnIndex("football"));
                    sport2 = c8.getFloat(c8.getColumnIndex("tenis"));
                    sport3 = c8.getFloat(c8.getColumnIndex("hockey"));
                    sport4 = c8.getFloat(c8.getColumnIndex("basketball"));
                    sport5 = c8.getFloat(c8.getColumnIndex("biatlon"));
                    sport6 = c8.getFloat(c8.getColumnIndex("karate"));
                    sport7 = c8.getFloat(c8.getColumnIndex("legkaatletyka"));
                    sport8 = c8.getFloat(c8.getColumnIndex("chess"));
                    sport9 = c8.getFloat(c8.getColumnIndex("ganball"));
                    sport10 = c8.getFloat(c8.getColumnIndex("voleyball"));
                    sport11 = c8.getFloat(c8.getColumnIndex("box"));
                    sport12 = c8.getFloat(c8.getColumnIndex("swimming"));
                    sport13 = c8.getFloat(c8.getColumnIndex("automoto"));
                    sport14 = c8.getFloat(c8.getColumnIndex("bilyard"));
                    sport15 = c8.getFloat(c8.getColumnIndex("velosport"));
                    sport16 = c8.getFloat(c8.getColumnIndex("golf"));
                    sport17 = c8.getFloat(c8.getColumnIndex("cybersport"));
                    sport18 = c8.getFloat(c8.getColumnIndex("nasttenis"));
                    sport19 = c8.getFloat(c8.getColumnIndex("parussport"));
                    sport20 = c8.getFloat(c8.getColumnIndex("regby"));
                }
                if (c8 != null){
                    c8.close();
                }
                // Twenty sport ratings are measured against 100; their defaults sum to 62.5.
                if (sport1 + sport2 + sport3 + sport4 + sport5 + sport6 + sport7 + sport8 + sport9 + sport10 + sport11 + sport12 + sport13 + sport14 +
                        sport15 + sport16 + sport17 + sport18 + sport19 + sport20 < 100) {
                    fl = true;
                }
                break;

            case 9:
                Cursor c9 = DBHelper.getInstance(m_Context).getWritableDatabase().query("sciencerating", null, null, null, null, null, null);
                if (c9 != null && c9.getCount() > 0 && c9.moveToFirst()) {
                    science1 = c9.getFloat(c9.getColumnIndex("toplivo"));
                    science2 = c9.getFloat(c9.getColumnIndex("electro"));
                    science3 = c9.getFloat(c9.getColumnIndex("chernametall"));
                    science4 = c9.getFloat(c9.getColumnIndex("tctvetnametall"));
                    science5 = c9.getFloat(c9.getColumnIndex("chimichna"));
                    science6 = c9.getFloat(c9.getColumnIndex("machynostroi"));
                    science7 = c9.getFloat(c9.getColumnIndex("les"));
                    science8 = c9.getFloat(c9.getColumnIndex("farfor"));
                    science9 = c9.getFloat(c9.getColumnIndex("food"));
                    science10 = c9.getFloat(c9.getColumnIndex("legka"));
                    science11 = c9.getFloat(c9.getColumnIndex("voennyi"));
                    science12 = c9.getFloat(c9.getColumnIndex("medicine"));
                }
                if (c9 != null){
                    c9.close();
                }
                // Twelve science ratings default to 2.5 each, which sums to 30, half of the limit
                // of 60.
                if (science1 + science2 + science3 + science4 + science5 + science6 + science7 + science8 + science9 + science10 + science11
                        + science12 < 60) {
                    fl = true;
                }
                break;

            case 10:
                Cursor c10 = DBHelper.getInstance(m_Context).getWritableDatabase().query("armyrating", null, null, null, null, null, null);
                if (c10 != null && c10.getCount() > 0 && c10.moveToFirst()) {
                    army1 = c10.getFloat(c10.getColumnIndex("suchoputni"));
                    army2 = c10.getFloat(c10.getColumnIndex("avia"));
                    army3 = c10.getFloat(c10.getColumnIndex("pvo"));
                    army4 = c10.getFloat(c10.getColumnIndex("sso"));
                    army5 = c10.getFloat(c10.getColumnIndex("vms"));
                    army6 = c10.getFloat(c10.getColumnIndex("capelanstvo"));
                    army7 = c10.getFloat(c10.getColumnIndex("pravoporyadok"));
                    army8 = c10.getFloat(c10.getColumnIndex("socpsych"));
                    army9 = c10.getFloat(c10.getColumnIndex("vnz"));
                }
                if (c10 != null){
                    c10.close();
                }
                if (army1 + army2 + army3 + army4 + army5 + army6 + army7 + army8 + army9 < 45) {
                    fl = true;
                }
                break;

            case 11:
                Cursor c11 = DBHelper.getInstance(m_Context).getWritableDatabase().query("educationrating", null, null, null, null, null, null);
                if (c11 != null && c11.getCount() > 0 && c11.moveToFirst()) {
                    education1 = c11.getFloat(c11.getColumnIndex("vnz"));
                    education2 = c11.getFloat(c11.getColumnIndex("seredne"));
                    education3 = c11.getFloat(c11.getColumnIndex("zagalne"));
                    education4 = c11.getFloat(c11.getColumnIndex("doshkolne"));
                    education5 = c11.getFloat(c11.getColumnIndex("stypendii"));
                    education6 = c11.getFloat(c11.getColumnIndex("books"));
                    education7 = c11.getFloat(c11.getColumnIndex("vneshkolnoe"));
                }
                if (c11 != null){
                    c11.close();
                }
                if (education1 + education2 + education3 + education4 + education5 + education6 + education7 < 35) {
                    fl = true;
                }
                break;

            case 12:
                Cursor c12 = DBHelper.getInstance(m_Context).getWritableDatabase().query("healthrating", null, null, null, null, null, null);
                if (c12 != null && c12.getCount() > 0 && c12.moveToFirst()) {
                    health1 = c12.getFloat(c12.getColumnIndex("liky"));
                    health2 = c12.getFloat(c12.getColumnIndex("poliklinika"));
                    health3 = c12.getFloat(c12.getColumnIndex("bolnitsa"));
                    health4 = c12.getFloat(c12.getColumnIndex("sanatorii"));
                    health5 = c12.getFloat(c12.getColumnIndex("vakcyny"));
                    health6 = c12.getFloat(c12.getColumnIndex("rak"));
                    health7 = c12.getFloat(c12.getColumnIndex("tuberkuloz"));
                    health8 = c12.getFloat(c12.getColumnIndex("tools"));
                }
                if (c12 != null){
                    c12.close();
                }
                if (health1 + health2 + health3 + health4 + health5 + health6 + health7 + health8 < 40) {
                    fl = true;
                }
                break;

            case 13:
                Cursor c13 = DBHelper.getInstance(m_Context).getWritableDatabase().query("justicerating", null, null, null, null, null, null);
                if (c13 != null && c13.getCount() > 0 && c13.moveToFirst()) {
                    justice1 = c13.getFloat(c13.getColumnIndex("sud"));
                    justice2 = c13.getFloat(c13.getColumnIndex("turma"));
                    justice3 = c13.getFloat(c13.getColumnIndex("notariat"));
                    justice4 = c13.getFloat(c13.getColumnIndex("procuratura"));
                    justice5 = c13.getFloat(c13.getColumnIndex("pravgram"));
                    justice6 = c13.getFloat(c13.getColumnIndex("control"));
                    justice7 = c13.getFloat(c13.getColumnIndex("otchet"));
                    justice8 = c13.getFloat(c13.getColumnIndex("freehelp"));
                }
                if (c13 != null){
                    c13.close();
                }
                if (justice1 + justice2 + justice3 + justice4 + justice5 + justice6 + justice7 + justice8 < 40) {
                    fl = true;
                }
                break;

            case 14:
                Cursor c14 = DBHelper.getInstance(m_Context).getWritableDatabase().query("workrating", null, null, null, null, null, null);
                if (c14 != null && c14.getCount() > 0 && c14.moveToFirst()) {
                    work1 = c14.getFloat(c14.getColumnIndex("sluzhbaz"));
                    work2 = c14.getFloat(c14.getColumnIndex("helptrud"));
                    work3 = c14.getFloat(c14.getColumnIndex("discriminat"));
                    work4 = c14.getFloat(c14.getColumnIndex("invalid"));
                    work5 = c14.getFloat(c14.getColumnIndex("deti"));
                    work6 = c14.getFloat(c14.getColumnIndex("control"));
                }
                if (c14 != null){
                    c14.close();
                }
                if (work1 + work2 + work3 + work4 + work5 + work6 < 30) {
                    fl = true;
                }
                break;

            case 15:
                Cursor c15 = DBHelper.getInstance(m_Context).getWritableDatabase().query("securerating", null, null, null, null, null, null);
                if (c15 != null && c15.getCount() > 0 && c15.moveToFirst()) {
                    security1 = c15.getFloat(c15.getColumnIndex("razvedka"));
                    security2 = c15.getFloat(c15.getColumnIndex("kontrrazvedka"));
                    security3 = c15.getFloat(c15.getColumnIndex("terror"));
                    security4 = c15.getFloat(c15.getColumnIndex("kryptografia"));
                    security5 = c15.getFloat(c15.getColumnIndex("podgkadrov"));
                    security6 = c15.getFloat(c15.getColumnIndex("voenrazvedka"));
                    security7 = c15.getFloat(c15.getColumnIndex("promshpion"));
                    security8 = c15.getFloat(c15.getColumnIndex("itrazv"));
                }
                if (c15 != null){
                    c15.close();
                }
                if (security1 + security2 + security3 + security4 + security5 + security6 + security7 + security8 < 40) {
                    fl = true;
                }
                break;

            case 16:
                Cursor c16 = DBHelper.getInstance(m_Context).getWritableDatabase().query("forreignaffairs", null, null, null, null, null, null);
                if (c16 != null && c16.getCount() > 0 && c16.moveToFirst()) {
                    foreign_policy1 = c16.getFloat(c16.getColumnIndex("foreignpolicy"));
                    foreign_policy2 = c16.getFloat(c16.getColumnIndex("dipvidnosyny"));
                    foreign_policy3 = c16.getFloat(c16.getColumnIndex("worldpravo"));
                    foreign_policy4 = c16.getFloat(c16.getColumnIndex("worlddii"));
                    foreign_policy5 = c16.getFloat(c16.getColumnIndex("contact"));
                    foreign_policy6 = c16.getFloat(c16.getColumnIndex("consul"));
                }
                if (c16 != null){
                    c16.close();
                }
                if (foreign_policy1 + foreign_policy2 + foreign_policy3 + foreign_policy4 + foreign_policy5 + foreign_policy6 < 30) {
                    fl = true;
                }
                break;

            // -1 is the value GetProbability stores when no event was rolled; the early return
            // gives the same false as the end of the method.
            case -1:
                return fl;
        }
        return fl;
    }

    /**
     * Builds the dialog message for the current id and a random city. An id of -1 is rewritten to
     * 8 and kept, so a later GetEvent call checks the sport table instead of returning false.
     */
    void GetString() {
        // Every city is equally likely. split drops trailing empty strings, so a cityText made
        // only of commas gives an empty array, and nextInt(0) then throws
        // IllegalArgumentException.
        String city = m_City[rand.nextInt(m_City.length)];
        if (id == -1) id = 8;
        // id must be a valid index into textForDialog, or this line throws
        // ArrayIndexOutOfBoundsException.
        text = String.format(textForDialog[id], city);
    }

    /**
     * Builds and shows the strike dialog with the text from GetString and a random sum, and sets
     * m_MONEY along the way. The close image dismisses it, and touches outside the dialog do not.
     */
    public void ShowDialog() {
        final Dialog dialog = new Dialog(m_Context);
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with a null parent and attachToRoot false, so the layout joins the dialog only
        // through setContentView.
        LinearLayout dialogLayout = (LinearLayout) LayoutInflater.from(m_Context).inflate(R.layout.dialogzabastovka, null, false);
        Rect displayRectangle = new Rect();
        m_Activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        // The minimum width is 60 percent of the activity's visible frame, for example 648 pixels
        // on a frame 1080 pixels wide.
        dialogLayout.setMinimumWidth((int) (displayRectangle.width() * 0.6f));
        TextView textView232 = (TextView) dialogLayout.findViewById(R.id.textView232);
        // nextInt(333333) gives 0 to 332332 plus 1000, so the shown sum runs from 1000 to 334332;
        // it depends neither on m_MONEY nor on the money total.
        int amount = rand.nextInt(333333) + 1000;
        textView232.setText(text);
        // Sets m_MONEY as a side effect; the dialog itself does not display it.
        GetMinusMoney();
        TextView textView234 = (TextView) dialogLayout.findViewById(R.id.textView234);
        dialogLayout.findViewById(R.id.imageView_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing only closes the dialog; m_MONEY was already set when the dialog was
                // built.
                dialog.dismiss();
            }
        });
        // The dialogzabastovka2 string is used as a format string that receives the grouped sum,
        // so 1000 is passed in as 1,000.
        textView234.setText(String.format(m_Context.getResources().getString(R.string.dialogzabastovka2), df.format(amount)));
        // A transparent window background leaves the inflated layout as the only visible frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(dialogLayout);
        try {
            // The cast requires the context to be an Activity. If it is not, the
            // ClassCastException is caught along with anything dialog.show throws, and the dialog
            // simply does not appear. A finishing activity is skipped because showing a dialog on
            // it can fail.
            if (!((Activity) m_Context).isFinishing()) {
                dialog.show();
            }
        } catch (Exception e1) {
        }
    }

    private void GetMinusMoney() {
        // The cast binds before the multiply, so the fraction is dropped first. For example, 12.7
        // becomes 12 and then 120, which gives m_MONEY a value from 500 to 619. The product is
        // taken in long and held at Integer.MAX_VALUE - 500 at most, so a large total cannot
        // wrap it.
        int rmax = (int) Math.min((long) m_AllMoney * 10, Integer.MAX_VALUE - 500);
        // nextInt throws on a bound of zero or less. A total below 1 casts to 0 and a negative
        // total gives a negative product, so either one raises the bound to 1.
        if (rmax < 1) rmax = 1;
        // m_MONEY depends on the range of the total. From 1 up to just below Integer.MAX_VALUE, it
        // is 500 plus a random value below rmax, which stays under Integer.MAX_VALUE because rmax
        // is at most Integer.MAX_VALUE - 500. Above Integer.MAX_VALUE it is Integer.MAX_VALUE. A
        // total below 1, a total exactly equal to Integer.MAX_VALUE, or NaN gives 1000.
        if (m_AllMoney >= 1 && m_AllMoney < Integer.MAX_VALUE)
            m_MONEY = rand.nextInt(rmax) + 500;
        else if (m_AllMoney > Integer.MAX_VALUE)
            m_MONEY = Integer.MAX_VALUE;
        else m_MONEY = 1000;
    }

    /**
     * Returns a random value from 0.00 to 1.99 in steps of 0.01, since nextInt(200) gives 0 to 199
     * before the division by 100.
     */
    public float GetPopularity() {
        return rand.nextInt(200) / 100.0f;
    }

    /**
     * Rolls whether an event happens and stores the result in id, where GetEvent and GetString
     * read it.
     */
    public void GetProbability() {
        int probability = rand.nextInt(3000);
        // 10 of 3000 equally likely outcomes, a chance of 1 in 300 per call.
        if (probability < 10) {
            // Each of the 17 sectors, 0 to 16, is equally likely, matching the sector cases in
            // GetEvent.
            id = rand.nextInt(17);
        } else {
            // -1 marks no event; GetEvent returns false for it, while GetString turns it into 8.
            id = -1;
        }
    }
}
