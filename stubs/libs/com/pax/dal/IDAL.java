/*
 * Stand-in for the PAX terminal SDK's device access layer (DAL): here only its built-in printer.
 */
package com.pax.dal;

public interface IDAL {
    IPrinter getPrinter();
}
