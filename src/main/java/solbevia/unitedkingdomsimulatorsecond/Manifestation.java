/*
 * Decides whether one of 48 numbered events fires by comparing values from a local SQLite database
 * with fixed baselines, then builds the event's message and shows it in a dialog with a random
 * cost. GetProbability sets id to a value from 0 to 47, or to -1. GetEvent then reads the first
 * row of the table tied to that id and tests one column, or the sum of several, against a
 * threshold. GetString and ShowDialog turn the same id into text and a dialog. The id, text and
 * m_MONEY are instance state shared between these calls, so id must be set before GetEvent or
 * GetString, and GetString must run before ShowDialog if the dialog is to show a message.
 */
package solbevia.unitedkingdomsimulatorsecond;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.Random;

/**
 * Each instance holds one money figure and one city list, both fixed at construction, while id,
 * text and m_MONEY change with each draw.
 */
public class Manifestation {

	/**
	 * One generator shared by every instance; GetProbability, GetString, GetPopularity and
	 * GetMinusMoney all draw from it, so their sequences interleave.
	 */
	private static final Random rand = new Random();

	private String TAG = "Manifestation";

	/**
	 * Used for string resources, database access, inflating the layout and creating the dialog;
	 * ShowDialog also casts it to Activity.
	 */
	private Context m_Context;
	/**
	 * Only used to read the visible window frame that sizes the dialog.
	 */
	private Activity m_Activity;

	/**
	 * -1 means no event, and 0 to 47 select a case in both GetEvent and GetString. The field is
	 * public, so callers can set it directly instead of through GetProbability.
	 */
	public  int id;
	/**
	 * Filled once in the constructor and indexed at random by GetString, so it must hold at least
	 * one entry.
	 */
	private String[] m_City;
	/**
	 * Stays empty until GetString handles an id from 0 to 47; ShowDialog shows whatever it holds
	 * at that moment.
	 */
	private String text = "";

	/**
	 * The only input to GetMinusMoney, which derives the dialog cost from it.
	 */
	private double m_AllMoney;

	/**
	 * Formats both the random count in GetString and the cost in ShowDialog. The pattern groups by
	 * thousands with the default locale's separator, so 123456 becomes 123,456 in an English
	 * locale.
	 */
	private DecimalFormat dfPopulation = new DecimalFormat("#,###");

//	Police
    private int m_numberPolice = 168000;
    /**
     * These fields, together with m_numberPolice above, start at exactly the baselines that
     * GetEvent cases 1 to 8 compare against, so those cases return false until a row is read.
     * GetDataPoliceOffice overwrites all of them, and they keep the last values read.
     */
    private int m_numberGuard = 0;
    private int m_salaryPolice = 11500;
    private int m_salaryGuard = 0;
    private int m_numberShtab = 18;
    private int m_numberOtdel = 4300;
    private int m_numberCamera = 30000;
    private float m_levelAlcogol = 0.2f;

    /**
     * The cost drawn by GetMinusMoney during ShowDialog; it stays 0 until the first ShowDialog and
     * is public so it can be read after the dialog is built.
     */
    public int m_MONEY;

//    Soc Pol

    private int m_FirstBaby = 130000;
    /**
     * Together with m_FirstBaby above, these fields hold the starting values, equal to the
     * thresholds, for GetEvent cases 23 to 29; GetDataSocPol replaces them with the first 'family'
     * row, and they persist across calls.
     */
    private int m_SecondBaby = 130000;
    private int m_ThirdBaby = 130000;
    private int m_MROT = 5500;
    private int m_MinPensiya = 3000;
    private int m_AgeMan = 65;
    private int m_AgeWoman = 65;

	/**
	 * Splits strCity on commas without trimming, so "A, B" yields "A" and " B", and trailing empty
	 * pieces are dropped, so "A,B," yields two entries. A null strCity throws NullPointerException
	 * here.
	 */
	public Manifestation(Context context, Activity activity, double allMoney, String strCity) {
		m_Context = context;
		m_Activity = activity;

		m_AllMoney = allMoney;

		m_City = strCity.split(",");
	}

