/*
 * Picks a random advisory tip for the simulated country, checks it against the saved game state in
 * SQLite, and shows it in a dialog whose button opens the related management screen. SearchId
 * draws an id from 0 to 69 and asks GetAdvice whether that tip applies now. If it does not,
 * SearchId stores -1 and GetDialogAdvice shows nothing. GetAdvice reads the first row of the
 * tables it needs through DBHelper, either directly or through the GetData loaders, which refresh
 * shared fields that the formula for each id then reads. Most targets scale with m_POPULATION
 * relative to MainActivity.m_START_POPULATION, while GetProbability is an independent 1-in-500
 * roll that touches no state.
 */
package solbevia.unitedkingdomsimulatorsecond;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.Random;

/**
 * Holds one candidate tip at a time in id, plus cached game values in fields. The field
 * initialisers act as fallbacks: each loader overwrites a field only when its table has a first
 * row, so with an empty table a formula runs either on the value written here or on whatever an
 * earlier load left behind. Every read calls DBHelper.getInstance(m_Context) again, so each
 * GetAdvice call sees the rows as they are at that moment.
 */
public class Adviser {
   /**
    * Serves as the Context for the dialog, the inflater, every Intent and DBHelper.
    * GetDialogAdvice also casts it to Activity for the isFinishing check, so it is expected to be
    * an Activity.
    */
   private Context m_Context;
   /**
    * Population given to the constructor and never reassigned afterwards. Targets are mostly
    * computed as base × m_POPULATION / MainActivity.m_START_POPULATION, so at the starting
    * population each target equals the base number written in its formula.
    */
   private BigDecimal m_POPULATION;
   /**
    * One static generator shared by every Adviser instance; both GetProbability and SearchId draw
    * from it.
    */
   private static final Random rand = new Random();
   /**
    * Index of the chosen tip: a value from 0 to 69 that GetAdvice accepted, or -1 when it was
    * rejected. It stays 0 until SearchId runs, so SearchId has to be called before GetDialogAdvice
    * or the housing tip for id 0 is shown without being checked.
    */
   private int id;
   /**
    * Read only to measure the visible display frame when sizing the advice dialog.
    */
   private Activity m_Activity;

   /**
    * Facility coverage percentages written by GetDataSport as 100 × built / population-scaled
    * target, each capped at 100. The sport cases 49 to 68 of GetAdvice read them, so GetDataSport
    * must run first in the same case.
    */
   private float Procentbasketballarena;
   private float Procentchessclub;
   private float Procentcycling;
   private float Procentpalacesports;
   private float Procentpool;
   private float Procentracecourse;
   private float Procentrink;
   private float Procentshootingrange;
   private float Procentspeedway;
   private float Procentstadium;
   /**
    * Ideal staff headcounts derived from m_POPULATION. GetDataEcology sets the ecology one to
    * population / 2000 and GetDataGSCHS sets the emergency one to population / 615. Both stay 0
    * until those loaders run.
    */
   private int m_AmountSotrudnikov_Ideal_Ecology;
   private int m_AmountSotrudnikov_Ideal_GSCHS;
   /**
    * Housing counts filled by GetDataHousing. They start at 0 and keep their last loaded value if
    * a later read finds no row.
    */
   private int m_AMOUNT_doma = 0;
   private int m_AMOUNT_mnogoetazhka = 0;
   private int m_AMOUNT_capremont = 0;
   /**
    * Staff and salary for the emergency service and ecology. The headcounts and current salaries
    * are fallbacks that GetDataGSCHS and GetDataEcology overwrite. The Ideal salaries are never
    * reassigned here and serve as the 100% mark, so the defaults give 10500 / 21000 = 50% and 6600
    * / 13200 = 50%.
    */
   private int m_AmountSotrudnikov_GSCHS = 89000;
   private int m_Salary_GSCHS = 10500;
   private int m_Salary_Ideal_GSCHS = 21000;
   private int m_AmountSotrudnikov_Ecology = 8700;
   private int m_Salary_Ecology = 6600;
   private int m_Salary_Ideal_Ecology = 13200;
   /**
    * Ecology ratings that GetDataEcology overwrites from the ecologyrating row. The nine are
    * summed and divided by 45, so each counts as a score out of 5; the defaults sum to 30.5, which
    * gives 67.8%.
    */
   private float m_Rating_vidchody = 3.5f;
   private float m_Rating_licenziya = 3.5f;
   private float m_Rating_zabrudnenyaair = 4.0f;
   private float m_Rating_roslyny = 3.0f;
   private float m_Rating_tvaryny = 3.0f;
   private float m_Rating_zapovidnyky = 3.0f;
   private float m_Rating_vidtvorenyavody = 4.0f;
   private float m_Rating_rozvytokvody = 3.5f;
   private float m_Rating_nadry = 3.0f;
   /**
    * Emergency-service ratings from emergsitrating. Seven are summed over 35; the defaults sum to
    * 24.5, which gives 70%.
    */
   private float m_Rating_spasatelnipodr = 4.0f;
   private float m_Rating_inzhpodr = 3.0f;
   private float m_Rating_chimpodr = 3.5f;
   private float m_Rating_piropodr = 3.5f;
   private float m_Rating_pozharpodr = 3.5f;
   private float m_Rating_svyaz = 3.0f;
   private float m_Rating_matobespech = 4.0f;
   /**
    * Emergency building counts and their ideals. Each default count is exactly half of its Ideal,
    * so an empty emergencbuild table yields 50% for every one of the five ratios. The Ideal values
    * are not reassigned anywhere in the shown code.
    */
   int m_AMOUNT_pozharninstr = 50000;
   int m_AMOUNT_pozharncar = 9000;
   int m_AMOUNT_pozharka = 2500;
   int m_AMOUNT_inspecciyamchs = 38;
   int m_AMOUNT_shtabmchs = 9;
   int m_AMOUNT_Ideal_pozharninstr = 100000;
   int m_AMOUNT_Ideal_pozharncar = 18000;
   int m_AMOUNT_Ideal_pozharka = 5000;
   int m_AMOUNT_Ideal_inspecciyamchs = 76;
   int m_AMOUNT_Ideal_shtabmchs = 18;
   /**
    * Per-inhabitant rates used by the police cases 42 to 47. Each is turned into a BigDecimal
    * through Float.toString, so 0.0005f enters as "5.0E-4". With a population of 60,000,000 that
    * gives a base of 30,000 before the policing factor is applied.
    */
   private float m_HooliganismProcent = 0.0005f;
   private float m_UgonyProcent = 0.00028f;
   private float m_GrabezhyProcent = 0.005f;
   private float m_WillfulKillingProcent = 5e-05f;
   private float m_TyazhkiProcent = 8e-06f;
   private float m_AmountAvariiProcent = 0.0006f;
   /**
    * Police-commander results. GetDataForStat resets them to these defaults, overlays the
    * currentpolicecomm row, then turns each percentage p into the multiplier (100 - p) / 100.
    * After a load they therefore hold fractions, such as 0.92 for 8.
    */
   private float m_POLICE_COMMANDER_TYAZHKI_RESULT = 5.0f;
   private float m_POLICE_COMMANDER_KRADIZHKY_RESULT = 8.0f;
   private float m_POLICE_COMMANDER_UBYISTVA_RESULT = 0.0f;
   private float m_POLICE_COMMANDER_HULIHANSTVA_RESULT = 0.0f;
   /**
    * Police ratings from the police table. OverallRating in cases 42 to 47 reduces to 0.625 ×
    * their sum, so the defaults (sum 26.5) give 16.56 out of the 25 reached when all eight ratings
    * are 5.
    */
   private float m_Rating_Crime = 4.0f;
   private float m_Rating_Patrol = 4.0f;
   private float m_Rating_PreTrial = 3.0f;
   private float m_Rating_Security = 4.0f;
   private float m_Rating_Special = 3.0f;
   private float m_Rating_SpecialPurpose = 3.0f;
   private float m_Rating_President = 2.5f;
   private float m_Rating_Proprietary = 3.0f;
   /**
    * Police-office figures that GetDataForStat overwrites from the policeoffice row. The speeds
    * and the alcohol level feed only case 47. The headcount, salary, staff, branch and camera
    * numbers feed the shared policing score.
    */
   private int m_numberPolice = 168000;
   private int m_numberGuard = 0;
   private int m_salaryPolice = 11500;
   private int m_salaryGuard = 0;
   private int m_numberShtab = 18;
   private int m_numberOtdel = 4300;
   private int m_numberCamera = 30000;
   private int m_speedMagistral = 130;
   private int m_speedCity = 60;
   /**
    * Reference values that the police formulas divide by. Nothing in the shown code reassigns
    * them, so each works as the 100% point of its term.
    */
   private float m_idealSalary = 20000.0f;
   private float m_idealAmount = 230.0f;
   private float m_idealSpeedMagistral = 120.0f;
   private float m_idealSpeedCity = 60.0f;
   private float m_idealAlcogol = 0.0f;
   /**
    * Preparedness level. Levels 1 and 2 add 7.5 and 15 points to the policing score; any other
    * value adds nothing.
    */
   private int m_levelPreparedness = 0;
   private float m_levelAlcogol = 0.2f;
   /**
    * Sport ratings out of 5, overwritten from sportrating by GetDataSport. Each sport case
    * multiplies one of them by 20 to get a percentage capped at 100; for example, 3.5 becomes 70.
    */
   private float m_Rating_football = 5.0f;
   private float m_Rating_tenis = 4.0f;
   private float m_Rating_hockey = 1.5f;
   private float m_Rating_basketball = 3.0f;
   private float m_Rating_biatlon = 2.0f;
   private float m_Rating_karate = 3.0f;
   private float m_Rating_legkaatletyka = 3.5f;
   private float m_Rating_chess = 3.0f;
   private float m_Rating_ganball = 3.0f;
   private float m_Rating_voleyball = 3.0f;
   private float m_Rating_box = 3.0f;
   private float m_Rating_swimming = 3.0f;
   private float m_Rating_automoto = 3.5f;
   private float m_Rating_bilyard = 3.5f;
   private float m_Rating_velosport = 3.0f;
   private float m_Rating_golf = 4.0f;
   private float m_Rating_cybersport = 4.0f;
   private float m_Rating_nasttenis = 3.0f;
   private float m_Rating_parussport = 3.0f;
   private float m_Rating_regby = 1.5f;
   /**
    * Police reference values for the staff, branch and camera terms. They are fixed in the
    * constructor from field defaults and the population, not from data loaded later.
    */
   private float m_idealShtab;
   private float m_idealOtdel;
   private float m_idealCamera;

     /**
      * Stores the population and the UI handles and fixes the three police reference values.
      * Because no loader has run at this point, those values come from the initial field defaults.
      */
     public Adviser(BigDecimal POPULATION, Context context, Activity activity) {
       m_POPULATION = POPULATION;
       m_Context = context;
       m_Activity = activity;
       // Integer division happens before the value is widened to float: 4300 / 100 = 43, so
       // m_idealShtab is 43.0, and 168000 / 100 gives m_idealOtdel = 1680.0.
       m_idealShtab = m_numberOtdel / 100;
       m_idealOtdel = m_numberPolice / 100;
       // divide(BigDecimal, int) is the overload whose int is a rounding mode, and 4 is
       // ROUND_HALF_UP. The quotient keeps the population's scale, so a whole population of
       // 66,500,500 gives 66501 while 66,500,499 gives 66500. Every divide(..., 4) in this class
       // follows the same rule.
       m_idealCamera = (int)Float.parseFloat(POPULATION.divide(new BigDecimal("1000"), 4).toString());
    }

    /**
     * Returns true with a chance of 10 in 5000, that is 1 in 500. nextInt(5000) yields 0 to 4999
     * and only 0 to 9 pass.
     */
    public boolean GetProbability(){
        int x = rand.nextInt(5000);
        if(x < 10){
            return true;
        }
        return false;
    }

    /**
     * Draws a tip index uniformly from 0 to 69 and keeps it only if GetAdvice says the tip applies
     * now. GetAdvice may query several tables, so this runs database reads synchronously on the
     * calling thread.
     */
    public void SearchId(){
      id = rand.nextInt(70);
      // GetAdvice reads the id just drawn, so the assignment above must come first. Any id that
      // GetAdvice rejects, or that has no case in its switch, ends up stored as -1.
      if(GetAdvice() == false) id = -1;
    }

