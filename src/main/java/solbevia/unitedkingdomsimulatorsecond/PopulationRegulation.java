/*
 * Turns game settings stored in SQLite into one cost total per ministry, then turns those totals
 * into a single popularity score. UpdatePopulation reads the first row of 23 tables through the
 * DBHelper singleton and keeps built-in defaults or zero when a table gives no row. It stores
 * seventeen totals in instance fields: mostly weighted sums of ratings, plus staff pay, extra-cost
 * rows and welfare terms scaled from the population. GivePopularity maps each stored total
 * linearly, clamps it to ±300 and adds the results, so it reads meaningful values only after
 * UpdatePopulation has run.
 */
package solbevia.unitedkingdomsimulatorsecond;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import java.math.BigDecimal;

/**
 * Holds one population value and seventeen cost totals. Every section of UpdatePopulation starts
 * its total with a plain assignment, so calling it again re-reads the database and replaces the
 * totals instead of adding to them. The population itself is set only in the constructor.
 */
class PopulationRegulation {
    /**
     * Passed to DBHelper.getInstance before each of the 23 queries; getWritableDatabase is called
     * again for every table instead of being kept in a local variable.
     */
    private Context m_Context;
    /**
     * Read only by the social-policy and labour sections, which divide it by fixed BigDecimal
     * divisors to estimate head counts. A null population throws there, after the earlier sections
     * have already replaced their totals.
     */
    private BigDecimal m_POPULATION;

    /**
     * Stores both arguments unchecked; no database work happens until UpdatePopulation is called.
     */
    PopulationRegulation(Context context, BigDecimal Population) {
        this.m_Context = context;
        this.m_POPULATION = Population;
    }

    /**
     * Recomputes all seventeen ministry totals in a fixed order: police, energy, ecology,
     * emergency service, infrastructure, housing, culture, social policy, sport, science, army,
     * education, health, justice, labour, security service and foreign affairs. Each section
     * follows the same pattern: declare defaults, query a table with no selection, take only the
     * first row, close the cursor, then combine ratings with fixed weights. The sections share no
     * locals, so one can be changed without touching the others; only m_POPULATION links the
     * welfare and labour parts.
     */
    void UpdatePopulation(){

        //Police calculating//
        float police_crime_ratting = 4f;           //Борьба с преступностью
        float police_patrol_ratting = 4f;                  //Патрулирования улиц
        float police_pretrial_ratting = 3f;                    //Следственные изоляторы
        float police_security_ratting = 4f;                    //Безопасность административная
        float police_special_ratting = 3f;                    //Специальный отдел
        float police_specialpurpose_ratting = 3f;             //Спецотдел, Вкчагбр, Шершень, Тигр, Беркут
        float police_president_ratting = 2.5f;               //Охрана президента
        float police_proprietary_ratting = 3f;            //Частное охранное предприятие

        // Queries the whole police table and uses only its first row; any further rows are
        // ignored.
        Cursor police_rating_cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                "police", null, null, null, null, null, null);
        // moveToFirst already fails on an empty cursor, so the count test only repeats that guard.
        // When either fails, the else branch writes back exactly the values declared above, so an
        // empty table and a fresh start give the same ratings.
        if (police_rating_cursor != null && police_rating_cursor.getCount() > 0 && police_rating_cursor.moveToFirst()) {
            police_crime_ratting = police_rating_cursor.getFloat(police_rating_cursor.getColumnIndex("crime"));
            police_patrol_ratting = police_rating_cursor.getFloat(police_rating_cursor.getColumnIndex("patrol"));
            police_pretrial_ratting = police_rating_cursor.getFloat(police_rating_cursor.getColumnIndex("pretrial"));
            police_security_ratting = police_rating_cursor.getFloat(police_rating_cursor.getColumnIndex("security"));
            police_special_ratting = police_rating_cursor.getFloat(police_rating_cursor.getColumnIndex("special"));
            police_specialpurpose_ratting = police_rating_cursor.getFloat(police_rating_cursor.getColumnIndex("specialpurpose"));
            police_president_ratting = police_rating_cursor.getFloat(police_rating_cursor.getColumnIndex("president"));
            police_proprietary_ratting = police_rating_cursor.getFloat(police_rating_cursor.getColumnIndex("proprietary"));
        } else {
            police_crime_ratting = 4f;
            police_patrol_ratting = 4f;
            police_pretrial_ratting = 3f;
            police_security_ratting = 4f;
            police_special_ratting = 3f;
            police_specialpurpose_ratting = 3f;
            police_president_ratting = 2.5f;
            police_proprietary_ratting = 3f;
        }
        // Closed as soon as its row is copied into locals, so no cursor stays open across the
        // later queries.
        if (police_rating_cursor != null) police_rating_cursor.close();

