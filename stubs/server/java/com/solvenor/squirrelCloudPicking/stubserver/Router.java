/*
 * Stand-in for the shop server: the router. Maps an HTTP method and a path pattern to a handler.
 * Patterns are literal segments plus "{name}" (one segment, may be empty) and a trailing
 * "{*name}" (the rest of the path). When several patterns match, the one with the most literal
 * text wins, so "/order/order/orderStatus/statistics" beats "/order/order/{sn}".
 */
package com.solvenor.squirrelCloudPicking.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Router {

    interface Handler {
        Reply handle(Call call) throws Exception;
    }

    static final class Route {
        final String method;
        final String pattern;
        /** Open routes answer without a token; closed ones answer 403 to a missing or bad token. */
        final boolean open;
        final Handler handler;
        private final Pattern regex;
        private final List<String> names = new ArrayList<>();
        private final int literalLength;

        Route(String method, String pattern, boolean open, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.open = open;
            this.handler = handler;
            StringBuilder re = new StringBuilder();
            int literal = 0;
            Matcher m = Pattern.compile("\\{(\\*?)(\\w+)}").matcher(pattern);
            int last = 0;
            while (m.find()) {
                String lit = pattern.substring(last, m.start());
                re.append(Pattern.quote(lit));
                literal += lit.length();
                re.append(m.group(1).isEmpty() ? "([^/]*)" : "(.*)");
                names.add(m.group(2));
                last = m.end();
            }
            String tail = pattern.substring(last);
            re.append(Pattern.quote(tail));
            literal += tail.length();
            this.regex = Pattern.compile(re.toString());
            this.literalLength = literal;
        }

        Map<String, String> match(String path) {
            Matcher m = regex.matcher(path);
            if (!m.matches()) {
                return null;
            }
            Map<String, String> vars = new LinkedHashMap<>();
            for (int i = 0; i < names.size(); i++) {
                vars.put(names.get(i), m.group(i + 1));
            }
            return vars;
        }
    }

    static final class Match {
        final Route route;
        final Map<String, String> vars;
        /** True when the path is known but not for this method. */
        final boolean wrongMethod;

        Match(Route route, Map<String, String> vars, boolean wrongMethod) {
            this.route = route;
            this.vars = vars;
            this.wrongMethod = wrongMethod;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    /** A route that needs a valid accessToken header. */
    Router add(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, false, handler));
        return this;
    }

    /** A route the app calls without being logged in. */
    Router open(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, true, handler));
        return this;
    }

    List<Route> routes() {
        return routes;
    }

    Match find(String method, String path) {
        Route best = null;
        Map<String, String> bestVars = null;
        boolean pathKnown = false;
        for (Route r : routes) {
            Map<String, String> vars = r.match(path);
            if (vars == null) {
                continue;
            }
            pathKnown = true;
            if (!r.method.equals(method)) {
                continue;
            }
            if (best == null || r.literalLength > best.literalLength) {
                best = r;
                bestVars = vars;
            }
        }
        if (best == null) {
            return pathKnown ? new Match(null, null, true) : null;
        }
        return new Match(best, bestVars, false);
    }
}