	/**
	 * Returns true when the data for the current id has moved past its baseline. Cases with local
	 * defaults set them equal to the threshold, then overwrite them from the table's first row if
	 * one exists, close the cursor and compare, so an empty table gives false. Cases 8, 9, 10, 28,
	 * 29 and 41 fire above the baseline, and all other cases fire below it. Returns false for -1
	 * and for any id with no case.
	 */
	public boolean GetEvent() {

		switch (id) {
			case -1:return false;

//		Метод для команды. Рейтинг МВД
			case 0:
				// The eight defaults sum to 4+4+3+4+3+3+2.5+3 = 26.5, the threshold tested below,
				// so the case returns false when the 'police' table has no row. Every default is a
				// multiple of 0.5, which float holds exactly, so the default sum compares without
				// rounding.
				float crime = 4.0f;
				float patrol = 4.0f;
				float pretrial = 3.0f;
				float security = 4.0f;
				float special = 3.0f;
				float specialpurpose = 3.0f;
				float president = 2.5f;
				float proprietary = 3.0f;

			// dbHelper, database and cursor are declared in this case and reused by the later
			// cases. Java scopes them to the whole switch, and each later case assigns them before
			// using them.
			DBHelper dbHelper = DBHelper.getInstance(m_Context);

			SQLiteDatabase database = dbHelper.getWritableDatabase();

			// Passing null for every argument selects all columns of all rows; only the first row
			// is read below.
			Cursor cursor = database.query("police", null, null, null, null, null, null);

			// An empty table fails both getCount and moveToFirst, which leaves the defaults in
			// place.
			if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){

				crime = cursor.getFloat(cursor.getColumnIndex("crime"));
				patrol = cursor.getFloat(cursor.getColumnIndex("patrol"));
				pretrial = cursor.getFloat(cursor.getColumnIndex("pretrial"));
				security = cursor.getFloat(cursor.getColumnIndex("security"));
				special = cursor.getFloat(cursor.getColumnIndex("special"));
				specialpurpose = cursor.getFloat(cursor.getColumnIndex("specialpurpose"));
				president = cursor.getFloat(cursor.getColumnIndex("president"));
				proprietary = cursor.getFloat(cursor.getColumnIndex("proprietary"));
			}

			// The cursor is closed whether or not a row was read, and before the comparison, so no
			// case returns with it open.
			if (cursor != null) {
				cursor.close();
			}

			// A row whose values total 26.0 fires the event, while a total of exactly 26.5 does
			// not, because the test is strict.
			if (crime + patrol + pretrial + security + special + specialpurpose + president + proprietary < 26.5f) return true;

				break;

//		Цифра количества полиции
			case 1:

				// Refreshes all eight fields at once, although each of cases 1 to 8 tests only one
				// of them.
				GetDataPoliceOffice();

				// 168000 is the field's starting value, so only a stored value lower than that,
				// such as 167999, fires the event.
				if (m_numberPolice < 168000) return true;

				break;

//			Цифра организаци охраны
			case 2:

				GetDataPoliceOffice();

				// The field starts at 0 and the test is strictly below 0, so only a stored
				// negative number fires this case; case 4 follows the same rule for its field.
				if (m_numberGuard < 0) return true;

				break;

//			Цифра оклада полиции
			case 3:

				GetDataPoliceOffice();

				if (m_salaryPolice < 11500) return true;

				break;

//			Цифра оклада организаций охраны
			case 4:

				GetDataPoliceOffice();

				if (m_salaryGuard < 0) return true;

				break;

//			Количество штабов
			case 5:

				GetDataPoliceOffice();

				// Like the other field-based cases, this compares against the field's initial
				// value of 18, so a stored 17 fires and 18 does not.
				if (m_numberShtab < 18) return true;

				break;

//			Количество отделений
			case 6:

				GetDataPoliceOffice();

				if (m_numberOtdel < 4300) return true;

				break;

//			Количество камер
			case 7:

				GetDataPoliceOffice();

				if (m_numberCamera < 30000) return true;

				break;

//			Цифра уровньа алкоголизма в стране
			case 8:

				GetDataPoliceOffice();

				// This is a float test above the 0.2f starting value: a stored 0.25 fires and a
				// stored 0.2 does not.
				if (m_levelAlcogol > 0.2f) return true;

				break;

//		Рейтинг налогов
			case 9:
				// The nineteen defaults sum to exactly 425, the threshold below, so an empty
				// 'taxes' table keeps the event off.
				int prybylfactory = 35;
				int prybylpeople 	= 20;
				int dobavlenastoimost = 20;
				int excise = 20;
				int firstregistrationauto = 20;
				int econalog = 30;
				int transneft = 10;
				int transgas = 10;
				int dobychaneftgas = 20;
				int polzovaniyenedramy = 30;
				int zemlyanalog = 30;
				int radiochastotnyi = 20;
				int specvoda = 20;
				int les = 20;
				int nadbavkagas = 25;
				int selonalog = 10;
				int vinograd = 30;
				int poshlyna = 30;
				int nadbavkaenergy = 25;

				dbHelper = DBHelper.getInstance(m_Context);

				database = dbHelper.getWritableDatabase();

				cursor = database.query("taxes", null, null, null, null, null, null);

				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){

					prybylfactory = cursor.getInt(cursor.getColumnIndex("prybylfactory"));
					prybylpeople = cursor.getInt(cursor.getColumnIndex("prybylpeople"));
					dobavlenastoimost = cursor.getInt(cursor.getColumnIndex("dobavlenastoimost"));
					excise = cursor.getInt(cursor.getColumnIndex("excise"));
					firstregistrationauto = cursor.getInt(cursor.getColumnIndex("firstregistrationauto"));
					econalog = cursor.getInt(cursor.getColumnIndex("econalog"));
					transneft = cursor.getInt(cursor.getColumnIndex("transneft"));
					transgas = cursor.getInt(cursor.getColumnIndex("transgas"));
					dobychaneftgas = cursor.getInt(cursor.getColumnIndex("dobychaneftgas"));
					polzovaniyenedramy = cursor.getInt(cursor.getColumnIndex("polzovaniyenedramy"));
					zemlyanalog = cursor.getInt(cursor.getColumnIndex("zemlyanalog"));
					radiochastotnyi = cursor.getInt(cursor.getColumnIndex("radiochastotnyi"));
					specvoda = cursor.getInt(cursor.getColumnIndex("specvoda"));
					les = cursor.getInt(cursor.getColumnIndex("les"));
					selonalog = cursor.getInt(cursor.getColumnIndex("selonalog"));
					vinograd = cursor.getInt(cursor.getColumnIndex("vinograd"));
					poshlyna = cursor.getInt(cursor.getColumnIndex("poshlyna"));
					nadbavkaenergy = cursor.getInt(cursor.getColumnIndex("nadbavkaenergy"));
					nadbavkagas = cursor.getInt(cursor.getColumnIndex("nadbavkagas"));
				}

				if (cursor != null) {
					cursor.close();
				}

				// Unlike the rating cases, this fires on a total above the baseline. Raising one
				// column by 5 over its default gives 430 and fires; lowering one by 5 gives 420
				// and does not.
				if (prybylfactory + prybylpeople + dobavlenastoimost + excise + firstregistrationauto + econalog
						+ transneft + transgas + dobychaneftgas + polzovaniyenedramy + zemlyanalog + radiochastotnyi
						+ specvoda + les + selonalog + vinograd + poshlyna + nadbavkaenergy + nadbavkagas > 425) return true;

				break;

//		Метод для команды. Уровень контрольноого пакета
			case 10:
				// Starts at 0, equal to the threshold, so only a positive 'levelcontrol' in the
				// first 'taxeschief' row fires.
				int levelControl = 0;

				dbHelper = DBHelper.getInstance(m_Context);

				database = dbHelper.getWritableDatabase();

				cursor = database.query("taxeschief", null, null, null, null, null, null);

				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){

					levelControl = cursor.getInt(cursor.getColumnIndex("levelcontrol"));
				}

				if (cursor != null) {
					cursor.close();
				}

				if (levelControl > 0) return true;

				break;

//		Метод для команды. Рейтинг энеогетики
			case 11:
				// The defaults 4.5+3.5+3.5+3+3.5+3+3.5 sum to 24.5, the threshold below.
				float aes =  4.5f;
				float ges = 3.5f;
				float tes = 3.5f;
				float ses = 3.0f;
				float ves = 3.5f;
				float securityProduction = 3.0f;
				float securityObject = 3.5f;

				dbHelper = DBHelper.getInstance(m_Context);

				database = dbHelper.getWritableDatabase();

				cursor = database.query("energyrating", null, null, null, null, null, null);

				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){

					aes = cursor.getFloat(cursor.getColumnIndex("aes"));
					ges = cursor.getFloat(cursor.getColumnIndex("ges"));
					tes = cursor.getFloat(cursor.getColumnIndex("tes"));
					ses = cursor.getFloat(cursor.getColumnIndex("ses"));
					ves = cursor.getFloat(cursor.getColumnIndex("ves"));
					// The column keys here, 'securityproizvodstvo' and 'securityobjest', differ
					// from the local names; getColumnIndex looks them up exactly as written.
					securityProduction = cursor.getFloat(cursor.getColumnIndex("securityproizvodstvo"));
					securityObject = cursor.getFloat(cursor.getColumnIndex("securityobjest"));
				}

				if (cursor != null) {
					cursor.close();
				}

				if (aes + ges + tes + ses + ves + securityProduction + securityObject < 24.5f) return true;

				break;

//			Метод для команды. Количество сотрудников
			case 12:
				// Cases 12 and 13 query the same 'energyrating' table as case 11, but each reads
				// only one int column from its first row.
				int staff = 19300;

				dbHelper = DBHelper.getInstance(m_Context);

				database = dbHelper.getWritableDatabase();

				cursor = database.query("energyrating", null, null, null, null, null, null);

				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){

					staff = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
				}

				if (cursor != null) {
					cursor.close();
				}

				// With the default of 19300 the test fails, so the case needs a stored
				// 'sotrudniky' below that, such as 19000.
				if (staff < 19300) return true;

				break;

