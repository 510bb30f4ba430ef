package solbevia.unitedkingdomsimulatorsecond;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.text.DecimalFormat;

/**
 * Fills the per-category cost labels and swaps m_generalconsumed into MainActivity's
 * m_ScrollRaschody container.
 */
class TableMainLayout {

    private Context m_Context;
    private LinearLayout m_generalconsumed;
    private MainActivity m_MainActivity;
    /**
     * "#,###" groups thousands and drops the fraction, rounding half-even. 1234567.6f prints as
     * "1,234,568". The grouping separator follows the default locale. This one instance is shared
     * by both tasks and is only used from onPostExecute, which runs on the UI thread.
     */
    private DecimalFormat dfPopulation = new DecimalFormat("#,###");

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
    private class GetDochody extends AsyncTask<Void, Void, Void> {
        /**
         * Every amount starts at zero for each new task instance, because an AsyncTask instance
         * can be executed only once.
         */
        private float m_Amount_Electrical = 0f;
        private float m_Amount_Glass = 0f;
        private float m_Amount_Timber = 0f;
        private float m_Amount_Taxes = 0f;
        private float m_Amount_Chemical = 0f;
        private float m_Amount_Ferrous = 0f;
        private float m_Amount_Nonferrous = 0f;
        private float m_Amount_Fuel = 0f;
        private float m_Amount_Medical = 0f;
        private float m_Amount_Consumer = 0f;
        private float m_Amount_Machinery = 0f;
        private float m_Amount_Food = 0f;

        private float m_Amount_Armament = 0f;

        @Override
        protected void onPreExecute() {
            // Empties and hides the scroll container on the UI thread before any background work
            // starts. This keeps the previous table from staying visible while new amounts are
            // gathered.
            super.onPreExecute();
            m_MainActivity.m_ScrollRaschody.removeAllViews();
            m_MainActivity.m_ScrollRaschody.setVisibility(View.GONE);
        }
    }
    private class GetRaschody extends AsyncTask<Void, Void, Void> {
        /**
         * Every cost starts at 0f. Java fields default to zero, so the explicit initializer on
         * m_Cost_InternationalOrg changes nothing. A float holds whole numbers exactly only up to
         * 16,777,216. Above that, the displayed amounts can be off by a few units.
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
         * Runs on the UI thread, so the TextViews and the scroll container can be touched here.
         * The order is: labels first, then the progress bar is hidden, then the table is attached.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Each label reads as "-" + amount + "/" + the day3 string. For example, 1500.4f
            // becomes "-1,500/" followed by the day3 text. The sign comes from this literal
            // prefix, not from the value. A cost that was never assigned shows as "-0/".
            String Cost_Police = "-";
            Cost_Police = Cost_Police.concat(dfPopulation.format(m_Cost_Police));
            Cost_Police = Cost_Police.concat("/");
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

            String Cost_InternationalOrg = "-";
            Cost_InternationalOrg = Cost_InternationalOrg.concat(dfPopulation.format(m_Cost_InternationalOrg));
            Cost_InternationalOrg = Cost_InternationalOrg.concat("/");
            Cost_InternationalOrg = Cost_InternationalOrg.concat(m_Context.getResources().getString(R.string.day3));
            m_InternationalOrg_TV.setText(Cost_InternationalOrg);

            String Cost_Religion = "-";
            Cost_Religion = Cost_Religion.concat(dfPopulation.format(m_Cost_Religion));
            Cost_Religion = Cost_Religion.concat("/");
            Cost_Religion = Cost_Religion.concat(m_Context.getResources().getString(R.string.day3));
            m_Religion_TV.setText(Cost_Religion);

            // Hides m_BarDelay only after all nineteen labels have been set, so it disappears at
            // the same moment the filled table appears.
            m_MainActivity.m_BarDelay.setVisibility(View.GONE);
            // A view can have only one parent, so adding m_generalconsumed while it is still
            // attached throws IllegalStateException. Clearing the container first makes repeated
            // runs of this task safe, including when the table is already its only child.
            if (m_MainActivity.m_ScrollRaschody.getChildCount()>0)
                m_MainActivity.m_ScrollRaschody.removeAllViews();
            m_MainActivity.m_ScrollRaschody.addView(m_generalconsumed);
            m_MainActivity.m_ScrollRaschody.setVisibility(View.VISIBLE);
        }
    }
}
