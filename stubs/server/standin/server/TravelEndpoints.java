/*
 * Part of the stand-in server (not the real one): the partner pages that FligthSearch shows in its WebView
 * (flight booking at "travel_air", insurance at "giblins", CMS at "cms"), opened with the user's id and session
 * token in the query. Each page greets the signed-in user or asks for a new log-in. CmsGenerate gives a signed-in
 * user the CMS page's address.
 */
package standin.server;

import com.beltetor.Config;

import org.json.JSONObject;

public final class TravelEndpoints implements StandInServer.Endpoints {

    @Override
    public void register(StandInServer server) {
        server.on(Config.BASE_URL + "travel_air", r -> page(server.store.session(r), "Flight booking"));
        server.on(Config.BASE_URL + "giblins", r -> page(server.store.session(r), "Insurance"));
        server.on(Config.BASE_URL + "cms", r -> page(server.store.session(r), "CMS"));
        server.on(Config.GENERATE_CMS, r -> {
            Store.User u = server.store.session(r);
            return u == null ? DashboardEndpoints.expired() : new JSONObject().put("status", 200)
                    .put("redirect_url", Config.BASE_URL + "cms?user_id=" + u.id + "&logintoken=" + u.token);
        });
    }

    private static String page(Store.User u, String title) {
        String body = u == null ? "<p>Session expired, please log in again</p>"
                : "<p>Signed in as " + u.name.replace("<", "&lt;") + "</p>";
        return "<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body
                + "</body></html>";
    }
}