//			Метод для команды. Оклад
			case 13:
				int salary = 7100;

				dbHelper = DBHelper.getInstance(m_Context);

				database = dbHelper.getWritableDatabase();

				cursor = database.query("energyrating", null, null, null, null, null, null);

				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){

					// The 'salary' column name recurs in several tables; each case reads it from
					// the table its own query selected.
					salary = cursor.getInt(cursor.getColumnIndex("salary"));
				}

				if (cursor != null) {
					cursor.close();
				}

				if (salary < 7100) return true;

				break;

//		Метод для команды. Рейтинг экологии
			case 14:
				float vidchody = 3.5f;	            //            Ответственность за загрязнения и утилизацию отходов
				float licenziya = 3.5f;	            //            Система предоставления экологических лицензий, разрешений, выдачи квот на выбросы и проч.
				float zabrudnenyaair = 4.0f;	      //            Борьба с промышленными загрязнениями воздуха, воды и земли
				float roslyny = 3.0f;             //            Охрана растений (в т.ч. лес)
				float tvaryny = 3.0f;             //            Охрана животных (в т.ч. контроль за популяцией животных, особенно за хищниками)
				float zapovidnyky = 3.0f;	        //            Организация работы с природными заповедниками и прочими природными территориями
				float vidtvorenyavody = 4.0f;	    //            Мероприятия по предотвращению и ликвидации последствий нарушения гидрологического режима
				float rozvytokvody = 3.5f;	      //            Мероприятия по компенсации дефицита водных ресурсов
				float nadry = 3.0f;               //            Охрана недр и экологическое регулирование поиска и разработки полезных ископаемых

				dbHelper = DBHelper.getInstance(m_Context);

				database = dbHelper.getWritableDatabase();

				cursor = database.query("ecologyrating", null, null, null, null, null, null);

				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){

					vidchody = cursor.getFloat(cursor.getColumnIndex("vidchody"));
					licenziya = cursor.getFloat(cursor.getColumnIndex("licenziya"));
					zabrudnenyaair = cursor.getFloat(cursor.getColumnIndex("zabrudnenyaair"));
					roslyny = cursor.getFloat(cursor.getColumnIndex("roslyny"));
					tvaryny = cursor.getFloat(cursor.getColumnIndex("tvaryny"));
					zapovidnyky = cursor.getFloat(cursor.getColumnIndex("zapovidnyky"));
					vidtvorenyavody = cursor.getFloat(cursor.getColumnIndex("vidtvorenyavody"));
					rozvytokvody = cursor.getFloat(cursor.getColumnIndex("rozvytokvody"));
					nadry = cursor.getFloat(cursor.getColumnIndex("nadry"));
				}

				if (cursor != null) {
					cursor.close();
				}

				// The nine defaults sum to 3.5+3.5+4+3+3+3+4+3.5+3 = 30.5, the threshold here.
				if (vidchody + licenziya + zabrudnenyaair + roslyny + tvaryny + zapovidnyky + vidtvorenyavody + rozvytokvody + nadry < 30.5f) return true;

				break;

//			Метод для команды. Количество сотрудников
			case 15:
				// staff was declared in case 12 and is reassigned here before it is read, as Java
				// requires for a switch-scoped local. The same holds for salary in cases 16, 19
				// and 47.
				staff = 8700;

				dbHelper = DBHelper.getInstance(m_Context);

				database = dbHelper.getWritableDatabase();

				cursor = database.query("ecologyrating", null, null, null, null, null, null);

				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){

					staff = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
				}

				if (cursor != null) {
					cursor.close();
				}

				// The baseline of 8700 matches the default just assigned, so without a row this
				// returns false.
				if (staff < 8700) return true;

				break;

//			Метод для команды. Оклад
			case 16:
				salary = 6600;

				dbHelper = DBHelper.getInstance(m_Context);

				database = dbHelper.getWritableDatabase();

				cursor = database.query("ecologyrating", null, null, null, null, null, null);

				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){

					salary = cursor.getInt(cursor.getColumnIndex("salary"));
				}

				if (cursor != null) {
					cursor.close();
				}

				if (salary < 6600) return true;

				break;

//		Метод для команды. Рейтинг МЧС
			case 17:
				float spasatelnipodr = 4.0f;            //            Спасательные подразделения
				float inzhpodr = 3.0f;            //            Инженерные подразделения
				float chimpodr = 3.5f;            //            Химические подразделения
				float piropodr = 3.5f;            //            Пиротехнические подразделения
				float pozharpodr = 3.5f;            //            Пожарные подразделения
				float svyaz = 3.0f;            //            Организация связи
				float matobespech = 4.0f;            //            Материальное обеспечение

				dbHelper = DBHelper.getInstance(m_Context);

				database = dbHelper.getWritableDatabase();

				cursor = database.query("emergsitrating", null, null, null, null, null, null);

				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){

					spasatelnipodr = cursor.getFloat(cursor.getColumnIndex("spasatelnipodr"));
					inzhpodr = cursor.getFloat(cursor.getColumnIndex("inzhpodr"));
					chimpodr = cursor.getFloat(cursor.getColumnIndex("chimpodr"));
					piropodr = cursor.getFloat(cursor.getColumnIndex("piropodr"));
					pozharpodr = cursor.getFloat(cursor.getColumnIndex("pozharpodr"));
					svyaz = cursor.getFloat(cursor.getColumnIndex("svyaz"));
					matobespech = cursor.getFloat(cursor.getColumnIndex("matobespech"));
				}

				if (cursor != null) {
					cursor.close();
				}

				// The defaults total 4+3+3.5+3.5+3.5+3+4 = 24.5, matching the threshold.
				if (spasatelnipodr + inzhpodr + chimpodr + piropodr + pozharpodr + svyaz + matobespech < 24.5f) return true;

				break;

//			Метод для команды. Количество сотрудников
			case 18:
				staff = 89000;

				dbHelper = DBHelper.getInstance(m_Context);

				database = dbHelper.getWritableDatabase();

				cursor = database.query("emergsitrating", null, null, null, null, null, null);

				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){

					staff = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
				}

				if (cursor != null) {
					cursor.close();
				}

				// Reads 'sotrudniky' from 'emergsitrating' against a baseline of 89000; a missing
				// row leaves the default and so no event.
				if (staff < 89000) return true;

				break;

//			Метод для команды. Оклад
			case 19:
				salary = 10500;

				dbHelper = DBHelper.getInstance(m_Context);

				database = dbHelper.getWritableDatabase();

				cursor = database.query("emergsitrating", null, null, null, null, null, null);

				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){

					salary = cursor.getInt(cursor.getColumnIndex("salary"));
				}

				if (cursor != null) {
					cursor.close();
				}

				if (salary < 10500) return true;

				break;

