package solbevia.unitedkingdomsimulatorsecond;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Holds the three detail tables on the main screen: expenses, income and mood. It inflates them
 * once and sends each row to the screen for that item. GetData picks which table to fill from
 * m_MainActivity.m_CounterDataTable.
 */
class TableMainLayout {

    /**
     * Roots of the expense, income and mood layouts. They are inflated without a parent, so they
     * are not on screen until some code adds them to a container.
     */
    private LinearLayout m_generalconsumed,m_dochodtable,m_nastriytable;

    /**
     * Amount cells of the expense table, all looked up inside m_generalconsumed.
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
     * Amount cells of the income table, all looked up inside m_dochodtable.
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
     * Used to inflate layouts, read strings and start activities. None of the intents carry
     * FLAG_ACTIVITY_NEW_TASK, so this has to be an Activity context. Starting an activity from an
     * application context without that flag throws.
     */
    private Context m_Context;
    /**
     * Shared state that every handler here reads or writes: the interstitial, the personalization
     * choice, the touch flag, the table title and the scroll view.
     */
    private MainActivity m_MainActivity;

    /**
     * Mood icons, one per row of the mood table. Taxes has an icon here but no cell in the expense
     * table.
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
     * Builds all three tables and wires their click handlers. Every row id looked up here must
     * exist in its layout. findViewById returns null for a missing id, and the setOnClickListener
     * call on that row would then throw NullPointerException.
     */
    @SuppressLint("InflateParams")
    private void getLayouts() {
        LayoutInflater inflater = LayoutInflater.from(m_Context);
        // The root is null, so the layout root's own layout_width and layout_height are not
        // applied at inflation; the InflateParams suppression covers this.
        m_generalconsumed = (LinearLayout) inflater.inflate(R.layout.inflateexpenses, null, false);

        // The three layouts reuse the same id numbers, so each lookup has to go through its own
        // root. Searching another root would return a cell from a different table, or null.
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


        m_dochodtable = (LinearLayout) inflater.inflate(R.layout.inflateprofit, null, false);

        // These ids follow inflateprofit's own numbering, not the expense table's, so textView300
        // here is the taxes cell.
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


        m_nastriytable = (LinearLayout) inflater.inflate(R.layout.inflatemood, null, false);

        // In inflatemood, textView300 belongs to the police row, so the taxes icon needs an id of
        // its own.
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


        // Row containers of the expense table. The mood layout has rows with the same ids; those
        // are looked up separately further down and are different views.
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

        // Expense rows show a loaded interstitial before opening the screen. Income and mood rows
        // never show an ad.
        trpolice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If there is no ad object, or it has not finished loading, the else branch opens
                // the screen at once. No new ad is requested from that branch.
                if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
                    m_MainActivity.mInterstitialAd.show();
                    // The listener is replaced on every tap, so when the ad closes it opens the
                    // screen of the row tapped last.
                    m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // Every navigation in this class sets this flag before starting the
                            // activity; keep that order in any new handler.
                            m_MainActivity.m_ButtonIconTouch = true;

                            m_Context.startActivity(new Intent(m_Context, Police.class));

                            // An interstitial can be shown only once, so the next one is requested
                            // as soon as this one closes. Without this reload, isLoaded stays
                            // false and every later tap takes the no-ad branch.
                            if (m_MainActivity.mPERSONALIZED) {
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());

                            } else {
                                // When mPERSONALIZED is false, the request carries the
                                // non-personalized extras bundle. Both request shapes are repeated
                                // in all nineteen expense handlers and must stay identical.
                                m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder()
                                        .addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle())
                                        .build());
                            }
                        }
                    });
                } else {
                    // Same flag and same screen as the close callback, so a tap ends in the same
                    // place with or without an ad.
                    m_MainActivity.m_ButtonIconTouch = true;

                    m_Context.startActivity(new Intent(m_Context, Police.class));
                }
            }
        });

        // Same ad-then-open flow as the police row; only the target screen differs. A change to
        // this flow has to be made in all nineteen expense handlers.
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

        // Income rows. Taxes opens its own screen; the other twelve all open Economy and differ
        // only by an index.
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

        // No ad here, unlike the expense rows.
        trtaxes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                m_Context.startActivity(new Intent(m_Context, Taxes.class));
            }
        });

        trenergetyka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                Intent intent = new Intent(m_Context, Economy.class);
                // This index is the only thing that tells the twelve Economy intents apart. It
                // runs from 0 on this row to 11 on trmedicicne, in the order the rows are wired.
                // Adding a row in the middle means renumbering every row after it.
                intent.putExtra("value", 0);

                m_Context.startActivity(intent);
            }
        });

        trtoplyvna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                Intent intent = new Intent(m_Context, Economy.class);
                intent.putExtra("value", 1);

                m_Context.startActivity(intent);
            }
        });

        trchernayamet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                Intent intent = new Intent(m_Context, Economy.class);
                intent.putExtra("value", 2);

                m_Context.startActivity(intent);
            }
        });

        trcolorovamet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                Intent intent = new Intent(m_Context, Economy.class);
                intent.putExtra("value", 3);

                m_Context.startActivity(intent);
            }
        });

        trchimiya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                Intent intent = new Intent(m_Context, Economy.class);
                intent.putExtra("value", 4);

                m_Context.startActivity(intent);
            }
        });

        tringenerring.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                Intent intent = new Intent(m_Context, Economy.class);
                intent.putExtra("value", 5);

                m_Context.startActivity(intent);
            }
        });

        trlesnaya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                Intent intent = new Intent(m_Context, Economy.class);
                intent.putExtra("value", 6);

                m_Context.startActivity(intent);
            }
        });

        trsteklo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                Intent intent = new Intent(m_Context, Economy.class);
                intent.putExtra("value", 7);

                m_Context.startActivity(intent);
            }
        });

        treda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                Intent intent = new Intent(m_Context, Economy.class);
                intent.putExtra("value", 8);

                m_Context.startActivity(intent);
            }
        });

        trlegkaya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                Intent intent = new Intent(m_Context, Economy.class);
                intent.putExtra("value", 9);

                m_Context.startActivity(intent);
            }
        });

        trmillitary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                Intent intent = new Intent(m_Context, Economy.class);
                // Indices 10 and 11 are the last two; the taxes row is not part of this range.
                intent.putExtra("value", 10);

                m_Context.startActivity(intent);
            }
        });

        trmedicicne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                Intent intent = new Intent(m_Context, Economy.class);
                intent.putExtra("value", 11);

                m_Context.startActivity(intent);
            }
        });


        // Mood rows. Their ids match the expense rows' ids, but they resolve inside
        // m_nastriytable, so they are separate views with separate handlers.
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

        // Mood rows open the same screens as the expense rows, but directly and without an
        // interstitial.
        trtaxes_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_MainActivity.m_ButtonIconTouch = true;

                m_Context.startActivity(new Intent(m_Context, Taxes.class));
            }
        });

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
     * Sets the title and starts the loader for the selected table: 0 for expenses, 1 for income, 2
     * for mood. Any other value changes neither the title nor the content. It sets view text
     * directly, so it has to run on the UI thread.
     */
    void GetData() {
        switch (m_MainActivity.m_CounterDataTable) {
            case 0:
                // The title changes at once, before the background task has produced anything.
                m_MainActivity.m_TitleTable.setText(m_Context.getResources().getString(R.string.generalconsumed));

                // An AsyncTask instance can be executed only once, so each call builds a new one.
                // THREAD_POOL_EXECUTOR lets it run alongside other tasks instead of queueing
                // behind them on the default serial executor.
                new GetRaschody().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            case 1:
                m_MainActivity.m_TitleTable.setText(m_Context.getResources().getString(R.string.dochodtable));

                new GetDochody().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            case 2:
                m_MainActivity.m_TitleTable.setText(m_Context.getResources().getString(R.string.nastriytable));

                new GetMood().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
        }

    }


    /**
     * Clamps the input to 0..5 and reverses the scale: 1 gives 5, 2 gives 4, 3 gives 3, 4 gives 2,
     * 5 gives 1, and 0 also gives 5. Out-of-range input is clamped first, so 9 gives 1 and -3
     * gives 5.
     */
    private int converter(int buff) {
        // After clamping, every input lands on one of the six cases below.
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
     * Background loader for the expense table. GetData creates a fresh instance per call, so its
     * cost fields start at 0 on every run.
     */
    private class GetRaschody extends AsyncTask<Void, Void, Void> {

        /**
         * Float fields default to 0 without an initializer, so the explicit 0 on
         * m_Cost_InternationalOrg changes nothing.
         */
        private float m_Cost_Police, m_Cost_Energy, m_Cost_Ecology, m_Cost_GSCHS, m_Cost_Infrastructure, m_Cost_ZHKCH,
                m_Cost_Culture, m_Cost_SocPol, m_Cost_Sport, m_Cost_Science, m_Cost_Army, m_Cost_Education, m_Cost_Health,
                m_Cost_Justice, m_Cost_Work, m_Cost_SecurityService, m_Cost_MID, m_Cost_InternationalOrg = 0,
                m_Cost_Religion;

        /**
         * Runs on the UI thread before the background work, so view changes belong here. Old rows
         * are removed and the scroll view hidden, so numbers from an earlier load do not stay on
         * screen while new ones are computed.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();


            m_MainActivity.m_ScrollRaschody.removeAllViews();
            m_MainActivity.m_ScrollRaschody.setVisibility(View.GONE);
        }

    }
}