        // Stays 0 when currentguardcomm has no row, so the guard extra cost adds nothing to the
        // police total in that case.
        int guard_comm_cost = 0;
        Cursor currentguard_comm_cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                "currentguardcomm", null, null, null, null, null, null);
        if (currentguard_comm_cursor != null && currentguard_comm_cursor.moveToFirst()) {
            guard_comm_cost = currentguard_comm_cursor.getInt(currentguard_comm_cursor.getColumnIndex("cost"));
        }
        if (currentguard_comm_cursor != null) currentguard_comm_cursor.close();

        // Same rule as the guard cost: no row in currentpolicecomm leaves 0. Both values are added
        // to the police total unchanged.
        int police_comm_cost = 0;
        Cursor currentpolice_comm_cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                "currentpolicecomm", null, null, null, null, null, null);
        if (currentpolice_comm_cursor != null && currentpolice_comm_cursor.moveToFirst()) {
            police_comm_cost = currentpolice_comm_cursor.getInt(currentpolice_comm_cursor.getColumnIndex("cost"));
        }
        if (currentpolice_comm_cursor != null) currentpolice_comm_cursor.close();

        // Defaults used when policeoffice is empty. With no row the guard count is 0, so the guard
        // pay term below contributes nothing.
        int police_numbers = 168000; //Number of police
        int police_salary = 11500; //Salary of police
        int guard_numbers = 0; //Number of Private guard
        int guard_salary = 0; //Salary of Private guard

        // Unlike the rating query, there is no else branch here; an empty table simply keeps the
        // four defaults declared just above.
        Cursor police_department_cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                "policeoffice", null, null, null, null, null, null);
        if (police_department_cursor != null && police_department_cursor.moveToFirst()) {
            police_numbers = police_department_cursor.getInt(police_department_cursor.getColumnIndex("numberpolice"));
            guard_numbers = police_department_cursor.getInt(police_department_cursor.getColumnIndex("numberguard"));
            police_salary = police_department_cursor.getInt(police_department_cursor.getColumnIndex("salarypolice"));
            guard_salary = police_department_cursor.getInt(police_department_cursor.getColumnIndex("salaryguard"));
        }
        if (police_department_cursor != null) police_department_cursor.close();

        //Обеспечение оборудованием//
        this.m_Cost_Police= police_pretrial_ratting*360f
                +police_patrol_ratting*600f
                +police_security_ratting*480f
                +police_special_ratting*570f
                +police_specialpurpose_ratting*870f
                +police_president_ratting*900f
                +police_proprietary_ratting*945f
                +police_crime_ratting*840f;

        //Дополнительное снаряжение//
        this.m_Cost_Police = this.m_Cost_Police + (float)guard_comm_cost;
        // With default ratings, the weighted equipment sum above comes to 18,165 (for example
        // 3×360 + 4×600 + 4×480 + … + 4×840). The two extra costs are then added as whole numbers.
        this.m_Cost_Police = this.m_Cost_Police + (float)police_comm_cost;
        //Зарплаты//
        this.m_Cost_Police = this.m_Cost_Police + (float)((police_numbers * (police_salary/80)) / MyApplication.CostForDay);
        // Pay terms use int arithmetic before the division: salary/80 truncates, so 11,500 gives
        // 143 and not 143.75. The default police term is then 168,000 × 143 = 24,024,000 divided
        // by MyApplication.CostForDay. With default guards (0 × 0) the second term adds 0.
        this.m_Cost_Police = this.m_Cost_Police + (float)((guard_numbers * (guard_salary/80)) / MyApplication.CostForDay);

        //Energo calculating//
        float energo_aes_ratting = 4.5f;                  //АЭС
        float energo_ges_ratting = 3.5f;                 //ГЭС
        float energo_tes_ratting = 3.5f;                  //ТЭС
        float energo_ses_ratting = 3f;              //СЭС
        float energo_ves_ratting = 3.5f;              //ВЭС
        float energo_securityproizvodstvo_ratting = 3f;                //Безопасность производства
        float energo_securityobjest_ratting = 3.5f;                  //Безопасность объектов
        // Staff count and salary for the energy section are read from the same energyrating row as
        // the ratings, not from a separate table.
        int energo_sotrudniky = 19300;
        int energo_salary = 7100;

        // With no row, the default station weights give 4.5×495 + 3.5×425 + 3.5×410 + 3×300 +
        // 3.5×325 + 3×385 + 3.5×375 = 9,655. The pay term adds 19,300 × (7,100/80 = 88) =
        // 1,698,400 divided by CostForDay.
        Cursor energo_rating_cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                "energyrating", null, null, null, null, null, null);
        if (energo_rating_cursor != null && energo_rating_cursor.getCount() > 0 && energo_rating_cursor.moveToFirst()) {
            energo_aes_ratting = energo_rating_cursor.getFloat(energo_rating_cursor.getColumnIndex("aes"));
            energo_ges_ratting = energo_rating_cursor.getFloat(energo_rating_cursor.getColumnIndex("ges"));
            energo_tes_ratting = energo_rating_cursor.getFloat(energo_rating_cursor.getColumnIndex("tes"));
            energo_ses_ratting = energo_rating_cursor.getFloat(energo_rating_cursor.getColumnIndex("ses"));
            energo_ves_ratting = energo_rating_cursor.getFloat(energo_rating_cursor.getColumnIndex("ves"));
            energo_securityproizvodstvo_ratting = energo_rating_cursor.getFloat(energo_rating_cursor.getColumnIndex("securityproizvodstvo"));
            energo_securityobjest_ratting = energo_rating_cursor.getFloat(energo_rating_cursor.getColumnIndex("securityobjest"));
            energo_sotrudniky = energo_rating_cursor.getInt(energo_rating_cursor.getColumnIndex("sotrudniky"));
            energo_salary = energo_rating_cursor.getInt(energo_rating_cursor.getColumnIndex("salary"));
        } else {
            energo_aes_ratting = 4.5f;
            energo_ges_ratting = 3.5f;
            energo_tes_ratting = 3.5f;
            energo_ses_ratting = 3f;
            energo_ves_ratting = 3.5f;
            energo_securityproizvodstvo_ratting = 3f;
            energo_securityobjest_ratting = 3.5f;
            energo_sotrudniky = 19300;
            energo_salary = 7100;
        }
        if (energo_rating_cursor != null) energo_rating_cursor.close();

        //Строительство станций//
        this.m_Cost_Energy= energo_aes_ratting*495f
                +energo_ges_ratting*425f
                +energo_tes_ratting*410f
                +energo_ses_ratting*300f
                +energo_ves_ratting*325f
                +energo_securityproizvodstvo_ratting*385f
                +energo_securityobjest_ratting*375f;
        //Зарплаты//
        this.m_Cost_Energy = this.m_Cost_Energy + (float)((energo_sotrudniky * (energo_salary/80)) / MyApplication.CostForDay);

        //Ecologiya calculating//
        float ecology_vidchody_ratting = 3.5f;
        float ecology_licenziya_ratting = 3.5f;
        float ecology_zabrudnenyaair_ratting = 4f;
        float ecology_roslyny_ratting = 3f;
        float ecology_tvaryny_ratting = 3f;
        float ecology_zapovidnyky_ratting = 3f;
        float ecology_vidtvorenyavody_ratting = 4f;
        float ecology_rozvytokvody_ratting = 3.5f;
        float ecology_nadry_ratting = 3f;
        // 6,600/80 truncates to 82 in the pay term, so with defaults the numerator is 8,700 × 82 =
        // 713,400 before the CostForDay division.
        int ecology_sotrudniky = 8700;
        int ecology_salary = 6600;

        // At the default ratings, the nine weighted ecology terms add up to 19,342.5 before pay is
        // added. This is the largest rating-only sum among the sections that also add salaries.
        Cursor ecology_rating_cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                "ecologyrating", null, null, null, null, null, null);
        if (ecology_rating_cursor != null && ecology_rating_cursor.getCount() > 0 && ecology_rating_cursor.moveToFirst()) {
            ecology_vidchody_ratting = ecology_rating_cursor.getFloat(ecology_rating_cursor.getColumnIndex("vidchody"));
            ecology_licenziya_ratting = ecology_rating_cursor.getFloat(ecology_rating_cursor.getColumnIndex("licenziya"));
            ecology_zabrudnenyaair_ratting = ecology_rating_cursor.getFloat(ecology_rating_cursor.getColumnIndex("zabrudnenyaair"));
            ecology_roslyny_ratting = ecology_rating_cursor.getFloat(ecology_rating_cursor.getColumnIndex("roslyny"));
            ecology_tvaryny_ratting = ecology_rating_cursor.getFloat(ecology_rating_cursor.getColumnIndex("tvaryny"));
            ecology_zapovidnyky_ratting = ecology_rating_cursor.getFloat(ecology_rating_cursor.getColumnIndex("zapovidnyky"));
            ecology_vidtvorenyavody_ratting = ecology_rating_cursor.getFloat(ecology_rating_cursor.getColumnIndex("vidtvorenyavody"));
            ecology_rozvytokvody_ratting = ecology_rating_cursor.getFloat(ecology_rating_cursor.getColumnIndex("rozvytokvody"));
            ecology_nadry_ratting = ecology_rating_cursor.getFloat(ecology_rating_cursor.getColumnIndex("nadry"));
            ecology_sotrudniky = ecology_rating_cursor.getInt(ecology_rating_cursor.getColumnIndex("sotrudniky"));
            ecology_salary = ecology_rating_cursor.getInt(ecology_rating_cursor.getColumnIndex("salary"));
        } else {
            ecology_vidchody_ratting = 3.5f;
            ecology_licenziya_ratting = 3.5f;
            ecology_zabrudnenyaair_ratting = 4f;
            ecology_roslyny_ratting = 3f;
            ecology_tvaryny_ratting = 3f;
            ecology_zapovidnyky_ratting = 3f;
            ecology_vidtvorenyavody_ratting = 4f;
            ecology_rozvytokvody_ratting = 3.5f;
            ecology_nadry_ratting = 3f;
            ecology_sotrudniky = 8700;
            ecology_salary = 6600;
        }
        if (ecology_rating_cursor != null) ecology_rating_cursor.close();

        //Экология//
        this.m_Cost_Ecology= ecology_vidchody_ratting*575f
                +ecology_licenziya_ratting*500f
                +ecology_zabrudnenyaair_ratting*700f
                +ecology_roslyny_ratting*480f
                +ecology_tvaryny_ratting*750f
                +ecology_zapovidnyky_ratting*630f
                +ecology_vidtvorenyavody_ratting*800f
                +ecology_rozvytokvody_ratting*500f
                +ecology_nadry_ratting*750f;
        //Зарплаты//
        this.m_Cost_Ecology = this.m_Cost_Ecology + (float)((ecology_sotrudniky * (ecology_salary/80)) / MyApplication.CostForDay);

        //GSCHS calculating//
        float gschs_spasatelnipodr_ratting = 4f;
        float gschs_inzhpodr_ratting = 3f;
        float gschs_chimpodr_ratting = 3.5f;
        float gschs_piropodr_ratting = 3.5f;
        float gschs_pozharpodr_ratting = 3.5f;
        float gschs_svyaz_ratting = 3f;
        float gschs_matobespech_ratting = 4f;
        // 10,500/80 truncates to 131, so the default pay numerator is 89,000 × 131 = 11,659,000
        // before the CostForDay division.
        int gschs_sotrudniky = 89000;
        int gschs_salary = 10500;
        // Declared before the rating query but only set from currentemergcomm; it stays 0 when
        // that table is empty.
        int gschs_comm_cost = 0;

        // Default ratings give an equipment sum of 18,705 (for example 3×950 for the first term
        // and 4×900 for the last). Pay and the extra cost are added afterwards.
        Cursor gschs_rating_cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                "emergsitrating", null, null, null, null, null, null);
        if (gschs_rating_cursor != null && gschs_rating_cursor.getCount() > 0 && gschs_rating_cursor.moveToFirst()) {
            gschs_spasatelnipodr_ratting = gschs_rating_cursor.getFloat(gschs_rating_cursor.getColumnIndex("spasatelnipodr"));
            gschs_inzhpodr_ratting = gschs_rating_cursor.getFloat(gschs_rating_cursor.getColumnIndex("inzhpodr"));
            gschs_chimpodr_ratting = gschs_rating_cursor.getFloat(gschs_rating_cursor.getColumnIndex("chimpodr"));
            gschs_piropodr_ratting = gschs_rating_cursor.getFloat(gschs_rating_cursor.getColumnIndex("piropodr"));
            gschs_pozharpodr_ratting = gschs_rating_cursor.getFloat(gschs_rating_cursor.getColumnIndex("pozharpodr"));
            gschs_svyaz_ratting = gschs_rating_cursor.getFloat(gschs_rating_cursor.getColumnIndex("svyaz"));
            gschs_matobespech_ratting = gschs_rating_cursor.getFloat(gschs_rating_cursor.getColumnIndex("matobespech"));
            gschs_sotrudniky = gschs_rating_cursor.getInt(gschs_rating_cursor.getColumnIndex("sotrudniky"));
            gschs_salary = gschs_rating_cursor.getInt(gschs_rating_cursor.getColumnIndex("salary"));
        } else {
            gschs_spasatelnipodr_ratting = 4f;
            gschs_inzhpodr_ratting = 3f;
            gschs_chimpodr_ratting = 3.5f;
            gschs_piropodr_ratting = 3.5f;
            gschs_pozharpodr_ratting = 3.5f;
            gschs_svyaz_ratting = 3f;
            gschs_matobespech_ratting = 4f;
            gschs_sotrudniky = 89000;
            gschs_salary = 10500;
        }
        if (gschs_rating_cursor != null) gschs_rating_cursor.close();

        // Read after the rating cursor is closed; only the first row's cost column is used.
        Cursor currentemerg_comm_cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                "currentemergcomm", null, null, null, null, null, null);
        if (currentemerg_comm_cursor != null && currentemerg_comm_cursor.moveToFirst()) {
            gschs_comm_cost = currentemerg_comm_cursor.getInt(currentemerg_comm_cursor.getColumnIndex("cost"));
        }
        if (currentemerg_comm_cursor != null) currentemerg_comm_cursor.close();

        //ГСЧС//
        this.m_Cost_GSCHS= gschs_inzhpodr_ratting*950f
                +gschs_chimpodr_ratting*485f
                +gschs_piropodr_ratting*495f
                +gschs_pozharpodr_ratting*900f
                +gschs_svyaz_ratting*625f
                +gschs_matobespech_ratting*950f
                +gschs_spasatelnipodr_ratting*900f;
        //Зарплаты//
        this.m_Cost_GSCHS = this.m_Cost_GSCHS + (float)((gschs_sotrudniky * (gschs_salary/80)) / MyApplication.CostForDay);
        //Коммуникации//
        this.m_Cost_GSCHS = this.m_Cost_GSCHS + (float)(gschs_comm_cost);

        //Infrastructure calculating//
        float infrastructure_auto_ratting = 4f;
        float infrastructure_zdputi_ratting = 3f;
        float infrastructure_velo_ratting = 3f;
        float infrastructure_lep_ratting = 3f;
        float infrastructure_voda_ratting = 3.5f;
        float infrastructure_svyaz_ratting = 3.5f;
        float infrastructure_parky_ratting = 4f;

        // Infrastructure has ratings only, with no staff or extra cost. Defaults give 4×550 +
        // 3×900 + 3×450 + 3×825 + 3.5×500 + 3.5×550 + 4×250 = 13,400, which GivePopularity maps to
        // about 146.2.
        Cursor infrastructure_rating_cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                "infrrating", null, null, null, null, null, null);
        if (infrastructure_rating_cursor != null && infrastructure_rating_cursor.getCount() > 0 && infrastructure_rating_cursor.moveToFirst()) {
            infrastructure_auto_ratting = infrastructure_rating_cursor.getFloat(infrastructure_rating_cursor.getColumnIndex("auto"));
            infrastructure_zdputi_ratting = infrastructure_rating_cursor.getFloat(infrastructure_rating_cursor.getColumnIndex("zdputi"));
            infrastructure_velo_ratting = infrastructure_rating_cursor.getFloat(infrastructure_rating_cursor.getColumnIndex("velo"));
            infrastructure_lep_ratting = infrastructure_rating_cursor.getFloat(infrastructure_rating_cursor.getColumnIndex("lep"));
            infrastructure_voda_ratting = infrastructure_rating_cursor.getFloat(infrastructure_rating_cursor.getColumnIndex("voda"));
            infrastructure_svyaz_ratting = infrastructure_rating_cursor.getFloat(infrastructure_rating_cursor.getColumnIndex("svyaz"));
            infrastructure_parky_ratting = infrastructure_rating_cursor.getFloat(infrastructure_rating_cursor.getColumnIndex("parky"));
        } else {
            infrastructure_auto_ratting = 4f;
            infrastructure_zdputi_ratting = 3f;
            infrastructure_velo_ratting = 3f;
            infrastructure_lep_ratting = 3f;
            infrastructure_voda_ratting = 3.5f;
            infrastructure_svyaz_ratting = 3.5f;
            infrastructure_parky_ratting = 4f;
        }
        if (infrastructure_rating_cursor != null) infrastructure_rating_cursor.close();

        //Инфраструктура//
        this.m_Cost_Infrastructure= infrastructure_auto_ratting*550f
                +infrastructure_zdputi_ratting*900f
                +infrastructure_velo_ratting*450f
                +infrastructure_lep_ratting*825f
                +infrastructure_voda_ratting*500f
                +infrastructure_svyaz_ratting*550f
                +infrastructure_parky_ratting*250f;

        //Housing calculating//
        float housing_energo_ratting = 3.5f;
        float housing_voda_ratting = 3.5f;
        float housing_lift_ratting = 3f;
        float housing_musor_ratting = 2.5f;
        float housing_uborka_ratting = 3f;
        float housing_prydvorova_ratting = 3f;

        // Housing is also rating-only; the defaults sum to 2,765 + 2,100 + 1,080 + 1,200 + 2,760 +
        // 2,670 = 12,575.
        Cursor housing_rating_cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                "housingrating", null, null, null, null, null, null);
        if (housing_rating_cursor != null && housing_rating_cursor.getCount() > 0 && housing_rating_cursor.moveToFirst()) {
            housing_energo_ratting = housing_rating_cursor.getFloat(housing_rating_cursor.getColumnIndex("energo"));
            housing_voda_ratting = housing_rating_cursor.getFloat(housing_rating_cursor.getColumnIndex("voda"));
            housing_lift_ratting = housing_rating_cursor.getFloat(housing_rating_cursor.getColumnIndex("lift"));
            housing_musor_ratting = housing_rating_cursor.getFloat(housing_rating_cursor.getColumnIndex("musor"));
            housing_uborka_ratting = housing_rating_cursor.getFloat(housing_rating_cursor.getColumnIndex("uborka"));
            housing_prydvorova_ratting = housing_rating_cursor.getFloat(housing_rating_cursor.getColumnIndex("prydvorova"));
        } else {
            housing_energo_ratting = 3.5f;
            housing_voda_ratting = 3.5f;
            housing_lift_ratting = 3f;
            housing_musor_ratting = 2.5f;
            housing_uborka_ratting = 3f;
            housing_prydvorova_ratting = 3f;
        }
        if (housing_rating_cursor != null) housing_rating_cursor.close();

        //Housing calculating//
        this.m_Cost_ZHKCH= housing_energo_ratting*790f
                +housing_voda_ratting*600f
                +housing_lift_ratting*360f
                +housing_musor_ratting*480f
                +housing_uborka_ratting*920f
                +housing_prydvorova_ratting*890f;

        //Culture calculating//
        float culture_theatre_ratting = 3f;
        float culture_cinema_ratting = 3.5f;
        float culture_tvorsouz_ratting = 2.5f;
        float culture_library_ratting = 2.5f;
        float culture_museum_ratting = 3f;
        float culture_smi_ratting = 4f;
        float culture_izdaniye_ratting = 3f;

        // Culture is rating-only; with defaults the seven weighted terms total 14,655, of which
        // the 4×890 term is the largest share at 3,560.
        Cursor culture_rating_cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                "culturerating", null, null, null, null, null, null);
        if (culture_rating_cursor != null && culture_rating_cursor.getCount() > 0 && culture_rating_cursor.moveToFirst()) {
            culture_theatre_ratting = culture_rating_cursor.getFloat(culture_rating_cursor.getColumnIndex("theatre"));
            culture_cinema_ratting = culture_rating_cursor.getFloat(culture_rating_cursor.getColumnIndex("cinema"));
            culture_tvorsouz_ratting = culture_rating_cursor.getFloat(culture_rating_cursor.getColumnIndex("tvorsouz"));
            culture_library_ratting = culture_rating_cursor.getFloat(culture_rating_cursor.getColumnIndex("library"));
            culture_museum_ratting = culture_rating_cursor.getFloat(culture_rating_cursor.getColumnIndex("museum"));
            culture_smi_ratting = culture_rating_cursor.getFloat(culture_rating_cursor.getColumnIndex("smi"));
            culture_izdaniye_ratting = culture_rating_cursor.getFloat(culture_rating_cursor.getColumnIndex("izdaniye"));
        } else {
            culture_theatre_ratting = 3f;
            culture_cinema_ratting = 3.5f;
            culture_tvorsouz_ratting = 2.5f;
            culture_library_ratting = 2.5f;
            culture_museum_ratting = 3f;
            culture_smi_ratting = 4f;
            culture_izdaniye_ratting = 3f;
        }
        if (culture_rating_cursor != null) culture_rating_cursor.close();

        //Culture//
        this.m_Cost_Culture= culture_theatre_ratting*820f
                +culture_cinema_ratting*600f
                +culture_tvorsouz_ratting*360f
                +culture_library_ratting*490f
                +culture_museum_ratting*570f
                +culture_smi_ratting*890f
                +culture_izdaniye_ratting*900f;

        //Socpol calculating//
        int family_firstChild = 130000;
        // Each child benefit enters the cost as benefit/80 in int math: 130,000/80 = 1,625 per
        // default child tier.
        int family_secondChild = 130000;
        int family_thirdChild = 130000;
        // mrot/80 is int division (5500 gives 68), and mrot_number × 68 is computed in long, so a
        // higher wage or population stays in range.
        int mrot = 5500;
        // 3,000/80 truncates to 37 in the minimum-pension term.
        int min_pensiya = 3000;
        // Used as a multiplier man_age/60 in the men's pension term and woman_age/55 in the
        // women's term, with men weighted 0.4 and women 0.6. At 65 the factors are about 1.083 and
        // 1.182.
        int man_age = 65;
        int woman_age = 65;

        // No else branch: when the family table is empty, all seven defaults above stay in force,
        // including both retirement ages.
        Cursor family_detpos_cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                "family", null, null, null, null, null, null);
        if (family_detpos_cursor != null && family_detpos_cursor.moveToFirst()) {
            family_firstChild = family_detpos_cursor.getInt(family_detpos_cursor.getColumnIndex("firstbaby"));
            family_secondChild = family_detpos_cursor.getInt(family_detpos_cursor.getColumnIndex("secondbaby"));
            family_thirdChild = family_detpos_cursor.getInt(family_detpos_cursor.getColumnIndex("thirdbaby"));
            mrot = family_detpos_cursor.getInt(family_detpos_cursor.getColumnIndex("mrot"));
            min_pensiya = family_detpos_cursor.getInt(family_detpos_cursor.getColumnIndex("minpensiya"));
            man_age = family_detpos_cursor.getInt(family_detpos_cursor.getColumnIndex("ageman"));
            woman_age = family_detpos_cursor.getInt(family_detpos_cursor.getColumnIndex("agewoman"));
        }
        if (family_detpos_cursor != null) family_detpos_cursor.close();

        // The 4 passed to divide is a rounding mode (ROUND_HALF_UP), so the quotient keeps the
        // population's own scale rather than four decimals. The cast to int applies before the
        // /10, which is integer division. For a whole-number population of 1,000,000:
        // 1,000,000/242 ≈ 4,132.23 gives 4,132, then 413.
        int first_child_number = (int)(Float.parseFloat(this.m_POPULATION.divide(new BigDecimal("242"), 4).toString()))/10;
        // Same divide and rounding rule as above. For 1,000,000 the quotient is about 302,325.58,
        // giving 302,326. Going through float keeps exact integers only up to 16,777,216.
        int mrot_number = (int)(Float.parseFloat(this.m_POPULATION.divide(new BigDecimal("3.3076923076923076923076923076923"), 4).toString()));
        // For a population of 1,000,000 this gives about 313,953.49, rounded half-up to 313,953.
        // The same count feeds the minimum-pension term and both age-weighted pension terms below.
        int pension_number = (int)(Float.parseFloat(this.m_POPULATION.divide(new BigDecimal("3.1851851851851851851851851851852"), 4).toString()));

        //первый ребенок//
        this.m_Cost_SocPol= first_child_number*6*(family_firstChild/80)/MyApplication.CostForBaby;
        //второй ребенок//
        this.m_Cost_SocPol = this.m_Cost_SocPol + (float)((first_child_number*3*(family_secondChild/80)) / MyApplication.CostForBaby);
        //третий ребенок//
        this.m_Cost_SocPol = this.m_Cost_SocPol + (float)((first_child_number*(family_thirdChild/80)) / MyApplication.CostForBaby);
        //мрот//
        this.m_Cost_SocPol = this.m_Cost_SocPol + (float)(((long)mrot_number*(mrot/80)) / MyApplication.CostForPensiyaMROT);
        //минимальная пенсия//
        this.m_Cost_SocPol = this.m_Cost_SocPol + (float)(((long)pension_number*(min_pensiya/80)) / MyApplication.CostForPensiyaMROT);
        //пенсия мужчин//
        this.m_Cost_SocPol = this.m_Cost_SocPol + pension_number*0.4f*man_age/60f / MyApplication.CostForSocPolPensiya;
        //пенсия женщин//
        this.m_Cost_SocPol = this.m_Cost_SocPol + pension_number*0.6f*woman_age/55f / MyApplication.CostForSocPolPensiya;

        //Sport calculating//
        float sport_football_ratting = 5f;         //Футбол
        float sport_tenis_ratting = 4f;            //Теннис
        float sport_hockey_ratting = 1.5f;         //Хоккей
        float sport_basketball_ratting = 3f;       //Баскетбол
        float sport_biatlon_ratting = 2f;          //биатлон
        float sport_karate_ratting = 3f;           //Карате
        float sport_legkaatletyka_ratting = 3.5f;  //Легкая атлетика
        float sport_chess_ratting = 3f;            //Шахматы
        float sport_ganball_ratting = 3f;          //Гандбол
        float sport_voleyball_ratting = 3f;        //Волейбол
        float sport_box_ratting = 3f;              //Бокс
        float sport_swimming_ratting = 3f;         //Плавание
        float sport_automoto_ratting = 3.5f;       //Авто-Мото спорт
        float sport_bilyard_ratting = 3.5f;        //Бильярд
        float sport_velosport_ratting = 3f;        //Велоспорт
        float sport_golf_ratting = 4f;             //Гольф
        float sport_cybersport_ratting = 4f;       //КиберСпорт
        float sport_nasttenis_ratting = 3f;        //Настольный теннис
        float sport_parussport_ratting = 3f;       //Парусный спорт
        float sport_regby_ratting = 1.5f;          //Регби

        // Sport is rating-only with twenty weighted terms; the defaults add up to 36,800, which
        // GivePopularity maps to about 136.7.
        Cursor sport_rating_cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                "sportrating", null, null, null, null, null, null);
        if (sport_rating_cursor != null && sport_rating_cursor.getCount() > 0 && sport_rating_cursor.moveToFirst()) {
            sport_football_ratting = sport_rating_cursor.getFloat(sport_rating_cursor.getColumnIndex("football"));
            sport_tenis_ratting = sport_rating_cursor.getFloat(sport_rating_cursor.getColumnIndex("tenis"));
            sport_hockey_ratting = sport_rating_cursor.getFloat(sport_rating_cursor.getColumnIndex("hockey"));
            sport_basketball_ratting = sport_rating_cursor.getFloat(sport_rating_cursor.getColumnIndex("basketball"));
            sport_biatlon_ratting = sport_rating_cursor.getFloat(sport_rating_cursor.getColumnIndex("biatlon"));
            sport_karate_ratting = sport_rating_cursor.getFloat(sport_rating_cursor.getColumnIndex("karate"));
            sport_legkaatletyka_ratting = sport_rating_cursor.getFloat(sport_rating_cursor.getColumnIndex("legkaatletyka"));
            sport_chess_ratting = sport_rating_cursor.getFloat(sport_rating_cursor.getColumnIndex("chess"));
            sport_ganball_ratting = sport_rating_cursor.getFloat(sport_rating_cursor.getColumnIndex("ganball"));
            sport_voleyball_ratting = sport_rating_cursor.getFloat(sport_rating_cursor.getColumnIndex("voleyball"));
            sport_box_ratting = sport_rating_cursor.getFloat(sport_rating_cursor.getColumnIndex("box"));
            sport_swimming_ratting = sport_rating_cursor.getFloat(sport_rating_cursor.getColumnIndex("swimming"));
            sport_automoto_ratting = sport_rating_cursor.getFloat(sport_rating_cursor.getColumnIndex("automoto"));
            sport_bilyard_ratting = sport_rating_cursor.getFloat(sport_rating_cursor.getColumnIndex("bilyard"));
            sport_velosport_ratting = sport_rating_cursor.getFloat(sport_rating_cursor.getColumnIndex("velosport"));
            sport_golf_ratting = sport_rating_cursor.getFloat(sport_rating_cursor.getColumnIndex("golf"));
            sport_cybersport_ratting = sport_rating_cursor.getFloat(sport_rating_cursor.getColumnIndex("cybersport"));
            sport_nasttenis_ratting = sport_rating_cursor.getFloat(sport_rating_cursor.getColumnIndex("nasttenis"));
            sport_parussport_ratting = sport_rating_cursor.getFloat(sport_rating_cursor.getColumnIndex("parussport"));
            sport_regby_ratting = sport_rating_cursor.getFloat(sport_rating_cursor.getColumnIndex("regby"));
        } else {
            sport_football_ratting = 5f;
            sport_tenis_ratting = 4f;
            sport_hockey_ratting = 1.5f;
            sport_basketball_ratting = 3f;
            sport_biatlon_ratting = 2f;
            sport_karate_ratting = 3f;
            sport_legkaatletyka_ratting = 3.5f;
            sport_chess_ratting = 3f;
            sport_ganball_ratting = 3f;
            sport_voleyball_ratting = 3f;
            sport_box_ratting = 3f;
            sport_swimming_ratting = 3f;
            sport_automoto_ratting = 3.5f;
            sport_bilyard_ratting = 3.5f;
            sport_velosport_ratting = 3f;
            sport_golf_ratting = 4f;
            sport_cybersport_ratting = 4f;
            sport_nasttenis_ratting = 3f;
            sport_parussport_ratting = 3f;
            sport_regby_ratting = 1.5f;
        }
        if (sport_rating_cursor != null) sport_rating_cursor.close();

        //Спорт//
        this.m_Cost_Sport= sport_football_ratting*535f
                + sport_tenis_ratting*750f
                + sport_hockey_ratting*850f
                + sport_basketball_ratting*850f
                + sport_biatlon_ratting*750f
                + sport_karate_ratting*500f
                + sport_legkaatletyka_ratting*400f
                + sport_chess_ratting*250f
                + sport_ganball_ratting*675f
                + sport_voleyball_ratting*400f
                + sport_box_ratting*675f
                + sport_swimming_ratting*425f
                + sport_automoto_ratting*900f
                + sport_bilyard_ratting*490f
                + sport_velosport_ratting*450f
                + sport_golf_ratting*525f
                + sport_cybersport_ratting*380f
                + sport_nasttenis_ratting*490f
                + sport_parussport_ratting*990f
                + sport_regby_ratting*900f;

        //СЦТП Calculating//
        float science_toplivo_ratting = 2.5f;
        float science_electro_ratting = 2.5f;
        float science_chernametall_ratting = 2.5f;
        float science_tctvetnametall_ratting = 2.5f;
        float science_chimichna_ratting = 2.5f;
        float science_machynostroi_ratting = 2.5f;
        float science_les_ratting = 2.5f;
        float science_farfor_ratting = 2.5f;
        float science_food_ratting = 2.5f;
        float science_legka_ratting = 2.5f;
        float science_voennyi_ratting = 2.5f;
        float science_medicine_ratting = 2.5f;

        // Every default here is 2.5 and the twelve weights sum to 9,045, so an empty table gives
        // exactly 22,612.5. GivePopularity maps that to 22,612.5 × 0.012470978 − 235 ≈ 47.
        Cursor science_rating_cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                "sciencerating", null, null, null, null, null, null);
        if (science_rating_cursor != null && science_rating_cursor.getCount() > 0 && science_rating_cursor.moveToFirst()) {
            science_toplivo_ratting = science_rating_cursor.getFloat(science_rating_cursor.getColumnIndex("toplivo"));
            science_electro_ratting = science_rating_cursor.getFloat(science_rating_cursor.getColumnIndex("electro"));
            science_chernametall_ratting = science_rating_cursor.getFloat(science_rating_cursor.getColumnIndex("chernametall"));
            science_tctvetnametall_ratting = science_rating_cursor.getFloat(science_rating_cursor.getColumnIndex("tctvetnametall"));
            science_chimichna_ratting = science_rating_cursor.getFloat(science_rating_cursor.getColumnIndex("chimichna"));
            science_machynostroi_ratting = science_rating_cursor.getFloat(science_rating_cursor.getColumnIndex("machynostroi"));
            science_les_ratting = science_rating_cursor.getFloat(science_rating_cursor.getColumnIndex("les"));
            science_farfor_ratting = science_rating_cursor.getFloat(science_rating_cursor.getColumnIndex("farfor"));
            science_food_ratting = science_rating_cursor.getFloat(science_rating_cursor.getColumnIndex("food"));
            science_legka_ratting = science_rating_cursor.getFloat(science_rating_cursor.getColumnIndex("legka"));
            science_voennyi_ratting = science_rating_cursor.getFloat(science_rating_cursor.getColumnIndex("voennyi"));
            science_medicine_ratting = science_rating_cursor.getFloat(science_rating_cursor.getColumnIndex("medicine"));
        } else {
            science_toplivo_ratting = 2.5f;
            science_electro_ratting = 2.5f;
            science_chernametall_ratting = 2.5f;
            science_tctvetnametall_ratting = 2.5f;
            science_chimichna_ratting = 2.5f;
            science_machynostroi_ratting = 2.5f;
            science_les_ratting = 2.5f;
            science_farfor_ratting = 2.5f;
            science_food_ratting = 2.5f;
            science_legka_ratting = 2.5f;
            science_voennyi_ratting = 2.5f;
            science_medicine_ratting = 2.5f;
        }
        if (science_rating_cursor != null) science_rating_cursor.close();

        //Scienci//
        this.m_Cost_Science= science_toplivo_ratting*840f
                + science_electro_ratting*480f
                + science_chernametall_ratting*1200f
                + science_tctvetnametall_ratting*360f
                + science_chimichna_ratting*570f
                + science_machynostroi_ratting*870f
                + science_les_ratting*1200f
                + science_farfor_ratting*945f
                + science_food_ratting*840f
                + science_legka_ratting*900f
                + science_voennyi_ratting*360f
                + science_medicine_ratting*480f;

        //Army Calculating//
        float army_suchoputni_ratting = 4f;
        float army_avia_ratting = 3.5f;
        float army_pvo_ratting = 3f;
        float army_sso_ratting = 3f;
        float army_vms_ratting = 3.5f;
        float army_capelanstvo_ratting = 3f;
        float army_pravoporyadok_ratting = 3f;
        float army_socpsych_ratting = 3f;
        float army_vnz_ratting = 4f;
        // Army pay at defaults: 14,000/80 = 175 and 188,000 × 175 = 32,900,000, divided by
        // CostForDay. These are the largest pay figures among the sections.
        int army_numberarmy = 188000;
        int army_salaryarmy = 14000;
        // Set only from currentarmycomm and added as is after pay; it stays 0 if that table is
        // empty.
        int army_comm_cost = 0;

        // Default ratings give an equipment sum of 18,095, with the 4×900 term the largest at
        // 3,600.
        Cursor army_rating_cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                "armyrating", null, null, null, null, null, null);
        if (army_rating_cursor != null && army_rating_cursor.getCount() > 0 && army_rating_cursor.moveToFirst()) {
            army_suchoputni_ratting = army_rating_cursor.getFloat(army_rating_cursor.getColumnIndex("suchoputni"));
            army_avia_ratting = army_rating_cursor.getFloat(army_rating_cursor.getColumnIndex("avia"));
            army_pvo_ratting = army_rating_cursor.getFloat(army_rating_cursor.getColumnIndex("pvo"));
            army_sso_ratting = army_rating_cursor.getFloat(army_rating_cursor.getColumnIndex("sso"));
            army_vms_ratting = army_rating_cursor.getFloat(army_rating_cursor.getColumnIndex("vms"));
            army_capelanstvo_ratting = army_rating_cursor.getFloat(army_rating_cursor.getColumnIndex("capelanstvo"));
            army_pravoporyadok_ratting = army_rating_cursor.getFloat(army_rating_cursor.getColumnIndex("pravoporyadok"));
            army_socpsych_ratting = army_rating_cursor.getFloat(army_rating_cursor.getColumnIndex("socpsych"));
            army_vnz_ratting = army_rating_cursor.getFloat(army_rating_cursor.getColumnIndex("vnz"));
            army_numberarmy = army_rating_cursor.getInt(army_rating_cursor.getColumnIndex("numberarmy"));
            army_salaryarmy = army_rating_cursor.getInt(army_rating_cursor.getColumnIndex("salaryarmy"));
        } else {
            army_suchoputni_ratting = 4f;
            army_avia_ratting = 3.5f;
            army_pvo_ratting = 3f;
            army_sso_ratting = 3f;
            army_vms_ratting = 3.5f;
            army_capelanstvo_ratting = 3f;
            army_pravoporyadok_ratting = 3f;
            army_socpsych_ratting = 3f;
            army_vnz_ratting = 4f;
            army_numberarmy = 188000;
            army_salaryarmy = 14000;
        }
        if (army_rating_cursor != null) army_rating_cursor.close();

        // Mirrors the emergency-service extra cost: first row only, cost column only, closed right
        // away.
        Cursor currentarmy_comm_cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                "currentarmycomm", null, null, null, null, null, null);
        if (currentarmy_comm_cursor != null && currentarmy_comm_cursor.moveToFirst()) {
            army_comm_cost = currentarmy_comm_cursor.getInt(currentarmy_comm_cursor.getColumnIndex("cost"));
        }
        if (currentarmy_comm_cursor != null) currentarmy_comm_cursor.close();

        //Army//
        this.m_Cost_Army= army_suchoputni_ratting*650f
                + army_avia_ratting*635f
                + army_pvo_ratting*665f
                + army_sso_ratting*450f
                + army_vms_ratting*685f
                + army_capelanstvo_ratting*345f
                + army_pravoporyadok_ratting*515f
                + army_socpsych_ratting*450f
                + army_vnz_ratting*900f;
        //Зарплаты//
        this.m_Cost_Army = this.m_Cost_Army +(float)((army_numberarmy * (army_salaryarmy/80)) / MyApplication.CostForDay);
        //Коммуникации//
        this.m_Cost_Army = this.m_Cost_Army + (float)(army_comm_cost);

        //Education Calculating
        float education_vnz_ratting = 4f;
        float education_seredne_ratting = 3.5f;
        float education_zagalne_ratting = 3f;
        float education_doshkolne_ratting = 3f;
        float education_stypendii_ratting = 1.5f;
        float education_books_ratting = 4f;
        float education_vneshkolnoe_ratting = 4f;

        // Education is rating-only; the defaults give 20,740, with the 1.5×1,500 scholarship term
        // worth 2,250 despite its low rating.
        Cursor education_rating_cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                "educationrating", null, null, null, null, null, null);
        if (education_rating_cursor != null && education_rating_cursor.getCount() > 0 && education_rating_cursor.moveToFirst()) {
            education_vnz_ratting = education_rating_cursor.getFloat(education_rating_cursor.getColumnIndex("vnz"));
            education_seredne_ratting = education_rating_cursor.getFloat(education_rating_cursor.getColumnIndex("seredne"));
            education_zagalne_ratting = education_rating_cursor.getFloat(education_rating_cursor.getColumnIndex("zagalne"));
            education_doshkolne_ratting = education_rating_cursor.getFloat(education_rating_cursor.getColumnIndex("doshkolne"));
            education_stypendii_ratting = education_rating_cursor.getFloat(education_rating_cursor.getColumnIndex("stypendii"));
            education_books_ratting = education_rating_cursor.getFloat(education_rating_cursor.getColumnIndex("books"));
            education_vneshkolnoe_ratting = education_rating_cursor.getFloat(education_rating_cursor.getColumnIndex("vneshkolnoe"));
        } else {
            education_vnz_ratting = 4f;
            education_seredne_ratting = 3.5f;
            education_zagalne_ratting = 3f;
            education_doshkolne_ratting = 3f;
            education_stypendii_ratting = 1.5f;
            education_books_ratting = 4f;
            education_vneshkolnoe_ratting = 4f;
        }
        if (education_rating_cursor != null) education_rating_cursor.close();

        //Education//
        this.m_Cost_Education= education_vnz_ratting*1100f
                + education_seredne_ratting*1300f
                + education_zagalne_ratting*780f
                + education_doshkolne_ratting*400f
                + education_stypendii_ratting*1500f
                + education_books_ratting*1150f
                + education_vneshkolnoe_ratting*350f;

        //Health Calculating
        float health_liky_ratting = 2f;
        float health_poliklinika_ratting = 4f;
        float health_bolnitsa_ratting = 3.5f;
        float health_sanatorii_ratting = 3f;
        float health_vakcyny_ratting = 3.5f;
        float health_rak_ratting = 3f;
        float health_tuberkuloz_ratting = 3f;
        float health_tools_ratting = 4f;

        // Health is rating-only; the defaults give 24,282.5, the largest rating-only default sum
        // apart from sport.
        Cursor health_rating_cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                "healthrating", null, null, null, null, null, null);
        if (health_rating_cursor != null && health_rating_cursor.getCount() > 0 && health_rating_cursor.moveToFirst()) {
            health_liky_ratting = health_rating_cursor.getFloat(health_rating_cursor.getColumnIndex("liky"));
            health_poliklinika_ratting = health_rating_cursor.getFloat(health_rating_cursor.getColumnIndex("poliklinika"));
            health_bolnitsa_ratting = health_rating_cursor.getFloat(health_rating_cursor.getColumnIndex("bolnitsa"));
            health_sanatorii_ratting = health_rating_cursor.getFloat(health_rating_cursor.getColumnIndex("sanatorii"));
            health_vakcyny_ratting = health_rating_cursor.getFloat(health_rating_cursor.getColumnIndex("vakcyny"));
            health_rak_ratting = health_rating_cursor.getFloat(health_rating_cursor.getColumnIndex("rak"));
            health_tuberkuloz_ratting = health_rating_cursor.getFloat(health_rating_cursor.getColumnIndex("tuberkuloz"));
            health_tools_ratting = health_rating_cursor.getFloat(health_rating_cursor.getColumnIndex("tools"));
        } else {
            health_liky_ratting = 2f;
            health_poliklinika_ratting = 4f;
            health_bolnitsa_ratting = 3.5f;
            health_sanatorii_ratting = 3f;
            health_vakcyny_ratting = 3.5f;
            health_rak_ratting = 3f;
            health_tuberkuloz_ratting = 3f;
            health_tools_ratting = 4f;
        }
        if (health_rating_cursor != null) health_rating_cursor.close();

        //Health//
        this.m_Cost_Health= health_liky_ratting*1450f
                + health_poliklinika_ratting*900f
                + health_bolnitsa_ratting*1150f
                + health_sanatorii_ratting*800f
                + health_vakcyny_ratting*545f
                + health_rak_ratting*850f
                + health_tuberkuloz_ratting*900f
                + health_tools_ratting*1050f;

        //Justice Calculating
        float justice_sud_ratting = 4f;
        float justice_turma_ratting = 3f;
        float justice_notariat_ratting = 4f;
        float justice_procuratura_ratting = 3.5f;
        float justice_control_ratting = 3f;
        float justice_pravgram_ratting = 3.5f;
        float justice_otchet_ratting = 3f;
        float justice_freehelp_ratting = 3f;

        // The sum below weights control at 640 and pravgram at 625, in a different order from the
        // declarations; the defaults total 15,320.
        Cursor justice_rating_cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                "justicerating", null, null, null, null, null, null);
        if (justice_rating_cursor != null && justice_rating_cursor.getCount() > 0 && justice_rating_cursor.moveToFirst()) {
            justice_sud_ratting = justice_rating_cursor.getFloat(justice_rating_cursor.getColumnIndex("sud"));
            justice_turma_ratting = justice_rating_cursor.getFloat(justice_rating_cursor.getColumnIndex("turma"));
            justice_notariat_ratting = justice_rating_cursor.getFloat(justice_rating_cursor.getColumnIndex("notariat"));
            justice_procuratura_ratting = justice_rating_cursor.getFloat(justice_rating_cursor.getColumnIndex("procuratura"));
            justice_control_ratting = justice_rating_cursor.getFloat(justice_rating_cursor.getColumnIndex("control"));
            justice_pravgram_ratting = justice_rating_cursor.getFloat(justice_rating_cursor.getColumnIndex("pravgram"));
            justice_otchet_ratting = justice_rating_cursor.getFloat(justice_rating_cursor.getColumnIndex("otchet"));
            justice_freehelp_ratting = justice_rating_cursor.getFloat(justice_rating_cursor.getColumnIndex("freehelp"));
        } else {
            justice_sud_ratting = 4f;
            justice_turma_ratting = 3f;
            justice_notariat_ratting = 4f;
            justice_procuratura_ratting = 3.5f;
            justice_control_ratting = 3f;
            justice_pravgram_ratting = 3.5f;
            justice_otchet_ratting = 3f;
            justice_freehelp_ratting = 3f;
        }
        if (justice_rating_cursor != null) justice_rating_cursor.close();

        //Justice//
        this.m_Cost_Justice= justice_sud_ratting*625f
                + justice_turma_ratting*725f
                + justice_notariat_ratting*375f
                + justice_procuratura_ratting*475f
                + justice_pravgram_ratting*625f
                + justice_control_ratting*640f
                + justice_otchet_ratting*650f
                + justice_freehelp_ratting*475f;

        //Work Calculating
        float work_sluzhbaz_ratting = 4f;
        float work_helptrud_ratting = 3f;
        float work_discriminat_ratting = 4f;
        float work_invalid_ratting = 3f;
        float work_deti_ratting = 2.5f;
        float work_control_ratting = 3f;
        // Benefit size, benefit duration and working hours feed the population-scaled terms after
        // the rating sum, not the rating sum itself.
        int work_razmerposob = 3000;
        int work_dlitelposob = 90;
        int work_prodolzhytelnost = 40;

        // The six default ratings give a base labour cost of 11,875 before the three
        // population-driven terms are added.
        Cursor work_rating_cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                "workrating", null, null, null, null, null, null);
        if (work_rating_cursor != null && work_rating_cursor.getCount() > 0 && work_rating_cursor.moveToFirst()) {
            work_sluzhbaz_ratting = work_rating_cursor.getFloat(work_rating_cursor.getColumnIndex("sluzhbaz"));
            work_helptrud_ratting = work_rating_cursor.getFloat(work_rating_cursor.getColumnIndex("helptrud"));
            work_discriminat_ratting = work_rating_cursor.getFloat(work_rating_cursor.getColumnIndex("discriminat"));
            work_invalid_ratting = work_rating_cursor.getFloat(work_rating_cursor.getColumnIndex("invalid"));
            work_deti_ratting = work_rating_cursor.getFloat(work_rating_cursor.getColumnIndex("deti"));
            work_control_ratting = work_rating_cursor.getFloat(work_rating_cursor.getColumnIndex("control"));
            work_razmerposob = work_rating_cursor.getInt(work_rating_cursor.getColumnIndex("razmerposob"));
            work_dlitelposob = work_rating_cursor.getInt(work_rating_cursor.getColumnIndex("dlitelposob"));
            work_prodolzhytelnost = work_rating_cursor.getInt(work_rating_cursor.getColumnIndex("prodolzhytelnost"));
        } else {
            work_sluzhbaz_ratting = 4f;
            work_helptrud_ratting = 3f;
            work_discriminat_ratting = 4f;
            work_invalid_ratting = 3f;
            work_deti_ratting = 2.5f;
            work_control_ratting = 3f;
            work_razmerposob = 3000;
            work_dlitelposob = 90;
            work_prodolzhytelnost = 40;
        }
        if (work_rating_cursor != null) work_rating_cursor.close();

        //Work//
        this.m_Cost_Work= work_sluzhbaz_ratting*700f
                + work_helptrud_ratting*800f
                + work_discriminat_ratting*425f
                + work_invalid_ratting*450f
                + work_deti_ratting*490f
                + work_control_ratting*800f;

        // Same divide-with-rounding-mode rule as the welfare counts. A population of 1,000,000
        // gives 30,303 here. Unlike the welfare counts, this stays a float and is not cast to int.
        float unemployed_number = Float.parseFloat(this.m_POPULATION.divide(new BigDecimal("33"), 4).toString());
        // For 1,000,000 this gives 48,780 (from 48,780.49), used only in the working-hours term.
        float worker_number = Float.parseFloat(this.m_POPULATION.divide(new BigDecimal("20.5"), 4).toString());
        // work_razmerposob/80 is evaluated first in int, so 3,000 gives 37. For 30,303 unemployed
        // the numerator is about 1,121,211 before the CostForDay division.
        this.m_Cost_Work += work_razmerposob/80 * unemployed_number / MyApplication.CostForDay;
        // Here the division is by 80f, so 3,000 gives 37.5 without truncation. With 90 days and
        // 30,303 unemployed: 90 × 1,136,362.5 = 102,272,625 before dividing.
        this.m_Cost_Work += work_dlitelposob * (unemployed_number * work_razmerposob / 80f) / MyApplication.CostWorkForDlitelnostPosobiya;
        // With 48,780 workers and 40 hours the numerator is 1,951,200, divided by
        // CostWorkForProdolzhytelnost.
        this.m_Cost_Work += worker_number * work_prodolzhytelnost / MyApplication.CostWorkForProdolzhytelnost;

        //Secure EC Calculating
        float security_razvedka_ratting = 4f;
        float security_kontrrazvedka_ratting = 3.5f;
        float security_terror_ratting = 3f;
        float security_kryptografia_ratting = 3f;
        float security_podgkadrov_ratting = 4f;
        float security_voenrazvedka_ratting = 3f;
        float security_promshpion_ratting = 3f;
        float security_itrazv_ratting = 4f;
        // 15,000/80 truncates to 187, so the default pay numerator is 35,000 × 187 = 6,545,000.
        int security_numberagent = 35000;
        int security_salaryagent = 15000;

        // The eight weighted default ratings give 14,420 before pay is added.
        Cursor security_rating_cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                "securerating", null, null, null, null, null, null);
        if (security_rating_cursor != null && security_rating_cursor.getCount() > 0 && security_rating_cursor.moveToFirst()) {
            security_razvedka_ratting = security_rating_cursor.getFloat(security_rating_cursor.getColumnIndex("razvedka"));
            security_kontrrazvedka_ratting = security_rating_cursor.getFloat(security_rating_cursor.getColumnIndex("kontrrazvedka"));
            security_terror_ratting = security_rating_cursor.getFloat(security_rating_cursor.getColumnIndex("terror"));
            security_kryptografia_ratting = security_rating_cursor.getFloat(security_rating_cursor.getColumnIndex("kryptografia"));
            security_podgkadrov_ratting = security_rating_cursor.getFloat(security_rating_cursor.getColumnIndex("podgkadrov"));
            security_voenrazvedka_ratting = security_rating_cursor.getFloat(security_rating_cursor.getColumnIndex("voenrazvedka"));
            security_promshpion_ratting = security_rating_cursor.getFloat(security_rating_cursor.getColumnIndex("promshpion"));
            security_itrazv_ratting = security_rating_cursor.getFloat(security_rating_cursor.getColumnIndex("itrazv"));
            security_numberagent = security_rating_cursor.getInt(security_rating_cursor.getColumnIndex("numberagent"));
            security_salaryagent = security_rating_cursor.getInt(security_rating_cursor.getColumnIndex("salaryagent"));
        } else {
            security_razvedka_ratting = 4f;
            security_kontrrazvedka_ratting = 3.5f;
            security_terror_ratting = 3f;
            security_kryptografia_ratting = 3f;
            security_podgkadrov_ratting = 4f;
            security_voenrazvedka_ratting = 3f;
            security_promshpion_ratting = 3f;
            security_itrazv_ratting = 4f;
            security_numberagent = 35000;
            security_salaryagent= 15000;
        }
        if (security_rating_cursor != null) security_rating_cursor.close();

        //Secure service//
        this.m_Cost_SecurityService= security_razvedka_ratting*550f
                + security_kontrrazvedka_ratting*490f
                + security_terror_ratting*400f
                + security_kryptografia_ratting*380f
                + security_podgkadrov_ratting*515f
                + security_voenrazvedka_ratting*600f
                + security_promshpion_ratting*535f
                + security_itrazv_ratting*675f;
        //Зарплаты//
        this.m_Cost_SecurityService = this.m_Cost_SecurityService + (float)((security_numberagent * (security_salaryagent/80)) / MyApplication.CostForDay);

        //MID Calculating
        float mid_foreignpolicy_ratting = 4f;
        float mid_worlddii_ratting = 3f;
        float mid_contact_ratting = 3f;
        float mid_consul_ratting = 3.5f;
        int mid_sotrudniky = 10000;
        int mid_salary = 10500;
        // Read from the same forreignaffairs row as the other ratings; these two are declared
        // separately but reset together with the rest in the else branch.
        float midWorldPravo_rating = 3.5f;
        float midDipvidnosyny_rating = 3f;

        // The six default ratings give 2,200 + 1,050 + 1,575 + 945 + 975 + 1,102.5 = 7,847.5.
        Cursor mid_rating_cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                "forreignaffairs", null, null, null, null, null, null);
        if (mid_rating_cursor != null && mid_rating_cursor.getCount() > 0 && mid_rating_cursor.moveToFirst()) {
            mid_foreignpolicy_ratting = mid_rating_cursor.getFloat(mid_rating_cursor.getColumnIndex("foreignpolicy"));
            midDipvidnosyny_rating = mid_rating_cursor.getFloat(mid_rating_cursor.getColumnIndex("dipvidnosyny"));
            midWorldPravo_rating = mid_rating_cursor.getFloat(mid_rating_cursor.getColumnIndex("worldpravo"));
            mid_worlddii_ratting = mid_rating_cursor.getFloat(mid_rating_cursor.getColumnIndex("worlddii"));
            mid_contact_ratting = mid_rating_cursor.getFloat(mid_rating_cursor.getColumnIndex("contact"));
            mid_consul_ratting = mid_rating_cursor.getFloat(mid_rating_cursor.getColumnIndex("consul"));
            mid_sotrudniky = mid_rating_cursor.getInt(mid_rating_cursor.getColumnIndex("sotrudniky"));
            mid_salary = mid_rating_cursor.getInt(mid_rating_cursor.getColumnIndex("salary"));
        } else {
            mid_foreignpolicy_ratting = 4f;
            midDipvidnosyny_rating = 3f;
            midWorldPravo_rating = 3.5f;
            mid_worlddii_ratting = 3f;
            mid_contact_ratting = 3f;
            mid_consul_ratting = 3.5f;
            mid_sotrudniky = 10000;
            mid_salary = 10500;
        }
        if (mid_rating_cursor != null) mid_rating_cursor.close();

        //MID//
        this.m_Cost_MID= mid_foreignpolicy_ratting*550f
                + midDipvidnosyny_rating*350f
                + midWorldPravo_rating*450f
                + mid_worlddii_ratting*315f
                + mid_contact_ratting*325f
                + mid_consul_ratting*315f;

        // Default pay: 10,500/80 = 131 and 10,000 × 131 = 1,310,000, divided by CostForDay.
        this.m_Cost_MID = this.m_Cost_MID +(float)((mid_sotrudniky * (mid_salary/80)) / MyApplication.CostForDay);

        // A second foreign-affairs table; only its comma-separated flag list is used.
        Cursor mid_enterconditions_cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                "forreignaffairssecond", null, null, null, null, null, null);
        // The default list has 44 entries, 29 of them 1, so with no row the loop below adds 29 ×
        // 500 = 14,500.
        String statusposolstva = "0,0,0,1,1,1,0,0,1,1,1,1,1,1,1,1,0,0,1,0,1,1,0,0,1,1,1,1,1,0,0,1,0,1,1,1,1,0,1,1,1,1,1,0";
        if (mid_enterconditions_cursor != null && mid_enterconditions_cursor.moveToFirst()) {
            statusposolstva = mid_enterconditions_cursor.getString(mid_enterconditions_cursor.getColumnIndex("statusposolstva"));
        }

        if (mid_enterconditions_cursor != null) mid_enterconditions_cursor.close();

        // getString can return null for a NULL column; in that case no flag cost is added at all.
        if(statusposolstva!=null) {
            String[] statuses = statusposolstva.split(",");
            for (String status : statuses) {
                // Each token must be a plain integer; a token with spaces or other text throws
                // NumberFormatException and ends the update here.
                int embassy_status = Integer.parseInt(status);
                // Only a value of exactly 1 counts; 0 or any other number adds nothing.
                if(embassy_status==1){
                    //Условия входа//
                    this.m_Cost_MID = this.m_Cost_MID + 500f;
                }
            }
        }

    }
    //-----------------------------------------------------------------
    private float m_Cost_Police;
    private final float m_Cost_Police_FINAL = 28151f;
    //-----------------------------------------------------------------
    private float m_Cost_Energy;
    private final float m_Cost_Energy_FINAL = 7821.5f;
    //-----------------------------------------------------------------
    private float m_Cost_Ecology;
    private final float m_Cost_Ecology_FINAL = 14452f;
    //-----------------------------------------------------------------
    private float m_Cost_GSCHS;
    private final float m_Cost_GSCHS_FINAL = 15632.5f;
    //-----------------------------------------------------------------
    private float m_Cost_Infrastructure;
    private final float m_Cost_Infrastructure_FINAL = 9912.5f;
    //-----------------------------------------------------------------
    private float m_Cost_ZHKCH;
    private final float m_Cost_ZHKCH_FINAL = 10390f;
    //-----------------------------------------------------------------
    private float m_Cost_Culture;
    private final float m_Cost_Culture_FINAL = 12280f;
    //-----------------------------------------------------------------
    private float m_Cost_SocPol;
    private final float m_Cost_SocPol_FINAL = 24272.352f;
    //-----------------------------------------------------------------
    private float m_Cost_Sport;
    private final float m_Cost_Sport_FINAL = 27917.5f;
    //-----------------------------------------------------------------
    private float m_Cost_Science;
    private final float m_Cost_Science_FINAL = 22612.5f;
    //-----------------------------------------------------------------
    private float m_Cost_Army;
    private final float m_Cost_Army_FINAL = 27756f;
    //-----------------------------------------------------------------
    private float m_Cost_Education;
    private final float m_Cost_Education_FINAL = 14560f;
    //-----------------------------------------------------------------
    private float m_Cost_Health;
    private final float m_Cost_Health_FINAL = 18640f;
    //-----------------------------------------------------------------
    private float m_Cost_Justice;
    private final float m_Cost_Justice_FINAL = 11050f;
    //-----------------------------------------------------------------
    private float m_Cost_Work;
    private final float m_Cost_Work_FINAL = 72150.34f;
    //-----------------------------------------------------------------
    private float m_Cost_SecurityService;
    private final float m_Cost_SecurityService_FINAL = 13112.5f;
    //-----------------------------------------------------------------
    private float m_Cost_MID;
    private final float m_Cost_MID_FINAL = 19590f;
    //-----------------------------------------------------------------
    private String TAG = "PopulationRegulation";
    /**
     * Lower clamp for each ministry term. A non-negative cost gives at least −235 after the
     * offset, so this bound only matters for negative totals.
     */
    private final float MIN_VALUE_MINISTERSTVA = -300f;
    /**
     * Upper clamp; a police cost of 60,000 gives about 601 − 235 = 366, which is cut to 300.
     */
    private final float MAX_VALUE_MINISTERSTVA = 300f;
    private final float START_POINT = 47f;
    /**
     * Reads the seventeen totals as UpdatePopulation last left them. Each term is cost ×
     * coefficient − 235, clamped to [−300, 300], then added to the score. Each coefficient sets
     * the cost at which that ministry contributes 0: about 23,460 for police.
     */
    public float GivePopularity(){
        // Starts at 0 rather than any base value; the returned score is the plain sum of the
        // seventeen clamped terms.
        float popularity = 0;
        float popularityIntermediate ;
        //Popularity//
        popularityIntermediate = m_Cost_Police * 0.010017406f - 235f;
        // The greater-than test runs before the less-than test, so a value outside one bound is
        // clamped to that bound only.
        if(popularityIntermediate>MAX_VALUE_MINISTERSTVA)
            popularityIntermediate = MAX_VALUE_MINISTERSTVA;
        else if(popularityIntermediate<MIN_VALUE_MINISTERSTVA)
            popularityIntermediate = MIN_VALUE_MINISTERSTVA;
        // Terms are added one after another in the same order they were computed, so rounding in
        // float follows that order.
        popularity = popularity + popularityIntermediate;
        // Logged at error level for each ministry, so the per-term breakdown shows in the log even
        // under filters that hide lower levels.
        Log.e(TAG, "popularityIntermediate m_Cost_Police = " + popularityIntermediate);
        //Popularity//
        popularityIntermediate = m_Cost_Energy * 0.036054466f - 235f;
        // A cost of 7,821.5 maps to 7,821.5 × 0.036054466 ≈ 282, giving 47; the default station
        // ratings alone (9,655) map to about 113.
        if(popularityIntermediate>MAX_VALUE_MINISTERSTVA)
            popularityIntermediate = MAX_VALUE_MINISTERSTVA;
        else if(popularityIntermediate<MIN_VALUE_MINISTERSTVA)
            popularityIntermediate = MIN_VALUE_MINISTERSTVA;
        popularity = popularity + popularityIntermediate;
        Log.e(TAG, "popularityIntermediate m_Cost_Energy = " + popularityIntermediate);
        //Popularity//
        popularityIntermediate = m_Cost_Ecology * 0.01951287f - 235f;
        if(popularityIntermediate>MAX_VALUE_MINISTERSTVA)
            popularityIntermediate = MAX_VALUE_MINISTERSTVA;
        else if(popularityIntermediate<MIN_VALUE_MINISTERSTVA)
            popularityIntermediate = MIN_VALUE_MINISTERSTVA;
        popularity = popularity + popularityIntermediate;
        Log.e(TAG, "popularityIntermediate m_Cost_Ecology = " + popularityIntermediate);
        //Popularity//
        popularityIntermediate = m_Cost_GSCHS * 0.018039342f - 235f;
        if(popularityIntermediate>MAX_VALUE_MINISTERSTVA)
            popularityIntermediate = MAX_VALUE_MINISTERSTVA;
        else if(popularityIntermediate<MIN_VALUE_MINISTERSTVA)
            popularityIntermediate = MIN_VALUE_MINISTERSTVA;
        popularity = popularity + popularityIntermediate;
        Log.e(TAG, "popularityIntermediate m_Cost_GSCHS = " + popularityIntermediate);
        //Popularity//
        popularityIntermediate = m_Cost_Infrastructure * 0.028448928f - 235f;
        // Default infrastructure (13,400) gives 13,400 × 0.028448928 ≈ 381.2, so this term is
        // about 146.2.
        if(popularityIntermediate>MAX_VALUE_MINISTERSTVA)
            popularityIntermediate = MAX_VALUE_MINISTERSTVA;
        else if(popularityIntermediate<MIN_VALUE_MINISTERSTVA)
            popularityIntermediate = MIN_VALUE_MINISTERSTVA;
        popularity = popularity + popularityIntermediate;
        Log.e(TAG, "popularityIntermediate m_Cost_Infrastructure = " + popularityIntermediate);
        //Popularity//
        popularityIntermediate = m_Cost_ZHKCH * 0.027141482f - 235f;
        if(popularityIntermediate>MAX_VALUE_MINISTERSTVA)
            popularityIntermediate = MAX_VALUE_MINISTERSTVA;
        else if(popularityIntermediate<MIN_VALUE_MINISTERSTVA)
            popularityIntermediate = MIN_VALUE_MINISTERSTVA;
        popularity = popularity + popularityIntermediate;
        Log.e(TAG, "popularityIntermediate m_Cost_ZHKCH = " + popularityIntermediate);
        //Popularity//
        popularityIntermediate = m_Cost_Culture * 0.02296417f - 235f;
        if(popularityIntermediate>MAX_VALUE_MINISTERSTVA)
            popularityIntermediate = MAX_VALUE_MINISTERSTVA;
        else if(popularityIntermediate<MIN_VALUE_MINISTERSTVA)
            popularityIntermediate = MIN_VALUE_MINISTERSTVA;
        popularity = popularity + popularityIntermediate;
        Log.e(TAG, "popularityIntermediate m_Cost_Culture = " + popularityIntermediate);
        //Popularity//
        popularityIntermediate = m_Cost_SocPol * 0.011618157f - 235f;
        if(popularityIntermediate>MAX_VALUE_MINISTERSTVA)
            popularityIntermediate = MAX_VALUE_MINISTERSTVA;
        else if(popularityIntermediate<MIN_VALUE_MINISTERSTVA)
            popularityIntermediate = MIN_VALUE_MINISTERSTVA;
        popularity = popularity + popularityIntermediate;
        Log.e(TAG, "popularityIntermediate m_Cost_SocPol = " + popularityIntermediate);
        //Popularity//
        popularityIntermediate = m_Cost_Sport * 0.010101191f - 235f;
        // Default sport (36,800) gives about 371.7 − 235 ≈ 136.7, well inside the clamp.
        if(popularityIntermediate>MAX_VALUE_MINISTERSTVA)
            popularityIntermediate = MAX_VALUE_MINISTERSTVA;
        else if(popularityIntermediate<MIN_VALUE_MINISTERSTVA)
            popularityIntermediate = MIN_VALUE_MINISTERSTVA;
        popularity = popularity + popularityIntermediate;
        Log.e(TAG, "popularityIntermediate m_Cost_Sport = " + popularityIntermediate);
        //Popularity//
        popularityIntermediate = m_Cost_Science * 0.012470978f - 235f;
        // Default science (22,612.5) gives 282.0 − 235 ≈ 47 here.
        if(popularityIntermediate>MAX_VALUE_MINISTERSTVA)
            popularityIntermediate = MAX_VALUE_MINISTERSTVA;
        else if(popularityIntermediate<MIN_VALUE_MINISTERSTVA)
            popularityIntermediate = MIN_VALUE_MINISTERSTVA;
        popularity = popularity + popularityIntermediate;
        Log.e(TAG, "popularityIntermediate m_Cost_Science = " + popularityIntermediate);
        //Popularity//
        popularityIntermediate = m_Cost_Army * 0.010159966f - 235f;
        if(popularityIntermediate>MAX_VALUE_MINISTERSTVA)
            popularityIntermediate = MAX_VALUE_MINISTERSTVA;
        else if(popularityIntermediate<MIN_VALUE_MINISTERSTVA)
            popularityIntermediate = MIN_VALUE_MINISTERSTVA;
        popularity = popularity + popularityIntermediate;
        Log.e(TAG, "popularityIntermediate m_Cost_Army = " + popularityIntermediate);
        //Popularity//
        popularityIntermediate = m_Cost_Education * 0.019368133f - 235f;
        if(popularityIntermediate>MAX_VALUE_MINISTERSTVA)
            popularityIntermediate = MAX_VALUE_MINISTERSTVA;
        else if(popularityIntermediate<MIN_VALUE_MINISTERSTVA)
            popularityIntermediate = MIN_VALUE_MINISTERSTVA;
        popularity = popularity + popularityIntermediate;
        Log.e(TAG, "popularityIntermediate m_Cost_Education = " + popularityIntermediate);
        //Popularity//
        popularityIntermediate = m_Cost_Health * 0.015128755f - 235f;
        if(popularityIntermediate>MAX_VALUE_MINISTERSTVA)
            popularityIntermediate = MAX_VALUE_MINISTERSTVA;
        else if(popularityIntermediate<MIN_VALUE_MINISTERSTVA)
            popularityIntermediate = MIN_VALUE_MINISTERSTVA;
        popularity = popularity + popularityIntermediate;
        Log.e(TAG, "popularityIntermediate m_Cost_Health = " + popularityIntermediate);
        //Popularity//
        popularityIntermediate = m_Cost_Justice * 0.025520362f - 235f;
        if(popularityIntermediate>MAX_VALUE_MINISTERSTVA)
            popularityIntermediate = MAX_VALUE_MINISTERSTVA;
        else if(popularityIntermediate<MIN_VALUE_MINISTERSTVA)
            popularityIntermediate = MIN_VALUE_MINISTERSTVA;
        popularity = popularity + popularityIntermediate;
        Log.e(TAG, "popularityIntermediate m_Cost_Justice = " + popularityIntermediate);
        //Popularity//
        popularityIntermediate = m_Cost_Work * 0.003908505f - 235f;
        // The smallest coefficient: the labour total must reach about 60,125 before this term
        // rises above zero, because its population-driven terms make it larger than the other
        // totals.
        if(popularityIntermediate>MAX_VALUE_MINISTERSTVA)
            popularityIntermediate = MAX_VALUE_MINISTERSTVA;
        else if(popularityIntermediate<MIN_VALUE_MINISTERSTVA)
            popularityIntermediate = MIN_VALUE_MINISTERSTVA;
        popularity = popularity + popularityIntermediate;
        Log.e(TAG, "popularityIntermediate m_Cost_Work = " + popularityIntermediate);
        //Popularity//
        popularityIntermediate = m_Cost_SecurityService * 0.021506196f - 235f;
        if(popularityIntermediate>MAX_VALUE_MINISTERSTVA)
            popularityIntermediate = MAX_VALUE_MINISTERSTVA;
        else if(popularityIntermediate<MIN_VALUE_MINISTERSTVA)
            popularityIntermediate = MIN_VALUE_MINISTERSTVA;
        popularity = popularity + popularityIntermediate;
        Log.e(TAG, "popularityIntermediate m_Cost_SecurityService = " + popularityIntermediate);
        //Popularity//
        popularityIntermediate = m_Cost_MID * 0.014395099f - 235f;
        if(popularityIntermediate>MAX_VALUE_MINISTERSTVA)
            popularityIntermediate = MAX_VALUE_MINISTERSTVA;
        else if(popularityIntermediate<MIN_VALUE_MINISTERSTVA)
            popularityIntermediate = MIN_VALUE_MINISTERSTVA;
        popularity = popularity + popularityIntermediate;
        Log.e(TAG, "popularityIntermediate m_Cost_MID = " + popularityIntermediate);

        // Logs the final sum after all seventeen terms are added.
        Log.e(TAG, "popularity = " + popularity);

        // Each of the seventeen terms lies within ±300, so the result lies within ±5,100. If
        // UpdatePopulation has not run, every total is still 0 and the result is 17 × −235 =
        // −3,995.
        return popularity;
    }
}