//			Метод для команды. Рейтинг для инфраструктуры
			case 20:
				float auto = 4.0f;
				float zdputi = 3.0f;
				float velo = 3.0f;
				float lep = 3.0f;
				float voda = 3.5f;
				// svyaz was declared in case 17 and is reset here, so that case's value never
				// carries into this sum.
				svyaz = 3.5f;
				float parky = 4.0f;

				dbHelper = DBHelper.getInstance(m_Context);

				database = dbHelper.getWritableDatabase();

				cursor = database.query("infrrating", null, null, null, null, null, null);

				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){

					auto = cursor.getFloat(cursor.getColumnIndex("auto"));
					zdputi = cursor.getFloat(cursor.getColumnIndex("zdputi"));
					velo = cursor.getFloat(cursor.getColumnIndex("velo"));
					lep = cursor.getFloat(cursor.getColumnIndex("lep"));
					voda = cursor.getFloat(cursor.getColumnIndex("voda"));
					svyaz = cursor.getFloat(cursor.getColumnIndex("svyaz"));
					parky = cursor.getFloat(cursor.getColumnIndex("parky"));
				}

				if (cursor != null) {
					cursor.close();
				}

				// The defaults total 4+3+3+3+3.5+3.5+4 = 24, the threshold used here.
				if (auto + zdputi + velo+ lep + voda + svyaz + parky < 24f) return true;

				break;

//			Метод для команды. Рейтинг жилья
			case 21:
				float energo = 3.5f;
				 // voda comes from case 20's declaration and is reset to 3.5 before case 21 reads
				 // or sums it.
				 voda = 3.5f;
				float lift = 3.0f;
				float musor = 2.5f;
				float uborka = 3.0f;
				float prydvorova = 3.0f;

				dbHelper = DBHelper.getInstance(m_Context);

				database = dbHelper.getWritableDatabase();

				cursor = database.query("housingrating", null, null, null, null, null, null);

				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){

					energo = cursor.getFloat(cursor.getColumnIndex("energo"));
					voda = cursor.getFloat(cursor.getColumnIndex("voda"));
					lift = cursor.getFloat(cursor.getColumnIndex("lift"));
					musor = cursor.getFloat(cursor.getColumnIndex("musor"));
					uborka = cursor.getFloat(cursor.getColumnIndex("uborka"));
					prydvorova = cursor.getFloat(cursor.getColumnIndex("prydvorova"));
				}

				if (cursor != null) {
					cursor.close();
				}

				// The defaults total 3.5+3.5+3+2.5+3+3 = 18.5, so only a lower stored total fires.
				if (energo + voda + lift + musor + uborka + prydvorova < 18.5f) return true;

				break;

//			Рейтинг культуры
			case 22:
				float theatre = 3.0f;
				float cinema = 3.5f;
				float tvorsouz = 2.5f;
				float library = 2.5f;
				float museum = 3.0f;
				float smi = 4.0f;
				float izdaniye = 3.0f;

				dbHelper = DBHelper.getInstance(m_Context);

				database = dbHelper.getWritableDatabase();

				cursor = database.query("culturerating", null, null, null, null, null, null);

				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){

					theatre = cursor.getFloat(cursor.getColumnIndex("theatre"));
					cinema = cursor.getFloat(cursor.getColumnIndex("cinema"));
					tvorsouz = cursor.getFloat(cursor.getColumnIndex("tvorsouz"));
					library = cursor.getFloat(cursor.getColumnIndex("library"));
					museum = cursor.getFloat(cursor.getColumnIndex("museum"));
					smi = cursor.getFloat(cursor.getColumnIndex("smi"));
					izdaniye = cursor.getFloat(cursor.getColumnIndex("izdaniye"));
				}

				if (cursor != null) {
					cursor.close();
				}

				// The defaults total 3+3.5+2.5+2.5+3+4+3 = 21.5, the threshold here.
				if (theatre + cinema + tvorsouz + library + museum + smi + izdaniye < 21.5f) return true;

				break;

//			Метод для команды. Финансирование первого ребенка из семьи
			case 23:

				// GetDataSocPol refreshes all seven 'family' fields, although each of cases 23 to
				// 29 tests only one of them.
				GetDataSocPol();

				// Cases 23 to 25 share the baseline of 130000, each for its own field, so a stored
				// 129999 in that column fires.
				if (m_FirstBaby < 130000) return true;

				break;

//			Метод для команды. Финансирование второго ребенка из семьи
			case 24:

				GetDataSocPol();

				if (m_SecondBaby < 130000) return true;

				break;

//			Метод для команды. Финансирование третьего ребенка из семьи
			case 25:

				GetDataSocPol();

				if (m_ThirdBaby < 130000) return true;

				break;

//			Метод для команды. Цифра МРОТ
			case 26:

				GetDataSocPol();

				// The field starts at 5500, so with no 'family' row ever read this stays false.
				if (m_MROT < 5500) return true;

				break;

//			Метод для команды. Цифра минимальной пенсии в стране
			case 27:

				GetDataSocPol();

				if (m_MinPensiya < 3000) return true;

				break;

//			Метод для команды. Минимальный трудовой стаж для мужчин
			case 28:

				GetDataSocPol();

				// This tests above the starting value of 65, so a stored 66 fires and 65 or lower
				// does not; case 29 applies the same rule to m_AgeWoman.
				if (m_AgeMan > 65) return true;

				break;

//			Метод для команды. Минимальный трудовой стаж для женщин
			case 29:

				GetDataSocPol();

				if (m_AgeWoman > 65) return true;

				break;

//			Метод для команды. Популярность спорта
			case 30:
				float football = 5.0f;
				float tenis = 4.0f;
				float hockey = 1.5f;
				float basketball = 3.0f;
				float biatlon = 2.0f;
				float karate = 3.0f;
				float legkaatletyka = 3.5f;
				float chess = 3.0f;
				float ganball = 3.0f;
				float voleyball = 3.0f;
				float box = 3.0f;
				float swimming = 3.0f;
				float automoto  = 3.5f;
				float bilyard = 3.5f;
				float velosport = 3.0f;
				float golf = 4.0f;
				float cybersport = 4.0f;
				float nasttenis = 3.0f;
				float parussport = 3.0f;
				float regby = 1.5f;

				dbHelper = DBHelper.getInstance(m_Context);

				database = dbHelper.getWritableDatabase();

				cursor = database.query("sportrating", null, null, null, null, null, null);

				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){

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
				}

				if (cursor != null) {
					cursor.close();
				}

				// The twenty defaults sum to 62.5, the threshold here; for example, dropping one
				// value by 0.5 gives 62.0 and fires.
				if (football + tenis + hockey + basketball + biatlon + karate + legkaatletyka + chess + ganball + voleyball
						+ box + swimming + automoto + bilyard + velosport + golf + cybersport + nasttenis + parussport + regby < 62.5f) return true;

				break;

