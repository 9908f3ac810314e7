/*
 * Keeps OkHttp cookies in memory. A saved cookie replaces any earlier one with the same name,
 * domain and path. Loading returns the stored cookies that match the URL and have not expired.
 */
package app.ekyc.capture;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public final class SessionCookieJar implements CookieJar {

  public final HashSet<Cookie> cookies = new HashSet<>();
  public boolean cookieAdded = false;

  @Override
  public List<Cookie> loadForRequest(HttpUrl url) {
    List<Cookie> validCookies = new ArrayList<>();
    for (Cookie cookie : cookies) {
      if (!cookie.matches(url)) {
        continue;
      }
      // An expiry of zero or less counts as never expiring. Expired cookies are skipped but stay
      // in the set.
      if (cookie.expiresAt() > 0 && cookie.expiresAt() < System.currentTimeMillis()) {
        continue;
      }
      validCookies.add(cookie);
    }
    return validCookies;
  }

  @Override
  public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
    for (Cookie newCookie : cookies) {
      for (Iterator<Cookie> it = this.cookies.iterator(); it.hasNext(); ) {
        Cookie old = it.next();
        if (old.name().equals(newCookie.name()) && old.domain().equals(newCookie.domain())
                && old.path().equals(newCookie.path())) {
          it.remove();
        }
      }
    }
    // OkHttp cookie equality also compares value and expiry, so the removal above is what keeps
    // one entry per name, domain and path.
    this.cookies.addAll(cookies);
    // Once, add a skipModal cookie with the first received cookie's domain, path and expiry
    if (!cookieAdded) {
      Cookie cookie = new Cookie.Builder()
              .domain(cookies.get(0).domain())
              .path(cookies.get(0).path())
              .name("skipModal")
              .value("true")
              .expiresAt(cookies.get(0).expiresAt())
              .build();
      this.cookies.add(cookie);
      // The flag belongs to this jar, so a new jar adds skipModal again on its first save.
      cookieAdded = true;
    }
  }
}
