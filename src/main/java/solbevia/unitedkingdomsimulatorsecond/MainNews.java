/*
 * Produces one line of news text each time getNews is called, taking every fixed phrase from the
 * app's string resources through the stored Context. The constructor fixes the city list,
 * population and calendar day. getNews first looks the day up in a table of dated entries and
 * returns that text if one matches. Otherwise the shared Random picks either a general item,
 * filled with random numbers, team names or a city, or a specific item whose wording depends on
 * whether police or tax values read from the database reach 50 percent of a fixed total. Nothing
 * is cached, so each call reads the resources again, and the database too for specific items.
 */
package solbevia.unitedkingdomsimulatorsecond;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Random;

/**
 * Every field is set only in the constructor, so the news for another day or city needs a new
 * instance; only the Random's sequence moves between calls.
 */
public class MainNews {

    /**
     * One generator serves every random choice in the class, so the results of successive getNews
     * calls depend on one another only through this sequence.
     */
    private final Random rand = new Random();
    /**
     * Comma-separated list of city names, split again on every getNameCity call; it must not be
     * null, because split on null throws NullPointerException.
     */
    private String m_CityText;
    private Context m_Context;
    private int m_day;
    private int m_month;
    /**
     * Kept at 1 or more, because it is the bound passed to Random.nextInt, which throws
     * IllegalArgumentException on zero or a negative bound.
     */
    private int m_Population;
    private String TAG = "MainNews";

    MainNews(Context context, String cityText, int population, int day, int month) {
        m_Context = context;
        m_CityText = cityText;
        m_Population = population;
        // Clamps zero or negative populations to 1. With a population of 1 the population item
        // still works: 1 / 2 is 0 and nextInt(1) is 0, so it reports 0.
        if (m_Population < 1) {
            m_Population = 1;
        }
        m_day = day;
        m_month = month;
    }

    /**
     * Returns 0, 1 or 2 with equal chance; getNews treats only 0 as a general item, so general
     * news comes up one time in three and specific news two times in three.
     */
    private int getTypeNews() {
        return rand.nextInt(3);
    }

    private String getNameCity() {
        String cityName = "";

        // The split does no trimming, so "Leeds, York" yields "Leeds" and " York" with its leading
        // space, and an empty piece between two commas can be chosen. A string with no comma gives
        // a one-element array, so the whole text is the name.
        String[] arrayCity = m_CityText.split(",");
        cityName = arrayCity[rand.nextInt(arrayCity.length)];

        return cityName;
    }