//			Рейтинг научных исследований
			case 31:
				// Twelve defaults of 2.5 total 30.0, the threshold below.
				float toplivo = 2.5f;
				float electro = 2.5f;
				float chernametall = 2.5f;
				float tctvetnametall = 2.5f;
				float chimichna = 2.5f;
				float machynostroi = 2.5f;
				float lesScience = 2.5f;
				float farfor = 2.5f;
				float food = 2.5f;
				float legka = 2.5f;
				float voennyi = 2.5f;
				float medicine = 2.5f;

				dbHelper = DBHelper.getInstance(m_Context);

				database = dbHelper.getWritableDatabase();

				cursor = database.query("sciencerating", null, null, null, null, null, null);

				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){

					toplivo = cursor.getFloat(cursor.getColumnIndex("toplivo"));
					electro = cursor.getFloat(cursor.getColumnIndex("electro"));
					chernametall = cursor.getFloat(cursor.getColumnIndex("chernametall"));
					tctvetnametall = cursor.getFloat(cursor.getColumnIndex("tctvetnametall"));
					chimichna = cursor.getFloat(cursor.getColumnIndex("chimichna"));
					machynostroi = cursor.getFloat(cursor.getColumnIndex("machynostroi"));
					// The 'les' column goes into lesScience because les is already declared as an
					// int in case 9, and a second declaration in the same switch would not
					// compile.
					lesScience = cursor.getFloat(cursor.getColumnIndex("les"));
					farfor = cursor.getFloat(cursor.getColumnIndex("farfor"));
					food = cursor.getFloat(cursor.getColumnIndex("food"));
					legka = cursor.getFloat(cursor.getColumnIndex("legka"));
					voennyi = cursor.getFloat(cursor.getColumnIndex("voennyi"));
					medicine = cursor.getFloat(cursor.getColumnIndex("medicine"));
				}

				if (cursor != null) {
					cursor.close();
				}

				if (toplivo + electro + chernametall + tctvetnametall + chimichna + machynostroi + lesScience + farfor + food + legka
						+ voennyi + medicine < 30.0f) return true;

				break;

//			Рейтинг армии и флота
			case 32:
				float suchoputni = 4.0f;
				float avia = 3.5f;
				float pvo = 3.0f;
				float sso = 3.0f;
				float vms = 3.5f;
				float capelanstvo = 3.0f;
				float pravoporyadok = 3.0f;
				float socpsych = 3.0f;
				float vnz = 4.0f;

				dbHelper = DBHelper.getInstance(m_Context);

				database = dbHelper.getWritableDatabase();

				cursor = database.query("armyrating", null, null, null, null, null, null);

				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){

					suchoputni = cursor.getFloat(cursor.getColumnIndex("suchoputni"));
					avia = cursor.getFloat(cursor.getColumnIndex("avia"));
					pvo = cursor.getFloat(cursor.getColumnIndex("pvo"));
					sso = cursor.getFloat(cursor.getColumnIndex("sso"));
					vms = cursor.getFloat(cursor.getColumnIndex("vms"));
					capelanstvo = cursor.getFloat(cursor.getColumnIndex("capelanstvo"));
					pravoporyadok = cursor.getFloat(cursor.getColumnIndex("pravoporyadok"));
					socpsych = cursor.getFloat(cursor.getColumnIndex("socpsych"));
					vnz = cursor.getFloat(cursor.getColumnIndex("vnz"));
				}

				if (cursor != null) {
					cursor.close();
				}

				// The defaults total 4+3.5+3+3+3.5+3+3+3+4 = 30.0, the threshold here.
				if (suchoputni + avia + pvo + sso + vms + capelanstvo + pravoporyadok + socpsych + vnz < 30.0f) return true;

				break;
//			Рейтинг армии
			case 33:
				int numberArmy = 188000;

				dbHelper = DBHelper.getInstance(m_Context);

				database = dbHelper.getWritableDatabase();

				cursor = database.query("armyrating", null, null, null, null, null, null);

				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){

					// Cases 33 and 34 read single int columns from the same 'armyrating' table
					// that case 32 sums.
					numberArmy = cursor.getInt(cursor.getColumnIndex("numberarmy"));
				}

				if (cursor != null) {
					cursor.close();
				}

				if (numberArmy < 188000) return true;

				break;

//			Рейтинг армии
			case 34:
				int salaryArmy = 14000;

				dbHelper = DBHelper.getInstance(m_Context);

				database = dbHelper.getWritableDatabase();

				cursor = database.query("armyrating", null, null, null, null, null, null);

				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){

					salaryArmy = cursor.getInt(cursor.getColumnIndex("salaryarmy"));
				}

				if (cursor != null) {
					cursor.close();
				}

				if (salaryArmy < 14000) return true;

				break;

//			Рейтинг образования
			case 35:
				// vnz was declared in case 32 and is set back to 4.0 here. The defaults total
				// 4+3.5+3+3+1.5+4+4 = 23, the threshold below.
				vnz = 4.0f;
				float seredne = 3.5f;
				float zagalne = 3.0f;
				float doshkolne = 3.0f;
				float stypendii = 1.5f;
				float books = 4.0f;
				float vneshkolnoe = 4.0f;

				dbHelper = DBHelper.getInstance(m_Context);

				database = dbHelper.getWritableDatabase();

				cursor = database.query("educationrating", null, null, null, null, null, null);

				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){

					vnz = cursor.getFloat(cursor.getColumnIndex("vnz"));
					seredne = cursor.getFloat(cursor.getColumnIndex("seredne"));
					zagalne = cursor.getFloat(cursor.getColumnIndex("zagalne"));
					doshkolne = cursor.getFloat(cursor.getColumnIndex("doshkolne"));
					stypendii = cursor.getFloat(cursor.getColumnIndex("stypendii"));
					books = cursor.getFloat(cursor.getColumnIndex("books"));
					vneshkolnoe = cursor.getFloat(cursor.getColumnIndex("vneshkolnoe"));
				}

				if (cursor != null) {
					cursor.close();
				}

				if (vnz + seredne + zagalne + doshkolne + stypendii + books + vneshkolnoe < 23.0f) return true;

				break;

//			Рейтинг медицины
			case 36:
				float liky = 2.0f;
				float poliklinika = 4.0f;
				float bolnitsa = 3.5f;
				float sanatorii = 3.0f;
				float vakcyny = 3.5f;
				float rak = 3.0f;
				float tuberkuloz = 3.0f;
				float tools = 4.0f;

				dbHelper = DBHelper.getInstance(m_Context);

				database = dbHelper.getWritableDatabase();

				cursor = database.query("healthrating", null, null, null, null, null, null);

				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){

					liky = cursor.getFloat(cursor.getColumnIndex("liky"));
					poliklinika = cursor.getFloat(cursor.getColumnIndex("poliklinika"));
					bolnitsa = cursor.getFloat(cursor.getColumnIndex("bolnitsa"));
					sanatorii = cursor.getFloat(cursor.getColumnIndex("sanatorii"));
					vakcyny = cursor.getFloat(cursor.getColumnIndex("vakcyny"));
					rak = cursor.getFloat(cursor.getColumnIndex("rak"));
					tuberkuloz = cursor.getFloat(cursor.getColumnIndex("tuberkuloz"));
					tools = cursor.getFloat(cursor.getColumnIndex("tools"));
				}

				if (cursor != null) {
					cursor.close();
				}

				// The defaults total 2+4+3.5+3+3.5+3+3+4 = 26, the threshold here.
				if (liky + poliklinika + bolnitsa + sanatorii + vakcyny + rak + tuberkuloz + tools < 26.0f) return true;

				break;

