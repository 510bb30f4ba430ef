/*
 * Estimates the state's total spending from the saved game settings and turns that total into a
 * coefficient for the popularity drop. UpdatePopularity reads the first row of many SQLite tables
 * through DBHelper, one department at a time. It weighs each setting by a fixed multiplier, adds
 * staff wage terms and population-based benefit terms, and stores the sum in AllCost.
 * GetCurrentKoffForRating maps that stored sum onto a clamped coefficient. It therefore reflects
 * only the latest UpdatePopularity call, and it returns its upper bound if no update has run.
 */
package solbevia.unitedkingdomsimulatorsecond;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import java.math.BigDecimal;

/** Расчёт общих расходов государства и коэффициента падения популярности. */
public class PopularityDrop {

    /**
     * Population that scales the social-policy and labour costs. It is divided with BigDecimal, so
     * a null value makes UpdatePopularity throw NullPointerException when it reaches the social
     * block, after the earlier tables have been read.
     */
    private BigDecimal m_POPULATION;
    /**
     * Context passed to DBHelper.getInstance for every table query in UpdatePopularity.
     */
    private Context m_Context;
    private String TAG = "PopularityDrop";

    /**
     * Upper bound applied in GetCurrentKoffForRating: any larger result is lowered to 0.05.
     */
    private final float MIN_VALUE = (float) 0.05;
    /**
     * Lower bound applied in GetCurrentKoffForRating: any smaller result is raised to 0.005.
     */
    private final float MAX_VALUE = (float) 0.005;

    /**
     * Sum of the seventeen department costs from the latest UpdatePopularity call. It starts at 0,
     * which GetCurrentKoffForRating turns into the 0.05 cap.
     */
    private float AllCost;

    /**
     * Only stores its arguments and touches no database, so AllCost stays 0 until UpdatePopularity
     * runs.
     */
    public PopularityDrop(Context context, BigDecimal population){
        m_Context = context;
        m_POPULATION = population;
    }

    /** Пересчитать общие расходы по всем ведомствам. */
    public void UpdatePopularity(){
        //Расходы полиции
        float RatingOfPolice;
        float crime, patrol, pretrial, security, special, specialpurp, prezident, proprietary;
        // Every department block follows the same steps: query the whole table, read only the
        // first row, use hard-coded defaults when there is no row, close the cursor, then form a
        // weighted sum. The single cursor variable is reused, and each cursor is closed before the
        // next query replaces it.
        Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("police", null,null,null,null,null,null);
        // A null cursor, an empty result or a failed moveToFirst all send control to the else
        // branch, which supplies all eight ratings.
        if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){
            crime = cursor.getFloat(cursor.getColumnIndex("crime"));
            patrol = cursor.getFloat(cursor.getColumnIndex("patrol"));
            pretrial = cursor.getFloat(cursor.getColumnIndex("pretrial"));
            security = cursor.getFloat(cursor.getColumnIndex("security"));
            special = cursor.getFloat(cursor.getColumnIndex("special"));
            specialpurp = cursor.getFloat(cursor.getColumnIndex("specialpurpose"));
            prezident = cursor.getFloat(cursor.getColumnIndex("president"));
            proprietary = cursor.getFloat(cursor.getColumnIndex("proprietary"));
        }else {
            // Police fallback ratings. With these, the rating terms alone come to 18,165 (for
            // example pretrial 3 × 360 = 1,080 and crime 4 × 840 = 3,360).
            crime = 4;patrol = 4;pretrial = 3;
            security = 4;special = 3;specialpurp = 3;
            prezident = (float) 2.5;proprietary = 3;
        }
        if(cursor != null) cursor.close();
        //Текущие расходы охраны
        int guard_cost = 0;
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("currentguardcomm", null,null,null,null,null,null);
        // No getCount check is needed here: moveToFirst returns false on an empty result, so
        // guard_cost keeps 0 and adds nothing to the police cost.
        if(cursor != null && cursor.moveToFirst()){
            guard_cost = cursor.getInt(cursor.getColumnIndex("cost"));
        }
        if(cursor != null) cursor.close();
        //Текущие расходы полиции
        int police_cost = 0;
        // The stored police cost is added unweighted to the police total, in the same way as
        // guard_cost.
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("currentpolicecomm", null,null,null,null,null,null);
        if(cursor != null && cursor.moveToFirst()){
            police_cost = cursor.getInt(cursor.getColumnIndex("cost"));
        }
        if(cursor != null) cursor.close();
        //Количество полиции и охранников + зарплаты в полиции
        int numberpolice = 168000;
        int numberguard = 0;
        int salarypolice = 11500;
        int salaryguard = 0;
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("policeoffice", null,null,null,null,null,null);
        if(cursor != null && cursor.moveToFirst()){
            numberpolice = cursor.getInt(cursor.getColumnIndex("numberpolice"));
            numberguard = cursor.getInt(cursor.getColumnIndex("numberguard"));
            salarypolice = cursor.getInt(cursor.getColumnIndex("salarypolice"));
            salaryguard = cursor.getInt(cursor.getColumnIndex("salaryguard"));
        }
        if(cursor != null) cursor.close();