    /**
     * Builds the text for item kind typeNews (0 to 7) by joining resource strings directly to
     * numbers and names; any spaces around the numbers have to come from the resource strings
     * themselves, except where a space is added explicitly.
     */
    private String generalNews(int typeNews) {
        int population, days, maxMoneyHelp, goal1, goal2;
        String result, city, periodSport;
        String[] footballTeams;
        String[] sportListNames;
        int index1, index2, type, agreedPoints;
        switch (typeNews) {
            case 0:
                /* популяция */
                population = rand.nextInt(m_Population) + (m_Population / 2);
                result = m_Context.getResources().getString(R.string.news1) + population + m_Context.getResources().getString(R.string.news2);
                break;
            case 1:
                /* помощь */
                maxMoneyHelp = rand.nextInt(1000000) + 5000;
                result = m_Context.getResources().getString(R.string.news3) + maxMoneyHelp + m_Context.getResources().getString(R.string.news4);
                break;
            case 2:
                /* футбол */
                footballTeams = m_Context.getResources().getStringArray(R.array.footbalteam);
                index1 = rand.nextInt(footballTeams.length);
                // Redraws until the second team differs from the first. The loop only ends when
                // the array holds at least two entries; with exactly two, each try has a one in
                // two chance of ending it.
                do {
                    index2 = rand.nextInt(footballTeams.length);
                } while (index1 == index2);
                // Each score is drawn independently from 0 to 7, so draws such as 3:3 can occur.
                goal1 = rand.nextInt(8);
                goal2 = rand.nextInt(8);
                // Team names are wrapped in guillemets with spaces on both sides, and the score is
                // written as goal1:goal2 after a space.
                result = m_Context.getResources().getString(R.string.news5) + " «" + footballTeams[index1] + "» " + m_Context.getResources().getString(R.string.news6) + " «" + footballTeams[index2] + "» " + m_Context.getResources().getString(R.string.news7) + " " + goal1 + ":" + goal2;
                break;
            case 3:
                /* между странами */
                days = rand.nextInt(5) + 1;
                agreedPoints = rand.nextInt(10) + 1;
                result = m_Context.getResources().getString(R.string.news8) + days + " " + m_Context.getResources().getString(R.string.news9) + ", " + agreedPoints + " " + m_Context.getResources().getString(R.string.news10);
                break;
            case 4:
                /* соревнование */
                sportListNames = m_Context.getResources().getStringArray(R.array.categorysport);
                // Three-way choice of the suffix: 1 selects news11, 2 selects news12, and 0 falls
                // to the else branch and selects news13.
                type = rand.nextInt(3);
                if (type == 1) {
                    periodSport = m_Context.getResources().getString(R.string.news11);
                } else if (type == 2) {
                    periodSport = m_Context.getResources().getString(R.string.news12);
                } else {
                    periodSport = m_Context.getResources().getString(R.string.news13);
                }
                // The suffix is appended directly to a randomly chosen sport name with no
                // separator.
                result = sportListNames[rand.nextInt(sportListNames.length)] + periodSport;
                break;
            case 5:
                /* чеп футбол */
                footballTeams = m_Context.getResources().getStringArray(R.array.footbalteam);
                // Same distinct-pair draw as the match result item, so the array again needs at
                // least two entries, but this item names the two teams without a score.
                index1 = rand.nextInt(footballTeams.length);
                do {
                    index2 = rand.nextInt(footballTeams.length);
                } while (index1 == index2);
                result = m_Context.getResources().getString(R.string.news14) + " «" + footballTeams[index1] + "» " + m_Context.getResources().getString(R.string.news6) + " «" + footballTeams[index2] + "»";
                break;
            case 6:
                /* визит спорт */
                result = m_Context.getResources().getString(R.string.news15);
                break;
            case 7:
                /* город */
                city = getNameCity();
                result = m_Context.getResources().getString(R.string.news16) + city + m_Context.getResources().getString(R.string.news17);
                break;
            // Unreachable from getNews, which only passes values 0 to 7; it returns an empty
            // string for any other kind.
            default:
                result = "";
                break;
        }
        return result;
    }