//			Рейтинг юстиции
			case 37:
				float sud = 4.0f;
				float turma = 3.0f;
				float notariat = 4.0f;
				float procuratura = 3.5f;
				float pravgram = 3.5f;
				float control = 3.0f;
				float otchet = 3.0f;
				float freehelp = 3.0f;

				dbHelper = DBHelper.getInstance(m_Context);

				database = dbHelper.getWritableDatabase();

				cursor = database.query("justicerating", null, null, null, null, null, null);

				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){

					sud = cursor.getFloat(cursor.getColumnIndex("sud"));
					turma = cursor.getFloat(cursor.getColumnIndex("turma"));
					notariat = cursor.getFloat(cursor.getColumnIndex("notariat"));
					procuratura = cursor.getFloat(cursor.getColumnIndex("procuratura"));
					pravgram = cursor.getFloat(cursor.getColumnIndex("pravgram"));
					control = cursor.getFloat(cursor.getColumnIndex("control"));
					otchet = cursor.getFloat(cursor.getColumnIndex("otchet"));
					freehelp = cursor.getFloat(cursor.getColumnIndex("freehelp"));
				}

				if (cursor != null) {
					cursor.close();
				}

				// The defaults total 4+3+4+3.5+3.5+3+3+3 = 27, the threshold here.
				if (sud + turma + notariat + procuratura + pravgram + control + otchet + freehelp < 27.0f) return true;

				break;

//			Рейтинг трудоустройства
			case 38:
				float sluzhbaz = 4.0f;
				float helptrud = 3.0f;
				float discriminat = 4.0f;
				float invalid = 3.0f;
				float deti = 2.5f;
				// control was declared in case 37 and is reassigned here. The defaults total
				// 4+3+4+3+2.5+3 = 19.5.
				control = 3.0f;

				dbHelper = DBHelper.getInstance(m_Context);

				database = dbHelper.getWritableDatabase();

				cursor = database.query("workrating", null, null, null, null, null, null);

				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){

					sluzhbaz = cursor.getFloat(cursor.getColumnIndex("sluzhbaz"));
					helptrud = cursor.getFloat(cursor.getColumnIndex("helptrud"));
					discriminat = cursor.getFloat(cursor.getColumnIndex("discriminat"));
					invalid = cursor.getFloat(cursor.getColumnIndex("invalid"));
					deti = cursor.getFloat(cursor.getColumnIndex("deti"));
					control = cursor.getFloat(cursor.getColumnIndex("control"));
				}

				if (cursor != null) {
					cursor.close();
				}

				if (sluzhbaz + helptrud + discriminat + invalid + deti + control < 19.5f) return true;

				break;

//			Цифра размера пособирования безработных
			case 39:
				// Cases 39 to 41 each read one int column from the same 'workrating' table that
				// case 38 sums.
				int razmerposob = 3000;

				dbHelper = DBHelper.getInstance(m_Context);

				database = dbHelper.getWritableDatabase();

				cursor = database.query("workrating", null, null, null, null, null, null);

				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){

					razmerposob = cursor.getInt(cursor.getColumnIndex("razmerposob"));
				}

				if (cursor != null) {
					cursor.close();
				}

				if (razmerposob < 3000) return true;

				break;
//			Цифра длительности пособирования безработных
			case 40:
				int dlitelposob = 90;

				dbHelper = DBHelper.getInstance(m_Context);

				database = dbHelper.getWritableDatabase();

				cursor = database.query("workrating", null, null, null, null, null, null);

				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){

					dlitelposob = cursor.getInt(cursor.getColumnIndex("dlitelposob"));
				}

				if (cursor != null) {
					cursor.close();
				}

				if (dlitelposob < 90) return true;

				break;

//			Цифра продолжительности рабочего дня
			case 41:
				int prodolzhytelnost = 40;

				dbHelper = DBHelper.getInstance(m_Context);

				database = dbHelper.getWritableDatabase();

				cursor = database.query("workrating", null, null, null, null, null, null);

				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){

					prodolzhytelnost = cursor.getInt(cursor.getColumnIndex("prodolzhytelnost"));
				}

				if (cursor != null) {
					cursor.close();
				}

				// This fires above the default of 40, so a stored 41 triggers it and 40 does not.
				if (prodolzhytelnost > 40) return true;

				break;

//			Рейтинг спецслужб
			case 42:
				float razvedka = 4.0f;
				float kontrrazvedka = 3.5f;
				float terror = 3.0f;
				float kryptografia = 3.0f;
				float podgkadrov = 4.0f;
				float voenrazvedka = 3.0f;
				float promshpion = 3.0f;
				float itrazv = 4.0f;

				dbHelper = DBHelper.getInstance(m_Context);

				database = dbHelper.getWritableDatabase();

				cursor = database.query("securerating", null, null, null, null, null, null);

				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){

					razvedka = cursor.getFloat(cursor.getColumnIndex("razvedka"));
					kontrrazvedka = cursor.getFloat(cursor.getColumnIndex("kontrrazvedka"));
					terror = cursor.getFloat(cursor.getColumnIndex("terror"));
					kryptografia = cursor.getFloat(cursor.getColumnIndex("kryptografia"));
					podgkadrov = cursor.getFloat(cursor.getColumnIndex("podgkadrov"));
					voenrazvedka = cursor.getFloat(cursor.getColumnIndex("voenrazvedka"));
					promshpion = cursor.getFloat(cursor.getColumnIndex("promshpion"));
					itrazv = cursor.getFloat(cursor.getColumnIndex("itrazv"));
				}

				if (cursor != null) {
					cursor.close();
				}

				// The defaults total 4+3.5+3+3+4+3+3+4 = 27.5, the threshold here.
				if (razvedka + kontrrazvedka + terror + kryptografia + podgkadrov + voenrazvedka+ promshpion + itrazv < 27.5f) return true;

				break;

//			Цифра количества работающих спецслужб
			case 43:
				int numberAgent = 35000;

				dbHelper = DBHelper.getInstance(m_Context);

				database = dbHelper.getWritableDatabase();

				cursor = database.query("securerating", null, null, null, null, null, null);

				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){

					// Cases 43 and 44 read 'numberagent' and 'salaryagent' from 'securerating'
					// against baselines of 35000 and 15000, equal to their defaults.
					numberAgent = cursor.getInt(cursor.getColumnIndex("numberagent"));
				}

				if (cursor != null) {
					cursor.close();
				}

				if (numberAgent < 35000) return true;

				break;

