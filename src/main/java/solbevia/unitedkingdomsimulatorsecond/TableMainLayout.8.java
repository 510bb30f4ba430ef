package solbevia.unitedkingdomsimulatorsecond;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

class TableMainLayout
{
    /**
     * This view is added to m_MainActivity.m_ScrollRaschody at the end of onPostExecute.
     */
    private LinearLayout m_nastriytable;
    /**
     * Each icon is set from one cost field in onPostExecute. The names differ for some pairs:
     * Defense uses Army, SBU uses SecurityService, Eco uses Ecology and Infra uses Infrastructure.
     */
    private ImageView m_Taxes_TV_Mood;
    private ImageView m_ZHKCH_TV_Mood;
    private ImageView m_Health_TV_Mood;
    private ImageView m_Police_TV_Mood;
    private ImageView m_Religion_TV_Mood;
    private ImageView m_Education_TV_Mood;
    private ImageView m_Sport_TV_Mood;
    private ImageView m_Eco_TV_Mood;
    private ImageView m_Science_TV_Mood;
    private ImageView m_Infra_TV_Mood;
    private ImageView m_Energy_TV_Mood;
    private ImageView m_Culture_TV_Mood;
    private ImageView m_MID_TV_Mood;
    private ImageView m_Defense_TV_Mood;
    private ImageView m_SBU_TV_Mood;
    private ImageView m_InternationalOrg_TV_Mood;
    private ImageView m_Justice_TV_Mood;
    private ImageView m_GSCHS_TV_Mood;
    private ImageView m_SocPol_TV_Mood;
    private ImageView m_Work_TV_Mood;
    /**
     * The progress bar and the expenses scroll view are reached through this activity.
     */
    private MainActivity m_MainActivity;
    private Context m_Context;

    // Sets each mood icon from its cost, then shows the table in the expenses scroll view.
    private class GetMood extends AsyncTask<Void,Void,Void>{

        /**
         * These costs are read only in onPostExecute, where each int becomes part of a resource
         * name.
         */
        private int m_Cost_Taxes;
        private int m_Cost_ZHKCH;
        private int m_Cost_SocPol;
        private int m_Cost_Health;
        private int m_Cost_Justice;
        private int m_Cost_Police;
        private int m_Cost_Religion;
        private int m_Cost_Ecology;
        private int m_Cost_Education;
        private int m_Cost_Culture;
        private int m_Cost_Science;
        private int m_Cost_Infrastructure;
        private int m_Cost_Energy;
        private int m_Cost_InternationalOrg;
        private int m_Cost_Sport;
        private int m_Cost_MID;
        private int m_Cost_Work;
        private int m_Cost_Army;
        private int m_Cost_SecurityService;
        private int m_Cost_GSCHS;

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The tax cost goes into the name as is, without converter, so it must already equal
            // an existing smile mipmap suffix. For example, a value of 3 looks up "smile3".
            String NameImage ="smile"+m_Cost_Taxes;
            // The icon is found by name at run time, so renaming a smile mipmap is not caught at
            // build time. getIdentifier returns 0 when no resource of that name exists.
            int Image = m_Context.getResources().getIdentifier(NameImage, "mipmap", m_Context.getPackageName());
            m_Taxes_TV_Mood.setImageResource(Image);

            NameImage ="smile"+converter(m_Cost_Police);
            Image = m_Context.getResources().getIdentifier(NameImage, "mipmap", m_Context.getPackageName());
            m_Police_TV_Mood.setImageResource(Image);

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

            NameImage ="smile"+converter(m_Cost_SocPol) ;
            Image = m_Context.getResources().getIdentifier(NameImage, "mipmap", m_Context.getPackageName());
            m_SocPol_TV_Mood.setImageResource(Image);

            NameImage ="smile"+converter(m_Cost_Sport);
            Image = m_Context.getResources().getIdentifier(NameImage, "mipmap", m_Context.getPackageName());
            m_Sport_TV_Mood.setImageResource(Image);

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

            NameImage ="smile"+converter(m_Cost_InternationalOrg);
            Image = m_Context.getResources().getIdentifier(NameImage, "mipmap", m_Context.getPackageName());
            m_InternationalOrg_TV_Mood.setImageResource(Image);

            NameImage ="smile"+converter(m_Cost_Religion);
            Image = m_Context.getResources().getIdentifier(NameImage, "mipmap", m_Context.getPackageName());
            m_Religion_TV_Mood.setImageResource(Image);

            // The delay bar is hidden before the table is shown, so both are never visible
            // together.
            m_MainActivity.m_BarDelay.setVisibility(View.GONE);
            //расходы начало
            if(m_MainActivity.m_ScrollRaschody.getChildCount()>0) {
                m_MainActivity.m_ScrollRaschody.removeAllViews();
            }
            m_MainActivity.m_ScrollRaschody.addView(m_nastriytable);
            m_MainActivity.m_ScrollRaschody.setVisibility(View.VISIBLE);
            //расходы конец

        }
    }

}
