package solbevia.unitedkingdomsimulatorsecond;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.text.DecimalFormat;

class TableMainLayout {

    /**
     * Groups thousands and drops fractions, so a float amount prints rounded to a whole number,
     * e.g. 12345.6 becomes "12,346". The separator follows the default locale.
     */
    private DecimalFormat dfPopulation=new DecimalFormat("#,###");
    private MainActivity m_MainActivity;
    private Context m_Context;

    private LinearLayout m_dochodtable;
    private TextView m_Taxes_TV, m_Electrical_TV, m_Fuel_TV, m_Ferrous_TV, m_Nonferrous_TV, m_Chemical_TV, m_Machinery_TV;
    private TextView m_Timber_TV, m_Glass_TV, m_Food_TV, m_Consumer_TV, m_Armament_TV, m_Medical_TV;

    // Background task to fill labels with the figures and display the income elements with data
    private class GetDochody extends AsyncTask<Void, Void, Void> {

        // Income amounts
        private float m_Amount_Taxes;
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

        // After the background task has finished
        @Override
        protected void onPostExecute(Void result) {
            // This runs on the UI thread, which is why the labels and the container can be changed
            // here.
            super.onPostExecute(result);

            // Every row follows the same pattern: the rounded amount, then "/" and the per-day
            // string, e.g. "12,346/" followed by that text. Each row re-reads the same resource.
            String dfTaxes=dfPopulation.format(m_Amount_Taxes)+"/"+ m_Context.getResources().getString(R.string.day3);
            m_Taxes_TV.setText(dfTaxes);

            String dfElectrical=dfPopulation.format(m_Amount_Electrical)+"/"+ m_Context.getResources().getString(R.string.day3);
            m_Electrical_TV.setText(dfElectrical);

            String dfFuel=dfPopulation.format(m_Amount_Fuel)+"/"+ m_Context.getResources().getString(R.string.day3);
            m_Fuel_TV.setText(dfFuel);

            String dfFerrous=dfPopulation.format(m_Amount_Ferrous)+"/"+ m_Context.getResources().getString(R.string.day3);
            m_Ferrous_TV.setText(dfFerrous);

            String dfNonferrous=dfPopulation.format(m_Amount_Nonferrous)+"/"+ m_Context.getResources().getString(R.string.day3);
            m_Nonferrous_TV.setText(dfNonferrous);

            String dfChemical=dfPopulation.format(m_Amount_Chemical)+"/"+ m_Context.getResources().getString(R.string.day3);
            m_Chemical_TV.setText(dfChemical);

            String dfMachinery=dfPopulation.format(m_Amount_Machinery)+"/"+ m_Context.getResources().getString(R.string.day3);
            m_Machinery_TV.setText(dfMachinery);

            String dfTimber=dfPopulation.format(m_Amount_Timber)+"/"+ m_Context.getResources().getString(R.string.day3);
            m_Timber_TV.setText(dfTimber);

            String dfGlass=dfPopulation.format(m_Amount_Glass)+"/"+ m_Context.getResources().getString(R.string.day3);
            m_Glass_TV.setText(dfGlass);

            String dfFood=dfPopulation.format(m_Amount_Food)+"/"+ m_Context.getResources().getString(R.string.day3);
            m_Food_TV.setText(dfFood);

            String dfConsumer=dfPopulation.format(m_Amount_Consumer)+"/"+ m_Context.getResources().getString(R.string.day3);
            m_Consumer_TV.setText(dfConsumer);

            String dfArmament=dfPopulation.format(m_Amount_Armament)+"/"+ m_Context.getResources().getString(R.string.day3);
            m_Armament_TV.setText(dfArmament);

            String dfMedical=dfPopulation.format(m_Amount_Medical)+"/"+ m_Context.getResources().getString(R.string.day3);
            m_Medical_TV.setText(dfMedical);

            // The delay bar is hidden and the table shown only after every label is set, so
            // figures never appear half filled.
            m_MainActivity.m_BarDelay.setVisibility(View.GONE);
            // A view that still has a parent cannot be added again, so the container is cleared
            // first. This detaches the table if an earlier run already added it.
            if(m_MainActivity.m_ScrollRaschody.getChildCount() > 0) {m_MainActivity.m_ScrollRaschody.removeAllViews();}
            m_MainActivity.m_ScrollRaschody.addView(m_dochodtable);
            m_MainActivity.m_ScrollRaschody.setVisibility(View.VISIBLE);

        }

    }

    // Background task clearing and hiding the expense table before the new data is loaded
    private class GetMood extends AsyncTask<Void, Void, Void> {

        // Expenses for budget maintenance
        private int m_Cost_Army;
        private int m_Cost_Work;
        private int m_Cost_Health;
        private int m_Cost_Taxes;
        private int m_Cost_Police;
        private int m_Cost_MID;
        private int m_Cost_Infrastructure;
        private int m_Cost_Justice;
        private int m_Cost_Science;
        private int m_Cost_Education;
        private int m_Cost_Religion;
        private int m_Cost_Sport;
        private int m_Cost_Culture;
        private int m_Cost_SocPol;
        private int m_Cost_Ecology;
        private int m_Cost_GSCHS;
        private int m_Cost_SecurityService;
        private int m_Cost_InternationalOrg;
        private int m_Cost_ZHKCH;
        private int m_Cost_Energy;

        // Before background task
        @Override
        protected void onPreExecute() {
            // This runs on the UI thread before the background work. The old table is removed and
            // hidden, so stale figures are not shown while new ones load.
            super.onPreExecute();
            m_MainActivity.m_ScrollRaschody.removeAllViews();
            m_MainActivity.m_ScrollRaschody.setVisibility(View.GONE);
        }

    }

}