//			Цифра зарплаты работников спецслужб
			case 44:
				int salaryAgent = 15000;

				dbHelper = DBHelper.getInstance(m_Context);

				database = dbHelper.getWritableDatabase();

				cursor = database.query("securerating", null, null, null, null, null, null);

				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){

					salaryAgent = cursor.getInt(cursor.getColumnIndex("salaryagent"));
				}

				if (cursor != null) {
					cursor.close();
				}

				if (salaryAgent < 15000) return true;

				break;

//			Рейтинг международных отношений
			case 45:
				float foreignpolicy = 4.0f;
				float dipvidnosyny = 3.0f;
				float worldpravo = 3.5f;
				float worlddii = 3.0f;
				float contact = 3.0f;
				float consul = 3.5f;

				dbHelper = DBHelper.getInstance(m_Context);

				database = dbHelper.getWritableDatabase();

				cursor = database.query("forreignaffairs", null, null, null, null, null, null);

				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){

					foreignpolicy = cursor.getFloat(cursor.getColumnIndex("foreignpolicy"));
					dipvidnosyny = cursor.getFloat(cursor.getColumnIndex("dipvidnosyny"));
					worldpravo = cursor.getFloat(cursor.getColumnIndex("worldpravo"));
					worlddii = cursor.getFloat(cursor.getColumnIndex("worlddii"));
					contact = cursor.getFloat(cursor.getColumnIndex("contact"));
					consul = cursor.getFloat(cursor.getColumnIndex("consul"));
				}

				if (cursor != null) {
					cursor.close();
				}

				// The defaults total 4+3+3.5+3+3+3.5 = 20, the threshold here.
				if (foreignpolicy + dipvidnosyny + worldpravo + worlddii + contact + consul < 20f) return true;

				break;
//			Цифра количества сотрудников вам
			case 46:
				int sotrudniky = 10000;

				dbHelper = DBHelper.getInstance(m_Context);

				database = dbHelper.getWritableDatabase();

				cursor = database.query("forreignaffairs", null, null, null, null, null, null);

				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){

					// Cases 46 and 47 each take one int column from the same table that case 45
					// sums.
					sotrudniky = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
				}

				if (cursor != null) {
					cursor.close();
				}

				if (sotrudniky < 10000) return true;

				break;

//			Цифра оклада сотрудников вам
			case 47:
				salary = 10500;

				dbHelper = DBHelper.getInstance(m_Context);

				database = dbHelper.getWritableDatabase();

				cursor = database.query("forreignaffairs", null, null, null, null, null, null);

				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){

					salary = cursor.getInt(cursor.getColumnIndex("salary"));
				}

				if (cursor != null) {
					cursor.close();
				}

				if (salary < 10500) return true;

				break;

		}

		// Reached after any case whose test fails, and for any id with no case, such as 48.
		return false;
	}

	/**
	 * Builds text for the current id by joining the manifestation resource, a random city, one
	 * resource that depends on the id, manifestation1, the formatted count and manifestation2. The
	 * id-dependent resource is manifestation followed by id + 3, so id 0 uses manifestation3 and
	 * id 47 uses manifestation50. Any id from -1 down, or 48 and up, leaves text unchanged.
	 */
	void GetString() {

		// nextInt rejects a bound of 0, so m_City must hold at least one entry; a strCity made
		// only of commas splits into none.
		int index0 = rand.nextInt(m_City.length);
		// nextInt(333333) gives 0 to 333332, so the count runs from 1,000 to 334,332. Both draws
		// happen even when the id has no case, which still advances the shared generator.
		int protesters = rand.nextInt(333333) + 1000;

		switch (id) {

//			Рейтинг мвд
			case 0:
				// All 48 cases differ only in the middle resource; here id 0 uses manifestation3.
				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation3) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Цифра полиции
			case 1:
				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation4) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Цифра организаций охраны
			case 2:
				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation5) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Цифра оклада полиции
			case 3:
				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation6) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Цифра оклада сотрудников охраны
			case 4:
				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation7) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Цифра количества штабов
			case 5:
				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation8) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Цифра отделений полиции
			case 6:
				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation9) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Цифра камер на улицах
			case 7:
				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation10) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Цифра уровня алкоголизма
			case 8:
				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation11) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Рейтинг налогов
			case 9:
				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation12) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Уровень контрольного пакета
			case 10:
				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation13) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Рейтинг энеогетики
			case 11:
				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation14) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Количество сотрудников заводов
			case 12:

				// Following the id + 3 pattern, id 12 uses manifestation15.
				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation15) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Цифра оклада сотрудников заводов
			case 13:

				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation16) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Рейтинг экологии
			case 14:

				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation17) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Количество сотрудников
			case 15:

				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation18) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Цифра оклада сотрудников
			case 16:

				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation19) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Рейтинг МЧС
			case 17:

				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation20) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Количество сотрудников МЧС
			case 18:

				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation21) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Цифра оклада сотрудников МЧС
			case 19:

				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation22) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Рейтинг инфраструктуры
			case 20:

				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation23) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Рейтинг жилья
			case 21:

				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation24) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Рейтинг культуры
			case 22:

				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation25) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Размер пособия за первого ребенка
			case 23:

				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation26) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Размер пособия за второго ребенка
			case 24:

				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation27) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Размер пособия за третьего ребенка
			case 25:

				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation28) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Цифра МРОТ
			case 26:

				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation29) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Размер минимальной пенсии
			case 27:

				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation30) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Минимальный возраст для мужчин
			case 28:

				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation31) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Минимальный возраст для женщин
			case 29:

				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation32) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Рейтинг спорта
			case 30:

				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation33) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Рейтинг науки
			case 31:

				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation34) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Рейтинг армии
			case 32:

				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation35) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Цифра количества армии
			case 33:

				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation36) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Цифра зарплаты в армии
			case 34:

				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation37) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Рейтинг образования
			case 35:

				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation38) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Рейтинг здравоохранения
			case 36:

				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation39) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Рейтинг юстиции
			case 37:

				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation40) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Рейтинг трудоустройства
			case 38:

				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation41) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Цифра размер пособия безработных
			case 39:

				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation42) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Цифра длительности пособирования
			case 40:

				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation43) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Цифра продолжительность рабочего дня
			case 41:

				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation44) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Рейтинг спецслужб
			case 42:

				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation45) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Цифра количества работающих спецслужб
			case 43:

				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation46) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Цифра зарплаты работников спецслужб
			case 44:

				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation47) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Рейтинг международнх отношений
			case 45:

				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation48) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Цифра количества сотрудников вам
			case 46:

				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation49) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;

