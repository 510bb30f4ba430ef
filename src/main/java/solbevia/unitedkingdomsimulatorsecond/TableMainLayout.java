/*
 * Builds three detached tables for MainActivity's scroll container and fills one of them on
 * request from the game's SQLite tables. The constructor inflates the layouts, keeps their child
 * views in fields and gives each table row a click listener that opens a detail activity; rows of
 * the inflateexpenses table first show MainActivity's interstitial ad when one is loaded. GetData
 * reads MainActivity.m_CounterDataTable, sets the title and starts GetRaschody, GetDochody or
 * GetMood on the thread pool. Each task empties and hides the container in onPreExecute, reads the
 * database in doInBackground, then writes text or icons into its table and puts that table back
 * into the container in onPostExecute.
 */
package solbevia.unitedkingdomsimulatorsecond;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Plain helper object, not a View: it owns three inflated LinearLayouts and hands one of them to
 * MainActivity.m_ScrollRaschody each time a task finishes. It has package visibility, so
 * MainActivity or other classes in the package create it and call GetData; nothing here keeps a
 * reference to an earlier task, so each GetData call starts a fresh AsyncTask.
 */
class TableMainLayout {

    /**
     * The three tables, inflated once from R.layout.inflateexpenses, inflateprofit and inflatemood
     * and reused by every GetData call. A View can have only one parent, so each task removes all
     * children of the scroll container before adding its own table; a table added twice without
     * that removal would make addView throw IllegalStateException.
     */
    private LinearLayout m_generalconsumed,m_dochodtable,m_nastriytable;

    /**
     * One TextView per row of the inflateexpenses table; GetRaschody.onPostExecute writes a "-N/"
     * value into each of them. The ids run from textView300 to textView319 and skip textView309,
     * so the nineteen fields match nineteen rows.
     */
    private TextView m_Police_TV,
            m_Energy_TV,
            m_Eco_TV,
            m_GSCHS_TV,
            m_Infra_TV,
            m_ZHKCH_TV,
            m_Culture_TV,
            m_SocPol_TV,
            m_Sport_TV,
            m_Science_TV,
            m_Defense_TV,
            m_Education_TV,
            m_Health_TV,
            m_Justice_TV,
            m_Work_TV,
            m_SBU_TV,
            m_MID_TV,
            m_InternationalOrg_TV,
            m_Religion_TV;


    /**
     * TextViews inside the inflateprofit table, written by GetDochody.onPostExecute. m_Taxes_TV
     * uses textView300 while the twelve sector fields start at textView302, so textView301 and
     * textView309 of that layout are never looked up here.
     */
    private TextView m_Taxes_TV,
            m_Electrical_TV,
            m_Fuel_TV,
            m_Ferrous_TV,
            m_Nonferrous_TV,
            m_Chemical_TV,
            m_Machinery_TV,
            m_Timber_TV,
            m_Glass_TV,
            m_Food_TV,
            m_Consumer_TV,
            m_Armament_TV,
            m_Medical_TV;

    /**
     * Used to inflate layouts, look up strings and mipmap ids, start activities and obtain the
     * database through DBHelper; it must be set before getLayouts runs because the inflater is
     * built from it.
     */
    private Context m_Context;
    /**
     * Shared state lives on MainActivity: the interstitial ad and its personalisation flag,
     * m_ButtonIconTouch, m_CounterDataTable, the title TextView, the scroll container and the
     * m_BarDelay view. This class reads and writes those fields directly, so their lifetime
     * follows the activity.
     */
    private MainActivity m_MainActivity;

    /**
     * Mood icons inside the inflatemood table. GetMood sets each to a mipmap named "smile" plus a
     * number; m_Taxes_TV_Mood is found by id textView1300 because textView300 in that layout
     * belongs to the police row.
     */
    private ImageView m_Police_TV_Mood,
            m_Energy_TV_Mood,
            m_Eco_TV_Mood,
            m_Culture_TV_Mood,
            m_Infra_TV_Mood,
            m_ZHKCH_TV_Mood,
            m_GSCHS_TV_Mood,
            m_SocPol_TV_Mood,
            m_Sport_TV_Mood,
            m_Science_TV_Mood,
            m_Defense_TV_Mood,
            m_Education_TV_Mood,
            m_Health_TV_Mood,
            m_Justice_TV_Mood,
            m_Work_TV_Mood,
            m_SBU_TV_Mood,
            m_MID_TV_Mood,
            m_InternationalOrg_TV_Mood,
            m_Religion_TV_Mood,
            m_Taxes_TV_Mood;


    /**
     * The pattern "#,###" groups thousands and prints no fraction, rounding half-even, so 9655.0
     * shows as "9,655", 7847.5 as "7,848" and 22612.5 as "22,612". Group separators come from the
     * default locale, so the same value may print with a different separator on other devices.
     */
    private DecimalFormat dfPopulation = new DecimalFormat("#,###");
    /**
     * The population sizes the social, employment and benefit terms, so it has to be set before the
     * task runs.
     */
    private BigDecimal m_POPULATION;

    /**
     * Stores its three arguments and inflates all tables at once, so construction does layout work
     * on the calling thread and must run where views may be created, normally the main thread.
     */
    TableMainLayout(Context context, MainActivity mainActivity,BigDecimal population) {
        dfPopulation = new DecimalFormat("#,###");
        m_MainActivity=mainActivity;
        m_Context=context;
        m_POPULATION=population;
        // Called last because getLayouts builds its LayoutInflater from m_Context, and the click
        // listeners it installs read m_MainActivity and m_Context when tapped.
        getLayouts();

    }

