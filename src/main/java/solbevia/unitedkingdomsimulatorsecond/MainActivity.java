package solbevia.unitedkingdomsimulatorsecond;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The main screen and the start of the game. While it is shown, m_DayHandler moves the game on by
 * one day every m_DAY_LENGTH milliseconds, and the screen shows the new state.
 */
public class MainActivity extends Activity {

    /**
     * Length of one game day in milliseconds.
     */
    static final long m_DAY_LENGTH = 3000;

    /**
     * The starting population; the Adviser scales its targets by population / 64,716,000.
     */
    static final BigDecimal m_START_POPULATION = new BigDecimal(64716000);

    private Handler m_DayHandler;
    private Calendar m_Date;

    /**
     * The game's state: the treasury, the population and the popularity in percent.
     */
    double m_Money = 1000000;
    BigDecimal m_Population = m_START_POPULATION;
    float m_Popularity = 50.0f;

    /**
     * The country's cities as a comma list, for the news, the protests and the strikes.
     */
    String m_Cities;

    private TextView m_DateTV, m_MoneyTV, m_PopulationTV, m_PopularityTV;

    /**
     * The day's news line.
     */
    private TextView m_NewsTV;

    /**
     * The interstitial that the expense rows show before they open a screen. mPERSONALIZED stays
     * false: no consent service exists here, so every request asks for non-personalized ads.
     */
    InterstitialAd mInterstitialAd;
    boolean mPERSONALIZED = false;

    /**
     * Set when a table row opens a screen.
     */
    boolean m_ButtonIconTouch;

    /**
     * The table shown under the state: 0 expenses, 1 income, 2 mood. TableMainLayout puts it into
     * m_ScrollRaschody and hides m_BarDelay when it is ready.
     */
    int m_CounterDataTable;
    TextView m_TitleTable;
    LinearLayout m_ScrollRaschody;
    ProgressBar m_BarDelay;
    private TableMainLayout m_TableMainLayout;

    /**
     * Moves the game on by one day, then posts itself again for the next day.
     */
    private final Runnable m_DayRunnable = new Runnable() {
        @Override
        public void run() {
            nextDay();
            m_DayHandler.postDelayed(this, m_DAY_LENGTH);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        m_DateTV = (TextView) findViewById(R.id.textViewDate);
        m_MoneyTV = (TextView) findViewById(R.id.textViewMoney);
        m_PopulationTV = (TextView) findViewById(R.id.textViewPopulation);
        m_PopularityTV = (TextView) findViewById(R.id.textViewPopularity);
        m_NewsTV = (TextView) findViewById(R.id.textViewNews);
        m_TitleTable = (TextView) findViewById(R.id.textViewTitleTable);
        m_ScrollRaschody = (LinearLayout) findViewById(R.id.scrollRaschody);
        m_BarDelay = (ProgressBar) findViewById(R.id.barDelay);

        m_Cities = getString(R.string.cities);

        m_Date = Calendar.getInstance();
        m_Date.clear();
        m_Date.set(2020, Calendar.JANUARY, 1);

        m_DayHandler = new Handler(Looper.getMainLooper());
        ShowState();

        mInterstitialAd = new InterstitialAd(this);
        if (mPERSONALIZED) {
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        } else {
            mInterstitialAd.loadAd(new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                    .build());
        }

        m_TableMainLayout = new TableMainLayout(this, this, m_Population);

        ((Button) findViewById(R.id.buttonExpenses)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowTable(0);
            }
        });
        ((Button) findViewById(R.id.buttonIncome)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowTable(1);
            }
        });
        ((Button) findViewById(R.id.buttonMood)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowTable(2);
            }
        });
        ShowTable(0);
    }

    /**
     * AdMob's extras for a non-personalized ad request.
     */
    Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    private void ShowTable(int table) {
        m_CounterDataTable = table;
        m_BarDelay.setVisibility(View.VISIBLE);
        m_TableMainLayout.GetData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        m_DayHandler.postDelayed(m_DayRunnable, m_DAY_LENGTH);
    }

    @Override
    protected void onPause() {
        super.onPause();
        m_DayHandler.removeCallbacks(m_DayRunnable);
    }

    /**
     * One game day: the date advances, then the day's work runs and the screen shows the result.
     */
    private void nextDay() {
        m_Date.add(Calendar.DAY_OF_MONTH, 1);
        // The day's news: a holiday's own text on its date, else a random line.
        m_NewsTV.setText(new MainNews(this, m_Cities, m_Population.intValue(), m_Date.get(Calendar.DAY_OF_MONTH), m_Date.get(Calendar.MONTH) + 1).getNews());

        // Popularity moves by k × (s / 799 − 1): 799 is the score when every ministry spends its
        // reference cost, so spending below it costs popularity and above it wins some.
        PopularityDrop popularityDrop = new PopularityDrop(this, m_Population);
        popularityDrop.UpdatePopularity();
        PopulationRegulation populationRegulation = new PopulationRegulation(this, m_Population);
        populationRegulation.UpdatePopulation();
        m_Popularity += popularityDrop.GetCurrentKoffForRating() * (populationRegulation.GivePopularity() / 799f - 1);

        // A protest and a strike may break out; each costs money and popularity.
        Manifestation manifestation = new Manifestation(this, this, m_Money, m_Cities);
        manifestation.GetProbability();
        if (manifestation.GetEvent()) {
            manifestation.GetString();
            manifestation.ShowDialog();
            m_Money -= manifestation.m_MONEY;
            m_Popularity -= manifestation.GetPopularity();
        }

        Zabastovka zabastovka = new Zabastovka(this, this, m_Money, m_Cities);
        zabastovka.GetProbability();
        if (zabastovka.GetEvent()) {
            zabastovka.GetString();
            zabastovka.ShowDialog();
            m_Money -= zabastovka.m_MONEY;
            m_Popularity -= zabastovka.GetPopularity();
        }

        // Now and then the adviser points at a weak spot and offers to open its screen.
        Adviser adviser = new Adviser(m_Population, this, this);
        if (adviser.GetProbability()) {
            adviser.SearchId();
            adviser.GetDialogAdvice();
        }

        ShowState();
    }

    private void ShowState() {
        m_DateTV.setText(new SimpleDateFormat("d MMMM yyyy", Locale.UK).format(m_Date.getTime()));
        m_MoneyTV.setText(getString(R.string.treasury) + " " + new DecimalFormat("#,###").format(m_Money));
        m_PopulationTV.setText(getString(R.string.population) + " " + new DecimalFormat("#,###").format(m_Population));
        m_PopularityTV.setText(getString(R.string.popularity) + " " + new DecimalFormat("0.00").format(m_Popularity) + "%");
    }
}
