package solbevia.unitedkingdomsimulatorsecond;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

class TableMainLayout {
    /**
     * This is the context that every block passes to DBHelper.getInstance.
     */
    private Context m_Context;

    // Reads the tax and rating tables and turns each of them into a cost value;
    // when a table has no row, default values are used instead.
    private class GetMood extends AsyncTask<Void, Void, Void> {
        /**
         * Each cost is written once per doInBackground run. Most are a rounded average of a rating
         * row. The tax, social policy, organization and religion costs use their own formulas,
         * described at each assignment.
         */
        private int m_Cost_Army;
        private int m_Cost_Culture;
        private int m_Cost_Ecology;
        private int m_Cost_Education;
        private int m_Cost_Energy;
        private int m_Cost_GSCHS;
        private int m_Cost_Health;
        private int m_Cost_Infrastructure;
        private int m_Cost_InternationalOrg;
        private int m_Cost_Justice;
        private int m_Cost_MID;
        private int m_Cost_Police;
        private int m_Cost_Religion;
        private int m_Cost_Science;
        private int m_Cost_SecurityService;
        private int m_Cost_SocPol;
        private int m_Cost_Sport;
        private int m_Cost_Taxes;
        private int m_Cost_Work;
        private int m_Cost_ZHKCH;

        /**
         * This runs on the AsyncTask worker thread, so the many table reads stay off the UI
         * thread. The results are kept in the m_Cost_ fields, and the returned value is always
         * null. Each block reads only the first row of its table and falls back to fixed defaults
         * when the cursor is null or has no row.
         */
        @Override
        protected Void doInBackground(Void... voids) {

            // Taxes
            SQLiteDatabase dbTaxes = DBHelper.getInstance(m_Context).getWritableDatabase();
            Cursor cursorTaxes = dbTaxes.query("taxes", null, null, null, null, null, null);
            // Tax rates are whole numbers read with getInt, unlike the float ratings in the later
            // blocks.
            int prybylPeople, prybylFactory, dobavlenaStoimost, firstRegistrationAuto, excise, econaLog,
                    polzovaniyeNedramy, zemlyanaLog, nadbavkaEnegry, transneft, transgas, nadbavkaGas,
                    dobytchaNeftGas, radio, spetsVoda, les, seloNalog, vinograd, poshlyna;
            // Only the first row counts, and any further rows are ignored. getColumnIndex returns
            // -1 for a name the table lacks, so each string here has to match the table's column
            // name exactly.
            if (cursorTaxes != null && cursorTaxes.getCount() > 0 && cursorTaxes.moveToFirst()) {
                prybylPeople = cursorTaxes.getInt(cursorTaxes.getColumnIndex("prybylpeople"));
                prybylFactory = cursorTaxes.getInt(cursorTaxes.getColumnIndex("prybylfactory"));
                dobavlenaStoimost = cursorTaxes.getInt(cursorTaxes.getColumnIndex("dobavlenastoimost"));
                firstRegistrationAuto = cursorTaxes.getInt(cursorTaxes.getColumnIndex("firstregistrationauto"));
                excise = cursorTaxes.getInt(cursorTaxes.getColumnIndex("excise"));
                econaLog = cursorTaxes.getInt(cursorTaxes.getColumnIndex("econalog"));
                polzovaniyeNedramy = cursorTaxes.getInt(cursorTaxes.getColumnIndex("polzovaniyenedramy"));
                zemlyanaLog = cursorTaxes.getInt(cursorTaxes.getColumnIndex("zemlyanalog"));
                nadbavkaEnegry = cursorTaxes.getInt(cursorTaxes.getColumnIndex("nadbavkaenergy"));
                transneft = cursorTaxes.getInt(cursorTaxes.getColumnIndex("transneft"));
                transgas = cursorTaxes.getInt(cursorTaxes.getColumnIndex("transgas"));
                nadbavkaGas = cursorTaxes.getInt(cursorTaxes.getColumnIndex("nadbavkagas"));
                dobytchaNeftGas = cursorTaxes.getInt(cursorTaxes.getColumnIndex("dobychaneftgas"));
                radio = cursorTaxes.getInt(cursorTaxes.getColumnIndex("radiochastotnyi"));
                spetsVoda = cursorTaxes.getInt(cursorTaxes.getColumnIndex("specvoda"));
                les = cursorTaxes.getInt(cursorTaxes.getColumnIndex("les"));
                seloNalog = cursorTaxes.getInt(cursorTaxes.getColumnIndex("selonalog"));
                vinograd = cursorTaxes.getInt(cursorTaxes.getColumnIndex("vinograd"));
                poshlyna = cursorTaxes.getInt(cursorTaxes.getColumnIndex("poshlyna"));
            }
            else{
                prybylPeople = 20;
                prybylFactory = 35;
                dobavlenaStoimost = 20;
                firstRegistrationAuto = 20;
                excise = 20;
                econaLog = 30;
                polzovaniyeNedramy = 30;
                zemlyanaLog = 30;
                nadbavkaEnegry = 25;
                transneft = 10;
                transgas = 10;
                nadbavkaGas = 25;
                dobytchaNeftGas = 20;
                radio = 20;
                spetsVoda = 20;
                les = 20;
                seloNalog = 10;
                vinograd = 30;
                poshlyna = 30;
            }
            // The cursor is closed only after every value has been copied into a local, because a
            // closed cursor can no longer be read. The null check mirrors the one in the condition
            // above.
            if (cursorTaxes != null) {
                cursorTaxes.close();
            }
            // All rates are ints, so sum × 5 is integer arithmetic and only the division by 950.0f
            // happens in float. 950 is 19 columns × 50, which makes the cost the mean rate divided
            // by 10. With the defaults, 425 × 5 / 950 = 2.24, which rounds to 2.
            m_Cost_Taxes = Math.round((prybylPeople + prybylFactory + dobavlenaStoimost + firstRegistrationAuto + excise + econaLog + polzovaniyeNedramy + zemlyanaLog  + nadbavkaEnegry + transneft + transgas + nadbavkaGas + dobytchaNeftGas + radio + spetsVoda + les + seloNalog + vinograd + poshlyna) * 5 / 950.0f);

            // Police
            SQLiteDatabase dbPolice = DBHelper.getInstance(m_Context).getWritableDatabase();
            Cursor cursorPolice = dbPolice.query("police", null, null, null, null, null, null);
            // Ratings are read as floats because half steps occur, as in the 2.5 default below.
            float crime, patrol, pretrial, security, special, specialPurpose, president, proprietary;
            if (cursorPolice != null && cursorPolice.getCount() > 0 && cursorPolice.moveToFirst()) {
                crime = cursorPolice.getFloat(cursorPolice.getColumnIndex("crime"));
                patrol = cursorPolice.getFloat(cursorPolice.getColumnIndex("patrol"));
                pretrial = cursorPolice.getFloat(cursorPolice.getColumnIndex("pretrial"));
                security = cursorPolice.getFloat(cursorPolice.getColumnIndex("security"));
                special = cursorPolice.getFloat(cursorPolice.getColumnIndex("special"));
                specialPurpose = cursorPolice.getFloat(cursorPolice.getColumnIndex("specialpurpose"));
                president = cursorPolice.getFloat(cursorPolice.getColumnIndex("president"));
                proprietary = cursorPolice.getFloat(cursorPolice.getColumnIndex("proprietary"));
            }
            else{
                crime = 4;
                patrol = 4;
                pretrial = 3;
                security = 4;
                special = 3;
                specialPurpose = 3;
                president = 2.5f;
                proprietary = 3;
            }
            if (cursorPolice != null) {
                cursorPolice.close();
            }
            // The divisor is 5 times the eight columns, so the result is the average rating,
            // rounded. The sum it averages has already lost its fraction to the (int) cast. With
            // the defaults, 26.5 becomes 26, and 26 × 5 / 40 = 3.25 rounds to 3. Adding or
            // removing a column means changing 40 to match.
            m_Cost_Police = Math.round((int) (crime + patrol + pretrial + security + special + specialPurpose + president + proprietary) * 5 / 40.0f);

            // Energy
            SQLiteDatabase dbEnergyRating = DBHelper.getInstance(m_Context).getWritableDatabase();
            Cursor cursorEnergyRating = dbEnergyRating.query("energyrating", null, null, null, null, null, null);
            float AES, GES, TES, SES, VES, SecurityProizvodstvo, SecurityObject;
            if (cursorEnergyRating != null && cursorEnergyRating.getCount() > 0 && cursorEnergyRating.moveToFirst()) {
                AES = cursorEnergyRating.getFloat(cursorEnergyRating.getColumnIndex("aes"));
                GES = cursorEnergyRating.getFloat(cursorEnergyRating.getColumnIndex("ges"));
                TES = cursorEnergyRating.getFloat(cursorEnergyRating.getColumnIndex("tes"));
                SES = cursorEnergyRating.getFloat(cursorEnergyRating.getColumnIndex("ses"));
                VES = cursorEnergyRating.getFloat(cursorEnergyRating.getColumnIndex("ves"));
                SecurityProizvodstvo = cursorEnergyRating.getFloat(cursorEnergyRating.getColumnIndex("securityproizvodstvo"));
                SecurityObject = cursorEnergyRating.getFloat(cursorEnergyRating.getColumnIndex("securityobjest"));
            }
            else{
                AES = 4.5f;
                GES = 3.5f;
                TES = 3.5f;
                SES = 3f;
                VES = 3.5f;
                SecurityProizvodstvo = 3f;
                SecurityObject = 3.5f;
            }
            if (cursorEnergyRating != null) {
                cursorEnergyRating.close();
            }
            // The (int) cast applies to the whole float sum, so any half is dropped before
            // scaling. The default sum is 24.5, which is cut to 24, and 24 × 5 / 35 = 3.43 rounds
            // to 3. Without the cast, 24.5 would give exactly 3.5 and round to 4.
            m_Cost_Energy = Math.round((int) (AES + GES + TES + SES + VES + SecurityProizvodstvo + SecurityObject) * 5 / 35.0f);

            // Ecology
            SQLiteDatabase dbEcologyRating = DBHelper.getInstance(m_Context).getWritableDatabase();
            Cursor cursorEcologyRating = dbEcologyRating.query("ecologyrating", null, null, null, null, null, null);
            float Vidchody, Licenziya, ZabrudnenyaAir, Roslyny, Tvaryny, Zapovidnyky, VidtvorenyaWody, RozvytokWody, Nadry;
            if (cursorEcologyRating != null && cursorEcologyRating.getCount() > 0 && cursorEcologyRating.moveToFirst()) {
                Vidchody = cursorEcologyRating.getFloat(cursorEcologyRating.getColumnIndex("vidchody"));
                Licenziya = cursorEcologyRating.getFloat(cursorEcologyRating.getColumnIndex("licenziya"));
                ZabrudnenyaAir = cursorEcologyRating.getFloat(cursorEcologyRating.getColumnIndex("zabrudnenyaair"));
                Roslyny = cursorEcologyRating.getFloat(cursorEcologyRating.getColumnIndex("roslyny"));
                Tvaryny = cursorEcologyRating.getFloat(cursorEcologyRating.getColumnIndex("tvaryny"));
                Zapovidnyky = cursorEcologyRating.getFloat(cursorEcologyRating.getColumnIndex("zapovidnyky"));
                VidtvorenyaWody = cursorEcologyRating.getFloat(cursorEcologyRating.getColumnIndex("vidtvorenyavody"));
                RozvytokWody = cursorEcologyRating.getFloat(cursorEcologyRating.getColumnIndex("rozvytokvody"));
                Nadry = cursorEcologyRating.getFloat(cursorEcologyRating.getColumnIndex("nadry"));
            }
            else{
                Vidchody = 3.5f;
                Licenziya = 3.5f;
                ZabrudnenyaAir = 4f;
                Roslyny = 3f;
                Tvaryny = 3f;
                Zapovidnyky = 3f;
                VidtvorenyaWody = 4f;
                RozvytokWody = 3.5f;
                Nadry = 3f;
            }
            if (cursorEcologyRating != null) {
                cursorEcologyRating.close();
            }
            // There are nine columns, hence 45. With the defaults, 30.5 becomes 30, and 30 × 5 /
            // 45 = 3.33 rounds to 3.
            m_Cost_Ecology = Math.round((int) (Vidchody + Licenziya + ZabrudnenyaAir + Roslyny + Tvaryny + Zapovidnyky + VidtvorenyaWody + RozvytokWody + Nadry) * 5 / 45.0f);

            // Emergency service
            SQLiteDatabase dbEmergSitRating = DBHelper.getInstance(m_Context).getWritableDatabase();
            Cursor cursorEmergSitRating = dbEmergSitRating.query("emergsitrating", null, null, null, null, null, null);
            float SpasatelniPodr, InzhPodr, ChimPodr, PiroPodr, PozharPodr, EmergSvyaz, Matobespech;
            if (cursorEmergSitRating != null && cursorEmergSitRating.getCount() > 0 && cursorEmergSitRating.moveToFirst()) {
                SpasatelniPodr = cursorEmergSitRating.getFloat(cursorEmergSitRating.getColumnIndex("spasatelnipodr"));
                InzhPodr = cursorEmergSitRating.getFloat(cursorEmergSitRating.getColumnIndex("inzhpodr"));
                ChimPodr = cursorEmergSitRating.getFloat(cursorEmergSitRating.getColumnIndex("chimpodr"));
                PiroPodr = cursorEmergSitRating.getFloat(cursorEmergSitRating.getColumnIndex("piropodr"));
                PozharPodr = cursorEmergSitRating.getFloat(cursorEmergSitRating.getColumnIndex("pozharpodr"));
                EmergSvyaz = cursorEmergSitRating.getFloat(cursorEmergSitRating.getColumnIndex("svyaz"));
                Matobespech = cursorEmergSitRating.getFloat(cursorEmergSitRating.getColumnIndex("matobespech"));
            }
            else{
                SpasatelniPodr = 4f;
                InzhPodr = 3f;
                ChimPodr = 3.5f;
                PiroPodr = 3.5f;
                PozharPodr = 3.5f;
                EmergSvyaz = 3f;
                Matobespech = 4f;
            }
            if (cursorEmergSitRating != null) {
                cursorEmergSitRating.close();
            }
            // This uses the same truncate-then-scale step as the energy cost. The default sum of
            // 24.5 becomes 24, which gives 3.43 and a cost of 3 rather than 4.
            m_Cost_GSCHS = Math.round((int) (SpasatelniPodr + InzhPodr + ChimPodr + PiroPodr + PozharPodr + EmergSvyaz + Matobespech) * 5 / 35.0f);

            // Infrastructure
            SQLiteDatabase dbInfrRating = DBHelper.getInstance(m_Context).getWritableDatabase();
            Cursor cursorInfrRating = dbInfrRating.query("infrrating", null, null, null, null, null, null);
            float Auto, Zdputi, Velo, Lep, Voda, Svyaz, Parky;
            if (cursorInfrRating != null && cursorInfrRating.getCount() > 0 && cursorInfrRating.moveToFirst()) {
                Auto = cursorInfrRating.getFloat(cursorInfrRating.getColumnIndex("auto"));
                Zdputi = cursorInfrRating.getFloat(cursorInfrRating.getColumnIndex("zdputi"));
                Velo = cursorInfrRating.getFloat(cursorInfrRating.getColumnIndex("velo"));
                Lep = cursorInfrRating.getFloat(cursorInfrRating.getColumnIndex("lep"));
                Voda = cursorInfrRating.getFloat(cursorInfrRating.getColumnIndex("voda"));
                Svyaz = cursorInfrRating.getFloat(cursorInfrRating.getColumnIndex("svyaz"));
                Parky = cursorInfrRating.getFloat(cursorInfrRating.getColumnIndex("parky"));
            }
            else{
                Auto = 4f;
                Zdputi = 3f;
                Velo = 3f;
                Lep = 3f;
                Voda = 3.5f;
                Svyaz = 3.5f;
                Parky = 4f;
            }
            if (cursorInfrRating != null) {
                cursorInfrRating.close();
            }
            // With the defaults, 24 × 5 / 35 = 3.43 rounds to 3. The sum is already whole here, so
            // the cast changes nothing.
            m_Cost_Infrastructure = Math.round((int) (Auto + Zdputi + Velo + Lep + Voda + Svyaz + Parky) * 5 / 35.0f);

            // Housing and utilities
            SQLiteDatabase dbHousingRating = DBHelper.getInstance(m_Context).getWritableDatabase();
            Cursor cursorHousingRating = dbHousingRating.query("housingrating", null, null, null, null, null, null);
            float Energo, HousingVoda, Lift, Musor, Uborka, Prydvorova;
            if (cursorHousingRating != null && cursorHousingRating.getCount() > 0 && cursorHousingRating.moveToFirst()) {
                Energo = cursorHousingRating.getFloat(cursorHousingRating.getColumnIndex("energo"));
                HousingVoda = cursorHousingRating.getFloat(cursorHousingRating.getColumnIndex("voda"));
                Lift = cursorHousingRating.getFloat(cursorHousingRating.getColumnIndex("lift"));
                Musor = cursorHousingRating.getFloat(cursorHousingRating.getColumnIndex("musor"));
                Uborka = cursorHousingRating.getFloat(cursorHousingRating.getColumnIndex("uborka"));
                Prydvorova = cursorHousingRating.getFloat(cursorHousingRating.getColumnIndex("prydvorova"));
            }
            else{
                Energo = 3.5f;
                HousingVoda = 3.5f;
                Lift = 3f;
                Musor = 2.5f;
                Uborka = 3f;
                Prydvorova = 3f;
            }
            if (cursorHousingRating != null) {
                cursorHousingRating.close();
            }
            // There are six columns, hence 30. The terms are added in a different order from the
            // reads, but the sum is the same. With the defaults, 18.5 becomes 18, and 18 × 5 / 30
            // = 3.
            m_Cost_ZHKCH = Math.round((int) (Energo + Lift + Musor + Uborka + Prydvorova + HousingVoda) * 5 / 30.0f);

            // Culture
            SQLiteDatabase dbCultureRating = DBHelper.getInstance(m_Context).getWritableDatabase();
            Cursor cursorCultureRating = dbCultureRating.query("culturerating", null, null, null, null, null, null);
            float Theatre, Cinema, Tvorsouz, Library, Museum, SMI, Izdaniye;
            if (cursorCultureRating != null && cursorCultureRating.getCount() > 0 && cursorCultureRating.moveToFirst()) {
                Theatre = cursorCultureRating.getFloat(cursorCultureRating.getColumnIndex("theatre"));
                Cinema = cursorCultureRating.getFloat(cursorCultureRating.getColumnIndex("cinema"));
                Tvorsouz = cursorCultureRating.getFloat(cursorCultureRating.getColumnIndex("tvorsouz"));
                Library = cursorCultureRating.getFloat(cursorCultureRating.getColumnIndex("library"));
                Museum = cursorCultureRating.getFloat(cursorCultureRating.getColumnIndex("museum"));
                SMI = cursorCultureRating.getFloat(cursorCultureRating.getColumnIndex("smi"));
                Izdaniye = cursorCultureRating.getFloat(cursorCultureRating.getColumnIndex("izdaniye"));
            }
            else{
                Theatre = 3f;
                Cinema = 3.5f;
                Tvorsouz = 2.5f;
                Library = 2.5f;
                Museum = 3f;
                SMI = 4f;
                Izdaniye = 3f;
            }
            if (cursorCultureRating != null) {
                cursorCultureRating.close();
            }
            // With the defaults, 21.5 becomes 21, and 21 × 5 / 35 = 3.
            m_Cost_Culture = Math.round((int) (Theatre + Cinema + Tvorsouz + Library + Museum + SMI + Izdaniye) * 5 / 35.0f);

            // Social policy
            SQLiteDatabase dbFamily = DBHelper.getInstance(m_Context).getWritableDatabase();
            Cursor cursorFamily = dbFamily.query("family", null, null, null, null, null, null);
            // The family values are held in doubles so that each division by its default below is
            // done in floating point. With ints, FirstBaby / 130000 could only ever be a whole
            // number.
            double FirstBaby, SecondBaby, ThirdBaby, MROT, MINPensiya, Briton_AgeMan, Briton_AgeWoman;
            // moveToFirst returns false on an empty cursor, so an empty table still falls through
            // to the defaults even without a getCount check.
            if (cursorFamily != null && cursorFamily.moveToFirst()) {
                FirstBaby = cursorFamily.getInt(cursorFamily.getColumnIndex("firstbaby"));
                SecondBaby = cursorFamily.getInt(cursorFamily.getColumnIndex("secondbaby"));
                ThirdBaby = cursorFamily.getInt(cursorFamily.getColumnIndex("thirdbaby"));
                MROT = cursorFamily.getInt(cursorFamily.getColumnIndex("mrot"));
                MINPensiya = cursorFamily.getInt(cursorFamily.getColumnIndex("minpensiya"));
                Briton_AgeMan = cursorFamily.getInt(cursorFamily.getColumnIndex("ageman"));
                Briton_AgeWoman = cursorFamily.getInt(cursorFamily.getColumnIndex("agewoman"));
            }
            else{
                // With these defaults each ratio is 1.0 and is cut to 0.72, so the five capped
                // shares add up to 3.6. Both ages equal 65, which adds nothing, and the cost
                // rounds to 4. The highest possible total is 7 × 0.72 = 5.04, which rounds to 5.
                FirstBaby = 130000;
                SecondBaby = 130000;
                ThirdBaby = 130000;
                MROT = 5500;
                MINPensiya = 3000;
                Briton_AgeMan = 65;
                Briton_AgeWoman = 65;
            }
            if (cursorFamily != null) {
                cursorFamily.close();
            }
            // Each share is capped at 0.72; a retirement age below 65 adds 0.72
            m_Cost_SocPol = Math.round((float) (
                    (FirstBaby/130000 > 0.72 ? 0.72 : FirstBaby/130000) +
                            (SecondBaby/130000 > 0.72 ? 0.72 : SecondBaby/130000) +
                            (ThirdBaby/130000 > 0.72 ? 0.72 : ThirdBaby/130000) +
                            (MROT/5500 > 0.72 ? 0.72 : MROT/5500) +
                            (MINPensiya/3000 > 0.72 ? 0.72 : MINPensiya/3000) +
                            (Briton_AgeMan < 65 ? 0.72 : 0) +
                            (Briton_AgeWoman < 65 ? 0.72 : 0)
            ));
            Log.e("MainActivity", "m_Cost_SocPol = " + m_Cost_SocPol);

            // Sport
            SQLiteDatabase dbSportRating = DBHelper.getInstance(m_Context).getWritableDatabase();
            Cursor cursorSportRating = dbSportRating.query("sportrating", null, null, null, null, null, null);
            float Football, Tenis, Hockey, Basketball, Biatlon, Karate, Legkaatletyka, Chess, GanBall, Voleyball,
                    Box, Swimming, AutoMoto, Bilyard, VeloSport, Golf, CyberSport, NastTenis, ParusSport, RegBy;
            if (cursorSportRating != null && cursorSportRating.getCount() > 0 && cursorSportRating.moveToFirst()) {
                Football = cursorSportRating.getFloat(cursorSportRating.getColumnIndex("football"));
                Tenis = cursorSportRating.getFloat(cursorSportRating.getColumnIndex("tenis"));
                Hockey = cursorSportRating.getFloat(cursorSportRating.getColumnIndex("hockey"));
                Basketball = cursorSportRating.getFloat(cursorSportRating.getColumnIndex("basketball"));
                Biatlon = cursorSportRating.getFloat(cursorSportRating.getColumnIndex("biatlon"));
                Karate = cursorSportRating.getFloat(cursorSportRating.getColumnIndex("karate"));
                Legkaatletyka = cursorSportRating.getFloat(cursorSportRating.getColumnIndex("legkaatletyka"));
                Chess = cursorSportRating.getFloat(cursorSportRating.getColumnIndex("chess"));
                GanBall = cursorSportRating.getFloat(cursorSportRating.getColumnIndex("ganball"));
                Voleyball = cursorSportRating.getFloat(cursorSportRating.getColumnIndex("voleyball"));
                Box = cursorSportRating.getFloat(cursorSportRating.getColumnIndex("box"));
                Swimming = cursorSportRating.getFloat(cursorSportRating.getColumnIndex("swimming"));
                AutoMoto = cursorSportRating.getFloat(cursorSportRating.getColumnIndex("automoto"));
                Bilyard = cursorSportRating.getFloat(cursorSportRating.getColumnIndex("bilyard"));
                VeloSport = cursorSportRating.getFloat(cursorSportRating.getColumnIndex("velosport"));
                Golf = cursorSportRating.getFloat(cursorSportRating.getColumnIndex("golf"));
                CyberSport = cursorSportRating.getFloat(cursorSportRating.getColumnIndex("cybersport"));
                NastTenis = cursorSportRating.getFloat(cursorSportRating.getColumnIndex("nasttenis"));
                ParusSport = cursorSportRating.getFloat(cursorSportRating.getColumnIndex("parussport"));
                RegBy = cursorSportRating.getFloat(cursorSportRating.getColumnIndex("regby"));
            }
            else{
                Football = 5f;
                Tenis = 4f;
                Hockey = 1.5f;
                Basketball = 3f;
                Biatlon = 2f;
                Karate = 3f;
                Legkaatletyka = 3.5f;
                Chess = 3f;
                GanBall = 3f;
                Voleyball = 3f;
                Box = 3f;
                Swimming = 3f;
                AutoMoto = 3.5f;
                Bilyard = 3.5f;
                VeloSport = 3f;
                Golf = 4f;
                CyberSport = 4f;
                NastTenis = 3f;
                ParusSport = 3f;
                RegBy = 1.5f;
            }
            if (cursorSportRating != null) {
                cursorSportRating.close();
            }
            // There are twenty columns, hence 100. With the defaults, 62.5 becomes 62, and 62 × 5
            // / 100 = 3.1 rounds to 3.
            m_Cost_Sport = Math.round((int) (Football + Tenis + Hockey + Basketball + Biatlon + Karate + Legkaatletyka + Chess + GanBall + Voleyball + Box + Swimming + AutoMoto + Bilyard + VeloSport + Golf + CyberSport + NastTenis + ParusSport + RegBy) * 5 / 100.0f);

            // Science
            SQLiteDatabase dbScienceRating = DBHelper.getInstance(m_Context).getWritableDatabase();
            Cursor cursorScienceRating = dbScienceRating.query("sciencerating", null, null, null, null, null, null);
            float Toplivo, Electro, Chernametall, TCtvetnametall, Chimichna, Machynostroi, Les, Farfor, Food, Legka, Voennyi, Medicine;
            if (cursorScienceRating != null && cursorScienceRating.getCount() > 0 && cursorScienceRating.moveToFirst()) {
                Toplivo = cursorScienceRating.getFloat(cursorScienceRating.getColumnIndex("toplivo"));
                Electro = cursorScienceRating.getFloat(cursorScienceRating.getColumnIndex("electro"));
                Chernametall = cursorScienceRating.getFloat(cursorScienceRating.getColumnIndex("chernametall"));
                TCtvetnametall = cursorScienceRating.getFloat(cursorScienceRating.getColumnIndex("tctvetnametall"));
                Chimichna = cursorScienceRating.getFloat(cursorScienceRating.getColumnIndex("chimichna"));
                Machynostroi = cursorScienceRating.getFloat(cursorScienceRating.getColumnIndex("machynostroi"));
                Les = cursorScienceRating.getFloat(cursorScienceRating.getColumnIndex("les"));
                Farfor = cursorScienceRating.getFloat(cursorScienceRating.getColumnIndex("farfor"));
                Food = cursorScienceRating.getFloat(cursorScienceRating.getColumnIndex("food"));
                Legka = cursorScienceRating.getFloat(cursorScienceRating.getColumnIndex("legka"));
                Voennyi = cursorScienceRating.getFloat(cursorScienceRating.getColumnIndex("voennyi"));
                Medicine = cursorScienceRating.getFloat(cursorScienceRating.getColumnIndex("medicine"));
            }
            else{
                Toplivo = 2.5f;
                Electro = 2.5f;
                Chernametall = 2.5f;
                TCtvetnametall = 2.5f;
                Chimichna = 2.5f;
                Machynostroi = 2.5f;
                Les = 2.5f;
                Farfor = 2.5f;
                Food = 2.5f;
                Legka = 2.5f;
                Voennyi = 2.5f;
                Medicine = 2.5f;
            }
            if (cursorScienceRating != null) {
                cursorScienceRating.close();
            }
            // All twelve defaults are 2.5, so the sum is exactly 30 and 30 × 5 / 60 = 2.5.
            // Math.round rounds that tie up, so the default science cost is 3.
            m_Cost_Science = Math.round((int) (Toplivo + Electro + Chernametall + TCtvetnametall + Chimichna + Machynostroi + Les + Farfor + Food + Legka + Voennyi + Medicine) * 5 / 60.0f);

            // Army
            SQLiteDatabase dbArmyRating = DBHelper.getInstance(m_Context).getWritableDatabase();
            Cursor cursorArmyRating = dbArmyRating.query("armyrating", null, null, null, null, null, null);
            float Suchoputni, Avia, PVO, SSO, VMS, Capelanstvo, Pravoporyadok, SocPsych, ArmyVNZ;
            if (cursorArmyRating != null && cursorArmyRating.getCount() > 0 && cursorArmyRating.moveToFirst()) {
                Suchoputni = cursorArmyRating.getFloat(cursorArmyRating.getColumnIndex("suchoputni"));
                Avia = cursorArmyRating.getFloat(cursorArmyRating.getColumnIndex("avia"));
                PVO = cursorArmyRating.getFloat(cursorArmyRating.getColumnIndex("pvo"));
                SSO = cursorArmyRating.getFloat(cursorArmyRating.getColumnIndex("sso"));
                VMS = cursorArmyRating.getFloat(cursorArmyRating.getColumnIndex("vms"));
                Capelanstvo = cursorArmyRating.getFloat(cursorArmyRating.getColumnIndex("capelanstvo"));
                Pravoporyadok = cursorArmyRating.getFloat(cursorArmyRating.getColumnIndex("pravoporyadok"));
                SocPsych = cursorArmyRating.getFloat(cursorArmyRating.getColumnIndex("socpsych"));
                ArmyVNZ = cursorArmyRating.getFloat(cursorArmyRating.getColumnIndex("vnz"));
            }
            else{
                Suchoputni = 4f;
                Avia = 3.5f;
                PVO = 3f;
                SSO = 3f;
                VMS = 3.5f;
                Capelanstvo = 3f;
                Pravoporyadok = 3f;
                SocPsych = 3f;
                ArmyVNZ = 4f;
            }
            if (cursorArmyRating != null) {
                cursorArmyRating.close();
            }
            // With the defaults, 30 × 5 / 45 = 3.33 rounds to 3.
            m_Cost_Army = Math.round((int) (Suchoputni + Avia + PVO + SSO + VMS + Capelanstvo + Pravoporyadok + SocPsych + ArmyVNZ) * 5 / 45.0f);

            // Education
            SQLiteDatabase dbEducationRating = DBHelper.getInstance(m_Context).getWritableDatabase();
            Cursor cursorEducationRating = dbEducationRating.query("educationrating", null, null, null, null, null, null);
            float VNZ, Seredne, Zagalne, Doshkolne, Stypendii, Books, Vneshkolnoe;
            if (cursorEducationRating != null && cursorEducationRating.getCount() > 0 && cursorEducationRating.moveToFirst()) {
                VNZ = cursorEducationRating.getFloat(cursorEducationRating.getColumnIndex("vnz"));
                Seredne = cursorEducationRating.getFloat(cursorEducationRating.getColumnIndex("seredne"));
                Zagalne = cursorEducationRating.getFloat(cursorEducationRating.getColumnIndex("zagalne"));
                Doshkolne = cursorEducationRating.getFloat(cursorEducationRating.getColumnIndex("doshkolne"));
                Stypendii = cursorEducationRating.getFloat(cursorEducationRating.getColumnIndex("stypendii"));
                Books = cursorEducationRating.getFloat(cursorEducationRating.getColumnIndex("books"));
                Vneshkolnoe = cursorEducationRating.getFloat(cursorEducationRating.getColumnIndex("vneshkolnoe"));
            }
            else{
                VNZ = 4f;
                Seredne = 3.5f;
                Zagalne = 3f;
                Doshkolne = 3f;
                Stypendii = 1.5f;
                Books = 4f;
                Vneshkolnoe = 4f;
            }
            if (cursorEducationRating != null) {
                cursorEducationRating.close();
            }
            // With the defaults, 23 × 5 / 35 = 3.29 rounds to 3.
            m_Cost_Education = Math.round((int) (Seredne + Zagalne + Doshkolne + Stypendii + Books + Vneshkolnoe + VNZ) * 5 / 35.0f);

            // Health
            SQLiteDatabase dbHealthRating = DBHelper.getInstance(m_Context).getWritableDatabase();
            Cursor cursorHealthRating = dbHealthRating.query("healthrating", null, null, null, null, null, null);
            float Liky, Poliklinika, Bolnitsa, Sanatorii, Vakcyny, Rak, Tuberkuloz, Tools;
            if (cursorHealthRating != null && cursorHealthRating.getCount() > 0 && cursorHealthRating.moveToFirst()) {
                Liky = cursorHealthRating.getFloat(cursorHealthRating.getColumnIndex("liky"));
                Poliklinika = cursorHealthRating.getFloat(cursorHealthRating.getColumnIndex("poliklinika"));
                Bolnitsa = cursorHealthRating.getFloat(cursorHealthRating.getColumnIndex("bolnitsa"));
                Sanatorii = cursorHealthRating.getFloat(cursorHealthRating.getColumnIndex("sanatorii"));
                Vakcyny = cursorHealthRating.getFloat(cursorHealthRating.getColumnIndex("vakcyny"));
                Rak = cursorHealthRating.getFloat(cursorHealthRating.getColumnIndex("rak"));
                Tuberkuloz = cursorHealthRating.getFloat(cursorHealthRating.getColumnIndex("tuberkuloz"));
                Tools = cursorHealthRating.getFloat(cursorHealthRating.getColumnIndex("tools"));
            }
            else{
                Liky = 2f;
                Poliklinika = 4f;
                Bolnitsa = 3.5f;
                Sanatorii = 3f;
                Vakcyny = 3.5f;
                Rak = 3f;
                Tuberkuloz = 3f;
                Tools = 4f;
            }
            if (cursorHealthRating != null) {
                cursorHealthRating.close();
            }
            // With the defaults, 26 × 5 / 40 = 3.25 rounds to 3.
            m_Cost_Health = Math.round((int) (Liky + Poliklinika + Bolnitsa + Sanatorii + Vakcyny + Rak + Tuberkuloz + Tools) * 5 / 40.0f);

            // Justice
            SQLiteDatabase dbJusticeRating = DBHelper.getInstance(m_Context).getWritableDatabase();
            Cursor cursorJusticeRating = dbJusticeRating.query("justicerating", null, null, null, null, null, null);
            float Sud, Turma, Notariat, Procuratura, Pravgram, Control, Otchet, Freehelp;
            if (cursorJusticeRating != null && cursorJusticeRating.getCount() > 0 && cursorJusticeRating.moveToFirst()) {
                Sud = cursorJusticeRating.getFloat(cursorJusticeRating.getColumnIndex("sud"));
                Turma = cursorJusticeRating.getFloat(cursorJusticeRating.getColumnIndex("turma"));
                Notariat = cursorJusticeRating.getFloat(cursorJusticeRating.getColumnIndex("notariat"));
                Procuratura = cursorJusticeRating.getFloat(cursorJusticeRating.getColumnIndex("procuratura"));
                Pravgram = cursorJusticeRating.getFloat(cursorJusticeRating.getColumnIndex("pravgram"));
                Control = cursorJusticeRating.getFloat(cursorJusticeRating.getColumnIndex("control"));
                Otchet = cursorJusticeRating.getFloat(cursorJusticeRating.getColumnIndex("otchet"));
                Freehelp = cursorJusticeRating.getFloat(cursorJusticeRating.getColumnIndex("freehelp"));
            }
            else{
                Sud = 4f;
                Turma = 3f;
                Notariat = 4f;
                Procuratura = 3.5f;
                Pravgram = 3.5f;
                Control = 3f;
                Otchet = 3f;
                Freehelp = 3f;
            }
            if (cursorJusticeRating != null) {
                cursorJusticeRating.close();
            }
            // With the defaults, 27 × 5 / 40 = 3.375 rounds to 3.
            m_Cost_Justice = Math.round((int) (Sud + Turma + Notariat + Procuratura + Pravgram + Control + Otchet + Freehelp) * 5 / 40.0f);

            // Labour and social protection
            SQLiteDatabase dbWorkRating = DBHelper.getInstance(m_Context).getWritableDatabase();
            Cursor cursorWorkRating = dbWorkRating.query("workrating", null, null, null, null, null, null);
            float SluzhbaZ, HelpTrud, Discriminat, Invalid, Deti, WorkControl;
            if (cursorWorkRating != null && cursorWorkRating.getCount() > 0 && cursorWorkRating.moveToFirst()) {
                SluzhbaZ = cursorWorkRating.getFloat(cursorWorkRating.getColumnIndex("sluzhbaz"));
                HelpTrud = cursorWorkRating.getFloat(cursorWorkRating.getColumnIndex("helptrud"));
                Discriminat = cursorWorkRating.getFloat(cursorWorkRating.getColumnIndex("discriminat"));
                Invalid = cursorWorkRating.getFloat(cursorWorkRating.getColumnIndex("invalid"));
                Deti = cursorWorkRating.getFloat(cursorWorkRating.getColumnIndex("deti"));
                WorkControl = cursorWorkRating.getFloat(cursorWorkRating.getColumnIndex("control"));
            }
            else{
                SluzhbaZ = 4f;
                HelpTrud = 3f;
                Discriminat = 4f;
                Invalid = 3f;
                Deti = 2.5f;
                WorkControl = 3f;
            }
            if (cursorWorkRating != null) {
                cursorWorkRating.close();
            }
            // With the defaults, 19.5 becomes 19, and 19 × 5 / 30 = 3.17 rounds to 3.
            m_Cost_Work = Math.round((int) (SluzhbaZ + HelpTrud + Discriminat + Invalid + Deti + WorkControl) * 5 / 30.0f);

            // Security service
            SQLiteDatabase dbSecurityRating = DBHelper.getInstance(m_Context).getWritableDatabase();
            Cursor cursorSecurityRating = dbSecurityRating.query("securerating", null, null, null, null, null, null);
            float Razvedka, Kontrrazvedka, Terror, Kryptografia, PodgKadrov, Voenrazvedka, Promshpion, ITRazv;
            if (cursorSecurityRating != null && cursorSecurityRating.getCount() > 0 && cursorSecurityRating.moveToFirst()) {
                Razvedka = cursorSecurityRating.getFloat(cursorSecurityRating.getColumnIndex("razvedka"));
                Kontrrazvedka = cursorSecurityRating.getFloat(cursorSecurityRating.getColumnIndex("kontrrazvedka"));
                Terror = cursorSecurityRating.getFloat(cursorSecurityRating.getColumnIndex("terror"));
                Kryptografia = cursorSecurityRating.getFloat(cursorSecurityRating.getColumnIndex("kryptografia"));
                PodgKadrov = cursorSecurityRating.getFloat(cursorSecurityRating.getColumnIndex("podgkadrov"));
                Voenrazvedka = cursorSecurityRating.getFloat(cursorSecurityRating.getColumnIndex("voenrazvedka"));
                Promshpion = cursorSecurityRating.getFloat(cursorSecurityRating.getColumnIndex("promshpion"));
                ITRazv = cursorSecurityRating.getFloat(cursorSecurityRating.getColumnIndex("itrazv"));
            }
            else{
                Razvedka = 4f;
                Kontrrazvedka = 3.5f;
                Terror = 3f;
                Kryptografia = 3f;
                PodgKadrov = 4f;
                Voenrazvedka = 3f;
                Promshpion = 3f;
                ITRazv = 4f;
            }
            if (cursorSecurityRating != null) {
                cursorSecurityRating.close();
            }
            // With the defaults, 27.5 becomes 27, and 27 × 5 / 40 = 3.375 rounds to 3.
            m_Cost_SecurityService = Math.round((int) (Razvedka + Kontrrazvedka + Terror + Kryptografia + PodgKadrov + Voenrazvedka + Promshpion + ITRazv) * 5 / 40.0f);

            // Foreign affairs
            SQLiteDatabase dbForreignAffairs = DBHelper.getInstance(m_Context).getWritableDatabase();
            Cursor cursorForreignAffairs = dbForreignAffairs.query("forreignaffairs", null, null, null, null, null, null);
            float ForeignPolicy, DipVidnosyny, WorldPravo, WorldDii, Contact, Consul;
            if (cursorForreignAffairs != null && cursorForreignAffairs.getCount() > 0 && cursorForreignAffairs.moveToFirst()) {
                ForeignPolicy = cursorForreignAffairs.getFloat(cursorForreignAffairs.getColumnIndex("foreignpolicy"));
                DipVidnosyny = cursorForreignAffairs.getFloat(cursorForreignAffairs.getColumnIndex("dipvidnosyny"));
                WorldPravo = cursorForreignAffairs.getFloat(cursorForreignAffairs.getColumnIndex("worldpravo"));
                WorldDii = cursorForreignAffairs.getFloat(cursorForreignAffairs.getColumnIndex("worlddii"));
                Contact = cursorForreignAffairs.getFloat(cursorForreignAffairs.getColumnIndex("contact"));
                Consul = cursorForreignAffairs.getFloat(cursorForreignAffairs.getColumnIndex("consul"));
            }
            else{
                ForeignPolicy = 4f;
                DipVidnosyny = 3f;
                WorldPravo = 3.5f;
                WorldDii = 3f;
                Contact = 3f;
                Consul = 3.5f;
            }
            if (cursorForreignAffairs != null) {
                cursorForreignAffairs.close();
            }
            // With the defaults, 20 × 5 / 30 = 3.33 rounds to 3.
            m_Cost_MID = Math.round((int) (ForeignPolicy + DipVidnosyny + WorldPravo + WorldDii + Contact + Consul) * 5 / 30.0f);

            // International organizations
            SQLiteDatabase dbOrganization = DBHelper.getInstance(m_Context).getReadableDatabase();
            Cursor cursorOrganization = dbOrganization.query("organization", null, null, null, null, null, null);
            int NATO, ODKB, OBSE, WTO, SHOS, OON, GigantSeven, SNG, EuropeUnited, SovetEurope;
            if (cursorOrganization != null && cursorOrganization.getCount() > 0 && cursorOrganization.moveToFirst()) {
                NATO = cursorOrganization.getInt(cursorOrganization.getColumnIndex("nato"));
                ODKB = cursorOrganization.getInt(cursorOrganization.getColumnIndex("odkb"));
                OBSE = cursorOrganization.getInt(cursorOrganization.getColumnIndex("obse"));
                WTO = cursorOrganization.getInt(cursorOrganization.getColumnIndex("wto"));
                SHOS = cursorOrganization.getInt(cursorOrganization.getColumnIndex("shos"));
                OON = cursorOrganization.getInt(cursorOrganization.getColumnIndex("oon"));
                GigantSeven =  cursorOrganization.getInt(cursorOrganization.getColumnIndex("gigantseven"));
                SNG =  cursorOrganization.getInt(cursorOrganization.getColumnIndex("sng"));
                EuropeUnited =  cursorOrganization.getInt(cursorOrganization.getColumnIndex("europeunited"));
                SovetEurope =  cursorOrganization.getInt(cursorOrganization.getColumnIndex("soveteurope"));
            }
            else{
                NATO = 1;
                ODKB = 0;
                OBSE = 1;
                WTO = 1;
                SHOS = 0;
                OON = 1;
                GigantSeven = 1;
                SNG = 0;
                EuropeUnited = 1;
                SovetEurope = 1;
            }
            if (cursorOrganization != null) {
                cursorOrganization.close();
            }
            // Each organization column adds half a point. With the defaults, seven columns are 1,
            // giving 3.5, which Math.round lifts to 4. If every column holds 0 or 1, the cost
            // stays between 0 and 5.
            float SumFloat = NATO/2.0f + ODKB/2.0f + OBSE/2.0f + WTO/2.0f + SHOS/2.0f + OON/2.0f + GigantSeven/2.0f + SNG/2.0f + EuropeUnited/2.0f + SovetEurope/2.0f;

            // Math.round on a float returns an int, and a half rounds up.
            m_Cost_InternationalOrg = Math.round(SumFloat);

            // Religion
            SQLiteDatabase dbReligion = DBHelper.getInstance(m_Context).getWritableDatabase();
            Cursor cursorReligion = dbReligion.query("religionsubsidiya", null, null, null, null, null, null);
            int numberChristianity, numberIslam, numberHinduism, numberBuddhism, numberSikhism, numberJudaism, numberBahaism, numberAtheism;
            // As with the family table, moveToFirst alone is enough to send an empty table to the
            // zero defaults.
            if (cursorReligion != null && cursorReligion.moveToFirst()) {
                numberChristianity = cursorReligion.getInt(cursorReligion.getColumnIndex("numberchristianity"));
                numberIslam = cursorReligion.getInt(cursorReligion.getColumnIndex("numberislam"));
                numberHinduism = cursorReligion.getInt(cursorReligion.getColumnIndex("numberhinduism"));
                numberBuddhism = cursorReligion.getInt(cursorReligion.getColumnIndex("numberbuddhism"));
                numberSikhism = cursorReligion.getInt(cursorReligion.getColumnIndex("numbersikhism"));
                numberJudaism = cursorReligion.getInt(cursorReligion.getColumnIndex("numberjudaism"));
                numberBahaism =  cursorReligion.getInt(cursorReligion.getColumnIndex("numberbahaism"));
                numberAtheism =  cursorReligion.getInt(cursorReligion.getColumnIndex("numberatheism"));
            }
            else{
                numberChristianity = 0;
                numberIslam = 0;
                numberHinduism = 0;
                numberBuddhism = 0;
                numberSikhism = 0;
                numberJudaism = 0;
                numberBahaism = 0;
                numberAtheism = 0;
            }
            if (cursorReligion != null) {
                cursorReligion.close();
            }

            // The int sum is divided by the int 1000, so the fraction is gone before Math.round
            // sees it, and Math.round only converts. A total of 4,999 gives 4, and 5,000 or more
            // gives 5 or above.
            m_Cost_Religion = Math.round( (numberChristianity +
                                            numberIslam +
                                            numberHinduism +
                                            numberBuddhism +
                                            numberSikhism +
                                            numberJudaism +
                                            numberBahaism +
                                            numberAtheism) / 1000);
            // Only an upper bound is applied here. The zero defaults give 0, and nothing here
            // raises a negative sum.
            if(m_Cost_Religion > 5){
                m_Cost_Religion = 5;
            }
            return null;
        }
    }
}
