/*
 * Stand-in for the PAX terminal SDK's entry point (NeptuneLite). Its DAL printer keeps the queued receipt and, on
 * start(), "prints" it to the log under the tag "PaxPrinter", one log line per printed line, then clears the queue.
 */
package com.pax.neptunelite.api;

import android.content.Context;
import android.util.Log;

import com.pax.dal.IDAL;
import com.pax.dal.IPrinter;
import com.pax.dal.entity.EFontTypeAscii;
import com.pax.dal.entity.EFontTypeExtCode;

import java.util.ArrayList;
import java.util.List;

public class NeptuneLiteUser {
    private static final NeptuneLiteUser INSTANCE = new NeptuneLiteUser();
    private final Printer printer = new Printer();

    private NeptuneLiteUser() {
    }

    public static NeptuneLiteUser getInstance() {
        return INSTANCE;
    }

    public IDAL getDal(Context context) {
        return () -> printer;
    }

    private static final class Printer implements IPrinter {
        private final List<String> lines = new ArrayList<>();
        private String font = "";
        private int indent;
        private boolean doubleHeight;

        @Override
        public synchronized void init() {
            lines.clear();
            font = "";
            indent = 0;
            doubleHeight = false;
        }

        @Override
        public synchronized void fontSet(EFontTypeAscii asciiFontType, EFontTypeExtCode cFontType) {
            font = asciiFontType + "/" + cFontType;
        }

        @Override
        public synchronized void leftIndent(int indent) {
            this.indent = indent;
        }

        @Override
        public synchronized void doubleHeight(boolean isAscDouble, boolean isLocalDouble) {
            doubleHeight = isAscDouble || isLocalDouble;
        }

        /**
         * The charset argument is ignored here; the PAX SDK uses it to encode the text.
         */
        @Override
        public synchronized void printStr(String str, String charset) {
            lines.add("[" + font + (doubleHeight ? " x2" : "") + " +" + indent + "] " + str);
        }

        @Override
        public synchronized void step(int dots) {
            lines.add("[feed " + dots + "]");
        }

        /**
         * Always returns 0 here; the PAX printer can report a nonzero status, for example when it
         * is out of paper.
         */
        @Override
        public synchronized int start() {
            for (String line : lines) {
                Log.i("PaxPrinter", line);
            }
            lines.clear();
            return 0;
        }
    }
}
