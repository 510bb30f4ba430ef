package solbevia.unitedkingdomsimulatorsecond;

import android.app.Application;

/**
 * The game's Application. Its constants divide the ministries' daily costs.
 */
public class MyApplication extends Application {

    // Not in the code: derived from PopulationRegulation's _FINAL reference costs at the
    // fallback values and the starting population of 64,716,000.
    static final int CostForDay = 2400;
    static final int CostForBaby = 53700;
    static final int CostForPensiyaMROT = 257000;
    static final int CostForSocPolPensiya = 2870;
    static final int CostWorkForDlitelnostPosobiya = 441000;
    static final int CostWorkForProdolzhytelnost = 8400;
}