    /**
     * Inflates the three tables, caches their TextViews and ImageViews in fields and attaches a
     * click listener to every TableRow it looks up. The annotation silences the lint warning about
     * inflating with a null parent, which is intended here because each table is attached later by
     * a task.
     */
    @SuppressLint("InflateParams")
    private void getLayouts() {
        // One inflater serves all three layouts; it is a local because the tables are inflated
        // only here.
        LayoutInflater inflater = LayoutInflater.from(m_Context);
        // With a null root and attachToRoot false the returned view is the layout's root and has
        // no parent yet, which is what later lets a task add it to m_ScrollRaschody. The cast
        // assumes the root element of inflateexpenses is a LinearLayout.
        m_generalconsumed = (LinearLayout) inflater.inflate(R.layout.inflateexpenses, null, false);

        // Each findViewById searches only inside m_generalconsumed, so the same id in another
        // inflated table resolves to a different view. A missing id returns null and would surface
        // only when a task calls setText on it.
        m_Police_TV = (TextView) m_generalconsumed.findViewById(R.id.textView300);
        m_Energy_TV = (TextView) m_generalconsumed.findViewById(R.id.textView301);
        m_Eco_TV = (TextView) m_generalconsumed.findViewById(R.id.textView302);
        m_GSCHS_TV = (TextView) m_generalconsumed.findViewById(R.id.textView303);
        m_Infra_TV = (TextView) m_generalconsumed.findViewById(R.id.textView304);
        m_ZHKCH_TV = (TextView) m_generalconsumed.findViewById(R.id.textView305);
        m_Culture_TV = (TextView) m_generalconsumed.findViewById(R.id.textView306);
        m_SocPol_TV = (TextView) m_generalconsumed.findViewById(R.id.textView307);
        m_Sport_TV = (TextView) m_generalconsumed.findViewById(R.id.textView308);
        m_Science_TV = (TextView) m_generalconsumed.findViewById(R.id.textView310);
        m_Defense_TV = (TextView) m_generalconsumed.findViewById(R.id.textView311);
        m_Education_TV = (TextView) m_generalconsumed.findViewById(R.id.textView312);
        m_Health_TV = (TextView) m_generalconsumed.findViewById(R.id.textView313);
        m_Justice_TV = (TextView) m_generalconsumed.findViewById(R.id.textView314);
        m_Work_TV = (TextView) m_generalconsumed.findViewById(R.id.textView315);
        m_SBU_TV = (TextView) m_generalconsumed.findViewById(R.id.textView316);
        m_MID_TV = (TextView) m_generalconsumed.findViewById(R.id.textView317);
        m_InternationalOrg_TV = (TextView) m_generalconsumed.findViewById(R.id.textView318);
        m_Religion_TV = (TextView) m_generalconsumed.findViewById(R.id.textView319);


        // Second table; its ids repeat names used in the first table, which is safe because each
        // lookup is scoped to m_dochodtable.
        m_dochodtable = (LinearLayout) inflater.inflate(R.layout.inflateprofit, null, false);

        // Taxes reads textView300 and the first sector reads textView302; the mapping between
        // these fields and rows is fixed by the layout file, so any reorder there must be mirrored
        // here.
        m_Taxes_TV = (TextView) m_dochodtable.findViewById(R.id.textView300);
        m_Electrical_TV = (TextView) m_dochodtable.findViewById(R.id.textView302);
        m_Fuel_TV = (TextView) m_dochodtable.findViewById(R.id.textView303);
        m_Ferrous_TV = (TextView) m_dochodtable.findViewById(R.id.textView304);
        m_Nonferrous_TV = (TextView) m_dochodtable.findViewById(R.id.textView305);
        m_Chemical_TV = (TextView) m_dochodtable.findViewById(R.id.textView306);
        m_Machinery_TV = (TextView) m_dochodtable.findViewById(R.id.textView307);
        m_Timber_TV = (TextView) m_dochodtable.findViewById(R.id.textView308);
        m_Glass_TV = (TextView) m_dochodtable.findViewById(R.id.textView310);
        m_Food_TV = (TextView) m_dochodtable.findViewById(R.id.textView311);
        m_Consumer_TV = (TextView) m_dochodtable.findViewById(R.id.textView312);
        m_Armament_TV = (TextView) m_dochodtable.findViewById(R.id.textView313);
        m_Medical_TV = (TextView) m_dochodtable.findViewById(R.id.textView314);


        // Third table, holding the mood icons; its views are ImageViews even where the ids are
        // named textView.
        m_nastriytable = (LinearLayout) inflater.inflate(R.layout.inflatemood, null, false);

        // Taxes has its own id, textView1300, because textView300 in this layout is taken by the
        // police row; the other nineteen follow the same numbering as the inflateexpenses table.
        m_Taxes_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView1300);
        m_Police_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView300);
        m_Energy_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView301);
        m_Eco_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView302);
        m_GSCHS_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView303);
        m_Infra_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView304);
        m_ZHKCH_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView305);
        m_Culture_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView306);
        m_SocPol_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView307);
        m_Sport_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView308);
        m_Science_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView310);
        m_Defense_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView311);
        m_Education_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView312);
        m_Health_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView313);
        m_Justice_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView314);
        m_Work_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView315);
        m_SBU_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView316);
        m_MID_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView317);
        m_InternationalOrg_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView318);
        m_Religion_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView319);


        // Rows of the inflateexpenses table; each one opens the activity for its row. The nineteen
        // rows match the nineteen TextViews cached above.
        TableRow trpolice = (TableRow) m_generalconsumed.findViewById(R.id.trpolice);
        TableRow trenergy = (TableRow) m_generalconsumed.findViewById(R.id.trenergy);
        TableRow trecology = (TableRow) m_generalconsumed.findViewById(R.id.trecology);
        TableRow trgschs = (TableRow) m_generalconsumed.findViewById(R.id.trgschs);
        TableRow trinfrastructure = (TableRow) m_generalconsumed.findViewById(R.id.trinfrastructure);
        TableRow trzhkch = (TableRow) m_generalconsumed.findViewById(R.id.trzhkch);
        TableRow trculture = (TableRow) m_generalconsumed.findViewById(R.id.trculture);
        TableRow trsocpol = (TableRow) m_generalconsumed.findViewById(R.id.trsocpol);
        TableRow trsport = (TableRow) m_generalconsumed.findViewById(R.id.trsport);
        TableRow trscience = (TableRow) m_generalconsumed.findViewById(R.id.trscience);
        TableRow trarmy = (TableRow) m_generalconsumed.findViewById(R.id.trarmy);
        TableRow treducation = (TableRow) m_generalconsumed.findViewById(R.id.treducation);
        TableRow trhealth = (TableRow) m_generalconsumed.findViewById(R.id.trhealth);
        TableRow trjustice = (TableRow) m_generalconsumed.findViewById(R.id.trjustice);
        TableRow trwork = (TableRow) m_generalconsumed.findViewById(R.id.trwork);
        TableRow trsbu = (TableRow) m_generalconsumed.findViewById(R.id.trsbu);
        TableRow trmid = (TableRow) m_generalconsumed.findViewById(R.id.trmid);
        TableRow trinterorg = (TableRow) m_generalconsumed.findViewById(R.id.trinterorg);
        TableRow trreligion = (TableRow) m_generalconsumed.findViewById(R.id.trreligion);

        // Every row listener of this table follows the same two-path pattern: with a loaded
        // interstitial, show it and navigate only once it closes; otherwise navigate at once. The
        // police row opens Police.
        trpolice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check covers the case where MainActivity has not created the ad yet;
                // isLoaded avoids calling show on an ad that has nothing to display.
                if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
                    // show is called before the listener is attached; the listener is still
                    // installed on the same shared ad object and receives the later close event.
                    m_MainActivity.mInterstitialAd.show();
                    // setAdListener replaces whatever listener the previous tap installed on the
                    // shared ad, so only the most recently tapped row navigates when the ad
                    // closes.
                    m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // Raised on every path that starts an activity from this class, before
                            // the start call; MainActivity reads it elsewhere.
                            m_MainActivity.m_ButtonIconTouch = true;

                            // Navigation waits for onAdClosed, so the activity opens after the ad
                            // is dismissed rather than behind it.
                            m_Context.startActivity(new Intent(m_Context, Police.class));

                            // A shown interstitial cannot be shown again, so a new request is made
                            // right after closing; mPERSONALIZED chooses between a plain request
                            // and one carrying the non-personalised extras bundle.
                            if (m_MainActivity.mPERSONALIZED) {
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());

                            } else {
                                // The AdMobAdapter extras bundle comes from
                                // MainActivity.getNonPersonalizedAdsBundle, so the flag that
                                // requests non-personalised ads is defined there.
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder()
                                        .addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle())
                                        .build());
                            }
                        }
                    });
                } else {
                    // Fallback path when no ad is ready: same flag, same target, no reload
                    // request, so the ad object stays in whatever state MainActivity left it.
                    m_MainActivity.m_ButtonIconTouch = true;

                    m_Context.startActivity(new Intent(m_Context, Police.class));
                }
            }
        });

        // Same ad-gated pattern as the police row, opening Energetics.
        trenergy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
                    m_MainActivity.mInterstitialAd.show();
                    m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            m_MainActivity.m_ButtonIconTouch = true;

                            m_Context.startActivity(new Intent(m_Context, Energetics.class));

                            if (m_MainActivity.mPERSONALIZED) {
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());

                            } else {
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder()
                                        .addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle())
                                        .build());
                            }
                        }
                    });
                } else {
                    m_MainActivity.m_ButtonIconTouch = true;

                    m_Context.startActivity(new Intent(m_Context, Energetics.class));
                }
            }
        });

        // Same ad-gated pattern, opening Ecology.
        trecology.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
                    m_MainActivity.mInterstitialAd.show();
                    m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            m_MainActivity.m_ButtonIconTouch = true;

                            m_Context.startActivity(new Intent(m_Context, Ecology.class));

                            if (m_MainActivity.mPERSONALIZED) {
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());

                            } else {
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder()
                                        .addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle())
                                        .build());
                            }
                        }
                    });
                } else {
                    m_MainActivity.m_ButtonIconTouch = true;

                    m_Context.startActivity(new Intent(m_Context, Ecology.class));
                }
            }
        });

        // Same ad-gated pattern, opening EmergencySituations.
        trgschs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
                    m_MainActivity.mInterstitialAd.show();
                    m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            m_MainActivity.m_ButtonIconTouch = true;

                            m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));

                            if (m_MainActivity.mPERSONALIZED) {
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());

                            } else {
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder()
                                        .addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle())
                                        .build());
                            }
                        }
                    });
                } else {
                    m_MainActivity.m_ButtonIconTouch = true;

                    m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
                }
            }
        });

        // Same ad-gated pattern, opening Infrastructure.
        trinfrastructure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
                    m_MainActivity.mInterstitialAd.show();
                    m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            m_MainActivity.m_ButtonIconTouch = true;

                            m_Context.startActivity(new Intent(m_Context, Infrastructure.class));

                            if (m_MainActivity.mPERSONALIZED) {
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());

                            } else {
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder()
                                        .addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle())
                                        .build());
                            }
                        }
                    });
                } else {
                    m_MainActivity.m_ButtonIconTouch = true;

                    m_Context.startActivity(new Intent(m_Context, Infrastructure.class));
                }
            }
        });

        // Same ad-gated pattern, opening Housing.
        trzhkch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
                    m_MainActivity.mInterstitialAd.show();
                    m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            m_MainActivity.m_ButtonIconTouch = true;

                            m_Context.startActivity(new Intent(m_Context, Housing.class));

                            if (m_MainActivity.mPERSONALIZED) {
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());

                            } else {
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder()
                                        .addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle())
                                        .build());
                            }
                        }
                    });
                } else {
                    m_MainActivity.m_ButtonIconTouch = true;

                    m_Context.startActivity(new Intent(m_Context, Housing.class));
                }
            }
        });

        // Same ad-gated pattern, opening Culture.
        trculture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
                    m_MainActivity.mInterstitialAd.show();
                    m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            m_MainActivity.m_ButtonIconTouch = true;

                            m_Context.startActivity(new Intent(m_Context, Culture.class));

                            if (m_MainActivity.mPERSONALIZED) {
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());

                            } else {
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder()
                                        .addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle())
                                        .build());
                            }
                        }
                    });
                } else {
                    m_MainActivity.m_ButtonIconTouch = true;

                    m_Context.startActivity(new Intent(m_Context, Culture.class));
                }
            }
        });

        // Same ad-gated pattern, opening Family for the trsocpol row.
        trsocpol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
                    m_MainActivity.mInterstitialAd.show();
                    m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            m_MainActivity.m_ButtonIconTouch = true;

                            m_Context.startActivity(new Intent(m_Context, Family.class));

                            if (m_MainActivity.mPERSONALIZED) {
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());

                            } else {
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder()
                                        .addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle())
                                        .build());
                            }
                        }
                    });
                } else {
                    m_MainActivity.m_ButtonIconTouch = true;

                    m_Context.startActivity(new Intent(m_Context, Family.class));
                }
            }
        });

        // Same ad-gated pattern, opening Sport.
        trsport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
                    m_MainActivity.mInterstitialAd.show();
                    m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            m_MainActivity.m_ButtonIconTouch = true;

                            m_Context.startActivity(new Intent(m_Context, Sport.class));

                            if (m_MainActivity.mPERSONALIZED) {
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());

                            } else {
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder()
                                        .addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle())
                                        .build());
                            }
                        }
                    });
                } else {
                    m_MainActivity.m_ButtonIconTouch = true;

                    m_Context.startActivity(new Intent(m_Context, Sport.class));
                }
            }
        });

        // Same ad-gated pattern, opening Science.
        trscience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
                    m_MainActivity.mInterstitialAd.show();
                    m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            m_MainActivity.m_ButtonIconTouch = true;

                            m_Context.startActivity(new Intent(m_Context, Science.class));

                            if (m_MainActivity.mPERSONALIZED) {
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());

                            } else {
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder()
                                        .addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle())
                                        .build());
                            }
                        }
                    });
                } else {
                    m_MainActivity.m_ButtonIconTouch = true;

                    m_Context.startActivity(new Intent(m_Context, Science.class));
                }
            }
        });

        // Same ad-gated pattern, opening Army for the trarmy row.
        trarmy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
                    m_MainActivity.mInterstitialAd.show();
                    m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            m_MainActivity.m_ButtonIconTouch = true;

                            m_Context.startActivity(new Intent(m_Context, Army.class));

                            if (m_MainActivity.mPERSONALIZED) {
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());

                            } else {
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder()
                                        .addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle())
                                        .build());
                            }
                        }
                    });
                } else {
                    m_MainActivity.m_ButtonIconTouch = true;

                    m_Context.startActivity(new Intent(m_Context, Army.class));
                }
            }
        });

        // Same ad-gated pattern, opening Education.
        treducation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
                    m_MainActivity.mInterstitialAd.show();
                    m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            m_MainActivity.m_ButtonIconTouch = true;

                            m_Context.startActivity(new Intent(m_Context, Education.class));

                            if (m_MainActivity.mPERSONALIZED) {
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());

                            } else {
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder()
                                        .addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle())
                                        .build());
                            }
                        }
                    });
                } else {
                    m_MainActivity.m_ButtonIconTouch = true;

                    m_Context.startActivity(new Intent(m_Context, Education.class));
                }
            }
        });

        // Same ad-gated pattern, opening Health.
        trhealth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
                    m_MainActivity.mInterstitialAd.show();
                    m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            m_MainActivity.m_ButtonIconTouch = true;

                            m_Context.startActivity(new Intent(m_Context, Health.class));

                            if (m_MainActivity.mPERSONALIZED) {
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());

                            } else {
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder()
                                        .addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle())
                                        .build());
                            }
                        }
                    });
                } else {
                    m_MainActivity.m_ButtonIconTouch = true;

                    m_Context.startActivity(new Intent(m_Context, Health.class));
                }
            }
        });


        // Same ad-gated pattern, opening Justice.
        trjustice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
                    m_MainActivity.mInterstitialAd.show();
                    m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            m_MainActivity.m_ButtonIconTouch = true;

                            m_Context.startActivity(new Intent(m_Context, Justice.class));

                            if (m_MainActivity.mPERSONALIZED) {
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());

                            } else {
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder()
                                        .addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle())
                                        .build());
                            }
                        }
                    });
                } else {
                    m_MainActivity.m_ButtonIconTouch = true;

                    m_Context.startActivity(new Intent(m_Context, Justice.class));
                }
            }
        });

        // Same ad-gated pattern, opening Work.
        trwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
                    m_MainActivity.mInterstitialAd.show();
                    m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            m_MainActivity.m_ButtonIconTouch = true;

                            m_Context.startActivity(new Intent(m_Context, Work.class));

                            if (m_MainActivity.mPERSONALIZED) {
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());

                            } else {
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder()
                                        .addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle())
                                        .build());
                            }
                        }
                    });
                } else {
                    m_MainActivity.m_ButtonIconTouch = true;

                    m_Context.startActivity(new Intent(m_Context, Work.class));
                }
            }
        });

        // Same ad-gated pattern, opening SecurityService for the trsbu row.
        trsbu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
                    m_MainActivity.mInterstitialAd.show();
                    m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            m_MainActivity.m_ButtonIconTouch = true;

                            m_Context.startActivity(new Intent(m_Context, SecurityService.class));

                            if (m_MainActivity.mPERSONALIZED) {
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());

                            } else {
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder()
                                        .addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle())
                                        .build());
                            }
                        }
                    });
                } else {
                    m_MainActivity.m_ButtonIconTouch = true;

                    m_Context.startActivity(new Intent(m_Context, SecurityService.class));
                }
            }
        });

        // Same ad-gated pattern, opening ForeignAffairs for the trmid row.
        trmid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
                    m_MainActivity.mInterstitialAd.show();
                    m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            m_MainActivity.m_ButtonIconTouch = true;

                            m_Context.startActivity(new Intent(m_Context, ForeignAffairs.class));

                            if (m_MainActivity.mPERSONALIZED) {
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());

                            } else {
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder()
                                        .addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle())
                                        .build());
                            }
                        }
                    });
                } else {
                    m_MainActivity.m_ButtonIconTouch = true;

                    m_Context.startActivity(new Intent(m_Context, ForeignAffairs.class));
                }
            }
        });

        // Same ad-gated pattern, opening InternationalOrganizations.
        trinterorg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
                    m_MainActivity.mInterstitialAd.show();
                    m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            m_MainActivity.m_ButtonIconTouch = true;

                            m_Context.startActivity(new Intent(m_Context, InternationalOrganizations.class));

                            if (m_MainActivity.mPERSONALIZED) {
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());

                            } else {
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder()
                                        .addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle())
                                        .build());
                            }
                        }
                    });
                } else {
                    m_MainActivity.m_ButtonIconTouch = true;

                    m_Context.startActivity(new Intent(m_Context, InternationalOrganizations.class));
                }
            }
        });

        // Same ad-gated pattern, opening Religion; this is the last row of the inflateexpenses
        // table.
        trreligion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
                    m_MainActivity.mInterstitialAd.show();
                    m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            m_MainActivity.m_ButtonIconTouch = true;

                            m_Context.startActivity(new Intent(m_Context, Religion.class));

                            if (m_MainActivity.mPERSONALIZED) {
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());

                            } else {
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder()
                                        .addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle())
                                        .build());
                            }
                        }
                    });
                } else {
                    m_MainActivity.m_ButtonIconTouch = true;

                    m_Context.startActivity(new Intent(m_Context, Religion.class));
                }
            }
        });

        // Rows of the inflateprofit table. Unlike the previous table these listeners never touch
        // the interstitial ad and navigate immediately.
        TableRow trtaxes = (TableRow) m_dochodtable.findViewById(R.id.trtaxes);
        TableRow trenergetyka = (TableRow) m_dochodtable.findViewById(R.id.trenergetyka);
        TableRow trtoplyvna = (TableRow) m_dochodtable.findViewById(R.id.trtoplyvna);
        TableRow trchernayamet = (TableRow) m_dochodtable.findViewById(R.id.trchernayamet);
        TableRow trcolorovamet = (TableRow) m_dochodtable.findViewById(R.id.trcolorovamet);
        TableRow trchimiya = (TableRow) m_dochodtable.findViewById(R.id.trchimiya);
        TableRow tringenerring = (TableRow) m_dochodtable.findViewById(R.id.tringenerring);
        TableRow trlesnaya = (TableRow) m_dochodtable.findViewById(R.id.trlesnaya);
        TableRow trsteklo = (TableRow) m_dochodtable.findViewById(R.id.trsteklo);
        TableRow treda = (TableRow) m_dochodtable.findViewById(R.id.treda);
        TableRow trlegkaya = (TableRow) m_dochodtable.findViewById(R.id.trlegkaya);
        TableRow trmillitary = (TableRow) m_dochodtable.findViewById(R.id.trmillitary);
        TableRow trmedicicne = (TableRow) m_dochodtable.findViewById(R.id.trmedicicne);

        // The taxes row opens Taxes with no extras.
        trtaxes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                m_Context.startActivity(new Intent(m_Context, Taxes.class));
            }
        });

        // All twelve sector rows open the same Economy activity and differ only in the int extra
        // "value", numbered 0 to 11 from trenergetyka to trmedicicne; Economy must read that key
        // to know which sector was tapped.
        trenergetyka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                Intent intent = new Intent(m_Context, Economy.class);
                intent.putExtra("value", 0);

                m_Context.startActivity(intent);
            }
        });

        // Index 1 for the trtoplyvna row.
        trtoplyvna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                Intent intent = new Intent(m_Context, Economy.class);
                intent.putExtra("value", 1);

                m_Context.startActivity(intent);
            }
        });

        // Index 2 for the trchernayamet row.
        trchernayamet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                Intent intent = new Intent(m_Context, Economy.class);
                intent.putExtra("value", 2);

                m_Context.startActivity(intent);
            }
        });

        // Index 3 for the trcolorovamet row.
        trcolorovamet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                Intent intent = new Intent(m_Context, Economy.class);
                intent.putExtra("value", 3);

                m_Context.startActivity(intent);
            }
        });

        // Index 4 for the trchimiya row.
        trchimiya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                Intent intent = new Intent(m_Context, Economy.class);
                intent.putExtra("value", 4);

                m_Context.startActivity(intent);
            }
        });

        // Index 5 for the tringenerring row.
        tringenerring.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                Intent intent = new Intent(m_Context, Economy.class);
                intent.putExtra("value", 5);

                m_Context.startActivity(intent);
            }
        });

        // Index 6 for the trlesnaya row.
        trlesnaya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                Intent intent = new Intent(m_Context, Economy.class);
                intent.putExtra("value", 6);

                m_Context.startActivity(intent);
            }
        });

        // Index 7 for the trsteklo row.
        trsteklo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                Intent intent = new Intent(m_Context, Economy.class);
                intent.putExtra("value", 7);

                m_Context.startActivity(intent);
            }
        });

        // Index 8 for the treda row.
        treda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                Intent intent = new Intent(m_Context, Economy.class);
                intent.putExtra("value", 8);

                m_Context.startActivity(intent);
            }
        });

        // Index 9 for the trlegkaya row.
        trlegkaya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                Intent intent = new Intent(m_Context, Economy.class);
                intent.putExtra("value", 9);

                m_Context.startActivity(intent);
            }
        });

        // Index 10 for the trmillitary row.
        trmillitary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                Intent intent = new Intent(m_Context, Economy.class);
                intent.putExtra("value", 10);

                m_Context.startActivity(intent);
            }
        });

        // Index 11, the last sector row; adding a sector means a new row, a new index here and
        // matching handling in Economy.
        trmedicicne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                Intent intent = new Intent(m_Context, Economy.class);
                intent.putExtra("value", 11);

                m_Context.startActivity(intent);
            }
        });


        // Rows of the inflatemood table. The ids match the inflateexpenses rows, but the lookup
        // runs inside m_nastriytable, so these are different views; the trailing underscore keeps
        // the locals apart from the ones above.
        TableRow trtaxes_ = (TableRow) m_nastriytable.findViewById(R.id.trtaxes);
        TableRow trpolice_ = (TableRow) m_nastriytable.findViewById(R.id.trpolice);
        TableRow trenergy_ = (TableRow) m_nastriytable.findViewById(R.id.trenergy);
        TableRow trecology_ = (TableRow) m_nastriytable.findViewById(R.id.trecology);
        TableRow trgschs_ = (TableRow) m_nastriytable.findViewById(R.id.trgschs);
        TableRow trinfrastructure_ = (TableRow) m_nastriytable.findViewById(R.id.trinfrastructure);
        TableRow trzhkch_ = (TableRow) m_nastriytable.findViewById(R.id.trzhkch);
        TableRow trculture_ = (TableRow) m_nastriytable.findViewById(R.id.trculture);
        TableRow trsocpol_ = (TableRow) m_nastriytable.findViewById(R.id.trsocpol);
        TableRow trsport_ = (TableRow) m_nastriytable.findViewById(R.id.trsport);
        TableRow trscience_ = (TableRow) m_nastriytable.findViewById(R.id.trscience);
        TableRow trarmy_ = (TableRow) m_nastriytable.findViewById(R.id.trarmy);
        TableRow treducation_ = (TableRow) m_nastriytable.findViewById(R.id.treducation);
        TableRow trhealth_ = (TableRow) m_nastriytable.findViewById(R.id.trhealth);
        TableRow trjustice_ = (TableRow) m_nastriytable.findViewById(R.id.trjustice);
        TableRow trwork_ = (TableRow) m_nastriytable.findViewById(R.id.trwork);
        TableRow trsbu_ = (TableRow) m_nastriytable.findViewById(R.id.trsbu);
        TableRow trmid_ = (TableRow) m_nastriytable.findViewById(R.id.trmid);
        TableRow trinterorg_ = (TableRow) m_nastriytable.findViewById(R.id.trinterorg);
        TableRow trreligion_ = (TableRow) m_nastriytable.findViewById(R.id.trreligion);

        // Mood rows navigate directly with no ad; the taxes row opens Taxes, as the taxes row of
        // the inflateprofit table does.
        trtaxes_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                m_Context.startActivity(new Intent(m_Context, Taxes.class));
            }
        });

        // From here each mood row opens the same activity as the matching inflateexpenses row, but
        // without the interstitial step.
        trpolice_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                m_Context.startActivity(new Intent(m_Context, Police.class));
            }
        });

        trenergy_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                m_Context.startActivity(new Intent(m_Context, Energetics.class));
            }
        });

        trecology_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                m_Context.startActivity(new Intent(m_Context, Ecology.class));
            }
        });

        trgschs_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
            }
        });

        trinfrastructure_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                m_Context.startActivity(new Intent(m_Context, Infrastructure.class));
            }
        });

        trzhkch_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                m_Context.startActivity(new Intent(m_Context, Housing.class));
            }
        });

        trculture_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                m_Context.startActivity(new Intent(m_Context, Culture.class));
            }
        });

        trsocpol_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                m_Context.startActivity(new Intent(m_Context, Family.class));
            }
        });

        trsport_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                m_Context.startActivity(new Intent(m_Context, Sport.class));
            }
        });

        trscience_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                m_Context.startActivity(new Intent(m_Context, Science.class));
            }
        });

        trarmy_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                m_Context.startActivity(new Intent(m_Context, Army.class));
            }
        });

        treducation_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                m_Context.startActivity(new Intent(m_Context, Education.class));
            }
        });

        trhealth_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                m_Context.startActivity(new Intent(m_Context, Health.class));
            }
        });

        trjustice_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                m_Context.startActivity(new Intent(m_Context, Justice.class));
            }
        });

        trwork_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                m_Context.startActivity(new Intent(m_Context, Work.class));
            }
        });

        trsbu_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                m_Context.startActivity(new Intent(m_Context, SecurityService.class));
            }
        });

        trmid_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                m_Context.startActivity(new Intent(m_Context, ForeignAffairs.class));
            }
        });

        trinterorg_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                m_Context.startActivity(new Intent(m_Context, InternationalOrganizations.class));
            }
        });

        trreligion_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                m_Context.startActivity(new Intent(m_Context, Religion.class));
            }
        });
    }

    /**
     * Chooses one table by MainActivity.m_CounterDataTable and starts the task that fills it. Any
     * value other than 0, 1 or 2 changes nothing: no title update and no task, so the container
     * keeps what it shows.
     */
    void GetData() {
        // The title is set synchronously, before the task's onPreExecute clears the container, so
        // the header changes slightly ahead of the content.
        switch (m_MainActivity.m_CounterDataTable) {
            case 0:
                m_MainActivity.m_TitleTable.setText(m_Context.getResources().getString(R.string.generalconsumed));

                // THREAD_POOL_EXECUTOR lets the task run in parallel with other AsyncTasks instead
                // of queuing behind them on the serial executor; a new task object is needed each
                // time because an AsyncTask can be executed only once.
                new GetRaschody().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            case 1:
                m_MainActivity.m_TitleTable.setText(m_Context.getResources().getString(R.string.dochodtable));

                // Fills the inflateprofit table; no population figures are needed for this one.
                new GetDochody().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            case 2:
                m_MainActivity.m_TitleTable.setText(m_Context.getResources().getString(R.string.nastriytable));

                // Fills the inflatemood table with icons.
                new GetMood().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
        }

    }


    /**
     * Turns a 0–5 score into an icon number with the direction reversed: the input is clamped to
     * 0..5, then 0 and 1 give 5, 2 gives 4, 3 gives 3, 4 gives 2 and 5 gives 1. For example a
     * score of 7 is clamped to 5 and yields 1, and −2 is clamped to 0 and yields 5.
     */
    private int converter(int buff) {
        // Clamping first guarantees one of the six cases below matches, so the returned number
        // always lies in 1..5.
        if (buff > 5) buff = 5;
        else if (buff < 0) buff = 0;

        switch (buff) {
            case 0: {
                return 5;
            }
            case 1: {
                return 5;
            }
            case 2: {
                return 4;
            }
            case 3: {
                return 3;
            }
            case 4: {
                return 2;
            }
            case 5: {
                return 1;
            }
        }
        return buff;
    }

    /**
     * Computes one cost per row of the inflateexpenses table. Each cost is a weighted sum of that
     * area's ratings, plus staff head count times salary where a table stores them, plus flat
     * amounts from the "current…comm" tables; results are float and shown rounded.
     */
    private class GetRaschody extends AsyncTask<Void, Void, Void> {

        /**
         * Accumulators filled in doInBackground and read in onPostExecute. A new task object is
         * created per GetData call, so the fields that are added to with += start from 0 each
         * time; m_Cost_InternationalOrg and m_Cost_MID rely on that.
         */
        private float
                m_Cost_Police,
                m_Cost_Energy,
                m_Cost_Ecology,
                m_Cost_GSCHS,
                m_Cost_Infrastructure,
                m_Cost_ZHKCH,
                m_Cost_Culture,
                m_Cost_SocPol,
                m_Cost_Sport,
                m_Cost_Science,
                m_Cost_Army,
                m_Cost_Education,
                m_Cost_Health,
                m_Cost_Justice,
                m_Cost_Work,
                m_Cost_SecurityService,
                m_Cost_MID,
                m_Cost_InternationalOrg = 0f,
                m_Cost_Religion;

        /**
         * Runs on the main thread before doInBackground; emptying the container removes the table
         * of the previous run, which makes the same inflated table addable again later.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();


            m_MainActivity.m_ScrollRaschody.removeAllViews();
            // GONE rather than INVISIBLE, so the container takes no space while the figures are
            // computed.
            m_MainActivity.m_ScrollRaschody.setVisibility(View.GONE);
        }

		/**
		 * Reads one table per area in fixed order, closing each cursor before the next query, and
		 * stores every cost in a field. Only the first row of each table is used. Most rating
		 * tables have an else branch with default ratings for an empty table; where there is none,
		 * the values given at declaration stay in force.
		 */
		@Override
		protected Void doInBackground(Void... params) {

			//Поліція

			float policecrime, policesecurity, policepatrol, policepretrial, policespecial, policespecialobjest, policepresident, policeproprietary;

			// The same database handle serves every query below except the organization table,
			// which is read through getReadableDatabase.
			SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();

			// A query with all nulls selects every column of every row; only the row under
			// moveToFirst is read.
			Cursor cursor = db.query("police", null, null, null, null, null, null);

			// An empty table or a failed moveToFirst sends control to the defaults below, so a
			// fresh database still produces figures.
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
				// Default ratings used when the police table has no row; the same numbers appear
				// in GetMood, so changing one side alone makes the two tables disagree.
				policecrime = 4;
				policepatrol = 4;
				policepretrial = 3;
				policesecurity = 4;
				policespecial = 3;
				policespecialobjest = 3; 
				policepresident = 2.5f;
				policeproprietary = 3;
			}
			// Each cursor is closed as soon as its values are copied, before the next query reuses
			// the variable.
			if(cursor!=null)
				cursor.close();

			// Starts at 0 so an empty currentguardcomm table adds nothing to the police cost.
			int costguardcomm = 0;
			cursor = db.query("currentguardcomm", null, null, null, null, null, null);

			// No getCount check here; moveToFirst alone returns false for an empty cursor.
			if(cursor!=null && cursor.moveToFirst())
			{
				costguardcomm = cursor.getInt(cursor.getColumnIndex("cost"));
			}

			if(cursor!=null)
			{
				cursor.close();
			}



			// Same pattern for currentpolicecomm; its cost is an int added unchanged.
			int costpolicecomm = 0;
			cursor = db.query("currentpolicecomm", null, null, null, null, null, null);

			if(cursor!=null && cursor.moveToFirst())
			{
				costpolicecomm = cursor.getInt(cursor.getColumnIndex("cost"));
			}

			if(cursor!=null)
			{
				cursor.close();
			}



			// Fallback head counts and salaries, kept when policeoffice has no row. The guard
			// defaults are 0, so with no row the guard salary term below contributes nothing.
			int numberpolice = 168000;
			int salarypolice = 11500;
			int numberguard = 0;
			int salaryguard = 0;
			cursor = db.query("policeoffice", null, null, null, null, null, null);

			if(cursor!=null && cursor.moveToFirst())
			{
				numberpolice= cursor.getInt(cursor.getColumnIndex("numberpolice"));
				numberguard= cursor.getInt(cursor.getColumnIndex("numberguard"));
				salarypolice= cursor.getInt(cursor.getColumnIndex("salarypolice"));
				salaryguard= cursor.getInt(cursor.getColumnIndex("salaryguard"));
			}

			if(cursor!=null)
			{
				cursor.close();
			}

			// With the default ratings the weighted sum is 3×360 + 4×600 + 4×480 + 3×570 + 3×870 +
			// 2.5×900 + 3×945 + 4×840 = 18,165 before commissions and salaries.
			m_Cost_Police = policepretrial*360+policepatrol*600+policesecurity*480+policespecial*570+policespecialobjest*870+policepresident*900+policeproprietary*945+policecrime*840;
			// The two commission costs are added as read, with no scaling, so they enter the daily
			// figure directly.
			m_Cost_Police+=costguardcomm;
			m_Cost_Police+=costpolicecomm;
			// salarypolice/80 is integer division, so the remainder is dropped before the multiply. With
			// the fallback 11500 it yields 143, not 143.75, and 168,000 × 143 = 24,024,000 is
			// computed in int before the division by CostForDay. Every salary/80 term in this
			// method truncates the same way.
			m_Cost_Police+=(numberpolice*(salarypolice/80)/MyApplication.CostForDay);
			// Same truncating salary/80 rule as the police term; numberguard × (salaryguard/80) is
			// computed in int before the division by MyApplication.CostForDay.
			m_Cost_Police+=(numberguard*(salaryguard/80)/MyApplication.CostForDay);

			//Енергетика

			float aes, ges, tes, ses, ves, securityobj, securityproizv;
			// Initialised up front, though both branches below assign it again.
			aes = 4.5f;

			// These two keep their initial values when energyrating is empty, because the else
			// branch sets only the ratings.
			int sotrudnikyenergy = 19300;
			int salaryenergy = 7100;

			// Energy ratings and staff come from one table, energyrating.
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
				sotrudnikyenergy = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
				salaryenergy = cursor.getInt(cursor.getColumnIndex("salary"));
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

			// Default ratings give 4.5×495 + 3.5×425 + 3.5×410 + 3×300 + 3.5×325 + 3×385 + 3.5×375
			// = 9,655.
			m_Cost_Energy = aes*495+ges*425+ tes*410+ses*300+ves*325+securityproizv*385+securityobj*375;
			// With the fallback salary 7100, 7100/80 truncates to 88, so the staff term starts
			// from 19,300 × 88 = 1,698,400 before the division by CostForDay.
			m_Cost_Energy+=sotrudnikyenergy*(salaryenergy/80)/MyApplication.CostForDay;

			//Екологія

			float vidchody, licenziya, zabrudnenyaair, roslyny, tvaryny, zapovidnyky, vidtvorenyavody, rozvytokvody, nadry;
			// Both staff values are set in each branch, unlike energy, so their defaults live in
			// the else block.
			int sotrudnikyecology;
			int salaryecology;

			// All nine ecology ratings and the staff numbers come from ecologyrating.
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
				sotrudnikyecology = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
				salaryecology = cursor.getInt(cursor.getColumnIndex("salary"));
			}
			else
			{
				vidchody = 3.5f;
				licenziya = 3.5f;
				zabrudnenyaair = 4;
				sotrudnikyecology = 8700;
				salaryecology = 6600;
				roslyny = 3.0f;
				tvaryny = 3.0f;
				zapovidnyky = 3.0f;
				vidtvorenyavody = 4;
				rozvytokvody = 3.5f;
				nadry = 3;
			}
			if(cursor!=null)
				cursor.close();

			// Default ratings give 2,012.5 + 1,750 + 2,800 + 1,440 + 2,250 + 1,890 + 3,200 + 1,750
			// + 2,250 = 19,342.5.
			m_Cost_Ecology = vidchody*575+licenziya*500+zabrudnenyaair*700+roslyny*480+tvaryny*750+zapovidnyky*630+vidtvorenyavody*800+rozvytokvody*500+nadry*750;
			// With the default salary 6600, 6600/80 truncates to 82, so 8,700 × 82 = 713,400 goes
			// into the division.
			m_Cost_Ecology+=sotrudnikyecology*(salaryecology/80)/MyApplication.CostForDay;

			//ГС НС

			float spasatelnipodr, inzhpodr, chimpodr, piropodr, pozpodr, svyaz, matobespech;
			int sotrudnikygschs;
			int salarygschs;

			// The column is named pozharpodr while the local is pozpodr; the column names here
			// must match the table definition exactly or getColumnIndex finds nothing.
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
				sotrudnikygschs = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
				salarygschs = cursor.getInt(cursor.getColumnIndex("salary"));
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
				sotrudnikygschs = 89000;
				salarygschs = 10500;
			}
			if(cursor!=null)
				cursor.close();

			// Commission cost for this area; 0 when currentemergcomm is empty.
			int costemergcomm = 0;

			cursor = db.query("currentemergcomm", null, null, null, null, null, null);

			if(cursor!=null && cursor.moveToFirst())
			{
				costemergcomm = cursor.getInt(cursor.getColumnIndex("cost"));
			}

			if(cursor!=null)
			{
				cursor.close();
			}

			// Default ratings give 2,850 + 1,697.5 + 1,732.5 + 3,150 + 1,875 + 3,800 + 3,600 =
			// 18,705.
			m_Cost_GSCHS = inzhpodr*950+chimpodr*485+piropodr*495+pozpodr*900+svyaz*625+matobespech*950+spasatelnipodr*900;
			// Default salary 10500/80 truncates to 131, so 89,000 × 131 = 11,659,000 is divided by
			// CostForDay.
			m_Cost_GSCHS+=(sotrudnikygschs*(salarygschs/80)/MyApplication.CostForDay);
			// The commission is added after the salary term; the order does not change the float
			// sum beyond rounding.
			m_Cost_GSCHS+=costemergcomm;

			//#Інфраструктура
			float auto, zdputi, velo, lep, voda, svyazz, parky;
			// Infrastructure has ratings only, no staff or commission term.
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

			// Default ratings give 2,200 + 2,700 + 1,350 + 2,475 + 1,750 + 1,925 + 1,000 = 13,400.
			m_Cost_Infrastructure = auto*550+zdputi*900+velo*450+lep*825+voda*500+svyazz*550+parky*250;

			//ЖКГ

			float energgkh, vodagkh, liftgkh, musorgkh, uborkagkh, prydvogkh;

			// Like infrastructure, this cost is ratings only.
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

			// Default ratings give 2,765 + 2,100 + 1,080 + 1,200 + 2,760 + 2,670 = 12,575.
			m_Cost_ZHKCH = energgkh*790+vodagkh*600+liftgkh*360+musorgkh*480+uborkagkh*920+prydvogkh*890;

			//#Культура

			float theatre, cinema, tvorsouz, library, museum,SMI, izdanii;

			// Culture is ratings only; the local SMI reads the column smi.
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

			// Default ratings give 2,460 + 2,100 + 900 + 1,225 + 1,710 + 3,560 + 2,700 = 14,655.
			m_Cost_Culture = theatre*820+cinema*600+tvorsouz*360+library*490+museum*570+SMI*890+izdanii*900;

			//#Соцзахист

			int firstbaby = 130000;
			// Payments and ages start at fixed values and are overwritten only when the family
			// table has a row; there is no else branch.
			int secondbaby = 130000;
			int thirdbaby = 130000;
			int mrot = 5500;
			int minpensia = 3000;
			int ageman = 65;
			int agewoman = 65;
			// Only moveToFirst guards this read; an empty table keeps the values above.
			cursor = db.query("family", null, null, null, null, null, null);

			if(cursor!=null && cursor.moveToFirst())
			{
				firstbaby = cursor.getInt(cursor.getColumnIndex("firstbaby"));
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


			// The int second argument of BigDecimal.divide is a rounding mode, and 4 is
			// ROUND_HALF_UP, so the quotient keeps the population's scale. For an integer
			// population of 66,000,000 this gives 272,727, which Float.parseFloat and the int cast
			// keep as 272,727.
			int numberbaby = (int)Float.parseFloat(m_POPULATION.divide(new BigDecimal("242"),4).toString());
			// Integer division after the cast, so 272,727 becomes 27,272.
			numberbaby/=10;

			// Same divide rule: 66,000,000 divided by this constant rounds half-up to 19,953,488.
			// Float keeps about seven significant digits, so above 16,777,216 odd counts can shift
			// by one when parsed.
			int numberpensia = (int)Float.parseFloat(m_POPULATION.divide(new BigDecimal("3.3076923076923076923076923076923"),4).toString());
			// For 66,000,000 the quotient rounds to 20,720,930, which is even and so survives the
			// float parse unchanged.
			int numberwork = (int)Float.parseFloat(m_POPULATION.divide(new BigDecimal("3.1851851851851851851851851851852"),4).toString());


			// The three payment terms weight the same head count by 6, 3 and 1, and each payment
			// is divided by 80 in int first; 130000/80 is exactly 1,625, so with 27,272 children
			// the first product is 27,272 × 6 × 1,625 = 265,902,000.
			m_Cost_SocPol = numberbaby*6*(firstbaby/80)/MyApplication.CostForBaby;
			m_Cost_SocPol+= numberbaby*3*(secondbaby/80)/MyApplication.CostForBaby;
			m_Cost_SocPol+= numberbaby*1*(thirdbaby/80)/MyApplication.CostForBaby;
			// The long cast makes this product 64-bit, so head count times amount cannot wrap past
			// 2,147,483,647. With the defaults 5500/80 truncates to 68 and 19,953,488 × 68 =
			// 1,356,837,184.
			m_Cost_SocPol+=(long)numberpensia*1*(mrot/80)/MyApplication.CostForPensiyaMROT;
			// The minimum pension goes through the same long arithmetic; 3000/80 truncates to 37.
			m_Cost_SocPol+=(long)numberwork*1*(minpensia/80)/MyApplication.CostForPensiyaMROT;
			// Float arithmetic throughout, so no truncation: the head count is split 0.4 for
			// ageman scaled by 60 and, on the next term, 0.6 for agewoman scaled by 55.
			m_Cost_SocPol+=numberwork*0.4f*ageman/60f/MyApplication.CostForSocPolPensiya;
			// With both ages at 65 the second term is larger per worker than the first, since
			// 0.6×65/55 exceeds 0.4×65/60.
			m_Cost_SocPol+=numberwork*0.6f*agewoman/55f/MyApplication.CostForSocPolPensiya;

			//#Спорт
			float football = 5, tenis = 4, hockey = 1.5f, basketball = 3, biatlon = 2, karate = 3, legkaatletyka = 3.5f, chess = 3, ganball = 3, voleyball = 3, box = 3, swimming = 3, automoto = 3.5f, bilyard = 3.5f, velosport = 3, golf = 4, cybersport=4, nasttenis=3, parussport=3, regby=1.5f;

			// Sport ratings are declared with defaults and changed only when sportrating has a
			// row.
			cursor = db.query("sportrating", null, null, null, null, null, null);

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
			// Default ratings give 36,800 in total across the twenty weighted terms.
			m_Cost_Sport = football*535+tenis*750+hockey*850+basketball*850+biatlon*750+karate*500+legkaatletyka*400+chess*250+ganball*675+voleyball*400+box*675+swimming*425+automoto*900+bilyard*490+velosport*450+golf*525+cybersport*380+nasttenis*490+parussport*990+regby*900;
			//#Наука

			float toplivo, electro, chermet, kvetmet, chemnk, mashinostr, savmeb, farfor, produkt, legkaprom, voennyi, medbiom;

			// Science ratings read columns whose names differ from the locals, such as les for
			// savmeb and food for produkt.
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
				farfor = cursor.getFloat(cursor.getColumnIndex("farfor"));
				produkt = cursor.getFloat(cursor.getColumnIndex("food"));
				legkaprom = cursor.getFloat(cursor.getColumnIndex("legka"));
				voennyi = cursor.getFloat(cursor.getColumnIndex("voennyi"));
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
				farfor = 2.5f;
				produkt = 2.5f;
				legkaprom = 2.5f;
				voennyi = 2.5f;
				medbiom = 2.5f;
			}
			if(cursor!=null)
				cursor.close();

			// All defaults are 2.5, and the twelve weights add to 9,045, so the default cost is
			// 22,612.5.
			m_Cost_Science = toplivo*840+electro*480+chermet*1200+kvetmet*360+chemnk*570+mashinostr*870+savmeb*1200+farfor*945+produkt*840+legkaprom*900+voennyi*360+medbiom*480;

			//Армия
			float suchoputni = 4, avia=3.5f, pvo = 3, sso = 3, vms=3.5f, capelanstvo=3, pravoporyadok=3, socpsych=3, vnz=4;
			// Kept when armyrating is empty; 14000/80 is exactly 175, so the default staff product
			// is 188,000 × 175 = 32,900,000.
			int numberarmy = 188000;
			int salaryarmy = 14000;
			// The ratings default at declaration, so an empty table needs no else branch.
			cursor = db.query("armyrating", null, null, null, null, null, null);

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

			// Same commission pattern as police and emergencies, 0 when empty.
			int costarmycomm = 0;

			cursor = db.query("currentarmycomm", null, null, null, null, null, null);

			if(cursor!=null && cursor.moveToFirst())
			{
				costarmycomm = cursor.getInt(cursor.getColumnIndex("cost"));
			}

			if(cursor!=null)
			{
				cursor.close();
			}


			// Default ratings give 2,600 + 2,222.5 + 1,995 + 1,350 + 2,397.5 + 1,035 + 1,545 +
			// 1,350 + 3,600 = 18,095.
			m_Cost_Army = suchoputni*650+avia*635+pvo*665+sso*450+vms*685+capelanstvo*345+pravoporyadok*515+socpsych*450+vnz*900;
			m_Cost_Army+=numberarmy*(salaryarmy/80)/MyApplication.CostForDay;
			// The commission is added unscaled after the salary term.
			m_Cost_Army+= costarmycomm;

			//#Освіта

			float vnzz=4, seredne=3.5f, zagalne=3, doshkolne=3, stypendii=1.5f, books =4, vneshkolnoe=4;

			// Education is ratings only; vnzz reads the column vnz, distinct from the army local
			// vnz.
			cursor = db.query("educationrating", null, null, null, null, null, null);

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

			// Default ratings give 4,400 + 4,550 + 2,340 + 1,200 + 2,250 + 4,600 + 1,400 = 20,740.
			m_Cost_Education = vnzz*1100+seredne*1300+zagalne*780+doshkolne*400+stypendii*1500+books*1150+vneshkolnoe*350;

			//#Охорона здоров'я

			float liky=2, poliklinika=4, bolnicya=3.5f, sanatorii=3, vakcyny=3.5f, rak=3, tubercul=3, tools=4;

			// Health is ratings only, defaults set at declaration.
			cursor = db.query("healthrating", null, null, null, null, null, null);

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

			// Default ratings give 2,900 + 3,600 + 4,025 + 2,400 + 1,907.5 + 2,550 + 2,700 + 4,200
			// = 24,282.5.
			m_Cost_Health = liky*1450+poliklinika*900+bolnicya*1150+sanatorii*800+vakcyny*545+rak*850+tubercul*900+tools*1050;

			//#Правосуддя

			float sud, turma, notariat, procuratura, pravgram, control, otchet, freehelp;

			// Justice defaults live in the else block.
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

			// Default ratings give 2,500 + 2,175 + 1,500 + 1,662.5 + 2,187.5 + 1,920 + 1,950 +
			// 1,425 = 15,320.
			m_Cost_Justice = sud*625+turma*725+notariat*375+procuratura*475+pravgram*625+control*640+otchet*650+freehelp*475;

			//#Зайнятість

			float sluzhbaz=4, helptrud=3, discriminat=4, invalid=3, detnazar=2.5f, control1=3;
			// The three int settings feed the population-based terms below; they keep these values
			// when workrating is empty.
			int razmerposob=3000;
			int dlitelposob=90;
			int dlitTrud=40;
			// The column control is read into control1 so it does not clash with the justice local
			// control.
			cursor = db.query("workrating", null, null, null, null, null, null);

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

			// Default ratings give 2,800 + 2,400 + 1,700 + 1,350 + 1,225 + 2,400 = 11,875 before
			// the population terms.
			m_Cost_Work = sluzhbaz*700+helptrud*800+discriminat*425+invalid*450+detnazar*490+control1*800;

			// Same half-up divide as above; 66,000,000 divides evenly by 33 and gives 2,000,000.
			float numbersafe = Float.parseFloat(m_POPULATION.divide(new BigDecimal("33"),4).toString());
			// For 66,000,000 this rounds 3,219,512.195 to 3,219,512.
			float numberbezr = Float.parseFloat(m_POPULATION.divide(new BigDecimal("20.5"),4).toString());

			// razmerposob/80 is int division evaluated first, so 3000 becomes 37 before the float
			// multiply: 37 × 2,000,000 = 74,000,000, then divided by CostForDay.
			m_Cost_Work+=razmerposob/80*numbersafe/MyApplication.CostForDay;
			// Here the divisor is 80f, so nothing truncates: 2,000,000 × 3000 / 80 = 75,000,000,
			// times 90 days gives 6.75e9 before the division.
			m_Cost_Work+=(dlitelposob*((numbersafe*razmerposob)/80f))/MyApplication.CostWorkForDlitelnostPosobiya;
			// With the defaults 3,219,512 × 40 = 128,780,480 is divided by
			// CostWorkForProdolzhytelnost.
			m_Cost_Work+=numberbezr*dlitTrud/MyApplication.CostWorkForProdolzhytelnost;

			//Служба безпеки

			float razvedka,podgkadrov, kontrrazvedka, promshpion, kryptografia, voenrazv, terror, itrazv;
			// Agent count and salary keep these values when securerating is empty, since the else
			// branch sets only ratings.
			int agentnumber = 35000;
			int agentsalary = 15000;

			// Column voenrazvedka goes into voenrazv; the remaining names match their locals.
			cursor = db.query("securerating", null, null, null, null, null, null);

			if(cursor!=null && cursor.getCount()>0 && cursor.moveToFirst())
			{
				razvedka = cursor.getFloat(cursor.getColumnIndex("razvedka"));
				kontrrazvedka = cursor.getFloat(cursor.getColumnIndex("kontrrazvedka"));
				terror = cursor.getFloat(cursor.getColumnIndex("terror"));
				kryptografia = cursor.getFloat(cursor.getColumnIndex("kryptografia"));
				podgkadrov = cursor.getFloat(cursor.getColumnIndex("podgkadrov"));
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
				podgkadrov = 4;
				voenrazv = 3;
				kontrrazvedka = 3.5f;
				promshpion = 3;
				itrazv = 4;
			}
			if(cursor!=null)
				cursor.close();

			// Default ratings give 2,200 + 1,715 + 1,200 + 1,140 + 2,060 + 1,800 + 1,605 + 2,700 =
			// 14,420.
			m_Cost_SecurityService = razvedka*550+kontrrazvedka*490+terror*400+kryptografia*380+podgkadrov*515+voenrazv*600+promshpion*535+itrazv*675;

			// 15000/80 truncates to 187, so the default staff product is 35,000 × 187 = 6,545,000.
			m_Cost_SecurityService+=agentnumber*(agentsalary/80)/MyApplication.CostForDay;

			//Закордонні справи

			float foreignpolicy, dipvidnosyny, worlddii, worldpravo, contact, consul;
			// Staff values here are set in both branches.
			int sotrudniky, salary;

			// The table name is spelled forreignaffairs and must match the database exactly.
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

			// Default ratings give 2,200 + 1,050 + 1,575 + 945 + 975 + 1,102.5 = 7,847.5.
			m_Cost_MID = foreignpolicy*550+dipvidnosyny*350+worldpravo*450+worlddii*315+contact*325+consul*315;

			// 10500/80 truncates to 131, so the default staff product is 10,000 × 131 = 1,310,000.
			m_Cost_MID+=sotrudniky*(salary/80)/MyApplication.CostForDay;

			// Each open embassy ("1" in the list) adds a fixed cost
			String posola = "0,0,0,1,1,1,0,0,1,1,1,1,1,1,1,1,0,0,1,0,1,1,0,0,1,1,1,1,1,0,0,1,0,1,1,1,1,0,1,1,1,1,1,0";
			// The embassy list lives in a second table and replaces the default string only when a
			// row exists.
			cursor = db.query("forreignaffairssecond", null, null, null, null, null, null);

			if(cursor!=null && cursor.moveToFirst())
			{
				// getString can return null for a SQL NULL, which is why the null check follows.
				posola = cursor.getString(cursor.getColumnIndex("statusposolstva"));
			}
			if(cursor!=null)
			{
				cursor.close();
			}
			// The default string has 44 entries, 29 of them 1, so it adds 29 × 500 = 14,500 to the
			// foreign-affairs cost.
			if(posola!=null)
			{
				// Splitting on "," keeps each entry as a separate token; an empty string yields
				// one empty token.
				String []pola = posola.split(",");
				for(String str:pola )
				{
					// Each token must parse as an integer; any other text, including an empty
					// token or one with spaces, makes parseInt throw NumberFormatException.
					if(Integer.parseInt(str)==1)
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

			// This query uses a readable database handle while every other query here uses the
			// writable one.
			cursor = DBHelper.getInstance(m_Context).getReadableDatabase().query("organization", null, null, null, null, null, null);

			// Each column is expected to hold 1 for membership; any other value adds no fee.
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
				// Default memberships: seven of the ten flags are 1.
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

			// Fixed fees per membership; with the default flags the total is 8,000 + 3,000 + 5,000
			// + 10,000 + 5,000 + 10,000 + 5,000 = 46,000.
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

			// Per-religion subsidy counts, read only when a row exists.
			cursor = db.query("religionsubsidiya", null, null, null, null, null, null);

			// The else branch below repeats the zero initial values, so an empty table gives a
			// religion cost of 0.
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
			// The cost is the plain sum of the eight ints, with no weights; the int result is
			// widened to float on assignment.
			m_Cost_Religion = churches+mosque+temple+templebuddism+gudvara+synagogue+worldhouse+atheism;

			// AsyncTask<Void, Void, Void> needs a return value, so null is returned and results
			// travel through the fields.
			return null;
		}

        /**
         * Runs on the main thread after doInBackground, so updating views here is allowed. Each
         * cost is shown as "-" followed by the formatted value, "/" and the day3 string, for
         * example "-18,165/" plus that string.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            String Cost_Police = "-";
            // dfPopulation rounds half-even to a whole number, so 7,847.5 prints as "7,848".
            Cost_Police = Cost_Police.concat(dfPopulation.format(m_Cost_Police));
            Cost_Police = Cost_Police.concat("/");
            // The suffix is looked up per row from R.string.day3, so a language change affects it
            // without touching the numbers.
            Cost_Police = Cost_Police.concat(m_Context.getResources().getString(R.string.day3));
            m_Police_TV.setText(Cost_Police);

            String Cost_Energy = "-";
            Cost_Energy = Cost_Energy.concat(dfPopulation.format(m_Cost_Energy));
            Cost_Energy = Cost_Energy.concat("/");
            Cost_Energy = Cost_Energy.concat(m_Context.getResources().getString(R.string.day3));
            m_Energy_TV.setText(Cost_Energy);

            String Cost_Ecology = "-";
            Cost_Ecology = Cost_Ecology.concat(dfPopulation.format(m_Cost_Ecology));
            Cost_Ecology = Cost_Ecology.concat("/");
            Cost_Ecology = Cost_Ecology.concat(m_Context.getResources().getString(R.string.day3));
            m_Eco_TV.setText(Cost_Ecology);

            String Cost_GSCHS = "-";
            Cost_GSCHS = Cost_GSCHS.concat(dfPopulation.format(m_Cost_GSCHS));
            Cost_GSCHS = Cost_GSCHS.concat("/");
            Cost_GSCHS = Cost_GSCHS.concat(m_Context.getResources().getString(R.string.day3));
            m_GSCHS_TV.setText(Cost_GSCHS);

            String Cost_Infrastructure = "-";
            Cost_Infrastructure = Cost_Infrastructure.concat(dfPopulation.format(m_Cost_Infrastructure));
            Cost_Infrastructure = Cost_Infrastructure.concat("/");
            Cost_Infrastructure = Cost_Infrastructure.concat(m_Context.getResources().getString(R.string.day3));
            m_Infra_TV.setText(Cost_Infrastructure);

            String Cost_ZHKCH = "-";
            Cost_ZHKCH = Cost_ZHKCH.concat(dfPopulation.format(m_Cost_ZHKCH));
            Cost_ZHKCH = Cost_ZHKCH.concat("/");
            Cost_ZHKCH = Cost_ZHKCH.concat(m_Context.getResources().getString(R.string.day3));
            m_ZHKCH_TV.setText(Cost_ZHKCH);

            String Cost_Culture = "-";
            Cost_Culture = Cost_Culture.concat(dfPopulation.format(m_Cost_Culture));
            Cost_Culture = Cost_Culture.concat("/");
            Cost_Culture = Cost_Culture.concat(m_Context.getResources().getString(R.string.day3));
            m_Culture_TV.setText(Cost_Culture);

            String Cost_SocPol = "-";
            Cost_SocPol = Cost_SocPol.concat(dfPopulation.format(m_Cost_SocPol));
            Cost_SocPol = Cost_SocPol.concat("/");
            Cost_SocPol = Cost_SocPol.concat(m_Context.getResources().getString(R.string.day3));
            m_SocPol_TV.setText(Cost_SocPol);

            String Cost_Sport = "-";
            Cost_Sport = Cost_Sport.concat(dfPopulation.format(m_Cost_Sport));
            Cost_Sport = Cost_Sport.concat("/");
            Cost_Sport = Cost_Sport.concat(m_Context.getResources().getString(R.string.day3));
            m_Sport_TV.setText(Cost_Sport);

            String Cost_Science = "-";
            Cost_Science = Cost_Science.concat(dfPopulation.format(m_Cost_Science));
            Cost_Science = Cost_Science.concat("/");
            Cost_Science = Cost_Science.concat(m_Context.getResources().getString(R.string.day3));
            m_Science_TV.setText(Cost_Science);

            // The army cost goes into m_Defense_TV; the field names differ, so renaming one side
            // requires care.
            String Cost_Army = "-";
            Cost_Army = Cost_Army.concat(dfPopulation.format(m_Cost_Army));
            Cost_Army = Cost_Army.concat("/");
            Cost_Army = Cost_Army.concat(m_Context.getResources().getString(R.string.day3));
            m_Defense_TV.setText(Cost_Army);

            String Cost_Education = "-";
            Cost_Education = Cost_Education.concat(dfPopulation.format(m_Cost_Education));
            Cost_Education = Cost_Education.concat("/");
            Cost_Education = Cost_Education.concat(m_Context.getResources().getString(R.string.day3));
            m_Education_TV.setText(Cost_Education);

            String Cost_Health = "-";
            Cost_Health = Cost_Health.concat(dfPopulation.format(m_Cost_Health));
            Cost_Health = Cost_Health.concat("/");
            Cost_Health = Cost_Health.concat(m_Context.getResources().getString(R.string.day3));
            m_Health_TV.setText(Cost_Health);

            String Cost_Justice = "-";
            Cost_Justice = Cost_Justice.concat(dfPopulation.format(m_Cost_Justice));
            Cost_Justice = Cost_Justice.concat("/");
            Cost_Justice = Cost_Justice.concat(m_Context.getResources().getString(R.string.day3));
            m_Justice_TV.setText(Cost_Justice);

            String Cost_Work = "-";
            Cost_Work = Cost_Work.concat(dfPopulation.format(m_Cost_Work));
            Cost_Work = Cost_Work.concat("/");
            Cost_Work = Cost_Work.concat(m_Context.getResources().getString(R.string.day3));
            m_Work_TV.setText(Cost_Work);

            // The security-service cost goes into m_SBU_TV.
            String Cost_SBU = "-";
            Cost_SBU = Cost_SBU.concat(dfPopulation.format(m_Cost_SecurityService));
            Cost_SBU = Cost_SBU.concat("/");
            Cost_SBU = Cost_SBU.concat(m_Context.getResources().getString(R.string.day3));
            m_SBU_TV.setText(Cost_SBU);

            String Cost_MID = "-";
            Cost_MID = Cost_MID.concat(dfPopulation.format(m_Cost_MID));
            Cost_MID = Cost_MID.concat("/");
            Cost_MID = Cost_MID.concat(m_Context.getResources().getString(R.string.day3));
            m_MID_TV.setText(Cost_MID);

            // International-organisation fees appear as a multiple of 1,000 dollars with the
            // default flags, "-46,000/" plus the suffix.
            String Cost_InternationalOrg = "-";
            Cost_InternationalOrg = Cost_InternationalOrg.concat(dfPopulation.format(m_Cost_InternationalOrg));
            Cost_InternationalOrg = Cost_InternationalOrg.concat("/");
            Cost_InternationalOrg = Cost_InternationalOrg.concat(m_Context.getResources().getString(R.string.day3));
            m_InternationalOrg_TV.setText(Cost_InternationalOrg);

            // The religion cost is shown with the same prefix and suffix even when it is 0, giving
            // "-0/" plus the suffix.
            String Cost_Religion = "-";
            Cost_Religion = Cost_Religion.concat(dfPopulation.format(m_Cost_Religion));
            Cost_Religion = Cost_Religion.concat("/");
            Cost_Religion = Cost_Religion.concat(m_Context.getResources().getString(R.string.day3));
            m_Religion_TV.setText(Cost_Religion);

            // The m_BarDelay view is hidden here by all three tasks; this class never makes it
            // visible, so MainActivity handles that.
            m_MainActivity.m_BarDelay.setVisibility(View.GONE);
            // Another task run from a quick second GetData call may have added its table after
            // this task's onPreExecute, so the container is emptied again before adding.
            if (m_MainActivity.m_ScrollRaschody.getChildCount()>0)
                m_MainActivity.m_ScrollRaschody.removeAllViews();
            // Adding the cached table works only because it has no parent now; the removal above
            // guarantees that.
            m_MainActivity.m_ScrollRaschody.addView(m_generalconsumed);
            // Shown again only after all text is set, so the user never sees a half-filled table.
            m_MainActivity.m_ScrollRaschody.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Computes a per-day amount for taxes and for twelve sectors, reading one database table per
     * sector. Every sector amount is the sum of count × fixed value / 730 over its plant types,
     * with built-in counts used when a table has no row.
     */
    private class GetDochody extends AsyncTask<Void, Void, Void>
    {
        // доход по категориям
        private float m_Amount_Taxes;
        /**
         * Each sector field is set once in doInBackground and read in onPostExecute; the fields of
         * a fresh task start at 0.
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
         * Same preparation as the other tasks: clear and hide the shared container.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            m_MainActivity.m_ScrollRaschody.removeAllViews();
            m_MainActivity.m_ScrollRaschody.setVisibility(View.GONE);
        }

        /**
         * The nineteen tax rates keep their built-in defaults unless the taxes table has a row.
         * The built-in values match those GetMood uses for an empty taxes table.
         */
        @Override
        protected Void doInBackground( Void... arg0 ) {

            // Defaults for the rates, used when the taxes table is empty; they are the same
            // numbers as GetMood's fallback.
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

            // Each query obtains the writable database anew through
            // DBHelper.getInstance(m_Context).
            Cursor cursorTaxes = DBHelper.getInstance(m_Context).getWritableDatabase().query("taxes",
                    null, null, null, null, null, null);

            // Three nested checks: non-null cursor, at least one row and a successful move to the
            // first row; any failure keeps the defaults.
            if(cursorTaxes != null){
                if(cursorTaxes.getCount() > 0){
                    if(cursorTaxes.moveToFirst()){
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
            // The weighted tax sum that follows uses the default rates to total 3,470: for example
            // 12×20 = 240 for the first term and 18×35 = 630 for the last, with the nineteen terms
            // adding to 3,470.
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
            // Built-in plant counts, used when the electricalpower table is empty.
            int m_AmountVES = 65;
            int m_AmountTES = 58;
            int m_AmountGES = 25;
            int m_AmountAES = 7;

            // Same nested checks as the taxes table.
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
                // Closed only after all values are read; the next sector reads a fresh cursor.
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
            // Built-in fuel counts; the oil-well count is read from the column amountoilrig.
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
                        m_AmountOilWell = cursorFuelIndustry.getInt(cursorFuelIndustry.getColumnIndex("amountoilrig"));
                        m_AmountOildPlatform = cursorFuelIndustry.getInt(cursorFuelIndustry.getColumnIndex("amountoilplatform"));
                    }
                }
            }
            // закрываем курсор
            if(cursorFuelIndustry != null){
                cursorFuelIndustry.close();
            }

            // Platforms count four times the well value. With the defaults the five terms are
            // about 14,315 + 30,710 + 241 + 367,603 + 1,562 = 414,431.
            m_Amount_Fuel = ((float)m_AmountCoalMine * 110000.0f / 730.0f) + ((float)m_AmountGasWell * 4400.0f / 730.0f) +
                    ((float)m_AmountGasPlatform * 4400.0f * 4.0f / 730.0f) + ((float)m_AmountOilWell * 5700.0f / 730.0f) +
                    ((float)m_AmountOildPlatform * 5700.0f * 4.0f / 730.0f);

            // Черная металлургия
            Cursor cursorFerrousFactory = DBHelper.getInstance(m_Context).getWritableDatabase().query("ferrousmetallurgy",
                    null, null, null, null, null, null);
            // местные переменные
            int m_AmountIronOre = 0;
            // Built-in counts for the ferrous table; three of the five start at 0.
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

            // With the defaults only steel and refractory plants contribute: 9 × 2,500,000 / 730 ≈
            // 30,822 plus 2 × 800,000 / 730 ≈ 2,192, about 33,014 in total.
            m_Amount_Ferrous = ((float)m_AmountIronOre * 700000.0f / 730.0f) + ((float)m_AmountManganeseOre * 7500.0f / 730.0f) +
                    ((float)m_AmountSteelPlant * 2500000.0f / 730.0f) + ((float)m_AmountCoke * 2100000.0f / 730.0f) + ((float)m_AmountRefracPlant * 800000.0f / 730.0f);

            // Цветная металлургия
            Cursor cursorNonFerrousFactory = DBHelper.getInstance(m_Context).getWritableDatabase().query("nonferrousmetall",
                    null, null, null, null, null, null);
            // местные переменные
            int m_AmountAlumPlant = 12;
            // Built-in counts for the nonferrous table, named nonferrousmetall in the database.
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

            // With the defaults: about 4,603 + 3,918 + 959 + 1,644 + 38,356 = 49,479; the seven
            // nickel plants dominate.
            m_Amount_Nonferrous = ((float)m_AmountAlumPlant * 280000.0f / 730.0f) + ((float)m_AmountMidePlant * 260000.0f / 730.0f) +
                    ((float)m_AmountZincPlant * 50000.0f / 730.0f) + ((float)m_AmountLeadFoundry * 100000.0f / 730.0f) + ((float)m_AmountNickelPlant * 4000000.0f / 730.0f);

            // Химическая индустрия
            Cursor cursorChemicalFactory = DBHelper.getInstance(m_Context).getWritableDatabase().query("chemicalindustry",
                    null, null, null, null, null, null);
            // местные переменные
            int m_AmountSaltMining  = 98;
            // Built-in counts for the chemical table.
            int m_AmountNitrogenPlant = 2;
            int m_AmountSodaPlant = 22;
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
            // Built-in counts for the engineering table; tool and space plants start at 0.
            int m_AmountToolPlant = 0;
            int m_AmountCarFactory = 531;
            int m_AmountBusPlant = 142;
            int m_AmountMotoPlant = 45;
            int m_AmountTractPlant = 493;
            int m_AmountLocoPlant = 1;
            int m_AmountHelicPlant = 200;
            int m_AmountAviaPlant = 100;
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
            // Built-in counts; the table name is spelled timderindustry and must match the
            // database.
            int m_AmountFurnFactory = 2;
            int m_AmountCelluPlant = 0;
            int m_AmountCardPlant = 95;
            int m_AmountPaperMill = 80;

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

            // With the defaults: about 8,150 + 2 + 0 + 1,366 + 6,137 = 15,655.
            m_Amount_Timber = ((float)m_AmountLogging * 2400.0f / 730.0f) + ((float)m_AmountFurnFactory * 700.0f / 730.0f) +
                    ((float)m_AmountCelluPlant * 13600.0f / 730.0f) + ((float)m_AmountCardPlant * 10500.0f / 730.0f) + ((float)m_AmountPaperMill * 56000.0f / 730.0f);

            // Стекольно-фарфоро-фаянсовая промышленность
            Cursor cursorGlassFactory = DBHelper.getInstance(m_Context).getWritableDatabase().query("glassindustry",
                    null, null, null, null, null, null);
            // местные переменные
            int m_AmountWareFactory = 57;
            // Built-in counts for the glass table.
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

            m_Amount_Glass = ((float)m_AmountWareFactory * 72000.0f / 730.0f) + ((float)m_AmountGlassFactory * 5800.0f / 730.0f) +
                    ((float)m_AmountPorcPlant * 39000.0f / 730.0f) + ((float)m_AmountPorcFactory * 44000.0f / 730.0f) + ((float)m_AmountBrickwork * 100000.0f / 730.0f);

            // пищевая промышленность
            Cursor cursorFoodFactory = DBHelper.getInstance(m_Context).getWritableDatabase().query("foodindustry",
                    null, null, null, null, null, null);
            // местные переменные
            int m_AmountBakery = 800;
            // Built-in counts for the food table; the farm count is far larger than any other.
            int m_AmountSugarPlant = 54;
            int m_AmountCannery = 161;
            int m_AmountPastaPlant = 48;
            int m_AmountDairy = 338;
            int m_AmountCreamery = 548;
            int m_AmountWinery = 6;
            // Each count is cast to float before multiplying, so 6,299,000 × 2,400 =
            // 15,117,600,000 does not wrap as it would in int; divided by 730 it gives about
            // 20,709,041.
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

            // Every term is cast and divided by 730 in the same way as the other sectors.
            m_Amount_Food = ((float)m_AmountBakery * 6250.0f / 730.0f) + ((float)m_AmountSugarPlant * 201600.0f / 730.0f) +
                    ((float)m_AmountCannery * 10400.0f / 730.0f) + ((float)m_AmountPastaPlant * 16400.0f / 730.0f) + ((float)m_AmountDairy * 77840.0f / 730.0f) +
                    ((float)m_AmountCreamery * 28000.0f / 730.0f) + ((float)m_AmountWinery * 1440000.0f / 730.0f) + ((float)m_AmountFarm * 2400.0f / 730.0f) +
                    ((float)m_AmountBrewery * 240000.0f / 730.0f) + ((float)m_AmountCigPlant * 970000.0f / 730.0f);

            // Легкая промышленность
            Cursor cursorLightFactory = DBHelper.getInstance(m_Context).getWritableDatabase().query("lightindustry",
                    null, null, null, null, null, null);
            // местные переменные
            int m_AmountPlantLinen = 60;
            // Built-in counts for the lightindustry table.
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

            m_Amount_Consumer = ((float)m_AmountPlantLinen * 6800.0f / 730.0f) + ((float)m_AmountCottonPlant * 54000.0f / 730.0f) +
                    ((float)m_AmountPlantWoolen * 147600.0f / 730.0f) + ((float)m_AmountKnitwear * 12500.0f / 730.0f) +
                    ((float)m_AmountPlantRugs * 50000.0f / 730.0f);

            // Военно-промышленный комплекс
            Cursor cursorMilitaryComplex = DBHelper.getInstance(m_Context).getWritableDatabase().query("militaryindustry",
                    null, null, null, null, null, null);
            // местные переменные
            int m_AmountCar = 90;
            // Built-in counts for the militaryindustry table; the aviation count comes from the
            // column amountavia.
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

            m_Amount_Armament = ((float)m_AmountCar * 57000.0f / 730.0f) + ((float)m_AmountPistols * 180.0f / 730.0f) +
                    ((float)m_AmountAutomata * 540.0f / 730.0f) + ((float)m_AmountPzrk * 3600.0f / 730.0f) + ((float)m_AmountPtur * 900.0f / 730.0f) +
                    ((float)m_AmountArmVehicles * 22100.0f / 730.0f) + ((float)m_AmountArmored * 90000.0f / 730.0f) + ((float)m_AmountTank * 900000.0f / 730.0f) +
                    ((float)m_AmountFighters * 7200000.0f / 730.0f) + ((float)m_AmountAviation * 200000.0f / 730.0f);

            // Медицинская промышленность
            Cursor cursorMedicalFactory = DBHelper.getInstance(m_Context).getWritableDatabase().query("medicalindustry",
                    null, null, null, null, null, null);
            // местные переменные
            int m_AmountGlass = 1125;
            // Built-in counts for the medicalindustry table; m_AmountGlass here is a medical
            // count, unrelated to the glass sector.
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

            // With the defaults: about 3,082 + 315 + 247 + 9,863 + 2,466 = 15,973.
            m_Amount_Medical = ((float)m_AmountGlass * 2000.0f / 730.0f) + ((float)m_AmountProsthetic * 230000.0f / 730.0f) +
                    ((float)m_AmountMedicines * 12000.0f / 730.0f) + ((float)m_AmountVitamin * 80000.0f / 730.0f) + ((float)m_AmountEquipment * 150000.0f / 730.0f);


            // Results travel through the fields, so the return value is null.
            return null;
        }

        // After the background task has finished
        @Override
        protected void onPostExecute(Void result) {
            // Unlike GetRaschody, these values get no "-" prefix, so the taxes row reads "3,470/"
            // plus the day3 string with default rates.
            super.onPostExecute(result);

            m_Taxes_TV.setText(dfPopulation.format(m_Amount_Taxes)+"/"+ m_Context.getResources().getString(R.string.day3));

            m_Electrical_TV.setText(dfPopulation.format(m_Amount_Electrical)+"/"+ m_Context.getResources().getString(R.string.day3));

            m_Fuel_TV.setText(dfPopulation.format(m_Amount_Fuel)+"/"+ m_Context.getResources().getString(R.string.day3));

            m_Ferrous_TV.setText(dfPopulation.format(m_Amount_Ferrous)+"/"+ m_Context.getResources().getString(R.string.day3));

            m_Nonferrous_TV.setText(dfPopulation.format(m_Amount_Nonferrous)+"/"+ m_Context.getResources().getString(R.string.day3));

            m_Chemical_TV.setText(dfPopulation.format(m_Amount_Chemical)+"/"+ m_Context.getResources().getString(R.string.day3));

            m_Machinery_TV.setText(dfPopulation.format(m_Amount_Machinery)+"/"+ m_Context.getResources().getString(R.string.day3));

            m_Timber_TV.setText(dfPopulation.format(m_Amount_Timber)+"/"+ m_Context.getResources().getString(R.string.day3));

            m_Glass_TV.setText(dfPopulation.format(m_Amount_Glass)+"/"+ m_Context.getResources().getString(R.string.day3));

            m_Food_TV.setText(dfPopulation.format(m_Amount_Food)+"/"+ m_Context.getResources().getString(R.string.day3));

            m_Consumer_TV.setText(dfPopulation.format(m_Amount_Consumer)+"/"+ m_Context.getResources().getString(R.string.day3));

            m_Armament_TV.setText(dfPopulation.format(m_Amount_Armament)+"/"+ m_Context.getResources().getString(R.string.day3));

            m_Medical_TV.setText(dfPopulation.format(m_Amount_Medical)+"/"+ m_Context.getResources().getString(R.string.day3));

            // The same hide-and-swap step as GetRaschody ends this task.
            m_MainActivity.m_BarDelay.setVisibility(View.GONE);
            // Empties the container again in case another task's table arrived after onPreExecute.
            if(m_MainActivity.m_ScrollRaschody.getChildCount() > 0) {m_MainActivity.m_ScrollRaschody.removeAllViews();}
            // The cached table has no parent at this point, so addView succeeds.
            m_MainActivity.m_ScrollRaschody.addView(m_dochodtable);
            m_MainActivity.m_ScrollRaschody.setVisibility(View.VISIBLE);

        }
    }

    // Reads the tax and rating tables and turns each of them into a cost value;
    // when a table has no row, default values are used instead.
    private class GetMood extends AsyncTask<Void, Void, Void> {
        /**
         * Scores for the icons; all are whole numbers produced by Math.round, and all except taxes
         * pass through converter before naming an icon.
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

        // Before background task
        @Override
        protected void onPreExecute() {
            // Same clearing step as the other two tasks.
            super.onPreExecute();
            m_MainActivity.m_ScrollRaschody.removeAllViews();
            m_MainActivity.m_ScrollRaschody.setVisibility(View.GONE);
        }

        /**
         * For each area, reads the ratings, truncates their sum to int, multiplies by 5 and
         * divides by five times the number of ratings, so the score is the truncated sum divided
         * by the rating count, then rounded.
         */
        @Override
        protected Void doInBackground(Void... voids) {

            // Taxes
            Cursor cursorTaxes = DBHelper.getInstance(m_Context).getWritableDatabase().query("taxes", null, null, null, null, null, null);
            // Nineteen rates, read from the same taxes table GetDochody uses.
            int prybylPeople, prybylFactory, dobavlenaStoimost, firstRegistrationAuto, excise, econaLog,
                    polzovaniyeNedramy, zemlyanaLog, nadbavkaEnegry, transneft, transgas, nadbavkaGas,
                    dobytchaNeftGas, radio, spetsVoda, les, seloNalog, vinograd, poshlyna;
            // The else branch supplies the same defaults GetDochody uses when the table is empty.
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
            if (cursorTaxes != null) {
                cursorTaxes.close();
            }
            // The int sum times 5 is computed in int before the float division by 950, which is
            // the mean of the nineteen rates divided by 10. With the defaults the sum is 425,
            // 2,125 / 950 ≈ 2.24, so the score is 2.
            m_Cost_Taxes = Math.round((prybylPeople + prybylFactory + dobavlenaStoimost + firstRegistrationAuto + excise + econaLog + polzovaniyeNedramy + zemlyanaLog  + nadbavkaEnegry + transneft + transgas + nadbavkaGas + dobytchaNeftGas + radio + spetsVoda + les + seloNalog + vinograd + poshlyna) * 5 / 950.0f);

            // Police
            Cursor cursorPolice = DBHelper.getInstance(m_Context).getWritableDatabase().query("police", null, null, null, null, null, null);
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
            // The (int) cast applies to the summed ratings only. With the defaults 26.5 becomes
            // 26, then 26 × 5 / 40 = 3.25 and the score is 3.
            m_Cost_Police = Math.round((int) (crime + patrol + pretrial + security + special + specialPurpose + president + proprietary) * 5 / 40.0f);

            // Energy
            Cursor cursorEnergyRating = DBHelper.getInstance(m_Context).getWritableDatabase().query("energyrating", null, null, null, null, null, null);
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
            // Default sum 24.5 truncates to 24; 120 / 35 ≈ 3.43 gives 3.
            m_Cost_Energy = Math.round((int) (AES + GES + TES + SES + VES + SecurityProizvodstvo + SecurityObject) * 5 / 35.0f);

            // Ecology
            Cursor cursorEcologyRating = DBHelper.getInstance(m_Context).getWritableDatabase().query("ecologyrating", null, null, null, null, null, null);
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
            // Default sum 30.5 truncates to 30; 150 / 45 ≈ 3.33 gives 3.
            m_Cost_Ecology = Math.round((int) (Vidchody + Licenziya + ZabrudnenyaAir + Roslyny + Tvaryny + Zapovidnyky + VidtvorenyaWody + RozvytokWody + Nadry) * 5 / 45.0f);

            // Emergency service
            Cursor cursorEmergSitRating = DBHelper.getInstance(m_Context).getWritableDatabase().query("emergsitrating", null, null, null, null, null, null);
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
            // Default sum 24.5 truncates to 24; 120 / 35 ≈ 3.43 gives 3.
            m_Cost_GSCHS = Math.round((int) (SpasatelniPodr + InzhPodr + ChimPodr + PiroPodr + PozharPodr + EmergSvyaz + Matobespech) * 5 / 35.0f);

            // Infrastructure
            Cursor cursorInfrRating = DBHelper.getInstance(m_Context).getWritableDatabase().query("infrrating", null, null, null, null, null, null);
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
            // Default sum 24; 120 / 35 ≈ 3.43 gives 3.
            m_Cost_Infrastructure = Math.round((int) (Auto + Zdputi + Velo + Lep + Voda + Svyaz + Parky) * 5 / 35.0f);

            // Housing and utilities
            Cursor cursorHousingRating = DBHelper.getInstance(m_Context).getWritableDatabase().query("housingrating", null, null, null, null, null, null);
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
            // Default sum 18.5 truncates to 18; 90 / 30 = 3 gives 3.
            m_Cost_ZHKCH = Math.round((int) (Energo + Lift + Musor + Uborka + Prydvorova + HousingVoda) * 5 / 30.0f);

            // Culture
            Cursor cursorCultureRating = DBHelper.getInstance(m_Context).getWritableDatabase().query("culturerating", null, null, null, null, null, null);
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
            // Default sum 21.5 truncates to 21; 105 / 35 = 3 gives 3.
            m_Cost_Culture = Math.round((int) (Theatre + Cinema + Tvorsouz + Library + Museum + SMI + Izdaniye) * 5 / 35.0f);

            // Social policy
            Cursor cursorFamily = DBHelper.getInstance(m_Context).getWritableDatabase().query("family", null, null, null, null, null, null);
            // Stored as double so the ratios below divide in floating point; each value still
            // comes from getInt, so fractional column values lose their fraction.
            double FirstBaby, SecondBaby, ThirdBaby, MROT, MINPensiya, Briton_AgeMan, Briton_AgeWoman;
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
            // Logs the social-policy score at error level on every run, tagged "MainActivity".
            Log.e("MainActivity", "m_Cost_SocPol = " + m_Cost_SocPol);

            // Sport
            Cursor cursorSportRating = DBHelper.getInstance(m_Context).getWritableDatabase().query("sportrating", null, null, null, null, null, null);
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
            // Default sum 62.5 truncates to 62; 310 / 100 = 3.1 gives 3.
            m_Cost_Sport = Math.round((int) (Football + Tenis + Hockey + Basketball + Biatlon + Karate + Legkaatletyka + Chess + GanBall + Voleyball + Box + Swimming + AutoMoto + Bilyard + VeloSport + Golf + CyberSport + NastTenis + ParusSport + RegBy) * 5 / 100.0f);

            // Science
            Cursor cursorScienceRating = DBHelper.getInstance(m_Context).getWritableDatabase().query("sciencerating", null, null, null, null, null, null);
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
            // All defaults are 2.5, so the sum is 30 and 150 / 60 = 2.5; Math.round rounds half
            // up, giving 3.
            m_Cost_Science = Math.round((int) (Toplivo + Electro + Chernametall + TCtvetnametall + Chimichna + Machynostroi + Les + Farfor + Food + Legka + Voennyi + Medicine) * 5 / 60.0f);

            // Army
            Cursor cursorArmyRating = DBHelper.getInstance(m_Context).getWritableDatabase().query("armyrating", null, null, null, null, null, null);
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
            // Default sum 30; 150 / 45 ≈ 3.33 gives 3.
            m_Cost_Army = Math.round((int) (Suchoputni + Avia + PVO + SSO + VMS + Capelanstvo + Pravoporyadok + SocPsych + ArmyVNZ) * 5 / 45.0f);

            // Education
            Cursor cursorEducationRating = DBHelper.getInstance(m_Context).getWritableDatabase().query("educationrating", null, null, null, null, null, null);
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
            // Default sum 23; 115 / 35 ≈ 3.29 gives 3.
            m_Cost_Education = Math.round((int) (Seredne + Zagalne + Doshkolne + Stypendii + Books + Vneshkolnoe + VNZ) * 5 / 35.0f);

            // Health
            Cursor cursorHealthRating = DBHelper.getInstance(m_Context).getWritableDatabase().query("healthrating", null, null, null, null, null, null);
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
            // Default sum 26; 130 / 40 = 3.25 gives 3.
            m_Cost_Health = Math.round((int) (Liky + Poliklinika + Bolnitsa + Sanatorii + Vakcyny + Rak + Tuberkuloz + Tools) * 5 / 40.0f);

            // Justice
            Cursor cursorJusticeRating = DBHelper.getInstance(m_Context).getWritableDatabase().query("justicerating", null, null, null, null, null, null);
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
            // Default sum 27; 135 / 40 = 3.375 gives 3.
            m_Cost_Justice = Math.round((int) (Sud + Turma + Notariat + Procuratura + Pravgram + Control + Otchet + Freehelp) * 5 / 40.0f);

            // Labour and social protection
            Cursor cursorWorkRating = DBHelper.getInstance(m_Context).getWritableDatabase().query("workrating", null, null, null, null, null, null);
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
            // Default sum 19.5 truncates to 19; 95 / 30 ≈ 3.17 gives 3.
            m_Cost_Work = Math.round((int) (SluzhbaZ + HelpTrud + Discriminat + Invalid + Deti + WorkControl) * 5 / 30.0f);

            // Security service
            Cursor cursorSecurityRating = DBHelper.getInstance(m_Context).getWritableDatabase().query("securerating", null, null, null, null, null, null);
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
            // Default sum 27.5 truncates to 27; 135 / 40 = 3.375 gives 3.
            m_Cost_SecurityService = Math.round((int) (Razvedka + Kontrrazvedka + Terror + Kryptografia + PodgKadrov + Voenrazvedka + Promshpion + ITRazv) * 5 / 40.0f);

            // Foreign affairs
            Cursor cursorForreignAffairs = DBHelper.getInstance(m_Context).getWritableDatabase().query("forreignaffairs", null, null, null, null, null, null);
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
            // Default sum 20; 100 / 30 ≈ 3.33 gives 3.
            m_Cost_MID = Math.round((int) (ForeignPolicy + DipVidnosyny + WorldPravo + WorldDii + Contact + Consul) * 5 / 30.0f);

            // International organizations
            Cursor cursorOrganization = DBHelper.getInstance(m_Context).getReadableDatabase().query("organization", null, null, null, null, null, null);
            // Each flag is expected to be 0 or 1; any other value scales the score proportionally.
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
            // Each membership adds 0.5. With the seven default memberships the sum is 3.5.
            float SumFloat = NATO/2.0f + ODKB/2.0f + OBSE/2.0f + WTO/2.0f + SHOS/2.0f + OON/2.0f + GigantSeven/2.0f + SNG/2.0f + EuropeUnited/2.0f + SovetEurope/2.0f;

            // Math.round rounds 3.5 up to 4, so the default memberships give a score of 4.
            m_Cost_InternationalOrg = Math.round(SumFloat);

            // Religion
            Cursor cursorReligion = DBHelper.getInstance(m_Context).getWritableDatabase().query("religionsubsidiya", null, null, null, null, null, null);
            // Same subsidy table GetRaschody reads, with 0 for every count when it is empty.
            int numberChristianity, numberIslam, numberHinduism, numberBuddhism, numberSikhism, numberJudaism, numberBahaism, numberAtheism;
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

            // The sum is divided by the int 1000 before rounding, so the division truncates and
            // Math.round has nothing left to round: 2,500 gives 2, 999 gives 0.
            m_Cost_Religion = Math.round( (numberChristianity +
                                            numberIslam +
                                            numberHinduism +
                                            numberBuddhism +
                                            numberSikhism +
                                            numberJudaism +
                                            numberBahaism +
                                            numberAtheism) / 1000);
            // Capped at 5 from above; converter also clamps the low end to 0.
            if(m_Cost_Religion > 5){
                m_Cost_Religion = 5;
            }
            // All scores are in fields for onPostExecute.
            return null;
        }

        /**
         * Builds a mipmap name "smile" plus a number for each row and resolves it with
         * getIdentifier in the app's own package, so icons smile1 to smile5 must exist as mipmap
         * resources.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The taxes score is used as is, not passed through converter, so higher rates give a
            // higher suffix; with the defaults it names smile2.
            String NameImage ="smile"+m_Cost_Taxes;
            // getIdentifier searches by name at runtime; it returns 0 when no resource has that
            // name.
            int Image = m_Context.getResources().getIdentifier(NameImage, "mipmap", m_Context.getPackageName());
            m_Taxes_TV_Mood.setImageResource(Image);

            // With the default police ratings the score 3 maps to 3, giving smile3.
            NameImage ="smile"+converter(m_Cost_Police);
            Image = m_Context.getResources().getIdentifier(NameImage, "mipmap", m_Context.getPackageName());
            m_Police_TV_Mood.setImageResource(Image);

            // From here each area goes through converter, so a higher average rating selects a
            // lower-numbered icon.
            NameImage ="smile"+converter(m_Cost_Energy) ;
            Image = m_Context.getResources().getIdentifier(NameImage, "mipmap", m_Context.getPackageName());
            m_Energy_TV_Mood.setImageResource(Image);

            NameImage ="smile"+converter(m_Cost_Ecology);
            Image = m_Context.getResources().getIdentifier(NameImage, "mipmap", m_Context.getPackageName());
            m_Eco_TV_Mood.setImageResource(Image);

            NameImage ="smile"+converter(m_Cost_GSCHS);
            Image = m_Context.getResources().getIdentifier(NameImage, "mipmap", m_Context.getPackageName());
            m_GSCHS_TV_Mood.setImageResource(Image);

            NameImage ="smile"+converter(m_Cost_Infrastructure);
            Image = m_Context.getResources().getIdentifier(NameImage, "mipmap", m_Context.getPackageName());
            m_Infra_TV_Mood.setImageResource(Image);

            NameImage ="smile"+converter(m_Cost_ZHKCH);
            Image = m_Context.getResources().getIdentifier(NameImage, "mipmap", m_Context.getPackageName());
            m_ZHKCH_TV_Mood.setImageResource(Image);

            NameImage ="smile"+converter(m_Cost_Culture);
            Image = m_Context.getResources().getIdentifier(NameImage, "mipmap", m_Context.getPackageName());
            m_Culture_TV_Mood.setImageResource(Image);

            // With the default family values the capped sum is 0.72 × 5 = 3.6, rounded to 4, and
            // converter(4) gives smile2.
            NameImage ="smile"+converter(m_Cost_SocPol) ;
            Image = m_Context.getResources().getIdentifier(NameImage, "mipmap", m_Context.getPackageName());
            m_SocPol_TV_Mood.setImageResource(Image);

            NameImage ="smile"+converter(m_Cost_Sport);
            Image = m_Context.getResources().getIdentifier(NameImage, "mipmap", m_Context.getPackageName());
            m_Sport_TV_Mood.setImageResource(Image);

            // With all science defaults the score 3 maps to smile3.
            NameImage ="smile"+converter(m_Cost_Science);
            Image = m_Context.getResources().getIdentifier(NameImage, "mipmap", m_Context.getPackageName());
            m_Science_TV_Mood.setImageResource(Image);

            NameImage ="smile"+converter(m_Cost_Army);
            Image = m_Context.getResources().getIdentifier(NameImage, "mipmap", m_Context.getPackageName());
            m_Defense_TV_Mood.setImageResource(Image);

            NameImage ="smile"+converter(m_Cost_Education);
            Image = m_Context.getResources().getIdentifier(NameImage, "mipmap", m_Context.getPackageName());
            m_Education_TV_Mood.setImageResource(Image);

            NameImage ="smile"+converter(m_Cost_Health);
            Image = m_Context.getResources().getIdentifier(NameImage, "mipmap", m_Context.getPackageName());
            m_Health_TV_Mood.setImageResource(Image);

            NameImage ="smile"+converter(m_Cost_Justice);
            Image = m_Context.getResources().getIdentifier(NameImage, "mipmap", m_Context.getPackageName());
            m_Justice_TV_Mood.setImageResource(Image);

            NameImage ="smile"+converter(m_Cost_Work);
            Image = m_Context.getResources().getIdentifier(NameImage, "mipmap", m_Context.getPackageName());
            m_Work_TV_Mood.setImageResource(Image);

            NameImage ="smile"+converter(m_Cost_SecurityService);
            Image = m_Context.getResources().getIdentifier(NameImage, "mipmap", m_Context.getPackageName());
            m_SBU_TV_Mood.setImageResource(Image);

            NameImage ="smile"+converter(m_Cost_MID);
            Image = m_Context.getResources().getIdentifier(NameImage, "mipmap", m_Context.getPackageName());
            m_MID_TV_Mood.setImageResource(Image);

            // With the default memberships the score 4 maps to smile2.
            NameImage ="smile"+converter(m_Cost_InternationalOrg);
            Image = m_Context.getResources().getIdentifier(NameImage, "mipmap", m_Context.getPackageName());
            m_InternationalOrg_TV_Mood.setImageResource(Image);

            // A religion score of 0, the empty-table case, maps to smile5.
            NameImage ="smile"+converter(m_Cost_Religion);
            Image = m_Context.getResources().getIdentifier(NameImage, "mipmap", m_Context.getPackageName());
            m_Religion_TV_Mood.setImageResource(Image);

            // Hidden after all icons are set, as in the other two tasks.
            m_MainActivity.m_BarDelay.setVisibility(View.GONE);
            //расходы начало
            if(m_MainActivity.m_ScrollRaschody.getChildCount()>0) {
                // Removes any table another task added after onPreExecute, so the cached mood
                // table can be attached.
                m_MainActivity.m_ScrollRaschody.removeAllViews();
            }
            // The cached mood table goes back into the container; it has no parent at this point.
            m_MainActivity.m_ScrollRaschody.addView(m_nastriytable);
            // Made visible only after the icons are set.
            m_MainActivity.m_ScrollRaschody.setVisibility(View.VISIBLE);
            //расходы конец

        }
    }
}
