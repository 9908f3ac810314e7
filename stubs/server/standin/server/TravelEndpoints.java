/*
 * Part of the stand-in server (not the real one): the travel partner pages that FligthSearch shows in its
 * WebView (flight booking at "travel_air", insurance at "giblins"), opened with the user's id and session
 * token in the query. Each page greets the signed-in user or asks for a new log-in.
 */
package standin.server;

import com.beltetor.Config;

public final class TravelEndpoints implements StandInServer.Endpoints {

    @Override
    public void register(StandInServer server) {
        server.on(Config.BASE_URL + "travel_air", r -> page(server.store.session(r), "Flight booking"));
        server.on(Config.BASE_URL + "giblins", r -> page(server.store.session(r), "Insurance"));
    }

    private static String page(Store.User u, String title) {
        String body = u == null ? "<p>Session expired, please log in again</p>"
                : "<p>Signed in as " + u.name.replace("<", "&lt;") + "</p>";
        return "<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body
                + "</body></html>";
    }
}
