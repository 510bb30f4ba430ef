package solbevia.unitedkingdomsimulatorsecond;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import java.math.BigDecimal;

/**
 * Holds the population and context read by the cost task. The population sizes the social,
 * employment and benefit terms, so it has to be set before the task runs.
 */
class TableMainLayout {

	private BigDecimal m_POPULATION; 
	private Context m_Context;	

	// Reads the stored ratings and counts and computes the daily cost of each state sector
	private class GetRaschody extends AsyncTask<Void, Void, Void>
	{
		private float m_Cost_Police, m_Cost_Army, m_Cost_Health, m_Cost_Education, m_Cost_MID, m_Cost_SecurityService, m_Cost_Work, m_Cost_Justice, m_Cost_Science, m_Cost_Sport, m_Cost_Culture, m_Cost_Religion, m_Cost_SocPol, m_Cost_ZHKCH, m_Cost_GSCHS, m_Cost_Ecology, m_Cost_Energy, m_Cost_Infrastructure;
		/**
		 * This field only grows through += below. An AsyncTask instance can execute only once, so
		 * every run starts from 0.
		 */
		private float m_Cost_InternationalOrg = 0;
		/**
		 * Reads the first row of each rating table in turn and fills the m_Cost_* fields, and
		 * returns nothing. A table with no row falls back to the values written in the code. Each
		 * named column must exist, because getColumnIndex returns -1 for a missing column and the
		 * getter then fails.
		 */
		@Override
		protected Void doInBackground(Void... params) {

			//Поліція

			float policecrime, policesecurity, policepatrol, policepretrial, policespecial, policespecialobjest, policepresident, policeproprietary;

			SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();

			Cursor cursor = db.query("police", null, null, null, null, null, null);

			if(cursor!=null && cursor.getCount()>0 && cursor.moveToFirst())
			{
				policecrime = cursor.getFloat(cursor.getColumnIndex("crime"));
				policepatrol = cursor.getFloat(cursor.getColumnIndex("patrol"));
				policepretrial = cursor.getFloat(cursor.getColumnIndex("pretrial"));
				policesecurity = cursor.getFloat(cursor.getColumnIndex("security"));
				policespecial = cursor.getFloat(cursor.getColumnIndex("special"));
				policespecialobjest = cursor.getFloat(cursor.getColumnIndex("specialpurpose"));
				policepresident = cursor.getFloat(cursor.getColumnIndex("president"));
				policeproprietary = cursor.getFloat(cursor.getColumnIndex("proprietary"));
			}
			else
			{
				policecrime = 4;
				policepatrol = 4;
				policepretrial = 3;
				policesecurity = 4;
				policespecial = 3;
				policespecialobjest = 3; 
				policepresident = 2.5f;
				policeproprietary = 3;
			}
			if(cursor!=null)
				cursor.close();

			int zpcpo = 0;
			cursor = db.query("currentguardcomm", null, null, null, null, null, null);

			if(cursor!=null && cursor.moveToFirst())
			{
				zpcpo = cursor.getInt(cursor.getColumnIndex("cost"));
			}

			if(cursor!=null)
			{
				cursor.close();
			}



			int mpszaopm = 0;
			cursor = db.query("currentpolicecomm", null, null, null, null, null, null);

			if(cursor!=null && cursor.moveToFirst())
			{
				mpszaopm = cursor.getInt(cursor.getColumnIndex("cost"));
			}

			if(cursor!=null)
			{
				cursor.close();
			}



			int mpsper = 168000;
			int spbip = 11500;
			int grszkpz = 0;
			int spzkpz = 0;
			cursor = db.query("policeoffice", null, null, null, null, null, null);

			if(cursor!=null && cursor.moveToFirst())
			{
				mpsper= cursor.getInt(cursor.getColumnIndex("numberpolice"));
				grszkpz= cursor.getInt(cursor.getColumnIndex("numberguard"));
				spbip= cursor.getInt(cursor.getColumnIndex("salarypolice"));
				spzkpz= cursor.getInt(cursor.getColumnIndex("salaryguard"));
			}

			if(cursor!=null)
			{
				cursor.close();
			}

			// Each rating is weighted by a fixed per-unit cost. With the fallback ratings this sum
			// is 18,165, before the commission and payroll terms are added.
			m_Cost_Police = policepretrial*360+policepatrol*600+policesecurity*480+policespecial*570+policespecialobjest*870+policepresident*900+policeproprietary*945+policecrime*840;
			// The guard and police commission costs are added as stored. A table with no row
			// leaves them at 0.
			m_Cost_Police+=zpcpo;
			m_Cost_Police+=mpszaopm;
			// spbip/80 is integer division, so the remainder is dropped before the multiply. With
			// the fallback 11500 it yields 143, not 143.75, and 168,000 × 143 = 24,024,000 is
			// computed in int before the division by CostForDay. Every salary/80 term in this
			// method truncates the same way.
			m_Cost_Police+=(mpsper*(spbip/80)/MyApplication.CostForDay);
			// When policeoffice has no row, the guard count and salary stay 0, so this term adds
			// nothing.
			m_Cost_Police+=(grszkpz*(spzkpz/80)/MyApplication.CostForDay);

			//Енергетика

			float aes, ges, tes, ses, ves, securityobj, securityproizv;
			aes = 4.5f;

			int sppesmi = 19300;
			int spbir = 7100;

			cursor = db.query("energyrating", null, null, null, null, null, null);

			if(cursor!=null && cursor.getCount()>0 && cursor.moveToFirst())
			{
				aes = cursor.getFloat(cursor.getColumnIndex("aes"));
				ges = cursor.getFloat(cursor.getColumnIndex("ges"));
				tes = cursor.getFloat(cursor.getColumnIndex("tes"));
				ses = cursor.getFloat(cursor.getColumnIndex("ses"));
				ves = cursor.getFloat(cursor.getColumnIndex("ves"));
				securityproizv = cursor.getFloat(cursor.getColumnIndex("securityproizvodstvo"));
				securityobj = cursor.getFloat(cursor.getColumnIndex("securityobjest"));
				sppesmi = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
				spbir = cursor.getInt(cursor.getColumnIndex("salary"));
			}
			else
			{
				aes = 4.5f;
				ges = 3.5f;
				tes = 3.5f;
				ses = 3;
				ves = 3.5f;
				securityobj = 3.5f;
				securityproizv = 3; 
			}
			if(cursor!=null)
				cursor.close();

			m_Cost_Energy = aes*495+ges*425+ tes*410+ses*300+ves*325+securityproizv*385+securityobj*375;
			// When energyrating is empty, the staffing values 19,300 and 7,100 set above remain.
			// 7100/80 gives 88, so the product is 1,698,400 before the division by CostForDay.
			m_Cost_Energy+=sppesmi*(spbir/80)/MyApplication.CostForDay;

			//Екологія

			float vidchody, licenziya, zabrudnenyaair, roslyny, tvaryny, zapovidnyky, vidtvorenyavody, rozvytokvody, nadry;
			int pepesmi;
			int sppepesmi;

			cursor = db.query("ecologyrating", null, null, null, null, null, null);

			if(cursor!=null && cursor.getCount()>0 && cursor.moveToFirst())
			{
				vidchody = cursor.getFloat(cursor.getColumnIndex("vidchody"));
				licenziya = cursor.getFloat(cursor.getColumnIndex("licenziya"));
				zabrudnenyaair = cursor.getFloat(cursor.getColumnIndex("zabrudnenyaair"));
				roslyny = cursor.getFloat(cursor.getColumnIndex("roslyny"));
				tvaryny = cursor.getFloat(cursor.getColumnIndex("tvaryny"));
				zapovidnyky = cursor.getFloat(cursor.getColumnIndex("zapovidnyky"));
				vidtvorenyavody = cursor.getFloat(cursor.getColumnIndex("vidtvorenyavody"));
				rozvytokvody = cursor.getFloat(cursor.getColumnIndex("rozvytokvody"));
				nadry = cursor.getFloat(cursor.getColumnIndex("nadry"));
				pepesmi = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
				sppepesmi = cursor.getInt(cursor.getColumnIndex("salary"));
			}
			else
			{
				vidchody = 3.5f;
				licenziya = 3.5f;
				zabrudnenyaair = 4;
				pepesmi = 8700;
				sppepesmi = 6600;
				roslyny = 3.0f;
				tvaryny = 3.0f;
				zapovidnyky = 3.0f;
				vidtvorenyavody = 4;
				rozvytokvody = 3.5f;
				nadry = 3;
			}
			if(cursor!=null)
				cursor.close();

			m_Cost_Ecology = vidchody*575+licenziya*500+zabrudnenyaair*700+roslyny*480+tvaryny*750+zapovidnyky*630+vidtvorenyavody*800+rozvytokvody*500+nadry*750;
			m_Cost_Ecology+=pepesmi*(sppepesmi/80)/MyApplication.CostForDay;

			//ГС НС

			float spasatelnipodr, inzhpodr, chimpodr, piropodr, pozpodr, svyaz, matobespech;
			int scnsesmi;
			int spscnses;

			cursor = db.query("emergsitrating", null, null, null, null, null, null);

			if(cursor!=null && cursor.getCount()>0 && cursor.moveToFirst())
			{
				spasatelnipodr = cursor.getFloat(cursor.getColumnIndex("spasatelnipodr"));
				inzhpodr = cursor.getFloat(cursor.getColumnIndex("inzhpodr"));
				chimpodr = cursor.getFloat(cursor.getColumnIndex("chimpodr"));
				piropodr = cursor.getFloat(cursor.getColumnIndex("piropodr"));
				pozpodr = cursor.getFloat(cursor.getColumnIndex("pozharpodr"));
				svyaz = cursor.getFloat(cursor.getColumnIndex("svyaz"));
				matobespech = cursor.getFloat(cursor.getColumnIndex("matobespech"));	
				scnsesmi = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
				spscnses = cursor.getInt(cursor.getColumnIndex("salary"));
			}
			else
			{
				spasatelnipodr = 4;
				inzhpodr = 3.0f;
				chimpodr  = 3.5f;
				piropodr = 3.5f;
				pozpodr = 3.5f;
				svyaz = 3.0f;
				matobespech = 4;
				scnsesmi = 89000;
				spscnses = 10500;
			}
			if(cursor!=null)
				cursor.close();

			int zpcnses = 0;

			cursor = db.query("currentemergcomm", null, null, null, null, null, null);

			if(cursor!=null && cursor.moveToFirst())
			{
				zpcnses = cursor.getInt(cursor.getColumnIndex("cost"));
			}

			if(cursor!=null)
			{
				cursor.close();
			}

			// The emergency commission cost is added after this weighted sum. When
			// currentemergcomm has no row, it adds 0.
			m_Cost_GSCHS = inzhpodr*950+chimpodr*485+piropodr*495+pozpodr*900+svyaz*625+matobespech*950+spasatelnipodr*900;
			m_Cost_GSCHS+=(scnsesmi*(spscnses/80)/MyApplication.CostForDay);
			m_Cost_GSCHS+=zpcnses;

			//#Інфраструктура
			float auto, zdputi, velo, lep, voda, svyazz, parky;
			cursor = db.query("infrrating", null, null, null, null, null, null);

			if(cursor!=null && cursor.getCount()>0 && cursor.moveToFirst())
			{
				auto = cursor.getFloat(cursor.getColumnIndex("auto"));
				zdputi = cursor.getFloat(cursor.getColumnIndex("zdputi"));
				velo = cursor.getFloat(cursor.getColumnIndex("velo"));
				lep = cursor.getFloat(cursor.getColumnIndex("lep"));
				voda = cursor.getFloat(cursor.getColumnIndex("voda"));
				svyazz = cursor.getFloat(cursor.getColumnIndex("svyaz"));	
				parky = cursor.getFloat(cursor.getColumnIndex("parky"));
			}
			else
			{
				auto = 4;
				zdputi = 3;
				velo  = 3;
				lep = 3;
				voda = 3.5f;
				svyazz = 3.5f;
				parky = 4;
			}
			if(cursor!=null)
				cursor.close();

			// Infrastructure cost depends on ratings alone, with no staffing or payroll term. The
			// fallback ratings give 13,575.
			m_Cost_Infrastructure = auto*550+zdputi*900+velo*450+lep*825+voda*500+svyazz*550+parky*250;

			//ЖКГ

			float energgkh, vodagkh, liftgkh, musorgkh, uborkagkh, prydvogkh;

			cursor = db.query("housingrating", null, null, null, null, null, null);

			if(cursor!=null && cursor.getCount()>0 && cursor.moveToFirst())
			{
				energgkh = cursor.getFloat(cursor.getColumnIndex("energo"));
				vodagkh = cursor.getFloat(cursor.getColumnIndex("voda"));
				liftgkh = cursor.getFloat(cursor.getColumnIndex("lift"));
				musorgkh = cursor.getFloat(cursor.getColumnIndex("musor"));
				uborkagkh = cursor.getFloat(cursor.getColumnIndex("uborka"));
				prydvogkh = cursor.getFloat(cursor.getColumnIndex("prydvorova"));
			}
			else
			{
				energgkh = 3.5f;
				vodagkh = 3.5f;
				liftgkh  = 3;
				musorgkh = 2.5f;
				uborkagkh = 3;
				prydvogkh = 3;
			}
			if(cursor!=null)
				cursor.close();

			m_Cost_ZHKCH = energgkh*790+vodagkh*600+liftgkh*360+musorgkh*480+uborkagkh*920+prydvogkh*890;

			//#Культура

			float theatre, cinema, tvorsouz, library, museum,SMI, izdanii;

			cursor = db.query("culturerating", null, null, null, null, null, null);

			if(cursor!=null && cursor.getCount()>0 && cursor.moveToFirst())
			{
				theatre = cursor.getFloat(cursor.getColumnIndex("theatre"));
				cinema = cursor.getFloat(cursor.getColumnIndex("cinema"));
				tvorsouz = cursor.getFloat(cursor.getColumnIndex("tvorsouz"));
				library = cursor.getFloat(cursor.getColumnIndex("library"));
				museum = cursor.getFloat(cursor.getColumnIndex("museum"));
				SMI = cursor.getFloat(cursor.getColumnIndex("smi"));	
				izdanii = cursor.getFloat(cursor.getColumnIndex("izdaniye"));
			}
			else
			{
				theatre = 3;
				cinema = 3.5f;
				tvorsouz  = 2.5f;
				library = 2.5f;
				museum = 3;
				SMI = 4;
				izdanii = 3;
			}
			if(cursor!=null)
				cursor.close();

			m_Cost_Culture = theatre*820+cinema*600+tvorsouz*360+library*490+museum*570+SMI*890+izdanii*900;

			//#Соцзахист

			int firsbaby = 130000;
			int secondbaby = 130000;
			int thirdbaby = 130000;
			int mrot = 5500;
			int minpensia = 3000;
			int ageman = 65;
			int agewoman = 65;
			cursor = db.query("family", null, null, null, null, null, null);

			if(cursor!=null && cursor.moveToFirst())
			{
				firsbaby = cursor.getInt(cursor.getColumnIndex("firstbaby"));
				secondbaby = cursor.getInt(cursor.getColumnIndex("secondbaby"));
				thirdbaby = cursor.getInt(cursor.getColumnIndex("thirdbaby"));
				mrot = cursor.getInt(cursor.getColumnIndex("mrot"));
				minpensia = cursor.getInt(cursor.getColumnIndex("minpensiya"));
				ageman = cursor.getInt(cursor.getColumnIndex("ageman"));
				agewoman = cursor.getInt(cursor.getColumnIndex("agewoman"));
			}
			if(cursor!=null)
			{
				cursor.close();
			}


			// BigDecimal.divide(divisor, 4) reads the 4 as a rounding mode (half-up), not as a
			// scale. The quotient therefore keeps the scale of m_POPULATION. It then passes
			// through a float, and the int cast truncates it. A population of 24,200,000 gives
			// 100,000 here. m_POPULATION must be non-null by this point, because it is
			// dereferenced directly.
			int numberbaby = (int)Float.parseFloat(m_POPULATION.divide(new BigDecimal("242"),4).toString());
			// Only a tenth of the quotient counts as children in the benefit terms below. For
			// example, 100,000 becomes 10,000.
			numberbaby/=10;

			// Dividing by this repeating decimal (43/13) takes about 30.2% of the population. The
			// next line's divisor (86/27) takes about 31.4%. The int cast truncates both to whole
			// people.
			int numberpensia = (int)Float.parseFloat(m_POPULATION.divide(new BigDecimal("3.3076923076923076923076923076923"),4).toString());
			int numberwork = (int)Float.parseFloat(m_POPULATION.divide(new BigDecimal("3.1851851851851851851851851851852"),4).toString());


			// First, second and third children are weighted 6, 3 and 1.
			m_Cost_SocPol = numberbaby*6*(firsbaby/80)/MyApplication.CostForBaby;
			m_Cost_SocPol+= numberbaby*3*(secondbaby/80)/MyApplication.CostForBaby;
			m_Cost_SocPol+= numberbaby*1*(thirdbaby/80)/MyApplication.CostForBaby;
			m_Cost_SocPol+=numberpensia*1*(mrot/80)/MyApplication.CostForPensiyaMROT;
			m_Cost_SocPol+=numberwork*1*(minpensia/80)/MyApplication.CostForPensiyaMROT;
			// This is float arithmetic, so nothing is truncated. With ageman 65, each worker
			// contributes 0.4 × 65 / 60 ≈ 0.433 before the division by CostForSocPolPensiya.
			m_Cost_SocPol+=numberwork*0.4f*ageman/60f/MyApplication.CostForSocPolPensiya;
			m_Cost_SocPol+=numberwork*0.6f*agewoman/55f/MyApplication.CostForSocPolPensiya;

			//#Спорт
			float football = 5, tenis = 4, hockey = 1.5f, basketball = 3, biatlon = 2, karate = 3, legkaatletyka = 3.5f, chess = 3, ganball = 3, voleyball = 3, box = 3, swimming = 3, automoto = 3.5f, bilyard = 3.5f, velosport = 3, golf = 4, cybersport=4, nasttenis=3, parussport=3, regby=1.5f;

			cursor = db.query("sportrating", null, null, null, null, null, null);

			// There is no else branch. When the table has no row, the values given in the
			// declaration above are used.
			if(cursor!=null && cursor.getCount()>0 && cursor.moveToFirst())
			{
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

			if(cursor!=null)
				cursor.close();
			m_Cost_Sport = football*535+tenis*750+hockey*850+basketball*850+biatlon*750+karate*500+legkaatletyka*400+chess*250+ganball*675+voleyball*400+box*675+swimming*425+automoto*900+bilyard*490+velosport*450+golf*525+cybersport*380+nasttenis*490+parussport*990+regby*900;
			//#Наука

			float toplivo, electro, chermet, kvetmet, chemnk, mashinostr, savmeb, landskop, produkt, legkaprom, vkntr, medbiom;

			cursor = db.query("sciencerating", null, null, null, null, null, null);

			if(cursor!=null && cursor.getCount()>0 && cursor.moveToFirst())
			{
				toplivo = cursor.getFloat(cursor.getColumnIndex("toplivo"));
				electro = cursor.getFloat(cursor.getColumnIndex("electro"));
				chermet = cursor.getFloat(cursor.getColumnIndex("chernametall"));
				kvetmet = cursor.getFloat(cursor.getColumnIndex("tctvetnametall"));
				chemnk = cursor.getFloat(cursor.getColumnIndex("chimichna"));
				mashinostr = cursor.getFloat(cursor.getColumnIndex("machynostroi"));
				savmeb = cursor.getFloat(cursor.getColumnIndex("les"));
				landskop = cursor.getFloat(cursor.getColumnIndex("farfor"));
				produkt = cursor.getFloat(cursor.getColumnIndex("food"));
				legkaprom = cursor.getFloat(cursor.getColumnIndex("legka"));
				vkntr = cursor.getFloat(cursor.getColumnIndex("voennyi"));
				medbiom = cursor.getFloat(cursor.getColumnIndex("medicine"));
			}
			else
			{
				toplivo = 2.5f;
				electro = 2.5f;
				chermet  = 2.5f;
				kvetmet = 2.5f;
				chemnk = 2.5f;
				mashinostr = 2.5f;
				savmeb = 2.5f;
				landskop = 2.5f;
				produkt = 2.5f;
				legkaprom = 2.5f;
				vkntr = 2.5f;
				medbiom = 2.5f;
			}
			if(cursor!=null)
				cursor.close();

			m_Cost_Science = toplivo*840+electro*480+chermet*1200+kvetmet*360+chemnk*570+mashinostr*870+savmeb*1200+landskop*945+produkt*840+legkaprom*900+vkntr*360+medbiom*480;

			//Армия
			float suchoputni = 4, avia=3.5f, pvo = 3, sso = 3, vms=3.5f, capelanstvo=3, pravoporyadok=3, socpsych=3, vnz=4;
			int numberarmy = 188000;
			int salaryarmy = 14000;
			cursor = db.query("armyrating", null, null, null, null, null, null);

			// There is no else branch. An empty armyrating keeps the declared ratings along with
			// 188,000 personnel at a salary of 14,000, and 14000/80 gives 175.
			if(cursor!=null && cursor.getCount()>0 && cursor.moveToFirst())
			{
				suchoputni = cursor.getFloat(cursor.getColumnIndex("suchoputni"));
				avia = cursor.getFloat(cursor.getColumnIndex("avia"));
				pvo = cursor.getFloat(cursor.getColumnIndex("pvo"));
				sso = cursor.getFloat(cursor.getColumnIndex("sso"));
				vms = cursor.getFloat(cursor.getColumnIndex("vms"));
				capelanstvo = cursor.getFloat(cursor.getColumnIndex("capelanstvo"));
				pravoporyadok = cursor.getFloat(cursor.getColumnIndex("pravoporyadok"));
				socpsych = cursor.getFloat(cursor.getColumnIndex("socpsych"));
				vnz = cursor.getFloat(cursor.getColumnIndex("vnz"));
				numberarmy = cursor.getInt(cursor.getColumnIndex("numberarmy"));
				salaryarmy = cursor.getInt(cursor.getColumnIndex("salaryarmy"));
			}

			if(cursor!=null)
				cursor.close();

			int zpskkn = 0;

			cursor = db.query("currentarmycomm", null, null, null, null, null, null);

			if(cursor!=null && cursor.moveToFirst())
			{
				zpskkn = cursor.getInt(cursor.getColumnIndex("cost"));
			}

			if(cursor!=null)
			{
				cursor.close();
			}


			m_Cost_Army = suchoputni*650+avia*635+pvo*665+sso*450+vms*685+capelanstvo*345+pravoporyadok*515+socpsych*450+vnz*900;
			m_Cost_Army+=numberarmy*(salaryarmy/80)/MyApplication.CostForDay;
			m_Cost_Army+= zpskkn;

			//#Освіта

			float vnzz=4, seredne=3.5f, zagalne=3, doshkolne=3, stypendii=1.5f, books =4, vneshkolnoe=4;

			cursor = db.query("educationrating", null, null, null, null, null, null);

			// There is no else branch. An empty educationrating keeps the declared ratings.
			if(cursor!=null && cursor.getCount()>0 && cursor.moveToFirst())
			{

				vnzz = cursor.getFloat(cursor.getColumnIndex("vnz"));
				seredne = cursor.getFloat(cursor.getColumnIndex("seredne"));
				zagalne = cursor.getFloat(cursor.getColumnIndex("zagalne"));
				doshkolne = cursor.getFloat(cursor.getColumnIndex("doshkolne"));
				stypendii = cursor.getFloat(cursor.getColumnIndex("stypendii"));
				books = cursor.getFloat(cursor.getColumnIndex("books"));
				vneshkolnoe = cursor.getFloat(cursor.getColumnIndex("vneshkolnoe"));
			}

			if(cursor!=null)
				cursor.close();

			m_Cost_Education = vnzz*1100+seredne*1300+zagalne*780+doshkolne*400+stypendii*1500+books*1150+vneshkolnoe*350;

			//#Охорона здоров'я

			float liky=2, poliklinika=4, bolnicya=3.5f, sanatorii=3, vakcyny=3.5f, rak=3, tubercul=3, tools=4;

			cursor = db.query("healthrating", null, null, null, null, null, null);

			// There is no else branch. An empty healthrating keeps the declared ratings.
			if(cursor!=null && cursor.getCount()>0 && cursor.moveToFirst())
			{
				liky = cursor.getFloat(cursor.getColumnIndex("liky"));
				poliklinika = cursor.getFloat(cursor.getColumnIndex("poliklinika"));
				bolnicya = cursor.getFloat(cursor.getColumnIndex("bolnitsa"));
				sanatorii = cursor.getFloat(cursor.getColumnIndex("sanatorii"));
				vakcyny = cursor.getFloat(cursor.getColumnIndex("vakcyny"));
				rak = cursor.getFloat(cursor.getColumnIndex("rak"));
				tubercul = cursor.getFloat(cursor.getColumnIndex("tuberkuloz"));
				tools = cursor.getFloat(cursor.getColumnIndex("tools"));
			}

			if(cursor!=null)
				cursor.close();

			m_Cost_Health = liky*1450+poliklinika*900+bolnicya*1150+sanatorii*800+vakcyny*545+rak*850+tubercul*900+tools*1050;

			//#Правосуддя

			float sud, turma, notariat, procuratura, pravgram, control, otchet, freehelp;

			cursor = db.query("justicerating", null, null, null, null, null, null);

			if(cursor!=null && cursor.getCount()>0 && cursor.moveToFirst())
			{
				sud = cursor.getFloat(cursor.getColumnIndex("sud"));
				turma = cursor.getFloat(cursor.getColumnIndex("turma"));
				notariat = cursor.getFloat(cursor.getColumnIndex("notariat"));
				procuratura = cursor.getFloat(cursor.getColumnIndex("procuratura"));
				pravgram = cursor.getFloat(cursor.getColumnIndex("pravgram"));
				control = cursor.getFloat(cursor.getColumnIndex("control"));
				otchet = cursor.getFloat(cursor.getColumnIndex("otchet"));
				freehelp = cursor.getFloat(cursor.getColumnIndex("freehelp"));
			}
			else
			{
				sud = 4;
				turma = 3;
				notariat  = 4;
				procuratura = 3.5f;
				pravgram = 3.5f;
				control = 3;
				otchet = 3;
				freehelp = 3;
			}
			if(cursor!=null)
				cursor.close();

			m_Cost_Justice = sud*625+turma*725+notariat*375+procuratura*475+pravgram*625+control*640+otchet*650+freehelp*475;

			//#Зайнятість

			float sluzhbaz=4, helptrud=3, discriminat=4, invalid=3, detnazar=2.5f, control1=3;
			int razmerposob=3000;
			int dlitelposob=90;
			int dlitTrud=40;
			cursor = db.query("workrating", null, null, null, null, null, null);

			// There is no else branch. An empty workrating keeps the declared ratings, a benefit
			// of 3000, a benefit duration of 90 and a work duration of 40.
			if(cursor!=null && cursor.getCount()>0 && cursor.moveToFirst())
			{

				sluzhbaz = cursor.getFloat(cursor.getColumnIndex("sluzhbaz"));
				helptrud = cursor.getFloat(cursor.getColumnIndex("helptrud"));
				discriminat = cursor.getFloat(cursor.getColumnIndex("discriminat"));
				invalid = cursor.getFloat(cursor.getColumnIndex("invalid"));
				detnazar = cursor.getFloat(cursor.getColumnIndex("deti"));
				control1 = cursor.getFloat(cursor.getColumnIndex("control"));
				razmerposob = cursor.getInt(cursor.getColumnIndex("razmerposob"));
				dlitelposob = cursor.getInt(cursor.getColumnIndex("dlitelposob"));
				dlitTrud = cursor.getInt(cursor.getColumnIndex("prodolzhytelnost"));
			}

			if(cursor!=null)
				cursor.close();

			m_Cost_Work = sluzhbaz*700+helptrud*800+discriminat*425+invalid*450+detnazar*490+control1*800;

			// Both counts keep their fractional part as floats and use the same half-up
			// rounding-mode divide as above. A population of 3,300,000 gives numbersafe 100,000.
			float numbersafe = Float.parseFloat(m_POPULATION.divide(new BigDecimal("33"),4).toString());
			float numberbezr = Float.parseFloat(m_POPULATION.divide(new BigDecimal("20.5"),4).toString());

			// razmerposob/80 is integer division here (3000/80 = 37). The next line divides by 80f
			// and keeps 37.5, so the two benefit terms do not use the same per-unit amount.
			m_Cost_Work+=razmerposob/80*numbersafe/MyApplication.CostForDay;
			// Here 80f keeps the fraction. With the fallbacks, 90 × (numbersafe × 37.5) is
			// computed before the division by CostWorkForDlitelnostPosobiya.
			m_Cost_Work+=(dlitelposob*((numbersafe*razmerposob)/80f))/MyApplication.CostWorkForDlitelnostPosobiya;
			m_Cost_Work+=numberbezr*dlitTrud/MyApplication.CostWorkForProdolzhytelnost;

			//Служба безпеки

			float razvedka,dippodg, kontrrazvedka, promshpion, kryptografia, voenrazv, terror, itrazv;
			int agentnumber = 35000;
			int agentsalary = 15000;

			cursor = db.query("securerating", null, null, null, null, null, null);

			if(cursor!=null && cursor.getCount()>0 && cursor.moveToFirst())
			{
				razvedka = cursor.getFloat(cursor.getColumnIndex("razvedka"));
				kontrrazvedka = cursor.getFloat(cursor.getColumnIndex("kontrrazvedka"));
				terror = cursor.getFloat(cursor.getColumnIndex("terror"));
				kryptografia = cursor.getFloat(cursor.getColumnIndex("kryptografia"));
				dippodg = cursor.getFloat(cursor.getColumnIndex("podgkadrov"));
				voenrazv = cursor.getFloat(cursor.getColumnIndex("voenrazvedka"));
				promshpion = cursor.getFloat(cursor.getColumnIndex("promshpion"));
				itrazv = cursor.getFloat(cursor.getColumnIndex("itrazv"));
				agentnumber = cursor.getInt(cursor.getColumnIndex("numberagent"));
				agentsalary = cursor.getInt(cursor.getColumnIndex("salaryagent"));
			}
			else
			{
				razvedka = 4;
				kryptografia = 3;
				terror  = 3;
				dippodg = 4;
				voenrazv = 3;
				kontrrazvedka = 3.5f;
				promshpion = 3;
				itrazv = 4;
			}
			if(cursor!=null)
				cursor.close();

			m_Cost_SecurityService = razvedka*550+kontrrazvedka*490+terror*400+kryptografia*380+dippodg*515+voenrazv*600+promshpion*535+itrazv*675;

			// The agent payroll uses the same truncating salary/80 as the other sectors.
			m_Cost_SecurityService+=agentnumber*(agentsalary/80)/MyApplication.CostForDay;

			//Закордонні справи

			float foreignpolicy, dipvidnosyny, worlddii, worldpravo, contact, consul;
			int sotrudniky, salary;

			cursor = db.query("forreignaffairs", null, null, null, null, null, null);

			if(cursor!=null && cursor.getCount()>0 && cursor.moveToFirst())
			{
				foreignpolicy = cursor.getFloat(cursor.getColumnIndex("foreignpolicy"));
				dipvidnosyny = cursor.getFloat(cursor.getColumnIndex("dipvidnosyny"));
				worldpravo = cursor.getFloat(cursor.getColumnIndex("worldpravo"));
				worlddii = cursor.getFloat(cursor.getColumnIndex("worlddii"));
				contact = cursor.getFloat(cursor.getColumnIndex("contact"));
				consul = cursor.getFloat(cursor.getColumnIndex("consul"));
				sotrudniky = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
				salary = cursor.getInt(cursor.getColumnIndex("salary"));
			}
			else
			{
				foreignpolicy = 4;
				worlddii = 3;
				dipvidnosyny  = 3;
				contact = 3;
				consul = 3.5f;
				sotrudniky = 10000;
				salary = 10500;
				worldpravo = 3.5f;
			}
			if(cursor!=null)
				cursor.close();

			m_Cost_MID = foreignpolicy*550+dipvidnosyny*350+worldpravo*450+worlddii*315+contact*325+consul*315;

			// The ministry payroll is added before the per-embassy amounts below. With the
			// fallback 10500/80 = 131, 10,000 staff give 1,310,000 before the division by
			// CostForDay.
			m_Cost_MID+=sotrudniky*(salary/80)/MyApplication.CostForDay;

			// Each open embassy ("1" in the list) adds a fixed cost
			String posola = "0,0,0,1,1,1,0,0,1,1,1,1,1,1,1,1,0,0,1,0,1,1,0,0,1,1,1,1,1,0,0,1,0,1,1,1,1,0,1,1,1,1,1,0";
			cursor = db.query("forreignaffairssecond", null, null, null, null, null, null);

			if(cursor!=null && cursor.moveToFirst())
			{
				posola = cursor.getString(cursor.getColumnIndex("statusposolstva"));
			}
			if(cursor!=null)
			{
				cursor.close();
			}
			// Every comma-separated entry must parse as an integer. An empty entry between two
			// commas, or one with spaces, makes Integer.parseInt throw NumberFormatException and
			// ends the task. Only entries equal to 1 add 500. The fallback list holds 29 ones,
			// which adds 14,500. A null column value skips the loop entirely.
			if(posola!=null)
			{
				String []pola = posola.split(",");
				for(String str:pola )
				{
					int status = Integer.parseInt(str);
					if(status==1)
						m_Cost_MID+=500;
				}
			}

			//Міжнародні організації

			int nato=0;
			int odkb=0;
			int obse=0;
			int wto=0;
			int shos=0;
			int oon=0;
			int giganteseven=0;
			int sng=0;
			int europeunited=0;
			int soveteurope=0;

			cursor = DBHelper.getInstance(m_Context).getReadableDatabase().query("organization", null, null, null, null, null, null);

			if(cursor!=null && cursor.getCount()>0 && cursor.moveToFirst())
			{

				nato = cursor.getInt(cursor.getColumnIndex("nato"));
				odkb = cursor.getInt(cursor.getColumnIndex("odkb"));
				obse = cursor.getInt(cursor.getColumnIndex("obse"));
				wto = cursor.getInt(cursor.getColumnIndex("wto"));
				shos = cursor.getInt(cursor.getColumnIndex("shos"));
				oon = cursor.getInt(cursor.getColumnIndex("oon"));
				giganteseven = cursor.getInt(cursor.getColumnIndex("gigantseven"));
				sng = cursor.getInt(cursor.getColumnIndex("sng"));
				europeunited = cursor.getInt(cursor.getColumnIndex("europeunited"));
				soveteurope = cursor.getInt(cursor.getColumnIndex("soveteurope"));
			}
			else
			{
				nato = 1;
				odkb = 0;
				obse = 1;
				wto = 1;
				shos = 0;
				oon = 1;
				giganteseven = 1;
				sng = 0;
				europeunited = 1;
				soveteurope = 1;
			}
			if(cursor!=null)
				cursor.close();

			// Only a stored value of exactly 1 counts as membership, so any other value adds
			// nothing. The fallback memberships add 46,000 in total.
			if(nato==1)
				m_Cost_InternationalOrg+=8000;
			if(odkb==1)
				m_Cost_InternationalOrg+=5000;
			if(obse==1)
				m_Cost_InternationalOrg+=3000;
			if(wto==1)
				m_Cost_InternationalOrg+=5000;
			if(shos==1)
				m_Cost_InternationalOrg+=3000;
			if(oon==1)
				m_Cost_InternationalOrg+=10000;
			if(giganteseven==1)
				m_Cost_InternationalOrg+=5000;
			if(sng==1)
				m_Cost_InternationalOrg+=3000;
			if(europeunited==1)
				m_Cost_InternationalOrg+=10000;
			if(soveteurope==1)
				m_Cost_InternationalOrg+=5000;

			//Релігія

			int churches = 0;
			int mosque = 0;
			int temple = 0;
			int templebuddism = 0;
			int gudvara = 0;
			int synagogue = 0;
			int worldhouse = 0;
			int atheism = 0;

			cursor = db.query("religionsubsidiya", null, null, null, null, null, null);

			if(cursor!=null && cursor.moveToFirst())
			{
				churches = cursor.getInt(cursor.getColumnIndex("numberchristianity"));
				mosque = cursor.getInt(cursor.getColumnIndex("numberislam"));
				temple = cursor.getInt(cursor.getColumnIndex("numberhinduism"));
				templebuddism = cursor.getInt(cursor.getColumnIndex("numberbuddhism"));
				gudvara = cursor.getInt(cursor.getColumnIndex("numbersikhism"));
				synagogue = cursor.getInt(cursor.getColumnIndex("numberjudaism"));
				worldhouse = cursor.getInt(cursor.getColumnIndex("numberbahaism"));
				atheism = cursor.getInt(cursor.getColumnIndex("numberatheism"));
			}
			else
			{
				churches = 0;
				mosque = 0;
				temple = 0;
				templebuddism = 0;
				gudvara = 0;
				synagogue = 0;
				worldhouse = 0;
				atheism = 0;
			}
			if(cursor!=null)
				cursor.close();
			// Each stored count adds 1 to the cost, with no per-unit weight. An empty table leaves
			// the religion cost at 0.
			m_Cost_Religion = churches+mosque+temple+templebuddism+gudvara+synagogue+worldhouse+atheism;

			return null;
		}
	}
}