//			Цифра оклада сотрудников вам
			case 47:

				// The last case, id 47, uses manifestation50, which ends the id + 3 pattern.
				text = m_Context.getResources().getString(R.string.manifestation) + m_City[index0] + m_Context.getResources().getString(R.string.manifestation50) + m_Context.getResources().getString(R.string.manifestation1)
						+ dfPopulation.format(protesters) + m_Context.getResources().getString(R.string.manifestation2);
				break;
		}
	}

	/**
	 * Builds and shows a dialog with the current text and a freshly drawn cost. Each call redraws
	 * m_MONEY through GetMinusMoney, so repeated calls can show different costs for the same text.
	 */
	public void ShowDialog() {

		final Dialog dialog = new Dialog(m_Context);
		// Only touches outside the dialog are turned off; the back key can still cancel it, and
		// the close image dismisses it explicitly.
		dialog.setCanceledOnTouchOutside(false);
		// Must come before setContentView, because requesting a window feature after content is
		// set throws AndroidRuntimeException.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Inflated with a null parent, so the root's layout width from XML is not applied; the
		// minimum width below gives it a size instead.
		LinearLayout view = (LinearLayout)LayoutInflater.from(m_Context).inflate(R.layout.dialogmanifestation,null,false);

		Rect rect = new Rect();
		m_Activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
		// Sets the minimum width to 60% of the activity's visible frame, so a 1080-pixel frame
		// gives 648 pixels.
		view.setMinimumWidth((int) (rect.width()*0.6f));

		TextView tw = (TextView)view.findViewById(R.id.textView232);
		tw.setText(text);

		// Runs before the cost label is filled so that m_MONEY holds this dialog's cost when it is
		// formatted below.
		GetMinusMoney();

		TextView twCost = (TextView)view.findViewById(R.id.textView234);

		view.findViewById(R.id.imageView_close).setOnClickListener(new View.OnClickListener() {
																			   @Override
																			   public void onClick(View v) {
																				   dialog.dismiss();
																			   }
																		   }
		);

		// The minus sign is only text; m_MONEY itself is positive, from 500 upward on the random
		// path, 1000, or Integer.MAX_VALUE.
		twCost.setText("-" + dfPopulation.format(m_MONEY));

		// A transparent window background lets the layout's own background show instead of the
		// default dialog frame.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(view);

		// The cast requires m_Context to be an Activity; if it is not, the ClassCastException is
		// swallowed and nothing is shown. An activity that is finishing is skipped, because
		// showing a dialog on a window that is going away fails.
		try {
			if(!((Activity) m_Context).isFinishing())
			{
				dialog.show();
			}
		}
		catch (Exception e){}
	}

	/**
	 * Picks the event cost from m_AllMoney. The cast binds before the multiply, so the fraction is
	 * dropped first. For example, 12.7 gives 12 * 10 = 120, and the cost is then 500 to 619.
	 * Values below 1, including negatives, cost a flat 1000. The bound is taken in long and held
	 * at Integer.MAX_VALUE - 500 at most, so a large treasury cannot wrap it or the cost.
	 */
	private void GetMinusMoney() {

		int nMax = (int) Math.min((long) m_AllMoney*10, Integer.MAX_VALUE - 500);
		// On the random path below m_AllMoney is at least 1, so nMax is already at least 10 there;
		// this clamp only affects values that the other branches never use.
		nMax = nMax < 1 ? 1 : nMax;

		if (m_AllMoney >= 1 && m_AllMoney < Integer.MAX_VALUE) {

			m_MONEY = rand.nextInt(nMax) + 500;
		}
		else if (m_AllMoney > Integer.MAX_VALUE) {

			// Caps the cost at the int range when m_AllMoney is larger than it.
			m_MONEY = Integer.MAX_VALUE;
		}
		else m_MONEY = 1000;
	}

	/**
	 * Returns a random float from 0.00 to 2.99 in steps of 0.01; a draw of 157 gives 1.57.
	 * Dividing by 100.0f keeps the fraction that integer division would drop.
	 */
	public float GetPopularity() {

		return rand.nextInt(300)/100.0f;
	}

	/**
	 * Sets id to an event with a chance of 10 in 300, or 1 in 30, per call, choosing uniformly
	 * among 0 to 47, which are exactly the ids GetEvent and GetString handle. Otherwise it sets
	 * -1, which both treat as no event. Each call overwrites the previous id.
	 */
	public void GetProbability() {

		if (rand.nextInt(300) < 10)  id = rand.nextInt(48);
		else id = -1;

	}

//	Методы получения данных

//	Данные полиции из БД

	private void GetDataPoliceOffice() {
		// Loads the first 'policeoffice' row into the eight fields declared from m_numberPolice
		// on. With no row the fields keep their previous values, which at first equal the
		// thresholds of GetEvent cases 1 to 8.
		DBHelper dbHelper = DBHelper.getInstance(m_Context);

		SQLiteDatabase database = dbHelper.getWritableDatabase();

		Cursor cursor = database.query("policeoffice", null, null, null, null, null, null);

		if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){

			m_numberPolice = cursor.getInt(cursor.getColumnIndex("numberpolice"));
			m_numberGuard = cursor.getInt(cursor.getColumnIndex("numberguard"));
			m_salaryPolice = cursor.getInt(cursor.getColumnIndex("salarypolice"));
			m_salaryGuard = cursor.getInt(cursor.getColumnIndex("salaryguard"));
			m_numberShtab = cursor.getInt(cursor.getColumnIndex("numbershtab"));
			m_numberOtdel = cursor.getInt(cursor.getColumnIndex("numberotdel"));
			// 'levelalcogol' is the only column read as float here, which matches the float field
			// it fills and the float test in case 8.
			m_levelAlcogol = cursor.getFloat(cursor.getColumnIndex("levelalcogol"));
			m_numberCamera = cursor.getInt(cursor.getColumnIndex("numbercamera"));
		}

		if (cursor != null) {
			cursor.close();
		}
	}
	/**
	 * Follows the same pattern for the 'family' table and the seven fields tested by cases 23 to
	 * 29. Its guard checks only moveToFirst, which already returns false on an empty cursor, so it
	 * behaves like the getCount check used elsewhere.
	 */
	private void GetDataSocPol() {
		DBHelper dbHelper = DBHelper.getInstance(m_Context);

		SQLiteDatabase database = dbHelper.getWritableDatabase();

		Cursor cursor = database.query("family", null, null, null, null, null, null);

		if (cursor != null && cursor.moveToFirst()){

			m_FirstBaby = cursor.getInt(cursor.getColumnIndex("firstbaby"));
			m_SecondBaby = cursor.getInt(cursor.getColumnIndex("secondbaby"));
			m_ThirdBaby = cursor.getInt(cursor.getColumnIndex("thirdbaby"));
			m_MROT = cursor.getInt(cursor.getColumnIndex("mrot"));
			m_MinPensiya = cursor.getInt(cursor.getColumnIndex("minpensiya"));
			m_AgeMan = cursor.getInt(cursor.getColumnIndex("ageman"));
			m_AgeWoman = cursor.getInt(cursor.getColumnIndex("agewoman"));
		}

		if (cursor != null) {
			cursor.close();
		}
	}
}
