// Stand-in for com.androidnetworking.common.Priority (Fast Android Networking), which the registry does not serve.
package com.androidnetworking.common;

/** Order in which queued requests are started: higher first. */
public enum Priority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
