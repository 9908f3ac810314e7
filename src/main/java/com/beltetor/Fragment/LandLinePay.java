package com.beltetor.Fragment;

import com.beltetor.Config;

/**
 * Landline bill payment, opened by LandLineOperator with the chosen operator in its arguments. It works
 * as CableTvPay does (its layout holds the same views), with the landline category and payment endpoint,
 * and LandLineOperator names the display-name argument "displayName".
 */
public class LandLinePay extends CableTvPay {
    @Override
    protected String nameKey() {
        return "displayName";
    }

    @Override
    protected String category() {
        return "Landline";
    }

    @Override
    protected String payUrl() {
        return Config.LAND_LINE_PAYMENT;
    }
}