    /**
     * Chooses police or tax news with equal chance, reads the first row of the matching table, and
     * turns the sum of its values into a percentage that selects one of two fixed texts.
     */
    private String getNewsSpec() {
        String result = "";
        int type = rand.nextInt(2);
        // Defaults used when the police table yields no row: they sum to 26.5, which gives 66.25
        // percent and therefore the at-or-above-half text.
        float crime = 4, patrol = 4, preTrial = 3, security = 4, special = 3, specialPurpose = 3, president = 2.5f, proprietary = 3;
        // Defaults used when the taxes table yields no row: they sum to 425, which gives 89
        // percent through the integer formula below.
        int prybylFactory = 35, prybylPeople = 20, dobavlenaStoimost = 20, excise = 20, firstRegistrationAuto = 20, econalog = 30, transneft = 10, transgas = 10, dobychaNeftGas = 20, polzovaniyeNedramy = 30, zemlyanalog = 30, radiochastotnyi = 20, specvoda = 20, les = 20, selonalog = 10, vinograd = 30, poshlyna = 30, nadbavkaEnergy = 25, nadbavkaGas = 25;
        float percent;
        DBHelper mDB;
        SQLiteDatabase db;
        Cursor c;
        switch (type) {
            case 0:
                /* Полиция */
                mDB = DBHelper.getInstance(m_Context);
                db = mDB.getWritableDatabase();
                // Reads all columns and all rows; only the first row is used, so extra rows have
                // no effect on the news.
                c = db.query("police", null, null, null, null, null, null);

                if (c != null) {
                    // Each guard falls through to the defaults: a null cursor, an empty result, or
                    // a failed move to the first row all leave the initial values in place.
                    if (c.getCount() > 0) {
                        if (c.moveToFirst()) {
                            // Columns are located by name, so these strings must match the table's
                            // column names exactly.
                            int columnIndexCrime = c.getColumnIndex("crime");
                            crime = c.getFloat(columnIndexCrime);
                            int columnIndexPatrol = c.getColumnIndex("patrol");
                            patrol = c.getFloat(columnIndexPatrol);
                            int columnIndexPreTrial = c.getColumnIndex("pretrial");
                            preTrial = c.getFloat(columnIndexPreTrial);
                            int columnIndexSecurity = c.getColumnIndex("security");
                            security = c.getFloat(columnIndexSecurity);
                            int columnIndexSpecial = c.getColumnIndex("special");
                            special = c.getFloat(columnIndexSpecial);
                            int columnIndexSpecialPurpose = c.getColumnIndex("specialpurpose");
                            specialPurpose = c.getFloat(columnIndexSpecialPurpose);
                            int columnIndexPresident = c.getColumnIndex("president");
                            president = c.getFloat(columnIndexPresident);
                            int columnIndexProprietary = c.getColumnIndex("proprietary");
                            proprietary = c.getFloat(columnIndexProprietary);
                        }
                    }
                }
                // Closes the cursor on both paths, whether or not a row was read, so it is
                // released before the texts are fetched.
                if (c != null) {
                    c.close();
                }

                // The eight values are summed and scaled against 40 in float arithmetic; the text
                // changes at a sum of 20, for example 20 gives exactly 50.0 and the first text,
                // 19.9 gives 49.75 and the second.
                percent = (crime + patrol + preTrial + security + special + specialPurpose + president + proprietary) * 100.0f / 40.0f;
                if (percent >= 50.0f) {
                    // At or above half selects news18, below selects news19.
                    result = m_Context.getResources().getString(R.string.news18);
                } else {
                    result = m_Context.getResources().getString(R.string.news19);
                }

                break;
            case 1:
                /* Налоги */
                mDB = DBHelper.getInstance(m_Context);
                db = mDB.getWritableDatabase();
                c = db.query("taxes", null, null, null, null, null, null);

                if (c != null) {
                    if (c.getCount() > 0) {
                        if (c.moveToFirst()) {
                            int columnIndexprybylfactory = c.getColumnIndex("prybylfactory");
                            // Tax values are read as integers, unlike the police values, so the
                            // percentage below stays in integer arithmetic.
                            prybylFactory = c.getInt(columnIndexprybylfactory);

                            int columnIndexprybylpeople = c.getColumnIndex("prybylpeople");
                            prybylPeople = c.getInt(columnIndexprybylpeople);

                            int columnIndexdobavlenastoimost = c.getColumnIndex("dobavlenastoimost");
                            dobavlenaStoimost = c.getInt(columnIndexdobavlenastoimost);

                            int columnIndexexcise = c.getColumnIndex("excise");
                            excise = c.getInt(columnIndexexcise);

                            int columnIndexfirstregistrationauto = c.getColumnIndex("firstregistrationauto");
                            firstRegistrationAuto = c.getInt(columnIndexfirstregistrationauto);

                            int columnIndexeconalog = c.getColumnIndex("econalog");
                            econalog = c.getInt(columnIndexeconalog);

                            int columnIndextransneft = c.getColumnIndex("transneft");
                            transneft = c.getInt(columnIndextransneft);

                            int columnIndextransgas = c.getColumnIndex("transgas");
                            transgas = c.getInt(columnIndextransgas);

                            int columnIndexdobychaneftgas = c.getColumnIndex("dobychaneftgas");
                            dobychaNeftGas = c.getInt(columnIndexdobychaneftgas);

                            int columnIndexpolzovaniyenedramy = c.getColumnIndex("polzovaniyenedramy");
                            polzovaniyeNedramy = c.getInt(columnIndexpolzovaniyenedramy);

                            int columnIndexzemlyanalog = c.getColumnIndex("zemlyanalog");
                            zemlyanalog = c.getInt(columnIndexzemlyanalog);

                            int columnIndexradiochastotnyi = c.getColumnIndex("radiochastotnyi");
                            radiochastotnyi = c.getInt(columnIndexradiochastotnyi);

                            int columnIndexspecvoda = c.getColumnIndex("specvoda");
                            specvoda = c.getInt(columnIndexspecvoda);

                            int columnIndexles = c.getColumnIndex("les");
                            les = c.getInt(columnIndexles);

                            int columnIndexselonalog = c.getColumnIndex("selonalog");
                            selonalog = c.getInt(columnIndexselonalog);

                            int columnIndexvinograd = c.getColumnIndex("vinograd");
                            vinograd = c.getInt(columnIndexvinograd);

                            int columnIndexposhlyna = c.getColumnIndex("poshlyna");
                            poshlyna = c.getInt(columnIndexposhlyna);

                            int columnIndexnadbavkaenergy = c.getColumnIndex("nadbavkaenergy");
                            nadbavkaEnergy = c.getInt(columnIndexnadbavkaenergy);

                            int columnIndexnadbavkagas = c.getColumnIndex("nadbavkagas");
                            nadbavkaGas = c.getInt(columnIndexnadbavkagas);

                        }
                    }
                }
                if (c != null) {
                    c.close();
                }

                // Computed entirely in int and only then widened to float, so the fraction is cut
                // off: a sum of 237 gives 23700 / 475 = 49, a sum of 238 gives 50. The text
                // therefore changes at a sum of 238.
                percent = ((prybylFactory + prybylPeople + dobavlenaStoimost + excise + firstRegistrationAuto + econalog + transneft + transgas + dobychaNeftGas + polzovaniyeNedramy + zemlyanalog + radiochastotnyi + specvoda + les + selonalog + vinograd + poshlyna + nadbavkaEnergy + nadbavkaGas) * 100 / 475);
                // Here at or above half selects news21 and below selects news20, the opposite
                // numbering order to the police branch.
                if (percent >= 50.0f) {
                    result = m_Context.getResources().getString(R.string.news21);
                } else {
                    result = m_Context.getResources().getString(R.string.news20);
                }

                break;
            default:
                result = "";
                break;
        }

        return result;
    }

