package com.beltetor.Fragment;

import com.beltetor.R;

/**
 * The user's complaints between two dates from Config.VIEW_COMPLAIN_HISTORY (OtherService's
 * "Complain History" for the user types that also have Add User / View User), the list of
 * ComplainList in fragment_complain_story. Tapping a complaint opens TicketDetails for its ticket
 * number.
 */
public class ComplainStory extends ComplainList {
    @Override
    protected int layout() {
        return R.layout.fragment_complain_story;
    }
}