        // Wage terms divide salary by 80 in int arithmetic before multiplying, so the fraction is
        // dropped: 11500 / 80 = 143, and 168000 × 143 = 24,024,000 before the division by
        // MyApplication.CostForDay. With the default numberguard of 0, the guard wage term is 0.
        RatingOfPolice = pretrial*360.0F + patrol*600.0F + security*480.0F + special*570.0F + specialpurp*870.0F +
                prezident*900.0F + proprietary*945.0F + crime*840.0F +
                guard_cost + police_cost + ((numberpolice*(salarypolice/80))/MyApplication.CostForDay)+((numberguard*(salaryguard/80))/MyApplication.CostForDay);

        //Расходы энергетики
        float RatingOfEnergy;
        float AESRating, GESRating, TESRating, SESRating, VESRating, SecurityProizvodstvo, SecurityObjest;
        int sotrudnEnergorating = 19300;
        int salaryEnergorating = 7100;
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("energyrating", null,null,null,null,null,null);
        // When energyrating is empty, only the seven ratings take defaults. Staff 19300 and salary
        // 7100 keep their initial values, giving 19300 × 88 = 1,698,400 in the wage term, because
        // 7100 / 80 truncates to 88.
        if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){
            AESRating = cursor.getFloat(cursor.getColumnIndex("aes"));
            GESRating = cursor.getFloat(cursor.getColumnIndex("ges"));
            TESRating = cursor.getFloat(cursor.getColumnIndex("tes"));
            SESRating = cursor.getFloat(cursor.getColumnIndex("ses"));
            VESRating = cursor.getFloat(cursor.getColumnIndex("ves"));
            SecurityProizvodstvo = cursor.getFloat(cursor.getColumnIndex("securityproizvodstvo"));
            SecurityObjest = cursor.getFloat(cursor.getColumnIndex("securityobjest"));
            sotrudnEnergorating = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
            salaryEnergorating = cursor.getInt(cursor.getColumnIndex("salary"));
        }else {
            AESRating = (float) 4.5;
            GESRating = (float) 3.5;
            TESRating = (float) 3.5;
            SESRating = 3;
            VESRating = (float) 3.5;
            SecurityProizvodstvo = 3;
            SecurityObjest = (float) 3.5;
        }
        if(cursor != null) cursor.close();
        // Same shape as the police formula: weighted ratings plus one truncated wage term, with no
        // separate stored cost added.
        RatingOfEnergy = AESRating*495.0F + GESRating*425.0F + TESRating*410.0F +
                SESRating*300.0F + VESRating*325.0F + SecurityProizvodstvo*385.0F +
                SecurityObjest*375.0F + (sotrudnEnergorating*(salaryEnergorating/80))/MyApplication.CostForDay;

        //Расходы экологии
        float RatingOfEcology;
        float vidchody, licenziya, zabrudnenyaair, roslyny, tvaryny, zapovidnyky,
                vidtvorenyavody, rozvytokvody, nadry;
        int sotrudnEcoRating = 8700;
        int salaryEcoRating = 6600;
        // Ecology follows the energy pattern. With an empty table the wage term uses 8700 × (6600
        // / 80 = 82) = 713,400 before the division by CostForDay.
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("ecologyrating", null,null,null,null,null,null);
        if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){
            vidchody = cursor.getFloat(cursor.getColumnIndex("vidchody"));
            licenziya = cursor.getFloat(cursor.getColumnIndex("licenziya"));
            zabrudnenyaair = cursor.getFloat(cursor.getColumnIndex("zabrudnenyaair"));
            roslyny = cursor.getFloat(cursor.getColumnIndex("roslyny"));
            tvaryny = cursor.getFloat(cursor.getColumnIndex("tvaryny"));
            zapovidnyky = cursor.getFloat(cursor.getColumnIndex("zapovidnyky"));
            vidtvorenyavody = cursor.getFloat(cursor.getColumnIndex("vidtvorenyavody"));
            rozvytokvody = cursor.getFloat(cursor.getColumnIndex("rozvytokvody"));
            nadry = cursor.getFloat(cursor.getColumnIndex("nadry"));
            sotrudnEcoRating = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
            salaryEcoRating = cursor.getInt(cursor.getColumnIndex("salary"));
        }else {
            vidchody = (float) 3.5;
            licenziya = (float) 3.5;
            zabrudnenyaair = 4;
            roslyny = 3;
            tvaryny = 3;
            zapovidnyky = 3;
            vidtvorenyavody = 4;
            rozvytokvody = (float) 3.5;
            nadry = 3;
        }
        if(cursor != null) cursor.close();
        RatingOfEcology = vidchody*575.0F + licenziya*500.0F + zabrudnenyaair*700.0F +
                roslyny*480.0F + tvaryny*750.0F + zapovidnyky*630.0F +
                vidtvorenyavody*800.0F + rozvytokvody*500.0F +
                nadry*750.0F + (sotrudnEcoRating*(salaryEcoRating/80))/MyApplication.CostForDay;

        //Расходы ЧС
        float RatingOfEmergency;
        float spasatelnipodr, inzhpodr, chimpodr, piropodr, pozharpodr, svyaz, matobespech;
        int sotrudnChsRating = 89000;
        int salaryChsRating = 10500;
        // With an empty table the staff defaults stay: 89000 × (10500 / 80 = 131) = 11,659,000
        // before the division by CostForDay.
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("emergsitrating", null,null,null,null,null,null);
        if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){
            spasatelnipodr = cursor.getFloat(cursor.getColumnIndex("spasatelnipodr"));
            inzhpodr = cursor.getFloat(cursor.getColumnIndex("inzhpodr"));
            chimpodr = cursor.getFloat(cursor.getColumnIndex("chimpodr"));
            piropodr = cursor.getFloat(cursor.getColumnIndex("piropodr"));
            pozharpodr = cursor.getFloat(cursor.getColumnIndex("pozharpodr"));
            svyaz = cursor.getFloat(cursor.getColumnIndex("svyaz"));
            matobespech = cursor.getFloat(cursor.getColumnIndex("matobespech"));
            sotrudnChsRating = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
            salaryChsRating = cursor.getInt(cursor.getColumnIndex("salary"));
        }else {
            spasatelnipodr = 4;
            inzhpodr = 3;
            chimpodr = (float) 3.5;
            piropodr = (float) 3.5;
            pozharpodr = (float) 3.5;
            svyaz = 3;
            matobespech = 4;
        }
        if(cursor != null) cursor.close();

        //Текущие расходы ЧС
        int emerg_cost = 0;
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("currentemergcomm", null,null,null,null,null,null);
        if(cursor != null && cursor.moveToFirst()){
            emerg_cost = cursor.getInt(cursor.getColumnIndex("cost"));
        }
        if(cursor != null) cursor.close();

        // emerg_cost is added raw, with no weight or divisor, as are the police and army stored
        // costs.
        RatingOfEmergency = inzhpodr*950.0F + chimpodr*485.0F + piropodr*495.0F +
                pozharpodr*900.0F + svyaz*625.0F + matobespech*950.0F +
                spasatelnipodr*900.0F + (sotrudnChsRating*(salaryChsRating/80))/MyApplication.CostForDay + emerg_cost;

        //Расходы инфраструктуры
        float RatingOfInfrastructure;
        float auto, zdputi, velo, lep, voda, parky, svyazInfr;
        // Infrastructure, housing, culture, sport, science, education, health and justice have no
        // staff or stored-cost term. Their cost is only the weighted ratings.
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("infrrating", null,null,null,null,null,null);
        if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){
            auto = cursor.getFloat(cursor.getColumnIndex("auto"));
            zdputi = cursor.getFloat(cursor.getColumnIndex("zdputi"));
            velo = cursor.getFloat(cursor.getColumnIndex("velo"));
            lep = cursor.getFloat(cursor.getColumnIndex("lep"));
            voda = cursor.getFloat(cursor.getColumnIndex("voda"));
            svyazInfr = cursor.getFloat(cursor.getColumnIndex("svyaz"));
            parky = cursor.getFloat(cursor.getColumnIndex("parky"));
        }else {
            auto = 4;
            zdputi = 3;
            velo = 3;
            lep = 3;
            voda = (float) 3.5;
            svyazInfr = (float) 3.5;
            parky = 4;
        }
        if(cursor != null) cursor.close();
        // With defaults: 4 × 550 + 3 × 900 + 3 × 450 + 3 × 825 + 3.5 × 500 + 3.5 × 550 + 4 × 250 =
        // 13,400.
        RatingOfInfrastructure = auto*550.0F + zdputi*900.0F + velo*450.0F +
                lep*825.0F + voda*500.0F + svyazInfr*550.0F +
                parky*250.0F;

        //Расходы ЖКХ
        float RatingOfHousing;
        float energo, vodaHousing, lift, musor, uborka, prydvorova;
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("housingrating", null,null,null,null,null,null);
        if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){
            energo = cursor.getFloat(cursor.getColumnIndex("energo"));
            vodaHousing = cursor.getFloat(cursor.getColumnIndex("voda"));
            lift = cursor.getFloat(cursor.getColumnIndex("lift"));
            musor = cursor.getFloat(cursor.getColumnIndex("musor"));
            uborka = cursor.getFloat(cursor.getColumnIndex("uborka"));
            prydvorova = cursor.getFloat(cursor.getColumnIndex("prydvorova"));
        }else {
            energo = (float) 3.5;
            vodaHousing = (float) 3.5;
            lift = 3;
            musor = (float) 2.5;
            uborka = 3;
            prydvorova = 3;
        }
        if(cursor != null) cursor.close();
        // With defaults this totals 12,575, for example 3.5 × 790 = 2,765 for energo and 3 × 920 =
        // 2,760 for uborka.
        RatingOfHousing = energo*790.0F + vodaHousing*600.0F + lift*360.0F +
                musor*480.0F + uborka*920.0F + prydvorova*890.0F;

        //Расходы культуры
        float RatingOfCulture;
        float theatre, cinema, tvorsouz, library, museum, smi, izdaniye;
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("culturerating", null,null,null,null,null,null);
        if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){
            theatre = cursor.getFloat(cursor.getColumnIndex("theatre"));
            cinema = cursor.getFloat(cursor.getColumnIndex("cinema"));
            tvorsouz = cursor.getFloat(cursor.getColumnIndex("tvorsouz"));
            library = cursor.getFloat(cursor.getColumnIndex("library"));
            museum = cursor.getFloat(cursor.getColumnIndex("museum"));
            smi = cursor.getFloat(cursor.getColumnIndex("smi"));
            izdaniye = cursor.getFloat(cursor.getColumnIndex("izdaniye"));
        }else {
            izdaniye = 3;
            theatre = 3;
            cinema = (float) 3.5;
            tvorsouz = (float) 2.5;
            library = (float) 2.5;
            museum = 3;
            smi = 4;
        }
        if(cursor != null) cursor.close();
        // With defaults this totals 14,655, the largest terms being smi 4 × 890 = 3,560 and
        // izdaniye 3 × 900 = 2,700.
        RatingOfCulture = theatre*820.0F + cinema*600.0F + tvorsouz*360.0F +
                library*490.0F + museum*570.0F + smi*890.0F +
                izdaniye*900.0F;

        //Расходы соцполитики
        float RatingOfSocPol;
        int first_baby = 130000;
        int second_baby = 130000;
        int third_baby = 130000;
        int mrot = 5500;
        int minpensiya = 3000;
        int ageman = 65;
        int agewoman = 65;
        // The payment and age defaults above are used only when the family table has no row; a row
        // replaces all seven.
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("family", null,null,null,null,null,null);
        if(cursor != null && cursor.moveToFirst()){
            first_baby = cursor.getInt(cursor.getColumnIndex("firstbaby"));
            second_baby = cursor.getInt(cursor.getColumnIndex("secondbaby"));
            third_baby = cursor.getInt(cursor.getColumnIndex("thirdbaby"));
            mrot = cursor.getInt(cursor.getColumnIndex("mrot"));
            minpensiya = cursor.getInt(cursor.getColumnIndex("minpensiya"));
            ageman = cursor.getInt(cursor.getColumnIndex("ageman"));
            agewoman = cursor.getInt(cursor.getColumnIndex("agewoman"));
        }
        if(cursor != null) cursor.close();
        //Количество получателей считается от численности населения
        int babies = (int) Float.parseFloat(m_POPULATION.divide(new BigDecimal("242"), BigDecimal.ROUND_HALF_UP).toString()) / 10;
        // The receiver count is roughly 30 percent of the population; for 60,000,000 it is about
        // 18.14 million. Above 16,777,216 a float cannot hold every integer, so counts this large
        // can shift by one before the int cast.
        int mrotReceivers = (int) Float.parseFloat(m_POPULATION.divide(new BigDecimal("3.3076923076923076923076923076923"), BigDecimal.ROUND_HALF_UP).toString());
        // The pensioner count is roughly 31 percent of the population; 60,000,000 gives about
        // 18.84 million, with the same float rounding as above.
        int pensioners = (int) Float.parseFloat(m_POPULATION.divide(new BigDecimal("3.1851851851851851851851851851852"), BigDecimal.ROUND_HALF_UP).toString());
        // The three baby payments are weighted 6, 3 and 1 and truncated by /80 first: 130000/80 =
        // 1625. The minimum pension term divides before multiplying: 3000/80 = 37, then 37 ×
        // pensioners. The two receiver counts multiply as long, so a high wage or pension cannot
        // pass the int range.
        float babyAndPensionCost = (float) (babies*6*(first_baby/80)/MyApplication.CostForBaby) +
                babies*3*(second_baby/80)/MyApplication.CostForBaby + babies*(third_baby/80)/MyApplication.CostForBaby +
                (long)mrotReceivers*(mrot/80)/MyApplication.CostForPensiyaMROT +
                minpensiya/80*(long)pensioners/MyApplication.CostForPensiyaMROT;
        float pensionersF = pensioners;
        // Pensioners are split 40/60 between the two age settings, each scaled against a base of
        // 60 and 55. At the default 65 the factors are 0.4 × 65 / 60 ≈ 0.433 and 0.6 × 65 / 55 ≈
        // 0.709 of the count before the division by CostForSocPolPensiya. Raising either age
        // raises the cost linearly.
        RatingOfSocPol = babyAndPensionCost + 0.4F*pensionersF*ageman/60.0F/MyApplication.CostForSocPolPensiya +
                pensionersF*0.6F*agewoman/55.0F/MyApplication.CostForSocPolPensiya;

        //Расходы спорта
        float RatingOfSport;
        // football gets its fallback here and not in the else branch below, so with an empty
        // sportrating table it counts as 5, giving 5 × 535 = 2,675.
        float football = 5;
        float tenis, hockey, basketball, biatlon, karate, legkaatletyka, chess, ganball, voleyball,
                box, swimming, automoto, bilyard, velosport, golf, cybersport, nasttenis, parussport, regby;
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("sportrating", null,null,null,null,null,null);
        if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){
            football = cursor.getFloat(cursor.getColumnIndex("football"));
            tenis = cursor.getFloat(cursor.getColumnIndex("tenis"));
            hockey = cursor.getFloat(cursor.getColumnIndex("hockey"));
            basketball = cursor.getFloat(cursor.getColumnIndex("basketball"));
            biatlon = cursor.getFloat(cursor.getColumnIndex("biatlon"));
            karate = cursor.getFloat(cursor.getColumnIndex("karate"));
            legkaatletyka = cursor.getFloat(cursor.getColumnIndex("legkaatletyka"));
            chess = cursor.getFloat(cursor.getColumnIndex("chess"));
            ganball = cursor.getFloat(cursor.getColumnIndex("ganball"));
            voleyball = cursor.getFloat(cursor.getColumnIndex("voleyball"));
            box = cursor.getFloat(cursor.getColumnIndex("box"));
            swimming = cursor.getFloat(cursor.getColumnIndex("swimming"));
            automoto = cursor.getFloat(cursor.getColumnIndex("automoto"));
            bilyard = cursor.getFloat(cursor.getColumnIndex("bilyard"));
            velosport = cursor.getFloat(cursor.getColumnIndex("velosport"));
            golf = cursor.getFloat(cursor.getColumnIndex("golf"));
            cybersport = cursor.getFloat(cursor.getColumnIndex("cybersport"));
            nasttenis = cursor.getFloat(cursor.getColumnIndex("nasttenis"));
            parussport = cursor.getFloat(cursor.getColumnIndex("parussport"));
            regby = cursor.getFloat(cursor.getColumnIndex("regby"));
        }else {
            tenis = 4;
            hockey = (float) 1.5;
            basketball = 3;
            biatlon = 2;
            karate = 3;
            legkaatletyka = (float) 3.5;
            chess = 3;
            ganball = 3;
            voleyball = 3;
            regby = (float) 1.5;
            box = 3;
            swimming = 3;
            automoto = (float) 3.5;
            bilyard = (float) 3.5;
            velosport = 3;
            golf = 4;
            cybersport = 4;
            nasttenis = 3;
            parussport = 3;
        }
        if(cursor != null) cursor.close();
        // Twenty weighted ratings. Every sport is read or defaulted above, so each variable is
        // assigned before this sum.
        RatingOfSport = football*535.0F + tenis*750.0F + hockey*850.0F + basketball*850.0F + biatlon*750.0F + karate*500.0F +
                legkaatletyka*400.0F + chess*250.0F + ganball*675.0F + voleyball*400.0F + box*675.0F + swimming*425.0F + automoto*900.0F +
                bilyard*490.0F + velosport*450.0F + golf*525.0F + cybersport*380.0F + nasttenis*490.0F + parussport*990.0F + regby*900.0F;

        //Расходы науки
        float RatingOfScience;
        float toplivo, electro, chernametall, tctvetnametall, chimichna, machynostroi, les, farfor, food, legka, voennyi, medicine;
        // All twelve science defaults are 2.5. The weights sum to 9,045, so an empty table costs
        // 2.5 × 9,045 = 22,612.5.
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("sciencerating", null,null,null,null,null,null);
        if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){
            toplivo = cursor.getFloat(cursor.getColumnIndex("toplivo"));
            electro = cursor.getFloat(cursor.getColumnIndex("electro"));
            chernametall = cursor.getFloat(cursor.getColumnIndex("chernametall"));
            tctvetnametall = cursor.getFloat(cursor.getColumnIndex("tctvetnametall"));
            chimichna = cursor.getFloat(cursor.getColumnIndex("chimichna"));
            machynostroi = cursor.getFloat(cursor.getColumnIndex("machynostroi"));
            les = cursor.getFloat(cursor.getColumnIndex("les"));
            farfor = cursor.getFloat(cursor.getColumnIndex("farfor"));
            food = cursor.getFloat(cursor.getColumnIndex("food"));
            legka = cursor.getFloat(cursor.getColumnIndex("legka"));
            voennyi = cursor.getFloat(cursor.getColumnIndex("voennyi"));
            medicine = cursor.getFloat(cursor.getColumnIndex("medicine"));
        }else {
            medicine = (float) 2.5;
            electro = (float) 2.5;
            chernametall = (float) 2.5;
            tctvetnametall = (float) 2.5;
            chimichna = (float) 2.5;
            machynostroi = (float) 2.5;
            les = (float) 2.5;
            farfor = (float) 2.5;
            food = (float) 2.5;
            toplivo = (float) 2.5;
            legka = (float) 2.5;
            voennyi = (float) 2.5;
        }
        if(cursor != null) cursor.close();
        RatingOfScience = toplivo*840.0F + electro*480.0F + chernametall*1200.0F + tctvetnametall*360.0F + chimichna*570.0F + machynostroi*870.0F +
                les*1200.0F + farfor*945.0F + food*840.0F + legka*900.0F + voennyi*360.0F + medicine*480.0F;

        //Расходы армии
        float RatingOfArmy;
        float suchoputni, avia, pvo, sso, vms, capelanstvo, pravoporyadok, socpsych, vnzArmy;
        int numberarmy = 188000;
        int salaryarmy = 14000;
        // With an empty table the staff defaults stay: 188000 × (14000 / 80 = 175) = 32,900,000
        // before the division by CostForDay.
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("armyrating", null,null,null,null,null,null);
        if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){
            suchoputni = cursor.getFloat(cursor.getColumnIndex("suchoputni"));
            avia = cursor.getFloat(cursor.getColumnIndex("avia"));
            pvo = cursor.getFloat(cursor.getColumnIndex("pvo"));
            sso = cursor.getFloat(cursor.getColumnIndex("sso"));
            vms = cursor.getFloat(cursor.getColumnIndex("vms"));
            capelanstvo = cursor.getFloat(cursor.getColumnIndex("capelanstvo"));
            pravoporyadok = cursor.getFloat(cursor.getColumnIndex("pravoporyadok"));
            socpsych = cursor.getFloat(cursor.getColumnIndex("socpsych"));
            vnzArmy = cursor.getFloat(cursor.getColumnIndex("vnz"));
            numberarmy = cursor.getInt(cursor.getColumnIndex("numberarmy"));
            salaryarmy = cursor.getInt(cursor.getColumnIndex("salaryarmy"));
        }else {
            avia = (float) 3.5;
            pvo = 3;
            sso = 3;
            vms = (float) 3.5;
            capelanstvo = 3;
            pravoporyadok = 3;
            socpsych = 3;
            suchoputni = 4;
            vnzArmy = 4;
        }
        if(cursor != null) cursor.close();

        //Текущие расходы армии
        int army_cost = 0;
        // The stored army cost read here is added raw to the army total. An empty table leaves 0.
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("currentarmycomm", null,null,null,null,null,null);
        if(cursor != null && cursor.moveToFirst()){
            army_cost = cursor.getInt(cursor.getColumnIndex("cost"));
        }
        if(cursor != null) cursor.close();
        RatingOfArmy = suchoputni*650.0F + avia*635.0F + pvo*665.0F + sso*450.0F + vms*685.0F + capelanstvo*345.0F +
                pravoporyadok*515.0F + socpsych*450.0F + vnzArmy*900.0F + (numberarmy*(salaryarmy/80))/MyApplication.CostForDay + army_cost;

        //Расходы образования
        float RatingOfEducation;
        float vnz, seredne, zagalne, doshkolne, stypendii, books, vneshkolnoe;
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("educationrating", null,null,null,null,null,null);
        if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){
            vnz = cursor.getFloat(cursor.getColumnIndex("vnz"));
            seredne = cursor.getFloat(cursor.getColumnIndex("seredne"));
            zagalne = cursor.getFloat(cursor.getColumnIndex("zagalne"));
            doshkolne = cursor.getFloat(cursor.getColumnIndex("doshkolne"));
            stypendii = cursor.getFloat(cursor.getColumnIndex("stypendii"));
            books = cursor.getFloat(cursor.getColumnIndex("books"));
            vneshkolnoe = cursor.getFloat(cursor.getColumnIndex("vneshkolnoe"));
        }else {
            vnz = 4;
            seredne = (float) 3.5;
            zagalne = 3;
            doshkolne = 3;
            stypendii = (float) 1.5;
            books = 4;
            vneshkolnoe = 4;
        }
        if(cursor != null) cursor.close();
        // With defaults this totals 20,740, for example seredne 3.5 × 1,300 = 4,550 and stypendii
        // 1.5 × 1,500 = 2,250.
        RatingOfEducation = vnz*1100.0F + seredne*1300.0F + zagalne*780.0F + doshkolne*400.0F + stypendii*1500.0F + books*1150.0F +
                vneshkolnoe*350.0F;

        //Расходы здравоохранения
        float RatingOfHealth;
        float liky, poliklinika, bolnitsa, sanatorii, vakcyny, rak, tuberkuloz, tools;
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("healthrating", null,null,null,null,null,null);
        if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){
            liky = cursor.getFloat(cursor.getColumnIndex("liky"));
            poliklinika = cursor.getFloat(cursor.getColumnIndex("poliklinika"));
            bolnitsa = cursor.getFloat(cursor.getColumnIndex("bolnitsa"));
            sanatorii = cursor.getFloat(cursor.getColumnIndex("sanatorii"));
            vakcyny = cursor.getFloat(cursor.getColumnIndex("vakcyny"));
            rak = cursor.getFloat(cursor.getColumnIndex("rak"));
            tuberkuloz = cursor.getFloat(cursor.getColumnIndex("tuberkuloz"));
            tools = cursor.getFloat(cursor.getColumnIndex("tools"));
        }else {
            tools = 4;
            poliklinika = 4;
            bolnitsa = (float) 3.5;
            sanatorii = 3;
            vakcyny = (float) 3.5;
            rak = 3;
            tuberkuloz = 3;
            liky = 2;
        }
        if(cursor != null) cursor.close();
        // With defaults this totals 24,282.5; the half comes from vakcyny 3.5 × 545 = 1,907.5.
        RatingOfHealth = liky*1450.0F + poliklinika*900.0F + bolnitsa*1150.0F + sanatorii*800.0F + vakcyny*545.0F + rak*850.0F +
                tuberkuloz*900.0F + tools*1050.0F;

        //Расходы юстиции
        float RatingOfJustice;
        float sud, turma, notariat, procuratura, pravgram, control, otchet, freehelp;
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("justicerating", null,null,null,null,null,null);
        if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){
            sud = cursor.getFloat(cursor.getColumnIndex("sud"));
            turma = cursor.getFloat(cursor.getColumnIndex("turma"));
            notariat = cursor.getFloat(cursor.getColumnIndex("notariat"));
            procuratura = cursor.getFloat(cursor.getColumnIndex("procuratura"));
            pravgram = cursor.getFloat(cursor.getColumnIndex("pravgram"));
            control = cursor.getFloat(cursor.getColumnIndex("control"));
            otchet = cursor.getFloat(cursor.getColumnIndex("otchet"));
            freehelp = cursor.getFloat(cursor.getColumnIndex("freehelp"));
        }else {
            freehelp = 3;
            turma = 3;
            notariat = 4;
            procuratura = (float) 3.5;
            pravgram = (float) 3.5;
            control = 3;
            sud = 4;
            otchet = 3;
        }
        if(cursor != null) cursor.close();
        // With defaults this totals 15,320, for example sud 4 × 625 = 2,500 and procuratura 3.5 ×
        // 475 = 1,662.5.
        RatingOfJustice = sud*625.0F + turma*725.0F + notariat*375.0F + procuratura*475.0F + pravgram*625.0F + control*640.0F +
                otchet*650.0F + freehelp*475.0F;

        //Расходы на труд и занятость
        float RatingOfWork;
        float sluzhbaz, helptrud, discriminat, invalid, deti, controlWork;
        int razmerposob = 3000;
        int dlitelposob = 90;
        int prodolzhytelnost = 40;
        // The benefit size, benefit duration and prodolzhytelnost defaults are set before the
        // query and are replaced only when a workrating row exists.
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("workrating", null,null,null,null,null,null);
        if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){
            sluzhbaz = cursor.getFloat(cursor.getColumnIndex("sluzhbaz"));
            helptrud = cursor.getFloat(cursor.getColumnIndex("helptrud"));
            discriminat = cursor.getFloat(cursor.getColumnIndex("discriminat"));
            invalid = cursor.getFloat(cursor.getColumnIndex("invalid"));
            deti = cursor.getFloat(cursor.getColumnIndex("deti"));
            controlWork = cursor.getFloat(cursor.getColumnIndex("control"));
            razmerposob = cursor.getInt(cursor.getColumnIndex("razmerposob"));
            dlitelposob = cursor.getInt(cursor.getColumnIndex("dlitelposob"));
            prodolzhytelnost = cursor.getInt(cursor.getColumnIndex("prodolzhytelnost"));
        }else {
            helptrud = 3;
            discriminat = 4;
            invalid = 3;
            deti = (float) 2.5;
            sluzhbaz = 4;
            controlWork = 3;
        }
        if(cursor != null) cursor.close();
        // Rating part of the labour cost. With defaults it is 2,800 + 2,400 + 1,700 + 1,350 +
        // 1,225 + 2,400 = 11,875.
        float workBase = sluzhbaz*700.0F + helptrud*800.0F + discriminat*425.0F + invalid*450.0F + deti*490.0F + controlWork*800.0F;
        //Безработные и работающие считаются от численности населения
        float unemployed = Float.parseFloat(m_POPULATION.divide(new BigDecimal("33"), BigDecimal.ROUND_HALF_UP).toString());
        float workers = Float.parseFloat(m_POPULATION.divide(new BigDecimal("20.5"), BigDecimal.ROUND_HALF_UP).toString());
        // The first benefit term truncates 3000 / 80 to 37 before multiplying by the unemployed
        // count. The duration term divides by 80.0F and keeps 37.5, then multiplies by
        // dlitelposob. The last term grows with workers × prodolzhytelnost (default 40).
        RatingOfWork = workBase + razmerposob/80*unemployed/MyApplication.CostForDay +
                dlitelposob*(unemployed*razmerposob/80.0F)/MyApplication.CostWorkForDlitelnostPosobiya +
                workers*prodolzhytelnost/MyApplication.CostWorkForProdolzhytelnost;

        //Расходы спецслужб
        float RatingOfSecurity;
        float razvedka, kontrrazvedka, terror, kryptografia, podgkadrov, voenrazvedka, promshpion, itrazv;
        int numberagent = 35000;
        int salaryagent = 15000;
        // With an empty table the staff defaults stay: 35000 × (15000 / 80 = 187) = 6,545,000
        // before the division by CostForDay.
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("securerating", null,null,null,null,null,null);
        if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){
            razvedka = cursor.getFloat(cursor.getColumnIndex("razvedka"));
            kontrrazvedka = cursor.getFloat(cursor.getColumnIndex("kontrrazvedka"));
            terror = cursor.getFloat(cursor.getColumnIndex("terror"));
            kryptografia = cursor.getFloat(cursor.getColumnIndex("kryptografia"));
            podgkadrov = cursor.getFloat(cursor.getColumnIndex("podgkadrov"));
            voenrazvedka = cursor.getFloat(cursor.getColumnIndex("voenrazvedka"));
            promshpion = cursor.getFloat(cursor.getColumnIndex("promshpion"));
            itrazv = cursor.getFloat(cursor.getColumnIndex("itrazv"));
            numberagent = cursor.getInt(cursor.getColumnIndex("numberagent"));
            salaryagent = cursor.getInt(cursor.getColumnIndex("salaryagent"));
        }else {
            kontrrazvedka = (float) 3.5;
            terror = 3;
            kryptografia = 3;
            podgkadrov = 4;
            voenrazvedka = 3;
            razvedka = 4;
            promshpion = 3;
            itrazv = 4;
        }
        if(cursor != null) cursor.close();
        RatingOfSecurity = razvedka*550.0F + kontrrazvedka*490.0F + terror*400.0F + kryptografia*380.0F + podgkadrov*515.0F + voenrazvedka*600.0F +
                promshpion*535.0F + itrazv*675.0F + (numberagent*(salaryagent/80))/MyApplication.CostForDay;

        //Расходы МИД
        float RatingOfForeign;
        float foreignpolicy, dipvidnosyny, worldpravo, worlddii, contact, consul;
        int sotrudnMid = 10000;
        int salaryMid = 10500;
        // With an empty table the staff defaults stay: 10000 × (10500 / 80 = 131) = 1,310,000
        // before the division by CostForDay.
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("forreignaffairs", null,null,null,null,null,null);
        if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){
            foreignpolicy = cursor.getFloat(cursor.getColumnIndex("foreignpolicy"));
            dipvidnosyny = cursor.getFloat(cursor.getColumnIndex("dipvidnosyny"));
            worldpravo = cursor.getFloat(cursor.getColumnIndex("worldpravo"));
            worlddii = cursor.getFloat(cursor.getColumnIndex("worlddii"));
            contact = cursor.getFloat(cursor.getColumnIndex("contact"));
            consul = cursor.getFloat(cursor.getColumnIndex("consul"));
            sotrudnMid = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
            salaryMid = cursor.getInt(cursor.getColumnIndex("salary"));
        }else {
            worldpravo = (float) 3.5;
            worlddii = 3;
            contact = 3;
            dipvidnosyny = 3;
            foreignpolicy = 4;
            consul = (float) 3.5;
        }
        if(cursor != null) cursor.close();
        RatingOfForeign = foreignpolicy*550.0F + dipvidnosyny*350.0F + worldpravo*450.0F + worlddii*315.0F + contact*325.0F + consul*315.0F +
                (sotrudnMid*(salaryMid/80))/MyApplication.CostForDay;

        //Статусы посольств: каждое открытое добавляет расходы
        String statusposolstva = "0,0,0,1,1,1,0,0,1,1,1,1,1,1,1,1,0,0,1,0,1,1,0,0,1,1,1,1,1,0,0,1,0,1,1,1,1,0,1,1,1,1,1,0";
        // The fallback list above has 44 comma-separated flags, 29 of them 1. It is used only when
        // forreignaffairssecond has no row.
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("forreignaffairssecond", null,null,null,null,null,null);
        if(cursor != null && cursor.moveToFirst()){
            statusposolstva = cursor.getString(cursor.getColumnIndex("statusposolstva"));
        }
        if(cursor != null) cursor.close();
        // A null value read from the row skips the loop, so no embassy cost is added.
        if(statusposolstva != null){
            // Each token must parse as an integer. A 1 adds 500 and any other number adds nothing.
            // A token such as " 1" or "x" throws NumberFormatException, which ends the update
            // before AllCost is assigned. With the fallback list, 29 × 500 = 14,500 is added.
            for(String status : statusposolstva.split(",")){
                if(Integer.parseInt(status) == 1) RatingOfForeign += 500.0F;
            }
        }

        // AllCost is replaced, not accumulated, so each call reflects only the current table
        // contents.
        AllCost = RatingOfPolice + RatingOfEnergy + RatingOfEcology + RatingOfEmergency + RatingOfInfrastructure + RatingOfHousing +
                RatingOfCulture + RatingOfSocPol + RatingOfSport + RatingOfScience + RatingOfArmy + RatingOfEducation + RatingOfHealth +
                RatingOfJustice + RatingOfWork + RatingOfSecurity + RatingOfForeign;
        // Written at error level on every call, with all seventeen department totals in one
        // message.
        Log.e(TAG, "m_Cost_Police = " + RatingOfPolice + "m_Cost_Energy = " + RatingOfEnergy + "m_Cost_Ecology = " + RatingOfEcology +
                "m_Cost_GSCHS = " + RatingOfEmergency + "m_Cost_Infrastructure = " + RatingOfInfrastructure + "m_Cost_ZHKCH = " + RatingOfHousing +
                "m_Cost_Culture = " + RatingOfCulture + "m_Cost_SocPol = " + RatingOfSocPol + "m_Cost_Sport = " + RatingOfSport +
                "m_Cost_Science = " + RatingOfScience + "m_Cost_Army = " + RatingOfArmy + "m_Cost_Education = " + RatingOfEducation +
                "m_Cost_Health = " + RatingOfHealth + "m_Cost_Justice = " + RatingOfJustice + "m_Cost_Work = " + RatingOfWork +
                "m_Cost_SecurityService = " + RatingOfSecurity + "m_Cost_MID = " + RatingOfForeign);
    }

    /**
     * Linear in AllCost: 0.0731 − 1.6e-7 × AllCost, then clamped to [0.005, 0.05]. The cap applies
     * below AllCost 144,375 and the floor above 425,625. For example, AllCost 300,000 gives 0.0731
     * − 0.048 = 0.0251, so more spending gives a smaller coefficient. Math.pow returns a double,
     * so the expression is evaluated in double and narrowed to float.
     */
    public float GetCurrentKoffForRating(){
        float koff = (float) (0.0731f-Math.pow(10,-7)*1.6f*AllCost);

        if(koff > MIN_VALUE) koff = MIN_VALUE; //0,05
        else if(koff < MAX_VALUE) koff = MAX_VALUE; //0,005

        return koff;
    }
}