    /**
     * Returns the text for the stored day and month when they match a dated entry, or an empty
     * string otherwise, which getNews takes as no entry.
     */
    private String getHolidays() {
        String holidaysText = "";
        // Builds the key without zero padding, day first: day 6 and month 1 give "6.1", day 25 and
        // month 12 give "25.12". The keys use months 1 to 12, so a zero-based month or padded
        // digits would never match.
        String currentDate = String.valueOf(m_day) + "." + String.valueOf(m_month);
        // String switch on exact equality; a date missing from this table gets no entry.
        switch (currentDate) {
            case "1.1":
                holidaysText = m_Context.getResources().getString(R.string.news22);
                break;
            case "25.12":
                holidaysText = m_Context.getResources().getString(R.string.news23);
                break;
            case "6.1":
                holidaysText = m_Context.getResources().getString(R.string.news24);
                break;
            case "26.1":
                holidaysText = m_Context.getResources().getString(R.string.news26);
                break;
            case "29.1":
                holidaysText = m_Context.getResources().getString(R.string.news27);
                break;
            case "8.3":
                holidaysText = m_Context.getResources().getString(R.string.news29);
                break;
            case "15.3":
                holidaysText = m_Context.getResources().getString(R.string.news30);
                break;
            case "18.3":
                holidaysText = m_Context.getResources().getString(R.string.news31);
                break;
            case "23.3":
                holidaysText = m_Context.getResources().getString(R.string.news32);
                break;
            case "27.3":
                holidaysText = m_Context.getResources().getString(R.string.news35);
                break;
            case "1.4":
                holidaysText = m_Context.getResources().getString(R.string.news36);
                break;
            case "7.4":
                holidaysText = m_Context.getResources().getString(R.string.news37);
                break;
            case "12.4":
                holidaysText = m_Context.getResources().getString(R.string.news38);
                break;
            case "21.4":
                holidaysText = m_Context.getResources().getString(R.string.news39);
                break;
            // The first and second day of month 5 both return the same news40 text.
            case "1.5":
                holidaysText = m_Context.getResources().getString(R.string.news40);
                break;
            case "2.5":
                holidaysText = m_Context.getResources().getString(R.string.news40);
                break;
            case "7.5":
                holidaysText = m_Context.getResources().getString(R.string.news41);
                break;
            case "8.5":
                holidaysText = m_Context.getResources().getString(R.string.news42);
                break;
            case "12.5":
                holidaysText = m_Context.getResources().getString(R.string.news43);
                break;
            case "13.5":
                holidaysText = m_Context.getResources().getString(R.string.news44);
                break;
            case "15.5":
                holidaysText = m_Context.getResources().getString(R.string.news45);
                break;
            case "19.5":
                holidaysText = m_Context.getResources().getString(R.string.news46);
                break;
            case "26.5":
                holidaysText = m_Context.getResources().getString(R.string.news47);
                break;
            case "27.5":
                holidaysText = m_Context.getResources().getString(R.string.news48);
                break;
            case "28.5":
                holidaysText = m_Context.getResources().getString(R.string.news49);
                break;
            case "1.6":
                holidaysText = m_Context.getResources().getString(R.string.news50);
                break;
            case "5.6":
                holidaysText = m_Context.getResources().getString(R.string.news61);
                break;
            case "6.6":
                holidaysText = m_Context.getResources().getString(R.string.news62);
                break;
            case "10.6":
                holidaysText = m_Context.getResources().getString(R.string.news63);
                break;
            case "21.6":
                holidaysText = m_Context.getResources().getString(R.string.news64);
                break;
            case "24.6":
                holidaysText = m_Context.getResources().getString(R.string.news65);
                break;
            case "25.6":
                holidaysText = m_Context.getResources().getString(R.string.news66);
                break;
            case "1.7":
                holidaysText = m_Context.getResources().getString(R.string.news68);
                break;
            case "8.7":
                holidaysText = m_Context.getResources().getString(R.string.news70);
                break;
            case "15.7":
                holidaysText = m_Context.getResources().getString(R.string.news71);
                break;
            case "29.7":
                holidaysText = m_Context.getResources().getString(R.string.news72);
                break;
            case "12.8":
                holidaysText = m_Context.getResources().getString(R.string.news74);
                break;
            case "25.8":
                holidaysText = m_Context.getResources().getString(R.string.news77);
                break;
            case "26.8":
                holidaysText = m_Context.getResources().getString(R.string.news78);
                break;
            case "1.9":
                holidaysText = m_Context.getResources().getString(R.string.news80);
                break;
            case "2.9":
                holidaysText = m_Context.getResources().getString(R.string.news81);
                break;
            case "8.9":
                holidaysText = m_Context.getResources().getString(R.string.news82);
                break;
            case "9.9":
                holidaysText = m_Context.getResources().getString(R.string.news83);
                break;
            case "15.9":
                holidaysText = m_Context.getResources().getString(R.string.news84);
                break;
            case "16.9":
                holidaysText = m_Context.getResources().getString(R.string.news85);
                break;
            case "27.9":
                holidaysText = m_Context.getResources().getString(R.string.news86);
                break;
            case "30.9":
                holidaysText = m_Context.getResources().getString(R.string.news87);
                break;
            case "1.10":
                holidaysText = m_Context.getResources().getString(R.string.news88);
                break;
            case "7.10":
                holidaysText = m_Context.getResources().getString(R.string.news89);
                break;
            case "8.10":
                holidaysText = m_Context.getResources().getString(R.string.news90);
                break;
            case "21.10":
                holidaysText = m_Context.getResources().getString(R.string.news92);
                break;
            case "27.10":
                holidaysText = m_Context.getResources().getString(R.string.news93);
                break;
            case "28.10":
                holidaysText = m_Context.getResources().getString(R.string.news94);
                break;
            case "30.10":
                holidaysText = m_Context.getResources().getString(R.string.news95);
                break;
            case "3.11":
                holidaysText = m_Context.getResources().getString(R.string.news96);
                break;
            case "4.11":
                holidaysText = m_Context.getResources().getString(R.string.news97);
                break;
            case "16.11":
                holidaysText = m_Context.getResources().getString(R.string.news99);
                break;
            case "17.11":
                holidaysText = m_Context.getResources().getString(R.string.news100);
                break;
            case "18.11":
                holidaysText = m_Context.getResources().getString(R.string.news101);
                break;
            case "1.12":
                holidaysText = m_Context.getResources().getString(R.string.news102);
                break;
            case "3.12":
                holidaysText = m_Context.getResources().getString(R.string.news103);
                break;
            case "10.12":
                holidaysText = m_Context.getResources().getString(R.string.news105);
                break;
            case "16.12":
                holidaysText = m_Context.getResources().getString(R.string.news107);
                break;
            case "24.12":
                holidaysText = m_Context.getResources().getString(R.string.news109);
                break;
            // Every unlisted date returns the empty string.
            default:
                holidaysText = "";
                break;
        }
        return holidaysText;
    }

    /**
     * Entry point: a dated entry, if any, always wins, so on a listed date every call returns the
     * same text with no randomness.
     */
    public String getNews() {
        String holidays = getHolidays();
        // The empty string from getHolidays is the signal that no dated entry applies.
        if (holidays.equals("")) {
            // One chance in three for a general item, each of the eight kinds then equally likely
            // (one in 24 overall); otherwise a specific item, police or tax, each one in three
            // overall.
            if (getTypeNews() == 0) {
                return generalNews(rand.nextInt(8));
            } else {
                return getNewsSpec();
            }
        } else {
            return holidays;
        }
    }

}
