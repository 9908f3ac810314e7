/*
 * Checks the all-services grid that MainActivity's plus button opens, and the two web pages
 * FligthSearch loads: one from a grid tile and one from DashBoard's insurance list. Each page URL
 * carries the logged-in user's id and login token as query parameters, so the assertions rebuild
 * it from Config.BASE_URL and jobs.user.
 */
package com.beltetor.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Await;
import com.beltetor.Config;
import com.beltetor.Fragment.AllService;
import com.beltetor.Fragment.DashBoard;
import com.beltetor.Fragment.FligthSearch;
import com.beltetor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The all-services grid from MainActivity, and the travel pages FligthSearch shows. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    @Test
    public void allServicesListsTheTilesAndFlightAndInsuranceOpenTheTravelPages() {
        Jobs jobs = Jobs.logIn("100.00");
        jobs.click(R.id.plus);
        jobs.shown(AllService.class);
        RecyclerView tiles = jobs.view(R.id.rv_item_second);
        // The tiles fill after AllService shows. The grid is complete when it holds all 34.
        Await.until("the tiles", () -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() == 34);

        // Tile 19 opens FligthSearch with the flight page.
        jobs.tapRow(R.id.rv_item_second, 19);
        jobs.shown(FligthSearch.class);
        WebView page = jobs.view(R.id.ekyc_web);
        assertEquals(Config.BASE_URL + "travel_air?user_id=" + jobs.user.id + "&logintoken=" + jobs.user.token,
                shadowOf(page).getLastLoadedUrl());

        // DashBoard's insurance tile asks whether the service is active, then opens the partner page.
        jobs.click(R.id.home);
        jobs.shown(DashBoard.class);
        // The insurance row opens the same FligthSearch screen, with the path "giblins" in place
        // of "travel_air" and the same parameters.
        jobs.tapRow(R.id.rv_insurance_item, 0);
        jobs.shown(FligthSearch.class);
        WebView insurance = jobs.view(R.id.ekyc_web);
        assertEquals(Config.BASE_URL + "giblins?user_id=" + jobs.user.id + "&logintoken=" + jobs.user.token,
                shadowOf(insurance).getLastLoadedUrl());
    }
}
