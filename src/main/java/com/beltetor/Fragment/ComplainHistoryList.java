package com.beltetor.Fragment;

import com.beltetor.R;

/**
 * The user's complaints between two dates from Config.VIEW_COMPLAIN_HISTORY (OtherService's
 * "Complain History"), the list of ComplainList in fragment_complain_history_list. Tapping a
 * complaint opens TicketDetails for its ticket number.
 */
public class ComplainHistoryList extends ComplainList {
    @Override
    protected int layout() {
        return R.layout.fragment_complain_history_list;
    }
}
