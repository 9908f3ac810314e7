/*
 * Static helpers that take a Flow to a screen the way a user reaches it: logging in, clicking a
 * DashBoard element, tapping a DashBoard grid tile, going through AllService's tiles, or picking a
 * bottom-bar item and then an element. Each route ends with flow.shown for the expected fragment,
 * which it returns.
 */
package com.beltetor.transfers;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.beltetor.Await;
import com.beltetor.Config;
import com.beltetor.Fragment.AllService;
import com.beltetor.Fragment.DashBoard;
import com.beltetor.LoginTest;
import com.beltetor.R;

/** Where the user opens each job: Login, MainActivity with DashBoard, the bottom bar, AllService's tiles. */
final class Start {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private Start() {
    }

    static AppCompatActivity logIn(String mobile, String password) {
        return LoginTest.logIn(mobile, password);
    }

    static <F extends Fragment> F fromDashBoard(Flow flow, int element, Class<F> screen) {
        flow.shown(DashBoard.class);
        flow.click(element);
        return flow.shown(screen);
    }

    /** A tile of one of DashBoard's grids; the DMT tile waits for the profile that enables it. */
    static <F extends Fragment> F fromDashBoardGrid(Flow flow, int grid, int tile, Class<F> screen) {
        DashBoard home = flow.shown(DashBoard.class);
        // The finance grid's tile only works once the profile has loaded, so the tap waits for a
        // VIEW_PROFILE request and for DashBoard's KYC flag to read "1".
        if (grid == R.id.rv_item_finance) {
            Await.until("the profile", () -> Flow.SERVER.last(Config.VIEW_PROFILE) != null && "1".equals(onBoardKyc(home)));
        }
        flow.tapRow(grid, tile);
        return flow.shown(screen);
    }

    private static String onBoardKyc(DashBoard home) {
        try {
            // Reads DashBoard's private field by reflection; if the field is missing, the test
            // fails with an AssertionError.
            java.lang.reflect.Field f = DashBoard.class.getDeclaredField("onBoardKYC");
            f.setAccessible(true);
            return (String) f.get(home);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static <F extends Fragment> F fromAllServices(Flow flow, int tile, Class<F> screen) {
        // The plus button opens AllService, whose tiles are tapped by row position in
        // rv_item_second.
        flow.click(R.id.plus);
        flow.shown(AllService.class);
        flow.tapRow(R.id.rv_item_second, tile);
        return flow.shown(screen);
    }

    static <F extends Fragment> F fromBottomBar(Flow flow, int item, Class<? extends Fragment> parent, int element,
                                                Class<F> screen) {
        flow.click(item);
        flow.shown(parent);
        flow.click(element);
        return flow.shown(screen);
    }
}