    /**
     * Builds and shows the tip for the current id. A title-less Dialog gets the dialogadviser
     * layout, its text view gets string adviser(id + 1), and its button gets a listener that
     * starts the matching screen through m_Context. When id is -1, nothing is created.
     */
    public void GetDialogAdvice(){

      if(id != -1){
        final Dialog advisorDialog = new Dialog(m_Context);
        // Window features must be requested before content is set. That is why this call comes
        // before setContentView further down; Android refuses the request once content has been
        // added.
        advisorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        final LayoutInflater inflater = LayoutInflater.from(m_Context);
        // With a null parent and attachToRoot false, the root view comes back detached.
        // setContentView below later makes the dialog its parent.
        final LinearLayout mLinearLayout = (LinearLayout) inflater.inflate(R.layout.dialogadviser, null, false);
        Rect drect = new Rect();
        // The visible display frame is the part of the window not hidden by system bars. The
        // dialog's minimum width is set to 60% of it and truncated to an int, for example 648 px
        // for a 1080 px frame or 647 px for 1079 px.
        m_Activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(drect);
        mLinearLayout.setMinimumWidth((int)(drect.width() *0.6f));
        // Both views must exist in dialogadviser, because the switch writes to them without
        // checking for null.
        TextView adv = (TextView)mLinearLayout.findViewById(R.id.textView230);
        Button gtb = (Button)mLinearLayout.findViewById(R.id.button22);


        // Each case k sets string adviser(k + 1) and routes the button by id range: 0–2 Housing,
        // 3–8 Army, 9 Culture, 10–18 Ecology, 19 Education, 20–28 EmergencySituations, 29–30
        // Energetics, 31–33 ForeignAffairs, 34 Health, 35–39 Infrastructure, 40 Justice, 41
        // NationalBank, 42–47 PoliceOffice, 48 SecurityService, 49–68 Sport, 69 Trade. GetAdvice
        // follows the same ranges, so a new tip needs a case in both switches, a string, and a
        // wider bound in SearchId.
        switch (id){
          case 0:
            adv.setText(m_Context.getResources().getString(R.string.adviser1));
            // The listener captures m_Context and starts the screen with a plain Intent that
            // carries no extras, so the target opens in its default state. The same pattern
            // repeats in every case below; only the target class changes.
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Housing.class));
              }
            });
            break;
          case 1:
            adv.setText(m_Context.getResources().getString(R.string.adviser2));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Housing.class));
              }
            });
            break;
          case 2:
            adv.setText(m_Context.getResources().getString(R.string.adviser3));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Housing.class));
              }
            });
            break;
          case 3:
            adv.setText(m_Context.getResources().getString(R.string.adviser4));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Army.class));
              }
            });
            break;
          case 4:
            adv.setText(m_Context.getResources().getString(R.string.adviser5));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Army.class));
              }
            });
            break;
          case 5:
            adv.setText(m_Context.getResources().getString(R.string.adviser6));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Army.class));
              }
            });
            break;
          case 6:
            adv.setText(m_Context.getResources().getString(R.string.adviser7));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Army.class));
              }
            });
            break;
          case 7:
            adv.setText(m_Context.getResources().getString(R.string.adviser8));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Army.class));
              }
            });
            break;
          case 8:
            adv.setText(m_Context.getResources().getString(R.string.adviser9));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Army.class));
              }
            });
            break;
          case 9:
            adv.setText(m_Context.getResources().getString(R.string.adviser10));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Culture.class));
              }
            });
            break;
          case 10:
            adv.setText(m_Context.getResources().getString(R.string.adviser11));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Ecology.class));
              }
            });
            break;
          case 11:
            adv.setText(m_Context.getResources().getString(R.string.adviser12));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Ecology.class));
              }
            });
            break;
          case 12:
            adv.setText(m_Context.getResources().getString(R.string.adviser13));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Ecology.class));
              }
            });
            break;
          case 13:
            adv.setText(m_Context.getResources().getString(R.string.adviser14));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Ecology.class));
              }
            });
            break;
          case 14:
            adv.setText(m_Context.getResources().getString(R.string.adviser15));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Ecology.class));
              }
            });
            break;
          case 15:
            adv.setText(m_Context.getResources().getString(R.string.adviser16));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Ecology.class));
              }
            });
            break;
          case 16:
            adv.setText(m_Context.getResources().getString(R.string.adviser17));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Ecology.class));
              }
            });
            break;
          case 17:
            adv.setText(m_Context.getResources().getString(R.string.adviser18));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Ecology.class));
              }
            });
            break;
          case 18:
            adv.setText(m_Context.getResources().getString(R.string.adviser19));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Ecology.class));
              }
            });
            break;
          case 19:
            adv.setText(m_Context.getResources().getString(R.string.adviser20));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Education.class));
              }
            });
            break;
          case 20:
            adv.setText(m_Context.getResources().getString(R.string.adviser21));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
              }
            });
            break;
          case 21:
            adv.setText(m_Context.getResources().getString(R.string.adviser22));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
              }
            });
            break;
          case 22:
            adv.setText(m_Context.getResources().getString(R.string.adviser23));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
              }
            });
            break;
          case 23:
            adv.setText(m_Context.getResources().getString(R.string.adviser24));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
              }
            });
            break;
          case 24:
            adv.setText(m_Context.getResources().getString(R.string.adviser25));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
              }
            });
            break;
          case 25:
            adv.setText(m_Context.getResources().getString(R.string.adviser26));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
              }
            });
            break;
          case 26:
            adv.setText(m_Context.getResources().getString(R.string.adviser27));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
              }
            });
            break;
          case 27:
            adv.setText(m_Context.getResources().getString(R.string.adviser28));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
              }
            });
            break;
          case 28:
            adv.setText(m_Context.getResources().getString(R.string.adviser29));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
              }
            });
            break;
          case 29:
            adv.setText(m_Context.getResources().getString(R.string.adviser30));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Energetics.class));
              }
            });
            break;
          case 30:
            adv.setText(m_Context.getResources().getString(R.string.adviser31));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Energetics.class));
              }
            });
            break;
          case 31:
            adv.setText(m_Context.getResources().getString(R.string.adviser32));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, ForeignAffairs.class));
              }
            });
            break;
          case 32:
            adv.setText(m_Context.getResources().getString(R.string.adviser33));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, ForeignAffairs.class));
              }
            });
            break;
          case 33:
            adv.setText(m_Context.getResources().getString(R.string.adviser34));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, ForeignAffairs.class));
              }
            });
            break;
          case 34:
            adv.setText(m_Context.getResources().getString(R.string.adviser35));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Health.class));
              }
            });
            break;
          case 35:
            adv.setText(m_Context.getResources().getString(R.string.adviser36));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Infrastructure.class));
              }
            });
            break;
          case 36:
            adv.setText(m_Context.getResources().getString(R.string.adviser37));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Infrastructure.class));
              }
            });
            break;
          case 37:
            adv.setText(m_Context.getResources().getString(R.string.adviser38));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Infrastructure.class));
              }
            });
            break;
          case 38:
            adv.setText(m_Context.getResources().getString(R.string.adviser39));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Infrastructure.class));
              }
            });
            break;
          case 39:
            adv.setText(m_Context.getResources().getString(R.string.adviser40));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Infrastructure.class));
              }
            });
            break;
          case 40:
            adv.setText(m_Context.getResources().getString(R.string.adviser41));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Justice.class));
              }
            });
            break;
          case 41:
            adv.setText(m_Context.getResources().getString(R.string.adviser42));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, NationalBank.class));
              }
            });
            break;
          case 42:
            adv.setText(m_Context.getResources().getString(R.string.adviser43));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, PoliceOffice.class));
              }
            });
            break;
          case 43:
            adv.setText(m_Context.getResources().getString(R.string.adviser44));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, PoliceOffice.class));
              }
            });
            break;
          case 44:
            adv.setText(m_Context.getResources().getString(R.string.adviser45));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, PoliceOffice.class));
              }
            });
            break;
          case 45:
            adv.setText(m_Context.getResources().getString(R.string.adviser46));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, PoliceOffice.class));
              }
            });
            break;
          case 46:
            adv.setText(m_Context.getResources().getString(R.string.adviser47));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, PoliceOffice.class));
              }
            });
            break;
          case 47:
            adv.setText(m_Context.getResources().getString(R.string.adviser48));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, PoliceOffice.class));
              }
            });
            break;
          case 48:
            adv.setText(m_Context.getResources().getString(R.string.adviser49));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, SecurityService.class));
              }
            });
            break;
          case 49:
            adv.setText(m_Context.getResources().getString(R.string.adviser50));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Sport.class));
              }
            });
            break;
          case 50:
            adv.setText(m_Context.getResources().getString(R.string.adviser51));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Sport.class));
              }
            });
            break;
          case 51:
            adv.setText(m_Context.getResources().getString(R.string.adviser52));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Sport.class));
              }
            });
            break;
          case 52:
            adv.setText(m_Context.getResources().getString(R.string.adviser53));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Sport.class));
              }
            });
            break;
          case 53:
            adv.setText(m_Context.getResources().getString(R.string.adviser54));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Sport.class));
              }
            });
            break;
          case 54:
            adv.setText(m_Context.getResources().getString(R.string.adviser55));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Sport.class));
              }
            });
            break;
          case 55:
            adv.setText(m_Context.getResources().getString(R.string.adviser56));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Sport.class));
              }
            });
            break;
          case 56:
            adv.setText(m_Context.getResources().getString(R.string.adviser57));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Sport.class));
              }
            });
            break;
          case 57:
            adv.setText(m_Context.getResources().getString(R.string.adviser58));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Sport.class));
              }
            });
            break;
          case 58:
            adv.setText(m_Context.getResources().getString(R.string.adviser59));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Sport.class));
              }
            });
            break;
          case 59:
            adv.setText(m_Context.getResources().getString(R.string.adviser60));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Sport.class));
              }
            });
            break;
          case 60:
            adv.setText(m_Context.getResources().getString(R.string.adviser61));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Sport.class));
              }
            });
            break;
          case 61:
            adv.setText(m_Context.getResources().getString(R.string.adviser62));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Sport.class));
              }
            });
            break;
          case 62:
            adv.setText(m_Context.getResources().getString(R.string.adviser63));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Sport.class));
              }
            });
            break;
          case 63:
            adv.setText(m_Context.getResources().getString(R.string.adviser64));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Sport.class));
              }
            });
            break;
          case 64:
            adv.setText(m_Context.getResources().getString(R.string.adviser65));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Sport.class));
              }
            });
            break;
          case 65:
            adv.setText(m_Context.getResources().getString(R.string.adviser66));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Sport.class));
              }
            });
            break;
          case 66:
            adv.setText(m_Context.getResources().getString(R.string.adviser67));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Sport.class));
              }
            });
            break;
          case 67:
            adv.setText(m_Context.getResources().getString(R.string.adviser68));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Sport.class));
              }
            });
            break;
          case 68:
            adv.setText(m_Context.getResources().getString(R.string.adviser69));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                m_Context.startActivity(new Intent(m_Context, Sport.class));
              }
            });
            break;
          case 69:
            adv.setText(m_Context.getResources().getString(R.string.adviser70));
            gtb.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // The last index, 69, is the only one that opens Trade; it matches the exclusive
                // upper bound of 70 used by SearchId.
                m_Context.startActivity(new Intent(m_Context, Trade.class));
              }
            });
            break;

        }

        // A ColorDrawable built from 0 is fully transparent, so the default dialog frame
        // disappears and only the inflated layout's own background shows.
        advisorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The content is attached after the switch, so the dialog receives views that are already
        // filled and wired.
        advisorDialog.setContentView(mLinearLayout);

        // Any exception from the cast or from show is swallowed here. The tip is then simply not
        // displayed, and id keeps its value.
        try{
          // Showing a dialog on an Activity that is already finishing fails with a window token
          // error, so the dialog is not shown in that state.
          if(!((Activity) m_Context).isFinishing()) {
            advisorDialog.show();
          }
        }
        catch (Exception ex){

        }
      }
    }

    /**
     * Decides whether tip id applies to the current game state and returns true to keep it. Each
     * case loads what it needs, either through GetDataHousing, GetDataEcology, GetDataGSCHS,
     * GetDataForStat or GetDataSport, or with direct queries that read only the first row. It then
     * compares a score with a fixed threshold. Cases that fail their check, and ids without a
     * case, reach the final return false.
     */
    private boolean GetAdvice(){
      switch (id){
        case 0:{
          GetDataHousing();
          // The target scales with population: population × 80000 / m_START_POPULATION, rounded
          // half up, minus the houses built. At the starting population the target is 80000, so
          // 75000 built leaves 5000 and the tip is kept. The clamp below cannot change the
          // outcome, because only a strictly positive gap returns true.
          BigDecimal val =(new BigDecimal(String.valueOf(m_POPULATION)).multiply(new BigDecimal("80000")).divide(MainActivity.m_START_POPULATION, 4).subtract(new BigDecimal(String.valueOf(m_AMOUNT_doma))));
          if(val.compareTo(BigDecimal.ZERO) < 0)
            val = new BigDecimal("0");
          if(val.compareTo(BigDecimal.ZERO) > 0) return true;
          break;
        }
        case 1:{
          GetDataHousing();
          // Same gap test with a base of 23000 multi-storey buildings. At the starting population,
          // any count below 23000 keeps the tip.
          BigDecimal val =(new BigDecimal(String.valueOf(m_POPULATION)).multiply(new BigDecimal("23000")).divide(MainActivity.m_START_POPULATION, 4).subtract(new BigDecimal(String.valueOf(m_AMOUNT_mnogoetazhka))));
          if(val.compareTo(BigDecimal.ZERO) < 0)
            val = new BigDecimal("0");
          if(val.compareTo(BigDecimal.ZERO) > 0) return true;
          break;
        }
        case 2:{
          GetDataHousing();
          // Same gap test with a base of 50000 for the capremont count. At the starting
          // population, 49999 or fewer keeps the tip and 50000 or more drops it.
          BigDecimal val =(new BigDecimal(String.valueOf(m_POPULATION)).multiply(new BigDecimal("50000")).divide(MainActivity.m_START_POPULATION, 4).subtract(new BigDecimal(String.valueOf(m_AMOUNT_capremont))));
          if(val.compareTo(BigDecimal.ZERO) < 0)
            val = new BigDecimal("0");
          if(val.compareTo(BigDecimal.ZERO) > 0) return true;
          break;
        }
        // Army cases 3 to 8 each read one count from the first armythirdnew row and keep the tip
        // when it is below 5. With an empty table the local stays 0, so the tip is kept.
        case 3:{
          int m_grountroop = 0;
          SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
          Cursor cursor = db.query("armythirdnew", null, null,
                  null, null, null, null);
          if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
              // Case 3 uses amountgroundtroops. Cases 4 to 8 repeat this block with
              // amountaviation, amountpvo, amountsso, amountvms and amounthybrid.
              int groundTroopsColumnIndex = cursor.getColumnIndex("amountgroundtroops");
              m_grountroop = cursor.getInt(groundTroopsColumnIndex);
            }
          }
          if(cursor != null)
            cursor.close();
          // The test is strict: exactly 5 units drops the tip, while 4 keeps it. The same bound
          // applies to all six army cases.
          if(m_grountroop < 5){
            return true;
          }
          break;
        }
        case 4:{
          int m_aviation = 0;
          SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
          Cursor cursor = db.query("armythirdnew", null, null,
                  null, null, null, null);
          if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
              int aviationColumnIndex = cursor.getColumnIndex("amountaviation");
              m_aviation = cursor.getInt(aviationColumnIndex);
            }
          }
          if(cursor != null)
            cursor.close();
          if(m_aviation < 5){
            return true;
          }
          break;
        }
        case 5:{
          int m_pvo = 0;
          SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
          Cursor cursor = db.query("armythirdnew", null, null,
                  null, null, null, null);
          if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
              int pvoColumnIndex = cursor.getColumnIndex("amountpvo");
              m_pvo = cursor.getInt(pvoColumnIndex);
            }
          }
          if(cursor != null)
            cursor.close();
          if(m_pvo < 5){
            return true;
          }
          break;
        }
        case 6:{
          int m_sso = 0;
          SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
          Cursor cursor = db.query("armythirdnew", null, null,
                  null, null, null, null);
          if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
              int ssoColumnIndex = cursor.getColumnIndex("amountsso");
              m_sso = cursor.getInt(ssoColumnIndex);
            }
          }
          if(cursor != null)
            cursor.close();
          if(m_sso < 5){
            return  true;
          }
          break;
        }
        case 7:{
          int m_vms = 0;
          SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
          Cursor cursor = db.query("armythirdnew", null, null,
                  null, null, null, null);
          if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
              int vmsColumnIndex = cursor.getColumnIndex("amountvms");
              m_vms = cursor.getInt(vmsColumnIndex);
            }
          }
          if(cursor != null)
            cursor.close();
          if(m_vms < 5){
            return true;
          }
          break;
        }
        case 8:{
          int m_hybrid = 0;
          SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
          Cursor cursor = db.query("armythirdnew", null, null,
                  null, null, null, null);
          if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
              int hybridColumnIndex = cursor.getColumnIndex("amounthybrid");
              m_hybrid = cursor.getInt(hybridColumnIndex);
            }
          }
          if(cursor != null)
            cursor.close();
          if(m_hybrid < 5){
            return  true;
          }
          break;
        }
        // Culture score: the rating percentage divided by 1.5, plus five facility terms, plus a
        // fixed 75, all subtracted from 200. A result above 10 keeps the tip, so the tip shows
        // while that combined score stays below 190.
        case 9:{
          // Local defaults are used only when a table has no row. The seven ratings sum to 21.5,
          // and the amounts are exactly half of each base target used below.
          float m_Rating_theatre=3.0f, m_Rating_cinema=3.5f, m_Rating_tvorsouz=2.5f, m_Rating_library = 2.5f, m_Rating_museum=3.0f
                  ,m_Rating_SMI = 4.0f, m_Rating_izdaniye = 3.0f, m_procent_rating=0, m_procent_otherrespects=0;
          int m_amount_library = 65000, m_amount_izdaniye = 8000, m_amount_museum = 800, m_amount_cinema = 1500,
                  m_amount_theatre = 300;
          SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
          Cursor cursor = db.query("culturerating", null, null,
                  null, null, null, null);
          if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
              int theatreColumnIndex = cursor.getColumnIndex("theatre");
              m_Rating_theatre = cursor.getFloat(theatreColumnIndex);
              int cinemaColumnIndex = cursor.getColumnIndex("cinema");
              m_Rating_cinema = cursor.getFloat(cinemaColumnIndex);
              int tvorsouzColumnIndex = cursor.getColumnIndex("tvorsouz");
              m_Rating_tvorsouz = cursor.getFloat(tvorsouzColumnIndex);
              int libraryColumnIndex = cursor.getColumnIndex("library");
              m_Rating_library = cursor.getFloat(libraryColumnIndex);
              int museumColumnIndex = cursor.getColumnIndex("museum");
              m_Rating_museum = cursor.getFloat(museumColumnIndex);
              int smiColumnIndex = cursor.getColumnIndex("smi");
              m_Rating_SMI = cursor.getFloat(smiColumnIndex);
              int izdaniyeColumnIndex = cursor.getColumnIndex("izdaniye");
              m_Rating_izdaniye = cursor.getFloat(izdaniyeColumnIndex);
            }
          }
          if(cursor != null)
            cursor.close();
          float m_Rating_AllRespects = m_Rating_theatre + m_Rating_cinema + m_Rating_tvorsouz + m_Rating_library +
                  m_Rating_museum + m_Rating_SMI + m_Rating_izdaniye;
          // Seven ratings out of 5 are compared with 35. The defaults of 21.5 give 61.43%.
          float m_Procent_AllRespects = m_Rating_AllRespects*100f/35f;
          db = DBHelper.getInstance(m_Context).getWritableDatabase();
          cursor = db.query("culturesecond", null, null,
                  null, null, null, null);
          if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
              int libraryColumnIndex = cursor.getColumnIndex("amountlibrary");
              m_amount_library = cursor.getInt(libraryColumnIndex);
              int izdaniyeColumnIndex = cursor.getColumnIndex("amountizdatelstva");
              m_amount_izdaniye = cursor.getInt(izdaniyeColumnIndex);
              int museumColumnIndex = cursor.getColumnIndex("amountmuseum");
              m_amount_museum = cursor.getInt(museumColumnIndex);
              int cinemaColumnIndex = cursor.getColumnIndex("amountcinema");
              m_amount_cinema = cursor.getInt(cinemaColumnIndex);
              int theatreColumnIndex = cursor.getColumnIndex("amountteater");
              m_amount_theatre = cursor.getInt(theatreColumnIndex);
            }
          }
          if(cursor != null)
            cursor.close();
          // Each facility term is 30 × built / target, where target = base × population / start.
          // At the starting population the defaults give 30 × 65000 / 130000 = 15 per term, 75 in
          // all. The terms are not capped, so a surplus in one facility type offsets a shortage in
          // another. 30 × amount is computed in int before the float division.
          m_procent_rating = 30*m_amount_library/Float.parseFloat((new BigDecimal(String.valueOf(m_POPULATION)).multiply(new BigDecimal("130000")).divide(MainActivity.m_START_POPULATION, 4).toString())) +
                30*m_amount_izdaniye/Float.parseFloat((new BigDecimal(String.valueOf(m_POPULATION)).multiply(new BigDecimal("16000")).divide(MainActivity.m_START_POPULATION, 4).toString())) +
                30*m_amount_museum/Float.parseFloat((new BigDecimal(String.valueOf(m_POPULATION)).multiply(new BigDecimal("1600")).divide(MainActivity.m_START_POPULATION, 4).toString())) +
                30*m_amount_cinema/Float.parseFloat((new BigDecimal(String.valueOf(m_POPULATION)).multiply(new BigDecimal("3000")).divide(MainActivity.m_START_POPULATION, 4).toString())) +
                30*m_amount_theatre/Float.parseFloat((new BigDecimal(String.valueOf(m_POPULATION)).multiply(new BigDecimal("600")).divide(MainActivity.m_START_POPULATION, 4).toString()));

          m_procent_otherrespects = 75;


          // At the defaults: 61.43 / 1.5 + 75 + 75 = 190.95, so val = 200 − 190.95 = 9.05. That is
          // not above 10, so the tip is dropped.
          float val = m_Procent_AllRespects/1.5f+m_procent_rating+m_procent_otherrespects;
          val = 100f*2f - val;
          // Clamping to the range 1 to 200 only matters at the low end: a score above 199 becomes
          // 1, which still fails the test against 10.
          if(val<1)val = 1;
          else if(val>200) val = 200f;
          if(val > 10) return true;
          break;
        }
        // Ecology cases 10 to 17 share three inputs: staff as a percentage of population / 2000
        // (capped at 100), salary as a percentage of 13200 (capped at 100), and the nine ratings
        // over 45. At a population of 60,000,000 the defaults give staff 8700 / 30000 = 29%,
        // salary 50% and ratings 67.78%.
        case 10:{
          GetDataEcology();
          float m_procent_ecologystaff = m_AmountSotrudnikov_Ecology*100f/m_AmountSotrudnikov_Ideal_Ecology;
          if(m_procent_ecologystaff>100f) m_procent_ecologystaff = 100f;
          float m_procent_ecologysalary = m_Salary_Ecology*100f/m_Salary_Ideal_Ecology;
          if(m_procent_ecologysalary>100f) m_procent_ecologysalary = 100f;
          float m_procent_ecologyrating = (m_Rating_vidchody + m_Rating_licenziya + m_Rating_zabrudnenyaair + m_Rating_roslyny + m_Rating_tvaryny + m_Rating_zapovidnyky
                  + m_Rating_vidtvorenyavody + m_Rating_rozvytokvody + m_Rating_nadry) * 100f / 45f;
          // Weights are 1/4 for staff, 1/2 for salary and 1/4 for ratings, with the sum subtracted
          // from 101. At the defaults: 101 − (7.25 + 25 + 16.94) = 51.81, and 51.81 × 2.6 / 50 =
          // 2.69, which is above 0.8, so the tip is kept. The test passes while the weighted sum
          // is below about 85.6.
          float m_procent_all = 101f - (m_procent_ecologystaff/4f + m_procent_ecologysalary/2f + m_procent_ecologyrating/4f);
          float m_homeless_protest = m_procent_all * 2.6f / 50f;
          if(m_homeless_protest > 0.8f) return true;
          break;
        }
        case 11:{
          GetDataEcology();
          float m_procent_ecologystaff = m_AmountSotrudnikov_Ecology*100f/m_AmountSotrudnikov_Ideal_Ecology;
          if(m_procent_ecologystaff>100f) m_procent_ecologystaff = 100f;
          float m_procent_ecologysalary = m_Salary_Ecology*100f/m_Salary_Ideal_Ecology;
          if(m_procent_ecologysalary>100f) m_procent_ecologysalary = 100f;
          float m_procent_ecologyrating = (m_Rating_vidchody + m_Rating_licenziya + m_Rating_zabrudnenyaair + m_Rating_roslyny + m_Rating_tvaryny + m_Rating_zapovidnyky
                  + m_Rating_vidtvorenyavody + m_Rating_rozvytokvody + m_Rating_nadry) * 100f / 45f;
          // Weights are 1/4 for staff, 1/4 for salary and 1/2 for ratings. The condition × 6 / 50
          // > 1 holds while m_procent_all is above 8.33, that is, while the weighted sum is below
          // about 92.67. At the defaults the sum is 53.64, so 47.36 × 0.12 = 5.68 and the tip is
          // kept.
          float m_procent_all = 101f - (m_procent_ecologystaff/4f + m_procent_ecologysalary/4f + m_procent_ecologyrating/2f);
          float m_riots = m_procent_all * 6f / 50f;
          if(m_riots > 1f) return true;
          break;
        }
        case 12:{
          GetDataEcology();
          float m_procent_ecologystaff = m_AmountSotrudnikov_Ecology*100f/m_AmountSotrudnikov_Ideal_Ecology;
          if(m_procent_ecologystaff>100f) m_procent_ecologystaff = 100f;
          float m_procent_ecologysalary = m_Salary_Ecology*100f/m_Salary_Ideal_Ecology;
          if(m_procent_ecologysalary>100f) m_procent_ecologysalary = 100f;
          float m_procent_ecologyrating = (m_Rating_vidchody + m_Rating_licenziya + m_Rating_zabrudnenyaair + m_Rating_roslyny + m_Rating_tvaryny + m_Rating_zapovidnyky
                  + m_Rating_vidtvorenyavody + m_Rating_rozvytokvody + m_Rating_nadry) * 100f / 45f;
          // Case 12 repeats the formula and threshold of case 10, so for the same data both cases
          // give the same answer. Only the string shown differs: adviser13 instead of adviser11.
          float m_procent_all = 101f - (m_procent_ecologystaff/4f + m_procent_ecologysalary/2f + m_procent_ecologyrating/4f);
          float m_corruption = m_procent_all * 2.6f / 50f;
          if(m_corruption > 0.8f) return true;
          break;
        }
        case 13:{
          GetDataEcology();
          float m_procent_ecologystaff = m_AmountSotrudnikov_Ecology*100f/m_AmountSotrudnikov_Ideal_Ecology;
          if(m_procent_ecologystaff>100f) m_procent_ecologystaff = 100f;
          float m_procent_ecologysalary = m_Salary_Ecology*100f/m_Salary_Ideal_Ecology;
          if(m_procent_ecologysalary>100f) m_procent_ecologysalary = 100f;
          float m_procent_ecologyrating = (m_Rating_vidchody + m_Rating_licenziya + m_Rating_zabrudnenyaair + m_Rating_roslyny + m_Rating_tvaryny + m_Rating_zapovidnyky
                  + m_Rating_vidtvorenyavody + m_Rating_rozvytokvody + m_Rating_nadry) * 100f / 45f;
          // The three parts are weighted equally. The condition × 8.7 / 50 > 1.5 holds while
          // m_procent_all is above 8.62, that is, while the average is below about 92.38. At the
          // defaults the average is 48.93, which gives 52.07 × 0.174 = 9.06, so the tip is kept.
          float m_procent_all = 101f - (m_procent_ecologystaff/3f + m_procent_ecologysalary/3f + m_procent_ecologyrating/3f);
          float m_ecological_disaster = m_procent_all * 8.7f / 50f;
          if(m_ecological_disaster > 1.5f) return true;
          break;
        }
        case 14:{
          GetDataEcology();
          float m_procent_ecologystaff = m_AmountSotrudnikov_Ecology*100f/m_AmountSotrudnikov_Ideal_Ecology;
          if(m_procent_ecologystaff>100f) m_procent_ecologystaff = 100f;
          float m_procent_ecologysalary = m_Salary_Ecology*100f/m_Salary_Ideal_Ecology;
          if(m_procent_ecologysalary>100f) m_procent_ecologysalary = 100f;
          float m_procent_ecologyrating = (m_Rating_vidchody + m_Rating_licenziya + m_Rating_zabrudnenyaair + m_Rating_roslyny + m_Rating_tvaryny + m_Rating_zapovidnyky
                  + m_Rating_vidtvorenyavody + m_Rating_rozvytokvody + m_Rating_nadry) * 100f / 45f;
          // This uses the weighted sum directly, without the inversion from 101. A sum below 50
          // keeps the tip. At the defaults it is 7.25 + 12.5 + 33.89 = 53.64, so the tip is
          // dropped; with no staff at all it falls to 46.39 and the tip is kept.
          float m_procent_all = m_procent_ecologystaff/4f + m_procent_ecologysalary/4f + m_procent_ecologyrating/2f;
          if(m_procent_all < 50)
            return true;
          break;
        }
        case 15:{
          GetDataEcology();
          float m_procent_ecologystaff = m_AmountSotrudnikov_Ecology*100f/m_AmountSotrudnikov_Ideal_Ecology;
          if(m_procent_ecologystaff>100f) m_procent_ecologystaff = 100f;
          float m_procent_ecologysalary = m_Salary_Ecology*100f/m_Salary_Ideal_Ecology;
          if(m_procent_ecologysalary>100f) m_procent_ecologysalary = 100f;
          float m_procent_ecologyrating = (m_Rating_vidchody + m_Rating_licenziya + m_Rating_zabrudnenyaair + m_Rating_roslyny + m_Rating_tvaryny + m_Rating_zapovidnyky
                  + m_Rating_vidtvorenyavody + m_Rating_rozvytokvody + m_Rating_nadry) * 100f / 45f;
          // The sum is the same as in case 14 with a stricter bound of 30. The defaults give
          // 53.64, so keeping this tip needs a much weaker ecology sector.
          float m_procent_all = m_procent_ecologystaff/4f + m_procent_ecologysalary/4f + m_procent_ecologyrating/2f;
          if(m_procent_all < 30)
            return true;
          break;
        }
        case 16:{
          GetDataEcology();
          float m_procent_ecologystaff = m_AmountSotrudnikov_Ecology*100f/m_AmountSotrudnikov_Ideal_Ecology;
          if(m_procent_ecologystaff>100f) m_procent_ecologystaff = 100f;
          float m_procent_ecologysalary = m_Salary_Ecology*100f/m_Salary_Ideal_Ecology;
          if(m_procent_ecologysalary>100f) m_procent_ecologysalary = 100f;
          float m_procent_ecologyrating = (m_Rating_vidchody + m_Rating_licenziya + m_Rating_zabrudnenyaair + m_Rating_roslyny + m_Rating_tvaryny + m_Rating_zapovidnyky
                  + m_Rating_vidtvorenyavody + m_Rating_rozvytokvody + m_Rating_nadry) * 100f / 45f;
          // Equal thirds below 30. The default average of 48.93 drops the tip.
          float m_procent_all = m_procent_ecologystaff/3f + m_procent_ecologysalary/3f + m_procent_ecologyrating/3f;
          if(m_procent_all < 30)
            return true;
          break;
        }
        case 17:{
          GetDataEcology();
          float m_procent_ecologystaff = m_AmountSotrudnikov_Ecology*100f/m_AmountSotrudnikov_Ideal_Ecology;
          if(m_procent_ecologystaff>100f) m_procent_ecologystaff = 100f;
          float m_procent_ecologysalary = m_Salary_Ecology*100f/m_Salary_Ideal_Ecology;
          if(m_procent_ecologysalary>100f) m_procent_ecologysalary = 100f;
          float m_procent_ecologyrating = (m_Rating_vidchody + m_Rating_licenziya + m_Rating_zabrudnenyaair + m_Rating_roslyny + m_Rating_tvaryny + m_Rating_zapovidnyky
                  + m_Rating_vidtvorenyavody + m_Rating_rozvytokvody + m_Rating_nadry) * 100f / 45f;
          // Staff is weighted 1/2 here. At the defaults: 14.5 + 12.5 + 16.94 = 43.94, which is not
          // below 30, so the tip is dropped.
          float m_procent_all = m_procent_ecologystaff/2f + m_procent_ecologysalary/4f + m_procent_ecologyrating/4f;
          if(m_procent_all < 30)
            return true;
          break;
        }
        // Education follows the culture pattern: the rating percentage over 35 divided by 1.5,
        // plus five facility terms of 40 × built / target, plus a fixed 50, all subtracted from
        // 200.
        case 19:{
          float m_Rating_vnz=4f, m_Rating_seredneeobrazovanie=3.5f, m_Rating_zagalneeobrazovanie=3f, m_Rating_doshkolnoe=3f,
                  m_Rating_stypendii=1.5f, m_Rating_books=4f, m_Rating_vneshkolnoe=4f, m_procent_rating=0, m_procent_otherrespects=0;
          int m_amount_doshkolnoe = 28000, m_amount_seredneeobrazovaniekomissii = 5, m_amount_obyknovennye = 33000, m_amount_VNZ = 930, m_amount_lucei = 2500;
          SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
          Cursor cursor = db.query("educationrating", null, null,
                  null, null, null, null);
          if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
              int vnzColumnIndex = cursor.getColumnIndex("vnz");
              m_Rating_vnz = cursor.getFloat(vnzColumnIndex);
              int seredneColumnIndex = cursor.getColumnIndex("seredne");
              m_Rating_seredneeobrazovanie = cursor.getFloat(seredneColumnIndex);
              int zagalneColumnIndex = cursor.getColumnIndex("zagalne");
              m_Rating_zagalneeobrazovanie = cursor.getFloat(zagalneColumnIndex);
              int doshkolneColumnIndex = cursor.getColumnIndex("doshkolne");
              m_Rating_doshkolnoe = cursor.getFloat(doshkolneColumnIndex);
              int stypendiiColumnIndex = cursor.getColumnIndex("stypendii");
              m_Rating_stypendii = cursor.getFloat(stypendiiColumnIndex);
              int booksColumnIndex = cursor.getColumnIndex("books");
              m_Rating_books = cursor.getFloat(booksColumnIndex);
              int vneshkolnoeColumnIndex = cursor.getColumnIndex("vneshkolnoe");
              m_Rating_vneshkolnoe = cursor.getFloat(vneshkolnoeColumnIndex);
            }
          }
          if(cursor != null)
            cursor.close();
          db = DBHelper.getInstance(m_Context).getWritableDatabase();
          cursor = db.query("educationsecond", null, null,
                  null, null, null, null);
          if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
              int doshkolneColumnIndex = cursor.getColumnIndex("amountdetsad");
              m_amount_doshkolnoe = cursor.getInt(doshkolneColumnIndex);
              int schoolColumnIndex = cursor.getColumnIndex("amountschool");
              m_amount_obyknovennye = cursor.getInt(schoolColumnIndex);
              int lyceiColumnIndex = cursor.getColumnIndex("amountlicej");
              m_amount_lucei = cursor.getInt(lyceiColumnIndex);
              int suvorovColumnIndex = cursor.getColumnIndex("amountsuvorovskoe");
              m_amount_seredneeobrazovaniekomissii = cursor.getInt(suvorovColumnIndex);
              int vuzColumnIndex = cursor.getColumnIndex("amountvuz");
              m_amount_VNZ = cursor.getInt(vuzColumnIndex);
            }
          }
          if(cursor != null)
            cursor.close();
          float m_Rating_AllRespects = (m_Rating_vnz+m_Rating_seredneeobrazovanie+m_Rating_zagalneeobrazovanie+m_Rating_doshkolnoe+
                  m_Rating_stypendii+m_Rating_books + m_Rating_vneshkolnoe);
          // The default ratings sum to 23, which gives 65.71%.
          float m_Procent_AllRespects = m_Rating_AllRespects*100f/35f;

          // At the starting population the default terms are 20, 20, 22.73, 4 and 20.67, totalling
          // 87.39. The lyceum term exceeds 20 because 2500 is more than half of 4400, and the
          // commission term is only 4 because 5 is a tenth of 50.
          m_procent_rating = 40*m_amount_doshkolnoe/Float.parseFloat((new BigDecimal(String.valueOf(m_POPULATION)).multiply(new BigDecimal("56000")).divide(MainActivity.m_START_POPULATION, 4).toString())) +
                  40*m_amount_obyknovennye/Float.parseFloat((new BigDecimal(String.valueOf(m_POPULATION)).multiply(new BigDecimal("66000")).divide(MainActivity.m_START_POPULATION, 4).toString())) +
                  40*m_amount_lucei/Float.parseFloat((new BigDecimal(String.valueOf(m_POPULATION)).multiply(new BigDecimal("4400")).divide(MainActivity.m_START_POPULATION, 4).toString())) +
                  40*m_amount_seredneeobrazovaniekomissii/Float.parseFloat((new BigDecimal(String.valueOf(m_POPULATION)).multiply(new BigDecimal("50")).divide(MainActivity.m_START_POPULATION, 4).toString())) +
                  40*m_amount_VNZ/Float.parseFloat((new BigDecimal(String.valueOf(m_POPULATION)).multiply(new BigDecimal("1800")).divide(MainActivity.m_START_POPULATION, 4).toString()));

          m_procent_otherrespects = 50;


          // At the defaults: 65.71 / 1.5 + 87.39 + 50 = 181.2, so val is 18.8, which is above 10,
          // and the tip is kept. The tip is dropped only once the score reaches 190.
          float val = m_Procent_AllRespects/1.5f+m_procent_rating+m_procent_otherrespects;
          val = 100f*2f - val;
          if(val<1)val = 1;
          else if(val>200) val = 200f;
          if(val > 10) return true;
          break;
        }
        // Emergency cases 20 to 28 share one score built from GetDataGSCHS: five building ratios
        // capped at 100, the rating percentage over 35, and uncapped salary and staff ratios. Each
        // part is divided by 12.5 and the total is subtracted from 101.
        case 20:{
          GetDataGSCHS();
          // With the defaults each building ratio is 50, for example 50000 × 100 / 100000.
          float m_pozharninstr_procent = m_AMOUNT_pozharninstr*100f/m_AMOUNT_Ideal_pozharninstr;
          if(m_pozharninstr_procent>100f) m_pozharninstr_procent = 100f;
          float m_pozharncar_procent = m_AMOUNT_pozharncar*100f/m_AMOUNT_Ideal_pozharncar;
          if(m_pozharncar_procent>100f) m_pozharncar_procent = 100f;
          float m_pozharka_procent = m_AMOUNT_pozharka*100f/m_AMOUNT_Ideal_pozharka;
          if(m_pozharka_procent>100f) m_pozharka_procent = 100f;
          float m_inspeciyamchs_procent = m_AMOUNT_inspecciyamchs*100f/m_AMOUNT_Ideal_inspecciyamchs;
          if(m_inspeciyamchs_procent>100f) m_inspeciyamchs_procent = 100f;
          float m_shtabmchs_procent = m_AMOUNT_shtabmchs*100f/m_AMOUNT_Ideal_shtabmchs;
          if(m_shtabmchs_procent>100f) m_shtabmchs_procent = 100f;
          float m_procent_rating = (m_Rating_spasatelnipodr + m_Rating_inzhpodr + m_Rating_chimpodr + m_Rating_piropodr + m_Rating_pozharpodr +
                  m_Rating_svyaz + m_Rating_matobespech)*100f/35f;
          // Salary and staff are not capped like the building ratios, so paying or staffing above
          // the ideal lowers m_procent_all further.
          float m_procent_salary = m_Salary_GSCHS*100f/m_Salary_Ideal_GSCHS;
          float m_procent_staff = m_AmountSotrudnikov_GSCHS*100f/m_AmountSotrudnikov_Ideal_GSCHS;
          // At a population of 60,000,000 the ideal staff is 97561, so 89000 staff gives 91.22%.
          // The total is (5 × 50 + 70 + 50 + 91.22) / 12.5 = 36.9, so m_procent_all = 64.1.
          float m_procent_all = 101f - (m_pozharninstr_procent/12.5f + m_pozharncar_procent/12.5f + m_pozharka_procent/12.5f + m_inspeciyamchs_procent/12.5f + m_shtabmchs_procent/12.5f
                  + m_procent_rating/12.5f + m_procent_salary/12.5f + m_procent_staff/12.5f);
          // Base of 18500: 18500 × 64.1 / 50 = 23717 expected events at the starting population.
          float m_predictably_emergency_situations =  18500f * m_procent_all / 50f;
          // The count is scaled by population / start. With a positive population it is above 0
          // whenever m_procent_all is positive, that is, until the eight parts sum to 101 × 12.5 =
          // 1262.5. Only a very small product can round to zero in the half-up division.
          float predictableEmergencyCount = Float.parseFloat(m_POPULATION.multiply((new BigDecimal(Float.toString(m_predictably_emergency_situations)))).divide(MainActivity.m_START_POPULATION, 4).toString());
          if(predictableEmergencyCount>0) return true;
          break;
        }
        case 21:{
          GetDataGSCHS();
          float m_pozharninstr_procent = m_AMOUNT_pozharninstr*100f/m_AMOUNT_Ideal_pozharninstr;
          if(m_pozharninstr_procent>100f) m_pozharninstr_procent = 100f;
          float m_pozharncar_procent = m_AMOUNT_pozharncar*100f/m_AMOUNT_Ideal_pozharncar;
          if(m_pozharncar_procent>100f) m_pozharncar_procent = 100f;
          float m_pozharka_procent = m_AMOUNT_pozharka*100f/m_AMOUNT_Ideal_pozharka;
          if(m_pozharka_procent>100f) m_pozharka_procent = 100f;
          float m_inspeciyamchs_procent = m_AMOUNT_inspecciyamchs*100f/m_AMOUNT_Ideal_inspecciyamchs;
          if(m_inspeciyamchs_procent>100f) m_inspeciyamchs_procent = 100f;
          float m_shtabmchs_procent = m_AMOUNT_shtabmchs*100f/m_AMOUNT_Ideal_shtabmchs;
          if(m_shtabmchs_procent>100f) m_shtabmchs_procent = 100f;
          float m_procent_rating = (m_Rating_spasatelnipodr + m_Rating_inzhpodr + m_Rating_chimpodr + m_Rating_piropodr + m_Rating_pozharpodr +
                  m_Rating_svyaz + m_Rating_matobespech)*100f/35f;
          float m_procent_salary = m_Salary_GSCHS*100f/m_Salary_Ideal_GSCHS;
          float m_procent_staff = m_AmountSotrudnikov_GSCHS*100f/m_AmountSotrudnikov_Ideal_GSCHS;
          float m_procent_all = 101f - (m_pozharninstr_procent/12.5f + m_pozharncar_procent/12.5f + m_pozharka_procent/12.5f + m_inspeciyamchs_procent/12.5f + m_shtabmchs_procent/12.5f
                  + m_procent_rating/12.5f + m_procent_salary/12.5f + m_procent_staff/12.5f);
          // Same score as case 20 with a base of 47508. The base changes how large the count is,
          // but the test against 0 still depends on the sign of m_procent_all.
          float m_Technogenic_emergency_situations =  47508f * m_procent_all / 50f;

          float technogenicEmergencyCount = Float.parseFloat(m_POPULATION.multiply((new BigDecimal(Float.toString(m_Technogenic_emergency_situations)))).divide(MainActivity.m_START_POPULATION, 4).toString());
          if(technogenicEmergencyCount>0) return true;
          break;
        }
        case 22:{
          GetDataGSCHS();
          float m_pozharninstr_procent = m_AMOUNT_pozharninstr*100f/m_AMOUNT_Ideal_pozharninstr;
          if(m_pozharninstr_procent>100f) m_pozharninstr_procent = 100f;
          float m_pozharncar_procent = m_AMOUNT_pozharncar*100f/m_AMOUNT_Ideal_pozharncar;
          if(m_pozharncar_procent>100f) m_pozharncar_procent = 100f;
          float m_pozharka_procent = m_AMOUNT_pozharka*100f/m_AMOUNT_Ideal_pozharka;
          if(m_pozharka_procent>100f) m_pozharka_procent = 100f;
          float m_inspeciyamchs_procent = m_AMOUNT_inspecciyamchs*100f/m_AMOUNT_Ideal_inspecciyamchs;
          if(m_inspeciyamchs_procent>100f) m_inspeciyamchs_procent = 100f;
          float m_shtabmchs_procent = m_AMOUNT_shtabmchs*100f/m_AMOUNT_Ideal_shtabmchs;
          if(m_shtabmchs_procent>100f) m_shtabmchs_procent = 100f;
          float m_procent_rating = (m_Rating_spasatelnipodr + m_Rating_inzhpodr + m_Rating_chimpodr + m_Rating_piropodr + m_Rating_pozharpodr +
                  m_Rating_svyaz + m_Rating_matobespech)*100f/35f;
          float m_procent_salary = m_Salary_GSCHS*100f/m_Salary_Ideal_GSCHS;
          float m_procent_staff = m_AmountSotrudnikov_GSCHS*100f/m_AmountSotrudnikov_Ideal_GSCHS;
          float m_procent_all = 101f - (m_pozharninstr_procent/12.5f + m_pozharncar_procent/12.5f + m_pozharka_procent/12.5f + m_inspeciyamchs_procent/12.5f + m_shtabmchs_procent/12.5f
                  + m_procent_rating/12.5f + m_procent_salary/12.5f + m_procent_staff/12.5f);
          // Base of 30. At the defaults the count is 30 × 64.1 / 50 = 38.46 at the starting
          // population, so the tip is kept.
          float m_earthquakes =  30f * m_procent_all / 50f;
          float earthquakeCount = Float.parseFloat(m_POPULATION.multiply((new BigDecimal(Float.toString(m_earthquakes)))).divide(MainActivity.m_START_POPULATION, 4).toString());
          if(earthquakeCount>0) return true;
          break;
        }
        case 23:{
          GetDataGSCHS();
          float m_pozharninstr_procent = m_AMOUNT_pozharninstr*100f/m_AMOUNT_Ideal_pozharninstr;
          if(m_pozharninstr_procent>100f) m_pozharninstr_procent = 100f;
          float m_pozharncar_procent = m_AMOUNT_pozharncar*100f/m_AMOUNT_Ideal_pozharncar;
          if(m_pozharncar_procent>100f) m_pozharncar_procent = 100f;
          float m_pozharka_procent = m_AMOUNT_pozharka*100f/m_AMOUNT_Ideal_pozharka;
          if(m_pozharka_procent>100f) m_pozharka_procent = 100f;
          float m_inspeciyamchs_procent = m_AMOUNT_inspecciyamchs*100f/m_AMOUNT_Ideal_inspecciyamchs;
          if(m_inspeciyamchs_procent>100f) m_inspeciyamchs_procent = 100f;
          float m_shtabmchs_procent = m_AMOUNT_shtabmchs*100f/m_AMOUNT_Ideal_shtabmchs;
          if(m_shtabmchs_procent>100f) m_shtabmchs_procent = 100f;
          float m_procent_rating = (m_Rating_spasatelnipodr + m_Rating_inzhpodr + m_Rating_chimpodr + m_Rating_piropodr + m_Rating_pozharpodr +
                  m_Rating_svyaz + m_Rating_matobespech)*100f/35f;
          float m_procent_salary = m_Salary_GSCHS*100f/m_Salary_Ideal_GSCHS;
          float m_procent_staff = m_AmountSotrudnikov_GSCHS*100f/m_AmountSotrudnikov_Ideal_GSCHS;
          float m_procent_all = 101f - (m_pozharninstr_procent/12.5f + m_pozharncar_procent/12.5f + m_pozharka_procent/12.5f + m_inspeciyamchs_procent/12.5f + m_shtabmchs_procent/12.5f
                  + m_procent_rating/12.5f + m_procent_salary/12.5f + m_procent_staff/12.5f);
          // Base of 2, the smallest in this group: 2 × 64.1 / 50 = 2.56 at the defaults. Because
          // the base is so small, this count is the one most likely to round to zero when
          // m_procent_all is small.
          float m_Tsunami =  2f * m_procent_all / 50f;
          float tsunamiCount = Float.parseFloat(m_POPULATION.multiply((new BigDecimal(Float.toString(m_Tsunami)))).divide(MainActivity.m_START_POPULATION, 4).toString());
          if(tsunamiCount>0) return true;
          break;
        }
        case 24:{
          GetDataGSCHS();
          float m_pozharninstr_procent = m_AMOUNT_pozharninstr*100f/m_AMOUNT_Ideal_pozharninstr;
          if(m_pozharninstr_procent>100f) m_pozharninstr_procent = 100f;
          float m_pozharncar_procent = m_AMOUNT_pozharncar*100f/m_AMOUNT_Ideal_pozharncar;
          if(m_pozharncar_procent>100f) m_pozharncar_procent = 100f;
          float m_pozharka_procent = m_AMOUNT_pozharka*100f/m_AMOUNT_Ideal_pozharka;
          if(m_pozharka_procent>100f) m_pozharka_procent = 100f;
          float m_inspeciyamchs_procent = m_AMOUNT_inspecciyamchs*100f/m_AMOUNT_Ideal_inspecciyamchs;
          if(m_inspeciyamchs_procent>100f) m_inspeciyamchs_procent = 100f;
          float m_shtabmchs_procent = m_AMOUNT_shtabmchs*100f/m_AMOUNT_Ideal_shtabmchs;
          if(m_shtabmchs_procent>100f) m_shtabmchs_procent = 100f;
          float m_procent_rating = (m_Rating_spasatelnipodr + m_Rating_inzhpodr + m_Rating_chimpodr + m_Rating_piropodr + m_Rating_pozharpodr +
                  m_Rating_svyaz + m_Rating_matobespech)*100f/35f;
          float m_procent_salary = m_Salary_GSCHS*100f/m_Salary_Ideal_GSCHS;
          float m_procent_staff = m_AmountSotrudnikov_GSCHS*100f/m_AmountSotrudnikov_Ideal_GSCHS;
          float m_procent_all = 101f - (m_pozharninstr_procent/12.5f + m_pozharncar_procent/12.5f + m_pozharka_procent/12.5f + m_inspeciyamchs_procent/12.5f + m_shtabmchs_procent/12.5f
                  + m_procent_rating/12.5f + m_procent_salary/12.5f + m_procent_staff/12.5f);
          // Base of 28; at the defaults 28 × 64.1 / 50 = 35.9.
          float m_flood =  28f * m_procent_all / 50f;
          float floodCount = Float.parseFloat(m_POPULATION.multiply((new BigDecimal(Float.toString(m_flood)))).divide(MainActivity.m_START_POPULATION, 4).toString());
          if(floodCount>0) return true;
          break;
        }
        case 25:{
          GetDataGSCHS();
          float m_pozharninstr_procent = m_AMOUNT_pozharninstr*100f/m_AMOUNT_Ideal_pozharninstr;
          if(m_pozharninstr_procent>100f) m_pozharninstr_procent = 100f;
          float m_pozharncar_procent = m_AMOUNT_pozharncar*100f/m_AMOUNT_Ideal_pozharncar;
          if(m_pozharncar_procent>100f) m_pozharncar_procent = 100f;
          float m_pozharka_procent = m_AMOUNT_pozharka*100f/m_AMOUNT_Ideal_pozharka;
          if(m_pozharka_procent>100f) m_pozharka_procent = 100f;
          float m_inspeciyamchs_procent = m_AMOUNT_inspecciyamchs*100f/m_AMOUNT_Ideal_inspecciyamchs;
          if(m_inspeciyamchs_procent>100f) m_inspeciyamchs_procent = 100f;
          float m_shtabmchs_procent = m_AMOUNT_shtabmchs*100f/m_AMOUNT_Ideal_shtabmchs;
          if(m_shtabmchs_procent>100f) m_shtabmchs_procent = 100f;
          float m_procent_rating = (m_Rating_spasatelnipodr + m_Rating_inzhpodr + m_Rating_chimpodr + m_Rating_piropodr + m_Rating_pozharpodr +
                  m_Rating_svyaz + m_Rating_matobespech)*100f/35f;
          float m_procent_salary = m_Salary_GSCHS*100f/m_Salary_Ideal_GSCHS;
          float m_procent_staff = m_AmountSotrudnikov_GSCHS*100f/m_AmountSotrudnikov_Ideal_GSCHS;
          float m_procent_all = 101f - (m_pozharninstr_procent/12.5f + m_pozharncar_procent/12.5f + m_pozharka_procent/12.5f + m_inspeciyamchs_procent/12.5f + m_shtabmchs_procent/12.5f
                  + m_procent_rating/12.5f + m_procent_salary/12.5f + m_procent_staff/12.5f);
          // Base of 120; at the defaults 120 × 64.1 / 50 = 153.8.
          float m_fire =  120f * m_procent_all / 50f;
          float fireCount = Float.parseFloat(m_POPULATION.multiply((new BigDecimal(Float.toString(m_fire)))).divide(MainActivity.m_START_POPULATION, 4).toString());
          if(fireCount>0) return true;
          break;
        }
        case 26:{
          GetDataGSCHS();
          float m_pozharninstr_procent = m_AMOUNT_pozharninstr*100f/m_AMOUNT_Ideal_pozharninstr;
          if(m_pozharninstr_procent>100f) m_pozharninstr_procent = 100f;
          float m_pozharncar_procent = m_AMOUNT_pozharncar*100f/m_AMOUNT_Ideal_pozharncar;
          if(m_pozharncar_procent>100f) m_pozharncar_procent = 100f;
          float m_pozharka_procent = m_AMOUNT_pozharka*100f/m_AMOUNT_Ideal_pozharka;
          if(m_pozharka_procent>100f) m_pozharka_procent = 100f;
          float m_inspeciyamchs_procent = m_AMOUNT_inspecciyamchs*100f/m_AMOUNT_Ideal_inspecciyamchs;
          if(m_inspeciyamchs_procent>100f) m_inspeciyamchs_procent = 100f;
          float m_shtabmchs_procent = m_AMOUNT_shtabmchs*100f/m_AMOUNT_Ideal_shtabmchs;
          if(m_shtabmchs_procent>100f) m_shtabmchs_procent = 100f;
          float m_procent_rating = (m_Rating_spasatelnipodr + m_Rating_inzhpodr + m_Rating_chimpodr + m_Rating_piropodr + m_Rating_pozharpodr +
                  m_Rating_svyaz + m_Rating_matobespech)*100f/35f;
          float m_procent_salary = m_Salary_GSCHS*100f/m_Salary_Ideal_GSCHS;
          float m_procent_staff = m_AmountSotrudnikov_GSCHS*100f/m_AmountSotrudnikov_Ideal_GSCHS;
          float m_procent_all = 101f - (m_pozharninstr_procent/12.5f + m_pozharncar_procent/12.5f + m_pozharka_procent/12.5f + m_inspeciyamchs_procent/12.5f + m_shtabmchs_procent/12.5f
                  + m_procent_rating/12.5f + m_procent_salary/12.5f + m_procent_staff/12.5f);
          // Base of 35700; at the defaults about 45767 at the starting population.
          float m_landslide =  35700f * m_procent_all / 50f;

          float landslideCount = Float.parseFloat(m_POPULATION.multiply((new BigDecimal(Float.toString(m_landslide)))).divide(MainActivity.m_START_POPULATION, 4).toString());
          if(landslideCount>0) return true;
          break;
        }
        case 27:{
          GetDataGSCHS();
          float m_pozharninstr_procent = m_AMOUNT_pozharninstr*100f/m_AMOUNT_Ideal_pozharninstr;
          if(m_pozharninstr_procent>100f) m_pozharninstr_procent = 100f;
          float m_pozharncar_procent = m_AMOUNT_pozharncar*100f/m_AMOUNT_Ideal_pozharncar;
          if(m_pozharncar_procent>100f) m_pozharncar_procent = 100f;
          float m_pozharka_procent = m_AMOUNT_pozharka*100f/m_AMOUNT_Ideal_pozharka;
          if(m_pozharka_procent>100f) m_pozharka_procent = 100f;
          float m_inspeciyamchs_procent = m_AMOUNT_inspecciyamchs*100f/m_AMOUNT_Ideal_inspecciyamchs;
          if(m_inspeciyamchs_procent>100f) m_inspeciyamchs_procent = 100f;
          float m_shtabmchs_procent = m_AMOUNT_shtabmchs*100f/m_AMOUNT_Ideal_shtabmchs;
          if(m_shtabmchs_procent>100f) m_shtabmchs_procent = 100f;
          float m_procent_rating = (m_Rating_spasatelnipodr + m_Rating_inzhpodr + m_Rating_chimpodr + m_Rating_piropodr + m_Rating_pozharpodr +
                  m_Rating_svyaz + m_Rating_matobespech)*100f/35f;
          float m_procent_salary = m_Salary_GSCHS*100f/m_Salary_Ideal_GSCHS;
          float m_procent_staff = m_AmountSotrudnikov_GSCHS*100f/m_AmountSotrudnikov_Ideal_GSCHS;
          float m_procent_all = 101f - (m_pozharninstr_procent/12.5f + m_pozharncar_procent/12.5f + m_pozharka_procent/12.5f + m_inspeciyamchs_procent/12.5f + m_shtabmchs_procent/12.5f
                  + m_procent_rating/12.5f + m_procent_salary/12.5f + m_procent_staff/12.5f);
          // Base of 87; at the defaults 87 × 64.1 / 50 = 111.5.
          float m_insufficientqualification =  87f * m_procent_all / 50f;
          float insufficientQualificationCount = Float.parseFloat(m_POPULATION.multiply((new BigDecimal(Float.toString(m_insufficientqualification)))).divide(MainActivity.m_START_POPULATION, 4).toString());
          if(insufficientQualificationCount>0) return true;
          break;
        }
        case 28:{
          GetDataGSCHS();
          float m_pozharninstr_procent = m_AMOUNT_pozharninstr*100f/m_AMOUNT_Ideal_pozharninstr;
          if(m_pozharninstr_procent>100f) m_pozharninstr_procent = 100f;
          float m_pozharncar_procent = m_AMOUNT_pozharncar*100f/m_AMOUNT_Ideal_pozharncar;
          if(m_pozharncar_procent>100f) m_pozharncar_procent = 100f;
          float m_pozharka_procent = m_AMOUNT_pozharka*100f/m_AMOUNT_Ideal_pozharka;
          if(m_pozharka_procent>100f) m_pozharka_procent = 100f;
          float m_inspeciyamchs_procent = m_AMOUNT_inspecciyamchs*100f/m_AMOUNT_Ideal_inspecciyamchs;
          if(m_inspeciyamchs_procent>100f) m_inspeciyamchs_procent = 100f;
          float m_shtabmchs_procent = m_AMOUNT_shtabmchs*100f/m_AMOUNT_Ideal_shtabmchs;
          if(m_shtabmchs_procent>100f) m_shtabmchs_procent = 100f;
          float m_procent_rating = (m_Rating_spasatelnipodr + m_Rating_inzhpodr + m_Rating_chimpodr + m_Rating_piropodr + m_Rating_pozharpodr +
                  m_Rating_svyaz + m_Rating_matobespech)*100f/35f;
          float m_procent_salary = m_Salary_GSCHS*100f/m_Salary_Ideal_GSCHS;
          float m_procent_staff = m_AmountSotrudnikov_GSCHS*100f/m_AmountSotrudnikov_Ideal_GSCHS;
          float m_procent_all = 101f - (m_pozharninstr_procent/12.5f + m_pozharncar_procent/12.5f + m_pozharka_procent/12.5f + m_inspeciyamchs_procent/12.5f + m_shtabmchs_procent/12.5f
                  + m_procent_rating/12.5f + m_procent_salary/12.5f + m_procent_staff/12.5f);
          // Base of 12; at the defaults 12 × 64.1 / 50 = 15.4. As in the other emergency cases,
          // the tip stays until m_procent_all is no longer positive.
          float m_hailstone =  12f * m_procent_all / 50f;
          float hailstoneCount = Float.parseFloat(m_POPULATION.multiply((new BigDecimal(Float.toString(m_hailstone)))).divide(MainActivity.m_START_POPULATION, 4).toString());
          if(hailstoneCount>0) return true;
          break;
        }
        // Energy ratings. The local defaults sum to 24.5, and they are used only when energyrating
        // has no row.
        case 29:{
          float m_Rating_AES=4.5f, m_Rating_GES=3.5f, m_Rating_THES=3.5f, m_Rating_WES=3f, m_Rating_other=3.5f, securityproizvodstvo=3f, securityobjest=3.5f;
          SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
          Cursor cursor = db.query("energyrating", null, null,
                  null, null, null, null);
          if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
              int aesColumnIndex = cursor.getColumnIndex("aes");
              m_Rating_AES = cursor.getFloat(aesColumnIndex);
              int gesColumnIndex = cursor.getColumnIndex("ges");
              m_Rating_GES = cursor.getFloat(gesColumnIndex);
              int tesColumnIndex = cursor.getColumnIndex("tes");
              m_Rating_THES = cursor.getFloat(tesColumnIndex);
              int sesColumnIndex = cursor.getColumnIndex("ses");
              m_Rating_WES = cursor.getFloat(sesColumnIndex);
              int vesColumnIndex = cursor.getColumnIndex("ves");
              m_Rating_other = cursor.getFloat(vesColumnIndex);
              int securityproizvodstvoColumnIndex = cursor.getColumnIndex("securityproizvodstvo");
              securityproizvodstvo = cursor.getFloat(securityproizvodstvoColumnIndex);
              int securityobjestColumnIndex = cursor.getColumnIndex("securityobjest");
              securityobjest = cursor.getFloat(securityobjestColumnIndex);
            }
          }
          if(cursor != null)
            cursor.close();


          float m_Procent_AllRespects = (m_Rating_AES+m_Rating_GES+m_Rating_THES+m_Rating_WES+m_Rating_other+
                  securityproizvodstvo+securityobjest);
          // Seven ratings over 35. The defaults give 70%, below 100, so the tip is kept; only a
          // total of 35, for example all seven at 5, drops it.
          float m_procent_rating = m_Procent_AllRespects*100f/35f;
          if(m_procent_rating < 100) return true;
          break;
        }
        // Energy staffing: staff and salary are each worth up to 50 points, and anything below 100
        // in total keeps the tip.
        case 30:{
          int m_staff = 19300, m_salary = 7100;
          // Population / 2000, rounded half up; 60,000,000 people give an ideal of 30000.
          int m_ideal_staff = (int)Float.parseFloat(m_POPULATION.divide(new BigDecimal("2000"), 4).toString());
          SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
          Cursor cursor = db.query("energyrating", null, null,
                  null, null, null, null);
          if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
              int sotrudnikyColumnIndex = cursor.getColumnIndex("sotrudniky");
              m_staff = cursor.getInt(sotrudnikyColumnIndex);
              int salaryColumnIndex = cursor.getColumnIndex("salary");
              m_salary = cursor.getInt(salaryColumnIndex);
            }
          }
          if(cursor != null)
            cursor.close();

          // 50 × 19300 / 30000 = 32.17 with the defaults at 60,000,000 people, capped at 50.
          float m_all_staff = 50f*m_staff/m_ideal_staff;
          if(m_all_staff > 50f) m_all_staff = 50f;

          // The salary ideal of 14200 is fixed here: 50 × 7100 / 14200 = 25. With the staff part
          // of 32.17 the total is 57.17, so the tip is kept. The tip is dropped only when both
          // staff and salary reach their ideals.
          float m_all_salary = 50f*m_salary/14200;
          if(m_all_salary > 50f) m_all_salary = 50f;

          float m_all = m_all_staff + m_all_salary;
          if(m_all < 100) return true;
          break;
        }
        case 31:{
          // Foreign-affairs cases 31 to 33 continue only when InitDBDataWAR finds at least one 0
          // in the war-status list. Otherwise they break and return false.
          if(InitDBDataWAR()){
            SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
            Cursor cursor = db.query("forreignaffairssecond", null, null,
                    null, null, null, null);
            // The built-in list is used only when forreignaffairssecond has no row. If the column
            // value is null, the loop is skipped and the case returns false.
            String m_statusposolstva = "0,0,0,1,1,1,0,0,1,1,1,1,1,1,1,1,0,0,1,0,1,1,0,0,1,1,1,1,1,0,0,1,0,1,1,1,1,0,1,1,1,1,1,0";
            if (cursor != null && cursor.moveToFirst()) {
              int statuspColumnIndex = cursor.getColumnIndex("statusposolstva");
              m_statusposolstva = cursor.getString(statuspColumnIndex);
            }
            if(cursor != null)
              cursor.close();
            if(m_statusposolstva != null){
              String[] statuses = m_statusposolstva.split(",");
              // A single entry equal to 0 is enough to keep the tip; its position in the list does
              // not matter.
              for (String status : statuses) {
                if(Integer.parseInt(status) == 0) return true;
              }
            }
          }
          break;
        }
        case 32:{
          if(InitDBDataWAR()) {
            SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
            Cursor cursor = db.query("forreignaffairssecond", null, null,
                    null, null, null, null);
            // Case 32 applies the same any-zero test to the tradecontract column.
            String m_tradecontract = "0,0,0,1,1,1,0,0,1,1,1,1,1,1,1,1,0,0,1,0,1,1,0,0,1,1,1,1,1,0,0,1,0,1,1,1,1,0,1,1,1,1,1,0";
            if (cursor != null && cursor.moveToFirst()) {
              int tradeColumnIndex = cursor.getColumnIndex("tradecontract");
              m_tradecontract = cursor.getString(tradeColumnIndex);
            }
            if (cursor != null)
              cursor.close();
            if (m_tradecontract != null) {
              String[] contracts = m_tradecontract.split(",");
              for (String contract : contracts) {
                if(Integer.parseInt(contract) == 0) return true;
              }
            }
          }
          break;
        }
        case 33:{
          if(InitDBDataWAR()) {
            SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
            Cursor cursor = db.query("forreignaffairssecond", null, null,
                    null, null, null, null);
            // Case 33 applies the same any-zero test to the warcontract column, with its own
            // built-in fallback list.
            String m_warcontract = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
            if (cursor != null && cursor.moveToFirst()) {
              int warcColumnIndex = cursor.getColumnIndex("warcontract");
              m_warcontract = cursor.getString(warcColumnIndex);
            }
            if (cursor != null)
              cursor.close();
            if (m_warcontract != null) {
              String[] contracts = m_warcontract.split(",");
              for (String contract : contracts) {
                if(Integer.parseInt(contract) == 0) return true;
              }
            }
          }
            break;
        }
        // Health: the rating percentage over 40 divided by 2.5, plus five facility terms of 20 ×
        // built / target, plus a fixed 100, all subtracted from 200.
        case 34:{
          float m_Rating_Clinic=2f, m_Rating_Dispanser=4f, m_Rating_Polyclinic=3.5f, m_Rating_Sanatorii=3f,
                  m_Rating_Vakcyny=3.5f, m_Rating_Rak=3.0f, m_Rating_Rakechmia=3.0f
                  ,m_Rating_Tools = 4.0f, m_procent_rating=0, m_procent_otherrespects=0;
          int m_amount_rodildom = 210, m_amount_sanatorii = 190, m_amount_clinic = 700, m_amount_dispanser = 180, m_amount_polyclinic = 2500;
          SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
          Cursor cursor = db.query("healthrating", null, null,
                  null, null, null, null);
          if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
              // Each rating is read from the column named here, in the pairing written, even where
              // the column and variable names differ.
              int clinicColumnIndex = cursor.getColumnIndex("liky");
              m_Rating_Clinic = cursor.getFloat(clinicColumnIndex);
              int dispanserColumnIndex = cursor.getColumnIndex("poliklinika");
              m_Rating_Dispanser = cursor.getFloat(dispanserColumnIndex);
              int polyclinicColumnIndex = cursor.getColumnIndex("bolnitsa");
              m_Rating_Polyclinic = cursor.getFloat(polyclinicColumnIndex);
              int sanatoriiColumnIndex = cursor.getColumnIndex("sanatorii");
              m_Rating_Sanatorii = cursor.getFloat(sanatoriiColumnIndex);
              int vakcynyColumnIndex = cursor.getColumnIndex("vakcyny");
              m_Rating_Vakcyny = cursor.getFloat(vakcynyColumnIndex);
              int rakColumnIndex = cursor.getColumnIndex("rak");
              m_Rating_Rak = cursor.getFloat(rakColumnIndex);
              int rakechmiaColumnIndex = cursor.getColumnIndex("tuberkuloz");
              m_Rating_Rakechmia = cursor.getFloat(rakechmiaColumnIndex);
              int toolsColumnIndex = cursor.getColumnIndex("tools");
              m_Rating_Tools = cursor.getFloat(toolsColumnIndex);
            }
          }
          if(cursor != null)
            cursor.close();
          float m_Rating_AllRespects = m_Rating_Clinic+m_Rating_Dispanser+m_Rating_Polyclinic+m_Rating_Sanatorii+
                  m_Rating_Vakcyny+m_Rating_Rak + m_Rating_Rakechmia + m_Rating_Tools;
          // Eight ratings over 40. The defaults sum to 26, which gives 65%.
          float m_Procent_AllRespects = m_Rating_AllRespects*100f/40f;
          db = DBHelper.getInstance(m_Context).getWritableDatabase();
          cursor = db.query("healthsecond", null, null,
                  null, null, null, null);
          if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
              int clinicColumnIndex = cursor.getColumnIndex("amountclinic");
              m_amount_clinic = cursor.getInt(clinicColumnIndex);
              int dispanserColumnIndex = cursor.getColumnIndex("amountdispanser");
              m_amount_dispanser = cursor.getInt(dispanserColumnIndex);
              int polyclinicColumnIndex = cursor.getColumnIndex("amountpolikliniki");
              m_amount_polyclinic = cursor.getInt(polyclinicColumnIndex);
              int rodildomColumnIndex = cursor.getColumnIndex("amountrodildom");
              m_amount_rodildom = cursor.getInt(rodildomColumnIndex);
              int sanatoriiColumnIndex = cursor.getColumnIndex("amountsanatorii");
              m_amount_sanatorii = cursor.getInt(sanatoriiColumnIndex);
            }
          }
          if(cursor != null)
            cursor.close();
          // At the starting population each default term is exactly 10, for example 20 × 700 /
          // 1400, so the five sum to 50.
          m_procent_rating = 20*m_amount_clinic/Float.parseFloat((new BigDecimal(String.valueOf(m_POPULATION)).multiply(new BigDecimal("1400")).divide(MainActivity.m_START_POPULATION, 4).toString())) +
                20*m_amount_dispanser/Float.parseFloat((new BigDecimal(String.valueOf(m_POPULATION)).multiply(new BigDecimal("360")).divide(MainActivity.m_START_POPULATION, 4).toString())) +
                20*m_amount_polyclinic/Float.parseFloat((new BigDecimal(String.valueOf(m_POPULATION)).multiply(new BigDecimal("5000")).divide(MainActivity.m_START_POPULATION, 4).toString())) +
                20*m_amount_rodildom/Float.parseFloat((new BigDecimal(String.valueOf(m_POPULATION)).multiply(new BigDecimal("420")).divide(MainActivity.m_START_POPULATION, 4).toString())) +
                20*m_amount_sanatorii/Float.parseFloat((new BigDecimal(String.valueOf(m_POPULATION)).multiply(new BigDecimal("380")).divide(MainActivity.m_START_POPULATION, 4).toString()));

          m_procent_otherrespects = 100;



          // At the defaults: 65 / 2.5 + 50 + 100 = 176, so val is 24 and the tip is kept. With all
          // eight ratings at 5 the rating part becomes 40, the score reaches 190, val is 10 and
          // the tip is dropped.
          float val = m_Procent_AllRespects/2.5f+m_procent_rating+m_procent_otherrespects;
          val = 100f*2f - val;
          if(val<1)val = 1;
          else if(val>200) val = 200f;
          if(val > 10) return true;
          break;
        }
        // Cases 35 to 39 (Infrastructure) check nothing and always keep their tip.
        case 35:{
          return true;
        }
        case 36:{
          return true;
        }
        case 37:{
          return true;
        }
        case 38:{
          return true;
        }
        case 39:{
          return true;
        }
        // Justice uses eight ratings over 40 and five facility terms of 20 × built / target, and
        // divides the rating percentage by 3.
        case 40:{
          float m_Rating_court=4f, m_Rating_turma=3f, m_Rating_notariat=4f, m_Rating_procuratura=3.5f,
                  m_Rating_upravlenie=3.5f, m_Rating_control=3f, m_Rating_otchet=3.0f
                  ,m_Rating_freehelp = 3.0f, m_procent_rating=0;
          int m_amount_bezoplatna = 500, m_amount_centrperep = 8, m_amount_turma = 180, m_amount_court = 900, m_amount_prokuratura = 850;
          SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
          Cursor cursor = db.query("justicerating", null, null,
                  null, null, null, null);
          if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
              int sudColumnIndex = cursor.getColumnIndex("sud");
              m_Rating_court = cursor.getFloat(sudColumnIndex);
              int turmaColumnIndex = cursor.getColumnIndex("turma");
              m_Rating_turma = cursor.getFloat(turmaColumnIndex);
              int notariatColumnIndex = cursor.getColumnIndex("notariat");
              m_Rating_notariat = cursor.getFloat(notariatColumnIndex);
              int procuraturaColumnIndex = cursor.getColumnIndex("procuratura");
              m_Rating_procuratura = cursor.getFloat(procuraturaColumnIndex);
              int pravgramColumnIndex = cursor.getColumnIndex("pravgram");
              m_Rating_upravlenie = cursor.getFloat(pravgramColumnIndex);
              int controlColumnIndex = cursor.getColumnIndex("control");
              m_Rating_control = cursor.getFloat(controlColumnIndex);
              int otchetColumnIndex = cursor.getColumnIndex("otchet");
              m_Rating_otchet = cursor.getFloat(otchetColumnIndex);
              int freehelpColumnIndex = cursor.getColumnIndex("freehelp");
              m_Rating_freehelp = cursor.getFloat(freehelpColumnIndex);
            }
          }
          if(cursor != null)
            cursor.close();
          float m_Rating_AllRespects = m_Rating_court+m_Rating_turma+m_Rating_notariat+m_Rating_procuratura+
                  m_Rating_upravlenie+m_Rating_control + m_Rating_otchet + m_Rating_freehelp;
          // Eight ratings over 40. The defaults sum to 27, which is 67.5%.
          float m_Procent_AllRespects = m_Rating_AllRespects*100f/40f;
          db = DBHelper.getInstance(m_Context).getWritableDatabase();
          cursor = db.query("justicesecond", null, null,
                  null, null, null, null);
          if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
              int courtColumnIndex = cursor.getColumnIndex("amountsud");
              m_amount_court = cursor.getInt(courtColumnIndex);
              int turmaColumnIndex = cursor.getColumnIndex("amountturma");
              m_amount_turma = cursor.getInt(turmaColumnIndex);
              int prokuraturaColumnIndex = cursor.getColumnIndex("amountprokuratura");
              m_amount_prokuratura = cursor.getInt(prokuraturaColumnIndex);
              int centrColumnIndex = cursor.getColumnIndex("amountcentrperep");
              m_amount_centrperep = cursor.getInt(centrColumnIndex);
              int bezoplatnaColumnIndex = cursor.getColumnIndex("amountbezoplatna");
              m_amount_bezoplatna = cursor.getInt(bezoplatnaColumnIndex);
            }
          }
          if(cursor != null)
            cursor.close();
          // The terms are uncapped. The prison term is 20 × 180 / 150 = 24 at the starting
          // population, above 20, because the default count exceeds its base.
          m_procent_rating = 20*m_amount_court/Float.parseFloat((new BigDecimal(String.valueOf(m_POPULATION)).multiply(new BigDecimal("1100")).divide(MainActivity.m_START_POPULATION, 4).toString())) +
                  20*m_amount_turma/Float.parseFloat((new BigDecimal(String.valueOf(m_POPULATION)).multiply(new BigDecimal("150")).divide(MainActivity.m_START_POPULATION, 4).toString())) +
                  20*m_amount_prokuratura/Float.parseFloat((new BigDecimal(String.valueOf(m_POPULATION)).multiply(new BigDecimal("1300")).divide(MainActivity.m_START_POPULATION, 4).toString())) +
                  20*m_amount_centrperep/Float.parseFloat((new BigDecimal(String.valueOf(m_POPULATION)).multiply(new BigDecimal("50")).divide(MainActivity.m_START_POPULATION, 4).toString())) +
                  20*m_amount_bezoplatna/Float.parseFloat((new BigDecimal(String.valueOf(m_POPULATION)).multiply(new BigDecimal("800")).divide(MainActivity.m_START_POPULATION, 4).toString()));



          // There is no fixed extra part here. At the defaults: 67.5 / 3 + 69.1 = 91.6, so val =
          // 108.4, which shows the advice.
          float val = m_Procent_AllRespects/3f+m_procent_rating;
          val = 100f*2f - val;
          if(val<1)val = 1;
          else if(val>200) val = 200f;
          // The tip is kept while 200 − score is above 10, that is, while the score stays below
          // 190.
          if(val > 10) return true;
          break;
        }
        // NationalBank (id 41) is always kept without a check.
        case 41:{
          return true;
        }
        case 42:{
          // Police cases 42 to 47 rebuild the same policing score, named policecorruption here. A
          // higher score shrinks the predicted count through the factor (100 − score) / 50.
          GetDataForStat();
          // Rounded half up at the population's scale: 60,000,000 gives 600, and 168000 / 600 =
          // 280 police per 100,000 people.
          BigDecimal people_in100k = m_POPULATION.divide(new BigDecimal("100000"), 4);
          int police_in_one100k = (int)((float)m_numberPolice/Float.parseFloat(people_in100k.toString()));
          // Algebraically, 25 − (sum − 40) × (−0.625) equals 0.625 × sum. The defaults (26.5) give
          // 16.56, and eight ratings totalling 40 give 25.
          float OverallRating = 1f*25f - ((1f*(m_Rating_Crime + m_Rating_Patrol + m_Rating_PreTrial
                  + m_Rating_Security + m_Rating_Special + m_Rating_SpecialPurpose
                  + m_Rating_President + m_Rating_Proprietary)-40)*(-0.625f));
          float preparedness = 0;
          // Only levels 1 and 2 count, at 7.5 points per level.
          if(m_levelPreparedness == 1) {
            preparedness = 1 * 7.5f;
          }
          else if(m_levelPreparedness == 2) {
            preparedness = 2 * 7.5f;
          }

          // 25 × 280 / 230 = 30.4, capped at 25.
          float policeInhabitantsEfficiency = 1f*25*police_in_one100k/m_idealAmount;
          if(policeInhabitantsEfficiency>25f) policeInhabitantsEfficiency = 25f;
          float policeSalary = m_salaryPolice;
          float idealsalary = m_idealSalary;
          // 15 × 11500 / 20000 = 8.63 with the defaults.
          float policeSalaryEfficiency = 1f*15*policeSalary/idealsalary;
          if(policeSalaryEfficiency>15f) policeSalaryEfficiency = 15f;

          float shtab_in_otdel = m_numberShtab;
          // 5 × 18 / 43 = 2.09, where m_idealShtab was fixed in the constructor.
          float manageEfficiency = 1f*5*shtab_in_otdel/m_idealShtab;
          if(manageEfficiency>5f) manageEfficiency = 5f;

          float otdel_in_1mln_people = m_numberOtdel;
          // 5 × 4300 / 1680 = 12.8, capped at 5.
          float policeOtdelEfficiency = 1f*5*otdel_in_1mln_people/m_idealOtdel;
          if(policeOtdelEfficiency > 5f) policeOtdelEfficiency = 5f;

          float camera_in_1mln = m_numberCamera;
          // At 60,000,000 people m_idealCamera is 60000, so 10 × 30000 / 60000 = 5.
          float camerasEfficiency = 1f*10*camera_in_1mln/m_idealCamera;
          if(camerasEfficiency>10f) camerasEfficiency = 10f;
          // The maxima add up to 100: 25 + 15 + 25 + 15 + 5 + 5 + 10. At the defaults: 16.56 + 0 +
          // 25 + 8.63 + 2.09 + 5 + 5 = 62.28.
          float policecorruption = OverallRating + preparedness + policeInhabitantsEfficiency + policeSalaryEfficiency + manageEfficiency +
                  policeOtdelEfficiency+camerasEfficiency;
          // 60,000,000 × 0.0005 = 30000, then × (100 − 62.28) / 50 gives 22632, then × the
          // commander multiplier. A commander result of 0 gives a multiplier of 1 and keeps the
          // tip, and 100 gives 0 and drops it.
          int hoolig = (int)((int)Float.parseFloat(m_POPULATION.multiply(new BigDecimal(Float.toString(m_HooliganismProcent))).toString())
                  *(100f - policecorruption)/50f*m_POLICE_COMMANDER_HULIHANSTVA_RESULT);
          if(hoolig> 0) return true;
          break;
        }
        case 43:{
          GetDataForStat();
          BigDecimal people_in100k = m_POPULATION.divide(new BigDecimal("100000"), 4);
          int police_in_one100k = (int)((float)m_numberPolice/Float.parseFloat(people_in100k.toString()));
          float OverallRating =  1f*25f - ((1f*(m_Rating_Crime + m_Rating_Patrol + m_Rating_PreTrial
                  + m_Rating_Security + m_Rating_Special + m_Rating_SpecialPurpose
                  + m_Rating_President + m_Rating_Proprietary)-40)*(-0.625f));
          float preparedness = 0;
          if(m_levelPreparedness == 1) {
            preparedness = 1 * 7.5f;
          }
          else if(m_levelPreparedness == 2) {
            preparedness = 2 * 7.5f;
          }

          float policeInhabitantsEfficiency = 1f*25*police_in_one100k/m_idealAmount;
          if(policeInhabitantsEfficiency>25f) policeInhabitantsEfficiency = 25f;
          float policeSalary = m_salaryPolice;
          float idealsalary = m_idealSalary;
          float policeSalaryEfficiency = 1f*15*policeSalary/idealsalary;
          if(policeSalaryEfficiency>15f) policeSalaryEfficiency = 15f;

          float shtab_in_otdel = m_numberShtab;
          float manageEfficiency = 1f*5*shtab_in_otdel/m_idealShtab;
          if(manageEfficiency>5f) manageEfficiency = 5f;

          float otdel_in_1mln_people = m_numberOtdel;
          float policeOtdelEfficiency = 1f*5*otdel_in_1mln_people/m_idealOtdel;
          if(policeOtdelEfficiency > 5f) policeOtdelEfficiency = 5f;

          float camera_in_1mln = m_numberCamera;
          float camerasEfficiency = 1f*10*camera_in_1mln/m_idealCamera;
          if(camerasEfficiency>10f) camerasEfficiency = 10f;
          float policecorruption = OverallRating + preparedness + policeInhabitantsEfficiency + policeSalaryEfficiency + manageEfficiency +
                  policeOtdelEfficiency+camerasEfficiency;
          // This case has no commander factor: 16800 × 0.7544 = 12674 at the defaults, so the tip
          // is kept until the score reaches 100.
          int ugony = (int)((int)Float.parseFloat(m_POPULATION.multiply(new BigDecimal(Float.toString(m_UgonyProcent))).toString())
                  *(100f - policecorruption)/50f);
          if(ugony>0) return true;
          break;
        }
        case 44:{
          GetDataForStat();
          BigDecimal people_in100k = m_POPULATION.divide(new BigDecimal("100000"), 4);
          int police_in_one100k = (int)((float)m_numberPolice/Float.parseFloat(people_in100k.toString()));
          float OverallRating =  1f*25f - ((1f*(m_Rating_Crime + m_Rating_Patrol + m_Rating_PreTrial
                  + m_Rating_Security + m_Rating_Special + m_Rating_SpecialPurpose
                  + m_Rating_President + m_Rating_Proprietary)-40)*(-0.625f));
          float preparedness = 0;
          if(m_levelPreparedness == 1) {
            preparedness = 1 * 7.5f;
          }
          else if(m_levelPreparedness == 2) {
            preparedness = 2 * 7.5f;
          }

          float policeInhabitantsEfficiency = 1f*25*police_in_one100k/m_idealAmount;
          if(policeInhabitantsEfficiency>25f) policeInhabitantsEfficiency = 25f;
          float policeSalary = m_salaryPolice;
          float idealsalary = m_idealSalary;
          float policeSalaryEfficiency = 1f*15*policeSalary/idealsalary;
          if(policeSalaryEfficiency>15f) policeSalaryEfficiency = 15f;

          float shtab_in_otdel = m_numberShtab;
          float manageEfficiency = 1f*5*shtab_in_otdel/m_idealShtab;
          if(manageEfficiency>5f) manageEfficiency = 5f;

          float otdel_in_1mln_people = m_numberOtdel;
          float policeOtdelEfficiency = 1f*5*otdel_in_1mln_people/m_idealOtdel;
          if(policeOtdelEfficiency > 5f) policeOtdelEfficiency = 5f;

          float camera_in_1mln = m_numberCamera;
          float camerasEfficiency = 1f*10*camera_in_1mln/m_idealCamera;
          if(camerasEfficiency>10f) camerasEfficiency = 10f;
          float policecorruption = OverallRating + preparedness + policeInhabitantsEfficiency + policeSalaryEfficiency + manageEfficiency +
                  policeOtdelEfficiency+camerasEfficiency;
          // 0.005 × 60,000,000 = 300000; × 0.7544 × 0.92 (the default result of 8) ≈ 208,200.
          int kradij = (int)((int)Float.parseFloat(m_POPULATION.multiply(new BigDecimal(Float.toString(m_GrabezhyProcent))).toString())
                  *(100f - policecorruption)/50f*m_POLICE_COMMANDER_KRADIZHKY_RESULT);
          if(kradij > 0) return true;
          break;
        }
        case 45:{
          GetDataForStat();
          BigDecimal people_in100k = m_POPULATION.divide(new BigDecimal("100000"), 4);
          int police_in_one100k = (int)((float)m_numberPolice/Float.parseFloat(people_in100k.toString()));
          float OverallRating =  1f*25f - ((1f*(m_Rating_Crime + m_Rating_Patrol + m_Rating_PreTrial
                  + m_Rating_Security + m_Rating_Special + m_Rating_SpecialPurpose
                  + m_Rating_President + m_Rating_Proprietary)-40)*(-0.625f));
          float preparedness = 0;
          if(m_levelPreparedness == 1) {
            preparedness = 1 * 7.5f;
          }
          else if(m_levelPreparedness == 2) {
            preparedness = 2 * 7.5f;
          }

          float policeInhabitantsEfficiency = 1f*25*police_in_one100k/m_idealAmount;
          if(policeInhabitantsEfficiency>25f) policeInhabitantsEfficiency = 25f;
          float policeSalary = m_salaryPolice;
          float idealsalary = m_idealSalary;
          float policeSalaryEfficiency = 1f*15*policeSalary/idealsalary;
          if(policeSalaryEfficiency>15f) policeSalaryEfficiency = 15f;

          float shtab_in_otdel = m_numberShtab;
          float manageEfficiency = 1f*5*shtab_in_otdel/m_idealShtab;
          if(manageEfficiency>5f) manageEfficiency = 5f;

          float otdel_in_1mln_people = m_numberOtdel;
          float policeOtdelEfficiency = 1f*5*otdel_in_1mln_people/m_idealOtdel;
          if(policeOtdelEfficiency > 5f) policeOtdelEfficiency = 5f;

          float camera_in_1mln = m_numberCamera;
          float camerasEfficiency = 1f*10*camera_in_1mln/m_idealCamera;
          if(camerasEfficiency>10f) camerasEfficiency = 10f;
          float policecorruption = OverallRating + preparedness + policeInhabitantsEfficiency + policeSalaryEfficiency + manageEfficiency +
                  policeOtdelEfficiency+camerasEfficiency;
          // 5e-05 gives 3000, and × 0.7544 × 1 ≈ 2263 with the default result of 0.
          int ubyistva = (int)((int)Float.parseFloat(m_POPULATION.multiply(new BigDecimal(Float.toString(m_WillfulKillingProcent))).toString())
                  *(100f - policecorruption)/50f*m_POLICE_COMMANDER_UBYISTVA_RESULT);
          if(ubyistva > 0) return true;
          break;
        }
        case 46:{
          GetDataForStat();
          BigDecimal people_in100k = m_POPULATION.divide(new BigDecimal("100000"), 4);
          int police_in_one100k = (int)((float)m_numberPolice/Float.parseFloat(people_in100k.toString()));
          float OverallRating =  1f*25f - ((1f*(m_Rating_Crime + m_Rating_Patrol + m_Rating_PreTrial
                  + m_Rating_Security + m_Rating_Special + m_Rating_SpecialPurpose
                  + m_Rating_President + m_Rating_Proprietary)-40)*(-0.625f));
          float preparedness = 0;
          if(m_levelPreparedness == 1) {
            preparedness = 1 * 7.5f;
          }
          else if(m_levelPreparedness == 2) {
            preparedness = 2 * 7.5f;
          }

          float policeInhabitantsEfficiency = 1f*25*police_in_one100k/m_idealAmount;
          if(policeInhabitantsEfficiency>25f) policeInhabitantsEfficiency = 25f;
          float policeSalary = m_salaryPolice;
          float idealsalary = m_idealSalary;
          float policeSalaryEfficiency = 1f*15*policeSalary/idealsalary;
          if(policeSalaryEfficiency>15f) policeSalaryEfficiency = 15f;

          float shtab_in_otdel = m_numberShtab;
          float manageEfficiency = 1f*5*shtab_in_otdel/m_idealShtab;
          if(manageEfficiency>5f) manageEfficiency = 5f;

          float otdel_in_1mln_people = m_numberOtdel;
          float policeOtdelEfficiency = 1f*5*otdel_in_1mln_people/m_idealOtdel;
          if(policeOtdelEfficiency > 5f) policeOtdelEfficiency = 5f;

          float camera_in_1mln = m_numberCamera;
          float camerasEfficiency = 1f*10*camera_in_1mln/m_idealCamera;
          if(camerasEfficiency>10f) camerasEfficiency = 10f;
          float policecorruption = OverallRating + preparedness + policeInhabitantsEfficiency + policeSalaryEfficiency + manageEfficiency +
                  policeOtdelEfficiency+camerasEfficiency;
          // 8e-06 gives 480, and × 0.7544 × 0.95 ≈ 344 with the default result of 5.
          int tyazhki = (int)((int)Float.parseFloat(m_POPULATION.multiply(new BigDecimal(Float.toString(m_TyazhkiProcent))).toString())
                  *(100f - policecorruption)/50f*m_POLICE_COMMANDER_TYAZHKI_RESULT);
          if(tyazhki > 0) return true;
          break;
        }
        case 47:{
          GetDataForStat();
          BigDecimal people_in100k = m_POPULATION.divide(new BigDecimal("100000"), 4);
          int police_in_one100k = (int)((float)m_numberPolice/Float.parseFloat(people_in100k.toString()));
          float OverallRating =  1f*25f - ((1f*(m_Rating_Crime + m_Rating_Patrol + m_Rating_PreTrial
                  + m_Rating_Security + m_Rating_Special + m_Rating_SpecialPurpose
                  + m_Rating_President + m_Rating_Proprietary)-40)*(-0.625f));
          float preparedness = 0;
          if(m_levelPreparedness == 1) {
            preparedness = 1 * 7.5f;
          }
          else if(m_levelPreparedness == 2) {
            preparedness = 2 * 7.5f;
          }

          float policeInhabitantsEfficiency = 1f*25*police_in_one100k/m_idealAmount;
          if(policeInhabitantsEfficiency>25f) policeInhabitantsEfficiency = 25f;
          float policeSalary = m_salaryPolice;
          float idealsalary = m_idealSalary;
          float policeSalaryEfficiency = 1f*15*policeSalary/idealsalary;
          if(policeSalaryEfficiency>15f) policeSalaryEfficiency = 15f;

          float shtab_in_otdel = m_numberShtab;
          float manageEfficiency = 1f*5*shtab_in_otdel/m_idealShtab;
          if(manageEfficiency>5f) manageEfficiency = 5f;

          float otdel_in_1mln_people = m_numberOtdel;
          float policeOtdelEfficiency = 1f*5*otdel_in_1mln_people/m_idealOtdel;
          if(policeOtdelEfficiency > 5f) policeOtdelEfficiency = 5f;

          float camera_in_1mln = m_numberCamera;
          float camerasEfficiency = 1f*10*camera_in_1mln/m_idealCamera;
          if(camerasEfficiency>10f) camerasEfficiency = 10f;
          float policecorruption = OverallRating + preparedness + policeInhabitantsEfficiency + policeSalaryEfficiency + manageEfficiency +
                  policeOtdelEfficiency+camerasEfficiency;
          // 0.0006 × 60,000,000 = 36000 as the base before the policing and traffic factors.
          int avarii = (int)Float.parseFloat(m_POPULATION.multiply(new BigDecimal(Float.toString(m_AmountAvariiProcent))).toString());
          float alcogol = 1f*20*m_levelAlcogol/m_idealAlcogol;
          if(alcogol>20f) alcogol = 1f*20f;
          // With the default speeds, the highway term is 10 × 130 / 120 = 10.8, capped at 10, and
          // the city term is exactly 10.
          float speedmag = 1f*10*m_speedMagistral/m_idealSpeedMagistral;
          if(speedmag>10f) speedmag = 1f*10f;
          float speedcity = 1f*10*m_speedCity/m_idealSpeedCity;
          if(speedcity>10f) speedcity = 1f*10f;
          // The base times the policing factor times (alcohol + highway + city) / 100. Since those
          // three terms are capped at 20, 10 and 10, the last factor is at most 0.4.
          int avariya = (int)(avarii*(100f - policecorruption)/50f*((alcogol + speedmag + speedcity)/100));
          if(avariya > 0) return true;
          break;
        }
        // Security: the tip is kept if any of the six status values is 0. An empty table leaves
        // all six at 0, so the tip is dropped only when every status is nonzero.
        case 48:{
          int m_shabaab = 0, m_nusra = 0, m_taliban = 0, m_bokoharam = 0, m_alqaeda = 0, m_igil = 0;
          SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
          Cursor cursor = db.query("securitysecond", null, null,
                  null, null, null, null);
          if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
              int shabaabColumnIndex = cursor.getColumnIndex("shabaabstatus");
              m_shabaab = cursor.getInt(shabaabColumnIndex);
              int nusraColumnIndex = cursor.getColumnIndex("nusrastatus");
              m_nusra = cursor.getInt(nusraColumnIndex);
              int talibanColumnIndex = cursor.getColumnIndex("talibanstatus");
              m_taliban = cursor.getInt(talibanColumnIndex);
              int bokoharamColumnIndex = cursor.getColumnIndex("bokoharamstatus");
              m_bokoharam = cursor.getInt(bokoharamColumnIndex);
              int alqaedaColumnIndex = cursor.getColumnIndex("alqaedastatus");
              m_alqaeda = cursor.getInt(alqaedaColumnIndex);
              int igilColumnIndex = cursor.getColumnIndex("igilstatus");
              m_igil = cursor.getInt(igilColumnIndex);
            }
          }
          if(cursor != null)
            cursor.close();
          if(m_shabaab == 0 || m_nusra == 0 || m_taliban == 0 || m_bokoharam == 0 || m_alqaeda == 0 || m_igil == 0 )
            return true;
          break;
        }
        // Sport cases 49 to 68 combine a facility coverage value from GetDataSport with 20 ×
        // rating. The shortfall is 101 minus the weighted total, truncated to an int, and a
        // shortfall above 10 keeps the tip.
        case 49:{
          GetDataSport();
          float ratingProcent = 1f * m_Rating_football * 100f/5f;
          if(ratingProcent > 100f) ratingProcent = 100f;
          // With the defaults: (50 + 100) / 2 = 75, so the shortfall is 26, minus 24 gives 2, and
          // the tip is dropped. Only football has this offset of 24, so it needs an average of
          // about 66 or less to show.
          int shortfall = (int)(101f - ((Procentstadium + ratingProcent)/2));
          shortfall = shortfall - 24;
          if(shortfall > 10)
            return true;
          break;
        }
        case 50:{
          GetDataSport();
          float ratingProcent = 1f * m_Rating_biatlon * 100f/5f;
          if(ratingProcent > 100f) ratingProcent = 100f;
          // Biathlon rating 2 gives 40: (50 + 40) / 2 = 45, so the shortfall is 56 and the tip is
          // kept.
          int shortfall = (int)(101f - ((Procentshootingrange + ratingProcent)/2));
          if(shortfall > 10)
            return true;
          break;
        }
        case 51:{
          GetDataSport();
          float ratingProcent = 1f * m_Rating_tenis * 100f/5f;
          if(ratingProcent > 100f) ratingProcent = 100f;
          // The weights 1/2.5, 1/2 and 1/10 give a maximum of 100, so the shortfall is never below
          // 1. At the defaults: 20 + 40 + 5 = 65, so the shortfall is 36 and the tip is kept.
          int shortfall = (int)(101f - ((Procentpalacesports/2.5f + ratingProcent/2f + Procentracecourse/10f)));
          if(shortfall > 10)
            return true;
          break;
        }
        case 52:{
          GetDataSport();
          float ratingProcent = 1f * m_Rating_karate * 100f/5f;
          if(ratingProcent > 100f) ratingProcent = 100f;
          // Karate rating 3 gives 60: 20 + 30 + 5 = 55, so the shortfall is 46.
          int shortfall = (int)(101f - ((Procentpalacesports/2.5f + ratingProcent/2f + Procentpool/10f)));
          if(shortfall > 10)
            return true;
          break;
        }
        case 53:{
          GetDataSport();
          float ratingProcent = 1f * m_Rating_ganball * 100f/5f;
          if(ratingProcent > 100f) ratingProcent = 100f;
          // Same weights with stadium coverage: a default rating of 3 gives 20 + 30 + 5 = 55, so
          // the shortfall is 46.
          int shortfall = (int)(101f - ((Procentpalacesports/2.5f + ratingProcent/2f + Procentstadium/10f)));
          if(shortfall > 10)
            return true;
          break;
        }
        case 54:{
          GetDataSport();
          float ratingProcent = 1f * m_Rating_voleyball * 100f/5f;
          if(ratingProcent > 100f) ratingProcent = 100f;
          // Identical to case 53 apart from the rating read; at the defaults the shortfall is 46.
          int shortfall = (int)(101f - ((Procentpalacesports/2.5f + ratingProcent/2f + Procentstadium/10f)));
          if(shortfall > 10)
            return true;
          break;
        }
        case 55:{
          GetDataSport();
          float ratingProcent = 1f * m_Rating_box * 100f/5f;
          if(ratingProcent > 100f) ratingProcent = 100f;
          // Boxing uses the stadium term as well; a default rating of 3 gives a shortfall of 46.
          int shortfall = (int)(101f - ((Procentpalacesports/2.5f + ratingProcent/2f + Procentstadium/10f)));
          if(shortfall > 10)
            return true;
          break;
        }
        case 56:{
          GetDataSport();
          float ratingProcent = 1f * m_Rating_bilyard * 100f/5f;
          if(ratingProcent > 100f) ratingProcent = 100f;
          // Billiards rating 3.5 gives 70: 20 + 35 + 5 = 60, so the shortfall is 41.
          int shortfall = (int)(101f - ((Procentpalacesports/2.5f + ratingProcent/2f + Procentchessclub/10f)));
          if(shortfall > 10)
            return true;
          break;
        }
        case 57:{
          GetDataSport();
          float ratingProcent = 1f * m_Rating_legkaatletyka * 100f/5f;
          if(ratingProcent > 100f) ratingProcent = 100f;
          // Athletics rating 3.5 with cycling coverage: 20 + 35 + 5, so the shortfall is 41.
          int shortfall = (int)(101f - ((Procentpalacesports/2.5f + ratingProcent/2f + Procentcycling/10f)));
          if(shortfall > 10)
            return true;
          break;
        }
        case 58:{
          GetDataSport();
          float ratingProcent = 1f * m_Rating_golf * 100f/5f;
          if(ratingProcent > 100f) ratingProcent = 100f;
          // Golf rating 4 gives 80: 20 + 40 + 5 = 65, so the shortfall is 36.
          int shortfall = (int)(101f - ((Procentpalacesports/2.5f + ratingProcent/2f + Procentcycling/10f)));
          if(shortfall > 10)
            return true;
          break;
        }
        case 59:{
          GetDataSport();
          float ratingProcent = 1f * m_Rating_cybersport * 100f/5f;
          if(ratingProcent > 100f) ratingProcent = 100f;
          // Cybersport rating 4 with shooting-range coverage: the shortfall is 36 at the defaults.
          int shortfall = (int)(101f - ((Procentpalacesports/2.5f + ratingProcent/2f + Procentshootingrange/10f)));
          if(shortfall > 10)
            return true;
          break;
        }
        case 60:{
          GetDataSport();
          float ratingProcent = 1f * m_Rating_nasttenis * 100f/5f;
          if(ratingProcent > 100f) ratingProcent = 100f;
          // A rating of 3 gives 20 + 30 + 5, so the shortfall is 46.
          int shortfall = (int)(101f - ((Procentpalacesports/2.5f + ratingProcent/2f + Procentshootingrange/10f)));
          if(shortfall > 10)
            return true;
          break;
        }
        case 61:{
          GetDataSport();
          float ratingProcent = 1f * m_Rating_parussport * 100f/5f;
          if(ratingProcent > 100f) ratingProcent = 100f;
          // A rating of 3 with racecourse coverage gives a shortfall of 46.
          int shortfall = (int)(101f - ((Procentpalacesports/2.5f + ratingProcent/2f + Procentracecourse/10f)));
          if(shortfall > 10)
            return true;
          break;
        }
        case 62:{
          GetDataSport();
          float ratingProcent = 1f * m_Rating_regby * 100f/5f;
          if(ratingProcent > 100f) ratingProcent = 100f;
          // Rating 1.5 gives 30: 20 + 15 + 5 = 40, so the shortfall is 61.
          int shortfall = (int)(101f - ((Procentpalacesports/2.5f + ratingProcent/2f + Procentracecourse/10f)));
          if(shortfall > 10)
            return true;
          break;
        }
        case 63:{
          GetDataSport();
          float ratingProcent = 1f * m_Rating_hockey * 100f/5f;
          if(ratingProcent > 100f) ratingProcent = 100f;
          // Hockey rating 1.5 gives 30: (50 + 30) / 2 = 40, so the shortfall is 61.
          int shortfall = (int)(101f - ((Procentrink + ratingProcent)/2));
          if(shortfall > 10)
            return true;
          break;
        }
        case 64:{
          GetDataSport();
          float ratingProcent = 1f * m_Rating_basketball * 100f/5f;
          if(ratingProcent > 100f) ratingProcent = 100f;
          // Basketball rating 3 gives 60: (50 + 60) / 2 = 55, so the shortfall is 46.
          int shortfall = (int)(101f - ((Procentbasketballarena + ratingProcent)/2));
          if(shortfall > 10)
            return true;
          break;
        }
        case 65:{
          GetDataSport();
          float ratingProcent = 1f * m_Rating_chess * 100f/5f;
          if(ratingProcent > 100f) ratingProcent = 100f;
          // Chess rating 3 with chess-club coverage of 50 gives a shortfall of 46.
          int shortfall = (int)(101f - ((Procentchessclub + ratingProcent)/2));
          if(shortfall > 10)
            return true;
          break;
        }
        case 66:{
          GetDataSport();
          float ratingProcent = 1f * m_Rating_swimming * 100f/5f;
          if(ratingProcent > 100f) ratingProcent = 100f;
          // Swimming rating 3 with pool coverage of 50 gives a shortfall of 46.
          int shortfall = (int)(101f - ((Procentpool + ratingProcent)/2));
          if(shortfall > 10)
            return true;
          break;
        }
        case 67:{
          GetDataSport();
          float ratingProcent = 1f * m_Rating_automoto * 100f/5f;
          if(ratingProcent > 100f) ratingProcent = 100f;
          // Rating 3.5 gives 70: (50 + 70) / 2 = 60, so the shortfall is 41.
          int shortfall = (int)(101f - ((Procentspeedway + ratingProcent)/2));
          if(shortfall > 10)
            return true;
          break;
        }
        case 68:{
          GetDataSport();
          float ratingProcent = 1f * m_Rating_velosport * 100f/5f;
          if(ratingProcent > 100f) ratingProcent = 100f;
          // Cycling rating 3 with cycling coverage of 50 gives a shortfall of 46.
          int shortfall = (int)(101f - ((Procentcycling + ratingProcent)/2));
          if(shortfall > 10)
            return true;
          break;
        }
        // Trade (id 69) is always kept without a check.
        case 69:{
          return true;
        }
      }
      // Reached by every case that ends in break and by any id that has no case above.
      return  false;
    }

    /**
     * Loads facility counts from sportsecond and ratings from sportrating, then sets the ten
     * Procent fields. The amount defaults are locals, so with an empty sportsecond every call
     * recomputes from them. The ratings are fields, so an empty sportrating keeps the values from
     * the last load.
     */
    private void GetDataSport(){
      // Each default is half of the base in its matching target below, so an empty table gives 50%
      // coverage for every facility at the starting population.
      int m_amount_chessclub=550, m_amount_cycling=800, m_amount_shootingrange = 80,
              m_amount_rink=90, m_amount_basketballarena=35, m_amount_palacs=35, m_amount_stadiums=170, m_amount_pool=750, m_amount_speedway=8, m_amount_hippodrome=15;
      SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
      Cursor cursor = db.query("sportsecond", null, null,
              null, null, null, null);
      if (cursor != null && cursor.getCount() > 0) {
        if (cursor.moveToFirst()) {
          int chessclubColumnIndex = cursor.getColumnIndex("amountchessclub");
          m_amount_chessclub = cursor.getInt(chessclubColumnIndex);
          int cyclingColumnIndex = cursor.getColumnIndex("amountcycling");
          m_amount_cycling = cursor.getInt(cyclingColumnIndex);
          int rinkColumnIndex = cursor.getColumnIndex("amountrink");
          m_amount_rink = cursor.getInt(rinkColumnIndex);
          int basketballarenaColumnIndex = cursor.getColumnIndex("amountbasketballarena");
          m_amount_basketballarena = cursor.getInt(basketballarenaColumnIndex);
          int poolColumnIndex = cursor.getColumnIndex("amountpool");
          m_amount_pool = cursor.getInt(poolColumnIndex);
          int shootingrangeColumnIndex = cursor.getColumnIndex("amountshootingrange");
          m_amount_shootingrange = cursor.getInt(shootingrangeColumnIndex);
          int hippodromeColumnIndex = cursor.getColumnIndex("amountracecourse");
          m_amount_hippodrome = cursor.getInt(hippodromeColumnIndex);
          int speedwayColumnIndex = cursor.getColumnIndex("amountspeedway");
          m_amount_speedway = cursor.getInt(speedwayColumnIndex);
          int palacesportsColumnIndex = cursor.getColumnIndex("amountpalacesports");
          m_amount_palacs = cursor.getInt(palacesportsColumnIndex);
          int stadiumsColumnIndex = cursor.getColumnIndex("amountstadium");
          m_amount_stadiums = cursor.getInt(stadiumsColumnIndex);
        }
      }
      if(cursor != null)
          cursor.close();


      db = DBHelper.getInstance(m_Context).getWritableDatabase();
      cursor = db.query("sportrating", null, null,
              null, null, null, null);
      if (cursor != null && cursor.getCount() > 0) {
        if (cursor.moveToFirst()) {
          int footballColumnIndex = cursor.getColumnIndex("football");
          m_Rating_football = cursor.getFloat(footballColumnIndex);
          int tenisColumnIndex = cursor.getColumnIndex("tenis");
          m_Rating_tenis = cursor.getFloat(tenisColumnIndex);
          int hockeyColumnIndex = cursor.getColumnIndex("hockey");
          m_Rating_hockey = cursor.getFloat(hockeyColumnIndex);
          int basketballColumnIndex = cursor.getColumnIndex("basketball");
          m_Rating_basketball = cursor.getFloat(basketballColumnIndex);
          int biatlonColumnIndex = cursor.getColumnIndex("biatlon");
          m_Rating_biatlon = cursor.getFloat(biatlonColumnIndex);
          int karateColumnIndex = cursor.getColumnIndex("karate");
          m_Rating_karate = cursor.getFloat(karateColumnIndex);
          int legkaatletykaColumnIndex = cursor.getColumnIndex("legkaatletyka");
          m_Rating_legkaatletyka = cursor.getFloat(legkaatletykaColumnIndex);
          int chessColumnIndex = cursor.getColumnIndex("chess");
          m_Rating_chess = cursor.getFloat(chessColumnIndex);
          int ganballColumnIndex = cursor.getColumnIndex("ganball");
          m_Rating_ganball = cursor.getFloat(ganballColumnIndex);
          int voleyballColumnIndex = cursor.getColumnIndex("voleyball");
          m_Rating_voleyball = cursor.getFloat(voleyballColumnIndex);
          int boxColumnIndex = cursor.getColumnIndex("box");
          m_Rating_box = cursor.getFloat(boxColumnIndex);
          int swimmingColumnIndex = cursor.getColumnIndex("swimming");
          m_Rating_swimming = cursor.getFloat(swimmingColumnIndex);
          int automotoColumnIndex = cursor.getColumnIndex("automoto");
          m_Rating_automoto = cursor.getFloat(automotoColumnIndex);
          int bilyardColumnIndex = cursor.getColumnIndex("bilyard");
          m_Rating_bilyard = cursor.getFloat(bilyardColumnIndex);
          int velosportColumnIndex = cursor.getColumnIndex("velosport");
          m_Rating_velosport = cursor.getFloat(velosportColumnIndex);
          int golfColumnIndex = cursor.getColumnIndex("golf");
          m_Rating_golf = cursor.getFloat(golfColumnIndex);
          int cybersportColumnIndex = cursor.getColumnIndex("cybersport");
          m_Rating_cybersport = cursor.getFloat(cybersportColumnIndex);
          int nasttenisColumnIndex = cursor.getColumnIndex("nasttenis");
          m_Rating_nasttenis = cursor.getFloat(nasttenisColumnIndex);
          int parussportColumnIndex = cursor.getColumnIndex("parussport");
          m_Rating_parussport = cursor.getFloat(parussportColumnIndex);
          int regbyColumnIndex = cursor.getColumnIndex("regby");
          m_Rating_regby = cursor.getFloat(regbyColumnIndex);
        }
      }
      if(cursor != null)
          cursor.close();


      // The target is 340 × population / start. 170 stadiums give 50%, and if the population
      // doubles the target becomes 680 and coverage drops to 25%.
      Procentstadium = 100f * m_amount_stadiums / Float.parseFloat((new BigDecimal(String.valueOf(m_POPULATION)).multiply(new BigDecimal("340")).divide(MainActivity.m_START_POPULATION, 4).toString()));
      if(Procentstadium > 100f)
          Procentstadium = 100f;

      // Sports palaces enter most of the weighted sport cases divided by 2.5, so this coverage
      // carries the most weight among the facility terms.
      Procentpalacesports = 100f * m_amount_palacs/ Float.parseFloat((new BigDecimal(String.valueOf(m_POPULATION)).multiply(new BigDecimal("70")).divide(MainActivity.m_START_POPULATION, 4).toString()));
      if(Procentpalacesports > 100f)
          Procentpalacesports = 100f;

      Procentshootingrange = 100f * m_amount_shootingrange/ Float.parseFloat((new BigDecimal(String.valueOf(m_POPULATION)).multiply(new BigDecimal("160")).divide(MainActivity.m_START_POPULATION, 4).toString()));
      if(Procentshootingrange > 100f)
          Procentshootingrange = 100f;

      Procentrink = 100f * m_amount_rink/ Float.parseFloat((new BigDecimal(String.valueOf(m_POPULATION)).multiply(new BigDecimal("180")).divide(MainActivity.m_START_POPULATION, 4).toString()));
      if(Procentrink > 100f)
          Procentrink = 100f;

      Procentbasketballarena = 100f * m_amount_basketballarena/ Float.parseFloat((new BigDecimal(String.valueOf(m_POPULATION)).multiply(new BigDecimal("70")).divide(MainActivity.m_START_POPULATION, 4).toString()));
      if(Procentbasketballarena > 100f)
          Procentbasketballarena = 100f;

      Procentchessclub = 100f * m_amount_chessclub/ Float.parseFloat((new BigDecimal(String.valueOf(m_POPULATION)).multiply(new BigDecimal("1100")).divide(MainActivity.m_START_POPULATION, 4).toString()));
      if(Procentchessclub > 100f)
          Procentchessclub = 100f;

      Procentpool = 100f * m_amount_pool/ Float.parseFloat((new BigDecimal(String.valueOf(m_POPULATION)).multiply(new BigDecimal("1500")).divide(MainActivity.m_START_POPULATION, 4).toString()));
      if(Procentpool > 100f)
          Procentpool = 100f;

      // The speedway base of 16 is the smallest, so each speedway built moves this value by about
      // 6 points at the starting population.
      Procentspeedway = 100f * m_amount_speedway/ Float.parseFloat((new BigDecimal(String.valueOf(m_POPULATION)).multiply(new BigDecimal("16")).divide(MainActivity.m_START_POPULATION, 4).toString()));
      if(Procentspeedway > 100f)
          Procentspeedway = 100f;

      Procentcycling = 100f * m_amount_cycling/ Float.parseFloat((new BigDecimal(String.valueOf(m_POPULATION)).multiply(new BigDecimal("1600")).divide(MainActivity.m_START_POPULATION, 4).toString()));
      if(Procentcycling > 100f)
          Procentcycling = 100f;

      // The amountracecourse column feeds m_amount_hippodrome, which sets the racecourse coverage.
      Procentracecourse = 100f * m_amount_hippodrome/ Float.parseFloat((new BigDecimal(String.valueOf(m_POPULATION)).multiply(new BigDecimal("30")).divide(MainActivity.m_START_POPULATION, 4).toString()));
      if(Procentracecourse > 100f)
          Procentracecourse = 100f;
    }

    /**
     * Loads police ratings, commander results and police-office figures into fields through three
     * queries. Cases 42 to 47 call it before computing their score. Each call restarts the
     * commander values from fixed defaults before converting them.
     */
    private void GetDataForStat(){
      SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
      Cursor cursor = db.query("police", null, null,
              null, null, null, null);
      if (cursor != null && cursor.getCount() > 0) {
        if (cursor.moveToFirst()) {
          int crimeColumnIndex = cursor.getColumnIndex("crime");
          m_Rating_Crime = cursor.getFloat(crimeColumnIndex);
          int patrolColumnIndex = cursor.getColumnIndex("patrol");
          m_Rating_Patrol = cursor.getFloat(patrolColumnIndex);
          int pretrialColumnIndex = cursor.getColumnIndex("pretrial");
          m_Rating_PreTrial = cursor.getFloat(pretrialColumnIndex);
          int securityColumnIndex = cursor.getColumnIndex("security");
          m_Rating_Security = cursor.getFloat(securityColumnIndex);
          int specialColumnIndex = cursor.getColumnIndex("special");
          m_Rating_Special = cursor.getFloat(specialColumnIndex);
          int specialpurposeColumnIndex = cursor.getColumnIndex("specialpurpose");
          m_Rating_SpecialPurpose = cursor.getFloat(specialpurposeColumnIndex);
          int presentColumnIndex = cursor.getColumnIndex("president");
          m_Rating_President = cursor.getFloat(presentColumnIndex);
          int proprietaryColumnIndex = cursor.getColumnIndex("proprietary");
          m_Rating_Proprietary = cursor.getFloat(proprietaryColumnIndex);
        }
      }
      if(cursor != null)
          cursor.close();


      // The reset is needed because the conversion below works in place. Without it, a second call
      // with no row would turn 0.92 into (100 − 0.92) / 100 = 0.9908.
      m_POLICE_COMMANDER_TYAZHKI_RESULT = 5;
      m_POLICE_COMMANDER_KRADIZHKY_RESULT = 8;
      m_POLICE_COMMANDER_UBYISTVA_RESULT = 0;
      m_POLICE_COMMANDER_HULIHANSTVA_RESULT = 0;
      db = DBHelper.getInstance(m_Context).getWritableDatabase();
      cursor = db.query("currentpolicecomm", null, null,
              null, null, null, null);
      if (cursor != null && cursor.moveToFirst()) {
        int indx = cursor.getColumnIndex("tyazhkizlochyny");
        // Values are read with getInt, so the stored percentages are whole numbers before they are
        // widened to float.
        m_POLICE_COMMANDER_TYAZHKI_RESULT = cursor.getInt(indx);
        indx = cursor.getColumnIndex("kradizhok");
        m_POLICE_COMMANDER_KRADIZHKY_RESULT = (float)cursor.getInt(indx);
        indx = cursor.getColumnIndex("umysnychvbyvstv");
        m_POLICE_COMMANDER_UBYISTVA_RESULT = cursor.getInt(indx);
        indx = cursor.getColumnIndex("hulihanstv");
        m_POLICE_COMMANDER_HULIHANSTVA_RESULT = cursor.getInt(indx);
      }
      if(cursor != null)
        cursor.close();

      // The conversion maps 5 to 0.95, 8 to 0.92, 0 to 1 and 100 to 0. A stored value above 100
      // gives a negative multiplier, which turns the predicted count negative and drops the tip.
      m_POLICE_COMMANDER_TYAZHKI_RESULT = (100f - m_POLICE_COMMANDER_TYAZHKI_RESULT)/100f;
      m_POLICE_COMMANDER_KRADIZHKY_RESULT = (100f - m_POLICE_COMMANDER_KRADIZHKY_RESULT)/100f;
      m_POLICE_COMMANDER_UBYISTVA_RESULT = (100f - m_POLICE_COMMANDER_UBYISTVA_RESULT)/100f;
      m_POLICE_COMMANDER_HULIHANSTVA_RESULT = (100f - m_POLICE_COMMANDER_HULIHANSTVA_RESULT)/100f;

      db = DBHelper.getInstance(m_Context).getWritableDatabase();
      cursor = db.query("policeoffice", null, null,
              null, null, null, null);
      // An empty policeoffice table makes moveToFirst return false, so the fields keep their
      // previous values.
      if (cursor != null && cursor.moveToFirst()) {
        int indx = cursor.getColumnIndex("numberpolice");
        m_numberPolice = cursor.getInt(indx);
        indx = cursor.getColumnIndex("numberguard");
        m_numberGuard = cursor.getInt(indx);
        indx = cursor.getColumnIndex("salarypolice");
        m_salaryPolice = cursor.getInt(indx);
        indx = cursor.getColumnIndex("salaryguard");
        m_salaryGuard = cursor.getInt(indx);
        indx = cursor.getColumnIndex("numbershtab");
        m_numberShtab = cursor.getInt(indx);
        indx = cursor.getColumnIndex("numberotdel");
        m_numberOtdel = cursor.getInt(indx);
        indx = cursor.getColumnIndex("numbercamera");
        m_numberCamera = cursor.getInt(indx);
        indx = cursor.getColumnIndex("speedmagistral");
        m_speedMagistral = cursor.getInt(indx);
        indx = cursor.getColumnIndex("speedcity");
        m_speedCity = cursor.getInt(indx);
        indx = cursor.getColumnIndex("levelpreparedness");
        m_levelPreparedness = cursor.getInt(indx);
        indx = cursor.getColumnIndex("levelalcogol");
        // The alcohol level is the only figure in this row that is read as a float.
        m_levelAlcogol = cursor.getFloat(indx);
      }
      if(cursor != null)
          cursor.close();
    }

    /**
     * Returns true when the statuswar list in armywar contains at least one entry equal to 0,
     * parsing the comma-separated integers in order. A null column value returns false. Cases 31
     * to 33 use the result as their gate.
     */
    private boolean InitDBDataWAR(){
      // This fallback is parsed only when armywar has no row.
      String statusWar = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
      SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
      Cursor cursor = db.query("armywar", null, null,
              null, null, null, null);
      if (cursor != null && cursor.moveToFirst()) {
        int indx = cursor.getColumnIndex("statuswar");
        statusWar = cursor.getString(indx);
      }
      if(cursor != null)
          cursor.close();

      if(statusWar != null){
        String[] statuses = statusWar.split(",");
        for (int i = 0; i < statuses.length; i++) {
          // The loop stops at the first zero, so later entries are not parsed.
          if(Integer.parseInt(statuses[i]) == 0) return true;
        }
      }
      return false;
    }

    /**
     * Sets the ecology ideal headcount, then overwrites ratings, staff and salary from the first
     * ecologyrating row. The ideal is computed before the query, so it is set even when the table
     * is empty.
     */
    private void GetDataEcology(){
        // Population / 2000, rounded half up and truncated to an int; 60,000,000 gives 30000.
        m_AmountSotrudnikov_Ideal_Ecology = (int)Float.parseFloat((new BigDecimal(String.valueOf(m_POPULATION)).divide(new BigDecimal("2000"), 4)).toString());
        SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
        Cursor cursor = db.query("ecologyrating", null, null,
                null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
          if (cursor.moveToFirst()) {
            int vidchodyColumnIndex = cursor.getColumnIndex("vidchody");
            m_Rating_vidchody = cursor.getFloat(vidchodyColumnIndex);
            int licenziyaColumnIndex = cursor.getColumnIndex("licenziya");
            m_Rating_licenziya = cursor.getFloat(licenziyaColumnIndex);
            int zabrudnenyaairColumnIndex = cursor.getColumnIndex("zabrudnenyaair");
            m_Rating_zabrudnenyaair = cursor.getFloat(zabrudnenyaairColumnIndex);
            int roslynyColumnIndex = cursor.getColumnIndex("roslyny");
            m_Rating_roslyny = cursor.getFloat(roslynyColumnIndex);
            int tvarynyColumnIndex = cursor.getColumnIndex("tvaryny");
            m_Rating_tvaryny = cursor.getFloat(tvarynyColumnIndex);
            int zapovidnykyColumnIndex = cursor.getColumnIndex("zapovidnyky");
            m_Rating_zapovidnyky = cursor.getFloat(zapovidnykyColumnIndex);
            int vidtvorenyavodyColumnIndex = cursor.getColumnIndex("vidtvorenyavody");
            m_Rating_vidtvorenyavody = cursor.getFloat(vidtvorenyavodyColumnIndex);
            int rozvytokvodyColumnIndex = cursor.getColumnIndex("rozvytokvody");
            m_Rating_rozvytokvody = cursor.getFloat(rozvytokvodyColumnIndex);
            int nadryColumnIndex = cursor.getColumnIndex("nadry");
            m_Rating_nadry = cursor.getFloat(nadryColumnIndex);
            int sotrudnikyColumnIndex = cursor.getColumnIndex("sotrudniky");
            // Staff and salary come from the same ecologyrating row as the ratings, not from a
            // separate table.
            m_AmountSotrudnikov_Ecology = cursor.getInt(sotrudnikyColumnIndex);
            int salaryColumnIndex = cursor.getColumnIndex("salary");
            m_Salary_Ecology = cursor.getInt(salaryColumnIndex);
          }
        }
        if(cursor != null)
            cursor.close();
    }

    /**
     * Loads the three housing counts used by cases 0 to 2. An empty table leaves the fields
     * unchanged.
     */
    private void GetDataHousing(){
      SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
      Cursor cursor = db.query("housingsecond", null, null,
              null, null, null, null);
      if (cursor != null && cursor.getCount() > 0) {
        if (cursor.moveToFirst()) {
          int amount_domaColumnIndex = cursor.getColumnIndex("amountdoma");
          m_AMOUNT_doma = cursor.getInt(amount_domaColumnIndex);
          int amount_mnogoetazhkaColumnIndex = cursor.getColumnIndex("amountmnogoetazhka");
          m_AMOUNT_mnogoetazhka = cursor.getInt(amount_mnogoetazhkaColumnIndex);
          int amount_capremontColumnIndex = cursor.getColumnIndex("amountcapremont");
          m_AMOUNT_capremont = cursor.getInt(amount_capremontColumnIndex);
        }
      }
      if(cursor != null)
          cursor.close();
    }

    /**
     * Sets the emergency ideal headcount, then loads ratings, staff and salary from emergsitrating
     * and building counts from emergencbuild. Each table overwrites its fields only when it has a
     * row.
     */
    private void GetDataGSCHS(){
      // Population / 615, rounded half up: 60,000,000 / 615 = 97560.98, which becomes 97561.
      m_AmountSotrudnikov_Ideal_GSCHS = (int)Float.parseFloat((new BigDecimal(String.valueOf(m_POPULATION)).divide(new BigDecimal("615"), 4)).toString());
      SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
      Cursor cursor = db.query("emergsitrating", null, null,
              null, null, null, null);
      if (cursor != null && cursor.getCount() > 0) {
        if (cursor.moveToFirst()) {
          int spasatelnipodrColumnIndex = cursor.getColumnIndex("spasatelnipodr");
          m_Rating_spasatelnipodr = cursor.getFloat(spasatelnipodrColumnIndex);
          int inzhpodrColumnIndex = cursor.getColumnIndex("inzhpodr");
          m_Rating_inzhpodr = cursor.getFloat(inzhpodrColumnIndex);
          int chimpodrColumnIndex = cursor.getColumnIndex("chimpodr");
          m_Rating_chimpodr = cursor.getFloat(chimpodrColumnIndex);
          int piropodrColumnIndex = cursor.getColumnIndex("piropodr");
          m_Rating_piropodr = cursor.getFloat(piropodrColumnIndex);
          int pozharpodrColumnIndex = cursor.getColumnIndex("pozharpodr");
          m_Rating_pozharpodr = cursor.getFloat(pozharpodrColumnIndex);
          int svyazColumnIndex = cursor.getColumnIndex("svyaz");
          m_Rating_svyaz = cursor.getFloat(svyazColumnIndex);
          int matobespechColumnIndex = cursor.getColumnIndex("matobespech");
          m_Rating_matobespech = cursor.getFloat(matobespechColumnIndex);
          int sotrudnikyColumnIndex = cursor.getColumnIndex("sotrudniky");
          m_AmountSotrudnikov_GSCHS = cursor.getInt(sotrudnikyColumnIndex);
          int salaryColumnIndex = cursor.getColumnIndex("salary");
          m_Salary_GSCHS = cursor.getInt(salaryColumnIndex);
        }
      }
      if(cursor != null)
          cursor.close();

      // The second query fills the five building counts that the emergency cases compare with
      // their fixed Ideal values.
      db = DBHelper.getInstance(m_Context).getWritableDatabase();
      cursor = db.query("emergencbuild", null, null,
              null, null, null, null);
      if (cursor != null && cursor.getCount() > 0) {
        if (cursor.moveToFirst()) {
          int pozharninstrColumnIndex = cursor.getColumnIndex("amountpozharninstr");
          m_AMOUNT_pozharninstr = cursor.getInt(pozharninstrColumnIndex);
          int pozharncarColumnIndex = cursor.getColumnIndex("amountpozharncar");
          m_AMOUNT_pozharncar = cursor.getInt(pozharncarColumnIndex);
          int pozharkaColumnIndex = cursor.getColumnIndex("amountpozharka");
          m_AMOUNT_pozharka = cursor.getInt(pozharkaColumnIndex);
          int inspeciyamchsColumnIndex = cursor.getColumnIndex("amountinspecciyamchs");
          m_AMOUNT_inspecciyamchs = cursor.getInt(inspeciyamchsColumnIndex);
          int shtabmchsColumnIndex = cursor.getColumnIndex("amountshtabmchs");
          m_AMOUNT_shtabmchs = cursor.getInt(shtabmchsColumnIndex);
        }
      }
      if(cursor != null)
          cursor.close();
    }
}
