package solbevia.unitedkingdomsimulatorsecond;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;

class TableMainLayout {

    /**
     * Used only to reach the DBHelper instance for each query.
     */
    private Context m_Context;

    /**
     * Background task that turns the first row of the taxes table and of each industry table into
     * one float amount per category. Each table falls back to its own defaults, so one empty table
     * changes only its own category.
     */
    private class GetDochody extends AsyncTask<Void, Void, Void>
    {
        // доход по категориям
        private float m_Amount_Taxes;
        /**
         * Every category amount divides each per-unit figure by the same 730. Changing that
         * divisor rescales all twelve categories alike but leaves m_Amount_Taxes untouched.
         */
        private float m_Amount_Electrical;
        private float m_Amount_Fuel;
        private float m_Amount_Ferrous;
        private float m_Amount_Nonferrous;
        private float m_Amount_Chemical;
        private float m_Amount_Machinery;
        private float m_Amount_Timber;
        private float m_Amount_Glass;
        private float m_Amount_Food;
        private float m_Amount_Consumer;
        private float m_Amount_Armament;
        private float m_Amount_Medical;

        /**
         * Runs off the UI thread, so all the queries happen here. The order is taxes first, then
         * the twelve industry categories. Each cursor is closed before the next query opens. The
         * results live only in the fields, and null is returned.
         */
        @Override
        protected Void doInBackground( Void... arg0 ) {

            // These defaults stand when the taxes table yields no cursor or no rows. With them the
            // weighted sum below comes to 3470.0. Raising any rate by 1 adds exactly its weight,
            // e.g. m_ProfitFactory + 1 adds 18.0.
            int m_ProfitFactory = 35;
            int m_ProfitPeople = 20;
            int m_AddedAmount = 20;
            int m_Excise = 20;
            int m_FirstRegistrationAuto = 20;
            int m_Econalog = 30;
            int m_Transneft = 10;
            int m_Transgas =  10;
            int m_Dobychaneftgas = 20;
            int m_PolzovaniyenedramyCount = 30;
            int m_Zemlyanalog = 30;
            int m_RadiochastotnyiCount = 20;
            int m_SpecVodaCount = 20;
            int m_LesCount = 20;
            int m_SelonalogCount = 10;
            int m_VinogradCount = 30;
            int m_PoshlynaCount = 30;
            int m_NadbavkaEnergy = 25;
            int m_NadbavkaGas = 25;

            // The defaults are declared before the query so they survive a null cursor or an empty
            // table. Every later category follows the same pattern with its own local defaults.
            Cursor cursorTaxes = DBHelper.getInstance(m_Context).getWritableDatabase().query("taxes",
                    null, null, null, null, null, null);

            // Three guards: a null cursor, zero rows, or a failed moveToFirst all keep the
            // defaults above. None of them throws.
            if(cursorTaxes != null){
                if(cursorTaxes.getCount() > 0){
                    if(cursorTaxes.moveToFirst()){
                        // Only the first row is read, and any further rows are ignored. Each name
                        // passed to getColumnIndex must match a column exactly, because
                        // getColumnIndex returns -1 for a name it does not find.
                        m_ProfitFactory = cursorTaxes.getInt(cursorTaxes.getColumnIndex("prybylfactory"));
                        m_ProfitPeople = cursorTaxes.getInt(cursorTaxes.getColumnIndex("prybylpeople"));
                        m_AddedAmount = cursorTaxes.getInt(cursorTaxes.getColumnIndex("dobavlenastoimost"));
                        m_Excise = cursorTaxes.getInt(cursorTaxes.getColumnIndex("excise"));
                        m_FirstRegistrationAuto = cursorTaxes.getInt(cursorTaxes.getColumnIndex("firstregistrationauto"));
                        m_Econalog = cursorTaxes.getInt(cursorTaxes.getColumnIndex("econalog"));
                        m_Transneft = cursorTaxes.getInt(cursorTaxes.getColumnIndex("transneft"));
                        m_Transgas = cursorTaxes.getInt(cursorTaxes.getColumnIndex("transgas"));
                        m_Dobychaneftgas = cursorTaxes.getInt(cursorTaxes.getColumnIndex("dobychaneftgas"));
                        m_PolzovaniyenedramyCount = cursorTaxes.getInt(cursorTaxes.getColumnIndex("polzovaniyenedramy"));
                        m_Zemlyanalog = cursorTaxes.getInt(cursorTaxes.getColumnIndex("zemlyanalog"));
                        m_RadiochastotnyiCount = cursorTaxes.getInt(cursorTaxes.getColumnIndex("radiochastotnyi"));
                        m_SpecVodaCount = cursorTaxes.getInt(cursorTaxes.getColumnIndex("specvoda"));
                        m_LesCount = cursorTaxes.getInt(cursorTaxes.getColumnIndex("les"));
                        m_SelonalogCount = cursorTaxes.getInt(cursorTaxes.getColumnIndex("selonalog"));
                        m_VinogradCount = cursorTaxes.getInt(cursorTaxes.getColumnIndex("vinograd"));
                        m_PoshlynaCount = cursorTaxes.getInt(cursorTaxes.getColumnIndex("poshlyna"));
                        m_NadbavkaEnergy = cursorTaxes.getInt(cursorTaxes.getColumnIndex("nadbavkaenergy"));
                        m_NadbavkaGas = cursorTaxes.getInt(cursorTaxes.getColumnIndex("nadbavkagas"));
                    }
                }
            }
            // Closed only after every value has been copied into locals, and also when the table
            // was empty. Reading the cursor after this point would fail.
            if(cursorTaxes != null){
                cursorTaxes.close();
            }

            // высчитываем
            m_Amount_Taxes = 12.0f * m_ProfitPeople + // налог на прибыль населения
                    13.5f * m_AddedAmount + // налог на добавленную стоимость
                    10.0f * m_Excise + // акциз
                    3.5f * m_FirstRegistrationAuto + // первая регистрация авто
                    2.5f * m_Econalog + // экологический налог
                    9.5f * m_Transneft + // нефть
                    8.5f * m_Transgas + // газ
                    13.0f * m_Dobychaneftgas + // добыча нефти и газа
                    11.5f * m_PolzovaniyenedramyCount + // спец. платеж за пользование недрами
                    5.0f * m_Zemlyanalog + // земельный налог
                    4.0f * m_RadiochastotnyiCount + // налог на радиочастотный спектр
                    5.0f * m_SpecVodaCount + // специальное водопользование
                    7.5f * m_LesCount + // лесной доход
                    4.0f * m_SelonalogCount + // сельскохозяйственный налог
                    5.0f * m_VinogradCount + // виноградная надбавка
                    6.0f * m_PoshlynaCount + // пошлина
                    6.5f * m_NadbavkaEnergy + // надбавка к цене на электроэнергию
                    7.5f * m_NadbavkaGas + // надбавка к цене на газ
                    18.0f * m_ProfitFactory; // налог на прибыль предприятий

            // электроэнергетика
            Cursor cursorElectricalPower = DBHelper.getInstance(m_Context).getWritableDatabase().query("electricalpower",
                    null, null, null, null, null, null);
            // местные переменные
            int m_AmountSES = 110;
            int m_AmountVES = 65;
            int m_AmountTES = 58;
            int m_AmountGES = 25;
            // These five defaults apply only when the electrical power table gives no row. The
            // nuclear term dominates: 7 × 2330000 / 730 ≈ 22342.5 of the electrical amount.
            int m_AmountAES = 7;

            if(cursorElectricalPower != null){
                if(cursorElectricalPower.getCount() > 0){
                    if(cursorElectricalPower.moveToFirst()){
                        m_AmountSES = cursorElectricalPower.getInt(cursorElectricalPower.getColumnIndex("amountses"));
                        m_AmountVES = cursorElectricalPower.getInt(cursorElectricalPower.getColumnIndex("amountves"));
                        m_AmountTES = cursorElectricalPower.getInt(cursorElectricalPower.getColumnIndex("amounttes"));
                        m_AmountGES = cursorElectricalPower.getInt(cursorElectricalPower.getColumnIndex("amountges"));
                        m_AmountAES = cursorElectricalPower.getInt(cursorElectricalPower.getColumnIndex("amountaes"));
                    }
                }
            }
            // закрываем курсор
            if(cursorElectricalPower != null){
                cursorElectricalPower.close();
            }
            // высчитываем ЭЭ
            m_Amount_Electrical = ((float)m_AmountSES * 7000.0f / 730.0f) + ((float)m_AmountVES * 8000.0f / 730.0f) +
                    ((float)m_AmountTES * 318000.0f / 730.0f) + ((float)m_AmountGES * 777000.0f / 730.0f) + ((float)m_AmountAES * 2330000.0f / 730.0f);

            // Топливная индустрия
            Cursor cursorFuelIndustry = DBHelper.getInstance(m_Context).getWritableDatabase().query("fuelindustry",
                    null, null, null, null, null, null);
            // местные переменные
            int m_AmountCoalMine = 95;
            int m_AmountGasWell = 5095;
            int m_AmountGasPlatform = 10;
            int m_AmountOilWell = 47079;
            int m_AmountOildPlatform = 50;

            if(cursorFuelIndustry != null){
                if(cursorFuelIndustry.getCount() > 0){
                    if(cursorFuelIndustry.moveToFirst()){
                        m_AmountCoalMine = cursorFuelIndustry.getInt(cursorFuelIndustry.getColumnIndex("amountcoalmine"));
                        m_AmountGasWell = cursorFuelIndustry.getInt(cursorFuelIndustry.getColumnIndex("amountgaswell"));
                        m_AmountGasPlatform = cursorFuelIndustry.getInt(cursorFuelIndustry.getColumnIndex("amountgasplatform"));
                        // The "amountoilrig" column goes into m_AmountOilWell. The Java name and
                        // the column name differ, and the query depends only on the column name.
                        m_AmountOilWell = cursorFuelIndustry.getInt(cursorFuelIndustry.getColumnIndex("amountoilrig"));
                        m_AmountOildPlatform = cursorFuelIndustry.getInt(cursorFuelIndustry.getColumnIndex("amountoilplatform"));
                    }
                }
            }
            // закрываем курсор
            if(cursorFuelIndustry != null){
                cursorFuelIndustry.close();
            }

            // A platform counts four times its well: 4400 × 4 for gas and 5700 × 4 for oil. With
            // the defaults, the coal term alone is 95 × 110000 / 730 ≈ 14315.1.
            m_Amount_Fuel = ((float)m_AmountCoalMine * 110000.0f / 730.0f) + ((float)m_AmountGasWell * 4400.0f / 730.0f) +
                    ((float)m_AmountGasPlatform * 4400.0f * 4.0f / 730.0f) + ((float)m_AmountOilWell * 5700.0f / 730.0f) +
                    ((float)m_AmountOildPlatform * 5700.0f * 4.0f / 730.0f);

            // Черная металлургия
            Cursor cursorFerrousFactory = DBHelper.getInstance(m_Context).getWritableDatabase().query("ferrousmetallurgy",
                    null, null, null, null, null, null);
            // местные переменные
            int m_AmountIronOre = 0;
            int m_AmountManganeseOre = 0;
            int m_AmountSteelPlant = 9;
            int m_AmountCoke = 0;
            int m_AmountRefracPlant = 2;

            if(cursorFerrousFactory != null){
                if(cursorFerrousFactory.getCount() > 0){
                    if(cursorFerrousFactory.moveToFirst()){
                        m_AmountIronOre = cursorFerrousFactory.getInt(cursorFerrousFactory.getColumnIndex("amountironore"));
                        m_AmountManganeseOre = cursorFerrousFactory.getInt(cursorFerrousFactory.getColumnIndex("amountmanganeseore"));
                        m_AmountSteelPlant = cursorFerrousFactory.getInt(cursorFerrousFactory.getColumnIndex("amountsteelplant"));
                        m_AmountCoke = cursorFerrousFactory.getInt(cursorFerrousFactory.getColumnIndex("amountcokeplant"));
                        m_AmountRefracPlant = cursorFerrousFactory.getInt(cursorFerrousFactory.getColumnIndex("amountrefracplant"));
                    }
                }
            }
            // закрываем курсор
            if(cursorFerrousFactory != null){
                cursorFerrousFactory.close();
            }

            // The iron ore, manganese and coke defaults are 0, so by default only steel and
            // refractory plants count: (9 × 2500000 + 2 × 800000) / 730 = 24,100,000 / 730 ≈
            // 33013.7.
            m_Amount_Ferrous = ((float)m_AmountIronOre * 700000.0f / 730.0f) + ((float)m_AmountManganeseOre * 7500.0f / 730.0f) +
                    ((float)m_AmountSteelPlant * 2500000.0f / 730.0f) + ((float)m_AmountCoke * 2100000.0f / 730.0f) + ((float)m_AmountRefracPlant * 800000.0f / 730.0f);

            // Цветная металлургия
            Cursor cursorNonFerrousFactory = DBHelper.getInstance(m_Context).getWritableDatabase().query("nonferrousmetall",
                    null, null, null, null, null, null);
            // местные переменные
            int m_AmountAlumPlant = 12;
            int m_AmountMidePlant = 11;
            int m_AmountZincPlant = 14;
            int m_AmountLeadFoundry = 12;
            int m_AmountNickelPlant = 7;

            if(cursorNonFerrousFactory != null){
                if(cursorNonFerrousFactory.getCount() > 0){
                    if(cursorNonFerrousFactory.moveToFirst()){
                        m_AmountAlumPlant = cursorNonFerrousFactory.getInt(cursorNonFerrousFactory.getColumnIndex("amountalumplant"));
                        m_AmountMidePlant = cursorNonFerrousFactory.getInt(cursorNonFerrousFactory.getColumnIndex("amountmideplant"));
                        m_AmountZincPlant = cursorNonFerrousFactory.getInt(cursorNonFerrousFactory.getColumnIndex("amountzincplant"));
                        m_AmountLeadFoundry = cursorNonFerrousFactory.getInt(cursorNonFerrousFactory.getColumnIndex("amountleadfoundry"));
                        m_AmountNickelPlant = cursorNonFerrousFactory.getInt(cursorNonFerrousFactory.getColumnIndex("amountnickelplant"));
                    }
                }
            }
            // закрываем курсор
            if(cursorNonFerrousFactory != null){
                cursorNonFerrousFactory.close();
            }

            // Nickel has by far the largest per-unit figure here. Its default alone gives 7 ×
            // 4000000 / 730 ≈ 38356.2, more than all other default nonferrous terms together.
            m_Amount_Nonferrous = ((float)m_AmountAlumPlant * 280000.0f / 730.0f) + ((float)m_AmountMidePlant * 260000.0f / 730.0f) +
                    ((float)m_AmountZincPlant * 50000.0f / 730.0f) + ((float)m_AmountLeadFoundry * 100000.0f / 730.0f) + ((float)m_AmountNickelPlant * 4000000.0f / 730.0f);

            // Химическая индустрия
            Cursor cursorChemicalFactory = DBHelper.getInstance(m_Context).getWritableDatabase().query("chemicalindustry",
                    null, null, null, null, null, null);
            // местные переменные
            int m_AmountSaltMining  = 98;
            int m_AmountNitrogenPlant = 2;
            int m_AmountSodaPlant = 22;
            // With the default of 500 plastics plants, that term is 500 × 28000 / 730 ≈ 19178.1,
            // the largest share of the default chemical amount.
            int m_AmountPlasticsPlant = 500;
            int m_AmountPhospPlant = 26;

            if(cursorChemicalFactory != null){
                if(cursorChemicalFactory.getCount() > 0){
                    if(cursorChemicalFactory.moveToFirst()){
                        m_AmountSaltMining = cursorChemicalFactory.getInt(cursorChemicalFactory.getColumnIndex("amountsaltmining"));
                        m_AmountNitrogenPlant = cursorChemicalFactory.getInt(cursorChemicalFactory.getColumnIndex("amountnitrogenplant"));
                        m_AmountSodaPlant = cursorChemicalFactory.getInt(cursorChemicalFactory.getColumnIndex("amountsodaplant"));
                        m_AmountPlasticsPlant = cursorChemicalFactory.getInt(cursorChemicalFactory.getColumnIndex("amountplasticsplant"));
                        m_AmountPhospPlant = cursorChemicalFactory.getInt(cursorChemicalFactory.getColumnIndex("amountphospplant"));
                    }
                }
            }
            // закрываем курсор
            if(cursorChemicalFactory != null){
                cursorChemicalFactory.close();
            }
            // итоговый объем по этой категории
            m_Amount_Chemical = ((float)m_AmountSaltMining * 30000.0f / 730.0f) + ((float)m_AmountNitrogenPlant * 140000.0f / 730.0f) +
                    ((float)m_AmountSodaPlant * 90000.0f / 730.0f) + ((float)m_AmountPlasticsPlant * 28000.0f / 730.0f) + ((float)m_AmountPhospPlant * 255000.0f / 730.0f);

            // Машиностроительная индустрия
            Cursor cursorEngineeringFactory = DBHelper.getInstance(m_Context).getWritableDatabase().query("engineeringindustry",
                    null, null, null, null, null, null);
            // местные переменные
            int m_AmountInstrPlant = 5;
            int m_AmountToolPlant = 0;
            int m_AmountCarFactory = 531;
            int m_AmountBusPlant = 142;
            int m_AmountMotoPlant = 45;
            int m_AmountTractPlant = 493;
            int m_AmountLocoPlant = 1;
            int m_AmountHelicPlant = 200;
            int m_AmountAviaPlant = 100;
            // Defaults to 0. Each unit the table supplies adds 92000000 / 730 ≈ 126027.4 to
            // machinery, the largest per-unit figure in the method.
            int m_AmountPlantSpace = 0;


            if(cursorEngineeringFactory != null){
                if(cursorEngineeringFactory.getCount() > 0){
                    if(cursorEngineeringFactory.moveToFirst()){
                        m_AmountInstrPlant = cursorEngineeringFactory.getInt(cursorEngineeringFactory.getColumnIndex("amountinstrplant"));
                        m_AmountToolPlant = cursorEngineeringFactory.getInt(cursorEngineeringFactory.getColumnIndex("amounttoolplant"));
                        m_AmountCarFactory = cursorEngineeringFactory.getInt(cursorEngineeringFactory.getColumnIndex("amountcarfactory"));
                        m_AmountBusPlant = cursorEngineeringFactory.getInt(cursorEngineeringFactory.getColumnIndex("amountbusplant"));
                        m_AmountMotoPlant = cursorEngineeringFactory.getInt(cursorEngineeringFactory.getColumnIndex("amountmotoplant"));
                        m_AmountTractPlant = cursorEngineeringFactory.getInt(cursorEngineeringFactory.getColumnIndex("amounttractplant"));
                        m_AmountLocoPlant = cursorEngineeringFactory.getInt(cursorEngineeringFactory.getColumnIndex("amountlocoplant"));
                        m_AmountHelicPlant = cursorEngineeringFactory.getInt(cursorEngineeringFactory.getColumnIndex("amounthelicplant"));
                        m_AmountAviaPlant = cursorEngineeringFactory.getInt(cursorEngineeringFactory.getColumnIndex("amountaviaplant"));
                        m_AmountPlantSpace = cursorEngineeringFactory.getInt(cursorEngineeringFactory.getColumnIndex("amountplantspace"));
                    }
                }
            }
            // закрываем курсор
            if(cursorEngineeringFactory != null){
                cursorEngineeringFactory.close();
            }
            // вычисляем
            m_Amount_Machinery = ((float)m_AmountInstrPlant * 35200.0f / 730.0f) + ((float)m_AmountToolPlant * 15000.0f / 730.0f) +
                    ((float)m_AmountCarFactory * 147200.0f / 730.0f) + ((float)m_AmountBusPlant * 47040.0f / 730.0f) +
                    ((float)m_AmountMotoPlant * 7000.0f / 730.0f) + ((float)m_AmountTractPlant * 67230.0f / 730.0f) +
                    ((float)m_AmountLocoPlant * 2656000.0f / 730.0f) + ((float)m_AmountHelicPlant * 9400.0f / 730.0f) +
                    ((float)m_AmountAviaPlant * 750000.0f / 730.0f) + ((float)m_AmountPlantSpace * 92000000.0f / 730.0f);

            // лесная промышленность
            Cursor cursorTimberFactory = DBHelper.getInstance(m_Context).getWritableDatabase().query("timderindustry",
                    null, null, null, null, null, null);
            // местные переменные
            int m_AmountLogging = 2479;
            int m_AmountFurnFactory = 2;
            int m_AmountCelluPlant = 0;
            int m_AmountCardPlant = 95;
            int m_AmountPaperMill = 80;

            // The query above reads the table "timderindustry". Table and column names in these
            // queries must match the database spelling exactly.
            if(cursorTimberFactory != null){
                if(cursorTimberFactory.getCount() > 0){
                    if(cursorTimberFactory.moveToFirst()){
                        m_AmountLogging = cursorTimberFactory.getInt(cursorTimberFactory.getColumnIndex("amountlogging"));
                        m_AmountFurnFactory = cursorTimberFactory.getInt(cursorTimberFactory.getColumnIndex("amountfurnfactory"));
                        m_AmountCelluPlant = cursorTimberFactory.getInt(cursorTimberFactory.getColumnIndex("amountcelluplant"));
                        m_AmountCardPlant = cursorTimberFactory.getInt(cursorTimberFactory.getColumnIndex("amountcardplant"));
                        m_AmountPaperMill = cursorTimberFactory.getInt(cursorTimberFactory.getColumnIndex("amountpapermill"));
                    }
                }
            }
            // закрываем курсор
            if(cursorTimberFactory != null){
                cursorTimberFactory.close();
            }

            // With the default 2479 logging units, the first term is 2479 × 2400 / 730 = 5,949,600
            // / 730 ≈ 8150.1.
            m_Amount_Timber = ((float)m_AmountLogging * 2400.0f / 730.0f) + ((float)m_AmountFurnFactory * 700.0f / 730.0f) +
                    ((float)m_AmountCelluPlant * 13600.0f / 730.0f) + ((float)m_AmountCardPlant * 10500.0f / 730.0f) + ((float)m_AmountPaperMill * 56000.0f / 730.0f);

            // Стекольно-фарфоро-фаянсовая промышленность
            Cursor cursorGlassFactory = DBHelper.getInstance(m_Context).getWritableDatabase().query("glassindustry",
                    null, null, null, null, null, null);
            // местные переменные
            int m_AmountWareFactory = 57;
            int m_AmountGlassFactory = 140;
            int m_AmountPorcPlant = 1;
            int m_AmountPorcFactory = 30;
            int m_AmountBrickwork = 1;

            if(cursorGlassFactory != null){
                if(cursorGlassFactory.getCount() > 0){
                    if(cursorGlassFactory.moveToFirst()){
                        m_AmountWareFactory = cursorGlassFactory.getInt(cursorGlassFactory.getColumnIndex("amountwarefactory"));
                        m_AmountGlassFactory = cursorGlassFactory.getInt(cursorGlassFactory.getColumnIndex("amountglassfactory"));
                        m_AmountPorcPlant = cursorGlassFactory.getInt(cursorGlassFactory.getColumnIndex("amountporcplant"));
                        m_AmountPorcFactory = cursorGlassFactory.getInt(cursorGlassFactory.getColumnIndex("amountporcfactory"));
                        m_AmountBrickwork = cursorGlassFactory.getInt(cursorGlassFactory.getColumnIndex("amountbrickwork"));
                    }
                }
            }
            // закрываем курсор
            if(cursorGlassFactory != null){
                cursorGlassFactory.close();
            }

            // With the default 57 ware factories, the first term is 57 × 72000 / 730 = 4,104,000 /
            // 730 ≈ 5621.9.
            m_Amount_Glass = ((float)m_AmountWareFactory * 72000.0f / 730.0f) + ((float)m_AmountGlassFactory * 5800.0f / 730.0f) +
                    ((float)m_AmountPorcPlant * 39000.0f / 730.0f) + ((float)m_AmountPorcFactory * 44000.0f / 730.0f) + ((float)m_AmountBrickwork * 100000.0f / 730.0f);

            // пищевая промышленность
            Cursor cursorFoodFactory = DBHelper.getInstance(m_Context).getWritableDatabase().query("foodindustry",
                    null, null, null, null, null, null);
            // местные переменные
            int m_AmountBakery = 800;
            int m_AmountSugarPlant = 54;
            int m_AmountCannery = 161;
            int m_AmountPastaPlant = 48;
            int m_AmountDairy = 338;
            int m_AmountCreamery = 548;
            int m_AmountWinery = 6;
            int m_AmountFarm = 6299000;
            int m_AmountBrewery = 24;
            int m_AmountCigPlant = 0;


            if(cursorFoodFactory != null){
                if(cursorFoodFactory.getCount() > 0){
                    if(cursorFoodFactory.moveToFirst()){
                        m_AmountBakery = cursorFoodFactory.getInt(cursorFoodFactory.getColumnIndex("amountbakery"));
                        m_AmountSugarPlant = cursorFoodFactory.getInt(cursorFoodFactory.getColumnIndex("amountsugarplant"));
                        m_AmountCannery = cursorFoodFactory.getInt(cursorFoodFactory.getColumnIndex("amountcannery"));
                        m_AmountPastaPlant = cursorFoodFactory.getInt(cursorFoodFactory.getColumnIndex("amountpastaplant"));
                        m_AmountDairy = cursorFoodFactory.getInt(cursorFoodFactory.getColumnIndex("amountdairy"));
                        m_AmountCreamery = cursorFoodFactory.getInt(cursorFoodFactory.getColumnIndex("amountcreamery"));
                        m_AmountWinery = cursorFoodFactory.getInt(cursorFoodFactory.getColumnIndex("amountwinery"));
                        m_AmountFarm = cursorFoodFactory.getInt(cursorFoodFactory.getColumnIndex("amountfarm"));
                        m_AmountBrewery = cursorFoodFactory.getInt(cursorFoodFactory.getColumnIndex("amountbrewery"));
                        m_AmountCigPlant = cursorFoodFactory.getInt(cursorFoodFactory.getColumnIndex("amountcigplant"));
                    }
                }
            }
            // закрываем курсор
            if(cursorFoodFactory != null){
                cursorFoodFactory.close();
            }

            // The farm term overflows int if computed in int: the default 6299000 × 2400 =
            // 15,117,600,000, which exceeds Integer.MAX_VALUE. Keep the cast or the float factor
            // on every term. The term is about 15,117,600,000 / 730 ≈ 20.7 million. A float holds
            // that only to the nearest multiple of 2.
            m_Amount_Food = ((float)m_AmountBakery * 6250.0f / 730.0f) + ((float)m_AmountSugarPlant * 201600.0f / 730.0f) +
                    ((float)m_AmountCannery * 10400.0f / 730.0f) + ((float)m_AmountPastaPlant * 16400.0f / 730.0f) + ((float)m_AmountDairy * 77840.0f / 730.0f) +
                    ((float)m_AmountCreamery * 28000.0f / 730.0f) + ((float)m_AmountWinery * 1440000.0f / 730.0f) + ((float)m_AmountFarm * 2400.0f / 730.0f) +
                    ((float)m_AmountBrewery * 240000.0f / 730.0f) + ((float)m_AmountCigPlant * 970000.0f / 730.0f);

            // Легкая промышленность
            Cursor cursorLightFactory = DBHelper.getInstance(m_Context).getWritableDatabase().query("lightindustry",
                    null, null, null, null, null, null);
            // местные переменные
            int m_AmountPlantLinen = 60;
            int m_AmountCottonPlant = 428;
            int m_AmountPlantWoolen = 2;
            int m_AmountKnitwear = 364;
            int m_AmountPlantRugs = 16;

            if(cursorLightFactory != null){
                if(cursorLightFactory.getCount() > 0){
                    if(cursorLightFactory.moveToFirst()){
                        m_AmountPlantLinen = cursorLightFactory.getInt(cursorLightFactory.getColumnIndex("amountplantlinen"));
                        m_AmountCottonPlant = cursorLightFactory.getInt(cursorLightFactory.getColumnIndex("amountcottonplant"));
                        m_AmountPlantWoolen = cursorLightFactory.getInt(cursorLightFactory.getColumnIndex("amountplantwoolen"));
                        m_AmountKnitwear = cursorLightFactory.getInt(cursorLightFactory.getColumnIndex("amountknitwear"));
                        m_AmountPlantRugs = cursorLightFactory.getInt(cursorLightFactory.getColumnIndex("amountplantrugs"));
                    }
                }
            }
            // закрываем курсор
            if(cursorLightFactory != null){
                cursorLightFactory.close();
            }

            // Cotton dominates the default consumer amount: 428 × 54000 / 730 = 23,112,000 / 730 ≈
            // 31660.3.
            m_Amount_Consumer = ((float)m_AmountPlantLinen * 6800.0f / 730.0f) + ((float)m_AmountCottonPlant * 54000.0f / 730.0f) +
                    ((float)m_AmountPlantWoolen * 147600.0f / 730.0f) + ((float)m_AmountKnitwear * 12500.0f / 730.0f) +
                    ((float)m_AmountPlantRugs * 50000.0f / 730.0f);

            // Военно-промышленный комплекс
            Cursor cursorMilitaryComplex = DBHelper.getInstance(m_Context).getWritableDatabase().query("militaryindustry",
                    null, null, null, null, null, null);
            // местные переменные
            int m_AmountCar = 90;
            int m_AmountPistols = 55;
            int m_AmountAutomata = 116;
            int m_AmountPzrk = 6;
            int m_AmountPtur = 70;
            int m_AmountArmVehicles = 10;
            int m_AmountArmored = 30;
            int m_AmountTank = 0;
            int m_AmountFighters = 0;
            int m_AmountAviation = 5;

            if(cursorMilitaryComplex != null){
                if(cursorMilitaryComplex.getCount() > 0){
                    if(cursorMilitaryComplex.moveToFirst()){
                        m_AmountCar = cursorMilitaryComplex.getInt(cursorMilitaryComplex.getColumnIndex("amountcar"));
                        m_AmountPistols = cursorMilitaryComplex.getInt(cursorMilitaryComplex.getColumnIndex("amountpistols"));
                        m_AmountAutomata = cursorMilitaryComplex.getInt(cursorMilitaryComplex.getColumnIndex("amountautomata"));
                        m_AmountPzrk = cursorMilitaryComplex.getInt(cursorMilitaryComplex.getColumnIndex("amountpzrk"));
                        m_AmountPtur = cursorMilitaryComplex.getInt(cursorMilitaryComplex.getColumnIndex("amountptur"));
                        m_AmountArmVehicles = cursorMilitaryComplex.getInt(cursorMilitaryComplex.getColumnIndex("amountarmvehicles"));
                        m_AmountArmored = cursorMilitaryComplex.getInt(cursorMilitaryComplex.getColumnIndex("amountarmored"));
                        m_AmountTank = cursorMilitaryComplex.getInt(cursorMilitaryComplex.getColumnIndex("amounttank"));
                        m_AmountFighters = cursorMilitaryComplex.getInt(cursorMilitaryComplex.getColumnIndex("amountfighters"));
                        m_AmountAviation = cursorMilitaryComplex.getInt(cursorMilitaryComplex.getColumnIndex("amountavia"));
                    }
                }
            }
            // закрываем курсор
            if(cursorMilitaryComplex != null){
                cursorMilitaryComplex.close();
            }

            // Tanks and fighters default to 0, so they add nothing unless the table supplies
            // counts. One fighter adds 7200000 / 730 ≈ 9863.0.
            m_Amount_Armament = ((float)m_AmountCar * 57000.0f / 730.0f) + ((float)m_AmountPistols * 180.0f / 730.0f) +
                    ((float)m_AmountAutomata * 540.0f / 730.0f) + ((float)m_AmountPzrk * 3600.0f / 730.0f) + ((float)m_AmountPtur * 900.0f / 730.0f) +
                    ((float)m_AmountArmVehicles * 22100.0f / 730.0f) + ((float)m_AmountArmored * 90000.0f / 730.0f) + ((float)m_AmountTank * 900000.0f / 730.0f) +
                    ((float)m_AmountFighters * 7200000.0f / 730.0f) + ((float)m_AmountAviation * 200000.0f / 730.0f);

            // Медицинская промышленность
            Cursor cursorMedicalFactory = DBHelper.getInstance(m_Context).getWritableDatabase().query("medicalindustry",
                    null, null, null, null, null, null);
            // местные переменные
            int m_AmountGlass = 1125;
            int m_AmountProsthetic = 1;
            int m_AmountMedicines = 15;
            int m_AmountVitamin = 90;
            int m_AmountEquipment = 12;

            if(cursorMedicalFactory != null){
                if(cursorMedicalFactory.getCount() > 0){
                    if(cursorMedicalFactory.moveToFirst()){
                        m_AmountGlass = cursorMedicalFactory.getInt(cursorMedicalFactory.getColumnIndex("amountglass"));
                        m_AmountProsthetic = cursorMedicalFactory.getInt(cursorMedicalFactory.getColumnIndex("amountprosthetic"));
                        m_AmountMedicines = cursorMedicalFactory.getInt(cursorMedicalFactory.getColumnIndex("amountmedicines"));
                        m_AmountVitamin = cursorMedicalFactory.getInt(cursorMedicalFactory.getColumnIndex("amountvitamin"));
                        m_AmountEquipment = cursorMedicalFactory.getInt(cursorMedicalFactory.getColumnIndex("amountequipment"));
                    }
                }
            }
            // закрываем курсор
            if(cursorMedicalFactory != null){
                cursorMedicalFactory.close();
            }

            // With the default 1125 units, the first term is 1125 × 2000 / 730 = 2,250,000 / 730 ≈
            // 3082.2.
            m_Amount_Medical = ((float)m_AmountGlass * 2000.0f / 730.0f) + ((float)m_AmountProsthetic * 230000.0f / 730.0f) +
                    ((float)m_AmountMedicines * 12000.0f / 730.0f) + ((float)m_AmountVitamin * 80000.0f / 730.0f) + ((float)m_AmountEquipment * 150000.0f / 730.0f);


            return null;
        }
    }
}
